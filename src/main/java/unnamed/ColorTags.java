/*
 * Static accessors, each returning a fixed tag string made of the prefix c# and a name, so callers
 * share one source for these values.
 */
package unnamed;

public class ColorTags {
	public static String green(){
		return "c#green";
	}
	
	public static String yellow(){
		return "c#yellow";
	}
	
	public static String tho(){
		return "c#tho";
	}
	
	public static String kim(){
		return "c#kim";
	}
	
	public static String thuy(){
		return "c#thuy";
	}
	
	public static String white(){
		return "c#white";
	}
	
	public static String moc(){
		return "c#moc";
	}
	
	public static String hoa(){
		return "c#hoa";
	}
}
