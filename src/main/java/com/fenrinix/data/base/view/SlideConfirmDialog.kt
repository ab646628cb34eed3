/*
 * Shows a non-cancelable "slide to confirm" dialog whose icon, message and slider are stacked in
 * one of three vertical orders chosen at random. The secondary constructor checks
 * MonetizationManager.slideConfirmEnabled: unless it is exactly true, the dialog is dismissed and
 * isShown cleared; otherwise setupSlide rearranges the layout, registers the completion callback
 * and sets the text. Completing the slide runs continueAction, clears isShown and dismisses the
 * dialog. isShown lives in the companion object, so it is one flag for every instance rather than
 * per dialog.
 */
package com.fenrinix.data.base.view

import ads.reward.MonetizationManager
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenrinix.data.R
import com.fenrinix.data.base.view.customviews.VelveraTextView
import com.ncorti.slidetoact.SlideToActView

/**
 * Defines and presents the "slide to confirm" dialog.
 *
 * This class encapsulates the inflation of the confirmation layout and the choice of its layout variant.
 */

// the view for the confirm slide
class SlideConfirmDialog(context: Context?): AbstractAlertDialog() {

      /**
       * Lazy, yet the builder initializer reads it during construction, so inflation happens then;
       * the other lazy lookups all search this view.
       */
      val contentView by lazy { inflateContentView(context) }
      private val rootLayout by lazy { findRootLayout() }
      private val iconView by lazy { findIconView() }
      private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(contentView)
      private val slideView by lazy { findSlideView() }
      private val messageView by lazy { findMessageView() }

      override fun getBuilder(): AlertDialog.Builder = builder

      /**
       * Returns false for every instance, unlike the configurable flag in InfoDialog.
       */
      override fun isCancelable(): Boolean = false

      constructor(context: Context?, continueAction: () -> Unit, shownAction: () -> Unit) : this(context) {
            // The slide is only shown when it is enabled; otherwise the dialog is closed right away
            if (MonetizationManager.slideConfirmEnabled != true) {
                  // The != true test also treats a null flag as disabled; if getDialog returns
                  // null nothing is dismissed and only isShown is reset.
                  getDialog()?.dismiss()
                  isShown = false
            } else {
                  // (0..2).shuffled().last() yields 0, 1 or 2; 1 and 2 pick their own branches in
                  // applyLayoutVariant, while 0 falls to the else branch.
                  setupSlide(context, continueAction, shownAction, (0..2).shuffled().last())
            }
      }

      private fun inflateContentView(context: Context?): View {
            return LayoutInflater.from(context).inflate(R.layout.dialog_slide_confirm, null)
      }
      private fun findRootLayout(): ConstraintLayout = contentView.findViewById(R.id.slide_confirm_container)
      private fun findIconView(): ImageView = contentView.findViewById(R.id.slide_confirm_icon)
      private fun findSlideView(): SlideToActView = contentView.findViewById(R.id.slide_confirm_action)
      private fun findMessageView(): VelveraTextView = contentView.findViewById(R.id.slide_confirm_message)

      private fun setupSlide(context: Context?, continueAction: () -> Unit, shownAction: () -> Unit, version: Int){
            // Reading the lazy properties here triggers each findViewById once.
            val container = rootLayout
            val icon = iconView
            val message = messageView
            val slideAction = slideView

            // Only vertical constraints are rewritten; horizontal placement stays as the layout
            // defines it.
            applyLayoutVariant(version, container, icon, message, slideAction)

            // The action runs before isShown is cleared and the dialog dismissed, so code inside
            // continueAction still sees isShown as true.
            configureSlideCompletion(slideAction) { _ ->
                  continueAction.invoke()
                  isShown = false
                  getDialog()?.dismiss()
            }
            // With a null context the text is set to null, which a TextView shows as empty.
            message.text = context?.resources?.getString(R.string.slide_confirm_text)

            // Set and reported from within the constructor, independent of when the dialog is
            // actually displayed.
            isShown = true
            shownAction.invoke()
      }

      //MARK: - Utilities
      companion object {

            /**
             * One static flag for all instances: true once setupSlide finishes, false after the
             * slide completes or after a disabled construction, so a newer dialog overwrites an
             * older one's state.
             */
            var isShown = false

            private fun applyLayoutVariant(
                  variant: Int,
                  constraintLayout: ConstraintLayout,
                  imageView: ImageView,
                  velveraTextView: VelveraTextView,
                  slideToActView: SlideToActView
            ) {
                  // Cloning copies the current constraints of every child, so only what is cleared
                  // and reconnected below changes when applyTo writes the set back.
                  val constraintSet = ConstraintSet()
                  constraintSet.clone(constraintLayout)

                  // Clear existing vertical constraints to reposition the views
                  constraintSet.clear(imageView.id, ConstraintSet.TOP)
                  // TOP and BOTTOM are cleared on all three views so each branch can chain them
                  // from scratch; a leftover anchor would pull a view toward its old position.
                  constraintSet.clear(imageView.id, ConstraintSet.BOTTOM)

                  constraintSet.clear(velveraTextView.id, ConstraintSet.TOP)
                  constraintSet.clear(velveraTextView.id, ConstraintSet.BOTTOM)

                  constraintSet.clear(slideToActView.id, ConstraintSet.TOP)
                  constraintSet.clear(slideToActView.id, ConstraintSet.BOTTOM)

                  // Set new positions for views based on the layout version
                  when (variant) {
                        // Margins passed to connect are raw pixels, so 30 here is not scaled by
                        // screen density.
                        1 -> {
                              // Variant 1: Icon at the top, then slide, and message at the bottom
                              constraintSet.connect(imageView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 30)
                              constraintSet.connect(slideToActView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM, 30)

                              constraintSet.connect(velveraTextView.id, ConstraintSet.TOP, slideToActView.id, ConstraintSet.BOTTOM, 30)
                              // Each branch anchors its first view to the parent top and only its
                              // last view to the parent bottom, forming one top-to-bottom chain;
                              // here icon, slide, message.
                              constraintSet.connect(velveraTextView.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM, 80)
                        }
                        2 -> {
                              // Variant 2: Message at the top, then icon, then slide below
                              constraintSet.connect(velveraTextView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 50)
                              constraintSet.connect(imageView.id, ConstraintSet.TOP, velveraTextView.id, ConstraintSet.BOTTOM, 30)

                              constraintSet.connect(slideToActView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM, 30)
                              constraintSet.connect(slideToActView.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM, 80)
                        }
                        else -> {
                              // Default: Icon at the top, then message, then slide below
                              constraintSet.connect(imageView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 30)
                              constraintSet.connect(velveraTextView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM, 30)

                              // The default gives a 60 gap between message and slide, twice the
                              // other inner gaps.
                              constraintSet.connect(slideToActView.id, ConstraintSet.TOP, velveraTextView.id, ConstraintSet.BOTTOM, 60)
                              constraintSet.connect(slideToActView.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM, 80)
                        }
                  }

                  // Apply the constraints to the layout
                  constraintSet.applyTo(constraintLayout)
            }

            /**
             * Installs the slider's single listener, replacing any set before, and forwards the
             * completed view to action.
             */
            private fun configureSlideCompletion(slideToActView: SlideToActView, action: (SlideToActView) -> Unit) {
                  slideToActView.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
                      override fun onSlideComplete(view: SlideToActView) {
                          action.invoke(view)
                      }
                  }
            }
      }

}
