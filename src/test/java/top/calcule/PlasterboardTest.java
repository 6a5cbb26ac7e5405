/*
 * Checks the four plasterboard screens, each opened from the menu. Each screen recomputes its
 * surface and material counts on every edit or type choice, and each clear resets results and
 * inputs. The partition and ceiling screens show no area until a type is chosen in their spinner.
 * Arrays of result view ids let App.assertTexts compare a whole results column in order. The last
 * test shows that a comma is read as a decimal point and that a lone point leaves earlier results
 * untouched.
 */
package top.calcule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plasterboard walls, partitions and ceilings, each opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class PlasterboardTest {

    @Test
    public void wallComputesAtEachEditAndClears() {
        placomur wall = App.fromMenu(R.id.button1, placomur.class);
        // Result views listed in the same order as the expected texts passed below.
        int[] results = {R.id.TextView1, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView16, R.id.textView17};
        // 2.5 × 40 gives 100.0 M² and 36 boards. No button is pressed, so text changes alone
        // trigger the computation.
        App.type(wall, R.id.edithauteur, "2.5");
        App.type(wall, R.id.editlongeur, "40");
        App.assertTexts(wall, results, "100.0 M²", "36 board(s)", "8 bag(s) of cement", "1 roll(s)",
                "2 bucket(s) of joint compound", "2 bag(s) of cement");
        // A height of 2.582 gives 103.28 M² and one more board, 37, while the other counts stay
        // the same.
        App.type(wall, R.id.edithauteur, "2.582");
        App.assertTexts(wall, results, "103.28 M²", "37 board(s)", "8 bag(s) of cement", "1 roll(s)",
                "2 bucket(s) of joint compound", "2 bag(s) of cement");
        // Clear sets the area to 0 M² and empties the results and both inputs.
        wall.findViewById(R.id.Button01).performClick();
        App.assertTexts(wall, new int[] {R.id.TextView1, R.id.textView11, R.id.textView17, R.id.edithauteur, R.id.editlongeur},
                "0 M²", "", "", "", "");
    }

    @Test
    public void honeycombPartitionComputesByPanelTypeAndKeepsItOnClear() {
        cloison_alveolaire partition = App.fromMenu(R.id.button2, cloison_alveolaire.class);
        int[] results = {R.id.textView23, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17, R.id.textView22};
        App.type(partition, R.id.edithauteur, "2.5");
        App.type(partition, R.id.editlongeur, "4.8");
        // Both dimensions alone give 0 M², because the area waits for a panel type.
        assertEquals("0 M²", App.text(partition, R.id.textView23));
        // Panel type 1 on 2.5 × 4.8 gives 12.0 M², 9 panels and 7 keys. Type 2 below needs only 5
        // panels and 4 keys, with every other count unchanged.
        App.choose(partition, R.id.spinner1, 1);
        App.assertTexts(partition, results, "12.0 M²", "9 panel(s)", "3 floor track(s)", "7 connecting key(s)", "5 rail(s)",
                "1 box(es) of screws", "1 roll(s)", "1 bucket(s) of joint compound", "1 bag(s) of cement");
        App.choose(partition, R.id.spinner1, 2);
        App.assertTexts(partition, results, "12.0 M²", "5 panel(s)", "3 floor track(s)", "4 connecting key(s)", "5 rail(s)",
                "1 box(es) of screws", "1 roll(s)", "1 bucket(s) of joint compound", "1 bag(s) of cement");
        // Clear empties the results but keeps the panel type. Retyped dimensions therefore compute
        // at once with no new choice: 5 × 4.8 gives 24.0 M².
        partition.findViewById(R.id.button2).performClick();
        App.assertTexts(partition, new int[] {R.id.textView23, R.id.textView11, R.id.edithauteur}, "0 M²", "", "");
        App.type(partition, R.id.edithauteur, "5");
        App.type(partition, R.id.editlongeur, "4.8");
        App.assertTexts(partition, new int[] {R.id.textView23, R.id.textView11}, "24.0 M²", "9 panel(s)");
    }

    @Test
    public void metalStudPartitionComputesEachBoardTypeByItsOwnMethod() {
        cloison_placostil partition = App.fromMenu(R.id.button3, cloison_placostil.class);
        App.type(partition, R.id.edithauteur, "2.5");
        App.type(partition, R.id.editlongeur, "4");
        // Board type 1 on 2.5 × 4 gives 10.0 M2, with the unit written M2 on this screen. Types 2
        // and 3 then give 15 and 8 boards for the same area.
        App.choose(partition, R.id.spinner1, 1);
        App.assertTexts(partition, new int[] {R.id.textView24, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17, R.id.textView22},
                "10.0 M2", "8 plasterboard(s)", "4 profile(s)", "8 profile(s)", "1 box(es) of screws", "1 roll(s)",
                "1 bucket(s) of joint compound", "1 bag(s) of cement", "2 roll(s)");
        App.choose(partition, R.id.spinner1, 2);
        assertEquals("15 plasterboard(s)", App.text(partition, R.id.textView11));
        App.choose(partition, R.id.spinner1, 3);
        assertEquals("8 plasterboard(s)", App.text(partition, R.id.textView11));
        // This clear also returns the spinner to item 0, so retyped dimensions leave the area at 0
        // M2 and give no board count.
        partition.findViewById(R.id.Button01).performClick();
        App.type(partition, R.id.edithauteur, "2.5");
        App.type(partition, R.id.editlongeur, "4");
        App.assertTexts(partition, new int[] {R.id.textView24, R.id.textView11}, "0 M2", "");
        assertEquals(0, ((Spinner) partition.findViewById(R.id.spinner1)).getSelectedItemPosition());
    }

    @Test
    public void ceilingWantsBothDimensionsBeforeAType() {
        plafond_placostil ceiling = App.fromMenu(R.id.button4, plafond_placostil.class);
        App.type(ceiling, R.id.editlongeur, "4");
        // The toast count is taken first, so the later check proves a new toast was shown rather
        // than reading a stale one.
        int toasts = ShadowToast.shownToastCount();
        // Choosing a type while the width is missing is refused. A toast asks for both dimensions,
        // the spinner goes back to item 0, and nothing is computed.
        App.choose(ceiling, R.id.spinner1, 1);
        assertEquals("Enter both dimensions first", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals(0, ((Spinner) ceiling.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertEquals("0 M²", App.text(ceiling, R.id.textView21));

        App.type(ceiling, R.id.editlargeur, "2.5");
        App.choose(ceiling, R.id.spinner1, 1);
        int[] results = {R.id.textView21, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17};
        // Board counts keep one decimal, as in 4.0 and 7.0, unlike the whole counts below them.
        App.assertTexts(ceiling, results, "10.0 M²", "4.0 plasterboard(s)", "7 profile(s)", "19 hanger(s)", "1 box(es) of screws",
                "1 roll(s)", "1 bucket(s) of joint compound", "1 bag(s) of cement");
        App.choose(ceiling, R.id.spinner1, 2);
        App.assertTexts(ceiling, results, "10.0 M²", "7.0 plasterboard(s)", "7 profile(s)", "19 hanger(s)", "1 box(es) of screws",
                "1 roll(s)", "1 bucket(s) of joint compound", "1 bag(s) of cement");
        // A width of 25 makes the area ten times larger. Boards scale exactly to 70.0, while
        // profiles go from 7 to 67 and hangers from 19 to 181, not tenfold.
        App.type(ceiling, R.id.editlargeur, "25");
        App.assertTexts(ceiling, results, "100.0 M²", "70.0 plasterboard(s)", "67 profile(s)", "181 hanger(s)", "2 box(es) of screws",
                "2 roll(s)", "4 bucket(s) of joint compound", "3 bag(s) of cement");
        // The ceiling clears with button1, which also empties both dimensions.
        ceiling.findViewById(R.id.button1).performClick();
        App.assertTexts(ceiling, new int[] {R.id.textView21, R.id.textView11, R.id.editlongeur, R.id.editlargeur}, "0 M²", "", "", "");
    }

    /** A lone "." starts a decimal: each screen waits for the number and keeps its results, and a comma is a decimal point. */
    @Test
    public void aDecimalBeingTypedWaitsAndACommaIsAPoint() {
        placomur wall = App.fromMenu(R.id.button1, placomur.class);
        // "2,5" gives the same 100.0 M² as 2.5 would.
        App.type(wall, R.id.edithauteur, "2,5");
        App.type(wall, R.id.editlongeur, "40");
        assertEquals("100.0 M²", App.text(wall, R.id.TextView1));
        App.type(wall, R.id.editlongeur, ".");
        assertEquals("100.0 M²", App.text(wall, R.id.TextView1));

        cloison_alveolaire honeycomb = App.fromMenu(R.id.button2, cloison_alveolaire.class);
        App.type(honeycomb, R.id.edithauteur, "2.5");
        App.type(honeycomb, R.id.editlongeur, "4,8");
        App.choose(honeycomb, R.id.spinner1, 1);
        // With a . pending in the height, switching to type 2 keeps the type 1 result of 9 panels,
        // and a . in the length keeps it too.
        App.type(honeycomb, R.id.edithauteur, ".");
        App.choose(honeycomb, R.id.spinner1, 2);
        App.type(honeycomb, R.id.editlongeur, ".");
        App.assertTexts(honeycomb, new int[] {R.id.textView23, R.id.textView11}, "12.0 M²", "9 panel(s)");

        cloison_placostil studs = App.fromMenu(R.id.button3, cloison_placostil.class);
        App.type(studs, R.id.edithauteur, "2,5");
        App.type(studs, R.id.editlongeur, "4");
        App.choose(studs, R.id.spinner1, 2);
        // A . in place of the length keeps the 10.0 M2 and the 15 boards from type 2.
        App.type(studs, R.id.editlongeur, ".");
        App.assertTexts(studs, new int[] {R.id.textView24, R.id.textView11}, "10.0 M2", "15 plasterboard(s)");

        plafond_placostil ceiling = App.fromMenu(R.id.button4, plafond_placostil.class);
        App.type(ceiling, R.id.editlongeur, "4");
        App.type(ceiling, R.id.editlargeur, "2,5");
        App.choose(ceiling, R.id.spinner1, 2);
        App.type(ceiling, R.id.editlongeur, ".");
        App.assertTexts(ceiling, new int[] {R.id.textView21, R.id.textView11}, "10.0 M²", "7.0 plasterboard(s)");
    }
}
