/*
 * A click listener that relays each click with the position it was built for, letting a single
 * callback tell rows apart and receive the clicked view.
 */
package ui.relay;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {

    final RelayCallback callback;
    final int position;

    public ClickRelay(RelayCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface RelayCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
