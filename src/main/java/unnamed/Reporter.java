package unnamed;

// Error reporting for ArrayLoader.process (report): ErrorLog under that name.
public class Reporter extends ErrorLog {
}
