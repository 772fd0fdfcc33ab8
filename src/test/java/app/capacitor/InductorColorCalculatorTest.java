/*
 * Checks the inductor colour-code calculator by writing band indexes directly and reading the
 * formatted value and the series warning from calculate(). The range sets how many bands exist, so
 * setRange has to run before the bands are filled.
 */
package app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InductorColorCalculatorTest {

    /**
     * Builds a calculator on the Robolectric application, sets the band count, then writes each
     * colour index into the band at the same position. Passing more colours than the range
     * provides bands would run past the end of the bands array.
     */
    private static InductorColorCalculator select(int range, int... colors) {
        InductorColorCalculator calc = new InductorColorCalculator(RuntimeEnvironment.getApplication());
        calc.setRange(range);
        for (int i = 0; i < colors.length; i++) {
            calc.bands[i].selectedIndex = colors[i];
        }
        return calc;
    }

    @Test
    public void yellowVioletRedGoldIs4point7MilliHenry() {
        // Yellow 4 and violet 7 give 47, and red multiplies by 100, giving 4700 μH, which prints
        // as 4.7 mH. Gold tolerance gives ±5%.
        Result result = select(1, 4, 7, 2, 10).calculate();
        assertEquals("4.7 mH ±5% ", result.result);
        assertNull(result.error);
    }

    @Test
    public void threeBandsTakeTwentyPercent() {
        InductorColorCalculator calc = select(0, 4, 7, 2);
        assertEquals(3, calc.bands.length);
        // Range 0 leaves no tolerance band, so the result falls back to ±20%.
        assertEquals("4.7 mH ±20% ", calc.calculate().result);
        assertNull(calc.calculate().error);
    }

    @Test
    public void fractionalMultipliersAndSilverTolerance() {
        // As a multiplier, index 10 scales 47 down to 4.7 μH and index 11 scales it to 0.47 μH,
        // which prints as 470 nH. As a tolerance, index 11 gives ±10%.
        assertEquals("4.7 μH ±10% ", select(1, 4, 7, 10, 11).calculate().result);
        assertEquals("470 nH ±10% ", select(1, 4, 7, 11, 11).calculate().result);
    }

    @Test
    public void valueOutsideTheToleranceSeriesIsWarned() {
        // 48 is in no series; 15 is E6, so it passes even at ±20%.
        assertNotNull(select(1, 4, 8, 2, 10).calculate().error);
        assertNotNull(select(0, 4, 8, 2).calculate().error);
        assertNull(select(0, 1, 5, 2).calculate().error);
    }
}
