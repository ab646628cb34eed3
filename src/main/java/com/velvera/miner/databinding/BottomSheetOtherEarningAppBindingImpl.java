/*
 * Implements the other-earning-apps bottom sheet binding: the static id map and mapBindings locate
 * every view, the setters store variables and set dirty bits, and executeBindings puts the adapter
 * into the list and the config's three strings into the text views. Setters set bits under the
 * binding's lock and ask for a rebind. executeBindings takes and clears the bits under the same
 * lock, then updates only the views whose bits were set. invalidateAll sets a bit that both update
 * blocks test, so the first pass fills every bound view.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.limitreach.OtherAppAdapter;
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig;

import app.binding.BindingAdapters;

public class BottomSheetOtherEarningAppBindingImpl extends BottomSheetOtherEarningAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 5 to 15 are views that have ids but no expressions. Slots 0 to 4 hold the root and the
    // four views with expressions, which are located by their tags.
    sViewsWithIds.put(R.id.dialog_background_start, 5);
    sViewsWithIds.put(R.id.dialog_background_end, 6);
    sViewsWithIds.put(R.id.guideline_top, 7);
    sViewsWithIds.put(R.id.guideline_start, 8);
    sViewsWithIds.put(R.id.guideline_end, 9);
    sViewsWithIds.put(R.id.guideline_bottom, 10);
    sViewsWithIds.put(R.id.dialog_background, 11);
    sViewsWithIds.put(R.id.image_dialog_header, 12);
    sViewsWithIds.put(R.id.btn_close, 13);
    sViewsWithIds.put(R.id.list_header_icon, 14);
    sViewsWithIds.put(R.id.contentParent, 15);
  }

  /**
   * Root view of the layout; it has no field in the base class, so it is kept here to clear its
   * tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetOtherEarningAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count and must exceed the highest index used, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private BottomSheetOtherEarningAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the base constructor's parameters, not the slot numbers: bindings[13] is
    // btnClose, bindings[4] is the list, and bindings[1] to [3] are the three text views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and the four expression views; the
    // views in slots 5 to 15 are found by id and keep their tags.
    this.mboundView0.setTag(null);
    this.otherApps.setTag(null);
    this.txtListHeader.setTag(null);
    this.txtMessage.setTag(null);
    this.txtTitle.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Replaces the all-ones initial flags with the invalidateAll bit, which makes the first pass
    // fill every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8 outright instead of OR-ing it in; 0x8 is in both masks, so 0x8 & 0xa and 0x8 &
      // 0xc are nonzero and both update blocks run.
      mDirtyFlags = 8;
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
    // Sends a variable to the typed setter that matches its numeric id and returns false for any
    // id this layout does not declare.
    boolean variableSet = true;
    // listener
    if (71 == variableId) {
      // The cast throws ClassCastException if the value is not of the variable's type.
      setListener((android.view.View.OnClickListener) variable);
    }
    // adapterApps
    else if (4 == variableId) {
      setAdapterApps((com.velvera.miner.ui.limitreach.OtherAppAdapter) variable);
    }
    // config
    else if (31 == variableId) {
      setConfig((com.fenrinix.data.base.model.entities.RewardLimitationDataConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterApps(@Nullable OtherAppAdapter adapterApps) {
    this.mAdapterApps = adapterApps;
    synchronized(this) {
      // Bit 0x2 selects only the adapter block: 0x2 & 0xc is zero, so the text views are left
      // alone.
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id as this setter's branch in setVariable, so observers of that property are
    // told of the change.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable RewardLimitationDataConfig config) {
    this.mConfig = config;
    synchronized(this) {
      // Bit 0x4 selects only the text block: 0x4 & 0xa is zero, so the list's adapter is not set
      // again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable View.OnClickListener listener) {
    this.mListener = listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once, so the whole pass uses one adapter and one config.
    com.velvera.miner.ui.limitreach.OtherAppAdapter adapterApps = mAdapterApps;
    com.fenrinix.data.base.model.entities.RewardLimitationDataConfig config = mConfig;
    java.lang.String configDescription = null;
    java.lang.String configTitle = null;
    java.lang.String configCheckOutAppDesc = null;

    if ((dirtyFlags & 0xcL) != 0) {



        // With a null config, all three strings stay null and null is passed to each text view.
        if (config != null) {
          // read config.description
          configDescription = config.getDescription();
          // read config.title
          configTitle = config.getTitle();
          // read config.checkOutAppDesc
          configCheckOutAppDesc = config.getCheckOutAppDesc();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Runs when bit 0x2 or 0x8 is set; a null adapter is passed straight to the RecyclerView.
      this.otherApps.setAdapter(adapterApps);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // All three texts go through the app's BindingAdapters.setValue rather than setText.
      BindingAdapters.setValue(this.txtListHeader, configCheckOutAppDesc);
      BindingAdapters.setValue(this.txtMessage, configDescription);
      BindingAdapters.setValue(this.txtTitle, configTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): adapterApps
      flag 2 (0x4L): config
      flag 3 (0x8L): null
    flag mapping end*/
}
