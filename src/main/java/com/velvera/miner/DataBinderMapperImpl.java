/*
 * Turns an inflated layout's resource id and root view into the matching binding object, and
 * converts between root-view tag strings, layout ids and binding variable names. getDataBinder
 * first translates the R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the exact string expected for that layout and constructs
 * one BindingImpl class per layout. getLayoutId runs the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static and filled once by static initializers, and collectDependencies hands back the
 * mappers of other modules.
 */
package com.velvera.miner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.databinding.ActivityContactUsBindingImpl;
import com.velvera.miner.databinding.ActivityHomeBindingImpl;
import com.velvera.miner.databinding.ActivityIntroductionBindingImpl;
import com.velvera.miner.databinding.ActivityLandingBindingImpl;
import com.velvera.miner.databinding.ActivityNotificationsBindingImpl;
import com.velvera.miner.databinding.ActivitySettingsBindingImpl;
import com.velvera.miner.databinding.ActivitySocialLoginBindingImpl;
import com.velvera.miner.databinding.ActivityWelcomeBindingImpl;
import com.velvera.miner.databinding.ActivityWithdrawBindingImpl;
import com.velvera.miner.databinding.BottomSheetCountryBindingImpl;
import com.velvera.miner.databinding.BottomSheetFeedbackBindingImpl;
import com.velvera.miner.databinding.BottomSheetLanguageBindingImpl;
import com.velvera.miner.databinding.BottomSheetOtherEarningAppBindingImpl;
import com.velvera.miner.databinding.BottomSheetRateBindingImpl;
import com.velvera.miner.databinding.DialogDoubleMiningRewardBindingImpl;
import com.velvera.miner.databinding.DialogEndSessionBindingImpl;
import com.velvera.miner.databinding.DialogGeneralBindingImpl;
import com.velvera.miner.databinding.DialogMiningPeopleInfoBindingImpl;
import com.velvera.miner.databinding.FragmentHomeBindingImpl;
import com.velvera.miner.databinding.FragmentIntroBindingImpl;
import com.velvera.miner.databinding.FragmentInviteFriendBindingImpl;
import com.velvera.miner.databinding.FragmentLeaderBoardBindingImpl;
import com.velvera.miner.databinding.FragmentLeaderBoardUserBindingImpl;
import com.velvera.miner.databinding.FragmentMiningJoinRoomBindingImpl;
import com.velvera.miner.databinding.FragmentMiningRoomCreationBindingImpl;
import com.velvera.miner.databinding.FragmentOffersBindingImpl;
import com.velvera.miner.databinding.FragmentProfileBindingImpl;
import com.velvera.miner.databinding.IncludeBlurViewBindingImpl;
import com.velvera.miner.databinding.ItemBannerAdBindingImpl;
import com.velvera.miner.databinding.ItemCoinViewBindingImpl;
import com.velvera.miner.databinding.ItemHomeMenuBindingImpl;
import com.velvera.miner.databinding.ItemOtherAppsBindingImpl;
import com.velvera.miner.databinding.LayoutAnimateToastBindingImpl;
import com.velvera.miner.databinding.LayoutMiningOverlayBindingImpl;
import com.velvera.miner.databinding.LayoutToolbarBindingImpl;
import com.velvera.miner.databinding.LayoutUserStateBindingImpl;
import com.velvera.miner.databinding.LoadingItemLeaderBoardBindingImpl;
import com.velvera.miner.databinding.LoadingItemMiningUserBindingImpl;
import com.velvera.miner.databinding.LoadingItemNotificationBindingImpl;
import com.velvera.miner.databinding.LoadingLayoutHomeBindingImpl;
import com.velvera.miner.databinding.LoadingLayoutProfileEarningBindingImpl;
import com.velvera.miner.databinding.PagingStateAdapterLeaderBoardBindingImpl;
import com.velvera.miner.databinding.PagingStateAdapterNotificationBindingImpl;
import com.velvera.miner.databinding.RowAvatarBindingImpl;
import com.velvera.miner.databinding.RowCountryBindingImpl;
import com.velvera.miner.databinding.RowLanguageBindingImpl;
import com.velvera.miner.databinding.RowLeaderBoardBindingImpl;
import com.velvera.miner.databinding.RowMiningUserBindingImpl;
import com.velvera.miner.databinding.RowNotificationBindingImpl;
import com.velvera.miner.databinding.RowSettingBindingImpl;
import com.velvera.miner.databinding.RowStepViewDownloadBindingImpl;
import com.velvera.miner.databinding.RowTabBindingImpl;
import com.velvera.miner.databinding.TabItemLeaderboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for this module's layouts run from 1 to 53 without gaps, and none is 0.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * ours". A new layout needs a fresh code above 53, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 3;

  private static final int LAYOUT_ACTIVITYLANDING = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 9;

  /**
   * Codes 10 to 14 cover the bottom_sheet_* layouts. Codes follow the alphabetical order of the
   * layout names, which is also the order of the puts and switch cases below, though no lookup
   * depends on that order.
   */
  private static final int LAYOUT_BOTTOMSHEETCOUNTRY = 10;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 11;

  private static final int LAYOUT_BOTTOMSHEETLANGUAGE = 12;

  private static final int LAYOUT_BOTTOMSHEETOTHEREARNINGAPP = 13;

  private static final int LAYOUT_BOTTOMSHEETRATE = 14;

  /**
   * Codes 15 to 18 are the dialog_* layouts.
   */
  private static final int LAYOUT_DIALOGDOUBLEMININGREWARD = 15;

  private static final int LAYOUT_DIALOGENDSESSION = 16;

  private static final int LAYOUT_DIALOGGENERAL = 17;

  private static final int LAYOUT_DIALOGMININGPEOPLEINFO = 18;

  /**
   * Codes 19 to 27 are the fragment_* layouts, including fragment_leader_board and
   * fragment_leader_board_user as two separate codes.
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTINTRO = 20;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 21;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 22;

  private static final int LAYOUT_FRAGMENTLEADERBOARDUSER = 23;

  private static final int LAYOUT_FRAGMENTMININGJOINROOM = 24;

  private static final int LAYOUT_FRAGMENTMININGROOMCREATION = 25;

  private static final int LAYOUT_FRAGMENTOFFERS = 26;

  private static final int LAYOUT_FRAGMENTPROFILE = 27;

  /**
   * Code 28 is include_blur_view and codes 29 to 32 are the item_* layouts.
   */
  private static final int LAYOUT_INCLUDEBLURVIEW = 28;

  private static final int LAYOUT_ITEMBANNERAD = 29;

  private static final int LAYOUT_ITEMCOINVIEW = 30;

  private static final int LAYOUT_ITEMHOMEMENU = 31;

  private static final int LAYOUT_ITEMOTHERAPPS = 32;

  /**
   * Codes 33 to 36 are the layout_* layouts.
   */
  private static final int LAYOUT_LAYOUTANIMATETOAST = 33;

  private static final int LAYOUT_LAYOUTMININGOVERLAY = 34;

  private static final int LAYOUT_LAYOUTTOOLBAR = 35;

  private static final int LAYOUT_LAYOUTUSERSTATE = 36;

  /**
   * Codes 37 to 41 are the loading_* layouts.
   */
  private static final int LAYOUT_LOADINGITEMLEADERBOARD = 37;

  private static final int LAYOUT_LOADINGITEMMININGUSER = 38;

  private static final int LAYOUT_LOADINGITEMNOTIFICATION = 39;

  private static final int LAYOUT_LOADINGLAYOUTHOME = 40;

  private static final int LAYOUT_LOADINGLAYOUTPROFILEEARNING = 41;

  /**
   * Codes 42 and 43 are the two paging_state_adapter_* layouts.
   */
  private static final int LAYOUT_PAGINGSTATEADAPTERLEADERBOARD = 42;

  private static final int LAYOUT_PAGINGSTATEADAPTERNOTIFICATION = 43;

  /**
   * Codes 44 to 52 are the row_* layouts.
   */
  private static final int LAYOUT_ROWAVATAR = 44;

  private static final int LAYOUT_ROWCOUNTRY = 45;

  private static final int LAYOUT_ROWLANGUAGE = 46;

  private static final int LAYOUT_ROWLEADERBOARD = 47;

  private static final int LAYOUT_ROWMININGUSER = 48;

  private static final int LAYOUT_ROWNOTIFICATION = 49;

  private static final int LAYOUT_ROWSETTING = 50;

  private static final int LAYOUT_ROWSTEPVIEWDOWNLOAD = 51;

  private static final int LAYOUT_ROWTAB = 52;

  /**
   * 53 is the highest code and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup's map.
   */
  private static final int LAYOUT_TABITEMLEADERBOARD = 53;

  /**
   * Maps an R.layout resource id to the local code above, keeping both ints unboxed. 53 is the
   * initial capacity, one slot per layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call reads
    // it. Each put translates a resource id into the fixed code the switch uses; for example,
    // R.layout.activity_contact_us maps to 1 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_country, LAYOUT_BOTTOMSHEETCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_language, LAYOUT_BOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_earning_app, LAYOUT_BOTTOMSHEETOTHEREARNINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rate, LAYOUT_BOTTOMSHEETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_mining_reward, LAYOUT_DIALOGDOUBLEMININGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_session, LAYOUT_DIALOGENDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general, LAYOUT_DIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mining_people_info, LAYOUT_DIALOGMININGPEOPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board_user, LAYOUT_FRAGMENTLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mining_join_room, LAYOUT_FRAGMENTMININGJOINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mining_room_creation, LAYOUT_FRAGMENTMININGROOMCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_blur_view, LAYOUT_INCLUDEBLURVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_view, LAYOUT_ITEMCOINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_apps, LAYOUT_ITEMOTHERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_animate_toast, LAYOUT_LAYOUTANIMATETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mining_overlay, LAYOUT_LAYOUTMININGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_state, LAYOUT_LAYOUTUSERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_item_leader_board, LAYOUT_LOADINGITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_item_mining_user, LAYOUT_LOADINGITEMMININGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_item_notification, LAYOUT_LOADINGITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout_home, LAYOUT_LOADINGLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout_profile_earning, LAYOUT_LOADINGLAYOUTPROFILEEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_state_adapter_leader_board, LAYOUT_PAGINGSTATEADAPTERLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_state_adapter_notification, LAYOUT_PAGINGSTATEADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_avatar, LAYOUT_ROWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_language, LAYOUT_ROWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leader_board, LAYOUT_ROWLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mining_user, LAYOUT_ROWMININGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_setting, LAYOUT_ROWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_step_view_download, LAYOUT_ROWSTEPVIEWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tab, LAYOUT_ROWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_leaderboard, LAYOUT_TABITEMLEADERBOARD);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The method translates
   * layoutId to a local code and stops with null if the code is 0. Otherwise it requires the root
   * view's tag to be the exact string for that layout, then constructs the matching BindingImpl
   * from the given component and view. Example: R.layout.row_tab gives code 52, and a root tagged
   * "layout/row_tab_0" yields a new RowTabBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put in the table, such as a layout id belonging to another module,
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup comes before the tag is read. A view without a tag therefore throws only when its
    // layout belongs to this mapper; for any other id the method returns null without touching the
    // view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout identity string that each case below checks.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error, not a null result. Together with the
      // switch, this means a caller never gets null back for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and every case either
      // returns a binding or throws. Control therefore never falls out of the switch for a known
      // layout.
      switch(localizedLayoutId) {
        // Each case compares the tag with one literal. Calling equals on the literal works for a
        // tag of any type, and a non-String tag, or the tag of a different layout, simply fails
        // the test.
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          // The message names the layout that was expected and prints the tag actually found. A
          // view tagged "layout/activity_home_0" but passed with R.layout.activity_contact_us
          // reports both names.
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if ("layout/activity_social_login_0".equals(tag)) {
            return new ActivitySocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Bottom sheet layouts follow the same pattern: exact tag match returns the binding,
        // anything else throws IllegalArgumentException.
        case  LAYOUT_BOTTOMSHEETCOUNTRY: {
          if ("layout/bottom_sheet_country_0".equals(tag)) {
            return new BottomSheetCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_country is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEDBACK: {
          if ("layout/bottom_sheet_feedback_0".equals(tag)) {
            return new BottomSheetFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLANGUAGE: {
          if ("layout/bottom_sheet_language_0".equals(tag)) {
            return new BottomSheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTHEREARNINGAPP: {
          if ("layout/bottom_sheet_other_earning_app_0".equals(tag)) {
            return new BottomSheetOtherEarningAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_earning_app is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATE: {
          if ("layout/bottom_sheet_rate_0".equals(tag)) {
            return new BottomSheetRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate is invalid. Received: " + tag);
        }
        // Dialog layouts use the same exact-match check against their own tag strings.
        case  LAYOUT_DIALOGDOUBLEMININGREWARD: {
          if ("layout/dialog_double_mining_reward_0".equals(tag)) {
            return new DialogDoubleMiningRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_mining_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDSESSION: {
          if ("layout/dialog_end_session_0".equals(tag)) {
            return new DialogEndSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_session is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERAL: {
          if ("layout/dialog_general_0".equals(tag)) {
            return new DialogGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMININGPEOPLEINFO: {
          if ("layout/dialog_mining_people_info_0".equals(tag)) {
            return new DialogMiningPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mining_people_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        // The comparison is on whole strings, not prefixes. A root tagged
        // "layout/fragment_leader_board_user_0" fails here, even though it begins with the same
        // words, and would cause an exception if passed with this layout id.
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new FragmentLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        // This layout's tag only differs from the previous case by the "_user" part, so the two
        // codes must stay paired with their own literals.
        case  LAYOUT_FRAGMENTLEADERBOARDUSER: {
          if ("layout/fragment_leader_board_user_0".equals(tag)) {
            return new FragmentLeaderBoardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMININGJOINROOM: {
          if ("layout/fragment_mining_join_room_0".equals(tag)) {
            return new FragmentMiningJoinRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mining_join_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMININGROOMCREATION: {
          if ("layout/fragment_mining_room_creation_0".equals(tag)) {
            return new FragmentMiningRoomCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mining_room_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // include_blur_view is checked the same way; having the code, the table put and this case
        // in step is what lets it be bound.
        case  LAYOUT_INCLUDEBLURVIEW: {
          if ("layout/include_blur_view_0".equals(tag)) {
            return new IncludeBlurViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_blur_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERAD: {
          if ("layout/item_banner_ad_0".equals(tag)) {
            return new ItemBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINVIEW: {
          if ("layout/item_coin_view_0".equals(tag)) {
            return new ItemCoinViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERAPPS: {
          if ("layout/item_other_apps_0".equals(tag)) {
            return new ItemOtherAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANIMATETOAST: {
          if ("layout/layout_animate_toast_0".equals(tag)) {
            return new LayoutAnimateToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_animate_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMININGOVERLAY: {
          if ("layout/layout_mining_overlay_0".equals(tag)) {
            return new LayoutMiningOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mining_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERSTATE: {
          if ("layout/layout_user_state_0".equals(tag)) {
            return new LayoutUserStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_state is invalid. Received: " + tag);
        }
        // Loading layouts, codes 37 to 41, each accept only their own tag.
        case  LAYOUT_LOADINGITEMLEADERBOARD: {
          if ("layout/loading_item_leader_board_0".equals(tag)) {
            return new LoadingItemLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_item_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGITEMMININGUSER: {
          if ("layout/loading_item_mining_user_0".equals(tag)) {
            return new LoadingItemMiningUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_item_mining_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGITEMNOTIFICATION: {
          if ("layout/loading_item_notification_0".equals(tag)) {
            return new LoadingItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUTHOME: {
          if ("layout/loading_layout_home_0".equals(tag)) {
            return new LoadingLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUTPROFILEEARNING: {
          if ("layout/loading_layout_profile_earning_0".equals(tag)) {
            return new LoadingLayoutProfileEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout_profile_earning is invalid. Received: " + tag);
        }
        // The two paging_state_adapter_* cases build separate binding classes, even though their
        // names differ only in the last word.
        case  LAYOUT_PAGINGSTATEADAPTERLEADERBOARD: {
          if ("layout/paging_state_adapter_leader_board_0".equals(tag)) {
            return new PagingStateAdapterLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_state_adapter_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINGSTATEADAPTERNOTIFICATION: {
          if ("layout/paging_state_adapter_notification_0".equals(tag)) {
            return new PagingStateAdapterNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_state_adapter_notification is invalid. Received: " + tag);
        }
        // The row_* cases, codes 44 to 52, each build one row binding per call, so every call
        // returns a new object.
        case  LAYOUT_ROWAVATAR: {
          if ("layout/row_avatar_0".equals(tag)) {
            return new RowAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNTRY: {
          if ("layout/row_country_0".equals(tag)) {
            return new RowCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLANGUAGE: {
          if ("layout/row_language_0".equals(tag)) {
            return new RowLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADERBOARD: {
          if ("layout/row_leader_board_0".equals(tag)) {
            return new RowLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMININGUSER: {
          if ("layout/row_mining_user_0".equals(tag)) {
            return new RowMiningUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mining_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTING: {
          if ("layout/row_setting_0".equals(tag)) {
            return new RowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTEPVIEWDOWNLOAD: {
          if ("layout/row_step_view_download_0".equals(tag)) {
            return new RowStepViewDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_step_view_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAB: {
          if ("layout/row_tab_0".equals(tag)) {
            return new RowTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tab is invalid. Received: " + tag);
        }
        // This layout spells leaderboard as one word, while the fragment and row layouts use
        // leader_board. The literal must follow the layout name exactly for the check to pass.
        case  LAYOUT_TABITEMLEADERBOARD: {
          if ("layout/tab_item_leaderboard_0".equals(tag)) {
            return new TabItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, meaning layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null
    // tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. Only views[0] supplies the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup or tag read, so no exception is
    // raised for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown id gives 0 and leads straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining array elements are never read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Every call that gets past the tag check therefore returns null,
      // whatever the layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a root-view tag into the layout resource id.
   * For example, "layout/row_tab_0" maps to R.layout.row_tab, which INTERNAL_LAYOUT_ID_LOOKUP then
   * maps to 52 (LAYOUT_ROWTAB).
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 rather than an exception, so callers can pass a view's tag without
    // checking it first.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up by exact string. InnerLayoutIdLookup is initialized on this first read of
    // its sKeys. An unknown tag such as "layout/row_tab_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes the Integer only when it is non-null, which avoids a
    // NullPointerException for unknown tags and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id taken from InnerBrLookup. For example, 113
   * gives "user" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 128, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other modules so their layouts and variable ids can be handled
   * alongside this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five entries added below. Each call constructs new mapper instances
    // rather than returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base adapters mapper; the other four are the mappers of four
    // other packages, in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvera.invitefriends.DataBinderMapperImpl());
    result.add(new com.velvera.offerwall.DataBinderMapperImpl());
    result.add(new com.velvera.withdrawfunds.DataBinderMapperImpl());
    result.add(new com.fenrinix.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable id to name. As a nested static class, it is initialized
   * only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 129 covers keys 0 through 128, which are all present and contiguous, so every id in
     * that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
      // Id 0 maps to "_all", and each of ids 1 to 128 maps to a distinct name. Names that differ
      // only in letter case, such as leaderBoardType at 68 and leaderboardType at 70, are separate
      // entries with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountName");
      sKeys.put(2, "adLoaderDebugger");
      sKeys.put(3, "adapter");
      sKeys.put(4, "adapterApps");
      sKeys.put(5, "adapterBenefit");
      sKeys.put(6, "adapterCountry");
      sKeys.put(7, "adapterCustomOffer");
      sKeys.put(8, "adapterHistory");
      sKeys.put(9, "adapterHotOffer");
      sKeys.put(10, "adapterInstruction");
      sKeys.put(11, "adapterMiningUser");
      sKeys.put(12, "adapterOffer");
      sKeys.put(13, "adapterOurOffer");
      sKeys.put(14, "adapterProcessDetail");
      sKeys.put(15, "adapterProof");
      sKeys.put(16, "adapterSetting");
      sKeys.put(17, "adapterSurveyOffer");
      sKeys.put(18, "adapterTaskOffers");
      sKeys.put(19, "adapterTemplate");
      sKeys.put(20, "adapterTop3options");
      sKeys.put(21, "adapterTypeOffer");
      sKeys.put(22, "adapterWithDrawOption");
      sKeys.put(23, "amount");
      sKeys.put(24, "appConfig");
      sKeys.put(25, "appTitle");
      sKeys.put(26, "baseConfig");
      sKeys.put(27, "bonusRewardProgress");
      sKeys.put(28, "clickListener");
      sKeys.put(29, "clickLister");
      sKeys.put(30, "coinBalance");
      sKeys.put(31, "config");
      sKeys.put(32, "consentRequired");
      sKeys.put(33, "contentCreatorFeature");
      sKeys.put(34, "contentCreatorProgramInfo");
      sKeys.put(35, "contentState");
      sKeys.put(36, "context");
      sKeys.put(37, "country");
      sKeys.put(38, "currentGiveaway");
      sKeys.put(39, "currentSession");
      sKeys.put(40, "data");
      sKeys.put(41, "earnUpToInterstitial");
      sKeys.put(42, "earnUpToRewardVideo");
      sKeys.put(43, "earnedCoins");
      sKeys.put(44, "email");
      sKeys.put(45, "fieldInputValue");
      sKeys.put(46, "giveaway");
      sKeys.put(47, "giveawayInfo");
      sKeys.put(48, "giveawayPageDetails");
      sKeys.put(49, "hasAllAdLoadedCompletedInitialized");
      sKeys.put(50, "hasFairBidInterAds");
      sKeys.put(51, "hasFairBidRewardAds");
      sKeys.put(52, "hasIronSourceInterAds");
      sKeys.put(53, "hasIronSourceRewardAds");
      sKeys.put(54, "hasMaxAdInterAds");
      sKeys.put(55, "hasMaxAdRewardAds");
      sKeys.put(56, "hasMaxAdWaterfallInterAds");
      sKeys.put(57, "hasMaxAdWaterfallRewardAds");
      sKeys.put(58, "hasMaxAdWaterfallTopAds");
      sKeys.put(59, "history");
      sKeys.put(60, "homeConfig");
      sKeys.put(61, "homeMenu");
      sKeys.put(62, "inputFiled");
      sKeys.put(63, "isSelected");
      sKeys.put(64, "isUserWinner");
      sKeys.put(65, "item");
      sKeys.put(66, "language");
      // Example: convertBrIdToString(67) returns "leaderBoard", and convertBrIdToString(129)
      // returns null because the table stops at 128.
      sKeys.put(67, "leaderBoard");
      sKeys.put(68, "leaderBoardType");
      sKeys.put(69, "leaderboardProgramInfo");
      sKeys.put(70, "leaderboardType");
      sKeys.put(71, "listener");
      sKeys.put(72, "loginType");
      sKeys.put(73, "mileStone");
      sKeys.put(74, "mileStoneAdapter");
      sKeys.put(75, "milestoneLevel");
      sKeys.put(76, "milestoneProgramInfo");
      sKeys.put(77, "mining");
      sKeys.put(78, "myReferralsProgramInfo");
      sKeys.put(79, "name");
      sKeys.put(80, "needToShowCounter");
      sKeys.put(81, "notification");
      sKeys.put(82, "pageDetails");
      sKeys.put(83, "pendingRewardData");
      sKeys.put(84, "photo");
      sKeys.put(85, "poolInfo");
      sKeys.put(86, "position");
      sKeys.put(87, "previousGiveawayAdapter");
      sKeys.put(88, "processing");
      sKeys.put(89, "proof");
      sKeys.put(90, "providerImage");
      sKeys.put(91, "rankOne");
      sKeys.put(92, "rankThree");
      sKeys.put(93, "rankTwo");
      sKeys.put(94, "referralFeature");
      sKeys.put(95, "rewardAmount");
      sKeys.put(96, "selected");
      sKeys.put(97, "selectedCountry");
      sKeys.put(98, "setting");
      sKeys.put(99, "shouldHideCloseButton");
      sKeys.put(100, "showBack");
      sKeys.put(101, "showClose");
      sKeys.put(102, "showInfo");
      sKeys.put(103, "showNotification");
      sKeys.put(104, "showProfile");
      sKeys.put(105, "showSetting");
      sKeys.put(106, "showSwitch");
      sKeys.put(107, "startMiningAnimation");
      sKeys.put(108, "staticData");
      sKeys.put(109, "subTitle");
      sKeys.put(110, "tabModel");
      sKeys.put(111, "themeConfig");
      sKeys.put(112, "title");
      sKeys.put(113, "user");
      sKeys.put(114, "userBalance");
      sKeys.put(115, "userBalanceDouble");
      sKeys.put(116, "userConfig");
      sKeys.put(117, "userWalletInfo");
      sKeys.put(118, "value");
      sKeys.put(119, "walletConfig");
      sKeys.put(120, "vallaTixConfig");
      sKeys.put(121, "walletProvider");
      sKeys.put(122, "wasAppLovinMediatorInitialized");
      sKeys.put(123, "wasBannerInitialized");
      sKeys.put(124, "wasConsentShown");
      sKeys.put(125, "wasExpanded");
      sKeys.put(126, "wasFairBidMediatorInitialized");
      sKeys.put(127, "wasIronSourceMediatorInitialized");
      // 128 is the highest id, one below the capacity of 129.
      sKeys.put(128, "wasFenriNixInitialized");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. It is also a nested class,
   * so the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Exactly 53 entries go in, one per layout. A HashMap grows when needed, so the initial
     * capacity affects only allocation, not which lookups succeed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares
      // with. Then getLayoutId on a tag from this list, followed by getDataBinder with the
      // returned id, accepts that same tag. Example: "layout/activity_contact_us_0" gives
      // R.layout.activity_contact_us, which becomes code 1, whose case accepts this tag.
      sKeys.put("layout/activity_contact_us_0", com.velvera.miner.R.layout.activity_contact_us);
      sKeys.put("layout/activity_home_0", com.velvera.miner.R.layout.activity_home);
      sKeys.put("layout/activity_introduction_0", com.velvera.miner.R.layout.activity_introduction);
      sKeys.put("layout/activity_landing_0", com.velvera.miner.R.layout.activity_landing);
      sKeys.put("layout/activity_notifications_0", com.velvera.miner.R.layout.activity_notifications);
      sKeys.put("layout/activity_settings_0", com.velvera.miner.R.layout.activity_settings);
      sKeys.put("layout/activity_social_login_0", com.velvera.miner.R.layout.activity_social_login);
      sKeys.put("layout/activity_welcome_0", com.velvera.miner.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", com.velvera.miner.R.layout.activity_withdraw);
      sKeys.put("layout/bottom_sheet_country_0", com.velvera.miner.R.layout.bottom_sheet_country);
      sKeys.put("layout/bottom_sheet_feedback_0", com.velvera.miner.R.layout.bottom_sheet_feedback);
      sKeys.put("layout/bottom_sheet_language_0", com.velvera.miner.R.layout.bottom_sheet_language);
      sKeys.put("layout/bottom_sheet_other_earning_app_0", com.velvera.miner.R.layout.bottom_sheet_other_earning_app);
      sKeys.put("layout/bottom_sheet_rate_0", com.velvera.miner.R.layout.bottom_sheet_rate);
      sKeys.put("layout/dialog_double_mining_reward_0", com.velvera.miner.R.layout.dialog_double_mining_reward);
      sKeys.put("layout/dialog_end_session_0", com.velvera.miner.R.layout.dialog_end_session);
      sKeys.put("layout/dialog_general_0", com.velvera.miner.R.layout.dialog_general);
      sKeys.put("layout/dialog_mining_people_info_0", com.velvera.miner.R.layout.dialog_mining_people_info);
      sKeys.put("layout/fragment_home_0", com.velvera.miner.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", com.velvera.miner.R.layout.fragment_intro);
      sKeys.put("layout/fragment_invite_friend_0", com.velvera.miner.R.layout.fragment_invite_friend);
      sKeys.put("layout/fragment_leader_board_0", com.velvera.miner.R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_leader_board_user_0", com.velvera.miner.R.layout.fragment_leader_board_user);
      sKeys.put("layout/fragment_mining_join_room_0", com.velvera.miner.R.layout.fragment_mining_join_room);
      sKeys.put("layout/fragment_mining_room_creation_0", com.velvera.miner.R.layout.fragment_mining_room_creation);
      sKeys.put("layout/fragment_offers_0", com.velvera.miner.R.layout.fragment_offers);
      sKeys.put("layout/fragment_profile_0", com.velvera.miner.R.layout.fragment_profile);
      sKeys.put("layout/include_blur_view_0", com.velvera.miner.R.layout.include_blur_view);
      sKeys.put("layout/item_banner_ad_0", com.velvera.miner.R.layout.item_banner_ad);
      sKeys.put("layout/item_coin_view_0", com.velvera.miner.R.layout.item_coin_view);
      sKeys.put("layout/item_home_menu_0", com.velvera.miner.R.layout.item_home_menu);
      sKeys.put("layout/item_other_apps_0", com.velvera.miner.R.layout.item_other_apps);
      sKeys.put("layout/layout_animate_toast_0", com.velvera.miner.R.layout.layout_animate_toast);
      sKeys.put("layout/layout_mining_overlay_0", com.velvera.miner.R.layout.layout_mining_overlay);
      sKeys.put("layout/layout_toolbar_0", com.velvera.miner.R.layout.layout_toolbar);
      sKeys.put("layout/layout_user_state_0", com.velvera.miner.R.layout.layout_user_state);
      sKeys.put("layout/loading_item_leader_board_0", com.velvera.miner.R.layout.loading_item_leader_board);
      sKeys.put("layout/loading_item_mining_user_0", com.velvera.miner.R.layout.loading_item_mining_user);
      sKeys.put("layout/loading_item_notification_0", com.velvera.miner.R.layout.loading_item_notification);
      sKeys.put("layout/loading_layout_home_0", com.velvera.miner.R.layout.loading_layout_home);
      sKeys.put("layout/loading_layout_profile_earning_0", com.velvera.miner.R.layout.loading_layout_profile_earning);
      sKeys.put("layout/paging_state_adapter_leader_board_0", com.velvera.miner.R.layout.paging_state_adapter_leader_board);
      sKeys.put("layout/paging_state_adapter_notification_0", com.velvera.miner.R.layout.paging_state_adapter_notification);
      sKeys.put("layout/row_avatar_0", com.velvera.miner.R.layout.row_avatar);
      sKeys.put("layout/row_country_0", com.velvera.miner.R.layout.row_country);
      sKeys.put("layout/row_language_0", com.velvera.miner.R.layout.row_language);
      sKeys.put("layout/row_leader_board_0", com.velvera.miner.R.layout.row_leader_board);
      sKeys.put("layout/row_mining_user_0", com.velvera.miner.R.layout.row_mining_user);
      sKeys.put("layout/row_notification_0", com.velvera.miner.R.layout.row_notification);
      sKeys.put("layout/row_setting_0", com.velvera.miner.R.layout.row_setting);
      sKeys.put("layout/row_step_view_download_0", com.velvera.miner.R.layout.row_step_view_download);
      sKeys.put("layout/row_tab_0", com.velvera.miner.R.layout.row_tab);
      // Last of the 53 entries; it pairs with LAYOUT_TABITEMLEADERBOARD, the highest local code.
      sKeys.put("layout/tab_item_leaderboard_0", com.velvera.miner.R.layout.tab_item_leaderboard);
    }
  }
}
