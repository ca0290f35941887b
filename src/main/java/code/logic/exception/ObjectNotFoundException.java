/*
 * Checked exception carrying a message when a looked-up object is absent.
 */
package code.logic.exception;

public class ObjectNotFoundException extends Exception {
    public ObjectNotFoundException(String string) {
        super(string);
    }
}
