/*
 * Holds only the collection most recently passed to update. Each call replaces the set rather than
 * adding to it, so an empty collection stops all tracking.
 */
package work;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import model.WorkSpec;

/**
 * Tracks the constraints of the given work specs.
 */
public final class WorkConstraintsTracker {
    public final Set<WorkSpec> tracked = new HashSet<>();

    /**
     * Replaces the tracked specs with specs.
     */
    public void update(Collection<WorkSpec> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }
}
