/*
 * Works out a resistor's value from either coloured bands (three to six) or a printed SMD code
 * (three digits, four digits or EIA-96), with the mode fixed by kind in the constructor. The
 * constructor fills the label tables, the range choices and the SVG templates for that mode, then
 * calls updateBands, which builds the ColorBand set for the selected range from those tables;
 * setRange changes the range and rebuilds the set. calculate reads each band's selectedIndex or
 * label and returns the value text, a tolerance and an optional series warning. createImage writes
 * band colours or the code text into the matching SVG template and parses it. Several fields hold
 * different data in each mode, typed Serializable where the types differ, so every reader casts
 * them according to kind.
 */
package app.capacitor;

import android.content.Context;
import android.content.res.Resources;

import com.algosoftware.elementscodecalc.R;

import java.io.Serializable;

import band.ColorBand;
import collections.ListUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import format.ValueFormatter;
import text.StringUtils;
import util.BandMapper;

/**
 * Both modes keep their state in the same final fields, so what a field holds depends on kind; the
 * field comments give both readings. Callers pass 0 for colour bands or 1 for SMD codes. The
 * constructor branches on kind != 1, while createImage, calculate, updateBands and the colour
 * getters branch on 0 or 1, and these two values make every method take the matching branch.
 */
public final class ResistorCalc extends BaseCalculator {

    /**
     * Mode selector, set once in the constructor: 1 means SMD codes. Because every table below is
     * filled for one mode only, a branch for one mode must never read the fields through the other
     * mode's assumptions.
     */
    public final int kind;

    /**
     * In colour mode, the tolerance labels of the four-band layout. In SMD mode, the EIA-96
     * letters, whose order must stay aligned with the Double[] kept in svgTcrWhite, since
     * calculate reads both with the same selectedIndex of the letter band: index 2, "C", picks
     * 100.0.
     */
    public final String[] toleranceCodes;
    /**
     * In colour mode, the tolerance labels of the five- and six-band layouts, filled at indices 1
     * to 8 only. In SMD mode, the ten digits of the two EIA-96 index bands, where the label at
     * index i is the text of i, so a band's selectedIndex equals its digit.
     */
    public final String[] toleranceValues;
    /**
     * Labels of the multiplier band, shown for the selectedIndex that calculate also uses to read
     * the base multipliers table, so a label and its factor must sit at the same position.
     */
    public final String[] multiplierLabels;
    /**
     * In colour mode, the temperature coefficient labels of the sixth band, filled at 0 to 8. In
     * SMD mode, the labels of the digit bands: "0" to "9" and then "R" at index 10, so for indices
     * 0 to 9 the selectedIndex is the digit itself, which calculate relies on once it has ruled
     * out "R".
     */
    public final String[] tcrValues;
    /**
     * Colour mode: the three-band template (two digits and a multiplier, three marker fills) with
     * black labels and strokes. SMD mode: the template for a three-character code, with white
     * labels and #val0 at x=80.1777; createImage passes it as the second choice to themedSource
     * for codes of length 3.
     */
    public final String svgFourBandWhite;
    /**
     * Colour mode: the same three-band geometry as svgFourBandWhite with white labels and strokes.
     * SMD mode: the four-character template, whose labels read Band1, Band2, Band3 and Mult in
     * white, used as the second choice when the code is not three characters long.
     */
    public final String svgFourBandBlack;
    /**
     * Colour mode: the four-band template with black labels, which adds a fourth marker fill,
     * #ff4444, for the tolerance band. SMD mode: the three-character template with black labels
     * and strokes, passed first to themedSource when the code has three characters.
     */
    public final String svgFiveBandWhite;
    /**
     * Colour mode: the four-band template with white labels. SMD mode: the four-character template
     * with black labels and strokes, passed first to themedSource when the code is not three
     * characters long.
     */
    public final String svgFiveBandBlack;
    // In SMD mode toleranceCodes holds the EIA-96 multiplier letters, svgSixBandWhite and
    // svgSixBandBlack the body and text colour resources, svgTcrWhite the EIA-96 multipliers
    // and svgTcrBlack the multiplier band labels.
    public final Serializable svgSixBandWhite;
    /**
     * In colour mode, the five-band markup with white labels, the counterpart of svgSixBandWhite;
     * both carry five marker fills, #ff1111 to #ff5555.
     */
    public final Serializable svgSixBandBlack;
    /**
     * In colour mode, the six-band markup with black labels and six marker fills, the last being
     * #ff6666 on the right end cap. In SMD mode, a Double[] that calculate casts back and indexes
     * with the letter band.
     */
    public final Serializable svgTcrWhite;
    /**
     * In colour mode, the six-band markup with white labels. In SMD mode, a String[] with the same
     * eleven labels as tcrValues; updateBands casts it back and uses it for the multiplier band of
     * digit codes.
     */
    public final Serializable svgTcrBlack;

