/*
 * Inflates the home fragment's view binding as a function object, usable wherever a
 * LayoutInflater-to-binding lambda is expected.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import android.view.LayoutInflater
import com.velvera.withdrawfunds.databinding.VallaTixFragmentHomeBinding

internal object BindingInflater : (LayoutInflater) -> VallaTixFragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater): VallaTixFragmentHomeBinding = VallaTixFragmentHomeBinding.inflate(inflater)
}
