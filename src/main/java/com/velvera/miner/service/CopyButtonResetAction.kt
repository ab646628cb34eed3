/*
 * Restores the copy button's label, and can be passed wherever a () -> Unit callback is expected.
 */
package com.velvera.miner.service

import com.velvera.miner.R

/**
 * Resets the copy button's label.
 */
class CopyButtonResetAction(
    private val service: FloatingViewService
) : () -> Unit {
    override fun invoke() {
        service.mBinding?.btnCopy?.text = service.getString(R.string.copy)
    }
}
