/*
 * Builds an informational alert dialog from the dialog_info layout. It shows a message rendered
 * from HTML with tappable links, an okay button, an optional second button and an optional icon.
 * The primary constructor only inflates the layout and attaches it to an AlertDialog.Builder,
 * which the base class reaches through getBuilder; the secondary constructor fills the views and
 * wires both buttons. Each button click runs its action first and then dismisses whatever
 * getDialog returns, so an action still sees the dialog open. All lazy view lookups search the one
 * inflated contentView.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fenrinix.data.R

/**
 * Defines and presents informational dialogs used for surfacing dismissible feedback to the user.
 *
 * This class encapsulates the presentation of a message with an okay button,
 * an optional cancel button and an optional icon.
 */

// the view for the info view
class InfoDialog (context: Context?): AbstractAlertDialog() {

      /**
       * Lazy, but the builder initializer below reads it during construction, so the layout is
       * inflated while the object is built.
       */
      val contentView: View
            by lazy { inflateContentView(context) }

      /**
       * Holds the inflated content view from construction onward; the base class obtains it only
       * through getBuilder.
       */
      private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(contentView)

      private val messageView: TextView
            by lazy { findMessageView() }

      private val okayButton: Button
            by lazy { findOkayButton() }

      private val icon
            by lazy { findIconView() }

      private val cancelButton: Button
            by lazy { findCancelButton() }

      /**
       * Reported to the base class by isCancelable; stays false unless the secondary constructor
       * overwrites it.
       */
      var cancelable: Boolean = false

      override fun getBuilder(): AlertDialog.Builder = builder

      override fun isCancelable(): Boolean = cancelable

      // MARK: - Initialization

      constructor(
            context: Context?,
            message: String,
            okayButtonTitle: String,
            showSecondButton: Boolean,
            cancelButtonTitle: String,
            cancelable: Boolean = false,
            okayAction: (InfoDialog) -> Unit = { },
            cancelAction: (InfoDialog) -> Unit = { },
            drawable: Drawable? = null
      ) : this(context) {
          // Html.fromHtml turns markup in the message into styled text, and the movement method on
          // the next line makes embedded links respond to taps.
          messageView.text = Html.fromHtml(message)
          messageView.movementMethod = LinkMovementMethod.getInstance()
          okayButton.text = okayButtonTitle

          // Without a drawable the icon keeps whatever visibility the layout gives it.
          if (drawable != null) {
               icon.setImageDrawable(drawable)
               icon.visibility = View.VISIBLE
          }

          if (showSecondButton) {
               cancelButton.visibility = View.VISIBLE
               cancelButton.text = cancelButtonTitle
          } else {
               // GONE rather than INVISIBLE, so the hidden button takes no space.
               cancelButton.visibility = View.GONE
          }

          this.cancelable = cancelable
          // The caller's lambdas expect the dialog, so each is wrapped in a no-argument closure
          // passing this; the cancel listener is bound even when that button is GONE.
          setOkayListener {
               runOkayAction(okayAction, this)
          }
          setCancelListener{
               runCancelAction(cancelAction, this)
          }
      }


      // MARK: - View Inflation & Lookup

      private fun inflateContentView(context: Context?): View {
            return LayoutInflater.from(context).inflate(R.layout.dialog_info, null)
      }

      private fun findMessageView(): TextView = contentView.findViewById(R.id.info_message)

      private fun findOkayButton(): Button = contentView.findViewById(R.id.info_okay_button)

      private fun findIconView(): ImageView = contentView.findViewById(R.id.info_icon)

      private fun findCancelButton(): Button = contentView.findViewById(R.id.info_cancel_button)

      // MARK: - Action Helpers

      fun setOkayListener(action: (() -> Unit)?) {
          // bindDismissClick installs the button's only click listener, so replacing it here keeps
          // dismissal, and a null action still dismisses.
          bindDismissClick(okayButton, action)
      }

      fun setCancelListener(action: (() -> Unit)?) {
          bindDismissClick(cancelButton, action)
      }

      // Runs the provided action and dismisses
      private fun onButtonClicked(action: (() -> Unit)?, view: View) {
            // Execute the provided action
            action?.invoke()

            // Dismiss the dialog
            getDialog()?.dismiss()
      }

      private fun runOkayAction(okayAction: (InfoDialog) -> Unit, dialog: InfoDialog) {
          okayAction(dialog)
      }

      private fun runCancelAction(cancelAction: (InfoDialog) -> Unit, dialog: InfoDialog) {
          cancelAction(dialog)
      }

      /**
       * Overwrites any earlier click listener; the clicked view is forwarded but onButtonClicked
       * ignores it.
       */
      private fun bindDismissClick(view: View, action: (() -> Unit)?) {
          view.setOnClickListener {
              onButtonClicked(action, it)
          }
      }

}
