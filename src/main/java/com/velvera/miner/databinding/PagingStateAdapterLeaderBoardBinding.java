/*
 * Declares the binding for the paging_state_adapter_leader_board layout: an error message text, a
 * retry button, and loadStateProgress, which is the binding of an included loading layout rather
 * than a plain view. The subclass supplies all three. The static inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal on R.layout.paging_state_adapter_leader_board. bind wraps an already inflated
 * view of that layout.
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

public abstract class PagingStateAdapterLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView loadStateErrorMessage;

  /**
   * A nested binding object, so callers reach the included layout's views through it. Its pending
   * bindings and lifecycle owner are managed by the subclass.
   */
  @NonNull
  public final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding loadStateProgress;

  @NonNull
  public final com.google.android.material.button.MaterialButton loadStateRetry;

  /**
   * Arguments come in the order error message, progress binding, retry button.
   */
  protected PagingStateAdapterLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView loadStateErrorMessage, com.velvera.miner.databinding.LoadingItemLeaderBoardBinding loadStateProgress, com.google.android.material.button.MaterialButton loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static PagingStateAdapterLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingStateAdapterLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<PagingStateAdapterLeaderBoardBinding>inflateInternal(inflater, R.layout.paging_state_adapter_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static PagingStateAdapterLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingStateAdapterLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PagingStateAdapterLeaderBoardBinding>inflateInternal(inflater, R.layout.paging_state_adapter_leader_board, null, false, component);
  }

  public static PagingStateAdapterLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingStateAdapterLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from paging_state_adapter_leader_board for this cast to fit.
    return (PagingStateAdapterLeaderBoardBinding)bind(component, view, R.layout.paging_state_adapter_leader_board);
  }
}
