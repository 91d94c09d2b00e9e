// Static utilities: the one error logger, sleep, millisecond clock and text templates.
package unnamed;

public class Utils {

	/** Writes the error and its stack trace to the error stream. */
	public static void logError(Throwable e) {
		if (e == null) {
			return;
		}
		System.err.println("[arr] " + e);
		e.printStackTrace();
	}

	public static void log(Throwable e) {
		logError(e);
	}

	/** Sleeps the current thread; an interrupt ends the sleep early. */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	/** Fills the "%s" places of a template with the value (appends it when there is none). */
	public static String format(String template, String value) {
		if (template == null) {
			return value;
		}
		if (template.indexOf("%s") < 0) {
			return template + value;
		}
		return template.replace("%s", String.valueOf(value));
	}

	/** The line shown for a text in a style of TextStyles: the label style shows the text as it is, trimmed. */
	public static String lineFor(String style, String text) {
		return text == null ? "" : text.trim();
	}

	/** Transform code (ManagedTexture.transform) for a frame turned by direction quarter turns. */
	public static int angle(int direction) {
		switch (direction & 3) {
		case 1:
			return 90;
		case 2:
			return 180;
		case 3:
			return 270;
		default:
			return 0;
		}
	}

	/** The same turn applied to the horizontally mirrored frame. */
	public static int mirroredAngle(int direction) {
		switch (direction & 3) {
		case 1:
			return -90;
		case 2:
			return -180;
		case 3:
			return -270;
		default:
			return -360;
		}
	}

	/** Splits text at every separator; the pieces keep empty strings between separators. */
	public static String[] split(String text, String separator) {
		java.util.Vector<String> parts = new java.util.Vector<>();
		int start = 0;
		int at;
		while ((at = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, at));
			start = at + separator.length();
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/** Whole number as text. */
	public static String toText(long value) {
		return String.valueOf(value);
	}
}
