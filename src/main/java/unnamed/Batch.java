package unnamed;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Batch extends SpriteBatch {

}
