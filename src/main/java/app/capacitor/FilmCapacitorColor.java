/*
 * Turns five colour-band selections on a film capacitor into a text value and a drawing. The
 * constructor fills label tables indexed by colour position, then initBands builds one ColorBand
 * per band from them. calculate reads each band's selectedIndex and label, while createImage
 * recolours an SVG template with bandColor for the same five bands. setRange stores the new index
 * and rebuilds every band, which replaces the previous ColorBand objects and so their selections.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import text.StringUtils;
import format.ValueFormatter;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import band.ColorBand;

public final class FilmCapacitorColor extends BaseCalculator {

	/**
	 * Only indices 3, 4 and 5 carry a label; every other slot stays null.
	 */
	public final String[] multiplierLabels
			= new String[10];
	/**
	 * Set at indices 0, 5 and 9 only. Each label ends in a space, so calculate's joined text has
	 * two spaces between tolerance and voltage.
	 */
	public final String[] toleranceLabels
			= new String[10];
	public final String[] voltageLabels
			= new String[10];

	/**
	 * Index 0 is left null, so the first digit band has no label at position 0, unlike band2Digits
	 * which covers 0 to 9.
	 */
	public final String[] band1Digits
			= new String[10];
	public final String[] band2Digits
			= new String[10];

	public FilmCapacitorColor(Context context) {
		super(context, "CapFilmColor");

		multiplierLabels[3] = "×1 nF";
		multiplierLabels[4] = "×10 nF";
		multiplierLabels[5] = "×100 nF";

		toleranceLabels[0] = "±20% ";
		toleranceLabels[5] = "±5% ";
		toleranceLabels[9] = "±10% ";

		voltageLabels[1] = "100V";
		voltageLabels[2] = "250V";
		voltageLabels[4] = "400V";
		voltageLabels[6] = "630V";
		voltageLabels[9] = "1000V";

		band1Digits[1] = "1";
		band1Digits[2] = "2";
		band1Digits[3] = "3";
		band1Digits[4] = "4";
		band1Digits[5] = "5";
		band1Digits[6] = "6";
		band1Digits[7] = "7";
		band1Digits[8] = "8";
		band1Digits[9] = "9";

		band2Digits[0] = "0";
		band2Digits[1] = "1";
		band2Digits[2] = "2";
		band2Digits[3] = "3";
		band2Digits[4] = "4";
		band2Digits[5] = "5";
		band2Digits[6] = "6";
		band2Digits[7] = "7";
		band2Digits[8] = "8";
		band2Digits[9] = "9";

		// A single range entry; within this class neither initBands nor calculate reads ranges or
		// rangeIndex, so the range does not change which bands are built.
		ranges = new Range[] {
				new Range(R.string.range5, 3),
		};
		rangeIndex = 1;
		hasHeader = true;
		// Runs after all five label arrays are filled, since the bands are built from them.
		initBands();
	}

	/**
	 * lightSvg and darkSvg differ only in label text fill, white here and black in darkSvg. The
	 * five fills #111111 to #555555 are placeholders that createImage swaps, while the #CACACA
	 * leads keep their colour. Field initialisers run before the constructor body, so both strings
	 * are set by then.
	 */
	public final String lightSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"28\" y1=\"94\" x2=\"28\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"127\" y1=\"94\" x2=\"127\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M133 15.8571V93.3571C133 97.0259 129.991 100 126.28 100C122.569 100 119.56 97.0259 119.56 93.3571V91.1429C119.56 86.2512 115.548 82.2857 110.6 82.2857H43.4C38.4515 82.2857 34.44 86.2512 34.44 91.1429V93.3571C34.44 97.0259 31.4314 100 27.72 100C24.0086 100 21 97.0259 21 93.3571V15.8571C21 10.9655 25.0115 7 29.96 7H124.04C128.988 7 133 10.9655 133 15.8571Z\" fill=\"#555555\"/>\n<path d=\"M21 15C21 10.5817 24.5817 7 29 7H125C129.418 7 133 10.5817 133 15V22H21V15Z\" fill=\"#111111\"/>\n<rect x=\"21\" y=\"22\" width=\"112\" height=\"15\" fill=\"#222222\"/>\n<rect x=\"21\" y=\"37\" width=\"112\" height=\"15\" fill=\"#333333\"/>\n<rect x=\"21\" y=\"52\" width=\"112\" height=\"15\" fill=\"#444444\"/>\n<rect x=\"21\" y=\"67\" width=\"112\" height=\"15\" fill=\"#555555\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.087\" y=\"19.7852\">Band1</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.087\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.266\" y=\"78.7852\">Voltage</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.478\" y=\"64.7852\">Tolerance</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.413\" y=\"48.7852\">Multiplier</tspan></text>\n</svg>\n";

	public final String darkSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<line x1=\"28\" y1=\"94\" x2=\"28\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<line x1=\"127\" y1=\"94\" x2=\"127\" y2=\"118\" stroke=\"#CACACA\" stroke-width=\"8\" stroke-linecap=\"round\"/>\n<path d=\"M133 15.8571V93.3571C133 97.0259 129.991 100 126.28 100C122.569 100 119.56 97.0259 119.56 93.3571V91.1429C119.56 86.2512 115.548 82.2857 110.6 82.2857H43.4C38.4515 82.2857 34.44 86.2512 34.44 91.1429V93.3571C34.44 97.0259 31.4314 100 27.72 100C24.0086 100 21 97.0259 21 93.3571V15.8571C21 10.9655 25.0115 7 29.96 7H124.04C128.988 7 133 10.9655 133 15.8571Z\" fill=\"#555555\"/>\n<path d=\"M21 15C21 10.5817 24.5817 7 29 7H125C129.418 7 133 10.5817 133 15V22H21V15Z\" fill=\"#111111\"/>\n<rect x=\"21\" y=\"22\" width=\"112\" height=\"15\" fill=\"#222222\"/>\n<rect x=\"21\" y=\"37\" width=\"112\" height=\"15\" fill=\"#333333\"/>\n<rect x=\"21\" y=\"52\" width=\"112\" height=\"15\" fill=\"#444444\"/>\n<rect x=\"21\" y=\"67\" width=\"112\" height=\"15\" fill=\"#555555\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.087\" y=\"19.7852\">Band1</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.087\" y=\"34.7852\">Band2</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.266\" y=\"78.7852\">Voltage</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.478\" y=\"64.7852\">Tolerance</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"137.413\" y=\"48.7852\">Multiplier</tspan></text>\n</svg>\n";

	/**
	 * Each replace scans the output of the ones before it, so a band colour equal to a later
	 * placeholder (say bandColor(0) returning "#222222") would be replaced again. "#555555" also
	 * fills the body outline path, so that path takes band 4's colour together with the bottom
	 * stripe.
	 */
	@Override
	public final SVG createImage() throws SVGParseException {
		// The placeholder fills are swapped for the colours of the selected bands
		String data = StringUtils.replace(
				StringUtils.replace(
						StringUtils.replace(
								StringUtils.replace(
										StringUtils.replace(
												themedSource(darkSvg, lightSvg),
												"#111111", bandColor(0)),
										"#222222", bandColor(1)),
								"#333333", bandColor(2)),
						"#444444", bandColor(3)),
				"#555555", bandColor(4)
		);
		// Throws SVGParseException on markup it cannot parse; createImage declares the exception
		// rather than catching it.
		SVG drawable = SVG.getFromString(data);
		return drawable;
	}

	@Override
	public final Result calculate() {
		// The first two bands form a two-digit base from their positions: selections 4 and 7 give
		// 4 * 10 + 7 = 47. Positions, not labels, are used, so band1Digits entries play no part in
		// the number.
		int base = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
		int multiplierIndex = bands[2].selectedIndex;
		// multiplierIndex indexes multipliers directly, so every value the multiplier band can
		// reach must exist in that table.
		String fullValue = ValueFormatter.format(base * multipliers[multiplierIndex]);
		// The tolerance and voltage bands contribute only their label text to the result.
		String toleranceLabel = bands[3].getLabel();
		String prec = " ".concat(toleranceLabel);
		String voltage = " ".concat(bands[4].getLabel());
		// seriesWarning receives the tolerance label and the bare base, not the scaled value.
		String warning = seriesWarning(toleranceLabel, base);
		// With a tolerance label of "±5% " and a voltage label of "250V", this appends " ±5%
		// 250V" to the formatted capacitance.
		fullValue = fullValue + prec + voltage;
		return new Result(fullValue, warning);
	}

	@Override
	public final void setRange(int which) {
		rangeIndex = which;
		// Rebuilding replaces every ColorBand, so earlier selections are not carried over.
		initBands();
	}

	public final void initBands() {
		// Band order matters: calculate and createImage address bands 0 to 4 by position as first
		// digit, second digit, multiplier, tolerance and voltage.
		bands = new ColorBand[] {
				new ColorBand(R.string.band1, 4, band1Digits),
				new ColorBand(R.string.band2, 7, band2Digits),
				new ColorBand(R.string.multiplier, 3, multiplierLabels),
				new ColorBand(R.string.tolerance, 0, toleranceLabels),
				new ColorBand(R.string.voltage, 1, voltageLabels)};
		// Ten cells per band, matching the ten-slot label arrays.
		cellsPerBand = 10;
	}
}
