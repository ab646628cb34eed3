/*
 * Declares the mining overlay's views and its four data binding variables, with static entry
 * points that inflate or bind the overlay layout. The views reach the constructor already
 * resolved; two of them are nested bindings for included layouts. The variables are a click
 * listener, pool info, a start-animation flag and user config. They live in protected fields read
 * by plain getters, while their setters are abstract and must be supplied by a concrete subclass.
 * Every inflate and bind overload ends in the runtime with the overlay layout id, using the
 * default component when none is given.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.miner.R;
import com.velvera.miner.ui.home.mining.model.PoolModel;
import com.velvera.miner.ui.user.model.UserConfig;

public abstract class LayoutMiningOverlayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier places itself from the edges of the views it references and shows
   * no content.
   */
  @NonNull
  public final Barrier barrierTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides the whole set at once.
   */
  @NonNull
  public final Group bonusFlow;

  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatButton btnEndSession;

  /**
   * Typed as plain View, so only generic View calls such as click listeners apply to it.
   */
  @NonNull
  public final View btnMakeTransparent;

  @NonNull
  public final LinearLayout btnMultiPlayer;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatButton btnResumeSession;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar downloadBonusProgress;

  @NonNull
  public final AppCompatImageView velveraLogo;

  /**
   * Guidelines are invisible positioning lines that exist only as anchors for constraints and take
   * no input.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgMultiplayer;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A nested binding for an included layout; the views inside that inclusion are reached through
   * its own fields, not through this class.
   */
  @NonNull
  public final DialogEndSessionBinding layoutEndSession;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Also a nested binding for an included layout, reached the same way as layoutEndSession.
   */
  @NonNull
  public final DialogMiningPeopleInfoBinding layoutMiningPeopleInfo;

  @NonNull
  public final TextView lblBigReward;

  @NonNull
  public final AppCompatTextView lblInstruction;

  /**
   * One of three LottieAnimationView fields; each plays its own animation independently of the
   * others.
   */
  @NonNull
  public final LottieAnimationView lottieLogoAnim;

  @NonNull
  public final LottieAnimationView lottieMiningAnim;

  @NonNull
  public final LottieAnimationView lottiePulseAnim;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final View playerDivider;

  @NonNull
  public final ProgressBar progressBarEndSession;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ProgressBar progressViewMultiPlayer;

  /**
   * An androidx.legacy Space, an empty view that only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView txtCountApp;

  @NonNull
  public final AppCompatTextView txtCryptoHint;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final TextView txtEarning;

  @NonNull
  public final TextView txtEarningUsd;

  @NonNull
  public final TextView txtMinSpeed;

  @NonNull
  public final TextView txtMinSpeedInfo;

  @NonNull
  public final TextView txtMultiplayerProgress;

  @NonNull
  public final TextView txtPlayerCount;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final TextView txtWin;

  @NonNull
  public final TextView txtWinAmount;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PoolModel mPoolInfo;

  /**
   * A boxed Boolean, so it can be null as well as true or false; like the other variables it stays
   * null until a setter runs.
   */
  @Bindable
  protected Boolean mStartMiningAnimation;

  @Bindable
  protected UserConfig mUserConfig;

  /**
   * _localFieldCount sizes the runtime's table of observed fields; the view arguments follow in
   * declaration order and are stored unchanged.
   */
  protected LayoutMiningOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, Group bonusFlow, AppCompatTextView btnCopy,
      AppCompatButton btnEndSession, View btnMakeTransparent, LinearLayout btnMultiPlayer,
      AppCompatImageView btnPlay, AppCompatButton btnResumeSession, AppCompatTextView btnShare,
      View divider, ProgressBar downloadBonusProgress, AppCompatImageView velveraLogo,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView imgMultiplayer, ConstraintLayout layoutContent,
      DialogEndSessionBinding layoutEndSession, ConstraintLayout layoutMain,
      DialogMiningPeopleInfoBinding layoutMiningPeopleInfo, TextView lblBigReward,
      AppCompatTextView lblInstruction, LottieAnimationView lottieLogoAnim,
      LottieAnimationView lottieMiningAnim, LottieAnimationView lottiePulseAnim,
      NestedScrollView mainLayout, View overlayBackground, View playerDivider,
      ProgressBar progressBarEndSession, View progressBg, ProgressBar progressView,
      ProgressBar progressViewMultiPlayer, Space space, TextView txtCountApp,
      AppCompatTextView txtCryptoHint, AppCompatTextView txtDescription, TextView txtEarning,
      TextView txtEarningUsd, TextView txtMinSpeed, TextView txtMinSpeedInfo,
      TextView txtMultiplayerProgress, TextView txtPlayerCount, TextView txtRoomName,
      AppCompatTextView txtTime, TextView txtWin, TextView txtWinAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.bonusFlow = bonusFlow;
    this.btnCopy = btnCopy;
    this.btnEndSession = btnEndSession;
    this.btnMakeTransparent = btnMakeTransparent;
    this.btnMultiPlayer = btnMultiPlayer;
    this.btnPlay = btnPlay;
    this.btnResumeSession = btnResumeSession;
    this.btnShare = btnShare;
    this.divider = divider;
    this.downloadBonusProgress = downloadBonusProgress;
    this.velveraLogo = velveraLogo;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgMultiplayer = imgMultiplayer;
    this.layoutContent = layoutContent;
    this.layoutEndSession = layoutEndSession;
    this.layoutMain = layoutMain;
    this.layoutMiningPeopleInfo = layoutMiningPeopleInfo;
    this.lblBigReward = lblBigReward;
    this.lblInstruction = lblInstruction;
    this.lottieLogoAnim = lottieLogoAnim;
    this.lottieMiningAnim = lottieMiningAnim;
    this.lottiePulseAnim = lottiePulseAnim;
    this.mainLayout = mainLayout;
    this.overlayBackground = overlayBackground;
    this.playerDivider = playerDivider;
    this.progressBarEndSession = progressBarEndSession;
    this.progressBg = progressBg;
    this.progressView = progressView;
    this.progressViewMultiPlayer = progressViewMultiPlayer;
    this.space = space;
    this.txtCountApp = txtCountApp;
    this.txtCryptoHint = txtCryptoHint;
    this.txtDescription = txtDescription;
    this.txtEarning = txtEarning;
    this.txtEarningUsd = txtEarningUsd;
    this.txtMinSpeed = txtMinSpeed;
    this.txtMinSpeedInfo = txtMinSpeedInfo;
    this.txtMultiplayerProgress = txtMultiplayerProgress;
    this.txtPlayerCount = txtPlayerCount;
    this.txtRoomName = txtRoomName;
    this.txtTime = txtTime;
    this.txtWin = txtWin;
    this.txtWinAmount = txtWinAmount;
  }

  /**
   * Returns the current field value, which is null until something assigns it.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so a concrete subclass must decide how the value is stored and what follows the
   * change.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public PoolModel getPoolInfo() {
    return mPoolInfo;
  }

  public abstract void setPoolInfo(@Nullable PoolModel poolInfo);

  /**
   * Returns the boxed flag; callers must check for null before unboxing it.
   */
  @Nullable
  public Boolean getStartMiningAnimation() {
    return mStartMiningAnimation;
  }

  public abstract void setStartMiningAnimation(@Nullable Boolean startMiningAnimation);

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  public abstract void setUserConfig(@Nullable UserConfig userConfig);

  /**
   * Uses the default component from DataBindingUtil and passes no parent.
   */
  @NonNull
  public static LayoutMiningOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMiningOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiningOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the runtime lets it build the concrete subclass mapped to the overlay
    // layout, including its nested bindings.
    return ViewDataBinding.<LayoutMiningOverlayBinding>inflateInternal(inflater, R.layout.layout_mining_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMiningOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiningOverlayBinding>inflateInternal(inflater, R.layout.layout_mining_overlay, null, false, component);
  }

  public static LayoutMiningOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiningOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from the overlay layout, because the runtime returns the
    // binding mapped to that layout id.
    return (LayoutMiningOverlayBinding)bind(component, view, R.layout.layout_mining_overlay);
  }
}
