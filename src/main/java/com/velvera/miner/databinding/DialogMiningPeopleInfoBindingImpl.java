/*
 * Concrete binding for dialog_mining_people_info that turns its four variables into view updates.
 * Each setter stores its value, sets its own bit in mDirtyFlags (0x1 listener, 0x2 UserConfig, 0x4
 * PoolModel, 0x8 adapter), notifies property listeners and requests a rebind; invalidateAll sets
 * 0x10, and observed changes inside the UserConfig and PoolModel raise their bits through
 * onFieldChange. executeBindings snapshots and clears the flags under the monitor, applies the
 * click listener to btnClose when bit 0x1 or 0x10 is set, then runs the included blur binding's
 * pass.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class DialogMiningPeopleInfoBindingImpl extends DialogMiningPeopleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 is btnClose (absent from sViewsWithIds), 2
        // is the blur include, 3 is rvListing and 4 is layoutLoading.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_blur_view"},
            new int[] {2},
            new int[] {R.layout.include_blur_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvListing, 3);
        sViewsWithIds.put(R.id.layoutLoading, 4);
    }

    public DialogMiningPeopleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMiningPeopleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the UserConfig and slot 1 for the PoolModel, matching the
        // updateRegistration calls in their setters and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velvera.miner.databinding.IncludeBlurViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.layoutParent.setTag(null);
        this.btnClose.setTag(null);
        setContainedBinding(this.layoutBlurView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit above the four variable bits. On the first
                // pass dirtyFlags & 0x11 is nonzero, so btnClose receives the current listener
                // even if it is null.
                mDirtyFlags = 0x10L;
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
        if (layoutBlurView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. An
        // unknown id falls through to false and nothing is stored, while a known id with a value
        // of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (116 == variableId) {
            setUserConfig((com.velvera.miner.ui.user.model.UserConfig) variable);
        }
        else if (85 == variableId) {
            setPoolInfo((com.velvera.miner.ui.home.mining.model.PoolModel) variable);
        }
        else if (11 == variableId) {
            setAdapterMiningUser((com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1, which executeBindings tests together with 0x10 as the mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setUserConfig(@Nullable com.velvera.miner.ui.user.model.UserConfig userConfig) {
        // Re-points observation on local field 0 to this object, so its changes reach
        // onFieldChange case 0 and set bit 0x2.
        updateRegistration(0, userConfig);
        this.mUserConfig = userConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setPoolInfo(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel poolInfo) {
        // Local field 1; changes inside the new PoolModel reach onFieldChange case 1 and set bit
        // 0x4.
        updateRegistration(1, poolInfo);
        this.mPoolInfo = poolInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setAdapterMiningUser(@Nullable com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter adapterMiningUser) {
        this.mAdapterMiningUser = adapterMiningUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBlurView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its variable's bit instead of re-reading the object.
        // Returning true marks the change as relevant; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter that runs after the clear
        // leaves its bit set for a later pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.velvera.miner.ui.user.model.UserConfig userConfig = mUserConfig;
        com.velvera.miner.ui.home.mining.model.PoolModel poolInfo = mPoolInfo;
        com.velvera.miner.ui.home.mining.adapter.MiningUserAdapter adapterMiningUser = mAdapterMiningUser;
        // Example: setClickListener alone gives dirtyFlags 0x1, and 0x1 & 0x11 is nonzero, so the
        // listener is applied; setPoolInfo alone gives 0x4, and 0x4 & 0x11 is 0, so btnClose is
        // left as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnClose.setOnClickListener(clickListener);
        }
        // Runs after this binding's own updates, so the include is refreshed in the same pass.
        executeBindingsOn(layoutBlurView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
