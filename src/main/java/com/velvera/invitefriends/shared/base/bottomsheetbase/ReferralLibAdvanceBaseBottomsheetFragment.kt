/*
 * Provides a generic base for Material bottom sheet dialogs that pair a data-binding layout with a
 * view model whose state flow drives the abstract render method. onCreate applies the sheet theme
 * and starts collecting state. onCreateView then runs parseArguments, setUpViews, init and
 * initToolBarView in that order before returning the lazily inflated binding root. Subclasses
 * customize behaviour through open hooks for arguments, variables, sheet slide and state changes,
 * and pause and resume. Helpers show alerts, toasts, snackbars and an optional embedded error
 * page, and enable or disable the toolbar buttons.
 */
package com.velvera.invitefriends.shared.base.bottomsheetbase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibLayoutErrorPageBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setInvisible
import com.velvera.invitefriends.shared.extension.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.invite.ReferralBindingAdapters as ThemeUtils

/**
 * isExpand and isFullScreen are read only by the show listener set in setUpViews, and isDraggable
 * only by setBottomSheetListeners.
 */
abstract class ReferralLibAdvanceBaseBottomsheetFragment<VDB : ViewDataBinding, INTENT : ReferralLibBaseIntent, STATE : ReferralLibBaseState, VM : ReferralLibAdvanceBaseViewModel<INTENT, STATE>>(
    val bindingFactory: (LayoutInflater) -> VDB,
    private val modelClass: Class<VM>,
    private val isUseParentViewModel: Boolean = false,
    private val isExpand: Boolean = true,
    private val isFullScreen: Boolean = false,
    private val isDraggable: Boolean = false
) : BottomSheetDialogFragment(), CoroutineScope, View.OnClickListener {

    /**
     * Backs coroutineContext, so coroutines launched on this fragment as a CoroutineScope run on
     * the main thread and are cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var viewState: STATE? = null
    private var event: INTENT? = null
    /**
     * Stays null unless the root layout contains the error page, and while null every error-page
     * helper does nothing.
     */
    private var mErrorViewBinding: ReferralLibLayoutErrorPageBinding? = null
    /**
     * Assigned in onAttach; showAlert and toast read it, so calling them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    abstract val toolBarBinding: ReferralLibLayoutToolbarBinding?

    val mBinding: VDB by lazy { bindingFactory(layoutInflater) }
    /**
     * The same flag picks both the store and the saved-state owner; with isUseParentViewModel
     * true, requireParentFragment throws IllegalStateException if there is no parent fragment.
     */
    protected val mViewModel by lazy {
        val store = if (isUseParentViewModel) {
            requireParentFragment()
        } else {
            this
        }
        // SavedStateViewModelFactory supplies the view model with a SavedStateHandle tied to the
        // chosen owner.
        ViewModelProvider(
            store,
            SavedStateViewModelFactory(
                requireActivity().application,
                if (isUseParentViewModel) {
                    requireParentFragment()
                } else {
                    this
                }
            )
        ).get(modelClass)
    }

    val TAG = javaClass.name

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun initToolBarView() {
        toolBarBinding?.setClickListener(this)
    }

    /**
     * Called once for each value collected from the view model's state.
     */
    open abstract fun render(state: STATE)

    private fun renderState() {
        // lifecycleScope starts in onCreate, so render can run as soon as the flow emits, possibly
        // before onCreateView has set up the views.
        lifecycleScope.launch {
            mViewModel._state.collectLatest {
                render(it)
            }
        }

    }

    private fun setBottomSheetListeners(dialog: BottomSheetDialog) {
        // Relays behaviour callbacks to the open hooks so subclasses need not register their own
        // callback.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onBottomSheetStateChange(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSlide(bottomSheet, slideOffset)
            }
        })
        // Dragging is off unless the constructor enables it.
        dialog.behavior.isDraggable = isDraggable
    }

    // Binds the error page only if the root layout includes it
    private fun setErrorPageView(view: View?) {
        (if ((view != null) && (view.findViewById<View?>(R.id.referral_lib_error_page) != null)) {
            // Binds the whole root, and the binding is kept for showErrorPage and hideErrorPage.
            ReferralLibLayoutErrorPageBinding.bind(view).also { mErrorViewBinding = it }
        } else {
            null
        })
    }

    open fun onBackPressed() {
        dismiss()
    }

    open fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    open fun onBottomSheetStateChange(bottomSheet: View, newState: Int) {
    }

    open fun pause() {
    }

    open fun resume() {
    }

    open fun parseArguments() {
    }

    open fun setVariables() {
    }

    /**
     * The dialog is cast to BottomSheetDialog, so a dialog of another type throws
     * ClassCastException.
     */
    open fun setUpViews() {
        dialog?.let {
            with(it as BottomSheetDialog) {
                // Expansion waits for the show listener; with isExpand false the sheet keeps its
                // default state.
                this.setOnShowListener { dialog ->
                    if (isExpand) {
                        if (isFullScreen) {
                            setupFullHeight(this)
                        } else {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
            // Behaviour listeners are attached at once, not when the dialog is shown.
            setBottomSheetListeners(it)
        }
    }

    open fun setupFullHeight(dialog: BottomSheetDialog) {
        // The show listener can fire when the fragment is no longer added, and then the sheet is
        // left unchanged.
        if (!isAdded) {
            return
        }
        val bottomSheet: FrameLayout? =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // MATCH_PARENT stretches the sheet container to the dialog's height, and skipCollapsed
            // makes hiding skip the collapsed state.
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    /**
     * Being called from onCreateView, this is the first access to mBinding unless render already
     * touched it.
     */
    open fun init() {
        setVariables()
        setErrorPageView(mBinding.root)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which DialogFragment does after
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReferralLibBottomSheetDialogTheme)
        renderState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are parsed first so that the later hooks can use them.
        parseArguments()
        setUpViews()
        init()
        initToolBarView()

        return mBinding.root
    }

    override fun onDestroy() {
        // Only the private scope is cancelled; the render collection ends with lifecycleScope
        // instead.
        scope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // Subclass hooks run before the framework callbacks in both onPause and onResume.
        pause()
        super.onPause()
    }

    override fun onResume() {
        resume()
        super.onResume()
    }

    open fun show(fragmentManager: FragmentManager) {
        // Shows the sheet with an empty tag.
        show(fragmentManager, "")
    }

    fun showAlert(
        title: String,
        msg: String? = null,
        @DrawableRes icon: Int? = null,
        setCancelable: Boolean = true,
        buttonName: String,
        buttonClick: () -> Unit
    ) {
        val build = AlertDialog.Builder(mContext)
            .setTitle(title)

        msg?.let {
            build.setMessage(it)
        }
        icon?.let {
            build.setIcon(it)
        }
        build.setCancelable(setCancelable)
        // Only a neutral button is offered; AlertDialog closes itself after buttonClick runs.
        build.setNeutralButton(buttonName) { dialog, whichButton ->
            buttonClick()
        }.create().show()
    }

    fun showErrorPage(
        @AttrRes icon: Int? = null, title: String? = null,
        message: String? = null, showButton: Boolean = true
    ) {
        // icon is a theme attribute resolved against the view's context; the fixed background
        // attribute is applied only when an icon is given.
        icon?.let {
            mErrorViewBinding?.ivErrorIcon?.let { iconView ->
                iconView.setImageDrawable(
                    ThemeUtils.getThemedDrawable(it, iconView.context)
                )
            }
            mErrorViewBinding?.ivErrorIconBackground?.let { backgroundView ->
                backgroundView.setImageDrawable(
                    ThemeUtils.getThemedDrawable(
                        R.attr.referralLibErrorIconBackground, backgroundView.context
                    )
                )
            }
        }

        mErrorViewBinding?.referralLibErrorPage?.setVisible()

        // A null title or message clears the text rather than keeping the previous one.
        mErrorViewBinding?.txtErrorTitle?.let {
            it.text = title
        }
        mErrorViewBinding?.txtErrorMessage?.let {
            it.text = message
        }
        // The close button always dismisses the whole sheet.
        mErrorViewBinding?.btnErrorPageClose?.setOnClickListener {
            dismiss()
        }

        if (showButton) {
            mErrorViewBinding?.btnErrorPageClose?.setVisible()
        } else {
            // setInvisible keeps the button's layout space, so the page keeps the same layout
            // whether or not the button is shown.
            mErrorViewBinding?.btnErrorPageClose?.setInvisible()
        }

    }

    fun hideErrorPage() {
        mErrorViewBinding?.referralLibErrorPage?.setGone()
    }

    /**
     * Defaults to the dialog window's decor view, and nothing is shown when the dialog or its
     * window is null.
     */
    fun snackBar(msg: String, view: View? = dialog?.window?.decorView) {
        view?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    fun toast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both toolbar buttons always share one enabled state, and nothing happens when there is no
     * toolbar binding.
     */
    fun toggleToolbarButtonClickability(isClickable: Boolean){

        if (isClickable){
            toolBarBinding?.btnInfo?.isEnabled = true
            toolBarBinding?.btnClose?.isEnabled = true
        }else{
            toolBarBinding?.btnInfo?.isEnabled = false
            toolBarBinding?.btnClose?.isEnabled = false
        }
    }

}
