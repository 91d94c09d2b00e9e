package unnamed;

class TaskRunner implements Runnable {
	Task task;

	TaskRunner(Task task) {
		this.task = task;
	}

	@Override
	public void run() {
		DataBuffer buffer = null;
		try {
			try {
				buffer = Task
						.instance()
						.openBuffer();
			} catch (Exception e) {
				ErrorReporter.report(e);
			}
		} catch (Throwable e) {
			if (isNotNull(buffer)) {
				buffer.release();
			}
			throw e;
		}
		if (isNotNull(buffer)) {
			buffer.release();
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}
}
