package unnamed;

// Logging (log) and sleeping (sleep) for DataBuffer (see Utils).
public class Threads extends Utils {
}
