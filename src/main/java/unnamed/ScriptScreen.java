/*
 * A modal message box that wraps a message into lines, draws them in one of several layouts, and
 * turns button presses into closing, packets, view refreshes or shutdown. The constructor closes
 * open dialogs, registers this box on its window and builds the first lines. For types 3 and 4,
 * update rebuilds the lines each tick with the seconds left filled into the message, and unlocks
 * the button near the end for type 4. handleAction picks its effect from the pressed widget's id,
 * and submit sends the text of the first text input in a packet.
 */
package unnamed;

import java.util.Vector;

public class ScriptScreen extends BaseScreen {
    public WidgetPanel panel;
    // Countdown length in seconds, used by the timed types 3 and 4
    public int duration;
    public String message;
    public String[] lines;
    /**
     * Layout selector that hides BaseScreen's own type field, which the constructor sets
     * separately through super.type.
     */
    public byte type;
    private UiButton okButton;
    // Time in seconds at which the countdown started
    public int startTime;
    public Sprite icon;
    public byte actionId;
    public String title = Texts.defaultTitle;

    @Override
    public Vector getComponents() {
        return super.getComponents();
    }

    @Override
    public void paint(Renderer g) {
        drawFrame(g, x, y, width, height, title, (byte) 2, frameLit);
        drawPanel(g, 6, 33, width - 12, height - 48, -11, 55, 56);
        drawComponents(g, x + 4, y + getHeaderHeight());
        if (icon != null) {
            // With an icon, the text block moves down 25 pixels to clear the image drawn near the
            // top.
            g.drawImage(icon, 0, 0, icon.width, icon.height, 0, width / 2, 23, 3);
            for (int i = 0; i < lines.length; i++) {
                TextRenderer.drawText(TextRenderer.font, g, lines[i], 10,
                        getContentHeight() / 2 + 25 + i * 12 - lines.length * 6, 0, -1, -16777216);
            }
        } else if (type == 1) {
            for (int i = 0; i < lines.length; i++) {
                TextRenderer.drawTextStyled(TextRenderer.font, g, lines[i], (width - 8) / 2,
                        getContentHeight() / 2 - 4 + i * 12 - lines.length * 6, 2, -7812062, 3, 0);
            }
        } else if (type == 2) {
            for (int i = 0; i < lines.length; i++) {
                TextRenderer.drawText(TextRenderer.font, g, lines[i], 15,
                        getContentHeight() / 2 - 4 + i * 12 - lines.length * 6, 0, -1, -16777216);
            }
        } else {
            for (int i = 0; i < lines.length; i++) {
                TextRenderer.drawText(TextRenderer.font, g, lines[i], (width - 8) / 2,
                        getContentHeight() / 2 - 4 + i * 12 - lines.length * 6, 2, -1, -16777216);
            }
        }
    }

