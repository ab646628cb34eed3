/*
 * Checks that a ViewLifecycleOwner made for a view not yet attached reports RESUMED once the view
 * joins a resumed activity, and DESTROYED once it is removed. The asserts follow setContentView
 * and removeView with no looper idle, so the owner must change state inside those calls.
 */
package com.fenrinix.data.base.extensions

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class ViewLifecycleOwnerTest {

    @Test
    fun aViewNotYetAttachedFollowsItsScreenOnceAttachedAndEndsWhenDetached() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity)
        val owner = ViewLifecycleOwner(view)
        activity.setContentView(view)
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)
        (view.parent as ViewGroup).removeView(view)
        assertEquals(Lifecycle.State.DESTROYED, owner.lifecycle.currentState)
    }
}
