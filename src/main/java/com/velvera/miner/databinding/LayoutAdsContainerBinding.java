/*
 * Binds the ad container layout, whose one required view is a ConstraintLayout, and exposes it
 * together with the root view. inflate attaches the layout to a caller-supplied parent, then bind
 * looks the container up below that root; if the lookup fails, bind throws rather than return a
 * binding with a null field.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvera.miner.R;

public final class LayoutAdsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutAdContainer;

  private LayoutAdsContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutAdContainer) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the container must sit inside the root.
      ConstraintLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, R.id.layoutAdContainer);
      if (layoutAdContainer == null) {
        id = R.id.layoutAdContainer;
        break missingId;
      }

      return new LayoutAdsContainerBinding(rootView, layoutAdContainer);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent and returns parent, so bind runs against the
    // parent and finds the container among its children.
    View root = inflater.inflate(R.layout.layout_ads_container, parent);
    return bind(root);
  }
}
