/*
 * Binds the referral home screen layout. mapBindings finds its views and its three included
 * layouts. Each of the four setters stores a variable and raises one dirty bit, and
 * executeBindings later pushes every stored value into the views and then runs the included
 * bindings. A single bit, 1L, stands for all expressions, so any setter rebinds the whole screen,
 * not only the views that read the changed variable. mDirtyFlags is read and written under the
 * instance lock, while the variables themselves are plain fields.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_fragment_home: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibFragmentHomeBindingImpl extends ReferralLibFragmentHomeBinding {

    /**
     * Describes the three layouts included under the root view, which is slot 0. The name at each
     * position is bound into slot 1, 2 or 3 of the bindings array, matching the casts of
     * bindings[1] to bindings[3] in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array: slot 0 for the root, slots 1 to 3 for the included
        // layouts and slots 4 to 14 for the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar", "referral_lib_loading_layout_home", "referral_lib_layout_under_maintenance"},
            new int[] {1, 2, 3},
            new int[] {R.layout.referral_lib_layout_toolbar, R.layout.referral_lib_loading_layout_home, R.layout.referral_lib_layout_under_maintenance});
        // Maps each view id to its slot. For example, R.id.btnCopy goes to slot 5, which the
        // private constructor casts to the first MaterialButton. A new view needs a slot here, a
        // larger count in both places that use 15, and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additionalOptionGroup, 4);
        sViewsWithIds.put(R.id.btnCopy, 5);
        sViewsWithIds.put(R.id.btnFriends, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.btnShowHideAdditionalFeature, 8);
        sViewsWithIds.put(R.id.featureOptions, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.referralProgram, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.txtProgramTitle, 13);
        sViewsWithIds.put(R.id.txtShareLink, 14);
    }

    public ReferralLibFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and hands each slot to the superclass in the
     * order its constructor declares, so slot order and parameter order must stay in step.
     */
    private ReferralLibFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutHomeBinding) bindings[2]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutUnderMaintenanceBinding) bindings[3]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Links each included binding to this one as its container before the first pass.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutLoadingHome);
        setContainedBinding(this.layoutMaintenance);
        // Clears the layout tag that mapBindings read from the root, then tags the root with this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 1L also drops the all-ones starting value. The included bindings are
        // invalidated too, so the next pass redraws them as well.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        layoutLoadingHome.invalidateAll();
        layoutMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock. The included bindings are asked
            // after the lock is released, and any one with work pending makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingHome.hasPendingBindings()) {
            return true;
        }
        if (layoutMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. An id this layout doesn't use returns false
        // and the value is dropped, while a value of the wrong type fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.baseConfig == variableId) {
            setBaseConfig((com.velvera.invitefriends.shared.model.ReferralConfig) variable);
        }
        else if (BR.homeConfig == variableId) {
            setHomeConfig((com.velvera.invitefriends.ui.home.model.ReferralHomeConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // All four setters follow the same steps: store the value, raise bit 1, notify property
        // observers and request a rebind. Several calls before a pass give a single pass with the
        // last value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig) {
        this.mBaseConfig = BaseConfig;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.baseConfig);
        super.requestRebind();
    }

    @Override
    public void setHomeConfig(@Nullable com.velvera.invitefriends.ui.home.model.ReferralHomeConfig HomeConfig) {
        this.mHomeConfig = HomeConfig;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.homeConfig);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoadingHome.setLifecycleOwner(lifecycleOwner);
        layoutMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so nothing is handled here. A change inside a config
     * object reaches the views only when its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during the pass
        // raises the bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Each step of the chain is null-checked: if mBaseConfig or its program info is null,
            // setTextValue receives null instead of the call throwing.
            ReferralBindingAdapters.setTextValue(this.txtProgramTitle, mBaseConfig != null && mBaseConfig.getGeneralReferralProgramInfo() != null ? mBaseConfig.getGeneralReferralProgramInfo().getReferralProgramInfoTitle() : null);
            // The same guard applies to the share link: a missing home config or user referral
            // config passes null.
            ReferralBindingAdapters.setTextValue(this.txtShareLink, mHomeConfig != null && mHomeConfig.getUserReferralConfig() != null ? mHomeConfig.getUserReferralConfig().getShareLink() : null);
            this.featureOptions.setAdapter(mAdapter);
            // Sets the toolbar's showInfo before executeBindingsOn runs the toolbar below, so the
            // value lands in the same pass. The toolbar's showClose and click listener are never
            // set from here.
            this.layoutToolbar.setShowInfo(true);
            // One listener serves all four buttons, so it must tell them apart by the view it
            // receives.
            this.btnShare.setOnClickListener(mClickListener);
            this.btnCopy.setOnClickListener(mClickListener);
            this.btnFriends.setOnClickListener(mClickListener);
            this.btnShowHideAdditionalFeature.setOnClickListener(mClickListener);
        }
        // Runs outside the dirty check, so an included binding that was marked dirty on its own is
        // still bound here.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutLoadingHome);
        executeBindingsOn(layoutMaintenance);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1L before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
