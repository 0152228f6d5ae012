package com.my.target.core.async.commands;

/**
 * A background command: submitted with b(), it runs on an executor and hands its result to the
 * listener set with a(listener).
 */
public interface b<T> extends Runnable {
    void a(a<T> listener);

    String a();

    void b();

    /**
     * Receives a command's result on the main thread.
     */
    interface a<T> {
        void a(T result);
    }
}
