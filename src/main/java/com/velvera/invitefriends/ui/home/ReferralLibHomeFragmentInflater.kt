/*
 * Gives the base fragment a function that inflates the home screen's binding from a
 * LayoutInflater, with no parent view.
 */
package com.velvera.invitefriends.ui.home

import android.view.LayoutInflater
import com.velvera.invitefriends.databinding.ReferralLibFragmentHomeBinding

object ReferralLibHomeFragmentInflater :
    Function1<LayoutInflater, ReferralLibFragmentHomeBinding> {
    override fun invoke(p1: LayoutInflater): ReferralLibFragmentHomeBinding {
        return ReferralLibFragmentHomeBinding.inflate(p1)
    }
}
