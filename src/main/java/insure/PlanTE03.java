package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Fixed parameters of plan TE03. Only the premium is read from the rate table. Every other value
 * is a constant returned as a fixed-width string.
 */
class PlanTE03 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  private static final String[] typeOfRider = { // list of rider type
      "C00", "C03", "HA" };

  /**
   * Commission by agent level, indexed by the parsed agent code. Slot 6 covers level 6 and above
   * and pays nothing.
   */
  private static final int[] comms1 = { 0, 1500, 600, 400, 400, 400, 0 }; // commission rate

  private String err; // error message
  private Mrecord file; // rate table

  /**
   * Takes the rate table and the current error text from Rpremiumpackage when the plan is built.
   * close() closes this same file object.
   */
  PlanTE03() {
    file = Rpremiumpackage.getFile();
    err = Rpremiumpackage.err;
  }

  /**
   * get plan code
   * 
   * @return plan code
   */
  public String code() {
    return "TE03";
  }

  /**
   * get plan name
   * 
   * @return plan name
   */
  public String name() {
    return M.stou("\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");
  }

  /**
   * get life premium pay year
   * 
   * @return life premium pay year (2), zero = no pay period
   */
  public String pPayYear() {
    return "05";
  }

  /**
   * get estate premium pay year
   * 
   * @return estate premium pay year (2), zero = no pay period
   */
  public String pEndowmentYear() {
    return "05";
  }

  /**
   * get premium pay type
   * 
   * @return pay type
   */
  public String payType() {
    return "0"; // ไม่มีจ่ายต่อ
  }

  /**
   * get estate pay type
   * 
   * @return pay type
   */
  public String endowmentType() {
    return "0"; // ไม่มีจ่ายต่อ
  }

  /**
   * get life premium pay year condition
   * 
   * @param sum, sum assured
   * @return estate pay year (2), null = no pay period
   */
  public String payYear(String sum) {
    return "05";
  }

  /**
   * get estate pay year condition
   * 
   * @param sum, sum assured guaranteed
   * @return estate pay year (2), null = no pay period
   */
  public String endowmentYear(String sum) {
    return "05";
  }

  /**
   * get accident flag
   * 
   * @return (1)
   */
  public String accident() {
    return "0";
  }

  /**
   * get disable flag
   * 
   * @return (1)
   */
  public String disable() {
    return "0";
  }

  /**
   * premium discount group flag
   * 
   * @return (1)
   */
  public String discount() {
    return "0";
  }

  /**
   * get mature Amount pay
   * 
   * @return (3)
   */
  public String matureAmount() {
    return "000"; // not requested
  }

  /**
   * get min age of plan
   * 
   * @return age (2)
   */
  public String minAge() {
    return "16";
  }

  /**
   * get min age of plan
   * 
   * @param card, card number
   * @return age (2)
   */
  public String minAge(String card) {
    return "16";
  }

  /**
   * check if age is over maximum
   * 
   * @param age number
   * @return maximum age
   */
  public String maxAge(String age) {
    return "60";
  }

  /**
   * get max age of plan
   * 
   * @param age,  number
   * @param term, period number
   * @return age (2)
   */
  public String maxAge(String age, String term) {
    return "60";
  }

  /**
   * get min sum of plan
   * 
   * @return sum (9)
   */
  public String minSum() {
    return "000100000";
  }

  /**
   * check if sum is over maximum
   * 
   * @param sum, sum assured
   * @return sum (9)
   */
  public String maxSum(String sum) {
    return "000100000";
  }

  /**
   * get life pay
   * 
   * @return life pay
   */
  public String lifePay() {
    return "0100";
  }

  /**
   * get accident pay
   * 
   * @return accident pay
   */
  public String accPay() {
    return "0000";
  }

  /**
   * get dividend type Zero = None; 1..N
   * 
   * @return (1)
   */
  public String dividend() {
    return "0"; // No dividend
  }

  /**
   * get flag of surrender period 0-9
   * 
   * @return (1), 0 = no period
   */
  public String surrender() {
    return "0";
  }

  /**
   * get cash surrender percent
   * 
   * @param n, year installment number 1..N
   * @return percent string
   */
  public String cashAt(String n, String sum) {
    return "";
  }

  /**
   * get flag of supplymental period
   * 
   * @return (1)
   */
  public String apl() {
    return "0";
  }

  /**
   * get mininum premium (9)
   * 
   * @return premium (9)
   */
  public String minPremium() {
    return null;
  }

  /**
   * check if premium is over maximum
   * 
   * @return (9)
   */
  public String maxPremium() {
    return null;
  }

  /**
   * get interest text (3)
   * 
   * @return interest string (3, 2 period);
   */
  public String interestRate() {
    return "200"; // 2%
  }

  /**
   * get mature interest (assume period 2)
   * 
   * @return interest string (3, 2 period)
   */
  public String matureInterest() {
    return "200"; // 2%
  }

  /**
   * get loan interest
   * 
   * @return interest string (3)
   */
  public String loanInterest() {
    return "000";
  }

  /**
   * 1 = multi Y/N
   * 
   * @return (1)
   */
  public String deVoid() {
    return "Y";
  }

  /**
   * get rider type 
   * 
   * O = plan rider ; 1 = multi-rider ; 2 = single-rider ; N = no rider
   * 
   * @return (1)
   */
  public String rider() {
    return "1";
  }
  
  /**
   * get policy type
   * 
   * @return O = word pp.40/1 * C = word pp.40/1 + disable pp.44
   */
  public String policyType() {
    return "O";
  }

  /**
   * get plan approve by
   * 
   * @return (1)
   */
  public String approvedBy() {
    return "3";
  }

  /**
   * get plan issue date
   * 
   * @return YYYYMMDD
   */
  public String issueDate() {
      return "25550622"; 
  }

  /**
   * get plan end date 
   * 
   * @return YYYYMMDD
   */
  public String endDate() {
    return "99999999";
  }

  /**
   * get plan commission
   * 
   * @param ag,     agent
   * @param sumStr, sum assured (9)
   * @param yr,     year number 1..N (1)
   * @return commission rate (5)
   */
  public String commissionRate(String ag, String sumStr, String yr) {
    // ag must be a non-negative number. parseInt throws on non-digits, and only the upper end is
    // clamped, so a negative value indexes outside comms1. Example: "1" gives 1500, and "9" is
    // clamped to 6 and gives 0.
    int i = Integer.parseInt(ag);
    if (i >= 6)
      i = 6;
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  /**
   * get plan commission period
   * 
   * @return period (2) /one time
   */
  public String commissionPeriod() {
    return "01";
  }

  /**
   * return premium string for given age, sum assured, and period
   * 
   * @param age   , purchase age
   * @param sumStr, sum assured
   * @param typ   , payment Element
   *              </br>
   *              12 = monthly installment (direct cr.) 3 = quaterly installment
   *              (direct cr.) 6 = half-year installment (direct cr.) 1 = yearly
   *              installment (direct cr.) X = payer anuity 5 = sigle premium
   *              (direct cr.)
   * @param term  , installment payment times
   * @return premium (9)
   */
  public String premium(String age, String sumStr, String typ, String term) {
    String prem;

    // Only the first character is tested, so any mode starting with '1' passes, and an empty typ
    // throws. Other modes get null rather than "0", so a caller can tell an unsupported mode from
    // a missing rate.
    if (typ.charAt(0) != '1') { // yearly only
      return null;
    }
    // The key is the parts joined with no separator, so each part must already have the width
    // stored in the table, for example "TE03" + "35" + "1" + "000100000" + term. A missing row
    // gives "0".
    if (file.equal(code() + age + typ + sumStr + term)) // check for exists
      prem = file.get("premium");
    else
      prem = "0";
    return prem;
  }

  /**
   * get sum assured string for given age, premium and payment type
   * 
   * @param age,    purchase age
   * @param sumStr, sum assured
   * @param typ,    payment Element
   */
  public String sum(String age, String sumStr, String typ) {
    return null;
  }

  /** Amount Of Coverage for data_purify */
  public String AmtOfCoverage(String premium) {
    return M.setlen(premium, 10);
  }
  
  /**
   * check minimum/maximum age (?)
   * 
   * @param age
   * @param period
   * @return true/false
   */
  public boolean minMaxAge(String age, String period) {
    // Both bounds are inclusive. period is passed where maxAge expects an age, but this plan
    // ignores it and always uses 60. On success err keeps any earlier message.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(period)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(period)) + ")");
    return false;
  }

  /**
   * check minimum/maximum age (?)
   * 
   * @param age
   * @param period
   * @param mode   ,   payment mode
   * @return true/false
   */
  public boolean minMaxAge(String age, String period, String mode) {
    // mode is not used. The test and the message are the same as in the two-argument form.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(period)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(period)) + ")");
    return false;
  }

  /**
   * check minimum/maximum premium
   * 
   * @param premium (9)
   * @return true/false
   */
  public boolean minMaxPm(String premium) {
    return true; // plan have no minimum
  }

  /**
   * minimum/maximum sum assured
   * 
   * @param sum, sum assured
   * @param period, period number
   * @return true/false
   */
  public boolean minMaxSum(String sum, String period) {
    // minSum and maxSum are equal here, so only a sum equal to "000100000" passes. The sum must
    // use the same 9-digit zero-padded form.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(period)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(period)) + ")");
    return false;
  }

  /**
   * check plan status
   * 
   * @param buyDate
   * @return true/false
   */
  public boolean validPlan(String buyDate) {
    // String order matches date order only for 8-digit YYYYMMDD values. endDate "99999999" sorts
    // after any such value, so the plan has no closing date.
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
      return true;

    // The message carries both dates as formatted by DateInfo. Callers read it through
    // lastError().
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  /**
   * get plan rider list
   * 
   * @return riderType string array (typeOfRider)
   */
  public String[] riderType() {
    // The static array itself is returned, not a copy. A caller that changes it changes it for
    // every instance.
    return typeOfRider;
  }

  /**
   * return rider list Vector for given age, sum assured, and period
   * 
   * @param age   , purchase age
   * @param sumStr, sum assured
   * @param typ   , payment Element
   * @param term  , installment payment times
   * @return empty rider list
   */
  public Vector riderType(String age, String sumStr, String typ, String term) {
    Vector list = new Vector();
    return list;
  }

  /**
   * get rider list for plan level 1 to 3 (not implement yet / only plan for
   * rider)
   * 
   * @param age   , purchase age
   * @param sumStr, sum assured
   * @param typ , payment Element
   * @return empty rider list
   */
  public Vector rider12To3(String age, String sumStr, String typ, String term) {
    Vector list = new Vector();
    return list;
  }

  /**
   * MF may not implement mortality(?)
   * 
   * @return (1)
   */
  public boolean MFMortality() {
    return true;
  }

  /**
   * check payment mode
   * 
   * @param mode 1 = monthly installment (direct cr.) 3 = quaterly installment
   *             (direct cr.) 6 = half-year installment (direct cr.) 1 = yearly
   *             installment (direct cr.) X = payer anuity 5 = sigle premium
   *             (direct cr.)savings)
   * @return true = ok / false is not ok
   */
  public boolean modeOK(String mode) {
    // Same first-character test as premium(), so "12" is accepted as well as "1".
    return (mode.charAt(0) == '1');
  } 

  /**
   * close the files
   */
  public void close() {
    file.close();
  }

  /**
   * get last error message
   * 
   * @return error message
   */
  public String lastError() {
    // Holds the value taken from Rpremiumpackage until a check fails. A later passing check does
    // not clear it.
    return err;
  }
}
// --------------------------------------- end of PlanTE03.java
// ----------------------------------- //
