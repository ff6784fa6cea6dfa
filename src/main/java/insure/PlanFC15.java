/*
 * Describes one savings plan to the rest of the program through the TLPlan methods. Fixed plan
 * terms come back as constant strings, while the commission and premium methods turn a policy year
 * or an age into an amount. The validation methods check age, sum, issue date and payment mode.
 * Premiums are read from the record returned by RpmRate.getFile(). A failing check stores a
 * message in err, so a caller that gets false or null should read lastError() before another
 * failure overwrites it.
 */
package insure;

import static manit.M.cmps;
import static manit.M.divide;
import static manit.M.edits;
import static manit.M.itoc;
import static manit.M.multiply;
import static manit.M.setlen;
import static manit.M.stou;

import java.util.Vector;

import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC15 implements TLPlan {
  /**
   * Commission per policy year: index 0 serves year 0, and index 6 serves every later year, so the
   * array must keep seven entries.
   */
  private static final int[] comms = { 0, 3000, 1200, 800, 300, 300, 300 };
  /**
   * Latest error message. It starts as RpmRate.err and is replaced only when a check fails;
   * success never clears it.
   */
  private String err;
  /**
   * Rate record taken when the object is built. Each premium() call repositions it, so its current
   * row afterwards is wherever the last lookup landed.
   */
  private Mrecord file = RpmRate.getFile();

  // Rider codes accepted with this plan
  private static final String[] typeOfRider = { stou("\u00cd01"), stou("\u00a6\u00a81"), stou("\u00cd02"),
      stou("\u00a6\u00a82"), stou("\u00cd03"), stou("\u00b7\u00be "), stou("\u00be09"), stou("\u00be12"),
      stou("\u00be17"), stou("\u00be22"), stou("\u00be28"), stou("\u00be35"), stou("\u00be45"),
      stou("S10"), stou("S15"), stou("S20"), stou("S25"), stou("S30"), stou("S40"), stou("S50"), stou("S60"),
      stou("S80"), stou("S1K"), stou("\u00c7\u00be3"), stou("\u00c7\u00be4"), stou("\u00c7\u00be5"),
      stou("\u00c7\u00be6"), stou("\u00c7\u00be7"), stou("\u00c7\u00be8"), "V01",
      "V02", "V03", stou("\u00c3\u00be "), stou("\u00ca\u00c31"), stou("\u00a9\u00be2"), stou("\u00a9\u00be3"),
      stou("\u00b7\u00c32"), stou("\u00b7\u00c33"), stou("\u00b711"),
      stou("\u00b744"), "D01", "D02", stou("\u00a4\u00ba2"), "G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20",
      "H25", "H30", "H40", "H50", "H60", "H80", "H1K" };

  // =========================================
  // Constructor
  // =========================================
  PlanFC15() {
    // Gives lastError() a value before any check in this class has failed.
    err = RpmRate.err;
  }

  // =========================================
  // Plan data
  // =========================================
  public String code() {
    return "FC15";
  }

  public String name() {
    return stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 20/15");
  }

  public String pPayYear() {
    return "15";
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

  /**
   * The policy year is ignored; the result always equals pPayYear().
   */
  public String payYear(String policyYear) {
    return "15";
  }

  /**
   * The policy year is ignored; the result always equals pEndowmentYear().
   */
  public String endowmentYear(String policyYear) {
    return "20";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "0";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "150";
  }

  public String minAge() {
    return "0";
  }

  public String minAge(String sex) {
    return "0";
  }

  public String maxAge(String sex) {
    return "70";
  }

  public String maxAge(String sex, String term) {
    return "70";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String sex) {
    return "999999999";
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

  public String cashAt(String year, String age) {
    return "1";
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
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() {
    return "0650";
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
    return "25531201";
  }

  public String endDate() {
    return "99999999";
  }

  // =========================================
  // Commission
  // =========================================
  // Years from the sixth on share the last rate
  public String commissionRate(String year, String sex, String term) {
    int p = Integer.parseInt(year);
    if (p >= 6)
      p = 6;
    // Example: year "3" gives comms[3] = 800, and year "9" is clamped to 6, giving 300. A negative
    // year throws ArrayIndexOutOfBoundsException, and a non-numeric one makes parseInt throw
    // NumberFormatException.
    return setlen(itoc(comms[p]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  // ***************************
  // Calculate premium
  // ***************************
  // Looks up the rate record for the exact age; if it is missing, the age
  // is clamped to the lowest/highest age in the table and looked up again.
  // The table premium is scaled by rate / 10000.
  public String premium(String sex, String age, String term, String rate) {
    String Min_Age = "00";
    String Max_Age = "00";
    boolean found = false;

    // The sex parameter is reused as the key prefix (plan code, sex, term), so each search below
    // stays within this plan's rows for that sex and term. The age is appended as given, so it
    // must match the table's two-digit form implied by "00" and "99".
    sex = "FC15" + sex + term;

    // --------------------search for range
    if (!file.equal(sex + age)) {
      // Searching from age "00" upward lands on the youngest row for the prefix; searching down
      // from "99" on the next test lands on the oldest.
      if (file.equalGreat(sex + "00")) {
        Min_Age = file.get("insuredAge");
        if (file.equalLess(sex + "99")) {
          Max_Age = file.get("insuredAge");
          // Example: with table ages 20 to 60, age "15" becomes "20" and "65" becomes "60". An
          // in-range age whose row is missing stays unchanged, so the retry fails too.
          if (cmps(age, Min_Age) < 0)
            age = Min_Age;
          else if (cmps(age, Max_Age) > 0)
            age = Max_Age;
          // If either bound search fails, found stays false and the method reaches the error
          // branch.
          found = file.equal(sex + age);
        }
      }
    } else
      found = true;

    if (found) {
      String pm = file.get("premium");
      // ---------- adjust rate
      pm = multiply(divide(rate, "10000", 4), pm, 2);
      // ---------- adjust result
      return setlen(pm.substring(0, pm.length() - 3), 9);
    }
    // ---------- error
    err = stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    // Null is the failure signal; the reason is available only through lastError().
    return null;
  }

  // ***************************
  // SUM select
  // ***************************
  public String sum(String sex, String age, String term) {
    return null;
  }

  public String AmtOfCoverage(String sumOfPremium) {
    // Passes the value through setlen with length 3.
    return setlen(sumOfPremium, 3);
  }

  // ***************************
  // Validate Plan on characteristics
  // ***************************
  public boolean minMaxAge(String age, String sex) {
    // The bounds are minAge() "0" and maxAge(sex) "70". Sex does not change them, and the
    // three-argument overload below ignores term, so both overloads always agree.
    if (cmps(age, minAge()) >= 0 && cmps(age, maxAge(sex)) <= 0)
      return true;
    err = stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + edits(minAge()) + "-" + edits(maxAge(sex)) + ")");
    return false;
  }

  public boolean minMaxAge(String age, String sex, String term) {
    if (cmps(age, minAge()) >= 0 && cmps(age, maxAge(sex)) <= 0)
      return true;
    err = stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + edits(minAge()) + "-" + edits(maxAge(sex)) + ")");
    return false;
  }

  public boolean minMaxPm(String pm) {
    // Accepts every premium; minPremium() and maxPremium() are null, so there is no limit to test.
    return true;
  }

  public boolean minMaxSum(String sumSelect, String sex) {
    // Example: "000100000" passes and "000040000" fails. On failure, the message shows both
    // nine-digit bounds formatted by edits.
    if (cmps(sumSelect, minSum()) >= 0 && cmps(sumSelect, maxSum(sex)) <= 0)
      return true;
    err = stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + edits(minSum()) + "-" + edits(maxSum(sex)) + ")");
    return false;
  }

  // Issue date must lie within the plan's valid issue period
  public boolean validPlan(String date) {
    // String.compareTo compares character by character, so the date needs the same eight-digit
    // form as the bounds. For example, "25540115" passes and "25531130" fails.
    if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
      return true;

    err = stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  // ********************
  // Rider information
  // ********************
  public String[] riderType() {
    // Returns the static array itself, not a copy, so changing an element alters it for every
    // instance and every later call.
    return typeOfRider;
  }

  public Vector riderType(String sex, String age, String term, String rate) {
    // Builds a new empty Vector on each call, so this plan supplies no rider list per age.
    return new Vector();
  }

  public Vector rider12To3(String sex, String age, String term, String rate) {
    // Also builds a new empty Vector on each call.
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  // Accepted payment modes: 0, 1, 2, 4
  public boolean modeOK(String mode) {
    // Only the first character is tested: "2" and "21" pass, "3" fails, and an empty string throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode
        .charAt(0) == '4');
  }

  public void close() {
    // Closes the rate record that premium() searches, so call it only when no more premiums are
    // needed from this object.
    file.close();
  }

  public String lastError() {
    // Returns the message from the most recent failed check, or the copy of RpmRate.err if nothing
    // has failed.
    return err;
  }

}
