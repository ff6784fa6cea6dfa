/*
 * Defines the rate plan coded TR16, which differs from TR15 only in its code, its endowment-year
 * value and the key prefix it builds. Getters return fixed settings as fixed-width strings.
 * premium finds a rate in a record file supplied by RmpmRate, and the validation methods check
 * ages, sums and dates against those getters. Every failed check or lookup writes a message to err
 * and returns false or null, for lastError to report. The file is opened through RmpmRate at
 * construction and closed by close, so rate lookups must come before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR16 implements TLPlan {

    static final long serialVersionUID = 25550720001L;
    /**
     * Holds the newest failure text. It is seeded from RmpmRate.err and replaced by premium and
     * the three kinds of check; it is never reset on success.
     */
    private String err;
    /**
     * Record file that premium positions with equal, equalGreat and equalLess and then reads with
     * get; it is released by close.
     */
    private Mrecord file;

    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    PlanTR16() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    public String code() {
        return "TR16";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "16";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String pBirthDate) {
        return pPayYear();
    }

    public String endowmentYear(String pBirthDate) {
        return pEndowmentYear();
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
        return "0";
    }

    public String minAge() {
        return "15";
    }

    public String minAge(String pBirthDate) {
        return minAge();
    }

    public String maxAge(String pBirthDate) {
        // ianno is always 16 here, so the else branch runs every time: "65" minus "16" gives 49,
        // set to two characters, so ages 15 to 49 are accepted.
        int ianno = M.ctoi(pEndowmentYear());

        if (ianno < 5) {
            return "60";
        } else {
            String cnt = M.itoc(ianno);
            return M.setlen(M.subnum("65", cnt), 2);
        }
    }

    public String maxAge(String pBirthDate, String pBuyDate) {
        // Ignores both dates and returns the same value as the one-argument form.
        int ianno = M.ctoi(pEndowmentYear());

        if (ianno < 5) {
            return "60";
        } else {
            String cnt = M.itoc(ianno);
            return M.setlen(M.subnum("65", cnt), 2);
        }
    }

    public String minSum() {
        return "000100000";
    }

    public String maxSum(String pBuyDate) {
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

    public String cashAt(String pBuyDate, String policyYear) {
        return "1";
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
        return "200";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "000";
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
        return "25550926";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String policyYear, String pSex, String pOccupation) {
        return "01500";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Yields a 9-character premium, or null with err set when no row fits this sex and period even
     * after the age is clamped.
     */
    public String premium(String pSex, String pAge, String pPeriod, String sumInsured) {
        boolean found = false;
        // The key joins "TR16", sex, period and age unchanged, so each part must already have the
        // width used in the rate file's keys.
        String ks = "TR16" + pSex + pPeriod + pAge;

        if (file.equal(ks)) {
            found = true;
        } else {
            // clamp the age into the range covered by the rate table
            String ksStart = "TR16" + pSex + pPeriod + "00";
            // The lowest and highest stored ages for this sex and period are found through the
            // "00" and "99" keys. Each insuredAge is read before the next lookup repositions the
            // file. If rows cover ages 18 to 40, then an age of 10 is raised to 18 and 55 is
            // lowered to 40.
            if (file.equalGreat(ksStart)) {
                String minA = file.get("insuredAge");
                String ksEnd = "TR16" + pSex + pPeriod + "99";
                if (file.equalLess(ksEnd)) {
                    String maxA = file.get("insuredAge");
                    if (M.cmps(pAge, minA) < 0) {
                        pAge = minA;
                    } else if (M.cmps(pAge, maxA) > 0) {
                        pAge = maxA;
                    }
                    // The second exact lookup decides found. Failure of either bracket lookup, or
                    // a gap at the clamped age, leaves it false.
                    found = file.equal("TR16" + pSex + pPeriod + pAge);
                }
            }
        }

        if (!found) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }

        // Read before any further lookup, while the matched row is still current.
        String pRate = M.endot(file.get("premium"), 1);
        // By the divide and multiply calls, the rate is charged per 10000 of sum insured. For
        // example, 250000 becomes 25.0000 units, multiplied by the rate and kept at two decimals.
        String manA = M.multiply(M.divide(sumInsured, "10000", 4), pRate, 2);
        // The last three characters, the point and two decimals, are dropped so the whole-unit
        // part is set to 9 characters.
        return M.setlen(manA.substring(0, manA.length() - 3), 9);
    }

    public String sum(String pSex, String pAge, String pPeriod) {
        return null;
    }

    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    public boolean minMaxAge(String pAge, String pBirthDate) {
        // Uses minAge and maxAge for both the test and the message, so the range shown is 15 to
        // 49.
        if (M.cmps(pAge, minAge()) < 0 || M.cmps(pAge, maxAge(pBirthDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pBirthDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(String pAge, String pBirthDate, String pBuyDate) {
        // pBuyDate plays no part; the result matches the two-argument overload.
        if (M.cmps(pAge, minAge()) < 0 || M.cmps(pAge, maxAge(pBirthDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pBirthDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String sumInsured) {
        // Accepts every sum, matching the null minPremium and maxPremium.
        return true;
    }

    public boolean minMaxSum(String sumInsured, String issueDate) {
        // Accepted sums run from minSum to maxSum; maxSum does not look at issueDate.
        if (M.cmps(sumInsured, minSum()) < 0 || M.cmps(sumInsured, maxSum(issueDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(issueDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String issueDate) {
        // Compares eight-digit strings, which order the same way as the numbers they spell. A null
        // argument throws NullPointerException.
        if (issueDate.compareTo(this.issueDate()) < 0 || issueDate.compareTo(this.endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, this.issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        // Returns the one static array, not a copy.
        return typeOfRider;
    }

    public Vector riderType(String pSex, String pAge, String pPeriod, String sumInsured) {
        // This plan computes no riders; each call gets a fresh empty Vector.
        return new Vector();
    }

    public Vector rider12To3(String pSex, String pAge, String pPeriod, String sumInsured) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String pMode) {
        // Accepts only modes beginning with '9'. An empty string or null throws instead of
        // returning false.
        return pMode.charAt(0) == '9';
    }

    public void close() {
        // Run when done with the plan; premium depends on this file being open.
        file.close();
    }

    public String lastError() {
        // Returns the last message written. A later passing check does not clear it.
        return err;
    }
}
