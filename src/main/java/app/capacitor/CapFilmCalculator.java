/*
 * Turns the colour-band selections of a film capacitor code into a drawing and a value text, in
 * either a three-band or a four-band layout. The constructor picks a layout from the inherited
 * ranges array and calls updateBands, which replaces the shared bands array. createImage and
 * calculate both read that array, so they reflect whatever setRange last built. createImage joins
 * the band labels into the text printed on the capacitor body and fills one of four SVG templates.
 * calculate combines the first two band indices into a two-digit number, scales it by the
 * inherited multipliers table, and passes a tolerance string through seriesWarning before
 * returning both in a Result.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import band.ColorBand;
import format.ValueFormatter;
import util.BandMapper;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Besides the templates and label tables declared here, the state this class sets (bands, ranges,
 * rangeIndex, hasHeader, cellsPerBand) lives in inherited fields shared with the base class.
 */
public final class CapFilmCalculator extends BaseCalculator {

    /**
     * Three-band template with white marker lines and captions. createImage replaces the #val0
     * text with the joined band labels. The xxxx text is not touched in this class and is drawn as
     * written.
     */
    public final String svgWhite3d = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            "<line x1=\"61\" y1=\"97\" x2=\"61\" y2=\"121\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<line x1=\"62.5\" y1=\"25.0828\" x2=\"62.5\" y2=\"19\" stroke=\"white\"/>\n" +
            "<line x1=\"151.5\" y1=\"24.0828\" x2=\"151.5\" y2=\"18\" stroke=\"white\"/>\n" +
            "<line x1=\"92.5\" y1=\"30.0828\" x2=\"92.5\" y2=\"24\" stroke=\"white\"/>\n" +
            "<line x1=\"125.5\" y1=\"31\" x2=\"125.5\" y2=\"24\" stroke=\"white\"/>\n" +
            "<line x1=\"108.5\" y1=\"31\" x2=\"108.5\" y2=\"18\" stroke=\"white\"/>\n" +
            "<line x1=\"108.5\" y1=\"104\" x2=\"108.5\" y2=\"96\" stroke=\"white\"/>\n" +
            "<line x1=\"63\" y1=\"24.5\" x2=\"93\" y2=\"24.5\" stroke=\"white\"/>\n" +
            "<line x1=\"126\" y1=\"24.5\" x2=\"152\" y2=\"24.5\" stroke=\"white\"/>\n" +
            "<line x1=\"160\" y1=\"97\" x2=\"160\" y2=\"121\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<path d=\"M166.475 37.7256V105.324C166.475 108.524 163.453 111.119 159.726 111.119C155.999 111.119 152.978 108.524 152.978 105.324V103.393C152.978 99.1263 148.949 95.6675 143.98 95.6675H76.4949C71.5255 95.6675 67.497 99.1263 67.497 103.393V105.324C67.497 108.524 64.4756 111.119 60.7485 111.119C57.0214 111.119 54 108.524 54 105.324V37.7256C54 33.4589 58.0285 30 62.998 30H157.477C162.446 30 166.475 33.4589 166.475 37.7256Z\" fill=\"#DF4D60\"/>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"83.416\" y=\"62.0703\">#val0</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"78.7188\" y=\"88.0703\">xxxx</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"43.0869\" y=\"15.7852\">Band1</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"135.034\" y=\"15.7852\">Mult</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"82.2656\" y=\"116.785\">Voltage</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"89.0869\" y=\"15.7852\">Band2</tspan></text>\n" +
            "</svg>\n";

