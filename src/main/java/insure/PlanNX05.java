package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** PlanNX05:   plan NX05
 *
 */

public class PlanNX05 implements TLPlan {
  /**
   * Rider codes this plan accepts. riderType() returns this same array, so a caller that writes
   * into it changes it for every instance.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00cd01"),
      M.stou("\u00a6\u00a81"),
      M.stou("\u00cd02"),
      M.stou("\u00a6\u00a82"),
      M.stou("\u00cd03"),
      M.stou("\u00b7\u00be "),
      M.stou("S10"),
      M.stou("S15"),
      M.stou("S20"),
      M.stou("S25"),
      M.stou("S30"),
      M.stou("S40"),
      M.stou("S50"),
      M.stou("S60"),
      M.stou("S80"),
      M.stou("S1K"),
      M.stou("\u00c7\u00be3"),
      M.stou("\u00c7\u00be4"),
      M.stou("\u00c7\u00be5"),
      M.stou("\u00c7\u00be6"),
      M.stou("\u00c7\u00be7"),
      M.stou("\u00c7\u00be8"),
      "V01",
      "V02",
      "V03",
      M.stou("\u00c3\u00be "),
      M.stou("\u00ca\u00c31"),
      M.stou("\u00a9\u00be2"),
      M.stou("\u00a9\u00be3"),
      M.stou("\u00a4\u00ba2"),
      "G02",
      "G04",
      "G06",
      "G08",
      "G10",
      "H10",
      "H15",
      "H20",
      "H25",
      "H30",
      "H40",
      "H50",
      "H60",
      "H80",
      "H1K"};
  private Mrecord file;
  private String err;
  //using static array to store commissions
  private static final int[] comms1 = {0, 2000, 800, 500, 400, 400, 0};

  /**
   * The rate record and the starting error text both come from RpmRate, and close() later closes
   * this same record.
   */
  PlanNX05() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  /** Real plan, not a rider, plan code is 4 digits
   *
   */
  public String code() {
    return "NX05";
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 80/5");
  }

  public String pPayYear() {
    return "05";
  }

  public String pEndowmentYear() {
    return "80";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "1";
  }

  public String payYear(String expiryAge) {
    return "05";
  }

  public String endowmentYear(String issueAge) {
    return M.setlen(M.subnum("80", issueAge), 2);
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "150";
  }

  public String minAge() {
    return "00";
  }

  public String minAge(String payType) {
    return "00";
  }

  public String maxAge(String payType) {
    return "65";
  }

  public String maxAge(String payType, String contractYear) {
    return "65";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String userid) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String issueAge, String yearOption) {
    return "1";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() {
    return "0650";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25540701";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   * get commission rate for a commission year
   * @param arg0  year of comm, later years use the last rate
   * @param arg1  unused
   * @param arg2  unused
   */
  public String commissionRate(String arg0, String arg1, String arg2) {
    // Integer.parseInt throws NumberFormatException on an empty or non-numeric year. A negative
    // year passes the check below and throws ArrayIndexOutOfBoundsException.
    int yearno = Integer.parseInt(arg0);
    // Index 0 holds 0, so year 1 is the first year with a rate (2000). Years past the table reuse
    // the last entry: year 9 reads comms1[6], which is 0 here.
    if (yearno >= comms1.length)
      yearno= comms1.length - 1;

    String p = M.setlen(M.itoc(comms1[yearno]), 5);
    return p;
  }

  /**
   * get the end commission period
   */
  public String commissionPeriod() {
    return "01";
  }

  /** get the premium
   *     indexed by sex, age, pay year
   */
  public String premium(String sex, String age, String payYear, String issueAge) {
    boolean found = false;
    String low = "00", high = "00";						//initialize these for the compiler
    // The key is plan code, sex, pay year and age, in that order. The "00" and "99" bounds below
    // only bracket the table when age is two characters.
    if (file.equal("NX05" + sex + payYear + age))				//exact age found
      found = true;
    else if (file.equalGreat("NX05" + sex + payYear + "00")) {		//look up the lowest age
      low = file.get("insuredAge");					//get low age
      // When both ends are found, an age below the lowest table age or above the highest is moved
      // to that end. An age inside the range but absent from the table keeps its value, so the
      // retry misses again.
      if (file.equalLess("NX05" + sex + payYear + "99")) {
        high = file.get("insuredAge");					//get high age
        if (M.cmps(age, low) < 0)					//less than lowest age?
          age = low;							//use lowest age
        else if (M.cmps(age, high) > 0)					//greater than highest age,
          age = high;							//use highest age
        found = file.equal("NX05" + sex + payYear + age);			//try another search
      }
    }
    // On any miss, err is set and null is returned, and callers read the reason through
    // lastError().
    if (found) {
      String premium = file.get("premium");
      // issueAge is used here as the amount, not an age, and the rate applies per 10000 of it.
      premium = M.multiply(M.divide(issueAge, "10000", 4), premium, 2);		//scale rate by amount/10000
      // Cutting the last three characters expects the product to end in a point and two decimals.
      // A result shorter than three characters throws StringIndexOutOfBoundsException.
      premium = M.setlen(premium.substring(0, premium.length() - 3), 9);	//drop the decimals
      return premium;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /** get the coverage (sum), not used by this plan
   */
  public String sum(String sex, String age, String payYear) {
    return null;
  }

  /**
   * amount of coverage padded to 10 characters
   */
  public String AmtOfCoverage(String option) {
    return M.setlen(option, 10);
  }

  /**
   *
   * @param sex  age to check
   * @param payYear
   * @return true if the age is within the plan's limits
   */
  public boolean minMaxAge(String sex, String payYear) {
    // sex carries the age being checked, and the bounds are minAge() and maxAge(), "00" and "65"
    // for this plan.
    if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(payYear)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
      return false;
    }
  }

  /**
   *
   * @param sex  age to check
   * @param payYear
   * @param userid
   * @return true if the age is within the plan's limits
   */
  public boolean minMaxAge(String sex, String payYear, String userid) {
    // Same range and same message as minMaxAge(sex, payYear).
    if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(payYear)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
      return false;
    }
  }

  /**
   *
   * @param premium, annual premium for plan
   * @return always true
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   *
   * @param sex  sum to check
   * @param payYear
   * @return true if the sum is within the plan's limits
   */
  public boolean minMaxSum(String sex, String payYear) {
    // sex carries the sum being checked against minSum() and maxSum(). payYear is passed on as the
    // userid argument of maxSum.
    if (M.cmps(sex, minSum()) >= 0 && M.cmps(sex, maxSum(payYear)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
      return false;
    }
  }


  /** is plan valid for issue date (issue date, end date on rates)
   *
   * @param arg
   * @return true if the date lies between issue date and end date
   */
  public boolean validPlan(String arg) {
    // compareTo is plain character order, so arg must have the same eight-digit form as
    // issueDate(). The all-nines endDate() leaves the plan with no closing date.
    if (arg.compareTo(issueDate()) >= 0 && arg.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String sex, String premium, String type, String i) {
    return new Vector();
  }

  public Vector rider12To3(String sex, String premium, String type, String i) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mode) {
    // Only the first character of mode is checked, and an empty mode throws
    // StringIndexOutOfBoundsException. A leading 3, or any other character, is refused.
    return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
  }


  public void close() {
    file.close();
  }

  /**
   * last error from plan request
   * @return error string
   */
  public String lastError() {
    // Returns the message from the latest failed check. If nothing has failed yet, it returns the
    // RpmRate text copied at construction, since success never clears err.
    return err;
  }

} // end of class PlanNX05
