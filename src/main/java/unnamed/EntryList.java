package unnamed;

// An entry list of the game data (ArrayLoader.readEntries).
public class EntryList {
    public byte          tag;
    /**
     * Both arrays start null; nothing here allocates or sizes them.
     */
    public PacketFields  entries[];
    public byte          kind;
    public PacketFields  fields[];
};
