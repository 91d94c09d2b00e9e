package unnamed;

class TaskRunner implements Runnable {
  Job job;

  TaskRunner(Job job) {
    this.job = job;
  }

  @Override
  public void run() {
    DataBuffer buffer = null;
    try {
      buffer = job.fetchBuffer();
      buffer.readAll();
    } catch (Exception e) {
      ErrorReporter.report(e);
    } finally {
      if (isSet(buffer)) {
        buffer.release();
      }
    }
  }

  private static boolean isSet(Object o) {
    return o != null;
  }
}
