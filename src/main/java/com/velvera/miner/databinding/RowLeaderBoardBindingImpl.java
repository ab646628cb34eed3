package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel;
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState;

import app.binding.BindingAdapters;

// Generated class implementation of row_leader_board.xml
public class RowLeaderBoardBindingImpl extends RowLeaderBoardBinding {
    
     // STATIC
    // 1. sIncludes is used in view binding of sub-view if existed
	// 2. sViewsWithIds maps ids of views without bound expressions to their index in the bindings array
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
	static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices and the casts in the private constructor must agree. The 5 slots passed to
        // mapBindings cover indices 0 to 4.
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.lblMiningTime, 4);
	}
	
	// 1. ROOT VIEW DECLARATION
	// 2. NO ID FOR IT
	@NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	
    // CONSTRUCTOR
    // 1. comp is the data binding component
	// 2. view is the current view -not included view-
	// 3. data; array of bound views
    public RowLeaderBoardBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        this(comp, view, mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }
	
    private RowLeaderBoardBindingImpl(DataBindingComponent comp, final View view,
		final Object[] data) {
        // The order must match the base constructor. Indices 3 and 4 come from sViewsWithIds, 1
        // and 2 are the views with bound expressions, and 0 is the root.
        super(comp, view, 0,
        	(androidx.appcompat.widget.AppCompatImageView) data[3],
        	(androidx.appcompat.widget.AppCompatTextView) data[4],
        	(androidx.appcompat.widget.AppCompatTextView) data[2],
        	(androidx.appcompat.widget.AppCompatTextView) data[1]
		);
		
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) data[0];
        this.mboundView0.setTag(null);
        this.txtMiningTime.setTag(null);
        this.txtUserName.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

	/**
	 * Invalidate current state to reuse 
	 */
	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is the leader board entry, 0x2 is the type, and 0x4 is a full
                // invalidate that every mask below includes.
                mDirtyFlags = 0x4L;
        }
		
        requestRebind();
    }
	
	/**
	 * Has pending flags to be execute
	 */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
		
        return false;
    }
	
	/**
	 * No observable fields are registered by this binding
	 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
    }
	
	/**
	 * Attaching flags
	 */
    @Override
    public boolean setVariable(int attachnetId, @Nullable Object data) {
		
		boolean result = true;
		switch(attachnetId)
		{
        // These ids must equal the ones each setter sends through notifyPropertyChanged.
        case 67:
            setLeaderBoard((LeaderBoardModel) data);
            break;
        case 70:
            setLeaderboardType((LeaderBoardState.Companion.LeaderBoardType) data);
            break;
			
				default:
				result = false;
		}
        return result;
    }

	/**
	 * Start binding the data after attaching
	 */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
		
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter racing this pass sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		
		java.lang.String userNameText = null;
        
		// local copies of the bound variables
        LeaderBoardModel leaderBoardModel = mLeaderBoard;
        LeaderBoardState.Companion.LeaderBoardType leaderboardType = mLeaderboardType;

		// user name is shown with a leading "@"
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {
            // With no entry this yields "@null", since Java string concatenation prints null as
            // "null".
            userNameText = "@" + (((leaderBoardModel) != (null)) ? (leaderBoardModel.getDisplayName()) : (null));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Mining time depends on both the entry and the type, so any dirty bit refreshes it.
            BindingAdapters.setLeaderboardValue(txtMiningTime, leaderBoardModel, leaderboardType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setValue(this.txtUserName, userNameText);
        }
    }

	// VALUE(S)
        @Override
        public void setLeaderBoard(@Nullable LeaderBoardModel LeaderBoard) {
            this.mLeaderBoard = LeaderBoard;
		
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            super.requestRebind(); 
    }
	// VALUE(S)
        @Override
        public void setLeaderboardType(@Nullable LeaderBoardState.Companion.LeaderBoardType Leaderboardtype) {
            this.mLeaderboardType = Leaderboardtype;
		
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(70);
            super.requestRebind(); 
    }
        // FLAGS
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* FLAGS */
	
  }
