package app.prefs

import app.binding.Alerts
import com.velvera.miner.shared.extension.toJson
import com.velvera.miner.ui.home.mining.model.EstimatedEarningModel
import com.velvera.miner.ui.user.model.AppConfig
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.model.UserConfig
import com.google.gson.Gson
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig

/**********************************************************************
 * UserSession
 * -------------
 * High-level session manager for user-related data in the application.

 * This object abstracts the logic of reading/writing commonly used values
 * like `User`, `EstimatedEarningModel`,
 * and `UserConfig`.

 * It uses [PreferenceStore] for persistence and Gson for serialization.
 **********************************************************************/
object UserSession {

    /** Callers reach the object as `UserSession.instance`, and read these getters as properties. */
    val instance: UserSession get() = this
    @get:JvmName("userProperty") val user: User? get() = getUser()
    @get:JvmName("userConfigProperty") val userConfig: UserConfig? get() = getUserConfig()

    /**********************************************************************
     * Public APIs
     **********************************************************************/

    /**--------------------------------------------------------------------
     * Stores session ID in preferences.
     *
     * @param token Auth token string.
     -------------------------------------------------------------------*/
    fun saveSessionId(token: String?) {
        // A null token returns early, so the previously stored session ID stays in place rather
        // than being erased.
        if (token == null) return
        PreferenceStore.accessor.getOrCreate().writeString("session_id", token)
    }

    /**--------------------------------------------------------------------
     * Sets the mining session state.
     *
     * @param isMiningSessionActive Boolean to mark session as active or not.
     -------------------------------------------------------------------*/
    fun setMiningSessionActive(isMiningSessionActive: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("set_mining_session_state", isMiningSessionActive)
    }

    /**--------------------------------------------------------------------
     * Checks if mining session is currently active.
     *
     * @return `true` if active, otherwise `false`.
     -------------------------------------------------------------------*/
    fun isMiningSessionActive(): Boolean {
        // Defaults to false when the key is absent, which is also the state after clearSession
        // removes it.
        return PreferenceStore.accessor.getOrCreate().readBoolean("set_mining_session_state", false)
    }

    /**--------------------------------------------------------------------
     * Marks the daily earning limit as reached by the user.
     *
     * @param dailyEarningLimitReached Boolean flag to indicate if the limit is hit.
     -------------------------------------------------------------------*/
    fun setDailyEarningLimitReached(dailyEarningLimitReached: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("set_daily_earning_limit_reached", dailyEarningLimitReached)
    }

    /**--------------------------------------------------------------------
     * Checks if the daily earning limit has been reached.
     *
     * @return `true` if limit reached, otherwise `false`.
     -------------------------------------------------------------------*/
    fun isDailyEarningLimitReached(): Boolean {
        // Defaults to false when absent. clearSession does not remove this key, so the flag keeps
        // its value across logouts.
        return PreferenceStore.accessor.getOrCreate().readBoolean("set_daily_earning_limit_reached", false)
    }

    /**--------------------------------------------------------------------
     * Stores the full user configuration object.
     *
     * @param user [UserConfig] object.
     -------------------------------------------------------------------*/
    fun saveUserConfig(user: UserConfig?) {
        // A null config serialises to the JSON literal "null", which getUserConfig reads back as
        // null, so passing null effectively clears it.
        val json = Gson().toJson(user)
        PreferenceStore.accessor.getOrCreate().writeString("user_config", json)
    }

    /**--------------------------------------------------------------------
     * Stores the [EstimatedEarningModel] object.
     *
     * @param data [EstimatedEarningModel] object.
     -------------------------------------------------------------------*/
    fun saveEarningEstimate(data: EstimatedEarningModel?) {
        Alerts.log("EARNING DATA ---> ", data.toJson())
        val json = Gson().toJson(data)
        PreferenceStore.accessor.getOrCreate().writeString("earning_estimate", json)
    }

