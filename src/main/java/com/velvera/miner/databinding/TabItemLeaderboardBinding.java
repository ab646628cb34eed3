/*
 * Declares the binding type for R.layout.tab_item_leaderboard. It holds two AppCompatTextView
 * references that are set once in the constructor, plus factories that inflate that layout or bind
 * an existing view. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with the layout id.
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

public abstract class TabItemLeaderboardBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned from the constructor argument of the same name.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView H1;

  /**
   * Final and non-null, set in the constructor next to H1.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView L1;

  /**
   * Stores the two text views handed in by the caller and looks nothing up itself.
   */
  protected TabItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView H1, androidx.appcompat.widget.AppCompatTextView L1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.H1 = H1;
    this.L1 = L1;
  }

  @NonNull
  public static TabItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still wraps
    // the layout's own root.
    return ViewDataBinding.<TabItemLeaderboardBinding>inflateInternal(inflater, R.layout.tab_item_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<TabItemLeaderboardBinding>inflateInternal(inflater, R.layout.tab_item_leaderboard, null, false, component);
  }

  public static TabItemLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding, which is then cast to
    // TabItemLeaderboardBinding.
    return (TabItemLeaderboardBinding)bind(component, view, R.layout.tab_item_leaderboard);
  }
}
