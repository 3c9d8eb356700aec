/*
 * Buffers results in a concurrent in-memory queue. push adds at the tail, and pop and notifyWriter
 * take from the head. notifyWriter hands every queued result to the registered listener in arrival
 * order, but leaves the queue untouched while no listener is set.
 */
package de.welmeria.porter.transfer.channel;

import de.welmeria.porter.api.Result;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

public class MemoryChannel implements Channel {
    private final Queue<Result<?>> results = new ConcurrentLinkedQueue<>();
    private Consumer<Result<?>> listener;

    @Override
    public void push(final Result<?> result) {
        results.add(result);
    }

    @Override
    public Result<?> pop() {
        // Returns null once the queue is empty.
        return results.poll();
    }

    @Override
    public void notifyWriter() {
        if (listener == null) {
            return;
        }
        Result<?> result;
        while ((result = results.poll()) != null) {
            listener.accept(result);
        }
    }

    @Override
    public void setOnReadListener(final Consumer<Result<?>> listener) {
        this.listener = listener;
    }
}
