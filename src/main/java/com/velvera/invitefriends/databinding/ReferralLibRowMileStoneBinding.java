/*
 * Declares the binding for one milestone row of referral_lib_row_mile_stone. It holds fifteen
 * views and the row's milestone. A subclass implements setMileStone and binds level labels,
 * referral total, reward text, the claimed mark and level backgrounds. The progress images, the
 * current-level image and the animation are exposed as fields but get no expression in the Impl.
 * Callers inflate or bind the row, then set a milestone for the next pass.
 */
package com.velvera.invitefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.invitefriends.R;

/**
 * Binding of referral_lib_row_mile_stone: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowMileStoneBinding extends ViewDataBinding {
  /**
   * Claimed mark, shown or hidden from getHasClaimedReward.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClaimed;

  /**
   * Current-level image. The Impl never binds it, so callers set it directly if needed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCurrentLevel;

  /**
   * This and the following seven progress images are not touched by the Impl's executeBindings, so
   * any change to them comes from outside the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressLast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressLeftBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressLeftTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressRightBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressRightTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgressStart;

  /**
   * Animation view for the current level. Like the progress images, it is left alone by the
   * binding pass.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieCurrentLevel;

  /**
   * Gets the same level text and the same reached-state background as txtRightLevel.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLeftLevel;

  /**
   * Shows the reward amount as text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtReferralPrice;

  /**
   * Mirrors txtLeftLevel exactly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRightLevel;

  /**
   * Shows the milestone's referral total as text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTotalReferral;

  @Bindable
  protected com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone mMileStone;

  /**
   * Parameter order must match the Impl's casts from slots 1 to 15. A shifted argument would put a
   * view in the wrong field, or make a cast fail.
   */
  protected ReferralLibRowMileStoneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClaimed, androidx.appcompat.widget.AppCompatImageView ivCurrentLevel, androidx.appcompat.widget.AppCompatImageView ivProgressEnd, androidx.appcompat.widget.AppCompatImageView ivProgressFirst, androidx.appcompat.widget.AppCompatImageView ivProgressLast, androidx.appcompat.widget.AppCompatImageView ivProgressLeftBottom, androidx.appcompat.widget.AppCompatImageView ivProgressLeftTop, androidx.appcompat.widget.AppCompatImageView ivProgressRightBottom, androidx.appcompat.widget.AppCompatImageView ivProgressRightTop, androidx.appcompat.widget.AppCompatImageView ivProgressStart, com.airbnb.lottie.LottieAnimationView lottieCurrentLevel, androidx.appcompat.widget.AppCompatTextView txtLeftLevel, androidx.appcompat.widget.AppCompatTextView txtReferralPrice, androidx.appcompat.widget.AppCompatTextView txtRightLevel, androidx.appcompat.widget.AppCompatTextView txtTotalReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClaimed = ivClaimed;
    this.ivCurrentLevel = ivCurrentLevel;
    this.ivProgressEnd = ivProgressEnd;
    this.ivProgressFirst = ivProgressFirst;
    this.ivProgressLast = ivProgressLast;
    this.ivProgressLeftBottom = ivProgressLeftBottom;
    this.ivProgressLeftTop = ivProgressLeftTop;
    this.ivProgressRightBottom = ivProgressRightBottom;
    this.ivProgressRightTop = ivProgressRightTop;
    this.ivProgressStart = ivProgressStart;
    this.lottieCurrentLevel = lottieCurrentLevel;
    this.txtLeftLevel = txtLeftLevel;
    this.txtReferralPrice = txtReferralPrice;
    this.txtRightLevel = txtRightLevel;
    this.txtTotalReferral = txtTotalReferral;
  }

  public abstract void setMileStone(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone MileStone);

  @Nullable
  public com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone getMileStone() {
    return mMileStone;
  }

  @NonNull
  public static ReferralLibRowMileStoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowMileStoneBinding>inflateInternal(inflater, R.layout.referral_lib_row_mile_stone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibRowMileStoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowMileStoneBinding>inflateInternal(inflater, R.layout.referral_lib_row_mile_stone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from referral_lib_row_mile_stone.
   */
  public static ReferralLibRowMileStoneBinding bind(@NonNull View view) {
    return (ReferralLibRowMileStoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_mile_stone);
  }
}
