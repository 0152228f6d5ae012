package com.my.target.core.async.commands;

/**
 * A background command: submitted with execute(), it runs on an executor and hands its result
 * to the listener set with setListener(listener).
 */
public interface Command<T> extends Runnable {
    void setListener(Listener<T> listener);

    String a();

    /**
     * Returns at once. The work runs later on an executor thread, never on the caller's.
     */
    void execute();

    /**
     * Receives a command's result on the main thread.
     */
    interface Listener<T> {
        /**
         * Called on the main thread after each run, and only if a listener was set when the run
         * finished.
         */
        void onResult(T result);
    }
}
