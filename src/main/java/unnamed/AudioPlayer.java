/*
 * Wraps a short sample buffer with an audio device opened at construction; static accessors expose
 * a player's buffer and device, and dispose releases the device except on iOS.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.utils.Disposable;

/**
 * Handles short audio playback with disposal.
 */
public class AudioPlayer implements Disposable {
    /**
     * Set by raiseFlag; cleared only by dispose, and only off iOS.
     */
    private static boolean flag;
    private static AudioPlayer instance;
    private int sampleRate = 8000;
    private short[] samples;
    private AudioDevice device;
    public AudioPlayer(short[] samples) {
        // Each construction overwrites this, so it holds the latest player.
        instance = this;
        // 8000 Hz, mono
        device = Gdx.audio.newAudioDevice(8000, true);
        this.samples = samples;
    }

    // Sets the flag; the argument is ignored.
    static boolean raiseFlag(boolean unused) {
        flag = true;
        return true;
    }

    static short[] getSamples(AudioPlayer player) {
        return player.samples;
    }

    static AudioDevice getDevice(AudioPlayer player) {
        return player.device;
    }

    @Override
    public void dispose() {
        try {
            // On iOS neither the flag nor the device is touched.
            if(Gdx.app.getType() != Application.ApplicationType.iOS){
                flag=false;
                if (device != null) device.dispose();
            }
        } catch (Exception e) {
            // disposal failures are ignored
        }
    }
}
