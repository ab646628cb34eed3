/*
 * Keeps the special reward bottom sheet's views in step with two variables, a click listener and a
 * VallaTixConfig, and with two child bindings for the toolbar and the loading layout. Setters only
 * store a value, set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and touches only the views whose inputs changed. On each
 * such pass every text comes from the config through getValidText when a config is set, else
 * straight from a string resource. Clicks on the submit button go through a ClickRelay back into
 * this class, which reads the current listener at click time.
 */
package com.velvera.withdrawfunds.databinding;

import ui.relay.ClickRelay;

import com.velvera.miner.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.withdrawfunds.R;

/**
 * Binds the special reward bottom sheet. It pulls its texts from a VallaTixConfig, hosts a
 * toolbar and a loading layout as child bindings, and tracks what needs rebinding in mDirtyFlags.
 * Flag bits: 0x1 toolbar changed, 0x2 loading layout changed, 0x4 clickListener, 0x8 walletConfig,
 * 0x10 full rebind. From 0x20 up, bits pick the null or non-null branch for each text.
 */
public class VallaTixBottomsheetSpecialRewardBindingImpl extends VallaTixBottomsheetSpecialRewardBinding implements ClickRelay.RelayCallback {

    /**
     * Built once and shared by all instances: 18 binding slots, with the two include tags under
     * the root (slot 0) placed in slots 6 and 7, where the constructor reads them as child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_special_code"},
            new int[] {6, 7},
            new int[] {R.layout.wallet_lib_layout_toolbar,
                R.layout.wallet_lib_loading_layout_special_code});
        // Views that have ids but no binding expressions, mapped to slots 8 to 17 so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.guideline_bottom, 11);
        sViewsWithIds.put(R.id.img_background, 12);
        sViewsWithIds.put(R.id.img_reward, 13);
        sViewsWithIds.put(R.id.img_code_background, 14);
        sViewsWithIds.put(R.id.img_code, 15);
        sViewsWithIds.put(R.id.edt_code, 16);
        sViewsWithIds.put(R.id.progress_code, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This relay with source id 1 is attached to btnSubmit, not the listener itself, so replacing
     * the listener never needs the button to be rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VallaTixBottomsheetSpecialRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 18-entry array using the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VallaTixBottomsheetSpecialRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, the toolbar and loading layout bindings,
        // matching ids 0 and 1 in onFieldChange. Each array index here must equal the slot number
        // given in the static tables.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        // setContainedBinding links each child binding to this one as its parent.
        setContainedBinding(this.layoutToolbar);
        this.lblCode.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorHint.setTag(null);
        this.txtPageDescription.setTag(null);
        this.txtPageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickRelay(this, 1);
        // Runs last, after mCallback1 exists, so the first pass can attach it to btnSubmit. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: any pending partial bits are dropped, because 0x10 alone
                // satisfies every mask tested in executeBindings (0x18, 0x10 and 0x14).
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because this binding sets their title, flags and
        // listener and then flushes them.
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings always flushes both
        // children.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.walletConfig == variableId) {
            setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only drives the toolbar listener update in executeBindings. The submit
            // button needs no update because its relay reads mClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig WalletConfig) {
        this.mWalletConfig = WalletConfig;
        synchronized(this) {
            // Bit 0x8 makes executeBindings decide again between config and resource for all six
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the 2 passed to the base constructor: 0 is the toolbar binding and
        // 1 the loading layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a change of the whole child (BR._all) is recorded. Bit 0x1 is tested by no mask in
        // executeBindings, so its only effect is to make hasPendingBindings report true until the
        // next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding LoadingLayout, int fieldId) {
        // Same rule as for the toolbar, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both children use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent pair of values, even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig = mWalletConfig;
        boolean walletConfigNotNull = false;
        java.lang.String walletConfigBonusRewardCodeFieldText = null;
        java.lang.String walletConfigValidCodeText = null;
        java.lang.String walletConfigBonusRewardTitleText = null;
        java.lang.String walletConfigValidTitleText = null;
        java.lang.String walletConfigBonusRewardButtonText = null;
        java.lang.String walletConfigValidButtonText = null;
        java.lang.String walletConfigBonusRewardSubTitleText = null;
        java.lang.String walletConfigValidSubTitleText = null;
        java.lang.String walletConfigBonusRewardErrorText = null;
        java.lang.String walletConfigValidErrorText = null;
        java.lang.String walletConfigBonusRewardBodyText = null;
        java.lang.String walletConfigValidBodyText = null;
        java.lang.String codeText = null;
        java.lang.String titleText = null;
        java.lang.String buttonText = null;
        java.lang.String subTitleText = null;
        java.lang.String errorText = null;
        java.lang.String bodyText = null;

        // Runs when bit 0x8 or 0x10 is set. It decides once whether walletConfig is present and
        // adds one branch bit per text, but only to the local copy.
        if ((dirtyFlags & 0x18L) != 0) {

                // read walletConfig != null
                walletConfigNotNull = (walletConfig) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                // A non-null config sets the six bits tested by the lookup blocks below. A null
                // config sets their neighbouring bits, which no block tests, so every lookup is
                // skipped.
                if(walletConfigNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // each configured text falls back to its string resource
        if ((dirtyFlags & 0x1000L) != 0) {
                // Each block reads one value from the config and passes it, together with its
                // fallback resource string, to getValidText.
                if (walletConfig != null) {
                    walletConfigBonusRewardCodeFieldText = walletConfig.getBonusRewardCodeFieldText();
                    walletConfigValidCodeText = walletConfig.getValidText(walletConfigBonusRewardCodeFieldText, lblCode.getResources().getString(R.string.lbl_code));
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (walletConfig != null) {
                    walletConfigBonusRewardTitleText = walletConfig.getBonusRewardTitleText();
                    // The title is looked up through the root view's resources because it goes to
                    // the toolbar binding, not to a view of this layout.
                    walletConfigValidTitleText = walletConfig.getValidText(walletConfigBonusRewardTitleText, getRoot().getResources().getString(R.string.title_layoutToolbar));
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (walletConfig != null) {
                    walletConfigBonusRewardButtonText = walletConfig.getBonusRewardButtonText();
                    walletConfigValidButtonText = walletConfig.getValidText(walletConfigBonusRewardButtonText, btnSubmit.getResources().getString(R.string.t_btnSubmit));
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (walletConfig != null) {
                    walletConfigBonusRewardSubTitleText = walletConfig.getBonusRewardSubTitleText();
                    // The subtitle is written to txtPageTitle, and its fallback is the
                    // wallet_lib_edd_bonus string.
                    walletConfigValidSubTitleText = walletConfig.getValidText(walletConfigBonusRewardSubTitleText, txtPageTitle.getResources().getString(R.string.wallet_lib_edd_bonus));
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (walletConfig != null) {
                    walletConfigBonusRewardErrorText = walletConfig.getBonusRewardErrorText();
                    walletConfigValidErrorText = walletConfig.getValidText(walletConfigBonusRewardErrorText, txtErrorHint.getResources().getString(R.string.t_txtErrorHint));
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (walletConfig != null) {
                    walletConfigBonusRewardBodyText = walletConfig.getBonusRewardBodyText();
                    walletConfigValidBodyText = walletConfig.getValidText(walletConfigBonusRewardBodyText, txtPageDescription.getResources().getString(R.string.desc_txtPageDescription));
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // Example: setWalletConfig(null) gives flags 0x8, so walletConfigNotNull is false,
                // no lookup runs and each of the six texts is its plain resource string. With a
                // config set, each text is whatever getValidText returned.
                bodyText = ((walletConfigNotNull) ? (walletConfigValidBodyText) : (txtPageDescription.getResources().getString(R.string.desc_txtPageDescription)));
                buttonText = ((walletConfigNotNull) ? (walletConfigValidButtonText) : (btnSubmit.getResources().getString(R.string.t_btnSubmit)));
                errorText = ((walletConfigNotNull) ? (walletConfigValidErrorText) : (txtErrorHint.getResources().getString(R.string.t_txtErrorHint)));
                codeText = ((walletConfigNotNull) ? (walletConfigValidCodeText) : (lblCode.getResources().getString(R.string.lbl_code)));
                titleText = ((walletConfigNotNull) ? (walletConfigValidTitleText) : (getRoot().getResources().getString(R.string.title_layoutToolbar)));
                subTitleText = ((walletConfigNotNull) ? (walletConfigValidSubTitleText) : (txtPageTitle.getResources().getString(R.string.wallet_lib_edd_bonus)));
        }

        // Bit 0x10 only: setup that never depends on either variable, so it runs on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback1);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisibility(this.btnSubmit, 0);
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowClose(false);
        }
        // Texts are written only when the config bit or the full rebind bit is set, so a change of
        // the listener alone leaves them untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.btnSubmit, buttonText);
            this.layoutToolbar.setTitle(titleText);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.lblCode, codeText);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtErrorHint, errorText);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtPageDescription, bodyText);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtPageTitle, subTitleText);
        }
        // Mask 0x14 covers a listener change or a full rebind. The toolbar receives the listener
        // object itself, not the relay.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutToolbar.setClickListener(clickListener);
        }
        // The children are flushed last, so they apply the title, flags and listener set on them
        // earlier in this pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // The listener is read at click time, and a null listener makes the click do nothing.
        // sourceId is never checked because only relay id 1 exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



}
