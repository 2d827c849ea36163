/*
 * Robolectric tests that walk the screens in order: launcher splash, timed hand-off to the
 * gallery, the gallery's change-team menu, the eighteen-row team list, and a tap back into the
 * gallery. Each test builds activities directly, reads the Intent an activity recorded as started,
 * and feeds that Intent into the next activity. The splash tests use real sleeps and polling
 * because the splash counts down on its own thread.
 */
package com.briberel.player.germany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briberel.player.listteam.LazyAdapterTeam;
import com.briberel.player.listteam.ListTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Waits up to the given time for the splash's timer thread to start the next screen and finish. */
    private static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        // This is the deadline for the first loop. The second loop allows one more second for the
        // finish that follows the start.
        long end = System.currentTimeMillis() + millis;
        Intent next;
        // Polls every 100 ms. getNextStartedActivity removes the intent it returns, so a non-null
        // result is kept in next rather than requested again.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // The thread finishes the splash just after it starts the next screen.
        while (next != null && !activity.isFinishing() && System.currentTimeMillis() < end + 1000) {
            Thread.sleep(10);
        }
        // Runs whatever is queued on the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** The drawable resource that an ImageView shows. */
    private static int picture(ImageView view) {
        // Returns the resource id the drawable was created from, so tests compare ids such as
        // R.drawable.a1 instead of images.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherSplashOpensGalleryOfTeamOneAfterThreeSeconds() throws Exception {
        // Finds the entry screen from the package's launch intent rather than naming a class, so
        // the test also checks which activity launches first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.briberel.player.germany");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Expects the splash's content to be a single ImageView, the first child of the content
        // frame.
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, picture((ImageView) content));

        // At 2.5 s nothing may have started yet. The following wait of up to 2 s reaches 4.5 s,
        // which covers the three-second mark.
        Thread.sleep(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = nextStarted(splash, 2000);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        assertEquals(R.drawable.a1, picture(gallery.findViewById(R.id.photomorf)));
    }

    @Test
    public void splashTimeWhilePausedDoesNotCount() throws Exception {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // While paused, 3.5 s goes by, which is longer than the countdown, yet nothing may start
        // and the splash must stay open.
        controller.pause();
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());

        // After resuming, up to 4 s is allowed for the gallery to start.
        controller.resume();
        assertEquals(GalleryActivity.class.getName(),
                nextStarted(controller.get(), 4000).getComponent().getClassName());
    }

    @Test
    public void galleryMenuChangeTeamOpensTeamList() {
        // No Intent is given, so there is no "position" extra and the gallery falls back to team
        // 1.
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        Menu menu = shadowOf(gallery).getOptionsMenu();
        MenuItem item = menu.findItem(R.id.changeteam);
        assertEquals("Change team", item.getTitle().toString());

        // The menu action goes through onOptionsItemSelected, whose true result is asserted here.
        assertTrue(menu.performIdentifierAction(R.id.changeteam, 0));
        assertEquals(ListTeamActivity.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teamListShowsEighteenTeamsWithTheirPictures() {
        Activity list = Robolectric.buildActivity(ListTeamActivity.class).setup().get();
        ListView view = list.findViewById(R.id.list);
        // Adapter positions start at 0 and team numbers at 1, so row i must read "Team i+1" and
        // show drawable a(i+1).
        assertEquals(18, view.getAdapter().getCount());
        for (int i = 0; i < 18; i++) {
            View row = view.getAdapter().getView(i, null, view);
            assertEquals("Team " + (i + 1), ((TextView) row.findViewById(R.id.text)).getText().toString());
            assertEquals("a" + (i + 1),
                    list.getResources().getResourceEntryName(picture(row.findViewById(R.id.image))));
        }
    }

    @Test
    public void tappingTeamThreeOpensItsGallery() {
        Activity list = Robolectric.buildActivity(ListTeamActivity.class).setup().get();
        ListView view = list.findViewById(R.id.list);
        // Clicks the third row, passing position 2 and id 2.
        view.performItemClick(view.getAdapter().getView(2, null, view), 2, 2);

        Intent next = shadowOf(list).getNextStartedActivity();
        // The list sends the zero-based row as a String. The gallery adds one, so "2" shows a3.
        assertEquals("2", next.getStringExtra("position"));
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        assertEquals(R.drawable.a3, picture(gallery.findViewById(R.id.photomorf)));
    }

    @Test
    public void adapterWithNullListIsEmpty() {
        Activity list = Robolectric.buildActivity(ListTeamActivity.class).setup().get();
        // A null list must give a count of 0 instead of throwing.
        assertEquals(0, new LazyAdapterTeam(list, null).getCount());
    }
}
