package unnamed;

public class TextPageLoader extends BaseLoader {

        public String key ;

        public byte flag;

        public SpriteState state;

        public TextPageLoader(String ss, BasePageCache cacheManager, int context) {

            super(ss,cacheManager,0);
            this.configure(240,160);
            this.state = getState();
        }

        @Override
        public void render(Surface surface, int x, int y) {

            if (surface.mode == 190) {

                try {
                    String newState = "";

                    // take the entered text out of the field and write it to the buffer
                    SpriteState sta;
                    if ((sta = getState()) != null) {

                        newState = sta.getText();
                        sta.setText("");
                    }

                    DataBuffer dataBuffer = DataBuffer.of(flag);
                    dataBuffer.append(newState);
                    dataBuffer.flush();
                } catch (Exception e) {

                    Utils.log(e);
                }
            }
        }

        @Override
        public void paint(Painter canvas) {

            drawFrame(canvas, this.leftX, this.topY, this.rightX, this.bottomY, this.alignX, (byte) 2, this.alignY);

            fillPanel(canvas, 6, 33,
                this.rightX - 12 ,this.bottomY - 48, -11, 55, 56);

            DisposableAsset face = this.texture;
            int x = this.rightX / 2;
            int y= measure() + 25;
            int degree = 1;

            if (face != null) {
                canvas.drawImage(

                    face, 0 , 0 , face.width, face.height, 0 , x ,y, 3);
            }

            blit(canvas, this.leftX + 4,this.topY + measure());

            TextRenderer.draw(TextRenderer.font,  canvas,textBase, state.leftX - 10, state.topY - 16  ,1,-1,  -16777216);

            TextRenderer.draw(TextRenderer.font,  canvas, Utils.lineFor(TextStyles.LABEL,key), this.rightX / 2 - 5, state.topY + 5, 2, -2560,  -16777216);

        }
    }
