/*
 * Holds the fixed settings of one insurance plan and answers the TLPlan questions about it, mostly
 * with constant strings. Only a few methods compute anything: an age check that is open only to
 * plan types starting with '1' or '2', a date-window check, a commission rate looked up by period,
 * and a rider list built from per-term tables. The two checks share the err field, which they fill
 * when they fail and which lastError() reads, so lastError() is only meaningful after one of them
 * has returned false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTK implements TLPlan {

  public String code() { return "TK  "; }
  public String name() { return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00ca\u00e0\u00bb\u00e0\u00aa\u00d5\u00c2\u00c5\u00e1\u00a4\u00c3\u00ec") ;}

  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "01"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String term) { return "01"; }
  public String endowmentYear(String term) { return "01"; }
  public String accident() {  return "1"; }
  public String disable() {  return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }

  public String minAge() { return null; }
  /**
   * Only the first character of planType matters: '1' or '2' gives "25", and anything else gives
   * null. An empty planType throws StringIndexOutOfBoundsException from charAt(0).
   */
  public String minAge(String planType) {
    switch (planType.charAt(0)) {
      case '1' :
      case '2' :
        return "25";
    }
    return null;
  }
  public String maxAge(String term) { return null; }
  /**
   * term is ignored. The same first-character rule as minAge(planType) applies: '1' or '2' gives
   * "60", and anything else gives null.
   */
  public String maxAge(String term, String planType) {
    switch (planType.charAt(0)) {
      case '1' :
      case '2' :
        return "60";
    }
    return null;
  }
  public String minSum() { return "000000000"; }
  public String maxSum(String term) { return "000000000"; };

  public String lifePay() { return "0000"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }
  public String cashAt(String term, String year) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "000"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  /**
   * validPlan compares dates to this value as strings. That order matches date order only for
   * dates written in the same fixed eight-digit form.
   */
  public String issueDate() { return "25460616"; }
  /**
   * An upper bound made only of nines never rejects an eight-digit date, so in practice only
   * issueDate() limits validPlan.
   */
  public String endDate() { return "99999999"; }

  /**
   * Indexed by period and capped at 6, so all seven slots are reachable. Period 0 pays 0, and
   * periods 1 to 6 each pay 1000.
   */
  private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000, 1000};
  /**
   * riderType() returns this array itself, so a caller writing into it changes it for every later
   * caller.
   */
  private static final String[] typeOfRider = { "DD ", "ME ", "MC ", "MA ", "WI1" };

  /**
   * Indexed as [term][rider][0 = sum, 1 = premium]. Row 0 is all zeros, and riderType only lets
   * term values below the table length (6) through. The five rider rows follow the order of
   * typeOfRiderS, and every value is nine characters, matching the rider field width.
   */
  private static final String[][][] TK12s = {
    {{"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"}},

    {{"001000000","000001500"},
     {"000500000","000000000"},
     {"000002000","000000700"},
     {"000100000","000002800"},
     {"000500000","000000000"}},

    {{"002000000","000004000"},
     {"001000000","000000000"},
     {"000003000","000001200"},
     {"000100000","000002800"},
     {"001000000","000000000"}},

    {{"003000000","000006000"},
     {"001000000","000000000"},
     {"000004000","000001600"},
     {"000150000","000003400"},
     {"001000000","000000000"}},

    {{"004000000","000008000"},
     {"001000000","000000000"},
     {"000005000","000002000"},
     {"000200000","000004000"},
     {"001000000","000000000"}},

    {{"005000000","000010500"},
     {"001000000","000000000"},
     {"000006000","000002500"},
     {"000200000","000004000"},
     {"001000000","000000000"}}
  };

  /**
   * Same shape as TK12s, but the rider rows follow typeOfRiderC. Rider slots 2 and 4 are zero in
   * every term.
   */
  private static final String[][][] TK12c = {
    {{"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"},
     {"000000000","000000000"}},

    {{"001000000","000001500"},
     {"000002000","000000700"},
     {"000000000","000000000"},
     {"000100000","000002800"},
     {"000000000","000000000"}},

    {{"002000000","000004000"},
     {"000003000","000001200"},
     {"000000000","000000000"},
     {"000100000","000002800"},
     {"000000000","000000000"}},

    {{"003000000","000006000"},
     {"000004000","000001600"},
     {"000000000","000000000"},
     {"000150000","000003400"},
     {"000000000","000000000"}},

    {{"004000000","000008000"},
     {"000005000","000002000"},
     {"000000000","000000000"},
     {"000200000","000004000"},
     {"000000000","000000000"}},

    {{"005000000","000010500"},
     {"000006000","000002500"},
     {"000000000","000000000"},
     {"000200000","000004000"},
     {"000000000","000000000"}}
  };

  /**
   * planCode and payMode are not used. A non-numeric policyDate throws NumberFormatException, and
   * a negative one indexes outside comms1. Example: "03" gives 3 and rate 1000, and "12" is capped
   * to 6, also 1000.
   */
  public String commissionRate(String policyDate, String planCode, String payMode) {

    // every period from 6 on uses the last rate
    int i = Integer.parseInt(policyDate);
    if (i >= 6) i = 6;

    return M.setlen(M.itoc(comms1[i]), 5);
  }

  public String commissionPeriod() { return "99"; }

  public String premium(String ages, String term, String premType, String payMode) {
    return "000000000";
  }

  public String sum(String age, String term, String payMode){
    return null;
  }

  public String AmtOfCoverage(String amt) {

    return M.setlen(amt, 10);
  }

  /**
   * Starts as null and is never reset on success, so it can still hold the message from an earlier
   * failed check.
   */
  private String err;
  public boolean minMaxAge(String ages, String term) {
    return false;
  }

  /**
   * The range is inclusive. For plan type '1', age "25" and age "60" both pass, while "61" fails
   * and sets err.
   */
  public boolean minMaxAge(String ages, String term, String planType) {

    if (M.cmps(ages, minAge(planType)) >= 0 && M.cmps(ages, maxAge(term, planType)) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge(planType))+"-"+
                  M.edits(maxAge(term, planType))+")");

    return false;
  }

  public boolean minMaxPm(String pm){ return true; }

  public boolean minMaxSum(String sum, String term){
    return true;
  }

  /**
   * The window is inclusive at both ends. A null date throws NullPointerException.
   */
  public boolean validPlan(String date) {

    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TK : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));

    return false;
  }

  public String[] riderType() { return typeOfRider; }

  /**
   * productCode is not used. The rider code array and the rider name array for each plan type are
   * parallel and must stay in the same order as the rider rows of the matching table. The loop
   * runs over riderName*.length, which is 5.
   */
  public Vector riderType(String planType, String productCode, String payMode, String term){
    String[] typeOfRiderC = {"DD ", "WI1", "WI2", "ME ", "BB "};
    String[] typeOfRiderS = {"DD ", "MA ", "WI1", "ME ", "MC "};

    String[] riderNameC = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                            "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
                            "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
                            "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                            "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)" };

    String[] riderNameS = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                            "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
                            "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
                            "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                            "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec" };
                            
    String[] riderKey = { "riderType", "riderName", "sum", "premium" };
    // The sum and premium widths of 9 match the nine-character strings in TK12s and TK12c.
    int[] riderLen = { 3, 100, 9, 9 };
    Rtemp rtemp = new Rtemp(riderKey, riderLen);
    Vector v;

    // Because && binds tighter than ||, this is three separate rejections: a plan type not
    // starting with 'C' or 'S', a pay mode not starting with '1' or '2', or a term that fails the
    // M.itis or M.cmps test against the table length 6.
    if (planType.charAt(0) != 'C' && planType.charAt(0) != 'S'
        || payMode.charAt(0) != '1' && payMode.charAt(0) != '2'
        || M.itis(term, '0') || M.cmps(term, M.itoc(TK12s.length)) >= 0) {

      // A rejected input yields a one-element Vector holding null, not an empty one, so callers
      // must check the first element.
      v = new Vector();
      v.addElement(null);
      return v;
    }

    switch (planType.charAt(0)) {

      case 'C':
        v = new Vector();
        for (int i = 0; i < riderNameC.length; i++) {
          
          rtemp.set("riderType", typeOfRiderC[i]);
          rtemp.set("riderName", riderNameC[i]);
          // The term selects the block, and row i of that block supplies the sum at [0] and the
          // premium at [1].
          rtemp.set("sum", TK12c[M.ctoi(term)][i][0]);
          rtemp.set("premium", TK12c[M.ctoi(term)][i][1]);
          // The same rtemp is overwritten on every pass, and the vector receives whatever
          // rtemp.copy() returns.
          v.addElement(rtemp.copy());
        }
        return v;

      case 'S' :
        v = new Vector();
        for (int i = 0; i < riderNameS.length; i++) {
          
          rtemp.set("riderType", typeOfRiderS[i]);
          rtemp.set("riderName", riderNameS[i]);
          rtemp.set("sum", TK12s[M.ctoi(term)][i][0]);
          rtemp.set("premium", TK12s[M.ctoi(term)][i][1]);
          v.addElement(rtemp.copy());
        }
        return v;

      default : // error
        v = new Vector();
        v.addElement(null);
        return v;
    }
  }

  /**
   * Always returns an empty Vector, whatever the arguments.
   */
  public Vector rider12To3(String planType, String productCode, String payMode, String term) {
    return new Vector();
  }
  public boolean MFMortality() { return true; }
  /**
   * Only a pay mode whose first character is '1' is accepted. An empty string throws from
   * charAt(0).
   */
  public boolean modeOK(String payMode) { return payMode.charAt(0) == '1'; }

  /**
   * Returns null until minMaxAge(ages, term, planType) or validPlan has failed once.
   */
  public String lastError() { return err; }
}
