package unnamed;

// A page stack that owns dialogs (owner type of the dialogs that take a AppContext)
public abstract class AppContext extends BasePageCache {
}
