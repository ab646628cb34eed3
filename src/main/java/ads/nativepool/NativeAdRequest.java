/*
 * Wraps one native ad loader for a given AdSize. The constructor resolves the ad unit for the size
 * and wires the revenue and load listeners; load() builds a layout-bound view and starts the load,
 * and the listener reports the result back to the pool. The pool keeps the request in its
 * in-flight set until one of those callbacks arrives.
 */
package ads.nativepool;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.fenrinix.data.ads.ImpressionTracker;

import ads.reward.MonetizationManager;

/** Holds loadNativeAd logic, but doesn't hold any adView-s. */
class NativeAdRequest {
  private final AdPoolListener pool;
  private MaxNativeAdLoader loader;
  private final Object lock = new Object();
  private MaxAd loadedAd;
  private AdSize adSize;
  private Activity activity;



  NativeAdRequest(
          Context context,
          AdPoolListener pool,
          AdSize adSize,
          Activity activity
  ) {
    this.pool = pool;
    this.adSize = adSize;
    this.activity = activity;

    String adUnitId = "";

    // Any failure while reading the ad config falls back to an empty ad unit id instead of failing
    // construction.
    try {
      switch (adSize) {
        case LARGE:
          adUnitId = MonetizationManager.getAdConfig().getNativeLargeAdUnit(); break;
        case MEDIUM:
          adUnitId = MonetizationManager.getAdConfig().getNativeMediumAdUnit(); break;
        case SMALL:
          adUnitId = MonetizationManager.getAdConfig().getNativeSmallAdUnit(); break;
        case EXTRA_SMALL:
          adUnitId = MonetizationManager.getAdConfig().getNativeAdditionalTwoAdUnit(); break;
        default:
          adUnitId = ""; break;
      }
    } catch (Throwable ex) {
      adUnitId = "";
    }

    // A null unit id from the config also becomes an empty string.
    loader = new MaxNativeAdLoader(adUnitId == null ? "" : adUnitId, activity);
    loader.setRevenueListener(ImpressionTracker.AdSessionState.getRevenueListener());
    loader.setNativeAdListener(new AdLoadListener());
  }

  /**
   * An exception from loadAd is reported to the pool as a failed request, posted to the main
   * thread as a failed load is, so fill() does not refill the freed slot in the same loop. The
   * request is returned either way.
   */
  public NativeAdRequest load() {
      try {
        loader.loadAd(createAdView());
      } catch (Exception ex) {
        if (pool != null) {
          PendingRewardListener.postDelayed(() -> pool.onAdRequestFailed(this), 0);
        }
      }

    return this;
  }

    private MaxNativeAdView createAdView() {
        // Sizes without a case keep layout 0.
        Integer layout = 0;

        switch (adSize) {
            case LARGE:
                layout = MonetizationManager.getNativeLargeLayout();
                break;
            case MEDIUM:
                layout = MonetizationManager.getNativeMediumLayout();
                break;
            case SMALL:
                layout = MonetizationManager.getNativeSmallLayout();
                break;
            case EXTRA_SMALL:
                layout = MonetizationManager.getNativeExtraSmallLayout();
                break;
            default:
                break;
        }

        MaxNativeAdViewBinder viewBinder = new MaxNativeAdViewBinder.Builder(layout).build();
        MaxNativeAdView adView = new MaxNativeAdView(viewBinder, activity);

        return adView;
    }


    private class AdLoadListener extends MaxNativeAdListener {
    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
      // When the loader reports again, the ad from the previous report is destroyed before the new
      // one is kept.
      if (loadedAd != null) {
        loader.destroy(loadedAd);
      }

      loadedAd = ad;

      synchronized (lock) {
        loadedAd = ad;

        // Runs while this request's lock is held; inside this call the pool stores the view,
        // drains waiting containers and may start new loads.
        pool.onAdLoaded(NativeAdRequest.this, adView);
      }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
      if (pool != null) {
        pool.onAdRequestFailed(NativeAdRequest.this);
      }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
  }
}
