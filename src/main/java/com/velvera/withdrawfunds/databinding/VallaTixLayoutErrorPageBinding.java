/*
 * Wraps an already inflated error page view and looks up its image, title and message children by
 * id. Nothing is inflated and no data is bound here, so callers set text and images on the public
 * fields themselves.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velvera.withdrawfunds.R;

/**
 * The error page block (R.id.wallet_lib_error_page) that the library's screens carry: an image, a
 * title and a message.
 */
public final class VallaTixLayoutErrorPageBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView imgError;
    @NonNull
    public final AppCompatTextView txtErrorTitle;
    @NonNull
    public final AppCompatTextView txtErrorMessage;

    /**
     * Each lookup searches the root's subtree by id once, and the fields keep those view
     * references for the life of the binding.
     */
    private VallaTixLayoutErrorPageBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imgError = rootView.findViewById(R.id.imgError);
        this.txtErrorTitle = rootView.findViewById(R.id.txtErrorTitle);
        this.txtErrorMessage = rootView.findViewById(R.id.txtErrorMessage);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VallaTixLayoutErrorPageBinding bind(@NonNull View view) {
        return new VallaTixLayoutErrorPageBinding(view);
    }
}
