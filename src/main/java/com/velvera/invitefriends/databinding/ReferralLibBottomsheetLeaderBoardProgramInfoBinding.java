/*
 * Gives typed access to the leaderboard program info sheet: two buttons, four guidelines, two
 * images, three text views, the root container and the included toolbar's own binding. A generated
 * subclass implements the abstract setters, which store each variable in its protected field and
 * schedule a rebind. The getters only read that field back, so they return null until a setter has
 * run. Callers obtain an instance from inflate and then set the page info, listener and config in
 * any order.
 */
package com.velvera.invitefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.velvera.invitefriends.R;
import com.velvera.invitefriends.shared.model.ReferralConfig;
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram;

/**
 * Base binding of the leaderboard program info sheet: its views and the three variables the Impl
 * binds.
 */
public abstract class ReferralLibBottomsheetLeaderBoardProgramInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnReferrals;

  /**
   * Guidelines only position other views; none of the bindable variables is written to them.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivLeaderBoard;

  @NonNull
  public final ShapeableImageView ivLeaderBoardBackground;

  /**
   * Held as a nested binding rather than a view, so the toolbar's own variables and pending work
   * are reached through it.
   */
  @NonNull
  public final ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo mLeaderboardProgramInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ReferralConfig mBaseConfig;

  /**
   * Receives views already located in the inflated tree. _localFieldCount tells the base class how
   * many observable slots to reserve, and each view is kept unchanged in its final field.
   */
  protected ReferralLibBottomsheetLeaderBoardProgramInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnReferrals,
      Guideline guideLineBottom, Guideline guideLineEnd, Guideline guideLineStart,
      Guideline guideLineTop, AppCompatImageView ivLeaderBoard,
      ShapeableImageView ivLeaderBoardBackground, ReferralLibLayoutToolbarBinding layoutToolbar,
      ConstraintLayout parentContainer, AppCompatTextView txtDescription,
      AppCompatTextView txtSubTitle, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnReferrals = btnReferrals;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivLeaderBoard = ivLeaderBoard;
    this.ivLeaderBoardBackground = ivLeaderBoardBackground;
    this.layoutToolbar = layoutToolbar;
    this.parentContainer = parentContainer;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setLeaderboardProgramInfo(@Nullable ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo LeaderboardProgramInfo);

  /**
   * Returns the value the last setter call stored, or null if none was made.
   */
  @Nullable
  public ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo getLeaderboardProgramInfo() {
    return mLeaderboardProgramInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable ReferralConfig BaseConfig);

  @Nullable
  public ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component, so the
   * caller must place the returned root view itself.
   */
  @NonNull
  public static ReferralLibBottomsheetLeaderBoardProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetLeaderBoardProgramInfoBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_leader_board_program_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
