/*
 * Describes one fixed insurance plan with code "A3  " for the TLPlan interface. Its constant
 * answers and checks mirror PlanA2 except for a few values such as lifePay() and the coverage
 * factor. premium() looks up a rate row in the RpmRate record by plan code, mode and age, scales
 * it by the sum and subtracts a discount. Failed checks leave a message in err for lastError(),
 * and close() shuts the record that premium() depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanA3 implements TLPlan {
  /**
   * Commission by policy year, with years of 6 and above clamped to the last entry: year "2" gives
   * 800 and year "12" gives 300.
   */
  private static final int[] comms1 = { 0, 2000, 800, 600, 600, 600, 300 };
  /**
   * Rows passed unchanged to Insure.planDiscount with the sum and mode during premium().
   */
  private static final int[][] pmDiscount = {{8,100,50,0,20},
                                      {12, 150,70,0,30},
                                      {16, 200,100,0, 50} };
  /**
   * Shared static array returned directly by riderType(); a caller's edits reach every PlanA3
   * instance.
   */
  private static final String[] typeOfRider = {
    M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"),
    M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")};
  /**
   * Last error message; it starts from RpmRate.err and only failures replace it.
   */
  private String err;
  /**
   * Record obtained from RpmRate at construction, read by premium() and closed by close().
   */
  private Mrecord file = RpmRate.getFile();

  PlanA3(){ err = RpmRate.err; }

  public String code() { return "A3  "; }
  public String name() { return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
  public String pPayYear() { return "10"; }
  public String pEndowmentYear() { return "10"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "10"; }
  public String endowmentYear(String age) { return "10"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "1"; }
  public String matureAmount() { return "100"; }
  public String minAge() { return "05"; }
  public String minAge(String age) { return "05"; }
  public String maxAge(String age) { return "60"; }
  public String maxAge(String age, String year) { return "60"; }
  public String minSum() { return "000010000"; }
  /**
   * Returns "000500000" when M.cmps(age,"05") is not positive, otherwise "999999999".
   */
  public String maxSum(String age) {
    if (M.cmps(age,"05") <=0) return "000500000";
    else                      return "999999999";
  }
  /**
   * One of the few values that differ from PlanA2, which returns "0200".
   */
  public String lifePay() { return "0300"; }
  public String accPay() { return "0100";}
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String year,String age) { return "2"; }
  public String apl() { return "1"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate(){ return "600"; }
  public String matureInterest(){ return "600"; }
  public String loanInterest() { return "0800"; }
  public String deVoid() { return "Y"; }
  public String rider() {  return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  public String issueDate() { return "25200301"; }
  public String endDate() { return "25350831"; }
  /**
   * A non-numeric year makes Integer.parseInt throw NumberFormatException.
   */
  public String commissionRate(String year,String mode,String sum) {
    int y = Integer.parseInt(year);
    if (y >= 6) y = 6;
    return M.setlen(M.itoc(comms1[y]),5);
  }
  public String commissionPeriod() { return "01"; }
  /**
   * Builds the key "A3  0"+mode+age, so mode "2" and age "45" give "A3  0245". When that row is
   * missing, s and m are taken from the rows reached from the "00" and "99" keys for the mode, age
   * is clamped into them, and the lookup is retried. Failure at any step sets err and returns
   * null.
   */
  public String premium(String pYear,String age,String mode,String sm) {
    String s = "00", m = "00";
    boolean ok = false;
    if (!file.equal("A3  0" + mode + age)) {
      if (file.equalGreat(("A3  0"+mode)+"00")) {
        s = file.get("insuredAge");
        if (file.equalLess("A3  0"+mode+"99")) {
          m = file.get("insuredAge");
          // An age already between s and m is left alone, so a gap inside the table still ends in
          // the error branch.
          if      (M.cmps(age,s) < 0) age = s;
          else if (M.cmps(age,m) > 0) age = m;
          if (file.equal("A3  0"+mode+age)) ok = true;
        }
      }
    }
    else ok = true;
    if (ok) {
      s = file.get("premium");
      // The sum, "10000", the row's premium and the discount from Insure.planDiscount pass through
      // M.divide, M.multiply and M.subnum in that order.
      s = M.subnum(M.multiply(M.divide(sm,"10000",4),s,2),
                   Insure.planDiscount(pmDiscount,sm,mode),2);
      // Drops the last three characters before M.setlen with length 9; fewer than three characters
      // would throw StringIndexOutOfBoundsException.
      int l = s.length();
      return M.setlen(s.substring(0,l-3),9);
    }else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null; }
  }
  /**
   * Returns null for every input; no sum is derived from a premium here.
   */
  public String sum(String age,String mode,String pm) {
    return null;
  }
  /**
   * Uses the factor "03" with M.multiply, where PlanA2 uses "02".
   */
  public String AmtOfCoverage(String sum) {
    return M.setlen(M.multiply(sum,"03",0),10);
  }
  /**
   * The range is minAge() to maxAge(year), both constant, so year has no effect; failures write a
   * message with both bounds into err.
   */
  public boolean minMaxAge(String age, String year) {
    if ((M.cmps(age,minAge()) >= 0) &&
        (M.cmps(age,maxAge(year))<= 0)) return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(year))+")");
      return false;
    }
  }
  /**
   * Identical check to the two-argument overload; mode is not consulted.
   */
  public boolean minMaxAge(String age, String year,String mode) {
    if ((M.cmps(age,minAge()) >= 0) &&
        (M.cmps(age,maxAge(year))<= 0)) return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(year))+")");
      return false;
    }
  }
  /**
   * Always true; no premium limits are defined, as minPremium() and maxPremium() return null.
   */
  public boolean minMaxPm(String pm) {
    return true;
  }
  /**
   * Checks the sum from minSum() to maxSum(age), so age selects the upper cap; failures quote both
   * bounds.
   */
  public boolean minMaxSum(String sum, String age){
    if ((M.cmps(sum,minSum()) >= 0) &&
        (M.cmps(sum,maxSum(age))<= 0)) return true;
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
      return false; }
  }
  /**
   * String.compareTo compares character by character, so date needs the same eight-digit layout as
   * issueDate() and endDate(); both ends count as valid.
   */
  public boolean validPlan(String date) {
    if ((date.compareTo(issueDate()) >= 0) &&
        (date.compareTo(endDate()) <= 0)) return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate())
            +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
  }
  public String[] riderType(){ return typeOfRider; }
  /**
   * Both rider methods return new, empty Vectors whatever the arguments.
   */
  public Vector riderType(String plan, String age, String mode, String sum){
    return new Vector();
  }
  public Vector rider12To3(String plan, String age, String mode, String sum){
    return new Vector();
  }
  public boolean MFMortality(){ return false; }
  /**
   * Only the first character is checked, against '1', '2' and '4'; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
      return (mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
  }
  /**
   * Closes the record premium() reads, so call it after the last premium().
   */
  public void close(){ file.close(); }
  /**
   * Gives the latest failure message, or the RpmRate.err text copied in the constructor if no
   * check has failed.
   */
  public String lastError() { return err; }
}
