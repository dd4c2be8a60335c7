/*
 * Gives the whole process one shared Executor that passes every task to a fixed pool of two
 * threads named CameraX-camerax_io_ with a number counted up from 0. getInstance builds the
 * instance lazily with double-checked locking, so all callers share one pool.
 */
package app.camera;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executor backed by a fixed pool of two camera I/O threads.
 */
final class CameraExecutor implements Executor {

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * executor.
     */
    private static volatile Executor sInstance = null;
    private final ExecutorService mThreadPool = Executors.newFixedThreadPool(2,
            new ThreadFactory() {
                // This counter is shared by every newThread call, so the names run _0, _1 and
                // onward.
                private final AtomicInteger mThreadNum = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setName(
                            String.format(Locale.US, "CameraX-camerax_io_%d",
                                    mThreadNum.getAndIncrement()));
                    return thread;
                }
            });

    /**
     * Get common executor for camera-x
     *
     * @return instance
     */
    static Executor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (CameraExecutor.class) {
            // Checked again under the lock because another thread may have built the instance
            // after the first check; without this, two pools could be created.
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new CameraExecutor();
        }
        return sInstance;
    }

    @Override
    public void execute(Runnable command) {
        mThreadPool.execute(command);
    }
}
