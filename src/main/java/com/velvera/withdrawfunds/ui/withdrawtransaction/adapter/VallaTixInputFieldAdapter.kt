/*
 * Binds a list of form input definitions to editable rows, setting each row's keyboard type from
 * its field type, its error text from its error flag, and a Done action on the final row.
 * updateItems swaps in a new list, and items lets callers read whichever list is current. The
 * config value is read once, when the adapter is built.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowInputFieldBinding
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat
import vallatix.facade.VallaTixSdk

class VallaTixInputFieldAdapter(private var mArrayList: MutableList<VallaTixInputFormat>) :
    RecyclerView.Adapter<VallaTixInputFieldAdapter.ViewHolder>() {

    /**
     * A read-only view of the current list, so it follows replacements made by updateItems.
     */
    val items: List<VallaTixInputFormat> get() = mArrayList
    /**
     * Read once at construction; a later reassignment of VallaTixSdk.config does not change this
     * property.
     */
    val config: VallaTixConfig? = VallaTixSdk.config


    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Empties the old list object first, then keeps a reference to myList itself rather than a
     * copy, and asks rows 0 until myList.size to rebind.
     */
    fun updateItems(myList: MutableList<VallaTixInputFormat>) {
        mArrayList.clear()
        mArrayList = myList
        notifyItemRangeChanged(0, myList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.inputFiled = item
        // Only the last row gets the Done action; with three fields, position 2 gets it.
        if (position == mArrayList.size - 1) holder.mBinding.edtInputField.imeOptions = EditorInfo.IME_ACTION_DONE
        // Maps the field type to an Android input type; DOUBLE allows a sign and a decimal point,
        // and any other type falls back to plain text.
        when (item.filedInputType) {
            VallaTixInputFormat.InputFiledType.EMAIL -> holder.mBinding.edtInputField.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            VallaTixInputFormat.InputFiledType.PHONE -> holder.mBinding.edtInputField.inputType = InputType.TYPE_CLASS_PHONE
            VallaTixInputFormat.InputFiledType.NUMBER -> holder.mBinding.edtInputField.inputType = InputType.TYPE_CLASS_NUMBER
            VallaTixInputFormat.InputFiledType.DOUBLE -> holder.mBinding.edtInputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> holder.mBinding.edtInputField.inputType = InputType.TYPE_CLASS_TEXT
        }
        // The error is cleared explicitly in the other branch, since a recycled row could still
        // show a previous field's error.
        if (holder.mBinding.inputFiled?.hasError == true) {
            holder.mBinding.edtInputField.error = holder.mBinding.inputFiled?.nonInputErrorMessage
        } else {
            holder.mBinding.edtInputField.error = null
        }
        // Applies the binding changes now instead of on the next frame, so the row is correct
        // before it is measured.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VallaTixRowInputFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val mBinding: VallaTixRowInputFieldBinding) : RecyclerView.ViewHolder(mBinding.root) {

    }

}
