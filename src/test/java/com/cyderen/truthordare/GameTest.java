/*
 * Robolectric tests that drive the game screen exactly as a player reaches it, through the
 * launcher and the name form with Ann and Bob, then click its views, press its dialog buttons and
 * check the screen text and the static scores in DataClass. Because the scores are static fields
 * shared by every test in the run, each test starts from zeroed scores. Dialogs are read through
 * ShadowDialog's latest dialog, so each check sees whatever dialog the most recent action opened.
 */
package com.cyderen.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 to 8: the game screen as the name form opens it for Ann and Bob. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    TruthnDare_Activity game;

    @Before
    public void startGame() {
        // Without this reset, values left by another test, such as the 20 and -5 the score card
        // test sets, would leak into this one.
        DataClass.ply1 = 0;
        DataClass.ply2 = 0;
        // Reusing the launcher helper means the game gets the same extras a real player's choice
        // would give it.
        GetDetails_Activity form = NameFormTest.form(R.id.male, R.id.gf_bf);
        form.edittext1.setText("Ann");
        form.edittext2.setText("Bob");
        form.next.performClick();
        // The game is built from the intent that Next started, so it sees the form's extras; setup
        // runs it through create, start and resume.
        game = Robolectric.buildActivity(TruthnDare_Activity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
    }

    /**
     * The cast means every dialog read here, the score card included, must be a support
     * AlertDialog or the test fails with a ClassCastException.
     */
    AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the press on through the main looper. */
    void press(int button) {
        latestDialog().getButton(button).performClick();
        // Idling runs the queued messages, so the button's listener has finished before the next
        // line checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String message(Dialog dialog) {
        // android.R.id.message is the framework view that holds an AlertDialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachTurnShowsATruthOrADareForOnePlayer() {
        boolean truth = false, dare = false;
        // The 40-turn cap keeps the loop finite; a screen that never shows one of the two kinds
        // fails at the check after the loop instead of hanging.
        for (int turn = 0; turn < 40 && !(truth && dare); turn++) {
            String label = game.nametv.getText().toString();
            String shown = game.quetv.getText().toString();
            // The shadow records which resource the drawable came from, so it can be compared
            // directly with the mipmap ids.
            int image = shadowOf(game.imageView.getDrawable()).getCreatedFromResId();
            assertTrue(label, label.endsWith(" : Ann") || label.endsWith(" : Bob"));
            if (label.startsWith("Question for : ")) {
                truth = true;
                assertTrue(game.truthData.contains(shown));
                assertEquals(R.mipmap.truth, image);
            } else {
                dare = true;
                assertTrue(label, label.startsWith("Dare for : "));
                assertTrue(game.dareData.contains(shown));
                assertEquals(R.mipmap.dare, image);
            }
            // Calling intData directly moves to the next turn without going through the spin
            // button.
            game.intData();
        }
        assertTrue(truth && dare);

        String label = game.nametv.getText().toString();
        // performClick returns true only if the button has a click listener, and the label must
        // still match afterwards.
        assertTrue(game.findViewById(R.id.btn_spin).performClick());
        assertEquals(label, game.nametv.getText().toString());
    }

    @Test
    public void correctAddsTenAndWrongTakesFiveFromTheTurnsPlayer() {
        int[] expected = {0, 0};
        boolean ann = false, bob = false;
        // Clicks alternate between right and wrong. For example, if click 0 is Ann's and right,
        // expected becomes {10, 0}, and if click 1 is Bob's and wrong, it becomes {10, -5}.
        for (int click = 0; click < 40 && !(ann && bob); click++) {
            // The player is read before the click, so points go to whoever held the turn when it
            // was clicked.
            boolean first = game.selectedPlayer.equals("Ann");
            ann |= first;
            bob |= !first;
            boolean right = click % 2 == 0;
            expected[first ? 0 : 1] += right ? 10 : -5;
            game.findViewById(right ? R.id.iv1 : R.id.iv2).performClick();
            assertEquals(expected[0], DataClass.ply1);
            assertEquals(expected[1], DataClass.ply2);
        }
        assertTrue(ann && bob);
    }

    @Test
    public void scoreCardShowsBothScoresAndOkClosesIt() {
        // Scores are set directly; the -5 checks that a negative score is shown with its sign.
        DataClass.ply1 = 20;
        DataClass.ply2 = -5;
        game.findViewById(R.id.iv3).performClick();
        Dialog card = latestDialog();
        assertEquals("Ann : 20", ((TextView) card.findViewById(R.id.textView5)).getText().toString());
        assertEquals("Bob : -5", ((TextView) card.findViewById(R.id.textView6)).getText().toString());
        // textView41 acts as the card's OK control.
        card.findViewById(R.id.textView41).performClick();
        assertFalse(card.isShowing());
    }

    @Test
    public void backAsksThenYesShowsResultAndOkEndsTheGame() {
        game.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals("Do you really want to finish the game ?", message(ask));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertFalse(game.isFinishing());

        // With 10 against 0, Ann is expected to be named the winner.
        DataClass.ply1 = 10;
        game.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        AlertDialog result = latestDialog();
        assertEquals("Congratulations..[ Ann ] is Winner of the Game.", message(result));
        press(AlertDialog.BUTTON_POSITIVE);
        // Pressing OK on the result both zeroes the scores and finishes the game.
        assertEquals(0, DataClass.ply1);
        assertEquals(0, DataClass.ply2);
        assertTrue(game.isFinishing());
    }

    @Test
    public void resultNamesTheSecondPlayerOrADraw() {
        // At 0 against 5 Bob wins; once ply1 is also 5, the equal scores must give a draw.
        DataClass.ply2 = 5;
        game.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Congratulations..[ Bob ] is Winner of the Game.", message(latestDialog()));

        DataClass.ply1 = 5;
        game.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The game is DRAW.", message(latestDialog()));
    }

    @Test
    public void settingsMenuItemOpensSettings() {
        // RoboMenu gives the activity a menu to inflate into without a real window.
        Menu menu = new RoboMenu(game);
        assertTrue(game.onCreateOptionsMenu(menu));
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.settings)));
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // The title comes from the label the manifest gives SettingActivity.
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
    }
}
