/*
 * Checked network-failure exception, built either from a cause or from a plain message.
 */
package code.logic.exception;

public class NetworkErrorException extends Exception {
    public NetworkErrorException(Throwable throwable) {
        super(throwable);
    }
    public NetworkErrorException(String message) {
        super(message);
    }
}
