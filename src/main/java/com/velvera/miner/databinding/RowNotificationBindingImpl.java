/*
 * Binds a Notification to the row_notification layout. mapBindings collects the layout's views
 * into a seven-slot array, and the constructor passes them to the base class and then calls
 * invalidateAll. setNotification stores the value, observes it as local field 0 and sets dirty bit
 * 0x1; onFieldChange sets the same bit when that object reports that all of its properties
 * changed. executeBindings takes and clears mDirtyFlags under the lock, then writes the image,
 * amount and title into their views. Bit 0x2 stands for a full rebind.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.notification.model.Notification;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.BindingAdapters;

// Generated class implementation of row_notification.xml
public class RowNotificationBindingImpl extends RowNotificationBinding {
    
     // STATIC
    // 1. sIncludes is used in view binding of sub-view if existed
	// 2. sViewsWithIds maps ids of views without bound expressions to their index in the bindings array
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
	@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
	static {
        // These ids place txtTime, divider and txtDesc at slots 4 to 6; the root and the bound
        // views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTime, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.txtDesc, 6);
	}
	
	// 1. ROOT VIEW DECLARATION
	// 2. NO ID FOR IT
	@NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	
    // CONSTRUCTOR
    // 1. comp is the data binding component
	// 2. view is the current view -not included view-
	// 3. data; array of bound views
    public RowNotificationBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        // The size of 7 is the highest slot, 6, plus one.
        this(comp, view, mapBindings(comp, view, 7, sIncludes, sViewsWithIds));
    }
	
    private RowNotificationBindingImpl(DataBindingComponent comp, final View view,
		final Object[] data) {
        // Passes one local field, because only the notification is observed, at index 0 (see
        // updateRegistration).
        super(comp, view, 1,
        	(android.view.View) data[5],
        	(com.google.android.material.imageview.ShapeableImageView) data[1],
        	(androidx.appcompat.widget.AppCompatTextView) data[3],
        	(androidx.appcompat.widget.AppCompatTextView) data[6],
        	(androidx.appcompat.widget.AppCompatTextView) data[4],
        	(androidx.appcompat.widget.AppCompatTextView) data[2]
		);
		
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) data[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtTitle.setTag(null);
        
        setRootTag(view);
        // Sets every dirty bit so that the first executeBindings fills all bound views.
        invalidateAll();
    }

	/**
	 * Invalidate current state to reuse 
	 */
	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit; the 0x3 mask
                // in executeBindings still matches it.
                mDirtyFlags = 0x2L;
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
	 * Reacts to changes of the observed notification
	 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) 
		{
        case 0 :
            return onChangeNotification((Notification) object, fieldId);
        }
        
		return false;
    }
		
	private boolean onChangeNotification(Notification Notification, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties marks the row dirty; any other property id returns
            // false and causes no rebind.
            case com.velvera.miner.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
		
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
        case 81:
            setNotification((Notification) data);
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
		
        // Copying and clearing under the lock means a setter that runs during binding leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		
		java.lang.String coinValueOrTime = null;
        java.lang.String notificationTitle = null;
		boolean coinValueOrTimeEmpty = false;
		java.lang.String notificationImage = null;
                
		// local copy of the bound variable
        Notification notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {
            if (notification != null) {
                coinValueOrTime = notification.getCoinValueOrTime();
                notificationImage = notification.getImage();
                notificationTitle = notification.getTitle();
            }

            // Only an empty string hides txtAmount. For example, "" gives true and hides it, while
            // "5" or null gives false and keeps it visible (with null text in the null case).
            if ((coinValueOrTime) != (null)) {
                coinValueOrTimeEmpty = (coinValueOrTime).equals("");
            }
            else {
                coinValueOrTimeEmpty = false;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ShapeableImageView imageView = this.ivNotification;
            // With no notification, the image URL is null; the ic_default_gif drawable is passed
            // alongside it.
            BindingAdapters.setImageUrl(imageView, notificationImage,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_gif), 750);
            BindingAdapters.setGone(this.txtAmount, coinValueOrTimeEmpty);
            BindingAdapters.setValue(this.txtAmount, coinValueOrTime);
            BindingAdapters.setValue(this.txtTitle, notificationTitle);
        }
    }

	// VALUE(S)
        @Override
        public void setNotification(@Nullable Notification Notification) {
            // Points observed slot 0 at the new notification so that its later changes reach
            // onFieldChange case 0.
            updateRegistration(0, Notification);
            this.mNotification = Notification;
		
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Uses the same id, 81, that setVariable routes to this setter.
            notifyPropertyChanged(81);
            super.requestRebind(); 
    }
        // FLAGS
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* FLAGS */
	
  }
