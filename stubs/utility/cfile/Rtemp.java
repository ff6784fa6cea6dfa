/*
 * Stand-in for the outside helper library utility (class Rtemp): one row of named fixed-width
 * fields that the package plans fill and copy into their Vectors.
 */
package utility.cfile;

import java.util.Arrays;
import java.util.List;

public class Rtemp
{
   private final List<String> names;
   private final int[] widths;
   private final String[] values;

   public Rtemp(String[] names, int[] widths)
   {
      this.names = Arrays.asList(names);
      this.widths = widths;
      this.values = new String[names.length];
   }

   /** Sets the named field, cut to its width. */
   public void set(String name, String value)
   {
      int i = names.indexOf(name);
      values[i] = value.length() > widths[i] ? value.substring(0, widths[i]) : value;
   }

   public String get(String name) { return values[names.indexOf(name)]; }

   /** An independent snapshot of this row. */
   public Rtemp copy()
   {
      Rtemp r = new Rtemp(names.toArray(new String[0]), widths);
      System.arraycopy(values, 0, r.values, 0, values.length);
      return r;
   }
}
