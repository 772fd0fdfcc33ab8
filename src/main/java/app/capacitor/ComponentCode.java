/*
 * Decodes a component code chosen on a set of ColorBand selections into value text with an
 * optional warning, and draws the code as an SVG picture. The constructor fills label tables, two
 * ranges and SVG templates for the chosen kind, then calls updateBands, which builds the inherited
 * bands array from ranges[rangeIndex]. setRange changes rangeIndex and rebuilds the same way.
 * calculate reads the bands' selectedIndex and labels together with the inherited multipliers
 * table and passes tolerance and digits to seriesWarning. createImage joins the band labels into
 * the "#val0" slot of a template. The tables and ranges must be set before the first updateBands,
 * and bands must exist before calculate or createImage runs.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import band.ColorBand;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import format.ValueFormatter;
import text.StringUtils;
import util.BandMapper;

public final class ComponentCode extends BaseCalculator {
    // 1 selects the SMD inductor code, any other value the ceramic capacitor code
    public final int kind;

    /**
     * Holds "0" through "5" in both kinds. updateBands gives this list to the multiplier band in
     * every four-band layout and in the kind 0 three-band layout.
     */
    public final String[] multiplierDigits;
    /**
     * For kind 0, holds the letters J, K, M and Z shown on the tolerance band. For kind 1, holds
     * the percent strings that calculate appends, chosen by the fourth band's selectedIndex. Each
     * stays in step by position with a partner list: toleranceLabels for kind 0 and bandCodes for
     * kind 1. So index 2 means M with "±20% " for kind 0, and J with "±5% " for kind 1.
     */
    public final String[] toleranceCodes;
    /**
     * For kind 0, holds the tolerance texts that calculate reads by the tolerance band's position.
     * For kind 1, holds the eleven digit labels used by the digit bands. Position i holds digit i
     * for i up to 9, so calculate can take a digit straight from selectedIndex. Position 10 holds
     * "R".
     */
    public final String[] toleranceLabels;
    /**
     * For kinds other than 1, holds 24 two-character codes, the same count as voltageRatings. For
     * kind 1, holds the five letters F, G, J, K and M shown by the fourth band. updateBands reads
     * this array only in its branch for kinds other than 0.
     */
    public final String[] bandCodes;
    /**
     * voltageRatings and digitChars are declared Object[] because the ceramic branch stores
     * Strings in them while kind 1 stores Integer color resource ids that getBodyColors and
     * getTextColors cast back.
     */
    public final Object[] voltageRatings;
    public final Object[] digitChars;
    /**
     * The four templates are SVG markup with a "#val0" text slot, which createImage replaces with
     * the joined band labels. The Light templates draw the guide brackets and band names in white
     * and the Dark ones in black. The four-band templates add a "Toler" name. Each constructor
     * branch assigns all four, because the fields are final.
     */
    public final String svgThreeBandLight;
    public final String svgFourBandLight;
    public final String svgThreeBandDark;
    public final String svgFourBandDark;

    /**
     * Java requires every final field to be assigned on every path, and the default branch covers
     * every kind except 1, so all fields are always set. Within a branch, the label tables, ranges
     * and rangeIndex come before updateBands, because that method reads ranges[rangeIndex] and the
     * tables. The SVG templates come afterwards, since updateBands does not read them.
     */
    public ComponentCode(Context res, int kind) {
        super(res, kind == 1 ? "IndSmd" : "CapCeramic");
        this.kind = kind;

        // Any kind other than 1, including 0, takes the default branch and gets the same tables.
        switch (kind) {
            default:
                multiplierDigits = new String[] {
                        "0", "1", "2", "3", "4", "5"
                };
                toleranceCodes = new String[] {
                        "J", "K", "M", "Z"
                };
                toleranceLabels = new String[] {
                        "±5% ", "±10% ", "±20% ", "+80%/-20%"
                };
                bandCodes = new String[] {
                        "0G", "OL", "OJ", "1A", "1C", "1E", "1H", "1J", "1K", "2A", "2Q", "2B",
                        "2C", "2Z", "2D", "2P", "2E", "2F", "2V", "2G", "2W", "2H", "2J", "3A"
                };
                voltageRatings = new String[] {
                        "4V", "5.5V", "6.3V", "10V", "16V", "25V", "50V", "63V", "80V", "100V",
                        "110V", "125V", "160V", "180V", "200V", "220V", "250V",
                        "315V", "350V", "400V", "450V", "500V", "630V", "1000V"
                };
                digitChars = new String[] {
                        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "p (R))", "n"
                };
                // Sets two ranges, with values 1 and 2. updateBands maps the chosen value through
                // BandMapper.ordinal and BandTypeMap.indexMap. A mapped result of 1 gives the
                // three-band layout, and any other result gives four bands.
                ranges = new Range[] {
                        new Range(R.string.range3d, 1),
                        new Range(R.string.range4d, 2)
                };
                // Index 1 starts on the range whose value is 2, and the first updateBands builds
                // from that entry.
                rangeIndex = 1;
                hasHeader = false;
                // Runs once the tables and ranges it reads are in place, so bands exists before
                // calculate or createImage can run.
                updateBands();

                // Draws an orange rounded body on two grey leads. The code text is dark grey at
                // font size 24, with four named brackets above the body.
                svgFourBandLight =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<line x1=\"83\" y1=\"96\" x2=\"83\" y2=\"120\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<line x1=\"131\" y1=\"96\" x2=\"131\" y2=\"120\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<path d=\"M135.182 89.3863C135.782 90.7563 136.092 92.236 136.091 93.7318V102.823H125.182V96.6227C119.554 99.5026 113.322 101.004 107 101.004C100.678 101.004 94.4462 99.5026 88.8182 96.6227V102.823H77.9091V93.7318C77.9082 92.236 78.2178 90.7563 78.8182 89.3863C73.1952 83.8038 69.3568 76.677 67.7899 68.9099C66.223 61.1429 66.9982 53.0854 70.0172 45.7595C73.0362 38.4336 78.1629 32.1694 84.7471 27.7613C91.3314 23.3533 99.0764 21 107 21C114.924 21 122.669 23.3533 129.253 27.7613C135.837 32.1694 140.964 38.4336 143.983 45.7595C147.002 53.0854 147.777 61.1429 146.21 68.9099C144.643 76.677 140.805 83.8038 135.182 89.3863V89.3863Z\" fill=\"#FA9600\"/>\n" +
                        "<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"24\" letter-spacing=\"0em\"><tspan x=\"77.0547\" y=\"69.0703\">#val0</tspan></text>\n" +
                        "<line x1=\"53.5\" y1=\"25.0828\" x2=\"53.5\" y2=\"19\" stroke=\"white\"/>\n" +
                        "<line x1=\"92.5\" y1=\"26.0828\" x2=\"92.5\" y2=\"20\" stroke=\"white\"/>\n" +
                        "<line x1=\"136.5\" y1=\"25.0828\" x2=\"136.5\" y2=\"19\" stroke=\"white\"/>\n" +
                        "<line x1=\"164\" y1=\"30.0227\" x2=\"164\" y2=\"18.9773\" stroke=\"white\"/>\n" +
                        "<line x1=\"84.5\" y1=\"37\" x2=\"84.5\" y2=\"25\" stroke=\"white\"/>\n" +
                        "<line x1=\"116.5\" y1=\"37\" x2=\"116.5\" y2=\"25\" stroke=\"white\"/>\n" +
                        "<line x1=\"132.5\" y1=\"37\" x2=\"132.5\" y2=\"30\" stroke=\"white\"/>\n" +
                        "<line x1=\"100.5\" y1=\"37\" x2=\"100.5\" y2=\"26\" stroke=\"white\"/>\n" +
                        "<line x1=\"53\" y1=\"25.5\" x2=\"85\" y2=\"25.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"132\" y1=\"29.5\" x2=\"164\" y2=\"29.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"116\" y1=\"25.5\" x2=\"137\" y2=\"25.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"92\" y1=\"25.5\" x2=\"101\" y2=\"25.5\" stroke=\"white\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"28.0869\" y=\"16.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"122.034\" y=\"16.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"154.387\" y=\"16.7852\">Toler</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"74.0869\" y=\"16.7852\">Band2</tspan></text>\n" +
                        "</svg>\n";

                // Draws the same body for three bands. The code text grows to size 28, and only
                // Band1, Band2 and Mult are named.
                svgThreeBandLight =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<line x1=\"80\" y1=\"94\" x2=\"80\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<line x1=\"128\" y1=\"94\" x2=\"128\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<path d=\"M132.182 89.3863C132.782 90.7563 133.092 92.236 133.091 93.7318V102.823H122.182V96.6227C116.554 99.5026 110.322 101.004 104 101.004C97.6779 101.004 91.4462 99.5026 85.8182 96.6227V102.823H74.9091V93.7318C74.9082 92.236 75.2178 90.7563 75.8182 89.3863C70.1952 83.8038 66.3568 76.677 64.7899 68.91C63.223 61.1429 63.9982 53.0854 67.0172 45.7595C70.0362 38.4336 75.1629 32.1694 81.7471 27.7613C88.3314 23.3533 96.0764 21 104 21C111.924 21 119.669 23.3533 126.253 27.7613C132.837 32.1694 137.964 38.4336 140.983 45.7595C144.002 53.0854 144.777 61.1429 143.21 68.91C141.643 76.677 137.805 83.8038 132.182 89.3863Z\" fill=\"#FA9600\"/>\n" +
                        "<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"80.416\" y=\"69.0703\">#val0</tspan></text>\n" +
                        "<line x1=\"58.5\" y1=\"28.0828\" x2=\"58.5\" y2=\"22\" stroke=\"white\"/>\n" +
                        "<line x1=\"147.5\" y1=\"27.0828\" x2=\"147.5\" y2=\"21\" stroke=\"white\"/>\n" +
                        "<line x1=\"86.5\" y1=\"43\" x2=\"86.5\" y2=\"27\" stroke=\"white\"/>\n" +
                        "<line x1=\"121.5\" y1=\"42\" x2=\"121.5\" y2=\"27\" stroke=\"white\"/>\n" +
                        "<line x1=\"103.5\" y1=\"43\" x2=\"103.5\" y2=\"21\" stroke=\"white\"/>\n" +
                        "<line x1=\"59\" y1=\"27.5\" x2=\"86\" y2=\"27.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"122\" y1=\"27.5\" x2=\"148\" y2=\"27.5\" stroke=\"white\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"39.0869\" y=\"18.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"131.034\" y=\"18.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"85.0869\" y=\"18.7852\">Band2</tspan></text>\n" +
                        "</svg>";

                // Draws the same picture as the four-band light template, with black brackets and
                // band names in place of white.
                svgFourBandDark =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<line x1=\"83\" y1=\"96\" x2=\"83\" y2=\"120\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<line x1=\"131\" y1=\"96\" x2=\"131\" y2=\"120\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<path d=\"M135.182 89.3863C135.782 90.7563 136.092 92.236 136.091 93.7318V102.823H125.182V96.6227C119.554 99.5026 113.322 101.004 107 101.004C100.678 101.004 94.4462 99.5026 88.8182 96.6227V102.823H77.9091V93.7318C77.9082 92.236 78.2178 90.7563 78.8182 89.3863C73.1952 83.8038 69.3568 76.677 67.7899 68.91C66.223 61.1429 66.9982 53.0854 70.0172 45.7595C73.0362 38.4336 78.1629 32.1694 84.7471 27.7613C91.3314 23.3533 99.0764 21 107 21C114.924 21 122.669 23.3533 129.253 27.7613C135.837 32.1694 140.964 38.4336 143.983 45.7595C147.002 53.0854 147.777 61.1429 146.21 68.91C144.643 76.677 140.805 83.8038 135.182 89.3863Z\" fill=\"#FA9600\"/>\n" +
                        "<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"24\" letter-spacing=\"0em\"><tspan x=\"77.0547\" y=\"69.0703\">#val0</tspan></text>\n" +
                        "<line x1=\"53.5\" y1=\"25.0828\" x2=\"53.5\" y2=\"19\" stroke=\"black\"/>\n" +
                        "<line x1=\"92.5\" y1=\"26.0828\" x2=\"92.5\" y2=\"20\" stroke=\"black\"/>\n" +
                        "<line x1=\"136.5\" y1=\"25.0828\" x2=\"136.5\" y2=\"19\" stroke=\"black\"/>\n" +
                        "<line x1=\"164\" y1=\"30.0227\" x2=\"164\" y2=\"18.9773\" stroke=\"black\"/>\n" +
                        "<line x1=\"84.5\" y1=\"37\" x2=\"84.5\" y2=\"25\" stroke=\"black\"/>\n" +
                        "<line x1=\"116.5\" y1=\"37\" x2=\"116.5\" y2=\"25\" stroke=\"black\"/>\n" +
                        "<line x1=\"132.5\" y1=\"37\" x2=\"132.5\" y2=\"30\" stroke=\"black\"/>\n" +
                        "<line x1=\"100.5\" y1=\"37\" x2=\"100.5\" y2=\"26\" stroke=\"black\"/>\n" +
                        "<line x1=\"53\" y1=\"25.5\" x2=\"85\" y2=\"25.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"132\" y1=\"29.5\" x2=\"164\" y2=\"29.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"116\" y1=\"25.5\" x2=\"137\" y2=\"25.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"92\" y1=\"25.5\" x2=\"101\" y2=\"25.5\" stroke=\"black\"/>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"28.0869\" y=\"16.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"122.034\" y=\"16.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"154.387\" y=\"16.7852\">Toler</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"74.0869\" y=\"16.7852\">Band2</tspan></text>\n" +
                        "</svg>";

                // Draws the same picture as the three-band light template, with black brackets and
                // names.
                svgThreeBandDark =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<line x1=\"80\" y1=\"94\" x2=\"80\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<line x1=\"128\" y1=\"94\" x2=\"128\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
                        "<path d=\"M132.182 89.3863C132.782 90.7563 133.092 92.236 133.091 93.7318V102.823H122.182V96.6227C116.554 99.5026 110.322 101.004 104 101.004C97.6779 101.004 91.4462 99.5026 85.8182 96.6227V102.823H74.9091V93.7318C74.9082 92.236 75.2178 90.7563 75.8182 89.3863C70.1952 83.8038 66.3568 76.677 64.7899 68.91C63.223 61.1429 63.9982 53.0854 67.0172 45.7595C70.0362 38.4336 75.1629 32.1694 81.7471 27.7613C88.3314 23.3533 96.0764 21 104 21C111.924 21 119.669 23.3533 126.253 27.7613C132.837 32.1694 137.964 38.4336 140.983 45.7595C144.002 53.0854 144.777 61.1429 143.21 68.91C141.643 76.677 137.805 83.8038 132.182 89.3863Z\" fill=\"#FA9600\"/>\n" +
                        "<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"80.416\" y=\"69.0703\">#val0</tspan></text>\n" +
                        "<line x1=\"58.5\" y1=\"28.0828\" x2=\"58.5\" y2=\"22\" stroke=\"black\"/>\n" +
                        "<line x1=\"147.5\" y1=\"27.0828\" x2=\"147.5\" y2=\"21\" stroke=\"black\"/>\n" +
                        "<line x1=\"86.5\" y1=\"43\" x2=\"86.5\" y2=\"27\" stroke=\"black\"/>\n" +
                        "<line x1=\"121.5\" y1=\"42\" x2=\"121.5\" y2=\"27\" stroke=\"black\"/>\n" +
                        "<line x1=\"103.5\" y1=\"43\" x2=\"103.5\" y2=\"21\" stroke=\"black\"/>\n" +
                        "<line x1=\"59\" y1=\"27.5\" x2=\"86\" y2=\"27.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"122\" y1=\"27.5\" x2=\"148\" y2=\"27.5\" stroke=\"black\"/>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"39.0869\" y=\"18.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"131.034\" y=\"18.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"85.0869\" y=\"18.7852\">Band2</tspan></text>\n" +
                        "</svg>";
                break;
            // For kind 1, the color tables are filled first, then the inductor label tables, then
            // the same ranges and band build as the default branch.
            case 1:
                // For kind 1 this holds 15 copies of the smdLightGray color id, and getBodyColors
                // returns it. It must stay an Integer[] at runtime or the cast in getBodyColors fails.
                voltageRatings = new Integer[15];
                // Every slot gets the same color id, so each of the 15 entries is smdLightGray.
                for (int i = 0; i < voltageRatings.length; i++) {
                    voltageRatings[i] = R.color.smdLightGray;
                }
                // For kind 1 this holds 15 copies of the black_0 color id, returned by
                // getTextColors under the same cast rule.
                digitChars = new Integer[15];
                for (int i = 0; i < digitChars.length; i++) {
                    digitChars[i] = R.color.black_0;
                }
                // Shown by the multiplier band only in the four-band layout. The three-band layout
                // built for kind 1 uses toleranceLabels for its multiplier band.
                multiplierDigits = new String[] {
                        "0", "1", "2", "3", "4", "5"
                };
                // Each string ends with a space. calculate appends it with no separator, so the
                // formatted number is followed directly by text such as "±1% ".
                toleranceCodes = new String[] {
                        "±1% ", "±2% ", "±5% ", "±10% ", "±20% "
                };
                // Choosing "R" at position 10 on either digit band sends calculate into its
                // decimal-marker branch.
                toleranceLabels = new String[] {
                        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "R"
                };
                bandCodes = new String[] {
                        "F", "G", "J", "K", "M"
                };
                ranges = new Range[] {
                        new Range(R.string.range3d, 1),
                        new Range(R.string.range4d, 2)
                };
                rangeIndex = 1;
                hasHeader = false;
                updateBands();

                // Draws a grey disc between two pads filled with gradients. The code text is white
                // at size 32, with four named brackets. The gradients are defined in the defs
                // block and referenced by their ids.
                svgFourBandLight =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<rect x=\"131\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint0_linear)\"/>\n" +
                        "<rect x=\"59\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint1_linear)\"/>\n" +
                        "<circle cx=\"110\" cy=\"75\" r=\"45\" fill=\"#999999\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"74.0625\" y=\"85.9375\">#val0</tspan></text>\n" +
                        "<line x1=\"47.5\" y1=\"26.0828\" x2=\"47.5\" y2=\"20\" stroke=\"white\"/>\n" +
                        "<line x1=\"91.5\" y1=\"27.0828\" x2=\"91.5\" y2=\"21\" stroke=\"white\"/>\n" +
                        "<line x1=\"132.5\" y1=\"26.0828\" x2=\"132.5\" y2=\"20\" stroke=\"white\"/>\n" +
                        "<line x1=\"171.5\" y1=\"27.0828\" x2=\"171.5\" y2=\"21\" stroke=\"white\"/>\n" +
                        "<line x1=\"82\" y1=\"42.0156\" x2=\"82\" y2=\"25.9844\" stroke=\"white\"/>\n" +
                        "<line x1=\"122.5\" y1=\"33\" x2=\"122.5\" y2=\"26\" stroke=\"white\"/>\n" +
                        "<line x1=\"138\" y1=\"42.0156\" x2=\"138\" y2=\"25.9844\" stroke=\"white\"/>\n" +
                        "<line x1=\"102.5\" y1=\"33.0828\" x2=\"102.5\" y2=\"27\" stroke=\"white\"/>\n" +
                        "<line x1=\"91.5\" y1=\"27.0828\" x2=\"91.5\" y2=\"21\" stroke=\"white\"/>\n" +
                        "<line x1=\"47\" y1=\"26.5\" x2=\"82\" y2=\"26.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"138\" y1=\"26.5\" x2=\"172\" y2=\"26.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"91\" y1=\"26.5\" x2=\"103\" y2=\"26.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"123\" y1=\"26.5\" x2=\"133\" y2=\"26.5\" stroke=\"white\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"28.0869\" y=\"17.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"121.034\" y=\"17.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"156.387\" y=\"17.7852\">Toler</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"72.0869\" y=\"17.7852\">Band2</tspan></text>\n" +
                        "<defs>\n" +
                        "<linearGradient id=\"paint0_linear\" x1=\"146\" y1=\"45\" x2=\"146\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "<linearGradient id=\"paint1_linear\" x1=\"74\" y1=\"45\" x2=\"74\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "</defs>\n" +
                        "</svg>";

                // Draws the three-band version of the disc. The code text is at size 36, and only
                // Band1, Band2 and Mult are named.
                svgThreeBandLight =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<rect x=\"131\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint0_linear)\"/>\n" +
                        "<rect x=\"59\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint1_linear)\"/>\n" +
                        "<circle cx=\"110\" cy=\"75\" r=\"45\" fill=\"#999999\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"36\" letter-spacing=\"0em\"><tspan x=\"80.6777\" y=\"90.3047\">#val0</tspan></text>\n" +
                        "<line x1=\"63.5\" y1=\"30.0828\" x2=\"63.5\" y2=\"24\" stroke=\"white\"/>\n" +
                        "<line x1=\"152.5\" y1=\"29.0828\" x2=\"152.5\" y2=\"23\" stroke=\"white\"/>\n" +
                        "<line x1=\"89.5\" y1=\"37\" x2=\"89.5\" y2=\"29\" stroke=\"white\"/>\n" +
                        "<line x1=\"131.5\" y1=\"36\" x2=\"131.5\" y2=\"29\" stroke=\"white\"/>\n" +
                        "<line x1=\"109.5\" y1=\"36\" x2=\"109.5\" y2=\"23\" stroke=\"white\"/>\n" +
                        "<line x1=\"64\" y1=\"29.5\" x2=\"90\" y2=\"29.5\" stroke=\"white\"/>\n" +
                        "<line x1=\"132\" y1=\"29.5\" x2=\"153\" y2=\"29.5\" stroke=\"white\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"44.0869\" y=\"20.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"142.034\" y=\"20.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"90.0869\" y=\"20.7852\">Band2</tspan></text>\n" +
                        "<defs>\n" +
                        "<linearGradient id=\"paint0_linear\" x1=\"146\" y1=\"45\" x2=\"146\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "<linearGradient id=\"paint1_linear\" x1=\"74\" y1=\"45\" x2=\"74\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "</defs>\n" +
                        "</svg>";

                // Draws the same picture as the kind 1 four-band light template, with black
                // brackets and names. The code text stays white on the grey disc.
                svgFourBandDark =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<rect x=\"131\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint0_linear)\"/>\n" +
                        "<rect x=\"59\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint1_linear)\"/>\n" +
                        "<circle cx=\"110\" cy=\"75\" r=\"45\" fill=\"#999999\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"74.0625\" y=\"85.9375\">#val0</tspan></text>\n" +
                        "<line x1=\"47.5\" y1=\"26.0828\" x2=\"47.5\" y2=\"20\" stroke=\"black\"/>\n" +
                        "<line x1=\"91.5\" y1=\"27.0828\" x2=\"91.5\" y2=\"21\" stroke=\"black\"/>\n" +
                        "<line x1=\"132.5\" y1=\"26.0828\" x2=\"132.5\" y2=\"20\" stroke=\"black\"/>\n" +
                        "<line x1=\"171.5\" y1=\"27.0828\" x2=\"171.5\" y2=\"21\" stroke=\"black\"/>\n" +
                        "<line x1=\"82\" y1=\"42.0156\" x2=\"82\" y2=\"25.9844\" stroke=\"black\"/>\n" +
                        "<line x1=\"122.5\" y1=\"33\" x2=\"122.5\" y2=\"26\" stroke=\"black\"/>\n" +
                        "<line x1=\"138\" y1=\"42.0156\" x2=\"138\" y2=\"25.9844\" stroke=\"black\"/>\n" +
                        "<line x1=\"102.5\" y1=\"33.0828\" x2=\"102.5\" y2=\"27\" stroke=\"black\"/>\n" +
                        "<line x1=\"91.5\" y1=\"27.0828\" x2=\"91.5\" y2=\"21\" stroke=\"black\"/>\n" +
                        "<line x1=\"47\" y1=\"26.5\" x2=\"82\" y2=\"26.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"138\" y1=\"26.5\" x2=\"172\" y2=\"26.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"91\" y1=\"26.5\" x2=\"103\" y2=\"26.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"123\" y1=\"26.5\" x2=\"133\" y2=\"26.5\" stroke=\"black\"/>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"28.0869\" y=\"17.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"121.034\" y=\"17.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"156.387\" y=\"17.7852\">Toler</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"72.0869\" y=\"17.7852\">Band2</tspan></text>\n" +
                        "<defs>\n" +
                        "<linearGradient id=\"paint0_linear\" x1=\"146\" y1=\"45\" x2=\"146\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "<linearGradient id=\"paint1_linear\" x1=\"74\" y1=\"45\" x2=\"74\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "</defs>\n" +
                        "</svg>\n";

                // Draws the same picture as the kind 1 three-band light template, with black
                // brackets and names.
                svgThreeBandDark =
                        "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "<rect x=\"131\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint0_linear)\"/>\n" +
                        "<rect x=\"59\" y=\"45\" width=\"30\" height=\"60\" rx=\"8\" fill=\"url(#paint1_linear)\"/>\n" +
                        "<circle cx=\"110\" cy=\"75\" r=\"45\" fill=\"#999999\"/>\n" +
                        "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"36\" letter-spacing=\"0em\"><tspan x=\"80.6777\" y=\"90.3047\">#val0</tspan></text>\n" +
                        "<line x1=\"63.5\" y1=\"30.0828\" x2=\"63.5\" y2=\"24\" stroke=\"black\"/>\n" +
                        "<line x1=\"152.5\" y1=\"29.0828\" x2=\"152.5\" y2=\"23\" stroke=\"black\"/>\n" +
                        "<line x1=\"89.5\" y1=\"37\" x2=\"89.5\" y2=\"29\" stroke=\"black\"/>\n" +
                        "<line x1=\"131.5\" y1=\"36\" x2=\"131.5\" y2=\"29\" stroke=\"black\"/>\n" +
                        "<line x1=\"109.5\" y1=\"36\" x2=\"109.5\" y2=\"23\" stroke=\"black\"/>\n" +
                        "<line x1=\"64\" y1=\"29.5\" x2=\"90\" y2=\"29.5\" stroke=\"black\"/>\n" +
                        "<line x1=\"132\" y1=\"29.5\" x2=\"153\" y2=\"29.5\" stroke=\"black\"/>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"44.0869\" y=\"20.7852\">Band1</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"142.034\" y=\"20.7852\">Mult</tspan></text>\n" +
                        "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"90.0869\" y=\"20.7852\">Band2</tspan></text>\n" +
                        "<defs>\n" +
                        "<linearGradient id=\"paint0_linear\" x1=\"146\" y1=\"45\" x2=\"146\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "<linearGradient id=\"paint1_linear\" x1=\"74\" y1=\"45\" x2=\"74\" y2=\"105\" gradientUnits=\"userSpaceOnUse\">\n" +
                        "<stop stop-color=\"#C4C4C4\"/>\n" +
                        "<stop offset=\"1\" stop-color=\"#999999\"/>\n" +
                        "</linearGradient>\n" +
                        "</defs>\n" +
                        "</svg>";
                break;
        }
    }

    /**
     * For kind 1, returns the smdLightGray table built in the constructor. For every other kind,
     * returns the inherited defaultBodyColors. The stored array itself is returned, not a copy, so
     * a caller that writes into it changes this object's table.
     */
    @Override
    public final Integer[] getBodyColors() {
        switch (kind) {
            case 1:
                return (Integer[]) voltageRatings;
        }
        return defaultBodyColors;
    }

    /**
     * For kind 1, returns the black_0 table built in the constructor. For every other kind,
     * returns the inherited defaultTextColors. As with getBodyColors, the stored array is handed
     * out as is.
     */
    @Override
    public final Integer[] getTextColors() {
        switch (kind) {
            case 1:
                return (Integer[]) digitChars;
        }
        return defaultTextColors;
    }

    /**
     * Returns the decoded value text and an optional warning. Kind 0 builds a two-digit number
     * from the first two bands' positions. Every other kind reads the first two labels so it can
     * handle an "R" decimal marker, and it uses position arithmetic when there is none. An
     * all-zero code is reported as a jumper. Both paths give seriesWarning the tolerance text and
     * the integer digits.
     */
    @Override
    public final Result calculate() {
        // err stays null unless seriesWarning or the invalid-code branch supplies a message.
        String code, err = null;
        // This tolerance is used when there is no fourth band, so three-band codes are still
        // checked by seriesWarning against ±5%.
        String tolerance = "±5% ";
        StringBuilder fullValue = new StringBuilder();
        String r;
        int value;

        switch (kind) {
            // Kind 0 works only from positions and never inspects the labels.
            case 0:
                // The first band's position is the tens digit: positions 4 and 7 give 47.
                value = (bands[0].selectedIndex * 10);
                value += bands[1].selectedIndex;
                // The third band's position indexes the inherited multipliers table, and the
                // product is formatted by ValueFormatter.
                fullValue.append(ValueFormatter.format(value * multipliers[bands[2].selectedIndex]));

                // With three bands, the ±5% default goes to the check unchanged and nothing is
                // appended after the number.
                if (bands.length == 3) {
                    err = seriesWarning(tolerance, value);
                } else if (bands.length == 4) {
                    // toleranceLabels runs in step with toleranceCodes, the fourth band's labels,
                    // so position 1 (K) yields "±10% ".
                    tolerance = toleranceLabels[bands[3].selectedIndex];
                    // A null entry becomes empty text, because StringBuilder.append would
                    // otherwise print "null".
                    if (tolerance == null) {
                        tolerance = "";
                    }
                    // Adds a space between the formatted number and the tolerance text, unlike the
                    // kind 1 path.
                    fullValue.append(" ").append(tolerance);
                    err = seriesWarning(tolerance, value);
                }
                // With a band count other than 3 or 4, err stays null and only the number is
                // returned.
                return new Result(fullValue.toString(), err);

            // Every kind except 0 lands here, kind 1 included.
            default:
                StringBuilder st = new StringBuilder();
                // Only the two digit bands go into st. The multiplier label is left out, so an "R"
                // on the multiplier band never starts the decimal branch.
                st.append(bands[0].getLabel());
                st.append(bands[1].getLabel());

                int type = ranges[rangeIndex].value;

                int digits;
                double inductance;
                // 2 digits + Multiplier (default)
                if (!StringUtils.contains(st, "R")) {
                    // The jumper code is read with the third band's label after the two digits
                    String shown = st.toString() + bands[2].getLabel();
                    // When the two digit labels and the multiplier label all read "0", as in
                    // "000", the method returns the jumper text at once. There is no warning, and
                    // the multiplier is skipped.
                    if (shown.equals("000") || shown.equals("0000")) {
                        // The message string is looked up through the inherited resources.
                        fullValue.append("0 Ω: ").append(r = resources.getString(R.string.jumper));
                        return new Result(new StringBuilder(fullValue).toString(), null);
                    }
                    // This works because each digit label sits at the position equal to its digit.
                    // "4" and "7" are positions 4 and 7, which gives 47.
                    digits = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
                    // Scales the digits by the inherited multipliers entry at the third band's
                    // position.
                    inductance = digits * multipliers[bands[2].selectedIndex];
                } else {
                    // more than one decimal marker is not a valid code
                    if (st.indexOf("R") != st.lastIndexOf("R")) {
                        // A code such as "RR" has indexOf 0 and lastIndexOf 1. It is returned as
                        // raw text, with the incorrect-value message as its warning.
                        r = resources.getString(R.string.incorrectValue);
                        return new Result(st.toString(), r);
                    }
                    // R becomes the decimal point. "4R" turns into "4.", giving 4.0 and digits 4.
                    // "R5" turns into ".5", giving 0.5 and digits 5. Double.parseDouble accepts
                    // both forms.
                    code = StringUtils.replace(st.toString(), "R", ".");
                    digits = Integer.parseInt(StringUtils.replace(code, ".", ""));
                    inductance = Double.parseDouble(code);
                }
                // Starts the display text from an empty builder before the formatted value is
                // added.
                fullValue.setLength(0);
                // The R path gives fractional values such as 0.5 here, which the multiplier path
                // does not.
                fullValue.append(ValueFormatter.format(inductance));

                // Three-band codes keep the ±5% default in tolerance and append nothing after the
                // number.
                if (bands.length == 4) {
                    // The fourth band shows a letter from bandCodes, and the same index picks the
                    // printed tolerance, which the series check also takes. For example, index 2
                    // (J) appends "±5% " directly after the number, with no space.
                    tolerance = toleranceCodes[bands[3].selectedIndex];
                    fullValue.append(tolerance);
                }

                // The check gets the integer digits, not the scaled or decimal value, so "R5"
                // passes 5 and "4R" passes 4. The current tolerance text goes with them.
                err = seriesWarning(tolerance, digits);
                return new Result(fullValue.toString(), err);
        }
    }

    /**
     * Joins every band's label, picks the three-band or four-band template by the length of that
     * text, and lets themedSource choose between the dark and light markup. It then places the
     * text in the "#val0" slot and parses the result with AndroidSVG. Every kind runs the same
     * steps over its own templates.
     */
    @Override
    public final SVG createImage() throws SVGParseException {
        StringBuilder value;
        String data;
        String lightTheme;
        String darkTheme;

        switch (kind) {
            // Every kind other than 1 falls through into the kind 0 steps.
            default:
            case 0:
                value = new StringBuilder();
                lightTheme = svgThreeBandLight;
                darkTheme = svgThreeBandDark;

                // Each label is appended in band order with no separator.
                for (ColorBand perBand : bands) {
                    value.append(perBand.getLabel());
                }
                // The choice rests on the character count, not the band count. Three one-character
                // labels "1", "0", "1" give "101" and the three-band picture. "100J" from four
                // bands, or any longer text, gets the four-band picture.
                if (value.length() != 3) {
                    lightTheme = svgFourBandLight;
                    darkTheme = svgFourBandDark;
                }
                // themedSource receives the dark template first and the light one second, and its
                // result becomes the markup to draw.
                data = themedSource(darkTheme, lightTheme);
                // The template's "#val0" slot becomes the joined labels, for example "101".
                data = StringUtils.replace(data, "#val0", value.toString());
                // Markup that AndroidSVG cannot parse reaches the caller as SVGParseException.
                return SVG.getFromString(data);
            // Kind 1 repeats the steps of the branch above over its own disc templates.
            case 1:
                value = new StringBuilder();
                lightTheme = svgThreeBandLight;
                darkTheme = svgThreeBandDark;
                for (ColorBand perBand : bands) {
                    value.append(perBand.getLabel());
                }

                if (value.length() != 3) {
                    lightTheme = svgFourBandLight;
                    darkTheme = svgFourBandDark;
                }
                data = themedSource(darkTheme, lightTheme);
                data = StringUtils.replace(data, "#val0", value.toString());
                return SVG.getFromString(data);
        }
    }

    /**
     * Stores the new range position and rebuilds bands, the same for every kind. The rebuild
     * creates new ColorBand objects, so choices made on the earlier bands are not carried over.
     * index must be a valid position in ranges, 0 or 1 here, or the array access in updateBands
     * throws.
     */
    @Override
    public final void setRange(int index) {
        switch (kind) {
            case 0:
            default:
                rangeIndex = index;
                updateBands();
                break;
        }
    }

    /**
     * Replaces bands with a new layout for the current range and sets cellsPerBand. Kind 0 uses
     * the inherited band1Labels and band2Labels for its digit bands and toleranceCodes for its
     * tolerance letters. Every other kind uses toleranceLabels for its digit bands and bandCodes
     * for its fourth band. In every kind, a mapped range of 1 gives three bands and any other
     * value gives four.
     */
    public final void updateBands() {
        int range;
        switch (kind) {
            default:
                // The switch below keys on the number after mapping through BandMapper.ordinal and
                // BandTypeMap.indexMap, not on the raw range value of 1 or 2.
                range = ranges[rangeIndex].value;
                range = BandTypeMap.indexMap[BandMapper.ordinal(range)];
                switch (range) {
                    default:
                    case 0:
                        // Builds four bands: two digit bands, a multiplier over multiplierDigits
                        // and a fourth band over bandCodes. For kind 1, the fourth band shows F
                        // through M, whose positions calculate reads through toleranceCodes.
                        bands = new ColorBand[] {
                                new ColorBand(R.string.band1, 1, toleranceLabels),
                                new ColorBand(R.string.band2, 0, toleranceLabels),
                                new ColorBand(R.string.multiplier, 0, multiplierDigits),
                                new ColorBand(R.string.tolerance, 2, bandCodes)};
                        break;
                    case 1:
                        // Builds three bands, all over toleranceLabels, so the multiplier band can
                        // show "R" at position 10 as well as the digits.
                        bands = new ColorBand[] {
                                new ColorBand(R.string.band1, 1, toleranceLabels),
                                new ColorBand(R.string.band2, 0, toleranceLabels),
                                new ColorBand(R.string.multiplier, 1, toleranceLabels)};
                        break;
                }
                // Set after either layout. For kind 1, the value matches the eleven entries of
                // toleranceLabels.
                cellsPerBand = 11;
                break;
            case 0:
                // Uses the same mapping as the branch above, so both kinds agree on which range
                // gives three bands.
                range = ranges[rangeIndex].value;
                range = BandTypeMap.indexMap[BandMapper.ordinal(range)];
                switch (range) {
                    case 1:
                        // Builds three bands for kind 0, and calculate then checks against its ±5%
                        // default.
                        bands = new ColorBand[] {
                                new ColorBand(R.string.band1, 4, band1Labels),
                                new ColorBand(R.string.band2, 7, band2Labels),
                                new ColorBand(R.string.multiplier, 1, multiplierDigits)};
                        cellsPerBand = 10;
                        break;
                    default:
                        // Builds four bands for kind 0. The tolerance band lists J, K, M and Z,
                        // and calculate reads their positions through toleranceLabels.
                        bands = new ColorBand[] {
                                new ColorBand(R.string.band1, 4, band1Labels),
                                new ColorBand(R.string.band2, 7, band2Labels),
                                new ColorBand(R.string.multiplier, 2, multiplierDigits),
                                new ColorBand(R.string.tolerance, 0, toleranceCodes)};
                        cellsPerBand = 10;
                        break;
                }
                break;
        }
    }
}
