/*
 * Gives fragments a data-binding layout built by the supplied factory, links them to their host
 * activity's base types, and turns that host's ad callbacks into hooks that subclasses can
 * override. On attach, each host base type the activity matches is stored. onCreateView then reads
 * the arguments, records the orientation, inflates the binding, and wires the optional error
 * layout and the toolbar. onViewCreated then calls initUI, initDATA and setVariables, in that
 * order. The binding is cleared in onDestroyView, so mBinding is null outside the view's lifetime.
 * Progress, snackbar and ad calls go to the host and do nothing when the matching host field is
 * null.
 */
package com.velvera.miner.shared.base

import ads.nativepool.AdType
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.prefs.AvatarCatalog
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.databinding.LayoutErrorViewBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show

/**
 * bindingFactory is called with the fragment's layoutInflater on every onCreateView, so it must
 * build a new binding each time.
 */
abstract class BaseFragment<VDB : ViewDataBinding>(val bindingFactory: (LayoutInflater) -> VDB) :
    Fragment(),
    MonetizationBaseActivity.MonetizationEventObserver {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    val mBinding: VDB?
        get() = _binding
    private var mContext: Context? = null

    // Base classes
    var mBase: AdvancedBaseActivity<*,*,*,*>? = null
    /**
     * Like mBase, each of these is set in onAttach only when the activity is an instance of that
     * type; otherwise it stays null and the calls routed through it are skipped.
     */
    var mMinerBase: MinerBaseActivity<*,*,*,*>? = null
    var mMonetizationBase: MonetizationBaseActivity<*,*,*,*>? = null
    var mNavigationBase: NavigationBaseActivity<*,*,*,*>? = null
    var mTooBarBase: ToolBarBaseActivity<*,*,*,*>? = null
    private var _binding: VDB? = null

    // Error View
    private var mErrorViewBinding: LayoutErrorViewBinding? = null

    // Orientation
    private var mOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * Runs first in onCreateView, before the binding exists, so it must not touch mBinding.
     */
    open fun parseArguments() {}

    /**
     * Runs last in onViewCreated, after initUI and initDATA.
     */
    open fun setVariables() {}

    abstract fun initUI()

    abstract fun initDATA()

    /**
     * Called during onCreateView after the binding is inflated, and again in onResume; returning
     * null skips all toolbar setup.
     */
    abstract fun getToolBarBinding(): LayoutToolbarBinding?

    fun performBack() {
        findNavController().popBackStack()
    }

    open fun onSuperBackPressed() {}

    protected fun registerObserverMonetizationEvents() {
        mMonetizationBase?.setupMonetizationEventObserver(this)
    }

    protected fun unRegisterObserverMonetizationEvents() {
        mMonetizationBase?.unRegisterMonetizationEventObserver()
    }

    fun captureBackPressState() {
        // The callback is enabled and tied to this fragment's lifecycle. It consumes the back
        // press, so with the empty default onSuperBackPressed nothing happens unless a subclass
        // overrides it.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSuperBackPressed()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    fun showProgressBar(message: String? = "") {
        mBase?.showProgressBar(message = message)
    }

    fun hideProgressBar() {
        mBase?.hideProgressBar()
    }

    private fun isProgressViewVisible(): Boolean {
        return (mBase != null && mBase!!.isProgressVisible())
    }

    fun showSnackBar(view: View?, message: String?) {
        if (mBase != null) mBase!!.showSnackBar(view, message)
    }

    fun showSnackBar(message: String?) {
        // Anchors the snackbar on this fragment's root view, which is null once the view is
        // destroyed.
        if (mBase != null) mBase!!.showSnackBar(mBinding?.root, message)
    }

    /**
     * The error binding is created only if the root contains layoutErrorView; without it, every
     * error-view method below does nothing.
     */
    private fun initErrorView() {
        val view = mBinding?.root
        view?.run {
            if (findViewById<View>(R.id.layoutErrorView) != null) {
                mErrorViewBinding = LayoutErrorViewBinding.bind(this)
            }
        }
    }

    /**
     * A null or empty message clears and hides the text, and an icon of 0 hides the image; for
     * example setErrorView("Offline", 0) shows only the text. The container still needs
     * showErrorView to appear.
     */
    fun setErrorView(errorMessage: String? = "", errorIcon: Int = R.drawable.ic_error) {
        val txtErrorMessage = mErrorViewBinding?.txtErrorMessage
        if (!errorMessage.isNullOrEmpty()) {
            txtErrorMessage?.text = errorMessage
            txtErrorMessage?.show()
        } else {
            txtErrorMessage?.text = ""
            txtErrorMessage?.hide()
        }

        val ivErrorIcon = mErrorViewBinding?.ivErrorIcon
        if (errorIcon != 0) {
            ivErrorIcon?.setImageResource(errorIcon)
            ivErrorIcon?.show()
        } else {
            ivErrorIcon?.hide()
        }
    }

    fun showErrorView() {
        mErrorViewBinding?.layoutErrorView?.show()
    }

    fun hideErrorView() {
        mErrorViewBinding?.layoutErrorView?.hide()
    }

    /**
     * mOrientation is read only in onCreateView, so this reflects the orientation at the time the
     * view was created.
     */
    fun isPortraitMode(): Boolean {
        return mOrientation == Configuration.ORIENTATION_PORTRAIT
    }
    fun isLandscapeMode(): Boolean {
        return mOrientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDATA()
        setVariables()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        // Base classes
        if (context is AdvancedBaseActivity<*,*,*,*>) {
            mBase = context
        }
        if (context is MinerBaseActivity<*,*,*,*>) {
            mMinerBase = context
        }
        if (context is MonetizationBaseActivity<*,*,*,*>) {
            mMonetizationBase = context
        }
        if (context is NavigationBaseActivity<*,*,*,*>) {
            mNavigationBase = context
        }
        if (context is ToolBarBaseActivity<*,*,*,*>) {
            mTooBarBase = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        parseArguments()

        mOrientation = resources.configuration.orientation

        // Must come before initErrorView and initToolBarView, because both read mBinding.
        initObjects()

        initErrorView()

        initToolBarView()

        return mBinding?.root
    }

    private fun initToolBarView() {
        mTooBarBase?.setToolBarListeners(getToolBarBinding())
        // getToolBarBinding is called once for listeners and once for each property, so it should
        // return the same binding each time.
        getToolBarBinding().let {
            it?.user = UserSession.getUser()
        }
        getToolBarBinding().let {
            it?.staticData = AvatarCatalog
        }
    }


    private fun initObjects() {
        _binding = bindingFactory.invoke(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // saveUser replaces the session's User object, so the toolbar is bound again to the current one.
        getToolBarBinding()?.user = UserSession.getUser()
    }

    override fun onPause() {
        super.onPause()
        // Hides a progress indicator the host is still showing when this fragment leaves the
        // foreground.
        if (isProgressViewVisible()) {
            hideProgressBar()
        }
    }


    open fun onRewardAdsCompleted(adRequestType: MonetizationBaseActivity.AdRequestType) {
    }

    open fun onRewardAdsFailed(adRequestType: MonetizationBaseActivity.AdRequestType) {
    }

    open fun onInterstitialAdsCompleted(adRequestType: MonetizationBaseActivity.AdRequestType) {
    }

    open fun onInterstitialAdFail(adRequestType: MonetizationBaseActivity.AdRequestType) {
    }

    open fun onRewardAdsSkipped() {
    }

    fun triggerGeneralAds(
        type: AdType,
        adRequestType: MonetizationBaseActivity.AdRequestType
    ) {
        mMonetizationBase?.triggerGeneralAds(
            type,
            adRequestType
        )
    }

    /**
     * The observer callbacks below forward to the open hooks with different names; subclasses
     * override those hooks, not these methods.
     */
    override fun onRewardVideoComplete(adRequestType: MonetizationBaseActivity.AdRequestType) {
        onRewardAdsCompleted(adRequestType)
    }

    override fun onRewardVideoFailed(adRequestType: MonetizationBaseActivity.AdRequestType) {
        onRewardAdsFailed(adRequestType)
    }

    /**
     * This is open rather than an override, so overriding it replaces the forwarding to
     * onRewardAdsSkipped.
     */
    open fun onRewardVideoSkip() {
        onRewardAdsSkipped()
    }

    override fun onInterstitialAdsHidden(adRequestType: MonetizationBaseActivity.AdRequestType) {
        onInterstitialAdsCompleted(adRequestType)
    }

    override fun onInterstitialAdsFail(adRequestType: MonetizationBaseActivity.AdRequestType) {
        onInterstitialAdFail(adRequestType)
    }

    override fun onBonusRewardProgress(currentProgress: Int) {
        onBonusRewardProgressUpdate(currentProgress)
    }

    override fun onBonusRewardReached() {
        onBonusRewardComplete()
    }

    override fun onRefreshUserInfo() {
    }

    open fun onBonusRewardProgressUpdate(currentProgress: Int) {
    }

    open fun onBonusRewardComplete() {
    }

    open fun needToShowAdFreeDialog() {
    }
}
