/*
 * Concrete binding for fragment_home that pushes its variables into listMenu and into the included
 * toolbar and mining overlay bindings. Setters store a value and set one bit of mDirtyFlags (0x1
 * adapter, 0x2 click listener, 0x4 current session, 0x8 start animation), invalidateAll sets 0x10,
 * and observed changes inside the current-session PoolModel also set 0x4 through onFieldChange.
 * executeBindings snapshots and clears the flags under the monitor, runs each update whose bit or
 * 0x10 is set, then runs the three includes' passes. Invalidation, pending checks and the
 * lifecycle owner are forwarded to all three includes.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is listMenu, and 2 to 4 are the toolbar,
        // mining overlay and loading includes, all placed directly under the root. No view is
        // found by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_mining_overlay", "loading_layout_home"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_toolbar, R.layout.layout_mining_overlay, R.layout.loading_layout_home});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for observing the current session.
        super(bindingComponent, root, 1
            , (com.velvera.miner.databinding.LoadingLayoutHomeBinding) bindings[4]
            , (com.velvera.miner.databinding.LayoutMiningOverlayBinding) bindings[3]
            , (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listMenu.setTag(null);
        // Each of the three includes is registered as a contained binding; the forwarding calls in
        // this class then drive it.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutMiningOverlay);
        setContainedBinding(this.layoutLoadingHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes every branch of executeBindings run on the next pass, including the
                // toolbar constants that run only on this bit.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        layoutMiningOverlay.invalidateAll();
        layoutLoadingHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order and short-circuited, so the first include with pending work makes this
        // return true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutMiningOverlay.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, while a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setAdapter((com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter) variable);
        }
        else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setCurrentSession((com.velvera.miner.ui.home.mining.model.PoolModel) variable);
        }
        else if (107 == variableId) {
            setStartMiningAnimation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCurrentSession(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel currentSession) {
        // Re-points observation on local field 0 to the new session, so changes inside it reach
        // onFieldChange case 0.
        updateRegistration(0, currentSession);
        this.mCurrentSession = currentSession;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setStartMiningAnimation(@Nullable java.lang.Boolean startMiningAnimation) {
        // A Boolean is not observed, so only calling this setter marks bit 0x8.
        this.mStartMiningAnimation = startMiningAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutMiningOverlay.setLifecycleOwner(lifecycleOwner);
        layoutLoadingHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets bit 0x4, the same bit setCurrentSession uses, so a change inside the
        // session reruns the same overlay and visibility updates as replacing it.
        switch (localFieldId) {
            case 0 :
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
        com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter adapter = mAdapter;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.velvera.miner.ui.home.mining.model.PoolModel currentSession = mCurrentSession;
        java.lang.Boolean startMiningAnimation = mStartMiningAnimation;
        // Each mask pairs a variable's bit with 0x10: 0x11 adapter, 0x14 session, 0x12 listener,
        // 0x18 animation. Example: setCurrentSession alone gives dirtyFlags 0x4; 0x4 & 0x14 is
        // nonzero, so the session block runs, while 0x4 & 0x11, 0x12, 0x18 and 0x10 are all 0, so
        // those blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.listMenu.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutMiningOverlay.setPoolInfo(currentSession);
            // Both adapters receive the same test, currentSession != null, so the overlay root and
            // listMenu are updated together whenever the session is set, cleared or changed in
            // place.
            app.binding.BindingAdapters.setVisible(this.layoutMiningOverlay.getRoot(), currentSession != null);
            app.binding.BindingAdapters.setGone(this.listMenu, currentSession != null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutMiningOverlay.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMiningOverlay.setStartMiningAnimation(startMiningAnimation);
        }
        // Only a full invalidation sets 0x10, so these constant flags reach the toolbar on the
        // first pass and after each invalidateAll, not on variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutToolbar.setShowNotification(true);
            this.layoutToolbar.setShowSetting(true);
        }
        // Runs after this binding's updates, so values just set on the toolbar and overlay are
        // applied in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutMiningOverlay);
        executeBindingsOn(layoutLoadingHome);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
