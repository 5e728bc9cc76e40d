/*
 * Reads a spec's id. A null spec throws NullPointerException.
 */
package work;

import model.WorkSpec;

public final class WorkSpecIds {

    public static String idOf(WorkSpec workSpec) {
        return workSpec.id;
    }
}
