/*
 * Checked exception wrapping the cause of a database failure for callers to catch.
 */
package code.logic.exception;

public class DatabaseErrorException extends Exception {
    public DatabaseErrorException(Throwable throwable) {
        super(throwable);
    }
}
