package unnamed;

// A view that reloads its data on request (ScriptScreen id 10007)
public interface ReloadableView {
    void reload();
}
