/*
 * Checks ComponentCode for two kinds, a capacitor code read in nF and an inductor code read in μH.
 * It also checks the SI prefix and unit that ValueFormatter prints for each kind.
 */
package app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import format.ValueFormatter;

@RunWith(RobolectricTestRunner.class)
public class ComponentCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Result select(BaseCalculator calc, int... indexes) {
        for (int i = 0; i < indexes.length; i++) {
            calc.bands[i].selectedIndex = indexes[i];
        }
        return calc.calculate();
    }

    @Test
    public void capCeramicReadsCodeAndToleranceLetter() {
        ComponentCode calc = new ComponentCode(context, 0);
        Result result = select(calc, 1, 0, 4, 1);
        // 104 is 10 followed by four zeros pF, which is 100 nF; the text ends in a space after the
        // tolerance.
        assertEquals("100 nF ±10% ", result.result);
        assertNull(result.error);
        // Range 0 drops the tolerance band, so three indexes are selected and no tolerance text
        // shows.
        calc.setRange(0);
        assertEquals("4.7 nF", select(calc, 4, 7, 2).result);
    }

    @Test
    public void indSmdReadsCodeAndToleranceLetter() throws Exception {
        ComponentCode calc = new ComponentCode(context, 1);
        // Unlike the capacitor result, no space comes between the unit and the tolerance.
        assertEquals("470 μH±1% ", select(calc, 4, 7, 1, 0).result);
        assertEquals("4 μH±1% ", select(calc, 4, 10, 1, 0).result);
        // 12 is an E24 value, but not one of E96, which ±1% asks for
        assertNull(select(calc, 1, 2, 1, 2).error);
        assertNotNull(select(calc, 1, 2, 1, 0).error);
        assertEquals(220f, calc.createImage().getDocumentWidth(), 0f);
    }

    @Test
    public void formatPrintsSiPrefixAndUnitOfKind() {
        // The unit is static state, so each setUnit holds for every format call until the next
        // one.
        ValueFormatter.setUnit("ResColor");
        assertEquals("4.7 kΩ", ValueFormatter.format(4700));
        assertEquals("470 mΩ", ValueFormatter.format(47 * 0.01));
        assertEquals("1 GΩ", ValueFormatter.format(1e9));
        ValueFormatter.setUnit("CapCeramic");
        // For the capacitor kind the number is read in pF: 47e6 pF is 47 μF and 1e5 pF is 100 nF.
        assertEquals("47 μF", ValueFormatter.format(47e6));
        assertEquals("100 nF", ValueFormatter.format(1e5));
        ValueFormatter.setUnit("IndColor");
        // For the inductor kind the number is in μH, so 4700 prints as 4.7 mH; zero takes no
        // prefix.
        assertEquals("4.7 mH", ValueFormatter.format(4700));
        assertEquals("0 H", ValueFormatter.format(0));
    }
}
