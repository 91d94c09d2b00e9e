package unnamed;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

// Starts the libGDX headless backend once for the tests, with a GL that accepts every call
// (shaders compile, ids are non-zero) so batches, fonts and textures can be made without a display.
final class Headless {
	static synchronized void init() {
		if (Gdx.app != null) return;
		new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
			String n = m.getName();
			if ((n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) && a[2] instanceof IntBuffer)
				((IntBuffer) a[2]).put(0, ((Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS) ? 1 : 0);
			Class<?> r = m.getReturnType();
			if (r == int.class) return n.equals("glGetError") ? 0 : 1;
			if (r == boolean.class) return false;
			if (r == float.class) return 0f;
			if (r == String.class) return "";
			return null;
		});
		Gdx.gl = Gdx.gl20 = gl;
	}
}
