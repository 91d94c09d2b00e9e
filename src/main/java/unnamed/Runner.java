package unnamed;

public class Runner implements Runnable {

    public Task marker;

    @Override
    public void run() {
        Task.run(marker);
    }

    public Runner(Task task) {
        marker = task;
    }
}
