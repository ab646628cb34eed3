/*
 * Builds and stores an AlertDialog from a builder and cancelable flag supplied by a subclass,
 * optionally clearing its window background. getDialog returns null until create() or setDialog
 * has run.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

abstract class AbstractAlertDialog {

    private var alertDialog: AlertDialog? = null
    open val transparentBackground: Boolean = true

    abstract fun getBuilder(): AlertDialog.Builder

    open fun create(): AlertDialog {
        setDialog(
            getBuilder()
                .setCancelable(isCancelable())
                .create()
        )

        if (transparentBackground) getDialog()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The assertion holds only if getDialog returns what setDialog just stored, which an
        // override must keep.
        return getDialog()!!
    }

    open fun getDialog(): AlertDialog? = alertDialog
    open fun setDialog(dialog: AlertDialog?) {
        alertDialog = dialog
    }

    abstract fun isCancelable(): Boolean

}
