package unnamed;

// Writes one block of samples to the writer's owner (run on its own thread by ThreadedShortArrayWriter).
public class WriteTask implements Runnable {
    public ThreadedShortArrayWriter writer;
    public short[] samples;

    public WriteTask(ThreadedShortArrayWriter writer, short[] samples) {
        this.writer = writer;
        this.samples = samples;
    }

    public void run() {
        new PlayTask(new Mixer(samples)).run();
    }
}
