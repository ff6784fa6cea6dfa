/*
 * Describes the TR08 rider plan to the rate module. Most methods return fixed codes, limits and
 * rates as strings. premium() reads the rate table in the Mrecord taken from RmpmRate.getFile() in
 * the constructor. The validators minMaxAge, minMaxSum and validPlan, and premium, share the err
 * field: on each failure they overwrite it and return false or null, and callers read it
 * afterwards through lastError(). A passing check never clears err, so an older message can
 * remain. close() closes the record, so table lookups belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR08 implements TLPlan {

    static final long serialVersionUID = 25550720001L;
    /**
     * Holds RmpmRate.err as it was at construction until a failed check or lookup replaces it.
     */
    private String err;
    /**
     * Rate table read by premium(). Its key is the plan code, then sex, year and age, joined as
     * plain strings.
     */
    private Mrecord file;
    /**
     * Built once for the class and shared by every instance.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    /**
     * Both fields are read from RmpmRate when the plan is created. Later changes to RmpmRate.err
     * are not seen here.
     */
    PlanTR08() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    public String code() {
        return "TR08";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "08";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String sumInsured) {
        return pPayYear();
    }

    public String endowmentYear(String sumInsured) {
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

    public String minAge(String sex) {
        return "15";
    }

    /**
     * With pEndowmentYear "08", tmp is 8, which passes the >= 5 test. So "65" and "8" go to
     * M.subnum and M.setlen fixes the result at length 2. The fixed "60" is only used for terms
     * below 5. The sex argument is ignored.
     */
    public String maxAge(String sex) {
        int tmp = M.ctoi(pEndowmentYear());
        return (tmp >= 5 ? M.setlen(M.subnum("65", M.itoc(tmp)), 2) : "60");
    }

    /**
     * Same result as maxAge(sex). Neither sex nor sumInsured affects it.
     */
    public String maxAge(String sex, String sumInsured) {
        int tmp = M.ctoi(pEndowmentYear());
        return (tmp >= 5 ? M.setlen(M.subnum("65", M.itoc(tmp)), 2) : "60");
    }

    public String minSum() {
        return "000100000";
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

    public String cashAt(String policyYear, String sex) {
        return "1";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return null;
    }  // no restriction on premium

    public String maxPremium() {
        return null;
    }  // no restriction on premium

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

    public String commissionRate(String premium, String date, String policyType) {
        return "01000";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Finds the table rate for this sex, year and age and scales it by the sum insured. Returns a
     * nine-character string, or null with err set when no row can be found.
     */
    public String premium(String sex, String age, String year, String sumInsured) {
        String payYear = "00";
        String endowment = "00";
        boolean success = false;
        // The age is appended exactly as passed in, so its width must match the key layout or the
        // exact lookup misses.
        if (file.equal("TR08" + sex + year + age)) {
            success = true;
        } else if (file.equalGreat("TR08" + sex + year + "00")) {
            // clamp the age into the range found in the rate table
            String loline = file.get("insuredAge");
            // The first lookup (age "00") gives the lowest stored age for this sex and year, and
            // this one (age "99") the highest. Going by the clamp, with ages 20 to 55 in the
            // table, 60 becomes 55 and 15 becomes 20. The exact lookup is then retried.
            if (file.equalLess("TR08" + sex + year + "99")) {
                String hiline = file.get("insuredAge");
                if (M.cmps(age, loline) < 0) {
                    age = loline;
                } else if (M.cmps(age, hiline) > 0) {
                    age = hiline;
                }
                // An age inside the range that still has no row of its own leaves success false.
                if (file.equal("TR08" + sex + year + age)) {
                    success = true;
                }
            }
        }

        // get premium
        if (success) {
            // The stored rate passes through M.endot with 1. It is then multiplied by sumInsured
            // divided by 10000 to four places. A sum of 100000 gives a factor of 10, so a rate of
            // 45 yields 450 before trimming.
            String premium = M.endot(file.get("premium"), 1);
            premium = (M.multiply(M.divide(sumInsured, "10000", 4), premium, 2));
            // Cuts the last three characters, so a two-decimal result such as "450.00" becomes
            // "450" before its length is set to 9.
            return M.setlen(premium.substring(0, premium.length() - 3), 9);
        } else {
            // Failure path. Only err records why; the caller gets null.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    /**
     * The sum cannot be derived from a premium for this plan. This always returns null and leaves
     * err unchanged.
     */
    public String sum(String sex, String age, String premium) {
        return null;
    }

    /**
     * Coverage equals the sum insured itself, set to length 10.
     */
    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    /**
     * Tests against minAge() and maxAge(sex). On failure the message embeds both limits through
     * M.edits.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The premium argument is not used; the test is identical to the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String premium) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * No premium check is made, in line with minPremium and maxPremium returning null.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * The sum is compared through M.cmps with the fixed nine-character bounds from minSum and
     * maxSum.
     */
    public boolean minMaxSum(String sumInsured, String sex) {
        if (M.cmps(sumInsured, minSum()) < 0 || M.cmps(sumInsured, maxSum(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses plain String.compareTo, so dateToChk needs the same eight-character layout as
     * issueDate. Because endDate is all nines, any such string passes the upper bound.
     */
    public boolean validPlan(String dateToChk) {
        if (dateToChk.compareTo(issueDate()) < 0 || dateToChk.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        } else {
            return true;
        }

    }

    /**
     * Hands back the shared static array itself.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * This plan has no rider rows; each call builds a new empty Vector.
     */
    public Vector riderType(String sex, String age, String premium, String modalFactor) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String premium, String age3) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only modes whose first character is '9' are accepted. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode12) {
        return (mode12.charAt(0) == '9');
    }

    /**
     * Closes the record from the constructor; premium() reads from it.
     */
    public void close() {
        file.close();
    }

    /**
     * Message from the latest failure, or the RmpmRate.err value copied at construction if nothing
     * has failed yet.
     */
    public String lastError() {
        return err;
    }
}
