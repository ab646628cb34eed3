/*
 * Shows the overlay for a running mining session, built from a PoolModel passed in the intent. The
 * elapsed-time display comes from a CountUpTimer seeded with the pool's stored focused seconds.
 * Its tick callback also periodically asks the view model to re-check the session and refresh
 * rewards, and render hands each resulting state to SessionStateHandler. Clicks become pause,
 * reward or end requests. On success, each marks the session inactive, sets a status on the bound
 * pool info, emits that pool info from a coroutine and finishes the activity.
 */
package com.velvera.miner.ui.home.mining

import android.os.Build
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CountUpTimer
import app.binding.Alerts
import app.binding.DeviceInfo
import app.mining.state.MiningState
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.LayoutMiningOverlayBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.ToolBarBaseActivity
import com.velvera.miner.shared.extension.gone
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show
import com.velvera.miner.shared.views.CoinViewAnimator
import com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter
import com.velvera.miner.ui.home.mining.adapter.MiningUserLoadStateAdapter
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.home.mining.viewmodel.MiningViewModel
import com.velvera.offerwall.utility.DensityUtils
import java.util.HashMap
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mining.SessionAction

/**
 * Acts as its own click listener for every button in the overlay and as the listener for the
 * timer's ticks.
 */
class MiningActivity :
  ToolBarBaseActivity<LayoutMiningOverlayBinding, SessionAction, MiningState, MiningViewModel>(
    LayoutMiningOverlayBinding::inflate,
    MiningViewModel::class.java
  ), View.OnClickListener, CountUpTimer.CountUpTimerListener {

  /**
   * Read from the intent in initDATA; the same object is first bound as poolInfo, which
   * setEarningValues can later replace.
   */
  internal var mPoolInfo: PoolModel? = null
  internal var mTimerUpCounterUtil: CountUpTimer? = null
  /**
   * Starts at "0.000", so the first earnings value is compared against zero. It becomes null when
   * a pool has no earnings, and the next comparison is then skipped.
   */
  private var oldEarning: String? = "0.000"

  /**
   * Ticks counted since the last session re-check.
   */
  private var time = 0

  override fun getToolBarBinding(): LayoutToolbarBinding? = null


  override fun initDATA() {

    // API 33 and later use the typed lookup; older versions cast with as?, so an extra of the
    // wrong type gives null.
    mPoolInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("earning_data", PoolModel::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra("earning_data") as? PoolModel
    }

    // Runs before the other bindings are set. With earnings "3.25", the whole part 3 exceeds 0
    // from "0.000", so the coin animation plays.
    setEarningValues(mPoolInfo)

    binding()

    manageButtonState(true)

    binding?.userConfig = UserSession.instance.getUserConfig()
    binding?.clickListener = this
    binding?.lblInstruction?.gone()
    binding?.btnShare?.gone()
    binding?.btnResumeSession?.gone()

    // Converts 40 dp to pixels for the spacer height.
    binding?.space?.layoutParams?.height = DensityUtils.dpToPx(40f, this).toInt()

    binding?.startMiningAnimation = true

    binding?.layoutMiningPeopleInfo?.layoutParent?.setBackgroundResource(R.drawable.w)
    binding?.layoutEndSession?.layoutParent?.setBackgroundResource(R.drawable.w)

    // Without pool info, no overlay events are observed and no timer starts.
    if (mPoolInfo != null) {
      observeOverlayUiEvents()
      val totalSeconds = mPoolInfo?.totalFocusedTimeInSec ?: 0L

      val totalMillis = totalSeconds * 1000L

      // A running timer only has its elapsed time reset. Otherwise a new 1000 ms timer is started
      // and seeded, for example 90 s becomes 90000 ms.
      if (mTimerUpCounterUtil == null || !mTimerUpCounterUtil!!.isRunning()) {
        mTimerUpCounterUtil = CountUpTimer(1000, this)
        mTimerUpCounterUtil?.start()
        mTimerUpCounterUtil?.setElapsedMillis(totalMillis)
      } else {
        mTimerUpCounterUtil?.setElapsedMillis(totalMillis)
      }

      binding?.txtTime?.text = Alerts.formatTime(totalMillis)
    }
  }

  /**
   * Back opens the end-session confirmation instead of leaving directly.
   */
  override fun onSuperBackPressed() {
    binding?.btnEndSession?.performClick()
  }

  private fun observeOverlayUiEvents() {
    lifecycleScope.launch {
      // collectLatest cancels the previous handler when a newer overlay state arrives.
      Controller.overlayUiStateFlow.collectLatest { state ->
        OverlayStateCollector(this@MiningActivity).handle(state)
      }
    }
  }

  override fun initUI() {}

  override fun render(state: MiningState) {
    // Each rendered state gets its own coroutine running a SessionStateHandler.
    lifecycleScope.launch {
      SessionStateHandler(state, this@MiningActivity)()
    }
  }

  /*Set Up Recycler View and Pagination*/
  private fun binding() {
    binding?.layoutMiningPeopleInfo?.apply {
      rvListing.run {
        this.layoutManager = LinearLayoutManager(this.context)
        this.setHasFixedSize(true)
      }

      setAdapterMiningUser(MiningUserAdapter())
      // Shows a load-state footer under the paged user list; the footer's lambda and the
      // load-state listener are empty.
      rvListing.adapter = adapterMiningUser?.withLoadStateFooter(
        MiningUserLoadStateAdapter {
        }
      )

      adapterMiningUser?.addLoadStateListener {
      }
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      // isPaused is set before the enabled check. Disabling the button stops a second tap from
      // sending another pause request.
      binding?.btnPlay -> {
        binding?.poolInfo?.isPaused = true

        if (binding?.btnPlay?.isEnabled == true) {
          binding?.progressBarEndSession?.show()

          binding?.btnPlay?.isEnabled = false
          pauseCycle(false)
        }
      }

      // Acts only while a big reward is shown. It shares btnPlay's enabled flag as its guard, so
      // only one of a pause or a reward request can start.
      binding?.lottieLogoAnim -> {
        if (binding?.poolInfo?.isShowBigReward == true) {
          binding?.poolInfo?.isPaused = true

          if (binding?.btnPlay?.isEnabled == true) {
            binding?.progressBarEndSession?.show()

            binding?.btnPlay?.isEnabled = false
            rewardCycle()
          }
        }
      }

      binding?.btnCopy -> {
        // On a successful copy, the label switches to string p and returns to q after 1000 ms.
        mPoolInfo?.copyRoomCodeData(this) {
          binding?.btnCopy?.text = getString(R.string.p)
          DeviceInfo.postDelayed(1000) {
            binding?.btnCopy?.text = getString(R.string.q)
          }
        }

      }

      // The outer end button only reveals the confirmation layout; the confirmation's own button
      // ends the cycle.
      binding?.btnEndSession -> {
        binding?.layoutEndSession?.root?.show()
      }

      binding?.layoutEndSession?.btnEndSession -> {
        binding?.layoutEndSession?.root?.hide()
        endCycle()
      }

      binding?.layoutEndSession?.btnClose -> {
        binding?.layoutEndSession?.root?.hide()
      }

      binding?.btnMultiPlayer -> {
        // Toggles the people list; opening it loads the room's active users
        binding?.layoutMiningPeopleInfo?.root?.apply {
          if (this.visibility == View.VISIBLE) {
            gone()
          } else {
            show()
            getActiveUserList(binding?.poolInfo?.roomInfo?.id)
          }
        }
      }

      // Reuses the toggle, so closing hides the list.
      binding?.layoutMiningPeopleInfo?.btnClose -> {
        binding?.btnMultiPlayer?.performClick()
      }

    }
  }

  /**
   * On a successful pause, the pool info becomes WAITING with the given close flag and is emitted
   * before finishing. The failure callback does nothing.
   */
  internal fun pauseCycle(needToCloseApp: Boolean) {
    pauseCycle({
      Log.e("Service", "PauseSuccess")
      UserSession.instance.setMiningSessionActive(false)
      val poolInfo = binding?.poolInfo
      poolInfo?.let {
        it.isPaused = true
        it.status = PoolState.WAITING
        it.needToCloseApp = needToCloseApp
      }
      poolInfo?.let { lifecycleScope.launch { FloatingPoolStateEmitter(it)() } }
      finish()
    }, {})
  }

  /**
   * Sends the user id, or an empty string when there is no user, with updateType "pause".
   * PoolFlowLoader performs the request and calls one of the two callbacks.
   */
  private fun pauseCycle(onSuccessListener: () -> Unit, onFailureCallback: () -> Unit) {
    val params = HashMap<String, Any>()

    val userInfo = UserSession.instance.getUser()
    val userId = userInfo?.id ?: ""

    params["userId"] = userId
    params["updateType"] = "pause"

    lifecycleScope.launch {
      PoolFlowLoader(params, onFailureCallback, this@MiningActivity, onSuccessListener)()
    }
  }

  /**
   * Unlike pause, it sends no updateType. It shows the progress state first, which disables the
   * end button.
   */
  private fun endCycle(onSuccessListener: () -> Unit, onFailureCallback: () -> Unit) {
    val params = HashMap<String, Any>()

    val userInfo = UserSession.instance.getUser()
    val userId = userInfo?.id ?: ""

    params["userId"] = userId
    showProgressBarState(true)

    lifecycleScope.launch {
      PoolFetcher(params, onFailureCallback, this@MiningActivity, onSuccessListener).fetch()
    }
  }

  /**
   * Uses the pause request, but a success marks the pool DOWNLOAD_BONUS and emits it through
   * FloatingPoolStateUpdater instead.
   */
  private fun rewardCycle() {
    pauseCycle({
      UserSession.instance.setMiningSessionActive(false)

      val poolInfo = binding?.poolInfo
      poolInfo?.let {
        it.isPaused = true
        it.status = PoolState.DOWNLOAD_BONUS
      }
      poolInfo?.let { lifecycleScope.launch { FloatingPoolStateUpdater(it)() } }
      finish()
    },
      {})
  }

  private fun getActiveUserList(poolId: String?) {
    lifecycleScope.launch {
      // The loader receives the launched coroutine's scope along with the room id, which may be
      // null.
      PagingLoader(poolId, this@MiningActivity).load(this)
    }
  }

  /**
   * A successful end marks the pool COMPLETED before emitting it and finishing.
   */
  private fun endCycle() {
    endCycle({
      val poolInfo = binding?.poolInfo
      poolInfo?.status = PoolState.COMPLETED
      UserSession.instance.setMiningSessionActive(false)
      poolInfo?.let { lifecycleScope.launch { FloatingStateEmitter(it).emit() } }

      finish()
    }, {})
  }

  override fun onTimerFinish(millisSecond: Long) {

  }

  /**
   * Negative parts are clamped to zero, so 1 h 5 min 9 s shows as "01:05:09".
   */
  override fun onTimerUpdate(hour: Long, minutes: Long, seconds: Long) {
    val h = if (hour < 0) 0L else hour
    val m = if (minutes < 0) 0L else minutes
    val s = if (seconds < 0) 0L else seconds

    binding?.txtTime?.text = String.format("%02d:%02d:%02d", h, m, s)

    val userInfo = UserSession.instance.getUser()
    // Adds one to the user's total session time on every tick, which counts seconds with the 1000
    // ms timer.
    userInfo?.let { info ->
      info.totalSessionTime = info.totalSessionTime + 1
    }

    time += 1

    // Every 20 ticks, re-check the session and refresh the rewards amount
    if (time > 20) {
      // The counter reaches 21 before it resets, so the refresh runs on every 21st tick.
      time = 0
      lifecycleScope.launch {
        mViewModel?.getMiningUiState()?.send(SessionAction.CheckForActiveSession(true))
        // Waits 10 ms between the session check and the rewards request.
        delay(10)
        mViewModel?.getMiningUiState()?.send(SessionAction.GetRewardsAmount)
      }
    }
  }

  /*Set Earning Values on UI*/
  internal fun setEarningValues(currentEarning: PoolModel?) {
    // The animation is considered only when both the old and the new value are present.
    if (oldEarning != null && currentEarning?.earningInfo?.earningInCoin != null)
      checkAndPlayCoinAnimation(currentEarning.earningInfo?.earningInCoin)

    binding?.poolInfo = currentEarning

    // The bonus view stays hidden outside production; otherwise it follows isShowBigReward.
    if (!UserSession.instance.isUserOnProduction()) {
      binding?.bonusFlow?.visibility = View.GONE
    } else {
      binding?.bonusFlow?.visibility =
        if (binding?.poolInfo?.isShowBigReward == true) View.VISIBLE else View.GONE
    }

    oldEarning = currentEarning?.earningInfo?.earningInCoin
  }

  private fun checkAndPlayCoinAnimation(newEarning: String?) {
    // The non-null assertions rely on the null checks made by the caller.
    val oldEarningData = getEarningArray(oldEarning!!)
    val newEarningData = getEarningArray(newEarning!!)

    // Only the whole-number part of the earnings is compared
    if (oldEarningData[0].toDouble() < newEarningData[0].toDouble()) {
      playCoinAnimation()
    }
  }

  /**
   * Splits on dots and drops trailing empty pieces: "5." gives ["5"], and "." gives an empty
   * array.
   */
  private fun getEarningArray(value: String): Array<String> {
    val regex = "\\.".toRegex()
    val strings = value.split(regex)

    if (strings.isEmpty()) return emptyList<String>().toTypedArray()

    val beforeExtractingIndex = strings.indexOfLast { it.isNotEmpty() }

    if (beforeExtractingIndex < 0)
      return emptyList<String>().toTypedArray()

    val subList = strings.take(beforeExtractingIndex + 1)

    return subList.toTypedArray()
  }

  private fun playCoinAnimation() {
    val layout = binding?.layoutMain ?: return
    // Posting waits until the layout has a measured width and height.
    layout.post {
      playCoinAnimation(layout)
    }
  }

  private fun playCoinAnimation(layout: ConstraintLayout) {
    val context = layout.context
    // With a width of 1100, parentWidth is 1000 and x falls in 500..999. y falls within 200 px
    // below height/1.85.
    val parentWidth = layout.width - 100
    val parentHeight = (layout.height / 1.85).toInt()
    val startX = Random.nextInt(parentWidth / 2, parentWidth).toFloat()
    val startY = Random.nextInt(parentHeight, parentHeight + 200).toFloat()

    CoinViewAnimator(context)
      .setContainer(layout)
      .setPosition(startX, startY)
      .start(null)
  }

  /**
   * While shown, the end button is disabled and labelled with string A0; hiding restores y.
   */
  fun showProgressBarState(isShow: Boolean) {
    if (isShow) {
      binding?.progressView?.show()
      binding?.btnEndSession?.isEnabled = false
      binding?.btnEndSession?.text = getString(R.string.A0)
    } else {
      binding?.progressView?.hide()
      binding?.btnEndSession?.isEnabled = true
      binding?.btnEndSession?.text = getString(R.string.y)
    }
  }

  private fun manageButtonState(isEnable: Boolean) {
    binding?.apply {
      lottieLogoAnim.isEnabled = isEnable
      btnEndSession.isEnabled = isEnable
      btnPlay.isEnabled = isEnable

      // Disabled buttons are dimmed to 0.6 and 0.75 alpha.
      btnEndSession.alpha = if (isEnable) 1.0f else 0.6f
      btnPlay.alpha = if (isEnable) 1.0f else 0.75f
    }
  }
}
