package com.velvera.miner.service

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.prefs.UserSession
import com.velvera.miner.databinding.LayoutMiningOverlayBinding
import kotlinx.coroutines.launch

/**
 * Mining overlay: draws layout_mining_overlay over other apps while a session runs. Pausing sends
 * the pause request through [PoolLoader]; the service stops once the session is paused.
 */
class FloatingViewService : LifecycleService() {

    var mBinding: LayoutMiningOverlayBinding? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        val binding = LayoutMiningOverlayBinding.inflate(LayoutInflater.from(this))
        mBinding = binding
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
        binding.btnPlay.setOnClickListener { pauseCycle(false) }
    }

    override fun onDestroy() {
        running = false
        mBinding?.root?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        mBinding = null
        super.onDestroy()
    }

    /** Shows the progress bar while a request runs; false hides it. */
    fun showProgressBarState(isFromRewardCycle: Boolean) {
        mBinding?.progressBarEndSession?.visibility = if (isFromRewardCycle) View.VISIBLE else View.GONE
    }

    /** Pauses the running session on the server ([isForced]: asked by a forced restart), then stops. */
    fun pauseCycle(isForced: Boolean) {
        mBinding?.btnPlay?.isEnabled = false
        val map = hashMapOf<String, Any>("userId" to (UserSession.getUser()?.id ?: ""), "updateType" to "pause")
        lifecycleScope.launch {
            PoolLoader(map, { if (isForced) stopSelf() }, this@FloatingViewService) {
                restartPending = false
                stopSelf()
            }.load()
        }
    }

    companion object {
        private var running = false
        private var restartPending = false

        fun isRunning(): Boolean = running

        fun setRestartPending(pending: Boolean) {
            restartPending = pending
        }
    }
}
