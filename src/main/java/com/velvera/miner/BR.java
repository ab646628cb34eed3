package com.velvera.miner;

/**
 * Binding variable ids, as the data-binding compiler writes BR: one class for the app and the
 * libraries it embeds. The numbers the binding classes hard-code stay as they are; names the
 * libraries bind start at 200.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapterApps = 4;
    public static final int appTitle = 25;
    public static final int clickListener = 28;
    public static final int clickLister = 29;
    public static final int config = 31;
    public static final int currentSession = 39;
    public static final int homeMenu = 61;
    public static final int leaderBoardType = 68;
    public static final int listener = 71;
    public static final int poolInfo = 85;
    public static final int rankOne = 91;
    public static final int rankThree = 92;
    public static final int rankTwo = 93;
    public static final int showBack = 100;
    public static final int showNotification = 103;
    public static final int showProfile = 104;
    public static final int showSetting = 105;
    public static final int showSwitch = 106;
    public static final int startMiningAnimation = 107;
    public static final int staticData = 108;
    public static final int subTitle = 109;
    public static final int user = 113;
    public static final int userConfig = 116;
    public static final int adLoaderDebugger = 200;
    public static final int adapterHistory = 201;
    public static final int adapterProof = 202;
    public static final int adapterTop = 203;
    public static final int adapterWithDrawOption = 204;
    public static final int baseConfig = 205;
    public static final int consentRequired = 206;
    public static final int hasAllAdLoadedCompletedInitialized = 207;
    public static final int hasFairBidInterAds = 208;
    public static final int hasFairBidRewardAds = 209;
    public static final int hasIronSourceInterAds = 210;
    public static final int hasIronSourceRewardAds = 211;
    public static final int hasMaxAdInterAds = 212;
    public static final int hasMaxAdRewardAds = 213;
    public static final int hasMaxAdWaterfallInterAds = 214;
    public static final int hasMaxAdWaterfallRewardAds = 215;
    public static final int hasMaxAdWaterfallTopAds = 216;
    public static final int history = 217;
    public static final int isSelected = 218;
    public static final int leaderboardProgramInfo = 219;
    public static final int loadState = 220;
    public static final int mileStoneAdapter = 221;
    public static final int milestoneProgramInfo = 222;
    public static final int proof = 223;
    public static final int selected = 224;
    public static final int selectedCountry = 225;
    public static final int userWalletInfo = 226;
    public static final int vallaTixConfig = 227;
    public static final int walletConfig = 228;
    public static final int walletProvider = 229;
    public static final int wasAppLovinMediatorInitialized = 230;
    public static final int wasBannerInitialized = 231;
    public static final int wasConsentShown = 232;
    public static final int wasExpanded = 233;
    public static final int wasFairBidMediatorInitialized = 234;
    public static final int wasFenriNixInitialized = 235;
    public static final int wasIronSourceMediatorInitialized = 236;
    public static final int fieldInputValue = 1100;
    public static final int inputFiled = 1101;
    public static final int adapter = 1102;
    public static final int adapterTop3options = 1103;
    public static final int adapterCountry = 1104;
    public static final int adapterTemplate = 1105;
    public static final int country = 1106;
    public static final int rewardAmount = 1107;
    public static final int showClose = 1108;
    public static final int title = 1109;
    public static final int amount = 1110;
    public static final int accountName = 1111;
    public static final int providerImage = 1112;
    public static final int needToShowCounter = 1113;
    public static final int template = 1114;
}
