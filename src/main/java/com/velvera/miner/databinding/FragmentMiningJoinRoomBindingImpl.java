/*
 * Binds the join-room screen by mapping the inflated view tree into typed fields and keeping a
 * home-menu item, a pool session and a click listener. Each setter, and each observed change, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes those bits and clears
 * them under the lock, and updates only the views whose inputs changed. The included toolbar
 * binding is invalidated, checked for pending work and executed together with this one. A click on
 * the join button reaches whatever listener is set at the moment of the click.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.binding.BindingAdapters;

import ui.click.ClickForwarder;

public class FragmentMiningJoinRoomBindingImpl extends FragmentMiningJoinRoomBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots in all. The toolbar include sits inside slot 1, the main container,
        // and its binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.velvera.miner.R.layout.layout_toolbar});
        // Views that have ids but no binding expressions get slots 7 to 12, after the tagged views
        // in 0 to 5 and the include in 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineStart, 7);
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineEnd, 8);
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineBottom, 9);
        sViewsWithIds.put(com.velvera.miner.R.id.lblRoomCode, 10);
        sViewsWithIds.put(com.velvera.miner.R.id.edtRoomCode, 11);
        sViewsWithIds.put(com.velvera.miner.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentMiningJoinRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMiningJoinRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the toolbar binding, 1 the home menu
        // and 2 the current session, matching the onFieldChange cases. Each cast reads the slot
        // that mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry binding markers.
        this.btnJoinRoom.setTag(null);
        this.ivLogo.setTag(null);
        this.layoutMainContainer.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRoomName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickForwarder(this, 1);
        // Starts with a full pass pending, so the first executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The masks 0x12 and 0x16 in executeBindings both
                // contain it, so it alone triggers every group of view updates. The field is
                // assigned rather than ORed, which drops the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the toolbar also counts, because executeBindings runs the toolbar's
        // bindings as part of its own pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61, 39 and 28 go to the three setters. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (61 == variableId) {
            setHomeMenu((com.velvera.miner.ui.home.mining.model.HomeMenu) variable);
        }
        else if (39 == variableId) {
            setCurrentSession((com.velvera.miner.ui.home.mining.model.PoolModel) variable);
        }
        else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMenu(@Nullable com.velvera.miner.ui.home.mining.model.HomeMenu HomeMenu) {
        // Moves the change observer on local field 1 from the previous menu to this one, so later
        // changes to it arrive in onChangeHomeMenu.
        updateRegistration(1, HomeMenu);
        this.mHomeMenu = HomeMenu;
        synchronized(this) {
            // Bit 0x2 drives the logo and the title. When no session is set, it also drives the
            // subtitle text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCurrentSession(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel CurrentSession) {
        updateRegistration(2, CurrentSession);
        this.mCurrentSession = CurrentSession;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is not observed, because _internalCallbackOnClick reads it when a click
        // happens. Bit 0x8 therefore has no view update tied to it in executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, so its observed data follows this
        // screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained toolbar. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.miner.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeHomeMenu((com.velvera.miner.ui.home.mining.model.HomeMenu) object, fieldId);
            case 2 :
                return onChangeCurrentSession((com.velvera.miner.ui.home.mining.model.PoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.miner.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only field id 0 is acted on. Bit 0x1 has no mask in executeBindings, and the toolbar is
        // rebound on every pass through executeBindingsOn anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMenu(com.velvera.miner.ui.home.mining.model.HomeMenu HomeMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentSession(com.velvera.miner.ui.home.mining.model.PoolModel CurrentSession, int fieldId) {
        if (fieldId == 0) {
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
        // Takes a copy of the flags and clears them under the lock. A setter that runs during this
        // pass then leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.miner.ui.home.mining.model.HomeMenu homeMenu = mHomeMenu;
        com.velvera.miner.ui.home.mining.model.PoolModel currentSession = mCurrentSession;
        java.lang.String txtRoomNameText = null;
        java.lang.String homeMenuMenuMedia = null;
        java.lang.String homeMenuMenuName = null;
        java.lang.String homeMenuMenuSubTitle = null;
        java.lang.String creatorRoomText = null;
        boolean currentSessionNotNull = false;

        // 0x12 means the menu changed or a full rebind is due. For example, after setHomeMenu
        // alone dirtyFlags is 0x2, and 0x2 & 0x12 = 0x2, so media and name are read. A null menu
        // leaves both null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (homeMenu != null) {
                    // read homeMenu.menuMedia
                    homeMenuMenuMedia = homeMenu.getMenuMedia();
                    // read homeMenu.menuName
                    homeMenuMenuName = homeMenu.getMenuName();
                }
        }
        // 0x16 covers the menu, the session and a full rebind, because the room-name text depends
        // on both variables. The branch bits 0x20 and 0x40 are set only in this local copy and are
        // never stored back.
        if ((dirtyFlags & 0x16L) != 0) {

                currentSessionNotNull = (currentSession) != (null);
            // pick which text branch has to be evaluated
            if (currentSessionNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The subtitle is read only when no session is set; with a session present this read is
        // skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                if (homeMenu != null) {
                    // read homeMenu.menuSubTitle
                    homeMenuMenuSubTitle = homeMenu.getMenuSubTitle();
                }
        }
        // Walks from the session to its room info, then the creator details, then the user name,
        // stopping at the first null. The user name can still be null when it is passed to the
        // room_creator_name format string.
        if ((dirtyFlags & 0x40L) != 0) {
                com.velvera.miner.ui.home.mining.model.RoomInfo currentSessionRoomInfo = null;
                com.velvera.miner.ui.home.mining.model.RoomCreatorInfo currentSessionRoomInfoCreatorDetails = null;
                java.lang.String currentSessionRoomInfoCreatorDetailsGetUserName = null;

                if (currentSession != null) {
                    // read currentSession.roomInfo
                    currentSessionRoomInfo = currentSession.getRoomInfo();
                }
                if (currentSessionRoomInfo != null) {
                    // read currentSession.roomInfo.creatorDetails
                    currentSessionRoomInfoCreatorDetails = currentSessionRoomInfo.getCreatorDetails();
                }
                if (currentSessionRoomInfoCreatorDetails != null) {
                    // read currentSession.roomInfo.creatorDetails.userName
                    currentSessionRoomInfoCreatorDetailsGetUserName = currentSessionRoomInfoCreatorDetails.getUserName();
                }
                creatorRoomText = this.txtRoomName.getResources().getString(com.velvera.miner.R.string.room_creator_name, currentSessionRoomInfoCreatorDetailsGetUserName);
        }
        // Example: setCurrentSession with a non-null session alone gives dirtyFlags 0x4. The 0x16
        // test passes and 0x40 is set, so the text becomes the formatted creator string. The image
        // and title, under mask 0x12, are left unchanged.
        if ((dirtyFlags & 0x16L) != 0) {
                // the creator's room while a session is set, else the menu subtitle
                txtRoomNameText = currentSessionNotNull ? creatorRoomText : homeMenuMenuSubTitle;
        }

        // Runs only on a full rebind, because the click wiring and the fixed toolbar settings
        // never depend on the variables.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnJoinRoom.setOnClickListener(mCallback10);
            this.layoutToolbar.setAppTitle("");
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowProfile(true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The placeholder drawable is passed along with the URL. With a null menu, the URL is
            // null.
            BindingAdapters.setImageUrl(this.ivLogo, homeMenuMenuMedia, AppCompatResources.getDrawable(this.ivLogo.getContext(), com.velvera.miner.R.drawable.ic_logo_placeholder), 1024);
            BindingAdapters.setText(this.txtTitle, homeMenuMenuName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.setText(this.txtRoomName, txtRoomNameText);
        }
        // Runs the toolbar's pending bindings in this same pass, after its values were set above.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId is not checked, because the join button is the only forwarder. If no listener
        // is set, the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
