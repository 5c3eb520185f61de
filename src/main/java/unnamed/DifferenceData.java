/*
 * Fills the differences table at class load: ten points per level, 80 apart along one row.
 */
package unnamed;

/**
 * Placeholder positions: the real ones belong to the level pictures, which this project does not
 * have. Groups of four values (lvl, x, y, r), one a row of the differences table, the row id being
 * the group's index. Groups 0 to 1999 are ten differences in each of levels 1 to 200; group 2000
 * stays all zeros, a level 0 that no level counts.
 */
public abstract class DifferenceData {
    /**
     * 8004 is 2001 groups of four; group 2000 is never written, so it keeps Java's default zeros.
     */
    public static final int[] entries = new int[8004];

    static {
        for (int i = 0; i < 2000; i++) {
            // Group 23, for instance, gives level 3, x 40+80*3=280, y 300, r 15.
            entries[4 * i] = i / 10 + 1;
            entries[4 * i + 1] = 40 + 80 * (i % 10);
            entries[4 * i + 2] = 300;
            entries[4 * i + 3] = 15;
        }
    }
}
