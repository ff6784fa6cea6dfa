/*
 * Defines the plan with code EY for the TLPlan interface, mostly as fixed strings for terms,
 * limits, rates and dates. premium looks up a rate record by code, sex, moa and age in the file
 * from RpmRate, moving the age to the table's edges when no exact match exists. It then scales the
 * rate by sum. The check methods write failure messages into err for lastError to report. close()
 * shuts that file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 *  class PlanEY : <br>
 *  Code  : EY<br>
 */

public class PlanEY implements TLPlan {
  /**
   * Commission per policy year. Years 6 and above share the last entry, and year 0 reads 0.
   */
  private static final int comms1[] = { 0, 3000, 1200,  800,  400,  400,   400 };
  /**
   * Fetched from RpmRate per instance. premium reads it and close() closes it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Holds the last failure message only. A later successful call leaves it as it was.
   */
  private String  err  = RpmRate.err;

  /**
   * Package-private, so plans are created only inside package insure.
   */
  PlanEY() {
  }

  public String code() {
    return "EY  ";
  }

  public String name() {
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d530/15 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }

  public String pPayYear() {
    return "15";
  }

  public String pEndowmentYear() {
    return "30";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  /**
   * moa is not read, so this always matches pPayYear().
   */
  public String payYear(String moa) {
    return "15";
  }

  public String endowmentYear(String moa) {
    return "30";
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
    return "110";
  }
  
  public String minAge() {
    return "00";
  }
  
  public String minAge(String sex) {
    return "00";
  }

  public String maxAge(String sex) {
    return "60";
  }

  public String maxAge(String sex, String moa) {
    return "60";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String sex) {
    return "999999999";
  }

  public String lifePay() {
    return "0200";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String moa) {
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

  public String  interestRate() {
    return "400";
  }

  public String  matureInterest() {
    return "400";
  }

  public String  loanInterest() {
    return "0600";
  }

  public String  deVoid() {
    return "Y";
  }

  public String  rider() {
    return "1";
  }

  public String  policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25470701";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   * For example, "2" reads 1200, while "8" is capped at 6 and reads 400. A negative year throws.
   */
  public String commissionRate(String y, String age, String sex) {
    int year = Integer.parseInt(y);
    if (year >= 6)  year = 6;
    String rs = M.itoc(comms1[year]);
    return M.setlen(rs,5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns null and sets err when neither the exact age nor the edge-adjusted age has a record.
   */
  public String premium(String sex, String attAge, String moa, String sum) {
    String  B = "00";
    String  C = "99";
    String  age = attAge;
    boolean found=false;
    // The key joins "EY  ", sex, moa and age without padding.
    if (file.equal("EY  "+sex+moa+age)) {
      found = true;
    }
    else if (file.equalGreat("EY  "+sex+moa+B)) {
      // clamp the age to the lowest and highest ages in the rate table
      B = file.get("insuredAge");
      // C becomes the insuredAge of the record the "99" probe lands on.
      if (file.equalLess("EY  "+sex+moa+C)) {
        C = file.get("insuredAge");
        // An age M.cmps ranks below B becomes B, and one ranked above C becomes C.
        if (M.cmps(age,B)<0)
          age = B;
        else if (M.cmps(age,C)>0)
          age = C;
        // A gap in the table's ages leaves found false even after the age is moved.
        found = file.equal("EY  "+sex+moa+age);
      }
    }
    if (found) {
      String rs = file.get("premium");
      // The divisor 10000 applies the table premium per 10000 of sum.
      rs = M.multiply(M.divide(sum,"10000",4),rs,2);
      // Drops the last three characters, so 98765.43 becomes 98765 before M.setlen gets width 9.
      rs = rs.substring(0,rs.length()-3);
      return M.setlen(rs,9);
    }
    // Callers must check for null before using the premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EY:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String planCode, String sex, String pm) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  /**
   * Rejects only when M.cmps puts age below "00" or above "60", so equal values pass.
   */
  public boolean minMaxAge(String age, String sex) {
    if ((M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(sex))>0)) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    else
      return true;
  }

  /**
   * Same test and message as the two-argument form, and option is never read.
   */
  public boolean minMaxAge(String age, String sex, String option) {
    if ((M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(sex))>0)) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    else
      return true;
  }

  public boolean minMaxPm(String planCode) {
    return true;
  }

  public boolean minMaxSum(String planCode, String sex) {
    // The planCode argument is what gets compared against minSum() and maxSum(sex).
    if ((M.cmps(planCode,minSum())<0) || (M.cmps(planCode,maxSum(sex))>0)) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EY : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
    else
      return true;
  }

  public boolean validPlan(String date) {
    // Lexicographic String.compareTo, valid only for eight-digit dates in issueDate's layout. A
    // null date throws.
    if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EY : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                                           +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  /**
   * Shared static array, returned unchanged by riderType().
   */
  private static final String typeOfRider[] = {
    M.stou("\u00cd01"),
    M.stou("\u00a6\u00a81"),
    M.stou("\u00cd02"),
    M.stou("\u00a6\u00a82"),
    M.stou("\u00cd03"),
    M.stou("\u00b7\u00be "),
    M.stou("\u00c007"),
    M.stou("\u00c010"),
    M.stou("\u00c015"),
    M.stou("\u00c020"),
    M.stou("\u00c025"),
    M.stou("\u00c030"),
    M.stou("\u00c040"),
    M.stou("\u00be09"),
    M.stou("\u00be12"),
    M.stou("\u00be17"),
    M.stou("\u00be22"),
    M.stou("\u00be28"),
    M.stou("\u00be35"),
    M.stou("\u00be45"),
    M.stou("S10"),
    M.stou("S15"),
    M.stou("S20"),
    M.stou("S25"),
    M.stou("S30"),
    M.stou("S40"),
    M.stou("S50"),
    M.stou("S60"),
    M.stou("S80"),
    M.stou("S1K"),
    M.stou("\u00c7\u00be1"),
    M.stou("\u00c7\u00be2"),
    M.stou("\u00c7\u00be3"),
    M.stou("\u00c7\u00be4"),
    M.stou("\u00c7\u00be5"),
    M.stou("\u00c7\u00be6"),
    M.stou("\u00c7\u00be7"),
    M.stou("\u00c7\u00be8"),
    "V01",
    "V02",
    "V03",
    M.stou("\u00c3\u00be "),
    M.stou("\u00ca\u00c3 "),
    M.stou("\u00ca\u00c31"),
    M.stou("\u00a9\u00be2"),
    M.stou("\u00a9\u00be3"),
    M.stou("\u00b7\u00c32"),
    M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"),
    M.stou("\u00b744"),
    "D01",
    "D02",
    M.stou("\u00a4\u00ba2"),
    "G02",
    "G04",
    "G06",
    "G08",
    "G10",
    "H10",
    "H15",
    "H20",
    "H25",
    "H30",
    "H40",
    "H50",
    "H60",
    "H80",
    "H1K",
  };
  
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Always a new empty Vector, whatever the arguments.
   */
  public Vector riderType(String sex, String spac, String attAge, String moa) {
    return (new Vector());
  }

  public Vector rider12To3(String sex, String spac, String attAge, String moa) {
    return (new Vector());
  }

  public boolean MFMortality() {
    return true;
  }
  // accepted payment modes: first character 0, 1, 2 or 4
  public boolean modeOK(String mode) {
    // Reads only the first character, and an empty mode throws StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='0') || (mode.charAt(0)=='1') || (mode.charAt(0)=='2') || (mode.charAt(0)=='4');
  }
  public void close() {
    file.close();
  }
  public String lastError() {
    // May report a failure older than the most recent successful call.
    return err;
  }

}
