/*
 * Holds the ad-startup status as one observable object for data binding. Each constructor
 * parameter is a private backing field. Each public property reads that field, and its setter
 * stores the value and calls notifyPropertyChanged with its BR id so bound views refresh. Setters
 * for the banner and each reward, interstitial and waterfall state also recompute
 * hasAllAdLoadedCompletedInitialized before notifying their own id, while consent and mediator
 * setters only store and notify. As a data class, its generated equals, hashCode, toString and
 * copy cover just the constructor fields.
 */
package com.fenrinix.data.base.debugger.model

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.miner.BR

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class AdLoaderDebugger(
    private var _wasFenriNixInitialized: Boolean = false,
    private var _isConsentRequired: Boolean = false,
    private var _wasConsentShown: Boolean = false,
    private var _wasAppLovinMediatorInitialized: InitializationState = InitializationState.InitializationSKipped,
    private var _wasIronSourceMediatorInitialized: InitializationState = InitializationState.InitializationSKipped,
    private var _wasFairBidMediatorInitialized: InitializationState = InitializationState.InitializationSKipped,
    private var _wasBannerInitialized: InitializationState = InitializationState.InitializationSKipped,
    private var _hasIronSourceRewardAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasIronSourceInterAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasFairBidRewardAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasFairBidInterAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasMaxAdRewardAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasMaxAdInterAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasMaxAdWaterfallRewardAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasMaxAdWaterfallInterAds: InitializationState = InitializationState.InitializationSKipped,
    private var _hasMaxAdWaterfallTopAds: InitializationState = InitializationState.InitializationSKipped
) : BaseObservable() {

    // The completion check treats only Initializing as unfinished. Failed and
    // InitializationSKipped both count as done, so a network that failed still lets completion
    // become true.
    enum class InitializationState {
        /**
         * InitializationSKipped is every loader's default, so a loader that is never set never
         * holds up completion.
         */
        Initializing, InitializationSKipped, Loaded, Failed
    }

    /**
     * Whether no ad loader is still initializing; not part of equals/hashCode.
     */
    var _hasAllAdLoadedCompletedInitialized: Boolean = false

    // @Bindable sits on the getter, and the is-prefix is dropped from the generated id, which is
    // why the setter notifies BR.consentRequired rather than an isConsentRequired id.
    @get:Bindable
    var isConsentRequired: Boolean
        get() = _isConsentRequired
        set(value) {
            _isConsentRequired = value
            // Notification fires on every assignment, even when the value is unchanged, so bound
            // views may rebind for nothing.
            notifyPropertyChanged(BR.consentRequired)
        }

    @get:Bindable
    var wasFenriNixInitialized: Boolean
        get() = _wasFenriNixInitialized
        set(value) {
            _wasFenriNixInitialized = value
            notifyPropertyChanged(BR.wasFenriNixInitialized)
        }

    @get:Bindable
    var wasConsentShown: Boolean
        get() = _wasConsentShown
        set(value) {
            _wasConsentShown = value
            notifyPropertyChanged(BR.wasConsentShown)
        }

    @get:Bindable
    var wasAppLovinMediatorInitialized: InitializationState
        get() = _wasAppLovinMediatorInitialized
        set(value) {
            // Mediator states are not read by the completion check and do not trigger it, so a
            // mediator left at Initializing never blocks hasAllAdLoadedCompletedInitialized.
            _wasAppLovinMediatorInitialized = value
            notifyPropertyChanged(BR.wasAppLovinMediatorInitialized)
        }

    @get:Bindable
    var wasIronSourceMediatorInitialized: InitializationState
        get() = _wasIronSourceMediatorInitialized
        set(value) {
            _wasIronSourceMediatorInitialized = value
            notifyPropertyChanged(BR.wasIronSourceMediatorInitialized)
        }

    @get:Bindable
    var wasFairBidMediatorInitialized: InitializationState
        get() = _wasFairBidMediatorInitialized
        set(value) {
            _wasFairBidMediatorInitialized = value
            notifyPropertyChanged(BR.wasFairBidMediatorInitialized)
        }

    @get:Bindable
    var wasBannerInitialized: InitializationState
        get() = _wasBannerInitialized
        set(value) {
            _wasBannerInitialized = value
            // The check runs before this property's own notification, so observers get the
            // combined flag first. The banner state is not one of the states the check reads, so
            // this setter only re-evaluates the others.
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.wasBannerInitialized)
        }


    @get:Bindable
    var hasIronSourceRewardAds: InitializationState
        get() = _hasIronSourceRewardAds
        set(value) {
            _hasIronSourceRewardAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasIronSourceRewardAds)
        }

    @get:Bindable
    var hasIronSourceInterAds: InitializationState
        get() = _hasIronSourceInterAds
        set(value) {
            _hasIronSourceInterAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasIronSourceInterAds)
        }

    @get:Bindable
    var hasFairBidRewardAds: InitializationState
        get() = _hasFairBidRewardAds
        set(value) {
            _hasFairBidRewardAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasFairBidRewardAds)
        }

    @get:Bindable
    var hasFairBidInterAds: InitializationState
        get() = _hasFairBidInterAds
        set(value) {
            _hasFairBidInterAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasFairBidInterAds)
        }

    @get:Bindable
    var hasMaxAdRewardAds: InitializationState
        get() = _hasMaxAdRewardAds
        set(value) {
            _hasMaxAdRewardAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasMaxAdRewardAds)
        }

    @get:Bindable
    var hasMaxAdInterAds: InitializationState
        get() = _hasMaxAdInterAds
        set(value) {
            _hasMaxAdInterAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasMaxAdInterAds)
        }

    @get:Bindable
    var hasMaxAdWaterfallRewardAds: InitializationState
        get() = _hasMaxAdWaterfallRewardAds
        set(value) {
            _hasMaxAdWaterfallRewardAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasMaxAdWaterfallRewardAds)
        }

    @get:Bindable
    var hasMaxAdWaterfallInterAds: InitializationState
        get() = _hasMaxAdWaterfallInterAds
        set(value) {
            _hasMaxAdWaterfallInterAds = value
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasMaxAdWaterfallInterAds)
        }

    @get:Bindable
    var hasMaxAdWaterfallTopAds: InitializationState
        get() = _hasMaxAdWaterfallTopAds
        set(value) {
            _hasMaxAdWaterfallTopAds = value
            // Like the banner, the top waterfall state triggers the check, but it is not one of
            // the eight states the check reads.
            checkIfAdLoaderInitializationCompleted()
            notifyPropertyChanged(BR.hasMaxAdWaterfallTopAds)
        }

    @get:Bindable
    var hasAllAdLoadedCompletedInitialized: Boolean
        get() = _hasAllAdLoadedCompletedInitialized
        set(value) {
            // The backing field is declared in the class body, so copy() yields an object where it
            // is false again until a tracked setter runs. Writing
            // _hasAllAdLoadedCompletedInitialized directly skips this notification.
            _hasAllAdLoadedCompletedInitialized = value
            notifyPropertyChanged(BR.hasAllAdLoadedCompletedInitialized)
        }

    /**
     * Marks initialization as completed once none of the reward/inter ad loaders is still initializing.
     */
    private fun checkIfAdLoaderInitializationCompleted() {
        // Example: start with every state at InitializationSKipped and set hasMaxAdRewardAds to
        // Initializing, and the result is false. Later set it to Failed, and the result is true
        // again because Failed is not Initializing.
        val hasFinishedInit = _hasIronSourceInterAds != InitializationState.Initializing &&
                _hasIronSourceRewardAds != InitializationState.Initializing &&
                _hasFairBidInterAds != InitializationState.Initializing &&
                _hasFairBidRewardAds != InitializationState.Initializing &&
                _hasMaxAdInterAds != InitializationState.Initializing &&
                _hasMaxAdRewardAds != InitializationState.Initializing &&
                _hasMaxAdWaterfallInterAds != InitializationState.Initializing &&
                _hasMaxAdWaterfallRewardAds != InitializationState.Initializing

        // Assigns through the public setter rather than the field so
        // BR.hasAllAdLoadedCompletedInitialized is notified, even when the result has not changed.
        hasAllAdLoadedCompletedInitialized = hasFinishedInit
    }

}
