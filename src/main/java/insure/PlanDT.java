/*
 * Describes one fixed insurance plan, coded "DT  ", to code that holds it as a TLPlan. Most
 * methods hand back constant strings. premium() looks up a rate row in the record taken from
 * RpmRate.getFile() at construction and scales it by the sum. minMaxAge, minMaxSum and validPlan
 * compare input against the plan's own constant getters and, on failure, leave a message in err
 * for lastError(). err starts as RpmRate.err and is only ever overwritten by a failure, never
 * cleared; close() closes the record premium() reads, so rate lookups belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDT implements TLPlan {

    private static final String[] typeOfRider = {
        M.stou("¤º2")
    };
    private String err;
    /**
     * Rate table read by premium() and closed by close(). Its lookup keys are built by
     * concatenating the four-character code "DT  " with sex, ppyear and age, so those arguments
     * must arrive in the form the table's keys use.
     */
    private Mrecord file = RpmRate.getFile();

    PlanDT() {
        err = RpmRate.err;
    }

    public String code() {
        return "DT  ";
    }

    public String name() {
        return M.stou("ÍÕ«ÕÇÑÂàÃÕÂ¹");
    }

    public String pPayYear() {
        return "15";
    }

    public String pEndowmentYear() {
        return "22";
    }

    public String payType() {
        return "1";
    }

    public String endowmentType() {
        return "1";
    }

    /**
     * Built from the same "15" literal that pPayYear() returns, as endowmentYear() is from the
     * "22" of pEndowmentYear(), so a change of term has to touch both methods of each pair.
     */
    public String payYear(String ppyear) {
        return M.setlen(M.subnum("15", ppyear), 2);
    }

    public String endowmentYear(String ppyear) {
        return M.setlen(M.subnum("22", ppyear), 2);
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
        return "100";
    }

    public String minAge() {
        return "0";
    }

    public String minAge(String payMode) {
        return "0";
    }

    public String maxAge(String ppyear) {
        return "10";
    }

    public String maxAge(String ppyear, String payMode) {
        return "10";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String kind) {
        return "000300000";
    }

    public String lifePay() {
        return "0300";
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

    /**
     * Returns "1" when M.ctoi(year) is at least 1 and "2" otherwise; ppyear is not read.
     */
    public String cashAt(String ppyear, String year) {
        if (M.ctoi(year) >= 1) {
            return "1";
        } else {
            return "2";
        }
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
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25531101";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String policyYear, String plan, String planCode) {
        return "00000";
    }

    public String commissionPeriod() {
        return "00";
    }

    /**
     * Tries an exact row first. Failing that, it reads the lowest and highest age rows for this
     * sex and ppyear, using keys ending "00" and "99", and moves an out-of-range age onto the
     * nearer end before looking up again. For example, if the rows for this sex and term hold ages
     * 01 to 10, an age of 12 becomes 10. When no row matches, err is set and null is returned.
     */
    public String premium(String sex, String age, String ppyear, String sum) {
        String rate = "00";
        String m = "00";
        boolean c = false;
        if (file.equal("DT  " + sex + ppyear + age)) {
            c = true;
        } else if (file.equalGreat("DT  " + sex + ppyear + "00")) {
            // clamp the age to the range found in the rate table
            String age0 = file.get("insuredAge");
            // Only when both ends are found is the age clamped; otherwise c stays false and the
            // call ends in the error branch.
            if (file.equalLess("DT  " + sex + ppyear + "99")) {
                String age1 = file.get("insuredAge");
                if (M.cmps(age, age0) < 0) {
                    age = age0;
                } else if (M.cmps(age, age1) > 0) {
                    age = age1;
                }
                c = file.equal("DT  " + sex + ppyear + age);
            }
        }
        if (c) {
            rate = file.get("premium");
            // The sum is passed through M.divide with "10000", and the result through M.multiply
            // with the table premium.
            rate = M.multiply(M.divide(sum, "10000", 4), rate, 2);
            // substring drops the last three characters of the product, so a seven-character
            // product keeps its first four, before M.setlen with width nine.
            rate = M.setlen(rate.substring(0, rate.length() - 3), 9);
            return rate;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String sum(String plan, String sex, String term) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 3);
    }

    /**
     * Both overloads run the same test against minAge() and maxAge(ppyear), and the pay-mode
     * argument of the second is not read. On failure the message carries both bounds passed
     * through M.edits.
     */
    public boolean minMaxAge(String age, String ppyear) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(ppyear)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(ppyear)) + ")");
            return false;
        }
    }

    public boolean minMaxAge(String age, String ppyear, String pPayMode) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(ppyear)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(ppyear)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String sum) {
        return true;
    }

    public boolean minMaxSum(String sum, String kind) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(kind)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(kind)) + ")");
            return false;
        }
    }

    public boolean validPlan(String date) {
        // String.compareTo orders the strings character by character, so the bounds only hold for
        // dates in the same eight-digit form. Any such string is at most endDate(), leaving
        // issueDate() as the bound that can fail. A null date throws NullPointerException.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String sex, String sspAge, String smPayMode, String sssi) {
        Vector vectRider = new Vector();
        return vectRider;
    }

    public Vector rider12To3(String sex, String sspAge, String smPayMode, String sssi) {
        Vector vectRider = new Vector();
        return vectRider;
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts modes whose first character is 0, 1, 2 or 4. Only that character is read, and an
     * empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    public void close() {
        file.close();
    }

    /**
     * Returns the latest failure message, or the RpmRate.err value copied in the constructor if no
     * check has failed yet. A passing check leaves any earlier message in place.
     */
    public String lastError() {
        return err;
    }
}
