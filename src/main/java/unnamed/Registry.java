package unnamed;

import com.badlogic.gdx.utils.Disposable;
import java.util.Hashtable;
import java.util.Vector;

// Shared lookup tables and index arrays, plus a few per-instance values.
// getInstance() also gives the screen size and the game data's metadata; textures waits for releaseAll().
public class Registry
{
	public static Registry entries[];
	private static int indexes[];
	public static Registry children[];
	public static Hashtable cache;
	public int offset;
	public int length;
	public int flags;
	public String name;
	public static Registry pending[];

	private static Registry instance;
	// textures to dispose, and the managed textures created
	public static Vector textures = new Vector();
	public static Vector instances = new Vector();
	// an entry's value (ConfigLookup)
	public String value;
	// the registered account key: none is registered in this client, so the rules on it stay closed
	public String key = "";
	public int width;
	public int height;
	public Metadata[] metadata;

	/**
	 * Every call, not only the first, copies width, height and metadata afresh onto the one shared
	 * instance, so a held reference changes after later calls.
	 */
	public static Registry getInstance() {
		if (instance == null) {
			instance = new Registry();
		}
		// Callers see an empty array rather than null before any entries are set.
		if (entries == null) {
			entries = new Registry[0];
		}
		GameState state = GameState.get();
		instance.width = state.width;
		instance.height = state.height;
		instance.metadata = ArrayLoader.getInstance().metadata;
		return instance;
	}

	/**
	 * Same shared instance and refresh as getInstance().
	 */
	public static Registry current() {
		return getInstance();
	}

	// active while the server connection is open
	public boolean isActive() {
		return Client.instance().isReady();
	}

	public static Registry lookup() {
		return getInstance();
	}

	// disposes the textures waiting in textures
	public void releaseAll() {
		// Elements that are not Disposable are skipped here but still dropped by the clear below.
		for (int i = 0; i < textures.size(); i++) {
			Object t = textures.elementAt(i);
			if (t instanceof Disposable) {
				((Disposable) t).dispose();
			}
		}
		textures.removeAllElements();
	}
}
