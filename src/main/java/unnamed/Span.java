package unnamed;

class Span {
	Source source;
	public int offset;
	public int length;
    Line line;
    public int start;
    public int end;

	/**
	 * A span built from a source leaves line null and start and end zero.
	 */
	public Span(Source source, int offset, int length) {
		this.source = source;
		this.offset = offset;
		this.length = length;
	}

    /**
     * Constructs a new instance of Span relative to
     * the given {@link unnamed.Line line} that starts at position
     * <code>start</code> and ends at position <code>end</code>.
     * @param line the line this span belongs to
     * @param start the starting position of the span
     * @param end the ending position of the span
     */
    public Span(Line line, int start, int end) {
        // A span built from a line leaves source null and offset and length zero.
        this.line = line;
        this.start = start;
        this.end = end;
    }
}
