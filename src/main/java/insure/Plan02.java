/*
 * Answers plan code "02  " through the TLPlan interface. Most methods return fixed strings. The
 * exceptions are premium, which reads a rate row from the Mrecord taken from RpmRate, scales it by
 * the sum and subtracts Insure.planDiscount; commissionRate, which indexes one of two tables by
 * policy year; and the minMax and validPlan checks. Failed checks and failed lookups store a
 * message in err, which lastError returns, and close releases the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class Plan02 implements TLPlan {

    /**
     * Indexed by the policy year from 0 to 6; commissionRate caps the year at 6, so the last entry
     * covers every later year.
     */
    private static final int[] comms1 = {0x00, 0xfa0, 0x4b0, 0x258, 0x258, 0x258, 0x12c};
    private static final int[] comms2 = {0x00, 0xdac, 0x578, 0x3e8, 0x258, 0x258, 0x12c};
    /**
     * Passed unchanged to Insure.planDiscount by premium.
     */
    private static final int[][] pmDiscount = {{7, 100, 50, 0, 20}, {10, 150, 70, 0, 30}, {16, 200, 100, 0, 50}};

    /**
     * Rate file keyed by "02  0" + ins + age; premium positions it with equal, equalGreat and
     * equalLess before reading the current row.
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is overwritten by each failing check or lookup; successful calls
     * leave it as it was.
     */
    private String err;

    private static final String[] typeOfRider = {
            M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
            M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
            M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),
            M.stou("\u00b7\u00be "),
            M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"),
            M.stou("\u00ca12"), M.stou("\u00ca15"), M.stou("\u00c007"), M.stou("\u00c010"),
            M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
            M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
            M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be "), M.stou("\u00b7\u00c3 "), M.stou("\u00a4\u00ba ")
    };

    /**
     * Takes the rate file and the error text once, at construction.
     */
    Plan02() {
        file = RpmRate.getFile();
        err = RpmRate.err;

    }

    public String code() {
        return "02  ";
    }

    public String name() {
        return (M.stou("\u00ca\u00d0\u00ca\u00c1 200 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"));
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

    public String payYear(String ins) {
        return "20";
    }

    public String endowmentYear(String ins) {
        return "20";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "1";
    }

    public String matureAmount() {
        return "140";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String eff) {
        return "00";
    }

    public String maxAge(String eff) {
        return "65";
    }

    public String maxAge(String eff, String hd2) {
        return "65";
    }

    public String minSum() {
        return "000050000";
    }

    /**
     * The cap is "000300000" when M.cmps ranks ins at or below "04", and "999999999" otherwise.
     */
    public String maxSum(String ins) {
        return (M.cmps(ins, "04") <= 0) ? "000300000" : "999999999";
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

    public String cashAt(String ins, String eff) {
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
        return "25360801";
    }

    public String endDate() {
        return "25441231";
    }

    /**
     * Caps the parsed year at 6, then uses comms1 when prano sorts before a fixed cutoff and
     * comms2 otherwise; the entry goes through M.itoc and M.setlen to width 5. A non-numeric ins
     * makes Integer.parseInt throw.
     */
    public String commissionRate(String ins, String eff, String prano) {
        int year = Integer.parseInt(ins);
        year = (year >= 6) ? 6 : year;

        if (prano.compareTo("25400101") < 0) {
            return (M.setlen(M.itoc(comms1[year]), 5));
        }
        return (M.setlen(M.itoc(comms2[year]), 5));
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Tries an exact key for age1 first. Otherwise it reads the first tabulated age for this ins,
     * and, if a last one exists, clamps age1 between them and retries. When no row is found, err
     * is set and null is returned. age0 is not read.
     */
    public String premium(String age0, String age1, String ins, String sa) {

        boolean b = false;
        String st = "00", en = "00";
        if (file.equal("02  0" + ins + age1)) {
            b = true;
        } else
        if (file.equalGreat("02  0" + ins + "00")) {
            // age outside the rate table: use the nearest tabulated age
            st = file.get("insuredAge");
            // The first row at or above "00" gives st, the last row at or below "99" gives en, and
            // age1 is pulled to whichever bound it passes.
            if (file.equalLess("02  0" + ins + "99")) {
                en = file.get("insuredAge");
                age1 = (M.cmps(age1, st) < 0) ? st : (M.cmps(age1, en) > 0) ? en : age1;
                b = file.equal("02  0" + ins + age1);
            }
        }
        if (b) {
            // p9 first holds M.divide(sa, "10000", 4) and scales the rate through M.multiply; it
            // is then reused for the planDiscount amount, which M.subnum takes off.
            String p0 = file.get("premium");
            String p9 = M.divide(sa, "10000", 4);
            p0 = M.multiply(p9, p0, 2);
            p9 = Insure.planDiscount(pmDiscount, sa, ins);
            p0 = M.subnum(p0, p9, 2);
            // The last three characters of the 2-decimal result are dropped before M.setlen to
            // width 9.
            return M.setlen(p0.substring(0, p0.length() - 3), 9);
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String ins, String eff, String pm) {
        return null;
    }

    public String AmtOfCoverage(String Amtsal) {
        return M.setlen(Amtsal, 10);
    }

    /**
     * Checks only the age against minAge() and maxAge(prano); the message built into err shows
     * both bounds through M.edits.
     */
    public boolean minMaxAge(String Age, String prano) {
        if ((M.cmps(Age, minAge()) < 0)
                || (M.cmps(Age, maxAge(prano)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(prano)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(String Age, String prano, String sa) {
        if ((M.cmps(Age, minAge()) < 0)
                || (M.cmps(Age, maxAge(prano)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(prano)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * Rejects sa outside minSum and the ins-dependent maxSum, and puts both bounds into err.
     */
    public boolean minMaxSum(String sa, String ins) {
        if ((M.cmps(sa, minSum()) < 0)
                || (M.cmps(sa, maxSum(ins)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(ins)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String prano) {
        // Plain string comparison against issueDate and endDate; on failure both bounds are
        // formatted by DateInfo.formatDate.
        if ((prano.compareTo(issueDate()) < 0) || (prano.compareTo(endDate()) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String prano, String mode, String r2, String lang) {
        return new Vector();
    }

    public Vector rider12To3(String lang, String r2, String prano, String riderIn) {
        return new Vector();
    }

    public boolean MFMortality() {
        return false;
    }

    public boolean modeOK(String mode) {
        // Accepts modes whose first character is '1', '2' or '4'; an empty mode throws from
        // charAt.
        return (mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    /**
     * premium reads from this file, so close comes after the last premium call.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
