package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class TaskRunner {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public Executor getExecutor() {
        return EXECUTOR;
    }
}
