package unnamed;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

public class ChatConfig {
	
	private static int[] constants;
	
	public void resize(int code, int width, int height) {
		currentState = constants[1];
		if (isReferenceEquals(Gdx.app.getType(), ApplicationType.Android)) {
			platformType = constants[1];
		} else if (isReferenceEquals(Gdx.app.getType(), ApplicationType.iOS)) {
			platformType = constants[0];
		} else {
			platformType = constants[3];
		}
		
		savedWidth = width;
		savedHeight = height;
		
		marker = new Marker();
		
		// scale relative to the 640x360 reference size
		float widthRatio = getScreen().ratioWidth / 640.0F;
		float heightRatio = getScreen().ratioHeight / 360.0F;
		float ratio = isPositive(compareFloats(widthRatio, heightRatio)) ? widthRatio : heightRatio;
		
		getScreen().viewportX = (int)(640.0F * ratio * getScreen().scale);
		getScreen().viewportY = (int)(360.0F * ratio * getScreen().scale);
		
		fitToScreen = constants[1] != 0;
		if (isNull(rangeChecker)) rangeChecker = new RangeChecker(marker);
		
		CameraController.update();
	}
	
}
