package unnamed;

/**
 * One callback per command outcome. Each receives the Command concerned.
 */
public interface Handler {
	public void execute(Command command);

	public void undo(Command command);

	// entered text accepted / editing cancelled
	public void handle(Command command);

	public void reset(Command command);
}
