/*
 * Stand-in for the outside helper library manit (class Layout): the named fixed-width fields of a
 * Record, in order. Type 'N' is a number (padded with '0' on the left), 'T' text (blanks on the
 * right).
 */
package manit;

import java.util.ArrayList;
import java.util.List;

public class Layout
{
   final List<String> names = new ArrayList<>();
   final List<Character> types = new ArrayList<>();
   final List<Integer> offsets = new ArrayList<>();
   int size;

   public void field(String name, char type, int len)
   {
      names.add(name);
      types.add(type);
      offsets.add(size);
      size += len;
   }
}
