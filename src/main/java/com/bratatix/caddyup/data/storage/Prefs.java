/*
 * Keeps login tokens, the signed-in user, course check-in and geofence state, and cached server
 * objects in one private SharedPreferences file. initialize must run before getInstance or any of
 * the static token helpers is used. Plain values are written with apply, objects are stored as
 * Gson JSON, and the remembered password is sealed with an AES-GCM key held in the Android key
 * store. Missing keys come back as fixed defaults: an empty string, -1, true or false depending on
 * the getter, and Long.MIN_VALUE for the token expiry.
 */
package com.bratatix.caddyup.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bratatix.caddyup.data.api.response.CheckinResponse;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.models.CourseActivate;
import com.bratatix.caddyup.data.models.DashboardItem;
import com.bratatix.caddyup.data.models.LLProperty;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class Prefs {
    /**
     * Set only by initialize; getInstance throws while it is null.
     */
    private static Prefs sInstance;
    /**
     * Shared by all instances and created on first use by gson().
     */
    static Gson sGson;

    private SharedPreferences mSharedPreferences;

    private static final String NAME = "bratatixAppSharePreference";

    private static final String OAUTH_HEADER_NAME = "oAuthHeader";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final String TOKEN_EXPIRY = "tokenExpiry";
    private static final String TOKEN_TYPE = "tokenType";
    private static final String ID = "id";
    private static final String USER_RESPONSE = "userResponse";
    private static final String USER_EMAIL = "kUserEmail";
    private static final String USER_PASSWOD = "kUserPassword";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String PASSWORD_KEY = "userPasswordKey";
    private static final String PASSWORD_CIPHER = "AES/GCM/NoPadding";
    /**
     * Bytes of IV expected at the front of the stored password value.
     */
    private static final int PASSWORD_IV_LENGTH = 12;


    private static final String TEMP_AVATAR_ID = "avatarId";
    private static final String TEMP_AVATAR_URL = "avatarURL";
    private static final String TEMP_ASSET_ID = "assetId";
    private static final String FIRST_TIME_LAUNCH = "firstTimeLaunch";
    private static final String IS_NOTIFICATION_ENABLED = "notificationEnabled";
    private static final String NOTIFICATION_REQUEST = "notificationRequest";
    private static final String DEVICE_GCM_TOKEN = "gcmToken";
    private static final String IS_ACTIVE = "isACourseActive";
    private static final String IS_CHECKED_IN = "isCheckedIn";
    private static final String CHECKIN_DATE = "checkInDate";
    private static final String CHECKIN_ID = "checkinId";
    private static final String REFRESH_TIME = "refreshTime";
    private static final String INSIDE_GEOFENCE = "insideGeofence";
    private static final String LAST_LATITUDE = "lastLatitude";
    private static final String LAST_LONGITUDE = "lastLongitude";
    private static final String LAST_COURSE_ACTIVE_ID = "lastCourseActiveId";
    private static final String LAST_COURSE_DISTANCE = "lastCourseDistance";
    private static final String DASHBOARD = "dashboardInfo";
    private static final String PENDING_LOOP_NOT = "pendingLoopNotification";
    private static final String ENTER_GEOFENCE_NOT = "enterGeofenceNotification";
    private static final String EXIT_GEOFENCE_NOT = "exitGeofenceNotification";
    private static final String CHECKIN_RESPONSE = "checkinResponse";
    private static final String COURSE_ACTIVATE = "courseActivate";
    private static final String IN_TRANSIT_AT = "inTransitAt";

    private static final String CADDY_PROPERTY = "caddyProperty";
    private static final String CADDY_COURSE = "caddyCourse";

    /**
     * Throws instead of creating an instance, because opening the preferences file needs a
     * Context.
     */
    public static Prefs getInstance() {
        if (sInstance == null) {
            throw new RuntimeException(
                    "Must initialize Prefs with an application context prior to use.");
        }
        return sInstance;
    }

    /**
     * Each call replaces the singleton. The application context is taken from whatever context is
     * passed, so the instance keeps that context rather than the caller's.
     */
    public static Prefs initialize(Context applicationContext) {
        sInstance = new Prefs(applicationContext.getApplicationContext());

        return sInstance;
    }

    private Prefs(Context applicationContext) {
        initSharePreference(applicationContext);
    }

    private void initSharePreference(Context applicationContext) {
        if (mSharedPreferences == null) {
            mSharedPreferences = applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    // region Preference Helpers

    private String getStringPreferences(String key) {
        // An absent key reads as an empty string, which the JSON getters treat as nothing stored.
        return mSharedPreferences.getString(key, "");
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor does for null strings, so the
     * getter then returns an empty string.
     */
    private void putStringPreferences(String key, String value) {
        mSharedPreferences.edit()
                .putString(key, value)
                .apply();
    }

    private Integer getIntPreferences(String key) {
        // -1 stands for unset, so getId and getAssetId return -1 before anything is stored.
        return mSharedPreferences.getInt(key, -1);
    }

    private void putIntPreferences(String key, Integer value) {
        mSharedPreferences.edit()
                .putInt(key, value)
                .apply();
    }

    private boolean getBooleanPreferences(String key) {
        // Defaults to true, so the first-launch, notification and geofence getters all report true
        // until a value is stored.
        return mSharedPreferences.getBoolean(key, true);
    }

    private boolean getCheckinPreference(String key) {
        // Defaults to false; used for the active-course and checked-in flags.
        return mSharedPreferences.getBoolean(key, false);
    }

    private void putBooleanPreferences(String key, boolean value) {
        mSharedPreferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    private boolean getBooleanPreferencesDefaultFalse(String key) {
        return mSharedPreferences.getBoolean(key ,false);
    }

    // region Generic Data Stores
    public void setAuthorization(String oAuthHeader) {
        putStringPreferences(OAUTH_HEADER_NAME, oAuthHeader);
    }

    public String getAuthorization() {
        return getStringPreferences(OAUTH_HEADER_NAME);
    }

    public void setAccessToken(String accessToken) {
        putStringPreferences(ACCESS_TOKEN, accessToken);
    }

    /**
     * Static so callers need no instance, but it still throws until initialize has run.
     */
    public static String getAccessToken() {
        return getInstance().getStringPreferences(ACCESS_TOKEN);
    }

    public void setRefreshToken(String refreshToken) {
        // A null or empty token is ignored and the previous one is kept. So setCredentialsToEmpty,
        // which passes an empty string, leaves the stored refresh token as it was.
        if (refreshToken != null && !refreshToken.isEmpty()) {
            putStringPreferences(REFRESH_TOKEN, refreshToken);
        }
    }

    public static String getRefreshToken() {
        return getInstance().getStringPreferences(REFRESH_TOKEN);
    }

    public void setTokenType(String tokenType) {
        putStringPreferences(TOKEN_TYPE, tokenType);
    }

    public String getTokenType() {
        return getStringPreferences(TOKEN_TYPE);

    }

    public void setId(Integer id) {
        // putInt unboxes the Integer, so a null id throws NullPointerException.
        putIntPreferences(ID, id);
    }

    public Integer getId() {
        return getIntPreferences(ID);

    }
    //endregion Generic Data Stores

    //region Default User

    public UserResponse getUserResponse() {
        // An empty string means nothing is stored or the key was cleared, and null is returned.
        String userResponse = getStringPreferences(USER_RESPONSE);

        if (userResponse.isEmpty()) {
            return null;
        }
        return gson().fromJson(userResponse, UserResponse.class);
    }

    public String getUserId() {
        UserResponse userResponse = getUserResponse();
        return  userResponse == null ? null : String.valueOf(userResponse.getId());
    }

    public void setUserResponse(UserResponse userResponse) {
        // A null user leaves the string null, which removes the key, so getUserResponse then
        // returns null.
        String serializedUserResponse = null;
        if (userResponse != null) {
            serializedUserResponse = gson().toJson(userResponse);
        }

        putStringPreferences(USER_RESPONSE, serializedUserResponse);
    }

    public LLProperty getSelectedProperty() {
        String userPropertyId = getStringPreferences(CADDY_PROPERTY);

        if (userPropertyId.isEmpty()) {
            return null;
        }
        return gson().fromJson(userPropertyId, LLProperty.class);
    }

    public void setSelectedProperty(LLProperty userPropertyId) {
        // A null property is written as the JSON text null, which getSelectedProperty parses back
        // to null.
        putStringPreferences(CADDY_PROPERTY, gson().toJson(userPropertyId));
    }


    public String getUserEmail() {
        String userResponseId = getStringPreferences(USER_EMAIL);

        if (userResponseId.isEmpty()) {
            return null;
        } else {
            // The email is stored as a JSON string with its quotes, so it is unwrapped here.
            // setUserEmail(null) stores the text null, which comes back as null.
            return gson().fromJson(userResponseId, String.class);
        }
    }

    public void setUserEmail(String email) {
        putStringPreferences(USER_EMAIL, gson().toJson(email));
    }

    public String getUserPassword() {
        String userResponsePassword = getStringPreferences(USER_PASSWOD);

        if (userResponsePassword.isEmpty()) {
            return null;
        }
        // Kept encrypted with the key store's key: the IV, then the sealed JSON of the password.
        try {
            // The stored bytes are the IV in the first PASSWORD_IV_LENGTH bytes, then the
            // ciphertext followed by GCM's 128-bit tag, all in Base64 without line breaks. For the
            // password abc, the JSON "abc" is 5 bytes. Sealing gives 5 + 16 = 21 bytes, the value
            // with its IV is 12 + 21 = 33 bytes, and that is 44 Base64 characters.
            byte[] sealed = Base64.decode(userResponsePassword, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(PASSWORD_CIPHER);
            // A wrong key, a changed byte or a value too short makes decryption throw, and the
            // catch below turns that into null.
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, sealed, 0, PASSWORD_IV_LENGTH));
            userResponsePassword = new String(cipher.doFinal(sealed, PASSWORD_IV_LENGTH, sealed.length - PASSWORD_IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            // A value that this key did not seal, such as one kept in plain text before, is not remembered.
            return null;
        }
        // The decrypted text is the JSON that setUserPassword wrote, so the text null becomes
        // null.
        return gson().fromJson(userResponsePassword, String.class);
    }

    public void setUserPassword(String password) {
        String sealed = null;
        try {
            Cipher cipher = Cipher.getInstance(PASSWORD_CIPHER);
            // With no parameters given, the key store picks a fresh random IV for each call, and
            // getIV returns it so it can be stored in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            byte[] iv = cipher.getIV();
            // The password is sealed in its JSON form, so a null password becomes the text null
            // and reads back as null.
            byte[] text = cipher.doFinal(gson().toJson(password).getBytes(StandardCharsets.UTF_8));
            byte[] stored = new byte[iv.length + text.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(text, 0, stored, iv.length, text.length);
            sealed = Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            // Without the key store's key the password is not kept at all.
        }
        // If sealing failed, sealed is still null and the key is removed, so getUserPassword
        // returns null rather than an older value.
        putStringPreferences(USER_PASSWOD, sealed);
    }

    /**
     * The AES key that seals the remembered password, made in the Android key store on first use;
     * the key store holds AES keys from Android M on.
     */
    private static SecretKey passwordKey() throws GeneralSecurityException, IOException {
        // Thrown as a KeyStoreException so callers catch it with the other security errors and
        // treat the password as not stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new KeyStoreException("The key store holds no AES keys before Android M");
        }
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // A key store must be loaded before any lookup; the Android key store takes no stream
        // here.
        keyStore.load(null);
        // The same alias is reused on every call, so a password sealed earlier stays readable
        // while this key exists.
        if (keyStore.containsAlias(PASSWORD_KEY)) {
            return (SecretKey) keyStore.getKey(PASSWORD_KEY, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        // The key may only be used for GCM without padding, which matches PASSWORD_CIPHER.
        generator.init(new KeyGenParameterSpec.Builder(PASSWORD_KEY,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    //endregion Default User

    //region Checkin Response
    public CheckinResponse getCheckinResponse() {
        String checkinResponse = getStringPreferences(CHECKIN_RESPONSE);

        // Gson returns null for an empty string, so this returns null when nothing is stored;
        // setCheckinResponse(null) removes the key.
        return gson().fromJson(checkinResponse, CheckinResponse.class);
    }

    public Long getInTransitAt() {
        Long ret = null;
        // contains separates an unset time, returned as null, from a stored 0.
        if (mSharedPreferences.contains(IN_TRANSIT_AT)) {
            ret = mSharedPreferences.getLong(IN_TRANSIT_AT, 0);
        }
        return ret;
    }

    public void setInTransitAt(Long inTransitAt) {
        // null clears the key, so getInTransitAt returns null again.
        if (inTransitAt != null) {
             mSharedPreferences.edit()
                    .putLong(IN_TRANSIT_AT, inTransitAt)
                    .apply();
        } else {
            mSharedPreferences.edit()
                    .remove(IN_TRANSIT_AT)
                    .apply();
        }
    }

    public void setCheckinResponse(CheckinResponse checkinResponse) {
        String serializedCheckinResponse = null;
        if (checkinResponse != null) {
            serializedCheckinResponse = gson().toJson(checkinResponse);
        }

        putStringPreferences(CHECKIN_RESPONSE, serializedCheckinResponse);
    }

    //endregion Checkin Response

    //region Activate
    public CourseActivate getCourseActivate() {
        String courseActivate = getStringPreferences(COURSE_ACTIVATE);

        // As with getCheckinResponse, an absent value parses to null.
        return gson().fromJson(courseActivate, CourseActivate.class);
    }

    public void setCourseActivate(CourseActivate courseActivate) {
        String serailizedCourseActivate = null;
        if (courseActivate != null) {
            serailizedCourseActivate = gson().toJson(courseActivate);
        }

        putStringPreferences(COURSE_ACTIVATE, serailizedCourseActivate);
    }

    //endregion Activate

    public void setCredentialsToEmpty() {
        // Emptying the token and its type is enough to make hasValidAccessToken false. The expiry
        // set here, Long.MIN_VALUE, lies before any real time.
        setAccessToken("");
        setTokenType("");
        setRefreshToken("");
        setExpiry(Long.MIN_VALUE);
    }

    public static void setLoginCredentials(String authToken, String accessToken, String refreshToken, long expiry) {
        Prefs.getInstance().setTokenType(authToken);
        Prefs.getInstance().setAccessToken(accessToken);
        Prefs.getInstance().setRefreshToken(refreshToken);
        // expiry is a duration in milliseconds added to the current time. For example, 3,600,000
        // stored at time T gives T + 3,600,000, one hour later.
        Prefs.getInstance().setExpiry(new Date().getTime() + expiry);
    }

    public static void setLoginCredentials(Access access) {
        setLoginCredentials(access.getTokenType(), access.getAccessToken(), access.getRefreshToken(), access.getExpiresIn());
    }

    public static boolean hasValidAccessToken() {
        String accessToken = getAccessToken();
        String tokenType = getInstance().getTokenType();
        long expiry = getInstance().getExpiry();

        // A token is only valid until its stored expiry time has passed
        if (accessToken.isEmpty() || tokenType.isEmpty() || new Date().getTime() > expiry) {
            return false;
        } else {
            return true;
        }
    }

    public long getExpiry() {
        return mSharedPreferences.getLong(TOKEN_EXPIRY, Long.MIN_VALUE);
    }

    public void setExpiry(long expiry) {
        mSharedPreferences.edit()
                .putLong(TOKEN_EXPIRY, expiry)
                .apply();
    }

    public boolean isFirstTimeLaunch() {
        // True until setFirstTimeLaunch(false) has been stored.
        return getBooleanPreferences(FIRST_TIME_LAUNCH);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        putBooleanPreferences(FIRST_TIME_LAUNCH, isFirstTime);
    }

    public boolean isNotificationRequested() {
        return getBooleanPreferences(NOTIFICATION_REQUEST);
    }

    public void setNotificationRequest(boolean isRequest) {
        putBooleanPreferences(NOTIFICATION_REQUEST, isRequest);
    }

    public boolean isNotificationEnabled() {
        return getBooleanPreferences(IS_NOTIFICATION_ENABLED);
    }

    public void setNotificationEnabled(boolean isEnabled) {
        putBooleanPreferences(IS_NOTIFICATION_ENABLED, isEnabled);

    }

    public String getAvatarId() {
        return getStringPreferences(TEMP_AVATAR_ID);
    }

    public String getAvatarURL() {
        return getStringPreferences(TEMP_AVATAR_URL);
    }

    public void setAvatarId(String avatarId) {
        putStringPreferences(TEMP_AVATAR_ID, avatarId);
    }

    public int getAssetId() {
        return getIntPreferences(TEMP_ASSET_ID);
    }

    public void setAssetId(int assetId) {
        putIntPreferences(TEMP_ASSET_ID, assetId);
    }

    public void setAvatarURL(String avatarURL) {
        putStringPreferences(TEMP_AVATAR_URL, avatarURL);
    }

    public String getCheckInId() {
        return getStringPreferences(CHECKIN_ID);
    }

    public void setCheckinId(String checkinId) {
        putStringPreferences(CHECKIN_ID, checkinId);
    }

    public String getDeviceGcmToken() {
        return getStringPreferences(DEVICE_GCM_TOKEN);
    }

    public void setDeviceGcmToken(String gcmToken) {
        putStringPreferences(DEVICE_GCM_TOKEN, gcmToken);
    }

    public boolean isActive() {
        return getCheckinPreference(IS_ACTIVE);
    }

    public void putIsActive(boolean isActive) {
        putBooleanPreferences(IS_ACTIVE, isActive);
    }

    public String getRefreshTimeFromActivate() {
        return getStringPreferences(REFRESH_TIME);
    }

    public void setRefreshTimeFromActivate(String refreshTime) {
        putStringPreferences(REFRESH_TIME, refreshTime);
    }

    public boolean isCheckedIn() {
        return getCheckinPreference(IS_CHECKED_IN);
    }

    public void setIsCheckedIn(boolean state) {
        putBooleanPreferences(IS_CHECKED_IN, state);
    }

    public String getCheckInDate() {
        return getStringPreferences(CHECKIN_DATE);

    }

    public void setCheckInDate(String state) {
        putStringPreferences(CHECKIN_DATE, state);
    }

    public boolean isInsideGeofence() {
        // Reads as true when no state has been stored, because the boolean default is true.
        return getBooleanPreferences(INSIDE_GEOFENCE);
    }

    public void setIsInsideGeofence(boolean state) {
        putBooleanPreferences(INSIDE_GEOFENCE, state);
    }

    public String getLastLatitude() {
        return getStringPreferences(LAST_LATITUDE);
    }

    public void setLastLatitude(String state) {
        putStringPreferences(LAST_LATITUDE, state);
    }

    public String getLastLongitude() {
        return getStringPreferences(LAST_LONGITUDE);
    }

    public void setLastLongitude(String state) {
        putStringPreferences(LAST_LONGITUDE, state);
    }

    public String getLastCourseActiveId() {
        return getStringPreferences(LAST_COURSE_ACTIVE_ID);
    }

    public void setLastCourseActiveId(String state) {
        putStringPreferences(LAST_COURSE_ACTIVE_ID, state);
    }


    public String getLastCourseDistance() {
        return getStringPreferences(LAST_COURSE_DISTANCE);
    }

    public void setLastCourseDistance(String state) {
        putStringPreferences(LAST_COURSE_DISTANCE, state);
    }

    public List<DashboardItem> getLastDashboardInfo() {
        String lastDashboardInfoSerialized = getStringPreferences(DASHBOARD);
        if (lastDashboardInfoSerialized.isEmpty()) {
            return null;
        }

        // A TypeToken keeps the element type, which a class literal cannot carry for a generic
        // list; Gson then builds an ArrayList of DashboardItem.
        Type collectionType = new TypeToken<ArrayList<DashboardItem>>(){}.getType();
        return gson().fromJson(lastDashboardInfoSerialized, collectionType);
    }

    public void setLastDashboardInfo(List<DashboardItem> state) {
        // A null list is written as the text null, which getLastDashboardInfo parses back to null.
        putStringPreferences(DASHBOARD, gson().toJson(state));
    }

    public boolean getPendingLoopNotification() {
        return getBooleanPreferences(PENDING_LOOP_NOT);
    }

    public void setPendingLoopNotification(boolean value) {
        putBooleanPreferences(PENDING_LOOP_NOT, value);
    }

    public boolean getEnterGeofenceNotification() {
        return getBooleanPreferences(ENTER_GEOFENCE_NOT);
    }

    public void setEnterGeofenceNotification(boolean value) {
        putBooleanPreferences(ENTER_GEOFENCE_NOT, value);
    }

    public boolean getExitGeofenceNotification() {
        return getBooleanPreferences(EXIT_GEOFENCE_NOT);
    }

    public void setExitGeofenceNotification(boolean value) {
        putBooleanPreferences(EXIT_GEOFENCE_NOT, value);
    }

    public void clearPreferences() {
        // Removes the tokens and expiry, avatar, user, password and check-in entries. Other keys
        // stay, among them the id, email, authorization header, first-launch and notification
        // flags, active course and dashboard.
        mSharedPreferences.edit()
                .remove(ACCESS_TOKEN)
                .remove(REFRESH_TOKEN)
                .remove(TOKEN_EXPIRY)
                .remove(TOKEN_TYPE)
                .remove(TEMP_AVATAR_ID)
                .remove(TEMP_AVATAR_URL)
                .remove(USER_RESPONSE)
                .remove(USER_PASSWOD)
                .remove(CHECKIN_ID)
                .remove(CHECKIN_RESPONSE)
                .apply();
    }

    public void removeCheckInResponse() {
        mSharedPreferences.edit()
                .remove(CHECKIN_RESPONSE)
                .apply();
    }

    public void removeActiveCourse() {
        mSharedPreferences.edit().remove(COURSE_ACTIVATE).apply();
    }

    public void removeLastDashboard() {
        mSharedPreferences.edit().remove(DASHBOARD).apply();
    }

    private Gson gson() {
        // Created once and kept in the static field, so every instance shares one default Gson.
        if (sGson == null) {
            sGson = new GsonBuilder().create();
        }
        return sGson;
    }
}
