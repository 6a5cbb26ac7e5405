/*
 * Starts the app from the manifest's MAIN/LAUNCHER entry, which must be the language screen, and
 * checks two of its buttons. One finishes the screen, opens the menu in English and saves "en"
 * under Language in CommonPrefs. The keep button opens the menu with the default locale unchanged
 * and saves nothing.
 */
package top.calcule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's launcher is the language screen, and its buttons lead to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToTheMenu() throws Exception {
        Activity start = App.launcher();
        assertEquals(language.class, start.getClass());
        start.findViewById(R.id.button13).performClick();
        assertTrue(start.isFinishing());
        MainActivity menu = App.next(start, MainActivity.class);
        assertEquals("Plasterboard wall lining", ((Button) menu.findViewById(R.id.button1)).getText().toString());
        assertEquals("en", start.getSharedPreferences("CommonPrefs", 0).getString("Language", ""));
    }

    @Test
    public void keepButtonKeepsTheLanguage() throws Exception {
        // The locale is read before launching, so the later check shows that neither the screen
        // nor the keep button changed it.
        Locale before = Locale.getDefault();
        Activity start = App.launcher();
        start.findViewById(R.id.button12).performClick();
        App.next(start, MainActivity.class);
        assertEquals(before, Locale.getDefault());
        assertFalse(start.getSharedPreferences("CommonPrefs", 0).contains("Language"));
    }
}
