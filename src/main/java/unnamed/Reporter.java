package unnamed;

// Error reporting for ArrayLoader.process (report), an ErrorLog.
public class Reporter extends ErrorLog {
}
