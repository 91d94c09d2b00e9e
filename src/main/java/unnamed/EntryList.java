package unnamed;

public class EntryList {
    public byte          tag;
    public PacketFields  entries[];
};
