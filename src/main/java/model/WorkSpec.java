/*
 * Holds a work id and its constraint names. needsTracking is true exactly when the set is
 * non-empty, so a spec built with Set.of() is never tracked. equals and hashCode are Object's, so
 * sets and maps compare specs by identity.
 */
package model;

import java.util.Set;

/**
 * A work's id and the constraints it runs under.
 */
public final class WorkSpec {
    public final String id;
    public final Set<String> constraints;

    public WorkSpec(String id, Set<String> constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /**
     * Work with constraints is tracked while it runs in the foreground.
     */
    public boolean needsTracking() {
        return !constraints.isEmpty();
    }
}
