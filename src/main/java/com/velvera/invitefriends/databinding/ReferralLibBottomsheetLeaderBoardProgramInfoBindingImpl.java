/*
 * Binds the leaderboard program info bottom sheet. A page-info model fills three text views, and
 * two buttons pass their clicks to one listener set from outside. Setters store a variable, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes the flags out under the
 * lock and refreshes only the views whose bits are set. The included toolbar binding is watched as
 * local field 0, invalidated together with this binding and executed at the end of every pass.
 */
package com.velvera.invitefriends.databinding;

import ui.click.ClickForwarder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.invitefriends.R;

import app.invite.ReferralBindingAdapters;
import com.velvera.miner.BR;

public class ReferralLibBottomsheetLeaderBoardProgramInfoBindingImpl extends ReferralLibBottomsheetLeaderBoardProgramInfoBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots cover every mapped view, and the private constructor casts each slot to its
        // field type. Slots 0 to 5 are the views whose tags are cleared later, slot 6 is the
        // included toolbar, and slots 7 to 12 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar include hangs off root slot 0 and fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"referral_lib_layout_toolbar"},
            new int[] {6},
            new int[] {com.velvera.invitefriends.R.layout.referral_lib_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.guideLineStart, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.guideLineEnd, 10);
        sViewsWithIds.put(R.id.ivLeaderBoardBackground, 11);
        sViewsWithIds.put(R.id.ivLeaderBoard, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReferralLibBottomsheetLeaderBoardProgramInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 13-slot array that the private
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetLeaderBoardProgramInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of child objects watched for changes. Here that is only the toolbar
        // binding, which onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field.
        this.btnContinue.setTag(null);
        this.btnReferrals.setTag(null);
        // Links the toolbar binding to this one as its container, so it is treated as a child of
        // this binding.
        setContainedBinding(this.layoutToolbar);
        this.parentContainer.setTag(null);
        this.txtDescription.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Each forwarder carries this instance and a source id. _internalCallbackOnClick switches
        // on that id: 2 belongs to btnContinue and 1 to btnReferrals, as the listeners are
        // assigned in executeBindings.
        mCallback2 = new ClickForwarder(this, 2);
        mCallback1 = new ClickForwarder(this, 1);
        // Must run after the forwarders are created, because the first binding pass sets them as
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits are replaced by 0x10
                // alone. Both the 0x10 mask and the 0x12 mask contain that bit, so the next pass
                // runs every branch.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding has any pending bit. Only otherwise does it ask
            // the toolbar child.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.leaderboardProgramInfo == variableId) {
            setLeaderboardProgramInfo((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.baseConfig == variableId) {
            setBaseConfig((com.velvera.invitefriends.shared.model.ReferralConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderboardProgramInfo(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo LeaderboardProgramInfo) {
        this.mLeaderboardProgramInfo = LeaderboardProgramInfo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12, so the next pass rereads the title, subtitle and
            // description from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leaderboardProgramInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is set here, but no branch in executeBindings tests it. The click path reads
            // mClickListener at the moment a click arrives, so a new listener takes effect without
            // rewiring the buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig) {
        // Only stores the value: no dirty bit, notification or rebind request follows, and
        // executeBindings never reads mBaseConfig.
        this.mBaseConfig = BaseConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings follow one lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the count of 1 passed to super. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: they forward the view to the current listener, and do
        // nothing when no listener is set.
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
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo leaderboardProgramInfo = null;
        java.lang.String leaderboardProgramInfoInfoPageDescription = null;
        java.lang.String leaderboardProgramInfoInfoPageSubTitle = null;
        java.lang.String leaderboardProgramInfoInfoPageTitle = null;

        // For example, after setLeaderboardProgramInfo alone the flags are 0x2. Since 0x2 & 0x12
        // is nonzero, the texts refresh. Since 0x2 & 0x10 is zero, the listeners, selectors and
        // toolbar close flag are not reapplied.
        leaderboardProgramInfo = mLeaderboardProgramInfo;
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null model the three strings stay null and are still handed to the adapters
            // below, so the views get null rather than keeping their old text.
            if (leaderboardProgramInfo != null) {
                // read leaderboardProgramInfo.infoPageDescription
                leaderboardProgramInfoInfoPageDescription = leaderboardProgramInfo.getInfoPageDescription();
                // read leaderboardProgramInfo.infoPageSubTitle
                leaderboardProgramInfoInfoPageSubTitle = leaderboardProgramInfo.getInfoPageSubTitle();
                // read leaderboardProgramInfo.infoPageTitle
                leaderboardProgramInfoInfoPageTitle = leaderboardProgramInfo.getInfoPageTitle();
            }
        }
        // Only a full pass set by invalidateAll applies these fixed values.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback2);
            ReferralBindingAdapters.setButtonSelector(this.btnContinue, 0);
            this.btnReferrals.setOnClickListener(mCallback1);
            ReferralBindingAdapters.setButtonSelector(this.btnReferrals, 0);
            this.layoutToolbar.setShowClose(true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ReferralBindingAdapters.setTextFromHtml(this.txtDescription, leaderboardProgramInfoInfoPageDescription);
            ReferralBindingAdapters.setTextValue(this.txtSubTitle, leaderboardProgramInfoInfoPageSubTitle);
            ReferralBindingAdapters.setTextValue(this.txtTitle, leaderboardProgramInfoInfoPageTitle);
        }
        // Runs the toolbar's pending bindings after setShowClose, so that value lands in the same
        // pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutToolbar
        0x2L: leaderboardProgramInfo
        0x4L: clickListener
        0x10L: null
    flag mapping end*/
}
