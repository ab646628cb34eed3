/*
 * Binds a pagination-state row whose root holds one included loading-row layout and two text views
 * that have ids. The static tables tell mapBindings where each view lands: slot 0 is the root,
 * slot 1 the included binding, and slots 2 and 3 the two text views. The row has no variables of
 * its own. Its work is to pass invalidation, the lifecycle owner and rebinding on to the included
 * binding, and to mark itself dirty when that binding reports a loadState change. Dirty bits live
 * in mDirtyFlags and are read and reset under a lock on this.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velvera.withdrawfunds.R;

import com.velvera.miner.BR;

public class VallaTixRowPaginStateBindingImpl extends VallaTixRowPaginStateBinding  {

    /**
     * sIncludes's hierarchy:
     * 1) VallaTixLoadingLayoutRowPaymentProofBinding loadStateProgressProofOfPayment
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the root, the include, and two text views with ids. The include
        // entry for row 0 places the included layout in slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_loading_layout_row_payment_proof"},
            new int[] {1},
            new int[] {R.layout.wallet_lib_loading_layout_row_payment_proof});
        // Views that have an id but no expression get the slots after the include, so
        // lblPaginState is slot 2 and txtPaginState is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblPaginState, 2);
        sViewsWithIds.put(R.id.txtPaginState, 3);
    }

    public VallaTixRowPaginStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array from the two tables;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VallaTixRowPaginStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; field 0 is the included binding, which
        // onFieldChange matches by that id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutRowPaymentProofBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tag that mapping used to find this view, now that the view has been
        // captured.
        this.layoutParent.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0 and it rebinds with this row.
        setContainedBinding(this.loadStateProgressProofOfPayment);
        setRootTag(root);
        // Starts in the dirty state so the first frame performs a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Assigning it replaces any partial bits, and
                // the child is invalidated as well, so both levels rebind.
                mDirtyFlags = 0x2L;
        }
        loadStateProgressProofOfPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this row, so a caller that flushes
        // bindings waits for both.
        if (loadStateProgressProofOfPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so lifecycle-aware expressions in the included layout observe the
        // same lifecycle.
        loadStateProgressProofOfPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadStateProgressProofOfPayment((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutRowPaymentProofBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadStateProgressProofOfPayment(com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutRowPaymentProofBinding LoadStateProgressProofOfPayment, int fieldId) {
        // Only a loadState change in the included binding marks this row dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR.loadState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the bind sets
            // them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // View updates happen inside the included binding; this row only runs that binding's
        // pending bind.
        executeBindingsOn(loadStateProgressProofOfPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadStateProgressProofOfPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
