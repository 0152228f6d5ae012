package com.my.target.core.async.commands;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base command that runs its work on one of two shared single-thread executors and delivers the
 * result on the main thread.
 */
abstract class a<T> implements b<T> {
    /**
     * Both executors are static and single-threaded, so commands of the same priority run one at a
     * time in submission order across all instances.
     */
    private static final ExecutorService e_3 = Executors.newSingleThreadExecutor();
    private static final ExecutorService f = Executors.newSingleThreadExecutor();
    private static final Handler g = new Handler(Looper.getMainLooper());
    final Context b_3;
    protected boolean a_3;
    String d_3;
    T c_3;
    b.a<T> h_2;

    protected abstract void c();

    @Override
    public final synchronized void a(b.a<T> listener) {
        this.h_2 = listener;
    }

    @Override
    public String a() {
        return this.d_3;
    }

    a(Context context) {
        // Only the application context is kept, so a command never holds an activity.
        this.b_3 = context.getApplicationContext();
    }

    // The extra byte argument only selects the low priority executor.
    a(Context context, byte lowPriorityMarker) {
        this.b_3 = context.getApplicationContext();
        this.a_3 = true;
    }

    @Override
    public final void run() {
        c();
        // The listener is read under the same lock used by the setter so a concurrent change is
        // seen consistently; it is called later on the main looper with the result set by c().
        synchronized (this) {
            if (this.h_2 != null) {
                g.post(new Runnable() {
                    public void run() {
                        h_2.a(c_3);
                    }
                });
            }
        }
    }

    @Override
    public final void b() {
        com.my.target.core.b.a("add command to " + (this.a_3 ? "low priority" : "main") + " executor");
        // Commands built with the byte constructor go to the low priority executor, all others to
        // the main one.
        if (this.a_3) {
            f.execute(this);
        } else {
            e_3.execute(this);
        }
    }
}
