package unnamed;

// Animation table of a map object: frames, drawn size, image region and depth.
public class AnimationData {
   public int depth;
   /**
    * Width and height are shorts, so each is capped at 32767.
    */
   public short width;
   public short height;
   public Region region;
   public AnimationFrame[] frames;
}
