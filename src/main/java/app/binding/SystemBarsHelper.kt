package app.binding

import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/**
 * A helper to manage the system bars behavior across Android versions.
 *
 * - Below API 30: Sets the SYSTEM_UI_FLAG_LAYOUT_STABLE system UI visibility.
 * - API 30+ (Android 11+): Calls setDecorFitsSystemWindows(true) and uses WindowInsetsController.show()
 *   to ensure system bars are visible.
 */
object SystemBarsHelper {

    // small compatibility classes so we can support multiple API levels
    private open class DefaultImpl {
        open fun applyFlags(window: Window, view: View) {
            // systemUiVisibility is deprecated from API 30. This path runs only below API 30.
            @Suppress("DEPRECATION")
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @RequiresApi(30)
    private open class Api30Impl : DefaultImpl() {
        private val version = 1

        override fun applyFlags(window: Window, view: View) {
            // Passing true lets the framework inset the content for the system bars instead of
            // drawing it behind them.
            window.setDecorFitsSystemWindows(true)

            // Ensure system bars are visible using the WindowInsetsController API.
            view.windowInsetsController?.show(WindowInsets.Type.systemBars())
        }
    }

    @RequiresApi(31)
    private class Api31Impl : Api30Impl() {
        private val version = 1
    }

    /**
     * Chosen once, when the object is first used. API 31 and later behave like API 30, since
     * Api31Impl overrides nothing.
     */
    private val impl: DefaultImpl =
        when {
            // SDK_INT >= 31 -> Api31Impl
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> Api31Impl()
            // SDK_INT == 30 -> Api30Impl
            android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.R -> Api30Impl()
            else -> DefaultImpl()
        }

    /**
     * Apply the system bars behaviour to the given window and its decor view.
     */
    fun applyToWindow(window: Window) {
        val decorView = window.decorView
        impl.applyFlags(window, decorView)
    }
}
