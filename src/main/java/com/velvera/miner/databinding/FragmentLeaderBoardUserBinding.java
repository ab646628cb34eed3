/*
 * Holds typed references to the views of fragment_leader_board_user: a collapsing app bar, a
 * podium for the top three users (image, background, name, rank and time each, plus a Group per
 * place), a RecyclerView list, a loader and an error view. Four bindable values (the leaderboard
 * type and the models for places one to three) live in protected fields. The getters read those
 * fields and the setters are abstract, so a concrete binding must store each value and schedule
 * the rebind. The static factories inflate or bind R.layout.fragment_leader_board_user the same
 * way as the other leaderboard binding, forwarding to the default component when none is given.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.miner.R;
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel;
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLeaderBoardUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final AppCompatImageView ivFirstUser;

  /**
   * A plain View, not an image view, so only generic View properties such as background or
   * visibility can be set through it.
   */
  @NonNull
  public final View ivFirstUserBg;

  @NonNull
  public final AppCompatImageView ivFirstUserCrown;

  @NonNull
  public final AppCompatImageView ivSecondUser;

  @NonNull
  public final View ivSecondUserBg;

  @NonNull
  public final AppCompatImageView ivThirdUser;

  @NonNull
  public final View ivThirdUserBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutErrorView;

  /**
   * The loader is a LinearLayout container, so showing or hiding it affects everything inside it.
   */
  @NonNull
  public final LinearLayout loader;

  /**
   * Holds the remaining entries; the top three are shown in the podium views above.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final MaterialTextView txtFirstUserName;

  @NonNull
  public final MaterialTextView txtFirstUserRank;

  @NonNull
  public final MaterialTextView txtFirstUserTime;

  @NonNull
  public final MaterialTextView txtSecondUserName;

  @NonNull
  public final MaterialTextView txtSecondUserRank;

  @NonNull
  public final MaterialTextView txtSecondUserTime;

  @NonNull
  public final MaterialTextView txtThirdUserName;

  @NonNull
  public final MaterialTextView txtThirdUserRank;

  @NonNull
  public final MaterialTextView txtThirdUserTime;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references at once.
   */
  @NonNull
  public final Group userOne;

  @NonNull
  public final Group userThree;

  @NonNull
  public final Group userTwo;

  @Bindable
  protected LeaderBoardState.Companion.LeaderBoardType mLeaderBoardType;

  /**
   * The model for first place; null until setRankOne is called, and each place can be set or left
   * null on its own.
   */
  @Bindable
  protected LeaderBoardModel mRankOne;

  @Bindable
  protected LeaderBoardModel mRankThree;

  @Bindable
  protected LeaderBoardModel mRankTwo;

  /**
   * Stores every view passed in; the concrete subclass must supply them in this parameter order,
   * so reordering the list here breaks that caller.
   */
  protected FragmentLeaderBoardUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView ivErrorIcon, AppCompatImageView ivFirstUser, View ivFirstUserBg,
      AppCompatImageView ivFirstUserCrown, AppCompatImageView ivSecondUser, View ivSecondUserBg,
      AppCompatImageView ivThirdUser, View ivThirdUserBg, ConstraintLayout layoutContent,
      LinearLayout layoutErrorView, LinearLayout loader, RecyclerView rvItems,
      AppCompatTextView txtErrorMessage, MaterialTextView txtFirstUserName,
      MaterialTextView txtFirstUserRank, MaterialTextView txtFirstUserTime,
      MaterialTextView txtSecondUserName, MaterialTextView txtSecondUserRank,
      MaterialTextView txtSecondUserTime, MaterialTextView txtThirdUserName,
      MaterialTextView txtThirdUserRank, MaterialTextView txtThirdUserTime, Group userOne,
      Group userThree, Group userTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivErrorIcon = ivErrorIcon;
    this.ivFirstUser = ivFirstUser;
    this.ivFirstUserBg = ivFirstUserBg;
    this.ivFirstUserCrown = ivFirstUserCrown;
    this.ivSecondUser = ivSecondUser;
    this.ivSecondUserBg = ivSecondUserBg;
    this.ivThirdUser = ivThirdUser;
    this.ivThirdUserBg = ivThirdUserBg;
    this.layoutContent = layoutContent;
    this.layoutErrorView = layoutErrorView;
    this.loader = loader;
    this.rvItems = rvItems;
    this.txtErrorMessage = txtErrorMessage;
    this.txtFirstUserName = txtFirstUserName;
    this.txtFirstUserRank = txtFirstUserRank;
    this.txtFirstUserTime = txtFirstUserTime;
    this.txtSecondUserName = txtSecondUserName;
    this.txtSecondUserRank = txtSecondUserRank;
    this.txtSecondUserTime = txtSecondUserTime;
    this.txtThirdUserName = txtThirdUserName;
    this.txtThirdUserRank = txtThirdUserRank;
    this.txtThirdUserTime = txtThirdUserTime;
    this.userOne = userOne;
    this.userThree = userThree;
    this.userTwo = userTwo;
  }

  /**
   * Implemented by the concrete binding; the getter below only reads mLeaderBoardType, so only
   * this setter fills it.
   */
  public abstract void setLeaderBoardType(@Nullable
      LeaderBoardState.Companion.LeaderBoardType leaderBoardType);

  @Nullable
  public LeaderBoardState.Companion.LeaderBoardType getLeaderBoardType() {
    return mLeaderBoardType;
  }

  /**
   * The three rank setters are independent, so setting rank one leaves ranks two and three
   * unchanged.
   */
  public abstract void setRankOne(@Nullable LeaderBoardModel rankOne);

  @Nullable
  public LeaderBoardModel getRankOne() {
    return mRankOne;
  }

  public abstract void setRankThree(@Nullable LeaderBoardModel rankThree);

  @Nullable
  public LeaderBoardModel getRankThree() {
    return mRankThree;
  }

  public abstract void setRankTwo(@Nullable LeaderBoardModel rankTwo);

  @Nullable
  public LeaderBoardModel getRankTwo() {
    return mRankTwo;
  }

  @NonNull
  public static FragmentLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the root returned is detached.
    return (FragmentLeaderBoardUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board_user, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLeaderBoardUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board_user, root, attachToRoot, bindingComponent);
  }

  public static FragmentLeaderBoardUserBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be inflated from R.layout.fragment_leader_board_user; the result is cast to
    // this type.
    return (FragmentLeaderBoardUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_leader_board_user);
  }
}
