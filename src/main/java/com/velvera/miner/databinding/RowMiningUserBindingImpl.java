package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.home.mining.model.MiningUser;
import com.velvera.miner.ui.home.mining.model.People;
import com.velvera.miner.ui.user.model.AvatarModel;

import app.binding.BindingAdapters;

import app.prefs.AvatarCatalog;

// Generated class implementation of row_mining_user.xml
public class RowMiningUserBindingImpl extends RowMiningUserBinding {
    
     // STATIC
    // 1. sIncludes is used in view binding of sub-view if existed
	// 2. sViewsWithIds maps ids of views without bound expressions to their index in the bindings array
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
	static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lblMiningTime is found by id. The other children are located by their binding tags,
        // which is why ivUser's tag is cleared as well.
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
    public RowMiningUserBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        this(comp, view, mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }
	
    private RowMiningUserBindingImpl(DataBindingComponent comp, final View view,
		final Object[] data) {
        // The order must match the base constructor: index 1 is the avatar, 2 the user name, 3 the
        // mining time and 4 the label. The 5 slots in mapBindings cover indices 0 to 4.
        super(comp, view, 0,
        	(androidx.appcompat.widget.AppCompatImageView) data[1],
        	(androidx.appcompat.widget.AppCompatTextView) data[4],
        	(androidx.appcompat.widget.AppCompatTextView) data[3],
        	(androidx.appcompat.widget.AppCompatTextView) data[2]
		);
		
        this.ivUser.setTag(null);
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
                // Dirty bits: 0x1 is static data, 0x2 is mining, and 0x4 is a full invalidate that
                // every mask below includes.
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
        case 108:
            setStaticData((AvatarCatalog) data);
            break;
        case 77:
            setMining((MiningUser) data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		
		java.lang.Integer avatarIcon = null;
		java.lang.String userNameText;
        java.lang.String miningTimeText;
        
		// local copies of the bound variables
        AvatarCatalog staticData = mStaticData;
        MiningUser mining = mMining;

        if ((dirtyFlags & 0x7L) != 0) {
            boolean miningChanged = (dirtyFlags & 0x6L) != 0;
            miningTimeText = miningChanged && mining != null ? mining.getMiningTime() : null;

            People user = mining != null ? mining.getUser() : null;

            // user name is shown with a leading "@"
            userNameText = miningChanged ? "@" + (user != null ? user.getDisplayName() : null) : null;

            // the avatar icon is looked up in the static data by the user's photo
            String photo = user != null ? user.getPhoto() : null;
            // The icon depends on both bound values, so either one changing refreshes the image. A
            // null photo is still passed to findById whenever static data is set.
            AvatarModel avatar = staticData != null ? staticData.findById(photo) : null;
            if (avatar != null) {
                // avatarIcon stays null when no avatar matches, and that null is handed to the
                // image adapter.
                avatarIcon = avatar.getIcon();
            }
        } else {
            // Both texts need definite assignment. The setValue calls below never run on this
            // path, because mask 0x6 lies inside 0x7.
            userNameText = null;
            miningTimeText = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setImageResourceId(this.ivUser, avatarIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setValue(this.txtMiningTime, miningTimeText);
            BindingAdapters.setValue(this.txtUserName, userNameText);
        }
    }

	// VALUE(S)
        @Override
        public void setStaticData(@Nullable AvatarCatalog StaticData) {
            this.mStaticData = StaticData;
		
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(108);
            super.requestRebind(); 
    }
	// VALUE(S)
        @Override
        public void setMining(@Nullable MiningUser Mining) {
            this.mMining = Mining;
		
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(77);
            super.requestRebind(); 
    }
        // FLAGS
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* FLAGS */
	
  }
