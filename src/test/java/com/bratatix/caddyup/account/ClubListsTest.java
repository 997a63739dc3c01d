/*
 * Drives three drawer screens against the test server and checks each list as the screen's joined
 * view text, one text a line. Each check idles the main looper until the expected block appears,
 * since Retrofit delivers the answers there. The history and address book tests log in with the
 * default account inside openFromDrawer. The courses test logs in with a one-property account
 * instead, and it must wait for the main screen to store that property before opening Courses,
 * because the list shows that property's zones.
 */
package com.bratatix.caddyup.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.AddressBookActivity;
import com.bratatix.caddyup.content.CoursesActivity;
import com.bratatix.caddyup.content.MainActivity;
import com.bratatix.caddyup.content.MyHistoryActivity;
import com.bratatix.caddyup.data.storage.Prefs;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** History, Address book and Courses, from the drawer. */
public class ClubListsTest extends AccountTestCase {

    /**
     * Builds the date a history row shows, relative to today in the US month-day-year pattern.
     * Offset -1 gives yesterday, so the expectation follows the real clock instead of fixed days.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MMM d, y", Locale.US));
    }

    @Test
    public void historyListsPastLoopsNewestFirst() {
        MyHistoryActivity history = openFromDrawer(R.id.nav_history, MyHistoryActivity.class);
        String expected = day(-1) + " 10:20 AM\nJordan Miles\n" + day(-3) + " 7:40 AM\nSam Ortiz\n"
                + day(-12) + " 2:00 PM\nJamie Stone\n";
        // The check uses contains, so other text on the screen does not matter, but the three rows
        // must come in this order, newest first.
        await("the history", () -> texts(history).contains(expected));
    }

    @Test
    public void addressBookListsColleaguesAndTextsThem() {
        AddressBookActivity book = openFromDrawer(R.id.nav_address_book, AddressBookActivity.class);
        String expected = "Dana Cole\n919-555-0104\ndana.cole@caddyup.test\n"
                + "Casey Lane\n9195550103\ncasey.lane@caddyup.test\n"
                + "Blake Morgan\n9195550102\nblake.morgan@caddyup.test\n";
        await("the address book", () -> texts(book).contains(expected));

        // The number is shown with dashes, but the smsto URI below must carry the digits only.
        find(book.getWindow().getDecorView(), "919-555-0104").performClick();
        Intent sms = awaitNext(book);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:9195550104"), sms.getData());
    }

    @Test
    public void coursesListTheSelectedPropertysZones() {
        // Blake works at one property only, so the main screen selects it for him.
        MainActivity main = logIn("blake.morgan@caddyup.test", "greens102");
        // Without this wait, openFromDrawer could start Courses before any property is stored.
        await("the selected property", () -> Prefs.getInstance().getSelectedProperty() != null);
        CoursesActivity courses = openFromDrawer(main, R.id.nav_courses, CoursesActivity.class);
        String expected = "North Course\n1200 Fairway Drive Raleigh NC 27615\n"
                + "South Course\n1250 Fairway Drive Raleigh NC 27615\n";
        await("the courses", () -> texts(courses).contains(expected));
    }
}
