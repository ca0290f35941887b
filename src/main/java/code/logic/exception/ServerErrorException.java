/*
 * Checked exception wrapping the cause of a server-side failure.
 */
package code.logic.exception;

public class ServerErrorException extends Exception {
    public ServerErrorException(Throwable throwable) {
        super(throwable);
    }
}
