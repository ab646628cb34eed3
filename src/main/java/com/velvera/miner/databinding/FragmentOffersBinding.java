/*
 * Holds the view references of the offers layout, a FrameLayout container and the included toolbar
 * binding, together with a bindable title. It also provides static factories that inflate or bind
 * R.layout.fragment_offers. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutOfferContainer;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * getTitle reads this field. It is written through setTitle, which the implementation overrides.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed on to the base class, and the two references are stored unchanged.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutOfferContainer, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOfferContainer = layoutOfferContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentOffersBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentOffersBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    return FragmentOffersBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout instead of inflating a new one.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
