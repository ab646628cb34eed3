/*
 * Binds one finished-giveaway row, putting the giveaway's title, winner name and prize amount into
 * three text views. Setting the giveaway, directly or through setVariable, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and, if any
 * bit was set, rewrites all three texts. invalidateAll, setGiveaway and executeBindings share that
 * one dirty field, and each reaches it while synchronized on the binding.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_previous_giveaway: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowPreviousGiveawayBindingImpl extends ReferralLibRowPreviousGiveawayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each text view id to slot 1 to 3 of the array that mapBindings fills and the
        // private constructor casts; the array holds four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPrize, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtWinner, 3);
    }

    public ReferralLibRowPreviousGiveawayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowPreviousGiveawayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag links the root view back to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Only the giveaway variable is accepted; any other id returns false, so the caller can
        // tell it was not handled.
        if (BR.giveaway == variableId) {
            setGiveaway((com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiveaway(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway Giveaway) {
        this.mGiveaway = Giveaway;
        synchronized(this) {
            // OR-ing keeps any bit already pending until executeBindings consumes it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.giveaway);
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
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // With no giveaway set, each text is given null rather than keeping the last
            // giveaway's value.
            ReferralBindingAdapters.setTextValue(this.txtTitle, mGiveaway != null ? mGiveaway.getTitle() : null);
            ReferralBindingAdapters.setTextValue(this.txtWinner, mGiveaway != null ? mGiveaway.getWinnerName() : null);
            // The prize is a long written as plain decimal text, for example 2500 becomes "2500",
            // with no grouping or currency.
            ReferralBindingAdapters.setTextValue(this.txtPrize, mGiveaway != null ? String.valueOf(mGiveaway.getPrizeAmount()) : null);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
