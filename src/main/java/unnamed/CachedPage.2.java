package unnamed;

public class CachedPage extends AbstractPage {
  
public CachedPage(BasePageCache basePageCache, int bnum) {
    super(basePageCache, bnum, (String[])null);
  }
  
}
