/*
 * Typed view holder for dialog_mining_people_info. It exposes the close button, the included blur
 * binding, a loading container, the parent RelativeLayout and a RecyclerView, and declares four
 * bindable variables: a click listener, a UserConfig, a PoolModel and a MiningUserAdapter. Each
 * variable sits in a protected field with an abstract setter, which the subclass implements to
 * store the value, mark it dirty and request a rebind, and a getter that returns the stored field.
 * All static inflate and bind overloads resolve to the one layout resource, and the forms without
 * a component use DataBindingUtil's default component.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public abstract class DialogMiningPeopleInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final com.velvera.miner.databinding.IncludeBlurViewBinding layoutBlurView;

  @NonNull
  public final android.widget.LinearLayout layoutLoading;

  /**
   * The subclass fills this from slot 0, the root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  /**
   * Set through setClickListener; the subclass applies it to btnClose on the next binding pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass registers this object for change observation, so changes inside it, not just
   * reassignment, mark the binding dirty.
   */
  @Bindable
  protected com.velvera.miner.ui.user.model.UserConfig mUserConfig;

  /**
   * Registered for change observation by the subclass, the same way as mUserConfig.
   */
  @Bindable
  protected com.velvera.miner.ui.home.mining.model.PoolModel mPoolInfo;

  /**
   * Held without change registration: replacing the adapter marks the binding dirty, but changes
   * inside the adapter do not.
   */
  @Bindable
  protected com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter mAdapterMiningUser;

  protected DialogMiningPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnClose, com.velvera.miner.databinding.IncludeBlurViewBinding layoutBlurView, android.widget.LinearLayout layoutLoading, android.widget.RelativeLayout layoutParent, androidx.recyclerview.widget.RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutBlurView = layoutBlurView;
    this.layoutLoading = layoutLoading;
    this.layoutParent = layoutParent;
    this.rvListing = rvListing;
  }

  /**
   * Implementations must store the value in mClickListener, since getClickListener reads that
   * field.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserConfig(@Nullable com.velvera.miner.ui.user.model.UserConfig userConfig);

  @Nullable
  public com.velvera.miner.ui.user.model.UserConfig getUserConfig() {
    return mUserConfig;
  }

  public abstract void setPoolInfo(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel poolInfo);

  @Nullable
  public com.velvera.miner.ui.home.mining.model.PoolModel getPoolInfo() {
    return mPoolInfo;
  }

  /**
   * Same contract as the other setters: the value must land in mAdapterMiningUser for the getter
   * to see it.
   */
  public abstract void setAdapterMiningUser(@Nullable com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter adapterMiningUser);

  @Nullable
  public com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter getAdapterMiningUser() {
    return mAdapterMiningUser;
  }

  @NonNull
  public static DialogMiningPeopleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMiningPeopleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMiningPeopleInfoBinding>inflateInternal(inflater, R.layout.dialog_mining_people_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMiningPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMiningPeopleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogMiningPeopleInfoBinding>inflateInternal(inflater, R.layout.dialog_mining_people_info, null, false, component);
  }

  public static DialogMiningPeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMiningPeopleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_mining_people_info hierarchy.
    return (DialogMiningPeopleInfoBinding)bind(component, view, R.layout.dialog_mining_people_info);
  }
}
