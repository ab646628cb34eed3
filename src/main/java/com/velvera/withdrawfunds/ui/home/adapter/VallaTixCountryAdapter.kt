/*
 * Lists countries in a RecyclerView, narrows them by a typed name prefix and tracks one selected
 * country. CountryFilter always filters the full mCountryList, and publishResults swaps the result
 * into mFilteredArrayList through updateItems; every row lookup and the item count use that list.
 * The selection lives in mSelectedCountry and is matched by countryName. updateSelection and
 * removeSelectedItem change it and redraw only the affected rows. A tap never changes the
 * selection here: it only reports click id 3 or 1 to the listener, so the caller must call
 * updateSelection itself.
 */
package com.velvera.withdrawfunds.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowCountryBinding
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import ui.click2.ItemClickListener

class VallaTixCountryAdapter(private var mCountryList: List<VallaTixCountry>,
                              private val mListener: ItemClickListener?) : RecyclerView.Adapter<VallaTixCountryAdapter.ViewHolder>(),
    Filterable {

    /**
     * Starts as a copy of the full list. Filtering replaces this list, while mCountryList is not
     * reassigned anywhere here.
     */
    var mFilteredArrayList: List<VallaTixCountry> = mCountryList.toMutableList()
    private val filter : CountryFilter

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList= mutableListOf<VallaTixCountry>()
            // A null or empty constraint yields every country, which undoes any earlier filter.
            if (constraint == null || constraint.isEmpty()) {
                filterList.addAll(mCountryList)
            } else {
                for (country: VallaTixCountry in mCountryList){
                    // This is a case-insensitive prefix match, so "ger" matches "Germany" but not
                    // "Algeria".
                    if (country.countryName.lowercase()
                            .startsWith(constraint.toString().lowercase())) {
                        filterList.add(country)
                    }
                }
            }
            return FilterResults().also { it.values = filterList }
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Filter calls publishResults on the UI thread, so the list swap and notify happen
            // there while performFiltering ran off it.
            updateItems(filterResults?.values as MutableList<VallaTixCountry> as ArrayList<VallaTixCountry>)
        }
    }

    init {
        filter = CountryFilter()
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return mFilteredArrayList.size
    }

    /**
     * Both clicks and binding compare this by countryName, so a different object with the same
     * name counts as selected.
     */
    var mSelectedCountry:VallaTixCountry? = null

    inner class ViewHolder(val mBinding: VallaTixRowCountryBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view === mBinding.root && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // click id 3: the already selected country was tapped again, 1: a new country was tapped
                if (mFilteredArrayList[bindingAdapterPosition].countryName == mSelectedCountry?.countryName){
                    mListener?.onItemClick(
                        view,
                        bindingAdapterPosition,
                        3,
                        mFilteredArrayList[bindingAdapterPosition]
                    )
                }else{
                    mListener?.onItemClick(
                        view,
                        bindingAdapterPosition,
                        1,
                        mFilteredArrayList[bindingAdapterPosition]
                    )
                }
            }
        }


    }

    fun removeSelectedItem(){
        // indexOf uses equals on the filtered list. It returns -1 when nothing is selected or the
        // selected country is filtered out, and then no row is redrawn.
        val removeItemIndex = mFilteredArrayList.indexOf(mSelectedCountry)
        // Only items in the current filtered list have their countrySelected flag reset.
        mFilteredArrayList.forEach { it.countrySelected =false }
        mSelectedCountry = null
        if (removeItemIndex!=-1 ){
            notifyItemChanged(removeItemIndex)
        }
    }

    fun updateItems(myList : ArrayList<VallaTixCountry>){
        mFilteredArrayList = myList
        // A whole new list may differ in every row, so everything is redrawn rather than single
        // items.
        notifyDataSetChanged()
    }

    fun updateSelection(mCurrentSelectedCountry:VallaTixCountry) {
        // The old selection's index is taken before mSelectedCountry is replaced, so its row can
        // be redrawn as unselected.
        val removeItemIndex = mFilteredArrayList.indexOf(mSelectedCountry)
        var selectedIndex = 0
        // Marks the name match and clears every other visible item. For example, choosing "France"
        // sets France's flag to true and the rest to false.
        mFilteredArrayList.forEachIndexed { index, country ->
            if (country.countryName == mCurrentSelectedCountry.countryName){
                country.countrySelected = true
                selectedIndex = index
            }else{
                country.countrySelected = false
            }
        }
        mSelectedCountry = mCurrentSelectedCountry
        if (removeItemIndex!=-1 ){
            notifyItemChanged(removeItemIndex)
        }
        if (selectedIndex!=-1){
            notifyItemChanged(selectedIndex)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(mFilteredArrayList[position]){
            holder.mBinding.country = this
            // The highlight comes from the name match with mSelectedCountry, not from the item's
            // countrySelected flag.
            holder.mBinding.isSelected = mSelectedCountry?.countryName == this.countryName
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = VallaTixRowCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(mBinding)
    }
}
