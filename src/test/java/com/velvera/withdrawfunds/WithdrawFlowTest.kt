/*
 * Tests the withdraw module through VallaTixSdk. openHome initializes the SDK, sets the session
 * for u1, puts the home fragment the SDK offers into a plain AppCompatActivity and waits for the
 * withdraw options. The helpers build on each other: fillForm picks the first option and fills in
 * e-mail and amount, and submitWithdrawal confirms that form until the Backend issues an e-mail
 * code. sharePending completes a withdrawal and taps Share on its history row. sheet finds a
 * bottom sheet after idling the main looper; waitFor keeps the looper running while network
 * answers arrive on other threads.
 */
package com.velvera.withdrawfunds

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import backend.WithdrawRoutes
import com.facebook.internal.FacebookInitProvider
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.velvera.withdrawfunds.databinding.VallaTixRowTransactionsBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.model.VallaTixEventState
import com.velvera.withdrawfunds.shared.model.VallaTixUiState
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetBonusCode
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.paymentproof.VallaTixBottomSheetPaymentProof
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetRewardClaimed
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetSharePlatformTemplate
import com.velvera.withdrawfunds.ui.sharerewards.VallaTixBottomSheetWithdrawSharePending
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetVerifyCode
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetVerifyJalvoLia
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetWithdrawConfirmation
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetWithdrawForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vallatix.facade.VallaTixSdk
import java.time.Duration

