/*
 * Describes one fixed plan for the TLPlan interface. Nearly every method returns a constant code,
 * limit or flag, and the validators compare their input against those constants. Only the premium
 * lookup reads data, through the Mrecord taken from RpmRate.getFile() in the constructor, with
 * keys made of the plan code followed by sex, term and age. Checks and lookups that fail store a
 * message in err rather than throwing, and lastError() returns it, so a caller reads it after a
 * false or null result. close() closes the record taken in the constructor, so no premium lookup
 * should follow it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDS implements TLPlan {

  /**
   * Message from the latest failed check or lookup. It starts as RpmRate.err, and successful calls
   * do not reset it, so it only describes a failure when read right after one.
   */
  private String err;
  private Mrecord file;

  PlanDS() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  // plan code
  public String code() {
    return "DS  ";
  }

  // plan name in thai
  public String name() {
    return M.stou("\u00cd\u00d5\u00ab\u00d5\u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec(Easy Senior)");
  }

  public String pPayYear() {
    return "90";
  }

  public String pEndowmentYear() {
    return "90";
  }

  // type of pay
  public String payType() {
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  /**
   * Derived from "90" and the entry age through M.subnum, then fixed to two characters by
   * M.setlen, so the term depends on the age at entry.
   */
  public String payYear(String age) {
    return M.setlen(M.subnum("90", age), 2);
  }

  public String endowmentYear(String age) {
    return M.setlen(M.subnum("90", age), 2);
  }

  // accident cover flag
  public String accident() {
    return "1";
  }

  // disability cover flag
  public String disable() {
    return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "110";
  }

  public String minAge() {
    return "55";
  }

  public String minAge(String sex) {
    return "55";
  }

  public String maxAge(String sex) {
    return "75";
  }

  public String maxAge(String sex, String term) {
    return "75";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String sex) {
    return "000200000";
  }

  public String lifePay() {
    return "0100";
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

  public String cashAt(String sex, String age) {
    return "2";
  }

  public String apl() {
    return "0";
  }

  public String minPremium() {
    return "44.70";
  }

  public String maxPremium() {
    return "139.3";
  }

  public String interestRate() {
    return "300";
  }

  public String matureInterest() {
    return "300";
  }

  public String loanInterest() {
    return "0500";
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
    return "25540201";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String sex, String age, String term) {
    return "00000";
  }

  public String commissionPeriod() {
    return "00";
  }

  // premium per sum assured; age is clamped to the rate table's age range
  public String premium(String sex, String age, String term, String sumAssured) {
    String line = "";
    String year = "00";
    String maxage = "00";
    boolean ok = false;

    String match;
    // First try an exact record for code+sex+term+age. The code "DS  " carries trailing spaces to
    // four characters, the same length as the other plan's code.
    if(file.equal(code()+sex+term+age))
      ok = true;
    else if (file.equalGreat(code()+sex+term+"00")) {
      match = file.get("insuredAge");
      if(file.equalLess(code()+sex+term+"99")) {
        maxage = file.get("insuredAge");
        String temp = age;
        if(M.cmps(temp, match) < 0 )
          temp = match;
        else if(M.cmps(temp, maxage) > 0 )
          temp = maxage;
        if(file.equal(code()+sex+term+temp))
          ok = true;
      }
    }
    if(ok) {
      match = file.get("premium");

      // sumAssured is divided by 10000 and multiplied by the record's premium field, so a sum of
      // 100000 gives ten times the stored rate.
      line = M.divide(sumAssured, "10000", 4);
      line = M.multiply(line, match, 2);
      // Drops the last three characters of the product string before M.setlen widens it to 9. For
      // a string "1234.56" the text kept is "1234".
      line = line.substring(0,line.length()-3);
      return(M.setlen(line, 9));
    }
    // Reached when neither the exact nor the clamped key exists. Callers get null and must check
    // for it before using the premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return(null);
  }

  // sum assured by code ------------------------------------------------------
  public String sum(String sex, String age, String sumCode) {

    // Only the first character counts. Codes '1' to '4' give 50000 to 200000 in steps of 50000,
    // which stays inside minSum and maxSum. Any other character gives null, and an empty sumCode
    // throws StringIndexOutOfBoundsException.
    if(sumCode.charAt(0) == '1')
      return "000050000";
    else if(sumCode.charAt(0) == '2')
      return "000100000";
    else if(sumCode.charAt(0) == '3')
      return "000150000";
    else if(sumCode.charAt(0) == '4')
      return "000200000";
    return null;
  }

  //AmtOfCoverage -------------------------------------------------------------
  public String AmtOfCoverage(String amount) {
    return M.setlen(amount,3);
  }

  /**
   * Both limits are inclusive as compared by M.cmps, and the failure message embeds them through
   * M.edits.
   */
  public boolean minMaxAge(String age, String sex) {
    if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
      return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return(false);
  }

  /**
   * Same test as the two-argument form; term has no effect on the limits.
   */
  public boolean minMaxAge(String age,String sex, String term) {
    if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
      return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" +  M.edits(maxAge(sex)) + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return(true);
  }

  // check min max of sum ----------------------------------------------------
  public boolean minMaxSum(String sum, String sex) {
    // Sum is accepted from minSum() to maxSum(sex) inclusive, and sex does not change the upper
    // limit here.
    if((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(sex)) <= 0))
      return(true);

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return(false);
  }

  public boolean validPlan(String date) {
    // String.compareTo on eight-digit strings orders them like numbers, so a date passes unless it
    // is before issueDate(). The endDate "99999999" leaves the range open above.
    if((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
      return(true);
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                  DateInfo.formatDate(1, issueDate()) +
                  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                  DateInfo.formatDate(1, endDate()));
    return(false);
  }

  public String[] riderType() {
    // Returns the null typeOfRider, while the four-argument form returns a new empty Vector on
    // each call.
    return typeOfRider;
  }

  public Vector riderType(String sex, String age, String term, String sum) {
    Vector row = new Vector();
    return(row);
  }

  public Vector rider12To3(String sex, String age, String term, String sum) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mode) {
    // Accepts modes whose first character is '0', '1', '2' or '4'; '3' and any other character
    // fail, and an empty mode throws.
    return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
  }

  public void close() {
    file.close();
  }

  public String lastError() {
    return(err);
  }

  private static final String [] typeOfRider = null;
}
