/*
 * Describes the AI55 insurance plan to code that works through the TLPlan interface. Most methods
 * return fixed strings for terms, limits and flags. premium looks up a rate in the Mrecord taken
 * from RpmRate and scales it by the bought amount. minMaxAge, minMaxSum and validPlan return false
 * on failure and store a message in err, which lastError returns; a passing check leaves err as it
 * was, so read it right after the failing call. commissionRate picks one of three fixed tables by
 * the pay term from payYear and by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI55 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission tables indexed by policy year. Index 0 serves year 0, indexes 1 to 5 serve those
     * years, and index 6 serves year 6 and beyond, because commissionRate caps the year at 6. For
     * example, comms1 gives 1000 in year 1, 500 in year 2 and 300 from year 3 on.
     */
    private static final int[] comms1 = {0, 1000, 500, 300, 300, 300, 300};
    private static final int[] comms2 = {0, 1500, 600, 400, 300, 300, 300};
    private static final int[] comms3 = {0, 2500, 1000, 800, 300, 300, 300};
    /**
     * Rider codes that riderType() returns as they are. The array is static and is handed out
     * without a copy, so a caller that writes into it changes what every instance returns
     * afterwards.
     */
    private static final String[] typeOfRider = {M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"),
            M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00be09"),
            M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
            M.stou("\u00be45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
            M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u00c7\u00be3"),
            M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"),
            M.stou("\u00c7\u00be8"), "V01", "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"),
            M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"), M.stou("\u00b744"), "D01", "D02",
            "G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"};
    /**
     * Holds the latest error message; it starts as RpmRate.err and is replaced by each failing
     * check or premium lookup.
     */
    private String err;
    private Mrecord file;

    /**
     * Takes the rate record and the starting error text from RpmRate once. Reassigning RpmRate.err
     * later does not change this instance's err, because only the reference is copied.
     */
    PlanAI55() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    @Override
    public String code() {
        return "AI55";
    }

    @Override
    public String name() {
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65");
    }

    @Override
    public String pPayYear() {
        return "55";
    }

    @Override
    public String pEndowmentYear() {
        return "90";
    }

    @Override
    public String payType() {
        return "1";
    }

    @Override
    public String endowmentType() {
        return "1";
    }

    /**
     * Pay term for an entry age, derived from the fixed "55" that pPayYear also gives;
     * commissionRate uses it to choose a commission table.
     */
    @Override
    public String payYear(final String age) {
        return M.setlen(M.subnum("55", age), 2);
    }

    @Override
    public String endowmentYear(final String age) {
        return M.setlen(M.subnum("90", age), 2);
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
        return "000";
    }

    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String minAge(final String sex) {
        return "20";
    }

    @Override
    public String maxAge(final String sex) {
        // The same limit applies to every sex and, in the two-argument form, to every pay term.
        return "50";
    }

    @Override
    public String maxAge(final String sex, final String payTerm) {
        return "50";
    }

    /**
     * Nine-character zero-padded lower bound used by minMaxSum; maxSum gives the upper bound and
     * ignores its gender argument.
     */
    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(final String gender) {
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
    public String cashAt(final String year, final String age) {
        return "1";
    }

    @Override
    public String apl() {
        return "1";
    }

    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "300";
    }

    @Override
    public String matureInterest() {
        return "300";
    }

    @Override
    public String loanInterest() {
        return "0500";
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

    /**
     * Earliest date from which validPlan accepts the plan. It is paired with endDate, whose eight
     * nines serve as an open upper bound.
     */
    @Override
    public String issueDate() {
        return PlanType.START_PENSION53;
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(final String year, final String age, final String gender) {
        final String x = payYear(age);
        // Integer.parseInt throws NumberFormatException on a non-numeric year. A negative year
        // gives a negative index, and the table access then throws ArrayIndexOutOfBoundsException.
        final int y = Integer.parseInt(year);
        // Years 6 and above share the last slot; for example, year 9 gives index 6 and so 300 in
        // every table.
        final int z = y >= 6 ? 6 : y;
        // The comparisons of the pay term with "9" and then "14" select comms1 or comms2; any
        // other term falls through to comms3, which has the highest early-year rates (2500 in year
        // 1).
        if (M.cmps(x, "9") <= 0)
            return M.setlen(M.itoc(comms1[z]), 5);
        if (M.cmps(x, "14") <= 0)
            return M.setlen(M.itoc(comms2[z]), 5);
        return M.setlen(M.itoc(comms3[z]), 5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(final String sex, final String age, final String pDate, final String buyAmt) {
        String prem = "00";
        // ag stays "00" unless the clamping branch runs, and it is used only to rebuild the key
        // there.
        String ag = "00";
        boolean found = false;
        // The exact key of plan code, sex, pDate and age is tried first. Only when that misses
        // does the code look for the stored age bounds for the same plan, sex and date, using the
        // "00" and "99" suffixes.
        if (!file.equal("AI55" + sex + pDate + age)) {
            if (file.equalGreat("AI55" + sex + pDate + "00")) {
                // insuredAge is read right after equalGreat and again after equalLess, so each get
                // must stay directly after its own lookup call to pick up the matching bound.
                final String minAg = file.get("insuredAge");
                if (file.equalLess("AI55" + sex + pDate + "99")) {
                    final String maxAg = file.get("insuredAge");
                    // clamp the age to the range present in the rate table
                    if (M.cmps(age, minAg) < 0)
                        ag = minAg;
                    else if (M.cmps(age, maxAg) > 0)
                        ag = maxAg;
                    else
                        ag = age;
                    // Looks up the clamped age again. For example, if the stored ages run from 20
                    // to 50 and age is 18, the key is rebuilt with 20. A miss here, or a failed
                    // bound search, leaves found false.
                    found = file.equal("AI55" + sex + pDate + ag);
                }
            }
        } else
            found = true;
        if (found) {
            final String prm = file.get("premium");
            // buyAmt and "10000" go to M.divide with scale argument 4, and that result goes with
            // the stored rate to M.multiply with scale argument 2. The last three characters of
            // the product are then dropped before the value is set to nine characters.
            String temp = M.multiply(M.divide(buyAmt, "10000", 4), prm, 2);
            temp = temp.substring(0, temp.length() - 3);
            return M.setlen(temp, 9);
        }
        // On any miss, the plan's error text replaces err and null is returned, so callers must
        // check for null before using the premium.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI55:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    @Override
    public String sum(final String sex, final String age, final String pDate) {
        // No sum lookup exists for this plan; every call returns null.
        return null;
    }

    @Override
    public String AmtOfCoverage(final String amt) {
        return M.setlen(amt, 10);
    }

    @Override
    public boolean minMaxAge(final String age, final String sex) {
        // The checks use >= and <= against minAge() and maxAge(sex), which return fixed "20" and
        // "50" here, so the limits are the same for every sex.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
            return true;
        // The message appends both limits as formatted by M.edits; err keeps it until another
        // failure overwrites it.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ")");
        return false;
    }

    @Override
    public boolean minMaxAge(final String age, final String gender, final String pDate) {
        // pDate plays no part, because this plan's age limits do not depend on the date.
        return minMaxAge(age, gender);
    }

    @Override
    public boolean minMaxPm(final String premium) {
        // Every premium passes, in line with minPremium and maxPremium returning null.
        return true;
    }

    @Override
    public boolean minMaxSum(final String sum, final String gender) {
        // maxSum ignores gender, so the gender argument never changes the outcome.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(gender)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI55 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minSum()) + '-' + M.edits(maxSum(gender)) + ')');
        return false;
    }

    @Override
    public boolean validPlan(final String date) {
        // String.compareTo orders the strings character by character, so date must have the same
        // format as issueDate and endDate; any eight-digit string compares at or below the
        // "99999999" end.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        // Builds the failure message from both bounds, each formatted by DateInfo.formatDate with
        // style 1.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
    public Vector riderType(final String sex, final String age, final String pDate, final String buyAmt) {
        // Each call returns a new empty Vector, so callers get no entries and can change the
        // result without affecting later calls.
        return new Vector<Object>();
    }

    @Override
    public Vector rider12To3(final String sex, final String age, final String pDate, final String buyAmt) {
        // Like riderType with arguments, this returns a fresh empty Vector on every call.
        return new Vector<Object>();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(final String mode) {
        // Accepts a mode whose first character is 0, 1, 2 or 4. Later characters are ignored, and
        // an empty mode string makes charAt(0) throw StringIndexOutOfBoundsException.
        return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    @Override
    public String lastError() {
        // Returns the message from the most recent failure, or the RpmRate.err value copied at
        // construction if nothing has failed yet.
        return err;
    }
}
