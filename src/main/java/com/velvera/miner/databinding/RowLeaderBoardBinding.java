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
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel;
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState;

/**
 * DataBinding-aware generated class from XML file res/layout/row_leader_board.xml
 * Binding class for {@link R.layout.row_leader_board}.
 */
public abstract class RowLeaderBoardBinding extends androidx.databinding.ViewDataBinding {

	/**
   	 * Inflating binding of {@link R.layout.row_leader_board}
   	 * 
   	 * @param inflater the inflater that manage row_leader_board
   	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @return the inflated binding of {@link R.layout.row_leader_board} the binding
     */
	@NonNull
	public static RowLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot) {
		// Passes the default binding component. With attchToRoot false, the parent only supplies
		// layout parameters, and the caller adds the root view itself.
		return inflate(inflater, viewGroup, attchToRoot, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_leader_board}
   	 * 
   	 * @param inflater the inflater that manage row_leader_board
   	 * @return the inflated binding of {@link R.layout.row_leader_board} the binding
     */
	@NonNull
	public static RowLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root gets no layout parameters until it is added to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_leader_board}
   	 * 
   	 * @param view as inflated view
   	 * @return the binding of {@link R.layout.row_leader_board} the binding
     */
	@NonNull
	public static RowLeaderBoardBinding bind(@NonNull View view) {
		// For a view already inflated from row_leader_board. The same default component is used as
		// in the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
   	 * Inflating binding of {@link R.layout.row_leader_board}
   	 * 
   	 * @param inflater the inflater that manage row_leader_board
	 * @param viewGroup for inflating the view into the view group
     * @param attchToRoot is it attach to root view?
   	 * @param component Databinding-Component
   	 * @return the inflated binding of {@link R.layout.row_leader_board} the binding
     */
	@Deprecated
  	@NonNull
	public static RowLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attchToRoot, @Nullable Object component) {
		// The cast holds because the layout id is fixed to row_leader_board, whose generated
		// binding is this class.
		return (RowLeaderBoardBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_leader_board, viewGroup, attchToRoot, component);
	}
	  
  	/**
   	 * Inflating binding of {@link R.layout.row_leader_board}
   	 * 
   	 * @param inflater the inflater that manage row_leader_board
   	 * @param component Databinding Component
   	 * @return the inflated binding of {@link R.layout.row_leader_board} the binding
     */
	@Deprecated
  	@NonNull
	public static RowLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (RowLeaderBoardBinding) 
			ViewDataBinding.inflateInternal(inflater, R.layout.row_leader_board, null, false, component);
	}
	  
  	/**
   	 * Binding attaching for inflated view {@link R.layout.row_leader_board}
   	 * 
   	 * @param view as inflated view
   	 * @param component Databinding Component
   	 * @return the binding of {@link R.layout.row_leader_board} the binding
     */
	@Deprecated
	@NonNull
	public static RowLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
		// Same cast rule as inflate: the view must be the root of row_leader_board.
		return (RowLeaderBoardBinding) ViewDataBinding.bind(component, view, R.layout.row_leader_board);
	}

	// VALUE(S) 
	@Bindable
	protected LeaderBoardModel mLeaderBoard;

	/**
	 * Passed with the entry to the mining time adapter. Both values stay null until set.
	 */
	@Bindable
	protected LeaderBoardState.Companion.LeaderBoardType mLeaderboardType;

	/**
    * Getter-Setter
	* the leaderboard entry shown in this row
    */
	@Nullable
	public LeaderBoardModel getLeaderBoard() {
		return mLeaderBoard;
	}
	
	/**
    * Getter-Setter
	* the type of leaderboard
    */
	@Nullable
	public LeaderBoardState.Companion.LeaderBoardType getLeaderboardType() {
		return mLeaderboardType;
	}
   		
    /**
     * Implementations store the value, mark it dirty and request a rebind. Views update on the
     * next binding pass, not inside this call.
     */
    public abstract void setLeaderBoard(@Nullable LeaderBoardModel leaderBoard);
	
    public abstract void setLeaderboardType(@Nullable LeaderBoardState.Companion.LeaderBoardType leaderboardType);

   	/* WIDGET(S) */
   	/*these are the widget(s) in this view*/
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivUser;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView lblMiningTime;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtMiningTime;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView txtUserName;
	
  /**
   * Constructor
   * 
   */
  protected RowLeaderBoardBinding(Object bindingComponent, View root, int localFieldCount,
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
