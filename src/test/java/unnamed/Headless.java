package unnamed;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Starts the libGDX headless backend once for the tests, with a GL that accepts every call
// (shaders compile, ids are non-zero) so batches, fonts and textures can be made without a display.
final class Headless {
	static synchronized void init() {
		// Already started if Gdx.app is set. Being synchronized keeps two callers from both
		// starting it.
		if (Gdx.app != null) return;
		new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
			String n = m.getName();
			// Compile and link status queries report success, so shader constructors succeed.
			if ((n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) && a[2] instanceof IntBuffer)
				((IntBuffer) a[2]).put(0, ((Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS) ? 1 : 0);
			Class<?> r = m.getReturnType();
			// Non-zero ints make generated ids usable. glGetError returns 0, so no GL error is
			// seen.
			if (r == int.class) return n.equals("glGetError") ? 0 : 1;
			if (r == boolean.class) return false;
			if (r == float.class) return 0f;
			if (r == String.class) return "";
			return null;
		});
		Gdx.gl = Gdx.gl20 = gl;
	}

	// Hands a server message (Integer int, Byte byte, String packed string) to the program's sink and waits
	// until the render thread has run what it posted.
	static void receive(int type, Object... values) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (Object v : values) {
			if (v instanceof Integer) {
				out.writeInt((Integer) v);
			} else if (v instanceof Byte) {
				out.writeByte((Byte) v);
			} else {
				// A packed string is a zero byte followed by writeUTF.
				out.writeByte(0);
				out.writeUTF((String) v);
			}
		}
		new DataEventSink().onData(new DataBuffer((byte) type, bytes.toByteArray()));
		CountDownLatch done = new CountDownLatch(1);
		// Runnables run in posting order. When this one has run, whatever onData posted has run
		// too. Waiting is capped at five seconds.
		Gdx.app.postRunnable(done::countDown);
		if (!done.await(5, TimeUnit.SECONDS)) throw new AssertionError("render thread did not run");
	}
}
