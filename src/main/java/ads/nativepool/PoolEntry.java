/*
 * Record of an ad placed for a request, with its priority and a System.nanoTime() placement time;
 * pickEntry prefers entries whose used flag is false.
 */
package ads.nativepool;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class PoolEntry {
    MaxNativeAdView adView;
    long timestamp;
    View view;
    AdPriority priority;
    boolean used;

    public PoolEntry(View view, MaxNativeAdView adView, AdPriority priority, long timestamp) {
        this.adView = adView;
        this.timestamp = timestamp;
        this.view = view;
        this.priority = priority;
        this.used = false;
    }

    public boolean isAvailable(){
        return !used;
    }
}
