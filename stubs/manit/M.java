/*
 * Stand-in for the outside helper library manit (class M), which this repository does not hold.
 * Static helpers on the string forms the plans use: TIS-620 text to Unicode, and unsigned decimal
 * numbers held as digit strings (compare, pad, show, add, subtract, multiply, divide).
 */
package manit;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class M
{
   /** TIS-620 to Unicode: 0xA1..0xFB become U+0E01..U+0E5B, every other char is kept. */
   public static String stou(String s)
   {
      StringBuilder b = new StringBuilder(s);
      for (int i = 0; i < b.length(); i++) {
         char c = b.charAt(i);
         if (c >= 0xA1 && c <= 0xFB) b.setCharAt(i, (char) (c + 0x0D60));
      }
      return b.toString();
   }

   /** Numeric order when both are all digits, else String order. */
   public static int cmps(String a, String b)
   {
      if (numeric(a) && numeric(b)) return new BigInteger(a).compareTo(new BigInteger(b));
      return a.compareTo(b);
   }

   /** Left-pads with '0' to n chars, or keeps the rightmost n. */
   public static String setlen(String s, int n)
   {
      if (s.length() >= n) return s.substring(s.length() - n);
      return clears('0', n - s.length()) + s;
   }

   /** Display form of a digit string: leading zeros dropped. */
   public static String edits(String s)
   {
      return s.replaceFirst("^0+(?=.)", "");
   }

   public static String itoc(int i) { return Integer.toString(i); }

   public static String ltoc(long l) { return Long.toString(l); }

   public static int ctoi(String s) { return Integer.parseInt(s); }

   /** a * b, cut (not rounded) to scale fraction digits. */
   public static String multiply(String a, String b, int scale)
   {
      return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.DOWN).toPlainString();
   }

   /** a / b, cut (not rounded) to scale fraction digits. */
   public static String divide(String a, String b, int scale)
   {
      return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.DOWN).toPlainString();
   }

   /** a + b, keeping the larger scale of the two. */
   public static String addnum(String a, String b) { return new BigDecimal(a).add(new BigDecimal(b)).toPlainString(); }

   public static String subnum(String a, String b) { return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString(); }

   public static String addnum(String a, String b, int scale)
   {
      return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, RoundingMode.DOWN).toPlainString();
   }

   public static String subnum(String a, String b, int scale)
   {
      return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, RoundingMode.DOWN).toPlainString();
   }

   public static String inc(String s) { return addnum(s, "1"); }

   public static String dec(String s) { return subnum(s, "1"); }

   /** Puts a point before the last n chars: endot("027", 2) is "0.27". */
   public static String endot(String s, int n)
   {
      return s.substring(0, s.length() - n) + "." + s.substring(s.length() - n);
   }

   /** True when every char of s is c. */
   public static boolean itis(String s, char c)
   {
      return s.chars().allMatch(x -> x == c);
   }

   /** True when s is not empty and all digits. */
   public static boolean numeric(String s)
   {
      return !s.isEmpty() && s.chars().allMatch(x -> x >= '0' && x <= '9');
   }

   /** True when a[offA, offA+len) equals b[offB, offB+len); false when either is too short. */
   public static boolean match(int len, String a, int offA, String b, int offB)
   {
      return a.regionMatches(offA, b, offB, len);
   }

   public static String clears(char c, int n) { return String.valueOf(c).repeat(n); }
}
