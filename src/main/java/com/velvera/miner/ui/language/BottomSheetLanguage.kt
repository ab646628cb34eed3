/*
 * Bottom sheet for choosing the app language from Language.getLanguages, shown by name in a
 * single-choice list. newInstance keeps the current language and a callback in fields;
 * onCreateView checks the row whose locale matches the current one, and a tap hands that row's
 * Language to the callback and dismisses the sheet.
 */
package com.velvera.miner.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvera.miner.databinding.BottomSheetLanguageBinding
import com.velvera.miner.ui.language.model.Language

/** Language picker over [Language.getLanguages]; hands the picked language back. */
class BottomSheetLanguage : BottomSheetDialogFragment() {

    /**
     * Matched by locale only, so a Language with the same tag but another name still marks its
     * row.
     */
    private var selectedLanguage: Language? = null
    private var callback: ((Language?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val languages = Language.getLanguages()
        val binding = BottomSheetLanguageBinding.inflate(inflater, container, false)
        binding.listLanguage.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.listLanguage.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_single_choice, languages.map { it.name })
        // With a null selectedLanguage, each locale is compared with null, which no non-null
        // locale equals, so no row is checked.
        languages.indexOfFirst { it.locale == selectedLanguage?.locale }.takeIf { it >= 0 }?.let { binding.listLanguage.setItemChecked(it, true) }
        binding.listLanguage.setOnItemClickListener { _, _, position, _ ->
            callback?.invoke(languages[position])
            dismiss()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, "BottomSheetLanguage")

    companion object {
        fun newInstance(selectedLanguage: Language?, callback: (Language?) -> Unit) = BottomSheetLanguage().apply {
            this.selectedLanguage = selectedLanguage
            this.callback = callback
        }
    }
}
