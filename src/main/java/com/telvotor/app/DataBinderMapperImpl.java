/*
 * Looks up the binding object for a view's layout, for the 93 layouts listed in this module.
 * getDataBinder turns the incoming layout id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects untagged views. It then routes ids 1 to 50 and ids 51 to
 * 93 to two switch methods, each of which checks the view tag against a fixed "layout/<name>_0"
 * string before constructing the matching BindingImpl. getLayoutId goes the other way, from such a
 * tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names out
 * of InnerBrLookup. All tables are filled in static initializers, and the code shown only reads
 * them afterward; ids this class does not hold yield null or 0.
 */
package com.telvotor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.databinding.ActivityAlarmClockBindingImpl;
import com.telvotor.app.databinding.ActivityAppNotifyBindingImpl;
import com.telvotor.app.databinding.ActivityBloodCalibrationBindingImpl;
import com.telvotor.app.databinding.ActivityBloodOxygenBindingImpl;
import com.telvotor.app.databinding.ActivityBloodOxygenDetailsBindingImpl;
import com.telvotor.app.databinding.ActivityBloodPressureDetailsBindingImpl;
import com.telvotor.app.databinding.ActivityBrightScreenBindingImpl;
import com.telvotor.app.databinding.ActivityCustomGoalsBindingImpl;
import com.telvotor.app.databinding.ActivityDeviceConnectBindingImpl;
import com.telvotor.app.databinding.ActivityDeviceSearchBindingImpl;
import com.telvotor.app.databinding.ActivityDevicelistLayoutBindingImpl;
import com.telvotor.app.databinding.ActivityDialCenterBindingImpl;
import com.telvotor.app.databinding.ActivityDialEditBindingImpl;
import com.telvotor.app.databinding.ActivityDoNotDisturbBindingImpl;
import com.telvotor.app.databinding.ActivityEditClockBindingImpl;
import com.telvotor.app.databinding.ActivityFaqBindingImpl;
import com.telvotor.app.databinding.ActivityFeedbackBindingImpl;
import com.telvotor.app.databinding.ActivityFirmwareUpdateBindingImpl;
import com.telvotor.app.databinding.ActivityFriendsBindingImpl;
import com.telvotor.app.databinding.ActivityHeartRateBindingImpl;
import com.telvotor.app.databinding.ActivityHeartRateDetailsBindingImpl;
import com.telvotor.app.databinding.ActivityHeartRateDetailsNewBindingImpl;
import com.telvotor.app.databinding.ActivityHeartRateRangeBindingImpl;
import com.telvotor.app.databinding.ActivityHelpLayoutBindingImpl;
import com.telvotor.app.databinding.ActivityIncomingCallBindingImpl;
import com.telvotor.app.databinding.ActivityLoginBindingImpl;
import com.telvotor.app.databinding.ActivityLogoutBindingImpl;
import com.telvotor.app.databinding.ActivityMainBindingImpl;
import com.telvotor.app.databinding.ActivityMessageBindingImpl;
import com.telvotor.app.databinding.ActivityMoreSettingBindingImpl;
import com.telvotor.app.databinding.ActivityMyCardBindingImpl;
import com.telvotor.app.databinding.ActivityMyWelfareBindingImpl;
import com.telvotor.app.databinding.ActivityPersonalDataBindingImpl;
import com.telvotor.app.databinding.ActivityPrivacyAgreementBindingImpl;
import com.telvotor.app.databinding.ActivityQrcodeRetBindingImpl;
import com.telvotor.app.databinding.ActivityRegisterPersonalInforBindingImpl;
import com.telvotor.app.databinding.ActivityRegisterPhoneBindingImpl;
import com.telvotor.app.databinding.ActivitySedentaryNotifyBindingImpl;
import com.telvotor.app.databinding.ActivitySelectDeviceBindingImpl;
import com.telvotor.app.databinding.ActivitySelectTimeBindingImpl;
import com.telvotor.app.databinding.ActivitySleepDetailsBindingImpl;
import com.telvotor.app.databinding.ActivitySmsNotifyBindingImpl;
import com.telvotor.app.databinding.ActivityStartBindingImpl;
import com.telvotor.app.databinding.ActivityStepDetailsBindingImpl;
import com.telvotor.app.databinding.ActivityTargetStepNumberBindingImpl;
import com.telvotor.app.databinding.ActivityVersionInformationBindingImpl;
import com.telvotor.app.databinding.BirthdayFragmentBindingImpl;
import com.telvotor.app.databinding.FootPullLoadMoreBindingImpl;
import com.telvotor.app.databinding.FragmentDeviceBindBindingImpl;
import com.telvotor.app.databinding.FragmentDeviceBindingImpl;
import com.telvotor.app.databinding.FragmentDeviceNoneBindingImpl;
import com.telvotor.app.databinding.FragmentDialCenterBindingImpl;
import com.telvotor.app.databinding.FragmentDialCustomizeBindingImpl;
import com.telvotor.app.databinding.FragmentDialMeCenterBindingImpl;
import com.telvotor.app.databinding.FragmentGenderBindingImpl;
import com.telvotor.app.databinding.FragmentHeightBindingImpl;
import com.telvotor.app.databinding.FragmentHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportBadmintonHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportClimbMountainHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportCommonGoPageBindingImpl;
import com.telvotor.app.databinding.FragmentSportDetailsWalkPageBindingImpl;
import com.telvotor.app.databinding.FragmentSportFreeTrainningHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportGymnasticHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportHistoryHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportHistoryWalkBindingImpl;
import com.telvotor.app.databinding.FragmentSportHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportHomeHeartRateBindingImpl;
import com.telvotor.app.databinding.FragmentSportMangerBindingImpl;
import com.telvotor.app.databinding.FragmentSportRidingHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportRopeSkipHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportRowingHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportRunningOutsideHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportSitUpsHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportSpinningHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportTableTennisHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportTargetDistancePageBindingImpl;
import com.telvotor.app.databinding.FragmentSportTargetHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportWalkHomeBindingImpl;
import com.telvotor.app.databinding.FragmentSportYogaHomeBindingImpl;
import com.telvotor.app.databinding.FragmentStepDetailsDateBindingImpl;
import com.telvotor.app.databinding.FragmentStepDetailsMonthBindingImpl;
import com.telvotor.app.databinding.FragmentStepDetailsWeekBindingImpl;
import com.telvotor.app.databinding.HeaderLayoutBindingImpl;
import com.telvotor.app.databinding.ItemFaqAdapterBindingImpl;
import com.telvotor.app.databinding.ItemSportHistoryItemLayoutBindingImpl;
import com.telvotor.app.databinding.ItemSportMangerItemLayoutBindingImpl;
import com.telvotor.app.databinding.MeFragmentBindingImpl;
import com.telvotor.app.databinding.SelectDeviceLayoutBindingImpl;
import com.telvotor.app.databinding.SleepDetailsDateFragmentBindingImpl;
import com.telvotor.app.databinding.SleepDetailsMonthFragmentBindingImpl;
import com.telvotor.app.databinding.SleepDetailsWeekFragmentBindingImpl;
import com.telvotor.app.databinding.TargetFragmentBindingImpl;
import com.telvotor.app.databinding.WeightFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two internalGetViewDataBinding methods, and a
 * tag entry in InnerLayoutIdLookup. To add a layout, touch all four and keep the constants
 * contiguous from 1. Place the case in the method chosen by (id - 1) / 50, and raise the
 * capacities of 93 if they should still match the entry count. Missing any one of these makes the
 * layout silently resolve to null or 0 instead of failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout that is not held here. An internal id of 0 could not be
   * told apart from a miss, so no constant may ever take that value.
   */
  private static final int LAYOUT_ACTIVITYALARMCLOCK = 1;

  private static final int LAYOUT_ACTIVITYAPPNOTIFY = 2;

  private static final int LAYOUT_ACTIVITYBLOODCALIBRATION = 3;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 4;

  private static final int LAYOUT_ACTIVITYBLOODOXYGENDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBLOODPRESSUREDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBRIGHTSCREEN = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMGOALS = 8;

  private static final int LAYOUT_ACTIVITYDEVICECONNECT = 9;

  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 10;

  private static final int LAYOUT_ACTIVITYDEVICELISTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYDIALCENTER = 12;

  private static final int LAYOUT_ACTIVITYDIALEDIT = 13;

  private static final int LAYOUT_ACTIVITYDONOTDISTURB = 14;

  private static final int LAYOUT_ACTIVITYEDITCLOCK = 15;

  private static final int LAYOUT_ACTIVITYFAQ = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 18;

  private static final int LAYOUT_ACTIVITYFRIENDS = 19;

  private static final int LAYOUT_ACTIVITYHEARTRATE = 20;

  private static final int LAYOUT_ACTIVITYHEARTRATEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYHEARTRATEDETAILSNEW = 22;

  private static final int LAYOUT_ACTIVITYHEARTRATERANGE = 23;

  private static final int LAYOUT_ACTIVITYHELPLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYLOGOUT = 27;

  /**
   * Internal id 28: (28 - 1) / 50 = 0, so getDataBinder sends activity_main to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYMORESETTING = 30;

  private static final int LAYOUT_ACTIVITYMYCARD = 31;

  private static final int LAYOUT_ACTIVITYMYWELFARE = 32;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 33;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 34;

  private static final int LAYOUT_ACTIVITYQRCODERET = 35;

  private static final int LAYOUT_ACTIVITYREGISTERPERSONALINFOR = 36;

  private static final int LAYOUT_ACTIVITYREGISTERPHONE = 37;

  private static final int LAYOUT_ACTIVITYSEDENTARYNOTIFY = 38;

  private static final int LAYOUT_ACTIVITYSELECTDEVICE = 39;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 40;

  private static final int LAYOUT_ACTIVITYSLEEPDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSMSNOTIFY = 42;

  private static final int LAYOUT_ACTIVITYSTART = 43;

  private static final int LAYOUT_ACTIVITYSTEPDETAILS = 44;

  private static final int LAYOUT_ACTIVITYTARGETSTEPNUMBER = 45;

  private static final int LAYOUT_ACTIVITYVERSIONINFORMATION = 46;

  /**
   * The constants follow the alphabetical order of the layout names, activity_ ones first.
   * Inserting a new layout in the middle therefore shifts every later id by one, and can push the
   * layout that sat at 50 across into the second switch method. Its case must then move with it.
   */
  private static final int LAYOUT_BIRTHDAYFRAGMENT = 47;

  private static final int LAYOUT_FOOTPULLLOADMORE = 48;

  private static final int LAYOUT_FRAGMENTDEVICE = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0, so fragment_device_bind is
   * handled by internalGetViewDataBinding0, and its case closes that method's switch.
   */
  private static final int LAYOUT_FRAGMENTDEVICEBIND = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, which is why fragment_device_none is the
   * first case in internalGetViewDataBinding1 rather than the last in the first method.
   */
  private static final int LAYOUT_FRAGMENTDEVICENONE = 51;

  private static final int LAYOUT_FRAGMENTDIALCENTER = 52;

  private static final int LAYOUT_FRAGMENTDIALCUSTOMIZE = 53;

  private static final int LAYOUT_FRAGMENTDIALMECENTER = 54;

  private static final int LAYOUT_FRAGMENTGENDER = 55;

  private static final int LAYOUT_FRAGMENTHEIGHT = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTSPORTBADMINTONHOME = 58;

  private static final int LAYOUT_FRAGMENTSPORTCLIMBMOUNTAINHOME = 59;

  private static final int LAYOUT_FRAGMENTSPORTCOMMONGOPAGE = 60;

  private static final int LAYOUT_FRAGMENTSPORTDETAILSWALKPAGE = 61;

  private static final int LAYOUT_FRAGMENTSPORTFREETRAINNINGHOME = 62;

  private static final int LAYOUT_FRAGMENTSPORTGYMNASTICHOME = 63;

  private static final int LAYOUT_FRAGMENTSPORTHISTORYHOME = 64;

  private static final int LAYOUT_FRAGMENTSPORTHISTORYWALK = 65;

  /**
   * Internal id 66: (66 - 1) / 50 = 1, so fragment_sport_home is routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSPORTHOME = 66;

  private static final int LAYOUT_FRAGMENTSPORTHOMEHEARTRATE = 67;

  private static final int LAYOUT_FRAGMENTSPORTMANGER = 68;

  private static final int LAYOUT_FRAGMENTSPORTRIDINGHOME = 69;

  private static final int LAYOUT_FRAGMENTSPORTROPESKIPHOME = 70;

  private static final int LAYOUT_FRAGMENTSPORTROWINGHOME = 71;

  private static final int LAYOUT_FRAGMENTSPORTRUNNINGOUTSIDEHOME = 72;

  private static final int LAYOUT_FRAGMENTSPORTSITUPSHOME = 73;

  private static final int LAYOUT_FRAGMENTSPORTSPINNINGHOME = 74;

  private static final int LAYOUT_FRAGMENTSPORTTABLETENNISHOME = 75;

  private static final int LAYOUT_FRAGMENTSPORTTARGETDISTANCEPAGE = 76;

  private static final int LAYOUT_FRAGMENTSPORTTARGETHOME = 77;

  private static final int LAYOUT_FRAGMENTSPORTWALKHOME = 78;

  private static final int LAYOUT_FRAGMENTSPORTYOGAHOME = 79;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSDATE = 80;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSMONTH = 81;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSWEEK = 82;

  private static final int LAYOUT_HEADERLAYOUT = 83;

  private static final int LAYOUT_ITEMFAQADAPTER = 84;

  private static final int LAYOUT_ITEMSPORTHISTORYITEMLAYOUT = 85;

  private static final int LAYOUT_ITEMSPORTMANGERITEMLAYOUT = 86;

  private static final int LAYOUT_MEFRAGMENT = 87;

  private static final int LAYOUT_SELECTDEVICELAYOUT = 88;

  private static final int LAYOUT_SLEEPDETAILSDATEFRAGMENT = 89;

  private static final int LAYOUT_SLEEPDETAILSMONTHFRAGMENT = 90;

  private static final int LAYOUT_SLEEPDETAILSWEEKFRAGMENT = 91;

  private static final int LAYOUT_TARGETFRAGMENT = 92;

  /**
   * 93 is the highest internal id and equals the entry count of both lookup tables. Because (93 -
   * 1) / 50 = 1, the second block holds ids 51 to 93: 43 layouts, against 50 in the first.
   */
  private static final int LAYOUT_WEIGHTFRAGMENT = 93;

  /**
   * Capacity 93 gives one slot per put in the static block below, so filling it needs no regrowth.
   * Keys are the layout ids that getDataBinder receives, and values are the internal ids 1 to 93.
   * A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // SparseIntArray keeps its keys sorted and get uses a binary search, so the order of these
    // puts does not affect lookup. Putting the same layout id twice would silently overwrite the
    // earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_clock, LAYOUT_ACTIVITYALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_notify, LAYOUT_ACTIVITYAPPNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_calibration, LAYOUT_ACTIVITYBLOODCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen, LAYOUT_ACTIVITYBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen_details, LAYOUT_ACTIVITYBLOODOXYGENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_details, LAYOUT_ACTIVITYBLOODPRESSUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bright_screen, LAYOUT_ACTIVITYBRIGHTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_goals, LAYOUT_ACTIVITYCUSTOMGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_connect, LAYOUT_ACTIVITYDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devicelist_layout, LAYOUT_ACTIVITYDEVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_center, LAYOUT_ACTIVITYDIALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_edit, LAYOUT_ACTIVITYDIALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_not_disturb, LAYOUT_ACTIVITYDONOTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_clock, LAYOUT_ACTIVITYEDITCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate, LAYOUT_ACTIVITYHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_details, LAYOUT_ACTIVITYHEARTRATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_details_new, LAYOUT_ACTIVITYHEARTRATEDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_range, LAYOUT_ACTIVITYHEARTRATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_layout, LAYOUT_ACTIVITYHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    // Worked example: a view inflated from activity_main arrives with its layout id. This entry
    // turns that id into 28, and (28 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, whose
    // case for 28 expects the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_welfare, LAYOUT_ACTIVITYMYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_ret, LAYOUT_ACTIVITYQRCODERET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_personal_infor, LAYOUT_ACTIVITYREGISTERPERSONALINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone, LAYOUT_ACTIVITYREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sedentary_notify, LAYOUT_ACTIVITYSEDENTARYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_device, LAYOUT_ACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_details, LAYOUT_ACTIVITYSLEEPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_notify, LAYOUT_ACTIVITYSMSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_details, LAYOUT_ACTIVITYSTEPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_step_number, LAYOUT_ACTIVITYTARGETSTEPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_information, LAYOUT_ACTIVITYVERSIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_fragment, LAYOUT_BIRTHDAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_pull_load_more, LAYOUT_FOOTPULLLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    // fragment_device_bind maps to 50 and the next line maps fragment_device_none to 51. This pair
    // is exactly where dispatch moves from the first switch method to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_bind, LAYOUT_FRAGMENTDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_none, LAYOUT_FRAGMENTDEVICENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_center, LAYOUT_FRAGMENTDIALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_customize, LAYOUT_FRAGMENTDIALCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_me_center, LAYOUT_FRAGMENTDIALMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_badminton_home, LAYOUT_FRAGMENTSPORTBADMINTONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_climb_mountain_home, LAYOUT_FRAGMENTSPORTCLIMBMOUNTAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_common_go_page, LAYOUT_FRAGMENTSPORTCOMMONGOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_details_walk_page, LAYOUT_FRAGMENTSPORTDETAILSWALKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_free_trainning_home, LAYOUT_FRAGMENTSPORTFREETRAINNINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_gymnastic_home, LAYOUT_FRAGMENTSPORTGYMNASTICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_history_home, LAYOUT_FRAGMENTSPORTHISTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_history_walk, LAYOUT_FRAGMENTSPORTHISTORYWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_home, LAYOUT_FRAGMENTSPORTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_home_heart_rate, LAYOUT_FRAGMENTSPORTHOMEHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_manger, LAYOUT_FRAGMENTSPORTMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_riding_home, LAYOUT_FRAGMENTSPORTRIDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_rope_skip_home, LAYOUT_FRAGMENTSPORTROPESKIPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_rowing_home, LAYOUT_FRAGMENTSPORTROWINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_running_outside_home, LAYOUT_FRAGMENTSPORTRUNNINGOUTSIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_sit_ups_home, LAYOUT_FRAGMENTSPORTSITUPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_spinning_home, LAYOUT_FRAGMENTSPORTSPINNINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_table_tennis_home, LAYOUT_FRAGMENTSPORTTABLETENNISHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_target_distance_page, LAYOUT_FRAGMENTSPORTTARGETDISTANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_target_home, LAYOUT_FRAGMENTSPORTTARGETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_walk_home, LAYOUT_FRAGMENTSPORTWALKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_yoga_home, LAYOUT_FRAGMENTSPORTYOGAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_date, LAYOUT_FRAGMENTSTEPDETAILSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_month, LAYOUT_FRAGMENTSTEPDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_week, LAYOUT_FRAGMENTSTEPDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_adapter, LAYOUT_ITEMFAQADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_history_item_layout, LAYOUT_ITEMSPORTHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_manger_item_layout, LAYOUT_ITEMSPORTMANGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_layout, LAYOUT_SELECTDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_details_date_fragment, LAYOUT_SLEEPDETAILSDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_details_month_fragment, LAYOUT_SLEEPDETAILSMONTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_details_week_fragment, LAYOUT_SLEEPDETAILSWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_fragment, LAYOUT_TARGETFRAGMENT);
    // This is the last put. Each layout added here also needs its tag string in
    // InnerLayoutIdLookup and a case in the switch method that matches its internal id; without
    // the case, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_fragment, LAYOUT_WEIGHTFRAGMENT);
  }

  /**
   * Handles internal ids 1 to 50. Its only caller, getDataBinder, has already rejected a null tag,
   * so a mismatch here always means a wrong tag value rather than an absent one. Each case either
   * returns a new binding or throws. Only an internalId outside these cases reaches the final
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense value read from INTERNAL_LAYOUT_ID_LOOKUP, not the layout id the
    // caller passed to getDataBinder. Matching on the layout id here would hit no case.
    switch(internalId) {
      // Every case follows this shape. The tag must equal "layout/<layout name>_0" exactly;
      // otherwise an IllegalArgumentException names the layout and echoes the tag it received.
      case  LAYOUT_ACTIVITYALARMCLOCK: {
        // The string literal is the receiver of equals, and tag is an Object. A tag of any other
        // type, such as an Integer, compares unequal and leads to the throw below rather than a
        // ClassCastException.
        if ("layout/activity_alarm_clock_0".equals(tag)) {
          // A new binding object is created on every call, built from the caller's component and
          // this view. Nothing is cached here, so binding the same view twice gives two separate
          // objects.
          return new ActivityAlarmClockBindingImpl(component, view);
        }
        // The string concatenation calls the tag's toString. For example, a view tagged
        // "layout/activity_alarm_clock_1" produces the message "The tag for activity_alarm_clock
        // is invalid. Received: layout/activity_alarm_clock_1".
        throw new IllegalArgumentException("The tag for activity_alarm_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPNOTIFY: {
        if ("layout/activity_app_notify_0".equals(tag)) {
          return new ActivityAppNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODCALIBRATION: {
        if ("layout/activity_blood_calibration_0".equals(tag)) {
          return new ActivityBloodCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_calibration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODOXYGEN: {
        if ("layout/activity_blood_oxygen_0".equals(tag)) {
          return new ActivityBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODOXYGENDETAILS: {
        if ("layout/activity_blood_oxygen_details_0".equals(tag)) {
          return new ActivityBloodOxygenDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_oxygen_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSUREDETAILS: {
        if ("layout/activity_blood_pressure_details_0".equals(tag)) {
          return new ActivityBloodPressureDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIGHTSCREEN: {
        if ("layout/activity_bright_screen_0".equals(tag)) {
          return new ActivityBrightScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bright_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMGOALS: {
        if ("layout/activity_custom_goals_0".equals(tag)) {
          return new ActivityCustomGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECONNECT: {
        if ("layout/activity_device_connect_0".equals(tag)) {
          return new ActivityDeviceConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESEARCH: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new ActivityDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELISTLAYOUT: {
        if ("layout/activity_devicelist_layout_0".equals(tag)) {
          return new ActivityDevicelistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devicelist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALCENTER: {
        if ("layout/activity_dial_center_0".equals(tag)) {
          return new ActivityDialCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dial_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALEDIT: {
        if ("layout/activity_dial_edit_0".equals(tag)) {
          return new ActivityDialEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dial_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONOTDISTURB: {
        if ("layout/activity_do_not_disturb_0".equals(tag)) {
          return new ActivityDoNotDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_not_disturb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCLOCK: {
        if ("layout/activity_edit_clock_0".equals(tag)) {
          return new ActivityEditClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
        if ("layout/activity_firmware_update_0".equals(tag)) {
          return new ActivityFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new ActivityFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTRATE: {
        if ("layout/activity_heart_rate_0".equals(tag)) {
          return new ActivityHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTRATEDETAILS: {
        if ("layout/activity_heart_rate_details_0".equals(tag)) {
          return new ActivityHeartRateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate_details is invalid. Received: " + tag);
      }
      // activity_heart_rate_details_new has its own tag string, distinct from the one for
      // activity_heart_rate_details two cases above. Because equals is exact, neither case accepts
      // the other's tag, even though one string is a prefix of the other.
      case  LAYOUT_ACTIVITYHEARTRATEDETAILSNEW: {
        if ("layout/activity_heart_rate_details_new_0".equals(tag)) {
          return new ActivityHeartRateDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTRATERANGE: {
        if ("layout/activity_heart_rate_range_0".equals(tag)) {
          return new ActivityHeartRateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPLAYOUT: {
        if ("layout/activity_help_layout_0".equals(tag)) {
          return new ActivityHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGCALL: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESETTING: {
        if ("layout/activity_more_setting_0".equals(tag)) {
          return new ActivityMoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARD: {
        if ("layout/activity_my_card_0".equals(tag)) {
          return new ActivityMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWELFARE: {
        if ("layout/activity_my_welfare_0".equals(tag)) {
          return new ActivityMyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODERET: {
        if ("layout/activity_qrcode_ret_0".equals(tag)) {
          return new ActivityQrcodeRetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_ret is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPERSONALINFOR: {
        if ("layout/activity_register_personal_infor_0".equals(tag)) {
          return new ActivityRegisterPersonalInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_personal_infor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPHONE: {
        if ("layout/activity_register_phone_0".equals(tag)) {
          return new ActivityRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEDENTARYNOTIFY: {
        if ("layout/activity_sedentary_notify_0".equals(tag)) {
          return new ActivitySedentaryNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sedentary_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEVICE: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTIME: {
        if ("layout/activity_select_time_0".equals(tag)) {
          return new ActivitySelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLEEPDETAILS: {
        if ("layout/activity_sleep_details_0".equals(tag)) {
          return new ActivitySleepDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSNOTIFY: {
        if ("layout/activity_sms_notify_0".equals(tag)) {
          return new ActivitySmsNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPDETAILS: {
        if ("layout/activity_step_details_0".equals(tag)) {
          return new ActivityStepDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETSTEPNUMBER: {
        if ("layout/activity_target_step_number_0".equals(tag)) {
          return new ActivityTargetStepNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_step_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONINFORMATION: {
        if ("layout/activity_version_information_0".equals(tag)) {
          return new ActivityVersionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_information is invalid. Received: " + tag);
      }
      // This case starts the layouts whose names do not begin with activity_. Fragments, headers
      // and list items go through the same exact-tag rule and the same exception.
      case  LAYOUT_BIRTHDAYFRAGMENT: {
        if ("layout/birthday_fragment_0".equals(tag)) {
          return new BirthdayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birthday_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTPULLLOADMORE: {
        if ("layout/foot_pull_load_more_0".equals(tag)) {
          return new FootPullLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_pull_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      // Case 50 is the last one in this method. Ids 51 and above are handled by
      // internalGetViewDataBinding1, so a case for such an id placed here would never be reached
      // through getDataBinder.
      case  LAYOUT_FRAGMENTDEVICEBIND: {
        if ("layout/fragment_device_bind_0".equals(tag)) {
          return new FragmentDeviceBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_bind is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder's (id - 1) / 50
    // routing prevents that for ids 1 to 93, and a null from here is handed straight back to its
    // caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 93, with the same tag check and exception as
   * internalGetViewDataBinding0. Its switch has no cases for ids 1 to 50, so any such id sent here
   * would fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the smallest id that getDataBinder sends to this method: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDEVICENONE: {
        if ("layout/fragment_device_none_0".equals(tag)) {
          return new FragmentDeviceNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_none is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALCENTER: {
        if ("layout/fragment_dial_center_0".equals(tag)) {
          return new FragmentDialCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALCUSTOMIZE: {
        if ("layout/fragment_dial_customize_0".equals(tag)) {
          return new FragmentDialCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_customize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALMECENTER: {
        if ("layout/fragment_dial_me_center_0".equals(tag)) {
          return new FragmentDialMeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_me_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTBADMINTONHOME: {
        if ("layout/fragment_sport_badminton_home_0".equals(tag)) {
          return new FragmentSportBadmintonHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_badminton_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCLIMBMOUNTAINHOME: {
        if ("layout/fragment_sport_climb_mountain_home_0".equals(tag)) {
          return new FragmentSportClimbMountainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_climb_mountain_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCOMMONGOPAGE: {
        if ("layout/fragment_sport_common_go_page_0".equals(tag)) {
          return new FragmentSportCommonGoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_common_go_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTDETAILSWALKPAGE: {
        if ("layout/fragment_sport_details_walk_page_0".equals(tag)) {
          return new FragmentSportDetailsWalkPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_details_walk_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTFREETRAINNINGHOME: {
        if ("layout/fragment_sport_free_trainning_home_0".equals(tag)) {
          return new FragmentSportFreeTrainningHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_free_trainning_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTGYMNASTICHOME: {
        if ("layout/fragment_sport_gymnastic_home_0".equals(tag)) {
          return new FragmentSportGymnasticHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_gymnastic_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTHISTORYHOME: {
        if ("layout/fragment_sport_history_home_0".equals(tag)) {
          return new FragmentSportHistoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_history_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTHISTORYWALK: {
        if ("layout/fragment_sport_history_walk_0".equals(tag)) {
          return new FragmentSportHistoryWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_history_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTHOME: {
        if ("layout/fragment_sport_home_0".equals(tag)) {
          return new FragmentSportHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_home is invalid. Received: " + tag);
      }
      // fragment_sport_home_heart_rate has a tag distinct from fragment_sport_home in the case
      // above. The exact equals keeps a view inflated from one of these layouts from being bound
      // as the other.
      case  LAYOUT_FRAGMENTSPORTHOMEHEARTRATE: {
        if ("layout/fragment_sport_home_heart_rate_0".equals(tag)) {
          return new FragmentSportHomeHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_home_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTMANGER: {
        if ("layout/fragment_sport_manger_0".equals(tag)) {
          return new FragmentSportMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRIDINGHOME: {
        if ("layout/fragment_sport_riding_home_0".equals(tag)) {
          return new FragmentSportRidingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_riding_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTROPESKIPHOME: {
        if ("layout/fragment_sport_rope_skip_home_0".equals(tag)) {
          return new FragmentSportRopeSkipHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_rope_skip_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTROWINGHOME: {
        if ("layout/fragment_sport_rowing_home_0".equals(tag)) {
          return new FragmentSportRowingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_rowing_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRUNNINGOUTSIDEHOME: {
        if ("layout/fragment_sport_running_outside_home_0".equals(tag)) {
          return new FragmentSportRunningOutsideHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_running_outside_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSITUPSHOME: {
        if ("layout/fragment_sport_sit_ups_home_0".equals(tag)) {
          return new FragmentSportSitUpsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_sit_ups_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSPINNINGHOME: {
        if ("layout/fragment_sport_spinning_home_0".equals(tag)) {
          return new FragmentSportSpinningHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_spinning_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTTABLETENNISHOME: {
        if ("layout/fragment_sport_table_tennis_home_0".equals(tag)) {
          return new FragmentSportTableTennisHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_table_tennis_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTTARGETDISTANCEPAGE: {
        if ("layout/fragment_sport_target_distance_page_0".equals(tag)) {
          return new FragmentSportTargetDistancePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_target_distance_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTTARGETHOME: {
        if ("layout/fragment_sport_target_home_0".equals(tag)) {
          return new FragmentSportTargetHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_target_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTWALKHOME: {
        if ("layout/fragment_sport_walk_home_0".equals(tag)) {
          return new FragmentSportWalkHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_walk_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTYOGAHOME: {
        if ("layout/fragment_sport_yoga_home_0".equals(tag)) {
          return new FragmentSportYogaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_yoga_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSDATE: {
        if ("layout/fragment_step_details_date_0".equals(tag)) {
          return new FragmentStepDetailsDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSMONTH: {
        if ("layout/fragment_step_details_month_0".equals(tag)) {
          return new FragmentStepDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSWEEK: {
        if ("layout/fragment_step_details_week_0".equals(tag)) {
          return new FragmentStepDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      // Each call constructs a new ItemFaqAdapterBindingImpl, exactly as for the screen layouts.
      // Nothing here pools or reuses bindings by layout type.
      case  LAYOUT_ITEMFAQADAPTER: {
        if ("layout/item_faq_adapter_0".equals(tag)) {
          return new ItemFaqAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTHISTORYITEMLAYOUT: {
        if ("layout/item_sport_history_item_layout_0".equals(tag)) {
          return new ItemSportHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_history_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTMANGERITEMLAYOUT: {
        if ("layout/item_sport_manger_item_layout_0".equals(tag)) {
          return new ItemSportMangerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_manger_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENT: {
        if ("layout/me_fragment_0".equals(tag)) {
          return new MeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDEVICELAYOUT: {
        if ("layout/select_device_layout_0".equals(tag)) {
          return new SelectDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPDETAILSDATEFRAGMENT: {
        if ("layout/sleep_details_date_fragment_0".equals(tag)) {
          return new SleepDetailsDateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleep_details_date_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPDETAILSMONTHFRAGMENT: {
        if ("layout/sleep_details_month_fragment_0".equals(tag)) {
          return new SleepDetailsMonthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleep_details_month_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPDETAILSWEEKFRAGMENT: {
        if ("layout/sleep_details_week_fragment_0".equals(tag)) {
          return new SleepDetailsWeekFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleep_details_week_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TARGETFRAGMENT: {
        if ("layout/target_fragment_0".equals(tag)) {
          return new TargetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_fragment is invalid. Received: " + tag);
      }
      // Id 93 is the last case. Ids up to 100 would still compute block 1, since (100 - 1) / 50 =
      // 1, but id 101 gives (101 - 1) / 50 = 2, for which getDataBinder has no branch.
      case  LAYOUT_WEIGHTFRAGMENT: {
        if ("layout/weight_fragment_0".equals(tag)) {
          return new WeightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_fragment is invalid. Received: " + tag);
      }
    }
    // Returns null for any internalId outside 51 to 93.
    return null;
  }

  /**
   * Lists the mappers of the libraries this module depends on: the androidx base adapters,
   * com.chad.library and com.telvotor.baselibrary. Layout and BR ids that this class does not hold
   * are expected to be resolved by one of these. The list capacity of 3 matches the three adds.
   * New mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telvotor.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name for a Br id from InnerBrLookup. Ids 0 to 11 are held: for example, 6 gives
   * "onClickListener" and 11 gives "viewmodel". Any other id, including negative ones, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Single-view path. For a layout id this class does not hold, it returns null without reading
   * the tag. For a held id, it requires a non-null tag and returns a new binding, or throws
   * IllegalArgumentException when the tag is not that layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the incoming layout id into the internal id from 1 to 93. An unknown layout id
    // yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means unknown and no internal id is negative, so this test selects exactly the 93 listed
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be held here. An untagged view for some
      // other layout therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so the per-layout IllegalArgumentException messages never report
        // a null tag when reached through this method.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, and id 93 gives 92 / 50 = 1. Subtracting 1 keeps id 50 in
      // the first block. Without it, 50 / 50 = 1 would send fragment_device_bind to the method
      // that has no case for it, and null would come back.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids not held here. It would also be reached if the switch had no branch
    // for the computed block, which does not happen for internal ids 1 to 93.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" back to its layout id through
   * InnerLayoutIdLookup. Returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key here, since no null key is stored. This
    // check only reaches the same result of 0 without the map lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive: "layout/activity_main_1" and "Layout/activity_main_0"
    // both miss and lead to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing of Integer to int, which would throw
    // NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view path, taking an array of views for one layout. For a held layout it only checks
   * that views[0] carries a tag. Every path that does not throw ends in null, so this overload
   * returns no binding for any of the 93 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which keeps the views[0] access below
    // within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for held layouts whose first view has a tag.
    return null;
  }

  /**
   * Table from Br ids to their names, read by convertBrIdToString. The ids run densely from 0 to
   * 11, so an id past 11 has no entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 12 matches the 12 puts below, so filling the table needs no regrowth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is bound to "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "appOpen");
      sKeys.put(2, "doNotDisturb");
      sKeys.put(3, "inCall");
      sKeys.put(4, "itembean");
      sKeys.put(5, "jiuZuo");
      sKeys.put(6, "onClickListener");
      sKeys.put(7, "raiseHand");
      sKeys.put(8, "smartClock");
      sKeys.put(9, "smsOpen");
      // viewModel (10) and viewmodel (11) differ only in letter case and are separate entries.
      // Each id returns exactly one spelling, so the two names are not interchangeable.
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }

    /**
     * The private constructor keeps other classes from creating an instance; only the static sKeys
     * field is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks in the switch methods: each key is the exact tag a case accepts, and
   * each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's internal id. A
   * layout present in one table but not the other breaks the round trip between getLayoutId and
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 93 is rounded up to a table of
     * 128 buckets with a resize threshold of 96. The 93 puts below therefore complete without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Round-trip example: getLayoutId("layout/activity_alarm_clock_0") returns the
      // activity_alarm_clock layout id. Passing that id to getDataBinder maps it to internal id 1,
      // and the first case of internalGetViewDataBinding0 accepts the same tag string.
      sKeys.put("layout/activity_alarm_clock_0", R.layout.activity_alarm_clock);
      sKeys.put("layout/activity_app_notify_0", R.layout.activity_app_notify);
      sKeys.put("layout/activity_blood_calibration_0", R.layout.activity_blood_calibration);
      sKeys.put("layout/activity_blood_oxygen_0", R.layout.activity_blood_oxygen);
      sKeys.put("layout/activity_blood_oxygen_details_0", R.layout.activity_blood_oxygen_details);
      sKeys.put("layout/activity_blood_pressure_details_0", R.layout.activity_blood_pressure_details);
      sKeys.put("layout/activity_bright_screen_0", R.layout.activity_bright_screen);
      sKeys.put("layout/activity_custom_goals_0", R.layout.activity_custom_goals);
      sKeys.put("layout/activity_device_connect_0", R.layout.activity_device_connect);
      sKeys.put("layout/activity_device_search_0", R.layout.activity_device_search);
      sKeys.put("layout/activity_devicelist_layout_0", R.layout.activity_devicelist_layout);
      sKeys.put("layout/activity_dial_center_0", R.layout.activity_dial_center);
      sKeys.put("layout/activity_dial_edit_0", R.layout.activity_dial_edit);
      sKeys.put("layout/activity_do_not_disturb_0", R.layout.activity_do_not_disturb);
      sKeys.put("layout/activity_edit_clock_0", R.layout.activity_edit_clock);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/activity_heart_rate_0", R.layout.activity_heart_rate);
      sKeys.put("layout/activity_heart_rate_details_0", R.layout.activity_heart_rate_details);
      sKeys.put("layout/activity_heart_rate_details_new_0", R.layout.activity_heart_rate_details_new);
      sKeys.put("layout/activity_heart_rate_range_0", R.layout.activity_heart_rate_range);
      sKeys.put("layout/activity_help_layout_0", R.layout.activity_help_layout);
      sKeys.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_my_welfare_0", R.layout.activity_my_welfare);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_qrcode_ret_0", R.layout.activity_qrcode_ret);
      sKeys.put("layout/activity_register_personal_infor_0", R.layout.activity_register_personal_infor);
      sKeys.put("layout/activity_register_phone_0", R.layout.activity_register_phone);
      sKeys.put("layout/activity_sedentary_notify_0", R.layout.activity_sedentary_notify);
      sKeys.put("layout/activity_select_device_0", R.layout.activity_select_device);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_sleep_details_0", R.layout.activity_sleep_details);
      sKeys.put("layout/activity_sms_notify_0", R.layout.activity_sms_notify);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_step_details_0", R.layout.activity_step_details);
      sKeys.put("layout/activity_target_step_number_0", R.layout.activity_target_step_number);
      sKeys.put("layout/activity_version_information_0", R.layout.activity_version_information);
      sKeys.put("layout/birthday_fragment_0", R.layout.birthday_fragment);
      sKeys.put("layout/foot_pull_load_more_0", R.layout.foot_pull_load_more);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_bind_0", R.layout.fragment_device_bind);
      sKeys.put("layout/fragment_device_none_0", R.layout.fragment_device_none);
      sKeys.put("layout/fragment_dial_center_0", R.layout.fragment_dial_center);
      sKeys.put("layout/fragment_dial_customize_0", R.layout.fragment_dial_customize);
      sKeys.put("layout/fragment_dial_me_center_0", R.layout.fragment_dial_me_center);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_sport_badminton_home_0", R.layout.fragment_sport_badminton_home);
      sKeys.put("layout/fragment_sport_climb_mountain_home_0", R.layout.fragment_sport_climb_mountain_home);
      sKeys.put("layout/fragment_sport_common_go_page_0", R.layout.fragment_sport_common_go_page);
      sKeys.put("layout/fragment_sport_details_walk_page_0", R.layout.fragment_sport_details_walk_page);
      sKeys.put("layout/fragment_sport_free_trainning_home_0", R.layout.fragment_sport_free_trainning_home);
      sKeys.put("layout/fragment_sport_gymnastic_home_0", R.layout.fragment_sport_gymnastic_home);
      sKeys.put("layout/fragment_sport_history_home_0", R.layout.fragment_sport_history_home);
      sKeys.put("layout/fragment_sport_history_walk_0", R.layout.fragment_sport_history_walk);
      sKeys.put("layout/fragment_sport_home_0", R.layout.fragment_sport_home);
      sKeys.put("layout/fragment_sport_home_heart_rate_0", R.layout.fragment_sport_home_heart_rate);
      sKeys.put("layout/fragment_sport_manger_0", R.layout.fragment_sport_manger);
      sKeys.put("layout/fragment_sport_riding_home_0", R.layout.fragment_sport_riding_home);
      sKeys.put("layout/fragment_sport_rope_skip_home_0", R.layout.fragment_sport_rope_skip_home);
      sKeys.put("layout/fragment_sport_rowing_home_0", R.layout.fragment_sport_rowing_home);
      sKeys.put("layout/fragment_sport_running_outside_home_0", R.layout.fragment_sport_running_outside_home);
      sKeys.put("layout/fragment_sport_sit_ups_home_0", R.layout.fragment_sport_sit_ups_home);
      sKeys.put("layout/fragment_sport_spinning_home_0", R.layout.fragment_sport_spinning_home);
      sKeys.put("layout/fragment_sport_table_tennis_home_0", R.layout.fragment_sport_table_tennis_home);
      sKeys.put("layout/fragment_sport_target_distance_page_0", R.layout.fragment_sport_target_distance_page);
      sKeys.put("layout/fragment_sport_target_home_0", R.layout.fragment_sport_target_home);
      sKeys.put("layout/fragment_sport_walk_home_0", R.layout.fragment_sport_walk_home);
      sKeys.put("layout/fragment_sport_yoga_home_0", R.layout.fragment_sport_yoga_home);
      sKeys.put("layout/fragment_step_details_date_0", R.layout.fragment_step_details_date);
      sKeys.put("layout/fragment_step_details_month_0", R.layout.fragment_step_details_month);
      sKeys.put("layout/fragment_step_details_week_0", R.layout.fragment_step_details_week);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/item_faq_adapter_0", R.layout.item_faq_adapter);
      sKeys.put("layout/item_sport_history_item_layout_0", R.layout.item_sport_history_item_layout);
      sKeys.put("layout/item_sport_manger_item_layout_0", R.layout.item_sport_manger_item_layout);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/select_device_layout_0", R.layout.select_device_layout);
      sKeys.put("layout/sleep_details_date_fragment_0", R.layout.sleep_details_date_fragment);
      sKeys.put("layout/sleep_details_month_fragment_0", R.layout.sleep_details_month_fragment);
      sKeys.put("layout/sleep_details_week_fragment_0", R.layout.sleep_details_week_fragment);
      sKeys.put("layout/target_fragment_0", R.layout.target_fragment);
      // The 93rd and last entry, matching LAYOUT_WEIGHTFRAGMENT = 93 and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/weight_fragment_0", R.layout.weight_fragment);
    }

    /**
     * Cannot be instantiated from other classes; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
