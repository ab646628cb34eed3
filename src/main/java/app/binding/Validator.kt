/*
 * Two input checks: null-or-empty text, and a whole-string email format match using Android's
 * EMAIL_ADDRESS pattern.
 */
package app.binding

import android.text.TextUtils
import android.util.Patterns

object Validator {
    fun isNullOrEmpty(strField: String?): Boolean {
        return strField == null || strField.isEmpty()
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return !(target == null || TextUtils.isEmpty(target)) && Patterns.EMAIL_ADDRESS.matcher(
            target
        ).matches()
    }
}
