package unnamed;

// Text styles of the notices (Notifier): plain or emphasised outline.
public class TextStyle {
	public static final int normal = 0;
	public static final int emphasis = 1;
}
