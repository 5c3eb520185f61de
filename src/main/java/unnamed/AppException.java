/*
 * A checked exception that carries only the message passed to its constructor.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException(String msg) {
        super(msg);
    }
}
