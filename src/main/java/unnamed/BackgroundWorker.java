package unnamed;

// A task slot served by a WorkerThread: the thread runs `task` while `running`, and stops after a failure.
public class BackgroundWorker {
    public volatile boolean running = true;
    public volatile boolean active;
    public volatile Runnable task;
    public int failures;

    // Runs the task; unless `keep`, the slot is emptied afterwards
    public static void process(BackgroundWorker worker, Runnable task, boolean keep) {
        worker.active = true;
        try {
            task.run();
        } finally {
            worker.active = false;
            if (!keep) {
                worker.task = null;
            }
        }
    }

    public void reportFailure() {
        failures++;
        running = false;
        task = null;
    }
}
