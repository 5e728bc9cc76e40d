/*
 * Carries the WorkProcessor passed in and has no other state.
 */
package work;

public final class WorkManagerImpl {
    public final WorkProcessor processor;

    public WorkManagerImpl(WorkProcessor processor) {
        this.processor = processor;
    }
}
