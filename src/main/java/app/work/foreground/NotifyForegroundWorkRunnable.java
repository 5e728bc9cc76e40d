package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import work.WorkerWrapper;
import work.WorkProcessor;
import work.WorkSpecIds;

import model.WorkSpec;

/**
 * Looks up the work spec for workId and, if it needs tracking, adds it to the tracker.
 */
public final class NotifyForegroundWorkRunnable implements Runnable {
    public final String workId;
    public final SystemForegroundDispatcher tracker;

    public NotifyForegroundWorkRunnable(SystemForegroundDispatcher tracker, String workId) {
        this.tracker = tracker;
        this.workId = workId;
    }

    @Override
    public final void run() {
        WorkProcessor processor = this.tracker.workManager.processor;
        WorkSpec workSpec;
        // The spec is copied out and processor.lock is released before tracker.lock is taken.
        // This way the two locks are never held together here.
        synchronized (processor.lock) {
            // Look the wrapper up in the first map, then in the second one
            WorkerWrapper wrapper = processor.wrappersById.get(workId);
            if (wrapper == null) {
                wrapper = processor.otherWrappersById.get(workId);
            }
            if (wrapper != null) {
                workSpec = wrapper.workSpec;
            } else {
                workSpec = null;
            }
        }
        // workSpec is null when the id is in neither map. Then nothing happens.
        if (workSpec != null && workSpec.needsTracking()) {
            // All three steps run under one lock, so constraintsTracker.update always receives
            // trackedWorkSpecs with this spec already added.
            synchronized (this.tracker.lock) {
                this.tracker.workSpecsById.put(WorkSpecIds.idOf(workSpec), workSpec);
                this.tracker.trackedWorkSpecs.add(workSpec);
                this.tracker.constraintsTracker.update(this.tracker.trackedWorkSpecs);
            }
        }
    }
}
