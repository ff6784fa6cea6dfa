/*
 * Stand-in for the outside helper library manit (class Record): one buffer of fixed-width fields
 * laid out by a Layout, read and written by field name.
 */
package manit;

public class Record
{
   private Layout layout;
   private StringBuilder buffer;

   public void setLayout(Layout layout) { this.layout = layout; }

   public void setBuffer() { buffer = new StringBuilder(M.clears(' ', layout.size)); }

   /** Fills every field with c. */
   public void set(char c) { buffer = new StringBuilder(M.clears(c, layout.size)); }

   /** The field's full-width text. */
   public String get(String name)
   {
      int i = layout.names.indexOf(name);
      return buffer.substring(layout.offsets.get(i), end(i));
   }

   /** Writes value into the field, fitted to its width as its type pads it. */
   public void set(String name, String value)
   {
      int i = layout.names.indexOf(name), len = end(i) - layout.offsets.get(i);
      if (layout.types.get(i) == 'N') value = M.setlen(value, len);
      else value = (value + M.clears(' ', len)).substring(0, len);
      buffer.replace(layout.offsets.get(i), end(i), value);
   }

   private int end(int i)
   {
      return i + 1 < layout.offsets.size() ? layout.offsets.get(i + 1) : layout.size;
   }
}
