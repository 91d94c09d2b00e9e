package unnamed;

public class ResourceChecker implements Runnable {
    public ScreenInfo screenInfo;
    public Assets assets;

    @Override
    public void run() {
        byte[] arrayOfByte;
        try {
            StringBuilder builder = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
            Platform.home();
            arrayOfByte = Codec.encode(builder.append(Platform.url(assets.name) + 1).append("/").append(assets.name).toString());

            if(arrayOfByte == null) {
                Sleeper.sleep(1000L);
                StringBuilder builder1 = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
                Platform.home();
                // This value may be null
                arrayOfByte = Codec.encode(builder1.append(Platform.url(assets.name) + 1).append("/").append(assets.name).toString());
                if(arrayOfByte == null) {
                    Sleeper.sleep(1000L);
                    StringBuilder builder2 = new StringBuilder().append(Platform.home().path).append(Platform.home().separator);
                    Platform.home();
                    // This value may be null
                    arrayOfByte = Codec.encode(builder2.append(Platform.url(assets.name) + 1).append("/").append(assets.name).toString());
                    if(arrayOfByte == null) {
                        ScreenInfo.log(screenInfo);
                        return;
                    }
                }
            }

            Codec.write(arrayOfByte, false);

            if(assets.name.contains("Client")) {
                Console.showClient();
            } else if(assets.name.contains("Char")) {
                Console.showChar();
            } else if(assets.name.contains("font")) {
                Fonts.load();
            }

            Codec.store("arr_check_" + assets.version, arrayOfByte.length);
            assets.debug = true;
            ScreenInfo.loaded(screenInfo);
            return;
        } catch (Exception miscError) {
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
