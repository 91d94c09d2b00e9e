package unnamed;

// Logging (log) and sleeping (sleep) for DataBuffer: Utils under that name.
public class Threads extends Utils {
}
