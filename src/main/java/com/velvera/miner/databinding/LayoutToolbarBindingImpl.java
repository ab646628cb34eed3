/*
 * Keeps the toolbar's views in step with its variables through a bit set of dirty flags. Every
 * setter stores its value, sets its own bit, fires notifyPropertyChanged and requests a rebind;
 * the User is also observed, so its property changes set narrower bits through onFieldChange.
 * executeBindings later takes and clears all bits at once and pushes only the affected values into
 * views through BindingAdapters. Clicks on the back, notification, switch and settings views go
 * through four ClickRelay objects to _internalCallbackOnClick, while the profile views share one
 * ClickListenerWrapper; both paths end at the same clickListener variable.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import app.prefs.AvatarCatalog;

/**
 * Implements RelayCallback so this binding can be passed to each ClickRelay constructor as its
 * callback.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding implements ui.relay.ClickRelay.RelayCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts to bind and no id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are click listeners for the four views wired on full rebinds; each is created once in
     * the constructor and never replaced, so those views always keep the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private ClickListenerWrapper mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns an array with 12 slots; the private constructor
     * below reads every slot from 0 to 11.
     */
    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only one observable, the User at local field 0, is
     * ever registered; slot 0 holds the Toolbar.
     */
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag records this
        // binding on the root so a later bind call on the same view can find it.
        this.btnBack.setTag(null);
        this.btnNotification.setTag(null);
        this.btnSwitch.setTag(null);
        this.groupUserDetails.setTag(null);
        this.ivSettings.setTag(null);
        this.toolbar.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvTotal.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ui.relay.ClickRelay(this, 3);
        mCallback33 = new ui.relay.ClickRelay(this, 1);
        mCallback36 = new ui.relay.ClickRelay(this, 4);
        mCallback34 = new ui.relay.ClickRelay(this, 2);
        // Starts with only the 0x2000 bit set, which every mask in executeBindings includes, so
        // the first pass writes all views and installs the relays and the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone is enough because every test in
                // executeBindings includes that bit, so other bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings, which clears them
            // all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setStaticData((AvatarCatalog) variable);
        }
        else if (104 == variableId) {
            setShowProfile((Boolean) variable);
        }
        else if (105 == variableId) {
            setShowSetting((Boolean) variable);
        }
        else if (25 == variableId) {
            setAppTitle((String) variable);
        }
        else if (109 == variableId) {
            setSubTitle((String) variable);
        }
        else if (100 == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (103 == variableId) {
            setShowNotification((Boolean) variable);
        }
        else if (113 == variableId) {
            setUser((com.velvera.miner.ui.user.model.User) variable);
        }
        else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setShowSwitch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaticData(@Nullable AvatarCatalog StaticData) {
        this.mStaticData = StaticData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        // requestRebind defers the work, so several setters called in a row lead to one
        // executeBindings pass that handles all their bits.
        super.requestRebind();
    }
    @Override
    public void setShowProfile(@Nullable Boolean ShowProfile) {
        this.mShowProfile = ShowProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowSetting(@Nullable Boolean ShowSetting) {
        this.mShowSetting = ShowSetting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setAppTitle(@Nullable String AppTitle) {
        this.mAppTitle = AppTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setShowBack(@Nullable Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowNotification(@Nullable Boolean ShowNotification) {
        this.mShowNotification = ShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.velvera.miner.ui.user.model.User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.miner.ui.user.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.miner.ui.user.model.User User, int fieldId) {
        // Field id 0 is the library's id for a change to all properties, so it is treated like a
        // new User and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so all views in this pass see one consistent
        // snapshot even if a setter runs meanwhile.
        AvatarCatalog staticData = mStaticData;
        Boolean showProfileBoolean = mShowProfile;
        Boolean showSettingBoolean = mShowSetting;
        java.lang.String appTitle = mAppTitle;
        java.lang.String subTitle = mSubTitle;
        Boolean showBackBoolean = mShowBack;
        Boolean showNotificationBoolean = mShowNotification;
        com.velvera.miner.ui.user.model.User user = mUser;
        android.view.View.OnClickListener clickListener = mClickListener;
        Boolean showSwitchBoolean = mShowSwitch;
        // These defaults apply when a branch is skipped or its source is null. Each view write
        // below tests the same mask as the read that feeds it, so a default never overwrites a
        // view whose source did not change.
        boolean showProfile = false;
        boolean showSetting = false;
        boolean showBack = false;
        boolean showNotification = false;
        java.lang.String userPhoto = null;
        java.lang.String userName = null;
        java.lang.String userBalanceWithCurrency = null;
        ClickListenerWrapper clickListenerAndroidViewViewOnClickListener = null;
        boolean showSwitch = false;
        double userCoinBalance = 0.0;
        Integer androidIdValueUserString = null;
        com.velvera.miner.ui.user.model.AvatarModel staticDataFindById = null;

        if ((dirtyFlags & 0x2004L) != 0) {
                // safeUnbox maps a null Boolean to false instead of throwing, so an unset flag
                // passes false to setVisible.
                showProfile = ViewDataBinding.safeUnbox(showProfileBoolean);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                showSetting = ViewDataBinding.safeUnbox(showSettingBoolean);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                showBack = ViewDataBinding.safeUnbox(showBackBoolean);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                showNotification = ViewDataBinding.safeUnbox(showNotificationBoolean);
        }
        // 0x3c03 is the union of the four user masks below (0x2801, 0x2001, 0x3001, 0x2403), so
        // all User reads are skipped at once when none of them applies.
        if ((dirtyFlags & 0x3c03L) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (user != null) {
                        // read user.name
                        userName = user.getName();
                    }
            }
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (user != null) {
                        // read user.balanceWithCurrency
                        userBalanceWithCurrency = user.getBalanceWithCurrency();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (user != null) {
                        // read user.coinBalance
                        userCoinBalance = user.getCoinBalance();
                    }
            }
            // This branch also runs on 0x2 alone, when only the catalog changed, so the photo is
            // read again to look up the new catalog. With a catalog holding a matching entry, that
            // entry's icon Integer goes to setImageResourceId; with no catalog, null is passed.
            if ((dirtyFlags & 0x2403L) != 0) {

                    if (user != null) {
                        // read user.photo
                        userPhoto = user.getPhoto();
                    }


                    // read StaticData.findById(user.photo)
                    staticDataFindById = (staticData) != null ? staticData.findById(userPhoto) : null;

                    // read StaticData.findById(user.photo)?.icon
                    androidIdValueUserString = staticDataFindById != null ? staticDataFindById.getIcon() : null;
            }
        }
        if ((dirtyFlags & 0x2100L) != 0) {

                // When clickListener is null, the wrapper is not touched and the local stays null,
                // so the four profile views are given a null listener below.
                if (clickListener != null) {
                    // the wrapper is reused across rebinds
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new ClickListenerWrapper();
                    }
                    clickListenerAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                showSwitch = ViewDataBinding.safeUnbox(showSwitchBoolean);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

                BindingAdapters.setVisible(this.btnBack, showBack);
        }
        // Runs only on a full invalidation: it installs the relays and sets the switch's checked
        // state from UserSession, so a later UserSession change shows only after invalidateAll
        // runs again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnBack.setOnClickListener(mCallback36);
            this.btnNotification.setOnClickListener(mCallback35);
            this.btnSwitch.setOnClickListener(mCallback33);
            this.ivSettings.setOnClickListener(mCallback34);
            this.btnSwitch.setChecked(app.prefs.UserSession.INSTANCE.isNotificationOn());
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                BindingAdapters.setVisible(this.btnNotification, showNotification);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                BindingAdapters.setVisible(this.btnSwitch, showSwitch);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

                BindingAdapters.setVisible(this.groupUserDetails, showProfile);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

                BindingAdapters.setVisible(this.ivSettings, showSetting);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

                // All four profile views share the one wrapper instance, so a new clickListener
                // only swaps the wrapper's inner listener.
                this.tvAmount.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.tvName.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.tvTotal.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.userImage.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

                BindingAdapters.setValue(this.tvAmount, userBalanceWithCurrency);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

                BindingAdapters.setValue(this.tvName, userName);
        }
        // The coin balance stays 0.0 when there is no User, so tvTotal is still given a number.
        if ((dirtyFlags & 0x3001L) != 0) {

                BindingAdapters.setNumericAdverb(this.tvTotal, userCoinBalance, null, null, "#.####");
        }
        if ((dirtyFlags & 0x2020L) != 0) {

                BindingAdapters.setValue(this.txtSubTitle, subTitle);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

                BindingAdapters.setValue(this.txtTitle, appTitle);
        }
        if ((dirtyFlags & 0x2403L) != 0) {

                BindingAdapters.setImageResourceId(this.userImage, androidIdValueUserString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        switch(sourceId) {
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickListenerJavaLangObjectNull = (clickListener) != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets the profile views keep one OnClickListener object while the listener it forwards to
     * changes between rebinds.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        /**
         * Stores the listener even when it is null but then returns null, so the caller gets no
         * wrapper to install; otherwise it returns itself for passing to setOnClickListener.
         */
        public ClickListenerWrapper withListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
