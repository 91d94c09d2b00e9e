package unnamed;

// Access to the program's input controller.
public class HandlerRegistry {
    // Drops the pressed keys and open panels of the input controller
    public static void resetHandler() {
        GameInputHandler.controller.resetState();
    }
}
