/*
 * Runs the plaster tile and floor tile screens, each opened from the menu. Plaster tiles compute
 * when a thickness radio button is checked, and refuse it with an alert while a dimension is
 * empty. Floor tiles compute from room size, tile size and box coverage, and the spinner's laying
 * pattern changes both the margin and the picture. Both screens are checked for clearing and for a
 * lone decimal point.
 */
package top.calcule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plaster tiles and floor tiles, each opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class TilesTest {

    /**
     * Joins area, tiles, cement bags and bands with " | ". After a clear, the empty views leave
     * bare separators.
     */
    private static String results(carreauplatre screen) {
        return App.text(screen, R.id.textView7) + " | " + App.text(screen, R.id.textView11) + " | "
                + App.text(screen, R.id.textView12) + " | " + App.text(screen, R.id.textView13);
    }

    @Test
    public void plasterTilesComputeByThicknessAndAlertOnAnEmptyField() {
        carreauplatre screen = App.fromMenu(R.id.button5, carreauplatre.class);
        RadioButton ep70 = (RadioButton) screen.findViewById(R.id.radio1);
        App.type(screen, R.id.edithauteur, "2.5");
        ep70.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The message is read from the dialog's android.R.id.message view. The radio button stays
        // unchecked and the area stays at 0 M².
        assertEquals("Enter both dimensions first", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(ep70.isChecked());
        assertEquals("0 M²", App.text(screen, R.id.textView7));

        App.type(screen, R.id.editlongeur, "40");
        ep70.performClick();
        // 100 M² needs 310 tiles at both thicknesses. radio1 gives 6 bags and 0 bands, while
        // radio2 gives 4 bags and 51 bands.
        assertEquals("100.0 M² | 310 plaster tile(s) | 6 bag(s) of cement | 0 band(s)", results(screen));
        screen.findViewById(R.id.radio2).performClick();
        assertEquals("100.0 M² | 310 plaster tile(s) | 4 bag(s) of cement | 51 band(s)", results(screen));
        // A height of 1 gives 40 M², and the tiles drop in proportion to 124, which is 310 × 0.4.
        App.type(screen, R.id.edithauteur, "1");
        assertEquals("40.0 M² | 124 plaster tile(s) | 2 bag(s) of cement | 21 band(s)", results(screen));

        // Clear also unchecks the chosen thickness.
        screen.findViewById(R.id.button1).performClick();
        assertEquals("0 M² |  |  | ", results(screen));
        assertFalse(((RadioButton) screen.findViewById(R.id.radio2)).isChecked());
    }

    @Test
    public void floorTilesComputeWithThePatternsFactor() {
        carrelage screen = App.fromMenu(R.id.button6, carrelage.class);
        App.type(screen, R.id.editlongeur, "4");
        App.type(screen, R.id.editlargeur, "3");
        App.type(screen, R.id.editlongueur_carreau, "30");
        App.type(screen, R.id.editlargeur_carreau, "60");
        App.type(screen, R.id.surface_carton, "1,44");
        int[] results = {R.id.textView6, R.id.textView7, R.id.textView9, R.id.textView10};
        // 4 × 3 = 12 M² becomes 12.60 to plan, 5% more. With 30 by 60 tiles, 12.60 / 0.18 = 70.00
        // tiles. At 1.44 per box, 12.60 / 1.44 = 8.75 becomes 9 boxes.
        App.assertTexts(screen, results, "Surface to plan: 12.60 M²",
                "i.e. 70.00 tile(s)", "i.e. 9 box(es) of tiles", "and 3 bag(s) of tile adhesive");

        // Pattern item 3 shows pose_oblique and raises the margin to 15%: 13.80 M² and 76.67
        // tiles. Then 13.80 / 1.44 = 9.58 becomes 10 boxes.
        App.choose(screen, R.id.spinner1, 3);
        ImageView image = (ImageView) screen.findViewById(R.id.image);
        assertEquals(R.drawable.pose_oblique, shadowOf(image.getDrawable()).getCreatedFromResId());
        App.assertTexts(screen, results, "Surface to plan: 13.80 M²",
                "i.e. 76.67 tile(s)", "i.e. 10 box(es) of tiles", "and 3 bag(s) of tile adhesive");

        screen.findViewById(R.id.button1).performClick();
        // Clear puts the four result views back to their plain labels and empties the inputs.
        App.assertTexts(screen, results, "Surface", "Number of tiles", "i.e.", "and");
        assertEquals("", App.text(screen, R.id.editlongeur));
    }

    /** A lone "." starts a decimal: both screens wait for the number and keep their results; plaster tiles take a comma too. */
    @Test
    public void aDecimalBeingTypedWaitsForTheNumber() {
        carreauplatre plaster = App.fromMenu(R.id.button5, carreauplatre.class);
        App.type(plaster, R.id.edithauteur, "2,5");
        App.type(plaster, R.id.editlongeur, "40");
        plaster.findViewById(R.id.radio2).performClick();
        App.type(plaster, R.id.edithauteur, ".");
        assertEquals("100.0 M² | 310 plaster tile(s) | 4 bag(s) of cement | 51 band(s)", results(plaster));

        carrelage floor = App.fromMenu(R.id.button6, carrelage.class);
        App.type(floor, R.id.editlongeur, "4");
        App.type(floor, R.id.editlargeur, "3");
        App.type(floor, R.id.editlongueur_carreau, "30");
        App.type(floor, R.id.editlargeur_carreau, "60");
        App.type(floor, R.id.surface_carton, "1.44");
        App.type(floor, R.id.editlargeur, ".");
        // The . in the box surface keeps the 9 boxes computed from 1.44.
        App.type(floor, R.id.surface_carton, ".");
        App.assertTexts(floor, new int[] {R.id.textView6, R.id.textView9}, "Surface to plan: 12.60 M²", "i.e. 9 box(es) of tiles");
    }
}
