package unnamed;

// A part of the game data (ArrayLoader.parts).
public class Part {
}
