package unnamed;

// A page stack that owns dialogs (owner type of the dialogs that take a App)
public abstract class App extends BasePageCache {
}
