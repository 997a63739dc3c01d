/*
 * Holds one Retrofit instance and hands out API service interfaces from it. getInstance builds the
 * client on first use and again whenever a different application context is passed. The
 * constructor wires an OkHttp interceptor for the Authorization header, a lenient Gson converter
 * behind a scalars converter, and the base URL from Config. The interceptor reads the token from
 * Prefs each time a request goes out, not when the client is built, so a token stored after login
 * applies to later requests without a rebuild. Each service getter asks Retrofit for a new
 * implementation of its interface, and all of them share the one HTTP client and its converters.
 */
package com.bratatix.caddyup.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bratatix.caddyup.data.api.service.AddressBookService;
import com.bratatix.caddyup.data.api.service.AssetService;
import com.bratatix.caddyup.data.api.service.CaddyQueueService;
import com.bratatix.caddyup.data.api.service.ChangePasswordService;
import com.bratatix.caddyup.data.api.service.CheckInService;
import com.bratatix.caddyup.data.api.service.ContactService;
import com.bratatix.caddyup.data.api.service.CourseService;
import com.bratatix.caddyup.data.api.service.DashboardService;
import com.bratatix.caddyup.data.api.service.DeviceService;
import com.bratatix.caddyup.data.api.service.ForgotPasswordService;
import com.bratatix.caddyup.data.api.service.MessagesService;
import com.bratatix.caddyup.data.api.service.MyHistoryService;
import com.bratatix.caddyup.data.api.service.OnCallService;
import com.bratatix.caddyup.data.api.service.OnboardService;
import com.bratatix.caddyup.data.api.service.PendingLoopsService;
import com.bratatix.caddyup.data.api.service.PinService;
import com.bratatix.caddyup.data.api.service.TermsConditionPrivacyPolicyService;
import com.bratatix.caddyup.data.api.service.UserService;
import com.bratatix.caddyup.data.api.service.ZoneService;
import com.bratatix.caddyup.data.storage.Prefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit client for the whole app, built on the application context. Every request carries
 * the stored token as "Authorization: <token type> <access token>" once a token is stored. A
 * String body, such as the hand-made JSON of DeviceService.registerV2, goes out as it is.
 */
public class BrataTixClient {

    /**
     * Written and read only inside the synchronized getInstance, so two threads cannot build two
     * clients at once.
     */
    private static BrataTixClient sInstance;

    /**
     * Holds the application context; getInstance compares it by reference to decide whether to
     * rebuild.
     */
    private final Context mContext;
    private final Retrofit mRetrofit;

    /**
     * A new application context (a new process, or a new test) gets a new client; a null context
     * returns the client already made.
     */
    public static synchronized BrataTixClient getInstance(Context context) {
        // Two activities of one process share one application context, so moving between them
        // keeps the same client and only a different application context forces a new one.
        if (sInstance == null || (context != null && sInstance.mContext != context.getApplicationContext())) {
            // Only the application context is stored, so the client keeps no reference to the
            // Activity or Service passed in.
            sInstance = new BrataTixClient(context.getApplicationContext());
        }
        return sInstance;
    }

    private BrataTixClient(Context context) {
        mContext = context;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // An empty token leaves the request as it was, so calls made before login
                        // go out without the header.
                        String accessToken = Prefs.getAccessToken();
                        // With token type Bearer and token abc the header reads Bearer abc;
                        // header() replaces any Authorization value the request already had.
                        if (!accessToken.isEmpty()) {
                            request = request.newBuilder()
                                    .header("Authorization", Prefs.getInstance().getTokenType() + " " + accessToken)
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();

        // Lenient parsing lets Gson accept some JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit asks converter factories in the order they were added; the scalars one must
        // come first, because Gson accepts every type and would otherwise encode a String body as
        // a quoted JSON string.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Config.getBaseUrl(context))
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Returns the application context, not the one the caller passed to getInstance.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Every getter calls Retrofit.create, so each call returns a new proxy that is backed by the
     * same HTTP client.
     */
    public AddressBookService getAddressBookService() {
        return mRetrofit.create(AddressBookService.class);
    }

    public AssetService getAssetService() {
        return mRetrofit.create(AssetService.class);
    }

    public CaddyQueueService getCaddyQueueService() {
        return mRetrofit.create(CaddyQueueService.class);
    }

    public ChangePasswordService getChangePasswordService() {
        return mRetrofit.create(ChangePasswordService.class);
    }

    public CheckInService getCheckInService() {
        return mRetrofit.create(CheckInService.class);
    }

    public ContactService getContactService() {
        return mRetrofit.create(ContactService.class);
    }

    public CourseService getCourseService() {
        return mRetrofit.create(CourseService.class);
    }

    public DashboardService getDashboardService() {
        return mRetrofit.create(DashboardService.class);
    }

    public DeviceService getDeviceService() {
        return mRetrofit.create(DeviceService.class);
    }

    public ForgotPasswordService getForgotPasswordService() {
        return mRetrofit.create(ForgotPasswordService.class);
    }

    public MessagesService getMessagesService() {
        return mRetrofit.create(MessagesService.class);
    }

    public MyHistoryService getMyHistoryService() {
        return mRetrofit.create(MyHistoryService.class);
    }

    public OnCallService getOnCallService() {
        return mRetrofit.create(OnCallService.class);
    }

    public OnboardService getOnboardService() {
        return mRetrofit.create(OnboardService.class);
    }

    public PendingLoopsService getPendingLoopsService() {
        return mRetrofit.create(PendingLoopsService.class);
    }

    public PinService getPinService() {
        return mRetrofit.create(PinService.class);
    }

    public TermsConditionPrivacyPolicyService getTermsConditionsPrivacyPolicyService() {
        return mRetrofit.create(TermsConditionPrivacyPolicyService.class);
    }

    public UserService getUserService() {
        return mRetrofit.create(UserService.class);
    }

    public ZoneService getZoneService() {
        return mRetrofit.create(ZoneService.class);
    }
}
