/*
 * Polls a shared BackgroundWorker on its own thread: while the worker is running, it processes any
 * set task, and otherwise sleeps 500 ms before checking again.
 */
package unnamed;

public class WorkerThread extends Thread {

    public BackgroundWorker worker;

    public WorkerThread(BackgroundWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {

        while (worker.running) {
            try {
                if (worker.task != null) {
                    worker.active = false;
                    BackgroundWorker.process(worker, worker.task, false);
                } else
                    ThreadUtil.pause(500L);


            } catch (Exception e) {
                e.printStackTrace();
                // Errors are reported back to the worker, and looping goes on for as long as
                // running holds.
                worker.reportFailure();
                this.currentThread().interrupt();
            }

        }
    }
}