    /**
     * Assigns every final field for the chosen mode; Java requires each to be set exactly once on
     * every path, so both branches set the same twelve. updateBands is called after the label
     * tables, ranges and rangeIndex are assigned because it reads them (and in SMD mode
     * svgTcrBlack), but before the SVG strings; if updateBands ever read an SVG field it would see
     * null at this point.
     */
    public ResistorCalc(Context context, int kind) {
        // The base class receives "ResSmd" for kind 1 and "ResColor" for any other value.
        super(context, kind != 1 ? "ResColor" : "ResSmd");
        this.kind = kind;
        // Colour branch: all four label tables have 12 entries, which matches the cellsPerBand of
        // 12 that updateBands sets for colour mode.
        if (kind != 1) {
            // Indices 0 to 5 and 10 to 11 are filled and 6 to 9 are null. The text of the selected
            // entry is only shown; the factor calculate multiplies by comes from the base
            // multipliers table at the same index.
            multiplierLabels = new String[]{
                    "×1Ω", "×10Ω", "×100Ω", "×1kΩ", "×10kΩ", "×100kΩ", null, null, null, null, "×0.1Ω", "×0.01Ω"
            };
            // Only positions 10 and 11 are non-null, so a four-band tolerance band can only yield
            // ±5% or ±10%. calculate and seriesWarning receive this label text as is, trailing
            // space included.
            toleranceCodes =
                    new String[]{null, null, null, null, null, null, null, null, null, null, "±5% ", "±10% "};
            // These labels reach the result as they stand, because calculate appends bands[4]'s
            // label as the tolerance text; the first two end in a space like the four-band codes,
            // and seriesWarning receives whichever text is selected.
            toleranceValues = new String[]{
                    null, "±1% ", "±2% ", "±0.05%", "±0.02%", "±0.5%", "±0.25%", "±0.1%", "±0.01%", null, null, null
            };
            // Values are in ppm/K. calculate appends the unit when a sixth band exists.
            tcrValues = new String[]{
                    "250", "100", "50", "15", "25", "20", "10", "5", "1", null, null, null
            };
            // Range values 1-4 select three, four, five and six bands. Index 1, four bands, is the
            // starting choice, and createImage switches on the same index order.
            ranges = new Range[]{new Range(R.string.range3, 1),
                                new Range(R.string.range4, 2),
                                new Range(R.string.range5, 3),
                                new Range(R.string.range6, 4)};
            rangeIndex = 1;
            hasHeader = true;
            // Builds the starting bands now, so bands is set before any caller can use the object;
            // every colour case in updateBands assigns it.
            updateBands();

            // The three placeholder fills here are paired in createImage with bandColor(0..2).
            // A placeholder missing from the markup would just leave that band unpainted.
            svgFourBandWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"80\" x2=\"5\" y2=\"80\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"80\" x2=\"182\" y2=\"80\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 64C33 58.4772 37.4772 54 43 54H63C68.5228 54 73 58.4772 73 64V94C73 99.5228 68.5228 104 63 104H43C37.4772 104 33 99.5228 33 94V64Z\" fill=\"#AA9568\"/>\n<path d=\"M148 64C148 58.4772 152.477 54 158 54H178C183.523 54 188 58.4772 188 64V94C188 99.5228 183.523 104 178 104H158C152.477 104 148 99.5228 148 94V64Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"62\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"42\" y=\"54\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"62\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"107\" y=\"62\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"112\" y=\"34.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"65\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"21\" y=\"34.7852\">Band1</tspan></text>\n<line x1=\"128.5\" y1=\"44\" x2=\"128.5\" y2=\"37\" stroke=\"black\"/>\n<line x1=\"39.5\" y1=\"44\" x2=\"39.5\" y2=\"37\" stroke=\"black\"/>\n<line x1=\"52.5\" y1=\"54\" x2=\"52.5\" y2=\"44\" stroke=\"black\"/>\n<line x1=\"116.5\" y1=\"62\" x2=\"116.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"82.5\" y1=\"62\" x2=\"82.5\" y2=\"37\" stroke=\"black\"/>\n<line x1=\"39\" y1=\"44.5\" x2=\"52\" y2=\"44.5\" stroke=\"black\"/>\n<line x1=\"116\" y1=\"44.5\" x2=\"129\" y2=\"44.5\" stroke=\"black\"/>\n</svg>\n";
            // Same geometry as svgFourBandWhite with white strokes and label text; createImage
            // hands the two to themedSource as a pair, so a change to the layout of one must be
            // repeated in the other.
            svgFourBandBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"80\" x2=\"5\" y2=\"80\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"80\" x2=\"182\" y2=\"80\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 64C33 58.4772 37.4772 54 43 54H63C68.5228 54 73 58.4772 73 64V94C73 99.5228 68.5228 104 63 104H43C37.4772 104 33 99.5228 33 94V64Z\" fill=\"#AA9568\"/>\n<path d=\"M148 64C148 58.4772 152.477 54 158 54H178C183.523 54 188 58.4772 188 64V94C188 99.5228 183.523 104 178 104H158C152.477 104 148 99.5228 148 94V64Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"62\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"42\" y=\"54\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"62\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"107\" y=\"62\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"112\" y=\"34.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"65\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"21\" y=\"34.7852\">Band1</tspan></text>\n<line x1=\"128.5\" y1=\"44\" x2=\"128.5\" y2=\"37\" stroke=\"white\"/>\n<line x1=\"39.5\" y1=\"44\" x2=\"39.5\" y2=\"37\" stroke=\"white\"/>\n<line x1=\"52.5\" y1=\"54\" x2=\"52.5\" y2=\"44\" stroke=\"white\"/>\n<line x1=\"116.5\" y1=\"62\" x2=\"116.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"82.5\" y1=\"62\" x2=\"82.5\" y2=\"37\" stroke=\"white\"/>\n<line x1=\"39\" y1=\"44.5\" x2=\"52\" y2=\"44.5\" stroke=\"white\"/>\n<line x1=\"116\" y1=\"44.5\" x2=\"129\" y2=\"44.5\" stroke=\"white\"/>\n</svg>\n";
            // Four-band layout for range index 1: the three band rects stay where the three-band
            // layout had them except the third, which moves to x=98, and a fourth rect at x=123
            // carries #ff4444, which createImage fills with bandColor(3), the tolerance band.
            svgFiveBandWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"42\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"98\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"123\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff4444\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"144\" y=\"35.7852\">Tol</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"110\" y=\"35.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"64\" y=\"35.7852\">Band2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"21\" y=\"35.7852\">Band1</tspan></text>\n<line x1=\"123.5\" y1=\"45\" x2=\"123.5\" y2=\"38\" stroke=\"black\"/>\n<line x1=\"39.5\" y1=\"45\" x2=\"39.5\" y2=\"38\" stroke=\"black\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"108.5\" y1=\"63\" x2=\"108.5\" y2=\"46\" stroke=\"black\"/>\n<line x1=\"153.5\" y1=\"45\" x2=\"153.5\" y2=\"38\" stroke=\"black\"/>\n<line x1=\"133.5\" y1=\"63\" x2=\"133.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"82.5\" y1=\"63\" x2=\"82.5\" y2=\"38\" stroke=\"black\"/>\n<line x1=\"39\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"134\" y1=\"45.5\" x2=\"154\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"108\" y1=\"45.5\" x2=\"124\" y2=\"45.5\" stroke=\"black\"/>\n</svg>\n";
            // White-label counterpart of svgFiveBandWhite; the marker fills and geometry match so
            // that the same four substitutions work on either.
            svgFiveBandBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"42\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"98\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"123\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff4444\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"144\" y=\"35.7852\">Tol</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"110\" y=\"35.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"64\" y=\"35.7852\">Band2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"21\" y=\"35.7852\">Band1</tspan></text>\n<line x1=\"123.5\" y1=\"45\" x2=\"123.5\" y2=\"38\" stroke=\"white\"/>\n<line x1=\"39.5\" y1=\"45\" x2=\"39.5\" y2=\"38\" stroke=\"white\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"108.5\" y1=\"63\" x2=\"108.5\" y2=\"46\" stroke=\"white\"/>\n<line x1=\"153.5\" y1=\"45\" x2=\"153.5\" y2=\"38\" stroke=\"white\"/>\n<line x1=\"133.5\" y1=\"63\" x2=\"133.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"82.5\" y1=\"63\" x2=\"82.5\" y2=\"38\" stroke=\"white\"/>\n<line x1=\"39\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"134\" y1=\"45.5\" x2=\"154\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"108\" y1=\"45.5\" x2=\"124\" y2=\"45.5\" stroke=\"white\"/>\n</svg>\n";
            // Six-band-layout markup stored in a Serializable field; createImage casts it back
            // to String for range index 2.
            svgSixBandWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"43\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"98\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"123\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff4444\"/>\n<rect x=\"158\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff5555\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"183\" y=\"35.7852\">Tol</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"149\" y=\"35.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"104\" y=\"35.7852\">Band3</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"59\" y=\"35.7852\">Band2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"16\" y=\"35.7852\">Band1</tspan></text>\n<line x1=\"35.5\" y1=\"45.0828\" x2=\"35.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"123.5\" y1=\"45.0828\" x2=\"123.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"108.5\" y1=\"63\" x2=\"108.5\" y2=\"46\" stroke=\"black\"/>\n<line x1=\"192.5\" y1=\"46\" x2=\"192.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"169.5\" y1=\"55\" x2=\"169.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"162.5\" y1=\"45\" x2=\"162.5\" y2=\"38\" stroke=\"black\"/>\n<line x1=\"133.5\" y1=\"63\" x2=\"133.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"82.5\" y1=\"63\" x2=\"82.5\" y2=\"46\" stroke=\"black\"/>\n<line x1=\"78.5\" y1=\"45\" x2=\"78.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"35\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"169\" y1=\"45.5\" x2=\"193\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"134\" y1=\"45.5\" x2=\"163\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"78\" y1=\"45.5\" x2=\"83\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"108\" y1=\"45.5\" x2=\"124\" y2=\"45.5\" stroke=\"black\"/>\n</svg>\n";
            // White-label counterpart of the five-band markup; the five marker fills must match
            // svgSixBandWhite's for the shared substitution chain in createImage.
            svgSixBandBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"43\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"98\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"123\" y=\"63\" width=\"20\" height=\"35\" fill=\"#ff4444\"/>\n<rect x=\"158\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff5555\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"183\" y=\"35.7852\">Tol</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"149\" y=\"35.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"104\" y=\"35.7852\">Band3</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"59\" y=\"35.7852\">Band2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"16\" y=\"35.7852\">Band1</tspan></text>\n<line x1=\"35.5\" y1=\"45.0828\" x2=\"35.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"123.5\" y1=\"45.0828\" x2=\"123.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"108.5\" y1=\"63\" x2=\"108.5\" y2=\"46\" stroke=\"white\"/>\n<line x1=\"192.5\" y1=\"46\" x2=\"192.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"169.5\" y1=\"55\" x2=\"169.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"162.5\" y1=\"45\" x2=\"162.5\" y2=\"38\" stroke=\"white\"/>\n<line x1=\"133.5\" y1=\"63\" x2=\"133.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"82.5\" y1=\"63\" x2=\"82.5\" y2=\"46\" stroke=\"white\"/>\n<line x1=\"78.5\" y1=\"45\" x2=\"78.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"35\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"169\" y1=\"45.5\" x2=\"193\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"134\" y1=\"45.5\" x2=\"163\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"78\" y1=\"45.5\" x2=\"83\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"108\" y1=\"45.5\" x2=\"124\" y2=\"45.5\" stroke=\"white\"/>\n</svg>\n";
            // Six-band layout for range index 3: the four inner rects are 15 wide instead of 20 so
            // that they fit between the end caps at x=73, 93, 113 and 133, and the right cap at
            // x=158 carries #ff6666 for bandColor(5), the TCR band.
            svgTcrWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"43\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"93\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"113\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff4444\"/>\n<rect x=\"133\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff5555\"/>\n<rect x=\"158\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff6666\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"192\" y=\"34.7852\">TCR</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"169\" y=\"34.7852\">Tol</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"135\" y=\"34.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"90\" y=\"34.7852\">Band3</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"45\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"2\" y=\"34.7852\">Band1</tspan></text>\n<line x1=\"21.5\" y1=\"46.0828\" x2=\"21.5\" y2=\"40\" stroke=\"black\"/>\n<line x1=\"110.5\" y1=\"45.0828\" x2=\"110.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"168.5\" y1=\"55\" x2=\"168.5\" y2=\"52\" stroke=\"black\"/>\n<line x1=\"100.5\" y1=\"63\" x2=\"100.5\" y2=\"46\" stroke=\"black\"/>\n<line x1=\"140.5\" y1=\"63\" x2=\"140.5\" y2=\"49\" stroke=\"black\"/>\n<line x1=\"204.5\" y1=\"51\" x2=\"204.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"148.5\" y1=\"46\" x2=\"148.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"181.5\" y1=\"49\" x2=\"181.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"120.5\" y1=\"63\" x2=\"120.5\" y2=\"45\" stroke=\"black\"/>\n<line x1=\"80.5\" y1=\"63\" x2=\"80.5\" y2=\"46\" stroke=\"black\"/>\n<line x1=\"64.5\" y1=\"45\" x2=\"64.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"22\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"168\" y1=\"51.5\" x2=\"205\" y2=\"51.5\" stroke=\"black\"/>\n<line x1=\"120\" y1=\"45.5\" x2=\"149\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"140\" y1=\"48.5\" x2=\"182\" y2=\"48.5\" stroke=\"black\"/>\n<line x1=\"64\" y1=\"45.5\" x2=\"81\" y2=\"45.5\" stroke=\"black\"/>\n<line x1=\"100\" y1=\"45.5\" x2=\"111\" y2=\"45.5\" stroke=\"black\"/>\n</svg>\n";
            // White-label counterpart of svgTcrWhite with the same six marker fills.
            svgTcrBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"37\" y1=\"81\" x2=\"5\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"214\" y1=\"81\" x2=\"182\" y2=\"81\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M33 65C33 59.4772 37.4772 55 43 55H63C68.5228 55 73 59.4772 73 65V95C73 100.523 68.5228 105 63 105H43C37.4772 105 33 100.523 33 95V65Z\" fill=\"#AA9568\"/>\n<path d=\"M148 65C148 59.4772 152.477 55 158 55H178C183.523 55 188 59.4772 188 65V95C188 100.523 183.523 105 178 105H158C152.477 105 148 100.523 148 95V65Z\" fill=\"#AA9568\"/>\n<rect x=\"72\" y=\"63\" width=\"77\" height=\"35\" fill=\"#AA9568\"/>\n<rect x=\"43\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff1111\"/>\n<rect x=\"73\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff2222\"/>\n<rect x=\"93\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff3333\"/>\n<rect x=\"113\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff4444\"/>\n<rect x=\"133\" y=\"63\" width=\"15\" height=\"35\" fill=\"#ff5555\"/>\n<rect x=\"158\" y=\"55\" width=\"20\" height=\"50\" fill=\"#ff6666\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"192\" y=\"34.7852\">TCR</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"169\" y=\"34.7852\">Tol</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"135\" y=\"34.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"90\" y=\"34.7852\">Band3</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"45\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"2\" y=\"34.7852\">Band1</tspan></text>\n<line x1=\"21.5\" y1=\"46.0828\" x2=\"21.5\" y2=\"40\" stroke=\"white\"/>\n<line x1=\"110.5\" y1=\"45.0828\" x2=\"110.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"52.5\" y1=\"55\" x2=\"52.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"168.5\" y1=\"55\" x2=\"168.5\" y2=\"52\" stroke=\"white\"/>\n<line x1=\"100.5\" y1=\"63\" x2=\"100.5\" y2=\"46\" stroke=\"white\"/>\n<line x1=\"140.5\" y1=\"63\" x2=\"140.5\" y2=\"49\" stroke=\"white\"/>\n<line x1=\"204.5\" y1=\"51\" x2=\"204.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"148.5\" y1=\"46\" x2=\"148.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"181.5\" y1=\"49\" x2=\"181.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"120.5\" y1=\"63\" x2=\"120.5\" y2=\"45\" stroke=\"white\"/>\n<line x1=\"80.5\" y1=\"63\" x2=\"80.5\" y2=\"46\" stroke=\"white\"/>\n<line x1=\"64.5\" y1=\"45\" x2=\"64.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"22\" y1=\"45.5\" x2=\"52\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"168\" y1=\"51.5\" x2=\"205\" y2=\"51.5\" stroke=\"white\"/>\n<line x1=\"120\" y1=\"45.5\" x2=\"149\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"140\" y1=\"48.5\" x2=\"182\" y2=\"48.5\" stroke=\"white\"/>\n<line x1=\"64\" y1=\"45.5\" x2=\"81\" y2=\"45.5\" stroke=\"white\"/>\n<line x1=\"100\" y1=\"45.5\" x2=\"111\" y2=\"45.5\" stroke=\"white\"/>\n</svg>\n";
        } else {
            // Each of the 12 body cells gets the same colour resource; getBodyColors returns this
            // array for kind 1. Twelve covers the longest band table of this mode, the twelve
            // EIA-96 letters.
            Integer[] bodyColors = new Integer[12];
            for (int i = 0; i < 12; i++) {
                bodyColors[i] = R.color.smdLightGray;
            }
            svgSixBandWhite = bodyColors;
            // Likewise, one text colour resource for all 12 cells, returned by getTextColors for
            // kind 1.
            Integer[] textColors = new Integer[12];
            for (int i2 = 0; i2 < 12; i2++) {
                textColors[i2] = R.color.black_0;
            }
            svgSixBandBlack = textColors;
            // SMD variant of the multiplier labels: a space before each unit, ×1 MΩ at index 6,
            // and nulls at 7 to 9.
            multiplierLabels = new String[]{
                    "×1 Ω", "×10 Ω", "×100 Ω", "×1 kΩ", "×10 kΩ", "×100 kΩ", "×1 MΩ", null, null, null, "×0.1 Ω", "×0.01 Ω"
            };
            // The letter at index i is scaled by the Double at index i of codeMultipliers, for
            // example "F" at index 5 by 100000.0 and "Z" at index 11 by 0.001, so reordering
            // either array alone changes the results of calculate.
            toleranceCodes = new String[]{
                    "A", "B", "C", "D", "E", "F", "H", "R", "S", "X", "Y", "Z"
            };
            // Factors for the EIA-96 letters, position for position with toleranceCodes. Boxed
            // Doubles are used so the array can be stored in the Serializable field svgTcrWhite.
            Double[] codeMultipliers = new Double[12];
            codeMultipliers[0] = Double.valueOf(1.0d);
            codeMultipliers[1] = Double.valueOf(10.0d);
            codeMultipliers[2] = Double.valueOf(100.0d);
            codeMultipliers[3] = Double.valueOf(1000.0d);
            codeMultipliers[4] = Double.valueOf(10000.0d);
            codeMultipliers[5] = Double.valueOf(100000.0d);
            codeMultipliers[6] = Double.valueOf(10.0d);
            codeMultipliers[7] = Double.valueOf(0.01d);
            codeMultipliers[8] = Double.valueOf(0.1d);
            codeMultipliers[9] = Double.valueOf(0.1d);
            codeMultipliers[10] = Double.valueOf(0.01d);
            codeMultipliers[11] = Double.valueOf(0.001d);
            svgTcrWhite = codeMultipliers;
            // Only ten entries, because the two EIA-96 index bands are digits. The index they
            // form, band0 * 10 + band1, ranges from 0 to 99, and calculate rejects anything
            // above 96.
            toleranceValues = new String[]{
                    "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
            };
            // The digit-code labels: eleven entries, "0" to "9" and then "R". calculate multiplies
            // selectedIndex values as digits, which holds for indices 0 to 9 because label i is
            // the text of i.
            tcrValues = new String[]{
                    "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "R"
            };
            // The same eleven labels for the multiplier band of digit codes: with 0 to 9 selected,
            // calculate reads multipliers[selectedIndex]; with "R" selected the code takes the
            // decimal-point path instead.
            svgTcrBlack = new String[]{
                    "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "R"
            };
            // Range values are 1, 2 and 5; calculate tests for 5 to take the EIA-96 path.
            // Selection starts at three-digit codes, and hasHeader is false in this mode.
            ranges = new Range[]{new Range(R.string.range3d, 1),
                                new Range(R.string.range4d, 2),
                                new Range(R.string.eia96, 5)};
            rangeIndex = 0;
            hasHeader = false;
            // Needs tcrValues, svgTcrBlack, toleranceValues and toleranceCodes, all assigned
            // above, and ranges with rangeIndex 0, the three-character codes.
            updateBands();

            // The text element holds "#val0", where createImage puts the concatenated code
            // text.
            svgFourBandWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<rect x=\"68.5\" y=\"48.5\" width=\"83\" height=\"59\" fill=\"black\" stroke=\"#C4C4C4\"/>\n<path d=\"M50 52C50 49.7909 51.7909 48 54 48H68V108H54C51.7909 108 50 106.209 50 104V52Z\" fill=\"url(#paint0_linear)\"/>\n<path d=\"M152 48H166C168.209 48 170 49.7909 170 52V104C170 106.209 168.209 108 166 108H152V48Z\" fill=\"url(#paint1_linear)\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"80.1777\" y=\"90.3047\">#val0</tspan></text>\n<line x1=\"63.5\" y1=\"42.0828\" x2=\"63.5\" y2=\"36\" stroke=\"white\"/>\n<line x1=\"152.5\" y1=\"41.0828\" x2=\"152.5\" y2=\"35\" stroke=\"white\"/>\n<line x1=\"89.5\" y1=\"49\" x2=\"89.5\" y2=\"41\" stroke=\"white\"/>\n<line x1=\"131.5\" y1=\"48\" x2=\"131.5\" y2=\"41\" stroke=\"white\"/>\n<line x1=\"109.5\" y1=\"48\" x2=\"109.5\" y2=\"35\" stroke=\"white\"/>\n<line x1=\"64\" y1=\"41.5\" x2=\"90\" y2=\"41.5\" stroke=\"white\"/>\n<line x1=\"132\" y1=\"41.5\" x2=\"153\" y2=\"41.5\" stroke=\"white\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"44.0869\" y=\"32.7852\">Band1</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"142.034\" y=\"32.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"90.0869\" y=\"32.7852\">Band2</tspan></text>\n<defs>\n<linearGradient id=\"paint0_linear\" x1=\"59\" y1=\"48\" x2=\"59\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n<linearGradient id=\"paint1_linear\" x1=\"161\" y1=\"48\" x2=\"161\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n</defs>\n</svg>";
            // Four-character template: the labels read Band1, Band2, Band3 and Mult in white, and
            // #val0 starts at x=70.5703 instead of the 80.1777 used for three characters.
            svgFourBandBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<rect x=\"69.5\" y=\"48.5\" width=\"83\" height=\"59\" fill=\"black\" stroke=\"#C4C4C4\"/>\n<path d=\"M51 52C51 49.7909 52.7909 48 55 48H69V108H55C52.7909 108 51 106.209 51 104V52Z\" fill=\"url(#paint0_linear)\"/>\n<path d=\"M153 48H167C169.209 48 171 49.7909 171 52V104C171 106.209 169.209 108 167 108H153V48Z\" fill=\"url(#paint1_linear)\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"70.5703\" y=\"90.3047\">#val0</tspan></text>\n<line x1=\"44.5\" y1=\"41.0828\" x2=\"44.5\" y2=\"35\" stroke=\"white\"/>\n<line x1=\"88.5\" y1=\"42.0828\" x2=\"88.5\" y2=\"36\" stroke=\"white\"/>\n<line x1=\"131.5\" y1=\"41.0828\" x2=\"131.5\" y2=\"35\" stroke=\"white\"/>\n<line x1=\"179.5\" y1=\"42.0828\" x2=\"179.5\" y2=\"36\" stroke=\"white\"/>\n<line x1=\"79.5\" y1=\"48\" x2=\"79.5\" y2=\"41\" stroke=\"white\"/>\n<line x1=\"119.5\" y1=\"48\" x2=\"119.5\" y2=\"41\" stroke=\"white\"/>\n<line x1=\"141.5\" y1=\"49\" x2=\"141.5\" y2=\"42\" stroke=\"white\"/>\n<line x1=\"99.5\" y1=\"48.0828\" x2=\"99.5\" y2=\"42\" stroke=\"white\"/>\n<line x1=\"44\" y1=\"41.5\" x2=\"79\" y2=\"41.5\" stroke=\"white\"/>\n<line x1=\"141\" y1=\"41.5\" x2=\"180\" y2=\"41.5\" stroke=\"white\"/>\n<line x1=\"88\" y1=\"41.5\" x2=\"100\" y2=\"41.5\" stroke=\"white\"/>\n<line x1=\"120\" y1=\"41.5\" x2=\"132\" y2=\"41.5\" stroke=\"white\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"25.0869\" y=\"32.7852\">Band1</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"112.087\" y=\"32.7852\">Band3</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"161.034\" y=\"32.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"69.0869\" y=\"32.7852\">Band2</tspan></text>\n<line x1=\"88.5\" y1=\"42.0828\" x2=\"88.5\" y2=\"36\" stroke=\"white\"/>\n<defs>\n<linearGradient id=\"paint0_linear\" x1=\"60\" y1=\"48\" x2=\"60\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n<linearGradient id=\"paint1_linear\" x1=\"162\" y1=\"48\" x2=\"162\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n</defs>\n</svg>";
            // Three-character template like svgFourBandWhite but with black strokes and labels;
            // createImage passes it first and svgFourBandWhite second to themedSource.
            svgFiveBandWhite = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<rect x=\"68\" y=\"48\" width=\"84\" height=\"60\" fill=\"black\"/>\n<path d=\"M50 52C50 49.7909 51.7909 48 54 48H68V108H54C51.7909 108 50 106.209 50 104V52Z\" fill=\"url(#paint0_linear)\"/>\n<path d=\"M152 48H166C168.209 48 170 49.7909 170 52V104C170 106.209 168.209 108 166 108H152V48Z\" fill=\"url(#paint1_linear)\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"80.1777\" y=\"90.3047\">#val0</tspan></text>\n<line x1=\"63.5\" y1=\"42.0828\" x2=\"63.5\" y2=\"36\" stroke=\"black\"/>\n<line x1=\"152.5\" y1=\"41.0828\" x2=\"152.5\" y2=\"35\" stroke=\"black\"/>\n<line x1=\"89.5\" y1=\"49\" x2=\"89.5\" y2=\"41\" stroke=\"black\"/>\n<line x1=\"131.5\" y1=\"48\" x2=\"131.5\" y2=\"41\" stroke=\"black\"/>\n<line x1=\"109.5\" y1=\"48\" x2=\"109.5\" y2=\"35\" stroke=\"black\"/>\n<line x1=\"64\" y1=\"41.5\" x2=\"90\" y2=\"41.5\" stroke=\"black\"/>\n<line x1=\"132\" y1=\"41.5\" x2=\"153\" y2=\"41.5\" stroke=\"black\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"44.0869\" y=\"32.7852\">Band1</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"142.034\" y=\"32.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"92.0869\" y=\"32.7852\">Band2</tspan></text>\n<defs>\n<linearGradient id=\"paint0_linear\" x1=\"59\" y1=\"48\" x2=\"59\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n<linearGradient id=\"paint1_linear\" x1=\"161\" y1=\"48\" x2=\"161\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n</defs>\n</svg>";
            // Four-character template with black strokes and labels, paired with svgFourBandBlack
            // in the same way.
            svgFiveBandBlack = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<rect x=\"69\" y=\"48\" width=\"84\" height=\"60\" fill=\"black\"/>\n<path d=\"M51 52C51 49.7909 52.7909 48 55 48H69V108H55C52.7909 108 51 106.209 51 104V52Z\" fill=\"url(#paint0_linear)\"/>\n<path d=\"M153 48H167C169.209 48 171 49.7909 171 52V104C171 106.209 169.209 108 167 108H153V48Z\" fill=\"url(#paint1_linear)\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"32\" letter-spacing=\"0em\"><tspan x=\"70.5703\" y=\"90.3047\">#val0</tspan></text>\n<line x1=\"44.5\" y1=\"41.0828\" x2=\"44.5\" y2=\"35\" stroke=\"black\"/>\n<line x1=\"88.5\" y1=\"42.0828\" x2=\"88.5\" y2=\"36\" stroke=\"black\"/>\n<line x1=\"131.5\" y1=\"41.0828\" x2=\"131.5\" y2=\"35\" stroke=\"black\"/>\n<line x1=\"179.5\" y1=\"42.0828\" x2=\"179.5\" y2=\"36\" stroke=\"black\"/>\n<line x1=\"79.5\" y1=\"48\" x2=\"79.5\" y2=\"41\" stroke=\"black\"/>\n<line x1=\"119.5\" y1=\"48\" x2=\"119.5\" y2=\"41\" stroke=\"black\"/>\n<line x1=\"141.5\" y1=\"49\" x2=\"141.5\" y2=\"42\" stroke=\"black\"/>\n<line x1=\"99.5\" y1=\"48.0828\" x2=\"99.5\" y2=\"42\" stroke=\"black\"/>\n<line x1=\"88.5\" y1=\"42.0828\" x2=\"88.5\" y2=\"36\" stroke=\"black\"/>\n<line x1=\"44\" y1=\"41.5\" x2=\"79\" y2=\"41.5\" stroke=\"black\"/>\n<line x1=\"141\" y1=\"41.5\" x2=\"180\" y2=\"41.5\" stroke=\"black\"/>\n<line x1=\"88\" y1=\"41.5\" x2=\"100\" y2=\"41.5\" stroke=\"black\"/>\n<line x1=\"120\" y1=\"41.5\" x2=\"132\" y2=\"41.5\" stroke=\"black\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"25.0869\" y=\"32.7852\">Band1</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"112.087\" y=\"32.7852\">Band3</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"161.034\" y=\"32.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"69.0869\" y=\"32.7852\">Band2</tspan></text>\n<defs>\n<linearGradient id=\"paint0_linear\" x1=\"60\" y1=\"48\" x2=\"60\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n<linearGradient id=\"paint1_linear\" x1=\"162\" y1=\"48\" x2=\"162\" y2=\"108\" gradientUnits=\"userSpaceOnUse\">\n<stop stop-color=\"#E0E0E2\"/>\n<stop offset=\"1\" stop-color=\"#999999\"/>\n</linearGradient>\n</defs>\n</svg>\n";
        }
    }

