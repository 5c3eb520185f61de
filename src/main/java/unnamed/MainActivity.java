package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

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
        mDbHelper.mScoreView = (TextView) findViewById(R.id.score);
        mDbHelper.mCoinView = (TextView) findViewById(R.id.coin);
        mDbHelper.mCoinView.setText(String.valueOf(mDbHelper.getShowRate()));
    }
}
