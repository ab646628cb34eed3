/*
 * Turns inflated Android layout views from the referral library into their data-binding objects
 * and answers the framework's id-to-name lookups. getDataBinder translates a layout resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one string expected for that layout, and constructs the matching binding class. getLayoutId
 * runs the opposite way, from a tag string to a resource id, through LayoutFileIdMap.
 * convertBrIdToString turns a binding variable id into its name through BrIdMap. All three tables
 * are static, filled once in static initializers and only read afterwards, so the class keeps no
 * per-instance state.
 */
package com.velvera.invitefriends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.invitefriends.databinding.ReferralLibBottomsheetContentCreatorBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetContentCreatorInfoBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetFriendsBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetGiveawayBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetGiveawayResultBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetLeaderBoardBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetLeaderBoardProgramInfoBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMileStoneBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMilestoneLevelCompletionBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMilestoneProgramInfoBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetReferralProgramInfoBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibFragmentHomeBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLayoutUnderMaintenanceBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutContentCreatorBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendUserBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendsBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutGiveawayBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutHomeBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardUserBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutMilestoneBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowFeatureOptionBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowFriendBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowLeaderBoardUserBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowMileStoneBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowPaginStateBindingImpl;
import com.velvera.invitefriends.databinding.ReferralLibRowPreviousGiveawayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's 28 layouts; for any other layout id both getDataBinder overloads
 * return null, getLayoutId returns 0 for unknown tags, and convertBrIdToString returns null for
 * ids absent from its table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 28 without gaps, one per layout, in the alphabetical order of the
   * layout names. 0 is kept free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". A new layout needs a fresh number here, a
   * lookup entry, a switch case and a LayoutFileIdMap entry.
   */
  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATOR = 1;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATORINFO = 2;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETFRIENDS = 3;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAY = 4;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAYRESULT = 5;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARD = 6;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARDPROGRAMINFO = 7;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONE = 8;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONELEVELCOMPLETION = 9;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONEPROGRAMINFO = 10;

  private static final int LAYOUT_REFERRALLIBBOTTOMSHEETREFERRALPROGRAMINFO = 11;

  private static final int LAYOUT_REFERRALLIBFRAGMENTHOME = 12;

  private static final int LAYOUT_REFERRALLIBLAYOUTTOOLBAR = 13;

  private static final int LAYOUT_REFERRALLIBLAYOUTUNDERMAINTENANCE = 14;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTCONTENTCREATOR = 15;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDUSER = 16;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDS = 17;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTGIVEAWAY = 18;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTHOME = 19;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARD = 20;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARDUSER = 21;

  private static final int LAYOUT_REFERRALLIBLOADINGLAYOUTMILESTONE = 22;

  private static final int LAYOUT_REFERRALLIBROWFEATUREOPTION = 23;

  private static final int LAYOUT_REFERRALLIBROWFRIEND = 24;

  private static final int LAYOUT_REFERRALLIBROWLEADERBOARDUSER = 25;

  private static final int LAYOUT_REFERRALLIBROWMILESTONE = 26;

  private static final int LAYOUT_REFERRALLIBROWPAGINSTATE = 27;

  /**
   * Highest local number; it equals the entry count that is used as the initial capacity of both
   * layout tables.
   */
  private static final int LAYOUT_REFERRALLIBROWPREVIOUSGIVEAWAY = 28;

  /**
   * Maps each R.layout resource id to its local number, so the switch in getDataBinder can use the
   * fixed int constants above as case labels. SparseIntArray stores plain ints, so lookups do no
   * boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class loads, and each layout appears exactly once, so no put overwrites
    // another. A layout left out here maps to 0, and getDataBinder then returns null for it
    // without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_content_creator, LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_content_creator_info, LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_friends, LAYOUT_REFERRALLIBBOTTOMSHEETFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_giveaway, LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_giveaway_result, LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_leader_board, LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_leader_board_program_info, LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARDPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_mile_stone, LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_milestone_level_completion, LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONELEVELCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_milestone_program_info, LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONEPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_bottomsheet_referral_program_info, LAYOUT_REFERRALLIBBOTTOMSHEETREFERRALPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_fragment_home, LAYOUT_REFERRALLIBFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_layout_toolbar, LAYOUT_REFERRALLIBLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_layout_under_maintenance, LAYOUT_REFERRALLIBLAYOUTUNDERMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_content_creator, LAYOUT_REFERRALLIBLOADINGLAYOUTCONTENTCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_friend_user, LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_friends, LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_giveaway, LAYOUT_REFERRALLIBLOADINGLAYOUTGIVEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_home, LAYOUT_REFERRALLIBLOADINGLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_leader_board, LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_leader_board_user, LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_loading_layout_milestone, LAYOUT_REFERRALLIBLOADINGLAYOUTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_feature_option, LAYOUT_REFERRALLIBROWFEATUREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_friend, LAYOUT_REFERRALLIBROWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_leader_board_user, LAYOUT_REFERRALLIBROWLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_mile_stone, LAYOUT_REFERRALLIBROWMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_pagin_state, LAYOUT_REFERRALLIBROWPAGINSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_lib_row_previous_giveaway, LAYOUT_REFERRALLIBROWPREVIOUSGIVEAWAY);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh androidx base-adapters mapper,
   * the only other mapper this one declares as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps: resource id to local number, tag
   * check, constructor call. Example: for layoutId R.layout.referral_lib_row_friend the lookup
   * gives 24, and the tag must be "layout/referral_lib_row_friend_0". The result is then a new
   * ReferralLibRowFriendBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, the lookup yields 0, and the method falls straight
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test treats 0, the missing-key value, as a layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. For such a layout a view
      // without a tag is an error, not a null result, so callers get a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws, so none falls through to the next.
      // Only a local number with no case would reach the final return null, and the table above
      // produces none.
      switch(localizedLayoutId) {
        case  LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATOR: {
          // The comparison calls equals on the literal, so a tag of a non-String type, or any
          // other text, simply fails the test rather than causing a ClassCastException, and ends
          // in the IllegalArgumentException below. This string is the same key LayoutFileIdMap
          // stores for this layout, so renaming one requires renaming the other.
          if ("layout/referral_lib_bottomsheet_content_creator_0".equals(tag)) {
            return new ReferralLibBottomsheetContentCreatorBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_content_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETCONTENTCREATORINFO: {
          if ("layout/referral_lib_bottomsheet_content_creator_info_0".equals(tag)) {
            return new ReferralLibBottomsheetContentCreatorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_content_creator_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETFRIENDS: {
          if ("layout/referral_lib_bottomsheet_friends_0".equals(tag)) {
            return new ReferralLibBottomsheetFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAY: {
          if ("layout/referral_lib_bottomsheet_giveaway_0".equals(tag)) {
            return new ReferralLibBottomsheetGiveawayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_giveaway is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETGIVEAWAYRESULT: {
          if ("layout/referral_lib_bottomsheet_giveaway_result_0".equals(tag)) {
            return new ReferralLibBottomsheetGiveawayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_giveaway_result is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARD: {
          if ("layout/referral_lib_bottomsheet_leader_board_0".equals(tag)) {
            return new ReferralLibBottomsheetLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETLEADERBOARDPROGRAMINFO: {
          if ("layout/referral_lib_bottomsheet_leader_board_program_info_0".equals(tag)) {
            return new ReferralLibBottomsheetLeaderBoardProgramInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_leader_board_program_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONE: {
          if ("layout/referral_lib_bottomsheet_mile_stone_0".equals(tag)) {
            return new ReferralLibBottomsheetMileStoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_mile_stone is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONELEVELCOMPLETION: {
          if ("layout/referral_lib_bottomsheet_milestone_level_completion_0".equals(tag)) {
            return new ReferralLibBottomsheetMilestoneLevelCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_milestone_level_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETMILESTONEPROGRAMINFO: {
          if ("layout/referral_lib_bottomsheet_milestone_program_info_0".equals(tag)) {
            return new ReferralLibBottomsheetMilestoneProgramInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_milestone_program_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBBOTTOMSHEETREFERRALPROGRAMINFO: {
          if ("layout/referral_lib_bottomsheet_referral_program_info_0".equals(tag)) {
            return new ReferralLibBottomsheetReferralProgramInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_bottomsheet_referral_program_info is invalid. Received: " + tag);
        }
        // Same shape as every case: the accepted tag is the layout name with "layout/" in front
        // and "_0" after it, matched exactly.
        case  LAYOUT_REFERRALLIBFRAGMENTHOME: {
          if ("layout/referral_lib_fragment_home_0".equals(tag)) {
            return new ReferralLibFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLAYOUTTOOLBAR: {
          if ("layout/referral_lib_layout_toolbar_0".equals(tag)) {
            return new ReferralLibLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLAYOUTUNDERMAINTENANCE: {
          if ("layout/referral_lib_layout_under_maintenance_0".equals(tag)) {
            return new ReferralLibLayoutUnderMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_layout_under_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTCONTENTCREATOR: {
          if ("layout/referral_lib_loading_layout_content_creator_0".equals(tag)) {
            return new ReferralLibLoadingLayoutContentCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_content_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDUSER: {
          if ("layout/referral_lib_loading_layout_friend_user_0".equals(tag)) {
            return new ReferralLibLoadingLayoutFriendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_friend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTFRIENDS: {
          if ("layout/referral_lib_loading_layout_friends_0".equals(tag)) {
            return new ReferralLibLoadingLayoutFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTGIVEAWAY: {
          if ("layout/referral_lib_loading_layout_giveaway_0".equals(tag)) {
            return new ReferralLibLoadingLayoutGiveawayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_giveaway is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTHOME: {
          if ("layout/referral_lib_loading_layout_home_0".equals(tag)) {
            return new ReferralLibLoadingLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARD: {
          if ("layout/referral_lib_loading_layout_leader_board_0".equals(tag)) {
            return new ReferralLibLoadingLayoutLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTLEADERBOARDUSER: {
          if ("layout/referral_lib_loading_layout_leader_board_user_0".equals(tag)) {
            return new ReferralLibLoadingLayoutLeaderBoardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_leader_board_user is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBLOADINGLAYOUTMILESTONE: {
          if ("layout/referral_lib_loading_layout_milestone_0".equals(tag)) {
            return new ReferralLibLoadingLayoutMilestoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_loading_layout_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBROWFEATUREOPTION: {
          if ("layout/referral_lib_row_feature_option_0".equals(tag)) {
            return new ReferralLibRowFeatureOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_feature_option is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBROWFRIEND: {
          if ("layout/referral_lib_row_friend_0".equals(tag)) {
            return new ReferralLibRowFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBROWLEADERBOARDUSER: {
          if ("layout/referral_lib_row_leader_board_user_0".equals(tag)) {
            return new ReferralLibRowLeaderBoardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_leader_board_user is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBROWMILESTONE: {
          if ("layout/referral_lib_row_mile_stone_0".equals(tag)) {
            return new ReferralLibRowMileStoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_mile_stone is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALLIBROWPAGINSTATE: {
          if ("layout/referral_lib_row_pagin_state_0".equals(tag)) {
            return new ReferralLibRowPaginStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_pagin_state is invalid. Received: " + tag);
        }
        // Last case, for local number 28; a new layout gets a case of the same shape, using its
        // own constant and tag string.
        case  LAYOUT_REFERRALLIBROWPREVIOUSGIVEAWAY: {
          if ("layout/referral_lib_row_previous_giveaway_0".equals(tag)) {
            return new ReferralLibRowPreviousGiveawayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_lib_row_previous_giveaway is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; in that case the view
    // and its tag are never touched.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id. Example:
   * "layout/referral_lib_fragment_home_0" returns R.layout.referral_lib_fragment_home. A null tag,
   * or any string that is not among the 28 keys, returns 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP gives for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // No key in the map is null, so a null tag could only miss; 0 is returned directly.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive match on the whole string; a tag that differs in any character is not
    // found.
    Integer tmpVal = LayoutFileIdMap.layoutFileIds.get(tag);
    // The null check must come before the value is used as an int, because auto-unboxing a null
    // Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id has no entry, since
   * SparseArray.get returns null for a missing key. Example: 30 gives "user" and 0 gives "_all",
   * while 31 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root variant: every path returns null or throws, so none of the 28 layouts here is bound
   * from an array of views. For a layout in the table it still requires the first view to carry a
   * tag, otherwise it throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for binding variable ids 0 to 30. They sit in a nested class, so under Java's
   * class-initialization rules the table is built on the first access to brIdNames rather than
   * when the outer class loads. The ids are contiguous and follow the alphabetical order of the
   * names, and capacity 31 matches the entry count.
   */
  private static class BrIdMap {
    static final SparseArray<String> brIdNames = new SparseArray<String>(31);
    static {
          // Id 0 is the "_all" entry, listed first; every other entry names a single variable.
          brIdNames.put(0, "_all");
          brIdNames.put(1, "adapter");
          brIdNames.put(2, "baseConfig");
          brIdNames.put(3, "clickListener");
          brIdNames.put(4, "contentCreatorFeature");
          brIdNames.put(5, "contentCreatorProgramInfo");
          brIdNames.put(6, "contentState");
          brIdNames.put(7, "currentGiveaway");
          brIdNames.put(8, "data");
          brIdNames.put(9, "giveaway");
          brIdNames.put(10, "giveawayInfo");
          brIdNames.put(11, "giveawayPageDetails");
          brIdNames.put(12, "homeConfig");
          brIdNames.put(13, "isUserWinner");
          brIdNames.put(14, "leaderboardProgramInfo");
          // mileStone and mileStoneAdapter sort ahead of milestoneLevel because uppercase 'S'
          // precedes lowercase 's'. Keys that differ only in case are distinct names.
          brIdNames.put(15, "mileStone");
          brIdNames.put(16, "mileStoneAdapter");
          brIdNames.put(17, "milestoneLevel");
          brIdNames.put(18, "milestoneProgramInfo");
          brIdNames.put(19, "myReferralsProgramInfo");
          brIdNames.put(20, "pageDetails");
          brIdNames.put(21, "position");
          brIdNames.put(22, "previousGiveawayAdapter");
          brIdNames.put(23, "processing");
          brIdNames.put(24, "rankOne");
          brIdNames.put(25, "rankThree");
          brIdNames.put(26, "rankTwo");
          brIdNames.put(27, "referralFeature");
          brIdNames.put(28, "showClose");
          brIdNames.put(29, "showInfo");
          brIdNames.put(30, "user");
    }
  }

  /**
   * Maps tag strings to layout resource ids and is read only by getLayoutId; like BrIdMap, it is
   * built on first access. Its 28 keys are exactly the tag strings getDataBinder accepts, and its
   * values are the resource ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by. All three tables must
   * therefore list the same layouts.
   */
  private static class LayoutFileIdMap {
    static final HashMap<String, Integer> layoutFileIds = new HashMap<String, Integer>(28);

    static {
      // The fully qualified R here is the same class that the unqualified R.layout references
      // above resolve to, because this file belongs to that package.
      layoutFileIds.put("layout/referral_lib_bottomsheet_content_creator_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_content_creator);
      layoutFileIds.put("layout/referral_lib_bottomsheet_content_creator_info_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_content_creator_info);
      layoutFileIds.put("layout/referral_lib_bottomsheet_friends_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_friends);
      layoutFileIds.put("layout/referral_lib_bottomsheet_giveaway_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_giveaway);
      layoutFileIds.put("layout/referral_lib_bottomsheet_giveaway_result_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_giveaway_result);
      layoutFileIds.put("layout/referral_lib_bottomsheet_leader_board_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_leader_board);
      layoutFileIds.put("layout/referral_lib_bottomsheet_leader_board_program_info_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_leader_board_program_info);
      layoutFileIds.put("layout/referral_lib_bottomsheet_mile_stone_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_mile_stone);
      layoutFileIds.put("layout/referral_lib_bottomsheet_milestone_level_completion_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_milestone_level_completion);
      layoutFileIds.put("layout/referral_lib_bottomsheet_milestone_program_info_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_milestone_program_info);
      layoutFileIds.put("layout/referral_lib_bottomsheet_referral_program_info_0", com.velvera.invitefriends.R.layout.referral_lib_bottomsheet_referral_program_info);
      layoutFileIds.put("layout/referral_lib_fragment_home_0", com.velvera.invitefriends.R.layout.referral_lib_fragment_home);
      layoutFileIds.put("layout/referral_lib_layout_toolbar_0", com.velvera.invitefriends.R.layout.referral_lib_layout_toolbar);
      layoutFileIds.put("layout/referral_lib_layout_under_maintenance_0", com.velvera.invitefriends.R.layout.referral_lib_layout_under_maintenance);
      layoutFileIds.put("layout/referral_lib_loading_layout_content_creator_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_content_creator);
      layoutFileIds.put("layout/referral_lib_loading_layout_friend_user_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_friend_user);
      layoutFileIds.put("layout/referral_lib_loading_layout_friends_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_friends);
      layoutFileIds.put("layout/referral_lib_loading_layout_giveaway_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_giveaway);
      layoutFileIds.put("layout/referral_lib_loading_layout_home_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_home);
      layoutFileIds.put("layout/referral_lib_loading_layout_leader_board_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_leader_board);
      layoutFileIds.put("layout/referral_lib_loading_layout_leader_board_user_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_leader_board_user);
      layoutFileIds.put("layout/referral_lib_loading_layout_milestone_0", com.velvera.invitefriends.R.layout.referral_lib_loading_layout_milestone);
      layoutFileIds.put("layout/referral_lib_row_feature_option_0", com.velvera.invitefriends.R.layout.referral_lib_row_feature_option);
      layoutFileIds.put("layout/referral_lib_row_friend_0", com.velvera.invitefriends.R.layout.referral_lib_row_friend);
      layoutFileIds.put("layout/referral_lib_row_leader_board_user_0", com.velvera.invitefriends.R.layout.referral_lib_row_leader_board_user);
      layoutFileIds.put("layout/referral_lib_row_mile_stone_0", com.velvera.invitefriends.R.layout.referral_lib_row_mile_stone);
      layoutFileIds.put("layout/referral_lib_row_pagin_state_0", com.velvera.invitefriends.R.layout.referral_lib_row_pagin_state);
      // Final entry, bringing the total to 28 puts, which matches the initial capacity given
      // above.
      layoutFileIds.put("layout/referral_lib_row_previous_giveaway_0", com.velvera.invitefriends.R.layout.referral_lib_row_previous_giveaway);
    }
  }
}
