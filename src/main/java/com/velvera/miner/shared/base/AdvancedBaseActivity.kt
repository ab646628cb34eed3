package com.velvera.miner.shared.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.velvera.miner.R
import kotlinx.coroutines.launch

/**
 * Root of the app's MVI screens: inflates [VDB] with [bindingFactory], sets it as content, gets
 * [VM] of [modelClass], renders every state the view model holds, and owns the progress view,
 * snack bars, back handling and the permission prompts that screens and fragments ask for.
 */
abstract class AdvancedBaseActivity<VDB : ViewDataBinding, INTENT : ViewIntent, STATE : ViewState, VM : AdvanceBaseViewModel<INTENT, STATE>>(
    private val bindingFactory: (LayoutInflater) -> VDB,
    private val modelClass: Class<VM>
) : AppCompatActivity() {

    var binding: VDB? = null
    var mViewModel: VM? = null
    private var progressView: ProgressBar? = null

    abstract fun render(state: STATE)
    abstract fun initUI()
    abstract fun initDATA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[modelClass]
        binding = bindingFactory(layoutInflater).also { it.lifecycleOwner = this }
        setContentView(binding!!.root)
        // Added now, without an owner: the NavHost's and fragments' callbacks, added on start, come after it and take back first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onSuperBackPressed()
        })
        initUI()
        initDATA()
        lifecycleScope.launch { mViewModel!!._state.collect { render(it) } }
    }

    /** Back press on a screen that doesn't take it: the screen closes. */
    open fun onSuperBackPressed() {
        finish()
    }

    open fun changeBottomNavItem(itemId: Int) {}
    open fun onUserInfoUpdate() {}
    open fun showAppRatingDialog() {}

    fun showProgressBar(message: String? = "") {
        val view = progressView ?: ProgressBar(this).also {
            progressView = it
            findViewById<ViewGroup>(android.R.id.content).addView(
                it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        view.contentDescription = message
        view.visibility = View.VISIBLE
        view.bringToFront()
    }

    fun hideProgressBar() {
        progressView?.visibility = View.GONE
    }

    fun isProgressVisible(): Boolean = progressView?.visibility == View.VISIBLE

    fun showSnackBar(view: View?, message: String?) {
        Snackbar.make(view ?: findViewById(android.R.id.content), message ?: "", Snackbar.LENGTH_SHORT).show()
    }

    fun isLandscapeMode(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Asks for the notification permission where the system has one, then goes on with [onRequested]. */
    fun requestAlertPermission(onRequested: () -> Unit) {
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        onRequested()
    }

    /** The mining overlay needs the draw-over-apps permission: [callback] goes on once it is given; else the settings open. */
    fun showPermissionRequiredDialog(callback: (Boolean) -> Unit) {
        if (Settings.canDrawOverlays(this)) {
            callback(true)
            return
        }
        AlertDialog.Builder(this).setTitle(R.string.permission_required_title)
            .setMessage(R.string.permission_required_message)
            .setPositiveButton(R.string.permission_required_allow) { _, _ ->
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }
}
