/*
 * Binds the loading layout: a container, a logo image, a linear progress indicator and a message
 * text. inflate attaches the layout to a non-null parent and binds against that parent. bind looks
 * up each view in turn and builds the binding only when all four exist; otherwise it throws with
 * the name of the first view missing.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvera.miner.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutAppLoaderView;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Bound from R.id.lottieAnimationView and typed as LinearProgressIndicator, so the view under
   * that id must be a progress indicator or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator lottieAnimationView;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  private LayoutLoadingViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutAppLoaderView, @NonNull AppCompatImageView logo,
      @NonNull LinearProgressIndicator lottieAnimationView,
      @NonNull AppCompatTextView txtErrorMessage) {
    this.rootView = rootView;
    this.layoutAppLoaderView = layoutAppLoaderView;
    this.logo = logo;
    this.lottieAnimationView = lottieAnimationView;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, logo, indicator, then text, and the first null sets id and skips the
    // rest. With the first three found and txtErrorMessage absent, the exception names
    // txtErrorMessage.
    missingId: {
      ConstraintLayout layoutAppLoaderView = ViewBindings.findChildViewById(rootView, R.id.layoutAppLoaderView);
      if (layoutAppLoaderView == null) {
        id = R.id.layoutAppLoaderView;
        break missingId;
      }

      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      LinearProgressIndicator lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        id = R.id.lottieAnimationView;
        break missingId;
      }

      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txtErrorMessage);
      if (txtErrorMessage == null) {
        id = R.id.txtErrorMessage;
        break missingId;
      }

      return new LayoutLoadingViewBinding(rootView, layoutAppLoaderView, logo, lottieAnimationView,
          txtErrorMessage);
    }
    // The resource name, not the raw integer, goes into the message so the error points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the argument name when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches to parent and returns parent, so the four lookups search below the parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent);
    return bind(root);
  }
}
