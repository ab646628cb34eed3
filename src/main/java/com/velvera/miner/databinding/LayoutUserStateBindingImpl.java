/*
 * Binds a User and a click listener to a small user-state panel. Each setter marks what changed as
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits to
 * choose which views to refresh. Bit 0x1 stands for the user, 0x2 for the click listener and 0x4
 * for a full first bind. The balance text and formatted session time are rewritten whenever 0x1 or
 * 0x4 is set. The close button gets a ClickForwarder once, and each tap goes through
 * _internalCallbackOnClick to whichever listener is stored at that moment, so replacing the
 * listener needs no view update.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.miner.R;

import app.binding.Alerts;
import app.binding.BindingAdapters;

import ui.click.ClickForwarder;

public class LayoutUserStateBindingImpl extends LayoutUserStateBinding implements ClickForwarder.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills. Slots 5 to 13 are found by
        // ID. Slots 0 to 4 are not listed here; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.H0, 5);
        sViewsWithIds.put(R.id.X, 6);
        sViewsWithIds.put(R.id.S, 7);
        sViewsWithIds.put(R.id.r1, 8);
        sViewsWithIds.put(R.id.k1, 9);
        sViewsWithIds.put(R.id.c0, 10);
        sViewsWithIds.put(R.id.j1, 11);
        sViewsWithIds.put(R.id.m1, 12);
        sViewsWithIds.put(R.id.n1, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // OnClick Listeners, for handling events.
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // runtime values
    private long mDirtyFlags = -1L;
    
    public LayoutUserStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutUserStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the user is field 0, registered in
        // setUser. Each cast pairs a bindings slot with the superclass parameter in the same
        // position, so reordering either side puts views in the wrong fields or fails the cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // These views were located without the ID table, and their tags are reset to null once the
        // fields hold them.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvFocusTime.setTag(null);
        this.tvTotalEarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickForwarder(this, 1);
        // Sets 0x4 so the first executeBindings attaches the click handler, starts the floating
        // effect and fills both text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x4 and the 0x5 masks
                // in executeBindings, so no earlier bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x2 for the listener, even though no
            // view reads the listener during binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 and 29 match the IDs that setUser and setClickLister pass to notifyPropertyChanged.
        // Any other ID leaves everything unchanged and returns false.
        if (113 == variableId) {
            setUser((com.velvera.miner.ui.user.model.User) variable);
        }
        else if (29 == variableId) {
            setClickLister((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.miner.ui.user.model.User User) {
        // Registers the user as observable field 0 before storing it, so later change
        // notifications from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        // Several setter calls made before the pass runs are merged through the ORed flags into
        // one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setClickLister(@Nullable android.view.View.OnClickListener clickLister) {
                // The listener is only stored. The tap handler reads mClickLister when the button
                // is pressed, which is why setting it changes no view.
                this.mClickLister = clickLister;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        // Only fieldId 0 marks the user dirty; notifications for any other property ID are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set by another thread while the
            // views update stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserTotalSessionTime = null;
        long userTotalSessionTime = 0;
        java.lang.String userBalanceWithCurrency = null;
        com.velvera.miner.ui.user.model.User user = mUser;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAppAlertsDUserTotalSessionTime = null;

        // 0x5 covers the user bit (0x1) and the full bind (0x4). After setUser alone, dirtyFlags
        // is 0x1, so this block and the text block run but the 0x4 block does not. With a null
        // user, the time falls back to 0L before Alerts.formatTime and the balance to null.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read user.totalSessionTime
                    userTotalSessionTime = (user) != null ? user.getTotalSessionTime() : 0L;
                    // read Alerts.formatTime(user.totalSessionTime)
                    androidxDatabindingViewDataBindingSafeUnboxAppAlertsDUserTotalSessionTime = Alerts.formatTime(userTotalSessionTime);
                    // read user.balanceWithCurrency
                    userBalanceWithCurrency = (user) != null ? user.getBalanceWithCurrency() : null;


                    androidxDatabindingViewDataBindingSafeUnboxUserTotalSessionTime = androidxDatabindingViewDataBindingSafeUnboxAppAlertsDUserTotalSessionTime;
        }
        // Runs only on a full bind, so the click handler and the floating effect are set once. The
        // 0x2 bit from setClickLister never reaches this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback7);
            BindingAdapters.startFloatingEffect(this.tvTotalEarning, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts come from the same local copy of mUser, so a user swapped during the pass
            // cannot mix values from two users.
            BindingAdapters.setValue(this.tvBalance, userBalanceWithCurrency);
            BindingAdapters.setValue(this.tvFocusTime, androidxDatabindingViewDataBindingSafeUnboxUserTotalSessionTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickLister
        android.view.View.OnClickListener clickLister = mClickLister;
        // clickLister != null
        boolean clickListerJavaLangObjectNull = false;



        // A tap while no listener is stored does nothing. sourceId is not checked because this
        // binding creates only one forwarder.
        clickListerJavaLangObjectNull = (clickLister) != (null);
        if (clickListerJavaLangObjectNull) {




            clickLister.onClick(callbackArg_0);
        }
    }
}
