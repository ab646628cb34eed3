/*
 * Holds direct references to the id-bearing views of the ad-loader debugger layout, plus two
 * bindable variables, an AdLoaderDebugger and a click listener, whose setters a subclass
 * implements. The static inflate asks ViewDataBinding to inflate the layout and return the
 * matching binding, which hands each view to the protected constructor in a fixed order. The view
 * fields are final and set only there, so they stay the same objects for the binding's life. The
 * two variables can change at any time through their setters and are read back through the
 * getters.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger;

/** Binding of bottomsheet_adloader_debugger: its views and the two variables the Impl binds. */
public abstract class BottomsheetAdloaderDebuggerBinding extends ViewDataBinding {
    /**
     * This and the following MaterialButton fields, thirteen in all counting btnSend, are plain
     * references. Nothing in this class attaches a listener to any of them, so click handling is
     * set up outside this class, for example by a caller using the views directly.
     */
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinDebugger;
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinInter;
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinReward;
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinTopBid;
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinWaterFallInter;
    @NonNull public final com.google.android.material.button.MaterialButton btnApplovinWaterFallReward;
    /**
     * btnClose is an AppCompatImageView rather than a button, so it carries no button styling, but
     * it accepts a View.OnClickListener like any view.
     */
    @NonNull public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull public final com.google.android.material.button.MaterialButton btnFairbidDebug;
    @NonNull public final com.google.android.material.button.MaterialButton btnFairbidInter;
    @NonNull public final com.google.android.material.button.MaterialButton btnFairbidReward;
    @NonNull public final com.google.android.material.button.MaterialButton btnIronsourceDebugger;
    @NonNull public final com.google.android.material.button.MaterialButton btnIronsourceInter;
    @NonNull public final com.google.android.material.button.MaterialButton btnIronsourceReward;
    @NonNull public final com.google.android.material.button.MaterialButton btnSend;
    /**
     * A ConstraintLayout Group pushes its own visibility onto the views whose ids it references.
     * Setting one of these groups to GONE hides all its members at once, and a member's own
     * visibility can be overridden when the group next applies its value during layout.
     */
    @NonNull public final androidx.constraintlayout.widget.Group fairBidGroup;
    @NonNull public final androidx.constraintlayout.widget.Group groupIronSource;
    /**
     * The five Guideline fields draw nothing; they only anchor constraints. Moving one, for
     * instance by changing its guide percent in its layout params, shifts every view constrained
     * to it.
     */
    @NonNull public final androidx.constraintlayout.widget.Guideline view49;
    @NonNull public final androidx.constraintlayout.widget.Guideline view48;
    @NonNull public final androidx.constraintlayout.widget.Guideline view47;
    @NonNull public final androidx.constraintlayout.widget.Guideline view46;
    @NonNull public final androidx.constraintlayout.widget.Guideline view45;
    /**
     * view44 is a ConstraintLayout and layoutMainContainer a RelativeLayout. A child added to
     * either in code needs LayoutParams of that container's class to carry constraints or rules.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout view44;
    @NonNull public final android.widget.RelativeLayout layoutMainContainer;
    /**
     * From here the MaterialTextView fields are declared in no numeric order. The constructor
     * takes its parameters in this same declared order, so a subclass must follow that order, not
     * the numbers in the names.
     */
    @NonNull public final com.google.android.material.textview.MaterialTextView view58;
    @NonNull public final com.google.android.material.textview.MaterialTextView view60;
    @NonNull public final com.google.android.material.textview.MaterialTextView view61;
    @NonNull public final com.google.android.material.textview.MaterialTextView view68;
    @NonNull public final com.google.android.material.textview.MaterialTextView view69;
    @NonNull public final com.google.android.material.textview.MaterialTextView view66;
    @NonNull public final com.google.android.material.textview.MaterialTextView view67;
    @NonNull public final com.google.android.material.textview.MaterialTextView view70;
    @NonNull public final com.google.android.material.textview.MaterialTextView view71;
    @NonNull public final com.google.android.material.textview.MaterialTextView view64;
    @NonNull public final com.google.android.material.textview.MaterialTextView view65;
    @NonNull public final com.google.android.material.textview.MaterialTextView view62;
    @NonNull public final com.google.android.material.textview.MaterialTextView view63;
    @NonNull public final com.google.android.material.textview.MaterialTextView view88;
    @NonNull public final com.google.android.material.textview.MaterialTextView view54;
    @NonNull public final com.google.android.material.textview.MaterialTextView view55;
    @NonNull public final com.google.android.material.textview.MaterialTextView view56;
    @NonNull public final com.google.android.material.textview.MaterialTextView view57;
    /**
     * lblConsentStatus sits between numbered text views in both the field list and the
     * constructor. Inserting or moving a field here shifts every later parameter of the same type,
     * and the compiler will not flag it.
     */
    @NonNull public final com.google.android.material.textview.MaterialTextView lblConsentStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView view72;
    @NonNull public final com.google.android.material.textview.MaterialTextView view74;
    @NonNull public final com.google.android.material.textview.MaterialTextView view75;
    @NonNull public final com.google.android.material.textview.MaterialTextView view78;
    @NonNull public final com.google.android.material.textview.MaterialTextView view76;
    @NonNull public final com.google.android.material.textview.MaterialTextView view77;
    @NonNull public final com.google.android.material.textview.MaterialTextView view80;
    @NonNull public final com.google.android.material.textview.MaterialTextView view82;
    @NonNull public final com.google.android.material.textview.MaterialTextView view83;
    @NonNull public final com.google.android.material.textview.MaterialTextView view86;
    @NonNull public final com.google.android.material.textview.MaterialTextView view87;
    @NonNull public final com.google.android.material.textview.MaterialTextView view84;
    @NonNull public final com.google.android.material.textview.MaterialTextView view85;
    @NonNull public final com.google.android.material.textview.MaterialTextView view52;
    @NonNull public final com.google.android.material.textview.MaterialTextView view50;
    @NonNull public final com.google.android.material.textview.MaterialTextView view79;
    /**
     * The nine loadingText fields are typed as plain TextView rather than MaterialTextView, so
     * this binding offers only the TextView API on them.
     */
    @NonNull public final android.widget.TextView loadingText1;
    @NonNull public final android.widget.TextView loadingText2;
    @NonNull public final android.widget.TextView loadingText3;
    @NonNull public final android.widget.TextView loadingText4;
    @NonNull public final android.widget.TextView loadingText5;
    @NonNull public final android.widget.TextView loadingText6;
    @NonNull public final android.widget.TextView loadingText7;
    @NonNull public final android.widget.TextView loadingText8;
    @NonNull public final android.widget.TextView loadingText9;
    /**
     * maxAdsGroup is a third Group and behaves like fairBidGroup and groupIronSource: its
     * visibility is applied to the views it references.
     */
    @NonNull public final androidx.constraintlayout.widget.Group maxAdsGroup;
    /**
     * testLayoutAdContainer is a ConstraintLayout, so a child added to it in code without
     * constraints is placed at its top-left corner.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout testLayoutAdContainer;
    /**
     * Like the numbered ones, these MaterialTextView fields are final references. Reading or
     * writing their text goes straight to the view; the binding keeps no copy of it.
     */
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinInitStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinInterHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinRewardHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinTopBidHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinWaterFallInterHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtApplovinWaterFallRewardHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtBannerInitStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtConsentShownStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtFairBidInitStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtFairbidInterHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtFairbidRewardHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtIronSourceInitStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtIronSourceInterHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView txtIronSourceRewardHasLoaded;
    @NonNull public final com.google.android.material.textview.MaterialTextView view53;
    /**
     * txtLibInitializationStatus sits between view53 and view43, so the declared order again mixes
     * named and numbered text views of one type.
     */
    @NonNull public final com.google.android.material.textview.MaterialTextView txtLibInitializationStatus;
    @NonNull public final com.google.android.material.textview.MaterialTextView view43;
    /**
     * The last five fields are typed only as android.view.View, so this binding reaches just the
     * base View API on them, such as visibility and background.
     */
    @NonNull public final android.view.View view51;
    @NonNull public final android.view.View view59;
    @NonNull public final android.view.View view73;
    @NonNull public final android.view.View view81;
    @NonNull public final android.view.View view89;

