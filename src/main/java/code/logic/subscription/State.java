package code.logic.subscription;

/**
 * A state is an IntEnum to tell what happened to repository connected to its index.
 */

public interface State {

    /**
     * Must be unique per state, because it is used as a repository key.
     */
    int toInt();

    /**
     * Maps an int back to a state; how unknown values are handled is left to the implementation.
     */
    State fromInt(int value);

}
