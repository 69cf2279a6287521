// Stand-in for NeoForge 21.1's net.neoforged.fml.event.lifecycle.ParallelDispatchEvent (setup events with main-thread work).
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * A setup event whose listeners may hand work to the main thread. The loader runs the queued work,
 * in the order it was queued, once every listener has returned.
 */
public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();

    /** Queues work to run on the main thread after dispatch. */
    public void enqueueWork(Runnable runnable) {
        synchronized (work) {
            work.add(runnable);
        }
    }

    /** Loader side: runs and drops the queued work, in order. */
    public void runEnqueuedWork() {
        List<Runnable> queued;
        synchronized (work) {
            queued = List.copyOf(work);
            work.clear();
        }
        queued.forEach(Runnable::run);
    }
}
