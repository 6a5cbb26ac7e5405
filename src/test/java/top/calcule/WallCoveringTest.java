/*
 * Exercises the wallpaper and paint screens, each opened from the menu. Each screen recomputes on
 * every edit, has a help dialog closed by a button inside it, and has a clear button that restores
 * defaults. Paint also has a ceiling mode chosen by radio button, which hides the wall-only
 * fields. It marks emptied door and coat fields with an error naming their minimum.
 */
package top.calcule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Wallpaper and paint, each opened from the menu, with their help dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WallCoveringTest {

    /**
     * Each value text starts with a space, and the " |" separator adds one before each bar. After
     * a clear, three empty views give " | |".
     */
    private static String results(papier_peint screen) {
        return App.text(screen, R.id.nble) + " |" + App.text(screen, R.id.textView29) + " |" + App.text(screen, R.id.textView31);
    }

    @Test
    public void wallpaperComputesAtEachEditAndHasAHelpDialog() {
        papier_peint screen = App.fromMenu(R.id.button10, papier_peint.class);
        // Length and height alone give results, so the other inputs start filled. Clear later
        // restores two of them, 10.05 and 0.53.
        App.type(screen, R.id.editlongeur, "12");
        App.type(screen, R.id.edithauteur, "2.2");
        assertEquals(" 4 | 23 | 6", results(screen));
        // Setting edithauteur2 to 64 lowers the first count from 4 to 3 and raises the last from 6
        // to 8. The middle count stays at 23.
        App.type(screen, R.id.edithauteur2, "64");
        assertEquals(" 3 | 23 | 8", results(screen));
        // A width of 0,7 written with a comma lowers the middle count from 23 to 18 and the last
        // from 8 to 6.
        App.type(screen, R.id.editlargeur, "0,7");
        assertEquals(" 3 | 18 | 6", results(screen));

        screen.findViewById(R.id.button3).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // This help dialog closes with its own button11.
        help.findViewById(R.id.button11).performClick();
        assertFalse(help.isShowing());

        screen.findViewById(R.id.button1).performClick();
        assertEquals(" | |", results(screen));
        assertEquals("10.05", App.text(screen, R.id.editlongeur2));
        assertEquals("0.53", App.text(screen, R.id.editlargeur));
        assertEquals("", App.text(screen, R.id.editlongeur));
    }

    @Test
    public void paintComputesWallsAndCeilingsAndFlagsEmptiedFields() {
        peinture screen = App.fromMenu(R.id.button11, peinture.class);
        App.type(screen, R.id.edithauteur, "2.5");
        App.type(screen, R.id.editlargeur, "4");
        App.type(screen, R.id.editnbporte, "2");
        App.type(screen, R.id.nbcouche, "2");
        App.type(screen, R.id.rendement, "10");
        // 2.5 × 4 = 10 M², less 3 for the two doors, gives 7.00. Two coats at a yield of 10 give 2
        // litres.
        assertEquals("Surface to paint: 7.00 M²", App.text(screen, R.id.surface));
        assertEquals("2 litre(s)", App.text(screen, R.id.nblitre));

        // Emptying a field puts an error on it that names its minimum: 0 doors, then 1 coat.
        App.type(screen, R.id.editnbporte, "");
        assertEquals("Minimum 0", ((EditText) screen.findViewById(R.id.editnbporte)).getError().toString());
        App.type(screen, R.id.nbcouche, "");
        assertEquals("Minimum 1", ((EditText) screen.findViewById(R.id.nbcouche)).getError().toString());

        // Ceiling mode hides the height, the doors and their labels, and shows the length. The
        // coat count typed in wall mode is kept.
        screen.findViewById(R.id.radio2).performClick();
        for (int id : new int[] {R.id.edithauteur, R.id.editnbporte, R.id.TextView01, R.id.TextView02}) {
            assertEquals(View.INVISIBLE, screen.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.editlongeur).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView1).getVisibility());
        assertEquals("2", App.text(screen, R.id.nbcouche));
        App.type(screen, R.id.editlongeur, "4");
        App.type(screen, R.id.editlargeur, "3");
        App.type(screen, R.id.rendement, "10");
        // In ceiling mode, 4 × 3 is reported as 12.20 M², not 12.00.
        assertEquals("Surface to paint: 12.20 M²", App.text(screen, R.id.surface));
        assertEquals("2 litre(s)", App.text(screen, R.id.nblitre));

        screen.findViewById(R.id.button3).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // Inside the dialog, button1 closes the help. The screen's own button1 is its clear
        // button.
        help.findViewById(R.id.button1).performClick();
        assertFalse(help.isShowing());

        // Clear returns to wall mode, resets the coats to 1 and sets the surface to 0 M².
        screen.findViewById(R.id.button1).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edithauteur).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.editlongeur).getVisibility());
        assertEquals("1", App.text(screen, R.id.nbcouche));
        assertEquals("Surface to paint: 0 M²", App.text(screen, R.id.surface));
    }

    /** A lone "." starts a decimal: each screen and paint mode waits for the number and keeps its results. */
    @Test
    public void aDecimalBeingTypedWaitsForTheNumber() {
        papier_peint wallpaper = App.fromMenu(R.id.button10, papier_peint.class);
        App.type(wallpaper, R.id.editlongeur, "12");
        App.type(wallpaper, R.id.edithauteur, "2.2");
        App.type(wallpaper, R.id.editlargeur, ".");
        assertEquals(" 4 | 23 | 6", results(wallpaper));

        peinture paint = App.fromMenu(R.id.button11, peinture.class);
        App.type(paint, R.id.edithauteur, "2.5");
        App.type(paint, R.id.editlargeur, "4");
        App.type(paint, R.id.rendement, "10");
        // A . in the height keeps the 10.00 M² computed from 2.5 × 4.
        App.type(paint, R.id.edithauteur, ".");
        assertEquals("Surface to paint: 10.00 M²", App.text(paint, R.id.surface));
        paint.findViewById(R.id.radio2).performClick();
        App.type(paint, R.id.editlongeur, "4");
        App.type(paint, R.id.editlargeur, "3");
        App.type(paint, R.id.rendement, "10");
        // In ceiling mode too, a . in the length keeps the 12.20 M².
        App.type(paint, R.id.editlongeur, ".");
        assertEquals("Surface to paint: 12.20 M²", App.text(paint, R.id.surface));
    }
}
