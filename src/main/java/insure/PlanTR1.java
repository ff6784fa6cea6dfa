/*
 * Describes one insurance plan for the TLPlan interface: most methods return fixed strings for
 * terms, ages, sums, dates and flags, while premium reads its rate from the record file that the
 * constructor takes from RpmRate. premium, minMaxAge, minMaxSum and validPlan report failure by
 * returning null or false and storing a message in err, which lastError hands back. The
 * constructor must have set file before premium runs, and close releases that file, so it belongs
 * after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR1 implements TLPlan {
  /**
   * commissionRate indexes this table with the age argument capped at 6, so the seven entries
   * cover indexes 0 through 6.
   */
  private final static int[] comms1   = { 0, 3000, 1200, 1000,  400,  400,  400 };

  /**
   * riderType() returns this same array instance on every call, so a caller that writes into it
   * changes what later callers see.
   */
  private static final String[] typeOfRider = {
    M.stou("\u00ca\u00c31")
  , M.stou("\u00c3\u00be ")
  };

  /**
   * Set only on the failing paths of premium, minMaxAge, minMaxSum and validPlan and never cleared
   * on success, so lastError can still return a message from an earlier failed call.
   */
  private String err;
  private Mrecord file;

  PlanTR1() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() { return "TR1 "; }
  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 1"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "05"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String term) { return "05"; }
  public String endowmentYear(String term) { return "05"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  public String minAge() { return "20"; }
  public String minAge(String term) { return "20"; }
  public String maxAge(String term) { return "60"; }
  public String maxAge(String term, String payTerm) { return "60"; }
  public String minSum() { return "000010000"; }
  /**
   * maxSum returns the same string as minSum, so minMaxSum passes a sum only when M.cmps gives 0
   * against "000010000" in both tests.
   */
  public String maxSum(String term) { return "000010000"; }

  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }
  public String cashAt(String y, String t) { return ""; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25530801"; }
  public String endDate() { return "25540731"; }
  /**
   * age is parsed and used as an array index: "03" gives na 3 and comms1[3] = 1000, while "10" is
   * capped to 6 and gives 400. A non-numeric age throws NumberFormatException and a negative one
   * falls outside the array; term and pt are not used.
   */
  public String commissionRate(String age, String term, String pt) {
    int na = Integer.parseInt(age);
    if (na >= 6) na = 6;
    return M.setlen(M.itoc(comms1[na]), 5); 
  }
  public String commissionPeriod() { return "01"; }
    
  /**
   * An exact key of "TE  " plus term, payTerm and age is tried first. Otherwise the insuredAge
   * read after equalGreat on the "00" key is the lower age bound and the one read after equalLess
   * on the "99" key the upper bound; the age is moved to the bound it lies beyond and looked up
   * exactly once more.
   */
  public String premium(String term, String age, String payTerm, String sumAssured) {
    String kageTerm = "00";
    String kageRew  = "00";
    boolean found = false;
    if (file.equal("TE  "+term+payTerm+age)) {
      found = true;
    }
    else if (file.equalGreat("TE  "+term+payTerm+"00")) {
      // clamp the age to the range present in the rate table
      String minAge = file.get("insuredAge");
      if (file.equalLess("TE  "+term+payTerm+"99")) {
        String maxAge = file.get("insuredAge");
        if (M.cmps(age, minAge) < 0) age = minAge;
        else if (M.cmps(age, maxAge) > 0) age = maxAge;
        found = file.equal("TE  "+term+payTerm+age);
      }
    }
    if (found) {
      String P = file.get("premium");
      P = M.multiply(M.divide(sumAssured, "10000", 4), P, 2);
      // The last three characters of the product are dropped before M.setlen; a product shorter
      // than three characters would throw StringIndexOutOfBoundsException.
      return M.setlen(P.substring(0, P.length() - 3), 9);
    }
    // Reached when no row was found, including when the equalGreat or equalLess step itself fails;
    // callers get null and must read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null; 
  }

  public String sum(String term, String age, String pp) { 
    return null; 
  }

  public String AmtOfCoverage(String sum) { 
    return M.setlen(sum, 10); 
  }

  /**
   * Both bounds are inclusive, since an M.cmps result of 0 against "20" or "60" passes; term does
   * not change the bounds because maxAge ignores it.
   */
  public boolean minMaxAge(String age, String term) {
    if ((0 <= M.cmps(age, minAge())) && (0 >= M.cmps(age, maxAge(term))))
      return true;
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
  }
  /**
   * Same test as the two-argument overload; mode is not used.
   */
  public boolean minMaxAge(String age, String term, String mode) {
    if ((0 <= M.cmps(age, minAge())) && (0 >= M.cmps(age, maxAge(term))))
      return true;
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
  }
  public boolean minMaxPm(String pm) {
    return true;
  }
  public boolean minMaxSum(String sum, String term) {
    if ((0 <= M.cmps(sum, minSum())) && (0 >= M.cmps(sum, maxSum(term))))
      return true;
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
    }
  }
  /**
   * Dates are compared as strings, which orders them by value only for digit strings of the same
   * length as the eight-character issueDate and endDate. Inside the sales window, a second
   * inclusive window is rejected with its own message, so a date equal to either of its edges
   * returns false.
   */
  public boolean validPlan(String date) { 
    if((0<=date.compareTo(issueDate())) && (0>=date.compareTo(endDate()))) {
      // dates inside the sales period that are still not accepted
      if ((0 <= date.compareTo("25530810")) && (0 >= date.compareTo("25530816"))) {
        err = "TR1 : not accepted " + DateInfo.formatDate(1, "25530810") + " - " + DateInfo.formatDate(1, "25530816");
        return false;
      }
      else return true; 
    }
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  public String[] riderType() { 
    return typeOfRider;
  }

  /**
   * Both Vector methods build a new empty Vector on every call, whatever the arguments.
   */
  public Vector riderType(String age, String term, String pp, String pm) { 
    return new Vector();
  }
  public Vector rider12To3(String age, String term, String pp, String pm) { 
    return new Vector();
  }
  public boolean MFMortality() { return true; }

  /**
   * Only a mode whose first character is '1' passes; an empty string throws
   * StringIndexOutOfBoundsException from charAt.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }

  /**
   * premium reads this file, so close must come after the last premium lookup.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }
}
