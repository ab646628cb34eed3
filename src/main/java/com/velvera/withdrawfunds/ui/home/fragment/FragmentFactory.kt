/*
 * Extension functions on VallaTixHomeFragment that build each bottom sheet through its factory and
 * show it in the fragment manager passed by the caller. None of them uses the fragment's own state
 * except showAddProviderBottomSheet, which passes the fragment's view. Both share flows chain two
 * sheets: the first sheet's platform callback opens the share-template sheet with the same amount,
 * withdraw id and platform. In showClaimedSuccess both sheets receive the caller's onClose. In
 * showSharePendingDialog, only a true result from either sheet calls onClaimed, so a false result
 * stays silent, and the transaction's amount is turned into text before it is passed on.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import androidx.fragment.app.FragmentManager
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetAddProvider
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetCountrySelection
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.paymentproof.VallaTixBottomSheetPaymentProof
import com.velvera.withdrawfunds.ui.paymentproof.VallaTixBottomSheetProofDetails
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetClaimReward
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetRewardClaimed
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetSharePlatformTemplate
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetWithdrawClaimedSuccessful
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetWithdrawSharePending
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetWithdrawForm
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory

// The sheets the wallet home opens, each shown in the given fragment manager.

fun VallaTixHomeFragment.showTransactionHistory(userWalletInfo: VallaTixAppConfig?, fragmentManager: FragmentManager) =
    VallaTixBottomSheetTransactionHistory.newInstance(userWalletInfo).show(fragmentManager)

/**
 * Uses create rather than newInstance, and the nullable wallet info is passed through as is.
 */
fun VallaTixHomeFragment.showClaimRewardFlow(userWalletInfo: VallaTixAppConfig?, fragmentManager: FragmentManager) =
    VallaTixBottomSheetClaimReward.create(userWalletInfo).show(fragmentManager)

/**
 * Opens the payment-proof sheet with the same nullable wallet info the other sheets take.
 */
fun VallaTixHomeFragment.showAllPaymentProofs(userWalletInfo: VallaTixAppConfig?, fragmentManager: FragmentManager) =
    VallaTixBottomSheetPaymentProof.newInstance(userWalletInfo).show(fragmentManager)

/**
 * Both wallet info and provider are nullable, and the form receives them unchecked.
 */
fun VallaTixHomeFragment.showWithdrawForm(userWalletInfo: VallaTixAppConfig?, provider: VallaTixProvider?, fragmentManager: FragmentManager) =
    VallaTixBottomSheetWithdrawForm.newInstance(userWalletInfo, provider).show(fragmentManager)

/**
 * onSelected takes a nullable country, so callers must handle the case where no country is chosen.
 */
fun VallaTixHomeFragment.showCountrySelection(
    countries: List<VallaTixCountry>, selectedCountry: VallaTixCountry?, fragmentManager: FragmentManager,
    onSelected: (VallaTixCountry?) -> Unit
) = VallaTixBottomSheetCountrySelection.newInstance(countries, selectedCountry).apply { setCallback(onSelected) }.show(fragmentManager)

/**
 * view is the home fragment's root view, which is null before onCreateView and after
 * onDestroyView.
 */
fun VallaTixHomeFragment.showAddProviderBottomSheet(fragmentManager: FragmentManager) =
    VallaTixBottomSheetAddProvider.create(view).show(fragmentManager)

/** Withdraw done: offers to share it; a chosen platform opens the share template sheet. */
fun VallaTixHomeFragment.showClaimedSuccess(amount: String, withdrawId: String, fragmentManager: FragmentManager, onClose: (Boolean) -> Unit) =
    VallaTixBottomSheetWithdrawClaimedSuccessful.create(amount, withdrawId, onClose) { platform ->
        VallaTixBottomSheetSharePlatformTemplate.create(amount, withdrawId, platform, onClose).show(fragmentManager)
    }.show(fragmentManager)

/** A withdrawal not shared yet: the same offer, for a transaction from the history. */
fun VallaTixHomeFragment.showSharePendingDialog(transaction: VallaTixTransactionHistory, fragmentManager: FragmentManager, onClaimed: () -> Unit) =
    VallaTixBottomSheetWithdrawSharePending.create(transaction, { if (it) onClaimed() }) { platform ->
        VallaTixBottomSheetSharePlatformTemplate.create(transaction.amount.toString(), transaction.withdrawId, platform) { if (it) onClaimed() }
            .show(fragmentManager)
    }.show(fragmentManager)

/**
 * Takes no data, so the claimed sheet gets nothing from here.
 */
fun VallaTixHomeFragment.showShareRewardClaimedDialog(fragmentManager: FragmentManager) =
    VallaTixBottomSheetRewardClaimed.create().show(fragmentManager)

/**
 * The proof must not be null here, unlike the wallet info the other sheets receive.
 */
fun VallaTixHomeFragment.showProofDetailsPopup(proof: VallaTixProofOfPayment, fragmentManager: FragmentManager) =
    VallaTixBottomSheetProofDetails.newInstance(proof).show(fragmentManager)
