package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.WorkSpec;
import work.WorkConstraintsTracker;
import work.WorkManagerImpl;

/**
 * The foreground dispatcher: the work specs it tracks, guarded by c, and their constraints
 * tracker.
 */
public final class a_2 {
    public final WorkManagerImpl a;
    public final Object c = new Object();
    public final Map<String, WorkSpec> f = new HashMap<>();
    public final Set<WorkSpec> g = new HashSet<>();
    public final WorkConstraintsTracker h = new WorkConstraintsTracker();

    public a_2(WorkManagerImpl workManager) {
        this.a = workManager;
    }
}
