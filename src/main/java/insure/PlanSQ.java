/*
 * Supplies the fixed settings of plan SQ through the TLPlan methods and works out its premium and
 * commission from them. Most methods return constant strings and ignore their arguments. premium
 * reads rates through the Mrecord handle taken from RpmRate when the object is built, and
 * commissionRate picks an entry from two static tables by policy year. premium, minMaxAge,
 * minMaxSum and validPlan write a message to err when they fail, and lastError returns it; nothing
 * clears err after a success, so a caller should read lastError right after a failing call.
 * close() closes the rate handle and belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSQ implements TLPlan {
   /**
    * Holds 51 rider codes. The numbered inline comments give the running count at the end of each
    * row: 7, 13, 23, 31, 34, 36, 41 and 51. Some entries go through M.stou and others are plain
    * literals. riderType() hands out this array itself rather than a copy, so a change made
    * through it is seen by every later caller.
    */
   private final static String[] typeOfRider = { 
   /* Namecode */
   M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"),
   M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00be09"), /*7*/
   M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),/*13*/
   M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), /*23*/
   M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), /*31*/
   "V01", "V02", "V03",/*34*/
   M.stou("\u00c3\u00be "), M.stou("\u00a4\u00ba2"), /*36*/
   "G02", "G04", "G06", "G08", "G10", /*41*/
   "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K" /*51*/
   };

   /**
    * Commission tables indexed by policy year. commissionRate caps that year at 6, so every year
    * from 6 on shares the last entry. comm10 serves plans whose payYear compares below "10", and
    * comm11 serves the rest.
    */
   private static int[] comm10 = { 0, 1500, 600, 400, 400, 400, 400 };
   private static int[] comm11 = { 0, 2000, 800, 500, 400, 400, 400 };
   private String err;

   private Mrecord file;

   /**
    * Package-private and without arguments, which is the form PlanSpec.getPlan instantiates by
    * reflection from within the same package. It takes the rate handle and the current error text
    * from RpmRate at that moment.
    */
   PlanSQ()
   {
      file = RpmRate.getFile();
      err = RpmRate.err;
   }

   public String code()
   {
      // Padded to four characters with two spaces. premium prefixes every rate key with it, and
      // PlanSpec.getPlan trims it before matching the code "SQ".
      return "SQ  ";
   }

   public String name()
   {
      return M.stou("\u00c7\u00d1\u00c2\u00e0\u00c3\u00d5\u00c2\u00b9 300");
   }

   public String pPayYear()
   {
      return "15";
   } /* Premium Payment Year */

   public String pEndowmentYear()
   {
      return "22";
   }

   public String payType()
   {
      return "1";
   } /* (1) Level (2) Decrease */

   public String endowmentType()
   {
      return "1";
   }

   /**
    * Built from the constant in pPayYear and the given age through M.subnum, then sized to two
    * characters; commissionRate compares this result with "10".
    */
   public String payYear(String age)
   {
      return M.setlen(M.subnum(pPayYear(), age), 2);
   }

   public String endowmentYear(String age)
   {
      return M.setlen(M.subnum(pEndowmentYear(), age), 2);
   }

   public String accident()
   {
      return "0";
   }

   public String disable()
   {
      return "0";
   }

   public String discount()
   {
      return "1";
   }

   public String matureAmount()
   {
      return "100";
   }

   public String minAge()
   {
      return "0";
   }

   public String minAge(String age)
   {
      return "0";
   }

   /**
    * Every age limit here is a constant that ignores its arguments, so minMaxAge accepts the same
    * range whatever age or term is passed.
    */
   public String maxAge(String age)
   {
      return "10";
   }

   public String maxAge(String age, String term)
   {
      return "10";
   }

   /**
    * Both bounds are nine-character strings, which minMaxSum compares with the sum string as given
    * through M.cmps.
    */
   public String minSum()
   {
      return "000050000";
   }

   public String maxSum(String term)
   {
      return "999999999";
   }

   public String lifePay()
   {
      return "0300";
   } /* Regular Premium Payment */

   public String accPay()
   {
      return "0000";
   } /* Accidental Premium Payment */

   public String dividend()
   {
      return "0";
   } /* Dividend indicator */

   public String surrender()
   {
      return "1";
   } /* (0) No Surrender (1) Have Surrender */

   public String cashAt(String year, String term)
   {
      return "1";
   } /* Guaranteed cash value or dividend */

   public String apl()
   {
      return "0";
   } /* Automatic premium loan */

   /**
    * Returns null as a limit, and minMaxPm does not consult it.
    */
   public String minPremium()
   {
      return null;
   }

   public String maxPremium()
   {
      return null;
   }

   public String interestRate()
   {
      return "450";
   } /* Interest Rate */

   public String matureInterest()
   {
      return "450";
   } /* Mature Interest */

   public String loanInterest()
   {
      return "0650";
   } /* Loan Interest */

   public String deVoid()
   {
      return "Y";
   } /* Death value with void */

   public String rider()
   {
      return "1";
   } /* (0)no rider  (1) have rider */

   public String policyType()
   {
      return "O";
   }

   public String approvedBy()
   {
      return "3";
   } /* (1) Age (2) Health (3) Flexible */

   public String issueDate()
   {
      return "25531108";
   } /* Launch date */

   public String endDate()
   {
      return "99999999";
   } /* End date */

   /**
    * Example: year "3" parses to 3 and picks entry 3, which is 400 in comm10 or 500 in comm11.
    * Year "9" is capped to 6 and gives 400 from either table.
    */
   public String commissionRate(String year, String age, String mode)
   {
      String payYears = payYear(age);
      int yearValue = Integer.parseInt(year);
      // Capping keeps the index inside the seven entries that both tables have.
      if (yearValue >= 6) yearValue = 6;
      // The table is chosen from payYear(age), not from the policy year, so the same policy year
      // can pay from different tables for different ages.
      if (M.cmps(payYears, "10") < 0)
         return M.setlen(M.itoc(comm10[yearValue]), 5);
      else
         return M.setlen(M.itoc(comm11[yearValue]), 5);
   }

   public String commissionPeriod()
   {
      return "01";
   }

   /**
    * Looks up the rate record keyed by code(), term, sex and age joined in that order. For
    * example, term "15", sex "1" and age "05" give the key "SQ  15105". The record's premium field
    * is combined with amount through M.divide by "10000" and M.multiply. The last three characters
    * of that product are then dropped before it is sized to nine. When no record matches, err is
    * set and null is returned.
    */
   public String premium(String term, String age, String sex, String amount)
   {
      String defaultA = "00";
      String defaultB = "00";
      String baseRate, product;
      String lowAge, highAge;
      boolean found = false;

      // no rate for this exact age: clamp the age into the table's range and retry
      if (!file.equal(code() + term + sex + age)) {
         // The insuredAge read after equalGreat with age "00" becomes lowAge, and the one read
         // after equalLess with "99" becomes highAge. age is then moved to whichever of these
         // bounds M.cmps shows it passing.
         if (file.equalGreat(code() + term + sex + defaultA)) {
            lowAge = file.get("insuredAge");
            if (file.equalLess(code() + term + sex + "99")) {
               highAge = file.get("insuredAge");
               if (M.cmps(age, lowAge) < 0)
                  age = lowAge;
               else if (M.cmps(age, highAge) > 0) age = highAge;
               // found stays false if either bounding lookup fails or if the clamped age still has
               // no record. It also stays false when age already lay between the bounds, because
               // the retry then uses the same key that just failed.
               found = file.equal(code() + term + sex + age);
            }
         }
      }
      else
         found = true;

      if (found) {
         baseRate = file.get("premium");
         product = M.multiply(M.divide(amount, "10000", 4), baseRate, 2);
         // substring needs the product to be at least three characters long; a shorter one throws
         // StringIndexOutOfBoundsException.
         return M.setlen(product.substring(0, product.length() - 3), 9);
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   public String sum(String sumInsured, String term, String sex)
   {
      return null;
   }

   public String AmtOfCoverage(String amount)
   {
      return M.setlen(amount, 10);
   }

   public boolean minMaxAge(String age, String term)
   {
      // The failure message shows both limits through M.edits, and here maxAge receives term as
      // its argument.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
   }

   public boolean minMaxAge(String age, String term, String sex)
   {
      // Ignores sex and behaves the same as the two-argument form.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
   }

   public boolean minMaxPm(String premium)
   {
      return true;
   }

   public boolean minMaxSum(String sum, String term)
   {
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
      return false;
   }

   public boolean validPlan(String date)
   {
      // Dates are compared as plain strings with compareTo, character by character. The argument
      // must therefore be eight digits in the same form as issueDate and endDate for the order to
      // hold, and a null date throws NullPointerException.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
         return true;
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            + DateInfo.formatDate(1, issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            + DateInfo.formatDate(1, endDate()));
      return false;
   }

   public String[] riderType()
   {
      return typeOfRider;
   }

   /**
    * Both Vector-returning rider methods give a new empty Vector on each call, so a caller may add
    * to it without touching this plan.
    */
   public Vector riderType(String term, String age, String sex, String amount)
   {
      return new Vector();
   }

   public Vector rider12To3(String term, String age, String sex, String amount)
   {
      return new Vector();
   }

   public boolean MFMortality()
   {
      return true;
   }

   public boolean modeOK(String mode)
   {
      // Only the first character counts: "0", "1", "2" and "4" pass and "3" fails. An empty mode
      // throws StringIndexOutOfBoundsException from charAt(0).
      return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
            || mode.charAt(0) == '2' || mode.charAt(0) == '4');
   }

   public void close()
   {
      // Closes the handle that premium reads from, so premium should not run after this.
      file.close();
   }

   public String lastError()
   {
      // Returns the last failure message, or the value copied from RpmRate.err at construction if
      // no check has failed yet.
      return err;
   }
}
