/*
 * Holds typed references to the views of the fragment_leader_board layout (an included toolbar,
 * two title texts, a tab strip with three tabs and a pager) and offers static factories that
 * inflate that layout or attach to an existing view. Every overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The protected
 * constructor hands the component, root and tracked-field count to ViewDataBinding and stores each
 * view, so a concrete subclass must locate them first.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvera.miner.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TabItem tabBiggestRoomLeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabMiningLeader;

  @NonNull
  public final TabItem tabReferralLeader;

  @NonNull
  public final MaterialTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass views already found in the inflated hierarchy; _localFieldCount is how many
   * observable sources ViewDataBinding must track for this binding.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, TabItem tabBiggestRoomLeader, TabLayout tabLayout,
      TabItem tabMiningLeader, TabItem tabReferralLeader, MaterialTextView txtSubTitle,
      AppCompatTextView txtTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabBiggestRoomLeader = tabBiggestRoomLeader;
    this.tabLayout = tabLayout;
    this.tabMiningLeader = tabMiningLeader;
    this.tabReferralLeader = tabReferralLeader;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with a non-null root and false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is never attached to a view group here.
    return (FragmentLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, bindingComponent);
  }

  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from R.layout.fragment_leader_board; the result is cast to this type.
    return (FragmentLeaderBoardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_leader_board);
  }
}
