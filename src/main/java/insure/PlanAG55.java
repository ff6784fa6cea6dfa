/*
 * Describes the AG55 plan to callers of TLPlan. Constant getters give its terms: pay term base
 * "55", endowment base "90", entry ages 20 to 50 and sums from "000050000". commissionRate takes
 * its rate from three tables, chosen by policy year and derived pay term. premium turns a stored
 * rate into a premium for the sum assured, using the Mrecord that RpmRate provides. On failure,
 * the checks and premium store a message in the shared err field and return false or null.
 * lastError returns that message, and nothing clears it on success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG55 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;
    /**
     * Read only by premium, which calls equal, equalGreat and equalLess on it and then reads its
     * insuredAge and premium fields.
     */
    private Mrecord file = RpmRate.getFile();

    /**
     * Package-private constructor, so AG55 objects are built only inside package insure. err
     * begins as RpmRate.err, so lastError may report that value before any check runs.
     */
    PlanAG55() {
        this.err = RpmRate.err;
    }


    /**
     * Each table maps policy years 0 to 6 to a commission figure. Slot 0 is zero and slot 6 also
     * covers all later years.
     */
    private static final int[] comms1 =
            { 000, 1000, 500, 300, 300, 300, 300 };
    private static final int[] comms2 =
            { 000, 1500, 600, 400, 300, 300, 300 };
    private static final int[] comms3 =
            { 000, 2500, 1000, 800, 300, 300, 300 };
    /**
     * One static array shared by every AG55 object and returned directly by riderType().
     */
    private static final String[] typeOfRider = { M.stou("\u00cd01"),
        M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
        M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
        M.stou("\u00be45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
        M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u00c7\u00be3"),
        M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01", "V02",
        "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"),
        M.stou("\u00b744"), "D01", "D02", "G02", "G04", "G06",
        "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80",
        "H1K" };

    public String code() {
        return "AG55";
    }

    public String name() {
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55");
    }

    public String pPayYear() {
        return "55";
    }

    public String pEndowmentYear() {
        return "90";
    }

    public String payType() {
        return "1";
    }

    public String endowmentType() {
        return "1";
    }

    /**
     * Passes pPayYear() and the age to M.subnum and then to M.setlen with 2. commissionRate feeds
     * its term argument here as the age.
     */
    public String payYear(String age) {
        return M.setlen(M.subnum(pPayYear(), age), 2);
    }

    public String endowmentYear(String age) {
        return M.setlen(M.subnum(pEndowmentYear(), age), 2);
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

    public String minAge(String sex) {
        return "20";
    }

    public String maxAge(String sex) {
        return "50";
    }

    public String maxAge(String sex, String term) {
        return "50";
    }

    public String minSum() {
        return "000050000";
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
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String policyYear, String term) {
        return "1";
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
        return "300";
    }

    public String matureInterest() {
        return "300";
    }

    public String loanInterest() {
        return "0500";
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
        return PlanType.START_PENSION53;
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * policyYear must be an int string. Integer.parseInt throws NumberFormatException otherwise,
     * and a negative year slips past the cap into ArrayIndexOutOfBoundsException. The chosen entry
     * goes through M.itoc and M.setlen with 5, and sex plays no part.
     */
    public String commissionRate(String policyYear, String term, String sex) {
        String pPayTerm = payYear(term);
        int    pyear    = Integer.parseInt(policyYear);
        // Years from 6 up share slot 6: "7" and "20" both give 300, whatever the table. Year "2"
        // gives 500, 600 or 1000.
        if (pyear >= 6) {
            pyear = 6;
        }
        // The first table applies when M.cmps of the derived pay term with "9" is zero or less.
        // The second applies when the comparison with "14" is zero or less, and the third in all
        // other cases.
        if (M.cmps(pPayTerm, "9") <= 0) {
            return M.setlen(M.itoc(comms1[pyear]), 5);
        } else if (M.cmps(pPayTerm, "14") <= 0) {
            return M.setlen(M.itoc(comms2[pyear]), 5);
        } else {
            return M.setlen(M.itoc(comms3[pyear]), 5);
        }
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String term, String sumAssured) {
        String premium1 = "00";
        String premium2 = "00";

        // Each key is plan code, sex, term and age joined together. key2 and key3 swap in "00" and
        // "99" as the age to bracket the ages stored for this sex and term.
        String key1   = "AG55" + sex + term + age;
        String key2   = "AG55" + sex + term + "00";
        String key3   = "AG55" + sex + term + "99";
        String strAge = "00";

        boolean found = false;
        // The age is left unchanged when a record for the exact key exists.
        if (file.equal(key1)) {
            found = true;
        } else {
            if (file.equalGreat(key2)) {
                // Captured before equalLess runs, because insuredAge is read a second time after
                // that call and the two reads bound the age from opposite sides.
                strAge   = file.get("insuredAge");
                if (file.equalLess(key3)) {
                    // no exact rate: clamp the age into the table's age range and look it up again
                    if (M.cmps(age, strAge) < 0) {
                        age = strAge;
                    } else if (M.cmps(
                            age, file.get("insuredAge")) > 0) {
                        age = file.get("insuredAge");
                    }
                    // Success now rests on this one retried key. A false from equalGreat or
                    // equalLess leaves found false, so premium ends in the error branch.
                    found = file.equal("AG55" + sex + term + age);
                }
            }
        }

        if (found) {

            premium2 = file.get("premium");
            // The premium field read from the record and sumAssured over "10000" are combined by
            // M.divide with 4 and M.multiply with 2.
            premium2 = M.multiply(M.divide(sumAssured, "10000", 4),premium2, 2);
            // Removes the final three characters of the product, so "1234.56" would give "1234"
            // before M.setlen with 9. A product under three characters long throws
            // StringIndexOutOfBoundsException.
            premium2 = premium2.substring(0, premium2.length() - 3);
            return M.setlen(premium2, 9);
        }
        // A null return means no rate was found. The text stored here is what lastError then
        // gives.
        err = M.stou(
                "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG55:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sumAssured) {
        return M.setlen(sumAssured, 10);
    }

    /**
     * Accepts the age when M.cmps with minAge() is zero or more and with maxAge(sex) is zero or
     * less. maxAge returns "50" for every sex. On failure, the bounds passed through M.edits are
     * placed in the message.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0
                && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err =
                M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +
                M.edits(minAge()) + "-" +
                M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * The term argument is ignored, so this behaves exactly like the two-argument overload.
     */
    public boolean minMaxAge(String age, String sex, String term) {
        if (M.cmps(age, minAge()) >= 0
                && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err =
                M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +
                M.edits(minAge()) + "-" +
                M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Compares against the nine-character bounds from minSum() and maxSum(sex), and the result
     * never depends on sex here.
     */
    public boolean minMaxSum(String sumAssured, String sex) {

        if (M.cmps(sumAssured, minSum()) >= 0
                && M.cmps(
                sumAssured, maxSum(sex)) <= 0) {
            return true;
        }
        err =
                M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG55 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +
                M.edits(minSum()) + "-" +
                M.edits(maxSum(sex)) + ")");
        return false;
    }


    /**
     * The check uses String.compareTo, which orders strings character by character. It therefore
     * follows date order only when tranDate has the same fixed-width digits as issueDate() and
     * "99999999". Every eight-digit tranDate meets the upper bound. A null tranDate throws
     * NullPointerException.
     */
    public boolean validPlan(String tranDate) {
        if (tranDate.compareTo(issueDate()) >= 0 &&
                tranDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou(
                "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                DateInfo.formatDate(1, issueDate()) +
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                DateInfo.formatDate(1, endDate()));
        return false;
    }



    /**
     * Hands out the static array itself, so any change a caller makes to it is seen by every AG55
     * object.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Both overloads build a fresh empty Vector per call, so no caller ever gets entries back.
     */
    public Vector riderType(String sex, String age, String term, String sumAssured) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String sumAssured) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is tested: "0", "1", "2", "4" and "2ABC" pass and "3" fails. An
     * empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1') ||
                (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));
    }

    /**
     * Returns the last failure message, or the RpmRate.err value copied in the constructor when
     * nothing has failed yet.
     */
    public String lastError() {
        return err;
    }
}
