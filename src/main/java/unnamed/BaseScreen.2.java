package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/**
 * Base game class that controls default functionality for Screens
 */
public abstract class BaseScreen implements Screen {
	private static int[] constants;

	public void handlePlatform() {
		// Set state modes
		if (checkRefs(Gdx.app.getType(), Application.ApplicationType.Android)
				&& checkRefs(Gdx.app.getType(), Application.ApplicationType.iOS)) {
			if (matches(typeA, constants[4]) && matches(typeB, constants[5])) {
				Engine.state().mode = constants[2];
			} else {
				Engine.state().mode = constants[3];
			}
		} else if (matches(typeA, constants[6]) && matches(typeB, constants[7])) {
			Engine.state().mode = constants[8];
		} else if (matches(typeA, constants[9]) && matches(typeB, constants[10])) {
			Engine.state().mode = constants[11];
		} else if (matches(typeA, constants[12]) && matches(typeB, constants[13])) {
			Engine.state().mode = constants[14];
		} else if (matches(typeA, constants[13]) && matches(typeB, constants[15])) {
			Engine.state().mode = constants[16];
		} else if (matches(typeA, constants[4]) && matches(typeB, constants[5])) {
			Engine.state().mode = constants[2];
		} else {
			Engine.state().mode = constants[3];
		}
		
		// Set loading mode
		if (isSet(Assets.get().isLoaded(constants[17]) ? 1 : 0)) {
			Engine.state().mode -= constants[3];
		}
		
		Engine.state().previous = Engine.state().mode;
		
		// Check for loading and ready status
		if (isEqual(Engine.state().previous, constants[16]) 
				&& (!isSet(Assets.get().isReady(constants[2])) || isEqual(Assets.get().isReady(constants[2]), constants[16]))) {
			Engine.state().mode = constants[2];
		} else if (isAfter(Engine.state().previous, constants[14])
				&& isAfter(Engine.state().previous, constants[11])
				&& !isEqual(Engine.state().previous, constants[8])) {
				// DO NOTHING TO MODE!
		} else if (flagSet(Assets.get().isReady(constants[2]))) {
			Engine.state().mode = constants[16];
		}
		
		// Check if mode needs to roll back
		if (isBefore(Engine.state().mode, constants[14])) {
			Engine.state().mode = constants[14];
		}
	}
	
}
