/*
 * Gives AbstractAlertDialog a builder whose content is the dialog_empty layout in the platform's
 * Material no-action-bar theme, and exposes that view as rootView.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fenrinix.data.R

class EmptyDialog(context: Context?) : AbstractAlertDialog() {

    override fun isCancelable(): Boolean = dismissed

    val rootView: View by lazy { inflateView(context) }
    override fun getBuilder(): AlertDialog.Builder = builder

    private var dismissed: Boolean = false
    /**
     * Declared after rootView because initializers run in order, and setView(rootView) here
     * triggers the inflation.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context, android.R.style.Theme_Material_NoActionBar).setView(rootView)

    companion object {
        private fun inflateView(context: Context?): View {
            return LayoutInflater.from(context).inflate(R.layout.dialog_empty, null)
        }
    }
}
