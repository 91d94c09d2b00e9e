/*
 * Draws an object whose size and layer come from its id's Definition in the shared
 * DefinitionStore, with a box centred on x and its bottom edge on y. Drawing prefers the primary
 * layer, then the secondary, and otherwise paints a SpriteDrawer icon: one id is animated, and the
 * rest take their frame from the variant.
 */
package unnamed;

public class CommandHandler extends Renderable
{
	public short extra;
	public SecondaryLayer secondary;
	public short id;
	public byte variant;
	public int layer;
	public PrimaryLayer primary;
	public short data;

	/**
	 * The layer is cached here, so a missing definition throws a NullPointerException during
	 * construction.
	 */
	public CommandHandler(int id) {
		this.id = (short) id;
		this.layer = getDefinition().layer;
	}

	@Override
	public String getTooltip() {
		return null;
	}

	@Override
	public void update(DrawContext g) {
		
	}

	/**
	 * Left and right sit width divided by constants[0] on either side of x.
	 */
	@Override
	public int getLeft() {
		return x
				- getDefinition().width
				/ constants[0];
	}

	@Override
	public int getTop() {
		return y
				- getDefinition().height;
	}

	@Override
	public int getRight() {
		return x
				+ getDefinition().width
				/ constants[0];
	}

	@Override
	public void draw(DrawContext g) {
		if (isNotNull(primary)) {
			primary.draw(g);
		} else if (isNotNull(secondary)) {
			secondary.draw(g);
		} else if (isEqual(id,
				constants[1])) {
			// this id is drawn animated, its frame taken from the client tick
			g.highlight = constants[2]
					!= 0;
			// The frame steps once every constants[3] client ticks.
			SpriteDrawer.drawIcon(g,
					id,
					Client.current().tick
							/ constants[3],
					x,
					y,
					getDefinition().width,
					getDefinition().height,
					constants[4]);
			"".length();
			// The flag is written again after drawing, so the animated icon's setting covers only
			// that call.
			g.highlight = constants[5]
					!= 0;
			"".length();
			if (null != null) {
				return;
			}
		} else {
			SpriteDrawer.drawIcon(g,
					id,
					Variants.forIndex(variant),
					x,
					y,
					getDefinition().width,
					getDefinition().height,
					constants[4]);
			"".length();
		}
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public int getBottom() {
		return y;
	}

	public Definition getDefinition() {
		// Any exception, such as an out-of-range id, gives null, as does an unloaded store; the
		// callers here dereference the result unchecked.
		try {
			Definition definition;
			if (isNull(DefinitionStore.getStore().definitions)) {
				definition = null;
			} else {
				definition = DefinitionStore.getStore().definitions[id];
			}
			return definition;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getActionText() {
		return null;
	}

	@Override
	public int getLayer() {
		return layer;
	}
	
	
	
	/**
	 * Filled once by the static initializer before any instance can use it.
	 */
	private static int[] constants;
	
	static {
		initConstants();
	}
	private static void initConstants() {
		(constants = new int[6])[0] = "  ".length();
		CommandHandler.constants[1] = -(~0x25 & 0x5eb7) & (~0 & 0x5fbf);
		CommandHandler.constants[2] = " ".length();
		CommandHandler.constants[3] = " ".length() ^ (0x43 ^ 0x70);
		CommandHandler.constants[4] = 0x4f ^ 0x1e ^ (0x7e ^ 0xe);
		CommandHandler.constants[5] = "".length();
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
}
