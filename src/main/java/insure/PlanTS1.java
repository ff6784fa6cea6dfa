/*
 * Holds the constant parameters and checks for plan code "TS1 " behind the TLPlan interface, and
 * prices a policy from rate records keyed by "TF1 ". premium reads file, obtained from
 * RpmRate.getFile at construction, by exact key first. When that misses, it bounds the age by the
 * first and last insuredAge under the key prefix and looks up again. Each check writes a message
 * to err when it fails, and lastError returns that field. close hands off to file.close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTS1 implements TLPlan {

    /**
     * commissionRate picks an entry by policy year. Slot 0 returns 0, and years 6 and above all
     * use the final 400.
     */
    private static final int comms1[] = {0, 3000, 1200, 1000, 400, 400, 400};
    private static final String[] typeOfRider = {M.stou("\u00cd01")};

    /**
     * Seeded from RpmRate.err and replaced only when a check fails or premium finds no row.
     * Successes leave it untouched, so lastError may report an earlier failure.
     */
    private String err;
    /**
     * Read only by premium and closed only by close, so premium must not be called after close.
     */
    private Mrecord file;

    PlanTS1() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "TS1 ";
    }
    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
    }
    public String pPayYear() {
        return "10";
    }
    public String pEndowmentYear() {
        return "10";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "0";
    }
    public String payYear(String age) {
        return "10";
    }
    public String endowmentYear(String age) {
        return "10";
    }
    public String accident() {
        return "1";
    }
    public String disable() {
        return "0";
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

    public String minAge(String mode) {
        return "20";
    }

    public String maxAge(String mode) {
        return "55";
    }

    public String maxAge(String mode, String year) {
        return "55";
    }

    /**
     * Concatenates to "000300000", nine characters long, which is the lower limit minMaxSum tests
     * and prints via M.edits.
     */
    public String minSum() {
        return "000" + "300000";
    }

    public String maxSum(String year) {
        return "000" + "600000";
    }

    public String lifePay() {
        return "0000";
    }
    public String accPay() {
        return "0000";
    }
    public String dividend() {
        return "0";
    }
    public String surrender() {
        return "0";
    }

    public String cashAt(String year, String yearPaidPrem) {
        return "";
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
        return "400";
    }
    public String matureInterest() {
        return "400";
    }
    public String loanInterest() {
        return "0000";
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
        return "25511215";
    }
    /**
     * All nines, so any eight-digit date at or after issueDate passes validPlan's upper check.
     */
    public String endDate() {
        return "99999999";
    }

    /**
     * Example: year "2" gives comms1[2], 1200. Year "12" is capped to 6, giving 400. Non-digits
     * make Integer.parseInt throw NumberFormatException, and a negative value throws
     * ArrayIndexOutOfBoundsException. The other two parameters are unused.
     */
    public String commissionRate(String year, String male, String insurePeriod) {
        int i = Integer.parseInt(year);
        if (i >= 6) {
            i = 6;
        }
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String male, String age, String insurePeriod, String sum) {
        String strPremium = "00";
        String strSum = "00";
        boolean found = false;
        // An exact key of "TF1 ", male, insurePeriod and the caller's age keeps age as given.
        if (file.equal("TF1 " + male + insurePeriod + age)) { // normal case
            found = true;
        } else if (file.equalGreat("TF1 " + male + insurePeriod + "00")) { // max/min case
            String minAge = file.get("insuredAge");
            if (file.equalLess("TF1 " + male + insurePeriod + "99")) {
                String maxAge = file.get("insuredAge");
                if (M.cmps(age, minAge) < 0) {
                    age = minAge;
                } else if (M.cmps(age, maxAge) > 0) {
                    age = maxAge;
                }
                if (file.equal("TF1 " + male + insurePeriod + age)) {
                    found = true;
                }
            }
        }
        // The premium field is the table rate. sum goes through M.divide with "10000" and 4 and is
        // multiplied with the rate at 2. Dropping the last three characters and applying M.setlen
        // with 9 produces the returned string.
        if (found) {
            strPremium = file.get("premium");
            strSum = M.divide(sum, "10000", 4);
            String premium = M.multiply(strSum, strPremium, 2);
            // drop unwanted value
            String tmp = M.setlen(premium.substring(0, premium.length() - 3), 9);
            return tmp;
        }

        // No row matched even after clamping. Callers get null and should consult lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String male, String age, String insurePeriod) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Rejects an age that M.cmps orders before minAge or after maxAge. maxAge returns "55"
     * regardless of insurePeriod.
     */
    public boolean minMaxAge(String age, String insurePeriod) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(insurePeriod)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(insurePeriod)) + ")");
            return false;
        }
        return true;
    }

    /**
     * The extra mode argument is unused, so the result matches the two-argument check.
     */
    public boolean minMaxAge(String age, String insurePeriod, String mode) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(insurePeriod)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits((maxAge(insurePeriod))) + ")");
            return false;
        }
        return true;
    }

    /**
     * No premium limit is enforced, consistent with minPremium and maxPremium returning null.
     */
    public boolean minMaxPm(String pm) {
        return true;
    }

    public boolean minMaxSum(String sum, String insurePeriod) {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insurePeriod)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS1: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insurePeriod)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Inclusive at both ends by String.compareTo. A null date throws NullPointerException.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS1: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * Builds and returns an empty Vector. No argument affects it.
     */
    public Vector riderType(String male, String age, String insurePeriod, String sumInsured) {
        Vector riders = new Vector();
        return riders;
    }
    public Vector rider12To3(String male, String age, String insurePeriod, String sumInsured) {
        Vector riders = new Vector();
        return riders;
    }
    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts a mode only when its first character is '1'. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '1';
    }
    public void close() {
        file.close();
    }
    public String lastError() {
        return err;
    }
}
