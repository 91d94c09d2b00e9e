package unnamed;

// A page stack that owns dialogs (owner type of the dialogs that take a ScreenManager)
public abstract class ScreenManager extends BasePageCache {
}