/**
 * Withdraw flows against the backend stand-in: form, confirmation, e-mail code, history, proofs,
 * bonus code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class WithdrawFlowTest {
    /**
     * Kept so tests can pause, resume and recreate the activity.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity
    /**
     * The SDK's home fragment; after a recreate, tests look up the restored instance instead.
     */
    private lateinit var home: VallaTixHomeFragment

    companion object {
        // One server for the whole run (start() reuses a running one): PaymentApiClient builds its
        // base URL once per process and its response cache would answer for a stopped server.
        @JvmStatic @BeforeClass
        fun startBackend() { Backend.start() }
    }

    @Before
    fun openHome() {
        // u1 starts with 12.0 and the session code "auth-1", the same values given to the SDK
        // below.
        Store.users["u1"] = mutableMapOf("id" to "u1", "email" to "user@example.com", "userBalance" to 12.0, "sessionCode" to "auth-1")
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be in place before setup runs onCreate and inflates views.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        VallaTixSdk.initialize(activity, activity.applicationContext, "com.velvera.miner", "fb", "en", "English", false, {}, {})
        // The SDK publishes its states to a replaying flow, so the last cached value shows when
        // initialization is done.
        waitFor { VallaTixSdk.uiStateSharedFlow.replayCache.lastOrNull() is VallaTixUiState.OnVallaTixInitialized }
        VallaTixSdk.updateSession(activity, "u1", "user@example.com", "auth-1")
        // After updateSession, the newest replayed state is expected to carry the home fragment;
        // the casts fail otherwise.
        home = (VallaTixSdk.uiStateSharedFlow.replayCache.last() as VallaTixUiState.OnVallaTixUIAvailable).fragment as VallaTixHomeFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, home).commitNow()
        // The home screen is usable only once its withdraw options have loaded.
        waitFor { home.mBinding?.adapterWithDrawOption?.currentList?.isNotEmpty() == true }
    }

    @After
    fun clearState() = Store.clear()

    @Test
    fun withdrawalWithTheRightCodeLowersTheBalanceAndShowsInTheHistory() {
        // Withdrawing 3 from 12.0 is expected to leave 9.0, shown as "USD 9.00".
        val verify = submitWithdrawal("3")
        // Enters the code the Backend issued for u1's wallet.
        verify.mBinding.edtCode.setText(WithdrawRoutes.wallet("u1").verificationCode)
        verify.mBinding.btnVerify.performClick()
        waitFor { home.mBinding!!.txtUserBalance.text.toString() == "USD 9.00" }
        assertEquals(9.0, Store.users["u1"]!!["userBalance"])

        home.mBinding!!.btnSeeTransaction.performClick()
        val history = sheet<VallaTixBottomSheetTransactionHistory>(home)
        waitFor { history.mBinding.adapterHistory?.itemCount == 1 }
        // The history's one row is the PayPal withdrawal fillForm chose.
        assertEquals("PayPal", WithdrawRoutes.wallet("u1").withdrawals.single()["detail"])
    }

    @Test
    fun historysShareOpensTheShareTemplateSheetWithItsTemplates() {
        sharePending().mBinding.btnFbPost.performClick()
        val share = sheet<VallaTixBottomSheetSharePlatformTemplate>(home).mBinding
        // One template row per template the Backend serves.
        waitFor { share.adapterTemplate?.itemCount == WithdrawRoutes.templates.size }
        assertEquals(View.VISIBLE, share.btnShareToFB.visibility)
    }

    @Test
    fun anInstagramStoryShareIsSentWhenTheUserComesBack() {
        // Robolectric runs no content providers; Picasso's provider supplies the context Picasso
        // needs.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        sharePending().mBinding.btnInstagramStory.performClick()
        val share = sheet<VallaTixBottomSheetSharePlatformTemplate>(home)
        waitFor { share.mBinding.adapterTemplate?.itemCount == WithdrawRoutes.templates.size }
        share.mBinding.btnShareToInstagram.performClick()
        // Image generation must be complete before the bitmap is handed over.
        waitFor { share.mViewModel.state.value.loadingState == Pair("generateImageToSharePaymentWithId", ViewStatus.COMPLETED) }
        // The template's image as Picasso hands it over; Instagram opens, then the user comes back.
        share.target.onBitmapLoaded(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK)
        // Handing over the bitmap is expected to start Instagram's add-to-story intent.
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(activity).nextStartedActivityForResult.intent.action)
        // Pausing and resuming stands for the user leaving for Instagram and coming back, which is
        // when the share is expected to be sent.
        controller.pause().resume()
        waitFor { WithdrawRoutes.wallet("u1").withdrawals.single()["isShared"] == true }
        sheet<VallaTixBottomSheetRewardClaimed>(home)
        // The template sheet is expected to close once the reward sheet opens.
        assertTrue(home.childFragmentManager.fragments.none { it is VallaTixBottomSheetSharePlatformTemplate })
    }

    @Test
    fun aSharePendingSheetRecreatedByTheSystemCancelsItsOwnWithdrawal() {
        sharePending()
        // Recreation rebuilds the activity and its fragments from saved state, so the old home
        // reference is stale.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<VallaTixHomeFragment>().single()
        val pending = sheet<VallaTixBottomSheetWithdrawSharePending>(restored)
        // The restored sheet still shows the amount of the withdrawal it belongs to: 3 as "USD
        // 3.00".
        assertEquals("USD 3.00", pending.mBinding.rewardAmount)
        pending.mBinding.layoutToolbar.btnClose.performClick()
        waitFor { WithdrawRoutes.wallet("u1").withdrawals.single()["shareDismissed"] == true }
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val verify = submitWithdrawal("3")
        verify.mBinding.edtCode.setText("000000")
        verify.mBinding.btnVerify.performClick()
        // The server's refusal text is shown in the sheet.
        waitFor { verify.mBinding.txtErrorHint.text.toString() == "The code is not valid" }
        // The unchanged balance of 12.0 and the empty withdrawal list show nothing was applied.
        assertEquals(12.0, Store.users["u1"]!!["userBalance"])
        assertEquals(0, WithdrawRoutes.wallet("u1").withdrawals.size)
    }

    @Test
    fun theProofListPagesFromTheStandIn() {
        home.mBinding!!.btnSeeAll.performClick()
        val proofs = sheet<VallaTixBottomSheetPaymentProof>(home)
        val list = proofs.mBinding.lstPaymentPoof
        // RecyclerView adds rows only during layout, so each round lays the list out before
        // counting. The first page is expected to hold at least 12 rows.
        waitFor { layout(list); (list.adapter?.itemCount ?: 0) >= 12 }
        // scrolling to the end asks for the next pages until the stand-in has none left
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); layout(list); proofs.mPaymentProofAdapter!!.itemCount == WithdrawRoutes.proofs.size }
    }

    @Test
    fun aBonusCodeIsRedeemedOnceAndRefusedTheSecondTime() {
        val results = mutableListOf<Boolean>()
        // Each redeem result is collected, to check there is one success for the first attempt.
        VallaTixSdk.showBonusCodeSheet("u1", "user@example.com", "com.velvera.miner", "en", "English", activity.supportFragmentManager) { results += it }
        // This sheet is shown in the activity's own manager, not in the home fragment's.
        val sheet = sheet<VallaTixBottomSheetBonusCode>(activity)
        sheet.mBinding.edtCode.setText("WELCOME2024")
        sheet.mBinding.btnSubmit.performClick()
        waitFor { results == listOf(true) }
        // The redeemed code raises the balance from 12.0 to 12.5.
        assertEquals(12.5, Store.users["u1"]!!["userBalance"])
        sheet.mBinding.edtCode.setText("WELCOME2024")
        sheet.mBinding.btnSubmit.performClick()
        waitFor { sheet.mBinding.txtErrorHint.text.toString() == "This bonus code was already redeemed" }
        // The refused second attempt leaves the balance at 12.5.
        assertEquals(12.5, Store.users["u1"]!!["userBalance"])
    }

    @Test
    fun anAmountAboveTheBalanceIsRefusedByTheForm() {
        // 20 is above the balance of 12.0.
        val form = fillForm("20")
        val rows = form.mBinding.lstFields
        layout(rows)
        // Row 1 is the amount field and row 0 the e-mail, as filled by fillForm.
        val amount = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.edtInputField)
        assertEquals(activity.getString(R.string.lib_insufficient_wallet_balance), amount.error?.toString())
        // A refused amount must not lead to the confirmation sheet.
        assertTrue(form.childFragmentManager.fragments.none { it is VallaTixBottomSheetWithdrawConfirmation })
    }

    @Test
    fun aFailedFaceVerificationLetsTheUserTryAgain() {
        val sheet = VallaTixBottomSheetVerifyJalvoLia.create {}
        sheet.show(home.childFragmentManager)
        // Lets the sheet's show transaction run, so its binding exists.
        idle()
        sheet.mBinding.btnVerify.performClick()
        idle()
        // The failure event is emitted straight into the SDK's event flow.
        VallaTixSdk.eventFlow.tryEmit(VallaTixEventState.OnVallaTixFaceVerificationFailed)
        // The button is enabled again so the user can retry.
        waitFor { sheet.mBinding.btnVerify.isEnabled }
        assertEquals(View.VISIBLE, sheet.mBinding.txtErrorMessage.visibility)
    }

    /** A withdrawal made, its Share tapped in the history: the pending-share sheet. */
    private fun sharePending(): VallaTixBottomSheetWithdrawSharePending {
        // What the manifest's Facebook provider does on a device (Robolectric runs none)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Completes a withdrawal of 3 with the issued code.
        submitWithdrawal("3").mBinding.apply { edtCode.setText(WithdrawRoutes.wallet("u1").verificationCode); btnVerify.performClick() }
        waitFor { WithdrawRoutes.wallet("u1").withdrawals.isNotEmpty() }
        home.mBinding!!.btnSeeTransaction.performClick()
        val rows = sheet<VallaTixBottomSheetTransactionHistory>(home).mBinding.lstTransactions
        waitFor { layout(rows); rows.findViewHolderForAdapterPosition(0) != null }
        // getBinding returns the data binding attached to the row's root view, whose Share button
        // opens the pending-share sheet.
        DataBindingUtil.getBinding<VallaTixRowTransactionsBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.btnShare.performClick()
        return sheet(home)
    }

    /** PayPal from the home screen, the form filled in, confirmed: the server asks for the e-mail code. */
    private fun submitWithdrawal(amount: String): VallaTixBottomSheetVerifyCode {
        val form = fillForm(amount)
        sheet<VallaTixBottomSheetWithdrawConfirmation>(form).mBinding.btnConfirm.performClick()
        // Both the verify sheet and the issued code are needed before a test can enter the code.
        waitFor { form.childFragmentManager.fragments.any { it is VallaTixBottomSheetVerifyCode } && WithdrawRoutes.wallet("u1").verificationCode != null }
        return sheet(form)
    }

    /** PayPal from the home screen, the form filled in with the e-mail and [amount], withdraw tapped. */
    private fun fillForm(amount: String): VallaTixBottomSheetWithdrawForm {
        val top = home.mBinding!!.listWithdrawOptionsInCountry
        layout(top)
        // Picks the first withdraw option, which the tests expect to be PayPal.
        top.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.mBinding!!.btnWithdraws.performClick()
        val form = sheet<VallaTixBottomSheetWithdrawForm>(home)
        val rows = form.mBinding.lstFields
        layout(rows)
        // Index 0 is the e-mail field and index 1 the amount field.
        listOf("user@example.com", amount).forEachIndexed { i, v ->
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.edtInputField)!!.setText(v)
        }
        form.mBinding.btnWithdraws.performClick()
        return form
    }

    private fun layout(list: RecyclerView) {
        // Measure specs of 0 are UNSPECIFIED; laying out into 1000 by 3000 pixels attaches rows,
        // so their view holders can be found.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
    }

    /**
     * Idles first so pending fragment transactions run; single() fails if the parent holds no such
     * fragment, or more than one.
     */
    private inline fun <reified T : Fragment> sheet(parent: Any): T {
        idle()
        val fm = if (parent is Fragment) parent.childFragmentManager else (parent as AppCompatActivity).supportFragmentManager
        return fm.fragments.filterIsInstance<T>().single()
    }

    /**
     * Advances the paused main looper's clock by 300 ms, running every task that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Runs the main looper while the network answers on other threads, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // A 10-second wall-clock limit; each round gives the looper 50 ms of its clock, then
        // sleeps 20 ms of real time for the network threads.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
