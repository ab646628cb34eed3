/*
 * Implements the rate bottom sheet binding by sending clicks on the close, yes and no buttons
 * through ClickForwarder objects back into this class, which passes each click to the current
 * click listener. The constructor maps the views, creates three forwarders with ids 1 to 3 and
 * calls invalidateAll, and the first executeBindings pass sets those forwarders on the buttons.
 * _internalCallbackOnClick reads mClickListener on each click. So a listener set later works
 * without rebinding the buttons, and a click before any listener is set does nothing.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

import ui.click.ClickForwarder;

public class BottomSheetRateBindingImpl extends BottomSheetRateBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root and slots 1 to 3 are the buttons, found by tag; these ids fill slots 4 to
    // 18.
    sViewsWithIds.put(R.id.layout_main_container, 4);
    sViewsWithIds.put(R.id.guideline_top, 5);
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.guideline_end, 7);
    sViewsWithIds.put(R.id.guideline_bottom, 8);
    sViewsWithIds.put(R.id.txt_title, 9);
    sViewsWithIds.put(R.id.txt_sub_title, 10);
    sViewsWithIds.put(R.id.iv_logo, 11);
    sViewsWithIds.put(R.id.txt_message_title, 12);
    sViewsWithIds.put(R.id.txt_message, 13);
    sViewsWithIds.put(R.id.iv_stars, 14);
    sViewsWithIds.put(R.id.view_divider_left, 15);
    sViewsWithIds.put(R.id.view_divider_right, 16);
    sViewsWithIds.put(R.id.lbl_or, 17);
    sViewsWithIds.put(R.id.progress_view, 18);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Forwarder with id 2, set on btnYes.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Forwarder with id 3, set on btnNo.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Forwarder with id 1, set on btnClose.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public BottomSheetRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: root at 0, the three buttons at 1 to 3, and the id-mapped views at 4 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private BottomSheetRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is btnClose, bindings[3] is btnNo and bindings[2] is btnYes, matching the
    // parameter order rather than the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.ProgressBar) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    // Clears the tags that mapBindings used to find the buttons and the root.
    this.btnClose.setTag(null);
    this.btnNo.setTag(null);
    this.btnYes.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickForwarder(this, 2);
    mCallback4 = new ClickForwarder(this, 3);
    mCallback2 = new ClickForwarder(this, 1);
    // The forwarders must exist before this call, because the pass it schedules sets them on the
    // buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings tests only bit 0x2, so this bit is what makes the buttons get their
      // forwarders.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // clickListener
    if (28 == variableId) {
      // The cast throws ClassCastException if the value is not an OnClickListener.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so the pass this schedules leaves the buttons
      // alone; the new listener takes effect on the next click through the forwarders.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes made during the pass set new bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // After invalidateAll the flags are 0x2 and all three buttons get their forwarders; after
      // only setClickListener they are 0x1, 0x1 & 0x2 is zero, and nothing is set.
      this.btnClose.setOnClickListener(mCallback2);
      this.btnNo.setOnClickListener(mCallback4);
      this.btnYes.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the forwarder's id: 1 is close, 2 is yes and 3 is no. Each case reads the
    // listener at click time and calls it only when it is non-null, passing the clicked view on.
    // An id outside 1 to 3 is ignored.
    switch(sourceId) {
      case 1: {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