    /**--------------------------------------------------------------------
     * Stores a [User] object in preferences.
     *
     * @param user [User] object to be stored.
     -------------------------------------------------------------------*/

    fun saveUser(user: User?) {
        // Persist whether cycle ads should be shown
        user?.let { setShouldShowCycleAds(it.shouldShowCycleAds) }

        // The cache is replaced and observers are notified before the write, so anything calling
        // getUser from notifyChange already sees the new value.
        this.currentUser = user
        this.currentUser?.notifyChange()

        // A null user is stored as the JSON literal "null", which getUser reads back as null.
        val json = Gson().toJson(user)
        PreferenceStore.accessor.getOrCreate().writeString("user_details", json)
    }

    // Cached user, loaded lazily from preferences
    private var currentUser: User? = null

    /**--------------------------------------------------------------------
     * Retrieves the [User] object from preferences.
     *
     * @return The [User] object, or `null` if not found.
     -------------------------------------------------------------------*/
    fun getUser(): User? {
        // A missing key reads as "" and Gson returns null for empty input, so with no stored user
        // the cache stays null and the store is read again on the next call.
        if (currentUser == null) {
            val userStr = PreferenceStore.accessor.getOrCreate().readString("user_details")
            currentUser = Gson().fromJson(userStr, User::class.java)
        }
        return currentUser
    }

    fun isUserOnProduction(): Boolean {
        // Comparing with true maps a missing user to false.
        return getUser()?.isOnProduction() == true
    }

    /**--------------------------------------------------------------------
     * Retrieves the [UserConfig] object from preferences.
     *
     * @return [UserConfig] instance or null.
     -------------------------------------------------------------------*/
    fun getUserConfig(): UserConfig? {
        // Nothing stored reads as "" and parses to null.
        val json = PreferenceStore.accessor.getOrCreate().readString("user_config")
        return Gson().fromJson(json, UserConfig::class.java)
    }

    /**--------------------------------------------------------------------
     * Retrieves the current session ID from preferences.
     *
     * @return Token string or null if not found.
     -------------------------------------------------------------------*/
    fun getSessionId(): String? {
        // Returns "" rather than null when nothing is stored, because readString supplies an empty
        // default.
        return PreferenceStore.accessor.getOrCreate().readString("session_id")
    }

    /**--------------------------------------------------------------------
     * Checks if the user is logging in for the first time.
     *
     * @return `true` if it's the first login, otherwise `false`.
     -------------------------------------------------------------------*/
    fun isFirstLogin(): Boolean {
        // Defaults to true, and clearSession removes the key, so after logout the next check
        // reports a first login again.
        return PreferenceStore.accessor.getOrCreate().readBoolean("is_first_login", true)
    }

    /**--------------------------------------------------------------------
     * Checks whether ads should be shown in a loop or cycle.
     *
     * @return `true` if cycle ads should be shown, otherwise `false`.
     -------------------------------------------------------------------*/
    fun shouldShowCycleAds(): Boolean {
        // readFlag defaults to false. This key is not in clearSession's list, so it keeps its
        // value across logouts until saveUser writes it again.
        return PreferenceStore.accessor.getOrCreate().readFlag("shouldShowCycleAds")
    }

    /**--------------------------------------------------------------------
     * Stores whether cycle ads should be shown.
     *
     * @param shouldShowCycleAds Boolean flag.
     -------------------------------------------------------------------*/
    fun setShouldShowCycleAds(shouldShowCycleAds: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("shouldShowCycleAds", shouldShowCycleAds)
    }

    /**--------------------------------------------------------------------
     * Sets whether it is the user's first login.
     *
     * @param firstLogin Boolean flag for first login.
     -------------------------------------------------------------------*/
    fun setFirstLogin(firstLogin: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("is_first_login", firstLogin)
    }

    /**--------------------------------------------------------------------
     * Sets whether the user is logged in.
     *
     * @param isLogin Boolean flag for the login state.
     -------------------------------------------------------------------*/
    fun setLoggedIn(isLogin: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("is_login", isLogin)
    }

