/*
 * Walks every menu button in turn. It starts each calculator from the Intent the menu sends, taps
 * that calculator's back button, and checks that the activity is finishing.
 */
package top.calcule;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu: each button starts its own calculator, which opens on its layout and closes by its back button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Each row holds a menu button id, the expected activity class, and that screen's back button
     * id. The back ids differ between layouts, so each row carries its own.
     */
    private static final Object[][] SCREENS = {
        {R.id.button1, placomur.class, R.id.button4},
        {R.id.button2, cloison_alveolaire.class, R.id.button4},
        {R.id.button3, cloison_placostil.class, R.id.button4},
        {R.id.button4, plafond_placostil.class, R.id.button4},
        {R.id.button5, carreauplatre.class, R.id.button2},
        {R.id.button6, carrelage.class, R.id.button2},
        {R.id.button7, dallebeton.class, R.id.button4},
        {R.id.button8, parpaing.class, R.id.button4},
        {R.id.button9, volume.class, R.id.button4},
        {R.id.button10, papier_peint.class, R.id.button2},
        {R.id.button11, peinture.class, R.id.button2},
    };

    @Test
    public void eachButtonOpensItsCalculatorAndBackClosesIt() {
        for (Object[] screen : SCREENS) {
            // The rows hold autoboxed ints and a raw Class, hence the Integer casts and asSubclass
            // before App.fromMenu.
            Activity calculator = App.fromMenu((Integer) screen[0], ((Class<?>) screen[1]).asSubclass(Activity.class));
            calculator.findViewById((Integer) screen[2]).performClick();
            assertTrue(screen[1] + " closes", calculator.isFinishing());
        }
    }
}
