/*
 * Pairs a task handle with the callback to run for it, both fixed at construction.
 */
package com.ads.core.internal;

public final class QueuedTask {
    public final Runnable callback;
    public final TaskHandle task;

    public QueuedTask(TaskHandle task, Runnable callback) {
        this.task = task;
        this.callback = callback;
    }
}
