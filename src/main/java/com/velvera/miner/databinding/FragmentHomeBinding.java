/*
 * Typed view holder for fragment_home. It exposes three included layouts as their own bindings
 * (toolbar, mining overlay and home loading layout) plus the listMenu RecyclerView, and declares
 * four bindable variables: a HomeMenuAdapter, a click listener, a PoolModel for the current
 * session and a Boolean for the start animation. Each variable sits in a protected field with an
 * abstract setter, which the subclass implements to store, mark dirty and rebind, and a getter
 * that returns the stored field. All static inflate and bind overloads resolve to the
 * fragment_home layout resource.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * These are nested bindings, not views: each has its own variables and binding pass, and the
   * subclass drives them from this binding.
   */
  @NonNull
  public final com.velvera.miner.databinding.LoadingLayoutHomeBinding layoutLoadingHome;

  @NonNull
  public final com.velvera.miner.databinding.LayoutMiningOverlayBinding layoutMiningOverlay;

  @NonNull
  public final com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listMenu;

  /**
   * The subclass applies this to listMenu when it changes and on a full invalidation.
   */
  @Bindable
  protected com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter mAdapter;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass registers this for change observation, and whether it is null is passed to the
   * visibility adapters for the overlay and for listMenu.
   */
  @Bindable
  protected com.velvera.miner.ui.home.mining.model.PoolModel mCurrentSession;

  /**
   * Boxed, so it can be null; the subclass forwards it unchanged to the mining overlay binding.
   */
  @Bindable
  protected java.lang.Boolean mStartMiningAnimation;

  /**
   * Parameters are alphabetical, and the subclass maps each one to its slot: listMenu 1, toolbar
   * 2, overlay 3, loading 4.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvera.miner.databinding.LoadingLayoutHomeBinding layoutLoadingHome, com.velvera.miner.databinding.LayoutMiningOverlayBinding layoutMiningOverlay, com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView listMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoadingHome = layoutLoadingHome;
    this.layoutMiningOverlay = layoutMiningOverlay;
    this.layoutToolbar = layoutToolbar;
    this.listMenu = listMenu;
  }

  public abstract void setAdapter(@Nullable com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter adapter);

  @Nullable
  public com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCurrentSession(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel currentSession);

  @Nullable
  public com.velvera.miner.ui.home.mining.model.PoolModel getCurrentSession() {
    return mCurrentSession;
  }

  /**
   * Implementations must store the value in mStartMiningAnimation so the getter reflects the last
   * value set.
   */
  public abstract void setStartMiningAnimation(@Nullable java.lang.Boolean startMiningAnimation);

  @Nullable
  public java.lang.Boolean getStartMiningAnimation() {
    return mStartMiningAnimation;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home hierarchy.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
