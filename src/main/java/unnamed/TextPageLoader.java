/*
 * A 240×160 framed text-entry dialog; when render sees surface mode 190 it takes the field's text,
 * clears the field and flushes it in a DataBuffer tagged with messageType. Paint draws the frame,
 * inner panel, an optional centered image, child widgets, a prompt above the field and a key
 * label.
 */
package unnamed;

public class TextPageLoader extends BaseLoader {

        public String key ;

        public byte messageType;

        public SpriteState textField;

        public TextPageLoader(String text, BasePageCache cache, int context) {

            super(text,cache,0);
            this.configure(240,160);
            // Cached after configure; paint reads its position, so it must be non-null by then.
            this.textField = getState();
        }

        @Override
        public void render(Surface surface, int x, int y) {

            if (surface.mode == 190) {

                try {
                    String entered = "";

                    // take the entered text out of the field and write it to the buffer
                    SpriteState field;
                    // With no field state an empty string is still sent.
                    if ((field = getState()) != null) {

                        entered = field.getText();
                        // Clearing stops the same text being resent on the next mode-190 render.
                        field.setText("");
                    }

                    DataBuffer dataBuffer = DataBuffer.of(messageType);
                    dataBuffer.append(entered);
                    dataBuffer.flush();
                } catch (Exception e) {

                    // Errors are only logged, so the field may already be cleared.
                    Utils.log(e);
                }
            }
        }

        @Override
        public void paint(Painter canvas) {

            drawFrame(canvas, this.leftX, this.topY, this.boxWidth, this.boxHeight, this.frameTitle, (byte) 2, this.frameLit);

            fillPanel(canvas, 6, 33,
                this.boxWidth - 12 ,this.boxHeight - 48, -11, 55, 56);

            DisposableAsset face = this.texture;
            int x = this.boxWidth / 2;
            // Image center: for width 240, x is 120, 25 below the title bar.
            int y= titleBarHeight() + 25;

            if (face != null) {
                canvas.drawImage(

                    face, 0 , 0 , face.width, face.height, 0 , x ,y, Canvas.HCENTER | Canvas.VCENTER);
            }

            drawChildren(canvas, this.leftX + 4,this.topY + titleBarHeight());

            // The prompt sits 10 left of and 16 above the field.
            TextRenderer.draw(TextRenderer.font,  canvas,prompt, textField.leftX - 10, textField.topY - 16  ,1,-1,  -16777216);

            TextRenderer.draw(TextRenderer.font,  canvas, Utils.lineFor(TextStyles.LABEL,key), this.boxWidth / 2 - 5, textField.topY + 5, 2, -2560,  -16777216);

        }
    }
