/*
 * Works out an inductor's value from the colour bands a user picks and draws a matching SVG
 * picture of the part. The constructor sets up two modes and builds the band list through
 * updateBands, and setRange later switches modes and rebuilds that list. calculate reads each
 * band's selectedIndex to form the digits and multiplier, then formats the value with a tolerance
 * label. createImage picks a three- or four-band template by rangeIndex and paints the chosen
 * colours into it. The inherited rangeIndex and bands fields are the shared state, so bands must
 * be rebuilt whenever rangeIndex changes or the drawing and the band list fall out of step.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import band.ColorBand;
import format.ValueFormatter;
import util.BandMapper;
import text.StringUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public final class InductorColorCalculator extends BaseCalculator {

    /**
     * Four fixed 220 by 128 SVG templates that differ only in band count and in whether the text
     * and pointer lines are white or black. Each band rectangle is filled with a unique grey
     * placeholder (#111111 upward, left to right), which createImage swaps for a real colour.
     */
    public final String svgWhite3Band;
    public final String svgWhite4Band;
    public final String svgBlack3Band;
    public final String svgBlack4Band;

    /**
     * Twelve labels, one per cell, matching cellsPerBand in updateBands; indices 5 through 9 hold
     * null. calculate uses this band's selectedIndex to read the inherited multipliers array, so
     * these labels and that array are indexed alike.
     */
    public final String[] multiplierUnits = {
            "×1 μH", "×10 μH", "×100 μH", "×1 mH", "×10 mH",
            null, null, null, null, null,
            "×0.1 μH", "×0.01 μH"
    };
    /**
     * Also twelve entries, with text only at indices 0, 10 and 11; each label ends in a space, and
     * that space carries into the result text and into seriesWarning.
     */
    public final String[] toleranceUnits = {
            "±20% ", null, null, null, null,
            null, null, null, null, null,
            "±5% ", "±10% "
    };

    public InductorColorCalculator(final Context context) {
        super(context, "IndColor");

        // Two modes whose values 1 and 2 are handed to BandMapper.ordinal in updateBands to choose
        // the band layout.
        this.ranges = new Range[] {
                new Range(R.string.range3, 1),
                new Range(R.string.range4, 2)
        };

        // Starts in mode 1, which createImage draws with four bands.
        this.rangeIndex = 1;
        this.hasHeader = true;
        // updateBands runs before the SVG strings are assigned, which works because it reads only
        // ranges, rangeIndex and the label arrays; the field initializers above have already run
        // once super returns.
        updateBands();

        // In the three-band template, #111111, #222222 and #333333 fill the Band1, Band2 and Mult
        // rectangles, from left to right.
        svgWhite3Band = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                "<line x1=\"204\" y1=\"81\" x2=\"172\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<line x1=\"48\" y1=\"81\" x2=\"16\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<rect x=\"40\" y=\"55\" width=\"140\" height=\"50\" rx=\"20\" fill=\"#67B9CC\"/>\n" +
                "<rect x=\"123\" y=\"55\" width=\"20\" height=\"50\" fill=\"#333333\"/>\n" +
                "<rect x=\"89\" y=\"55\" width=\"20\" height=\"50\" fill=\"#222222\"/>\n" +
                "<rect x=\"58\" y=\"55\" width=\"20\" height=\"50\" fill=\"#111111\"/>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"128\" y=\"35.7852\">Mult</tspan></text>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"81\" y=\"35.7852\">Band2</tspan></text>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"37\" y=\"35.7852\">Band1</tspan></text>\n" +
                "<line x1=\"144.5\" y1=\"45\" x2=\"144.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"55.5\" y1=\"45\" x2=\"55.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"68.5\" y1=\"55\" x2=\"68.5\" y2=\"45\" stroke=\"white\"/>\n" +
                "<line x1=\"132.5\" y1=\"55\" x2=\"132.5\" y2=\"46\" stroke=\"white\"/>\n" +
                "<line x1=\"98.5\" y1=\"55\" x2=\"98.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"55\" y1=\"45.5\" x2=\"68\" y2=\"45.5\" stroke=\"white\"/>\n" +
                "<line x1=\"132\" y1=\"45.5\" x2=\"145\" y2=\"45.5\" stroke=\"white\"/>\n" +
                "</svg>\n";

        // The four-band template adds #444444 for the Tol rectangle, and the other three
        // rectangles sit closer together to make room for it.
        svgWhite4Band = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                "<line x1=\"46\" y1=\"81\" x2=\"14\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<line x1=\"206\" y1=\"81\" x2=\"174\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<rect x=\"40\" y=\"55\" width=\"140\" height=\"50\" rx=\"20\" fill=\"#67B9CC\"/>\n" +
                "<rect x=\"132\" y=\"55\" width=\"20\" height=\"50\" fill=\"#444444\"/>\n" +
                "<rect x=\"107\" y=\"55\" width=\"20\" height=\"50\" fill=\"#333333\"/>\n" +
                "<rect x=\"82\" y=\"55\" width=\"20\" height=\"50\" fill=\"#222222\"/>\n" +
                "<rect x=\"57\" y=\"55\" width=\"20\" height=\"50\" fill=\"#111111\"/>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"153\" y=\"35.7852\">Tol</tspan></text>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"119\" y=\"35.7852\">Mult</tspan></text>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"73\" y=\"35.7852\">Band2</tspan></text>\n" +
                "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"30\" y=\"35.7852\">Band1</tspan></text>\n" +
                "<line x1=\"131.5\" y1=\"45\" x2=\"131.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"48.5\" y1=\"45\" x2=\"48.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"66.5\" y1=\"55\" x2=\"66.5\" y2=\"45\" stroke=\"white\"/>\n" +
                "<line x1=\"117.5\" y1=\"55.0554\" x2=\"117.5\" y2=\"46\" stroke=\"white\"/>\n" +
                "<line x1=\"162.5\" y1=\"45\" x2=\"162.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"142.5\" y1=\"55\" x2=\"142.5\" y2=\"45\" stroke=\"white\"/>\n" +
                "<line x1=\"91.5\" y1=\"55\" x2=\"91.5\" y2=\"38\" stroke=\"white\"/>\n" +
                "<line x1=\"48\" y1=\"45.5\" x2=\"67\" y2=\"45.5\" stroke=\"white\"/>\n" +
                "<line x1=\"143\" y1=\"45.5\" x2=\"163\" y2=\"45.5\" stroke=\"white\"/>\n" +
                "<line x1=\"117\" y1=\"45.5\" x2=\"132\" y2=\"45.5\" stroke=\"white\"/>\n" +
                "</svg>\n";

        svgBlack3Band = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                "<line x1=\"204\" y1=\"81\" x2=\"172\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<line x1=\"48\" y1=\"81\" x2=\"16\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<rect x=\"40\" y=\"55\" width=\"140\" height=\"50\" rx=\"20\" fill=\"#67B9CC\"/>\n" +
                "<rect x=\"123\" y=\"55\" width=\"20\" height=\"50\" fill=\"#333333\"/>\n" +
                "<rect x=\"89\" y=\"55\" width=\"20\" height=\"50\" fill=\"#222222\"/>\n" +
                "<rect x=\"58\" y=\"55\" width=\"20\" height=\"50\" fill=\"#111111\"/>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"128\" y=\"35.7852\">Mult</tspan></text>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"81\" y=\"35.7852\">Band2</tspan></text>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"37\" y=\"35.7852\">Band1</tspan></text>\n" +
                "<line x1=\"144.5\" y1=\"45\" x2=\"144.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"55.5\" y1=\"45\" x2=\"55.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"68.5\" y1=\"55\" x2=\"68.5\" y2=\"45\" stroke=\"black\"/>\n" +
                "<line x1=\"132.5\" y1=\"55\" x2=\"132.5\" y2=\"46\" stroke=\"black\"/>\n" +
                "<line x1=\"98.5\" y1=\"55\" x2=\"98.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"55\" y1=\"45.5\" x2=\"68\" y2=\"45.5\" stroke=\"black\"/>\n" +
                "<line x1=\"132\" y1=\"45.5\" x2=\"145\" y2=\"45.5\" stroke=\"black\"/>\n" +
                "</svg>\n";

        svgBlack4Band = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                "<line x1=\"46\" y1=\"81\" x2=\"14\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<line x1=\"206\" y1=\"81\" x2=\"174\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                "<rect x=\"40\" y=\"55\" width=\"140\" height=\"50\" rx=\"20\" fill=\"#67B9CC\"/>\n" +
                "<rect x=\"132\" y=\"55\" width=\"20\" height=\"50\" fill=\"#444444\"/>\n" +
                "<rect x=\"107\" y=\"55\" width=\"20\" height=\"50\" fill=\"#333333\"/>\n" +
                "<rect x=\"82\" y=\"55\" width=\"20\" height=\"50\" fill=\"#222222\"/>\n" +
                "<rect x=\"57\" y=\"55\" width=\"20\" height=\"50\" fill=\"#111111\"/>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"153\" y=\"35.7852\">Tol</tspan></text>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"119\" y=\"35.7852\">Mult</tspan></text>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"73\" y=\"35.7852\">Band2</tspan></text>\n" +
                "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"30\" y=\"35.7852\">Band1</tspan></text>\n" +
                "<line x1=\"131.5\" y1=\"45\" x2=\"131.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"48.5\" y1=\"45\" x2=\"48.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"66.5\" y1=\"55\" x2=\"66.5\" y2=\"45\" stroke=\"black\"/>\n" +
                "<line x1=\"117.5\" y1=\"55.0554\" x2=\"117.5\" y2=\"46\" stroke=\"black\"/>\n" +
                "<line x1=\"162.5\" y1=\"45\" x2=\"162.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"142.5\" y1=\"55\" x2=\"142.5\" y2=\"45\" stroke=\"black\"/>\n" +
                "<line x1=\"91.5\" y1=\"55\" x2=\"91.5\" y2=\"38\" stroke=\"black\"/>\n" +
                "<line x1=\"48\" y1=\"45.5\" x2=\"67\" y2=\"45.5\" stroke=\"black\"/>\n" +
                "<line x1=\"143\" y1=\"45.5\" x2=\"163\" y2=\"45.5\" stroke=\"black\"/>\n" +
                "<line x1=\"117\" y1=\"45.5\" x2=\"132\" y2=\"45.5\" stroke=\"black\"/>\n" +
                "</svg>\n";
    }

    @Override
    public final Result calculate() {
        // Every branch below assigns result, so the initial zero is never returned.
        double result = 0.0;
        int digits;
        // With more than four bands, three digit bands are read and band 3 is the multiplier; for
        // example, 1, 0, 0 with multiplier index 1 gives 100 × multipliers[1].
        if (this.bands.length > 4) {
            final int twoDigits = 10 * this.bands[0].selectedIndex + this.bands[1].selectedIndex;
            digits = 10 * twoDigits + this.bands[2].selectedIndex;
            result = digits * this.multipliers[this.bands[3].selectedIndex];
        } else {
            digits = 10 * this.bands[0].selectedIndex + this.bands[1].selectedIndex;
            // With three or four bands, band 2 is the multiplier. For example, digits 4 and 7 with
            // multiplier index 2 give 47 × multipliers[2].
            result = digits * this.multipliers[this.bands[2].selectedIndex];
        }
        // A three-band layout has no tolerance band, so the fixed text is used, and it matches
        // toleranceUnits[0] character for character, trailing space included.
        final String tolerance = (this.bands.length == 4) ? this.bands[3].getLabel() : "±20% ";
        // Because the label already ends in a space, the full text also ends in one, for example
        // the formatted value, a space, then "±5% ".
        final String resultText = ValueFormatter.format(result) + " " + tolerance;
        // seriesWarning gets the digits before multiplication.
        return new Result(resultText, seriesWarning(tolerance, digits));
    }

    @Override
    public final SVG createImage() throws SVGParseException {
        String data;
        // Mode 0 draws three bands and mode 1 draws four. Any other mode yields an empty string
        // passed to SVG.getFromString.
        switch (this.rangeIndex) {
            // The replacements run one after another on the same string, so each placeholder must
            // appear only on its own band rectangle; the lead lines (#CACACA) and the body
            // (#67B9CC) are never touched.
            case 0: {
                // themedSource is given both the black-text and white-text variants, and its
                // result becomes the template.
                data = themedSource(this.svgBlack3Band, this.svgWhite3Band);
                data = StringUtils.replace(data, "#111111", this.bandColor(0));
                data = StringUtils.replace(data, "#222222", this.bandColor(1));
                data = StringUtils.replace(data, "#333333", this.bandColor(2));
                break;
            }
            // Same as mode 0 with a fourth placeholder, #444444, for the tolerance band, which
            // uses bandColor(3).
            case 1: {
                data = themedSource(this.svgBlack4Band, this.svgWhite4Band);
                data = StringUtils.replace(data, "#111111", this.bandColor(0));
                data = StringUtils.replace(data, "#222222", this.bandColor(1));
                data = StringUtils.replace(data, "#333333", this.bandColor(2));
                data = StringUtils.replace(data, "#444444", this.bandColor(3));
                break;
            }
            default: {
                data = "";
                break;
            }
        }
        // The SVG is parsed fresh on every call from the substituted string, and a parse failure
        // comes out as SVGParseException.
        SVG image = SVG.getFromString(data);
        return image;
    }

    @Override
    public final void setRange(final int newMode) {
        // rangeIndex must be set before updateBands reads it, and newMode is not checked here, so
        // a value outside ranges fails with an index exception inside updateBands.
        this.rangeIndex = newMode;
        // Rebuilding replaces the whole bands array with new ColorBand objects, so selections held
        // by the old bands are dropped.
        this.updateBands();
    }

    /**
     * Public and also called from the constructor, so it must rely only on fields that are set
     * before the SVG strings are.
     */
    public final void updateBands() {
        // The range value for the mode is mapped to a category, and BandTypeMap.indexMap turns
        // it into a switch case. Case 1 gives three bands, and every other value gives four with
        // tolerance.
        final int cat = BandMapper.ordinal(this.ranges[this.rangeIndex].value);
        // Only entry 0 of BandTypeMap.indexMap is set to 1 and the rest stay 0, so a category of 0
        // alone selects three bands, and a category beyond the table's length throws.
        switch (BandTypeMap.indexMap[cat]) {
            case 1: {
                // The band order here is what calculate and createImage rely on: index 0 and 1 are
                // digits, index 2 the multiplier, and index 3 the tolerance when present.
                this.bands = new ColorBand[] { new ColorBand(R.string.band1, 4, this.band1Labels), new ColorBand(R.string.band2, 7, this.band2Labels), new ColorBand(R.string.multiplier, 2, this.multiplierUnits) };
                break;
            }
            default: {
                this.bands = new ColorBand[] { new ColorBand(R.string.band1, 4, this.band1Labels), new ColorBand(R.string.band2, 7, this.band2Labels), new ColorBand(R.string.multiplier, 2, this.multiplierUnits), new ColorBand(R.string.tolerance, 10, this.toleranceUnits) };
                break;
            }
        }
        // Twelve cells per band matches the twelve entries in multiplierUnits and toleranceUnits.
        this.cellsPerBand = 12;
    }
}
