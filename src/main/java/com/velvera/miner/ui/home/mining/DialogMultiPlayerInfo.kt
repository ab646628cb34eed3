/*
 * Shows a pool's details together with a paged list of its users, and reports only a close action.
 * Callers pass the pool through setData, plus an optional cancel flag and listener, before show.
 * Once the view exists, initData binds the pool and user config, builds the list adapter and its
 * load-state handling, then starts a Pager whose pages come from CommonPagingSource calling
 * "getPoolUsersList". Each page is submitted to the adapter held on the binding, and the
 * load-state listener switches between the loading layout and the list.
 */
package com.velvera.miner.ui.home.mining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvera.miner.databinding.DialogMiningPeopleInfoBinding
import com.velvera.miner.shared.dialogbase.BaseDialog
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.invisible
import com.velvera.miner.shared.extension.preventDoubleClick
import com.velvera.miner.shared.extension.show
import com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter
import com.velvera.miner.ui.home.mining.adapter.MiningUserLoadStateAdapter
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.paging.CommonPagingSource
import app.prefs.UserSession
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DialogMultiPlayerInfo : BaseDialog(), View.OnClickListener {
    companion object {
        private val TAG = DialogMultiPlayerInfo::class.java.simpleName
        fun newInstance() = DialogMultiPlayerInfo()
    }

    private var mBinding: DialogMiningPeopleInfoBinding? = null
    private var listener: ((goEdit: Boolean) -> Unit)? = null
    /**
     * Defaults to true, so back press and outside taps can dismiss the dialog; the close button is
     * the only path here that invokes listener.
     */
    private var isCancel = true

    /**
     * Stored by setData and read once in initData, so setting it after the view is created does
     * not rebind the header or restart the list.
     */
    private var poolInfo: PoolModel? = null

    /**
     * Collection runs in the fragment's lifecycleScope and stops when that scope is cancelled. The
     * first load requests 10 items and later pages 20, and the next page is fetched once the list
     * is within 8 items of its end. Each factory call builds a fresh params map, so a refresh
     * re-reads the current user id; a missing user or pool id is sent as an empty string. The
     * empty catch stops errors from the upstream flow.
     */
    private fun getActiveUserList(poolId: String?) {
        lifecycleScope.launch {
            Pager(PagingConfig(
                pageSize = 20,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
                pagingSourceFactory = {
                    val map = HashMap<String, String>()
                    val userId = UserSession.getUser()?.id ?: ""
                    map["userId"] = userId
                    map["poolId"] = poolId ?: ""
                    CommonPagingSource(
                        functionName = "getPoolUsersList",
                        param = map
                    )
                }).flow.cachedIn(this).catch { }.collect {
                // This relies on setMiningUserAdapter having run first; if adapterMiningUser is
                // still null, the safe call drops the page.
                mBinding?.adapterMiningUser?.submitData(it as PagingData<MiningUser>)
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let { preventDoubleClick(it) }
        when (v) {
            mBinding?.btnClose -> {
                listener?.invoke(true)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogMiningPeopleInfoBinding.inflate(inflater, container, false)
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        isCancelable = isCancel
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding?.clickListener = this
        mBinding?.userConfig = UserSession.getUserConfig()
        mBinding?.poolInfo = poolInfo
        mBinding?.layoutBlurView?.blurView?.let { setViewBlur(it) }
        setMiningUserAdapter()
        // The adapter is created first so the first emitted page has somewhere to go, and the room
        // id inside the pool is used as poolId.
        getActiveUserList(poolInfo?.roomInfo?.id)
    }

    fun setCancelableDialog(isCancel: Boolean): DialogMultiPlayerInfo {
        this.isCancel = isCancel
        return this
    }

    fun setData(poolInfo: PoolModel?): DialogMultiPlayerInfo {
        this.poolInfo = poolInfo
        return this
    }

    fun setListeners(
        dialogCallback: (value: Boolean) -> Unit,
    ): DialogMultiPlayerInfo {
        this.listener = dialogCallback
        return this
    }

    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    private fun setMiningUserAdapter() {
        mBinding?.apply {
            rvListing.apply {
                layoutManager =
                    LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            adapterMiningUser = MiningUserAdapter()
            rvListing.adapter = adapterMiningUser?.withLoadStateFooter(
                footer = MiningUserLoadStateAdapter(retry = {})
            )
            // The handler only changes views when neither end of the list is loading, so fetching
            // more items while scrolling never hides the list. For example, with append Loading
            // and refresh NotLoading, nothing changes. A refresh in progress hides the list and
            // shows the loader. Any other refresh state shows the list and makes the loader
            // invisible, so it keeps its layout space.
            adapterMiningUser?.addLoadStateListener {
                if (it.source.append !is LoadState.Loading && it.source.prepend !is LoadState.Loading) {
                    if (it.source.refresh is LoadState.Loading) {
                        rvListing.hide()
                        layoutLoading.show()
                    } else if (it.source.refresh is LoadState.Error) {
                        rvListing.show()
                        layoutLoading.invisible()
                    } else {
                        rvListing.show()
                        layoutLoading.invisible()
                    }
                }
            }
        }
    }
}
