// Sleep helper (sleep): Utils under that name.
package unnamed;

public class Sleeper extends Utils {
}
