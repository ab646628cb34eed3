/*
 * Binds the room-creation screen: it shows the current session's room share code, wires the copy,
 * share and start buttons to one shared listener, and configures the included toolbar. Each
 * setter, and each observed change, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and applies only the updates whose
 * mask matches. Each of the three buttons gets a numbered ClickForwarder. Its clicks come back to
 * _internalCallbackOnClick, which passes the clicked view to the listener set at that moment.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import ui.click.ClickForwarder;

public class FragmentMiningRoomCreationBindingImpl extends FragmentMiningRoomCreationBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The toolbar include sits in slot 0, the root container, and its
        // binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.velvera.miner.R.layout.layout_toolbar});
        // Views that have ids but no expressions take slots 7 to 11. Here the guidelines, title
        // and logo get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineStart, 7);
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineEnd, 8);
        sViewsWithIds.put(com.velvera.miner.R.id.guidelineBottom, 9);
        sViewsWithIds.put(com.velvera.miner.R.id.txtTitle, 10);
        sViewsWithIds.put(com.velvera.miner.R.id.ivLogo, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMiningRoomCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMiningRoomCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the current session and 1 is the toolbar binding, the
        // same order onFieldChange uses. The root ConstraintLayout is slot 0.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnCopy.setTag(null);
        this.btnShare.setTag(null);
        this.btnStartSession.setTag(null);
        this.layoutMainContainer.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.txtCryptoHint.setTag(null);
        this.txtRoomName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickForwarder(this, 3);
        mCallback19 = new ClickForwarder(this, 1);
        mCallback20 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of the 0x9 mask, so a full pass sets both
                // the fixed wiring and the share code.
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
        boolean variableSet = true;
        // Only ids 39 and 28 belong to this layout; any other id returns false.
        if (39 == variableId) {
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
    public void setCurrentSession(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel CurrentSession) {
        // Moves local field 0 to the new session, so observable changes in it reach
        // onChangeCurrentSession.
        updateRegistration(0, CurrentSession);
        this.mCurrentSession = CurrentSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is read when a click happens, so bit 0x4 drives no view update in
        // executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order in which the fields were registered. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentSession((com.velvera.miner.ui.home.mining.model.PoolModel) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.velvera.miner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentSession(com.velvera.miner.ui.home.mining.model.PoolModel CurrentSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.miner.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside both masks in executeBindings. The toolbar is rebound on
                    // every pass by executeBindingsOn regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCurrentSessionRoomInfoShareCode = null;
        com.velvera.miner.ui.home.mining.model.RoomInfo currentSessionRoomInfo = null;
        com.velvera.miner.ui.home.mining.model.PoolModel currentSession = mCurrentSession;

        // 0x9 is the session bit 0x1 plus the full-rebind bit 0x8. For example, setCurrentSession
        // alone leaves 0x1: 0x1 & 0x8 = 0, so the buttons are not re-wired, while 0x1 & 0x9 = 0x1,
        // so the code is refreshed. A null session or null room info leaves the code null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (currentSession != null) {
                    // read currentSession.roomInfo
                    currentSessionRoomInfo = currentSession.getRoomInfo();
                }


                if (currentSessionRoomInfo != null) {
                    // read currentSession.roomInfo.roomShareCode
                    androidxDatabindingViewDataBindingSafeUnboxCurrentSessionRoomInfoShareCode = currentSessionRoomInfo.getRoomShareCode();
                }
        }

        // The fixed wiring runs only on a full rebind, because none of it depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCopy.setOnClickListener(mCallback19);
            this.btnShare.setOnClickListener(mCallback20);
            this.btnStartSession.setOnClickListener(mCallback21);
            this.layoutToolbar.setAppTitle("");
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowProfile(true);
            BindingAdapters.setCryptoInstruction(this.txtCryptoHint, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setText(this.txtRoomName, androidxDatabindingViewDataBindingSafeUnboxCurrentSessionRoomInfoShareCode);
        }
        // The toolbar's bindings run in this pass, after its title and flags were set above.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same thing, so the listener has to tell copy, share and start
        // apart by the view it receives. If no listener is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
