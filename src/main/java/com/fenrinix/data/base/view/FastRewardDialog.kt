/*
 * Shows one step of a multi-ad reward sequence: a progress bar and text for watchedCount of
 * maxAds, a title and description from MonetizationManager's config or string resources, and a
 * final-step variant that plays the Lottie animation. Progress lives in companion fields, so it
 * carries across dialog instances. Each construction reads it, and the action button's onContinue
 * advances or resets it before calling continueAction. The builder inflates rootView during
 * primary construction, so the secondary constructor can fill the lazily found views. Either
 * button clears isInProgress, runs its action, then dismisses through getDialog().
 */
package com.fenrinix.data.base.view

import ads.reward.MonetizationManager
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.fenrinix.data.R

class FastRewardDialog(context: Context?) : AbstractAlertDialog() {

    /**
     * Runs after the primary constructor, so builder and rootView already exist when the lazy
     * views are first used here.
     */
    constructor(context: Context?, continueAction: (Boolean) -> Unit) : this(context) {
        isInProgress = true
        setCloseListener { clearWaiting() }
        // Only a null config title falls back to the resource; an empty string is shown as is,
        // unlike the description check below.
        titleView.text = MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutTitleTwo
            ?: context?.resources?.getString(R.string.fast_reward_title)
        // A configured maximum replaces the companion value and stays for later dialogs. Example:
        // with maxAds 3 and watchedCount 1, remainingAds is 2 and the bar shows progress 1 of max
        // 3.
        maxAds = MonetizationManager.monetizationConfig?.fastRewardConfig?.numberOfMaxAds ?: maxAds
        val remainingAds = maxAds - watchedCount
        val progressText = context?.getString(R.string.fast_reward_progress)?.let {
            String.format(it, watchedCount, maxAds)
        }
        progressTextView.text = progressText
        progressBar.max = maxAds
        progressBar.progress = watchedCount

        // Exact equality only, so the third of three ads counts as the last step.
        val allWatched = watchedCount == maxAds
        if (MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutDescTwo.isNullOrEmpty()) {
            descView.text = context?.getString(R.string.fast_reward_description)?.let {
                String.format(it, remainingAds)
            }
        } else {
            MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutDescTwo?.let {
                // The configured text may carry a placeholder for the remaining ads
                if (it.contains("%d")) {
                    descView.text = String.format(it, remainingAds)
                } else {
                    descView.text = it
                }
            }
        }
        // The final step overrides both texts set above.
        if (allWatched) {
            animationView.playAnimation()
            titleView.text = MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutTitleLast
                ?: context?.resources?.getString(R.string.fast_reward_title_last)
            descView.text = MonetizationManager.monetizationConfig?.fastRewardConfig?.fastCashOutDescLast
                ?: context?.resources?.getString(R.string.fast_reward_description_last)
        }
        // allWatched is fixed when the dialog is built and is handed to onContinue on click.
        setActionListener { onContinue(allWatched, continueAction) }
    }

    override fun isCancelable(): Boolean = dismissed

    val rootView: View by lazy { inflateView(context) }
    override fun getBuilder(): AlertDialog.Builder = builder

    private var dismissed: Boolean = false
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(rootView)
    /**
     * Each view is looked up once inside rootView, on first access.
     */
    private val progressBar: ProgressBar by lazy { findProgressBar(this) }
    private val animationView: LottieAnimationView by lazy { findAnimationView(this) }
    private val actionButton: Button by lazy { findActionButton(this) }
    private val progressTextView: TextView by lazy { findProgressTextView(this) }
    private val closeButton: ImageButton by lazy { findCloseButton(this) }
    private val titleView: TextView by lazy { findTitleView(this) }
    private val descView: TextView by lazy { findDescView(this) }

    private fun setCloseListener(action: (() -> Unit)?) {
        bindClick(closeButton, action)
    }

    private fun setActionListener(action: (() -> Unit)?) {
        bindClick(actionButton, action)
    }

    private fun bindClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener {
            // Both buttons end the in-progress state first, then run their own action before
            // dismissing.
            isInProgress = false
            // isInProgress is cleared before the action runs, so a new dialog built inside the
            // action sets it back to true, and it stays true after this one dismisses.
            action?.invoke()
            getDialog()?.dismiss()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance for the life of the process. isWaiting is
         * cleared by the close button and by finishing the last step.
         */
        var isWaiting = false
        /**
         * Set by the full constructor and cleared by either button; only this class may write it.
         */
        var isInProgress = false
            private set
        /**
         * 1-based number of the ad step shown next; it returns to 1 after the final step.
         */
        private var watchedCount = 1
        private var maxAds = 3

        private fun clearWaiting() {
            isWaiting = false
        }

        /**
         * Example with maxAds 3: continuing at 1 gives 2, at 2 gives 3, and at 3 clears isWaiting,
         * resets to 1 and passes true.
         */
        private fun onContinue(allWatched: Boolean, continueAction: (Boolean) -> Unit) {
            if (allWatched) {
                isWaiting = false
            }
            // The count goes up before the callback, so a dialog built inside continueAction shows
            // the next step. After the final ad it starts again at the first step.
            watchedCount = if (allWatched) 1 else watchedCount + 1
            continueAction(allWatched)
        }

        private fun inflateView(context: Context?): View {
            return LayoutInflater.from(context).inflate(R.layout.dialog_fast_reward, null)
        }

        private fun findAnimationView(dialog: FastRewardDialog): LottieAnimationView {
            return dialog.rootView.findViewById(R.id.animation_view)
        }

        private fun findTitleView(dialog: FastRewardDialog): TextView {
            return dialog.rootView.findViewById(R.id.title_text)
        }

        private fun findDescView(dialog: FastRewardDialog): TextView {
            return dialog.rootView.findViewById(R.id.description_text)
        }

        private fun findActionButton(dialog: FastRewardDialog): Button {
            return dialog.rootView.findViewById(R.id.action_button)
        }

        private fun findProgressTextView(dialog: FastRewardDialog): TextView {
            return dialog.rootView.findViewById(R.id.progress_text)
        }

        private fun findProgressBar(dialog: FastRewardDialog): ProgressBar {
            return dialog.rootView.findViewById(R.id.progress_bar)
        }

        private fun findCloseButton(dialog: FastRewardDialog): ImageButton {
            return dialog.rootView.findViewById(R.id.close_button)
        }
    }
}
