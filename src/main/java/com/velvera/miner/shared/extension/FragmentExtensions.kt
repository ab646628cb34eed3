/*
 * Fragment shortcuts over the host activity's showAlertDialog: each overload maps its own
 * arguments onto that builder's named parameters and returns the Dialog it makes, while
 * showMessage shows a toast instead. All of them go through requireActivity or requireContext, so
 * they throw when the fragment is not attached.
 */
package com.velvera.miner.shared.extension

import android.app.Dialog
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.velvera.miner.R

/** The generic alert of the host activity with a title, a message and one button. */
fun Fragment.showAlert(title: String?, message: String?, @StringRes positiveLbl: Int, positiveClick: () -> Unit): Dialog =
    requireActivity().showAlertDialog(title = title, message = message, positiveRes = positiveLbl, positiveClick = { positiveClick() })

/**
 * Short toast in the fragment's context; the function returns Unit, not the toast.
 */
fun Fragment.showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/** Error alert: message under the icon at [topIconMedia], a close button and a button with the text [positiveBtnTxt]. */
fun Fragment.showDialog(description: String?, topIconMedia: String?, @StringRes negativeBtnTxt: Int, positiveBtnTxt: String) =
    requireActivity().showAlertDialog(message = description, imageUrl = topIconMedia, negativeRes = negativeBtnTxt).apply {
        // The label is a plain String rather than a resource, so it is written into the
        // buttonPositive view once the dialog is shown; if that view is not found, nothing
        // changes.
        setOnShowListener { findViewById<TextView>(R.id.buttonPositive)?.text = positiveBtnTxt }
    }

/**
 * Variant with a close control: onClose is wired to the dialog's cancel hook and onDismiss to its
 * dismiss hook.
 */
fun Fragment.showDialog(message: String?, @DrawableRes icon: Int, @StringRes positiveButton: Int, title: String?, onDismiss: () -> Unit, onClose: () -> Unit) =
    requireActivity().showAlertDialog(title = title, message = message, imageRes = icon, positiveRes = positiveButton,
        showClose = true, onCancel = onClose, onDismiss = onDismiss)

/**
 * Two-button variant built only from string resources; each button runs its own lambda.
 */
fun Fragment.showDialog(@StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes positiveButton: Int, onPositive: () -> Unit,
                        @StringRes negativeButton: Int, onNegative: () -> Unit) =
    requireActivity().showAlertDialog(titleRes = titleRes, messageRes = messageRes, positiveRes = positiveButton,
        positiveClick = { onPositive() }, negativeRes = negativeButton, negativeClick = { onNegative() })
