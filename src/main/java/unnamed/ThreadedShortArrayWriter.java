package unnamed;

class ThreadedShortArrayWriter implements ShortArrayWriter {
    Owner source;

    ThreadedShortArrayWriter(Owner source){
        this.source=source;
    }

    @Override
    public void write(short[] shorts) {
        if (shorts!=null) {
            new Thread(new WriteTask(this, shorts)).start();
        }
    }
}
