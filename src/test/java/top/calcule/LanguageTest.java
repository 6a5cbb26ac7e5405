package top.calcule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language screen: the chosen language shows on the menu and the screens, and lasts to the next start. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void chosenLanguageShowsAndLasts() throws Exception {
        Activity start = App.launcher();
        start.findViewById(R.id.button15).performClick();
        MainActivity menu = App.next(start, MainActivity.class);
        assertEquals("Doublage en plaques de plâtre", App.text(menu, R.id.button1));

        placomur wall = App.fromMenu(R.id.button1, placomur.class);
        assertEquals("Hauteur (m)", ((EditText) wall.findViewById(R.id.edithauteur)).getHint().toString());
        App.type(wall, R.id.edithauteur, "2");
        App.type(wall, R.id.editlongeur, "5");
        assertEquals("4 plaque(s)", App.text(wall, R.id.textView11));

        // A new start: the process comes back in English, and the saved choice is applied again.
        Locale.setDefault(Locale.ENGLISH);
        RuntimeEnvironment.setQualifiers("en");
        assertEquals("Back", RuntimeEnvironment.getApplication().getString(R.string.back));
        start = App.launcher();
        // The keep button keeps the language in force.
        start.findViewById(R.id.button12).performClick();
        menu = App.next(start, MainActivity.class);
        assertEquals("Doublage en plaques de plâtre", App.text(menu, R.id.button1));
        assertEquals("fr", start.getSharedPreferences("CommonPrefs", 0).getString("Language", ""));
    }
}
