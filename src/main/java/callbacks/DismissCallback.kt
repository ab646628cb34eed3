package callbacks

import android.view.View
import com.fenrinix.data.base.model.entities.RewardLimitationAppDetails

/** A sheet closed: with the app the user chose, or null when closed without a choice. */
fun interface DismissCallback {
    fun onDismiss(view: View?, app: RewardLimitationAppDetails?)
}
