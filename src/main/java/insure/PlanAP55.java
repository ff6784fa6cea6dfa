/*
 * Describes one fixed insurance plan to the shared rating code. Most methods return constant plan
 * parameters as fixed-width digit strings, while payYear, commissionRate, premium and the min/max
 * checks derive values from the insured's age, sex, term and sum. Premiums come from the rate
 * record handed over by RpmRate at construction, looked up by a key built from the plan code, sex,
 * payment years and age. Each check that fails stores a message in err and returns false or null,
 * so callers read lastError right after such a call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAP55 implements TLPlan {

  private String err;
  /**
   * Rate record obtained from RpmRate; premium moves its position with each lookup, so field reads
   * only make sense right after a successful positioning call.
   */
  private Mrecord file;
  /**
   * Commission tables indexed by policy year, with index 6 standing for year six and later;
   * commissionRate picks comms1, comms2 or comms3 by payment term.
   */
  private static final int[] comms1 = {0,1000,500,300,300,300,300};
  private static final int[] comms2 = {0,1500,600,400,300,300,300};
  private static final int[] comms3 = {0,2500,1000,800,300,300,300};

  /**
   * Takes both the rate record and the current error text from RpmRate, so lastError can report a
   * message set there before anything here fails.
   */
  PlanAP55() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "AP55";
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 55");
  }

  public String pPayYear() {
     return "55";
  }

  public String pEndowmentYear() {
     return "90";
  }

  public String payType() {
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  /**
   * Payment term left for an entry age: M.subnum is given "55" and the age, and M.setlen fixes the
   * result to two characters; commissionRate chooses its table from this value.
   */
  public String payYear(String insuredAge) {
    return M.setlen(M.subnum("55",insuredAge),2);
  }

  public String endowmentYear(String insuredAge) {
    return M.setlen(M.subnum("90",insuredAge),2);
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String sex) {
    return "20";
  }

  public String maxAge(String sex) {
    return "50";
  }

  public String maxAge(String sex,String term) {
    return "50";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String sex) {
    return "999999999";
  }

  public String lifePay() {
    return "0105";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  /**
   * Only age decides: ages 41 and above give "1", 40 and below give "2"; the from argument is not
   * read.
   */
  public String cashAt(String from,String age) {
    return M.ctoi(age) >= 41? "1": "2";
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
    return "275";
  }

  public String matureInterest() {
    return "275";
  }

  public String loanInterest() {
    return "0475";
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
    return "25570317";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   * Picks a commission table by the payment term derived from insuredAge and an entry by policy
   * year; insuredLaje is not read. Example: policyYear "2" with a term comparing at or below "9"
   * gives comms1[2] = 500, set to five characters.
   */
  public String commissionRate(String policyYear, String insuredAge, String insuredLaje) {
    String payYear = payYear(insuredAge);
    int from = Integer.parseInt(policyYear);
    // Caps the index so every year past five reads the last entry, e.g. year 10 reads index 6 =
    // 300.
    if (from >= 6) from = 6;
    if (M.cmps(payYear,"9") <= 0) return M.setlen(M.itoc(comms1[from]),5);
    // Terms above "9" up to "14" use comms2; longer terms fall through to comms3.
    if (M.cmps(payYear,"14") <= 0) return M.setlen(M.itoc(comms2[from]),5);
    return M.setlen(M.itoc(comms3[from]),5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns the premium for the coverage from the rate row for sex, payYear and age, falling back
   * to the nearest age in the table when the exact age has no row.
   */
  public String premium(String sex, String insuredAge, String payYear, String coverage) {

    String nearMinAge = "00", nearMaxAge = "00";
    String mortality, age = insuredAge;
    boolean found = false;

    if (file.equal("AP55"+sex+payYear+age)) found = true;
    else if (file.equalGreat("AP55"+sex+payYear+"00")) {
      nearMinAge = file.get("insuredAge");
      // Positions on the last row at or before age "99", giving the highest age; both bounds must
      // be found for the clamp to run.
      if (file.equalLess("AP55"+sex+payYear+"99")) {
        nearMaxAge = file.get("insuredAge");
        // no exact rate row: clamp the age into the table's age range
        if (M.cmps(age,nearMinAge) < 0) age = nearMinAge;
        else if (M.cmps(age,nearMaxAge) > 0) age = nearMaxAge;
        // An age already inside the range keeps its value, so this repeats the failed exact lookup
        // and leaves found false.
        found = file.equal("AP55"+sex+payYear+age);
      }
    }

    if (found) {
      mortality = file.get("premium");
      // Scales the stored rate by coverage in units of 10000, e.g. coverage 200000 gives 20.0000
      // and a rate of 12.50 gives 250.00.
      mortality = M.multiply(M.divide(coverage,"10000",4),mortality,2);
      // Cuts the last three characters, which for the two-decimal product drops the point and
      // fraction, so 250.00 becomes 250 before being set to nine characters.
      mortality = mortality.substring(0,mortality.length() - 3);
      return M.setlen(mortality,9);
    } else {
      // No row even after clamping: the message goes to err and null tells the caller to read
      // lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AP55:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String sex, String insuredAge, String payYear) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  /**
   * Compares age with the bounds 20 and 50 through M.cmps; a failure stores a message quoting both
   * bounds.
   */
  public boolean minMaxAge(String age,String sex) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AP55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  /**
   * Same check as the two-argument form; payYear is not read.
   */
  public boolean minMaxAge(String age,String sex,String payYear) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AP55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String pm) {
    return true;
  }

  /**
   * Checks sum against the nine-character bounds "000050000" and "999999999".
   */
  public boolean minMaxSum(String sum,String sex) {
    if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AP55 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
    return true;
  }

  /**
   * String.compareTo orders digit strings numerically only when they share a length, so dateT must
   * be in the same eight-digit form as issueDate; the all-nines endDate then admits every such
   * value from issueDate on.
   */
  public boolean validPlan(String dateT){
    if (dateT.compareTo(issueDate()) < 0 ||
        dateT.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AP55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;

  }


  public String[] riderType() {
    return null;
  }

  public Vector riderType(String sex, String insuredAge, String payYear,String coverage) {
    return new Vector();
  }

  public Vector rider12To3(String sex, String insuredAge, String payYear,String pm) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mode) {
    // Accepts payment modes whose first character is 0, 1, 2 or 4; an empty mode throws
    // StringIndexOutOfBoundsException from charAt.
    return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
  }

  /**
   * Holds the most recent failure message; successful calls never clear it, so an older message
   * can remain.
   */
  public String lastError() {
    return err;
  }

}
