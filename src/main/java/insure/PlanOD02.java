/*
 * Reports the fixed terms of plan OD02 through the TLPlan interface. Apart from code, name,
 * issueDate, and endowmentYear giving "03" for every age, its values match PlanOD01. premium and
 * sum give null, so the Mrecord from RmpmRate is only closed, never read. The checks keep their
 * last failure message in err for lastError; close should follow the final use.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD02 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Taken from RmpmRate.getFile() as each object is built; only close() uses it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Static and returned without copying by riderType(), so every instance hands out this same
   * one-element array.
   */
  private final static String[] typeOfRider = {M.stou("\u00b7\u00b7\u00b7")};

  PlanOD02() {
    // Copies RmpmRate.err at construction, so lastError() can report it until a check fails and
    // replaces it.
    err = RmpmRate.err;
  }
  public String code() { return "OD02"; }
  public String name() { return M.stou("Credit Life Product 5 (Life+TPD)"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "00"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  /**
   * Fixed at "03" whatever age is passed, unlike pEndowmentYear(), which stays "00".
   */
  public String endowmentYear(String age) { return "03"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }
  public String minAge() { return "20"; }
  public String minAge(String sex) { return "20"; }
  public String maxAge(String sex) { return "60"; }
  public String maxAge(String sex, String term) { return "60"; }
  public String minSum() { return "000200000"; }
  public String maxSum(String sex) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String policyYear, String term) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "M"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25560422"; }
  public String endDate() { return "99999999"; }
  /**
   * One rate for every year, sex and term; none of the arguments is read.
   */
  public String commissionRate(String policyYear, String sex, String term) { return "02500"; }
  public String commissionPeriod() { return "01"; }
  /**
   * Returns null without setting err, so a caller cannot tell this result from a failure by
   * looking at lastError().
   */
  public String premium(String sex,String age, String term ,String sumInsured) { return null; }
  public String sum(String sex, String age, String term) { return null; }
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }

  public boolean minMaxAge(String age, String sex) {
    // Both limits are included: an age equal to minAge() or to maxAge(sex) passes. sex has no
    // effect, since maxAge gives "60" for any value.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
      return true;
    else {
      // Built from M.edits of both limits; it stays in err after later successful checks.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                       M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }
  /**
   * term is ignored; the result and message equal the two-argument version.
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                       M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }
  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum, String sex) {
    // Fails when sum falls outside minSum() to maxSum(sex); on success err keeps its earlier
    // value.
    if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }else return true;
  }
  public boolean validPlan(String date) {
    // Lexicographic String.compareTo matches numeric order only when date has the same eight-digit
    // layout as the bounds. endDate() is all nines, so only issueDate() can reject an eight-digit
    // date.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                 DateInfo.formatDate(1, issueDate()) +
                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                 DateInfo.formatDate(1, endDate()));
      return false;
    }else return true;
  }
  /**
   * Hands out the static array itself, not a copy.
   */
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String sex, String age, String term, String sumInsur) { return new Vector(); }
  public Vector rider12To3(String sex, String age, String term, String sumInsur) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Only a mode beginning with '9' passes; charAt(0) throws on an empty string.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '9'); }

  /**
   * Closes the Mrecord obtained in the field initializer.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
}
