/*
 * Runs a libGDX screen. create reads the window size, picks a display mode in handlePlatform, sets
 * zoom and logical size in initLayout, then builds the camera, viewport, stage, canvas and input
 * chain. Each render call runs renderFrame, which draws the page stack and current screen through
 * drawContent, overlays a focused-tile marker and selection shading, disposes queued textures,
 * evicts stale cached ones and sleeps to pace frames; the stage is then acted and drawn on top.
 * pause and resume switch a suspended flag shared with Canvas and release or refresh session
 * items. Most methods read one static constant table, and the ready flag is static, so all
 * instances share it.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Vector;

// The main libGDX screen: camera, viewport, stage, input, and the per-frame drawing of the page stack.
public class GameScreen implements Screen {
    /**
     * Holds the same array as flags once the static block runs, so a write through either name is
     * seen through the other.
     */
    private static int[] constants;
    private InputMultiplexer inputMultiplexer;
    /**
     * Reads flags during instance creation, which is only possible because class initialization
     * has already run initFlags in the static block.
     */
    private boolean enabled = flags[1] != 0;
    private static int counter;
    // Constant table, filled by initFlags(); `constants` is the same table
    private static int[] flags;
    /**
     * Like enabled, this depends on flags having been filled during class initialization.
     */
    public int baseFlag = flags[0];
    public static Vector pending;
    public static Vector listeners;
    /**
     * Static, so every GameScreen instance reads and writes one shared ready value through
     * isReady, setReady and clearReady.
     */
    public static boolean ready;
    private static long timestamp;
    public Viewport viewport;
    public OrthographicCamera camera;
    public Stage stage;
    public int size;
    public int frameCount;
    public ScreenRenderer renderer;
    public Controller controller;
    public float width, height;
    public int viewWidth, viewHeight;
    // Screen size tested by handlePlatform
    public int screenWidth, screenHeight;
    public Canvas canvas;
    /**
     * rendererDirty is set by onError and consumed at the start of the next renderFrame; suspended
     * is switched by pause and resume and stops render from drawing.
     */
    public boolean rendererDirty, suspended;
    public OrthographicCamera scene;
    // textures to dispose and textures in use: the lists ManagedTexture fills
    public Vector pendingDisposal = Registry.textures;
    public Vector textureCache = Registry.instances;
    /**
     * framesThisPeriod and lastFpsTime form the five-second frame-count window that renderFrame
     * uses to grow FrameStats.skipFrames.
     */
    public int framesThisPeriod;
    public long lastFpsTime = System.currentTimeMillis();

    // Hook for the frame's own drawing: runs the page stack's tick and draws it, then the current screen's panels.
    public void drawContent(Canvas g) {
        // The page stack ticks before it paints, so each frame draws the state that tick just
        // produced.
        MainCanvas.getInstance().stack.pageTick();
        MainCanvas.getInstance().stack.paintPage(g);
        // The current screen is ticked and painted after the page stack, so its panels appear
        // above the pages.
        Listener screen = Game.getInstance().currentScreen;
        if (screen != null) {
            screen.tick();
            screen.paint(g);
        }
    }

    // Per-frame logic: applies the view again after a change of the screen scale.
    public void updateLogic() {
        if (GameState.dirty) {
            GameState.dirty = false;
            // Uses the size stored by resize and centres the camera; the flag is cleared first so
            // one scale change triggers one viewport update.
            viewport.update(viewWidth, viewHeight, true);
        }
    }

    /**
     * Recomputes zoom and logical size from the width and height that create stored.
     */
    public void setUp() {
        initLayout();
    }

    static {
        // initFlags has to run first, because the next lines and every instance field initializer
        // read the table it fills.
        initFlags();
        constants = flags;
        listeners = new Vector();
        pending = new Vector();
        ready = flags[1] != 0;
    }

    public void show() {
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    public void hide() {
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private void renderFrame(boolean draw) {
        // Taken once per frame; both the texture eviction age and the sleep budget are measured
        // from this moment.
        long frameStart = System.currentTimeMillis();
        frame: {
            try {
                reset: {
                    // Rebuild the shape renderer and drop the cached resource when requested
                    if (nonZero(rendererDirty ? 1 : 0)) {
                        // The flag is reassigned before the rebuild, so an exception in the
                        // rebuild still leaves it at this value.
                        rendererDirty = constants[1] != 0;
                        Canvas resetCanvas = canvas;
                        try {
                            if (isNotNull(resetCanvas.resource)) {
                                // The cached resource is released and nulled so the begin and end
                                // blocks see it as absent.
                                resetCanvas.resource.dispose();
                                resetCanvas.resource = null;
                            }
                            resetCanvas.getBatch().setProjectionMatrix(resetCanvas.view.camera.combined);
                            resetCanvas.shapes.dispose();
                            // The old ShapeRenderer is disposed before replacement; the new one
                            // starts with an identity projection, hence the projection set that
                            // follows.
                            resetCanvas.shapes = new ShapeRenderer();
                            resetCanvas.shapes.setProjectionMatrix(resetCanvas.view.camera.combined);
                        } catch (Exception e) {
                            // A failed rebuild is logged and the frame continues with whatever
                            // renderer state remains.
                            Util.logError(e);
                            break reset;
                        }
                        "".length();
                        if ((0x33 ^ 0x37) != (0x1f ^ 0x1b)) {
                            return;
                        }
                    }
                }
                // Both counters advance by constants[3] every frame, even when draw is false, so
                // the marker blink still moves while nothing is drawn.
                GameState.get().frameCount += constants[3];
                GameState.get().tickCount += constants[3];
                // Reassigned from constants[1] before drawContent runs, so at the marker test its
                // value is whatever the page tick and paint leave for this frame.
                GameState.get().focusedTile.highlighted = constants[1] != 0;
                // scene is the same camera object as camera, so this updates the matrices the
                // canvas reads just below.
                scene.update();
                updateLogic();
                if (nonZero(draw ? 1 : 0)) {
                    if (isZero(Canvas.isSuspended() ? 1 : 0)) {
                        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                        Gdx.gl.glClear(constants[18]);
                        Gdx.gl.glEnable(constants[19]);
                        // Line width follows the global scale so outlines keep their thickness
                        // relative to the zoomed content.
                        Gdx.gl20.glLineWidth(GameState.get().scale);
                        Canvas projectionCanvas = canvas;
                        projection: {
                            try {
                                // The projection is set again every frame because the camera may
                                // have moved in scene.update.
                                projectionCanvas.getBatch().setProjectionMatrix(projectionCanvas.view.camera.combined);
                                projectionCanvas.shapes.setProjectionMatrix(projectionCanvas.view.camera.combined);
                            } catch (Exception e) {
                                Util.logError(e);
                                break projection;
                            }
                            "".length();
                            if ("".length() > "   ".length()) {
                                return;
                            }
                        }
                        Canvas beginCanvas = canvas;
                        begin: {
                            try {
                                // When the setting at constants[20] exceeds constants[3], batch
                                // and shapes are not begun this frame; the canvas is disposed only
                                // when its resource is absent.
                                if (greaterThan(Settings.getInstance().getInt(constants[20]), constants[3])) {
                                    if (isNull(beginCanvas.resource)) {
                                        beginCanvas.dispose();
                                        "".length();
                                        if (" ".length() < "".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Blending is enabled right after begin so translucent sprites
                                    // and the selection shading blend with what is behind them.
                                    beginCanvas.getBatch().begin();
                                    beginCanvas.getBatch().enableBlending();
                                    beginCanvas.shapes.begin(ShapeType.Line);
                                }
                            } catch (Exception e) {
                                Util.logError(e);
                                break begin;
                            }
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        canvas.prepare();
                        canvas.setViewport(constants[1],
                                constants[1],
                                GameState.get().width,
                                GameState.get().height);
                        // Page content is drawn after the viewport is set and before the marker,
                        // so the marker and shading end up on top.
                        drawContent(canvas);
                        Tile tile = GameState.get().focusedTile;
                        Canvas drawCanvas = canvas;
                        Session session;
                        // The marker shows only while the tile is highlighted, the session is
                        // ready and not paused, and either no current session element exists or it
                        // is not an Overlay.
                        if (nonZero(tile.highlighted ? 1 : 0)
                                && nonZero(Session.getInstance().isReady() ? 1 : 0)
                                && isZero(Session.getInstance().paused ? 1 : 0)
                                && (!isNotNull((session = Session.getInstance()).current)
                                || isZero(session.current instanceof Overlay ? 1 : 0))) {
                            // Blinking marker on the focused tile
                            if (lessThan(GameState.get().frameCount % constants[8], constants[16])) {
                                // Which position is drawn depends on frameCount modulo
                                // constants[8]: the offset position while the remainder is below
                                // constants[16], the base position otherwise, giving the marker
                                // its blink.
                                Sprites.draw(drawCanvas,
                                        constants[21], constants[1],
                                        tile.x + constants[3],
                                        tile.y + constants[3], constants[22]);
                                "".length();
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                            } else {
                                Sprites.draw(drawCanvas,
                                        constants[21], constants[1],
                                        tile.x,
                                        tile.y,
                                        constants[22]);
                                "".length();
                            }
                            // Selected tile: draw the selection sprite and shade everything around it
                            if (nonZero(tile.selected ? 1 : 0)
                                    && isNotNull(Tile.selectionSprite)
                                    && greaterOrEqual(tile.kind, constants[14])) {
                                // The selection sprite is drawn at the tile position minus
                                // constants[23] on both axes, scaled to constants[24] times the
                                // global scale.
                                drawCanvas.drawRegion(Tile.selectionSprite,
                                        constants[1], constants[1],
                                        Tile.selectionSprite.width,
                                        Tile.selectionSprite.height,
                                        constants[1],
                                        tile.x - constants[23],
                                        tile.y - constants[23],
                                        constants[24] * GameState.get().scale,
                                        constants[24] * GameState.get().scale,
                                        constants[1]);
                                drawCanvas.setMode(constants[1]);
                                drawCanvas.setColor(constants[25]);
                                // Four fills shade the screen around the selected box: a
                                // full-height strip left of it, a full-height strip right of it,
                                // and columns of width constants[24] above and below it.
                                drawCanvas.fillRect(constants[1],
                                        constants[1],
                                        tile.x - constants[23],
                                        GameState.get().height);
                                drawCanvas.fillRect(tile.x + constants[23], constants[1],
                                        GameState.get().width - (tile.x + constants[23]),
                                        GameState.get().height);
                                drawCanvas.fillRect(tile.x - constants[23], constants[1], constants[24],
                                        tile.y - constants[23]);
                                drawCanvas.fillRect(tile.x - constants[23],
                                        tile.y + constants[23], constants[24],
                                        GameState.get().height - (tile.y + constants[23]));
                                // Alpha and style are reset so the shading colour and mode do not
                                // affect later drawing.
                                drawCanvas.alpha = 1.0F;
                                drawCanvas.resetStyle();
                            }
                        }
                        Canvas endCanvas = canvas;
                        end: {
                            try {
                                // The same settings test as the begin block, so end only runs in
                                // the branch where begin ran.
                                if (greaterThan(Settings.getInstance().getInt(constants[20]), constants[3])) {
                                    if (isNull(endCanvas.resource)) {
                                        endCanvas.dispose();
                                        "".length();
                                        if (" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Batch and shapes end before the scissor pop; the flush sends
                                    // queued sprites while the clip rectangle is still active.
                                    endCanvas.drawing = constants[1] != 0;
                                    endCanvas.getBatch().end();
                                    endCanvas.shapes.end();
                                    if (isZero(endCanvas.isUnclipped() ? 1 : 0)) {
                                        endCanvas.getBatch().flush();
                                        ScissorStack.popScissors();
                                        "".length();
                                    }
                                }
                            } catch (Exception e) {
                                break end;
                            }
                            "".length();
                            if ((0x29 ^ 0x64 ^ (0x2c ^ 0x65)) <= "".length()) {
                                return;
                            }
                        }
                        "".length();
                        if ("".length() >= "   ".length()) {
                            return;
                        }
                    } else {
                        // While the canvas is suspended the screen is only cleared, with no
                        // drawing.
                        Gdx.gl.glClear(constants[18]);
                    }
                }
                // The texture is removed before dispose is called, so one whose dispose throws is
                // still dropped and the loop never retries it.
                while (isPositive(pendingDisposal.size())) {
                    try {
                        ((Texture) pendingDisposal.remove(constants[1])).dispose();
                    } catch (Exception e) {
                        Util.log("khong xoa dc textures");
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                        continue;
                    }
                    "".length();
                    if ((0x47 ^ 0x43) <= "   ".length()) {
                        return;
                    }
                }
                // Evict cached textures unused for more than ten seconds
                int index = textureCache.size() - constants[3];
                // Walks from the end toward index 0, so removing an entry only shifts entries that
                // were already visited.
                while (isNonNegative(index)) {
                    evict: {
                        try {
                            ManagedTexture entry = (ManagedTexture) textureCache.get(index);
                            // An entry is evicted only when its age is strictly above 10000 ms; an
                            // age of 10500 gives compareLongs 1 and is evicted, an age of exactly
                            // 10000 gives 0 and is kept.
                            if (isPositive(compareLongs(frameStart - entry.timestamp, 10000L))) {
                                textureCache.remove(entry);
                                "".length();
                                entry.releaseTexture();
                                "".length();
                            }
                        } catch (Exception e) {
                            Util.log("khong xoa dc textures");
                            break evict;
                        }
                        "".length();
                        if ("".length() < 0) {
                            return;
                        }
                    }
                    index--;
                    "".length();
                    if ((0xc0 ^ 0xc4) <= "".length()) {
                        return;
                    }
                }
            } catch (Exception e) {
                // Any exception in the frame is logged and control jumps past the frame block, so
                // frame counting and sleep still run.
                Util.logError(e);
                break frame;
            }
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        // skipFrames counts down by constants[3] each frame while positive and is refilled below
        // when a period ran too many frames.
        if (isPositive(FrameStats.skipFrames)) {
            FrameStats.skipFrames -= constants[3];
        }
        framesThisPeriod += constants[3];
        long now;
        // Every five seconds, carry frames above the target count over and restart counting
        if (isPositive(compareLongs((now = System.currentTimeMillis()) - lastFpsTime, 5000L))) {
            // Only frames above constants[26] in the period are carried into skipFrames; the
            // window then restarts from now.
            if (greaterThan(framesThisPeriod, constants[26])) {
                FrameStats.skipFrames += framesThisPeriod - constants[26];
            }
            lastFpsTime = now;
            framesThisPeriod = constants[1];
        }
        // Sleep for the rest of the frame budget, never less than the minimum
        int sleepMillis;
        // now is always assigned in the five-second test above; a frame that took longer than
        // constants[27] ms falls back to a sleep of constants[3].
        if (isNonPositive(sleepMillis = constants[27] - (int) (now - frameStart))) {
            sleepMillis = constants[3];
        }
        Util.sleep(sleepMillis);
    }
	public void handlePlatform() {
		// Set state modes
		if (checkRefs(Gdx.app.getType(), Application.ApplicationType.Android)
				&& checkRefs(Gdx.app.getType(), Application.ApplicationType.iOS)) {
			// Reached on platforms other than Android and iOS, where only one screen size picks a
			// different mode.
			if (matches(screenWidth, constants[4]) && matches(screenHeight, constants[5])) {
				Engine.state().mode = constants[2];
			} else {
				Engine.state().mode = constants[3];
			}
		} else if (matches(screenWidth, constants[6]) && matches(screenHeight, constants[7])) {
			// On Android and iOS each exact screen-size pair maps to its own mode; an unmatched
			// size falls through to constants[3].
			Engine.state().mode = constants[8];
		} else if (matches(screenWidth, constants[9]) && matches(screenHeight, constants[10])) {
			Engine.state().mode = constants[11];
		} else if (matches(screenWidth, constants[12]) && matches(screenHeight, constants[13])) {
			Engine.state().mode = constants[14];
		} else if (matches(screenWidth, constants[13]) && matches(screenHeight, constants[15])) {
			Engine.state().mode = constants[16];
		} else if (matches(screenWidth, constants[4]) && matches(screenHeight, constants[5])) {
			Engine.state().mode = constants[2];
		} else {
			Engine.state().mode = constants[3];
		}
		
		// Set loading mode
		if (isSet(Assets.get().isLoaded(constants[17]) ? 1 : 0)) {
			// Loading the asset at constants[17] lowers the chosen mode by constants[3].
			Engine.state().mode -= constants[3];
		}
		
		// previous keeps the size-based mode, so the checks below test it and not the value they
		// are writing.
		Engine.state().previous = Engine.state().mode;
		
		// Check for loading and ready status
		if (isEqual(Engine.state().previous, constants[16]) 
				&& (!isSet(Assets.get().getValue(constants[2])) || isEqual(Assets.get().getValue(constants[2]), constants[16]))) {
			// Taken when previous equals constants[16] and the asset value at constants[2] is zero
			// or equals constants[16].
			Engine.state().mode = constants[2];
		} else if (isAfter(Engine.state().previous, constants[14])
				&& isAfter(Engine.state().previous, constants[11])
				&& !isEqual(Engine.state().previous, constants[8])) {
				// DO NOTHING TO MODE!
		} else if (flagSet(Assets.get().getValue(constants[2]))) {
			// Reached only when previous is not above both constants[14] and constants[11], or
			// equals constants[8].
			Engine.state().mode = constants[16];
		}
		
		// Check if mode needs to roll back
		if (isBefore(Engine.state().mode, constants[14])) {
			// The final mode is never below constants[14], whichever branch ran.
			Engine.state().mode = constants[14];
		}
	}

	public GameScreen() {
		// All setup happens in create, which catches and logs its own exceptions.
		try {
			create();
		} catch (Exception e) {
			ErrorReporter.reportError(e);
		}
	}

	// Hands a screen event to the page stack.
	public void onEvent(ScreenEvent event) {
		// The event id is the page code and the whole event object is passed as the data.
		MainCanvas.getInstance().stack.pageEvent(event.id, event);
	}

	// Rebuilds the shape renderer on the next frame.
	public void onError(int width) {
		rendererDirty = true;
	}

	// Divides the view width by one of the two display dimensions, chosen by compareInts
	public int computeOffset() {
		// compareInts is true when the display is narrower than it is tall, so this divides by the
		// larger dimension; a view width of 1920 on a 1280 by 720 display gives 1920 / 1280 = 1 in
		// integer division.
		if (compareInts(Settings.getDisplay().width, Settings.getDisplay().height)) return viewWidth / Settings.getDisplay().height;
		else return viewWidth / Settings.getDisplay().width;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	static boolean isReady(GameScreen screen) {
		// Reads the static ready value through an instance reference, so the screen argument does
		// not change the result.
		return screen.ready;
	}

	private static boolean nonZero(int i) {
		return i != 0;
	}

	private static boolean checkRefs(Object o, Object o1) {
		// Reference comparison is sufficient for the enum constants handlePlatform passes.
		return o != o1;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public void resize(int width, int height) {
		// Stored for updateLogic, which applies them again after a scale change.
		viewWidth = width;
		viewHeight = height;
		// stage was built on viewport, so this updates the same viewport that updateLogic later
		// updates.
		stage.getViewport().update(viewWidth, viewHeight, constants[3] != 0);
	}

	public void onResize(int width, int height) {
		resize(width, height);
	}

	public void create() {
		try {
			// screenWidth and screenHeight must be set before handlePlatform, which matches on
			// them.
			width = Gdx.graphics.getWidth();
			height = Gdx.graphics.getHeight();
			screenWidth = (int) width;
			screenHeight = (int) height;
			handlePlatform();

			Vector2 origin = new Vector2();
			int originX = (int) origin.x;
			int originY = (int) origin.y;

			width -= originX * flags[2];
			camera = new OrthographicCamera(width, height);
			camera.setToOrtho(flags[3] != 0, width, height);
			scene = camera;

			controller = new Controller(this);
			// initLayout must run before the viewport is built, because the viewport size uses the
			// zoom it sets.
			initLayout();
			Controller.setup();
			
			// Uses the same formula as initLayout, so the world size matches the logical size in
			// GameState.
			viewport = new ScaledViewport(Scaling.fill, width * Scales.current().scale / Scales.current().zoom - width % Scales.current().zoom, height
				* Scales.current().scale / Scales.current().zoom - height % Scales.current().zoom, camera);
			((ScaledViewport) viewport).worldX = originX;
			((ScaledViewport) viewport).worldY = originY;
			// The stage draws with the controller's batch, so it does not own that batch.
			stage = new Stage(viewport, controller.getBatch());
			canvas = Canvas.create();
			canvas.view.camera = camera;
			inputMultiplexer = new InputMultiplexer();
			// InputMultiplexer offers each event to processors in insertion order and stops at the
			// first that handles it, so the game handler sees input before the stage.
			inputMultiplexer.addProcessor(new GameInputHandler(this, -originX, flags[1]));
			inputMultiplexer.addProcessor(stage);
			Gdx.input.setInputProcessor(inputMultiplexer);

			// Back and menu key catching use flags[3], keeping those keys from being handled by
			// the platform when set.
			Gdx.input.setCatchBackKey(flags[3] != 0);
			Gdx.input.setCatchMenuKey(flags[3] != 0);
		}
		catch (Exception e) {
			ErrorLog.log(e);
		}
	}

	// Logical screen size: the window divided by the whole zoom that fits the 640x360 reference.
	public void initLayout() {
		// The zoom is the smaller whole ratio of the window to 640 by 360, never below 1: a 1920
		// by 1080 window gives min(3, 3) = 3, and 500 by 300 gives 0, raised to 1.
		Scales.current().zoom = Math.max(1, Math.min((int) width / 640, (int) height / 360));
		GameState.get().width = (int) (width * Scales.current().scale / Scales.current().zoom - width % Scales.current().zoom);
		GameState.get().height = (int) (height * Scales.current().scale / Scales.current().zoom - height % Scales.current().zoom);
	}

    // Events without data go to the page stack with code only.
    public void onEvent(int code) {
        // The page receives Integer 0 as its data.
        onEvent(code, 0);
    }

    // Stores a value in a settings slot.
    public void setConfigValue(int key, int value) {
        ConfigStore.getInstance().setValue(key, value);
    }

    // A typed key goes to the input controller.
    public void typeKey(char key) {
        GameInputHandler.controller.keyTyped(key);
    }

    public void onEvent(int code, int value) {
        // The value is boxed so the page stack gets an Object, as with the ScreenEvent overload.
        MainCanvas.getInstance().stack.pageEvent(code, Integer.valueOf(value));
    }

    static void clearReady(GameScreen screen, boolean ignored) {
        // The boolean argument is not read; ready is always set from flags[1].
        screen.setReady(flags[1] != 0);
    }

    public void setReady(boolean state) {
        ready = state;
    }

    // Fills the table of encoded integer constants.
    private static void initFlags() {
        // Indices 0 through 27 are all assigned, and renderFrame reads up to constants[27], so the
        // table must keep 28 entries.
        flags = new int[28];
        flags[0] = 0x30 ^ 0x57 ^ (0xbc ^ 0xc5);
        flags[1] = "".length();
        flags[2] = "  ".length();
        flags[3] = " ".length();
        flags[4] = -(~0x2040 & 0x7c69) & (~0x2157 & 0x7fff);
        flags[5] = -(~0x64 & 0x766f) & (~1 & 0x77eb);
        flags[6] = ~0x51cf & 0x5bcf;
        flags[7] = -(~0x321 & 0x3b7d) & (~0 & 0x3dfb);
        flags[8] = 0x2e ^ 0x28;
        flags[9] = ~0x2071 & 0x27f1;
        flags[10] = ~0x100 & 0x5b0;
        flags[11] = 0x64 ^ 0x61;
        flags[12] = -(0x4a ^ 0x3a) & (~0x6810 & 0x6d7f);
        flags[13] = ~0xd & 0x3cd;
        flags[14] = 0x95 ^ 0x91;
        flags[15] = ~0x4928 & 0x4bf8;
        flags[16] = "   ".length();
        flags[17] = 0x54 ^ 0x29 ^ (0xfd ^ 0x8f);
        flags[18] = ~0x2747 & 0x6747;
        flags[19] = ~0x7410 & 0x7ff2;
        flags[20] = 0xb5 ^ 0xa7;
        flags[21] = ~0x1044 & 0x11e7;
        flags[22] = 0xa7 ^ 0xb3;
        flags[23] = 148 + 119 - 250 + 134 ^ 79 + 60 - 129 + 132;
        flags[24] = 0xea ^ 0xa6 ^ (0xf6 ^ 0x88);
        flags[25] = 0x32 ^ 0xe;
        flags[26] = 40 + 99 - 56 + 117;
        flags[27] = 0x72 ^ 0x6e;
    }

    private static boolean isNotNull(final Object reference) {
        return reference != null;
    }

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean greaterOrEqual(int i, int i1)
	{
		return i >= i1;
	}

	private static int compareLongs(long l, long l1)
	{
		// Returns -1, 0 or 1 like Long.compare; callers test it with isPositive, so it acts as a
		// strict greater-than.
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	@Override
	public void render(float delta)
	{
		// Screen is always marked active before the frame runs.
		setActive(constants[3] != 0);
		renderFrame(!suspended);

		// Clamp the frame delta to at most 1/30 s
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		// The stage is drawn after renderFrame, including its sleep, so its actors sit above the
		// page content.
		stage.draw();
	}

	public void setActive(boolean active) {
		enabled = active;
	}

	@Override
	public void dispose()
	{
		final Counter counter = Counter.instance();
		counter.resetForExit();
		counter.release();
		// A Stage given an outside batch does not dispose it, so the controller batch is disposed
		// separately.
		stage.dispose();
		controller.getBatch().dispose();
	}

	public void pause() {

		Counter counter;
		(counter = Counter.getInstance()).enabled = flags[3] != 0;
		// The counter is enabled and reset before session items are released.
		counter.reset();

		// Items are released from last to first.
		if (testCount(Session.get().items.size()))
			for (int i = Session.get().items.size() - flags[3]; testIndex(i); i--)
				((Item) Session.get().items.get(i))
						.release();

		// Only the desktop build marks the screen suspended on pause; resume clears the flag on
		// every platform.
		if (isSame(Gdx.app.getType(), Application.ApplicationType.Desktop)) {
			suspended = Canvas.suspended = flags[3] != 0;
		}

		// On iOS a Worker thread is started with this screen.
		if (isSame(Gdx.app.getType(), Application.ApplicationType.iOS))
			new Thread(new Worker(this)).start();
	}

	public void resume() {
		Counter counter;
		// Clears the suspended flag both here and in Canvas, so render draws again and the canvas
		// stops taking the clear-only path.
		suspended = Canvas.suspended = flags[1] != 0;

		(counter = Counter.getInstance()).enabled = flags[1] != 0;
		counter.paused = flags[1] != 0;

		try {
			// The counter is updated only when the setting at flags[3] reports ready.
			if (testFlag(Settings.getInstance().isReady(flags[3]) ? 1 : 0))
				counter.update();

			// Items are refreshed from last to first, the same order in which pause released them.
			if (testCount(Session.get().items.size()))
				for (int i = Session.get().items.size() - flags[3]; testIndex(i); i--)
					((Item) Session.get().items.get(i))
							.refresh();

		} catch (final Exception exception) {
			// A failure while refreshing is logged, and the remaining items are skipped.
			Logger.log(exception);
		}
	}

	private static boolean lessThan(int a, int b) { return a < b; }
	private static boolean isBefore(int a, int b) { return a < b; }
	private static boolean isAfter(int a, int b) { return a > b; }
	/**
	 * Returns a boolean that is true when a < b, not an ordering value.
	 */
	private static boolean compareInts(int a, int b) { return a < b; }
	private static boolean matches(int a, int b) { return a == b; }
	private static boolean isSame(Object a, Object b) { return a == b; }
	private static boolean isSet(int i) { return i != 0; }
	private static boolean flagSet(int i) { return i != 0; }
	private static boolean testFlag(int i) { return i != 0; }
	private static boolean testCount(int n) { return n > 0; }
	private static boolean testIndex(int i) { return i >= 0; }
}
