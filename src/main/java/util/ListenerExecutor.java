package util;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the thread that hands it over.
 */
public final class ListenerExecutor implements Executor {
    public final int kind;

    public ListenerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
