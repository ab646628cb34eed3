package app.prefs

import android.content.Context
import app.setup.SetupManager
import com.velvera.miner.shared.extension.toJson
import com.velvera.miner.ui.language.model.Language
import com.google.gson.Gson
import java.util.Locale

/**********************************************************************
 * LanguageManager
 * -----------------
 * Manages the selected language for the app, storing it in preferences
 * and applying it to Android's Context.
 **********************************************************************/
object LanguageManager {

    /** Callers reach the object as `LanguageManager.instance`. */
    val instance: LanguageManager get() = this

    /**--------------------------------------------------------------------
     * Attaches the locale to the provided context and returns the updated context.
     *
     * @param context The original context.
     * @return A new context with the correct locale applied.
     -------------------------------------------------------------------*/
    fun attachLocale(context: Context): Context {
        // Uses the stored language's locale string; a null locale falls back to "en" in
        // applyLocale.
        return wrapWithLocale(context, getLanguage().locale)
    }

    /**--------------------------------------------------------------------
     * Wraps a context with the specified locale.
     *
     * @param context Original context.
     * @param language Locale string (e.g. "en", "fr", "sw").
     * @return A new context with the selected locale.
     -------------------------------------------------------------------*/
    fun wrapWithLocale(context: Context, language: String?): Context {
        return applyLocale(context, language)
    }

    /**--------------------------------------------------------------------
     * Saves the selected [Language] object in preferences.
     *
     * @param language Selected [Language] object.
     -------------------------------------------------------------------*/
    fun saveLanguage(language: Language?) {
        PreferenceStore.accessor.getOrCreate().writeString("app_language", Gson().toJson(language))
        // Runs after every save, including saving a null language.
        SetupManager.resetSetup()
    }

    /**--------------------------------------------------------------------
     * Retrieves the saved [Language] or defaults to the first language.
     *
     * @return Saved [Language] or default first index.
     -------------------------------------------------------------------*/
    fun getLanguage(): Language {
        // The default applies when the key is absent or the stored value parses to null. The first entry of
        // Language.getLanguages() is serialised to JSON so that both paths go through the same
        // parse.
        val json = PreferenceStore.accessor.getOrCreate().readStringOrDefault("app_language", Language.getLanguages()[0].toJson())
        return Gson().fromJson(json, Language::class.java) ?: Language.getLanguages()[0]
    }

    /**--------------------------------------------------------------------
     * Creates a configuration context with the given locale.
     *
     * @param context Original context.
     * @param languageTag Locale tag (e.g., "en", "sw").
     * @return A new context with the applied locale.
     -------------------------------------------------------------------*/
    private fun applyLocale(context: Context, languageTag: String?): Context {
        // A missing tag falls back to English.
        val locale = Locale(languageTag ?: "en")
        // This changes the process-wide default, so anything that formats with the default locale
        // follows the chosen language, not only this context.
        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)

        // Callers must use the returned context; the locale is applied there.
        return context.createConfigurationContext(config)
    }
}
