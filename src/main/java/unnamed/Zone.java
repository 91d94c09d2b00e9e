package unnamed;

// A zone of the game data (ArrayLoader.zones).
public class Zone {
}
