/*
 * Robolectric tests of the launch flow: the splash hands over to the song list, a row opens its
 * lyrics, and the list's web buttons open search pages. The static helpers turn a started intent
 * into a running activity, so a test can follow taps from screen to screen; CreateLyricsTest uses
 * them too.
 */
package com.zenneto.megantrainor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The app from its launcher: the splash, the song list and the list's web buttons. */
@RunWith(RobolectricTestRunner.class)
public class CreateOneTest {

    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the activity that the intent names, as Android would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the target activity class from the intent's component name; asSubclass throws
        // if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity next(Activity from) throws ClassNotFoundException {
        // If nothing was started, getNextStartedActivity gives null and open fails on
        // getComponent.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the button and checks that it opens that web screen on that address. */
    static void opensPage(Activity from, int button, Class<?> screen, String url)
            throws ClassNotFoundException {
        from.findViewById(button).performClick();
        Activity page = next(from);
        // Exact class equality, so a CreateInstagram screen does not pass where CreateFacebook is
        // expected.
        assertEquals(screen, page.getClass());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.createvideo)).getLastLoadedUrl());
    }

    @Test
    public void launcherSplashOpensTheSongListAndFinishes() throws Exception {
        // Taking the launch intent from the package manager checks that the splash is the launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenneto.megantrainor");
        Activity splash = open(launch);
        assertTrue(splash instanceof CreateSplash);

        // Advances the main looper by three seconds of virtual time, running delayed posts; the
        // splash must finish and start the list within that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        assertTrue(next(splash) instanceof CreateOne);
    }

    @Test
    public void listShowsTheTitlesAndARowOpensItsLyrics() throws Exception {
        Activity list = Robolectric.buildActivity(CreateOne.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(3, rows.getAdapter().getCount());
        // Index 1 is the second of the three rows; a null convertView makes the adapter build a
        // fresh row.
        TextView row = (TextView) rows.getAdapter().getView(1, null, rows);
        assertEquals("Paper Hearts", row.getText().toString());

        row.performClick();

        Intent lyrics = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateLyrics.class.getName(), lyrics.getComponent().getClassName());
        assertEquals("Paper Hearts", lyrics.getStringExtra("text"));
        assertEquals("lirik/paper_hearts.txt", lyrics.getStringExtra("assetlirik"));
    }

    @Test
    public void videoAndMusicButtonsSearchForTheArtist() throws Exception {
        Activity list = Robolectric.buildActivity(CreateOne.class).setup().get();

        // Without a song, both searches carry only the artist name.
        opensPage(list, R.id.CreateVideo, CreateVideo.class,
                "https://www.youtube.com/results?search_query=Meghan Trainor");
        opensPage(list, R.id.CreateMusic, CreateMusic.class,
                "https://soundcloud.com/search?q=Meghan Trainor");
    }
}
