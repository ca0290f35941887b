/*
 * Maps a caught throwable to a message for the user: network and server exceptions get fixed
 * texts, and every other case uses DefaultErrorBundle's message.
 */
package code.app.exception;

import code.logic.exception.DefaultErrorBundle;
import code.logic.exception.NetworkErrorException;
import code.logic.exception.ServerErrorException;

/**
 * App error bundle.
 */
public class AppErrorBundle extends DefaultErrorBundle {

    public AppErrorBundle(Throwable exception) {
        super(exception);
    }

    @Override
    public String getErrorMessage() {
        Throwable exception = getException();
        if (exception instanceof NetworkErrorException) {
            return "Connection error. Please turn on your wifi or cellular data.";
        }
        if (exception instanceof ServerErrorException) {
            return "Could not connect to server";
        }

        // A null exception fails both instanceof checks and ends up here as well.
        return super.getErrorMessage();
    }

    /**
     * Same as calling the constructor; it exists as a readable static entry point.
     */
    public static AppErrorBundle forError(Throwable throwable) {
        return new AppErrorBundle(throwable);
    }
}
