/*
 * Describes a second fixed plan for TLPlan with the same shape: constant limits and flags, range
 * checks that leave a message in err, and a premium lookup through the Mrecord from
 * RpmRate.getFile(). Unlike the other plan, it pays commission by duration from the comms1 table.
 * It returns null from sum(), minPremium(), maxPremium() and riderType(), and reports no rider.
 * lastError() is read after a false or null result, and close() ends use of the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDS2 implements TLPlan {

  /**
   * Holds the message from the latest failure only; successful calls leave an earlier message in
   * place.
   */
  private String err;
  private Mrecord file;

  PlanDS2() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  // plan code
  public String code() {
    return "DS2 ";
  }

  //  plan name
  public String name() {
    return M.stou("Easy Senior Plus");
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
   * Term is derived from "90" and the entry age with M.subnum and set to two characters with
   * M.setlen.
   */
  public String payYear(String age) {
    return M.setlen(M.subnum("90", age),2);
  }

  public String endowmentYear(String age) {
    return M.setlen(M.subnum("90", age),2);
  }

  // accident cover flag
  public String accident() {
    return "0";
  }

  // disability cover flag
  public String disable() {
    return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "150";
  }

  public String minAge() {
    return "50";
  }

  public String minAge(String sex) {
    return "50";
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
    return "000300000";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay(){
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String age) {
    return "1";
  }

  public String apl() {
    return "0";
  }

  /**
   * No premium limits are given; minMaxPm accepts any premium and does not read these.
   */
  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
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

  // rider
  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25560302";
  }

  public String endDate() {
    return "99999999";
  }

  // commission rate
  public String commissionRate(String duration, String age, String term) {
    // Duration indexes comms1 directly. Non-numeric text throws NumberFormatException, and a
    // negative value throws ArrayIndexOutOfBoundsException.
    int idx = Integer.parseInt(duration);
    // Caps the index at 6, the last slot, so every later duration reuses it: "01" gives 1500, "02"
    // gives 600 and "09" gives 300.
    if(idx>=6)
      idx = 6;
    return M.setlen(M.itoc(comms1[idx]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  // premium per sum assured; age is clamped to the rate table's age range
  public String premium(String sex, String age, String term, String sumAssured) {
    String line = "";
    String year = "00";
    String maxage = "00";
    boolean ok = false;

    String match;
    // Exact key first; the code "DS2 " is four characters like the other plan's.
    if(file.equal(code()+sex+term+age))
      ok = true;
    else if (file.equalGreat(code()+sex+term+"00")) {
      String minage = file.get("insuredAge");
      if(file.equalLess(code()+sex+term+"99")) {
        maxage = file.get("insuredAge");
        String temp = age;
        if(M.cmps(temp, minage) < 0 )
          temp = minage;
        else if(M.cmps(temp, maxage) > 0 )
          temp = maxage;
        if(file.equal(code()+sex+term+temp))
          ok = true;
      }
    }
    if(ok) {
      match = file.get("premium");
      // Rate scaled by sumAssured divided by 10000; a sum of 300000 gives thirty times the stored
      // rate.
      line = M.divide(sumAssured, "10000", 4);
      line = M.multiply(line, match, 2);
      // Removes the last three characters of the product string, so "1234.56" would keep "1234",
      // before M.setlen widens it to 9.
      line = line.substring(0,line.length()-3);
      return M.setlen(line, 9);
    }
    // No record even after clamping: err is set and null is returned.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  // sum assured by code ------------------------------------------------------
  public String sum(String sex, String age, String sumCode) {
    // No sum codes for this plan; sums are expected directly and are checked by minMaxSum against
    // 50000 to 300000.
    return null;
  }

  //AmtOfCoverage -------------------------------------------------------------
  public String AmtOfCoverage(String amount) {
    // Width 10 here, while the other plan passes 3 to M.setlen.
    return M.setlen(amount, 10);
  }

  public boolean minMaxAge(String age, String sex) {
    // Inclusive range from 50 to 75 as compared by M.cmps; the failure message embeds both limits.
    if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * term is ignored, so this matches the two-argument check.
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  // check min max of sum
  public boolean minMaxSum(String sum, String sex) {
    // Sex does not change maxSum, so every applicant has the same 300000 ceiling.
    if((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return(false);
  }

  public boolean validPlan(String date) {
    // Lexicographic comparison of eight-digit strings matches numeric order; "99999999" as endDate
    // means no closing date.
    if((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
      return true;
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                   DateInfo.formatDate(1, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                   DateInfo.formatDate(1, endDate()));
    return false;
  }

  // type of rider
  public String[] riderType() {
    return null;
  }

  public Vector riderType(String sex, String age, String term, String sum) {
    Vector row = new Vector();
    return row;
  }

  public Vector rider12To3(String sex, String age, String term, String sum) {

    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mode) {
    // Same set of accepted first characters as the other plan; an empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' || mode.charAt(0)=='0';
  }

  public void close() {
    file.close();
  }

  public String lastError() {
    return(err);
  }

  /**
   * Slot 0 holds 0, slot 1 holds 1500, slot 2 holds 600, slot 3 holds 400, and slots 4 to 6 hold
   * 300. commissionRate reads slot 6 for every duration of 6 or more.
   */
  private static final int [] comms1 = { 0, 1500, 600, 400, 300, 300, 300 };

}
