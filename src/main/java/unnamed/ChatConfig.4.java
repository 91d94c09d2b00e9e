package unnamed;

public class ChatConfig {

    private static int[] constants;

    /**
     * Reads the parser, record and bundle tables from the slot and hands its reader on to the
     * section readers. The slot is released afterwards in every case.
     */
    public void process(ByteSlot slot) {
        try {
            int i;

            // Read parsers
            IntArrayParser[] parsers = new IntArrayParser[slot.readInt()];
            for (i = constants[1]; isLessThan(i, parsers.length); i++) {
                parsers[i] = new IntArrayParser(i);
                parsers[i].name = Encoder.encode(slot.reader.readString());
                parsers[i].flags = slot.readShort();
                parsers[i].offset = slot.readShort();
                parsers[i].value = slot.reader.readString();
            }
            parserCache = parsers;

            // Read records
            ByteRecord[] records = new ByteRecord[slot.readShort()];
            for (i = constants[1]; isLessThan(i, records.length); i++) {
                records[i] = new ByteRecord(i);
                records[i].name = slot.reader.readString();
                records[i].type = slot.reader.readString();
                records[i].tag = slot.reader.readFlag();
                records[i].start = slot.readInt();
                records[i].end = slot.readInt();
            }
            recordCache = records;

            // Read bundles
            FieldBundle[] bundles = new FieldBundle[slot.readInt()];
            for (i = constants[1]; isLessThan(i, bundles.length); i++) {
                bundles[i] = new FieldBundle(i);
                bundles[i].name = Encoder.encode(slot.reader.readString());
                bundles[i].type = slot.reader.readString();
                bundles[i].kind = slot.readKind();
                bundles[i].mode = slot.readShort();
                bundles[i].flags = slot.readShort();
                bundles[i].index = slot.readShort();
                bundles[i].start = slot.readInt();
                bundles[i].extra = slot.reader.readFlag();
                bundles[i].mask = slot.readMode();
                bundles[i].end = slot.readInt();
                bundles[i].count = slot.readInt();
            }
            bundleCache = bundles;

            // Remaining sections, all read from the same reader
            writeBundles(slot.reader);
            writeRecords(slot.reader);
            writeParsers(slot.reader);
            finishBundles(slot.reader);
            flushAll(slot.reader);
            readRemaining(slot.reader);

        } catch (Exception e) {
            Reporter.report(e);
        } finally {
            if(isNotNull(slot))
                slot.release();
        }
    }

}
