/*
 * Wraps the avatar loading layout, whose root is itself a ShimmerLayout, so the binding has no
 * child fields. inflate always inflates unattached and adds the view to parent only when asked,
 * then bind casts the root.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvera.miner.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public final class LayoutAvatarLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private LayoutAvatarLoadingBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.layout_avatar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ShimmerLayout, for example a root taken from
    // another layout.
    return new LayoutAvatarLoadingBinding((ShimmerLayout) rootView);
  }
}
