/*
 * Shows three leaderboard pages (mining, referral and biggest room) in a ViewPager2 kept in step
 * with a TabLayout. initDATA builds the pager once and then writes two labels into the custom view
 * of each of the first three tabs. Page changes and tab selections drive each other: the page
 * callback selects the matching tab, and this fragment, as the tab listener, moves the pager to
 * the chosen tab's position.
 */
package com.velvera.miner.ui.leaderboard

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.velvera.miner.R
import com.velvera.miner.databinding.FragmentLeaderBoardBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.BaseFragment
import com.velvera.miner.shared.base.ViewPagerAdapter
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState
import com.google.android.material.tabs.TabLayout

class LeaderBoardFragment : BaseFragment<FragmentLeaderBoardBinding>(
    FragmentLeaderBoardBinding::inflate
), TabLayout.OnTabSelectedListener {
    /**
     * Page order here sets the tab positions that setTabCounter and the pager callbacks rely on:
     * index 0 is mining, 1 is referral and 2 is biggest room.
     */
    private fun getFragmentList(): ArrayList<Fragment> {
        val arrayList = ArrayList<Fragment>()
        arrayList.add(LeaderBoardUserFragment.newInstance(LeaderBoardState.Companion.LeaderBoardType.MINING_LEADERBOARD))
        arrayList.add(LeaderBoardUserFragment.newInstance(LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD))
        arrayList.add(LeaderBoardUserFragment.newInstance(LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD))
        return arrayList
    }

    /**
     * Writes both labels only if the tab at this position exists and has a custom view containing
     * those ids; otherwise the safe calls turn it into a no-op.
     */
    private fun setTabCounter(position: Int, lbl1: String, lbl2: String) {
        val cv = mBinding?.tabLayout?.getTabAt(position)?.customView
        val textView = cv?.findViewById<AppCompatTextView>(R.id.L1)
        textView?.text = lbl1
        val countView = cv?.findViewById<AppCompatTextView>(R.id.H1)
        countView?.text = lbl2
    }

    private fun setupViewPagerAdapter() {
        val activity = activity
        activity?.let {
            // The null check makes setup run once per view, so calling initDATA again does not
            // register a second page callback or tab listener.
            if (mBinding?.viewPager?.adapter == null) {
                mBinding?.viewPager?.isSaveEnabled = false
                mBinding?.viewPager?.isUserInputEnabled = true
                mBinding?.viewPager?.adapter = ViewPagerAdapter(it, getFragmentList())

                mBinding?.viewPager?.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mBinding?.tabLayout?.selectTab(mBinding?.tabLayout?.getTabAt(position), true)
                    }
                })

                // With only three pages, a limit of 3 keeps every page alive, so switching tabs
                // does not recreate the lists.
                mBinding?.viewPager?.offscreenPageLimit = 3
                mBinding?.tabLayout?.addOnTabSelectedListener(this)
            }
        }
    }

    override fun getToolBarBinding(): LayoutToolbarBinding? = mBinding?.layoutToolbar

    override fun initUI() {

    }

    override fun initDATA() {
        setupViewPagerAdapter()
        setTabCounter(0, getString(R.string.Z), getString(R.string.S0))
        setTabCounter(1, getString(R.string.u0), getString(R.string.S0))
        setTabCounter(2, getString(R.string.i), getString(R.string.t))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to the first page.
        mBinding?.viewPager?.setCurrentItem(tab?.position ?: 0, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
