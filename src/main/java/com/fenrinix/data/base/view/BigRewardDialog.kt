/*
 * Builds a reward popup from a layout and fills its title, amount and description from remote
 * config, falling back to string resources. It also wires two buttons that close the popup. Only
 * the secondary constructor fills the texts and binds the buttons; the primary one just inflates
 * the view and prepares the builder. The flags in the companion are shared by every instance, so
 * they track the popup across the app rather than per object.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.fenrinix.data.R
import com.fenrinix.data.ads.model.EligibleForRewardResponse
import ads.reward.MonetizationManager

class BigRewardDialog(context: Context?) : AbstractAlertDialog() {
    val rootView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_big_reward, null) }
    /**
     * Calling setView here makes the lazy rootView inflate during construction, so the find
     * helpers below always see the inflated layout.
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        .setView(rootView)

    override fun getBuilder(): AlertDialog.Builder {
        return dialogBuilder
    }

    override fun isCancelable(): Boolean {
        return cancelable
    }

    /**
     * Nothing in this class changes it, so isCancelable reports false.
     */
    private var cancelable: Boolean = false

    companion object {
        /**
         * Set by the secondary constructor and cleared only by a button click through
         * setClickAction.
         */
        private var showing = false
        /**
         * Only written through setRewarded; this class reads it only in isRewarded.
         */
        private var rewarded = false
        fun isShowing(): Boolean {
            return showing
        }
        fun isRewarded(): Boolean {
            return rewarded
        }
        fun setRewarded(r: Boolean) {
            rewarded = r
        }
    }

    private fun getContinueButton(): Button {
        return rootView.findViewById(R.id.continue_button)
    }

    private fun getCloseButton(): ImageButton {
        return rootView.findViewById(R.id.close_button)
    }

    private fun getRewardAmountView(): TextView {
        return rootView.findViewById(R.id.reward_amount_text)
    }

    private fun getDescriptionView(): TextView {
        return rootView.findViewById(R.id.description_text)
    }

    private fun getTitleView(): TextView {
        return rootView.findViewById(R.id.title_text)
    }

    // Runs the action, then marks the dialog as hidden and dismisses it
    private fun setClickAction(view: View, function: (() -> Unit)?) {
        view.setOnClickListener {
            function?.invoke()
            showing = false
            getDialog()?.dismiss()
        }
    }

    constructor(context: Context?, eligibleForRewardResponse: EligibleForRewardResponse, continueAction: () -> Unit, shownAction: () -> Unit) : this(context) {
        // Runs at construction, so shownAction fires when the object is built, not when the dialog
        // appears on screen.
        showing = true
        shownAction()

        // title
        getTitleView().setText(MonetizationManager.monetizationConfig?.fastRewardConfig?.bigRewardTitleOne ?: context?.getResources()?.getString(R.string.big_reward_title))
        // reward banner
        getRewardAmountView().setText(
            context?.getString(R.string.big_reward_amount)?.let { String.format(it, eligibleForRewardResponse.expectedRewardInCredits.toString()) })
        // description
        getDescriptionView().setText(MonetizationManager.monetizationConfig?.fastRewardConfig?.bigRewardDescOne ?: context?.getResources()?.getString(R.string.big_reward_description))

        // set continue action
        bindContinueAction {
            // Bound through setClickAction, so the caller's action runs before showing is cleared
            // and the dialog is dismissed; the close button gets an empty action and only
            // dismisses.
            continueAction()
        }
        // set close action
        bindCloseAction {
        }
    }

    private fun bindContinueAction(function: () -> Unit) {
        val view: View = getContinueButton()
        setClickAction(view, function)
    }

    private fun bindCloseAction(function: () -> Unit) {
        val view: View = getCloseButton()
        setClickAction(view, function)
    }
}
