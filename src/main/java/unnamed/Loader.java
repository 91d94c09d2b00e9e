/*
 * Runnable that opens two ByteDecoder handles into Game, waits for Status.ready, then calls
 * Game.init and sets Game.started; any exception is logged.
 */
package unnamed;

public class Loader implements Runnable{
	
	private static boolean isZero(int i){
		return i==0;
	}
	
	private static int[] flags;
	
	public void run(){
		try{
			Game.session =  ByteDecoder.open("b", null);
			Game.chat = ByteDecoder.open("c", null);
			
			// Polls every 500 ms, so Game.init never runs before Status.ready is true.
			while(isZero(Status.ready?1:0)){
				Utils.sleep(500L);
			}
			Game.init();
			// The static initializer sets flags[0] to 1, so started becomes true.
			Game.started = flags[0] != 0;
		}catch(final Exception e){
			Utils.log(e);
		}
	}
	
	private static void initFlags(){
		flags = new int[1];
		flags[0] = 1;
	}
	
	static{
		initFlags();
	}
}
