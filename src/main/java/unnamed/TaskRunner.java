package unnamed;

// Runs a Task: takes its DataBuffer, reads it and releases it. TaskRunner.get() holds the task entries and their notices.
class TaskRunner implements Runnable {
	/**
	 * The shared instance has no task; the cast selects the Task constructor over the Job one.
	 */
	private static TaskRunner instance = new TaskRunner((Task) null);
	Task task;
	public TaskEntry[] entries = new TaskEntry[0];
	public Notices display = new Notices();

	// Notices about the task entries, shown on the page stack
	public static class Notices {
		// the task waiting for the answer to the last confirmation, and its answer code
		public StartTask pendingTask;
		public int pendingCode;

		public void run(String text, int colour) {
			MainCanvas.getInstance().notice(text, colour);
		}

		public void confirm(String text, int code, StartTask task) {
			// Each confirm overwrites these, so only the latest question's task and code are kept.
			pendingTask = task;
			pendingCode = code;
			// a question with OK (the code, to the page stack) and Cancel, as PageRenderer asks one
			PromptManager.current().prompt.show(text, code, MainCanvas.getInstance().stack);
		}
	}

	public static TaskRunner get() {
		return instance;
	}

	TaskRunner(Task task) {
		this.task = task;
	}

  TaskRunner(Job job) {
    this.task = job;
  }

  @Override
  public void run() {
    DataBuffer buffer = null;
    try {
      buffer = task.openBuffer();
      buffer.readAll();
    } catch (Exception e) {
      // Errors are reported, not rethrown, so run returns normally.
      ErrorReporter.report(e);
    } finally {
      // The buffer stays null if openBuffer throws; a failing readAll still releases it.
      if (isSet(buffer)) {
        buffer.release();
      }
    }
  }

  private static boolean isSet(Object o) {
    return o != null;
  }
}
