/*
 * Describes one fixed plan, coded "EL  ", to the TLPlan interface. Most methods return constant
 * strings; premium, commissionRate and the minMax and validPlan checks compute their results. The
 * constructor takes a rate record and a starting message from RpmRate. premium reads that record
 * and close closes it, so close belongs after the last premium call. A failing check or lookup
 * writes err and returns false or null for callers to read through lastError, and a passing check
 * leaves err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEL implements TLPlan {
   static final long serialVersionUID = 25550720001L;

   /**
    * Commission entries indexed by policy year, which commissionRate caps at 6. comms1 serves
    * dates before the cutoff and comms2 the rest, and index 0 holds 0 in both.
    */
   private static final int[] comms1 =
      {  0,  4000,  2000,  1000,  400,  400,  400  };
   private static final int[] comms2 =
      {  0,  3500,  2000,  1000,  400,  400,  400  };
   /**
    * riderType() hands out this array itself, so a caller that changes an element changes it for
    * every PlanEL.
    */
   private static final String[] typeOfRider = new String[] {
      M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
      M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
      M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),
      M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
      M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
      M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
      M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",M.stou("\u00c3\u00be "),
      M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
      M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",M.stou("\u00a4\u00ba2"),"G02",
      "G04","G06","G08","G10","H10","H15",
      "H20","H25","H30","H40","H50","H60",
      "H80","H1K"  };

   /**
    * Starts as RpmRate.err and is replaced only when a check or the premium lookup fails.
    */
   private String err;
   private Mrecord file;

   PlanEL() {
      file = RpmRate.getFile();
      err = RpmRate.err;
   }

   public String code() { return "EL  "; }
   public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
   public String pPayYear() { return "20"; }
   public String pEndowmentYear() { return "20"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "0"; }
   public String payYear(String age) { return "20"; }
   public String endowmentYear(String age) { return "20"; }
   public String accident() { return "1"; }
   public String disable() { return "1"; }
   public String discount() { return "0"; }
   public String matureAmount() { return "100"; }
   public String minAge() { return "00"; }
   public String minAge(String sex) { return "00"; }
   /**
    * Dates for which M.cmps against the cutoff gives zero or less get "65", and later ones get
    * "70". minMaxAge passes its date here, so the age ceiling moves with the date.
    */
   public String maxAge(String date) {
      return (M.cmps(date, "25460331") <= 0 ? "65" : "70");
   }
   /**
    * extra is not read, so the result always matches maxAge(date).
    */
   public String maxAge(String date, String extra) {
      return (M.cmps(date, "25460331") <= 0 ? "65" : "70");
   }
   public String minSum() { return "000050000"; }
   public String maxSum(String date) { return "999999999"; }
   public String lifePay() { return "0100"; }
   public String accPay() { return "0100"; }
   public String dividend() { return "1"; }
   public String surrender() { return "1"; }
   public String cashAt(String sex, String age) { return "2"; }
   public String apl() { return "1"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "400"; }
   public String matureInterest() { return "400"; }
   public String loanInterest() { return "0600"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "1"; }
   public String policyType() { return "O"; }
   public String approvedBy() { return "3"; }
   public String issueDate() { return "25460201"; }
   public String endDate() { return "99999999"; }

   /**
    * pyear must parse as an int of 0 or more, or parseInt throws or the index falls outside the
    * table. Example: pyear "9" is capped to 6 and gives 400 from either table, passed to M.setlen
    * with width 5, while pyear "1" gives 4000 or 3500 depending on the date.
    */
   public String commissionRate(String pyear, String age, String date) {
      int year = Integer.parseInt(pyear);
      if (year >= 6)
         year = 6;
      // String.compareTo compares the date text character by character against the cutoff, so the
      // date must be written in the same digit form.
      if (date.compareTo("25520601") < 0)
         return M.setlen(M.itoc(comms1[year]), 5);
      return M.setlen(M.itoc(comms2[year]), 5);
   }

   public String commissionPeriod() { return "01"; }

   /**
    * Tries the exact key of code, sex, term and age first. If that fails, the insuredAge values
    * reached by equalGreat with age "00" and equalLess with age "99" become minAge and maxAge, and
    * age is moved onto whichever bound it passes before one more exact try. If equalGreat or
    * equalLess fails, found stays false.
    */
   public String premium(String sex, String age,
                               String term, String sum) {
      String minAge = "00", maxAge = "00";
      boolean found = false;
      if (file.equal(code() + sex + term + age))
         found = true;
      else if (file.equalGreat(code() + sex + term + minAge)) {
         minAge = file.get("insuredAge");
         if (file.equalLess(code() + sex + term + "99")) {
            maxAge = file.get("insuredAge");
            if (M.cmps(age, minAge) < 0)
               age = minAge;
            else if (M.cmps(age, maxAge) > 0)
               age = maxAge;
            found = file.equal(code() + sex + term + age);
         }
      }
      if (found) {
         String rate = file.get("premium");
         // rate comes from the row matched above. sum goes to M.divide with "10000" and 4, that
         // result to M.multiply with rate and 2, and the last three characters of the product are
         // cut off before M.setlen with width 9.
         String pre = M.divide(sum, "10000", 4);
         String premium = M.multiply(pre, rate, 2);
         int len = premium.length();
         premium = premium.substring(0, len-3);
         return M.setlen(premium, 9);
      }
      // Reached when no row matched, whether the exact key, the range reads or the retry failed.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EL:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   public String sum(String sex, String age, String term) { return null; }
   public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

   /**
    * Both bounds are inclusive, and the upper one comes from maxAge(date), so the allowed range
    * shifts with date. On failure err shows both bounds through M.edits.
    */
   public boolean minMaxAge(String age, String date) {
      if (M.cmps(age, minAge()) < 0
       || M.cmps(age, maxAge(date)) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                       + M.edits(minAge()) + "-"
                       + M.edits(maxAge(date)) + ")");
         return false;
      }
      return true;
   }

   /**
    * extra is not read, so this behaves as minMaxAge(age, date).
    */
   public boolean minMaxAge(String age, String date, String extra) {
      if (M.cmps(age, minAge()) < 0
       || M.cmps(age, maxAge(date)) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                       + M.edits(minAge()) + "-"
                       + M.edits(maxAge(date)) + ")");
         return false;
      }
      return true;
   }

   /**
    * Accepts any premium, including null.
    */
   public boolean minMaxPm(String premium) {
      return true;
   }

   /**
    * Inclusive bounds from minSum and maxSum(date). maxSum ignores its date here, so only the
    * floor varies nothing.
    */
   public boolean minMaxSum(String sum, String date) {
      if (M.cmps(sum, minSum()) < 0
       || M.cmps(sum, maxSum(date)) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                       + M.edits(minSum()) + "-"
                       + M.edits(maxSum(date)) + ")");
         return false;
      }
      return true;
   }

   /**
    * Both ends are inclusive under String.compareTo. endDate is all nines, so an eight-digit date
    * can fail only by sorting before issueDate.
    */
   public boolean validPlan(String date) {
      if (date.compareTo(issueDate()) < 0
       || date.compareTo(endDate()) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                     + DateInfo.formatDate(1, issueDate())
                     + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                     + DateInfo.formatDate(1, endDate()));
         return false;
      }
      return true;
   }

   public String[] riderType() { return typeOfRider; }

   /**
    * Returns a new empty Vector on every call, whatever the arguments.
    */
   public Vector riderType(String sex, String age, String term, String sumIns) { return new Vector(); }

   public Vector rider12To3(String sex, String age, String term, String sumIns) { return new Vector(); }

   public boolean MFMortality() { return true; }

   /**
    * Accepts only modes whose first character is 0, 1, 2 or 4, so "3" is rejected. An empty string
    * throws from charAt.
    */
   public boolean modeOK(String mode) {
      return mode.charAt(0)=='0' || mode.charAt(0)=='1'
          || mode.charAt(0)=='2' || mode.charAt(0)=='4';
   }

   /**
    * Closes the record premium reads, which the constructor took from RpmRate.
    */
   public void close() {
      file.close();
   }

   /**
    * Holds RpmRate.err until some check or lookup fails, then the latest failure message.
    */
   public String lastError() { return err; }

}
