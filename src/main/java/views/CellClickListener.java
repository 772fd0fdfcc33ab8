package views;

/** Told when a labeled cell of the band table is tapped. */
public interface CellClickListener
{
    void onCellClick(int band, int index);
}
