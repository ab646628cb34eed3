/*
 * A base bottom-sheet fragment whose one helper switches the sheet between its expanded and
 * collapsed states.
 */
package com.fenrinix.data.base.view.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet of the monetization library. */
open class MonetizationBaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Does nothing while the dialog is null or is not a BottomSheetDialog, for example before the
     * fragment has created its dialog.
     */
    fun setExpanded(expanded: Boolean) {
        (dialog as? BottomSheetDialog)?.behavior?.state =
            if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
