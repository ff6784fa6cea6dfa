/*
 * Describes the plan with code "UEA" through the TLPlan interface, mostly as fixed-width constant
 * strings read one field at a time. The age, sum and date checks compare their input with those
 * constants and, on failure, record a message in err for lastError(). This plan yields no rider
 * rows: riderType() returns null, while the other riderType overload and rider12To3 return empty
 * Vectors. premium and sum return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanUEA implements TLPlan {
  private String err;

  public String code() {// 1
    return "UEA ";
  }

  public String name() {// 2
    return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5 \u00c2\u00d9\u00b9\u00d4\u00e0\u00c7\u00cd\u00c3\u00ec\u00e1\u00ab\u00c5\u00e4\u00c5\u00bf\u00ec 10/10");
  }

  public String pPayYear() {// 6
    return "10";
  }

  public String pEndowmentYear() {// 7
    return "10";
  }

  public String payType() {// 8
    return "0";
  }

  public String endowmentType() {// 9
    return "0";
  }

  public String payYear(String tranType) {// 10
    return "10";
  }

  public String endowmentYear(String tranType) {// 11
    return "10";
  }

  public String accident() {// 12
    return "1";
  }

  public String disable() {// 13
    return "1";
  }

  public String discount() {// 14
    return "0";
  }

  public String matureAmount() {// 15
    return "100";
  }

  public String minAge() {// 16
    return "00";
  }

  public String minAge(String tranType) {// 16
    return "00";
  }

  public String maxAge(String tranType) {// 17
    return "70";
  }

  public String maxAge(String tranType, String policyDate) {// 17
    return "70";
  }

  public String minSum() {// 18
    return "000100000";
  }

  public String maxSum(String policyDate) {// 19
    return "999999999";
  }

  public String lifePay() {// 20
    return "0100";
  }

  public String accPay() {// 21
    return "0100";
  }

  public String dividend() {// 22
    return "1";
  }

  public String surrender() {// 23
    return "1";
  }

  public String cashAt(String nowDate, String installDate) {// 24
    return "1";
  }

  public String apl() {// 25
    return "1";
  }

  public String minPremium() {// 26
    return null;
  }

  public String maxPremium() {// 27
    return null;
  }

  public String interestRate() {// 28
    return "400";
  }

  public String matureInterest() {// 29
    return "400";
  }

  public String loanInterest() {// 30
    return "0600";
  }

  public String deVoid() {// 31
    return "Y";
  }

  public String rider() {// 32
    return "1";
  }

  public String policyType() {// 33 P=ปกติ U=ควบ B=B/N G=G/R O=Health
    return "U";
  }

  public String approvedBy() {// 34 1=อก. 2=สทฉ. 3=ปค. ลำดับการให้อาจอนุมัติ อักษร อก สทฉ ปค
    return "3";
  }

  public String issueDate() {// 35
    return "25540801";
  }

  public String endDate() {// 35
    return "99999999";
  }

  /**
   * Commission table indexed by the integer that commissionRate parses: 1000, 400 and 250 at 1 to
   * 3, then 100 from 4 on. Values of 6 or more reuse slot 6, so "9" gives 100, and "0" gives 0.
   */
  private static final int[] comms1 = {0, 1000, 400, 250, 100, 100, 100};

  public String commissionRate(String sex, String tranType, String polDate) {
    int year = Integer.parseInt(sex);
    if (year >= 6) {
      year = 6;
    }
    return M.setlen(M.itoc(comms1[year]),5);
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sum, String age, String male, String day) {
    return null;
  }

  public String sum(String grade, String age, String male) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  public boolean minMaxAge(String age, String policyDate) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(policyDate)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
              + "-" + M.edits(maxAge(policyDate)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String policyDate, String insuType) {
    // Ignores insuType and checks the same 00 to 70 bounds as the two-argument form.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(policyDate)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
              + "-" + M.edits(maxAge(policyDate)) + ")");
      return false;
    }
    return true;
  }


  public boolean minMaxPm(String prem) {
    return true;
  }

  public boolean minMaxSum(String sum, String age) {
    // maxSum ignores its argument, so the range is 000100000 to 999999999 whatever is passed. For
    // example, the nine-digit sum "000050000" falls below the minimum and fails.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(age)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
              + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String polDate) {
    // Compares the eight-digit strings with String.compareTo. Any policy date from issueDate()
    // onward passes, because endDate() is all nines.
    if (polDate.compareTo(issueDate()) < 0 || polDate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UEA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
              + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String [] riderType(){
    return null;
  }
  /**
   * Returns an empty Vector for any input, whereas riderType() with no arguments returns null, so
   * callers must handle both.
   */
  public Vector riderType(String table, String insereDate, String sex, String select){
    Vector rider = new Vector();
    return rider;
  }
  public Vector rider12To3(String riderType, String sex,String table, String insertDate){
    Vector rider = new  Vector();
    return rider;
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mfMode) { // 37
    // Accepts modes whose first character is 0, 1, 2 or 4. A 3 or any other character fails, and
    // an empty string throws StringIndexOutOfBoundsException.
    return mfMode.charAt(0)=='0' || mfMode.charAt(0)=='1' || mfMode.charAt(0)=='2' || mfMode.charAt(0)=='4' ;
  }

  public void close() {
  }

  /**
   * Returns null until one of the checks fails, because err has no initial value.
   */
  public String lastError() {
    return err;
  }
}
