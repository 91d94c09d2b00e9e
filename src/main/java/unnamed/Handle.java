package unnamed;

// A handle held by ArrayLoader (ArrayLoader.handle).
public class Handle {
}
