/*
 * Renders HTML text, hides the soft keyboard, checks installed packages and hex colour strings,
 * shows an app's label, serializes to JSON and opens web links. openUrl relies on
 * resolveWebIntent, which turns the string into an https URI and calls back only when some
 * activity can handle it.
 */
package com.fenrinix.data.base.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object UrlOpener {

    /**
     * HTML escaping is off, so characters such as < and & stay literal in the JSON output.
     */
    private val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    @JvmStatic
    fun toSpanned(htmlString: String?): Spanned {
        if (htmlString == null) {
            return SpannableString("")
        }
        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun View.hideKeyboard() {
        val inputMethodManager = this.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            this.windowToken,
            0,
        )
    }

    @JvmStatic
    fun String.isPackageInstalled(context: Activity): Boolean {
        // An empty name returns false at once, without asking the package manager.
        if (this.isEmpty()) return false
        // Loop through all installed packages
        // and check whether the given package is available or not
        return context.packageManager.getInstalledApplications(0).any {
            it.packageName == this
        }
    }

    @JvmStatic
    fun String.isHexColor(): Boolean {
        // The # check uses the raw string, but the length checks use the trimmed one. So "#fff",
        // "#ffffff" and "#ffffffff" pass, while "#ffff" does not.
        return this.startsWith("#") &&
                (
                        this.trim().length == 4 ||
                                this.trim().length == 7 ||
                                this.trim().length == 9
                        )
    }

    fun String.openUrl(context: Context?) {
        this.resolveWebIntent(context) { uri, intent ->
            context?.startActivity(intent)
        }
    }

    fun String.showAppLabel(
        manager: PackageManager?,
        textView: TextView,
        prefix: String?,
    ) {
        Log.e("PackageName", this)
        // Android 13 and later take a flags object and older versions take an int. A missing
        // package yields null, and the text is left unchanged.
        val appInfo = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                manager?.getApplicationInfo(this, PackageManager.ApplicationInfoFlags.of(0))
            } else {
                manager?.getApplicationInfo(this, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        appInfo?.let {
            textView.text = "$prefix" + "\n" + "${manager?.getApplicationLabel(it)}"
        }
    }

    fun toJson(`object`: Any?): String {
        return gson.toJson(`object`)
    }

    fun String.resolveWebIntent(
        context: Context?,
        completionBlock: (Uri, Intent) -> Unit,
    ) {
        val url = if (this.startsWith("http://") || this.startsWith("https://")) {
            Uri.parse(this)
        } else {
            Uri.parse("https://${this}")
        }
        val intent = Intent(Intent.ACTION_VIEW, url)
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val resolvedActivity = context?.packageManager?.let {
            intent.resolveActivity(it)
        }

        // With a null context or no matching activity, the callback is skipped and nothing is
        // launched.
        if (resolvedActivity != null)
            completionBlock(url, intent)
    }
}
