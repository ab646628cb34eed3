package com.velvera.miner.ui.language.model

import androidx.annotation.Keep

/** A language the user can pick: its locale tag and the name sent in the "language" header. */
@Keep
data class Language(val locale: String, val name: String) {
    companion object {
        /** The app's languages; the first is the default. */
        fun getLanguages(): List<Language> = listOf(Language("en", "English"))
    }
}
