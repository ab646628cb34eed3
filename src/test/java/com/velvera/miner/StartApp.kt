package com.velvera.miner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; left out of `mvn verify`): starts the
 * backend stand-in, then Robolectric runs the manifest's Application and launcher activity. The
 * app's own flow goes on by itself; each activity it starts is run in turn. For every screen the
 * visible texts are printed and a PNG is saved under target/screens/. Nothing is clicked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        println("backend stand-in at " + Backend.start())
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's FirebaseInitProvider does on a device; Robolectric runs no manifest providers.
        com.google.firebase.FirebaseApp.initializeApp(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screen = run(launcher, 0)
        // A fresh device stops at the welcome screen, which waits for a country. The stand-in's
        // user is given one (as the welcome screen would store it) and the app is launched again:
        // a returning user goes on to the home screen.
        backend.Store.users.values.forEach { it["country"] = "US"; it["name"] = "Miner" }
        println("== second launch: the stand-in's user has a country")
        run(launcher, screen)
        Backend.stop()
    }

    /** Runs [first] and each activity the app starts from it in turn; returns the screen count. */
    private fun run(first: Intent?, count: Int): Int {
        val app = RuntimeEnvironment.getApplication()
        var intent = first
        var screen = count
        while (intent != null && screen < count + 10) {
            // An intent for another app (settings, store, browser) ends the walk.
            if (intent.component?.packageName != app.packageName) return screen.also { println("== the app opens $intent") }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = settle { shadowOf(app).nextStartedActivity }
            // Two seconds more for the screen's own requests (the home menu) before it is shown.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            screen++
            show("%02d-%s".format(screen, type.simpleName), activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
                show("%02d-%s-dialog".format(screen, type.simpleName), it)
            }
        }
        return screen
    }

    /** Lets the main looper and the app's background work run for up to 15 s, until [next] gives a value. */
    private fun <T> settle(next: () -> T?): T? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(150) {
            looper.idleFor(Duration.ofMillis(100))
            next()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun show(name: String, root: View) {
        println("== screen $name")
        texts(root).forEach { println("   $it") }
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
