/*
 * Immutable holder for one int progress value, created only through the static getInstance
 * factory.
 */
package com.veldano.workordersystem.eventbus;

public class EventProgress {
    public final int progress;

    public static EventProgress getInstance(int progress){
        return new EventProgress(progress);
    }

    private EventProgress(int progress) {
        this.progress = progress;
    }
}
