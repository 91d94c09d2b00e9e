// Holds the map object definitions, indexed by object id.
package unnamed;

public class DefinitionStore {
    private static final DefinitionStore store = new DefinitionStore();

    public Definition[] definitions;

    public static DefinitionStore getStore() {
        return store;
    }
}
