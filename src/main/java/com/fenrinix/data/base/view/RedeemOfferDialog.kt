/*
 * Shows a non-cancelable offer dialog whose texts depend on MonetizationManager's ad flow feature,
 * preferring config strings and falling back to resources. The secondary constructor fills the
 * lazily found views, raises a companion flag and wires the okay button. A click runs the caller's
 * action, clears that flag and dismisses the dialog stored by create(), so create() must run first
 * for the dismissal to happen.
 */
package com.fenrinix.data.base.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.reward.AdFlowFeature
import ads.reward.MonetizationManager
import com.fenrinix.data.R

class RedeemOfferDialog constructor(context: Context?) : AbstractAlertDialog() {

    private val cancelable: Boolean = false
    /**
     * Inflated during construction, because the builder initializer reads it, and every find
     * lookup below searches this view.
     */
    val view: View by lazy { inflateView(context) }
    private val titleView: AppCompatTextView by lazy { findTitleView() }
    private val coinsView: AppCompatTextView by lazy { findCoinsView() }
    private val bonusLayout: ConstraintLayout by lazy { findBonusLayout() }
    private val descriptionView: AppCompatTextView by lazy { findDescriptionView() }
    private val okayButton: AppCompatButton by lazy { findOkayButton() }
    /**
     * Initializers run in declaration order, so the view delegate already exists when this line
     * reads it.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        .setView(view)

    constructor(context: Context?, okayAction: RedeemOfferDialog.() -> Unit) : this(context) {

        // Only these two features change the views, and any other value keeps the layout's own
        // texts.
        when (MonetizationManager.adFlowFeature()) {
            AdFlowFeature.NEXT_AD_FEATURE -> {
                titleView.text = MonetizationManager.monetizationConfig?.redeemTitleForNextAdOffer
                    ?: context?.getString(R.string.j)
                bonusLayout.visibility = View.VISIBLE
                // This literal is used when the config or its field is null.
                coinsView.text = MonetizationManager.monetizationConfig?.redeemCoinsForNextAdOffer
                    ?: "4 000"
                descriptionView.text =
                    MonetizationManager.monetizationConfig?.redeemDescForNextAdOffer
                        ?: context?.getString(R.string.v)
                okayButton.text = context?.getString(R.string.a)
            }

            AdFlowFeature.DOWNLOAD_APPS_FEATURE -> {
                titleView.text =
                    MonetizationManager.monetizationConfig?.downloadRedeemTitleForNextAdOffer
                        ?: context?.getString(R.string.j)
                // The coins text is left unset here because its layout is hidden.
                bonusLayout.visibility = View.GONE
                descriptionView.text =
                    MonetizationManager.monetizationConfig?.downloadRedeemDescForNextAdOffer
                        ?: context?.getString(R.string.w)
                okayButton.text = context?.getString(R.string.a)
            }

            else -> {}
        }

        // This is one flag for every instance, set on each branch including the empty one.
        active = true
        setOkayAction {
            okayAction()
        }

    }

    /**
     * A null function still installs the listener, so a click clears the flag and dismisses.
     */
    fun setOkayAction(function: (() -> Unit)?) = okayButton.bindClick(function)

    // Runs the action, clears the active flag and dismisses the dialog.
    private fun View.bindClick(function: (() -> Unit)?) {
        setOnClickListener {
            function?.invoke()
            active = false
            // Does nothing if create() was never called.
            getDialog()?.dismiss()
        }
    }


    override fun getBuilder(): AlertDialog.Builder = builder

    override fun isCancelable(): Boolean = cancelable


    private fun inflateView(context: Context?): View =
        LayoutInflater.from(context).inflate(R.layout.f, null)


    private fun findTitleView(): AppCompatTextView = view.findViewById(R.id.b1)


    private fun findCoinsView(): AppCompatTextView = view.findViewById(R.id.g)


    private fun findBonusLayout(): ConstraintLayout = view.findViewById(R.id.m)


    private fun findDescriptionView(): AppCompatTextView = view.findViewById(R.id.k1)


    private fun findOkayButton(): AppCompatButton = view.findViewById(R.id.I0)

    companion object {
        // Set when a dialog with an okay action is built, cleared on the button click.
        private var active = false

        fun isActive() = active
    }


}
