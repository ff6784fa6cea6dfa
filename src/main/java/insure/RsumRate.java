package insure;

import manit.Mrecord;

/**
 * The sums of MA..MG and ET, rsumrate.txt
 * in the data folder (see Insure.table).
 */
public class RsumRate
{
   /** null, or why the last getFile could not open the table. */
   public static String err;

   /** A new, open record file on every call; the caller closes it. */
   public static Mrecord getFile()
   {
      Mrecord file = Insure.table("rsumrate.txt");
      err = file.error();
      return file;
   }
}
