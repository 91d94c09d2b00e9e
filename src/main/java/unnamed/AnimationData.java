package unnamed;

public class AnimationData {
   public short width;
   public short height;
   public Region region;
   public Frame[] frames;
}
