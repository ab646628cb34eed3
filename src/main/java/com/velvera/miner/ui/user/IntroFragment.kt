/*
 * Fragment that shows one image: newInstance stores the URL in the arguments under "url", and
 * initUI reads it back.
 */
package com.velvera.miner.ui.user

import android.os.Bundle
import com.velvera.miner.R
import com.velvera.miner.databinding.FragmentIntroBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.BaseFragment
import com.velvera.miner.shared.extension.loadImage

/** One tutorial page: its image (UserConfig.tutorial); one that can't load shows the placeholder. */
class IntroFragment : BaseFragment<FragmentIntroBinding>(FragmentIntroBinding::inflate) {

    override fun initUI() {
        // Without a url argument, loadImage is given null.
        mBinding?.ivIntro?.loadImage(arguments?.getString("url"), R.drawable.ic_logo_placeholder)
    }

    override fun initDATA() {}

    override fun getToolBarBinding(): LayoutToolbarBinding? = null

    companion object Factory {
        fun newInstance(url: String): IntroFragment {
            val fragment = IntroFragment()
            // The URL goes in the arguments because the framework restores them when it recreates
            // the fragment; a plain field would be lost.
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }
}
