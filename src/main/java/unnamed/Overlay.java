package unnamed;

// A page of type 5 shown over the game: the stack closes it, and the focus marker is hidden while it is open.
public interface Overlay {
    void close();
}
