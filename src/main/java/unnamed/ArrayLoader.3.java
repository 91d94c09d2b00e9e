package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class ArrayLoader
{
    private static int[] prefs;
    
    private void readTable(final Reader reader) throws IOException {
        final Hashtable hashtable = new Hashtable<>();
        final short count = reader.input.readShort();
        for (int i = ArrayLoader.prefs[1]; isLessThan(i, count); ) {
            final Node node = new Node();
            node.key = reader.input.readShort();
            node.width = reader.input.readShort();
            node.height = reader.input.readByte();
            node.packets = new Packet[reader.readCount()][];
            for (int j = ArrayLoader.prefs[1]; isLessThan(j, node.packets.length); ++j) {
                node.packets[j] = new Packet[reader.readCount()];
                for (int k = ArrayLoader.prefs[1]; isLessThan(k, node.packets[j].length); ++k) {
                    node.packets[j][k] = new Packet();
                    node.packets[j][k].kind = reader.input.readByte();
                    node.packets[j][k].subtype = reader.input.readByte();
                    if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[4])) {
                        final Packet[] array = node.packets[j];
                        final int n = k;
                        array[n].subtype -= ArrayLoader.prefs[4];
                        node.packets[j][k].offset = reader.input.readShort();
                        node.packets[j][k].flagA = reader.input.readByte();
                        node.packets[j][k].flagB = reader.input.readByte();
                        node.packets[j][k].limit = reader.input.readShort();
                        node.packets[j][k].flagC = reader.input.readByte();
                        node.packets[j][k].flagD = reader.input.readByte();
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    }
                    else if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[5])) {
                        final Packet[] array2 = node.packets[j];
                        final int n2 = k;
                        array2[n2].subtype -= ArrayLoader.prefs[5];
                        node.packets[j][k].limit = reader.input.readShort();
                        node.packets[j][k].flagC = reader.input.readByte();
                        node.packets[j][k].flagD = reader.input.readByte();
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[6])) {
                        final Packet[] array3 = node.packets[j];
                        final int n3 = k;
                        array3[n3].subtype -= ArrayLoader.prefs[6];
                        node.packets[j][k].offset = reader.input.readShort();
                        node.packets[j][k].flagA = reader.input.readByte();
                        node.packets[j][k].flagB = reader.input.readByte();
                    }
                    "".length();
                    if (" ".length() == "".length()) {
                        return;
                    }
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            hashtable.put(node.key, node);
            "".length();
            i = (short)(i + ArrayLoader.prefs[0]);
            "".length();
            if ("  ".length() > "  ".length()) {
                return;
            }
        }
        if (!isNotNull(this.table) || isZero(this.table.size())) {
            this.table = hashtable;
        }
    }
}
