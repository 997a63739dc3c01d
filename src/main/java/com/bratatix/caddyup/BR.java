/*
 * Holds one int constant per bindable property name, counting up from 0 for _all to 41 for
 * viewModel in the order listed, which is not alphabetical. Nothing in this class reads the
 * values; they only give each name its own id.
 */
package com.bratatix.caddyup;

public class BR {
  /**
   * Zero belongs to _all alone; the named properties run from 1 to 41 with no gaps or repeats.
   */
  public static final int _all = 0;

  public static final int lastName = 1;

  public static final int passwordValid = 2;

  public static final int imageVisibility = 3;

  public static final int pendingLoop = 4;

  public static final int city = 5;

  public static final int publishInfo = 6;

  public static final int refreshTime = 7;

  public static final int courseAddress = 8;

  public static final int pin1 = 9;

  public static final int uploadAvatarId = 10;

  public static final int pin2 = 11;

  public static final int pin3 = 12;

  public static final int pin4 = 13;

  public static final int title = 14;

  public static final int firstNameValid = 15;

  public static final int password = 16;

  public static final int emailValid = 17;

  public static final int emailAddress = 18;

  public static final int exitGeofence = 19;

  public static final int street = 20;

  public static final int assetId = 21;

  public static final int confirmPassword = 22;

  public static final int state = 23;

  public static final int userGreeting = 24;

  public static final int email = 25;

  public static final int zip = 26;

  public static final int enterGeofence = 27;

  public static final int address = 28;

  public static final int coursePhone = 29;

  public static final int newPassword = 30;

  public static final int fullName = 31;

  public static final int lastNameValid = 32;

  public static final int avatar = 33;

  public static final int uploadAssetId = 34;

  public static final int firstName = 35;

  public static final int courseName = 36;

  public static final int phoneNumber = 37;

  public static final int phone = 38;

  public static final int complaint = 39;

  public static final int name = 40;

  /**
   * BaseActivity does not use this id for viewModel; it finds the binding's setter by name through
   * reflection.
   */
  public static final int viewModel = 41;
}
