/*
 * Shows a bottom sheet that lists the apps in a RewardLimitationDataConfig and reports the user's
 * choice back to the caller. newInstance puts the config in the fragment arguments. init then
 * binds the config, builds an OtherAppAdapter over its redirectionAppList and wires the close
 * button. A tap on a row reaches onItemClick through the adapter. Both the close button and a
 * tapped app call the DismissCallback before dismissing, so setDismissListener must be called
 * before the sheet is shown for the caller to hear about either.
 */
package com.velvera.miner.ui.limitreach

import android.view.View
import androidx.core.os.bundleOf
import com.velvera.miner.shared.bottomsheetbase.BaseBottomSheetFragment
import com.velvera.miner.shared.extension.toggleVisibility
import com.velvera.miner.databinding.BottomSheetOtherEarningAppBinding
import com.fenrinix.data.base.model.entities.RewardLimitationAppDetails
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import callbacks.DismissCallback
import ui.click2.ItemClickListener as ItemListener

class BottomSheetOtherEarningApps :
    BaseBottomSheetFragment<BottomSheetOtherEarningAppBinding>(BottomSheetOtherEarningAppBinding::inflate, true, true, false),
    ItemListener {

    companion object {
        private const val REWARD_LIMITATION_DATA_CONFIG = "reward_limitation_data_config"

        /**
         * The config goes into the arguments, so a sheet recreated by the system still shows it.
         * Chain setDismissListener on the result to learn which app was tapped.
         */
        fun newInstance(rewardLimitationDataConfig: RewardLimitationDataConfig): BottomSheetOtherEarningApps {
            val fragment = BottomSheetOtherEarningApps()
            fragment.arguments = bundleOf(REWARD_LIMITATION_DATA_CONFIG to rewardLimitationDataConfig)
            return fragment
        }
    }

    /**
     * Read again from the arguments on each access, so it is null when the sheet was not built
     * through newInstance.
     */
    private val rewardLimitationDataConfig: RewardLimitationDataConfig?
        get() = arguments?.getSerializable(REWARD_LIMITATION_DATA_CONFIG) as RewardLimitationDataConfig?
    private var onDismissCallback: DismissCallback? = null

    override fun init() {
        super.init()
        binding.contentParent.toggleVisibility(false, 0, false)
        setData()
    }

    /**
     * With no config, nothing is bound and the close button gets no listener.
     */
    private fun setData() {
        if (rewardLimitationDataConfig != null) {
            binding.config = rewardLimitationDataConfig
            setAdapter(rewardLimitationDataConfig?.redirectionAppList)
            binding.btnClose.setOnClickListener {
                // A null view and a null app tell the caller the sheet was closed without a
                // choice.
                onDismissCallback?.onDismiss(null, null)
                dismiss()
            }
        }
    }

    private fun setAdapter(redirectionAppList: List<RewardLimitationAppDetails>?) {
        // A null or empty list leaves binding.adapterApps unset rather than binding an empty
        // adapter.
        if (redirectionAppList.isNullOrEmpty()) return
        val adapterOtherApps = OtherAppAdapter(redirectionAppList, this)
        binding.adapterApps = adapterOtherApps
    }

    /**
     * obj[0] is the tapped item that OtherAppAdapter passes; any other first argument is ignored
     * and the sheet stays open.
     */
    override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg obj: Any?) {
        if (obj[0] is RewardLimitationAppDetails) {
            onDismissCallback?.onDismiss(view, obj[0] as RewardLimitationAppDetails)
            dismiss()
        }
    }

    /**
     * Returns the same fragment so the call can be chained onto newInstance.
     */
    fun setDismissListener(onDismissCallback: DismissCallback): BottomSheetOtherEarningApps {
        this@BottomSheetOtherEarningApps.onDismissCallback = onDismissCallback
        return this@BottomSheetOtherEarningApps
    }
}
