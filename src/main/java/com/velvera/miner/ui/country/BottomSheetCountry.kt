/*
 * Bottom sheet for choosing a country from every ISO country code, each shown by its display name
 * in the device locale. newInstance stores the current code and a callback in fields, onCreateView
 * builds a single-choice list and checks the current code's row, and a tap passes that row's code
 * to the callback and dismisses the sheet.
 */
package com.velvera.miner.ui.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvera.miner.databinding.BottomSheetCountryBinding
import com.velvera.miner.ui.country.model.Country
import java.util.Locale

/** Country picker: lists the ISO countries by name and hands the picked country's code back. */
class BottomSheetCountry : BottomSheetDialogFragment() {

    /**
     * Compared with the upper-case two-letter codes from getISOCountries; null or an unknown code
     * leaves no row checked.
     */
    private var selectedCountry: String? = null
    private var callback: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Example: "DE" becomes Locale("", "DE"), whose displayCountry is that country's name;
        // rows follow the order of the codes, not of the names.
        val countries = Locale.getISOCountries().map { Country(Locale("", it).displayCountry, it, it == selectedCountry) }
        val binding = BottomSheetCountryBinding.inflate(inflater, container, false)
        binding.listCountry.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.listCountry.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_single_choice, countries.map { it.name })
        // indexOfFirst gives -1 when no entry is selected, and takeIf drops it.
        countries.indexOfFirst { it.selected }.takeIf { it >= 0 }?.let { binding.listCountry.setItemChecked(it, true) }
        // position indexes countries directly because the adapter was built from the same list in
        // the same order.
        binding.listCountry.setOnItemClickListener { _, _, position, _ ->
            countries[position].code?.let { callback?.invoke(it) }
            dismiss()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, "BottomSheetCountry")

    companion object {
        fun newInstance(selectedCountry: String?, callback: (String) -> Unit) = BottomSheetCountry().apply {
            this.selectedCountry = selectedCountry
            this.callback = callback
        }
    }
}
