package unnamed;

// A config block of the game data (ArrayLoader.readBlocks): kind bytes, flags, an id list and short tables.
public class Block extends ConfigBlock {
	public int type;
	public int mode;
	public int level;
	public int slot;
	public boolean enabled;
	public boolean locked;
	public short[] list;
	public short[][] config;
}
