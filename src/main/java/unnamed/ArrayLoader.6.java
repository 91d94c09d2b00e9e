package unnamed;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayLoader {
	private static int[] constants;

	public ArrayLoader() {
		this.slotCount = constants[2];
		this.statusText = "";
		this.statusReady = constants[1] != 0;
		this.keyText = "abcdefg";
		this.pageSize = constants[1];
		this.cursor = constants[0];
		this.retryCount = constants[0];
		this.isEnabled = constants[0] != 0;
		this.scale = 1.0f;
		this.finished = new Vector<>();
		this.failed = new Vector<>();
		this.pending = new Vector<>();
		this.active = new Vector<>();
		this.indexMap = new Hashtable<>();
		this.nameMap = new Hashtable<>();
		this.cache = new Hashtable<>();
		this.lookup = new Hashtable<>();
		this.tagMap = new Hashtable<>();
		this.buckets = new String[constants[3]][];
		this.baseUrl = "http://203.0.113.10/";
		this.checkPcUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkpc.txt"));
		this.checkAndroidUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkandroid.txt"));
		this.checkIosUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkios.txt"));
		this.errorText = "";
		this.emptyText = "";
	}
	// Resolves stateValue from the "arr_full" flag on first use and reports its low bit.
	public static boolean checkState() {
		if(isNonZero(Session.getInstance().isActive ? 1 : 0)) {
			return constants[0] != 0;
		}
		if(isZero(stateValue)) {
			if(isNonZero(ResourceStore.isLoaded("arr_full") ? 1 : 0)) {
				stateValue = constants[0];
				"".length();
				if("   ".length() <= "  ".length()) {
					return "".length() != 0;
				}
			}
			else {
				stateValue = constants[3];
			}
		}
		int result;
		if(intsEqual(stateValue, constants[0])) {
			result = constants[0];
			"".length();
			if(null != null) {
				return "".length() != 0;
			}
		}
		else {
			result = constants[1];
		}
		return (result & 1) != 0;
	}
	private static boolean notSame(Object o,Object b) {
		return o!=b;
	}
	private static boolean isNonZero(int number) {
		return number!=0;
	}
	private static boolean isNull(Object o) {
		return o==null;
	}
	private static boolean isAtMost(int a,int b) {
		return a<=b;
	}
}
