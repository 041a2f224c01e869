/*
 * Robolectric tests for the path from the launcher to the name form and for the form's Next
 * button. The static form helper clicks a gender and a game on a real MainActivity, checks that
 * the intent it starts targets GetDetails_Activity, and builds the form from that intent; GameTest
 * reuses it. assertForm checks the title and hints that each game and gender choice gives. Next
 * must either save both names and the type into DataClass and move on, or mark an empty name and
 * stay put.
 */
package com.cyderen.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: from the launcher to the name form, and the form's Next. */
@RunWith(RobolectricTestRunner.class)
public class NameFormTest {

    /** Picks a gender and a game on the launcher, as a player would, and opens the form it starts. */
    static GetDetails_Activity form(int gender, int game) {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        // The gender is clicked first because play reads the tag of the checked radio button.
        launcher.findViewById(gender).performClick();
        launcher.findViewById(game).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GetDetails_Activity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent hands the form the "gender" and "type" extras exactly
        // as the launcher set them.
        return Robolectric.buildActivity(GetDetails_Activity.class, started).setup().get();
    }

    static void assertForm(GetDetails_Activity form, String title, String hint2) {
        assertEquals(title, form.getSupportActionBar().getTitle().toString());
        // The first hint is the same for every game; only the second one depends on the game and
        // the gender.
        assertEquals("Enter your name", form.edittext1.getHint().toString());
        assertEquals(hint2, form.edittext2.getHint().toString());
    }

    @Test
    public void launcherChoiceOpensFormAndNextStartsGame() {
        GetDetails_Activity form = form(R.id.female, R.id.huby_wife);
        assertForm(form, "Husband - Wife Game", "Enter your Husband name");

        form.edittext1.setText("Ann");
        form.edittext2.setText("Bob");
        form.next.performClick();

        assertEquals("Ann", DataClass.name1);
        assertEquals("Bob", DataClass.name2);
        // HUBY_WIFE is the type the huby_wife button sends, and the form stores it unchanged.
        assertEquals("HUBY_WIFE", DataClass.type);
        assertEquals(TruthnDare_Activity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The form closes itself once the game has started.
        assertTrue(form.isFinishing());
    }

    @Test
    public void titleAndHintsFollowGameAndGender() {
        // The same game gives a different partner hint depending on gender: a male player is asked
        // for a Girlfriend, a female one for a Boyfriend.
        assertForm(form(R.id.male, R.id.gf_bf), "Girlfriend - Boyfriend Game", "Enter your Girlfriend name");
        assertForm(form(R.id.female, R.id.gf_bf), "Girlfriend - Boyfriend Game", "Enter your Boyfriend name");
        assertForm(form(R.id.male, R.id.huby_wife), "Husband - Wife Game", "Enter your wife name");
        assertForm(form(R.id.male, R.id.son_dad), "Son - Dad Game", "Enter your Dad name");

        // The intent is built by hand because no launcher button sends an unknown type; the form
        // then falls back to a "No Type Selected" title and leaves the first field without a hint.
        Intent unknown = new Intent().putExtra("gender", "male").putExtra("type", "OTHER");
        GetDetails_Activity form = Robolectric.buildActivity(GetDetails_Activity.class, unknown).setup().get();
        assertEquals("No Type Selected", form.getSupportActionBar().getTitle().toString());
        assertNull(form.edittext1.getHint());
    }

    @Test
    public void nextWithAnEmptyNameMarksThatField() {
        GetDetails_Activity form = form(R.id.male, R.id.gf_bf);
        form.edittext2.setText("Bob");
        form.next.performClick();
        // Only the empty field gets the error; the filled one stays unmarked.
        assertEquals("Enter Name", form.edittext1.getError());
        assertNull(form.edittext2.getError());

        form.edittext1.setText("Ann");
        form.edittext2.setText("");
        form.next.performClick();
        assertEquals("Enter Name", form.edittext2.getError());

        // Neither failed Next starts an activity or closes the form.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }
}
