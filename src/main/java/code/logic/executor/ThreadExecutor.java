/*
 * Marker type for an Executor that adds no methods of its own.
 */
package code.logic.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
