package unnamed;

// A music track of MusicPlayer's table.
public class Track {
}
