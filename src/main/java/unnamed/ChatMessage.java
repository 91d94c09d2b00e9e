/*
 * Holds one chat line with its text, id and two sources, plus a remaining counter that starts at
 * 50.
 */
package unnamed;

class ChatMessage {

	public int remaining;
	private static int[] constants;
	public ChatHelper source;
	public String text;
	MessageSource rawSource;
	public int id;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 214 + 130 - 102 + 1 ^ 101 + 170 - 135 + 57;
	}

	public ChatMessage(final MessageSource rawSource,
			final String text, final ChatHelper source, final int id) {
		this.rawSource = rawSource;
		this.source = source;
		this.text = text;
		this.id = id;
		// Additions bind tighter than xor, so constants[0] is 243 xor 193, which is 50.
		this.remaining = constants[0];
	}

}
