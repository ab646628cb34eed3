/*
 * Closes the on-screen keyboard of an activity through the system input method service.
 */
package com.velvera.withdrawfunds.utility

import android.app.Activity
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {

    companion object {

        fun hideKeyboard(act: Activity?) {
            // With no focused view there is no window token to pass, so nothing is hidden.
            if(act ==null || act.currentFocus ==  null) return
            val inputMethodManager = act.getSystemService(
                    Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
        }
    }
}
