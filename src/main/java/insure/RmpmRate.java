package insure;

import manit.Mrecord;

/**
 * The premium rates of BD25, OD01, OD02, OD06 and TR05..TR20, rmpmrate.txt
 * in the data folder (see Insure.table).
 */
public class RmpmRate
{
   /** null, or why the last getFile could not open the table. */
   public static String err;

   /** A new, open record file on every call; the caller closes it. */
   public static Mrecord getFile()
   {
      Mrecord file = Insure.table("rmpmrate.txt");
      err = file.error();
      return file;
   }
}
