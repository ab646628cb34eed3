// Stand-in for xyz.peridy.shimmerlayout.ShimmerLayout (not served by any registry): a plain frame
// that holds the grey placeholder blocks of the loading rows, without the moving shine.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
