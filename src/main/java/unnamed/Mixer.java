package unnamed;

import com.badlogic.gdx.audio.AudioDevice;

// An AudioPlayer whose samples PlayTask writes to its device (the line).
public class Mixer extends AudioPlayer {
    public Mixer(short[] samples) {
        super(samples);
    }

    public static AudioDevice getLine(Mixer mixer) {
        return getDevice(mixer);
    }

    public static void setLoop(boolean loop) {
        raiseFlag(loop);
    }
}
