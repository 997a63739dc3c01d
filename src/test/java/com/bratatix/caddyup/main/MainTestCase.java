package com.bratatix.caddyup.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.fragment.HomeFragment;
import com.bratatix.caddyup.data.api.BrataTixClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs in through the login screen as a user does and opens the main screen it starts, on a device
 * set to the clubs' time zone and allowed to use its location.
 */
abstract class MainTestCase extends ServerTestCase {

    static final String ALEX = "alex.rivera@caddyup.test";
    static final String BLAKE = "blake.morgan@caddyup.test";

    private final TimeZone mZone = TimeZone.getDefault();
    Application app;
    ActivityController<MainActivity> main;

    @Before
    @Override
    public void startServer() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        super.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        TimeZone.setDefault(mZone);
    }

    /** Waits as await does, letting the screen lay itself out meanwhile. */
    static void until(String what, BooleanSupplier condition) {
        await(what, () -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    MainActivity logIn(String email, String password) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class, logInOnLoginScreen(email, password)).setup();
        permissionScreen();
        return main.get();
    }

    /** Blake works at Pine Hollow only, which the main screen chooses for him. */
    MainActivity logInAsBlake() {
        MainActivity activity = logIn(BLAKE, "greens102");
        until("the one property chosen", () -> "Pine Hollow Golf Club".equals(text(home(), R.id.tvCourseNameSelected)));
        return activity;
    }

    View home() {
        return visible(HomeFragment.class).getView();
    }

    void tab(int position) {
        ((AHBottomNavigation) main.get().findViewById(R.id.bottom_navigation)).setCurrentItem(position);
        until("the tab", () -> true);
    }

    /** The fragment of this class added last to the main screen's frame: the one on top. */
    <T extends Fragment> T visible(Class<T> type) {
        List<Fragment> fragments = main.get().getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    /** Asks the server directly, with the session the app holds. */
    static <T> Response<T> ask(Call<T> call) {
        try {
            return call.execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    BrataTixClient client() {
        return BrataTixClient.getInstance(app);
    }
}
