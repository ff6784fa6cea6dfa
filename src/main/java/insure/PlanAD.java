/*
 * Supplies the fixed rules for a whole-life plan keyed "AD  ", paid up to age 59. Most methods
 * return constant fixed-width strings. premium finds a rate record by plan, sex, paying period and
 * age, clamping the age to the table's range, then scales the rate by the sum assured.
 * commissionRate chooses among three tables by paying period and by duration capped at 6. Failed
 * checks store a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAD implements TLPlan {

    /**
     * Each table is indexed by policy duration capped at 6, with index 0 holding 0. The table used
     * rises with a longer paying period. Unlike AC, no issue-date split applies.
     */
    private static final int[] comms1 = {
          0,3000,1200, 1000,300,300,300
    };
    private static final int[] comms2 = {
          0,3500, 1500,1000,300,300,300
    };
    private static final int[] comms3 = {
         0,4000,2000, 1000,300,300,300};
 
    /**
     * riderType() returns this very array, so changes made by a caller persist for every later
     * caller.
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
     * Fetched once per instance. premium repositions it by key and then reads fields from the
     * record it lands on.
     */
    private Mrecord file = RpmRate.getFile();
    private String err;

    /**
     * Starts err from RpmRate's current message so that lastError has a value before any check
     * fails.
     */
    PlanAD() {
      err = RpmRate.err; 
    }
    


    @Override
    public String code() {
         return "AD  ";
    }

    @Override
    public String name() {
      return M.stou("\u00ba\u00d3\u00b9\u00d2\u00ad 1[\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
    }


    @Override
    public String pPayYear() {
        return "59";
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
     * Paying period is 59 minus age, kept to two digits. For example, age "30" gives "29" and age
     * "50" gives "09".
     */
    @Override
    public String payYear( String age) {
        return M.setlen(M.subnum("59", age), 2);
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
       return "0";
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
      return "0";   
    }
    @Override
    public String surrender() {
      return "1";
    }
    /**
     * Unlike AC, the age is converted to a number before comparing. Ages up to 40 give "2" and
     * older ages give "1".
     */
    @Override
    public String cashAt( String pYear, String age) {
      if (M.ctoi(age)<=40) return "2";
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
      return "400";
    }
    @Override
    public String matureInterest(){
      return "000";
    }
    @Override
    public String loanInterest() {
      return "0600";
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
      return "25520901";
    }
    @Override
    public String endDate() {
      return "99991231";
    }

    /**
     * The tier follows age through payYear. Ages 49 and 50 give 10 or less and use comms1. Ages 44
     * to 48 give 11 to 15 and use comms2. Ages 20 to 43 use comms3. For example, dur "2" with age
     * "25" gives comms3[2], which is 2000, at width 5.
     */
    @Override
    public String commissionRate(String dur, String pAge, String iss) {
      String pPeriod = payYear(pAge);
      int intDur = Integer.parseInt(dur);
      // Any duration of 6 or more reads the last entry, 300.
      int iDiff = (intDur >= 6)?6:intDur;
      if (M.cmps(pPeriod, "10") <= 0) {
          return M.setlen(M.itoc(comms1[iDiff]), 5);
      } else if (M.cmps(pPeriod, "15") <= 0) {
          return M.setlen(M.itoc(comms2[iDiff]), 5);
      } else {
          return M.setlen(M.itoc(comms3[iDiff]), 5);
      }
    }
    @Override
    public String commissionPeriod() {
      return "01";
    }



  /**
   * The lookup key joins the plan code, sex, paying period and age, so each part must keep its
   * fixed width. The locals payYear and paymentMode are not used in the result.
   */
  @Override
  public String premium(String sex, String age, String pPeriod, String amount) {
    String payYear = "00";
    String paymentMode = "00";
    boolean found = false;
    if (file.equal("AD  "+sex+pPeriod+age)) {
       found = true;
    } else {
      // age outside the rate table: clamp it to the first and last insured age
      if (file.equalGreat("AD  "+sex+pPeriod+"00")) {
        String pAge = file.get("insuredAge");
        // The lowest and highest stored ages for this sex and period bound the age. An age below
        // or above that band is moved to the nearer end before the final lookup.
        if (file.equalLess("AD  "+sex+pPeriod+"99")) {
         String mAge = file.get("insuredAge");
         if (M.cmps(age, pAge)<0) age = pAge;
         else
         if (M.cmps(age, mAge)>0) age = mAge;
         // An age within the band but missing from the table stays unmatched, and premium then
         // reports failure.
         found = file.equal("AD  "+sex+pPeriod+age);
        }
      }
    }
    if (found) {
      String premium = file.get("premium");
      // Computes amount/10000 times the stored rate to two places, then cuts the last three
      // characters. For example, amount 200000 gives a factor of 20.0000, and a rate of 50.25
      // gives 1005.00, returned as 1005 at width 9.
      String cPm = M.multiply(M.divide(amount,"10000",4),premium,2);
      return M.setlen(cPm.substring(0,cPm.length()-3),9);
    } else {
      // Returns null on failure. The reason is left for lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }




  @Override
  public String AmtOfCoverage(String amount) {
      return M.setlen(amount, 10);
    }


  /**
   * maxAge returns "50" whatever it is passed, so the bounds are 20 to 50 in both overloads. The
   * year argument is not consulted.
   */
  @Override
  public boolean minMaxAge(String age, String sex) {
      if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0 ) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
          return false;
      }
      return true;
    } 
  
  @Override
  public boolean minMaxAge(String age, String sex, String year) {
      if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0  ) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
          return false;
      }
      return true;
    } 

  @Override
  public boolean minMaxPm(String pm) {
      return true;
    }
   
  /**
   * Rejects amounts outside minSum() and maxSum() and records the range in err. A passing check
   * keeps any earlier message.
   */
  @Override
  public boolean minMaxSum(String amount, String sex) {
      if (M.cmps(amount, minSum()) < 0 || M.cmps(amount, maxSum(sex)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + '-' + M.edits(maxSum(sex)) + ')' );
          return false;
      }
      return true;
  }
  
  /**
   * The issue date must fall between issueDate() and endDate(), compared as eight-digit strings.
   */
  @Override
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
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
   * Accepts a mode only by its first character: 0, 1, 2 or 4. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  @Override
	public boolean modeOK(String mode) {
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1'
         || mode.charAt(0)=='2' || mode.charAt(0)=='4'
    );
  }


  /**
   * Returns the last stored message. No method resets err after a success.
   */
  @Override
  public String lastError() { 
    return err;
  }






  


    

  /**
   * No sum is derived for this plan, so the result is always null.
   */
  @Override
  public String sum(String pPeriod, String uk, String payMode) { 
	return null;
  } 


}
