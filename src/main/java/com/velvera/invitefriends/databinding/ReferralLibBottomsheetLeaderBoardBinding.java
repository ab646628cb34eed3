/*
 * Declares the typed view holder for the leaderboard bottom sheet. It exposes a content container,
 * two nested bindings (the toolbar and a loading layout), a recycler view, and text views for the
 * title and for the names and referral counts of the top three users. Six bindable variables carry
 * the click listener, the base config, the page info and the three ranked users, and a concrete
 * subclass maps them onto those views. Instances come from inflate or bind. The abstract setters
 * feed values in, and the getters return the stored fields without touching the views.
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
 * Binding of referral_lib_bottomsheet_leader_board: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetLeaderBoardBinding extends ViewDataBinding {
  /**
   * The subclass's binding pass does not write to this container; whatever it shows must be set by
   * the caller.
   */
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  /**
   * This is the included toolbar's binding; the subclass sets its close and info flags on every
   * dirty pass.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  /**
   * This is a nested binding for the included loading layout. The subclass only forwards
   * invalidation, the lifecycle owner and pending bindings to it, and it binds none of this
   * class's variables into it.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardBinding loadingLayout;

  /**
   * No bound variable fills this list, so the caller must attach its adapter and data.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  /**
   * This and the other five rank texts are filled from mRankOne, mRankTwo and mRankThree. A
   * missing user gives null text for both its name and its count.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankOneName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankOneReferrals;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankThreeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankThreeReferrals;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankTwoName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRankTwoReferrals;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  /**
   * Only its info-page title is read during binding, and it goes into txtTitle.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo mLeaderboardProgramInfo;

  /**
   * Rank one's name and total referrals feed txtRankOneName and txtRankOneReferrals; the same
   * pattern holds for ranks two and three.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser mRankOne;

  @Bindable
  protected com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser mRankTwo;

  @Bindable
  protected com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser mRankThree;

  /**
   * The subclass casts its bindings[] slots in this parameter order, so adding or reordering a
   * view means changing both places together.
   */
  protected ReferralLibBottomsheetLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContent, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardBinding loadingLayout, androidx.recyclerview.widget.RecyclerView rvUser, androidx.appcompat.widget.AppCompatTextView txtRankOneName, androidx.appcompat.widget.AppCompatTextView txtRankOneReferrals, androidx.appcompat.widget.AppCompatTextView txtRankThreeName, androidx.appcompat.widget.AppCompatTextView txtRankThreeReferrals, androidx.appcompat.widget.AppCompatTextView txtRankTwoName, androidx.appcompat.widget.AppCompatTextView txtRankTwoReferrals, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.loadingLayout = loadingLayout;
    this.rvUser = rvUser;
    this.txtRankOneName = txtRankOneName;
    this.txtRankOneReferrals = txtRankOneReferrals;
    this.txtRankThreeName = txtRankThreeName;
    this.txtRankThreeReferrals = txtRankThreeReferrals;
    this.txtRankTwoName = txtRankTwoName;
    this.txtRankTwoReferrals = txtRankTwoReferrals;
    this.txtTitle = txtTitle;
  }

  /**
   * Each implementation stores the value, sets the shared dirty bit and requests a rebind, so the
   * views update on a later pass rather than inside this call.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  public abstract void setLeaderboardProgramInfo(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo LeaderboardProgramInfo);

  @Nullable
  public com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo getLeaderboardProgramInfo() {
    return mLeaderboardProgramInfo;
  }

  /**
   * Setting any one rank re-applies every rank text, because all variables share one dirty bit in
   * the subclass.
   */
  public abstract void setRankOne(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankOne);

  @Nullable
  public com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser getRankOne() {
    return mRankOne;
  }

  public abstract void setRankTwo(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankTwo);

  @Nullable
  public com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser getRankTwo() {
    return mRankTwo;
  }

  public abstract void setRankThree(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankThree);

  @Nullable
  public com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser getRankThree() {
    return mRankThree;
  }

  @NonNull
  public static ReferralLibBottomsheetLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetLeaderBoardBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_leader_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ReferralLibBottomsheetLeaderBoardBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_leader_board, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibBottomsheetLeaderBoardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated referral_lib_bottomsheet_leader_board layout; the
    // layout id given here selects the binding class.
    return (ReferralLibBottomsheetLeaderBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_leader_board);
  }
}
