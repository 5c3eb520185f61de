/*
 * Holds a shared integer constant that a static initializer sets to zero.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger(Defaults.class.getName());
    }
}
