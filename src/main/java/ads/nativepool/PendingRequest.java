/*
 * A container waiting for an ad. drainQueue uses the id as the entry key and the age to allow
 * reusing a placed ad after 25 s. The anchor is the view chosen before any ad is found.
 */
package ads.nativepool;

import android.view.View;
import android.view.ViewGroup;

public final class PendingRequest {

   private ViewGroup container;
   private String requestId;
   private long createdAt;
   private View anchor;


    String getRequestId() {
        return requestId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    long getAgeMillis() {
        return TimeUtils.elapsedMillis(createdAt);
    }

    public View getAnchor() {
        return anchor;
    }
}
