// Drawing context of PageSource (originX/originY mirror the translation) and the current-context singleton.
package unnamed;

public class Context extends Canvas {
    // name of the signed-in player shown by PageRenderer
    public static String displayName = "";
    /**
     * One shared instance. It has no batch or camera until view copies them in, so drawing through
     * it does nothing before that.
     */
    private static Context current = new Context();

    // options of the current context
    public static class Options {
        public int state;
    }

    public int originX, originY;
    // object the current context is bound to
    public Object flags;
    public Options options = new Options();
    public boolean visible;

    public static Context current() {
        return current;
    }

    public Options getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    protected void moved() {
        // Keeps originX and originY equal to the translation after every translate, prepare or
        // view.
        originX = translateX;
        originY = translateY;
    }
}
