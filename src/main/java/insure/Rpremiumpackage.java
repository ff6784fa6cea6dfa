package insure;

import manit.Mrecord;

/**
 * The premiums of TE03, TE05 and the riders HC and HD, rpremiumpackage.txt
 * in the data folder (see Insure.table).
 */
public class Rpremiumpackage
{
   /** null, or why the last getFile could not open the table. */
   public static String err;

   /** A new, open record file on every call; the caller closes it. */
   public static Mrecord getFile()
   {
      Mrecord file = Insure.table("rpremiumpackage.txt");
      err = file.error();
      return file;
   }
}
