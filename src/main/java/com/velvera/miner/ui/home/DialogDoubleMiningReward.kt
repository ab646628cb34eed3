/*
 * Shows the user's app-install progress toward a download target and the bonus offered for a
 * mining session, with play, skip and close buttons. Callers build it with create() and the
 * chained setters, then call show(). setCancelableDialog must run before the view is created,
 * because onCreateView reads isCancel there. The values shown are read from UserSession when the
 * view is created. Each button click passes its RewardAction to the callback and then dismisses
 * the dialog.
 */
package com.velvera.miner.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.databinding.DialogDoubleMiningRewardBinding
import com.velvera.miner.shared.dialogbase.BaseDialog
import com.velvera.miner.shared.extension.highlightParts
import com.velvera.miner.shared.extension.preventDoubleClick
import com.velvera.miner.ui.home.mining.model.PoolModel

class DialogDoubleMiningReward : BaseDialog(), View.OnClickListener {
    companion object {
        private val TAG = DialogDoubleMiningReward::class.java.simpleName
        fun create(): DialogDoubleMiningReward {
            return DialogDoubleMiningReward()
        }
    }

    /**
     * Defaults to false, so back presses and outside touches cannot dismiss the dialog unless
     * setCancelableDialog(true) was called first.
     */
    private var isCancel = false
    private var onDismissCallback: ((RewardAction) -> Unit)? = null
    private var poolInfo: PoolModel? = null
    private var mBinding: DialogDoubleMiningRewardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogDoubleMiningRewardBinding.inflate(inflater, container, false)
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        // Sets the fragment's own cancelable flag too, alongside the dialog's flags.
        isCancelable = isCancel
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding?.clickListener = this@DialogDoubleMiningReward
        // Falls back to 7 steps when the config lookup yields null.
        val downloadsNeeded = UserSession.getUserConfig()?.downloadsNeededForCyclicAds ?: 7
        val user = UserSession.getUser()
        user?.let {
            // For example, a user with 3 installs and a target of 7 sees 7 steps with the first 3
            // selected. With no user, the step list and text stay as the layout defines them.
            mBinding?.rvSteps?.adapter = AppInstallProgressAdapter(it.currentAppInstalled, downloadsNeeded)

            // Builds a string such as "3/7". Only that substring is then recoloured inside the
            // longer text.
            val strSteps = "${it.currentAppInstalled}/$downloadsNeeded"
            mBinding?.txtSteps?.text = "$strSteps ${getString(R.string.e)}"
            mBinding?.txtSteps?.highlightParts(arrayOf(strSteps), R.color.b)
        }

        UserSession.getUserConfig()?.let {
            mBinding?.txtRewardInfo?.text = getString(R.string.W, it.downloadBonusForMiningSession.toString())
        }

        mBinding?.layoutBlurView?.blurView?.let { setViewBlur(it) }
    }

    override fun onClick(v: View?) {
        // Blocks a rapid second tap. Clicks on any view other than the three buttons do nothing.
        v?.preventDoubleClick()
        when (v) {
            mBinding?.btnPlayAds -> {
                // The callback runs before dismiss(), while the dialog is still attached. With no
                // callback set, the dialog just closes.
                onDismissCallback?.invoke(RewardAction.PLAY)
                this.dismiss()
            }

            mBinding?.btnSkip -> {
                onDismissCallback?.invoke(RewardAction.SKIP)
                this.dismiss()
            }

            mBinding?.btnClose -> {
                onDismissCallback?.invoke(RewardAction.CLOSE)
                this.dismiss()
            }
        }
    }

    fun setCancelableDialog(isCancel: Boolean): DialogDoubleMiningReward {
        this.isCancel = isCancel
        return this
    }

    fun setData(clusterPoolInfo: PoolModel?): DialogDoubleMiningReward {
        poolInfo = clusterPoolInfo
        return this
    }

    fun setOnDismissCallback(dialogCallback: ((RewardAction) -> Unit)): DialogDoubleMiningReward {
        onDismissCallback = dialogCallback
        return this
    }

    enum class RewardAction {
        PLAY,
        SKIP,
        CLOSE;
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        // Uses the class's simple name as the fragment tag.
        return super.show(activity, TAG)
    }
}
