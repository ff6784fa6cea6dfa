/*
 * Holds the fixed parameters of rate plan EN04 and computes its premium from rate records keyed by
 * plan code, sex, term and age. Pay year is "02" and endowment year is "07". Most methods return
 * constants. premium, the minMax checks and validPlan do the real work. A failed check does not
 * throw: it stores a message in err and returns null or false, and callers read that message
 * through lastError. The rate handle is taken from RpmRate when the object is built and is used by
 * premium until close() is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEN04 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission by policy year, indexed by the parsed year: year 1 gives 100 and year 2 gives 50.
     * Slot 0 holds 0 and also serves every year past the end of the table.
     */
    private static final int[] comms1 = {
            0, 100, 50
    };
    /**
     * Message from the most recent failed check. A later successful call does not clear it, so it
     * only means something right after a null or false result.
     */
    private String err;
    /**
     * Rate-record handle from RpmRate.getFile(), assigned before the constructor body runs.
     * premium searches it and close() closes it.
     */
    private Mrecord file = RpmRate.getFile();

    PlanEN04() {
        // Starts err with whatever RpmRate.err holds at construction, so lastError returns that
        // value until a check in this class fails.
        err = RpmRate.err;
    }

    /*============ Various method implementation ===============*/

    public String code() {
        return "EN04";
    }

    public String name() {
        return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 7/2");
    }

    public String pPayYear() {
        return "02";
    }

    public String pEndowmentYear() {
        return "07";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    /**
     * The sex argument is ignored, so the result always equals pPayYear. endowmentYear likewise
     * always equals pEndowmentYear.
     */
    public String payYear(String sex) {
        return "02";
    }

    public String endowmentYear(String sex) {
        return "07";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "0";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "200";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String sex) {
        return "00";
    }

    public String maxAge(String sex) {
        return "70";
    }

    public String maxAge(String sex, String term) {
        return "70";
    }

    public String minSum() {
        return "000020000";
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

    public String cashAt(String policyYear, String oneThousand) {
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
        return "0";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25551217";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String policyYear, String pOUL, String term) {
        // Integer.parseInt throws NumberFormatException for empty or non-numeric policyYear.
        // Leading zeros parse, so "01" becomes 1.
        int year = Integer.parseInt(policyYear);
        // Years beyond the table fall back to slot 0: for "07", year 7 >= 3, so the rate is
        // comms1[0] = 0.
        if (year >= comms1.length) year = 0;
        return M.setlen(M.itoc(comms1[year]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * The lookup key is "EN04" followed by sex, term and age, joined with no separators. Each part
     * must therefore already have the width the rate records use.
     */
    public String premium(String sex, String age, String term, String amount) {
        String insuredAge = "00";
        String insuredAge1 = "00";
        boolean found = false;
        // An exact key hit skips the range search entirely.
        if (file.equal("EN04" + sex + term + age)) found = true;
        else if (file.equalGreat("EN04" + sex + term + "00")) {
            // Reached only when the exact key failed. insuredAge, read after the "00" probe,
            // becomes the lower bound, and insuredAge1, read after the "99" probe, becomes the
            // upper bound. If either probe returns false, found stays false and the error path
            // below runs.
            insuredAge = file.get("insuredAge");
            if (file.equalLess("EN04" + sex + term + "99")) {
                insuredAge1 = file.get("insuredAge");
                // clamp the age into the range found in the rate table
                if (M.cmps(age, insuredAge) < 0) age = insuredAge;
                else if (M.cmps(age, insuredAge1) > 0) age = insuredAge1;
                // Looks up the clamped age again. For example, with bounds "20" and "60", an age
                // of "75" becomes "60" and that record supplies the premium.
                found = file.equal("EN04" + sex + term + age);
            }
        }
        if (found) {
            String premiumPerThousand = file.get("premium");
            // amount is passed to M.divide with the divisor "10000" and scale 4. The result goes
            // with the premium field to M.multiply at scale 2.
            String Int = M.divide(amount, "10000", 4);
            String prem = M.multiply(Int, premiumPerThousand, 2);
            // substring drops the last three characters of the product, so a product string
            // "1234.56" keeps "1234". A product shorter than three characters makes substring
            // throw StringIndexOutOfBoundsException.
            prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
            return prem;
        }
        // Reached when neither the exact key nor the clamped key matched. Callers must test for
        // null and then read lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Fails when age is below minAge() or above maxAge. The message embeds both bounds as passed
     * through M.edits. On success err is left untouched.
     */
    public boolean minMaxAge(String age, String pOUL) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(pOUL)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(pOUL)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Same test as the two-argument overload. term fills the sex parameter of maxAge, which
     * returns "70" whatever it gets, and pOUL is never read.
     */
    public boolean minMaxAge(String age, String term, String pOUL) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(sex))
                    + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String issue) {
        String prodIssue = issueDate();
        String prodEnd = endDate();
        // String.compareTo orders text character by character, so issue must have the same
        // eight-digit layout as issueDate for this to follow date order. An issue equal to either
        // bound passes, because compareTo returns 0.
        if (issue.compareTo(prodIssue) < 0 ||
                issue.compareTo(prodEnd) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, prodIssue)
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, prodEnd));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return null;
    }

    public Vector riderType(String sex, String age, String term, String amount) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String amount) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Accepts only modes whose first character is '1'. An empty mode makes charAt throw
        // StringIndexOutOfBoundsException.
        return mode.charAt(0) == '1';
    }

    public void close() {
        // premium reads through this same handle, so call close only once this plan object is no
        // longer used for premiums.
        file.close();
    }

    public String lastError() {
        return err;
    }

}
