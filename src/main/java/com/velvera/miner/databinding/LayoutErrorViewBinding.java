/*
 * Binds the error layout, made of an icon, a container and a message text, all of them required.
 * inflate attaches the layout to a non-null parent and binds against that parent. bind resolves
 * the three views in a fixed order; at the first one missing it jumps out of the labeled block and
 * throws with that view's resource name.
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

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final ConstraintLayout layoutErrorView;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  private LayoutErrorViewBinding(@NonNull View rootView, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull ConstraintLayout layoutErrorView, @NonNull AppCompatTextView txtErrorMessage) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.layoutErrorView = layoutErrorView;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out, so only the first missing view is
    // reported. For example, if the icon is found but layoutErrorView is absent, txtErrorMessage
    // is never looked up and the message names layoutErrorView.
    missingId: {
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, R.id.ivErrorIcon);
      if (ivErrorIcon == null) {
        id = R.id.ivErrorIcon;
        break missingId;
      }

      ConstraintLayout layoutErrorView = ViewBindings.findChildViewById(rootView, R.id.layoutErrorView);
      if (layoutErrorView == null) {
        id = R.id.layoutErrorView;
        break missingId;
      }

      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txtErrorMessage);
      if (txtErrorMessage == null) {
        id = R.id.txtErrorMessage;
        break missingId;
      }

      return new LayoutErrorViewBinding(rootView, ivErrorIcon, layoutErrorView, txtErrorMessage);
    }
    // getResourceName gives the package-qualified form, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The inflater attaches the layout to parent and returns parent, so bind searches among the
    // parent's children.
    View root = inflater.inflate(R.layout.layout_error_view, parent);
    return bind(root);
  }
}
