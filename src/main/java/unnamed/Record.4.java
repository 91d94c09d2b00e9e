package unnamed;

class Record {

	int count;
	String label;
	int total;
	String name;
	String tag;
	int offset;
	
}
