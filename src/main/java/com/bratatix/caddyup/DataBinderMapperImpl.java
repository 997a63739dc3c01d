/*
 * Maps layout resources to their binding classes for the AndroidX data binding library. A layout
 * resource id is first turned into a dense local id (1 to 55) through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that local id then checks the root view's tag string and builds the matching
 * BindingImpl, throwing when the tag is missing or differs. getLayoutId goes the other way, from a
 * tag string to a layout resource id, and convertBrIdToString turns a numeric binding property id
 * into its name; both read lazily loaded nested tables. For each layout, the tag literals, the
 * local constants and both lookup tables must stay in step, since none of them is derived from
 * another.
 */
package com.bratatix.caddyup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.databinding.ActivityAddressBookBindingImpl;
import com.bratatix.caddyup.databinding.ActivityChangePasswordBindingImpl;
import com.bratatix.caddyup.databinding.ActivityChangePinBindingImpl;
import com.bratatix.caddyup.databinding.ActivityContactBindingImpl;
import com.bratatix.caddyup.databinding.ActivityCoursesBindingImpl;
import com.bratatix.caddyup.databinding.ActivityCreateAccountBindingImpl;
import com.bratatix.caddyup.databinding.ActivityEditProfileBindingImpl;
import com.bratatix.caddyup.databinding.ActivityForgotPasswordBindingImpl;
import com.bratatix.caddyup.databinding.ActivityLoginBindingImpl;
import com.bratatix.caddyup.databinding.ActivityMainBindingImpl;
import com.bratatix.caddyup.databinding.ActivityMyHistoryBindingImpl;
import com.bratatix.caddyup.databinding.ActivityNotificationSettingBindingImpl;
import com.bratatix.caddyup.databinding.ActivityProfileBindingImpl;
import com.bratatix.caddyup.databinding.ActivitySettingsBindingImpl;
import com.bratatix.caddyup.databinding.ActivityTermsPolicyBindingImpl;
import com.bratatix.caddyup.databinding.ActivityUpdateProfileBindingImpl;
import com.bratatix.caddyup.databinding.ActivityVerifyCurrentPinBindingImpl;
import com.bratatix.caddyup.databinding.ActivityWelcomeBindingImpl;
import com.bratatix.caddyup.databinding.ContactContentBindingImpl;
import com.bratatix.caddyup.databinding.ContentAddressBookBindingImpl;
import com.bratatix.caddyup.databinding.ContentChangePasswordBindingImpl;
import com.bratatix.caddyup.databinding.ContentCoursesBindingImpl;
import com.bratatix.caddyup.databinding.ContentEditProfileBindingImpl;
import com.bratatix.caddyup.databinding.ContentEnterPinBindingImpl;
import com.bratatix.caddyup.databinding.ContentForgotPasswordBindingImpl;
import com.bratatix.caddyup.databinding.ContentLoginBindingImpl;
import com.bratatix.caddyup.databinding.ContentMainBindingImpl;
import com.bratatix.caddyup.databinding.ContentMyHistoryBindingImpl;
import com.bratatix.caddyup.databinding.ContentNotificationSettingBindingImpl;
import com.bratatix.caddyup.databinding.ContentProfileBindingImpl;
import com.bratatix.caddyup.databinding.ContentSettingsBindingImpl;
import com.bratatix.caddyup.databinding.ContentTermsPolicyBindingImpl;
import com.bratatix.caddyup.databinding.ContentUpdateProfileBindingImpl;
import com.bratatix.caddyup.databinding.ContentUserInfoBindingImpl;
import com.bratatix.caddyup.databinding.ContentWelcomeBindingImpl;
import com.bratatix.caddyup.databinding.CourseRegisteredListBindingImpl;
import com.bratatix.caddyup.databinding.CustomProgressBindingImpl;
import com.bratatix.caddyup.databinding.FragmentClaimAccountBindingImpl;
import com.bratatix.caddyup.databinding.FragmentCourseRegisteredBindingImpl;
import com.bratatix.caddyup.databinding.FragmentCreateAccountBindingImpl;
import com.bratatix.caddyup.databinding.FragmentCreatePasswordBindingImpl;
import com.bratatix.caddyup.databinding.FragmentCurrentLoopListBindingImpl;
import com.bratatix.caddyup.databinding.FragmentHomeBindingImpl;
import com.bratatix.caddyup.databinding.FragmentScheduleLoopsBindingImpl;
import com.bratatix.caddyup.databinding.IncludeBrandLogoBindingImpl;
import com.bratatix.caddyup.databinding.ListCheckCoursesBindingImpl;
import com.bratatix.caddyup.databinding.ListEntryAddressBookBindingImpl;
import com.bratatix.caddyup.databinding.ListEntryMyHistoryBindingImpl;
import com.bratatix.caddyup.databinding.ListItemCourseBindingImpl;
import com.bratatix.caddyup.databinding.ListItemCourseRegisteredBindingImpl;
import com.bratatix.caddyup.databinding.ListItemLoopBindingImpl;
import com.bratatix.caddyup.databinding.LogoToolbarBindingImpl;
import com.bratatix.caddyup.databinding.NavHeaderBindingImpl;
import com.bratatix.caddyup.databinding.ToolbarBindingImpl;
import com.bratatix.caddyup.databinding.TransparentToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled during class initialization, so one
 * instance behaves the same as any other. Adding a layout takes four edits kept in agreement: a
 * new LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a key in InnerLayoutIdLookup whose string equals that case's tag literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 55 in alphabetical order of layout name, and 0 is never used.
   * That gap matters because SparseIntArray.get returns 0 for a key it does not hold, so 0 is read
   * as "layout not handled here" and every real constant must be positive.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYCOURSES = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  /**
   * These values only have to be unique and positive; no arithmetic is done on them, so
   * renumbering is safe as long as the switch cases and the lookup puts use the constants rather
   * than literal numbers.
   */
  private static final int LAYOUT_ACTIVITYTERMSPOLICY = 15;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 16;

  private static final int LAYOUT_ACTIVITYVERIFYCURRENTPIN = 17;

  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  private static final int LAYOUT_CONTACTCONTENT = 19;

  private static final int LAYOUT_CONTENTADDRESSBOOK = 20;

  private static final int LAYOUT_CONTENTCHANGEPASSWORD = 21;

  private static final int LAYOUT_CONTENTCOURSES = 22;

  private static final int LAYOUT_CONTENTEDITPROFILE = 23;

  private static final int LAYOUT_CONTENTENTERPIN = 24;

  private static final int LAYOUT_CONTENTFORGOTPASSWORD = 25;

  private static final int LAYOUT_CONTENTLOGIN = 26;

  private static final int LAYOUT_CONTENTMAIN = 27;

  private static final int LAYOUT_CONTENTMYHISTORY = 28;

  private static final int LAYOUT_CONTENTNOTIFICATIONSETTING = 29;

  private static final int LAYOUT_CONTENTPROFILE = 30;

  private static final int LAYOUT_CONTENTSETTINGS = 31;

  private static final int LAYOUT_CONTENTTERMSPOLICY = 32;

  private static final int LAYOUT_CONTENTUPDATEPROFILE = 33;

  /**
   * Constants are referenced by name both in the static block and in the switch, so a value
   * changed here is picked up in both places at once.
   */
  private static final int LAYOUT_CONTENTUSERINFO = 34;

  private static final int LAYOUT_CONTENTWELCOME = 35;

  private static final int LAYOUT_COURSEREGISTEREDLIST = 36;

  private static final int LAYOUT_CUSTOMPROGRESS = 37;

  private static final int LAYOUT_FRAGMENTCLAIMACCOUNT = 38;

  private static final int LAYOUT_FRAGMENTCOURSEREGISTERED = 39;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 40;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTCURRENTLOOPLIST = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTSCHEDULELOOPS = 44;

  private static final int LAYOUT_INCLUDEBRANDLOGO = 45;

  private static final int LAYOUT_LISTCHECKCOURSES = 46;

  private static final int LAYOUT_LISTENTRYADDRESSBOOK = 47;

  private static final int LAYOUT_LISTENTRYMYHISTORY = 48;

  private static final int LAYOUT_LISTITEMCOURSE = 49;

  private static final int LAYOUT_LISTITEMCOURSEREGISTERED = 50;

  private static final int LAYOUT_LISTITEMLOOP = 51;

  private static final int LAYOUT_LOGOTOOLBAR = 52;

  private static final int LAYOUT_NAVHEADER = 53;

  private static final int LAYOUT_TOOLBAR = 54;

  /**
   * The highest local id equals the number of handled layouts, 55, which is also the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP below; a new layout would take 56.
   */
  private static final int LAYOUT_TRANSPARENTTOOLBAR = 55;

  /**
   * Keys are R.layout resource ids, which are large, sparse integers; values are the small local
   * ids above. The SparseIntArray avoids boxing, and its capacity of 55 matches the entry count,
   * so filling it never has to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialized, before either getDataBinder overload can read the
    // table. Example: R.layout.activity_login is stored against 9, so a later
    // get(R.layout.activity_login) returns 9 and the switch selects LAYOUT_ACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses, LAYOUT_ACTIVITYCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_policy, LAYOUT_ACTIVITYTERMSPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_current_pin, LAYOUT_ACTIVITYVERIFYCURRENTPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        // The local id order follows the resource names exactly as written, so contact_content
        // sorts among the c entries ahead of the content_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_content, LAYOUT_CONTACTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address_book, LAYOUT_CONTENTADDRESSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_change_password, LAYOUT_CONTENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_courses, LAYOUT_CONTENTCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_edit_profile, LAYOUT_CONTENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_enter_pin, LAYOUT_CONTENTENTERPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_forgot_password, LAYOUT_CONTENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_login, LAYOUT_CONTENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_my_history, LAYOUT_CONTENTMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_setting, LAYOUT_CONTENTNOTIFICATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profile, LAYOUT_CONTENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings, LAYOUT_CONTENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_terms_policy, LAYOUT_CONTENTTERMSPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_update_profile, LAYOUT_CONTENTUPDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info, LAYOUT_CONTENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_welcome, LAYOUT_CONTENTWELCOME);
        // Puts keep the same order as the constants, which makes a missing or doubled entry easy
        // to spot against the list above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_registered_list, LAYOUT_COURSEREGISTEREDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress, LAYOUT_CUSTOMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_account, LAYOUT_FRAGMENTCLAIMACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_registered, LAYOUT_FRAGMENTCOURSEREGISTERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_loop_list, LAYOUT_FRAGMENTCURRENTLOOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_loops, LAYOUT_FRAGMENTSCHEDULELOOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_brand_logo, LAYOUT_INCLUDEBRANDLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_check_courses, LAYOUT_LISTCHECKCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_entry_address_book, LAYOUT_LISTENTRYADDRESSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_entry_my_history, LAYOUT_LISTENTRYMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course, LAYOUT_LISTITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_registered, LAYOUT_LISTITEMCOURSEREGISTERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loop, LAYOUT_LISTITEMLOOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logo_toolbar, LAYOUT_LOGOTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        // Last of the 55 puts; a layout resource left out here makes get return 0, and
        // getDataBinder then returns null for it without ever checking the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_toolbar, LAYOUT_TRANSPARENTTOOLBAR);
  }

  /**
   * Builds the binding for a layout whose root is one view. The resource id is translated to a
   * local id, the view's tag is required to be non-null, and the case for that local id compares
   * the tag against its one accepted literal. It returns a new BindingImpl when they match, throws
   * IllegalArgumentException when they differ, and returns null only for layout ids this mapper
   * does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default yields 0 for an unknown key, such as a layout resource
    // that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view from a layout this mapper
    // does not handle gets null back instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the null check and for the string comparison in
      // the chosen case.
      final Object tag = view.getTag();
      // A known layout with a null tag fails here with a plain RuntimeException, before the switch
      // is reached; the IllegalArgumentException cases below only see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with String.equals, so a tag that is
      // another type of object or a string differing by a single character is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          // The literal is called on equals rather than the tag, which keeps the comparison well
          // defined for any tag object. It must be identical to this layout's key in
          // InnerLayoutIdLookup, or getLayoutId and this branch will disagree about the same
          // layout.
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          // Example: a view from activity_address_book whose tag is "layout/activity_main_0" fails
          // here, and the message repeats the received tag so the mismatch shows in the exception.
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSES: {
          if ("layout/activity_courses_0".equals(tag)) {
            return new ActivityCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_login gives local id 9, the tag is non-null, and
        // if it equals the literal below an ActivityLoginBindingImpl is built around this
        // component and view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Each case block is braced and ends in either return or throw, so control never falls
        // through into the next case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHISTORY: {
          if ("layout/activity_my_history_0".equals(tag)) {
            return new ActivityMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSPOLICY: {
          if ("layout/activity_terms_policy_0".equals(tag)) {
            return new ActivityTermsPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCURRENTPIN: {
          if ("layout/activity_verify_current_pin_0".equals(tag)) {
            return new ActivityVerifyCurrentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_current_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The tag literal and binding class both mirror the resource name as written,
        // contact_content, not the content_ prefix used by its neighbours.
        case  LAYOUT_CONTACTCONTENT: {
          if ("layout/contact_content_0".equals(tag)) {
            return new ContactContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDRESSBOOK: {
          if ("layout/content_address_book_0".equals(tag)) {
            return new ContentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHANGEPASSWORD: {
          if ("layout/content_change_password_0".equals(tag)) {
            return new ContentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCOURSES: {
          if ("layout/content_courses_0".equals(tag)) {
            return new ContentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEDITPROFILE: {
          if ("layout/content_edit_profile_0".equals(tag)) {
            return new ContentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTENTERPIN: {
          if ("layout/content_enter_pin_0".equals(tag)) {
            return new ContentEnterPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFORGOTPASSWORD: {
          if ("layout/content_forgot_password_0".equals(tag)) {
            return new ContentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOGIN: {
          if ("layout/content_login_0".equals(tag)) {
            return new ContentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMYHISTORY: {
          if ("layout/content_my_history_0".equals(tag)) {
            return new ContentMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONSETTING: {
          if ("layout/content_notification_setting_0".equals(tag)) {
            return new ContentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILE: {
          if ("layout/content_profile_0".equals(tag)) {
            return new ContentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGS: {
          if ("layout/content_settings_0".equals(tag)) {
            return new ContentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTERMSPOLICY: {
          if ("layout/content_terms_policy_0".equals(tag)) {
            return new ContentTermsPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_terms_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTUPDATEPROFILE: {
          if ("layout/content_update_profile_0".equals(tag)) {
            return new ContentUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTUSERINFO: {
          if ("layout/content_user_info_0".equals(tag)) {
            return new ContentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWELCOME: {
          if ("layout/content_welcome_0".equals(tag)) {
            return new ContentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEREGISTEREDLIST: {
          if ("layout/course_registered_list_0".equals(tag)) {
            return new CourseRegisteredListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_registered_list is invalid. Received: " + tag);
        }
        // Cases need not appear in numeric order for a switch, but keeping them aligned with the
        // constant list makes a layout that has a constant but no case easy to find.
        case  LAYOUT_CUSTOMPROGRESS: {
          if ("layout/custom_progress_0".equals(tag)) {
            return new CustomProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMACCOUNT: {
          if ("layout/fragment_claim_account_0".equals(tag)) {
            return new FragmentClaimAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEREGISTERED: {
          if ("layout/fragment_course_registered_0".equals(tag)) {
            return new FragmentCourseRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLOOPLIST: {
          if ("layout/fragment_current_loop_list_0".equals(tag)) {
            return new FragmentCurrentLoopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_loop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELOOPS: {
          if ("layout/fragment_schedule_loops_0".equals(tag)) {
            return new FragmentScheduleLoopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_loops is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBRANDLOGO: {
          if ("layout/include_brand_logo_0".equals(tag)) {
            return new IncludeBrandLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_brand_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHECKCOURSES: {
          if ("layout/list_check_courses_0".equals(tag)) {
            return new ListCheckCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_check_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENTRYADDRESSBOOK: {
          if ("layout/list_entry_address_book_0".equals(tag)) {
            return new ListEntryAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_entry_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENTRYMYHISTORY: {
          if ("layout/list_entry_my_history_0".equals(tag)) {
            return new ListEntryMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_entry_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOURSE: {
          if ("layout/list_item_course_0".equals(tag)) {
            return new ListItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOURSEREGISTERED: {
          if ("layout/list_item_course_registered_0".equals(tag)) {
            return new ListItemCourseRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOOP: {
          if ("layout/list_item_loop_0".equals(tag)) {
            return new ListItemLoopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_loop is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOTOOLBAR: {
          if ("layout/logo_toolbar_0".equals(tag)) {
            return new LogoToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logo_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Local id 55, the highest. All 55 local ids have a case here, and every case returns or
        // throws.
        case  LAYOUT_TRANSPARENTTOOLBAR: {
          if ("layout/transparent_toolbar_0".equals(tag)) {
            return new TransparentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transparent_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Because every known local id returns or throws inside the switch, this line is reached only
    // when the lookup gave 0, which means the layout id is not one of the 55 handled here.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array and for unknown layouts, and it throws when a known layout's first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout is not handled by
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a known layout whose first view is tagged passes
      // through and ends at the return null below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id, with 0 as the result
   * for a null or unrecognised tag. Example: "layout/toolbar_0" yields R.layout.toolbar, while
   * "toolbar" or "layout/toolbar_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also come back null here, because no null key is ever stored, so
    // this guard just returns the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // First use loads InnerLayoutIdLookup, so its map is built on the first getLayoutId call and
    // not when this outer class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because auto-unboxing a null Integer to int would
    // throw NullPointerException; a missing tag therefore becomes 0, the same value used for "not
    // found" elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name using InnerBrLookup. Examples: 41 gives "viewModel",
   * 0 gives "_all", and an id with no entry, such as 42, gives null because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one lists as dependencies: a one-item list holding a fresh
   * instance of the base-adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 exactly fits the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency instance is built on every call, and the list itself is a new ArrayList
    // each time, so callers may change the returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first touches sKeys,
   * following Java's rule that a class is initialized on its first active use. Keys are numeric
   * binding property ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * Filled once in the static block below and only read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is stored under the name "_all", which sets it apart from the ids that name a single
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "lastName");
      sKeys.put(2, "passwordValid");
      sKeys.put(3, "imageVisibility");
      sKeys.put(4, "pendingLoop");
      sKeys.put(5, "city");
      sKeys.put(6, "publishInfo");
      sKeys.put(7, "refreshTime");
      sKeys.put(8, "courseAddress");
      // Ids are fixed numbers and do not follow the order of the names: pin1 is 9, but pin2 is 11
      // because uploadAvatarId sits at 10, so any lookup has to use the exact number.
      sKeys.put(9, "pin1");
      sKeys.put(10, "uploadAvatarId");
      sKeys.put(11, "pin2");
      sKeys.put(12, "pin3");
      sKeys.put(13, "pin4");
      sKeys.put(14, "title");
      sKeys.put(15, "firstNameValid");
      sKeys.put(16, "password");
      sKeys.put(17, "emailValid");
      sKeys.put(18, "emailAddress");
      sKeys.put(19, "exitGeofence");
      // Every put uses a distinct key, so no later entry replaces an earlier one; a repeated key
      // here would silently keep only the last name.
      sKeys.put(20, "street");
      sKeys.put(21, "assetId");
      sKeys.put(22, "confirmPassword");
      sKeys.put(23, "state");
      sKeys.put(24, "userGreeting");
      sKeys.put(25, "email");
      sKeys.put(26, "zip");
      sKeys.put(27, "enterGeofence");
      sKeys.put(28, "address");
      sKeys.put(29, "coursePhone");
      sKeys.put(30, "newPassword");
      sKeys.put(31, "fullName");
      sKeys.put(32, "lastNameValid");
      sKeys.put(33, "avatar");
      sKeys.put(34, "uploadAssetId");
      sKeys.put(35, "firstName");
      sKeys.put(36, "courseName");
      sKeys.put(37, "phoneNumber");
      sKeys.put(38, "phone");
      sKeys.put(39, "complaint");
      sKeys.put(40, "name");
      // Id 41 is the highest stored, so every id from 0 to 41 maps to a name and any other id maps
      // to null.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Nested holder for the tag-to-layout map that getLayoutId reads, built only on first access.
   * Its keys are the same literals that the single-view getDataBinder compares against, and its
   * values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys, so the three tables
   * describe the same 55 layouts from different directions.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument of 55 matches the number of puts, although HashMap resizes according
     * to its load factor, so the figure only sizes the table and puts no limit on it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must be character-for-character the literal used in the matching getDataBinder
      // case; for example "layout/activity_address_book_0" here and in the
      // LAYOUT_ACTIVITYADDRESSBOOK case.
      sKeys.put("layout/activity_address_book_0", com.bratatix.caddyup.R.layout.activity_address_book);
      sKeys.put("layout/activity_change_password_0", com.bratatix.caddyup.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_pin_0", com.bratatix.caddyup.R.layout.activity_change_pin);
      sKeys.put("layout/activity_contact_0", com.bratatix.caddyup.R.layout.activity_contact);
      sKeys.put("layout/activity_courses_0", com.bratatix.caddyup.R.layout.activity_courses);
      sKeys.put("layout/activity_create_account_0", com.bratatix.caddyup.R.layout.activity_create_account);
      sKeys.put("layout/activity_edit_profile_0", com.bratatix.caddyup.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.bratatix.caddyup.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.bratatix.caddyup.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.bratatix.caddyup.R.layout.activity_main);
      sKeys.put("layout/activity_my_history_0", com.bratatix.caddyup.R.layout.activity_my_history);
      sKeys.put("layout/activity_notification_setting_0", com.bratatix.caddyup.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_profile_0", com.bratatix.caddyup.R.layout.activity_profile);
      sKeys.put("layout/activity_settings_0", com.bratatix.caddyup.R.layout.activity_settings);
      sKeys.put("layout/activity_terms_policy_0", com.bratatix.caddyup.R.layout.activity_terms_policy);
      sKeys.put("layout/activity_update_profile_0", com.bratatix.caddyup.R.layout.activity_update_profile);
      sKeys.put("layout/activity_verify_current_pin_0", com.bratatix.caddyup.R.layout.activity_verify_current_pin);
      sKeys.put("layout/activity_welcome_0", com.bratatix.caddyup.R.layout.activity_welcome);
      // Key strings, like the switch literals, follow the resource name as written, so this one
      // begins "layout/contact_content".
      sKeys.put("layout/contact_content_0", com.bratatix.caddyup.R.layout.contact_content);
      sKeys.put("layout/content_address_book_0", com.bratatix.caddyup.R.layout.content_address_book);
      sKeys.put("layout/content_change_password_0", com.bratatix.caddyup.R.layout.content_change_password);
      sKeys.put("layout/content_courses_0", com.bratatix.caddyup.R.layout.content_courses);
      sKeys.put("layout/content_edit_profile_0", com.bratatix.caddyup.R.layout.content_edit_profile);
      sKeys.put("layout/content_enter_pin_0", com.bratatix.caddyup.R.layout.content_enter_pin);
      sKeys.put("layout/content_forgot_password_0", com.bratatix.caddyup.R.layout.content_forgot_password);
      sKeys.put("layout/content_login_0", com.bratatix.caddyup.R.layout.content_login);
      sKeys.put("layout/content_main_0", com.bratatix.caddyup.R.layout.content_main);
      sKeys.put("layout/content_my_history_0", com.bratatix.caddyup.R.layout.content_my_history);
      sKeys.put("layout/content_notification_setting_0", com.bratatix.caddyup.R.layout.content_notification_setting);
      sKeys.put("layout/content_profile_0", com.bratatix.caddyup.R.layout.content_profile);
      sKeys.put("layout/content_settings_0", com.bratatix.caddyup.R.layout.content_settings);
      sKeys.put("layout/content_terms_policy_0", com.bratatix.caddyup.R.layout.content_terms_policy);
      sKeys.put("layout/content_update_profile_0", com.bratatix.caddyup.R.layout.content_update_profile);
      sKeys.put("layout/content_user_info_0", com.bratatix.caddyup.R.layout.content_user_info);
      sKeys.put("layout/content_welcome_0", com.bratatix.caddyup.R.layout.content_welcome);
      // The resource ids are written with their full package name here, while the outer class uses
      // the short R form; both refer to the same R.layout fields in this package.
      sKeys.put("layout/course_registered_list_0", com.bratatix.caddyup.R.layout.course_registered_list);
      sKeys.put("layout/custom_progress_0", com.bratatix.caddyup.R.layout.custom_progress);
      sKeys.put("layout/fragment_claim_account_0", com.bratatix.caddyup.R.layout.fragment_claim_account);
      sKeys.put("layout/fragment_course_registered_0", com.bratatix.caddyup.R.layout.fragment_course_registered);
      sKeys.put("layout/fragment_create_account_0", com.bratatix.caddyup.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_password_0", com.bratatix.caddyup.R.layout.fragment_create_password);
      sKeys.put("layout/fragment_current_loop_list_0", com.bratatix.caddyup.R.layout.fragment_current_loop_list);
      sKeys.put("layout/fragment_home_0", com.bratatix.caddyup.R.layout.fragment_home);
      sKeys.put("layout/fragment_schedule_loops_0", com.bratatix.caddyup.R.layout.fragment_schedule_loops);
      sKeys.put("layout/include_brand_logo_0", com.bratatix.caddyup.R.layout.include_brand_logo);
      sKeys.put("layout/list_check_courses_0", com.bratatix.caddyup.R.layout.list_check_courses);
      sKeys.put("layout/list_entry_address_book_0", com.bratatix.caddyup.R.layout.list_entry_address_book);
      sKeys.put("layout/list_entry_my_history_0", com.bratatix.caddyup.R.layout.list_entry_my_history);
      sKeys.put("layout/list_item_course_0", com.bratatix.caddyup.R.layout.list_item_course);
      sKeys.put("layout/list_item_course_registered_0", com.bratatix.caddyup.R.layout.list_item_course_registered);
      sKeys.put("layout/list_item_loop_0", com.bratatix.caddyup.R.layout.list_item_loop);
      sKeys.put("layout/logo_toolbar_0", com.bratatix.caddyup.R.layout.logo_toolbar);
      sKeys.put("layout/nav_header_0", com.bratatix.caddyup.R.layout.nav_header);
      sKeys.put("layout/toolbar_0", com.bratatix.caddyup.R.layout.toolbar);
      // Last of the 55 entries; a tag missing from this map makes getLayoutId return 0 even when
      // getDataBinder accepts that same tag.
      sKeys.put("layout/transparent_toolbar_0", com.bratatix.caddyup.R.layout.transparent_toolbar);
    }
  }
}
