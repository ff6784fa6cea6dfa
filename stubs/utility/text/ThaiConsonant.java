/*
 * Stand-in for the outside helper library utility (class ThaiConsonant): Thai consonants by name,
 * as Unicode text.
 */
package utility.text;

public class ThaiConsonant
{
   public static final String BOAT = "\u0e23";
   public static final String TRAY = "\u0e1e";
   public static final String TIGER = "\u0e2a";
   public static final String ELEPHANT = "\u0e0a";
   public static final String RING = "\u0e27";
}
