package insure;

import manit.Mrecord;

/**
 * The premium rates per 10000 of sum, rpmrate.txt
 * in the data folder (see Insure.table).
 */
public class RpmRate
{
   /** null, or why the last getFile could not open the table. */
   public static String err;

   /** A new, open record file on every call; the caller closes it. */
   public static Mrecord getFile()
   {
      Mrecord file = Insure.table("rpmrate.txt");
      err = file.error();
      return file;
   }
}
