/*
 * Per-user config model. Besides its plain fields, it can preload the tutorial image URLs through
 * Glide and report when every load has ended.
 */
package com.velvera.miner.ui.user.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Per-user settings sent with the login (SessionInfo.userConfig). */
@Keep
class UserConfig : BaseObservable() {
    var downloadsNeededForCyclicAds: Int? = null
    var downloadBonusForMiningSession: Int = 0
    /** Image URLs of the tutorial pages. */
    var tutorial: List<String>? = null
    var privacyPolicyUrl: String? = null
    var termsAndConditionUrl: String? = null
    var noOfVideoForSecureReward: Int? = null

    /** Loads the tutorial images into Glide's cache; [onDone] runs once every load has ended. */
    fun precacheTutorialImages(context: Context, onDone: () -> Unit) {
        val urls = tutorial.orEmpty()
        // With no URLs, onDone runs at once, before the method returns.
        if (urls.isEmpty()) return onDone()
        // One counter and one listener serve every request, and each URL counts, duplicates
        // included. For 3 URLs where one fails, ended runs 3 times; only the third, taking left to
        // 0, calls onDone.
        var left = urls.size
        val listener = object : RequestListener<Drawable> {
            // Failures count like successes, so a bad URL can't hold onDone back. Returning false
            // keeps Glide's own handling.
            fun ended(): Boolean { if (--left == 0) onDone(); return false }
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = ended()
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = ended()
        }
        // The application context ties the loads to the app rather than to an activity, so they
        // aren't cancelled when a screen stops.
        urls.forEach { Glide.with(context.applicationContext).load(it).listener(listener).preload() }
    }
}
