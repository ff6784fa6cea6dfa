/*
 * Gives a fixed plan's terms through TLPlan, with constant limits, dates and codes. Its premiums
 * are read from the "TE  " rate records in the Mrecord supplied by RpmRate. Construction fetches
 * the record handle and starting error text. premium() and the validation methods may then run in
 * any order, each failure overwriting err for lastError(), and close() releases the handle at the
 * end. Unlike TD, it accepts a single payment mode and uses a five-year term with a 400 interest
 * code.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTE implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;
    private Mrecord file;
    /**
     * Commission by sale key: key 1 gives 3000, key 2 gives 1200, key 3 gives 1000 and keys 4 to 6
     * give 400.
     */
    private final static int comms1[] = {0, 3000, 1200, 1000, 400, 400, 400};

    PlanTE() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "TE  ";
    }

    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
    }

    public String pPayYear() {
        return "05";
    }

    public String pEndowmentYear() {
        return "05";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String entryAge) {
        return "05";
    }

    public String endowmentYear(String entryAge) {
        return "05";
    }

    public String accident() {
        return "0";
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

    public String minAge() {
        return "20";
    }

    public String minAge(String planCode1) {
        return "20";
    }

    public String maxAge(String planCode1) {
        return "60";
    }

    public String maxAge(String sexCode, String termStr) {
        return "60";
    }

    public String minSum() {
        return "000200000";
    }

    public String maxSum(String sexCode) {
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
        return "0";
    }

    public String cashAt(String term, String planCode1) {
        return "";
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
        return "400";
    }

    public String matureInterest() {
        return "400";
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
        return "25460201";
    }

    public String endDate() {
        return "25540731";
    }

    /**
     * The parsed key is clamped to at most 6 before indexing, so key 2 yields 1200 and key 8
     * yields 400, padded to five characters. sexCode and riders play no part.
     */
    public String commissionRate(String saleKey1, String sexCode, String riders) {
        int r = Integer.parseInt(saleKey1);
        if (r >= 6) r = 6;
        return M.setlen(M.itoc(comms1[r]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sexCode, String entryAge, String term, String sumAssure) {
        String premStr = "00", keyStr = "00";
        boolean found = false;
        // The record key joins plan code, sex code, term and entry age, and an exact hit is used
        // directly.
        if (file.equal("TE  " + sexCode + term + entryAge))
            found = true;
        else if (file.equalGreat("TE  " + sexCode + term + "00")) {
            // Without a hit, the first record at or after age 00 gives the lowest stored age, and
            // the last at or before age 99 gives the highest.
            String minAge = file.get("insuredAge");
            if (file.equalLess("TE  " + sexCode + term + "99")) {
                String maxAge = file.get("insuredAge");
                // clamp the age to the range present in the rate table
                String theAge = entryAge;
                // Ages outside that span are priced at the nearer end, so 18 with stored ages 20
                // to 60 uses 20. A gap inside the span is still not found.
                if (M.cmps(theAge, minAge) < 0) theAge = minAge;
                else if (M.cmps(theAge, maxAge) > 0) theAge = maxAge;
                found = file.equal("TE  " + sexCode + term + theAge);
            }
        }
        if (found) {
            premStr = file.get("premium");
            // The rate is per 10,000 sum assured. A sum of 500000 gives 50.0000, and a rate of 80
            // gives 4000.00. Dropping the last three characters leaves 4000, padded to nine.
            String prem = M.divide(sumAssure, "10000", 4);
            prem = M.multiply(prem, premStr, 2);
            prem = prem.substring(0, prem.length() - 3);
            return M.setlen(prem, 9);
        } else
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        // Null is returned only when no record matched, after err is set.
        return null;
    }

    public String sum(String sexCode, String entryAge, String term) {
        return null;
    }

    public String AmtOfCoverage(String premium) {
        return M.setlen(premium, 10);
    }

    /**
     * The term goes to the one-argument maxAge, which returns 60, so ages 20 to 60 pass. The
     * overload below ignores sumAssure and repeats the check.
     */
    public boolean minMaxAge(String entryAge, String term) {
        if (M.cmps(entryAge, minAge()) < 0 || M.cmps(entryAge, maxAge(term)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(String entryAge, String term, String sumAssure) {
        if (M.cmps(entryAge, minAge()) < 0 || M.cmps(entryAge, maxAge(term)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String prem) {
        return true;
    }

    /**
     * Whatever arrives as premium must fall within 000200000 to 999999999, the nine-digit sum
     * limits.
     */
    public boolean minMaxSum(String premium, String term) {
        if (M.cmps(premium, minSum()) < 0 || M.cmps(premium, maxSum(term)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Dates are compared as strings, inclusive at both ends, so dateThai must share the
     * eight-digit layout of issueDate() and endDate().
     */
    public boolean validPlan(String dateThai) {
        if (dateThai.compareTo(issueDate()) < 0 ||
                dateThai.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                    DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                    DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * The same array object is returned to every caller, so modifying an element affects all
     * users.
     */
    private final static String typeOfRider[] = {
            M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
            M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
            M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
            M.stou("\u00c3\u00be ")
    };

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * These rider methods return a fresh empty Vector regardless of input.
     */
    public Vector riderType(String sexCode, String entryAge, String term,
                            String riderStr) {
        return new Vector();
    }

    public Vector rider12To3(String sexCode, String entryAge, String term,
                             String riderStr) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only mode 1 is accepted, and premType must have at least one character.
     */
    public boolean modeOK(String premType) {
        return premType.charAt(0) == '1';
    }

    /**
     * Releases the Mrecord obtained from RpmRate.getFile(); premium() lookups should come first.
     */
    public void close() {
        file.close();
    }

    /**
     * This holds the most recent failure message, or the RpmRate.err value copied in the
     * constructor until a check fails.
     */
    public String lastError() {
        return err;
    }
}
