package unnamed;

import java.io.IOException;

public class ArrayLoader {
    private static int[] constants;

    public void setSource(ArrayLoaderSource source) {
        this.source = source;
        Settings.put("arr_server", "" + source.host + ":" + source.port);
        host = source.host;
        port = source.port;
        if (isNonZero(Checks.matches(source.host, source.port) ? 1 : 0)) {
            source.mode = EarthWorldMap.MATCHED;
        } else {
            source.mode = EarthWorldMap.UNMATCHED;
        }
    }
    private static boolean isLessThan(int i, int j) { return(i < j); };

    public void start(boolean connected) {
        this.connected = constants[1] != 0;
        running = this.connected;
        (new Thread(new StartTask(this, connected))).start();
    }

    // Reads a count-prefixed table of length-prefixed byte arrays; it is kept only if none is loaded yet.
    private void readArrays(Input input) throws IOException {
        byte abyte0[][] = new byte[input.stream.readByte()][];
        for (int i = constants[1]; isLessThan(i, abyte0.length); i++) {
            abyte0[i] = new byte[input.stream.readByte()];
            for (int j = constants[1]; isLessThan(j, abyte0[i].length); j++)
                abyte0[i][j] = input.stream.readByte();

        }

        if (!isNotNull(arrays) || isZero(arrays.length)) {
            arrays = abyte0;
        }
    }
}
