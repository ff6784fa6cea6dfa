/*
 * Describes a plan whose paying and endowment years are all "20" through TLPlan; most methods
 * return fixed strings. premium reads a rate row from the record RpmRate supplies, keyed by plan
 * code, gender, paying years and age. A miss retries with an age taken from the rows under that
 * prefix, and a hit is scaled by ytype. Range checks and premium report failure by returning false
 * or null after storing a message in err, which lastError hands back. file stays in use until
 * close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEC implements TLPlan {
  /**
   * Commission per policy year; years 6 and above share slot 6, and year 0 maps to 0.
   */
  private final static int [] comms1 = {0,4000,2000,1000,400,400,400};
  private final static String [] typeOfRider = {
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
    M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
    M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be1"), M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1")};
  /**
   * Fetched during construction, before the constructor body runs.
   */
  private Mrecord file = RpmRate.getFile();
  private String err;

  /**
   * Takes over RpmRate.err after the record fetch, so lastError returns it until a failed check
   * replaces it.
   */
  PlanEC() {
    err = RpmRate.err;
  }
  public String code() {
    return "EC  ";
  }
  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }
  public String pPayYear() {
    return "20";
  }
  public String pEndowmentYear() {
    return "20";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  public String payYear(String mode) {
    return "20";
  }
  public String endowmentYear(String mode) {
    return "20";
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
    return "100";
  }
  public String minAge() {
    return "00";
  }
  public String minAge(String mode) {
    return "00";
  }
  public String maxAge(String mode) {
    return "65";
  }
  public String maxAge(String mode, String endowmentYear) {
    return "65";
  }
  public String minSum() {
    return "000050000";
  }
  public String maxSum(String mode) {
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
  public String cashAt(String mode, String payYear) {
    return "2";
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
    return "600";
  }
  public String matureInterest() {
    return "600";
  }
  public String loanInterest() {
    return "0800";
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
    return "25440801";
  }
  public String endDate() {
    return "25460131";
  }
  /**
   * Only year matters: "1" yields 4000, "3" yields 1000, and any year from 6 up yields 400; year
   * must parse as an int of 0 or more.
   */
  public String commissionRate(String year, String mode, String type) {
    int comm;
    comm = Integer.parseInt(year);
    if(comm >= 6) comm = 6;
    return M.setlen(M.itoc(comms1[comm]),5);
  }
  public String commissionPeriod() {
    return "01";
  }
  public String premium(String gender, String insuredAge, String pyear, String ytype) {
    String key,rec;
    String recAge1,recAge2;
    boolean found = false;
    // For gender "2" and pyear "20" the prefix is "EC  220"; adding age "45" gives "EC  22045".
    key = code()+gender+pyear;
    if(file.equal(key+insuredAge)) {
      found = true;
    } else {
      // age not in the table: clamp it to the lowest or highest age on record
      if(file.equalGreat(key+"00")) {
        // recAge1 and recAge2 are read from the rows found by the searches from "00" and "99".
        recAge1 = file.get("insuredAge");
        if(file.equalLess(key+"99")) {
          recAge2 = file.get("insuredAge");
          if(M.cmps(insuredAge,recAge1) < 0) { // below this age
            insuredAge = recAge1;
          } else if(M.cmps(insuredAge,recAge2) > 0)
            insuredAge = recAge2;
          // Ages inside the recorded range are not moved, so a gap in the table still ends in
          // null.
          found = file.equal(key+insuredAge);
        }
      }
    }
    if(found) {
      rec = file.get("premium");
      key = M.multiply(M.divide(ytype,"10000",4),rec,2);
      // The last three characters of the M.multiply string are cut before M.setlen to 9, so that
      // string needs at least three characters.
      return M.setlen(key.substring(0,key.length()-3),9);
    }
    // Reached for a gap in the table or a prefix with no rows; err is set first.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  /**
   * Always null for this plan.
   */
  public String sum(String age, String gender, String premium) {
    return null;
  }
  public String AmtOfCoverage(String sumAssured) {
    return M.setlen(sumAssured,10);
  }

  /**
   * Inclusive between "00" and "65"; a passing age leaves err as it was.
   */
  public boolean minMaxAge(String age, String mode) {
    boolean ok = true;
    if(M.cmps(age,minAge()) < 0) {
      ok = false;
    } else if(M.cmps(age, maxAge(mode)) > 0) {
      ok = false;
    }
    if(!ok) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
    return ok;
  }
  /**
   * endowment is ignored; same test as the two-argument form.
   */
  public boolean minMaxAge(String age, String mode, String endowment) {
    boolean ok = true;
    if(M.cmps(age,minAge()) < 0) {
      ok = false;
    } else if(M.cmps(age, maxAge(mode)) > 0) {
      ok = false;
    }
    if(!ok) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
    return ok;
  }
  public boolean minMaxPm(String pm) {
    return true;
  }
  /**
   * Inclusive between "000050000" and "999999999", so sum should be nine zero-padded characters;
   * err is written only on failure.
   */
  public boolean minMaxSum(String sum, String mode) {
    boolean ok = true;
    if(M.cmps(sum,minSum()) < 0) {
      ok = false;
    } else if(M.cmps(sum, maxSum(mode)) > 0) {
      ok = false;
    }
    if(!ok) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
    return ok;
  }

/**
 * String.compareTo on eight-digit strings: asOfDate must match the form of issueDate() and
 * endDate(), and either end is still valid.
 */
public boolean validPlan(String asOfDate) {
    boolean valid = true;
    if(asOfDate.compareTo(issueDate()) < 0) valid = false;
    else if(asOfDate.compareTo(endDate()) > 0) valid = false;
    if(!valid) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
          DateInfo.formatDate(1,issueDate())+
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
          DateInfo.formatDate(1,endDate()));
    }
    return valid;
  }
  /**
   * The static array is shared across every PlanEC instance, not copied.
   */
  public String[] riderType() {
    return typeOfRider;
  }
  /**
   * A fresh, empty Vector per call; rider12To3 behaves the same.
   */
  public Vector riderType(String age, String gender, String sum, String relationship) {
    Vector list = new Vector();
    return list;
  }
  public Vector rider12To3(String age, String gender, String few, String many) {
    Vector list = new Vector();
    return list;
  }
  public boolean MFMortality() {
    return true;
  }
  /**
   * Accepts a first character of '0', '1', '2' or '4'; mode must be non-empty or charAt throws.
   */
  public boolean modeOK(String mode) {
    return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
  }
  /**
   * premium reads file, so no lookup should follow this.
   */
  public void close() {
    file.close();
  }
  public String lastError() {
    return err;
  }
}
