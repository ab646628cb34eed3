/*
 * Gives simple checks for form input: emptiness, a password of at least eight characters, a phone
 * number of one to eleven characters, and email format using Android's pattern.
 */
package com.velvera.withdrawfunds.utility

import android.text.TextUtils

object Validator {

    fun isEmpty(strField: String): Boolean {
        return strField.isEmpty()
    }

    fun isPasswordValid(password: String): Boolean {
        return password.length >= 8
    }


    fun isPhoneValid(number: String): Boolean {
        return number.isNotEmpty() && number.length <= 11
    }

    fun isEmailValid(target: CharSequence?): Boolean {

        return if (target == null) false else !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

}
