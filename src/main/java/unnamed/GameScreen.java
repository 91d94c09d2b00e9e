package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public abstract class GameScreen implements Screen {
    private static int[] constants;

    private void renderFrame(boolean draw) {
        long frameStart = System.currentTimeMillis();
        frame: {
            try {
                reset: {
                    // Rebuild the shape renderer and drop the cached resource when requested
                    if (nonZero(rendererDirty ? 1 : 0)) {
                        rendererDirty = constants[1] != 0;
                        Canvas resetCanvas = canvas;
                        try {
                            if (isNotNull(resetCanvas.resource)) {
                                resetCanvas.resource.dispose();
                                resetCanvas.resource = null;
                            }
                            resetCanvas.getBatch().setProjectionMatrix(resetCanvas.view.camera.combined);
                            resetCanvas.shapes.dispose();
                            resetCanvas.shapes = new ShapeRenderer();
                            resetCanvas.shapes.setProjectionMatrix(resetCanvas.view.camera.combined);
                        } catch (Exception e) {
                            Util.logError(e);
                            break reset;
                        }
                        "".length();
                        if ((0x33 ^ 0x37) != (0x1f ^ 0x1b)) {
                            return;
                        }
                    }
                }
                GameState.get().frameCount += constants[3];
                GameState.get().tickCount += constants[3];
                GameState.get().focusedTile.highlighted = constants[1] != 0;
                scene.update();
                updateLogic();
                if (nonZero(draw ? 1 : 0)) {
                    if (isZero(Canvas.isSuspended() ? 1 : 0)) {
                        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                        Gdx.gl.glClear(constants[18]);
                        Gdx.gl.glEnable(constants[19]);
                        Gdx.gl20.glLineWidth(GameState.get().scale);
                        Canvas projectionCanvas = canvas;
                        projection: {
                            try {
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
                                if (greaterThan(Settings.getInstance().getInt(constants[20]), constants[3])) {
                                    if (isNull(beginCanvas.resource)) {
                                        beginCanvas.dispose();
                                        "".length();
                                        if (" ".length() < "".length()) {
                                            return;
                                        }
                                    }
                                } else {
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
                        drawContent(canvas);
                        Tile focused = GameState.get().focusedTile;
                        Canvas drawCanvas = canvas;
                        Tile tile = focused;
                        Session session;
                        if (nonZero(focused.highlighted ? 1 : 0)
                                && nonZero(Session.getInstance().isReady() ? 1 : 0)
                                && isZero(Session.getInstance().paused ? 1 : 0)
                                && (!isNotNull((session = Session.getInstance()).current)
                                || isZero(session.current instanceof Overlay ? 1 : 0))) {
                            // Blinking marker on the focused tile
                            if (lessThan(GameState.get().frameCount % constants[8], constants[16])) {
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
                                drawCanvas.alpha = 1.0F;
                                drawCanvas.resetStyle();
                            }
                        }
                        Canvas endCanvas = canvas;
                        end: {
                            try {
                                if (greaterThan(Settings.getInstance().getInt(constants[20]), constants[3])) {
                                    if (isNull(endCanvas.resource)) {
                                        endCanvas.dispose();
                                        "".length();
                                        if (" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    endCanvas.drawing = constants[1] != 0;
                                    endCanvas.getBatch().end();
                                    endCanvas.shapes.end();
                                    if (isZero(endCanvas.isFlushed() ? 1 : 0)) {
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
                        Gdx.gl.glClear(constants[18]);
                    }
                }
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
                while (isNonNegative(index)) {
                    evict: {
                        try {
                            TextureEntry entry = (TextureEntry) textureCache.get(index);
                            if (isPositive(compareLongs(frameStart - entry.lastUsed, 10000L))) {
                                textureCache.remove(entry);
                                "".length();
                                entry.release();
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
                Util.logError(e);
                break frame;
            }
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        if (isPositive(FrameStats.skipFrames)) {
            FrameStats.skipFrames -= constants[3];
        }
        framesThisPeriod += constants[3];
        long now;
        // Every five seconds, carry frames above the target count over and restart counting
        if (isPositive(compareLongs((now = System.currentTimeMillis()) - lastFpsTime, 5000L))) {
            if (greaterThan(framesThisPeriod, constants[26])) {
                FrameStats.skipFrames += framesThisPeriod - constants[26];
            }
            lastFpsTime = now;
            framesThisPeriod = constants[1];
        }
        // Sleep for the rest of the frame budget, never less than the minimum
        int sleepMillis;
        if (isNonPositive(sleepMillis = constants[27] - (int) (now - frameStart))) {
            sleepMillis = constants[3];
        }
        Util.sleep(sleepMillis);
    }
}
