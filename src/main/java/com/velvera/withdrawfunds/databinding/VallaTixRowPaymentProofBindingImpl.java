/*
 * Shows a single image for a proof of payment. setProof stores the value, sets bit 0x1 and
 * schedules a rebind. executeBindings clears the bits under a lock, and when the proof bit or the
 * full-refresh bit 0x2 is set, it loads the proof's image URL into the shapeable image view.
 * Neither view has an id, so both tables are null and the views are found by their layout tags:
 * the root in slot 0 and the image in slot 1.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment;

import com.velvera.miner.BR;

public class VallaTixRowPaymentProofBindingImpl extends VallaTixRowPaymentProofBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public VallaTixRowPaymentProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VallaTixRowPaymentProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. The 0x3 mask below includes it, so the first bind loads
                // the image.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false. A non-proof value throws
        // ClassCastException at the cast.
        if (BR.proof == variableId) {
            setProof((com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProof(@Nullable VallaTixProofOfPayment Proof) {
        // The value is stored before the dirty bit, so a bind that sees the bit reads the new
        // proof.
        this.mProof = Proof;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proof);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so a setProof call during the bind schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment proof = mProof;
        java.lang.String proofImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null proof, the URL stays null and is still passed to loadImage below.
                if (proof != null) {
                    // read proof.imageUrl
                    proofImageUrl = proof.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads with 0, 0 and null as the remaining arguments; the same 0x3 mask guards both
            // the read and the load.
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.mboundView1, proofImageUrl, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proof
        flag 1 (0x2L): null
    flag mapping end*/
}
