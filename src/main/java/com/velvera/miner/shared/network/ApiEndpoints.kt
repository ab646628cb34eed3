/*
 * Holds the shared network constants: device type codes, status codes, request header names and
 * endpoint name strings. As const vals they are inlined wherever they are used. The header names
 * are imported by RetroClient, whose header interceptor writes them on every request.
 */
package com.velvera.miner.shared.network

object ApiEndpoints {

    /**
     * Both device types are Strings rather than Ints, iOS "1" and Android "0", so they are handled
     * as text.
     */
    const val DEVICE_TYPE_IOS = "1"
    const val DEVICE_TYPE_ANDROID = "0"

    //RESPONSE CODES
    const val RESPONSE_OK = 200
    const val RESPONSE_CREATED = 201
    const val RESPONSE_ERROR = 400
    const val RESPONSE_VERTS_ERROR = 444

    //Headers
    const val HEADER_VERSION = "version"
    const val HEADER_LANGUAGE = "language"
    const val HEADER_CURRENCY = "currency"
    const val HEADER_PACKAGE_NAME = "packageName"
    const val HEADER_SESSION = "authcode"

    /**
     * Only the values matter to code that uses these constants, and many values differ from their
     * names. Renaming a constant changes nothing sent, but editing a value changes the endpoint
     * string.
     */
    const val SOCIAL_LOGIN = "uuli"
    const val GET_MY_PREVIOUS_SESSION_LIST = "getMyPreviousSessionList"
    const val REGISTER_DEVICE = "loginEstablished"
    const val GET_AVATAR = "getAvatars"
    const val REGISTER_FCM_TOKEN = "registerForNotificationEstablished"
    const val GET_TYPE_BASED_LEADER_BOARD = "getTypeBasedLeaderBoard"

    const val SET_REFERRAL_LINK = "setMyReferralEstablished"
    const val GET_REFERRAL_PARAMS = "getReferralParams"

    //USER APIS
    const val GET_USER = "getUser"
    const val ADD_FIRST_TIME_PROFILE = "populateUser"
    const val UPDATE_USER_PROFILE = "changeUserFieldEstablished"
    const val UPLOAD_USER_PHOTO = "uploadUserPhotoEstablished"
    const val UPLOAD_USER_MEDIA_URL = "uploadUserPhotoWithUrl"
    const val GET_EARNING_STATS = "getEarningStatistics"
    const val HIDE_LOGIN = "hideLogin"
    const val DELETE_USER = "deleteUserEstablished"

    //Mining APIs
    const val END_ACTIVE_SESSION = "endActiveSession"
    const val JOIN_ACTIVE_POOL = "joinActivePool"
    const val PAUSE_RESUME_ACTIVE_SESSION = "pauseResumeActiveSession"
    const val GET_ACTIVE_SESSION = "getActiveSession"
    const val CREATE_NEW_SESSION = "createNewSession"
    const val GET_GLOBAL_POOL_LIST = "getGlobalPoolList"
    const val GET_ACTIVE_MINING_USERS = "getPoolUsersList"
    const val GET_AD_REWARD = "getPresentReward"
    const val GET_AD_BONUS = "claimAdditionalReward"

    //general apis
    const val HOME_MENU_LISTING = "menuListing"
    const val SEND_FEEDBACK = "sendMessageEstablished"
    const val VERSION_CHECK = "checkVersionEstablished"
    const val SAVE_PUSH_TOKEN = "saveNotificationToken"
    const val GET_NOTIFICATION = "getUserNotificationsEstablished"
    const val SAVE_CLICK_POSITION = "saveClickPosition"
    const val CHECK_FOR_AD_TYPE = "canWatchVideo"


    const val GET_TIME_REWARD = "getTimeReward"
    /**
     * DELETE_INSTALLED_APP and SAVE_INSTALLED_APP hold the same value, so both name one endpoint.
     */
    const val DELETE_INSTALLED_APP = "saveInstalledApps"
    const val SAVE_INSTALLED_APP = "saveInstalledApps"
    const val PAIR_USER_BETWEEN_APP = "pairUsersBetweenApps"

    const val WATCH_VIDEO_FOR_CHANGE = "watchVideoForChance"
    const val CLICK_ON_AD = "userClickOnAd"
    const val SAVE_LINK_GENERATED = "saveReferralLinkEstablished"
    const val TRANSMIT_NEW_APP_DOWNLOADED = "newAppIsDownloadedCycleAds"

    //CYCLIC ADS APIS
    const val GET_CYCLIC_AD_REWARD = "getCycleAdsReward"
    const val GET_CYCLIC_ADS_REWARD_IN_VISIBLE = "getCycleAdsRewardInVisibleFlow"
    const val GET_CYCLIC_AD_FORCE_REWARD = "getCycleAdsRewardForce"

    const val GET_USERNAME_BY_AD_ID = "getUsernameByAdId"
}
