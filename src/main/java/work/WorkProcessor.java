/*
 * Two HashMaps from work id to WorkerWrapper, plus one monitor shared by both. The maps do no
 * locking themselves.
 */
package work;

import java.util.HashMap;
import java.util.Map;

/**
 * The running work by id: the foreground work, and the enqueued work. Both maps are guarded by
 * lock.
 */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> wrappersById = new HashMap<>();
    public final Map<String, WorkerWrapper> otherWrappersById = new HashMap<>();
}
