/*
 * Maps the public state value to one of three results by checking thresholds from the highest
 * down.
 */
package unnamed;

public class StateResolver {

   
    public int state;
    private static int[] constants;

    public StateResolver(int upStateTimeIn) {
        state = constants[0];
    }

    /**
     * For example, state 30 exceeds 25 and returns 2, state 21 exceeds 20 and returns 1, and
     * anything else returns constants[0].
     */
    public int resolve() {
        int result;

        if (state > constants[1]) {
            return constants[2];
        }
        if (state > constants[3]) {
            result = constants[4];
        } else {
            result = constants[0];
        }

        return result;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = "".length();
        constants[1] = 0x2d ^ 0x34;
        constants[2] = "  ".length();
        constants[3] = 0x6a ^ 0x9 ^ 0x4b ^ 0x3c;
        constants[4] = " ".length();
    }

    static {
        initConstants();
    }
}
