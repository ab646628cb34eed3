package config

/** Settings of the monetization library. */
object LibraryConfig {
    fun sharedPreferencesName(): String = "FenriNix"
}
