/*
 * Writes the mixer's whole sample array to its line at volume 1.0, then disposes the mixer; the
 * task does nothing when no samples are set.
 */
package unnamed;

public class PlayTask implements Runnable {
        Mixer mixer;

        public PlayTask(Mixer mixer){
                this.mixer = mixer;
        }

        @Override
        public void run(){
                // A null sample array skips both playback and disposal.
                if (Mixer.getSamples(mixer) != null) {
                try {
                        Mixer.getLine(mixer).setVolume((float) 1.0);
                        Mixer.setLoop(true);
                        // Writes from offset 0 through the full array length.
                        Mixer.getLine(mixer).writeSamples(Mixer.getSamples(mixer), 0, Mixer.getSamples(mixer).length);
                        mixer.dispose();
                        return;
                } 
                catch (Exception e) {
                        // playback failures are ignored
                        return;
                }
                }
        }
}