    /**--------------------------------------------------------------------
     * Clears all session-related preferences.
     *
     * This logs the user out by removing stored values.
     -------------------------------------------------------------------*/
    fun clearSession() {
        // Removes only the keys listed in PreferenceStore.clearSession; user_config, app_config,
        // ad_limit_config, app_language and shouldShowCycleAds remain.
        PreferenceStore.accessor.getOrCreate().clearSession()
        currentUser = null
    }

    /**--------------------------------------------------------------------
     * Clears only user-specific data.
     -------------------------------------------------------------------*/
    fun clearUser() {
        // The stored user JSON and the cached user are removed here.
        PreferenceStore.accessor.getOrCreate().clearUserDetails()
        currentUser = null
    }


    /**--------------------------------------------------------------------
     * Stores a configuration object for in-app reward limitations.
     *
     * @param appConfig [RewardLimitationDataConfig] instance.
     -------------------------------------------------------------------*/
    fun saveAdLimitConfig(appConfig: RewardLimitationDataConfig?) {
        PreferenceStore.accessor.getOrCreate().writeString("ad_limit_config", Gson().toJson(appConfig))
    }

    /**--------------------------------------------------------------------
     * Retrieves the saved ad reward limitation config.
     *
     * @return [RewardLimitationDataConfig] object or null.
     -------------------------------------------------------------------*/
    fun getAdLimitConfig():  RewardLimitationDataConfig? {
        val json = PreferenceStore.accessor.getOrCreate().readString("ad_limit_config")
        return Gson().fromJson(json, RewardLimitationDataConfig::class.java)
    }


    /**--------------------------------------------------------------------
     * Generates a session code based on session ID and user ID.
     *
     * @return A generated string code.
     -------------------------------------------------------------------*/
    fun getSessionCode(): String {
        // Each part is appended independently, and the result is "" when neither a session ID nor
        // a user ID is available.
        val sid = getSessionId()
        var sc = ""
        sid?.let {
            if (sid.isNotEmpty()) {
                // Takes 5 characters, indices 3 through 7, so a non-empty session ID must be at
                // least 8 characters long or substring throws. For "abcdefghij" the input is
                // "defgh".
                sc += Alerts.scramble(sid.substring(3, 8), 4)
            }
        }
        getUser()?.id?.let {
            if (it.isNotEmpty()) {
                // Takes 6 characters, indices 5 through 10, so a non-empty user ID needs at least
                // 11 characters. For "0123456789ab" the input is "56789a".
                sc += Alerts.scramble(it.substring(5, 11), 5)
            }
        }
        return sc
    }

    /**--------------------------------------------------------------------
     * Checks whether notifications are enabled.
     *
     * @return `true` if notifications are enabled, otherwise `false`.
     -------------------------------------------------------------------*/
    fun isNotificationOn(): Boolean {
        // Defaults to true, and clearSession removes the key, so notifications read as enabled
        // again after logout.
        return PreferenceStore.accessor.getOrCreate().readBoolean("is_notification_on", true)
    }

    /**--------------------------------------------------------------------
     * Enables or disables notifications for the user.
     *
     * @param isNotificationOn Boolean flag.
     -------------------------------------------------------------------*/
    fun setNotificationOn(isNotificationOn: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("is_notification_on", isNotificationOn)
    }

    /**--------------------------------------------------------------------
     * Checks if overlay view should be transparent.
     *
     * @return `true` if transparent mode is enabled.
     -------------------------------------------------------------------*/
    fun isOverlayTransparent(): Boolean {
        return PreferenceStore.accessor.getOrCreate().readBoolean("show_overlay_transparent", false)
    }

