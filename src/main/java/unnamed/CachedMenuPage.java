package unnamed;

// A cached page built on AbstractPage, without labels
public class CachedMenuPage extends AbstractPage {
  
/**
 * The null third argument means this page has no labels.
 */
public CachedMenuPage(BasePageCache cache, int type) {
    super(cache, type, null);
  }
  
}
