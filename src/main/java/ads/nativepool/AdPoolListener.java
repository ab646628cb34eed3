/*
 * Callbacks a native ad request uses to report either a loaded view or a failure back to the pool
 * that started it.
 */
package ads.nativepool;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public interface AdPoolListener {
    void onAdLoaded(NativeAdRequest request, MaxNativeAdView adView);
    void onAdRequestFailed(NativeAdRequest request);
}
