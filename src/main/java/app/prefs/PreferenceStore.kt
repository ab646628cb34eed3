package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.velvera.miner.controller.Controller

/**********************************************************************
 * PreferenceStore
 * ----------------
 * A utility class for managing application-level shared preferences.
 *
 * This class provides a simple key-value interface using SharedPreferences
 * and supports only String and Boolean data types.
 **********************************************************************/
class PreferenceStore private constructor() {

    /**--------------------------------------------------------------------
     * Initialization
     -------------------------------------------------------------------*/

    // Shared preferences instance
    private val prefs: SharedPreferences =
        Controller.instance.getSharedPreferences("Miner", Context.MODE_PRIVATE)

    /**--------------------------------------------------------------------
     * Singleton Accessor
     -------------------------------------------------------------------*/

    class InstanceHolder {
        /**--------------------------------------------------------------------
         * getOrCreate
         * Returns the singleton instance of [PreferenceStore], creating it if needed.
         *
         * @return [PreferenceStore] instance.
         -------------------------------------------------------------------*/
        fun getOrCreate(): PreferenceStore {
            if (getInstance() == null) {
                // The first call builds the store, which opens the private "Miner" preferences
                // file through Controller.instance. That instance must therefore be ready
                // before any read or write.
                setInstance(PreferenceStore())
            }
            return getInstance()!!
        }
    }

    companion object {
        // Singleton instance holder
        private var instance: PreferenceStore? = null
        fun getInstance(): PreferenceStore? {
            return instance
        }

        /**
         * Passing null makes the next getOrCreate build a fresh store.
         */
        fun setInstance(value: PreferenceStore?) {
            instance = value
        }

        /**
         * All callers reach the store through this single holder.
         */
        val accessor = InstanceHolder()
    }

    /**--------------------------------------------------------------------
     * Public Preference APIs
     -------------------------------------------------------------------*/

    /**--------------------------------------------------------------------
     * readFlag
     * Retrieves a boolean value by key.
     *
     * @param key Preference key.
     * @return `true` if value is true, otherwise `false`.
     -------------------------------------------------------------------*/
    fun readFlag(key: String): Boolean {
        // Same as readBoolean with a fixed false default.
        return prefs.getBoolean(key, false)
    }

    /**--------------------------------------------------------------------
     * readBoolean
     * Retrieves a boolean value by key with default fallback.
     *
     * @param key Preference key.
     * @param defaultValue Default value if key doesn't exist.
     * @return Retrieved or default boolean value.
     -------------------------------------------------------------------*/
    fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**--------------------------------------------------------------------
     * readString
     * Retrieves a string value by key.
     *
     * @param key Preference key.
     * @return Retrieved string or empty string if not found.
     -------------------------------------------------------------------*/
    fun readString(key: String): String? {
        // Absent keys yield "", not null. Gson parses that to null, which the typed getters in
        // UserSession rely on to report "nothing stored".
        return prefs.getString(key, "")
    }

    /**--------------------------------------------------------------------
     * readStringOrDefault
     * Retrieves a string value by key with a fallback default.
     *
     * @param key Preference key.
     * @param defaultString Default string to return if key doesn't exist.
     * @return Retrieved or default string value.
     -------------------------------------------------------------------*/
    fun readStringOrDefault(key: String, defaultString: String?): String? {
        // The default is returned only when the key is absent.
        return prefs.getString(key, defaultString)
    }

    /**--------------------------------------------------------------------
     * clearSession
     * Clears session-related preferences, including the login state.
     -------------------------------------------------------------------*/
    fun clearSession() {
        // Each removal is its own edit and apply, so the keys are dropped one by one rather than
        // as one atomic change. apply updates memory at once and writes to disk in the background.
        prefs.edit().remove("is_login").apply()
        prefs.edit().remove("time_stamp").apply()
        prefs.edit().remove("user_details").apply()
        prefs.edit().remove("earning_estimate").apply()
        prefs.edit().remove("session_id").apply()
        prefs.edit().remove("is_notification_on").apply()
        prefs.edit().remove("was_feedback_shown").apply()
        prefs.edit().remove("set_mining_session_state").apply()
        prefs.edit().remove("app_installed_double_reward").apply()
        prefs.edit().remove("is_show_tutorial").apply()
        prefs.edit().remove("is_first_login").apply()
        prefs.edit().remove("show_overlay_transparent").apply()
    }

    /**--------------------------------------------------------------------
     * clearUserDetails
     * Clears only user detail data.
     -------------------------------------------------------------------*/
    fun clearUserDetails() {
        prefs.edit().remove("user_details").apply()
    }

    /**--------------------------------------------------------------------
     * writeString
     * Writes a string value to preferences.
     *
     * @param key Preference key.
     * @param value Value to store.
     -------------------------------------------------------------------*/
    fun writeString(key: String, value: String?) {
        // A null value removes the key under SharedPreferences rules, after which readString
        // returns "".
        prefs.edit().putString(key, value).apply()
    }

    /**--------------------------------------------------------------------
     * writeBoolean
     * Writes a boolean value to preferences.
     *
     * @param key Preference key.
     * @param value Boolean value to store.
     -------------------------------------------------------------------*/
    fun writeBoolean(key: String, value: Boolean) {
        // apply returns immediately. Later reads see the value at once, but the disk write happens
        // asynchronously.
        prefs.edit().putBoolean(key, value).apply()
    }
}
