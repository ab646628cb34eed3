package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.notification.model.Notification;

/**
 * DataBinding-aware generated class from XML file res/layout/row_notification.xml
 * Binding class for {@link R.layout.row_notification}.
 */
public abstract class RowNotificationBinding extends androidx.databinding.ViewDataBinding {
	  
	/**
   	 * Inflating binding of {@link R.layout.row_notification}
   	 * 
   	 * @param inflater the inflater that manage row_notification
   	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @return the inflated binding of {@link R.layout.row_notification} the binding
     */
	@NonNull
	public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot) {
		// Passes the default binding component. With attchToRoot false, the parent only supplies
		// layout parameters, and the caller adds the root view itself.
		return inflate(inflater, viewGroup, attchToRoot, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_notification}
   	 * 
   	 * @param inflater the inflater that manage row_notification
   	 * @return the inflated binding of {@link R.layout.row_notification} the binding
     */
	@NonNull
	public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root gets no layout parameters until it is added to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_notification}
   	 * 
   	 * @param view as inflated view
   	 * @return the binding of {@link R.layout.row_notification} the binding
     */
	@NonNull
	public static RowNotificationBinding bind(@NonNull View view) {
		// For a view already inflated from row_notification. The same default component is used as
		// in the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
   	 * Inflating binding of {@link R.layout.row_notification}
   	 * 
   	 * @param inflater the inflater that manage row_notification
	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @param component Databinding-Component
   	 * @return the inflated binding of {@link R.layout.row_notification} the binding
     */
	@Deprecated
  	@NonNull
	public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot, @Nullable Object component) {
		// The cast holds because the layout id is fixed to row_notification, whose generated
		// binding is this class.
		return (RowNotificationBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, viewGroup, attchToRoot, component);
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_notification}
   	 * 
   	 * @param inflater the inflater that manage row_notification
   	 * @param component Databinding Component
   	 * @return the inflated binding of {@link R.layout.row_notification} the binding
     */
	@Deprecated
  	@NonNull
	public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (RowNotificationBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, null, false, component);
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_notification}
   	 * 
   	 * @param view as inflated view
   	 * @param component Databinding Component
   	 * @return the binding of {@link R.layout.row_notification} the binding
     */
	@Deprecated
	@NonNull
	public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
		// Same cast rule as inflate: the view must be the root of row_notification.
		return (RowNotificationBinding) ViewDataBinding.bind(component, view, R.layout.row_notification);
	}

	// VALUE(S) 
	@Bindable
	protected Notification mNotification;

	/**
    * Getter-Setter
	* the data of notification
    */
	@Nullable
	public Notification getNotification() {
		// Null until setNotification runs. The row then shows no title and no amount.
		return mNotification;
	}
   		
    /**
     * Implementations store the value, register to observe it, mark it dirty and request a rebind.
     * Views update on the next binding pass, not inside this call.
     */
    public abstract void setNotification(@Nullable Notification notification);

   	/* WIDGET(S) */
   	/*these are the widget(s) in this view*/
	@NonNull
	public final android.view.View divider;

	@NonNull
	public final com.google.android.material.imageview.ShapeableImageView ivNotification;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtAmount;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtDesc;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtTime;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtTitle;
	
  /**
   * Constructor
   * 
   */
  protected RowNotificationBinding(Object bindingComponent, View root, int localFieldCount,
	@NonNull android.view.View divider,
	@NonNull com.google.android.material.imageview.ShapeableImageView ivNotification,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtAmount,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtDesc,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtTime,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtTitle) {
  	
	// localFieldCount is the number of observer slots the subclass uses. The implementation passes
	// 1, because the notification object is observed.
	super(bindingComponent, root, localFieldCount);
	
		// Each widget is assigned once from the mapped views and never changes for the life of the
		// binding.
		this.divider = divider;
		this.ivNotification = ivNotification;
		this.txtAmount = txtAmount;
		this.txtDesc = txtDesc;
		this.txtTime = txtTime;
		this.txtTitle = txtTitle;
		
  }
}
