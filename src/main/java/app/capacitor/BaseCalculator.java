package app.capacitor;

import android.content.Context;
import android.content.res.Resources;

import com.algosoftware.elementscodecalc.R;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import band.ColorBand;
import format.ValueFormatter;

/**
 * Base of the nine calculators: the bands and ranges of one component kind, the shared colour-code
 * tables, and the value text, warning and picture that the subclasses compute from the bands.
 */
public abstract class BaseCalculator {
    public Context context;
    public Resources resources;
    /** Component kind, such as "ResColor"; its prefix (Res, Cap, Ind) sets the printed unit. */
    public String key;

    public Range[] ranges;
    /** Position of the selected range in ranges. */
    public int rangeIndex;
    /** True for colour calculators, which show a column of colour names. */
    public boolean hasHeader;
    public ColorBand[] bands;
    /** Number of cells in each band column. */
    public int cellsPerBand;

    /** Multiplier by colour index: black..white give 1 to 1e9, gold 0.1, silver 0.01. */
    public Double[] multipliers = {1.0, 10.0, 100.0, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 0.1, 0.01};
    /** Digit labels by colour index; the first digit has no zero. */
    public String[] band1Labels = {null, "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    public String[] band2Labels = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /** E24 series, two significant digits. */
    public int[] e24Values = {10, 11, 12, 13, 15, 16, 18, 20, 22, 24, 27, 30, 33, 36, 39, 43, 47, 51,
            56, 62, 68, 75, 82, 91};
    /** E96 series, three significant digits. */
    public Integer[] e96Values = {100, 102, 105, 107, 110, 113, 115, 118, 121, 124, 127, 130, 133, 137,
            140, 143, 147, 150, 154, 158, 162, 165, 169, 174, 178, 182, 187, 191, 196, 200, 205, 210, 215,
            221, 226, 232, 237, 243, 249, 255, 261, 267, 274, 280, 287, 294, 301, 309, 316, 324, 332, 340,
            348, 357, 365, 374, 383, 392, 402, 412, 422, 432, 442, 453, 464, 475, 487, 499, 511, 523, 536,
            549, 562, 576, 590, 604, 619, 634, 649, 665, 681, 698, 715, 732, 750, 768, 787, 806, 825, 845,
            866, 887, 909, 931, 953, 976};
    /** EIA-96 base values: code 01 reads entry 0 (100), code 96 entry 95 (976). */
    public int[] eia96Values = new int[96];
    /** E12 series: values sold both as ±5% and ±10% parts. */
    public Integer[] dualTolerance = {10, 12, 15, 18, 22, 27, 33, 39, 47, 56, 68, 82};
    /** Warning text; %1$s is the series name, %2$s the tolerance. */
    public String formatPattern;

    /** Cell background (drawable) and cell text colour by colour index, black..white, gold, silver. */
    public Integer[] defaultBodyColors = {R.drawable.i0_black, R.drawable.i1_brown,
            R.drawable.i2_red, R.drawable.i3_orange, R.drawable.i4_yellow, R.drawable.i5_green,
            R.drawable.i6_blue, R.drawable.i7_violet, R.drawable.i8_gray, R.drawable.i9_white,
            R.drawable.i10_gold, R.drawable.i11_silver};
    public Integer[] defaultTextColors = {R.color.white_9, R.color.white_9, R.color.white_9,
            R.color.black_0, R.color.black_0, R.color.white_9, R.color.white_9, R.color.white_9,
            R.color.black_0, R.color.black_0, R.color.black_0, R.color.black_0};
    /** Colour names (string ids) by colour index, shown in the header column. */
    private static final Integer[] COLOR_NAMES = {R.string.black_0, R.string.brown_1, R.string.red_2, R.string.orange_3,
            R.string.yellow_4, R.string.green_5, R.string.blue_6, R.string.violet_7, R.string.gray_8,
            R.string.white_9, R.string.gold_10, R.string.silver_11};

    public BaseCalculator(Context context, String key) {
        this.context = context;
        this.resources = context.getResources();
        this.key = key;
        for (int i = 0; i < eia96Values.length; i++) {
            eia96Values[i] = e96Values[i];
        }
        formatPattern = resources.getString(R.string.notInSeries);
        ValueFormatter.setUnit(key);
    }

    /** The value text and the warning (or null) for the selected bands. */
    public abstract Result calculate();

    /** The picture of the current range with the selected bands or code. */
    public abstract SVG createImage() throws SVGParseException;

    /** Selects range i and rebuilds its bands. */
    public abstract void setRange(int i);

    /**
     * Picks the picture for the current theme: the one drawn with dark strokes for the light theme,
     * the other one under the dark theme (R.bool.darkMode).
     */
    public String themedSource(String forLightTheme, String forDarkTheme) {
        return resources.getBoolean(R.bool.darkMode) ? forDarkTheme : forLightTheme;
    }

    /**
     * Null when the significant digits belong to the series the tolerance implies (±20% E6, ±10%
     * E12, ±5% E24, ±2% E48, ±1% E96), or the tolerance implies none; else the warning text.
     */
    public String seriesWarning(String tolerance, int digits) {
        String[] tolerances = {"±20%", "±10%", "±5%", "±2%", "±1%"};
        String[] names = {"E6", "E12", "E24", "E48", "E96"};
        int series = -1;
        for (int i = 0; i < tolerances.length; i++) {
            if (tolerances[i].equals(tolerance.trim())) {
                series = i;
            }
        }
        if (series < 0) {
            return null;
        }
        // Compare three significant digits: 47 and 470 are both 4.7.
        int value = digits;
        while (value > 0 && value < 100) {
            value *= 10;
        }
        // E12 is every second E24 value, E6 every fourth; E48 is every second E96 value.
        int step = new int[]{4, 2, 1, 2, 1}[series];
        if (series >= 3) {
            for (int i = 0; i < e96Values.length; i += step) {
                if (e96Values[i] == value) {
                    return null;
                }
            }
        } else {
            for (int i = 0; i < e24Values.length; i += step) {
                if (e24Values[i] * 10 == value) {
                    return null;
                }
            }
        }
        return String.format(formatPattern, names[series], tolerance);
    }

    /** The "#rrggbb" colour selected in a band, found by the colour name at its index. */
    public String bandColor(int band) {
        int nameId = getColorNames()[bands[band].selectedIndex];
        int colorId = resources.getIdentifier(resources.getResourceEntryName(nameId), "color",
                resources.getResourcePackageName(nameId));
        return String.format("#%06x", resources.getColor(colorId, null) & 0xffffff);
    }

    public Integer[] getColorNames() {
        return COLOR_NAMES;
    }

    public Integer[] getBodyColors() {
        return defaultBodyColors;
    }

    public Integer[] getTextColors() {
        return defaultTextColors;
    }
}
