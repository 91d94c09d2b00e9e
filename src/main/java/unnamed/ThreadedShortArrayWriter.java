/*
 * Hands each non-null sample array to a WriteTask on its own new thread, so write returns without
 * waiting for it.
 */
package unnamed;

class ThreadedShortArrayWriter implements ShortArrayWriter {
    Owner source;

    ThreadedShortArrayWriter(Owner source){
        this.source=source;
    }

    @Override
    public void write(short[] samples) {
        // A null array is ignored and starts no thread.
        if (samples!=null) {
            new Thread(new WriteTask(this, samples)).start();
        }
    }
}
