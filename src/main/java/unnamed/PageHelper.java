// Page count of the program's page stack.
package unnamed;

public class PageHelper {
	public static class Pages {
		public int pageCount;
	}

	public static Pages getPages() {
		Pages p = new Pages();
		ObjectPool stack = MainCanvas.getInstance().stack;
		p.pageCount = stack == null ? 0 : stack.pages.size();
		return p;
	}
}
