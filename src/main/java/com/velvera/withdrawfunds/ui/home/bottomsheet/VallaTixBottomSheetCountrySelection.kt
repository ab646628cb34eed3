/*
 * Shows a searchable bottom sheet of countries with a single selection, and hands the chosen
 * country to a callback on confirm. newInstance stores the list and any preselected country. init
 * wires clicks and the search watcher, then builds the adapter. Item clicks from the adapter
 * update the binding's selectedCountry and the adapter's highlight together. The callback is not
 * part of newInstance, so setCallback must be called before confirm for the result to be
 * delivered.
 */
package com.velvera.withdrawfunds.ui.home.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetCountryListingBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.shared.views.ItemOffsetDecoration
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.utility.getDimensionAttr
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import ui.click2.ItemClickListener

internal class VallaTixBottomSheetCountrySelection: VallaTixBaseBottomSheetFragment<VallaTixBottomsheetCountryListingBinding>(
    VallaTixBottomsheetCountryListingBinding::inflate, closeDialogThroughBtnClose = true, isDraggable = true
) {


    /**
     * When this is null, setCountryAdapter does nothing; search typing then hits a null adapter
     * and is skipped by the safe calls.
     */
    private var mCountryList: List<VallaTixCountry>? = null
    private var mCurrentSelectedCountry: VallaTixCountry? = null
    private var mCallback: ((VallaTixCountry?) -> Unit)? = null


    companion object{
        fun newInstance(countryList: List<VallaTixCountry>, selectedCountry: VallaTixCountry?) =
            VallaTixBottomSheetCountrySelection().apply {
                this.mCountryList = countryList
                this.mCurrentSelectedCountry = selectedCountry
            }
    }

    private fun setCountryAdapter(){
        mCountryList?.let {
            // Adds an item decoration each time this runs; init calls it once per view setup.
            mBinding.lstTransactions.addItemDecoration(ItemOffsetDecoration(requireContext().getDimensionAttr(R.attr.itemSpacing).toInt()))
            mBinding.adapterCountry = VallaTixCountryAdapter(it, object : ItemClickListener {
                override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg obj: Any?) {
                    // 1: a country was picked, 3: the selection was cleared
                    when(actionType){
                        1 -> {
                            // For action 1 the adapter must pass the country as the first vararg,
                            // otherwise this cast throws.
                            mBinding.selectedCountry = obj[0] as VallaTixCountry
                            mBinding.selectedCountry?.let { mBinding.adapterCountry?.updateSelection(it) }
                        }

                        3 -> {
                            mBinding.selectedCountry = null
                            mBinding.adapterCountry?.removeSelectedItem()
                        }
                    }
                }
            })

            // Applied after the adapter is assigned, so updateSelection reaches the new adapter
            // and the preselection shows on open.
            if (mCurrentSelectedCountry != null){
                mBinding.selectedCountry = mCurrentSelectedCountry
                mBinding.adapterCountry?.updateSelection(mCurrentSelectedCountry!!)
            }
        }
    }

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.edtSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the query has text.
                if (s.isNullOrEmpty()){
                    mBinding.imgSearchClear.hide()
                }else{
                    mBinding.imgSearchClear.show()
                }
                // Refilters on every change; a null sequence is treated as an empty query.
                mBinding.adapterCountry?.filter?.filter(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        setCountryAdapter()
    }

    override fun onClick(v: View?) {
        v?.performHapticFeedback()
        when(v){
            mBinding.btnConfirm -> {
                // Passes the current selection, which is null if nothing was picked or the pick
                // was cleared; the sheet closes even when no callback is set.
                mCallback?.invoke(mBinding.selectedCountry)
                this.dismiss()
            }

            mBinding.layoutToolbar.btnBack -> {
                this.dismiss()
            }

            mBinding.imgSearchClear -> {
                // Clearing the text fires onTextChanged, which hides the clear icon and resets the
                // filter to the full list.
                mBinding.edtSearchView.setText("")
            }
        }
    }


    /**
     * Must be called after newInstance; confirm reads this field and does nothing with the result
     * if it is unset.
     */
    fun setCallback(callback: (VallaTixCountry?) -> Unit) {
        mCallback = callback
    }
}
