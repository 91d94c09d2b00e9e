/*
 * Loads one asset file from the platform home directory, trying up to three reads one second
 * apart, then passes the bytes to Codec.write and runs a loader picked from the asset name. It
 * records the byte count under a versioned key and reports success to the ScreenInfo. A third null
 * read only logs; any exception also clears the screen buffer and sets the static finished flag.
 */
package unnamed;

public class ResourceChecker implements Runnable {
    public ScreenInfo screenInfo;
    public Assets assets;

    @Override
    public void run() {
        byte[] data;
        try {
            // The path is home path, separator, the resource group of the name plus one, a slash,
            // then the name; each retry rebuilds it the same way.
            StringBuilder builder = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
            Platform.home();
            data = Codec.readResource(builder.append(Platform.resourceGroup(assets.name) + 1).append("/").append(assets.name).toString());

            if(data == null) {
                Sleeper.sleep(1000L);
                StringBuilder builder1 = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
                Platform.home();
                // This value may be null
                data = Codec.readResource(builder1.append(Platform.resourceGroup(assets.name) + 1).append("/").append(assets.name).toString());
                if(data == null) {
                    Sleeper.sleep(1000L);
                    StringBuilder builder2 = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
                    Platform.home();
                    // This value may be null
                    data = Codec.readResource(builder2.append(Platform.resourceGroup(assets.name) + 1).append("/").append(assets.name).toString());
                    if(data == null) {
                        ScreenInfo.log(screenInfo);
                        return;
                    }
                }
            }

            Codec.write(data, false);

            // The checks are case-sensitive and ordered, so a name containing both "Client" and
            // "Char" only loads the client.
            if(assets.name.contains("Client")) {
                Console.loadClient();
            } else if(assets.name.contains("Char")) {
                Console.loadCharacter();
            } else if(assets.name.contains("font")) {
                Fonts.load();
            }

            Codec.store("arr_check_" + assets.version, data.length);
            // This is reached only after the write, the loader and the store all succeed.
            assets.debug = true;
            ScreenInfo.loaded(screenInfo);
            return;
        } catch (Exception e) {
            ScreenInfo.log(screenInfo);
            ScreenInfo.buffer(screenInfo).clear();
            ScreenInfo.finished = true;
        }
    }

    public ResourceChecker(ScreenInfo screenInfo, Assets assets) {
        this.screenInfo = screenInfo;
        this.assets = assets;
    }
}
