/*
 * Binds a bottom sheet layout to an AdLoaderDebugger model and to one shared View.OnClickListener,
 * showing each tracked load or initialization state as text, a status style, an enabled button or
 * an active group. The constructor gathers 91 views with mapBindings and passes them to the
 * superclass. It wraps 14 buttons in ClickForwarder instances keyed by ids 1 to 14, then asks for
 * a first full bind. The setters and the model's change notifications only set bits in
 * mDirtyFlags, under synchronized(this), and request a rebind. executeBindings later takes those
 * bits and refreshes only the views whose bits are set, while every click reaches
 * _internalCallbackOnClick and goes to whatever listener is current then.
 */
package com.fenrinix.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinix.data.R;

import adapters.ViewBindingAdapters;

import com.velvera.miner.BR;

import ui.click.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so the forwarders created in the constructor can call
 * back into _internalCallbackOnClick with their id. The mutable state is mDirtyFlags, always read
 * and written inside synchronized(this), plus the inherited mAdLoaderDebugger and mClickListener
 * fields that the two setters assign.
 */
public class BottomsheetAdloaderDebuggerBindingImpl extends BottomsheetAdloaderDebuggerBinding implements ClickForwarder.ClickCallback
{

    /**
     * Always null, so mapBindings is given no included layouts to resolve for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings must put that view; the
     * constructor then reads those slots by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs once when the class loads, so every instance shares one map; no code in this class
     * writes to it after this block.
     */
    static
    {
        sIncludes = null;
        // Holds 48 entries with slots 43 to 90 in a row, one per put below; no slot is used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked case: the view with id R.id.X0 ends up in bindings[43], which the private
        // constructor casts to MaterialTextView.
        sViewsWithIds.put(R.id.X0, 43);
        sViewsWithIds.put(R.id.N, 44);
        sViewsWithIds.put(R.id.H, 45);
        sViewsWithIds.put(R.id.G, 46);
        sViewsWithIds.put(R.id.F, 47);
        sViewsWithIds.put(R.id.B, 48);
        sViewsWithIds.put(R.id.A, 49);
        sViewsWithIds.put(R.id.y0, 50);
        sViewsWithIds.put(R.id.c1, 51);
        sViewsWithIds.put(R.id.x0, 52);
        sViewsWithIds.put(R.id.W0, 53);
        sViewsWithIds.put(R.id.g0, 54);
        sViewsWithIds.put(R.id.h0, 55);
        sViewsWithIds.put(R.id.i0, 56);
        sViewsWithIds.put(R.id.j0, 57);
        sViewsWithIds.put(R.id.S, 58);
        sViewsWithIds.put(R.id.d1, 59);
        sViewsWithIds.put(R.id.T, 60);
        sViewsWithIds.put(R.id.U, 61);
        sViewsWithIds.put(R.id.d0, 62);
        sViewsWithIds.put(R.id.e0, 63);
        sViewsWithIds.put(R.id.b0, 64);
        sViewsWithIds.put(R.id.c0, 65);
        sViewsWithIds.put(R.id.X, 66);
        sViewsWithIds.put(R.id.Y, 67);
        sViewsWithIds.put(R.id.V, 68);
        sViewsWithIds.put(R.id.W, 69);
        sViewsWithIds.put(R.id.Z, 70);
        sViewsWithIds.put(R.id.a0, 71);
        sViewsWithIds.put(R.id.k0, 72);
        sViewsWithIds.put(R.id.e1, 73);
        sViewsWithIds.put(R.id.l0, 74);
        sViewsWithIds.put(R.id.m0, 75);
        sViewsWithIds.put(R.id.o0, 76);
        sViewsWithIds.put(R.id.p0, 77);
        sViewsWithIds.put(R.id.n0, 78);
        sViewsWithIds.put(R.id.z0, 79);
        sViewsWithIds.put(R.id.q0, 80);
        sViewsWithIds.put(R.id.f1, 81);
        sViewsWithIds.put(R.id.r0, 82);
        sViewsWithIds.put(R.id.s0, 83);
        sViewsWithIds.put(R.id.v0, 84);
        sViewsWithIds.put(R.id.w0, 85);
        sViewsWithIds.put(R.id.t0, 86);
        sViewsWithIds.put(R.id.u0, 87);
        sViewsWithIds.put(R.id.f0, 88);
        sViewsWithIds.put(R.id.g1, 89);
        // The highest slot is 90, so the array from mapBindings must hold at least 91 entries;
        // that is why the public constructor passes 91 as the count.
        sViewsWithIds.put(R.id.S0, 90);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN field is final, set once in the constructor and attached to one button when
     * bit 0x80000 is processed. This one carries id 12 and goes on btnIronsourceDebugger;
     * mCallback15 just above carries id 11 and goes on btnFairbidInter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Carries id 5; executeBindings attaches it to btnApplovinWaterFallInter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Carries id 9; executeBindings attaches it to btnFairbidDebug.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Carries id 4; executeBindings attaches it to btnApplovinWaterFallReward.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Carries id 10; executeBindings attaches it to btnFairbidReward.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Carries id 3; executeBindings attaches it to btnApplovinDebugger.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Carries id 7; executeBindings attaches it to btnApplovinInter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Carries id 2; executeBindings attaches it to btnSend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries id 8; executeBindings attaches it to btnApplovinTopBid.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Carries id 1, the first case in _internalCallbackOnClick; executeBindings attaches it to
     * btnClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries id 13; executeBindings attaches it to btnIronsourceReward.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Carries id 6; executeBindings attaches it to btnApplovinReward.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Carries id 14, the highest id in use; executeBindings attaches it to btnIronsourceInter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point. It walks the view tree under root once through mapBindings and hands the
     * filled array to the private constructor, which does all the typed wiring.
     */
    public BottomsheetAdloaderDebuggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 91 slots, indices 0 to 90. Slots 43 to 90 come from sViewsWithIds and the
        // lower slots are filled by mapBindings from the layout's own binding markers, so the
        // count must cover the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the exact view type the superclass constructor expects, in its parameter
     * order. If the layout puts a different view type in a slot, this fails with a
     * ClassCastException when the binding is created, not later.
     */
    private BottomsheetAdloaderDebuggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; the
        // AdLoaderDebugger, registered as local field 0 in setAdLoaderDebugger, is that only one.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[80]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (com.google.android.material.textview.MaterialTextView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[84]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[89]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find the view, so the
        // view's tag is free again for other code. This runs for each bound view through
        // txtLibInitializationStatus.
        this.btnApplovinDebugger.setTag(null);
        this.btnApplovinInter.setTag(null);
        this.btnApplovinReward.setTag(null);
        this.btnApplovinTopBid.setTag(null);
        this.btnApplovinWaterFallInter.setTag(null);
        this.btnApplovinWaterFallReward.setTag(null);
        this.btnClose.setTag(null);
        this.btnFairbidDebug.setTag(null);
        this.btnFairbidInter.setTag(null);
        this.btnFairbidReward.setTag(null);
        this.btnIronsourceDebugger.setTag(null);
        this.btnIronsourceInter.setTag(null);
        this.btnIronsourceReward.setTag(null);
        this.btnSend.setTag(null);
        this.fairBidGroup.setTag(null);
        this.groupIronSource.setTag(null);
        // Clears the tag on layoutMainContainer as well, so it gets the same treatment as the
        // other bound views.
        this.layoutMainContainer.setTag(null);
        this.lblConsentStatus.setTag(null);
        this.loadingText1.setTag(null);
        this.loadingText2.setTag(null);
        this.loadingText3.setTag(null);
        this.loadingText4.setTag(null);
        this.loadingText5.setTag(null);
        this.loadingText6.setTag(null);
        this.loadingText7.setTag(null);
        this.loadingText8.setTag(null);
        this.loadingText9.setTag(null);
        this.maxAdsGroup.setTag(null);
        this.txtApplovinInitStatus.setTag(null);
        this.txtApplovinInterHasLoaded.setTag(null);
        this.txtApplovinRewardHasLoaded.setTag(null);
        this.txtApplovinTopBidHasLoaded.setTag(null);
        this.txtApplovinWaterFallInterHasLoaded.setTag(null);
        this.txtApplovinWaterFallRewardHasLoaded.setTag(null);
        this.txtBannerInitStatus.setTag(null);
        this.txtConsentShownStatus.setTag(null);
        this.txtFairBidInitStatus.setTag(null);
        this.txtFairbidInterHasLoaded.setTag(null);
        this.txtFairbidRewardHasLoaded.setTag(null);
        this.txtIronSourceInitStatus.setTag(null);
        this.txtIronSourceInterHasLoaded.setTag(null);
        this.txtIronSourceRewardHasLoaded.setTag(null);
        this.txtLibInitializationStatus.setTag(null);
        // Links this binding to root so the binding can later be looked up from the root view; it
        // must run after the tags above are cleared.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickForwarder(this, 11);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. The ids
        // run from 1 to 14 with no gaps or repeats across the 14 forwarders created here.
        mCallback16 = new ClickForwarder(this, 12);
        // mCallback9 gets id 5, matched by case 5 below.
        mCallback9 = new ClickForwarder(this, 5);
        // mCallback13 gets id 9, matched by case 9 below.
        mCallback13 = new ClickForwarder(this, 9);
        // mCallback8 gets id 4, matched by case 4 below.
        mCallback8 = new ClickForwarder(this, 4);
        // mCallback14 gets id 10, matched by case 10 below.
        mCallback14 = new ClickForwarder(this, 10);
        // mCallback7 gets id 3, matched by case 3 below.
        mCallback7 = new ClickForwarder(this, 3);
        // mCallback11 gets id 7, matched by case 7 below.
        mCallback11 = new ClickForwarder(this, 7);
        // mCallback6 gets id 2, matched by case 2 below.
        mCallback6 = new ClickForwarder(this, 2);
        // mCallback12 gets id 8, matched by case 8 below.
        mCallback12 = new ClickForwarder(this, 8);
        // mCallback5 gets id 1, matched by case 1 below.
        mCallback5 = new ClickForwarder(this, 1);
        // mCallback17 gets id 13, matched by case 13 below.
        mCallback17 = new ClickForwarder(this, 13);
        // mCallback10 gets id 6, matched by case 6 below.
        mCallback10 = new ClickForwarder(this, 6);
        // mCallback18 gets id 14, matched by case 14 below.
        mCallback18 = new ClickForwarder(this, 14);
        // Must come after the forwarders are created, because the first executeBindings attaches
        // them to the buttons. At this point mDirtyFlags still holds the all-ones value from its
        // field initializer; invalidateAll replaces it with 0x80000.
        invalidateAll();
    }

