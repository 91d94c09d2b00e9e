package unnamed;

// A received message waiting to be read on a worker thread (see TaskRunner).
public class Task {
    public DataBuffer buffer;

    // Hands out the message once
    public synchronized DataBuffer openBuffer() {
        // Take-and-clear under the lock: only the first caller gets the buffer, later callers get
        // null.
        DataBuffer b = buffer;
        buffer = null;
        return b;
    }

    // Reads the task's message now
    public static void run(Task task) {
        new TaskRunner(task).run();
    }
}
