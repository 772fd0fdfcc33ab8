package band;

/**
 * One band of a calculator: its title, the label of each cell (by colour or digit index, null for
 * cells with no meaning) and the selected cell.
 */
public final class ColorBand {
    public int titleRes;
    public String[] labels;
    public int selectedIndex;

    public ColorBand(int titleRes, int selectedIndex, String[] labels) {
        this.titleRes = titleRes;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
    }

    /** The label of the selected cell. */
    public String getLabel() {
        return labels[selectedIndex];
    }
}
