/*
 * Describes one insurance plan as fixed string parameters and prices it from a rate table read
 * through the Mrecord taken from RpmRate at construction. premium positions that record by a key
 * of plan code, sex, term and age. If the exact age row is missing, it clamps the age to the first
 * and last rows found for that sex and term, then scales the tabled rate by the sum assured. The
 * validation methods compare inputs as strings against the fixed bounds returned by the getters.
 * On failure they store a message in err, so callers read lastError after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSL implements TLPlan {
    private String err;
    /**
     * Opened once per instance and repositioned by every premium call; close releases it, and
     * premium should not be called afterwards.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Commission per policy year, indexed directly by the parsed year; index 0 gives 0 and every
     * year from 6 on reuses the last entry.
     */
    private static final int comms1[] = { 0, 3000, 1200, 1000, 400, 400, 400 };
    /**
     * Static, so riderType() hands every caller the same array object; changing its elements
     * affects all PlanSL instances.
     */
    private static final String typeOfRider[] = { M.stou("\u00cd01"),
            M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
            M.stou("\u00b7\u00be "), M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"),
            M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
            M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
            M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"),
            M.stou("S1K"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"),
            M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
            M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
            M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"), M.stou("\u00a9\u00be2"),
            M.stou("\u00a9\u00be3"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"),
            M.stou("\u00b744"), "D01", "D02", M.stou("\u00a4\u00ba2"), "V01", "V02", "V03",
            "G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25",
            "H30", "H40", "H50", "H60", "H80", "H1K" };

    PlanSL() {
        // lastError returns this inherited value until a check here fails and overwrites it.
        err = RpmRate.err;
    }

    @Override
    public String code() {
        // The two trailing spaces matter: premium builds its table keys from the same
        // four-character prefix "SL  ".
        return "SL  ";
    }

    @Override
    public String name() {
        return M.stou("à¡ÉÁ·ÃÑ¾Âì130(ÁÕà§Ô¹»Ñ¹¼Å)");
    }
    @Override
    public String pPayYear() {
        return "20";
    }
    @Override
    public String pEndowmentYear() {
        return "20";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }
    @Override
    public String payYear(String term) {
        return "20";
    }
    @Override
    public String endowmentYear(String term) {
        return "20";
    }
    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "1";
    }

    @Override
    public String discount() {
        return "0";
    }
    @Override
    public String matureAmount() {
        return "114";
    }
    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String minAge(String term) {
        return "00";
    }

    @Override
    public String maxAge(String term) {
        return "70";
    }

    @Override
    public String maxAge(String term, String sex) {
        return "70";
    }

    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String term) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0100";
    }

    @Override
    public String accPay() {
        return "0000";
    }

    @Override
    public String dividend() {
        return "1";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String year, String term) {
        return "2";
    }

    @Override
    public String apl() {
        return "1";
    }

    @Override
    public String minPremium() {
        // No premium bounds exist for this plan; minMaxPm accepts any premium to match.
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "450";
    }

    @Override
    public String matureInterest() {
        return "450";
    }

    @Override
    public String loanInterest() {
        return "0650";
    }

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    }

    @Override
    public String policyType() {
        return "O";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    @Override
    public String issueDate() {
        return "25520601";
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(String year, String payPeriod, String mode) {
        // A non-numeric year throws NumberFormatException, and a negative one indexes outside
        // comms1.
        int yr = Integer.parseInt(year);
        if (yr >= 6)
            yr = 6;
        // Example: year "2" gives comms1[2] = 1200, and year "9" is clamped to 6, giving 400; the
        // number is passed through M.setlen with width 5.
        return M.setlen(M.itoc(comms1[yr]), 5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(String sex, String age, String term,
            String sumAssured) {
        String prm = "00";
        String srec = "00";
        boolean have = false;
        // Exact hit: the key is "SL  " + sex + term + age, so age must have the table's
        // two-character form.
        if (file.equal("SL  " + sex + term + age)) {
            have = true;
        } else if (file.equalGreat("SL  " + sex + term + "00")) {
            // no exact row: clamp the age into the table's range for this sex and term
            srec = file.get("insuredAge");
            // equalGreat with age "00" lands on the lowest row and equalLess with "99" on the
            // highest, so srec holds the minimum age and prm the maximum.
            if (file.equalLess("SL  " + sex + term + "99")) {
                prm = file.get("insuredAge");
                // Example: if the rows run from age "20" to "60", age "15" becomes "20" and "65"
                // becomes "60"; an in-range age with no row is left unchanged and the lookup below
                // fails.
                if (M.cmps(age, srec) < 0)
                    age = srec;
                else if (M.cmps(age, prm) > 0)
                    age = prm;
                // The clamped age still needs its own row; otherwise have stays false and the
                // error branch runs.
                have = file.equal("SL  " + sex + term + age);
            }
        }
        if (have) {
            // table premium is per 10,000 of sum assured
            prm = file.get("premium");
            // Example: sumAssured "100000" divides to 10.0000 units, and a tabled rate of 250
            // gives 2500.00. Dropping the last three characters, the point and two decimals,
            // leaves "2500", so the fraction is cut rather than rounded.
            srec = M.divide(sumAssured, "10000", 4);
            prm = M.multiply(srec, prm, 2);
            return M.setlen(prm.substring(0, prm.length() - 3), 9);
        } else {
            // Null means no rate was found; the reason is left in err for lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SL:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    @Override
    public String sum(String sex, String age, String term) {
        return null;
    }

    @Override
    public String AmtOfCoverage(String sumAssured) {
        // Coverage is the sum assured itself, only passed through M.setlen with width 10.
        return M.setlen(sumAssured, 10);
    }

    @Override
    public boolean minMaxAge(String age, String term) {
        // Ages are compared as strings with M.cmps, so they should have the same two-digit form as
        // the bounds "00" and "70".
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxAge(String age, String term, String sex) {
        // sex is accepted but not used; the bounds are the same as in the two-argument form.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxPm(String prm) {
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String term) {
        // The bounds are nine-character zero-padded strings, so sum should be given in that same
        // form for the string comparison to order correctly.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minSum())
                + "-"
                + M.edits(maxSum(term)) + ")");
        return false;
    }

    @Override
    public boolean validPlan(String date) {
        // String.compareTo orders these eight-digit strings correctly only when date has the same
        // eight-digit form.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public java.util.Vector riderType(String insuredAge, String sex,
            String sumAssured, String term) {
        // A new, empty Vector on each call, so no rider depends on age, sex, sum or term here.
        return new Vector();
    }

    @Override
    public java.util.Vector rider12To3(String insuredAge, String sex,
            String sumAssured, String term) {
        return new java.util.Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(String mode) {
        // Only the first character is checked, so "1X" passes; an empty mode throws
        // StringIndexOutOfBoundsException.
        return mode.charAt(0) == '0' || mode.charAt(0) == '1'
                || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    public void close() {
        // Closes the record obtained in the field initializer.
        file.close();
    }

    @Override
    public String lastError() {
        return err;
    }
}
