/*
 * Concrete binding for the end-session dialog. It unpacks the inflated views into the parent's
 * fields, gives btnClose and btnEndSession forwarders that call the shared listener, and keeps the
 * included blur-view binding in step. Its state lives in mDirtyFlags under synchronized(this).
 * invalidateAll sets the full-rebind bit, setters and include changes set smaller bits, and
 * executeBindings takes and clears the bits before it attaches listeners and executes the include.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

import ui.click.ClickForwarder;

public class DialogEndSessionBindingImpl extends DialogEndSessionBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 binding slots; the root in slot 0 includes include_blur_view, and that binding lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_blur_view"},
            new int[] {3},
            new int[] {R.layout.include_blur_view});
        // Slots 4 to 12 are found by id; slots 0 to 2 are missing here and get their tags cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
        sViewsWithIds.put(R.id.image_background, 8);
        sViewsWithIds.put(R.id.image_view_icon, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
    }
    /**
     * mCallback9 carries source id 2 and goes to btnEndSession; mCallback8 carries id 1 and goes
     * to btnClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogEndSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array that the private constructor casts into the parent's
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogEndSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, layoutBlurView, which
        // onFieldChange sees as localFieldId 0; the root in slot 0 is exposed as layoutParent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.velvera.miner.databinding.IncludeBlurViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.btnClose.setTag(null);
        this.btnEndSession.setTag(null);
        // Links the included binding so its changes come back through onFieldChange.
        setContainedBinding(this.layoutBlurView);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickForwarder(this, 2);
        mCallback8 = new ClickForwarder(this, 1);
        // Overwrites the all-ones starting mask with 0x4, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since a full rebind already covers the 0x1 and 0x2 work.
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
        // Work pending in the included layout also counts as pending here.
        if (layoutBlurView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is taken; any other id returns false.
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
        // The same lifecycle owner is passed on to the included layout.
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
        // Only fieldId 0 from the include sets 0x1; anything else reports no change.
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
        // The forwarders read this field at click time, so a new listener takes effect even though
        // bit 0x2 does not reattach anything.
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a pass that has only 0x1 or 0x2 set skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback8);
            this.btnEndSession.setOnClickListener(mCallback9);
        }
        // The included binding runs on every pass, whatever the bits here.
        executeBindingsOn(layoutBlurView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same listener, which must tell btnClose from btnEndSession by the
        // view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
            android.view.View.OnClickListener clickListener = mClickListener;


            boolean clickListenerJavaLangObjectNull = false;



                // When no listener has been set, the click does nothing.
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



                // Same null check as case 1, for btnEndSession.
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
