/*
 * Serves ViewPager2 pages from a fragment list held by the adapter. The page count and
 * fragmentListSize both read the list size, and createFragment returns the stored instance at that
 * position.
 */
package com.velvera.miner.shared.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ViewPagerAdapter(fm: FragmentActivity, var fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }
    val fragmentListSize:Int
        get() = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
