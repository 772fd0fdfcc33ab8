/*
 * TantalumCapCalc decodes a coded tantalum capacitor marking from four selector bands: two digits,
 * a multiplier and a voltage code. initBands builds the bands from the label arrays, and setRange
 * rebuilds them. calculate turns the current selections into a value and voltage string plus a
 * warning from seriesWarning. createImage joins the band labels and puts them into an SVG template
 * whose colours depend on the theme.
 */
package app.capacitor;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

import band.ColorBand;
import format.ValueFormatter;
import text.StringUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public final class TantalumCapCalc extends BaseCalculator {
   /**
    * These are the labels for the multiplier band, one per position. Positions 0 to 2 have no
    * label, and positions 3 to 7 show "3" to "7".
    */
   public final String[] digits = {null, null, null, "3", "4", "5", "6", "7"};
   public final String[] codes = {"A", "C", "D", "E", "G", "J", "H", "V"};
   /**
    * Each entry pairs by index with codes, so "A" means "10V" and "J" means "6.3V". Reordering
    * either array breaks the match between the label shown and the voltage printed.
    */
   public final String[] voltages = {"10V", "16V", "20V", "25V", "4V", "6.3V", "50V", "35V"};
   public final String lightSvg;
   public final String darkSvg;

   public TantalumCapCalc(Context context) {
      super(context, "CapTantalSmd");
      // There is a single range entry. setRange stores whatever selection it is given and does not
      // check it against this array.
      this.ranges = new Range[]{new Range(R.string.range4d, 2)};
      this.rangeIndex = 1;
      this.hasHeader = false;
      // Field initializers run after super(...) returns and before this body, so digits and codes
      // are already set when initBands reads them.
      this.initBands();
      this.lightSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<path d=\"M162.702 45.8761H48.798C47.1146 45.8761 45.75 47.2407 45.75 48.9241V106.828C45.75 108.511 47.1146 109.876 48.798 109.876H162.702C164.385 109.876 165.75 108.511 165.75 106.828V48.9241C165.75 47.2407 164.385 45.8761 162.702 45.8761Z\" fill=\"#E9B041\"/>\n<path d=\"M45.7487 57.0608H42V97.3888H45.7487V57.0608Z\" fill=\"#CACACA\"/>\n<path d=\"M170.092 57.0608H165.657V97.3888H170.092V57.0608Z\" fill=\"#CACACA\"/>\n<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"36\" font-weight=\"500\" letter-spacing=\"0em\"><tspan x=\"75.6309\" y=\"79.3047\">#val0</tspan></text>\n<text fill=\"#333333\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"18\" letter-spacing=\"0em\"><tspan x=\"89\" y=\"98.6523\">XXXXX</tspan></text>\n<rect x=\"46\" y=\"46\" width=\"23\" height=\"64\" fill=\"#D76D2D\"/>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"29.0869\" y=\"30.7852\">Band1</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"121.034\" y=\"30.7852\">Mult</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"157.216\" y=\"30.7852\">Volt</tspan></text>\n<text fill=\"white\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"76.0869\" y=\"30.7852\">Band2</tspan></text>\n<line x1=\"46.5\" y1=\"39.0828\" x2=\"46.5\" y2=\"33\" stroke=\"white\"/>\n<line x1=\"95.5\" y1=\"39.0828\" x2=\"95.5\" y2=\"33\" stroke=\"white\"/>\n<line x1=\"135.5\" y1=\"39.0828\" x2=\"135.5\" y2=\"33\" stroke=\"white\"/>\n<line x1=\"164.5\" y1=\"39.0828\" x2=\"164.5\" y2=\"33\" stroke=\"white\"/>\n<line x1=\"86.5\" y1=\"46.0828\" x2=\"86.5\" y2=\"40\" stroke=\"white\"/>\n<line x1=\"127.5\" y1=\"46\" x2=\"127.5\" y2=\"39\" stroke=\"white\"/>\n<line x1=\"106.5\" y1=\"46.0828\" x2=\"106.5\" y2=\"40\" stroke=\"white\"/>\n<line x1=\"148.5\" y1=\"46.0828\" x2=\"148.5\" y2=\"40\" stroke=\"white\"/>\n<line x1=\"46\" y1=\"39.5\" x2=\"87\" y2=\"39.5\" stroke=\"white\"/>\n<line x1=\"148\" y1=\"39.5\" x2=\"165\" y2=\"39.5\" stroke=\"white\"/>\n<line x1=\"95\" y1=\"39.5\" x2=\"107\" y2=\"39.5\" stroke=\"white\"/>\n<line x1=\"128\" y1=\"39.5\" x2=\"136\" y2=\"39.5\" stroke=\"white\"/>\n</svg>\n";
      this.darkSvg = "<svg width=\"220\" height=\"128\" viewBox=\"0 0 220 128\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<path d=\"M162.702 45.8761H48.798C47.1146 45.8761 45.75 47.2407 45.75 48.9241V106.828C45.75 108.511 47.1146 109.876 48.798 109.876H162.702C164.385 109.876 165.75 108.511 165.75 106.828V48.9241C165.75 47.2407 164.385 45.8761 162.702 45.8761Z\" fill=\"#E9B041\"/>\n<path d=\"M45.7487 57.0608H42V97.3888H45.7487V57.0608Z\" fill=\"#CACACA\"/>\n<path d=\"M170.092 57.0608H165.657V97.3888H170.092V57.0608Z\" fill=\"#CACACA\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"36\" font-weight=\"500\" letter-spacing=\"0em\"><tspan x=\"75.6309\" y=\"79.3047\">#val0</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"18\" letter-spacing=\"0em\"><tspan x=\"89\" y=\"98.6523\">XXXXX</tspan></text>\n<rect x=\"46\" y=\"46\" width=\"23\" height=\"64\" fill=\"#D76D2D\"/>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"29.0869\" y=\"30.7852\">Band1</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"121.034\" y=\"30.7852\">Mult</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"157.216\" y=\"30.7852\">Volt</tspan></text>\n<text fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"monospace\" font-size=\"14\" letter-spacing=\"0em\"><tspan x=\"76.0869\" y=\"30.7852\">Band2</tspan></text>\n<line x1=\"46.5\" y1=\"39.0828\" x2=\"46.5\" y2=\"33\" stroke=\"black\"/>\n<line x1=\"95.5\" y1=\"39.0828\" x2=\"95.5\" y2=\"33\" stroke=\"black\"/>\n<line x1=\"135.5\" y1=\"39.0828\" x2=\"135.5\" y2=\"33\" stroke=\"black\"/>\n<line x1=\"164.5\" y1=\"39.0828\" x2=\"164.5\" y2=\"33\" stroke=\"black\"/>\n<line x1=\"86.5\" y1=\"46.0828\" x2=\"86.5\" y2=\"40\" stroke=\"black\"/>\n<line x1=\"127.5\" y1=\"46\" x2=\"127.5\" y2=\"39\" stroke=\"black\"/>\n<line x1=\"106.5\" y1=\"46.0828\" x2=\"106.5\" y2=\"40\" stroke=\"black\"/>\n<line x1=\"148.5\" y1=\"46.0828\" x2=\"148.5\" y2=\"40\" stroke=\"black\"/>\n<line x1=\"46\" y1=\"39.5\" x2=\"87\" y2=\"39.5\" stroke=\"black\"/>\n<line x1=\"148\" y1=\"39.5\" x2=\"165\" y2=\"39.5\" stroke=\"black\"/>\n<line x1=\"95\" y1=\"39.5\" x2=\"107\" y2=\"39.5\" stroke=\"black\"/>\n<line x1=\"128\" y1=\"39.5\" x2=\"136\" y2=\"39.5\" stroke=\"black\"/>\n</svg>\n";
   }

   public final void initBands() {
      // The four bands are built in this order, and calculate and createImage depend on it: index
      // 0 is the first digit, 1 the second digit, 2 the multiplier and 3 the voltage.
      this.bands = new ColorBand[]{
              new ColorBand(R.string.band1, 4, super.band1Labels),
              new ColorBand(R.string.band2, 7, super.band2Labels),
              new ColorBand(R.string.multiplier, 5, this.digits),
              new ColorBand(R.string.voltage, 3, this.codes)
      };
      this.cellsPerBand = 10;
   }

   @Override
   public final Result calculate() {
      ColorBand[] bands = this.bands;
      // Two significant digits from the first two bands
      int value = bands[0].selectedIndex * 10 + bands[1].selectedIndex;
      // The multiplier comes from the base class's multipliers table, looked up by the multiplier
      // band's selected position. That position therefore has to stay within that table's length.
      double multiplier = super.multipliers[bands[2].selectedIndex];
      StringBuilder text = new StringBuilder();
      // The product is a double, so large multipliers fit. Formatting happens after
      // the product is taken.
      String formatted = ValueFormatter.format(multiplier * value);
      // The voltage index reads the same position that selected the code label. With index 5 the
      // band shows "J" and the text ends in " 6.3V".
      int voltageIndex = this.bands[3].selectedIndex;
      text.append(formatted + " " + this.voltages[voltageIndex]);
      // The error text comes from seriesWarning, which receives the tolerance prefix and the
      // two-digit value. For selections 4 and 7, that value is 47.
      return new Result(text.toString(), this.seriesWarning("±10% ", value));
   }

   @Override
   public final SVG createImage() throws SVGParseException {
      StringBuilder builder = new StringBuilder();

      // The band labels are joined in band order with no separator, giving the marking string
      // printed on the capacitor body.
      for(ColorBand band : this.bands) {
         String label = band.getLabel();
         builder.append(label);
      }

      // themedSource picks one of the two templates, which differ only in text and stroke colours.
      String svg = this.themedSource(this.darkSvg, this.lightSvg);
      String value = builder.toString();
      // Put the band codes into the label printed on the capacitor
      svg = StringUtils.replace(svg, "#val0", value);
      // Parsing runs after the substitution, so a label containing XML-special characters can make
      // this call throw SVGParseException.
      SVG image = SVG.getFromString(svg);
      return image;
   }

   @Override
   public final void setRange(int selection) {
      this.rangeIndex = selection;
      // This replaces the bands array with new ColorBand objects. Selections held by the previous
      // band objects are no longer read by calculate or createImage.
      this.initBands();
   }
}
