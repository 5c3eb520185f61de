/*
 * Checks that three static int arrays hold exactly the listed values in order, so any change to an
 * entry fails.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class EnumSwitchMapsTest {

    @Test
    public void mapsHoldTheirOrdinals() {
        assertArrayEquals(new int[] {0, 2, 1}, EnumSwitchMaps.ordinalMapOfThree);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, EnumSwitchMaps.ordinalMapOfFive);
        assertArrayEquals(new int[] {1, 2, 0, 4, 3}, EnumSwitchMaps.secondOrdinalMapOfFive);
    }
}
