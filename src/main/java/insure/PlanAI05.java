/*
 * Supplies the fixed product settings for plan code AI05 through the TLPlan interface, mostly as
 * constant fixed-width strings, and prices it from the rate table that RpmRate.getFile() returns
 * when the instance is built. premium() builds a key from plan code, sex, payment period and age
 * and reads the stored rate. If that key has no record, it clamps the age to the ages the table
 * holds for that sex and period, then retries. The checks minMaxAge, minMaxSum and validPlan
 * return false on failure and leave a message in err for lastError(). err is never reset on
 * success, so it reports the latest failure, not the latest call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI05 implements TLPlan {

    /**
     * Commission amounts indexed by agent level. commissionRate caps the level at 6, so the last
     * slot also covers every higher level, and level 0 earns 0.
     */
    private static final int[] comms1 = {0, 1000, 500, 300, 300, 300, 300};

    /**
     * Rider codes offered with this plan, built once when the class loads. riderType() returns
     * this very array, so a caller that writes into it changes the list for every instance.
     */
    private static final String[] typeOfRider = {
            M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
            M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
            M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"),
            M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
            M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
            M.stou("S30"), M.stou("S40"), M.stou("S50"),
            M.stou("S60"), M.stou("S80"), M.stou("S1K"),
            M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
            M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
            "V01", "V02", "V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),
            "G02", "G04", "G06", "G08",
            "G10", "H10", "H15", "H20",
            "H25", "H30", "H40", "H50",
            "H60", "H80", "H1K"

    };

    /**
     * Last failure message. It starts as RpmRate.err at construction and is overwritten only by
     * failing checks or a failed premium lookup.
     */
    private String err;
    /**
     * Rate table handle taken from RpmRate when the instance is created. premium() queries it with
     * keys of the form AI05 + sex + payment period + age.
     */
    private Mrecord file = RpmRate.getFile();

    PlanAI05() {
        err = RpmRate.err;
    }

    @Override
    public String code() {
        return "AI05";
    }

    @Override
    public String name() {
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65");
    }

    @Override
    public String pPayYear() {
        return "05";
    }

    /*required by TLPlan*/
    @Override
    public String pEndowmentYear() {
        return "90";
    }

    @Override
    public String payType() {
        return "0"; //0=fix,1=flex,2=premium
    }

    @Override
    public String endowmentType() {
        return "1"; //0=fix,1=flex,2=cash value
    }

    /**
     * The age is ignored: every entrant pays for 05 years, the same as pPayYear().
     */
    @Override
    public String payYear(String age) {
        return "05";
    }

    /**
     * Built from the fixed end age "90" of pEndowmentYear and the entry age via M.subnum, then
     * passed through M.setlen with length 2.
     */
    @Override
    public String endowmentYear(String age) {
        return M.setlen(M.subnum("90", age), 2);
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "1";
    } //0=no,1=with

    @Override
    public String discount() {
        return "0";
    } //0=no,1=with


    @Override
    public String matureAmount() {
        return "000";
    } //0=no,1=year1,2=year2,3=year3

    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String minAge(String ppayyear) {
        return "20";
    }

    /**
     * The payment period and sex arguments do not change the limit; minMaxAge checks entrants
     * against 20 to 60.
     */
    @Override
    public String maxAge(String ppayyear) {
        return "60";
    }

    @Override
    public String maxAge(String sex, String ppayyear) {
        return "60";
    }

    /**
     * Nine characters wide, zero-padded, so it has the same width as the maxSum limit that
     * minMaxSum compares with.
     */
    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String ppayyear) {
        return "999999999";
    }

    /**
     * No premium bounds: both return null and minMaxPm accepts any premium.
     */
    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    /**
     * The plan opens on PlanType.START_PENSION53; validPlan rejects earlier dates against this
     * value.
     */
    @Override
    public String issueDate() {
        return PlanType.START_PENSION53;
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
    } //0=no,1=with

    @Override
    public String surrender() {
        return "1";
    } //0=no,1=with

    @Override
    public String cashAt(String ppayyear, String payyear) {
        return "1"; //0=no,1=with
    }

    @Override
    public String apl() {
        return "1";
    } //0=no,1=with

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    } //0=no, 1=with

    @Override
    public String interestRate() {
        return "300";
    } //xxx in Percent format

    @Override
    public String matureInterest() {
        return "300";
    } //xxx in Percent format

    @Override
    public String loanInterest() {
        return "0500";
    } //xxxx in Percent format

    /**
     * Only agentLevel picks the amount. Example: level "2" gives comms1[2] = 500, and level "9" is
     * capped to 6 and gives 300. A non-numeric level throws NumberFormatException, and a negative
     * one throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public String commissionRate(String agentLevel, String payYear,
                                 String commissionType) {
        payYear(payYear);
        int index = Integer.parseInt(agentLevel);
        if (index >= 6)
            index = 6;
        return M.setlen(M.itoc(comms1[index]), 5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /*return coverage amount*/ //AI05
    @Override
    public String AmtOfCoverage(String premium) {
        return M.setlen(premium, 10);
    }

    /**
     * Returns the premium for the given coverage, or null with err set when neither the exact key
     * nor the clamped age has a record.
     */
    @Override
    public String premium(String sex, String age, String ppayyear,
                          String coverageAmount) {
        boolean found = false;
        String sage = "00";
        String sppayyear = "00";
        String premium;

        // First try: an exact record for this sex, payment period and age.
        if (file.equal("AI05" + sex + ppayyear + age)) {
            found = true;
        } else {
            // Keys ending in "00" and "99" bracket every age for this sex and period. fage is read
            // from the record equalGreat reaches, and tage from the one equalLess reaches.
            if (file.equalGreat("AI05" + sex + ppayyear + "00")) {
                String fage = file.get("insuredAge");
                if (file.equalLess("AI05" + sex + ppayyear + "99")) {

                    // clamp the age into the range present in the rate table
                    String tage = file.get("insuredAge");
                    // Example: with table ages 20 to 60, a requested "15" becomes "20" and "65"
                    // becomes "60". An in-range age with no row of its own stays unchanged and
                    // fails the retry below.
                    if (M.cmps(age, fage) < 0) {
                        age = fage;
                    } else if (M.cmps(age, tage) > 0)
                        age = tage;

                    if (file.equal("AI05" + sex + ppayyear + age)) {
                        found = true;
                    }
                }
            }
        }
        if (found) {
            premium = file.get("premium");
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
        // The coverage is divided by 10000 to four places and multiplied by the table rate to two
        // places, so the rate is per 10,000 of coverage. Example: coverage 100000 and rate 250
        // give 10 × 250 = 2500.
        premium = M.multiply(M.divide(coverageAmount, "10000", 4), premium, 2);
        // Removes the last three characters of the two-place product before M.setlen with length
        // 9. A product shorter than three characters would throw StringIndexOutOfBoundsException.
        return M.setlen(premium.substring(0, premium.length() - 3), 9);
    }

    /**
     * No sum lookup: returns null for any input.
     */
    @Override
    public String sum(String sex, String age, String ppayyear) {
        return null;
    }

    /**
     * Passes ages from minAge() to maxAge(rpptype), both ends included. On failure, err receives a
     * message quoting both limits as formatted by M.edits.
     */
    @Override
    public boolean minMaxAge(String age, String rpptype) {
        if ((M.cmps(age, minAge()) >= 0) &&
                (M.cmps(age, maxAge(rpptype)) <= 0))
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(rpptype)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxAge(String sex, String age, String rpptype) {
        if ((M.cmps(sex, minAge()) >= 0) &&
                (M.cmps(sex, maxAge(age)) <= 0))
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Checks the sum against minSum() and maxSum(pptype), both ends included; pptype does not
     * change either limit. A failure writes err with both limits.
     */
    @Override
    public boolean minMaxSum(String sa, String pptype) {
        if ((M.cmps(sa, minSum()) >= 0) &&
                (M.cmps(sa, maxSum(pptype)) <= 0))
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(pptype)) + ")");
            return false;
        }
    }

    /**
     * Accepts dates from issueDate() through endDate(), both ends included, using
     * String.compareTo. That orders dates correctly only when both strings share one fixed-width,
     * most-significant-first layout. An endDate of "99999999" leaves no upper cutoff for
     * eight-digit dates.
     */
    @Override
    public boolean validPlan(String date) {
        if (!(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector for any arguments, so no rider is filtered by sex, age, period or
     * sum.
     */
    @Override
    public Vector riderType(String sex, String age, String ppy, String sum) {
        return new Vector();
    }

    @Override
    public Vector rider12To3(String sex, String age, String ppy, String sum) {

        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts modes whose first character is 0, 1, 2 or 4; "3" and every other first character are
     * rejected. An empty string throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String planMode) {
        return (planMode.charAt(0) == '0' || planMode.charAt(0) == '1' || planMode.charAt(0) == '2' || planMode.charAt(0) == '4');
    }

    @Override
    public String policyType() {
        return "O";
    } //P=Pension , O=Other

    @Override
    public String approvedBy() {
        return "3";
    }

    /**
     * Returns the newest failure message, or the RpmRate.err value copied at construction if
     * nothing has failed yet; a passing check does not clear it.
     */
    @Override
    public String lastError() {
		return err;
	}
}
