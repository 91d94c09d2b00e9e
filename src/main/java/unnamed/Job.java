package unnamed;

// A Task run through TaskRunner's Job constructor.
public class Job extends Task {
}
