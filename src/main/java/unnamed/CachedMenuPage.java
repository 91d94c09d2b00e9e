package unnamed;

// The AbstractPage piece that stood as CachedPage.2 (a different superclass, so its own class)
public class CachedMenuPage extends AbstractPage {
  
public CachedMenuPage(BasePageCache basePageCache, int bnum) {
    super(basePageCache, bnum, (String[])null);
  }
  
}