    @Bindable
    protected AdLoaderDebugger mAdLoaderDebugger;

    /**
     * Same pattern as mAdLoaderDebugger: written by the subclass's setClickListener, null until
     * then, and returned unchanged by getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Called only from subclasses, with _localFieldCount telling ViewDataBinding how many
     * observable fields the subclass tracks. Most parameters share a type, so passing two of them
     * in swapped order still compiles and silently puts the wrong view in a field.
     */
    protected BottomsheetAdloaderDebuggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnApplovinDebugger,
            com.google.android.material.button.MaterialButton btnApplovinInter,
            com.google.android.material.button.MaterialButton btnApplovinReward,
            com.google.android.material.button.MaterialButton btnApplovinTopBid,
            com.google.android.material.button.MaterialButton btnApplovinWaterFallInter,
            com.google.android.material.button.MaterialButton btnApplovinWaterFallReward,
            androidx.appcompat.widget.AppCompatImageView btnClose,
            com.google.android.material.button.MaterialButton btnFairbidDebug,
            com.google.android.material.button.MaterialButton btnFairbidInter,
            com.google.android.material.button.MaterialButton btnFairbidReward,
            com.google.android.material.button.MaterialButton btnIronsourceDebugger,
            com.google.android.material.button.MaterialButton btnIronsourceInter,
            com.google.android.material.button.MaterialButton btnIronsourceReward,
            com.google.android.material.button.MaterialButton btnSend,
            androidx.constraintlayout.widget.Group fairBidGroup,
            androidx.constraintlayout.widget.Group groupIronSource,
            androidx.constraintlayout.widget.Guideline view49,
            androidx.constraintlayout.widget.Guideline view48,
            androidx.constraintlayout.widget.Guideline view47,
            androidx.constraintlayout.widget.Guideline view46,
            androidx.constraintlayout.widget.Guideline view45,
            androidx.constraintlayout.widget.ConstraintLayout view44,
            android.widget.RelativeLayout layoutMainContainer,
            com.google.android.material.textview.MaterialTextView view58,
            com.google.android.material.textview.MaterialTextView view60,
            com.google.android.material.textview.MaterialTextView view61,
            com.google.android.material.textview.MaterialTextView view68,
            com.google.android.material.textview.MaterialTextView view69,
            com.google.android.material.textview.MaterialTextView view66,
            com.google.android.material.textview.MaterialTextView view67,
            com.google.android.material.textview.MaterialTextView view70,
            com.google.android.material.textview.MaterialTextView view71,
            com.google.android.material.textview.MaterialTextView view64,
            com.google.android.material.textview.MaterialTextView view65,
            com.google.android.material.textview.MaterialTextView view62,
            com.google.android.material.textview.MaterialTextView view63,
            com.google.android.material.textview.MaterialTextView view88,
            com.google.android.material.textview.MaterialTextView view54,
            com.google.android.material.textview.MaterialTextView view55,
            com.google.android.material.textview.MaterialTextView view56,
            com.google.android.material.textview.MaterialTextView view57,
            com.google.android.material.textview.MaterialTextView lblConsentStatus,
            com.google.android.material.textview.MaterialTextView view72,
            com.google.android.material.textview.MaterialTextView view74,
            com.google.android.material.textview.MaterialTextView view75,
            com.google.android.material.textview.MaterialTextView view78,
            com.google.android.material.textview.MaterialTextView view76,
            com.google.android.material.textview.MaterialTextView view77,
            com.google.android.material.textview.MaterialTextView view80,
            com.google.android.material.textview.MaterialTextView view82,
            com.google.android.material.textview.MaterialTextView view83,
            com.google.android.material.textview.MaterialTextView view86,
            com.google.android.material.textview.MaterialTextView view87,
            com.google.android.material.textview.MaterialTextView view84,
            com.google.android.material.textview.MaterialTextView view85,
            com.google.android.material.textview.MaterialTextView view52,
            com.google.android.material.textview.MaterialTextView view50,
            com.google.android.material.textview.MaterialTextView view79,
            android.widget.TextView loadingText1,
            android.widget.TextView loadingText2,
            android.widget.TextView loadingText3,
            android.widget.TextView loadingText4,
            android.widget.TextView loadingText5,
            android.widget.TextView loadingText6,
            android.widget.TextView loadingText7,
            android.widget.TextView loadingText8,
            android.widget.TextView loadingText9,
            androidx.constraintlayout.widget.Group maxAdsGroup,
            androidx.constraintlayout.widget.ConstraintLayout testLayoutAdContainer,
            com.google.android.material.textview.MaterialTextView txtApplovinInitStatus,
            com.google.android.material.textview.MaterialTextView txtApplovinInterHasLoaded,
            com.google.android.material.textview.MaterialTextView txtApplovinRewardHasLoaded,
            com.google.android.material.textview.MaterialTextView txtApplovinTopBidHasLoaded,
            com.google.android.material.textview.MaterialTextView txtApplovinWaterFallInterHasLoaded,
            com.google.android.material.textview.MaterialTextView txtApplovinWaterFallRewardHasLoaded,
            com.google.android.material.textview.MaterialTextView txtBannerInitStatus,
            com.google.android.material.textview.MaterialTextView txtConsentShownStatus,
            com.google.android.material.textview.MaterialTextView txtFairBidInitStatus,
            com.google.android.material.textview.MaterialTextView txtFairbidInterHasLoaded,
            com.google.android.material.textview.MaterialTextView txtFairbidRewardHasLoaded,
            com.google.android.material.textview.MaterialTextView txtIronSourceInitStatus,
            com.google.android.material.textview.MaterialTextView txtIronSourceInterHasLoaded,
            com.google.android.material.textview.MaterialTextView txtIronSourceRewardHasLoaded,
            com.google.android.material.textview.MaterialTextView view53,
            com.google.android.material.textview.MaterialTextView txtLibInitializationStatus,
            com.google.android.material.textview.MaterialTextView view43,
            android.view.View view51,
            android.view.View view59,
            android.view.View view73,
            android.view.View view81,
            android.view.View view89) {
        // Java requires the super call first; it hands the binding component and root view to
        // ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, from the parameter of the same name. Java
        // rejects a constructor that leaves any final field unassigned, so a new field must be
        // added here as well.
        this.btnApplovinDebugger = btnApplovinDebugger;
        this.btnApplovinInter = btnApplovinInter;
        this.btnApplovinReward = btnApplovinReward;
        this.btnApplovinTopBid = btnApplovinTopBid;
        this.btnApplovinWaterFallInter = btnApplovinWaterFallInter;
        this.btnApplovinWaterFallReward = btnApplovinWaterFallReward;
        this.btnClose = btnClose;
        this.btnFairbidDebug = btnFairbidDebug;
        this.btnFairbidInter = btnFairbidInter;
        this.btnFairbidReward = btnFairbidReward;
        this.btnIronsourceDebugger = btnIronsourceDebugger;
        this.btnIronsourceInter = btnIronsourceInter;
        this.btnIronsourceReward = btnIronsourceReward;
        this.btnSend = btnSend;
        this.fairBidGroup = fairBidGroup;
        this.groupIronSource = groupIronSource;
        this.view49 = view49;
        this.view48 = view48;
        this.view47 = view47;
        this.view46 = view46;
        this.view45 = view45;
        this.view44 = view44;
        this.layoutMainContainer = layoutMainContainer;
        this.view58 = view58;
        this.view60 = view60;
        this.view61 = view61;
        this.view68 = view68;
        this.view69 = view69;
        this.view66 = view66;
        this.view67 = view67;
        this.view70 = view70;
        this.view71 = view71;
        this.view64 = view64;
        this.view65 = view65;
        this.view62 = view62;
        this.view63 = view63;
        this.view88 = view88;
        this.view54 = view54;
        this.view55 = view55;
        this.view56 = view56;
        this.view57 = view57;
        this.lblConsentStatus = lblConsentStatus;
        this.view72 = view72;
        this.view74 = view74;
        this.view75 = view75;
        this.view78 = view78;
        this.view76 = view76;
        this.view77 = view77;
        this.view80 = view80;
        this.view82 = view82;
        this.view83 = view83;
        this.view86 = view86;
        this.view87 = view87;
        this.view84 = view84;
        this.view85 = view85;
        this.view52 = view52;
        this.view50 = view50;
        this.view79 = view79;
        this.loadingText1 = loadingText1;
        this.loadingText2 = loadingText2;
        this.loadingText3 = loadingText3;
        this.loadingText4 = loadingText4;
        this.loadingText5 = loadingText5;
        this.loadingText6 = loadingText6;
        this.loadingText7 = loadingText7;
        this.loadingText8 = loadingText8;
        this.loadingText9 = loadingText9;
        this.maxAdsGroup = maxAdsGroup;
        this.testLayoutAdContainer = testLayoutAdContainer;
        this.txtApplovinInitStatus = txtApplovinInitStatus;
        this.txtApplovinInterHasLoaded = txtApplovinInterHasLoaded;
        this.txtApplovinRewardHasLoaded = txtApplovinRewardHasLoaded;
        this.txtApplovinTopBidHasLoaded = txtApplovinTopBidHasLoaded;
        this.txtApplovinWaterFallInterHasLoaded = txtApplovinWaterFallInterHasLoaded;
        this.txtApplovinWaterFallRewardHasLoaded = txtApplovinWaterFallRewardHasLoaded;
        this.txtBannerInitStatus = txtBannerInitStatus;
        this.txtConsentShownStatus = txtConsentShownStatus;
        this.txtFairBidInitStatus = txtFairBidInitStatus;
        this.txtFairbidInterHasLoaded = txtFairbidInterHasLoaded;
        this.txtFairbidRewardHasLoaded = txtFairbidRewardHasLoaded;
        this.txtIronSourceInitStatus = txtIronSourceInitStatus;
        this.txtIronSourceInterHasLoaded = txtIronSourceInterHasLoaded;
        this.txtIronSourceRewardHasLoaded = txtIronSourceRewardHasLoaded;
        this.view53 = view53;
        this.txtLibInitializationStatus = txtLibInitializationStatus;
        this.view43 = view43;
        this.view51 = view51;
        this.view59 = view59;
        this.view73 = view73;
        this.view81 = view81;
        // This is the last assignment. No listener or tag is set in this constructor, so this
        // class does no view setup beyond keeping references.
        this.view89 = view89;
    }

    /**
     * Left abstract, so the subclass decides how a new value is stored and applied.
     * getAdLoaderDebugger only reads mAdLoaderDebugger, so it reflects a new value once the
     * subclass's setter has written that field.
     */
    public abstract void setAdLoaderDebugger(@Nullable AdLoaderDebugger adLoaderDebugger);

    /**
     * Returns the stored debugger: null before any set, or after a null set.
     */
    @Nullable
    public AdLoaderDebugger getAdLoaderDebugger() {
        return mAdLoaderDebugger;
    }

    /**
     * Left to the subclass like setAdLoaderDebugger; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns mClickListener as last stored, possibly null.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal and returns the binding built
     * for it. When root is given it supplies the LayoutParams, and attachToRoot true also adds the
     * inflated view to root.
     */
    @NonNull
    public static BottomsheetAdloaderDebuggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The last argument is a null binding component, so no DataBindingComponent instance is
        // available to supply instance binding adapters for this layout; only static adapters
        // apply.
        return ViewDataBinding.<BottomsheetAdloaderDebuggerBinding>inflateInternal(inflater, R.layout.bottomsheet_adloader_debugger, root, attachToRoot, null);
    }
}
