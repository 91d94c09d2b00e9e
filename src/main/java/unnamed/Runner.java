/*
 * Wraps a task as a Runnable whose run passes it to static Task.run.
 */
package unnamed;

public class Runner implements Runnable {

    public Task task;

    @Override
    public void run() {
        Task.run(task);
    }

    public Runner(Task task) {
        this.task = task;
    }
}
