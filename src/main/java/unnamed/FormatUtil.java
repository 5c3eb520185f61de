package unnamed;

/**
 * Holds the statics that build the score text and size EnumSwitchMaps' arrays.
 */
public abstract class FormatUtil {

    /**
     * Joins the two, for example "3" and "/10" give "3/10".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Returns an array of exactly count entries; its callers read only the length.
     */
    public static Object[] values(int count) {
        return new Object[count];
    }
}
