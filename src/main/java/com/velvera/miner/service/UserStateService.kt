/*
 * Shows the stored user's state in a small window over other apps for as long as the service
 * lives. onCreate fills the layout from UserSession once, adds it at the top end of the screen and
 * sets the shared running flag. onDestroy undoes those steps in reverse.
 */
package com.velvera.miner.service

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import app.prefs.UserSession
import com.velvera.miner.databinding.LayoutUserStateBinding

/** XP / user-state widget: draws layout_user_state over other apps with the signed-in user; close stops it. */
class UserStateService : LifecycleService() {

    private var mBinding: LayoutUserStateBinding? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        val binding = LayoutUserStateBinding.inflate(LayoutInflater.from(this))
        mBinding = binding
        binding.user = UserSession.getUser()
        // One listener serves the whole layout; only a click on btnClose stops the service, and
        // clicks on other views do nothing.
        binding.clickLister = android.view.View.OnClickListener { if (it == binding.btnClose) stopSelf() }
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath, and TYPE_APPLICATION_OVERLAY
        // needs the draw-over-apps permission for addView to succeed.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
    }

    override fun onDestroy() {
        running = false
        // The view leaves the window manager before the binding is dropped, so the overlay does
        // not outlive the service.
        mBinding?.root?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        mBinding = null
        super.onDestroy()
    }

    companion object {
        private var running = false

        fun isServiceRunning(): Boolean = running
    }
}