    /**
     * Returns the first TextInput among the components, or null when there is none.
     */
    public TextInput findTextInput() {
        TextInput input = null;
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof TextInput) {
                input = (TextInput) components.get(i);
                break;
            }
        }
        return input;
    }

    @Override
    public void update() {
        if (type == 3 || type == 4) {
            int remaining;
            // Remaining seconds are the duration minus the seconds since startTime, clamped at
            // zero; with duration 30, startTime 1000 and a current time of 1012 s this gives 18.
            if ((remaining = (int) (duration - (Utils.currentTime() / 1000L - startTime))) < 0) {
                remaining = 0;
            }
            // Type 4 unlocks its button shortly before the countdown ends
            if (type == 4 && remaining < 5) {
                okButton.setEnabled(true);
            }
            // The wrap width here is width - 20, while the constructor wraps with width - 30.
            lines = TextRenderer.wrap(TextRenderer.font, Utils.format(message, "" + remaining), width - 20);
        }
    }

    @Override
    public void handleEvent(int id, Object data) {}

    @Override
    public void handlePanelEvent(int id, Object data, WidgetPanel source) {}

    /**
     * Sends an empty string when no text input exists; the input is cleared after reading, so a
     * second submit sends an empty string too.
     */
    public void submit(byte action) {
        try {
            String text = "";
            TextInput input;
            if ((input = findTextInput()) != null) {
                text = input.getText();
                input.setText("");
            }
            Packet packet;
            (packet = Packet.create(action)).writeString(text);
            packet.send();
        } catch (Exception e) {
            Utils.logError(e);
        }
    }

    public ScriptScreen(String message, GameWindow window, int type) {
        // Close any dialog already open on the window and on its parent
        window.closeDialog(window.dialog);
        if (window.parent != null) {
            window.parent.closeDialog(window.parent.dialog);
        }
        // Style 4 is written to both the style field and the inherited type field.
        style = (byte) 4;
        super.type = style;
        owner = window;
        // the box stands on its window: the next box closes it, button 20000 finds it
        window.dialog = this;
        window.screens.put(Texts.scriptScreenKey, this);
        this.type = (byte) type;
        this.message = message;
        setSize(200, 140);
        if (type != 3 && type != 4) {
            lines = TextRenderer.wrap(TextRenderer.font, message, width - 30);
        } else {
            startTime = (int) (Utils.currentTime() / 1000L);
            // duration is read as it stands when the constructor runs; update replaces these lines
            // once the countdown runs.
            lines = TextRenderer.wrap(TextRenderer.font, Utils.format(message, "" + duration), width - 30);
        }
        okButton = addButton(Texts.okLabel, -7);
        // Type 4 keeps its button locked until the last seconds of the countdown
        okButton.setEnabled(type != 4);
    }

    @Override
    public void handleAction(Widget widget, int x, int y) {
        // Ids from 2000 to 3000 inclusive close the box and are forwarded to panel, which must
        // already be set.
        if (widget.id >= 2000 && widget.id <= 3000) {
            close();
            panel.dispatchAction(widget, x, y);
        } else {
            int id = widget.id;
            if (id == 10000) {
                close();
                return;
            }
            if (id == 10001) {
                close();
                return;
            }
            if (id == 10002) {
                try {
                    // The box closes whether or not the packet is sent.
                    Packet.of(actionId).send();
                } catch (Exception e) {
                    Utils.logError(e);
                    close();
                    return;
                }
                close();
                return;
            }
            if (id != 10003) {
                if (id == 10004) {
                    submit((byte) -128);
                    return;
                }
                if (id == 10005) {
                    submit((byte) -127);
                    return;
                }
                if (id == 10006) {
                    try {
                        Packet.of((byte) -122).send();
                        // The active view is refreshed only when it implements RefreshableView.
                        if (Client.getInstance().activeView instanceof RefreshableView) {
                            ((RefreshableView) Client.getInstance().activeView).refresh();
                        }
                    } catch (Exception e) {
                        Utils.logError(e);
                        close();
                        return;
                    }
                    close();
                    return;
                }
                if (id == 10007) {
                    // An owner that is both kinds of view is refreshed, not reloaded.
                    if (owner instanceof RefreshableView) {
                        ((RefreshableView) owner).refresh();
                    } else if (owner instanceof ReloadableView) {
                        ((ReloadableView) owner).reload();
                    }
                    close();
                    return;
                }
                if (id != 10008) {
                    if (id == 10009) {
                        close();
                        Application.shutdown();
                        return;
                    }
                    if (id == 10010) {
                        close();
                        Client.pendingAction = 0;
                        return;
                    }
                    if (id == 20000) {
                        ((ScriptScreen) owner.findScreen(Texts.scriptScreenKey)).components.clear();
                        GameState.dirty = true;
                        Display.getInstance().timer = 50;
                        return;
                    }
                    // Ids not handled above go to the base class.
                    super.handleAction(widget, x, y);
                } else {
                    // Closes the box, and ends the session only when one is active.
                    close();
                    if (Session.get().isActive()) {
                        Client.getInstance().disconnecting = true;
                        Session.get().end();
                        return;
                    }
                }
            } else {
                // Closes the box, then forwards the action to the owner's parent only when that
                // parent is an ActionScreen.
                close();
                if (owner.parent instanceof ActionScreen) {
                    owner.parent.onAction(widget, x, y);
                    return;
                }
            }
        }
    }
}