    /**
     * Four-band counterpart of svgWhite3d, with an extra Tol caption and markers over the fourth
     * band and a slightly shifted body. It uses the same #val0 placeholder, so createImage fills
     * either layout with one replace call.
     */
    public final String svgWhite4d = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            "<line x1=\"59\" y1=\"94\" x2=\"59\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<line x1=\"41.5\" y1=\"21.0828\" x2=\"41.5\" y2=\"15\" stroke=\"white\"/>\n" +
            "<line x1=\"88.5\" y1=\"22.0828\" x2=\"88.5\" y2=\"16\" stroke=\"white\"/>\n" +
            "<line x1=\"124.5\" y1=\"21.0828\" x2=\"124.5\" y2=\"15\" stroke=\"white\"/>\n" +
            "<line x1=\"153.5\" y1=\"21.0828\" x2=\"153.5\" y2=\"15\" stroke=\"white\"/>\n" +
            "<line x1=\"83.5\" y1=\"27.0828\" x2=\"83.5\" y2=\"21\" stroke=\"white\"/>\n" +
            "<line x1=\"116.5\" y1=\"28\" x2=\"116.5\" y2=\"21\" stroke=\"white\"/>\n" +
            "<line x1=\"132.5\" y1=\"28\" x2=\"132.5\" y2=\"21\" stroke=\"white\"/>\n" +
            "<line x1=\"99.5\" y1=\"28.0828\" x2=\"99.5\" y2=\"22\" stroke=\"white\"/>\n" +
            "<line x1=\"106.5\" y1=\"101\" x2=\"106.5\" y2=\"93\" stroke=\"white\"/>\n" +
            "<line x1=\"41\" y1=\"21.5\" x2=\"84\" y2=\"21.5\" stroke=\"white\"/>\n" +
            "<line x1=\"133\" y1=\"21.5\" x2=\"154\" y2=\"21.5\" stroke=\"white\"/>\n" +
            "<line x1=\"88\" y1=\"21.5\" x2=\"100\" y2=\"21.5\" stroke=\"white\"/>\n" +
            "<line x1=\"117\" y1=\"21.5\" x2=\"125\" y2=\"21.5\" stroke=\"white\"/>\n" +
            "<line x1=\"158\" y1=\"94\" x2=\"158\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<path d=\"M164.475 34.7256V102.324C164.475 105.524 161.453 108.119 157.726 108.119C153.999 108.119 150.978 105.524 150.978 102.324V100.393C150.978 96.1263 146.949 92.6675 141.98 92.6675H74.4949C69.5255 92.6675 65.497 96.1263 65.497 100.393V102.324C65.497 105.524 62.4756 108.119 58.7485 108.119C55.0214 108.119 52 105.524 52 102.324V34.7256C52 30.4589 56.0285 27 60.998 27H155.477C160.446 27 164.475 30.4589 164.475 34.7256Z\" fill=\"#DF4D60\"/>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"76.5547\" y=\"59.0703\">#val0</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"79.7188\" y=\"85.0703\">xxxx</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"22.0869\" y=\"12.7852\">Band1</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"110.034\" y=\"12.7852\">Mult</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"147.471\" y=\"12.7852\">Tol</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"80.2656\" y=\"113.785\">Voltage</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"65.0869\" y=\"12.7852\">Band2</tspan></text>\n" +
            "<line x1=\"88.5\" y1=\"22.0828\" x2=\"88.5\" y2=\"16\" stroke=\"white\"/>\n" +
            "</svg>\n";

    /**
     * Same geometry as svgWhite3d, but with black markers and captions and a different body fill,
     * while the large body text stays white.
     */
    public final String svgBlack3d = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            "<line x1=\"61\" y1=\"97\" x2=\"61\" y2=\"121\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<line x1=\"62.5\" y1=\"25.0828\" x2=\"62.5\" y2=\"19\" stroke=\"black\"/>\n" +
            "<line x1=\"151.5\" y1=\"24.0828\" x2=\"151.5\" y2=\"18\" stroke=\"black\"/>\n" +
            "<line x1=\"92.5\" y1=\"30.0828\" x2=\"92.5\" y2=\"24\" stroke=\"black\"/>\n" +
            "<line x1=\"125.5\" y1=\"31\" x2=\"125.5\" y2=\"24\" stroke=\"black\"/>\n" +
            "<line x1=\"108.5\" y1=\"31\" x2=\"108.5\" y2=\"18\" stroke=\"black\"/>\n" +
            "<line x1=\"108.5\" y1=\"104\" x2=\"108.5\" y2=\"96\" stroke=\"black\"/>\n" +
            "<line x1=\"63\" y1=\"24.5\" x2=\"93\" y2=\"24.5\" stroke=\"black\"/>\n" +
            "<line x1=\"126\" y1=\"24.5\" x2=\"152\" y2=\"24.5\" stroke=\"black\"/>\n" +
            "<line x1=\"160\" y1=\"97\" x2=\"160\" y2=\"121\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<path d=\"M166.475 37.7256V105.324C166.475 108.524 163.453 111.119 159.726 111.119C155.999 111.119 152.978 108.524 152.978 105.324V103.393C152.978 99.1263 148.949 95.6675 143.98 95.6675H76.4949C71.5255 95.6675 67.497 99.1263 67.497 103.393V105.324C67.497 108.524 64.4756 111.119 60.7485 111.119C57.0214 111.119 54 108.524 54 105.324V37.7256C54 33.4589 58.0285 30 62.998 30H157.477C162.446 30 166.475 33.4589 166.475 37.7256Z\" fill=\"#093F8E\"/>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"86.416\" y=\"62.0703\">#val0</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"81.7188\" y=\"88.0703\">xxxx</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"43.0869\" y=\"15.7852\">Band1</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"135.034\" y=\"15.7852\">Mult</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"82.2656\" y=\"116.785\">Voltage</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"89.0869\" y=\"15.7852\">Band2</tspan></text>\n" +
            "</svg>\n";

