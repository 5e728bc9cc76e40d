/*
 * Bundles the state that code tracking foreground work shares: specs by id, the set of tracked
 * specs and a constraints tracker, all created empty. The WorkManagerImpl passed in is the way to
 * its WorkProcessor. Nothing here locks by itself; callers synchronize on lock.
 */
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.WorkSpec;
import work.WorkConstraintsTracker;
import work.WorkManagerImpl;

/**
 * The foreground dispatcher: the work specs it tracks, guarded by lock, and their constraints
 * tracker.
 */
public final class SystemForegroundDispatcher {
    public final WorkManagerImpl workManager;
    /**
     * This is only a monitor object. HashMap and HashSet do no locking of their own.
     */
    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecsById = new HashMap<>();
    public final Set<WorkSpec> trackedWorkSpecs = new HashSet<>();
    public final WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker();

    public SystemForegroundDispatcher(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }
}
