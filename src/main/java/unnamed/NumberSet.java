package unnamed;

// A number set of the game data (ArrayLoader.numberSets).
public class NumberSet {
}
