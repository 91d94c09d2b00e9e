package unnamed;

public interface Codec {
	public boolean isReady();

	public void reset();

	public boolean hasMore();

	public byte[] encode(byte[] plaintext);

	public void decode(byte[] data);

	public void addListener(Resettable listener);
}
