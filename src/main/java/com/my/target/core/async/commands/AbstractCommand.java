package com.my.target.core.async.commands;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.core.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base command that runs its work on one of two shared single-thread executors and delivers the
 * result on the main thread.
 */
abstract class AbstractCommand<T> implements Command<T> {
    /**
     * Both executors are static and single-threaded, so commands of the same priority run one at a
     * time in submission order across all instances.
     */
    private static final ExecutorService MAIN_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * A separate thread from MAIN_EXECUTOR, so a long low priority command never holds up main
     * ones, and the reverse.
     */
    private static final ExecutorService LOW_PRIORITY_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Results are posted through this handler, so listeners always run on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    final Context context;
    protected boolean lowPriority;
    String d_3;
    T result;
    Listener<T> listener;

    /**
     * Runs on an executor thread. The value left in result when it returns is what the listener
     * gets, and that is null if it is never set.
     */
    protected abstract void doWork();

    @Override
    public final synchronized void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    /**
     * d_3 is set only by subclasses and stays null until they do.
     */
    @Override
    public String a() {
        return this.d_3;
    }

    AbstractCommand(Context context) {
        // Only the application context is kept, so a command never holds an activity.
        this.context = context.getApplicationContext();
    }

    // The extra byte argument only selects the low priority executor.
    AbstractCommand(Context context, byte lowPriorityMarker) {
        this.context = context.getApplicationContext();
        this.lowPriority = true;
    }

    @Override
    public final void run() {
        doWork();
        // The listener is read under the same lock used by the setter so a concurrent change is
        // seen consistently; it is called later on the main looper with the result set by
        // doWork().
        synchronized (this) {
            if (this.listener != null) {
                MAIN_HANDLER.post(new Runnable() {
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        }
    }

    @Override
    public final void execute() {
        // CommandTest compares this exact text.
        Logger.log("add command to " + (this.lowPriority ? "low priority" : "main") + " executor");
        // Commands built with the byte constructor go to the low priority executor, all others to
        // the main one.
        if (this.lowPriority) {
            LOW_PRIORITY_EXECUTOR.execute(this);
        } else {
            MAIN_EXECUTOR.execute(this);
        }
    }
}
