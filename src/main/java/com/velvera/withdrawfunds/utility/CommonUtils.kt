/*
 * Collects Android UI helpers: opening links, date and countdown formatting, dp conversion,
 * visibility toggles and press-feedback touch listeners. openUrl checks a string and hands a Uri
 * to openCustomTab, which first tries to launch a non-browser app that handles the link and
 * otherwise shows a themed Custom Tab. On API 30+ that check uses an intent flag; below it, it
 * compares package sets. The setX effect methods attach one listener per view. Each listener
 * records the view's bounds on ACTION_DOWN and uses them on ACTION_MOVE to undo its effect once
 * the finger leaves. The scale listener drives runScaleAnimation, whose AnimationEndListener
 * clears the view's animation only for release animations.
 */
package com.velvera.withdrawfunds.utility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import vallatix.facade.VallaTixSdk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object CommonUtils {
    /**
     * Returns the distinct package names of the resolved activities, so several activities from
     * one app collapse into one entry; an empty list gives an empty set.
     */
    private fun collectPackageNames(resolvedComponents: List<ResolveInfo>): Set<String> {
        val packageNames: MutableSet<String> = HashSet()
        for (info in resolvedComponents) {
            val activityInfo: ActivityInfo = info.activityInfo
            packageNames.add(activityInfo.packageName)
        }
        return packageNames
    }

    /**
     * Relies on FLAG_ACTIVITY_REQUIRE_NON_BROWSER: the launch succeeds only when a non-browser app
     * can handle the link; otherwise startActivity throws ActivityNotFoundException, which is
     * reported as false so the caller falls back to a Custom Tab. NEW_TASK lets the launch work
     * from a non-Activity context.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun tryOpenNonBrowserApp(
        context: Context,
        url: Uri,
    ): Boolean {
        val activityIntent: Intent =
            Intent(Intent.ACTION_VIEW, url)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags((Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER))
        return try {
            context.startActivity(activityIntent)
            true
        } catch (ignored: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Used below API 30 in place of tryOpenNonBrowserApp: it opens the link only when some app
     * outside the browser set can handle it, and returns false without launching anything
     * otherwise.
     */
    private fun tryOpenBrowserApp(
        context: Context,
        url: Uri,
    ): Boolean {
        val pm: PackageManager = context.getPackageManager()
        // Apps that resolve a bare http URI with no host are treated as the set of browsers.
        val browserIntent: Intent =
            Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))
        val browserActivities: List<ResolveInfo> =
            pm.queryIntentActivities(browserIntent, 0)
        val browserPackageNames: Set<String> =
            collectPackageNames(browserActivities)
        val activityIntent: Intent =
            Intent(Intent.ACTION_VIEW, url).addCategory(Intent.CATEGORY_BROWSABLE)
        val urlActivities: List<ResolveInfo> =
            pm.queryIntentActivities(activityIntent, 0)
        val appPackageNames: MutableSet<String> = collectPackageNames(urlActivities).toMutableSet()
        // Example: if the link resolves to packages {A, B} and the browser set is {B}, A remains
        // and the link is launched; if it resolves only to {B}, the set ends up empty and false is
        // returned.
        appPackageNames.removeAll(browserPackageNames)
        if (appPackageNames.isEmpty()) {
            return false
        }
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Unlike the API 30+ path, a failed launch is not caught here; an
        // ActivityNotFoundException propagates up to openUrl's handler.
        context.startActivity(activityIntent)
        return true
    }

    private fun openCustomTab(
        context: Context,
        url: Uri,
    ) {
        // A native app that handles the link is preferred; the Custom Tab is the fallback.
        val openedInApp =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                tryOpenNonBrowserApp(context, url)
            } else {
                tryOpenBrowserApp(context, url)
            }
        if (openedInApp) {
            return
        }

        // The same color is applied below to both the toolbar and the navigation bar.
        val toolbarColor = context.resolveThemeColor(R.attr.b)

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor) // Warna toolbar
            .setNavigationBarColor(toolbarColor) // Warna navigation bar
            .build()

        val builder = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)

        val getWalletSDK = VallaTixSdk
        // A translation locale is set only when the SDK's languageCode differs from "en"; for
        // example, a code "id" builds Locale("id").
        if (getWalletSDK.languageCode != "en") {
            builder.setTranslateLocale(Locale(getWalletSDK.languageCode))
        }
        builder.setDownloadButtonEnabled(false)

        val customTabsIntent: CustomTabsIntent = builder.build()
        // launchUrl starts an activity, so with no app able to show the tab it throws
        // ActivityNotFoundException, which openUrl catches.
        customTabsIntent.launchUrl(context, url)
    }

    /**
     * Plays a 50 ms scale around the view's center point. Because fillAfter is false, the scaled
     * transformation is not kept once the animation ends. isClearAnim is handed to
     * AnimationEndListener, which clears the view's animation at the end only when it is true.
     */
    private fun runScaleAnimation(
        view: View,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        isClearAnim: Boolean,
    ) {
        val anim =
            ScaleAnimation(
                fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        anim.setAnimationListener(AnimationEndListener(isClearAnim, view))
        anim.fillAfter = false
        anim.duration = 50
        view.startAnimation(anim)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.0, so 5 px.
     */
    fun dpToPx(view: View, rate: Int): Int {
        val density: Float = view.context.resources.displayMetrics.density
        return (rate.toFloat() * density + 0.5f).toInt()
    }

    /**
     * Changes only the group and its direct children; grandchildren keep their own visibility
     * flags. showChildren mirrors this.
     */
    fun ViewGroup.hideChildren() {
        isVisible = false
        for (view in children) {
            view.isVisible = false
        }
    }

    fun ViewGroup.showChildren() {
        isVisible = true
        for (view in children) {
            view.isVisible = true
        }
    }

    /**
     * English month and day names are used, and the time is shown in the device's default time
     * zone; a new formatter is built on each call.
     */
    @JvmStatic
    fun formatDate(time: Long, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return dateFormat.format(calendar.time)
    }

    @JvmStatic
    fun formatCountdown(millisUntilFinished: Long): String {
        // Gunakan TimeUnit untuk mempermudah pengambilan jam, menit, dan detik
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Minutes and seconds are remainders after removing whole hours and whole minutes. For
        // 3,725,000 ms that gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, so "01 : 02 : 05".
        // For 65,000 ms there are no hours, giving "01 : 05".
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

        return if (hours > 0) {
            // Jika ada jam, sertakan dalam format
            String.format(Locale.ENGLISH, "%02d : %02d : %02d", hours, minutes, seconds)
        } else {
            // Jika tidak ada jam, hilangkan bagian jam
            String.format(Locale.ENGLISH, "%02d : %02d", minutes, seconds)
        }
    }

    fun openUrl(
        context: Context,
        url: String?,
    ) {
        try {
            Log.e("url", "$url")
            if (!URLUtil.isValidUrl(url)) {
                if (url?.contains("https://") != false && url?.contains("http://") != false) {
                    val message = "This is not a valid link"
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                } else {
                    val uri = Uri.parse(url?.prependIndent("https://"))
                    openCustomTab(context = context, uri)
                }
            } else {
                val uri = Uri.parse(url)
                openCustomTab(context = context, uri)
            }
        } catch (ignored: ActivityNotFoundException) {
            val message = "You don't have any browser to open web page"
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With the animator removed, item changes, moves, additions and removals are applied without
     * animation.
     */
    fun RecyclerView.disableItemAnimator() {
        this.itemAnimator?.changeDuration = 0
        this.itemAnimator = null
    }

    /**
     * A view holds a single OnTouchListener, so this and the three setters below replace any touch
     * listener the view already had.
     */
    fun setPressColorFilter(vararg views: View) {
        views.forEach { view ->
            view.setOnTouchListener(ColorFilterTouchListener(view))
        }
    }

    /**
     * Null entries are skipped.
     */
    fun setScaleTouchEffect(vararg views: View?) {
        views.forEach { view ->
            view?.setOnTouchListener(ScaleTouchListener(view))
        }
    }

    fun setImagePressEffect(vararg views: ImageView) {
        views.forEach { view ->
            view.setOnTouchListener(ImageColorFilterTouchListener(view))
        }
    }

    fun setAlphaTouchEffect(vararg views: View) {
        views.forEach { view ->
            view.setOnTouchListener(AlphaTouchListener(view))
        }
    }


    /**
     * Start and repeat callbacks do nothing.
     */
    class AnimationEndListener(
        private val isClearAnim: Boolean,
        private val view: View,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            if (isClearAnim) {
                view.clearAnimation()
            }
        }
    }

    class ScaleTouchListener(private val view: View) : View.OnTouchListener {
        /**
         * Stays null until the first ACTION_DOWN. Before then, the move check compares null with
         * false and never matches.
         */
        private var bounds: Rect? =
            null

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    bounds = Rect(
                        view.left,
                        view.top,
                        view.right,
                        view.bottom
                    )

                    runScaleAnimation(view, 1.0f, 0.9f, 1.0f, 0.9f, false)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    runScaleAnimation(view, 0.9f, 1.0f, 0.9f, 1.0f, true)
                }

                MotionEvent.ACTION_MOVE -> {
                    // event.x and event.y are relative to the view, so adding left and top moves
                    // them into the parent coordinates that bounds was recorded in. Once the
                    // finger is outside, the release animation runs.
                    if (bounds?.contains(
                            view.left + event.x.toInt(),
                            view.top + event.y.toInt()
                        ) == false
                    ) {
                        runScaleAnimation(view, 0.9f, 1.0f, 0.9f, 1.0f, true)
                    }
                }
            }
            // Returning false leaves the event to the view's own handling, so clicks and other
            // touch processing still happen; the other listeners below do the same.
            return false
        }
    }

    /**
     * While pressed, tints the background with a fixed color in SRC_ATOP mode: through
     * BlendModeColorFilter on API 29+ and the PorterDuff overload below that. A view with no
     * background gets no effect at all.
     */
    class ColorFilterTouchListener(private val view: View) : View.OnTouchListener {
        private var bounds: android.graphics.Rect? = null
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    bounds = android.graphics.Rect(view.left, view.top, view.right, view.bottom)
                    if (view.background != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            view.background.colorFilter =
                                BlendModeColorFilter(
                                    1140850688,
                                    BlendMode.SRC_ATOP,
                                )
                        } else {
                            view.background.setColorFilter(1140850688, PorterDuff.Mode.SRC_ATOP)
                        }
                        view.invalidate()
                    }
                }

                // Clearing the filter on UP or CANCEL restores the background's normal look.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (view.background != null) {
                    view.background.clearColorFilter()
                    view.invalidate()
                }

                // Dragging outside the recorded bounds also clears the tint, so the view shows as
                // released before the finger lifts.
                MotionEvent.ACTION_MOVE -> if (bounds?.contains(
                        view.left + event.x.toInt(),
                        view.top + event.y.toInt()
                    ) == false && view.background != null
                ) {
                    view.background.clearColorFilter()
                    view.invalidate()
                }

                else -> {}
            }
            return false
        }
    }

    /**
     * Applies the same tint and release rules as ColorFilterTouchListener, but to the ImageView's
     * drawable instead of its background.
     */
    class ImageColorFilterTouchListener(private val imageView: ImageView) : View.OnTouchListener {
        private var bounds: android.graphics.Rect? = null
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    bounds = android.graphics.Rect(
                        imageView.left,
                        imageView.top,
                        imageView.right,
                        imageView.bottom
                    )
                    if (imageView.drawable != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imageView.drawable.colorFilter =
                                BlendModeColorFilter(
                                    1140850688,
                                    BlendMode.SRC_ATOP,
                                )
                        } else {
                            imageView.drawable.setColorFilter(
                                1140850688,
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        imageView.invalidate()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (imageView.drawable != null) {
                    imageView.drawable.clearColorFilter()
                    imageView.invalidate()
                }

                MotionEvent.ACTION_MOVE -> if (!bounds!!.contains(
                        imageView.left + event.x.toInt(),
                        imageView.top + event.y.toInt()
                    )
                ) {
                    if (imageView.drawable != null) {
                        imageView.drawable.clearColorFilter()
                        imageView.invalidate()
                    }
                }

                else -> {}
            }
            return false
        }
    }

    /**
     * Halves alpha on DOWN and restores it on UP, or when a move leaves the bounds. The bounds are
     * taken from v, the view passed to onTouch, while alpha is changed on the stored view.
     */
    class AlphaTouchListener(private val view: View) : View.OnTouchListener {
        private var bounds: android.graphics.Rect? = null
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                bounds = android.graphics.Rect(v.left, v.top, v.right, v.bottom)
                view.alpha = 0.5f
            } else if (event.action == MotionEvent.ACTION_UP) {
                view.alpha = 1f
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                if (!bounds!!.contains(
                        v.left + event.x.toInt(),
                        v.top + event.y.toInt()
                    )
                ) {
                    view.alpha = 1f
                }
            }
            return false
        }
    }


}
