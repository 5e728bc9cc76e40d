/*
 * Holds the single WorkSpec it was built with.
 */
package work;

import model.WorkSpec;

/**
 * Runs one work spec.
 */
public final class WorkerWrapper {
    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
