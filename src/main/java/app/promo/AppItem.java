/*
 * Builds one entry of a promotional app list from an integer type code. An entry is either a
 * category header or an app with a title, store URL, icon and description. The constructor maps
 * the code through a switch on type minus one and fills in resource ids, and callers read the
 * public fields afterwards. Headers set only categoryRes and found, while app entries also set
 * iconRes and descriptionRes and leave found false.
 */
package app.promo;

import android.content.Context;

import com.algosoftware.elementscodecalc.R;

public final class AppItem {
    /**
     * Category string resource id; null only for type codes outside the switch, since every header
     * and app case sets it.
     */
    public final Integer categoryRes;
    public final Integer descriptionRes;
    /**
     * Drawable id for app entries; null for headers and unknown codes, so a null value marks a
     * non-app entry.
     */
    public final Integer iconRes;
    public String title;
    public String url;
    /**
     * True only for the four header codes 1 to 4; app codes and unknown codes leave it at the
     * default false.
     */
    public boolean found;

    /**
     * Codes 1 to 4 give headers and 5 to 17 give apps; anything else leaves every resource id null
     * and both strings empty.
     */
    public AppItem(int type, Context context) {
        // Strings start empty so header and unknown codes never leave title or url null.
        title = "";
        url = "";
        // Locals collect the values because each final field may be assigned only once, after the
        // switch has picked a branch.
        Integer categoryRes = null;
        Integer iconRes = null;
        Integer descriptionRes = null;

        // Subtracting one makes code 1 hit case 0. For example, type 5 reaches case 4, the first
        // app under ourAppsPro, and type 18 falls to default.
        switch (type - 1) {
            // Category headers
            case 0:
                categoryRes = R.string.ourAppsPro;
                found = true;
                break;

            case 1:
                categoryRes = R.string.ourAppsElec;
                found = true;
                break;

            case 2:
                categoryRes = R.string.ourAppsMath;
                found = true;
                break;

            case 3:
                categoryRes = R.string.ourAppsProg;
                found = true;
                break;

            // Apps
            case 4:
                categoryRes = R.string.ourAppsPro;
                iconRes = R.drawable.app_electroniccalcpro;
                descriptionRes = R.string.appElectronicCircuitsCalcProDesc;
                title = "Electronic Circuits Calc Pro";
                url = "https://play.google.com/store/apps/details?id=com.demostudio.electroniccalc.pro";
                break;

            case 5:
                categoryRes = R.string.ourAppsPro;
                iconRes = R.drawable.app_colorcodecalcpro;
                descriptionRes = R.string.appElectronicComponentCodesProDesc;
                title = "Electronic Component Codes Pro";
                url = "https://play.google.com/store/apps/details?id=com.demostudio.codecalcpro";
                break;

            case 6:
                categoryRes = R.string.ourAppsPro;
                iconRes = R.drawable.app_arduinopro;
                descriptionRes = R.string.appArduinoProgrammingProDesc;
                title = "Arduino Programming Pro";
                url = "https://play.google.com/store/apps/details?id=com.demostudio.arduinoprogrammingpro";
                break;

            case 7:
                categoryRes = R.string.ourAppsPro;
                iconRes = R.drawable.app_linearalgebrapro;
                descriptionRes = R.string.appLinearAlgebraSolverProDesc;
                title = "Linear Algebra Solver Pro";
                url = "https://play.google.com/store/apps/details?id=com.demostudio.linearalgebrapro";
                break;

            case 8:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_electroniccalclite;
                descriptionRes = R.string.appElectronicCircuitsCalcDesc;
                title = "Electronic Circuits Calculator";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.calculators";
                break;

            case 9:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_colorcodecalc;
                descriptionRes = R.string.appElectronicComponentCodesDesc;
                title = "Electronic Component Codes";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.elementscodecalc";
                break;

            case 10:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_arduinoexamples;
                descriptionRes = R.string.appArduinoProgrammingTutorialDesc;
                title = "Arduino Programming Tutorial";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.arduinoexamples";
                break;

            case 11:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_arduinomodules;
                descriptionRes = R.string.appArduinoModulesDesc;
                title = "Arduino Modules";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.arduinomodules";
                break;

            case 12:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_ledtool;
                descriptionRes = R.string.appLEDToolsDesc;
                title = "LED Tools";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.ledtool";
                break;

            case 13:
                categoryRes = R.string.ourAppsElec;
                iconRes = R.drawable.app_resistorcolorcode;
                descriptionRes = R.string.appResistorColorCodeCalculatorDesc;
                title = "Resistor color code calculator";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.resistorcolorcode";
                break;

            case 14:
                categoryRes = R.string.ourAppsMath;
                iconRes = R.drawable.app_linearalgebra;
                descriptionRes = R.string.appLinearAlgebraSolverDesc;
                title = "Linear Algebra Solver";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.matrix";
                break;

            case 15:
                categoryRes = R.string.ourAppsMath;
                iconRes = R.drawable.app_mathsolver;
                descriptionRes = R.string.appMathSolverDesc;
                title = "Math Solver";
                url = "https://play.google.com/store/apps/details?id=com.demostudio.mathsolver";
                break;

            case 16:
                categoryRes = R.string.ourAppsProg;
                iconRes = R.drawable.app_learnc;
                descriptionRes = R.string.appCProgrammingTutorialDesc;
                title = "C Programming Tutorial";
                url = "https://play.google.com/store/apps/details?id=com.sampledev.learnc";
                break;

            // Unknown codes, including 0 and negatives, keep every field at its initial value.
            default:
                break;
        }

        // Assigned after the switch so every path, default included, sets each final field exactly
        // once.
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
        this.categoryRes = categoryRes;
    }
}
