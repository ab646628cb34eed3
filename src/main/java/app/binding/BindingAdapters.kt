/*
 * Static adapters that push model values onto views. Nullable text becomes empty, booleans set
 * visibility, images load from URLs through Glide or from resource ids, and mining-session state
 * is read from PoolModel. The overlay adapters look up the LayoutMiningOverlayBinding already
 * attached to the layout and do nothing when there is none. Progress values are clamped to 0..100.
 */
package app.binding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.velvera.miner.databinding.LayoutMiningOverlayBinding
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType
import java.text.DecimalFormat

/** The binding adapters the app's layouts call (statically, from the generated-style bindings). */
object BindingAdapters {

    @JvmStatic
    fun setValue(view: TextView, value: String?) {
        // A null value clears any earlier text rather than leaving it on screen.
        view.text = value ?: ""
    }

    @JvmStatic
    fun setText(view: TextView, value: String?) {
        view.text = value ?: ""
    }

    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        // GONE also frees the view's layout space; setVisible is the same switch with the flag
        // inverted.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setImageResourceId(view: ImageView, resId: Int?) {
        // A null id leaves the current image as it is.
        if (resId != null) view.setImageResource(resId)
    }

    /** Loads [url] at most [size] px square; [placeholder] shows meanwhile and when there is none. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?, size: Int) {
        // The placeholder is both the loading and the error image, so a failed load looks the same
        // as having no URL.
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder)
        else Glide.with(view).load(url).placeholder(placeholder).error(placeholder).override(size).into(view)
    }

    @JvmStatic
    fun setImageUrl(view: ImageView, resId: Int?, placeholder: Drawable?, size: Int) {
        // This overload ignores size: a non-null id is set directly, and null falls back to the
        // placeholder.
        if (resId == null) view.setImageDrawable(placeholder) else view.setImageResource(resId)
    }

    /** Mining time shows as hours:minutes:seconds (value in seconds); referrals and rooms as counts. */
    @JvmStatic
    fun setLeaderboardValue(view: TextView, model: LeaderBoardModel?, type: LeaderBoardType?) {
        val value = model?.displayValue ?: 0
        // A displayValue of 5400 (seconds) becomes 5,400,000 ms and shows as "01:30:00" on the
        // mining board, but as "5400" on the other boards. A null model shows 0 or "00:00:00".
        view.text = if (type == LeaderBoardType.MINING_LEADERBOARD) Alerts.formatTime(value * 1000L) else value.toString()
    }

    @JvmStatic
    fun setNumericAdverb(view: TextView, value: Double, prefix: String?, suffix: String?, pattern: String) {
        // The pattern "#,##0.00" turns 1234.5 into "1,234.50" in a locale with comma grouping and
        // dot decimals. A null prefix or suffix adds nothing.
        view.text = (prefix ?: "") + DecimalFormat(pattern).format(value) + (suffix ?: "")
    }

    /** Bobs the view up and down for as long as it is shown. */
    @JvmStatic
    fun startFloatingEffect(view: View, start: Boolean) {
        // Only a true flag starts anything; false leaves the view untouched.
        if (!start) return
        // The 12 is in dp: multiplying by density gives the same lift on every screen, for example
        // 36 px at density 3.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -12f * view.resources.displayMetrics.density).apply {
            duration = 900
            // REVERSE with INFINITE repeats moves the view up and back down endlessly, 900 ms each
            // way.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    @JvmStatic
    fun setCryptoInstruction(view: TextView, show: Boolean) {
        // The same switch as setVisible: true shows the view, false removes it from layout.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Download-bonus row of the mining overlay: how many apps the session's download bonus needs. */
    @JvmStatic
    fun setDownloadBonusText(layout: View, show: Boolean) {
        // Any other binding type, or no binding on the layout, makes this adapter a no-op.
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(layout) as? LayoutMiningOverlayBinding ?: return
        val needed = binding.userConfig?.downloadsNeededForCyclicAds ?: 0
        binding.txtCountApp.text = needed.toString()
        // With show true and 3 apps needed, "3" is visible; with 0 needed it stays hidden even
        // when show is true.
        setVisible(binding.txtCountApp, show && needed > 0)
    }

    /** Bonus share the room's other players add to this session, 0..100. */
    @JvmStatic
    fun setMultiPlayerProgress(layout: ConstraintLayout, pool: PoolModel?) {
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(layout) as? LayoutMiningOverlayBinding ?: return
        binding.progressViewMultiPlayer.max = 100
        // A bonusEarningPercent of 130 shows as 100, -5 as 0, and a missing pool or earningInfo as
        // 0.
        binding.progressViewMultiPlayer.progress = (pool?.earningInfo?.bonusEarningPercent ?: 0).coerceIn(0, 100)
    }

    @JvmStatic
    fun setMiningProgress(view: ProgressBar, pool: PoolModel?) {
        view.max = 100
        // The same clamp as the multiplayer bar, applied to earningPercent.
        view.progress = (pool?.earningInfo?.earningPercent ?: 0).coerceIn(0, 100)
    }

    @JvmStatic
    fun setMiningCoinProgress(view: TextView, pool: PoolModel?) {
        // No pool or earning info blanks the text.
        view.text = pool?.earningInfo?.earningInCoin ?: ""
    }

    /** Plays while the session runs (not paused, not completed), else rests on the first frame. */
    @JvmStatic
    fun setMiningAnimation(view: LottieAnimationView, pool: PoolModel?, active: Boolean) {
        // isPaused != true counts a null flag as running; a null pool, a false active flag or
        // COMPLETED status pauses the animation.
        if (active && pool != null && pool.isPaused != true && pool.status != PoolState.COMPLETED) {
            // Calls playAnimation only when it is not already playing, so repeated binds do not
            // start it again.
            if (!view.isAnimating) view.playAnimation()
        } else view.pauseAnimation()
    }
}
