/*
 * Adds a shared toolbar on top of the navigation base activity. After content is set, the subclass
 * supplies the toolbar binding, which is filled with the session user and the avatar catalog and
 * given a single click listener. That listener compares the clicked view with each toolbar view to
 * route back, settings, avatar, notification, balance and switch taps. Titles set on the activity
 * are copied into the binding, and the user is bound again on resume and fetched again when user
 * info updates. currentNavController, assigned from outside, decides whether back navigates up or
 * is handed to the activity.
 */
package com.velvera.miner.shared.base

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.velvera.miner.R
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.extension.handleClick
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import app.prefs.AvatarCatalog
import app.prefs.UserSession

abstract class ToolBarBaseActivity<VDB : ViewDataBinding, INTENT : ViewIntent, STATE : ViewState, VM : AdvanceBaseViewModel<INTENT, STATE>>(
    bindingFactory: (LayoutInflater) -> VDB,
    modelClass: Class<VM>
) :
    NavigationBaseActivity<VDB, INTENT, STATE, VM>(bindingFactory, modelClass) {
    /**
     * Stays null until setContentView runs with a non-null view, so title and resume updates made
     * before then are skipped.
     */
    private var mToolbarBinding: LayoutToolbarBinding? = null
    private val userViewModel: UserViewModel by viewModels()

    private fun initToolBarView(contentView: View?) {
        contentView?.let { mForegroundView ->
            mToolbarBinding = getToolBarBinding()
            mToolbarBinding?.user = UserSession.user
            mToolbarBinding?.staticData = AvatarCatalog
            setToolBarListeners(mToolbarBinding)

        }
    }

    abstract override fun render(state: STATE)

    abstract fun getToolBarBinding(): LayoutToolbarBinding?

    override fun setContentView(contentView: View?) {

        super.setContentView(contentView)
        initToolBarView(contentView)
    }


    /**
     * When this is null, every back tap goes to the activity's back dispatcher.
     */
    var currentNavController: NavController? = null

    override fun onResume() {
        super.onResume()
        // saveUser replaces the session's User object, so the toolbar is bound again to the current one.
        mToolbarBinding?.user = UserSession.user
    }

    open fun onSwitchClicked(checked: Boolean?) {
        checked?.let { UserSession.setNotificationOn(it) }
    }

    open fun hideBottomNavigation() {}

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mToolbarBinding?.appTitle = title.toString()
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mToolbarBinding?.appTitle = getString(titleId)

    }

    fun setToolBarListeners(mToolbarBinding: LayoutToolbarBinding?) {
        mToolbarBinding?.clickListener = View.OnClickListener { view: View? ->
            var isOn: Boolean? = null
            view?.handleClick()
            if (view == mToolbarBinding?.btnBack) {
                // For example, while the graph sits at rootDestination, back goes to the
                // dispatcher instead of navigateUp, so the root screen is never popped.
                val isFirstScreen = currentNavController?.currentDestination?.id == R.id.rootDestination
                // Without a nav controller or at the root destination, the activity handles back
                if (currentNavController == null || isFirstScreen)
                    onBackPressedDispatcher.onBackPressed()
                else
                    currentNavController?.navigateUp()
            } else if (view == mToolbarBinding?.ivSettings) {
                openSettingsActivity()
            } else if (view == mToolbarBinding?.userImage) {
                changeBottomNavItem(R.id.wall)
            } else if (view == mToolbarBinding?.btnNotification) {
                openNotificationActivity()
            } else if (view == mToolbarBinding?.tvAmount || view == mToolbarBinding?.tvTotal) {
                openWithdrawActivity()
            } else if (view == mToolbarBinding?.btnSwitch) {
                // Read inside the click, so it reflects the toggled state; the default
                // onSwitchClicked drops a null value.
                isOn = mToolbarBinding?.btnSwitch?.isChecked
                onSwitchClicked(isOn)
            }
        }
    }

    override fun onUserInfoUpdate() {
        super.onUserInfoUpdate()
        // The result callback is empty, so this call does not rebind the toolbar itself.
        userViewModel.getUser { }
    }
}
