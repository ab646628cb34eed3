package com.velvera.miner.service

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.binding.Alerts
import app.binding.CountUpTimer
import app.binding.DeviceInfo
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.LayoutMiningOverlayBinding
import com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import home.mining.flow.MiningRepository
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Mining overlay: draws layout_mining_overlay over other apps while a session runs. Pausing sends
 * the pause request through [PoolLoader]; the service stops once the session is paused. The pool
 * comes as the start intent's "earning_data" extra; the timer, end, big reward, copy and people
 * list work as in MiningActivity.
 */
class FloatingViewService : LifecycleService(), CountUpTimer.CountUpTimerListener {

    var mBinding: LayoutMiningOverlayBinding? = null
    private var timer: CountUpTimer? = null
    private var ticks = 0

    override fun onCreate() {
        super.onCreate()
        running = true
        val binding = LayoutMiningOverlayBinding.inflate(LayoutInflater.from(this))
        mBinding = binding
        // The binding's first pass sets its own click callbacks (to its unset clickListener): run
        // it now, before the widget's listeners below, so it does not replace them later.
        binding.executePendingBindings()
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
        binding.btnPlay.setOnClickListener { pauseCycle(false) }
        binding.lottieLogoAnim.setOnClickListener { if (binding.poolInfo?.isShowBigReward == true) rewardCycle() }
        binding.btnCopy.setOnClickListener {
            binding.poolInfo?.copyRoomCodeData(this) {
                binding.btnCopy.text = getString(R.string.p)
                DeviceInfo.postDelayed(1000, CopyButtonResetAction(this))
            }
        }
        binding.btnEndSession.setOnClickListener { binding.layoutEndSession.root.visibility = View.VISIBLE }
        binding.layoutEndSession.btnClose.setOnClickListener { binding.layoutEndSession.root.visibility = View.GONE }
        binding.layoutEndSession.btnEndSession.setOnClickListener { binding.layoutEndSession.root.visibility = View.GONE; endCycle() }
        binding.layoutMiningPeopleInfo.apply {
            setAdapterMiningUser(MiningUserAdapter())
            rvListing.adapter = adapterMiningUser
            adapterMiningUser?.addLoadStateListener(LoadStateListener(this))
        }
        binding.btnMultiPlayer.setOnClickListener {
            binding.layoutMiningPeopleInfo.root.apply {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) lifecycleScope.launch {
                    PoolUsersPagingCollector(binding.poolInfo?.roomInfo?.id, this@FloatingViewService).collectPools(this)
                }
            }
        }
        lifecycleScope.launch { Controller.overlayUiStateFlow.collect { ForceRestartHandler(this@FloatingViewService).handle(it) } }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val pool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("earning_data", PoolModel::class.java)
        else @Suppress("DEPRECATION") intent?.getParcelableExtra("earning_data") as? PoolModel
        pool?.let {
            mBinding?.poolInfo = it
            // The time counts on from the pool's focused seconds, as in MiningActivity.
            timer?.pause()
            timer = CountUpTimer(1000, this).apply { start(); setElapsedMillis(it.totalFocusedTimeInSec * 1000) }
            mBinding?.txtTime?.text = Alerts.formatTime(it.totalFocusedTimeInSec * 1000)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTimerUpdate(hour: Long, minutes: Long, seconds: Long) {
        mBinding?.txtTime?.text = String.format(Locale.US, "%02d:%02d:%02d", hour, minutes, seconds)
        // Every 20 ticks the server's session (time, players, coins) replaces the widget's copy.
        if (++ticks % 20 == 0) lifecycleScope.launch {
            MiningRepository.getPoolConfig(hashMapOf("userId" to (UserSession.getUser()?.id ?: ""))).collect { r ->
                if (r.code == 200) r.data?.let { mBinding?.poolInfo = it }
            }
        }
    }

    override fun onTimerFinish(millisSecond: Long) {}

    override fun onDestroy() {
        running = false
        timer?.pause()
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
            PoolLoader(map, { PauseFailureLogger(); if (isForced) stopSelf() }, this@FloatingViewService) {
                restartPending = false
                UserSession.setMiningSessionActive(false)
                mBinding?.poolInfo?.let { it.isPaused = true; it.status = PoolState.WAITING; it.needToCloseApp = isForced; lifecycleScope.launch { PoolStateEmitter(it).emit() } }
                stopSelf()
            }.load()
        }
    }

    /** Asks the server for the big reward (a pause with DOWNLOAD_BONUS), as MiningActivity's logo does. */
    private fun rewardCycle() {
        val map = hashMapOf<String, Any>("userId" to (UserSession.getUser()?.id ?: ""), "updateType" to "pause")
        lifecycleScope.launch {
            PoolLoader(map, RewardCycleLogger(), this@FloatingViewService) {
                UserSession.setMiningSessionActive(false)
                mBinding?.poolInfo?.let { it.isPaused = true; it.status = PoolState.DOWNLOAD_BONUS; lifecycleScope.launch { PoolStateReemitter(it).emit() } }
                stopSelf()
            }.load()
        }
    }

    /** Ends the session on the server, then publishes COMPLETED and stops. */
    private fun endCycle() {
        showProgressBarState(true)
        val map = hashMapOf<String, Any>("userId" to (UserSession.getUser()?.id ?: ""))
        lifecycleScope.launch {
            PoolFetchLauncher(map, {
                UserSession.setMiningSessionActive(false)
                mBinding?.poolInfo?.let { it.status = PoolState.COMPLETED; lifecycleScope.launch { FloatingStateEmitter(it).emitState() } }
                stopSelf()
            }, NoOpCallback, this@FloatingViewService).launch()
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
