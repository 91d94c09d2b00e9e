package unnamed;

// A component of a scene bundle (Bundle.items).
public class Component {
}
