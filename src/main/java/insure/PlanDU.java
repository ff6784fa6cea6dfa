/*
 * Describes a plan coded "DU " as a TLPlan whose premium and sum checks are fixed: premium is all
 * zeros, and minMaxSum and minMaxPm always pass. Its work lies in riderType(sex, age, payMode,
 * dui). That method returns a Vector of rider rows taken from DUc or DUs, chosen by the first
 * character of sex and indexed by dui. commissionRate() reads comms1 by policy year. err starts
 * null and is set only by a failing three-argument minMaxAge or by validPlan; lastError() reads
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanDU implements TLPlan {

    /**
     * Commission by policy year, indexed 0 to 6, with index 6 used for every later year.
     * commissionRate() clamps its index to 6, so a shorter array would make years of 6 and up
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000, 1000};

    /**
     * Returned by riderType() with no arguments. It has seven codes, as many as the rider rows in
     * DUs, but DUs rows line up by index with riderTypes inside riderType(...), not with this
     * array.
     */
    private static final String[] typeOfRider = {
        "DD ",
        "ME ",
        "MC ",
        "MA ",
        "HB ",
        "SK ",
        "TM "
    };

    // sum and premium of each rider, indexed by plan level (used for 'S')
    private static final String[][][] DUs = {
        {
            {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},},
        {
            {"000500000", "000000150"}, {"000250000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"},
            {"000500000", "000000000"}, {"000050000", "000000176"}, {"000001000", "000000074"},},
        {
            {"000700000", "000000221"}, {"000350000", "000000000"}, {"000700000", "000000000"}, {"000700000", "000000000"},
            {"000700000", "000000000"}, {"000070000", "000000245"}, {"000001000", "000000074"},},
        {
            {"001000000", "000000315"}, {"000500000", "000000000"}, {"001000000", "000000000"}, {"001000000", "000000000"},
            {"001000000", "000000000"}, {"000100000", "000000331"}, {"000001000", "000000074"},},
    };

    // sum and premium of each rider, indexed by plan level (used for 'C')
    private static final String[][][] DUc = {
        {
            {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            {"000000000", "000000000"},},
        {
            {"000500000", "000000150"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000050000", "000000176"},
            {"000001000", "000000074"},},
        {
            {"000700000", "000000221"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000070000", "000000245"},
            {"000001000", "000000074"},},
        {
            {"001000000", "000000315"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000100000", "000000331"},
            {"000001000", "000000074"},},
    };

    /**
     * No initialiser or constructor sets it, so lastError() returns null until a check fails.
     */
    private String err;

    public String code() {
        return "DU ";
    }

    public String name() {
        return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "01";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String ppyear) {
        return "01";
    }

    public String endowmentYear(String ppyear) {
        return "01";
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
        return "000";
    }

    /**
     * Returns null; the age check in this class uses minAge(payMode) instead, which gives "06".
     */
    public String minAge() {
        return null;
    }

    public String minAge(String payMode) {
        return "06";
    }

    public String maxAge(String ppyear) {
        return "60";
    }

    public String maxAge(String ppyear, String payMode) {
        return "60";
    }

    public String minSum() {
        return "000000000";
    }

    public String maxSum(String kind) {
        return "000000000";
    }

    public String lifePay() {
        return "0000";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "0";
    }

    public String cashAt(String ppyear, String year) {
        return "0";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "000";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "0000";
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
        return "1";
    }

    public String issueDate() {
        return "25531201";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * policyYear goes through Integer.parseInt, so non-numeric text throws NumberFormatException
     * and a negative year throws ArrayIndexOutOfBoundsException. For example "09" gives n = 9,
     * which is clamped to 6, and comms1[6] = 1000 then goes through M.itoc and M.setlen with width
     * 5; "00" gives comms1[0] = 0. plan and planCode are not read.
     */
    public String commissionRate(String policyYear, String plan, String planCode) {
        int n = Integer.parseInt(policyYear);
        if (n >= 6) {
            n = 6;
        }
        return M.setlen(M.itoc(comms1[n]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String ppyear, String sum) {
        return "000000000";
    }

    public String sum(String plan, String sex, String term) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Always false and sets no err, so only the three-argument form can accept an age.
     */
    public boolean minMaxAge(String age, String ppyear) {
        return false;
    }

    /**
     * Tests against minAge(pPayMode) and maxAge(ppyear, pPayMode), which return "06" and "60"
     * whatever the mode.
     */
    public boolean minMaxAge(String age, String ppyear, String pPayMode) {
        if (M.cmps(age, minAge(pPayMode)) >= 0 && M.cmps(age, maxAge(ppyear, pPayMode)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge(pPayMode)) + "-" + M.edits(maxAge(ppyear, pPayMode)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String sum) {
        return true;
    }

    public boolean minMaxSum(String sum, String kind) {
        return true;
    }

    /**
     * Same ordering rule as in PlanDT: compareTo is character by character, so dates must share
     * the eight-digit form, and a null date throws NullPointerException.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns rows only when sex starts with 'C' or 'S', payMode starts with '1' or '2', dui
     * passes the M.itis and M.cmps tests against DUs.length, and M.ctoi(age) lies in 6 to 60.
     * Every rejection yields a Vector holding one null element rather than an empty one, so
     * callers have to test the first element. An accepted call yields one row per rider: five for
     * 'C' from DUc, or seven for 'S' from DUs.
     */
    public Vector riderType(String Sex, String age, String payMode, String dui) {
        // riderTypes and riderNames pair up by index with each other and with the seven rider rows
        // of each DUs level, so all three must keep the same count and order.
        String[] riderTypes = {"DD ", "MC", "MA ", "SK", "TM", "ME", "HB"};
        String[] riderNames = {
            "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
            "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
            "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
            "\u00a1\u00d2\u00c3\u00b9\u00d1\u00b4\u00cb\u00c2\u00d8\u00b4\u00a7\u00d2\u00b9 \u00a1\u00d2\u00c3\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf",
            "\u00a1\u00d2\u00c3\u00a1\u00e8\u00cd\u00a1\u00d2\u00c3\u00c3\u00e9\u00d2\u00c2",
            "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
            "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"};
        // These arrays pair with the five rider rows of each DUc level in the same way. The loop
        // reads DUc[dui][i] for every i of scriderTypes, so a longer array here would run past the
        // row.
        String[] scriderTypes = {"DD ", "WI1", "WI2 ", "ME", "HB"};
        String[] sriderNames = {
            "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
            "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
            "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
            "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
            "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"};
        // Column names used by the set() calls below. The widths 3, 120, 9 and 9 match the
        // three-character codes and the nine-character sum and premium strings in the tables.
        String[] colName = {"riderType", "riderName", "sum", "premium"};
        int[] colSize = {3, 120, 9, 9};
        // Writes dui and the number of DUs levels to standard output on every call, before any
        // check.
        System.out.println("PlanPA...." + dui + " " + DUs.length);

        Vector vectRider = new Vector();
        // DUs.length is 4 and DUc also has four levels, so this one bound on dui covers both
        // tables.
        if ((Sex.charAt(0) == 'C' || Sex.charAt(0) == 'S') && (payMode.charAt(0) == '1' || payMode.charAt(0) == '2') && !M.itis(dui, '0') && M.cmps(dui, M.itoc(DUs.length)) < 0) {
            // These age limits repeat the "06" of minAge(payMode) and the "60" of maxAge; changing
            // one without the other lets minMaxAge and riderType disagree.
            if (M.ctoi(age) >= 6) {
                if (M.ctoi(age) <= 60) {
                    // One Rtemp is refilled for each rider in turn and reused across the whole
                    // loop.
                    Rtemp rTemp = new Rtemp(colName, colSize);
                    switch (Sex.charAt(0)) {
                        case 'C':
                            for (int i = 0; i < scriderTypes.length; i++) {
                                rTemp.set("riderType", scriderTypes[i]);
                                rTemp.set("riderName", sriderNames[i]);
                                // Both pay modes read the same cells, so the rows do not vary with
                                // payMode. For example Sex "C" with dui "3" gives a first row
                                // built from DUc[3][0], with sum "001000000" and premium
                                // "000000315".
                                switch (payMode.charAt(0)) {
                                    case '1':
                                        rTemp.set("sum", DUc[M.ctoi(dui)][i][0]);
                                        rTemp.set("premium", DUc[M.ctoi(dui)][i][1]);
                                        break;
                                    case '2':
                                        rTemp.set("sum", DUc[M.ctoi(dui)][i][0]);
                                        rTemp.set("premium", DUc[M.ctoi(dui)][i][1]);
                                        break;
                                }
                                // copy() is needed because rTemp is overwritten on the next pass;
                                // adding rTemp itself would put one shared object in every slot,
                                // all showing the last rider.
                                vectRider.addElement(rTemp.copy());
                            }
                            break;
                        case 'S':
                            for (int i = 0; i < riderTypes.length; i++) {
                                rTemp.set("riderType", riderTypes[i]);
                                rTemp.set("riderName", M.stou(riderNames[i]));
                                switch (payMode.charAt(0)) {
                                    case '1':
                                        // For example Sex "S" with dui "2" gives a first row of
                                        // "DD ", sum "000700000" and premium "000000221" from
                                        // DUs[2][0].
                                        rTemp.set("sum", DUs[M.ctoi(dui)][i][0]);
                                        rTemp.set("premium", DUs[M.ctoi(dui)][i][1]);
                                        break;
                                    case '2':
                                        rTemp.set("sum", DUs[M.ctoi(dui)][i][0]);
                                        rTemp.set("premium", DUs[M.ctoi(dui)][i][1]);
                                        break;
                                }
                                vectRider.addElement(rTemp.copy());
                            }
                            break;
                        default:
                            vectRider.addElement(null);
                    }
                } else {
                    vectRider.addElement(null);
                }
            } else {
                vectRider.addElement(null);
            }
        } else {
            vectRider.addElement(null);
        }
        return vectRider;
    }

    /**
     * Returns a new empty Vector whatever the arguments.
     */
    public Vector rider12To3(String sex, String sspAge, String ssmPayMode, String dui) {
        Vector vectRider = new Vector();
        return vectRider;
    }

    public boolean MFMortality() {
        return true;
    }

    public String lastError() {
        return err;
    }

    /**
     * Accepts only modes whose first character is '0'; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '0';
    }
}
