package unnamed;

// Frame pacing counters: frames to skip after a period that ran above the target frame count.
public class FrameStats {
    public static int skipFrames;
}
