/*
 * Stand-in for the outside helper library manit (class Mrecord): a keyed record file. It reads a
 * UTF-8, tab-separated text file whose first line names the columns and whose first column is the
 * key, keeps the records in key order (Java String order), and moves over them by key.
 */
package manit;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class Mrecord
{
   private List<String> names = List.of();
   private final TreeMap<String, String[]> records = new TreeMap<>();
   private String[] record;
   private String error;

   /** Opens the file at path; error() tells why when it cannot be read. */
   public Mrecord(String path)
   {
      try (BufferedReader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
         String line = in.readLine();
         if (line != null) names = Arrays.asList(line.split("\t"));
         while ((line = in.readLine()) != null) {
            String[] values = line.split("\t", -1);
            if (!line.isEmpty()) records.put(values[0], values);
         }
      }
      catch (IOException e) {
         error = "Cannot open " + path + ": " + e;
      }
   }

   /** null, or why the file could not be opened. */
   public String error() { return error; }

   /** Lands on the record whose key is k. */
   public boolean equal(String k) { return land(records.containsKey(k) ? k : null); }

   /** Lands on the first record whose key is >= k. */
   public boolean equalGreat(String k) { return land(records.ceilingKey(k)); }

   /** Lands on the last record whose key is <= k. */
   public boolean equalLess(String k) { return land(records.floorKey(k)); }

   public boolean last() { return land(records.isEmpty() ? null : records.lastKey()); }

   private boolean land(String k)
   {
      if (k == null) return false;
      record = records.get(k);
      return true;
   }

   /** The named column of the record last landed on. */
   public String get(String name) { return record[names.indexOf(name)]; }

   public void close()
   {
      records.clear();
      record = null;
   }
}
