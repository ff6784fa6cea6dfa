/*
 * Describes the TR09 rider plan, differing from TR08 in its code and its nine-year endowment term.
 * Most members return fixed strings for limits, rates and flags. premium() searches the rate table
 * obtained from RmpmRate.getFile() and scales the rate by the sum insured. The validators and
 * premium report failure by writing err and returning false or null, and lastError() exposes the
 * latest message. err is never reset on success, and close() ends use of the shared record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR09 implements TLPlan {

    static final long serialVersionUID = 25550720001L;
    /**
     * Starts as RmpmRate.err and changes only when a check or lookup fails.
     */
    private String err;
    /**
     * Rate record searched with keys of the form "TR09" + sex + year + age.
     */
    private Mrecord file;
    /**
     * Static and shared by all TR09 instances.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    /**
     * Copies the record and error text from RmpmRate at creation; later changes there do not reach
     * this object.
     */
    PlanTR09() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    public String code() {
        return "TR09";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "09";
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
     * pEndowmentYear is "09", giving tmp 9, so the >= 5 branch runs: "65" and "9" go to M.subnum
     * and M.setlen fixes the width at 2. Sex plays no part.
     */
    public String maxAge(String sex) {
        int tmp = M.ctoi(pEndowmentYear());
        return (tmp >= 5 ? M.setlen(M.subnum("65", M.itoc(tmp)), 2) : "60");
    }

    /**
     * Same computation as maxAge(sex); sumInsured is ignored.
     */
    public String maxAge(String sex, String sumInsured) {
        int tmp = M.ctoi(pEndowmentYear());
        return (tmp >= 5 ? M.setlen(M.subnum("65", M.itoc(tmp)), 2) : "60");
    }

    public String minSum() {
        return "000100000";  // 1 lakh
    }

    public String maxSum(String sex) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    } // no accident 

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
        return "000";  // no interest for insurance plans 
    }

    public String loanInterest() {
        return "000";  // no interest for insurance plans 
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
     * Returns the premium for a sex, year, age and sum insured as a nine-character string. If no
     * rate row fits, it returns null and sets err.
     */
    public String premium(String sex, String age, String year, String sumInsured) {
        String payYear = "00";
        String endowment = "00";
        boolean success = false;
        // Exact match first. The age string is used unchanged, so it must have the key's width.
        if (file.equal("TR09" + sex + year + age)) {
            success = true;
        } else if (file.equalGreat("TR09" + sex + year + "00")) {
            // clamp the age into the range found in the rate table
            String loline = file.get("insuredAge");
            // The first lookup (age "00") picks the lowest age stored for this sex and year, and
            // this one (age "99") the highest. For example, with ages 18 to 56 stored, an age of
            // 10 becomes 18 and 70 becomes 56 before the exact lookup is retried.
            if (file.equalLess("TR09" + sex + year + "99")) {
                String hiline = file.get("insuredAge");
                if (M.cmps(age, loline) < 0) {
                    age = loline;
                } else if (M.cmps(age, hiline) > 0) {
                    age = hiline;
                }
                // If the clamped age still has no row, success stays false and the failure branch
                // runs.
                if (file.equal("TR09" + sex + year + age)) {
                    success = true;
                }
            }
        }

        // get premium
        if (success) {
            // The table rate goes through M.endot with 1. It is then multiplied by sumInsured
            // divided by 10000 to four places. For example, a sum of 250000 gives a factor of 25,
            // so a rate of 12 gives 300.
            String premium = M.endot(file.get("premium"), 1);
            premium = (M.multiply(M.divide(sumInsured, "10000", 4), premium, 2));
            // Drops the final three characters, so "300.00" becomes "300", then sets the length to
            // 9.
            return M.setlen(premium.substring(0, premium.length() - 3), 9);
        } else {
            // Records the failure for lastError(); the null return is the only other signal.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    /**
     * Deriving a sum from a premium is not supported; always null, err unchanged.
     */
    public String sum(String sex, String age, String premium) {
        return null;
    }

    /**
     * Coverage is the sum insured itself, set to length 10.
     */
    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    /**
     * The bounds come from minAge() and maxAge(sex). The error text quotes both through M.edits,
     * so callers can show the allowed range.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ignores premium and applies the same age test as the two-argument version.
     */
    public boolean minMaxAge(String age, String sex, String premium) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Always passes, since this plan sets no premium limits.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Fails when M.cmps puts the sum below minSum() or above maxSum(sex). The message then shows
     * both bounds.
     */
    public boolean minMaxSum(String sumInsured, String sex) {
        if (M.cmps(sumInsured, minSum()) < 0 || M.cmps(sumInsured, maxSum(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lexical String.compareTo against issueDate and endDate. This only orders correctly when
     * dateToChk has the same eight-digit layout, and any such value passes the all-nines upper
     * bound.
     */
    public boolean validPlan(String dateToChk) {
        if (dateToChk.compareTo(issueDate()) < 0 || dateToChk.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        } else {
            return true;
        }

    }

    /**
     * The static array is returned directly, not a copy.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * No rider breakdown for this plan; a fresh empty Vector each time.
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
     * Accepts a mode only when its first character is '9'. An empty mode12 throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode12) {
        return (mode12.charAt(0) == '9');
    }

    /**
     * Closes the record taken in the constructor; premium() uses that record for its lookups.
     */
    public void close() {
        file.close();
    }

    /**
     * Latest failure message, or the value copied from RmpmRate.err if no check has failed.
     */
    public String lastError() {
        return err;
    }
}
