/*
 * Describes another TLPlan whose settings are mostly fixed strings, with premium read from a
 * record file that the constructor takes from RmpmRate. premium tries an exact rate key, then
 * clamps the age into the table's range, and otherwise stores a message in err and returns null;
 * the validation methods likewise return false with a message for lastError. validPlan checks one
 * date window ending at "99999999", and close releases the record file, so it belongs after the
 * last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR10 implements TLPlan {

  /**
   * Set only on failing paths and never cleared on success, so lastError can return a message from
   * an earlier failed call; the constructor seeds it from RmpmRate.err.
   */
  private String err;
  private Mrecord file;
  
  PlanTR10() {
    file = RmpmRate.getFile();
    err = RmpmRate.err;
  }

  public String code() { 
    return "TR10"; 
  }
  public String name() { 
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); 
  }
  public String pPayYear() { 
    return "01"; 
  }
  public String pEndowmentYear() { 
    return "10"; 
  }
  public String payType() { 
    return "0"; 
  }
  public String endowmentType() { 
    return "0"; 
  }
  public String payYear(String term) { return "01"; }
  public String endowmentYear(String term) { return "10"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }
  public String minAge() { return "15"; }
  public String minAge(String term) { return "15"; }
  /**
   * pEndowmentYear() is the constant "10", so p is 10, the p < 5 branch is never taken, and the
   * result always comes from M.subnum on "65" and "10"; term is not used.
   */
  public String maxAge(String term) { 
    int p = M.ctoi(pEndowmentYear());
    if (p < 5) {
      return "60"; 
    }
    else {
      return M.setlen(M.subnum("65", M.itoc(p)), 2);
    }
  }
  /**
   * Same computation as maxAge(term); term and payTerm are not used.
   */
  public String maxAge(String term, String payTerm) { 
    int p = M.ctoi(pEndowmentYear());
    if (p < 5) {
      return "60"; 
    }
    else {
      return M.setlen(M.subnum("65", M.itoc(p)), 2);
    }
  }
  public String minSum() { return "000100000"; }
  public String maxSum(String term) { return "999999999"; }

  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String y, String t) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "200"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25550926"; }
  public String endDate() { return "99999999"; }
  /**
   * The same rate string is returned for every argument.
   */
  public String commissionRate(String p, String y, String t) { return "01000"; }
  public String commissionPeriod() { return "01"; }
  /**
   * Same lookup as the other plan's premium but keyed with "TR10": an exact key first, then the
   * insuredAge after equalGreat on the "00" key as the lower bound and after equalLess on the "99"
   * key as the upper bound, with the age moved to the bound it lies beyond before one more exact
   * lookup.
   */
  public String premium(String term, String age, String payTerm, String sumAssured) {
    String kageTerm;
    String kageRew;
    boolean found = false;
    kageTerm = "00";
    kageRew = "00";
    if (file.equal("TR10"+term+payTerm+age)) {
      found = true;
    }
    else if (file.equalGreat("TR10"+term+payTerm+"00")) {
      // clamp the age to the range present in the rate table
      String minAge = file.get("insuredAge");
      if (file.equalLess("TR10"+term+payTerm+"99")) {
        String maxAge = file.get("insuredAge");
        if (M.cmps(age, minAge) < 0) age = minAge;
        else if (M.cmps(age, maxAge) > 0) age = maxAge;
        found = file.equal("TR10"+term+payTerm+age);
      }
    }
    if (found) {
      String P = file.get("premium");
      // This plan alone passes the stored premium through M.endot with 1 before scaling it.
      P = M.endot(P, 1);
      P = M.multiply(M.divide(sumAssured, "10000", 4), P, 2);
      // Dropping the last three characters throws StringIndexOutOfBoundsException if the product
      // is shorter than three characters.
      return M.setlen(P.substring(0, P.length() - 3), 9);
    }
    // Reached when no row was found by either lookup; callers get null and must read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null; 
  }

  public String sum(String term, String age, String pp) { 
    return null; 
  }

  public String AmtOfCoverage(String sum) { 
    return M.setlen(sum, 10); 
  }

  /**
   * Inclusive bounds from minAge() "15" up to the maxAge(term) result; an M.cmps result of 0 at
   * either end passes.
   */
  public boolean minMaxAge(String age, String term) {
    if ((0 <= M.cmps(age, minAge())) && (0 >= M.cmps(age, maxAge(term))))
      return true;
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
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
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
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
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
    }
  }
  /**
   * With endDate "99999999", any eight-digit date at or after issueDate passes; compareTo orders
   * strings character by character, so only equal-length digit strings compare by value.
   */
  public boolean validPlan(String date) {
    if((0 <= date.compareTo(issueDate())) && (0 >= date.compareTo(endDate())))
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  public String[] riderType() { 
    return typeOfRider;
  }
 
  static final long serialVersionUID = 25550720001L;

 /**
  * Declared after riderType, which still works because static fields are initialised when the
  * class loads, before any instance method can read them.
  */
 private static final String[] typeOfRider = {
    M.stou("\u00b7\u00b7 ") 
  }; 
  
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
   * Only a mode whose first character is '9' passes; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '9'); }

  /**
   * premium reads this file, so close must come after the last premium lookup.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }
}
