/*
 * Data binding for a mining overlay layout that keeps views in step with a user config, a pool
 * model, a mining-animation flag and a click listener. Setters and observable change callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears that mask under a
 * lock and updates only the view groups whose bits are set. Two included dialog bindings receive
 * the pool, user config and listener, and are invalidated, checked and executed together with this
 * binding. Eight ClickForwarder instances route clicks into _internalCallbackOnClick, which calls
 * the listener bound at the moment of the click.
 */
package com.velvera.miner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.miner.R;
import com.velvera.miner.ui.home.mining.model.EstimatedEarningModel;
import com.velvera.miner.ui.home.mining.model.PoolModel;
import com.velvera.miner.ui.home.mining.model.RoomInfo;
import com.velvera.miner.ui.user.model.UserConfig;

import app.binding.BindingAdapters;

import ui.click.ClickForwarder;

public class LayoutMiningOverlayBindingImpl extends LayoutMiningOverlayBinding implements ClickForwarder.ClickCallback {

    /**
     * Puts the two included dialog layouts into the root view at slot 0; filled once in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 45, for views that mapBindings finds by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of the eight listeners below is a ClickForwarder with its own id from 1 to 8; all of
     * them call back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Bit mask of pending work: 0x1 user config, 0x2 people-info include, 0x4 end-session include,
     * 0x8 pool info, 0x10 animation flag, 0x20 click listener, 0x40 full rebind; starts at -1
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // 46 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The included bindings go into slots 22 and 23; the private constructor casts those slots
        // to the dialog binding types.
        sIncludes.setIncludes(0, new String[]{"dialog_mining_people_info", "dialog_end_session"}, new int[]{22, 23}, new int[]{R.layout.dialog_mining_people_info, R.layout.dialog_end_session});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.P0, 24);
        sViewsWithIds.put(R.id.I0, 25);
        sViewsWithIds.put(R.id.K, 26);
        sViewsWithIds.put(R.id.J, 27);
        sViewsWithIds.put(R.id.I, 28);
        sViewsWithIds.put(R.id.i, 29);
        sViewsWithIds.put(R.id.T0, 30);
        sViewsWithIds.put(R.id.G0, 31);
        sViewsWithIds.put(R.id.A, 32);
        sViewsWithIds.put(R.id.u1, 33);
        sViewsWithIds.put(R.id.t0, 34);
        sViewsWithIds.put(R.id.O1, 35);
        sViewsWithIds.put(R.id.a1, 36);
        sViewsWithIds.put(R.id.g, 37);
        sViewsWithIds.put(R.id.H, 38);
        sViewsWithIds.put(R.id.z, 39);
        sViewsWithIds.put(R.id.C1, 40);
        sViewsWithIds.put(R.id.V0, 41);
        sViewsWithIds.put(R.id.Q, 42);
        sViewsWithIds.put(R.id.Q0, 43);
        sViewsWithIds.put(R.id.u0, 44);
        sViewsWithIds.put(R.id.k, 45);
    }

    /**
     * mapBindings fills an array of 46 view or binding objects, which the private constructor then
     * casts slot by slot.
     */
    public LayoutMiningOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private LayoutMiningOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable field ids (0 to 3) that onFieldChange switches
        // on; each cast must agree with the slot order set up above.
        super(bindingComponent, root, 4, (Barrier) bindings[37], (Group) bindings[29], (AppCompatTextView) bindings[13], (AppCompatButton) bindings[20], (View) bindings[45], (LinearLayout) bindings[9], (AppCompatImageView) bindings[15], (AppCompatButton) bindings[19], (AppCompatTextView) bindings[14], (View) bindings[39], (ProgressBar) bindings[32], (AppCompatImageView) bindings[38], (Guideline) bindings[28], (Guideline) bindings[27], (Guideline) bindings[26], (AppCompatImageView) bindings[42], (ConstraintLayout) bindings[1], (DialogEndSessionBinding) bindings[23], (ConstraintLayout) bindings[0], (DialogMiningPeopleInfoBinding) bindings[22], (TextView) bindings[34], (AppCompatTextView) bindings[44], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[31], (NestedScrollView) bindings[25], (View) bindings[24], (View) bindings[43], (ProgressBar) bindings[16], (View) bindings[30], (ProgressBar) bindings[17], (ProgressBar) bindings[41], (Space) bindings[36], (TextView) bindings[33], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[18], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[40], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (AppCompatTextView) bindings[12], (TextView) bindings[35], (TextView) bindings[3]);
        // Clears the binding tags placed on bound views during layout processing, so those tags
        // don't stay on the views.
        this.btnCopy.setTag(null);
        this.btnEndSession.setTag(null);
        this.btnMultiPlayer.setTag(null);
        this.btnPlay.setTag(null);
        this.btnResumeSession.setTag(null);
        this.btnShare.setTag(null);
        this.layoutContent.setTag(null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.layoutEndSession);
        this.layoutMain.setTag(null);
        this.setContainedBinding(this.layoutMiningPeopleInfo);
        this.lottieLogoAnim.setTag(null);
        this.lottieMiningAnim.setTag(null);
        this.progressBarEndSession.setTag(null);
        this.progressView.setTag(null);
        this.txtCryptoHint.setTag(null);
        this.txtDescription.setTag(null);
        this.txtEarning.setTag(null);
        this.txtEarningUsd.setTag(null);
        this.txtMinSpeed.setTag(null);
        this.txtMultiplayerProgress.setTag(null);
        this.txtPlayerCount.setTag(null);
        this.txtRoomName.setTag(null);
        this.txtTime.setTag(null);
        this.txtWinAmount.setTag(null);
        setRootTag(root);
        // The forwarder ids decide nothing about behaviour here, since every id from 1 to 8 takes
        // the same path in _internalCallbackOnClick.
        mCallback15 = new ClickForwarder(this, 5);
        mCallback11 = new ClickForwarder(this, 1);
        mCallback16 = new ClickForwarder(this, 6);
        mCallback12 = new ClickForwarder(this, 2);
        mCallback17 = new ClickForwarder(this, 7);
        mCallback13 = new ClickForwarder(this, 3);
        mCallback14 = new ClickForwarder(this, 4);
        mCallback18 = new ClickForwarder(this, 8);
        // Schedules the first full bind, so the one-time listener wiring in executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask tested in executeBindings includes, so a single bit
            // forces every block to run.
            mDirtyFlags = 64L;
        }
        // The included bindings are invalidated too, because their views are not rebound by this
        // binding's own pass.
        layoutMiningPeopleInfo.invalidateAll();
        layoutEndSession.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock the setters use; the included bindings are
            // asked after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMiningPeopleInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEndSession.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable ids match the ids passed to notifyPropertyChanged in each setter; an
        // unknown id returns false and changes nothing.
        if (116 == variableId) {
            setUserConfig((com.velvera.miner.ui.user.model.UserConfig) variable);
        } else if (107 == variableId) {
            setStartMiningAnimation((Boolean) variable);
        } else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (85 == variableId) {
            setPoolInfo((com.velvera.miner.ui.home.mining.model.PoolModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserConfig(@Nullable com.velvera.miner.ui.user.model.UserConfig userConfig) {
        // Local field id 0 observes the user config, so its later property changes come back
        // through onFieldChange case 0.
        updateRegistration(0, userConfig);
        this.mUserConfig = userConfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setStartMiningAnimation(@Nullable Boolean startMiningAnimation) {
        // Unlike the user config and pool info, the animation flag and click listener are not
        // observed; only calling their setters again marks them dirty.
        this.mStartMiningAnimation = startMiningAnimation;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPoolInfo(@Nullable com.velvera.miner.ui.home.mining.model.PoolModel poolInfo) {
        // Local field id 3 observes the pool model, matching case 3 in onFieldChange.
        updateRegistration(3, poolInfo);
        this.mPoolInfo = poolInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMiningPeopleInfo.setLifecycleOwner(lifecycleOwner);
        layoutEndSession.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from updateRegistration; any id other than 0 to 3
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUserConfig((com.velvera.miner.ui.user.model.UserConfig) object, fieldId);
            case 1:
                return onChangeLayoutMiningPeopleInfo((com.velvera.miner.databinding.DialogMiningPeopleInfoBinding) object, fieldId);
            case 2:
                return onChangeLayoutEndSession((com.velvera.miner.databinding.DialogEndSessionBinding) object, fieldId);
            case 3:
                return onChangePoolInfo((com.velvera.miner.ui.home.mining.model.PoolModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserConfig(com.velvera.miner.ui.user.model.UserConfig object, int fieldId) {
        // Only field id 0 marks the object dirty; other field ids return false and do not trigger
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMiningPeopleInfo(com.velvera.miner.databinding.DialogMiningPeopleInfoBinding object, int fieldId) {
        // Bit 0x2 is tested by no block in executeBindings; it keeps hasPendingBindings true until
        // the included binding runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutEndSession(com.velvera.miner.databinding.DialogEndSessionBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoolInfo(com.velvera.miner.ui.home.mining.model.PoolModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so the whole pass works on one consistent set of values.
        UserConfig userConfig = mUserConfig;
        Boolean startMiningAnimation = mStartMiningAnimation;
        View.OnClickListener clickListener = mClickListener;
        PoolModel poolInfo = mPoolInfo;
        // Mask 0x41 is full rebind or user config; with a bonus of 3 the text is "X3", and with no
        // user config it is "X0".
        String winAmountText = (dirtyFlags & 0x41L) != 0
                ? "X" + (userConfig != null ? userConfig.getDownloadBonusForMiningSession() : 0) : null;
        boolean isMiningActive = false;
        Drawable btnPlayDrawable = null;
        String earningInCoinText = null;
        String earningPercentText = null;
        String earnedInUsd = null;
        String minSpeedText = null;
        String playerCountText = null;
        String roomNameText = null;
        boolean playerCountIsNull = false;

        // Mask 0x58 covers full rebind, pool info or animation flag, the three inputs that the
        // mining animation at the end depends on.
        if ((dirtyFlags & 0x58L) != 0) {
            // safeUnbox turns a null flag into false.
            isMiningActive = ViewDataBinding.safeUnbox(startMiningAnimation);
            // Mask 0x48 is full rebind or pool info; everything derived from the pool is computed
            // only here.
            if ((dirtyFlags & 0x48L) != 0) {
                RoomInfo roomInfo = null;
                Boolean paused = null;
                EstimatedEarningModel earningInfo = null;
                if (poolInfo != null) {
                    roomInfo = poolInfo.getRoomInfo();
                    paused = poolInfo.isPaused();
                    earningInfo = poolInfo.getEarningInfo();
                }
                Integer activeUsersCount = roomInfo != null ? roomInfo.getActiveUsersCount() : null;

                // A null pause state counts as not paused and picks drawable z; true picks
                // drawable A.
                boolean isPaused = ViewDataBinding.safeUnbox(paused);
                if (isPaused) {
                    // These bits, like 0x80 to 0x400 below, are set only on the local copy of the
                    // mask; they never reach mDirtyFlags.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }

                String earningInCoin = null;
                int earningPercent = 0;
                double currentMiningSpeed = 0;
                if (earningInfo != null) {
                    // The USD text is built by the model from the target view it is given.
                    earnedInUsd = earningInfo.getEarnedInUsd(txtEarningUsd);
                    earningInCoin = earningInfo.getEarningInCoin();
                    earningPercent = earningInfo.getEarningPercent();
                    currentMiningSpeed = earningInfo.getCurrentMiningSpeed();
                }
                // A missing room or a null count unboxes to 0, so the player count text becomes
                // "0" and the single-player string is chosen.
                int activeUsers = ViewDataBinding.safeUnbox(activeUsersCount);

                btnPlayDrawable = isPaused ? AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.A) : AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.z);
                // If there is no earning info, earningInCoin stays null and string concatenation
                // makes the text the four characters "null".
                earningInCoinText = "" + earningInCoin;
                // An earning percent of 45 gives "45%"; with no earning info it stays 0 and gives
                // "0%".
                earningPercentText = earningPercent + "%";
                // The current speed is passed as the single format argument of string a0; it is 0
                // when there is no earning info.
                minSpeedText = txtMinSpeed.getResources().getString(R.string.a0, Double.valueOf(currentMiningSpeed));

                // Only more than one active user counts as multiplayer: 1 selects string C0, 3
                // selects string R.
                boolean multiplePlayers = activeUsers > 1;
                playerCountText = String.valueOf(activeUsers);
                if (multiplePlayers) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                roomNameText = multiplePlayers ? txtRoomName.getResources().getString(R.string.R) : txtRoomName.getResources().getString(R.string.C0);

                playerCountIsNull = playerCountText == null;
                if (playerCountIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // The player count falls back to "0" when no value was produced
        if ((dirtyFlags & 0x48L) != 0) {
            if (playerCountIsNull) {
                playerCountText = "0";
            }
        } else {
            // When the pool is not dirty the count text is dropped; the block that would display
            // it does not run in that case.
            playerCountText = null;
        }

        // Runs only on a full rebind, since nothing else sets 0x40. The listeners are fixed
        // forwarders, so a new click listener needs no rewiring here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnCopy.setOnClickListener(mCallback14);
            this.btnEndSession.setOnClickListener(mCallback18);
            this.btnMultiPlayer.setOnClickListener(mCallback12);
            this.btnPlay.setOnClickListener(mCallback16);
            this.btnResumeSession.setOnClickListener(mCallback17);
            this.btnShare.setOnClickListener(mCallback15);
            BindingAdapters.setDownloadBonusText(this.layoutContent, true);
            this.lottieLogoAnim.setOnClickListener(mCallback11);
            BindingAdapters.setSelected(this.progressBarEndSession, true);
            BindingAdapters.setCryptoInstruction(this.txtCryptoHint, true);
            this.txtTime.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnPlay, btnPlayDrawable);
            // Several widgets take the whole pool model, so any pool change refreshes all of them
            // together.
            BindingAdapters.setMultiPlayerProgress(this.layoutContent, poolInfo);
            // The people-info include gets the same pool before executeBindingsOn runs it at the
            // end of this pass.
            this.layoutMiningPeopleInfo.setPoolInfo(poolInfo);
            BindingAdapters.setMiningProgress(this.progressView, poolInfo);
            BindingAdapters.setMiningCoinProgress(this.txtDescription, poolInfo);
            BindingAdapters.setValue(this.txtEarning, earningInCoinText);
            BindingAdapters.setValue(this.txtEarningUsd, earnedInUsd);
            BindingAdapters.setValue(this.txtMinSpeed, minSpeedText);
            BindingAdapters.setValue(this.txtMultiplayerProgress, earningPercentText);
            BindingAdapters.setValue(this.txtPlayerCount, playerCountText);
            BindingAdapters.setValue(this.txtRoomName, roomNameText);
        }
        // Mask 0x60 is full rebind or click listener; both included layouts get the same listener,
        // which may be null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutEndSession.setClickListener(clickListener);
            this.layoutMiningPeopleInfo.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.layoutMiningPeopleInfo.setUserConfig(userConfig);
            BindingAdapters.setValue(this.txtWinAmount, winAmountText);
        }
        // The animation needs both the pool and the flag, so it reruns when either of them
        // changes.
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setMiningAnimation(this.lottieMiningAnim, poolInfo, isMiningActive);
        }
        // The included bindings run last, after this pass has handed them their new values.
        executeBindingsOn(layoutMiningPeopleInfo);
        executeBindingsOn(layoutEndSession);
    }

    // Every click callback id forwards the click to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // The listener is read once into a local, so the null check and the call use the
                // same reference; a null listener makes the click do nothing.
                android.view.View.OnClickListener listener = mClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
}
