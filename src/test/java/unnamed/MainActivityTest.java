/*
 * Starts the activity and checks that the coin view shows the seeded balance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSeededCoins() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 10 is the seeded value of settings row 3, which onCreate shows.
        assertEquals("10", ((TextView) activity.findViewById(R.id.coin)).getText().toString());
    }
}
