/*
 * Dialog callback that receives the dialog and does nothing with it.
 */
package com.velvera.miner.shared.base

import android.content.DialogInterface

object DialogDismissCallback : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {}
}
