package unnamed;

public interface Handler {
	public void execute(Command command);

	public void undo(Command command);
}
