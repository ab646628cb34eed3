/*
 * Binds a proof-of-payment row: a root ConstraintLayout and a ShapeableImageView whose picture is
 * loaded from the proof's image URL. setProof stores the model, marks a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, and only
 * when a bit is set does it pass the URL to the image loader. No observable fields are tracked, so
 * a change inside the proof object shows only after setProof is called again or all bindings are
 * invalidated.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.BR;

public class VallaTixRowPaymentProofHomeBindingImpl extends VallaTixRowPaymentProofHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public VallaTixRowPaymentProofHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VallaTixRowPaymentProofHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one full binding pass, so the image loader runs even if setProof is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, while bit 0x1, set by setProof, means the proof
                // changed.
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
        if (BR.proof == variableId) {
            setProof((com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProof(@Nullable com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment Proof) {
        this.mProof = Proof;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proof);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment Proof = mProof;
        java.lang.String androidxDatabindingViewDataBindingBindLampStringProofGetImageUrl = null;

        // 0x3 matches either the proof bit or the invalidate-all bit; with a null proof the URL
        // stays null and the loader is still called with it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Proof != null) {
                    // read Proof.imageUrl
                    androidxDatabindingViewDataBindingBindLampStringProofGetImageUrl = Proof.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.mboundView1, androidxDatabindingViewDataBindingBindLampStringProofGetImageUrl, 0, 0, null);
        }
    }
}
