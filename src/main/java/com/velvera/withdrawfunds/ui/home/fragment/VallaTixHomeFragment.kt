/*
 * Runs the wallet home screen: it loads wallet info, then provider countries, then withdraw
 * options, and shows each stage from the states collected off the view model. render() handles
 * each completed stage by sending the request for the next one, and the isReloadRequest flag is
 * passed along unchanged from the info stage to the options stage. Fragment results posted by
 * other screens open the matching dialog and, for claims, reload the data. Option picks from
 * either grid are held in mSelectedWalletOption, which the withdraw button reads. initDATA must
 * set mViewModel before initUI's triggerApiFlow runs, or no request is sent.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixFragmentHomeBinding
import com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.base.viewbase.VallaTixBaseFragment
import com.velvera.withdrawfunds.shared.model.EarningType
import com.velvera.withdrawfunds.shared.model.VallaTixEventState
import com.velvera.withdrawfunds.shared.views.ItemOffsetDecoration
import com.velvera.withdrawfunds.shared.views.VallaTixAutoScrollRecyclerView
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixAddPaymentOptionAdapter
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionCountryAdapter
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter
import com.velvera.withdrawfunds.ui.home.event.VallaTixWithdrawConfigEvent
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.home.state.VallaTixWithdrawConfigState
import com.velvera.withdrawfunds.ui.home.viewmodel.VallaTixWithdrawConfigViewModel
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.utility.CommonUtils
import com.velvera.withdrawfunds.utility.getCountryCode
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.show
import com.velvera.withdrawfunds.utility.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk
import java.util.Locale

class VallaTixHomeFragment : VallaTixBaseFragment<VallaTixFragmentHomeBinding>(VallaTixFragmentHomeBinding::inflate),
    ItemClickListener {

    /**
     * Set once in initDATA. Every use goes through a safe call, so any call made before then
     * silently does nothing.
     */
    private var mViewModel: VallaTixWithdrawConfigViewModel? = null
    /**
     * The provider picked in either grid. Action type 3 clears it. The fragment-result handlers
     * hide the withdraw button and clear both highlights but leave this value as it is. Only the
     * btnWithdraws click reads it.
     */
    private var mSelectedWalletOption: VallaTixProvider? = null
    /**
     * Assigned only by create(). If the fragment is built any other way it stays null, so its
     * lifecycle check is false and the history, claim-reward and direct withdraw-form clicks do
     * nothing.
     */
    private var mParenLifecycleOwner: LifecycleOwner? = null
    /**
     * Filled only when a non-empty country list arrives. Until then the country selector click
     * does nothing.
     */
    private var mCountryList: MutableList<VallaTixCountry>? = null

    companion object {

        /**
         * Bundle keys carried under REQUEST_TYPE_TRANSACTION_UPDATE. observeFragmentResult checks
         * them in this order: reward, withdraw, share pending, proof detail. The first key present
         * wins.
         */
        const val ACTION_TYPE_REWARD_CLAIMED = "action_type_reward_claim"
        const val ACTION_TYPE_WITHDRAW_CLAIMED = "action_type_withdraw_claim"
        const val ACTION_TYPE_PAYMENT_PROOF_DETAIL = "action_type_show_payment_proof_popup"
        const val ACTION_TYPE_SHARE_PENDING_DIALOG = "action_type_share_pending_reminder"
        const val ACTION_TYPE_ON_REWARD_DIALOG_CLOSE = "action_type_reward_dialog_claim"

        const val REQUEST_TYPE_TRANSACTION_UPDATE = "result_type_transaction_update"

        /**
         * The only path that sets mParenLifecycleOwner, which gates the dialogs opened from
         * onClick.
         */
        fun create(lifecycleOwner: LifecycleOwner) =
            VallaTixHomeFragment().also { it.mParenLifecycleOwner = lifecycleOwner }

        enum class ShareType {
            INSTAGRAM_POST,
            FACEBOOK_POST,
            INSTAGRAM_STORY,
            FACEBOOK_STORY
        }
    }

    override fun getToolBarBinding(): VallaTixLayoutToolbarBinding? {
        return null
    }

    override fun initDATA() {
        // When the SDK reference yields a store owner, the view model is scoped to that owner and
        // can outlive this fragment. That is why triggerApiFlow checks the replay cache for data
        // that is already loaded. Otherwise the view model is scoped to this fragment.
        mViewModel = ViewModelProvider(VallaTixSdk.vallaTixRef?.get()?.viewmodelStoreOwner ?: this)[VallaTixWithdrawConfigViewModel::class.java]
        observeApiResponse()
        observeFragmentResult()
    }

    override fun initUI() {
        mBinding?.walletConfig = VallaTixSdk.config
        mBinding?.clickListener = this
        // Either replays cached data or starts the request chain with a short delay.
        triggerApiFlow()
        setupList()
        setTouchListener()
    }

    private fun observeApiResponse() {
        VallaTixSdk.logWtf("Observer", "set")
        // Collected in the fragment's lifecycleScope, so collection lasts until the fragment
        // itself is destroyed, not just its view.
        lifecycleScope.launch {
            mViewModel?.getWithdrawProcessing()?.collectLatest { render(it) }
        }
    }

    private fun observeFragmentResult() {
        // Registered on the activity's FragmentManager with this fragment as lifecycle owner.
        // Results set there under this key reach the listener only while the fragment is at least
        // STARTED, and a later registration for the same key replaces this one.
        requireActivity().supportFragmentManager.setFragmentResultListener(REQUEST_TYPE_TRANSACTION_UPDATE, this) { s: String, bundle: Bundle ->
            when (s) {
                REQUEST_TYPE_TRANSACTION_UPDATE -> {
                    if (bundle.containsKey(ACTION_TYPE_REWARD_CLAIMED)) {
                        showShareRewardClaimedDialog(childFragmentManager)
                        // Reloads with isReloadRequest true, so the whole info, countries and
                        // options chain runs again as a reload.
                        mViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.RequestVallaTixInfo(true))
                    } else if (bundle.containsKey(ACTION_TYPE_WITHDRAW_CLAIMED)) {
                        val amount = bundle.getString(ACTION_TYPE_WITHDRAW_CLAIMED)
                        // A finished withdrawal clears both grids' highlights and hides the
                        // button. The success dialog shows only if an amount string came with the
                        // result, but the reload is sent either way.
                        mBinding?.adapterWithDrawOption?.updateSelection(-1)
                        mBinding?.adapterTop3options?.updateSelection(-1)
                        mBinding?.btnWithdraws?.hide()
                        if (amount != null) {
                            openSuccessDialog(amount)
                        }
                        mViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.RequestVallaTixInfo(true))
                    } else if (bundle.containsKey(ACTION_TYPE_SHARE_PENDING_DIALOG)) {
                        // A pending share only shows the reminder; unlike the two claim cases, it
                        // sends no reload. The reminder's callback then opens the reward-claimed
                        // dialog.
                        val transaction = bundle.getParcelable<VallaTixTransactionHistory>(ACTION_TYPE_SHARE_PENDING_DIALOG)
                        mBinding?.adapterWithDrawOption?.updateSelection(-1)
                        mBinding?.adapterTop3options?.updateSelection(-1)
                        mBinding?.btnWithdraws?.hide()
                        if (transaction != null) {
                            showSharePendingDialog(
                                transaction,
                                childFragmentManager
                            ) {
                                showShareRewardClaimedDialog(childFragmentManager)
                            }
                        }
                    } else if (bundle.containsKey(ACTION_TYPE_PAYMENT_PROOF_DETAIL)) {
                        val proofOfPayment = bundle.getParcelable<VallaTixProofOfPayment>(ACTION_TYPE_PAYMENT_PROOF_DETAIL)
                        if (proofOfPayment != null) {
                            showProofDetailsPopup(proofOfPayment, childFragmentManager)
                        }
                    }
                }
            }
        }
    }

    private fun openSuccessDialog(amount: String) {
        // The callback first emits a WALLET_AMOUNT_CLAIMED update with an empty reward object. If
        // the callback flag is true, it then shows the sharing-reward dialog, using the config
        // texts and falling back to string resources where the config values are null.
        showClaimedSuccess(amount, "", childFragmentManager) {
            VallaTixSdk.eventFlow.tryEmit(VallaTixEventState.OnWalletEarningUpdates(EarningType.WALLET_AMOUNT_CLAIMED, VallaTixEarningReward()))
            if (it) {
                showDialog(
                    R.attr.libSharingRewardIcon,
                    title = VallaTixSdk.config?.sharingRewardDialogTitle
                        ?: getString(R.string.lib_sharing_reward),
                    description = VallaTixSdk.config?.sharingRewardDialogDescription,
                    primaryBtnTxt = VallaTixSdk.config?.sharingRewardDialogButtonText
                        ?: getString(R.string.lib_great)
                )
            }
        }
    }

    /**
     * Dispatches on the string key in loadingState.first and the status in loadingState.second.
     * Unknown keys, and statuses other than the three handled, leave the views unchanged.
     */
    fun render(state: VallaTixWithdrawConfigState) {
        when (state.loadingState.first) {
            "getWithdrawInfo" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        // While info loads, the header placeholder replaces the content and the
                        // proof strip.
                        mBinding?.loadingLayoutHeader?.root?.show()
                        mBinding?.layoutContent?.hide()
                        mBinding?.groupPaymentProof?.hide()
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        mBinding?.loadingLayoutHeader?.root?.hide()
                        hideErrorPage()
                        // The countries request goes out only when info is present. With null info
                        // the content stays hidden and the chain stops here.
                        if (state.withdrawInfo != null) {
                            mBinding?.layoutContent?.show()
                            setWithdrawInfo(state.withdrawInfo!!)
                            mViewModel?.getWithdrawProcessing()?.send(
                                VallaTixWithdrawConfigEvent.RequestProviderCountries(
                                    state.isReloadRequest
                                )
                            )
                        } else {
                            mBinding?.layoutContent?.hide()
                        }
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        mBinding?.loadingLayoutHeader?.root?.hide()
                        mBinding?.layoutContent?.hide()
                        // An info error hides all three option and proof groups as well, so no
                        // stale lists show under the error page.
                        showErrorPage(errorTitle = getString(R.string.lib_error_title), errorDetails = state.errorMessage)
                        mBinding?.groupPaymentProof?.hide()
                        mBinding?.groupTop3PaymentOptions?.hide()
                        mBinding?.groupPaymentOptions?.hide()
                    }
                    else -> {}
                }
            }
            "getWithdrawedOptions" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        // Only hides the options group. The provider loader is shown earlier, by
                        // the country stage or by a country pick.
                        mBinding?.groupPaymentOptions?.hide()
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        mBinding?.loadingLayoutWalletProvider?.root?.hide()
                        // The top-3 list is applied only when the main options are non-empty. For
                        // example, an empty main list with two top-3 items hides the whole content
                        // and ignores those two items.
                        if (!state.withdrawOptions.isNullOrEmpty()) {
                            state.withdrawOptions?.toMutableList()?.let {
                                setWithdrawOption(it)
                            }
                            state.top3withdrawOptions?.toMutableList()
                                ?.let { setTop3WithdrawOption(it) }
                        } else {
                            mBinding?.layoutContent?.hide()
                        }
                        // Sent after every completed options state, whether or not any options
                        // were found.
                        mViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.EmptyEvent)
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        // An options error leaves the top-3 group in whatever state it was.
                        mBinding?.loadingLayoutWalletProvider?.root?.hide()
                        mBinding?.groupPaymentOptions?.hide()
                    }
                    else -> {}
                }
            }
            "getCountryList" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        VallaTixSdk.logWtf("OnReload", "True")
                        mBinding?.groupPaymentOptions?.hide()
                        mBinding?.loadingLayoutWalletProvider?.root?.show()
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        if (!state.providerCountries.isNullOrEmpty()) {
                            // Picks the provider country matching the device's country code,
                            // upper-cased with Locale.ROOT so the match does not depend on the
                            // user's locale; a code of "in", for example, is compared as "IN".
                            // With no match, selectedCountry becomes null. An empty list leaves
                            // both selectedCountry and mCountryList as they were.
                            mBinding?.selectedCountry = state.providerCountries?.firstOrNull {
                                it.countryCode == requireContext().getCountryCode().uppercase(Locale.ROOT)
                            }
                            VallaTixSdk.logWtf("SelectedCountry", mBinding?.selectedCountry?.countryFlag ?: "<==")
                            mCountryList = state.providerCountries?.toMutableList()
                        }
                        // Options are requested even when no country matched, in which case the
                        // country is sent as null.
                        mViewModel?.getWithdrawProcessing()?.send(
                            VallaTixWithdrawConfigEvent.RequestVallaTixOptions(
                                state.isReloadRequest,
                                mBinding?.selectedCountry
                            )
                        )
                    }
                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        mBinding?.groupPaymentOptions?.hide()
                        // A country-list error still moves the chain on, with a null country, so
                        // the options can load.
                        mViewModel?.getWithdrawProcessing()?.send(
                            VallaTixWithdrawConfigEvent.RequestVallaTixOptions(
                                state.isReloadRequest,
                                null
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used when the view model already holds data. It repopulates the views from the last replayed
     * state at once, then after 150 ms sends a reload request to refresh them.
     */
    private fun setData() {
        lifecycleScope.launch {
            val intent = mViewModel?.getWithdrawProcessing()?.replayCache?.last()

            intent?.withdrawInfo?.let { setWithdrawInfo(it) }
            intent?.withdrawOptions?.toMutableList()?.let { setWithdrawOption(it) }
            intent?.top3withdrawOptions?.toMutableList()?.let { setTop3WithdrawOption(it) }

            delay(150)
            mViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.RequestVallaTixInfo(true))
        }
    }

    /**
     * The proof strip scrolls horizontally. Both option grids use three columns, so a view cache
     * of 6 keeps two full rows. setHasFixedSize tells RecyclerView that adapter changes do not
     * alter the list's own size.
     */
    private fun setupList() {
        mBinding?.listPaymentProof?.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            addItemDecoration(ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.lib_item_offset)))
        }

        mBinding?.listWithdrawOptions?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.lib_item_offset)))
            setItemViewCacheSize(6)
            setHasFixedSize(true)
        }

        mBinding?.listWithdrawOptionsInCountry?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.lib_item_offset)))
            setItemViewCacheSize(6)
            setHasFixedSize(true)
        }
    }

    private fun setWithdrawInfo(data: VallaTixAppConfig) {
        // userWalletInfo is later read for the balance checks and is passed to the history, claim
        // and withdraw screens.
        mBinding?.userWalletInfo = data
        setPaymentProofAdapter(data)
    }

    private fun setWithdrawOption(list: MutableList<VallaTixProvider>) {
        if (list.isNotEmpty()) {
            mBinding?.groupPaymentOptions?.show()
            // The adapter is created once and reused on later loads, keeping the same instance
            // that updateSelection targets.
            if (mBinding?.adapterWithDrawOption == null) {
                mBinding?.adapterWithDrawOption = VallaTixPaymentOptionAdapter(this)
            }
            mBinding?.adapterWithDrawOption?.submitList(list)
        } else {
            mBinding?.groupPaymentOptions?.hide()
        }
    }

    private fun setPaymentProofAdapter(data: VallaTixAppConfig) {
        if (data.proofOfPayments?.isNotEmpty() == true) {
            mBinding?.groupPaymentProof?.show()
            if (mBinding?.adapterProof == null) {
                // The proof count is passed only when the adapter is first created. Later loads
                // with a different number of proofs reuse that first adapter.
                mBinding?.adapterProof = VallaTixPaymentProofHomeAdapter(data.proofOfPayments?.size ?: 0)
            }
            mBinding?.listPaymentProof?.setItemClickListeners(onProofPaymentListener)
            // Auto-scroll starts from the callback passed to submitList, so it begins once the
            // adapter reports the new list as applied.
            mBinding?.adapterProof?.submitList(data.proofOfPayments) {
                lifecycleScope.launch {
                    mBinding?.listPaymentProof?.startAutoScroll()
                }
            }
        } else {
            mBinding?.groupPaymentProof?.hide()
        }
    }

    private fun setTop3WithdrawOption(list: MutableList<VallaTixProvider>) {
        if (list.isNotEmpty()) {
            mBinding?.groupTop3PaymentOptions?.show()
            if (mBinding?.adapterTop3options == null) {
                mBinding?.adapterTop3options = VallaTixPaymentOptionCountryAdapter { actionType, position, walletOption ->
                    // action type 3 clears the current selection
                    if (actionType == 3) {
                        mSelectedWalletOption = null
                        mBinding?.adapterWithDrawOption?.updateSelection(-1)
                        mBinding?.adapterTop3options?.updateSelection(-1)
                        mBinding?.btnWithdraws?.hide()
                    } else if ((mBinding?.userWalletInfo?.userBalance
                            ?: "0.0").toDouble() >= walletOption.minWithdrawAmount.toDouble()
                    ) {
                        mSelectedWalletOption = walletOption
                        // Highlighting here and clearing the main grid keeps at most one highlight
                        // across both grids.
                        mBinding?.adapterTop3options?.updateSelection(position)
                        mBinding?.adapterWithDrawOption?.updateSelection(-1)
                        mBinding?.btnWithdraws?.show()
                    } else {
                        requireContext().showToast(getString(R.string.lib_insufficient_balance))
                    }
                }
                // The add-provider tile ignores its position and item and always opens the bottom
                // sheet.
                val addPaymentAdapter =
                    VallaTixAddPaymentOptionAdapter { _: Int, _: VallaTixProvider ->
                        showAddProviderBottomSheet(childFragmentManager)
                    }
                addPaymentAdapter.submitList(
                    mutableListOf(
                        VallaTixProvider(
                            name = VallaTixSdk.config?.addProviderButton,
                            placeholder = getString(R.string.lib_add_provider)
                        )
                    )
                )
                mBinding?.listWithdrawOptionsInCountry?.adapter =
                    ConcatAdapter(mBinding?.adapterTop3options, addPaymentAdapter)
            }
            mBinding?.adapterTop3options?.submitList(list)
        } else {
            mBinding?.groupTop3PaymentOptions?.hide()
        }
    }

    private fun setTouchListener() {
        // Next scrolls forward (+1) and previous scrolls back (-1) through handleProofTouch.
        mBinding?.btnNextProof?.setOnTouchListener { _, event ->
            return@setOnTouchListener handleProofTouch(this, event, 1)
        }

        mBinding?.btnPreviousProof?.setOnTouchListener { _, event ->
            return@setOnTouchListener handleProofTouch(this, event, -1)
        }
    }

    private fun triggerApiFlow() {
        // With no cached info, the content stays hidden and a first-load request (reload false) is
        // sent after 100 ms. With cached info, setData replays it instead.
        val value = mViewModel?.getWithdrawProcessing()?.replayCache?.last()
        if (value?.withdrawInfo == null) {
            mBinding?.layoutContent?.hide()
            lifecycleScope.launch {
                delay(100)
                mViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.RequestVallaTixInfo(false))
            }
        } else {
            setData()
        }
    }

    private val onProofPaymentListener =
        object : VallaTixAutoScrollRecyclerView.RecyclerTouchListener.ItemClickCallback {
            override fun onItemClick(view: View?, position: Int) {
                // The endless list's position is mapped back onto the proofs.
                lifecycleScope.launch {
                    // The opener gets the fragment, a lambda that reads the current binding when
                    // called, and the raw tapped position.
                    ProofDetailsOpener(this@VallaTixHomeFragment, { mBinding }, position).open()
                }
            }
        }

    /**
     * Auto-scroll is paused while a button is held. On release or cancel, the list moves by
     * two-thirds of its width in the given direction and auto-scroll resumes; a 900 px wide list
     * moves 600 px. Returning false leaves the event unconsumed, so the button's own handling
     * still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleProofTouch(
        vallaTixHomeFragment: VallaTixHomeFragment,
        event: MotionEvent,
        scrollTo: Int
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                vallaTixHomeFragment.mBinding?.listPaymentProof?.stopAutoScroll()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                vallaTixHomeFragment.mBinding?.listPaymentProof?.let {
                    it.smoothScrollBy(scrollTo * (it.width / 1.5).toInt(), 0)
                }
                vallaTixHomeFragment.mBinding?.listPaymentProof?.startAutoScroll()
            }
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding?.btnSeeTransaction -> {
                // Opens only while the parent owner is RESUMED or CREATED. STARTED, INITIALIZED,
                // DESTROYED and a null owner all block it.
                if (mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED) {
                    showTransactionHistory(
                        mBinding?.userWalletInfo,
                        childFragmentManager
                    )
                }
            }
            mBinding?.btnClaimShareReward -> {
                if (mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED) {
                    showClaimRewardFlow(
                        mBinding?.userWalletInfo,
                        childFragmentManager
                    )
                }
            }
            mBinding?.btnSeePayments -> {
                // Nothing opens when the wallet info has no payment link.
                mBinding?.userWalletInfo?.seePaymentLink?.let { CommonUtils.openUrl(requireContext(), it) }
            }
            mBinding?.btnSupport -> {
                VallaTixSdk.config?.supportLink?.let { CommonUtils.openUrl(requireContext(), it) }
            }
            mBinding?.btnSeeAll -> {
                showAllPaymentProofs(mBinding?.userWalletInfo, childFragmentManager)
            }
            mBinding?.layoutToolbar?.btnBack -> {
                // Leaving the screen is signalled through the SDK event flow, not by this
                // fragment.
                VallaTixSdk.eventFlow.tryEmit(VallaTixEventState.OnLibExitTrigger)
            }
            mBinding?.btnWithdraws -> {
                // Does nothing when no provider is selected. With no warning text, the form opens
                // directly behind the parent-state check. With a warning, the form opens from the
                // dialog's Continue button without that check, and it reads mSelectedWalletOption
                // at the moment of the click.
                mSelectedWalletOption?.let {
                    if (it.warningText.isNullOrEmpty()) {
                        if (mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || mParenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED) {
                            showWithdrawForm(
                                mBinding?.userWalletInfo,
                                it,
                                childFragmentManager
                            )
                        }
                    } else {
                        showDialog(
                            title = getString(R.string.lib_warning),
                            description = mSelectedWalletOption?.warningText,
                            primaryBtnTxt = getString(R.string.lib_continue),
                            primaryBtnClick = {
                                showWithdrawForm(
                                    mBinding?.userWalletInfo,
                                    mSelectedWalletOption,
                                    childFragmentManager
                                )
                            }
                        )
                    }
                }
            }
            mBinding?.imgCountrySelector -> {
                // Picking a country reloads only the options, for that country and as a first
                // load. Info and the country list are not fetched again. A null pick changes
                // nothing.
                mCountryList?.let {
                    showCountrySelection(
                        it.toList(),
                        mBinding?.selectedCountry,
                        childFragmentManager
                    ) { country ->
                        country?.let {
                            mBinding?.selectedCountry = country
                            mBinding?.loadingLayoutWalletProvider?.root?.show()
                            mBinding?.groupPaymentOptions?.hide()
                            mBinding?.groupTop3PaymentOptions?.hide()
                            mViewModel?.getWithdrawProcessing()?.send(
                                VallaTixWithdrawConfigEvent.RequestVallaTixOptions(
                                    false,
                                    mBinding?.selectedCountry
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the proof strip's auto-scroll when the view is torn down.
        mBinding?.listPaymentProof?.stopAutoScroll()
    }

    override fun onItemClick(
        view: View?,
        position: Int?,
        actionType: Int?,
        vararg objects: Any?
    ) {
        // Handles the main options grid, which got this fragment as its listener. Null items and
        // proof-of-payment items are ignored, and only VallaTixProvider items act. The balance
        // rule and action type 3 match the top-3 grid, except that this path highlights the main
        // grid and clears the top-3 one.
        if (objects[0] != null && objects[0] !is VallaTixProofOfPayment)
            when (objects[0]) {
                is VallaTixProvider -> {
                    // action type 3 clears the current selection
                    if (actionType == 3) {
                        mSelectedWalletOption = null
                        mBinding?.adapterWithDrawOption?.updateSelection(-1)
                        mBinding?.adapterTop3options?.updateSelection(-1)
                        mBinding?.btnWithdraws?.hide()
                    } else if ((mBinding?.userWalletInfo?.userBalance
                            ?: "0.0").toDouble() >= (objects[0] as VallaTixProvider).minWithdrawAmount.toDouble()
                    ) {
                        mSelectedWalletOption = objects[0] as VallaTixProvider
                        mBinding?.adapterWithDrawOption?.updateSelection(position)
                        mBinding?.adapterTop3options?.updateSelection(-1)
                        mBinding?.btnWithdraws?.show()
                    } else {
                        requireContext().showToast(getString(R.string.lib_insufficient_balance))
                    }

                }
            }
    }

}
