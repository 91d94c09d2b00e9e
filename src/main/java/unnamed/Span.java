package unnamed;

class Span {
	Source source;
	public int offset;
	public int length;

	public Span(Source source, int offset, int length) {
		this.source = source;
		this.offset = offset;
		this.length = length;
	}
}
