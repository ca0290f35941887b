package code.logic.exception;

/**
 * Wraps an exception; the message shown is the exception's own, or a generic one when it has
 * none.
 */
public class DefaultErrorBundle implements ErrorBundle {
    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Throwable exception;

    public DefaultErrorBundle(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public Throwable getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        // A null exception and one without a message both yield "Unknown error", so callers never
        // receive null here.
        return (exception != null && exception.getMessage() != null) ? exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
