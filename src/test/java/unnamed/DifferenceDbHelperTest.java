/*
 * Drives the database helper through a started activity and checks what it seeds, what it writes
 * to the database and to the score and coin views, that an upgrade keeps found rows, and that its
 * queries close their cursors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DifferenceDbHelperTest {
    private MainActivity activity;
    private DifferenceDbHelper db;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = activity.mDbHelper;
    }

    private long count(String table, String where) {
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), table, where);
    }

    /**
     * Reads show_rate of one settings row; longForQuery throws SQLiteDoneException when that row
     * is missing.
     */
    private long setting(int id) {
        return DatabaseUtils.longForQuery(db.getReadableDatabase(),
                "select show_rate from settings where id=?", new String[] {String.valueOf(id)});
    }

    @Test
    public void creationSeedsSettingsDifferencesAndHints() {
        assertEquals(1, setting(0));
        assertEquals(2, setting(1));
        assertEquals(0, setting(2));
        assertEquals(10, setting(3));
        // 2001 rows: ten for each of 200 levels plus the all-zero level 0 row, all unfound with
        // hint 20000.
        assertEquals(2001, count("differences", "finded=0 AND hint=20000"));
        // The between clause leaves out level 0, so 200 groups of exactly ten are expected.
        Cursor levels = db.getReadableDatabase().rawQuery(
                "select count(*) from differences where lvl between 1 and 200 group by lvl", null);
        assertEquals(200, levels.getCount());
        while (levels.moveToNext()) {
            assertEquals(10, levels.getInt(0));
        }
        levels.close();
        assertEquals(200, count("hiddenhints", "finded=0"));
    }

    @Test
    public void markFindedShowsTheLevelScore() {
        // Ids 0 and 9 are both level 1, so the score counts up; marking 0 again leaves it at 2,
        // and id 10 shows level 2's own score.
        db.mark_finded(0);
        assertEquals("1/10", db.mScoreView.getText().toString());
        db.mark_finded(9);
        assertEquals("2/10", db.mScoreView.getText().toString());
        db.mark_finded(0);
        assertEquals("2/10", db.mScoreView.getText().toString());
        db.mark_finded(10);
        assertEquals("1/10", db.mScoreView.getText().toString());
        // Ids run 0 to 2000, so 2001 selects no row and reading it throws.
        assertThrows(CursorIndexOutOfBoundsException.class, () -> db.mark_finded(2001));
    }

    @Test
    public void countFoundCountsAcrossLevels() {
        assertEquals(0, db.count_found());
        db.mark_finded(3);
        // Ids 3 and 1999 lie in levels 1 and 200; the count spans all levels.
        db.mark_finded(1999);
        assertEquals(2, db.count_found());
    }

    @Test
    public void unlockChangesAndShowsCoins() {
        db.give_show_rate_when_unlock(5);
        // The seeded 10 plus 5; then 15 minus 12 leaves 3, in the row and on screen.
        assertEquals(15, db.getShowRate());
        assertEquals("15", db.mCoinView.getText().toString());
        db.give_show_rate_when_unlock(-12);
        assertEquals(3, setting(3));
        assertEquals("3", db.mCoinView.getText().toString());
    }

    @Test
    public void interstitialCounterRisesOrIsInserted() {
        db.count_and_set_interstitial_show_rate();
        // Seeded 2 rises to 3; with row 1 deleted, the call inserts it with 1.
        assertEquals(3, setting(1));
        db.getWritableDatabase().delete("settings", "id=?", new String[] {"1"});
        db.count_and_set_interstitial_show_rate();
        assertEquals(1, setting(1));
    }

    @Test
    public void upgradeKeepsFoundRows() {
        db.mark_finded(42);
        // The helper is closed so the version 2 helper opens the file anew and runs its upgrade,
        // after which the found row must still count.
        db.close();
        DifferenceDbHelper upgraded = new DifferenceDbHelper(activity, "differences.db", null, 2);
        SQLiteDatabase opened = upgraded.getReadableDatabase();
        assertEquals(2, opened.getVersion());
        assertEquals(1, upgraded.count_found());
        upgraded.close();
    }

    @Test
    public void countersAndCountsCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        DifferenceDbHelper helper = new DifferenceDbHelper(activity, "differences.db",
                (database, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, 1);
        helper.count_and_set_interstitial_show_rate();
        helper.count_found();
        helper.getShowRate();
        // One cursor per call, each closed by the time the call returns.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
        helper.close();
    }
}
