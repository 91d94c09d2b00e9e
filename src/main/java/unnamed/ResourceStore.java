package unnamed;

// String-keyed flags in the settings storage ("arr_full"...).
public class ResourceStore {

	public static boolean isLoaded(String key) {
		return Settings.get(key, null) != null;
	}
}
