/*
 * Shows a settings list and acts on taps. getSettings builds Setting rows from string resources,
 * and setSettingAdapter hands them to a SettingAdapter. Taps come back through onItemClick, which
 * acts on each row's numeric id. Some rows depend on whether UserSession reports production. A
 * confirmed account deletion sends ContactUsAction.DeleteAccount to the view model. render then
 * reacts to ContactUsState: it shows or hides a progress bar for the deleteUserEstablished key,
 * and on any error shows a dialog that clears the session and closes the task.
 */
package com.velvera.miner.ui.user

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvera.miner.R
import app.prefs.UserSession
import app.setup.ConfigManager
import com.velvera.miner.databinding.ActivitySettingsBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.MinerBaseActivity
import com.velvera.miner.shared.extension.preventDoubleClick
import com.velvera.miner.shared.extension.restartApp
import com.velvera.miner.shared.extension.showAlertDialog
import com.velvera.miner.ui.settings.adapter.SettingAdapter
import com.velvera.miner.ui.settings.model.Setting
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import action.ContactUsAction
import state.ContactUsState
import ui.click2.ItemClickListener as ItemListener
import kotlinx.coroutines.launch

class SettingsActivity : MinerBaseActivity<ActivitySettingsBinding, ContactUsAction, ContactUsState, UserViewModel>(
    ActivitySettingsBinding::inflate, UserViewModel::class.java
), ItemListener {

    private var isSpecializedReward: Boolean? = null

    /**
     * onItemClick acts on the ids, so list order only sets display order. In production the ids
     * run 8,1,3,4,5,7,6; otherwise they run 8,1,3,4,2,7,6.
     */
    private fun getSettings(): ArrayList<Setting> {
        val settingList = ArrayList<Setting>()
        // The label for id 8 comes from another module's resources in production and from
        // R.string.z otherwise.
        settingList.add(Setting(8, getString(com.velvera.withdrawfunds.R.string.A).takeIf { UserSession.instance.isUserOnProduction() } ?: getString(R.string.z), ""))
        settingList.add(Setting(1, getString(R.string.x), ""))
        settingList.add(Setting(3, getString(R.string.r0), ""))
        settingList.add(Setting(4, getString(R.string.F0), ""))
        // Exactly one of ids 5 and 2 is added, depending on the production flag.
        if (UserSession.instance.isUserOnProduction()) {
            settingList.add(Setting(5, getString(R.string.o), ""))
        } else if (!UserSession.instance.isUserOnProduction()) {
            settingList.add(Setting(2, getString(R.string.Q0), ""))
        }
        settingList.add(Setting(7, getString(R.string.K0), ""))
        settingList.add(Setting(6, getString(R.string.u), ""))
        return settingList
    }

    /**
     * The first call creates the adapter and stores it on the binding, and later calls reuse it
     * through updateItems. While binding is null, nothing happens.
     */
    private fun setSettingAdapter(items: ArrayList<Setting>) {
        if (binding?.adapterSetting == null) {
            binding?.adapterSetting = SettingAdapter(items, this)
        } else
            binding?.adapterSetting?.updateItems(items)
    }

    override fun getToolBarBinding(): LayoutToolbarBinding? = binding?.layoutToolbar

    override fun initDATA() {

    }

    override fun initUI() {
        setSettingAdapter(getSettings())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)
        binding?.layoutToolbar?.btnBack?.setImageDrawable(ContextCompat.getDrawable(this@SettingsActivity, R.drawable.x))
    }

    /**
     * objects must hold at least one element, because objects[0] is read before its type is
     * checked. A first argument that is not a Setting, or an id with no branch, does nothing.
     */
    override fun onItemClick(v: View?, position: Int?, actionType: Int?, vararg objects: Any?) {
        if (v != null)
            preventDoubleClick(v)
        if (objects[0] is Setting) {
            when ((objects[0] as Setting).id) {
                1 -> openEditProfileActivity()
                2 -> showUserXpStates("show_widget")
                3 -> openPrivacyPolicyLink()
                4 -> openTermsConditionLink()
                5 -> ConfigManager.showContactDialog(this)
                6 -> {
                    // The delete action is sent only from the dialog's positive button, so
                    // dismissing the dialog leaves the account untouched.
                    this.showAlertDialog(
                        title = getString(R.string.u),
                        message = getString(R.string.v),
                        positiveRes = R.string.U0,
                        positiveClick = {
                            mViewModel?.userUiState?.send(ContactUsAction.DeleteAccount)
                        },
                        negativeRes = R.string.e0,
                    )
                }

                7 -> openTutorialActivity(2)
                // Only a true result acts: outside production the app restarts, and in production
                // onUserInfoUpdate runs instead.
                8 -> ConfigManager.showUserDialog(supportFragmentManager) {
                    if (it) {
                        if (!UserSession.instance.isUserOnProduction())
                            restartApp(this@SettingsActivity)
                        else
                            onUserInfoUpdate()
                    }
                }
            }
        }
    }

    override fun onSuperBackPressed() {
        finish()
    }

    override fun render(state: ContactUsState) {
        // lifecycleScope ties this work to the activity, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            when (state.loadState.second) {
                LoadingStatus.PROCESSING -> {
                    // loadState pairs a key with a status, and only the deleteUserEstablished key
                    // drives the progress bar.
                    if (state.loadState.first == "deleteUserEstablished")
                        showProgressBar()
                }

                LoadingStatus.COMPLETED -> {
                    if (state.loadState.first == "deleteUserEstablished")
                        hideProgressBar()
                }

                // Errors are handled for every key. Confirming the dialog clears the user session
                // and finishes every activity in the task.
                LoadingStatus.ERROR -> {
                    hideProgressBar()
                    val activity = this@SettingsActivity
                    showAlertDialog(
                        title = getString(R.string.o),
                        message = state.errorMessage,
                        positiveRes = R.string.i0,
                        positiveClick = {
                            UserSession.instance.clearSession()
                            activity.finishAffinity()
                        },
                        imageRes = R.drawable.a
                    )
                }

                else -> {}
            }
        }
    }
}