    /**
     * Black-stroked version of the four-band layout, paired with svgWhite4d in the four-band
     * branch of createImage.
     */
    public final String svgBlack4d = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            "<line x1=\"59\" y1=\"94\" x2=\"59\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<line x1=\"41.5\" y1=\"21.0828\" x2=\"41.5\" y2=\"15\" stroke=\"black\"/>\n" +
            "<line x1=\"88.5\" y1=\"22.0828\" x2=\"88.5\" y2=\"16\" stroke=\"black\"/>\n" +
            "<line x1=\"124.5\" y1=\"21.0828\" x2=\"124.5\" y2=\"15\" stroke=\"black\"/>\n" +
            "<line x1=\"153.5\" y1=\"21.0828\" x2=\"153.5\" y2=\"15\" stroke=\"black\"/>\n" +
            "<line x1=\"83.5\" y1=\"27.0828\" x2=\"83.5\" y2=\"21\" stroke=\"black\"/>\n" +
            "<line x1=\"116.5\" y1=\"28\" x2=\"116.5\" y2=\"21\" stroke=\"black\"/>\n" +
            "<line x1=\"132.5\" y1=\"28\" x2=\"132.5\" y2=\"21\" stroke=\"black\"/>\n" +
            "<line x1=\"99.5\" y1=\"28.0828\" x2=\"99.5\" y2=\"22\" stroke=\"black\"/>\n" +
            "<line x1=\"106.5\" y1=\"101\" x2=\"106.5\" y2=\"93\" stroke=\"black\"/>\n" +
            "<line x1=\"41\" y1=\"21.5\" x2=\"84\" y2=\"21.5\" stroke=\"black\"/>\n" +
            "<line x1=\"133\" y1=\"21.5\" x2=\"154\" y2=\"21.5\" stroke=\"black\"/>\n" +
            "<line x1=\"88\" y1=\"21.5\" x2=\"100\" y2=\"21.5\" stroke=\"black\"/>\n" +
            "<line x1=\"117\" y1=\"21.5\" x2=\"125\" y2=\"21.5\" stroke=\"black\"/>\n" +
            "<line x1=\"158\" y1=\"94\" x2=\"158\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n" +
            "<path d=\"M164.475 34.7256V102.324C164.475 105.524 161.453 108.119 157.726 108.119C153.999 108.119 150.978 105.524 150.978 102.324V100.393C150.978 96.1263 146.949 92.6675 141.98 92.6675H74.4949C69.5255 92.6675 65.497 96.1263 65.497 100.393V102.324C65.497 105.524 62.4756 108.119 58.7485 108.119C55.0214 108.119 52 105.524 52 102.324V34.7256C52 30.4589 56.0285 27 60.998 27H155.477C160.446 27 164.475 30.4589 164.475 34.7256Z\" fill=\"#093F8E\"/>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"76.5547\" y=\"59.0703\">#val0</tspan></text>\n" +
            "<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"28\" letter-spacing=\"0em\"><tspan x=\"79.7188\" y=\"85.0703\">xxxx</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"22.0869\" y=\"12.7852\">Band1</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"110.034\" y=\"12.7852\">Mult</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"147.471\" y=\"12.7852\">Tol</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"80.2656\" y=\"113.785\">Voltage</tspan></text>\n" +
            "<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"65.0869\" y=\"12.7852\">Band2</tspan></text>\n" +
            "<line x1=\"88.5\" y1=\"22.0828\" x2=\"88.5\" y2=\"16\" stroke=\"black\"/>\n" +
            "</svg>\n";

    /**
     * Seven labels, "0" through "6", given to the multiplier band in both layouts. Label text
     * reaches the drawing through getLabel, while calculate reads the band's selectedIndex rather
     * than this text.
     */
    public final String[] multiplierDigits = new String[]{"0", "1", "2", "3", "4", "5", "6"};
    /**
     * Letter codes for the tolerance band, which exists only in the four-band layout. The six
     * entries match tolerancePercents by position.
     */
    public final String[] toleranceCodes = new String[]{"F", "G", "J", "K", "M", "Z"};
    /**
     * Parallel to toleranceCodes: entry i is the percentage for code i, so both arrays must keep
     * the same length and order. Most entries end in a space, which calculate carries into the
     * displayed value.
     */
    public final String[] tolerancePercents = new String[]{"±1% ", "±2% ", "±5% ", "±10% ", "±20% ", "+80%/-20%"};

    /**
     * Starts on the second range entry, range4d, and builds its bands at once.
     */
    public CapFilmCalculator(Context context) {
        super(context, "CapFilm");

        // Two layouts whose values, 1 and 2, are what updateBands hands to BandMapper.ordinal to
        // choose a band set, so setRange must only receive index 0 or 1.
        ranges = new Range[]{
                new Range(R.string.range3d, 1),
                new Range(R.string.range4d, 2),
        };
        rangeIndex = 1;
        hasHeader = false;
        // Bands must exist before the first createImage or calculate call, which iterate and
        // index them.
        updateBands();
    }

