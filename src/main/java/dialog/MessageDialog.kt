package dialog

import android.app.AlertDialog
import android.content.Context

/** A plain message with an OK button that closes it. */
class MessageDialog(private val context: Context, private val message: String) {
    fun build(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