    /**
     * Marks everything for refresh. Bit 0x80000 is part of every mask in executeBindings, so the
     * next pass reruns all model reads and view updates and also reattaches the 14 click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Any other pending bits are dropped, but nothing is
                // lost, because 0x80000 on its own already makes every block run.
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock so the lock is held only for the flag write; the rebind itself
        // runs later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is pending, for example right after a setter or a model
     * notification and before executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that the setters and executeBindings use, so it
        // never sees a half-finished snapshot-and-clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. It returns true for BR.clickListener and BR.adLoaderDebugger
     * and false for any other id, so callers can tell the variable is not used by this layout. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.adLoaderDebugger == variableId) {
            setAdLoaderDebugger((com.fenrinix.data.base.debugger.model.AdLoaderDebugger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x2. No view needs to be rebound for the new listener,
     * because every case in _internalCallbackOnClick reads mClickListener at click time. Passing
     * null makes later clicks do nothing.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that its clickListener property changed.
        notifyPropertyChanged(BR.clickListener);
        // Schedules a pass; mask 0xffffd leaves out 0x2, so a pass caused only by this setter
        // reads no model values and updates no views.
        super.requestRebind();
    }
    /**
     * Swaps the observed model. updateRegistration(0, ...) moves the change listener from the old
     * debugger to the new one under local field id 0, matching case 0 in onFieldChange, and
     * passing null drops the old one. Bit 0x1 is in all 17 model masks, so the next pass rereads
     * every property; listeners are not reattached because 0x80000 is not set.
     */
    @Override
    public void setAdLoaderDebugger(@Nullable com.fenrinix.data.base.debugger.model.AdLoaderDebugger AdLoaderDebugger) {
        // Registration comes first so that a change fired by the new debugger from here on reaches
        // onChangeAdLoaderDebugger.
        updateRegistration(0, AdLoaderDebugger);
        // If AdLoaderDebugger is null, executeBindings falls back to null states and false
        // booleans, so labels read "No", "Not Initialized" or "HasAdLoaded:null" and every load
        // button is disabled.
        this.mAdLoaderDebugger = AdLoaderDebugger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adLoaderDebugger);
        super.requestRebind();
    }

    /**
     * Called back by the base class when an observed object reports a change. Only local field 0,
     * the debugger, is ever registered, so any other id returns false. A true result makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAdLoaderDebugger((com.fenrinix.data.base.debugger.model.AdLoaderDebugger) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the BR id of the changed property into one dirty bit so that executeBindings refreshes
     * only the views that depend on it. Worked case: BR.hasMaxAdInterAds sets 0x400, and in the
     * next pass only mask 0x80401 matches, so only btnApplovinInter, loadingText4 and
     * txtApplovinInterHasLoaded change. An unknown property id returns false and schedules
     * nothing.
     */
    private boolean onChangeAdLoaderDebugger(com.fenrinix.data.base.debugger.model.AdLoaderDebugger AdLoaderDebugger, int fieldId) {
        // BR._all means the whole object changed, so it reuses bit 0x1, the same bit as replacing
        // the debugger, which every model mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasAllAdLoadedCompletedInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.wasFenriNixInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.consentRequired) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.wasConsentShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.wasAppLovinMediatorInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hasMaxAdWaterfallRewardAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.hasMaxAdWaterfallInterAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.hasMaxAdRewardAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hasMaxAdInterAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.hasMaxAdWaterfallTopAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.wasFairBidMediatorInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFairBidRewardAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFairBidInterAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.wasIronSourceMediatorInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.hasIronSourceRewardAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.hasIronSourceInterAds) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.wasBannerInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Reached for any property this layout does not display, so such changes cause no rebind.
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads the model values needed by each set
     * mask into locals, then it writes those locals into views under the same masks. A view
     * therefore only ever receives a value read in this same pass, and blocks whose mask is clear
     * leave their views untouched.
     */
    @Override
    protected void executeBindings() {
        // Dirty bits are 0x1 debugger replaced or all properties changed, 0x2 click listener, and
        // 0x4 hasAllAdLoadedCompletedInitialized. Then 0x8 wasFenriNixInitialized, 0x10
        // consentRequired, 0x20 wasConsentShown and 0x40 wasAppLovinMediatorInitialized. Then 0x80
        // to 0x800 the five MaxAd states, 0x1000 to 0x4000 the FairBid states, 0x8000 to 0x20000
        // the IronSource states, 0x40000 wasBannerInitialized and 0x80000 full invalidation.
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step. A change that arrives
        // while this pass is running sets fresh bits and gets its own pass, instead of being wiped
        // by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every property in this pass comes from the same debugger even
        // if the setter swaps it meanwhile.
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger adLoaderDebugger = mAdLoaderDebugger;
        // 0xffffd is every bit from 0x1 to 0x80000 except 0x2. A pass caused only by
        // setClickListener therefore skips all model reads.
        long dirtyFlagsOrEmptyVarAdLoader = (dirtyFlags & 0xffffdL);
        // Each mask from here on is 0x80000 (full invalidation) plus 0x1 (debugger replaced or all
        // changed) plus one property bit. Worked case: 0xc0001 is 0x80000 + 0x40000 + 0x1, the
        // banner state.
        long dirtyFlagsOrEmptyDataRestrictVarAllGroupVis = (dirtyFlags & 0xc0001L);
        long dirtyFlagsOrEmptyDataRestrictVarWasFenriNixInitialized = (dirtyFlags & 0x80009L);
        // 0x80005 pairs the shared bits with 0x4 for hasAllAdLoadedCompletedInitialized.
        long dirtyFlagsOrEmptyInverseVarAllAdLoadCompletedInit = (dirtyFlags & 0x80005L);
        long dirtyFlagsOrEmptyDataRestrictVarWasMediatorInitialized = (dirtyFlags & 0x80041L);
        // 0x88001 pairs the shared bits with 0x8000 for wasIronSourceMediatorInitialized.
        long dirtyFlagsOrEmptyDataRestrictVarWasIronSourceMediatorInitialized = (dirtyFlags & 0x88001L);
        long dirtyFlagsOrEmptyGetHasIronSourceInterAds = (dirtyFlags & 0xa0001L);
        long dirtyFlagsOrEmptyGetHasIronSourceRewardAds = (dirtyFlags & 0x90001L);
        long dirtyFlagsOrEmptyDataRestrictVarWasFairBidMediatorInitialized = (dirtyFlags & 0x81001L);
        long dirtyFlagsOrEmptyDataRestrictVarHasConsentShown = (dirtyFlags & 0x80021L);
        long dirtyFlagsOrEmptyDataRestrictVarIsConsentRequired = (dirtyFlags & 0x80011L);
        long dirtyFlagsOrEmptyGetHasFairBidInterAds = (dirtyFlags & 0x84001L);
        long dirtyFlagsOrEmptyGetHasFairBidRewardAds = (dirtyFlags & 0x82001L);
        long dirtyFlagsOrEmptyGetHasMaxAdInterAds = (dirtyFlags & 0x80401L);
        long dirtyFlagsOrEmptyGetHasMaxAdRewardAds = (dirtyFlags & 0x80201L);
        long dirtyFlagsOrEmptyGetHasMaxAdWaterfallInterAds = (dirtyFlags & 0x80101L);
        long dirtyFlagsOrEmptyGetHasMaxAdWaterfallRewardAds = (dirtyFlags & 0x80081L);
        long dirtyFlagsOrEmptyGetHasMaxAdWaterfallTopAds = (dirtyFlags & 0x80801L);

        // Locals start as null or false. These defaults are what the views receive when the
        // debugger is null; when a mask is clear they are never written, because the update blocks
        // below use the same masks.
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerWasBannerInitialized = null;
        boolean adLoaderDebuggerWasBannerInitializedInitStateCaseLoaded = false;
        java.lang.String adLoaderDebuggerWasBannerInitializedString = null;
        boolean adLoaderDebuggerWasConsentShownBooleanFalse = false;
        java.lang.String adLoaderDebuggerWasConsentShownString = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerWasAppLovinMediatorInitialized = null;
        boolean adLoaderDebuggerWasAppLovinMediatorInitializedInitStateCaseLoaded = false;
        java.lang.String adLoaderDebuggerWasAppLovinMediatorInitializedString = null;
        boolean adLoaderDebuggerIsConsentRequired = false;
        java.lang.String adLoaderDebuggerIsConsentRequiredBooleanTrueStringYes = null;
        boolean adLoaderDebuggerWasFenriNixInitializedBooleanFalse = false;
        java.lang.String adLoaderDebuggerWasFenriNixInitializedString = null;
        boolean adLoaderDebuggerHasAllAdLoadCompletedInit = false;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasFairBidInterAds = null;
        boolean adLoaderDebuggerHasFairBidInterAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasFairBidInterAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasFairBidRewardAds = null;
        boolean adLoaderDebuggerHasFairBidRewardAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasFairBidRewardAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasIronSourceInterAds = null;
        boolean adLoaderDebuggerHasIronSourceInterAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasIronSourceInterAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasIronSourceRewardAds = null;
        boolean adLoaderDebuggerHasIronSourceRewardAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasIronSourceRewardAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasMaxAdInterAds = null;
        boolean adLoaderDebuggerHasMaxAdInterAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasMaxAdInterAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasMaxAdRewardAds = null;
        boolean adLoaderDebuggerHasMaxAdRewardAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasMaxAdRewardAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasMaxAdWaterfallInterAds = null;
        boolean adLoaderDebuggerHasMaxAdWaterfallInterAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasMaxAdWaterfallInterAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasMaxAdWaterfallRewardAds = null;
        boolean adLoaderDebuggerHasMaxAdWaterfallRewardAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasMaxAdWaterfallRewardAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerHasMaxAdWaterfallTopAds = null;
        boolean adLoaderDebuggerHasMaxAdWaterfallTopAdsInitStateCaseLoaded = false;
        java.lang.String stringFormatAdLoaderDebuggerHasMaxAdWaterfallTopAds = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerWasFairBidMediatorInitialized = null;
        boolean adLoaderDebuggerWasFairBidMediatorInitializedInitStateCaseLoaded = false;
        java.lang.String adLoaderDebuggerWasFairBidMediatorInitializedString = null;
        com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState adLoaderDebuggerWasIronSourceMediatorInitialized = null;
        boolean adLoaderDebuggerWasIronSourceMediatorInitializedInitStateCaseLoaded = false;
        java.lang.String adLoaderDebuggerWasIronSourceMediatorInitializedString = null;

        // The outer guard skips every read at once when no model-related bit is set.
        if ((dirtyFlagsOrEmptyVarAdLoader) != 0) {
            // Banner state: the raw enum, a Loaded check and its name() text, each derived only
            // when 0x40000, 0x1 or 0x80000 is set.
            if ((dirtyFlagsOrEmptyDataRestrictVarAllGroupVis) != 0) {

                    // read adLoaderDebugger.wasBannerInitialized
                    adLoaderDebuggerWasBannerInitialized = (adLoaderDebugger != null) ? adLoaderDebugger.getWasBannerInitialized() : null;

                    // read (adLoaderDebugger.wasBannerInitialized) == (InitializationState.Loaded)
                    adLoaderDebuggerWasBannerInitializedInitStateCaseLoaded = adLoaderDebuggerWasBannerInitialized == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read adLoaderDebugger.wasBannerInitialized.name()
                    adLoaderDebuggerWasBannerInitializedString = (adLoaderDebuggerWasBannerInitialized) != null ? adLoaderDebuggerWasBannerInitialized.name() : null;
            }
            // Consent-shown flag: a null debugger reads as false and shows "No".
            if ((dirtyFlagsOrEmptyDataRestrictVarHasConsentShown) != 0) {

                    // read adLoaderDebugger.wasConsentShown
                    adLoaderDebuggerWasConsentShownBooleanFalse = (adLoaderDebugger != null) ? adLoaderDebugger.getWasConsentShown() : false;

                    if((dirtyFlagsOrEmptyDataRestrictVarHasConsentShown) != 0) {
                        if((adLoaderDebuggerWasConsentShownBooleanFalse)) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read adLoaderDebugger.wasConsentShown ? "Yes" : "No"
                    adLoaderDebuggerWasConsentShownString = ((adLoaderDebuggerWasConsentShownBooleanFalse) ? ("Yes") : ("No"));
            }
            // Mediator state for maxAdsGroup: read, checked against Loaded and turned into its
            // name() text, the same way as the banner state.
            if ((dirtyFlagsOrEmptyDataRestrictVarWasMediatorInitialized) != 0) {

                    // read adLoaderDebugger.wasAppLovinMediatorInitialized
                    adLoaderDebuggerWasAppLovinMediatorInitialized = (adLoaderDebugger != null) ? adLoaderDebugger.getWasAppLovinMediatorInitialized() : null;

                    // read (adLoaderDebugger.wasAppLovinMediatorInitialized) == (InitializationState.Loaded)
                    adLoaderDebuggerWasAppLovinMediatorInitializedInitStateCaseLoaded = adLoaderDebuggerWasAppLovinMediatorInitialized == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read adLoaderDebugger.wasAppLovinMediatorInitialized.name()
                    adLoaderDebuggerWasAppLovinMediatorInitializedString = (adLoaderDebuggerWasAppLovinMediatorInitialized) != null ? adLoaderDebuggerWasAppLovinMediatorInitialized.name() : null;
            }
            // Consent-required flag: false when the debugger is null; its "Yes"/"No" text goes to
            // lblConsentStatus.
            if ((dirtyFlagsOrEmptyDataRestrictVarIsConsentRequired) != 0) {

                    // read adLoaderDebugger.isConsentRequired
                    adLoaderDebuggerIsConsentRequired = (adLoaderDebugger != null) ? adLoaderDebugger.isConsentRequired() : false;

                    if((dirtyFlagsOrEmptyDataRestrictVarIsConsentRequired) != 0) {
                        if((adLoaderDebuggerIsConsentRequired)) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read adLoaderDebugger.isConsentRequired ? "Yes" : "No"
                    adLoaderDebuggerIsConsentRequiredBooleanTrueStringYes = ((adLoaderDebuggerIsConsentRequired) ? ("Yes") : ("No"));
            }
            // Library-initialized flag: true gives "Initialized", and false or a null debugger
            // gives "Not Initialized".
            if ((dirtyFlagsOrEmptyDataRestrictVarWasFenriNixInitialized) != 0) {

                    // read adLoaderDebugger.wasFenriNixInitialized
                    adLoaderDebuggerWasFenriNixInitializedBooleanFalse = (adLoaderDebugger != null) ? adLoaderDebugger.getWasFenriNixInitialized() : false;

                    if((dirtyFlagsOrEmptyDataRestrictVarWasFenriNixInitialized) != 0) {
                        if((adLoaderDebuggerWasFenriNixInitializedBooleanFalse)) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read adLoaderDebugger.wasFenriNixInitialized ? "Initialized" : "Not Initialized"
                    adLoaderDebuggerWasFenriNixInitializedString = ((adLoaderDebuggerWasFenriNixInitializedBooleanFalse) ? ("Initialized") : ("Not Initialized"));
            }
            // Only the boolean is needed; it becomes btnSend's enabled state, so a null debugger
            // leaves btnSend disabled.
            if ((dirtyFlagsOrEmptyInverseVarAllAdLoadCompletedInit) != 0) {

                    // read adLoaderDebugger.hasAllAdLoadedCompletedInitialized
                    adLoaderDebuggerHasAllAdLoadCompletedInit = (adLoaderDebugger != null) ? adLoaderDebugger.getHasAllAdLoadedCompletedInitialized() : false;
            }
            // Each HasLoaded block keeps the raw enum for setLoadingState, a Loaded check for the
            // button and status style, and a label. String concatenation turns a null state into
            // "HasAdLoaded:null", while Loaded gives "HasAdLoaded:Loaded".
            if ((dirtyFlagsOrEmptyGetHasFairBidInterAds) != 0) {

                    // read adLoaderDebugger.hasFairBidInterAds
                    adLoaderDebuggerHasFairBidInterAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasFairBidInterAds() : null;

                    // read (adLoaderDebugger.hasFairBidInterAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasFairBidInterAdsInitStateCaseLoaded = adLoaderDebuggerHasFairBidInterAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasFairBidInterAds.name()
                    stringFormatAdLoaderDebuggerHasFairBidInterAds = "HasAdLoaded:" + ((adLoaderDebuggerHasFairBidInterAds) != null ? adLoaderDebuggerHasFairBidInterAds.name() : null);
            }
            // Same pattern as above for the FairBid reward state, feeding btnFairbidReward,
            // loadingText6 and txtFairbidRewardHasLoaded.
            if ((dirtyFlagsOrEmptyGetHasFairBidRewardAds) != 0) {

                    // read adLoaderDebugger.hasFairBidRewardAds
                    adLoaderDebuggerHasFairBidRewardAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasFairBidRewardAds() : null;

                    // read (adLoaderDebugger.hasFairBidRewardAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasFairBidRewardAdsInitStateCaseLoaded = adLoaderDebuggerHasFairBidRewardAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasFairBidRewardAds.name()
                    stringFormatAdLoaderDebuggerHasFairBidRewardAds = "HasAdLoaded:" + ((adLoaderDebuggerHasFairBidRewardAds) != null ? adLoaderDebuggerHasFairBidRewardAds.name() : null);
            }
            // Same pattern for the IronSource interstitial state, feeding btnIronsourceInter and
            // loadingText9.
            if ((dirtyFlagsOrEmptyGetHasIronSourceInterAds) != 0) {

                    // read adLoaderDebugger.hasIronSourceInterAds
                    adLoaderDebuggerHasIronSourceInterAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasIronSourceInterAds() : null;

                    // read (adLoaderDebugger.hasIronSourceInterAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasIronSourceInterAdsInitStateCaseLoaded = adLoaderDebuggerHasIronSourceInterAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasIronSourceInterAds.name()
                    stringFormatAdLoaderDebuggerHasIronSourceInterAds = "HasAdLoaded:" + ((adLoaderDebuggerHasIronSourceInterAds) != null ? adLoaderDebuggerHasIronSourceInterAds.name() : null);
            }
            // Same pattern for the IronSource reward state, feeding btnIronsourceReward and
            // loadingText8.
            if ((dirtyFlagsOrEmptyGetHasIronSourceRewardAds) != 0) {

                    // read adLoaderDebugger.hasIronSourceRewardAds
                    adLoaderDebuggerHasIronSourceRewardAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasIronSourceRewardAds() : null;

                    // read (adLoaderDebugger.hasIronSourceRewardAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasIronSourceRewardAdsInitStateCaseLoaded = adLoaderDebuggerHasIronSourceRewardAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasIronSourceRewardAds.name()
                    stringFormatAdLoaderDebuggerHasIronSourceRewardAds = "HasAdLoaded:" + ((adLoaderDebuggerHasIronSourceRewardAds) != null ? adLoaderDebuggerHasIronSourceRewardAds.name() : null);
            }
            // Same pattern for hasMaxAdInterAds, feeding btnApplovinInter and loadingText4.
            if ((dirtyFlagsOrEmptyGetHasMaxAdInterAds) != 0) {

                    // read adLoaderDebugger.hasMaxAdInterAds
                    adLoaderDebuggerHasMaxAdInterAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasMaxAdInterAds() : null;

                    // read (adLoaderDebugger.hasMaxAdInterAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasMaxAdInterAdsInitStateCaseLoaded = adLoaderDebuggerHasMaxAdInterAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasMaxAdInterAds.name()
                    stringFormatAdLoaderDebuggerHasMaxAdInterAds = "HasAdLoaded:" + ((adLoaderDebuggerHasMaxAdInterAds) != null ? adLoaderDebuggerHasMaxAdInterAds.name() : null);
            }
            // Same pattern for hasMaxAdRewardAds, feeding btnApplovinReward and loadingText3.
            if ((dirtyFlagsOrEmptyGetHasMaxAdRewardAds) != 0) {

                    // read adLoaderDebugger.hasMaxAdRewardAds
                    adLoaderDebuggerHasMaxAdRewardAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasMaxAdRewardAds() : null;

                    // read (adLoaderDebugger.hasMaxAdRewardAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasMaxAdRewardAdsInitStateCaseLoaded = adLoaderDebuggerHasMaxAdRewardAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasMaxAdRewardAds.name()
                    stringFormatAdLoaderDebuggerHasMaxAdRewardAds = "HasAdLoaded:" + ((adLoaderDebuggerHasMaxAdRewardAds) != null ? adLoaderDebuggerHasMaxAdRewardAds.name() : null);
            }
            // Same pattern for hasMaxAdWaterfallInterAds, feeding btnApplovinWaterFallInter and
            // loadingText2.
            if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallInterAds) != 0) {

                    // read adLoaderDebugger.hasMaxAdWaterfallInterAds
                    adLoaderDebuggerHasMaxAdWaterfallInterAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasMaxAdWaterfallInterAds() : null;

                    // read (adLoaderDebugger.hasMaxAdWaterfallInterAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasMaxAdWaterfallInterAdsInitStateCaseLoaded = adLoaderDebuggerHasMaxAdWaterfallInterAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasMaxAdWaterfallInterAds.name()
                    stringFormatAdLoaderDebuggerHasMaxAdWaterfallInterAds = "HasAdLoaded:" + ((adLoaderDebuggerHasMaxAdWaterfallInterAds) != null ? adLoaderDebuggerHasMaxAdWaterfallInterAds.name() : null);
            }
            // Same pattern for hasMaxAdWaterfallRewardAds, feeding btnApplovinWaterFallReward and
            // loadingText1.
            if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallRewardAds) != 0) {

                    // read adLoaderDebugger.hasMaxAdWaterfallRewardAds
                    adLoaderDebuggerHasMaxAdWaterfallRewardAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasMaxAdWaterfallRewardAds() : null;

                    // read (adLoaderDebugger.hasMaxAdWaterfallRewardAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasMaxAdWaterfallRewardAdsInitStateCaseLoaded = adLoaderDebuggerHasMaxAdWaterfallRewardAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasMaxAdWaterfallRewardAds.name()
                    stringFormatAdLoaderDebuggerHasMaxAdWaterfallRewardAds = "HasAdLoaded:" + ((adLoaderDebuggerHasMaxAdWaterfallRewardAds) != null ? adLoaderDebuggerHasMaxAdWaterfallRewardAds.name() : null);
            }
            // Same pattern for hasMaxAdWaterfallTopAds, feeding btnApplovinTopBid and
            // loadingText5.
            if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallTopAds) != 0) {

                    // read adLoaderDebugger.hasMaxAdWaterfallTopAds
                    adLoaderDebuggerHasMaxAdWaterfallTopAds = (adLoaderDebugger != null) ? adLoaderDebugger.getHasMaxAdWaterfallTopAds() : null;

                    // read (adLoaderDebugger.hasMaxAdWaterfallTopAds) == (InitializationState.Loaded)
                    adLoaderDebuggerHasMaxAdWaterfallTopAdsInitStateCaseLoaded = adLoaderDebuggerHasMaxAdWaterfallTopAds == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read "HasAdLoaded:" + adLoaderDebugger.hasMaxAdWaterfallTopAds.name()
                    stringFormatAdLoaderDebuggerHasMaxAdWaterfallTopAds = "HasAdLoaded:" + ((adLoaderDebuggerHasMaxAdWaterfallTopAds) != null ? adLoaderDebuggerHasMaxAdWaterfallTopAds.name() : null);
            }
            // Mediator state for fairBidGroup: the Loaded check toggles the group and the status
            // style, and name() gives the status text.
            if ((dirtyFlagsOrEmptyDataRestrictVarWasFairBidMediatorInitialized) != 0) {

                    // read adLoaderDebugger.wasFairBidMediatorInitialized
                    adLoaderDebuggerWasFairBidMediatorInitialized = (adLoaderDebugger != null) ? adLoaderDebugger.getWasFairBidMediatorInitialized() : null;

                    // read (adLoaderDebugger.wasFairBidMediatorInitialized) == (InitializationState.Loaded)
                    adLoaderDebuggerWasFairBidMediatorInitializedInitStateCaseLoaded = adLoaderDebuggerWasFairBidMediatorInitialized == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read adLoaderDebugger.wasFairBidMediatorInitialized.name()
                    adLoaderDebuggerWasFairBidMediatorInitializedString = (adLoaderDebuggerWasFairBidMediatorInitialized) != null ? adLoaderDebuggerWasFairBidMediatorInitialized.name() : null;
            }
            // Mediator state for groupIronSource, handled exactly like the FairBid mediator block.
            if ((dirtyFlagsOrEmptyDataRestrictVarWasIronSourceMediatorInitialized) != 0) {

                    // read adLoaderDebugger.wasIronSourceMediatorInitialized
                    adLoaderDebuggerWasIronSourceMediatorInitialized = (adLoaderDebugger != null) ? adLoaderDebugger.getWasIronSourceMediatorInitialized() : null;

                    // read (adLoaderDebugger.wasIronSourceMediatorInitialized) == (InitializationState.Loaded)
                    adLoaderDebuggerWasIronSourceMediatorInitializedInitStateCaseLoaded = adLoaderDebuggerWasIronSourceMediatorInitialized == com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState.Loaded;
                    // read adLoaderDebugger.wasIronSourceMediatorInitialized.name()
                    adLoaderDebuggerWasIronSourceMediatorInitializedString = (adLoaderDebuggerWasIronSourceMediatorInitialized) != null ? adLoaderDebuggerWasIronSourceMediatorInitialized.name() : null;
            }
        }
        // Write phase. The button is enabled only when its state is exactly Loaded, so any other
        // state or null disables it.
        if ((dirtyFlagsOrEmptyGetHasMaxAdInterAds) != 0) {
            this.btnApplovinInter.setEnabled(adLoaderDebuggerHasMaxAdInterAdsInitStateCaseLoaded);
            // setLoadingState receives the raw enum, which may be null, not the derived boolean.
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText4, adLoaderDebuggerHasMaxAdInterAds);
            ViewBindingAdapters.setStatusActive(this.txtApplovinInterHasLoaded, adLoaderDebuggerHasMaxAdInterAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinInterHasLoaded, stringFormatAdLoaderDebuggerHasMaxAdInterAds);
        }
        // Same write pattern for the reward slot: button, loadingText3, status style and label.
        if ((dirtyFlagsOrEmptyGetHasMaxAdRewardAds) != 0) {
            this.btnApplovinReward.setEnabled(adLoaderDebuggerHasMaxAdRewardAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText3, adLoaderDebuggerHasMaxAdRewardAds);
            ViewBindingAdapters.setStatusActive(this.txtApplovinRewardHasLoaded, adLoaderDebuggerHasMaxAdRewardAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinRewardHasLoaded, stringFormatAdLoaderDebuggerHasMaxAdRewardAds);
        }
        // Same write pattern for the top bid slot, using loadingText5.
        if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallTopAds) != 0) {
            this.btnApplovinTopBid.setEnabled(adLoaderDebuggerHasMaxAdWaterfallTopAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText5, adLoaderDebuggerHasMaxAdWaterfallTopAds);
            ViewBindingAdapters.setStatusActive(this.txtApplovinTopBidHasLoaded, adLoaderDebuggerHasMaxAdWaterfallTopAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinTopBidHasLoaded, stringFormatAdLoaderDebuggerHasMaxAdWaterfallTopAds);
        }
        // Same write pattern for the waterfall interstitial slot, using loadingText2.
        if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallInterAds) != 0) {
            this.btnApplovinWaterFallInter.setEnabled(adLoaderDebuggerHasMaxAdWaterfallInterAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText2, adLoaderDebuggerHasMaxAdWaterfallInterAds);
            ViewBindingAdapters.setStatusActive(this.txtApplovinWaterFallInterHasLoaded, adLoaderDebuggerHasMaxAdWaterfallInterAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinWaterFallInterHasLoaded, stringFormatAdLoaderDebuggerHasMaxAdWaterfallInterAds);
        }
        // Same write pattern for the waterfall reward slot, using loadingText1.
        if ((dirtyFlagsOrEmptyGetHasMaxAdWaterfallRewardAds) != 0) {
            this.btnApplovinWaterFallReward.setEnabled(adLoaderDebuggerHasMaxAdWaterfallRewardAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText1, adLoaderDebuggerHasMaxAdWaterfallRewardAds);
            ViewBindingAdapters.setStatusActive(this.txtApplovinWaterFallRewardHasLoaded, adLoaderDebuggerHasMaxAdWaterfallRewardAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinWaterFallRewardHasLoaded, stringFormatAdLoaderDebuggerHasMaxAdWaterfallRewardAds);
        }
        // Same write pattern for the FairBid interstitial slot, using loadingText7.
        if ((dirtyFlagsOrEmptyGetHasFairBidInterAds) != 0) {
            this.btnFairbidInter.setEnabled(adLoaderDebuggerHasFairBidInterAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText7, adLoaderDebuggerHasFairBidInterAds);
            ViewBindingAdapters.setStatusActive(this.txtFairbidInterHasLoaded, adLoaderDebuggerHasFairBidInterAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtFairbidInterHasLoaded, stringFormatAdLoaderDebuggerHasFairBidInterAds);
        }
        // Same write pattern for the FairBid reward slot, using loadingText6.
        if ((dirtyFlagsOrEmptyGetHasFairBidRewardAds) != 0) {
            this.btnFairbidReward.setEnabled(adLoaderDebuggerHasFairBidRewardAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText6, adLoaderDebuggerHasFairBidRewardAds);
            ViewBindingAdapters.setStatusActive(this.txtFairbidRewardHasLoaded, adLoaderDebuggerHasFairBidRewardAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtFairbidRewardHasLoaded, stringFormatAdLoaderDebuggerHasFairBidRewardAds);
        }
        // Same write pattern for the IronSource interstitial slot, using loadingText9.
        if ((dirtyFlagsOrEmptyGetHasIronSourceInterAds) != 0) {
            this.btnIronsourceInter.setEnabled(adLoaderDebuggerHasIronSourceInterAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText9, adLoaderDebuggerHasIronSourceInterAds);
            ViewBindingAdapters.setStatusActive(this.txtIronSourceInterHasLoaded, adLoaderDebuggerHasIronSourceInterAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtIronSourceInterHasLoaded, stringFormatAdLoaderDebuggerHasIronSourceInterAds);
        }
        // Same write pattern for the IronSource reward slot, using loadingText8.
        if ((dirtyFlagsOrEmptyGetHasIronSourceRewardAds) != 0) {
            this.btnIronsourceReward.setEnabled(adLoaderDebuggerHasIronSourceRewardAdsInitStateCaseLoaded);
            com.fenrinix.data.base.view.utility.FenriNixBindingAdaptersUtil.setLoadingState(this.loadingText8, adLoaderDebuggerHasIronSourceRewardAds);
            ViewBindingAdapters.setStatusActive(this.txtIronSourceRewardHasLoaded, adLoaderDebuggerHasIronSourceRewardAdsInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtIronSourceRewardHasLoaded, stringFormatAdLoaderDebuggerHasIronSourceRewardAds);
        }
        // btnSend depends only on hasAllAdLoadedCompletedInitialized, with no per-state Loaded
        // check.
        if ((dirtyFlagsOrEmptyInverseVarAllAdLoadCompletedInit) != 0) {
            this.btnSend.setEnabled(adLoaderDebuggerHasAllAdLoadCompletedInit);
        }
        // The group and the status line both follow the same Loaded check, so they always agree
        // after a pass.
        if ((dirtyFlagsOrEmptyDataRestrictVarWasFairBidMediatorInitialized) != 0) {
            ViewBindingAdapters.setGroupActive(this.fairBidGroup, adLoaderDebuggerWasFairBidMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setStatusActive(this.txtFairBidInitStatus, adLoaderDebuggerWasFairBidMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtFairBidInitStatus, adLoaderDebuggerWasFairBidMediatorInitializedString);
        }
        // The IronSource group and status line follow one shared Loaded check, like the FairBid
        // pair above.
        if ((dirtyFlagsOrEmptyDataRestrictVarWasIronSourceMediatorInitialized) != 0) {
            ViewBindingAdapters.setGroupActive(this.groupIronSource, adLoaderDebuggerWasIronSourceMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setStatusActive(this.txtIronSourceInitStatus, adLoaderDebuggerWasIronSourceMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtIronSourceInitStatus, adLoaderDebuggerWasIronSourceMediatorInitializedString);
        }
        // Only text is set here; no status style depends on consentRequired.
        if ((dirtyFlagsOrEmptyDataRestrictVarIsConsentRequired) != 0) {
            ViewBindingAdapters.setText(this.lblConsentStatus, adLoaderDebuggerIsConsentRequiredBooleanTrueStringYes);
        }
        // maxAdsGroup and txtApplovinInitStatus follow the wasAppLovinMediatorInitialized Loaded
        // check.
        if ((dirtyFlagsOrEmptyDataRestrictVarWasMediatorInitialized) != 0) {
            ViewBindingAdapters.setGroupActive(this.maxAdsGroup, adLoaderDebuggerWasAppLovinMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setStatusActive(this.txtApplovinInitStatus, adLoaderDebuggerWasAppLovinMediatorInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtApplovinInitStatus, adLoaderDebuggerWasAppLovinMediatorInitializedString);
        }
        // Banner state updates only its status line.
        if ((dirtyFlagsOrEmptyDataRestrictVarAllGroupVis) != 0) {
            ViewBindingAdapters.setStatusActive(this.txtBannerInitStatus, adLoaderDebuggerWasBannerInitializedInitStateCaseLoaded);
            ViewBindingAdapters.setText(this.txtBannerInitStatus, adLoaderDebuggerWasBannerInitializedString);
        }
        // The raw boolean drives the status style and its "Yes"/"No" form drives the text.
        if ((dirtyFlagsOrEmptyDataRestrictVarHasConsentShown) != 0) {
            ViewBindingAdapters.setStatusActive(this.txtConsentShownStatus, adLoaderDebuggerWasConsentShownBooleanFalse);
            ViewBindingAdapters.setText(this.txtConsentShownStatus, adLoaderDebuggerWasConsentShownString);
        }
        // The raw boolean drives the status style and its "Initialized"/"Not Initialized" form
        // drives the text.
        if ((dirtyFlagsOrEmptyDataRestrictVarWasFenriNixInitialized) != 0) {
            ViewBindingAdapters.setStatusActive(this.txtLibInitializationStatus, adLoaderDebuggerWasFenriNixInitializedBooleanFalse);
            ViewBindingAdapters.setText(this.txtLibInitializationStatus, adLoaderDebuggerWasFenriNixInitializedString);
        }
        // Listeners are attached only on full invalidation, which the constructor requests, so
        // they are in place after the first pass. A later setClickListener needs no reattach,
        // because each forwarder routes to _internalCallbackOnClick, which reads mClickListener on
        // every click.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.btnApplovinDebugger.setOnClickListener(mCallback7);
            this.btnApplovinInter.setOnClickListener(mCallback11);
            this.btnApplovinReward.setOnClickListener(mCallback10);
            this.btnApplovinTopBid.setOnClickListener(mCallback12);
            this.btnApplovinWaterFallInter.setOnClickListener(mCallback9);
            this.btnApplovinWaterFallReward.setOnClickListener(mCallback8);
            this.btnClose.setOnClickListener(mCallback5);
            this.btnFairbidDebug.setOnClickListener(mCallback13);
            this.btnFairbidInter.setOnClickListener(mCallback15);
            this.btnFairbidReward.setOnClickListener(mCallback14);
            this.btnIronsourceDebugger.setOnClickListener(mCallback16);
            this.btnIronsourceInter.setOnClickListener(mCallback18);
            this.btnIronsourceReward.setOnClickListener(mCallback17);
            this.btnSend.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the id given to each forwarder in the constructor. All 14 cases have the same
        // body: they pass the clicked View to the current mClickListener, so that one listener
        // must tell buttons apart by the View it gets. An id outside 1 to 14 matches no case and
        // is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback5 on btnClose.
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // Copying mClickListener into a local before the null check means a concurrent
                // setClickListener(null) cannot turn the call below into a NullPointerException.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback6 on btnSend, which is clickable only while enabled, that
            // is once hasAllAdLoadedCompletedInitialized is true.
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
            // Id 11 comes from mCallback15 on btnFairbidInter.
            case 11: {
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
            // Id 12 comes from mCallback16 on btnIronsourceDebugger.
            case 12: {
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
            // Id 5 comes from mCallback9 on btnApplovinWaterFallInter.
            case 5: {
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
            // Id 9 comes from mCallback13 on btnFairbidDebug.
            case 9: {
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
            // Id 4 comes from mCallback8 on btnApplovinWaterFallReward.
            case 4: {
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
            // Id 10 comes from mCallback14 on btnFairbidReward.
            case 10: {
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
            // Id 3 comes from mCallback7 on btnApplovinDebugger.
            case 3: {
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
            // Id 7 comes from mCallback11 on btnApplovinInter.
            case 7: {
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
            // Id 6 comes from mCallback10 on btnApplovinReward.
            case 6: {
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
            // Id 8 comes from mCallback12 on btnApplovinTopBid.
            case 8: {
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
            // Id 13 comes from mCallback17 on btnIronsourceReward.
            case 13: {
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
            // Id 14, the last id, comes from mCallback18 on btnIronsourceInter.
            case 14: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // With no listener set, the click is dropped without error, as in every other
                    // case.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