    @Override
    public final SVG createImage() throws SVGParseException {
        // Joining every band label gives the body text. If the labels read "4", "7" and "2", the
        // text is "472", and its length of 3 selects the three-band template.
        StringBuilder code = new StringBuilder();
        for (ColorBand b : bands) {
            code.append(b.getLabel());
        }
        String svg;
        // The template is chosen by the length of the joined text, not by bands.length. Any length
        // other than 3 falls to the four-band templates, including a three-band set whose labels
        // are longer than one character.
        if (code.length() == 3) {
            svg = svgBlack3d;

            // Both colour variants are passed on, and themedSource decides which one is used. The
            // black template is only the first argument.
            svg = themedSource(svg, svgWhite3d);
        } else {
            svg = svgBlack4d;

            // The four-band pair goes through themedSource in the same way as the three-band pair.
            svg = themedSource(svg, svgWhite4d);
        }
        String value = code.toString();
        // String.replace substitutes literally, so label text is inserted into the XML as it
        // stands. Each template holds a single #val0.
        svg = svg.replace("#val0", value);
        // The string is parsed again on every call, and a parse failure surfaces to the caller as
        // SVGParseException.
        return SVG.getFromString(svg);
    }

    @Override
    public final Result calculate() {
        String value;
        String tolerance;
        // The branch is chosen by band count, unlike createImage, which goes by label length.
        if (bands.length == 4) {
            // The tens digit comes from the first band index and the units from the second, so
            // indices 4 and 7 give 47. The indices are used directly, not the label text.
            int val = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
            // The multiplier band's value indexes the inherited multipliers array. That value must stay
            // within the array, or the lookup throws.
            value = ValueFormatter.format(multipliers[bands[2].selectedIndex] * val);
            // Indexed by the tolerance band position in the same order as toleranceCodes, so index
            // 2 gives "±5% ". An index of 6 or more throws.
            tolerance = tolerancePercents[bands[3].selectedIndex];
            if (tolerance == null) {
                tolerance = "";
            }
            // With tolerance index 2, the value becomes the formatted number followed by " ±5% ",
            // keeping the trailing space from the array entry. With index 5 it ends in "+80%/-20%"
            // with no space.
            value += " " + tolerance;
            // seriesWarning gets the percentage text and the two-digit number, not the scaled
            // value.
            tolerance = seriesWarning(tolerance, val);
        } else {
            // In the three-band case the two-digit number and the scaling are the same as above,
            // but there is no tolerance band, so no tolerance text is added to the value.
            int val = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
            value = ValueFormatter.format(multipliers[bands[2].selectedIndex] * val);
            // A fixed tolerance is used for every three-band code. It feeds seriesWarning only and
            // is not appended to value.
            tolerance = "±20% ";
            tolerance = seriesWarning(tolerance, val);
        }
        // The second Result field holds the output of seriesWarning, not the raw tolerance text.
        return new Result(value, tolerance);
    }

    @Override
    public void setRange(int rangeIndex) {
        // There is no bounds check here. rangeIndex must be a valid index into ranges (0 or 1), or
        // updateBands throws ArrayIndexOutOfBoundsException after the field has already changed.
        this.rangeIndex = rangeIndex;
        // Rebuilding creates fresh ColorBand objects, so selections made on the previous array do
        // not carry over to the new one.
        updateBands();
    }

    public final void updateBands() {
        // For the ranges set in the constructor this value is 1 or 2.
        int range = ranges[rangeIndex].value;
        // Only ordinal 0 yields the three-band set. Every other ordinal yields four bands, so a
        // range value that BandMapper maps to neither expected case still gets the tolerance band.
        switch (BandMapper.ordinal(range)) {
            case 0://3
                // Band1, Band2 and the multiplier come in that order, and calculate relies on
                // indices 0, 1 and 2 holding these roles in both layouts.
                bands = new ColorBand[]{
                        new ColorBand(R.string.band1, 4, band1Labels),
                        new ColorBand(R.string.band2, 7, band2Labels),
                        new ColorBand(R.string.multiplier, 2, multiplierDigits)
                };
                break;
            default://4
                // The first three bands match the three-band case, plus the tolerance band at
                // index 3, which calculate reads only when bands.length is 4.
                bands = new ColorBand[]{
                        new ColorBand(R.string.band1, 4, band1Labels),
                        new ColorBand(R.string.band2, 7, band2Labels),
                        new ColorBand(R.string.multiplier, 2, multiplierDigits),
                        new ColorBand(R.string.tolerance, 3, toleranceCodes),
                };
                break;
        }
        // Set after either branch, so both layouts use ten cells per band.
        cellsPerBand = 10;
    }

}
