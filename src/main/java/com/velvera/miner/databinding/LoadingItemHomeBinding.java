/*
 * Holds the views of the loading_item_home layout. inflate builds the view tree, and bind looks up
 * every required child by ID. bind either returns an instance holding them all or throws with the
 * resource name of the first ID it could not find. All fields are final and set only in the
 * private constructor, so instances come only from bind.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvera.miner.R;

public final class LoadingItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgPackage;

  /**
   * txtDescription, txtSubTitle and txtTitle are typed as plain View, so callers get no text
   * methods on them without a cast.
   */
  @NonNull
  public final View txtDescription;

  @NonNull
  public final View txtSubTitle;

  @NonNull
  public final View txtTitle;

  private LoadingItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View cardBackground,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imgPackage, @NonNull View txtDescription,
      @NonNull View txtSubTitle, @NonNull View txtTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgPackage = imgPackage;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself when asked, so parent only
    // supplies layout params. If attachToParent is true and parent is null, parent.addView throws.
    View root = inflater.inflate(R.layout.loading_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemHomeBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labeled block knows which one to report.
    int id;
    // Any failed lookup breaks out of this block. Reaching the return means all nine children were
    // found.
    missingId: {
      id = R.id.r;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.I;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.J;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.K;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.L;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.R;
      AppCompatImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.x1;
      View txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.H1;
      View txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.L1;
      View txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new LoadingItemHomeBinding((ConstraintLayout) rootView, cardBackground,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, imgPackage, txtDescription,
          txtSubTitle, txtTitle);
    }
    // For example, if the child with R.id.x1 is absent, id still holds that value and the message
    // names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
