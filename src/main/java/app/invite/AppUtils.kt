/*
 * Groups UI helpers for the invite screens: date formatting, sharing and copying a referral link,
 * opening URLs, showing or hiding a view group with its children, warming Glide's cache with sized
 * images, and touch listeners that make a view look pressed. Nothing is kept between calls except
 * each installed touch listener's pressedBounds, which a down event sets and later move events of
 * the same gesture read. The press-effect helpers replace any touch listener already on the view
 * and return false on every path, so the view's own click and touch handling still runs.
 */
package app.invite

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import android.graphics.BlendModeColorFilter
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import com.velvera.invitefriends.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppUtils {

    @JvmStatic
    fun formatDate(timeInMillis: Long, pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Scales the view about its own center, using a pivot of 0.5 of its width and height, over 50
     * ms. fillAfter keeps the end scale on screen, so a press can hold the view at 0.9. When
     * clearAnimationOnExit is true the animation is removed at its end, which drops the kept
     * transform so the view draws at its layout size again.
     */
    private fun playScaleAnimation(
        view: View,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        clearAnimationOnExit: Boolean,
    ) {
        val scaleAnimation = ScaleAnimation(
            fromX,
            toX,
            fromY,
            toY,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                if (clearAnimationOnExit) {
                    view.clearAnimation()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })

        scaleAnimation.fillAfter = true
        scaleAnimation.duration = 50
        view.startAnimation(scaleAnimation)
    }


    /**
     * Opens the system share chooser with a plain-text message, using appName as both subject and
     * chooser title. A null shareMessage falls back to a default sentence, and in either case the
     * link is appended after one space: shareMessage "Join me" with link L gives "Join me L".
     * userName is not used. Any exception, including the one from activity!! when activity is
     * null, is caught and only printed, so a failed share is silent to the user.
     */
    fun shareReferralLink(
        activity: FragmentActivity?,
        referralLink: String,
        appName: String,
        userName: String,
        shareMessage: String?,
    ) {
        try {
            val title = String.format(appName)
            val shareText = "${shareMessage ?: ("Let's grow together in $appName. Use my referrer link:")} $referralLink"

            // Create ShareCompat.IntentBuilder for sharing text
            val shareBuilder = ShareCompat.IntentBuilder.from(activity!!)
                .setType("text/plain")
                .setSubject(title)
                .setChooserTitle(title)
                .setText(shareText)

            // Start the chooser intent for sharing
            shareBuilder.startChooser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the text on the system clipboard under the label "Copied Text", then confirms with a
     * short toast showing message.
     */
    fun copyToClipboard(context: Context, text: String, message: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets GONE on the group and on each direct child. Grandchildren keep their own visibility.
     */
    fun ViewGroup.hideGroup() {
        visibility = View.GONE
        children.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Mirror of hideGroup. It makes the group and every direct child VISIBLE, including children
     * that were hidden on purpose before.
     */
    fun ViewGroup.showGroup() {
        visibility = View.VISIBLE
        children.forEach {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The receiver is the URL text. An empty string does nothing. Otherwise an ACTION_VIEW intent
     * is started, and only ActivityNotFoundException is caught and shown as a toast, so other
     * startActivity failures reach the caller.
     */
    fun String.openUrl(context: Context) {
        if (this.isEmpty()) return
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(this))
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No application can handle this request. Please install a web browser",  Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Loads each URL into Glide's caches without displaying it, so later loads of the same URL at
     * the same size can be served from cache. Each entry pairs a URL with the width and height
     * passed to override. callback runs when successes plus failures reach the list size: with 3
     * entries, 2 successes and 1 failure, it runs on the third result. With an empty list no
     * request is made and callback is never called.
     */
    fun preloadImages(
        imagesList: List<Pair<String, Pair<Int,Int>>>,
        context: Context,
        callback: () -> Unit,
    ) {
        var successCount = 0
        var failedCount = 0
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH)
        CoroutineScope(Dispatchers.IO).launch {
            for (pair in imagesList) {
                Log.e("url", pair.first)
                // Attaches the same fixed User-Agent header to every image request.
                val glideUrl = GlideUrl(
                    pair.first, LazyHeaders.Builder()
                        .addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36"
                        )
                        .build()
                )
                // Failed loads and null models both resolve to the same drawable.
                // DiskCacheStrategy.ALL stores both the source data and the resized result.
                val requestOptions = RequestOptions()
                    .error(R.drawable.x)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.drawable.x) // fallback image
                // Using the application context ties the requests to the app rather than to an
                // activity, so they are not cancelled when a screen stops.
                Glide.with(context.applicationContext)
                    .load(glideUrl)
                    .apply(requestOptions)
                    .override(pair.second.first, pair.second.second)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true marks the event as handled, so Glide updates no target; a
                        // preload has nothing to display anyway.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            Log.e("Resource", "success")
                            // The completion check appears in both callbacks, so whichever result
                            // arrives last triggers callback.
                            successCount++
                            if (successCount + failedCount == imagesList.size) {
                                callback()
                            }
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Failures count toward completion the same as successes, so one bad
                            // URL does not hold back callback.
                            failedCount++
                            Log.e("Resource", "failed ${e?.message}")
                            if (successCount + failedCount == imagesList.size) {
                                callback()
                            }
                            return true
                        }
                    })
                    .preload()
            }
        }
        Glide.get(context).setMemoryCategory(MemoryCategory.NORMAL)
    }

    /**
     * Applies a fixed color filter with SRC_ATOP to each view's background while a finger is down
     * on it, so only the drawn pixels of the background change. A view without a background gets
     * no visual change. The filter is cleared on up, on cancel, or when the finger leaves the
     * recorded bounds.
     */
    fun addPressEffect(vararg views: View) {
        for (view in views.asIterable()) {
            view.setOnTouchListener(object : View.OnTouchListener {
                private var pressedBounds: Rect? = null

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        ACTION_DOWN -> {
                            // The bounds are stored in parent coordinates. For a 200×60 view at
                            // (100, 200) this gives Rect(100, 200, 300, 260).
                            pressedBounds = Rect(view.left, view.top, view.right, view.bottom)

                            if (view.background != null) {
                                // API 29 and above take a BlendModeColorFilter; older versions use
                                // the PorterDuff overload.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val p = BlendModeColorFilter(0x44000000, BlendMode.SRC_ATOP)
                                    view.background.setColorFilter(p)
                                } else {
                                    view.background.setColorFilter(
                                        0x44000000,
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                }
                                view.invalidate()
                            }
                        }

                        // Lifting the finger or a cancelled gesture removes the filter, whether or
                        // not the finger is still inside the view.
                        ACTION_UP, ACTION_CANCEL -> {
                            if (view.background != null) {
                                view.background.clearColorFilter()
                                view.invalidate()
                            }
                        }

                        ACTION_MOVE -> {
                            // event.x and event.y are relative to the view, so adding left and top
                            // puts them in the same parent coordinates as pressedBounds. With the
                            // bounds above, x = 250 becomes 350, which is outside, so the filter
                            // is cleared. Nothing happens if no down event has been seen.
                            pressedBounds?.apply {
                                if (!contains(
                                        view.left + event.x.toInt(),
                                        view.top + event.y.toInt()
                                    )
                                ) {
                                    // User moved the finger outside of the view
                                    // clear the press state
                                    if (view.background != null) {
                                        view.background.clearColorFilter()
                                        view.invalidate()
                                    }
                                    return false
                                }
                            }

                            // User is still on the view
                            // keep the press state
                        }
                    }

                    // Do not block other touches/clicks etc.
                    return false
                }
            })
        }
    }

    /**
     * Tracks the gesture the same way as addPressEffect, but shrinks the view to 90% and back
     * instead of tinting it, and skips null entries. Because the onTouch parameters are nullable,
     * an event with no action matches no branch.
     */
    fun addPressEffectSafe(vararg views: View?) {
        for (view in views.asIterable()) {
            if (view != null) {
                view.setOnTouchListener(object : View.OnTouchListener {
                    private var pressedBounds: Rect? = null

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        when (event?.action) {
                            ACTION_DOWN -> {
                                pressedBounds = Rect(view.left, view.top, view.right, view.bottom)
                                // fillAfter holds the view at 0.9 until up, cancel, or leaving the
                                // bounds plays the reverse 0.9→1 animation, which clears itself at
                                // the end.
                                playScaleAnimation(view, 1f, 0.9f, 1f, 0.9f, false)
                            }

                            ACTION_CANCEL, ACTION_UP -> {
                                playScaleAnimation(view, 0.9f, 1f, 0.9f, 1f, true)
                            }

                            ACTION_MOVE -> {
                                // Uses the same parent-coordinate containment test as
                                // addPressEffect.
                                pressedBounds?.apply {
                                    if (!contains(
                                            view.left + event.x.toInt(),
                                            view.top + event.y.toInt()
                                        )
                                    ) {
                                        // User moved the finger outside of the view
                                        // Animate to the original scale of the View
                                        playScaleAnimation(view, 0.9f, 1f, 0.9f, 1f, true)
                                    }
                                }
                                // User is still on the view
                                // keep the press state
                            }
                        }

                        // Do not block other touches/clicks etc.
                        return false
                    }
                })
            }
        }
    }

    /**
     * Works like addPressEffect, but filters the ImageView's image drawable instead of its
     * background, so an image without a background still shows the press. A view with no drawable
     * set gets no change.
     */
    fun addImagePressEffect(vararg views: ImageView) {
        for (view in views.asIterable()) {
            view.setOnTouchListener(object : View.OnTouchListener {
                private var pressedBounds: Rect? = null

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        ACTION_DOWN -> {
                            pressedBounds = Rect(view.left, view.top, view.right, view.bottom)

                            if (view.drawable != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val p = BlendModeColorFilter(0x44000000, BlendMode.SRC_ATOP)
                                    view.drawable.setColorFilter(p)
                                } else {
                                    view.drawable.setColorFilter(
                                        0x44000000,
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                }
                                view.invalidate()
                            }
                        }

                        ACTION_UP, ACTION_CANCEL -> {
                            if (view.drawable != null) {
                                view.drawable.clearColorFilter()
                                view.invalidate()
                            }
                        }

                        ACTION_MOVE -> {
                            pressedBounds?.apply {
                                if (!contains(
                                        view.left + event.x.toInt(),
                                        view.top + event.y.toInt()
                                    )
                                ) {
                                    // User moved the finger outside of the view
                                    // clear the press state
                                    if (view.drawable != null) {
                                        view.drawable.clearColorFilter()
                                        view.invalidate()
                                    }
                                    return false
                                }
                            }

                            // User is still on the view
                            // keep the press state
                        }
                    }

                    // Do not block other touches/clicks etc.
                    return false
                }
            })
        }
    }

}
