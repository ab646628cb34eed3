/*
 * Builds an offer dialog to watch another ad. Its title, coin text and description come from
 * MonetizationManager's config or fallbacks, and its watch button hands the dialog itself to
 * okayAction before dismissing. The layout inflates while the builder is created in the primary
 * constructor, so the secondary constructor can fill the lazily found views. The companion keeps
 * one shared isActive flag, which each run of the full constructor sets.
 */
package com.fenrinix.data.base.view

import ads.reward.MonetizationManager
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.fenrinix.data.R

class NextAdOfferDialog(context: Context?) : AbstractAlertDialog() {

    /**
     * The watch action receives this dialog, so the caller can reach it. setWatchAction stays
     * public, and a later call replaces this listener.
     */
    constructor(context: Context?, okayAction: (NextAdOfferDialog) -> Unit) : this(context) {
        isActive = true
        titleView.text = MonetizationManager.monetizationConfig?.titleForNextAdOffer
            ?: context?.getString(R.string.next_ad_offer_title)
        // Config values are used whenever they are non-null; the fallbacks apply only when the
        // config value is null.
        coinsView.text = MonetizationManager.monetizationConfig?.coinsForNextAdOffer ?: "4 000 COINS"
        descView.text = MonetizationManager.monetizationConfig?.descForNextAdOffer
            ?: context?.getString(R.string.next_ad_offer_description)
        // The literal is used only when context is null.
        watchButton.text = context?.getString(R.string.watch_now) ?: "Watch now"
        setWatchAction { okayAction(this) }
        // Closing dismisses without running okayAction and leaves isActive unchanged.
        closeButton.setOnClickListener { getDialog()?.dismiss() }
    }

    override fun isCancelable(): Boolean = dismissed

    val rootView: View by lazy { inflateView(context) }
    override fun getBuilder(): AlertDialog.Builder = builder

    private var dismissed: Boolean = false
    /**
     * Must follow rootView's declaration, since initializers run in order and setView inflates the
     * layout here.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(rootView)
    private val watchButton: AppCompatButton by lazy { findWatchButton(this) }
    private val titleView: AppCompatTextView by lazy { findTitleView(this) }
    private val closeButton: ImageButton by lazy { findCloseButton(this) }
    private val coinsView: AppCompatTextView by lazy { findCoinsView(this) }
    private val descView: AppCompatTextView by lazy { findDescView(this) }

    fun setWatchAction(action: (() -> Unit)?) {
        setClickAction(watchButton, action)
    }

    /**
     * The action runs first, then the dialog is dismissed; if getDialog() returns null, only the
     * action runs.
     */
    private fun setClickAction(view: View, action: (() -> Unit)?) {
        view.setOnClickListener {
            action?.invoke()
            getDialog()?.dismiss()
        }
    }
    companion object {
        /**
         * Shared by all instances; isActive only reads and writes it.
         */
        private var active = false
        var isActive: Boolean
            get() = active
            set(value) { active = value }

        private fun inflateView(context: Context?): View {
            return LayoutInflater.from(context).inflate(R.layout.dialog_next_ad_offer, null)
        }

        private fun findWatchButton(dialog: NextAdOfferDialog): AppCompatButton {
            return dialog.rootView.findViewById(R.id.action_button)
        }

        private fun findCloseButton(dialog: NextAdOfferDialog): ImageButton {
            return dialog.rootView.findViewById(R.id.close_button)
        }

        private fun findTitleView(dialog: NextAdOfferDialog): AppCompatTextView {
            return dialog.rootView.findViewById(R.id.title_text)
        }

        private fun findCoinsView(dialog: NextAdOfferDialog): AppCompatTextView {
            return dialog.rootView.findViewById(R.id.coins_text)
        }

        private fun findDescView(dialog: NextAdOfferDialog): AppCompatTextView {
            return dialog.rootView.findViewById(R.id.description_text)
        }
    }
}
