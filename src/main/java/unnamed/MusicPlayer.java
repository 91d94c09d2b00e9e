/*
 * Plays one music track through libGDX when a setting allows it, and stops it after a fixed delay.
 * The constructor stores its arguments and calls playMusic at once, which picks a file number from
 * the static constants table, decodes the asset, caches it as an mp3 file, loads a Sound from that
 * file and plays it. stopIfElapsed compares the current time with startTime plus delay and stops
 * and disposes the sound once reached.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class MusicPlayer {
    /**
     * Filled once by the static initializer, before any instance reads it.
     */
    private static int[] constants;

    static {
        initConstants();
    }

    private Sound sound;
    public Track[] tracks;
    private int track;
    private short id;
    private long startTime;
    /**
     * Milliseconds after startTime, set to 5000 in the constructor.
     */
    private long delay;


    public MusicPlayer(short id, long startTime, Track[] tracks, int track) {
        this.id = id;
        this.startTime = startTime;
        this.tracks = tracks;
        this.delay = 5000;
        this.track = track;

        playMusic();
    }

    // Stops the music once the delay has passed since the start time
    public boolean stopIfElapsed(){
        long deltaTime = System.currentTimeMillis() - this.startTime;

        // Example: startTime 1000 and now 6000 gives a delta of 5000, which reaches the delay, so
        // the music stops.
        boolean elapsed = deltaTime >= this.delay;
        if (elapsed) {
            stopMusic();
        }
        return elapsed;
    }

    public void playMusic(){
        try {
            if(Settings.getInstance().isEnabled(constants[0])) {
                // MUSIC PLAY
                int trackNumber = constants[1];
                // Only this one track value selects a different file number; every other track
                // uses the default.
                if (this.track == constants[2]) {
                    trackNumber = constants[3];
                }

                byte[] music = Assets.decode(Assets.getAsset(String.valueOf(new StringBuilder().append("music/").append(trackNumber))).readBytes());
                Cache.store("music" + trackNumber, music, "mp3");
                // The decoded bytes go through the cache because newSound takes a file handle, not
                // raw bytes.
                this.sound = Gdx.audio.newSound(Assets.getFile(String.valueOf(new StringBuilder().append(Cache.path).append("music").append(trackNumber).append(".mp3"))));
                Cache.clear("music");
                this.sound.play();
                // MUSIC PLAY END
            }
        } catch (Exception ex) {
            // If loading fails before the Sound is assigned, sound stays null and stopMusic does
            // nothing.
            Assets.handleError(ex);
        }
    }

    public void stopMusic(){
        if(this.sound != null){
            this.sound.stop();
            this.sound.dispose();
        }
    }

    public short getId() {
        return this.id;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = "".length();
        constants[1] = 0xf1 ^ 0xac ^ (0x40 ^ 7);
        constants[2] = 0x89 ^ 0x85 ^ (0x9f ^ 0x94);
        constants[3] = 0xd0 ^ 0x98 ^ (5 ^ 0x51);
    }
}
