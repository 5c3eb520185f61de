/*
 * Opens the game's database at version 1 on start, gives the helper its score and coin views, then
 * shows the balance.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: opens the game's database and shows the coin balance, settings row 3.
 */
public class MainActivity extends Activity {
    public DifferenceDbHelper mDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mDbHelper = new DifferenceDbHelper(this, "differences.db", null, 1);
        // The helper updates these views itself, so they are set before anything calls its
        // updating methods.
        mDbHelper.mScoreView = findViewById(R.id.score);
        mDbHelper.mCoinView = findViewById(R.id.coin);
        mDbHelper.mCoinView.setText(String.valueOf(mDbHelper.getShowRate()));
    }
}
