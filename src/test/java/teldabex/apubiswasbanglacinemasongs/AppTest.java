/*
 * Robolectric tests that drive the app as a user would. They launch activities from intents, send
 * real down and up touches to rows and to the toolbar's Up arrow, and check the started intent,
 * the texts shown, the ad slot and the player's loaded URL. StartApp reuses the static helpers to
 * replay taps. Every touch idles the main looper, so posted work and gesture timeouts run before a
 * test reads any state.
 */
package teldabex.apubiswasbanglacinemasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import teldabex.apubiswasbanglacinemasongs.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts an activity from the intent that the launcher, or the app, hands over. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // idle then runs anything posted along the way, so the list has its rows before a test
        // reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Categorty launchApp() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is what a home-screen launcher sends, so Categorty
        // starts as it would for a user.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return launch(Categorty.class, intent);
    }

    /** Sends a finger down and, holdMillis later, up at (x, y) of the activity's window. */
    static void touch(Activity activity, float x, float y, long holdMillis) {
        // Both events carry the same down time, so GestureDetector treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling for holdMillis moves the clock on and runs the detector's delayed messages. A
        // hold longer than the long-press timeout therefore fires onLongPress before the up
        // arrives, while tap's 50 ms stays under the default timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click when the up arrives, so this idle is what lets the Up arrow's
        // click run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the middle of a view that shows on the screen. */
    static void touch(Activity activity, View view, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates are what the activity's dispatchTouchEvent expects. For example, a
        // row at (0, 300) that is 1080 wide and 150 high is touched at (540, 375).
        touch(activity, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, holdMillis);
    }

    static void tap(Activity activity, View view) {
        touch(activity, view, 50);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    static Toolbar toolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    /** The toolbar's Up arrow. */
    static View upButton(Activity activity) {
        // The first ImageButton child is taken, since the framework Toolbar builds its navigation
        // button as an ImageButton. A toolbar with no such child gives null.
        for (int i = 0; i < toolbar(activity).getChildCount(); i++) {
            if (toolbar(activity).getChildAt(i) instanceof ImageButton) {
                return toolbar(activity).getChildAt(i);
            }
        }
        return null;
    }

    /** The text that a row of either list shows. */
    static String textOf(View row) {
        TextView text = row.findViewById(R.id.videoitem);
        // Video rows hold a videoitem text view and category rows a categoryitem one, so the
        // videoitem lookup decides which kind the row is.
        return (text != null ? text : (TextView) row.findViewById(R.id.categoryitem)).getText().toString();
    }

    static WebView webViewOf(YoutubePlay player) {
        // YoutubePlay sets a bare WebView as its content view, so the WebView is the first child
        // of the android.R.id.content frame.
        return (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchShowsToolbarAdSlotAndTenCategories() {
        Categorty activity = launchApp();
        assertEquals("ভিডিও ক্যাটাগরি", toolbar(activity).getTitle());
        assertNotNull(toolbar(activity).getNavigationIcon());
        // A height above zero shows that the layout keeps room for the banner even though no ad is
        // served.
        assertTrue(activity.findViewById(R.id.adView).getHeight() > 0);
        RecyclerView rv = list(activity);
        // getCount is the ListView's item count, which the RecyclerView stub takes from the
        // adapter's getItemCount.
        assertEquals(10, rv.getCount());
        assertEquals("অপু বিশ্বাসের সিনেমার গান পার্ট ১", textOf(rv.getChildAt(0)));
    }

    @Test
    public void tapOnCategoryOpensItsVideos() {
        Categorty activity = launchApp();
        tap(activity, list(activity).getChildAt(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoItemActivity.class.getName(), started.getComponent().getClassName());
        // The third row (position 2) carries id 3, so each row's id is one more than its position.
        assertEquals(3, started.getIntExtra("id", 0));
    }

    @Test
    public void loadedInterstitialShowsOnFirstTapOnlyAndEveryTapOpensVideos() throws Exception {
        Categorty activity = launchApp();
        final int[] shown = {0};
        // The private field is replaced through reflection with an ad that always reports loaded
        // and counts its show() calls.
        Field ad = Categorty.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(activity, new InterstitialAd(activity) {
            @Override public boolean isLoaded() { return true; }
            @Override public void show() { shown[0]++; }
        });
        tap(activity, list(activity).getChildAt(0));
        tap(activity, list(activity).getChildAt(1));
        // Two taps give one show, so the interstitial appears only on the first tap.
        assertEquals(1, shown[0]);
        // getNextStartedActivity hands back the most recent start first, so the second tap's id 2
        // is read before the first tap's id 1.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void videoListShowsOnlyTheCategorysVideosWithThumbnails() {
        VideoItemActivity activity = launch(VideoItemActivity.class, new Intent().putExtra("id", 9));
        assertEquals("ভিডিও তালিকা", toolbar(activity).getTitle());
        RecyclerView rv = list(activity);
        assertEquals(10, rv.getCount());
        View first = rv.getChildAt(0);
        assertEquals("আমার বুকের ভেতর ", textOf(first));
        ImageView thumbnail = first.findViewById(R.id.imageview);
        // getCreatedFromResId tells which resource the ImageView's drawable was loaded from, here
        // the launcher icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOnVideoPlaysIt() {
        VideoItemActivity videos = launch(VideoItemActivity.class, new Intent().putExtra("id", 3));
        tap(videos, list(videos).getChildAt(1));
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), started.getComponent().getClassName());
        // Row 2 of category 3 carries the YouTube id in the url extra, and the player appends that
        // id to the embed address.
        assertEquals("wSTA9Dmhg4s", started.getStringExtra("url"));
        YoutubePlay player = launch(YoutubePlay.class, started);
        WebView webView = webViewOf(player);
        assertEquals("https://www.youtube.com/embed/wSTA9Dmhg4s", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void upClosesTheScreen() {
        VideoItemActivity videos = launch(VideoItemActivity.class, new Intent().putExtra("id", 1));
        // Up is checked on both list screens, and each one finishes itself rather than starting
        // another screen.
        tap(videos, upButton(videos));
        assertTrue(videos.isFinishing());
        Categorty categories = launchApp();
        tap(categories, upButton(categories));
        assertTrue(categories.isFinishing());
    }

    @Test
    public void longPressOnRowOpensNothing() {
        Categorty activity = launchApp();
        // Holding 100 ms past the long-press timeout makes GestureDetector report a long press.
        // The later up then counts as no single tap, so no click is reported and only the long
        // click reaches the activity.
        touch(activity, list(activity).getChildAt(0), ViewConfiguration.getLongPressTimeout() + 100);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void categoryOutsideOneToTenShowsNoVideosAndTouchOnNoRowOpensNothing() {
        // Id 11 matches no videos, so the list is empty. Tapping the list's middle then finds no
        // child, findChildViewUnder gives null, and the listener reports nothing.
        VideoItemActivity activity = launch(VideoItemActivity.class, new Intent().putExtra("id", 11));
        assertEquals(0, list(activity).getCount());
        tap(activity, list(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
