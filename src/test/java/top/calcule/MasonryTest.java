/*
 * Drives the concrete slab, block wall and volume calculators, each opened through the menu, and
 * checks their result texts after each edit, spinner choice, slider release and clear. Helpers
 * join several result views into one string, so a single assertion covers a whole result block.
 * The tests also fix what each screen does with a missing dimension, no block family chosen, and a
 * lone decimal point.
 */
package top.calcule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Concrete slab, block wall and volumes, each opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class MasonryTest {

    /** Moves the thickness bar to {@code cm} and lets go of it. */
    private static void slide(dallebeton slab, int cm) {
        SeekBar bar = (SeekBar) slab.findViewById(R.id.seekBar1);
        bar.setProgress(cm);
        // The release callback is called by hand because setProgress on its own simulates no touch
        // ending. The thickness and result assertions after each slide depend on this call.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /**
     * Joins the area, volume, cement bags, tonnage and mesh panel views with " | ". An empty view
     * leaves two separators side by side, as the cleared case shows.
     */
    private static String results(dallebeton slab) {
        return App.text(slab, R.id.textView9) + " | " + App.text(slab, R.id.textView8) + " | " + App.text(slab, R.id.textView11)
                + " | " + App.text(slab, R.id.textView12) + " | " + App.text(slab, R.id.textView13);
    }

    @Test
    public void slabComputesFromThicknessAndBagSizeAndAlertsOnAnEmptyDimension() {
        dallebeton slab = App.fromMenu(R.id.button7, dallebeton.class);
        App.type(slab, R.id.editlongeur, "5");
        App.type(slab, R.id.editlargeur, "4");
        // Worked case: 5 × 4 gives 20.00 M², and a 10 cm thickness gives 2.00 M3. The 3.20 tonnes
        // equals 1.6 per cubic metre of that volume.
        slide(slab, 10);
        assertEquals("Slab thickness: 10 cm", App.text(slab, R.id.textView7));
        assertEquals("20.00 M² | Volume: 2.00 M3 | 28 bag(s) of cement | 3.20 tonne(s) | 6 welded mesh panel(s) (2.88 m² each)",
                results(slab));
        // Bag size item 2 halves the bag count from 28 to 14, while volume, tonnage and mesh stay
        // the same.
        App.choose(slab, R.id.spinner1, 2);
        assertEquals("20.00 M² | Volume: 2.00 M3 | 14 bag(s) of cement | 3.20 tonne(s) | 6 welded mesh panel(s) (2.88 m² each)",
                results(slab));
        // A width of 6 gives 30 M² and 3 M3. At the chosen bag size the bags go from 14 to 21,
        // seven per cubic metre, so the spinner choice holds across edits.
        App.type(slab, R.id.editlargeur, "6");
        assertEquals("30.00 M² | Volume: 3.00 M3 | 21 bag(s) of cement | 4.80 tonne(s) | 10 welded mesh panel(s) (2.88 m² each)",
                results(slab));

        // Clear puts the area and volume views back to their starting texts and empties the other
        // three.
        slab.findViewById(R.id.Button01).performClick();
        assertEquals("0 M² | Slab volume |  |  | ", results(slab));
        // Only the length is typed, so releasing the slider at 12 finds the width missing. The
        // screen then shows an alert titled Missing dimension and returns the bar and its label to
        // 0 instead of computing.
        App.type(slab, R.id.editlongeur, "5");
        slide(slab, 12);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Missing dimension", shadowOf(alert).getTitle().toString());
        assertEquals(0, ((SeekBar) slab.findViewById(R.id.seekBar1)).getProgress());
        assertEquals("Slab thickness: 0 cm", App.text(slab, R.id.textView7));
    }

    /**
     * Pairs each label with its value: surface, block name with count, mortar label with volume,
     * cement bags, and sand label with weight.
     */
    private static String results(parpaing wall) {
        return App.text(wall, R.id.textView13) + " | " + App.text(wall, R.id.textView5) + " " + App.text(wall, R.id.textView9)
                + " | " + App.text(wall, R.id.textView19) + " " + App.text(wall, R.id.textView17) + " | "
                + App.text(wall, R.id.textView6) + " | " + App.text(wall, R.id.textView11) + " " + App.text(wall, R.id.textView7);
    }

    @Test
    public void blockWallComputesByBlockFamilyAndBagSize() {
        parpaing wall = App.fromMenu(R.id.button8, parpaing.class);
        App.type(wall, R.id.editText1, "4");
        App.type(wall, R.id.editText2, "2.5");
        // No block family is chosen yet, so both dimensions alone leave the surface view empty.
        assertEquals("", App.text(wall, R.id.textView13));
        // Item 1 gives Parpaing: 4 × 2.5 makes 10 M2 and 101 blocks. The surface unit reads M2
        // here, but M² for item 6.
        App.choose(wall, R.id.spinner1, 1);
        assertEquals("Wall surface: 10.00 M2 | Number of Parpaing 101 Parpaing | Mortar (cement 350 kg/m³) 0.05 M3 | "
                + "0.74 bag(s) of cement | Sand (1800 kg per m³ of mortar) 95 Kgs", results(wall));
        // Bag size item 2 halves the bags, from 0.74 to 0.37.
        App.choose(wall, R.id.spinner2, 2);
        assertEquals("0.37 bag(s) of cement", App.text(wall, R.id.textView6));
        // Item 6, Bloc US, brings its own count, cement dosage and sand weight per cubic metre of
        // mortar.
        App.choose(wall, R.id.spinner1, 6);
        assertEquals("Wall surface: 10.00 M² | Number of Bloc US 126 Bloc US | Mortar (cement 400 kg/m³) 0.05 M3 | "
                + "0.36 bag(s) of cement | Sand (1500 kg per m³ of mortar) 68 Kgs", results(wall));
        // A height of 5 doubles the surface to 20 M², and the count goes from 126 to 251.
        App.type(wall, R.id.editText2, "5");
        assertEquals("251 Bloc US", App.text(wall, R.id.textView9));

        // After a clear, retyped dimensions compute nothing, so clearing also drops the chosen
        // block family.
        wall.findViewById(R.id.Button01).performClick();
        App.type(wall, R.id.editText1, "4");
        App.type(wall, R.id.editText2, "2.5");
        assertEquals("", App.text(wall, R.id.textView13));
        assertEquals("", App.text(wall, R.id.textView9));
    }

    @Test
    public void volumesComputeEachShapeByItsOwnButton() {
        volume shapes = App.fromMenu(R.id.button9, volume.class);
        // The first shape reads editText1 to editText3. With the third one empty, the button
        // leaves textView17 empty rather than showing a partial value.
        App.type(shapes, R.id.editText1, "2");
        App.type(shapes, R.id.editText2, "1.5");
        shapes.findViewById(R.id.button).performClick();
        assertEquals("", App.text(shapes, R.id.textView17));
        App.type(shapes, R.id.editText3, "1.234");
        shapes.findViewById(R.id.button).performClick();
        App.type(shapes, R.id.editText4, "1");
        App.type(shapes, R.id.editText5, "2");
        shapes.findViewById(R.id.button2).performClick();
        App.type(shapes, R.id.editText7, "1.5");
        shapes.findViewById(R.id.button3).performClick();
        // Each button fills only its own result view, so all three results stand side by side.
        assertEquals("3.7 M3", App.text(shapes, R.id.textView17));
        assertEquals("6.28 M3", App.text(shapes, R.id.textView18));
        assertEquals("3.38 M3", App.text(shapes, R.id.textView19));

        // button1 empties the inputs and all three results.
        shapes.findViewById(R.id.button1).performClick();
        for (int id : new int[] {R.id.editText1, R.id.editText3, R.id.editText5, R.id.editText7, R.id.textView17, R.id.textView18,
                R.id.textView19}) {
            assertEquals("", App.text(shapes, id));
        }
    }

    @Test
    public void blockWallComputesNothingOnceNoBlockIsChosen() {
        parpaing wall = App.fromMenu(R.id.button8, parpaing.class);
        App.type(wall, R.id.editText1, "4");
        App.type(wall, R.id.editText2, "2.5");
        App.choose(wall, R.id.spinner1, 1);
        // Going back to item 0 removes the block family, so the next edit fills no mortar volume.
        App.choose(wall, R.id.spinner1, 0);
        App.type(wall, R.id.editText2, "3");
        assertEquals("", App.text(wall, R.id.textView17));

        App.choose(wall, R.id.spinner1, 6);
        wall.findViewById(R.id.Button01).performClick();
        App.type(wall, R.id.editText1, "4");
        App.type(wall, R.id.editText2, "2.5");
        // After a clear, changing the bag size alone does not compute a block count either.
        App.choose(wall, R.id.spinner2, 1);
        assertEquals("", App.text(wall, R.id.textView9));
    }

    /** A lone "." starts a decimal: each screen waits for the number and keeps its results. */
    @Test
    public void aDecimalBeingTypedWaitsForTheNumber() {
        dallebeton slab = App.fromMenu(R.id.button7, dallebeton.class);
        App.type(slab, R.id.editlongeur, "5");
        App.type(slab, R.id.editlargeur, "4");
        slide(slab, 10);
        // A lone . in the width is skipped, and the earlier volume stays.
        App.type(slab, R.id.editlargeur, ".");
        assertEquals("Volume: 2.00 M3", App.text(slab, R.id.textView8));

        parpaing wall = App.fromMenu(R.id.button8, parpaing.class);
        App.type(wall, R.id.editText1, "4");
        App.type(wall, R.id.editText2, "2.5");
        App.choose(wall, R.id.spinner1, 1);
        App.type(wall, R.id.editText2, ".");
        // While a . is pending in the height, even a new block choice computes nothing. Once the
        // height is a number again, a . in the length keeps the 126 computed from it.
        App.choose(wall, R.id.spinner1, 6);
        assertEquals("", App.text(wall, R.id.textView9));
        App.type(wall, R.id.editText2, "2.5");
        App.type(wall, R.id.editText1, ".");
        assertEquals("126 Bloc US", App.text(wall, R.id.textView9));

        volume shapes = App.fromMenu(R.id.button9, volume.class);
        // Each row names one shape's field, its button and its result view. All fields are set to
        // 2, then that field becomes ".", and the button must leave the result empty.
        for (int[] shape : new int[][] {{R.id.editText1, R.id.button, R.id.textView17}, {R.id.editText4, R.id.button2, R.id.textView18},
                {R.id.editText7, R.id.button3, R.id.textView19}}) {
            for (int id : new int[] {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText7}) {
                App.type(shapes, id, "2");
            }
            App.type(shapes, shape[0], ".");
            shapes.findViewById(shape[1]).performClick();
            assertEquals("", App.text(shapes, shape[2]));
        }
    }
}
