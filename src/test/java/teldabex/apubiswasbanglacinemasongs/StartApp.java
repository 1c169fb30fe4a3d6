/*
 * Keeps a stack of open screens and applies each step to the top one. A started intent is launched
 * and pushed, and a screen that finishes is popped, so "up" on the video list goes back to the
 * categories. After every screen change it prints the title and numbered rows, or the URL being
 * played for the player, so a run reads as a text walk through the app.
 */
package teldabex.apubiswasbanglacinemasongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.Deque;

import teldabex.apubiswasbanglacinemasongs.yt.YoutubePlay;

/**
 * Starts the app on Robolectric as the launcher would and plays the steps of -Dtaps on it: a row
 * number taps that row of the list on the screen, "up" presses the toolbar's Up arrow. Run it with
 * mvn -q test -Dtest=StartApp -Dtaps=3,2
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(AppTest.launchApp());
        show(screens.peek());
        // With the property unset, split gives a single empty step, which the loop skips. Every
        // step is also skipped once no screen is left.
        for (String step : System.getProperty("taps", "").split(",")) {
            step = step.trim();
            Activity screen = screens.peek();
            if (step.isEmpty() || screen == null) {
                continue;
            }
            System.out.println();
            System.out.println("> " + step);
            if (step.equals("up")) {
                // A screen without a toolbar, such as the player's bare WebView, has no Up arrow
                // to tap.
                if (AppTest.toolbar(screen) == null) {
                    System.out.println("This screen has no Up arrow; nothing happened.");
                    continue;
                }
                AppTest.tap(screen, AppTest.upButton(screen));
            } else {
                RecyclerView list = AppTest.list(screen);
                // Steps count rows from 1, so step 3 taps position 2. A step that is not a number
                // makes parseInt throw NumberFormatException.
                int position = Integer.parseInt(step) - 1;
                if (list == null || position < 0 || position >= list.getCount()) {
                    System.out.println("There is no row " + step + " on this screen; nothing opened.");
                    continue;
                }
                // The row is scrolled fully into view first, because a touch only lands on a row
                // that is laid out on the screen.
                AppTest.tap(screen, scrollTo(list, position));
            }
            // Only the latest started intent is read. A started screen goes on top of the stack,
            // and a finishing screen with nothing started is removed.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Opened " + type.getSimpleName() + " with extras " + extras(started));
                screens.push(AppTest.launch(type, started));
                show(screens.peek());
            } else if (screen.isFinishing()) {
                screens.pop();
                System.out.println(screen.getClass().getSimpleName() + " closed."
                        + (screens.isEmpty() ? " The app has no screen left." : " Back on " + screens.peek().getClass().getSimpleName() + "."));
            } else {
                System.out.println("Nothing opened.");
            }
        }
    }

    /** Scrolls the list, as a finger would, until the row at position shows whole, and returns it. */
    private static View scrollTo(RecyclerView list, int position) {
        while (true) {
            // The ListView's children cover only the visible rows, so the child index is the
            // position minus the first visible position. A partly shown row is scrolled by just
            // its overflow (a top of -40 scrolls by -40). A row that is not laid out is approached
            // by half a list height per pass.
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            if (row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                return row;
            }
            if (row != null) {
                list.scrollListBy(row.getTop() < 0 ? row.getTop() : row.getBottom() - list.getHeight());
            } else {
                list.scrollListBy(position < list.getFirstVisiblePosition() ? -list.getHeight() / 2 : list.getHeight() / 2);
            }
            // Idling lets the ListView lay out the rows the scroll brought in before the next
            // check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String extras(Intent intent) {
        StringBuilder text = new StringBuilder();
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            // Each extra prints as key=value, for example id=3.
            text.append(key).append('=').append(extras.get(key)).append(' ');
        }
        return text.toString().trim();
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        if (screen instanceof YoutubePlay) {
            System.out.println("Playing " + shadowOf(AppTest.webViewOf((YoutubePlay) screen)).getLastLoadedUrl());
            return;
        }
        System.out.println(AppTest.toolbar(screen).getTitle());
        RecyclerView list = AppTest.list(screen);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are built fresh through the adapter rather than read from the screen, so rows
            // scrolled out of sight are printed too.
            System.out.println((i + 1) + ". " + AppTest.textOf(list.getAdapter().getView(i, null, list)));
        }
    }
}
