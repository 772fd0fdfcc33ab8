/*
 * Reads four colour bands of a tantalum capacitor, turns them into a value and voltage text, and
 * recolours an SVG outline to match. Unlike the film calculator, it supplies its own eleven-colour
 * palette (names, text colours, icons) through the three getters. Its multiplier and voltage
 * tables are indexed by that palette's positions, with index 10 as pink. calculate checks the
 * two-digit base against e24Values, and setRange rebuilds the bands just as the constructor does.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import text.StringUtils;
import format.ValueFormatter;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import band.ColorBand;
import collections.ListUtils;

public final class TantalumCapacitorColor extends BaseCalculator {

	/**
	 * Index i of colorNames, colorSwatches and colorIcons describes the same colour. All three
	 * hold 11 entries, matching cellsPerBand.
	 */
	public final Integer[] colorNames = new Integer[] {R.string.black_0, R
			.string.brown_1, R.string.red_2, R.string.orange_3, R.string
			.yellow_4, R.string.green_5, R.string.blue_6, R.string.violet_7, R.string
			.gray_8, R.string.white_9, R.string.pink_12,};

	/**
	 * Holds white_9 at indices 0 to 2 and 6 to 8 and black_0 at the rest; getTextColors hands this
	 * array out.
	 */
	public final Integer[] colorSwatches
			= new Integer[] {R.color.white_9, R.color.white_9, R.color.white_9, R.color.black_0, R.color.black_0, R.color.black_0, R.color.white_9, R.color.white_9, R.color.white_9, R.color.black_0, R.color.black_0,};
	public final Integer[] colorIcons = new Integer[] {R.drawable.i0_black, R
			.drawable.i1_brown, R.drawable.i2_red, R.drawable.i3_orange, R
			.drawable.i4_yellow, R.drawable.i5_green, R.drawable.i6_blue, R
			.drawable.i7_violet, R.drawable.i8_gray, R.drawable.i9_white, R
			.drawable.i12_pink};

	/**
	 * Only indices 0 to 2, 9 and 10 have labels. They sit at the same positions as the non-null
	 * entries of multiplierValues, which calculate uses for the arithmetic.
	 */
	public final String[] multiplierLabels
			= new String[] {"×1 μF", "×10 μF", "×100 μF", null, null, null, null, null, null, "×0.1 μF", "×0.01 μF",};
	/**
	 * Voltage labels exist at indices 0, 4, 5, 6, 8, 9 and 10; the rest are null.
	 */
	public final String[] voltageLabels
			= new String[] {"10V", null, null, null, "6.3V", "16V", "20V", null, "25V", "3V", "35V",};
	/**
	 * Boxed so unused positions can be null. calculate unboxes the chosen entry, so a null one
	 * throws NullPointerException there; index 9, for example, gives 0.1.
	 */
	public final Double[] multiplierValues
			= new Double[] {1., 10., 100., null, null, null, null, null, null, 0.1, 0.01};

	public TantalumCapacitorColor(Context context) {
		super(context, "CapTantalColor");
		ranges = new Range[] {
				new Range(R.string.range4, 2),
		};
		rangeIndex = 1;
		hasHeader = true;
		// initBands reads the label tables, which are already set because field initialisers run
		// before the constructor body.
		initBands();
	}

	/**
	 * The template is the same in both themes except for label text and the leader line, white
	 * here and black in darkSvg. #111111 is the top cap (band 1) and #222222 the rect below the
	 * dot (band 2). #333333 is the circle (multiplier), and #444444 covers the lower rect, bend
	 * path and two lead segments (voltage). #C4C4C4 is left alone.
	 */
	public final String lightSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"48\" y1=\"92\" x2=\"48\" y2=\"116\" stroke=\"#C4C4C4\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"90\" y1=\"92\" x2=\"90\" y2=\"116\" stroke=\"#C4C4C4\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M44 28C44 16.9543 52.9543 8 64 8H74C85.0457 8 94 16.9543 94 28V77H44V28Z\" fill=\"#C4C4C4\"/>\n<path d=\"M44 94C44 87.3696 46.6339 81.0107 51.3223 76.3223C56.0107 71.6339 62.3696 69 69 69C75.6304 69 81.9893 71.6339 86.6777 76.3223C91.3661 81.0107 94 87.3696 94 94L85.9136 94C85.9136 89.5142 84.1316 85.2122 80.9597 82.0403C77.7878 78.8684 73.4858 77.0864 69 77.0864C64.5142 77.0864 60.2122 78.8684 57.0403 82.0403C53.8684 85.2122 52.0864 89.5142 52.0864 94L44 94Z\" fill=\"#444444\"/>\n<line x1=\"48\" y1=\"68\" x2=\"48\" y2=\"92\" stroke=\"#444444\" stroke-width=\"8\" stroke-linecap=\"square\"/>\n<line x1=\"90\" y1=\"68\" x2=\"90\" y2=\"92\" stroke=\"#444444\" stroke-width=\"8\" stroke-linecap=\"square\"/>\n<rect x=\"44\" y=\"55\" width=\"50\" height=\"22\" fill=\"#444444\"/>\n<rect x=\"44\" y=\"33\" width=\"50\" height=\"22\" fill=\"#222222\"/>\n<path d=\"M44 28C44 16.9543 52.9543 8 64 8H74C85.0457 8 94 16.9543 94 28V33H44V28Z\" fill=\"#111111\"/>\n<circle cx=\"69\" cy=\"31\" r=\"12\" fill=\"#333333\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.351\" y=\"21.7852\">Band 1</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"116.413\" y=\"36.7852\">Multiplier</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.351\" y=\"52.7852\">Band 2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.266\" y=\"69.7852\">Voltage</tspan></text>\n<line x1=\"81\" y1=\"32.5\" x2=\"110\" y2=\"32.5\" stroke=\"white\"/>\n</svg>\n";

	public final String darkSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"48\" y1=\"92\" x2=\"48\" y2=\"116\" stroke=\"#C4C4C4\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"90\" y1=\"92\" x2=\"90\" y2=\"116\" stroke=\"#C4C4C4\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M44 28C44 16.9543 52.9543 8 64 8H74C85.0457 8 94 16.9543 94 28V77H44V28Z\" fill=\"#C4C4C4\"/>\n<path d=\"M44 94C44 87.3696 46.6339 81.0107 51.3223 76.3223C56.0107 71.6339 62.3696 69 69 69C75.6304 69 81.9893 71.6339 86.6777 76.3223C91.3661 81.0107 94 87.3696 94 94L85.9136 94C85.9136 89.5142 84.1316 85.2122 80.9597 82.0403C77.7878 78.8684 73.4858 77.0864 69 77.0864C64.5142 77.0864 60.2122 78.8684 57.0403 82.0403C53.8684 85.2122 52.0864 89.5142 52.0864 94L44 94Z\" fill=\"#444444\"/>\n<line x1=\"48\" y1=\"68\" x2=\"48\" y2=\"92\" stroke=\"#444444\" stroke-width=\"8\" stroke-linecap=\"square\"/>\n<line x1=\"90\" y1=\"68\" x2=\"90\" y2=\"92\" stroke=\"#444444\" stroke-width=\"8\" stroke-linecap=\"square\"/>\n<rect x=\"44\" y=\"55\" width=\"50\" height=\"22\" fill=\"#444444\"/>\n<rect x=\"44\" y=\"33\" width=\"50\" height=\"22\" fill=\"#222222\"/>\n<path d=\"M44 28C44 16.9543 52.9543 8 64 8H74C85.0457 8 94 16.9543 94 28V33H44V28Z\" fill=\"#111111\"/>\n<circle cx=\"69\" cy=\"31\" r=\"12\" fill=\"#333333\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.351\" y=\"21.7852\">Band 1</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"116.413\" y=\"36.7852\">Multiplier</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.351\" y=\"52.7852\">Band 2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"101.266\" y=\"69.7852\">Voltage</tspan></text>\n<line x1=\"81\" y1=\"32.5\" x2=\"110\" y2=\"32.5\" stroke=\"black\"/>\n</svg>\n";

	@Override
	public final SVG createImage() throws SVGParseException {
		// The placeholder fills are swapped for the colours of the selected bands
		String data = StringUtils.replace(
				StringUtils.replace(
						StringUtils.replace(
								StringUtils.replace(
										themedSource(darkSvg, lightSvg),
										"#111111", bandColor(0)),
								"#222222", bandColor(1)),
						"#333333", bandColor(2)),
				"#444444", bandColor(3));
		// Parses the recoloured markup; a parse failure reaches the caller as SVGParseException.
		SVG drawable = SVG.getFromString(data);
		return drawable;
	}

	@Override
	public final Integer[] getBodyColors() {
		// Returns the field array itself, not a copy, so a caller that changes its entries changes
		// them for this calculator too.
		return colorIcons;
	}

	@Override
	public final Integer[] getColorNames() {
		return colorNames;
	}

	@Override
	public final Integer[] getTextColors() {
		return colorSwatches;
	}

	@Override
	public final Result calculate() {
		StringBuilder fullValue = new StringBuilder();
		// Two-digit base from band positions: 4 and 7 give 47.
		int base = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
		int multiplierIndex = bands[2].selectedIndex;
		Double multiplier = multiplierValues[multiplierIndex];
		// Multiplies by 1e6 before formatting: base 47 with multiplier index 2 (100.0) gives 47 *
		// 100 * 1e6 = 4.7e9, and index 10 (0.01) gives 4.7e5. The voltage label follows after one
		// space.
		fullValue.append(ValueFormatter.format(base * multiplier * 1.e6))
				.append(" ".concat(bands[3].getLabel()));
		// The E24 check uses only the bare base, not the scaled value. When e24Values lacks it,
		// the incorrectValue24 string becomes the error; otherwise the error stays null.
		String error = ListUtils.contains(e24Values, base) ? null : context.getString(R.string.incorrectValue24);
		String result = fullValue.toString();
		return new Result(result, error);
	}

	@Override
	public final void setRange(int which) {
		rangeIndex = which;
		// Rebuilding discards the previous ColorBand objects and their selections.
		initBands();
	}

	public final void initBands() {
		// Order fixes the positions calculate and createImage use: 0 first digit, 1 second digit,
		// 2 multiplier, 3 voltage. band1Labels and band2Labels are not declared in this class,
		// unlike the film calculator's own digit arrays.
		bands = new ColorBand[] {
				new ColorBand(R.string.band1, 4, band1Labels),
				new ColorBand(R.string.band2, 7, band2Labels),
				new ColorBand(R.string.multiplier, 2, multiplierLabels),
				new ColorBand(R.string.voltage, 5, voltageLabels),};
		// Eleven cells per band, one per palette colour including pink at index 10.
		cellsPerBand = 11;
	}
}
