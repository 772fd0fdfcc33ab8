/*
 * Checks the resistor calculator in the two modes picked by the constructor's second argument: 0
 * reads colour bands and 1 reads printed SMD codes. Each test writes indexes into the bands and
 * reads result and error from calculate(). setRange changes the band count or the code format on
 * an existing calculator. seriesWarning is also called directly with a tolerance string and a
 * value.
 */
package app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResistorCalcTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the first indexes.length bands are written. Any later band keeps whatever it held
     * before.
     */
    private static Result select(BaseCalculator calc, int... indexes) {
        for (int i = 0; i < indexes.length; i++) {
            calc.bands[i].selectedIndex = indexes[i];
        }
        return calc.calculate();
    }

    @Test
    public void resColorReadsFourBands() {
        Result result = select(new ResistorCalc(context, 0), 4, 7, 2, 10);
        assertEquals("4.7 kΩ ±5% ", result.result);
        assertNull(result.error);
    }

    @Test
    public void resColorThreeFiveAndSixBands() {
        ResistorCalc calc = new ResistorCalc(context, 0);
        calc.setRange(0);
        // With three bands there is no tolerance band, so ±20% applies.
        assertEquals("4.7 kΩ ±20% ", select(calc, 4, 7, 2).result);
        calc.setRange(2);
        // The digits 1, 0, 0 give 100, and the brown multiplier ×10 makes 1000 Ω. The brown
        // tolerance band gives ±1%.
        Result five = select(calc, 1, 0, 0, 1, 1);
        assertEquals("1 kΩ ±1% ", five.result);
        assertNull(five.error);
        calc.setRange(3);
        // The sixth band adds a temperature coefficient on a second line, after a newline.
        assertEquals("1 kΩ ±1% \n100 ppm/K", select(calc, 1, 0, 0, 1, 1, 1).result);
    }

    @Test
    public void seriesWarningFollowsTolerance() {
        ResistorCalc calc = new ResistorCalc(context, 0);
        // 48 is not an E24 value, so at ±5% the result is still given but error carries this
        // warning.
        assertEquals("Value is not in E24 series for tolerance ±5% ", select(calc, 4, 8, 2, 10).error);
        // Which series applies depends on the tolerance text. 82 passes at ±10%. 27 fails at ±20%
        // against E6. 102 passes at ±1% but fails at ±2% against E48.
        assertNull(calc.seriesWarning("±10% ", 82));
        assertEquals("Value is not in E6 series for tolerance ±20% ", calc.seriesWarning("±20% ", 27));
        assertNull(calc.seriesWarning("±1% ", 102));
        assertEquals("Value is not in E48 series for tolerance ±2% ", calc.seriesWarning("±2% ", 102));
        assertNull(calc.seriesWarning("±0.5%", 123));
    }

    @Test
    public void resSmdReadsDigitCodes() {
        ResistorCalc calc = new ResistorCalc(context, 1);
        // Digits 4 and 7 with multiplier 2 give 47 × 100 = 4.7 kΩ. Any text after the tolerance is
        // not checked.
        assertTrue(select(calc, 4, 7, 2).result.startsWith("4.7 kΩ ±5%"));
        // In SMD mode the warning's tolerance text has no ± sign and no trailing space, unlike the
        // colour mode.
        assertEquals("Value is not in E24 series for tolerance 5%", select(calc, 4, 8, 2).error);
        calc.setRange(1);
        // Range 1 takes three digits plus a multiplier: 470 × 100 = 47 kΩ.
        assertTrue(select(calc, 4, 7, 0, 2).result.startsWith("47 kΩ"));
        Result exact = select(calc, 1, 0, 0, 2);
        assertEquals("10 kΩ ±1%", exact.result);
        assertNull(exact.error);
    }

    @Test
    public void resSmdDecimalPointAndJumper() {
        ResistorCalc calc = new ResistorCalc(context, 1);
        // Index 10 is the R decimal mark, so 4R7 reads as 4.7 Ω.
        assertTrue(select(calc, 4, 10, 7).result.startsWith("4.7 Ω"));
        // A code with two R marks has no value, so the raw code comes back as the result together
        // with an error.
        Result twoR = select(calc, 10, 4, 10);
        assertEquals("R4R", twoR.result);
        assertEquals("Incorrect value", twoR.error);
        // An all-zero code is reported as a jumper instead of a resistance.
        assertEquals("0 Ω: jumper", select(calc, 0, 0, 0).result);
    }

    @Test
    public void resSmdEia96Bounds() {
        ResistorCalc calc = new ResistorCalc(context, 1);
        // Range 2 reads EIA-96 codes: two digits pick the value and the third index picks the
        // multiplier letter. Code 01 with index 2 gives 10 kΩ, and 96 with index 0 gives 976 Ω.
        calc.setRange(2);
        Result first = select(calc, 0, 1, 2);
        assertEquals("10 kΩ ±1%", first.result);
        assertNull(first.error);
        assertEquals("976 Ω ±1%", select(calc, 9, 6, 0).result);
        Result over = select(calc, 9, 7, 0);
        // 97 is past the end of the table, so the result is the raw code with its letter, A for
        // index 0, plus this error.
        assertEquals("97A", over.result);
        assertEquals("EIA-96 codes go from 01 to 96", over.error);
    }
}
