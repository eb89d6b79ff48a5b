/*
 * Robolectric tests that open the lyrics screen with the two extras a song-list row sends, then
 * check the title, the text read from the asset, a missing asset, and the play, social, share and
 * favourite buttons. The web-button checks reuse CreateOneTest.opensPage, which taps a button,
 * follows the started intent and reads the address its WebView loaded.
 */
package com.zenneto.megantrainor;

import static com.zenneto.megantrainor.CreateOneTest.opensPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A song's lyrics screen and the buttons on it. */
@RunWith(RobolectricTestRunner.class)
public class CreateLyricsTest {

    /**
     * Tests only check that text starts with this line, so the rest of the asset can change
     * without breaking them.
     */
    static final String FIRST_LINE = "Windows down on a Sunday drive,";

    @Before
    public void runTasksInPlace() {
        // Runs paused AsyncTask work on the calling thread, so loading work the screen starts is
        // done by the time setup() returns and the text can be read at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the lyrics of a song as a row of the song list does. */
    static Activity lyrics(String title, String asset) {
        // These are the same two keys CreateOneTest checks on the intent a list row starts.
        Intent intent = new Intent()
                .putExtra("text", title)
                .putExtra("assetlirik", asset);
        // setup() drives the screen through create, start and resume, so its views and loaded text
        // exist before the caller looks.
        return Robolectric.buildActivity(CreateLyrics.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndTheAssetText() {
        Activity screen = lyrics("Sunday Drive", "lirik/sunday_drive.txt");

        assertEquals("Sunday Drive", screen.getTitle().toString());
        String text = ((TextView) screen.findViewById(R.id.lyrics)).getText().toString();
        assertTrue(text, text.startsWith(FIRST_LINE));
    }

    @Test
    public void aMissingAssetLeavesTheTextEmptyAndTheScreenOpen() {
        Activity screen = lyrics("Sunday Drive", "lirik/missing.txt");

        // A missing asset must not throw; the screen is still built and the lyrics view stays
        // empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.lyrics)).getText().toString());
    }

    @Test
    public void playSearchesTheMusicOfTheSong() throws Exception {
        Activity screen = lyrics("Sunday Drive", "lirik/sunday_drive.txt");

        // The play search adds " - " and the title to the artist query, so "Sunday Drive" gives
        // the artist search followed by " - Sunday Drive".
        opensPage(screen, R.id.createplay, CreateMusic.class,
                "https://soundcloud.com/search?q=Meghan Trainor - Sunday Drive");
    }

    @Test
    public void socialButtonsOpenTheArtistsPages() throws Exception {
        Activity screen = lyrics("Sunday Drive", "lirik/sunday_drive.txt");

        // All three taps happen on one screen; each opensPage takes the next queued started
        // intent, so each check sees only its own button's intent.
        opensPage(screen, R.id.CreateFacebook, CreateFacebook.class,
                "https://www.facebook.com/meghantrainor");
        opensPage(screen, R.id.CreateInstagram, CreateInstagram.class,
                "https://www.instagram.com/meghan_trainor/");
        opensPage(screen, R.id.CreateTwiter, CreateTwiter.class,
                "https://twitter.com/Meghan_Trainor");
    }

    @Test
    public void shareSendsTheTitleAndTheText() {
        Activity screen = lyrics("Sunday Drive", "lirik/sunday_drive.txt");

        screen.findViewById(R.id.createshare).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the title and text are read
        // from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Sunday Drive", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST_LINE));
    }

    @Test
    public void favouriteIsRememberedForItsTitleUntilTappedAgain() {
        Activity screen = lyrics("Sunday Drive", "lirik/sunday_drive.txt");
        // Robolectric resets app state between tests, so the favourite starts unselected here.
        assertFalse(screen.findViewById(R.id.createfav).isSelected());

        screen.findViewById(R.id.createfav).performClick();

        // Fresh screens read the stored mark: the same title comes up selected, another title does
        // not, which shows the mark is kept per title.
        assertTrue(lyrics("Sunday Drive", "lirik/sunday_drive.txt")
                .findViewById(R.id.createfav).isSelected());
        assertFalse(lyrics("Paper Hearts", "lirik/paper_hearts.txt")
                .findViewById(R.id.createfav).isSelected());

        // A second tap on the first screen clears the mark for every later screen of that title.
        screen.findViewById(R.id.createfav).performClick();

        assertFalse(lyrics("Sunday Drive", "lirik/sunday_drive.txt")
                .findViewById(R.id.createfav).isSelected());
    }
}
