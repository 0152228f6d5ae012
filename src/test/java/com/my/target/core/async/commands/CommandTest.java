package com.my.target.core.async.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {
    /** Returns the thread that ran doWork(). */
    static class WhichThread extends AbstractCommand<Thread> {
        WhichThread() {
            super(RuntimeEnvironment.getApplication());
        }

        WhichThread(byte lowPriority) {
            super(RuntimeEnvironment.getApplication(), lowPriority);
        }

        @Override
        protected void doWork() {
            result = Thread.currentThread();
            // Set so that the test can check a() after the run.
            d_3 = "ran";
        }
    }

    /** Submits the command and waits, running the main looper, until its listener has the result. */
    private static Thread submit(AbstractCommand<Thread> command) throws InterruptedException {
        AtomicReference<Thread> result = new AtomicReference<>();
        command.setListener(worker -> {
            // Fails unless delivery happens on the main looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            result.set(worker);
        });
        command.execute();
        // Polls up to 500 times 10 ms, about 5 s. The main looper is idled each time so the posted
        // listener can run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result on the main thread", result.get());
        return result.get();
    }

    @Test
    public void runsOffMainThreadAndDeliversOnMain() throws Exception {
        WhichThread command = new WhichThread();
        Thread worker = submit(command);
        assertNotSame(Thread.currentThread(), worker);
        assertEquals("ran", command.a());
        // The log is empty at the start of each test, so get(0) is this command's message.
        assertEquals("add command to main executor", ShadowLog.getLogsForTag("core").get(0).msg);
    }

    @Test
    public void byteConstructorUsesLowPriorityExecutor() throws Exception {
        // The byte value is ignored. Any value selects the low priority executor.
        Thread low = submit(new WhichThread((byte) 0));
        // The two executors own different threads, so their workers differ.
        assertNotSame(submit(new WhichThread()), low);
        // The low priority command was submitted first, so its message comes first.
        assertEquals("add command to low priority executor", ShadowLog.getLogsForTag("core").get(0).msg);
    }

    @Test
    public void nothingIsPostedWithoutListener() throws Exception {
        new WhichThread().execute();
        // The next command on the same executor runs after the first has finished; a post made
        // for the first one would fail on its missing listener while the looper is run.
        submit(new WhichThread());
    }
}
