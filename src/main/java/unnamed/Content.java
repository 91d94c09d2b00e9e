package unnamed;

// Data of a content page shown by the page stack (event -8, BasePageCache.showContent).
public interface Content {
}
