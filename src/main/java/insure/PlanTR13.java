/*
 * Describes the plan coded TR13 through the TLPlan methods. Most methods return fixed strings for
 * plan settings. premium reads a rate record through the Mrecord handle taken from RmpmRate and
 * combines it with the payment mode. minMaxAge, minMaxSum and validPlan test inputs against the
 * plan's own limits and, on failure, store a message in err for lastError to return; err starts as
 * RmpmRate.err and is never cleared, only overwritten on failure. The record handle is obtained
 * when the object is built and released by close, which has to come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR13 implements TLPlan {
    static final long serialVersionUID = 25550720001L;

    /**
     * Last error message. It is seeded in the constructor and replaced only on failure paths, so a
     * successful check leaves any older message in place.
     */
    private String err;

    /**
     * Rate record handle from RmpmRate, assigned by the field initializer before the constructor
     * body runs. premium positions it on keys and reads fields from it, and close releases it.
     */
    private Mrecord file = RmpmRate.getFile();

    /**
     * Static array returned as-is by riderType(), so every instance and caller receives the same
     * array object.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    PlanTR13() {
        // Copies RmpmRate.err so that lastError reports it until a failed check or lookup replaces
        // it.
        err = RmpmRate.err;
    }


    public String code() {
        return "TR13";
    }


    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");

    }


    public String pPayYear() {
        return "01";
    }


    public String pEndowmentYear() {
        return "13";
    }


    public String payType() {
        return "0";
    }


    public String endowmentType() {
        return "0";
    }


    /**
     * Ignores year and returns the same value as pPayYear().
     */
    public String payYear(String year) {
        //รหัสแบบประกัน TR13 ระยะเวลาชำระเบี้ยประกัน
        // มีเบี้ยปีเดียว
        return "01";
    }


    /**
     * Ignores year and returns the same value as pEndowmentYear().
     */
    public String endowmentYear(String year) {
        //รหัสแบบประกัน TR13  ระยะเวลาแบบประกัน
        return "13";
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


    /**
     * Ignores year; same value as minAge().
     */
    public String minAge(String year) {
        return "15";
    }


    // 65 less the endowment term; 60 for terms under 5 years
    public String maxAge(String year) {
        // pEndowmentYear() is the constant "13", so the under-5 branch is never taken here and the
        // result depends only on that constant; the year argument is unused.
        int inumyear = M.ctoi(pEndowmentYear());
        if (inumyear < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(inumyear)), 2);
    }


    /**
     * Same computation as maxAge(year); year and sex are both ignored.
     */
    public String maxAge(String year, String sex) {
        // 65 less the endowment term; 60 for terms under 5 years
        int inumyear = M.ctoi(pEndowmentYear());
        if (inumyear < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(inumyear)), 2);
    }


    public String minSum() {
        return "000100000";
    }

    public String maxSum(String year) {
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


    public String cashAt(String year, String age) {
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
        // 2.00%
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
        // yyyymmdd - first issue date
        return "25550926";
    }


    public String endDate() {
        // yyyymmdd
        return "99999999";
    }


    /**
     * Same rate for every year, age and sex.
     */
    public String commissionRate(String year, String age, String sex) {
        //รหัสแบบประกัน TR13 ค่าคอมมิชชัน
        return "01500";
    }


    public String commissionPeriod() {
        return "01";
    }

    /**
     * The key is "TR13" + sex + term + age, and the fallback keys below end in "00" and "99", so
     * age is expected as two characters. sex and term must match the form the rate file keys use.
     */
    public String premium(String sex, String age, String term,
                          String mode) {
        String inPrefix = "TR13";
        String inPostfix = "00";
        String key1, key2;
        boolean inFound = false;
        key1 = inPrefix + sex + term + age;
        // An exact hit leaves the record positioned on the row whose premium is read below.
        if (file.equal(key1)) {
            inFound = true;
        } else {
            // no exact rate: clamp the age into the table's age range for this sex and term
            key2 = inPrefix + sex + term + inPostfix;
            if (file.equalGreat(key2)) {
                String inABegin = file.get("insuredAge"); // lowest age in the table
                if (file.equalLess(inPrefix + sex + term + "99")) {
                    String inAEnd = file.get("insuredAge"); // highest age in the table
                    // Age changes only when it falls outside the two bounds just read. An age
                    // already between them keeps its value, so the retry repeats the key that
                    // already failed and inFound stays false.
                    if (M.cmps(age, inABegin) < 0) age = inABegin;
                    else if (M.cmps(age, inAEnd) > 0) age = inAEnd;
                    inFound = file.equal(inPrefix + sex + term + age);
                }
            }
        }

        // Reads premium from whichever record the successful lookup left current. mode goes
        // through M.divide with "10000" at 4 places, and that result goes through M.multiply with
        // the rate at 2 places. The product string then loses its last three characters, and the
        // rest is sized to nine.
        if (inFound) {
            String Stemp1 = M.endot(file.get("premium"),
                                    1); //ทศนิยม 1 ตัว
            String Stemp2 = M.multiply(M.divide(mode, "10000", 4),
                                       Stemp1, 2);
            return M.setlen(Stemp2.substring(0, Stemp2.length() - 3), 9);
        } else {
            // No rate was found after both attempts, so err gets the plan's message and null is
            // returned; callers must test for null and then read lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }


    /**
     * Always returns null, so no sum can be obtained from this plan.
     */
    public String sum(String sex, String age, String mode) {
        return null;
    }


    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }

    /**
     * Compares age against minAge() and maxAge(endowYear). On failure, err gets a message quoting
     * both bounds and false is returned; success leaves err unchanged.
     */
    public boolean minMaxAge(String age, String endowYear) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(endowYear)) > 0) {
            err = M.stou(
                    "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minAge()) + "-" + M.edits(maxAge(endowYear)) + ")");
            return false;
        } else return true;
    }


    /**
     * Same check as the two-argument form; sex is not used.
     */
    public boolean minMaxAge(String age, String endow, String sex) {
        if (M.cmps(age, minAge()) < 0 ||
            M.cmps(age, maxAge(endow)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                         M.edits(minAge()) + "-" + M.edits(maxAge(endow)) + ")");
            return false;
        } else return true;
    }

    /**
     * Accepts any plan code without checking it.
     */
    public boolean minMaxPm(String planCode1) {
        return true;
    }

    /**
     * Compares sum against minSum() and maxSum(endowYear) and reports failure through err in the
     * same way as minMaxAge.
     */
    public boolean minMaxSum(String sum, String endowYear) {
        if (M.cmps(sum, minSum()) < 0
            ||
            M.cmps(sum, maxSum(endowYear)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                         M.edits(minSum())
                         + "-" + M.edits(maxSum(endowYear)) + ")");
            return false;
        } else return true;
    }

    /**
     * String.compareTo is lexicographic, which matches date order when both sides have eight
     * digits. For example, "25550925" is below issueDate "25550926" and fails, while endDate
     * "99999999" lets every eight-digit date pass the upper test.
     */
    public boolean validPlan(String ques8) {
        // ques8: yyyymmdd
        if (ques8.compareTo(issueDate()) < 0 ||
            ques8.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                         DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                         DateInfo.formatDate(1, endDate()));
            return false;
        } else return true;
    }

    public String[] riderType() {
        return typeOfRider;

    }

    /**
     * Returns a new empty Vector on each call; all arguments are ignored.
     */
    public Vector riderType(String aPlan, String asOf, String insAge,
                            String askSum) {
        return new Vector();
    }

    /**
     * Returns a new empty Vector on each call; all arguments are ignored.
     */
    public Vector rider12To3(String aPlan, String asOf, String insAge,
                             String askSum) {
        return new Vector();
    }


    public boolean MFMortality() {
        return true;
    }


    /**
     * Only the first character is tested, so any value starting with '9' passes; an empty string
     * throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String yearmode) {
        // annual mode only
        return (yearmode.charAt(0) == '9');
    }


    /**
     * Releases the record handle. premium reads through the same handle, so call this only after
     * the last premium lookup.
     */
    public void close() {
        file.close();
    }


    /**
     * Returns the message from the most recent failure, or the value copied from RmpmRate.err if
     * nothing has failed since construction.
     */
    public String lastError() {
        return err;
    }

}
