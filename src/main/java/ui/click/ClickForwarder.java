/*
 * A click listener bound to a fixed position, so one callback can serve many rows and learn which
 * row was clicked, along with the clicked view.
 */
package ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ClickForwarder(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