    /**--------------------------------------------------------------------
     * Stores the [AppConfig] object in preferences.
     *
     * @param appConfig [AppConfig] instance.
     -------------------------------------------------------------------*/
    fun saveAppConfig(appConfig: AppConfig?) {
        // A null config returns early and keeps the previously stored one, unlike saveUserConfig,
        // which overwrites it.
        if (appConfig == null ) return
        val json = Gson().toJson(appConfig)
        PreferenceStore.accessor.getOrCreate().writeString("app_config", json)
    }

    /**--------------------------------------------------------------------
     * Retrieves stored [AppConfig] data.
     *
     * @return [AppConfig] object or null.
     -------------------------------------------------------------------*/
    fun getAppConfig(): AppConfig? {
        val json = PreferenceStore.accessor.getOrCreate().readString("app_config")
        return Gson().fromJson(json, AppConfig::class.java)
    }

    /**--------------------------------------------------------------------
     * Enables or disables transparent overlay mode.
     *
     * @param isShow Boolean flag.
     -------------------------------------------------------------------*/
    fun setOverlayTransparent(isShow: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("show_overlay_transparent", isShow)
    }

    /**--------------------------------------------------------------------
     * Updates the user's `currentAppInstalled` count and saves the data.
     *
     * @param user Updated [User] object.
     -------------------------------------------------------------------*/
    fun updateCurrentAppInstalled(user: User?) {
        getUser()
        user?.let {
            // Only currentAppInstalled is copied into the cached instance, which is then saved as
            // a whole. A null argument still re-saves the cached user unchanged.
            this.currentUser?.currentAppInstalled = it.currentAppInstalled
        }
        saveUser(this.currentUser)
    }

    /**--------------------------------------------------------------------
     * Resets the user's `currentAppInstalled` to 0.
     -------------------------------------------------------------------*/
    fun resetCurrentAppInstalled() {
        getUser()
        currentUser?.currentAppInstalled = 0
        // Re-saving also rewrites shouldShowCycleAds from the cached user and notifies observers.
        saveUser(currentUser) //save user again
    }

    /**
     * Copies the balance fields from [user] into the current user and saves it.
     */
    fun updateBalances(user: User?) {
        getUser()
        user?.let {
            // All four balance fields are copied from the same argument, so they are saved
            // together. A null argument leaves them unchanged but still re-saves and notifies.
            this.currentUser?.cashOutPercent = it.cashOutPercent
            this.currentUser?.coinBalance = it.coinBalance
            this.currentUser?.userBalance = it.userBalance
            this.currentUser?.userBalanceDouble = it.userBalanceDouble
        }
        saveUser(this.currentUser)
    }

    /**--------------------------------------------------------------------
     * Enables or disables the app installed double reward feature.
     *
     * @param isShow Boolean flag.
     -------------------------------------------------------------------*/
    fun setAppInstalledDoubleReward(isShow: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("app_installed_double_reward", isShow)
    }

    /**--------------------------------------------------------------------
     * Checks if the app installed double reward feature is enabled.
     *
     * @return `true` if enabled, otherwise `false`.
     -------------------------------------------------------------------*/
    fun isAppInstalledDoubleReward(): Boolean {
        // Defaults to true when absent, including after clearSession removes the key.
        return PreferenceStore.accessor.getOrCreate().readBoolean("app_installed_double_reward", true)
    }

    /**--------------------------------------------------------------------
     * Checks whether feedback was shown to the user.
     *
     * @return `true` if feedback was shown, otherwise `false`.
     -------------------------------------------------------------------*/
    fun wasFeedbackShown(): Boolean {
        return PreferenceStore.accessor.getOrCreate().readBoolean("was_feedback_shown", false)
    }

    /**--------------------------------------------------------------------
     * Sets whether feedback was shown.
     *
     * @param wasFeedbackShown Boolean flag.
     -------------------------------------------------------------------*/
    fun setFeedbackShown(wasFeedbackShown: Boolean) {
        PreferenceStore.accessor.getOrCreate().writeBoolean("was_feedback_shown", wasFeedbackShown)
    }
}
