/*
 * Keeps the game's state in an SQLite database with three tables: a settings table of numbered
 * counters, a differences table of points per level with a found flag, and a hiddenhints table.
 * onCreate builds and seeds all three once, copying differences from DifferenceData.entries and
 * hints from hiddenhint_arr in groups of four. The other methods read or update those rows. Two of
 * them also write the result into a TextView, which the caller must first assign to mScoreView or
 * mCoinView.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

public final class DifferenceDbHelper extends SQLiteOpenHelper {

        // Hidden hints: groups of four values (lvl, x, y, r)
        public static final int[] hiddenhint_arr = {1, 483, 66, 15, 2, 672, 282, 15, 3, 682, 443, 15, 4, 532, 326, 15, 5, 33, 111, 15, 6,
            448, 65, 15, 7, 455, 157, 15, 8, 159, 396, 15, 9, 567, 383, 15, 10, 303, 406, 15, 11, 286, 189, 15, 12, 498,
            250, 15, 13, 750, 214, 15, 14, 509, 398, 15, 15, 365, 456, 15, 16, 706, 434, 15, 17, 629, 255, 15, 18, 529,
            410, 15, 19, 398, 162, 15, 20, 225, 245, 15, 21, 253, 506, 15, 22, 455, 217, 15, 23, 207, 293, 15, 24, 670,
            372, 15, 25, 434, 360, 15, 26, 104, 385, 15, 27, 117, 351, 15, 28, 734, 285, 15, 29, 236, 265, 15, 30, 600,
            200, 15, 31, 710, 157, 15, 32, 661, 415, 15, 33, 207, 331, 15, 34, 345, 425, 15, 35, 540, 198, 15, 36, 742,
            292, 15, 37, 218, 395, 15, 38, 134, 137, 15, 39, 693, 308, 15, 40, 504, 402, 15, 41, 763, 461, 15, 42, 751,
            318, 15, 43, 384, 428, 15, 44, 43, 182, 15, 45, 462, 247, 15, 46, 402, 301, 15, 47, 597, 451, 15, 48, 235,
            322, 15, 49, 316, 209, 15, 50, 13, 147, 15, 51, 394, 461, 15, 52, 715, 401, 15, 53, 369, 211, 15, 54, 495,
            296, 15, 55, 140, 212, 15, 56, 338, 423, 15, 57, 594, 585, 15, 58, 436, 200, 15, 59, 329, 296, 15, 60, 784,
            173, 15, 61, 418, 570, 15, 62, 144, 254, 15, 63, 405, 301, 15, 64, 461, 386, 15, 65, 665, 440, 15, 66, 100,
            366, 15, 67, 747, 148, 15, 68, 430, 546, 15, 69, 142, 339, 15, 70, 773, 152, 15, 71, 760, 315, 15, 72, 524,
            198, 15, 73, 577, 118, 15, 74, 384, 217, 15, 75, 468, 277, 15, 76, 328, 360, 15, 77, 528, 420, 15, 78, 709,
            273, 15, 79, 508, 380, 15, 80, 398, 59, 15, 81, 629, 194, 15, 82, 488, 438, 15, 83, 356, 207, 15, 84, 383,
            330, 15, 85, 786, 328, 15, 86, 778, 211, 15, 87, 435, 579, 15, 88, 117, 393, 15, 89, 218, 475, 15, 90, 681,
            531, 15, 91, 239, 236, 15, 92, 265, 336, 15, 93, 238, 217, 15, 94, 584, 458, 15, 95, 397, 107, 15, 96, 388,
            304, 15, 97, 104, 279, 15, 98, 619, 378, 15, 99, 761, 329, 15, 100, 389, 232, 15, 101, 665, 535, 15, 102,
            377, 373, 15, 103, 423, 451, 15, 104, 359, 519, 15, 105, 36, 523, 15, 106, 785, 332, 15, 107, 357, 99, 15,
            108, 423, 430, 15, 109, 360, 216, 15, 110, 770, 480, 15, 111, 493, 26, 15, 112, 489, 364, 15, 113, 361, 474,
            15, 114, 746, 200, 15, 115, 413, 361, 15, 116, 65, 239, 15, 117, 292, 262, 15, 118, 678, 440, 15, 119, 579,
            143, 15, 120, 347, 111, 15, 121, 429, 350, 15, 122, 98, 122, 15, 123, 222, 421, 15, 124, 169, 340, 15, 125,
            421, 312, 15, 126, 250, 405, 15, 127, 199, 267, 15, 128, 246, 199, 15, 129, 570, 369, 15, 130, 579, 496, 15,
            131, 401, 302, 15, 132, 315, 337, 15, 133, 650, 275, 15, 134, 422, 286, 15, 135, 684, 378, 15, 136, 439,
            356, 15, 137, 428, 213, 15, 138, 669, 377, 15, 139, 287, 407, 15, 140, 286, 304, 15, 141, 653, 110, 15, 142,
            294, 303, 15, 143, 72, 241, 15, 144, 597, 503, 15, 145, 244, 162, 15, 146, 497, 381, 15, 147, 156, 253, 15,
            148, 652, 486, 15, 149, 461, 423, 15, 150, 405, 301, 15, 151, 554, 261, 15, 152, 517, 334, 15, 153, 555,
            329, 15, 154, 763, 186, 15, 155, 561, 107, 15, 156, 189, 529, 15, 157, 29, 456, 15, 158, 511, 233, 15, 159,
            151, 194, 15, 160, 634, 357, 15, 161, 698, 510, 15, 162, 483, 417, 15, 163, 515, 328, 15, 164, 346, 274, 15,
            165, 561, 227, 15, 166, 262, 193, 15, 167, 539, 433, 15, 168, 384, 289, 15, 169, 614, 240, 15, 170, 613,
            389, 15, 171, 536, 342, 15, 172, 497, 354, 15, 173, 327, 230, 15, 174, 363, 415, 15, 175, 629, 116, 15, 176,
            676, 399, 15, 177, 113, 419, 15, 178, 614, 507, 15, 179, 493, 86, 15, 180, 194, 258, 15, 181, 585, 322, 15,
            182, 379, 553, 15, 183, 505, 206, 15, 184, 505, 187, 15, 185, 193, 405, 15, 186, 408, 150, 15, 187, 424,
            359, 15, 188, 588, 232, 15, 189, 405, 350, 15, 190, 400, 302, 15, 191, 148, 508, 15, 192, 766, 300, 15, 193,
            336, 274, 15, 194, 242, 277, 15, 195, 569, 81, 15, 196, 474, 329, 15, 197, 618, 289, 15, 198, 637, 309, 15,
            199, 387, 285, 15, 200, 401, 302, 15};
    /**
     * Must be set by the caller before mark_finded, which writes the level's "found/10" text into
     * it.
     */
    public TextView mScoreView;
    /**
     * Must be set by the caller before give_show_rate_when_unlock, which writes the new value of
     * settings row 3 into it.
     */
    public TextView mCoinView;

        /**
         * Increments show_rate in settings row 1, so a stored 2 becomes 3. If that row is missing,
         * it is inserted with show_rate 1, and the call counts as the first.
         */
        public final void count_and_set_interstitial_show_rate() {

                                SQLiteDatabase db = getWritableDatabase();

                                // onCreate seeds row 1 with 2, so the insert branch runs only if
                                // that row has been removed.
                                Cursor cursor = db.rawQuery("select show_rate from settings where id='1'",null);
                                if (cursor.moveToFirst()) {

                                        int show_rate= cursor.getInt(0);

                                        //UPDATE
                                        ContentValues cv = new ContentValues();

                                        // ContentValues holds the number as text, and the column's
                                        // integer affinity makes SQLite store it as an integer
                                        // again.
                                        cv.put("show_rate", String.valueOf(show_rate+1));
                                        String[] args = {"1"};

                                        db.update("settings", cv, "id=?", args);
                                }
                                else
                                {
                                        db.execSQL("INSERT INTO settings VALUES('1','1');");
                                }
                                cursor.close();
                                

                        }

        /**
         * Adds new_val to show_rate in settings row 3 and shows the sum in mCoinView. For example,
         * a stored 10 plus new_val 5 writes 15 and displays "15"; a negative new_val lowers the
         * value.
         */
        public final void give_show_rate_when_unlock(int new_val) {

                                SQLiteDatabase db = getWritableDatabase();

                                // getShowRate returns 0 if row 3 is absent. In that case the
                                // update below changes no row, but the view still shows new_val.
                                int show_rate=getShowRate();

                                show_rate+=new_val;

                                ContentValues cv = new ContentValues();
                                cv.put("show_rate", String.valueOf(show_rate));
                                String[] args = {"3"};

								db.update("settings", cv, "id=?", args);


								// mCoinView must be assigned first, or this line throws a
								// NullPointerException.
								mCoinView.setText(String.valueOf(show_rate));
                        }

        /**
         * SQLiteOpenHelper runs this once, when the database file is first created on the first
         * get of a readable or writable database.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {//When DB created - load static hints in it

                                db.execSQL("create table settings (id integer primary key autoincrement,"+
                                                                  "show_rate integer);");
                                                                  
                                // Seeds settings ids 0 to 3. Id 1 is the counter raised by
                                // count_and_set_interstitial_show_rate, and id 3 is the value read
                                // by getShowRate and changed by give_show_rate_when_unlock.
                                db.execSQL("INSERT INTO settings VALUES('0','1');");
                                db.execSQL("INSERT INTO settings VALUES('1','2');");
                                db.execSQL("INSERT INTO settings VALUES('2','0');");
                                db.execSQL("INSERT INTO settings VALUES('3','10');");
                                // Each difference row takes its id, level, x, y and r from the
                                // source data, starts with finded 0 and gets hint 20000.
                                db.execSQL("create table differences (id integer primary key autoincrement,"+
                                                                  "lvl integer,"+
                                                                  "x integer,"+
                                                                  "y integer,"+
                                                                  "r integer,"+
                                                                  "finded integer,"+
                                                                  "hint integer);");

                                // hiddenhints has no id column, so its rows are told apart only by
                                // their values.
                                db.execSQL("create table hiddenhints (lvl integer,"+
                                                                  "x integer,"+
                                                                  "y integer,"+
                                                                  "r integer,"+
                                                                  "finded integer);");

                                int id=0;
                                int offset=0;
                                // Needs at least 8004 elements, because the last pass reads
                                // entries[8000] through entries[8003].
                                int[] entries = DifferenceData.entries;

								// The do-while steps offset by 4 while it stays below 8003, so it
								// runs for offsets 0, 4, ... 8000. That gives 2001 rows with ids 0
								// to 2000.
								do
								{
                                        db.execSQL("INSERT INTO differences VALUES('"+String.valueOf(id)+"','"+String.valueOf(entries[offset])+"','"+String.valueOf(entries[offset+1])+"','"+String.valueOf(entries[offset+2])+"','"+String.valueOf(entries[offset+3])+"','0',20000);");
                                        offset=offset+4;
                                        id++;
								}while(8003>offset);

                                offset=0;


								// Offsets 0, 4, ... 796 pass the 799 check, so 200 groups are
								// inserted, reading hiddenhint_arr up to index 799.
								do
									{
                                        db.execSQL("INSERT INTO hiddenhints VALUES('"+String.valueOf(hiddenhint_arr[offset])+"','"+String.valueOf(hiddenhint_arr[offset+1])+"','"+String.valueOf(hiddenhint_arr[offset+2])+"','"+String.valueOf(hiddenhint_arr[offset+3])+"','0');");
										offset=offset+4;

									}while(799>offset);
                               
                }

        /**
         * Counts differences rows with finded 1 across every level. getCount is read only after
         * moveToFirst succeeds, so an empty result returns 0.
         */
        public final int count_found() {
            int found_count=0;
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("select id from differences where finded='1'",null);
			if (cursor.moveToFirst())
			{
			    found_count = cursor.getCount();
			}
			cursor.close();
			 return found_count;
        }

		/**
		 * Returns the number of found differences in lvl_num as a display string; for example,
		 * three found rows in level 4 give "3".
		 */
		public final String count_found_in_level(int lvl_num) {
            
            SQLiteDatabase db = getReadableDatabase();
            return String.valueOf(DatabaseUtils.queryNumEntries(db,"differences","lvl=? AND finded=?", new String[]{String.valueOf(lvl_num), "1"}));
			

		}

        /**
         * Returns show_rate from settings row 3, or 0 when that row is missing.
         */
        public final int getShowRate() {

			int show_rate=0;
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.rawQuery("select show_rate from settings where id='3'",null);
			if (cursor.moveToFirst())
			{
			    show_rate= cursor.getInt(0);
			}
			cursor.close();
			 return show_rate;
        }


        /**
         * Sets finded to 1 on the row whose id is diff_id, then looks up that row's level and
         * writes the level's found count over 10 into mScoreView. Marking the same id twice leaves
         * the count unchanged.
         */
        public final void mark_finded(int diff_id) {

                                SQLiteDatabase db = getWritableDatabase();
                                    ContentValues cv = new ContentValues();
                                    cv.put("finded", "1");
                                    String[] args = {String.valueOf(diff_id)};
                                    db.update("differences", cv, "id=?", args);

                                    // The row's level is queried after the update. diff_id must
                                    // name an existing row, because getInt below reads the first
                                    // row of this cursor and an empty cursor has none.
                                    Cursor cursor = db.rawQuery("select lvl from differences where id='"+String.valueOf(diff_id)+"'",null);
									cursor.moveToFirst();

									final int finded_lvl = cursor.getInt(0);
									cursor.close();
									
									// For example, three found in the level shows "3/10".
									mScoreView.setText(count_found_in_level(finded_lvl) + "/10");
									


                        }

        /**
         * A version change leaves existing tables and rows as they are, so changes to onCreate's
         * seed data reach only newly created databases.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        /**
         * Passes the file name, cursor factory and schema version to SQLiteOpenHelper; no database
         * is opened until a method asks for one.
         */
        public DifferenceDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version) {
                super(context, name, factory, version);
        }

}
