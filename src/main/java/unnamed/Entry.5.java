package unnamed;

class Entry {
	public String label;
	Key key;
	public int index;
	public int count;
	public ByteDecoder decoder;

	public Entry(Key k, String l, ByteDecoder d, int c) {
		this.key = k;
		this.decoder = d;
		this.label = l;
		this.count = c;
		this.index = codes[0];
	}

	private static int[] codes;
	private static void initCodes() {
		codes = new int[1];
		codes[0] = 0x53 ^ 0x3c ^ (0x2b ^ 0x76);
	}
	static {
		initCodes();
	}
}
