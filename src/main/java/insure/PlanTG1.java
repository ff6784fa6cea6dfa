/*
 * Holds the fixed parameters of the TG1 plan, which matches TG except for its code, rate-key
 * prefix, validity window and messages. premium looks up a rate record keyed by code, sex, term
 * and age, moves an out-of-table age to the table's nearest end, and scales the rate by the sum
 * per 10000. The checks compare age, sum and date against constant limits. Each failure sets err
 * for lastError, and a success leaves the previous message untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTG1 implements TLPlan {
  /**
   * An end date of all nines means no eight-digit date string compares greater, so the window has
   * no upper limit.
   */
  private static final String issueDate = "25540801", endDate = "99999999";
  private static final String who = "1";
  private static final String[] typeOfRider = {M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be ")};
  /*---- agent commission ---- */
  private static final String comId = "01";
  /**
   * Looked up by the number parsed from sex; larger numbers fall back to the last entry.
   */
  private static final int comms1[] = { 0, 3500, 1500, 1000, 400, 400, 400};

  private String err;
  /**
   * Shared rate file from RpmRate; each premium call repositions it.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Copies RpmRate.err so lastError reports it before any check here fails.
   */
  PlanTG1() {err = RpmRate.err;}

  public String code() {return "TG1 ";}
  public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
  public String pPayYear() {return "15";}

  public String pEndowmentYear() {return "15";}

  public String payType() {return "0";}
  public String endowmentType() {return "0" ;}
  public String payYear(String sex) {return pPayYear();}

  public String endowmentYear(String sex) {return pEndowmentYear();}
  public String accident() {return "0";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "000";}
  public String minAge() {return "20";}
  public String minAge(String s) {return minAge();}
  public String maxAge(String s) {return "60";}
  public String maxAge(String m, String f) {return maxAge(m);}
  public String minSum() {return "000200000";}
  public String maxSum(String s) {return "999999999";}
  /** assured life pay factor */
  public String lifePay() {return "0100";}
  public String accPay() {return "0000";}
  public String dividend() {return "0";}
  public String surrender() {return "0";}
  public String cashAt(String year, String sex) {return "";}
  public String apl() {return "0";}
  public String minPremium() {return null;} // ignore
  public String maxPremium() {return null;} // ignore
  public String interestRate() {return "400";}
  public String matureInterest() {return "400";}
  public String loanInterest() {return "0000";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return who;}
  public String issueDate() {return issueDate;}
  public String endDate() {return endDate;}
  public String premium(String sex, String age, String term, String sum) {
    // "TG1 " fills the same four-character code width as "TG  ", so age still sits at the same
    // offset in the key.
    final String g1 = "TG1 " + sex + term;
    final String g2 = g1 + "00";
    final String g3 = g1 + "99";
    final String t00 = "00";
    String age1 = t00, age2 = t00;  // begin and end age of this range

    boolean found = false;
    if (file.equal(g1+age)) {found = true;}  // age are equal beginAge
    else if (file.equalGreat(g2)) {             //  age are equal or great beginAge
      age1 = file.get("insuredAge"); //get age1 on record
      if (file.equalLess(g3))  {             //  age are equal or less endAge
        age2 = file.get("insuredAge");   //get age2
        // Clamps into the table: with ages 20..60, age 65 is priced at 60; a gap inside the range
        // still leaves found false.
        if (M.cmps(age, age1) < 0) age = age1;
        else if (M.cmps(age, age2) > 0) age = age2;
        found = file.equal(g1 + age);
      }
    }

    if (found) {
      String pay = file.get("premium");
      // Sum 500000 becomes 50.0000; with a rate of 80.10 the product is 4005.00.
      pay = M.multiply(M.divide(sum, "10000", 4), pay, 2);
      // Cutting the last three characters keeps 4005 and discards any fraction without rounding.
      pay = pay.substring(0, pay.length()-3); // re-set decimal to 0
      pay = M.setlen(pay, 9);
      return pay;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  public String sum(String sex, String age, String term) {return null;} // ignore

  public String AmtOfCoverage(String premium) {return M.setlen(premium, 10);}
  /** allowed age 20:60 */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  /**
   * The second sex argument is ignored.
   */
  public boolean minMaxAge(String age, String sex, String sex2) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  /**
   * No premium limit is applied.
   */
  public boolean minMaxPm(String pay) {
    return true;
  }
  /** sum within minSum:maxSum */
  public boolean minMaxSum(String sum, String sex) {
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String date) {
    // Inclusive bounds, compared as strings.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }


  /**
   * Shared static array, not a copy.
   */
  public String[] riderType() {return typeOfRider;}
  public String commissionRate(String sex, String age, String term) {
    int x = Integer.parseInt(sex);
    if (x >= comms1.length) x = comms1.length -1;
    // With sex "2" the index is 2, giving 1500 as a five-character string.
    return M.setlen(M.itoc(comms1[x]), 5);
  }
  public String commissionPeriod() {return comId;}
  public Vector riderType(String pa, String hs, String ci, String total) {
    return new Vector();
  }
  public Vector rider12To3(String pa, String hs, String ci, String total) {
    return new Vector();
  }
  public boolean MFMortality() {return true;}
  public boolean modeOK(String mode) {
    // An empty mode throws StringIndexOutOfBoundsException rather than returning false.
    return (mode.charAt(0) == '1');
  }

  /**
   * May hold a message from an earlier failed call.
   */
  public String lastError() {return err;}
}
