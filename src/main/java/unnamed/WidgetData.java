package unnamed;

// Data attached to a Widget hit area (PageScreen passes none)
public interface WidgetData {
}
