/*
 * Supplies the fixed rules of plan AG05 through TLPlan: a five-year pay period, age, sum and date
 * range checks, a commission table indexed by policy year, a rider code list, and a premium read
 * from the rate record. The record comes from RpmRate.getFile() and the first error text from
 * RpmRate.err when the object is built. premium() looks up the exact age row, falls back to the
 * nearest stored age, and scales the row's premium by the sum assured. Failing checks store a
 * message in err for lastError(); successes never clear it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG05 implements TLPlan {
   
    private String err;
    /**
     * Rate record that premium() positions on; the row it rests on supplies insuredAge and
     * premium.
     */
    private Mrecord file = RpmRate.getFile();

    PlanAG05() {err = RpmRate.err;}

    @Override
    public String code() {return "AG05";}
    @Override
    public String name() {return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55");}
    @Override
    public String pPayYear() {return "05";}
    @Override
    public String pEndowmentYear() {return "90";}
    @Override
    public String payType() {return "0";}
    @Override
    public String endowmentType() {return "1";}
    /**
     * Fixed at 05 whatever the age, while endowmentYear() below depends on age.
     */
    @Override
    public String payYear(String age) {return "05";}
    /** ครบ 90 ปี */
    @Override
    public String endowmentYear(String age) {return M.setlen(M.subnum("90", age), 2);}
    @Override
    public String accident() {return "0";}
    @Override
    public String disable() {return "1";}
    @Override
    public String discount() {return "0";}
    @Override
    public String matureAmount() {return "000";}
    /**
     * Every age bound ignores its arguments: 20 to 50 for any pay_year or sex_age.
     */
    @Override
    public String minAge() {return "20";}
    @Override
    public String minAge(String pay_year) {return "20";}
    @Override
    public String maxAge(String pay_year) {return "50";}
    @Override
    public String maxAge(String pay_year, String sex_age) {return "50";}
    @Override
    public String minSum() {return "000050000";}
    @Override
    public String maxSum(String pay_year) {return "999999999";}

    @Override
    public String lifePay() {return "0100";}        //per 1000
    @Override
    public String accPay() {return "0000";}         //per 1000
    @Override
    public String dividend() {return "1";}          //0=not available 1=available
    @Override
    public String surrender() {return "1";}
    @Override
    public String cashAt(String pol_year, String pay_year) {return "1";}
    @Override
    public String apl() {return "1";}
    @Override
    public String minPremium() {return null;}
    @Override
    public String maxPremium() {return null;}
    @Override
    public String interestRate() {return "300";}
    @Override
    public String matureInterest() {return "300";}
    @Override
    public String loanInterest() {return "0500";}
    @Override
    public String deVoid() {return "Y";}
    /** แบบหลักมีสัญญาเพิ่มเติม */
    @Override
    public String rider() {return "1";}
    @Override
    public String policyType() {return "O";}
    @Override
    public String approvedBy() {return "3";}
    @Override
    public String issueDate() {return PlanType.START_PENSION53;}
    @Override
    public String endDate() {return "99999999";}

    /**
     * Uses pol_year as an index into comms1, clamped to the last entry. For example, "01" gives
     * 1000, "03" gives 300, and "09" falls back to index 6, also 300. pay_year and mode are
     * ignored. A non-numeric pol_year throws NumberFormatException, and a negative one throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String commissionRate(String pol_year, String pay_year, String mode) {
        int policy = Integer.parseInt(pol_year);
        if (policy >= comms1.length) policy = comms1.length - 1;
        return M.setlen(M.itoc(comms1[policy]),5);
    }
    @Override
    public String commissionPeriod() {return "01";}

    /**
     * Tries the key AG05 + pay_type + pay_year + sex_age first. On a miss it reads the lowest and
     * highest insuredAge stored for that pay_type and pay_year into sex and age, clamps sex_age
     * between them, and looks up once more. It returns null with err set if any positioning or the
     * retry fails.
     */
    @Override
    public String premium(String pay_type, String sex_age, String pay_year, String sum_assured) {
        String sex = "00";
        String age = "00";
        boolean success = false;
        if (file.equal("AG05"+pay_type+pay_year+sex_age)) { // find age direct
            success = true;
        }
        else if (file.equalGreat("AG05"+pay_type+pay_year+"00")) { // find nearest age
            sex = file.get("insuredAge");
            if (file.equalLess("AG05"+pay_type+pay_year+"99")) {
                age = file.get("insuredAge");
                // For example, with rows for ages 20 to 50, a sex_age of 18 is retried as 20 and
                // 55 as 50. An age missing from inside the span still fails.
                if (M.cmps(sex_age,sex) < 0) sex_age = sex;
                else if (M.cmps(sex_age,age) > 0) sex_age = age;
                success = file.equal("AG05"+pay_type+pay_year+sex_age);
            }
        }
        if (success) {
            String amt = file.get("premium");
            // sum_assured goes through M.divide with "10000" and 4, then through M.multiply with
            // the row's premium and 2.
            String prem = M.multiply(M.divide(sum_assured,"10000",4),amt,2);
                // Unlike AG01, no fixed amount is applied: the last three characters of prem are
                // dropped and the rest is held to nine characters.
                return M.setlen(
                        prem.substring(0,prem.length()-3)
                        ,9);
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    /**
     * Commission per policy year; index 0 is 0, and the last entry covers every later year.
     * Because it is static, it is set before any instance exists, even though it is declared after
     * its use.
     */
    private static final int comms1[] = {0, 1000, 500, 300, 300, 300, 300};

    @Override
    public String sum(String pay_type, String sex_age, String pay_year) {return null;}

    @Override
    public String AmtOfCoverage(String date_amount) {return M.setlen(date_amount,10);}

    /**
     * Inclusive check against minAge() and maxAge(pay_year). On failure, err quotes both bounds
     * passed through M.edits, and the three-argument form below does the same regardless of
     * pay_type.
     */
    @Override
    public boolean minMaxAge(String sex_age, String pay_year) {
        if (M.cmps(sex_age,minAge()) >= 0 && M.cmps(sex_age,maxAge(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(pay_year))+")");
        return(false);
    }
    @Override
    public boolean minMaxAge(String sex_age, String pay_year, String pay_type) {
        if (M.cmps(sex_age,minAge()) >= 0 && M.cmps(sex_age,maxAge(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(pay_year))+")");
        return(false);
    }
    @Override
    public boolean minMaxPm(String premium) {return true;}

    @Override
    public boolean minMaxSum(String sum_assured, String pay_year) {
        if (M.cmps(sum_assured,minSum()) >= 0 && M.cmps(sum_assured,maxSum(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum())+"-"+M.edits(maxSum(pay_year))+")");
        return(false);
    }
    /**
     * String.compareTo is lexicographic, so today must share the fixed-width digit form of
     * issueDate(). With endDate() at 99999999, any eight-digit today passes the upper test.
     */
    @Override
    public boolean validPlan(String today) {
        if (today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return(false);
    }

    /**
     * Rider codes returned by riderType(); some entries pass through M.stou and some are plain
     * literals. The same static array is handed to every caller, so a change to an element is seen
     * by every instance.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
        M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
        M.stou("\u00be45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
        M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u00c7\u00be3"),
        M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
        "V01", "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"), "G02", "G04", "G06", "G08", "G10",
        "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"};
    @Override
    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * Returns a fresh empty Vector on each call, whatever the arguments; rider12To3 below does the
     * same.
     */
    @Override
    public Vector riderType(String pay_type, String sex_age, String pay_year, String sum_assured) {
        return new Vector();
    }
    @Override
    public Vector rider12To3(String pay_type, String sex_age, String pay_year, String sum_assured) {
        return new Vector();
    }
    
    @Override
    public boolean MFMortality() {return true;}
    
    /**
     * Only the first character is tested: 0, 1, 2 and 4 pass, and anything else, including 3 and
     * 9, fails. An empty string throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String payMode) {
        return payMode.charAt(0) == '0' || payMode.charAt(0) == '1' || payMode.charAt(0) == '2' || payMode.charAt(0) == '4';
    }

    /**
     * Returns the message of the latest failing call, or the RpmRate.err value taken at
     * construction if no call has failed.
     */
    @Override
	public String lastError() {return err;}

}
