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
import com.velvera.miner.ui.home.mining.model.MiningUser;

import app.prefs.AvatarCatalog;

/**
 * DataBinding-aware generated class from XML file res/layout/row_mining_user.xml
 * Binding class for {@link R.layout.row_mining_user}.
 */
public abstract class RowMiningUserBinding extends androidx.databinding.ViewDataBinding {
	  
	/**
   	 * Inflating binding of {@link R.layout.row_mining_user}
   	 * 
   	 * @param inflater the inflater that manage row_mining_user
   	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @return the inflated binding of {@link R.layout.row_mining_user} the binding
     */
	@NonNull
	public static RowMiningUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot) {
		// Passes the default binding component. With attchToRoot false, the parent only supplies
		// layout parameters, and the caller adds the root view itself.
		return inflate(inflater, viewGroup, attchToRoot, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_mining_user}
   	 * 
   	 * @param inflater the inflater that manage row_mining_user
   	 * @return the inflated binding of {@link R.layout.row_mining_user} the binding
     */
	@NonNull
	public static RowMiningUserBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root gets no layout parameters until it is added to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_mining_user}
   	 * 
   	 * @param view as inflated view
   	 * @return the binding of {@link R.layout.row_mining_user} the binding
     */
	@NonNull
	public static RowMiningUserBinding bind(@NonNull View view) {
		// For a view already inflated from row_mining_user. The same default component is used as
		// in the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
   	 * Inflating binding of {@link R.layout.row_mining_user}
   	 * 
   	 * @param inflater the inflater that manage row_mining_user
	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @param component Databinding-Component
   	 * @return the inflated binding of {@link R.layout.row_mining_user} the binding
     */
	@Deprecated
  	@NonNull
	public static RowMiningUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot, @Nullable Object component) {
		// The cast holds because the layout id is fixed to row_mining_user, whose generated
		// binding is this class.
		return (RowMiningUserBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_mining_user, viewGroup, attchToRoot, component);
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_mining_user}
   	 * 
   	 * @param inflater the inflater that manage row_mining_user
   	 * @param component Databinding Component
   	 * @return the inflated binding of {@link R.layout.row_mining_user} the binding
     */
	@Deprecated
  	@NonNull
	public static RowMiningUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (RowMiningUserBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_mining_user, null, false, component);
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_mining_user}
   	 * 
   	 * @param view as inflated view
   	 * @param component Databinding Component
   	 * @return the binding of {@link R.layout.row_mining_user} the binding
     */
	@Deprecated
	@NonNull
	public static RowMiningUserBinding bind(@NonNull View view, @Nullable Object component) {
		// Same cast rule as inflate: the view must be the root of row_mining_user.
		return (RowMiningUserBinding) ViewDataBinding.bind(component, view, R.layout.row_mining_user);
	}

	// VALUE(S) 
	@Bindable
	protected MiningUser mMining;

	/**
	 * Lookup table for the avatar icon. An icon is shown only when this is set and it returns an
	 * avatar for the user's photo.
	 */
	@Bindable
	protected AvatarCatalog mStaticData;

	/**
    * Getter-Setter
	* the mining model
    */
	@Nullable
	public MiningUser getMining() {
		// Null until setMining runs. A row bound with static data only keeps an empty image.
		return mMining;
	}
	
	/**
    * Getter-Setter
	* the avatar catalog of static datas
    */
	@Nullable
	public AvatarCatalog getStaticData() {
		return mStaticData;
	}
   		
    /**
     * Implementations store the value, mark it dirty and request a rebind. Views update on the
     * next binding pass, not inside this call.
     */
    public abstract void setMining(@Nullable MiningUser mining);
	
    public abstract void setStaticData(@Nullable AvatarCatalog staticData);

   	/* WIDGET(S) */
   	/*these are the widget(s) in this view*/
   	/**
	* avatar icon of the mining user
	*/
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivUser;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView lblMiningTime;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtMiningTime;

   	/**
	* display name of the mining user
	*/
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtUserName;
	
  /**
   * Constructor
   * 
   */
  protected RowMiningUserBinding(Object bindingComponent, View root, int localFieldCount,
	@NonNull androidx.appcompat.widget.AppCompatImageView ivUser,
	@NonNull androidx.appcompat.widget.AppCompatTextView lblMiningTime,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtMiningTime,
	@NonNull androidx.appcompat.widget.AppCompatTextView txtUserName) {
  	
	// localFieldCount is the number of observer slots the subclass uses. The implementation passes
	// 0, since neither bound value is observed.
	super(bindingComponent, root, localFieldCount);
	
		// Each widget is assigned once from the mapped views and never changes for the life of the
		// binding.
		this.ivUser = ivUser;
		this.lblMiningTime = lblMiningTime;
		this.txtMiningTime = txtMiningTime;
		this.txtUserName = txtUserName;
		
  }
}
