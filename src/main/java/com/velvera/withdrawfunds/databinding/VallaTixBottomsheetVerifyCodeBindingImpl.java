/*
 * Binds the verify-code bottom sheet: a config supplies the page title and description, the
 * signed-in user's e-mail fills txtEmail, and one click listener serves both the included toolbar
 * and the verify button. Setters set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and refreshes only the views whose mask they meet. The verify button
 * gets a ClickRelay built with this binding, and _internalCallbackOnClick reads mClickListener at
 * click time. The constructor's closing invalidateAll sets bit 0x8, which every mask in
 * executeBindings contains.
 */
package com.velvera.withdrawfunds.databinding;

import ui.relay.ClickRelay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;

import vallatix.facade.VallaTixSdk;
import com.velvera.miner.BR;

public class VallaTixBottomsheetVerifyCodeBindingImpl extends VallaTixBottomsheetVerifyCodeBinding implements ClickRelay.RelayCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match mapBindings. The toolbar include sits under the root in slot 5, and
        // views with only an id take slots 6 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.wallet_lib_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.dividerOne, 9);
        sViewsWithIds.put(R.id.pageHeader, 10);
        sViewsWithIds.put(R.id.dividerTwo, 11);
        sViewsWithIds.put(R.id.dividerThree, 12);
        sViewsWithIds.put(R.id.lblCode, 13);
        sViewsWithIds.put(R.id.edtCode, 14);
        sViewsWithIds.put(R.id.btnResend, 15);
        sViewsWithIds.put(R.id.txtErrorHint, 16);
        sViewsWithIds.put(R.id.progressView, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set once in the constructor and attached to btnVerify on the initial bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VallaTixBottomsheetVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VallaTixBottomsheetVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: id 0, the toolbar include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnVerify.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmail.setTag(null);
        this.txtPageDescription.setTag(null);
        this.txtPageTitle.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first executeBindings
        // already has it for btnVerify. It receives this binding as its RelayCallback and source
        // id 1.
        mCallback2 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the initial-bind bit 0x8 and invalidates the
                // toolbar, so the next pass reloads the e-mail, the fixed toolbar state and both
                // texts.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than config and clickListener returns false with no state change;
        // a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((VallaTixConfig) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable VallaTixConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets bit 0x1. No mask in executeBindings contains it, so its effect here is
        // that hasPendingBindings reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets setters that run during this pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig Config = mConfig;
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String pageDescription = null;
        java.lang.String userEmailId = null;
        java.lang.String configVerificationScreenBodyText = null;
        java.lang.String configVerificationScreenTitleText = null;
        boolean hasBodyText = false;
        boolean hasTitleText = false;

        // The e-mail is read from the SDK only on the initial bind; a later change of the
        // signed-in user shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read the e-mail of the signed-in user
            userEmailId = VallaTixSdk.INSTANCE.getSessionUserEmailId();
        }

        // Mask 0xa: the config bit 0x2 or the initial bind 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Config != null) {
                    // read Config.verificationScreenBodyText
                    configVerificationScreenBodyText = Config.getVerificationScreenBodyText();
                    // read Config.verificationScreenTitleText
                    configVerificationScreenTitleText = Config.getVerificationScreenTitleText();
                }

            // A null text, including every text when Config is null, counts as empty. The
            // fallback string is then used instead.
            boolean configVerificationScreenBodyTextIsEmpty = configVerificationScreenBodyText != null ? configVerificationScreenBodyText.isEmpty() : true;
            boolean configVerificationScreenTitleTextIsEmpty = configVerificationScreenTitleText != null ? configVerificationScreenTitleText.isEmpty() : true;
            // read !Config.verificationScreenBodyText.isEmpty()
            hasBodyText = !configVerificationScreenBodyTextIsEmpty;
            // read !Config.verificationScreenTitleText.isEmpty()
            hasTitleText = !configVerificationScreenTitleTextIsEmpty;

                if(hasBodyText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(hasTitleText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        java.lang.String pageTitle = null;
        if ((dirtyFlags & 0xaL) != 0) {
                // fall back to the default texts when the config gives none
                pageTitle = !hasTitleText ? txtPageTitle.getResources().getString(R.string.verification_screen_title) : configVerificationScreenTitleText;
                pageDescription = !hasBodyText ? txtPageDescription.getResources().getString(R.string.verification_screen_body) : configVerificationScreenBodyText;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Mask 0x8 only, so these run once per invalidateAll. btnVerify always gets the relay,
            // and its visibility is set to 0, the value of View.VISIBLE.
            this.btnVerify.setOnClickListener(mCallback2);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisibility(this.btnVerify, 0);
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowClose(false);
            this.layoutToolbar.setTitle(getRoot().getResources().getString(R.string.verify_code_title));
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtEmail, userEmailId);
        }
        // Mask 0xc: the toolbar listener follows clickListener (0x4) and the initial bind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutToolbar.setClickListener(ClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtPageDescription, pageDescription);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtPageTitle, pageTitle);
        }
        // Runs after the toolbar's title, buttons and listener are set above, so they apply in
        // this same pass.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * sourceId is not consulted; btnVerify's relay is the only one this binding creates. When no
     * listener is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener ClickListener = mClickListener;
        boolean ClickListenerJavaLangObjectNull = false;

        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {
            ClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): config
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): initial bind
        flag 4 (0x10L): title text empty
        flag 5 (0x20L): title text present
        flag 6 (0x40L): body text empty
        flag 7 (0x80L): body text present
    flag mapping end*/
}
