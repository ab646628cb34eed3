/*
 * Concrete binding for the double-mining-reward dialog. It resolves the inflated views into the
 * parent's fields and gives three buttons forwarders that pass clicks to the shared listener. It
 * also drives the included blur-view binding alongside its own. State lives in mDirtyFlags,
 * guarded by synchronized(this): setters and change callbacks set bits, invalidateAll sets the
 * full-rebind bit, and executeBindings takes a snapshot of the bits and clears them before it
 * touches any view. Lifecycle, invalidation and pending checks also reach layoutBlurView, so the
 * included layout stays in step.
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

import app.binding.BindingAdapters;

import ui.click.ClickForwarder;

public class DialogDoubleMiningRewardBindingImpl extends DialogDoubleMiningRewardBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots; slot 0, the root, includes include_blur_view, and that
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_blur_view"},
            new int[] {5},
            new int[] {R.layout.include_blur_view});
        // Views found by id fill slots 6 to 17; slots 0 to 4 are absent from this map, and they
        // are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 6);
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.txt_reward_info, 12);
        sViewsWithIds.put(R.id.txt_steps, 13);
        sViewsWithIds.put(R.id.rv_steps, 14);
        sViewsWithIds.put(R.id.lbl_instruction, 15);
        sViewsWithIds.put(R.id.txt_sub_title, 16);
        sViewsWithIds.put(R.id.txt_description, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Forwarders are created once per binding and reused for every rebind, so reattaching them
     * never allocates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public DialogDoubleMiningRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogDoubleMiningRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, the included layoutBlurView, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.velvera.miner.databinding.IncludeBlurViewBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // These views and the root were located through their tags in mapBindings; clearing the
        // tags frees them for other use.
        this.btnClose.setTag(null);
        this.btnPlayAds.setTag(null);
        this.btnSkip.setTag(null);
        this.giftRewardImageView.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and it is executed
        // with this one.
        setContainedBinding(this.layoutBlurView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickForwarder(this, 1);
        mCallback28 = new ClickForwarder(this, 2);
        mCallback29 = new ClickForwarder(this, 3);
        // Replaces the all-ones starting mask with 0x4, so the first executeBindings attaches the
        // listeners and starts the effect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full rebind covers the 0x1 and 0x2 cases as
                // well.
                mDirtyFlags = 0x4L;
        }
        layoutBlurView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog still counts as pending while only the included layout has work left.
        if (layoutBlurView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false, so the caller learns the
        // variable does not belong here.
        if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        layoutBlurView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBlurView((com.velvera.miner.databinding.IncludeBlurViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBlurView(IncludeBlurViewBinding LayoutBlurView, int fieldId) {
        // Only fieldId 0 from the included binding marks work here, by setting 0x1; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No rebind of the buttons is needed for a new listener: the forwarders read
        // mClickListener at click time, so even with only 0x2 set the next click reaches the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means any change that arrives while
        // views are being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners and calls startFloatingEffect; for example, after
        // setClickListener alone dirtyFlags is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback29);
            this.btnPlayAds.setOnClickListener(mCallback28);
            this.btnSkip.setOnClickListener(mCallback27);
            BindingAdapters.startFloatingEffect(this.giftRewardImageView, true);
        }
        // The included binding is executed on every pass, whatever bits were set here.
        executeBindingsOn(layoutBlurView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases hand off to the same listener, which must tell btnSkip, btnPlayAds and
        // btnClose apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
            android.view.View.OnClickListener clickListener = mClickListener;


            boolean clickListenerJavaLangObjectNull = false;



                // With no listener set, the click is simply dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
            android.view.View.OnClickListener clickListener = mClickListener;


            boolean clickListenerJavaLangObjectNull = false;



                // Same null check as case 1, for btnPlayAds.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
            android.view.View.OnClickListener clickListener = mClickListener;


            boolean clickListenerJavaLangObjectNull = false;



                // Same null check again, for btnClose.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L layoutBlurView, 0x2L clickListener, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
