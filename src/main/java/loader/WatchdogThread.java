/*
 * Thread with two behaviours, fixed by the constructor through mode. The ThreadGroup constructor
 * yields a named thread that idles at the lowest priority until interrupted. The no-arg
 * constructor yields a daemon that loops awaiting AsyncTimeoutNode timeouts under the shared lock
 * and fires each expired node outside it.
 */
package loader;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import timeout.AsyncTimeoutNode;

import timing.ColorFilterTint;

public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Parks at low priority until interrupted.
                android.os.Process.setThreadPriority(19);
                // wait needs this object's monitor; the loop re-waits after any wakeup, so only an
                // interrupt reaches the return.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                // Times out expired nodes until awaitTimeout hands back the head, then clears it and stops.
                while (true) {
                    // An interrupt is caught outside the inner loop and the outer loop restarts,
                    // so interrupts never stop this thread.
                    try {
                        while (true) {
                            ReentrantLock lock = AsyncTimeoutNode.lock;
                            ReentrantLock heldLock = AsyncTimeoutNode.lock;
                            // The lock covers only the wait and the head check; timedOut runs
                            // after it is released.
                            heldLock.lock();
                            AsyncTimeoutNode node;
                            awaited: {
                                try {
                                    node = ColorFilterTint.awaitTimeout();
                                    if (node != AsyncTimeoutNode.head) {
                                        Unit unit = Unit.INSTANCE;
                                        break awaited;
                                    }
                                    AsyncTimeoutNode.head = null;
                                } finally {
                                    heldLock.unlock();
                                }
                                return;
                            }
                            // A null node skips the callback, and the loop awaits again.
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
        }
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 1;
        // Daemon status is set in the constructor, before start, so this thread does not keep the
        // process alive.
        setDaemon(true);
    }
}
