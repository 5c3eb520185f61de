/*
 * Makes fresh all-null arrays of a given size; a negative count throws NegativeArraySizeException.
 */
package unnamed;

/**
 * Holds the static that sizes EnumSwitchMaps' arrays.
 */
public abstract class FormatUtil {

    /**
     * Returns an array of exactly count entries; its callers read only the length.
     */
    public static Object[] values(int count) {
        return new Object[count];
    }
}
