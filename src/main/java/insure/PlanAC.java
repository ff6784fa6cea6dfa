/*
 * Supplies the fixed rules for one whole-life plan keyed "AC  ": ages, sums, dates, interest and
 * commission. Most methods return constant fixed-width strings. Two methods compute their results.
 * premium looks up a rate record by a key built from sex, paying period and age, then scales the
 * rate by the sum assured. commissionRate picks one of six commission tables by issue date and
 * paying period. Each check that fails stores a message in err, which lastError later returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;



public class PlanAC implements TLPlan {

    /**
     * Each commission table is indexed by policy duration, capped at 6, so index 0 holds 0 and
     * later years share the last entry. comms1 to comms3 serve issue dates before the cutoff in
     * commissionRate, and comms4 to comms6 serve issue dates on or after it. Within each trio, the
     * table rises with a longer paying period.
     */
    private static final int[] comms1 = {
          0,2500,1000, 800,300,300,300
    };
    private static final int[] comms2 = {
          0,3000, 1200,1000,300,300,300
    };
    private static final int[] comms3 = {
         0,3500,1500, 1000,300,300,300
    };

    private static final int[] comms4 = {
         0,2000,1000, 800,300,300,300
    };

    private static final int[] comms5 = {
         0,2500,1200, 1000,300, 300,300
    };
    private static final int[] comms6 = {
         0,3000,1500, 1000,300, 300,300
    };

    /**
     * riderType() hands out this array itself, not a copy, so anything a caller writes into it is
     * seen by every later caller.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
        M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
        M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
        M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
        M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
        M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",
        M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
        M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",
        "G02","G04","G06","G08","G10",
        "H10","H15","H20","H25","H30",
        "H40","H50","H60","H80","H1K"
    };


    /**
     * The rate record is fetched once per instance. premium moves its position with equal,
     * equalGreat and equalLess, then reads fields from whatever record it last landed on.
     */
    private Mrecord file = RpmRate.getFile();
    private String err;

    /**
     * err starts with whatever message RpmRate holds when the plan is built, so lastError can
     * report it before any check has run.
     */
    PlanAC() {
      err = RpmRate.err; 
    }
    




    @Override
    public String code() {
         return "AC  ";
    }

    @Override
    public String name() {
      return M.stou("\u00e0\u00a1\u00c9\u00c1\u00ba\u00d3\u00b9\u00d2\u00ad (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }


    @Override
    public String pPayYear() {
        return "60";
    }
    @Override
    public String pEndowmentYear() {
        return "99";
    }


    @Override
    public String payType() {
      return "1";
    }

    @Override
    public String endowmentType() {
        return "1";
    }

    /**
     * Premiums are paid up to age 60. For example, age "30" gives "30" years and age "50" gives
     * "10", so ages 20 to 50 always yield two digits.
     */
    @Override
    public String payYear( String age) {
        return M.setlen(M.subnum("60", age), 2);
    }
    @Override
    public String endowmentYear( String age) {
        return M.setlen(M.subnum("99",age),2);
    }
    @Override
    public String accident() {
        return "0";   
    }
    @Override
    public String disable() {
       return "1";
    }
    @Override
    public String discount(){
      return "0";
    }
    @Override
    public String matureAmount() {
      return "000";
    }
    @Override
    public String minAge(){
      return "20";
    }
    @Override
    public String minAge(String payYear){
      return "20";
    }
    @Override
    public String maxAge( String payYear) {   
      return "50";
    }
    @Override
    public String maxAge( String payYear, String sex) {   
      return "50";
    }
    @Override
    public String minSum() {
      return "000050000";
    }
    @Override
    public String maxSum( String sex) {
      return "999999999";
    }
    @Override
    public String lifePay() {
      return "0100";
    }
    @Override
    public String accPay() {
      return "0000";
    }
    @Override
    public String dividend() {
      return "1";   
    }
    @Override
    public String surrender() {
      return "1";
    }
    /**
     * Ages up to and including "40" return "2", and older ages return "1". The comparison runs on
     * the two-digit age strings.
     */
    @Override
    public String cashAt( String pYear, String age) {
      if (M.cmps(age, "40")<=0) return "2";
      return "1";
    }
    @Override
    public String apl() {
      return "1";
    }
    @Override
    public String minPremium() {
      return null;
    }
    @Override
    public String maxPremium(){
      return null;
    }
    @Override
    public String interestRate(){
      return "500";
    }
    @Override
    public String matureInterest(){
      return "500";
    }
    @Override
    public String loanInterest() {
      return "0700";
    }
    @Override
    public String deVoid() {
      return "Y";
    }
    @Override
    public String rider() {
      return "1";
    }
    @Override
    public String policyType() {
      return "O";
    }
    @Override
    public String approvedBy() {
      return "3";
    }
    @Override
    public String issueDate() {
      return "25491002";
    }
    @Override
    public String endDate() {
      return "99991231";
    }

    /**
     * The paying period comes from payYear(pAge), so the tier follows the age. Age 50 gives 10 and
     * uses the first table. Ages 45 to 49 give 11 to 15 and use the second. Ages 20 to 44 use the
     * third. For example, dur "1", age "30" and an issue date before the cutoff select comms3[1],
     * which is 3500, set to width 5.
     */
    @Override
    public String commissionRate(String dur, String pAge, String iss) {
      String pPeriod = payYear(pAge);
      int intDur = Integer.parseInt(dur);
      // Durations of 6 and beyond share the last table entry, so dur "9" reads index 6, which is
      // 300.
      int iDiff = (intDur >= 6)?6:intDur;
      // The issue date is compared as a plain string, so it must be in the same eight-digit form
      // as the cutoff for the ordering to hold.
      if (iss.compareTo("25520902") < 0) {
        if (M.cmps(pPeriod, "10") <= 0) {
          return M.setlen(M.itoc(comms1[iDiff]), 5);
        } else if (M.cmps(pPeriod, "15") <= 0) {
          return M.setlen(M.itoc(comms2[iDiff]), 5);
        } else {
          return M.setlen(M.itoc(comms3[iDiff]), 5);
        }
      } else {
        if (M.cmps(pPeriod, "10") <= 0) {
          return M.setlen(M.itoc(comms4[iDiff]), 5);
        } else if (M.cmps(pPeriod, "15") <= 0) {
          return M.setlen(M.itoc(comms5[iDiff]), 5);
        } else {
          return M.setlen(M.itoc(comms6[iDiff]), 5);
        }
      }
    }
    @Override
    public String commissionPeriod() {
      return "01";
    }

  /**
   * The key is the plan code, then sex, paying period and age, so the lookup depends on each part
   * having its fixed width. The two locals declared at the top take no part in the result.
   */
  @Override
  public String premium(String sex, String age, String pPeriod, String amount) {
    String payYear = "00";
    String paymentMode = "00";
    boolean found = false;
    if (file.equal("AC  "+sex+pPeriod+age)) {
       found = true;
    } else {
      // age outside the rate table: clamp it to the first and last insured age
      if (file.equalGreat("AC  "+sex+pPeriod+"00")) {
        String pAge = file.get("insuredAge");
        // equalGreat from age "00" lands on the lowest age stored for this sex and period.
        // equalLess from "99" lands on the highest. An age outside that band is replaced by the
        // nearer end.
        if (file.equalLess("AC  "+sex+pPeriod+"99")) {
         String mAge = file.get("insuredAge");
         if (M.cmps(age, pAge)<0) age = pAge;
         else
         if (M.cmps(age, mAge)>0) age = mAge;
         // An age inside the band that has no record of its own is not moved, so found stays false
         // and the error path runs.
         found = file.equal("AC  "+sex+pPeriod+age);
        }
      }
    }
    if (found) {
      String premium = file.get("premium");
      // The sum is divided by 10000 to four places, then multiplied by the stored rate to two
      // places. Dropping the last three characters removes the separator and the fraction. For
      // example, amount 100000 gives 10.0000, and a rate of 123.45 then gives 1234.50, kept as
      // 1234 and set to width 9.
      String cPm = M.multiply(M.divide(amount,"10000",4),premium,2);
      return M.setlen(cPm.substring(0,cPm.length()-3),9);
    } else {
      // A failed lookup returns null instead of a premium, so callers must check for null and read
      // lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }




  @Override
public String AmtOfCoverage(String amount) {
      return M.setlen(amount, 10);
    }


  /**
   * maxAge ignores its argument, so sex passed here still gives the fixed bound "50". The
   * three-argument overload below makes the same check and does not use year.
   */
  @Override
  public boolean minMaxAge(String age, String sex) {
      if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0 ) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
          return false;
      }
      return true;
    } 
  
  @Override
  public boolean minMaxAge(String age, String sex, String year) {
      if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0  ) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
          return false;
      }
      return true;
    } 

  @Override
  public boolean minMaxPm(String pm) {
      return true;
    }
   
  /**
   * The amount must lie between minSum() and maxSum(). A passing check leaves any earlier message
   * in err untouched.
   */
  @Override
  public boolean minMaxSum(String amount, String sex) {
      if (M.cmps(amount, minSum()) < 0 || M.cmps(amount, maxSum(sex)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + '-' + M.edits(maxSum(sex)) + ')' );
          return false;
      }
      return true;
  }
  
  /**
   * The date is compared with the plan's start and end as strings, so it must use the same
   * eight-digit form. When it falls outside, the message shows both bounds through
   * DateInfo.formatDate.
   */
  @Override
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
          DateInfo.formatDate(1, endDate()));
    return false;
    }
    return true;
  }
 
  @Override
	public String[] riderType() {
          return typeOfRider;
        }

  @Override
	public Vector riderType(String plan, String time, String age, String sex) {
          return new Vector();
        }

  @Override
	public Vector rider12To3(String plan, String time, String age, String sex) {
          return new Vector();
        }
  

  @Override
	public boolean MFMortality() {
      return true;
    }

  /**
   * Only the first character of mode is examined: 0, 1, 2 and 4 pass and 3 fails. An empty string
   * throws StringIndexOutOfBoundsException.
   */
  @Override
	public boolean modeOK(String mode) {
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1'
         || mode.charAt(0)=='2' || mode.charAt(0)=='4'
    );
  }


  /**
   * Returns the most recent failure message, or the value taken from RpmRate at construction.
   * Nothing clears it after a later success.
   */
  @Override
  public String lastError() { 
    return err;
  }






  


    

  /**
   * This plan gives no sum from a premium, so callers receive null.
   */
  @Override
  public String sum(String pPeriod, String uk, String payMode) { 
	return null;
  } 


}