    /**
     * Draws the current selection by replacing text in a template and parsing the result with
     * SVG.getFromString. Nothing is cached: each call rebuilds the string from the current bands,
     * so any selection made since the last call is reflected. A parse failure reaches the caller
     * as SVGParseException.
     */
    @Override
    public final SVG createImage() throws SVGParseException {
        switch (kind) {
            case 0: {
                String data;
                // Colour mode switches on rangeIndex itself, not on the range value, so the order
                // of ranges in the constructor and the order of these cases must match: 0 three
                // bands, 1 four, 2 five, 3 six.
                switch (rangeIndex) {
                    case 0:
                        // Each marker fill occurs once in its template, and bandColor(i) replaces
                        // the fill of band i from left to right. Three bands need three
                        // substitutions; each larger layout adds the next marker, #ff4444, #ff5555
                        // and #ff6666.
                        data = StringUtils.replace(StringUtils.replace(StringUtils.replace(
                                themedSource(svgFourBandWhite, svgFourBandBlack),
                                "#ff1111", bandColor(0)), "#ff2222", bandColor(1)), "#ff3333", bandColor(2));
                        break;
                    case 1:
                        data = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(
                                themedSource(svgFiveBandWhite, svgFiveBandBlack),
                                "#ff1111", bandColor(0)), "#ff2222", bandColor(1)), "#ff3333", bandColor(2)),
                                "#ff4444", bandColor(3));
                        break;
                    case 2:
                        data = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(
                                themedSource((String) svgSixBandWhite, (String) svgSixBandBlack),
                                "#ff1111", bandColor(0)), "#ff2222", bandColor(1)), "#ff3333", bandColor(2)),
                                "#ff4444", bandColor(3)), "#ff5555", bandColor(4));
                        break;
                    // Six bands: the sixth substitution colours the TCR band with bandColor(5).
                    case 3:
                        data = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(
                                themedSource((String) svgTcrWhite, (String) svgTcrBlack),
                                "#ff1111", bandColor(0)), "#ff2222", bandColor(1)), "#ff3333", bandColor(2)),
                                "#ff4444", bandColor(3)), "#ff5555", bandColor(4)), "#ff6666", bandColor(5));
                        break;
                    default:
                        // No template exists for any other rangeIndex, and the empty string is
                        // handed to SVG.getFromString as it is.
                        data = "";
                        break;
                }
                return SVG.getFromString(data);
            }
            // SMD mode shows the code text instead of colours. Band labels are joined in band
            // order, and every SMD label table holds one-character strings, so a three-digit or an
            // EIA-96 code gives length 3 ("4", "7", "2" gives "472"; "0", "1", "C" gives "01C")
            // and a four-digit code gives length 4.
            default: {
                StringBuilder sb = new StringBuilder();
                for (ColorBand band : bands) {
                    sb.append(band.getLabel());
                }
                // The first element is the black-label variant and the second the white-label one,
                // the same order themedSource receives in the colour branch. Here the fields
                // ending in White serve three-character codes and the fields ending in Black serve
                // four-character codes.
                String[] colors = (sb.length() == 3
                        ? new String[]{svgFiveBandWhite, svgFourBandWhite}
                        : new String[]{svgFiveBandBlack, svgFourBandBlack});
                String source = themedSource(colors[0], colors[1]);
                String value = sb.toString();
                // #val0 occurs once in each template and is replaced by the whole code, for
                // example "4R7".
                return SVG.getFromString(StringUtils.replace(source, "#val0", value));
            }
        }
    }

    /**
     * For kind 1 the cast holds because the SMD branch stored an Integer[] in this field; other
     * kinds use the base class's defaultBodyColors. The array itself is returned, not a copy, so a
     * caller that writes into it changes what later calls return.
     */
    @Override
    public final Integer[] getBodyColors() {
        switch (kind) {
            case 1:
                return (Integer[]) svgSixBandWhite;
            default:
                return defaultBodyColors;
        }
    }

    /**
     * Mirrors getBodyColors: for kind 1 the constructor's Integer[] of one text colour, otherwise
     * defaultTextColors from the base class, again returned without copying.
     */
    @Override
    public final Integer[] getTextColors() {
        switch (kind) {
            case 1:
                return (Integer[]) svgSixBandBlack;
            default:
                return defaultTextColors;
        }
    }

    /**
     * Turns the current band selections into display text and an optional warning, returned
     * together in a Result. It reads only the selectedIndex and labels of the bands built by
     * updateBands, so the band count and order set there decide which positions are digits,
     * multiplier, tolerance and TCR.
     */
    @Override
    public final Result calculate() {
        switch (kind) {
            case 0: {
                int digits;
                Double multiplier;
                // Five and six bands carry three significant digits with the multiplier fourth;
                // three and four bands carry two with the multiplier third. Example: five bands at
                // 4, 7, 0 give digits 470, and if multipliers[bands[3].selectedIndex] is 10.0 the
                // resistance is 4700.0.
                if (bands.length > 4) {
                    digits = bands[0].selectedIndex * 100 + bands[1].selectedIndex * 10 + bands[2].selectedIndex;
                    multiplier = multipliers[bands[3].selectedIndex];
                } else {
                    digits = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
                    multiplier = multipliers[bands[2].selectedIndex];
                }
                // multiplier is a boxed Double and is unboxed here, so a null entry at the
                // selected index of the base multipliers table throws NullPointerException.
                double resistance = multiplier * digits;
                int length = bands.length;
                String tolerance;
                // The tolerance comes from the band right after the multiplier: bands[3] for four
                // bands, bands[4] for five and six. Three bands have no tolerance band and report
                // ±20%, with the same trailing space the other labels have.
                if (length != 3) {
                    tolerance = (length != 4 ? bands[4] : bands[3]).getLabel();
                } else {
                    tolerance = "±20% ";
                }
                // The formatted value, a space and the tolerance label; a sixth band adds a second
                // line with its label and the unit, for example "100 ppm/K".
                String text = ValueFormatter.format(resistance) + " " + tolerance;
                if (bands.length == 6) {
                    text = text + "\n" + bands[5].getLabel() + " ppm/K";
                }
                // seriesWarning gets the tolerance text exactly as shown, trailing space included,
                // and the integer significand rather than the scaled resistance.
                return new Result(text, seriesWarning(tolerance, digits));
            }
            // SMD mode reads the code as text: with one-character labels, code is the printed
            // marking, such as "472", "4R7" or "01C".
            default: {
                String code = "";
                for (ColorBand band : bands) {
                    code = code + band.getLabel();
                }
                // The range value, not rangeIndex, steers this path: 1 for three characters, 2 for
                // four, 5 for EIA-96.
                int rangeValue = ranges[rangeIndex].value;
                String warning = null;
                Resources resources = this.resources;
                double value;
                int digits;
                if (rangeValue != 5) {
                    // With "R" present the multiplier band is not applied; the code itself, with
                    // "R" as the point, is the value. "4R7" becomes 4.7 with digits 47, "R10"
                    // becomes 0.1 with digits 10, and "47R" parses as 47.0 with digits 47.
                    if (StringUtils.contains(code, "R")) {
                        // "R" marks the decimal point and may appear only once
                        if (StringUtils.indexOf(code, "R") != StringUtils.lastIndexOf(code, "R")) {
                            return new Result(code, resources.getString(R.string.incorrectValue));
                        }
                        String decimal = StringUtils.replace(code, "R", ".");
                        value = Double.parseDouble(decimal);
                        // Dropping the point leaves the significand for the series checks below,
                        // for example 47 for "4R7".
                        digits = Integer.parseInt(StringUtils.replace(decimal, ".", ""));
                    } else {
                        // Only the exact all-zero codes count as a jumper and return at once with
                        // no warning; a code such as "001" carries on below with digits 0.
                        if (code.equals("000") || code.equals("0000")) {
                            return new Result("0 Ω: " + resources.getString(R.string.jumper), null);
                        }
                        Double multiplier;
                        // No "R" is present, so each selectedIndex is 0 to 9 and equals its digit.
                        // Example: "472" gives digits 47 times multipliers[2], and "4701" gives
                        // digits 470 times multipliers[1].
                        if (rangeValue == 1) {
                            digits = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
                            multiplier = multipliers[bands[2].selectedIndex];
                        } else {
                            digits = bands[0].selectedIndex * 100 + bands[1].selectedIndex * 10
                                    + bands[2].selectedIndex;
                            multiplier = multipliers[bands[3].selectedIndex];
                        }
                        value = digits * multiplier;
                    }
                } else {
                    // The two digit bands form an index from 00 to 99. Index 0 gives value 0
                    // without a table lookup; any other index up to 96 reads eia96Values[idx - 1],
                    // so "01" reads the first entry and "96" the last one used.
                    int idx = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
                    if (idx > 96) {
                        return new Result(code, resources.getString(R.string.eia96outOfRange));
                    }
                    if (idx == 0) {
                        value = 0.0;
                        digits = 0;
                    } else {
                        digits = eia96Values[idx - 1];
                        // The letter band's selectedIndex picks the factor: "C" at index 2 gives
                        // 100.0, so "01C" is eia96Values[0] times 100.0.
                        value = digits * ((Double[]) svgTcrWhite)[bands[2].selectedIndex];
                    }
                }
                // From here on the series checks compare digits, never the scaled value, so "472"
                // and "47R" are both tested as 47.
                String str = ValueFormatter.format(value);
                if (rangeValue != 5) {
                    int length = bands.length;
                    // Three-character codes are judged against E24 at ±5%, four-character codes
                    // against E24 or E96 at ±1%, and any other band count against eia96Values.
                    if (length != 3) {
                        if (length == 4) {
                            // A four-character code passes if its three-digit significand is in
                            // e24Values or e96Values; only then is ±1% added, and otherwise a
                            // warning is set and no tolerance is appended.
                            if (ListUtils.contains(e24Values, digits) || ListUtils.contains(e96Values, digits)) {
                                str += " ±1%";
                            } else {
                                warning = String.format(formatPattern, "E96", "±1%");
                            }
                        } else if (!ListUtils.contains(eia96Values, digits)) {
                            // This warning passes "±1% " with a trailing space to formatPattern,
                            // unlike the four-character branch above.
                            warning = String.format(formatPattern, "EIA96", "±1% ");
                        }
                    } else if (ListUtils.contains(e24Values, digits)) {
                        // A value in E24 that is also in dualTolerance gets the localized tol1or2
                        // text, formatted with both "±5% " and "±10% ", instead of a single
                        // tolerance.
                        if (!ListUtils.contains(dualTolerance, digits)) {
                            str += " ±5%";
                        } else {
                            String message = resources.getString(R.string.tol1or2);
                            String formatted = String.format(message, "±5% ", "±10% ");
                            str = str + " " + formatted;
                        }
                    } else {
                        // A three-character code outside E24 keeps only the formatted value, and
                        // the warning carries the series and tolerance.
                        warning = String.format(formatPattern, "E24", "5%");
                    }
                } else {
                    // EIA-96 codes that reach this point (index 0 to 96) get ±1% with no series
                    // check.
                    str += " ±1%";
                }
                // warning stays null unless one of the series checks above failed.
                return new Result(str, warning);
            }
        }
    }

    /**
     * Both kinds do the same thing: store the index and rebuild the bands. updateBands creates new
     * ColorBand objects, so earlier selections are dropped on every range change. sel must be a
     * valid index into ranges, because updateBands reads ranges[sel] and an out-of-range value
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void setRange(int sel) {
        switch (kind) {
            case 1:
                rangeIndex = sel;
                updateBands();
                return;
            default:
                rangeIndex = sel;
                updateBands();
                return;
        }
    }

    /**
     * Replaces bands with a new set for the selected range and sets cellsPerBand to the length of
     * the longest label table used in that set. The case comes from BandMapper.ordinal of the
     * range value, not from rangeIndex. Where a ColorBand's number indexes a table defined here,
     * it lands on a filled entry: 2 on multiplierLabels is "×100Ω", 10 on toleranceCodes is "±5% "
     * and 3 on toleranceValues is "±0.05%".
     */
    public final void updateBands() {
        switch (kind) {
            case 0:
                switch (BandMapper.ordinal(ranges[rangeIndex].value)) {
                    case 0:
                        // Three bands: two digits and the multiplier. The order matters because
                        // calculate and createImage address bands by position.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 4, band1Labels),
                                           new ColorBand(R.string.band2, 7, band2Labels),
                                           new ColorBand(R.string.multiplier, 2, multiplierLabels)};
                        break;
                    case 1:
                        // Four bands add a tolerance band that offers only the two filled codes of
                        // toleranceCodes.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 4, band1Labels),
                                           new ColorBand(R.string.band2, 7, band2Labels),
                                           new ColorBand(R.string.multiplier, 2, multiplierLabels),
                                           new ColorBand(R.string.tolerance, 10, toleranceCodes)};
                        break;
                    case 2:
                        // Five bands: the third digit band reuses band2Labels, and the tolerance
                        // band switches to toleranceValues.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 4, band1Labels),
                                           new ColorBand(R.string.band2, 7, band2Labels),
                                           new ColorBand(R.string.band3, 5, band2Labels),
                                           new ColorBand(R.string.multiplier, 2, multiplierLabels),
                                           new ColorBand(R.string.tolerance, 3, toleranceValues)};
                        break;
                    default:
                        // Six bands add the TCR band from tcrValues as bands[5]; calculate appends
                        // its label followed by ppm/K.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 4, band1Labels),
                                           new ColorBand(R.string.band2, 7, band2Labels),
                                           new ColorBand(R.string.band3, 5, band2Labels),
                                           new ColorBand(R.string.multiplier, 2, multiplierLabels),
                                           new ColorBand(R.string.tolerance, 3, toleranceValues),
                                           new ColorBand(R.string.tcr, 0, tcrValues)};
                        break;
                }
                // Every colour table defined in the constructor has 12 entries.
                cellsPerBand = 12;
                return;
            default:
                // SMD mode: case 0 builds three-character codes, case 1 four-character codes, and
                // the default EIA-96.
                switch (BandMapper.ordinal(ranges[rangeIndex].value)) {
                    case 0:
                        // Digit-code bands use the ten digits plus "R", hence colorCount 11. An
                        // "R" in any band, including the multiplier, becomes a decimal point in
                        // calculate.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 1, tcrValues),
                                           new ColorBand(R.string.band2, 0, tcrValues),
                                           new ColorBand(R.string.multiplier, 0, (String[]) svgTcrBlack)};
                        cellsPerBand = 11;
                        break;
                    case 1:
                        // Four-character codes: three digit bands and a multiplier band on
                        // svgTcrBlack, whose number 10 points at the "R" label.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 1, tcrValues),
                                           new ColorBand(R.string.band2, 0, tcrValues),
                                           new ColorBand(R.string.band3, 0, tcrValues),
                                           new ColorBand(R.string.multiplier, 10, (String[]) svgTcrBlack)};
                        cellsPerBand = 11;
                        break;
                    default:
                        // EIA-96: two digit bands on toleranceValues, which has ten entries and no
                        // "R", and a letter band on toleranceCodes.
                        bands = new ColorBand[]{new ColorBand(R.string.band1, 1, toleranceValues),
                                           new ColorBand(R.string.band2, 0, toleranceValues),
                                           new ColorBand(R.string.band3, 0, toleranceCodes)};
                        // 12 matches the twelve EIA-96 letters, the longest table in this set.
                        cellsPerBand = 12;
                        break;
                }
        }
    }
}
