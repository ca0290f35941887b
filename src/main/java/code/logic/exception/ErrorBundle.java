/*
 * Pairs a failure's throwable with a message text describing it.
 */
package code.logic.exception;

public interface ErrorBundle {

    Throwable getException();

    String getErrorMessage();
}
