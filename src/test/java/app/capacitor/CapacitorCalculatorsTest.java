/*
 * Sets band selections on the capacitor calculators and checks the formatted result text and the
 * series warning, for film colour and code and for tantalum colour and SMD code.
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

import com.algosoftware.elementscodecalc.R;

@RunWith(RobolectricTestRunner.class)
public class CapacitorCalculatorsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Bands are filled in order from the first; bands past the given cells keep their current
     * selection.
     */
    private static <T extends BaseCalculator> T select(T calc, int... cells) {
        for (int i = 0; i < cells.length; i++) {
            calc.bands[i].selectedIndex = cells[i];
        }
        return calc;
    }

    @Test
    public void filmColorGivesValueToleranceAndVoltage() {
        // yellow violet yellow (×10 nF) green (±5%) yellow (400V)
        Result result = select(new FilmCapacitorColor(context), 4, 7, 4, 5, 4).calculate();
        // 47 times 10 nF; the two spaces before 400V are part of the expected text.
        assertEquals("470 nF ±5%  400V", result.result);
        assertNull(result.error);
        // 48 is not E6, which the default ±20% implies.
        assertNotNull(select(new FilmCapacitorColor(context), 4, 8, 3, 0, 1).calculate().error);
    }

    @Test
    public void filmCodeGivesValueAndToleranceLetter() {
        // "473J": 47 nF ±5%
        Result result = select(new CapFilmCalculator(context), 4, 7, 3, 2).calculate();
        // 47 followed by three zeros is 47000 pF, shown as 47 nF, and the text ends in a space
        // after the tolerance.
        assertEquals("47 nF ±5% ", result.result);
        assertNull(result.error);
        // "104Z": the Z tolerance has no series, so no warning.
        Result z = select(new CapFilmCalculator(context), 1, 0, 4, 5).calculate();
        // 10 followed by four zeros is 100000 pF, which is 100 nF.
        assertEquals("100 nF +80%/-20%", z.result);
        assertNull(z.error);
    }

    @Test
    public void filmCodeWithThreeDigitsHasNoToleranceText() {
        CapFilmCalculator calc = new CapFilmCalculator(context);
        calc.setRange(0);
        // Range 0 leaves only the three digit bands, with no tolerance letter band.
        assertEquals(3, calc.bands.length);
        // "222": 2.2 nF, E6 at the implied ±20%; "102" is outside E6.
        assertEquals("2.2 nF", select(calc, 2, 2, 2).calculate().result);
        // Runs again on the same 222 selection to read its error.
        assertNull(calc.calculate().error);
        // The selection 1, 2, 2 reads as 122, which is 1.2 nF, and 12 is not an E6 value, so an
        // error is expected.
        assertNotNull(select(calc, 1, 2, 2).calculate().error);
    }

    @Test
    public void tantalumColorGivesMicrofaradsAndVoltage() {
        // yellow violet black (×1 μF) green (16V)
        Result result = select(new TantalumCapacitorColor(context), 4, 7, 0, 5).calculate();
        assertEquals("47 μF 16V", result.result);
        assertNull(result.error);
        // white multiplier ×0.1 μF, pink 35V
        assertEquals("4.7 μF 35V", select(new TantalumCapacitorColor(context), 4, 7, 9, 10).calculate().result);
    }

    @Test
    public void tantalumColorOutsideE24IsIncorrect() {
        Result result = select(new TantalumCapacitorColor(context), 4, 8, 0, 5).calculate();
        assertEquals("48 μF 16V", result.result);
        // The value is still printed, with the E24 warning string set beside it.
        assertEquals(context.getString(R.string.incorrectValue24), result.error);
    }

    @Test
    public void tantalumSmdCodeWithVoltageLetter() {
        // "476" with "A": 47 μF 10V
        Result result = select(new TantalumCapCalc(context), 4, 7, 6, 0).calculate();
        // 47 followed by six zeros, in pF, is 47 μF.
        assertEquals("47 μF 10V", result.result);
        assertNull(result.error);
        // "105V": 1 μF 35V
        assertEquals("1 μF 35V", select(new TantalumCapCalc(context), 1, 0, 5, 7).calculate().result);
        // 48 is outside E12, which the fixed ±10% implies.
        assertNotNull(select(new TantalumCapCalc(context), 4, 8, 6, 0).calculate().error);
    }
}
