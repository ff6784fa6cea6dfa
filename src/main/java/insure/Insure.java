package insure;

import java.io.File;
import java.math.BigDecimal;

import manit.M;
import manit.Mrecord;

/**
 * The discounts and branch rules that the plans and riders share, and the data folder their
 * tables live in: the system property insure.data, by default the folder data.
 */
public class Insure
{
   /** Opens a table of the data folder. */
   static Mrecord table(String name)
   {
      return new Mrecord(new File(System.getProperty("insure.data", "data"), name).getPath());
   }

   /**
    * With a table, each row is {lowest sum of the band in units of 10000, then the discount for pay
    * modes 1, 2, 3 and 4}: the last band that the sum reaches gives the amount at the column of
    * the mode's digit, "0.00" below the first band or for another mode. Without a table, the
    * third argument is a plan code whose discounts are in plandiscount.txt.
    */
   public static String planDiscount(int[][] table, String sum, String mode)
   {
      if (table == null) return planDiscount(null, sum, mode, "");
      int amount = 0, column = mode.charAt(0) - '0';
      BigDecimal units = new BigDecimal(sum).divide(BigDecimal.valueOf(10000));
      if (column >= 1 && column <= 4)
         for (int[] band : table)
            if (units.compareTo(BigDecimal.valueOf(band[0])) >= 0) amount = band[column];
      return BigDecimal.valueOf(amount).setScale(2).toPlainString();
   }

   /**
    * The discount of code + x for the sum: plandiscount.txt holds a row keyed code + x + the
    * band's lowest sum in nine digits, column discount. "0.00" where no band is reached.
    */
   public static String planDiscount(int[][] table, String sum, String code, String x)
   {
      String discount = "0", plan = code + x;
      Mrecord file = table("plandiscount.txt");
      if (file.equalLess(plan + M.setlen(sum, 9)) && file.get("key").length() == plan.length() + 9
            && file.get("key").startsWith(plan))
         discount = file.get("discount");
      file.close();
      return new BigDecimal(discount).setScale(2).toPlainString();
   }

   /** 1 when forbiddenbranch.txt lists the key a + b, else 0. */
   public static int forbiddenBranch(String a, String b)
   {
      Mrecord file = table("forbiddenbranch.txt");
      int found = file.equal(a + b) ? 1 : 0;
      file.close();
      return found;
   }
}
