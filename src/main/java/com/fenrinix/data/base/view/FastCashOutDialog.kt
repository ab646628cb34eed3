/*
 * Shows a cash-out popup where the user picks a payout method, types a value and confirms, and
 * both are handed to a callback. The secondary constructor fills the texts from remote config or
 * string resources, and shows the Payeer option only when the response allows it. It also wires
 * every control; the primary constructor only inflates the layout. The two method buttons write
 * methodSelected and payoutMethod. The continue button reads these to decide whether to call back,
 * shake the input or flash the method buttons. The companion flags are shared by all instances.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import animation.ShakeAnimator
import com.fenrinix.data.R
import com.fenrinix.data.ads.model.EligibleForRewardResponse
import com.fenrinix.data.base.extensions.UrlOpener.hideKeyboard
import ads.reward.MonetizationManager

class FastCashOutDialog(context: Context?) : AbstractAlertDialog() {
    val rootView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_fast_cash_out, null) }
    /**
     * Calling setView here forces the lazy rootView to inflate during construction.
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        .setView(rootView)

    override fun getBuilder(): AlertDialog.Builder {
        return dialogBuilder
    }

    override fun isCancelable(): Boolean {
        return cancelable
    }

    private var methodSelected: Boolean = false
    /**
     * Starts as "coinbase" but is sent only after methodSelected turns true, so pressing continue
     * before any choice never submits it.
     */
    private var payoutMethod : String = "coinbase"
    private var cancelable: Boolean = false

    companion object {
        private var showing = false
        /**
         * Set true by the secondary constructor; nothing in this class sets it back.
         */
        private var created = false
        fun isShowing(): Boolean {
            return showing
        }
        fun isCreated(): Boolean {
            return created
        }
    }

    private fun getCloseButton(): ImageButton {
        return rootView.findViewById(R.id.close_button)
    }

    private fun getCoinbaseButton(): ImageButton {
        return rootView.findViewById(R.id.coinbase_button)
    }

    private fun getPayeerButton(): ImageButton {
        return rootView.findViewById(R.id.payeer_button)
    }

    private fun getPayeerLabel(): TextView {
        return rootView.findViewById(R.id.payeer_label)
    }

    private fun getTitleView(): TextView {
        return rootView.findViewById(R.id.title_text)
    }

    private fun getDescriptionView(): TextView {
        return rootView.findViewById(R.id.description_text)
    }

    private fun getAmountInput(): EditText {
        return rootView.findViewById(R.id.payout_input)
    }

    private fun getContinueButton(): Button {
        return rootView.findViewById(R.id.continue_button)
    }

    // Runs the action, then marks the dialog as hidden and dismisses it
    private fun setClickAction(view: View, function: (() -> Unit)?) {
        view.setOnClickListener {
            function?.invoke()
            showing = false
            getDialog()?.dismiss()
        }
    }

    constructor(context: Context?, eligibleForRewardResponse: EligibleForRewardResponse, continueAction: (text: String?, method: String?) -> Unit) : this(context) {
        created = true
        showing = true
        getTitleView().setText(MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutTitleOne ?: context?.getResources()?.getString(R.string.fast_cash_out_title))
        getDescriptionView().setText(MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutDescOne ?: context?.getResources()?.getString(R.string.fast_cash_out_description))
        // When false, both Payeer controls are GONE, so they take no space and cannot be tapped,
        // leaving Coinbase as the only choice.
        val enablePayeerPayout = eligibleForRewardResponse.canCashoutWithPayeer
        if (enablePayeerPayout) {
            getPayeerButton().visibility = View.VISIBLE
            getPayeerLabel().visibility = View.VISIBLE
        } else {
            getPayeerButton().visibility = View.GONE
            getPayeerLabel().visibility = View.GONE
        }
        getCoinbaseButton().setOnClickListener {
            // All selection work sits inside this let, so with a null context the tap changes
            // nothing and the method stays unselected.
            context?.resources?.let {
                methodSelected = true
                payoutMethod = "coinbase"
                getCoinbaseButton().setBackgroundResource(R.drawable.payout_method_selected_background)
                getPayeerButton().setBackgroundResource(R.drawable.payout_method_background)
                // Clearing the input on each switch keeps a value typed for one method from being
                // sent under the other.
                getAmountInput().setText("")
                getAmountInput().visibility = View.VISIBLE
                getAmountInput().setHint(it.getString(R.string.coinbase_input_hint))
            }
        }
        getPayeerButton().setOnClickListener {
            context?.resources?.let {
                methodSelected = true
                payoutMethod = "payeer"
                getPayeerButton().setBackgroundResource(R.drawable.payout_method_selected_background)
                getCoinbaseButton().setBackgroundResource(R.drawable.payout_method_background)
                getAmountInput().setText("")
                getAmountInput().visibility = View.VISIBLE
                getAmountInput().setHint(it.getString(R.string.payeer_input_hint))
            }
        }
        getAmountInput().imeOptions = EditorInfo.IME_ACTION_DONE
        // DONE hides the keyboard and returns true to consume the event; other actions return
        // false and keep their default handling.
        getAmountInput().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getAmountInput().hideKeyboard()
                true
            } else {
                false
            }
        }
        getAmountInput().onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        // Handled here rather than through setClickAction because dismissal depends on the checks
        // below.
        getContinueButton().setOnClickListener {
            if (methodSelected) {
                val text = getAmountInput().text.toString()
                // Blank text such as "   " shakes the input and keeps the dialog open; text like "
                // 12 " is passed untrimmed, together with the chosen method.
                if (!text.isNullOrBlank() && !text.isNullOrEmpty()) {
                    continueAction(
                        text,
                        payoutMethod
                    )
                    showing = false
                    getDialog()?.dismiss()
                } else {
                    ShakeAnimator.shake(getAmountInput())
                }
            } else {
                // With no method chosen, both method buttons flash, with 500 passed as the first
                // argument.
                ShakeAnimator.flashButtons(500, getCoinbaseButton(), getPayeerButton())
            }
        }
        // set close action
        bindCloseAction {
        }
    }

    /**
     * The close button runs an empty action, so it only clears showing and dismisses without
     * calling continueAction.
     */
    private fun bindCloseAction(function: () -> Unit) {
        val view: View = getCloseButton()
        setClickAction(view, function)
    }
}
