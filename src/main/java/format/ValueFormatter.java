package format;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Prints a component value with an SI prefix and the unit of the calculator kind in use, up to
 * three significant digits, trailing zeros dropped: 4700 Ω gives "4.7 kΩ".
 */
public final class ValueFormatter {
    private static final String[] PREFIXES = {"p", "n", "\u03bc", "m", "", "k", "M", "G", "T"};

    /** The unit printed, and the power of ten of the unit that values come in (pF, μH). */
    private static String unit = "Ω";
    private static int inputExponent = 0;

    private ValueFormatter() {
    }

    /**
     * Sets the unit from a calculator key: "Res..." ohms, "Cap..." picofarads, "Ind..." microhenries.
     */
    public static void setUnit(String key) {
        if (key.startsWith("Cap")) {
            unit = "F";
            inputExponent = -12;
        } else if (key.startsWith("Ind")) {
            unit = "H";
            inputExponent = -6;
        } else {
            unit = "Ω";
            inputExponent = 0;
        }
    }

    public static String format(double value) {
        if (value == 0) {
            return "0 " + unit;
        }
        BigDecimal number = new BigDecimal(value).round(new MathContext(3)).scaleByPowerOfTen(inputExponent);
        int exponent = number.precision() - number.scale() - 1;
        int group = Math.max(-4, Math.min(4, Math.floorDiv(exponent, 3)));
        String digits = number.scaleByPowerOfTen(-3 * group).stripTrailingZeros().toPlainString();
        return digits + " " + PREFIXES[group + 4] + unit;
    }
}
