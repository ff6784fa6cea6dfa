/*
 * Supplies the fixed rules of plan AG01 through the TLPlan methods: constant attributes, range
 * checks on age, sum and date, a commission rule, and a premium read from a rate record. The
 * record comes from RpmRate.getFile() and the first error text from RpmRate.err, both taken when
 * the object is built. Failing checks and lookups store a message in err for lastError().
 * Successful calls leave err unchanged, so read it right after the call that returned false or
 * null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAG01 implements TLPlan {
   
    static final long serialVersionUID = 25550720001L;
   
    private String err;
    /**
     * Rate record that premium() positions on and reads insuredAge and premium from; this
     * initialiser fetches it once per instance.
     */
    private Mrecord file = RpmRate.getFile();

    PlanAG01() {err = RpmRate.err;}

    public String code() {return "AG01";}
    public String name() {return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55");}
    public String pPayYear() {return "01";}
    public String pEndowmentYear() {return "90";}
    public String payType() {return "1";}
    public String endowmentType() {return "1";}
    /**
     * Derived from "90" and the age through M.subnum, then held to two characters. endowmentYear()
     * uses the same expression, so the pay and endowment periods match for any age.
     */
    public String payYear(String age) {return M.setlen(M.subnum("90", age), 2);}
    public String endowmentYear(String age) {return M.setlen(M.subnum("90", age), 2);}
    public String accident() {return "0";}
    public String disable() {return "1";}
    public String discount() {return "0";}
    public String matureAmount() {return "000";}
    public String minAge() {return "20";}
    /**
     * The age bounds ignore their arguments and give 20 to 50 for every pay_year and sex_age.
     */
    public String minAge(String pay_year) {return "20";}
    public String maxAge(String pay_year) {return "50";}
    public String maxAge(String pay_year, String sex_age) {return "50";}
    public String minSum() {return "000050000";}
    public String maxSum(String pay_year) {return "999999999";}

    public String lifePay() {return "0100";}        //per 1000
    public String accPay() {return "0000";}         //per 1000
    public String dividend() {return "1";}          //0=not available 1=available
    public String surrender() {return "1";}			// 1 = return premium ,2 = no return premium, 3=rate
    public String cashAt(String pol_year, String pay_year) {return "0";}
    public String apl() {return "0";}
    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() {return "300";}
    public String matureInterest() {return "300";}
    public String loanInterest() {return "0500";}
    public String deVoid() {return "Y";}
    public String rider() {return "1";} 	// 1 = plan has rider ,0 = plan has NO rider
    public String policyType() {return "O";}        // O = Ordinary Plan , I = Individual Plan
    public String approvedBy() {return "3";}
    public String issueDate() {return PlanType.START_PENSION53;}
    public String endDate() {return "99999999";}

    /**
     * pay_year and mode are ignored. A pol_year that M.cmps ranks above "01" earns "00000", while
     * "01" earns "00100", in line with the one-year commissionPeriod().
     */
    public String commissionRate(String pol_year, String pay_year, String mode) {
        if (M.cmps(pol_year,"01") > 0) return "00000";
        return "00100";
    }
    public String commissionPeriod() {return "01";}

    public String premium(String pay_type, String sex_age, String pay_year, String sum_assured) {
        String sex = "00";
        String age = "00";
        boolean success = false;
        if (file.equal("AG01"+pay_type+pay_year+sex_age)) { // find age direct
            success = true;
        }
        else if (file.equalGreat("AG01"+pay_type+pay_year+"00")) { // find nearest age
            sex = file.get("insuredAge");
            // age receives the insuredAge of the row reached from the key ending in 99, the
            // highest. If either positioning fails, success stays false and null is returned with
            // err set.
            if (file.equalLess("AG01"+pay_type+pay_year+"99")) {
                age = file.get("insuredAge");
                // Clamps sex_age into that span. For example, with rows for ages 20 to 50, a
                // request for 18 is retried as 20 and one for 55 as 50. An age missing from inside
                // the span still fails the retry.
                if (M.cmps(sex_age,sex) < 0) sex_age = sex;
                else if (M.cmps(sex_age,age) > 0) sex_age = age;
                success = file.equal("AG01"+pay_type+pay_year+sex_age);
            }
        }
        if (success) {
            String amt = file.get("premium");
            String prem = M.multiply(M.divide(sum_assured,"10000",4),amt,2);
            // The last three characters of prem are cut off before "3000" is applied through
            // M.addnum, so nothing past that cut reaches the nine-character result.
            return M.setlen(
                   M.addnum(prem.substring(0,prem.length()-3),"3000")
                   ,9);
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String pay_type, String sex_age, String pay_year) {return null;}

    public String AmtOfCoverage(String date_amount) {return M.setlen(date_amount,10);}

    /**
     * Inclusive check against 20 and 50 for every pay_year. The three-argument form below ignores
     * pay_type and behaves the same.
     */
    public boolean minMaxAge(String sex_age, String pay_year) {
        if (M.cmps(sex_age,minAge()) >= 0 && M.cmps(sex_age,maxAge(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(pay_year))+")");
        return(false);
    }
    public boolean minMaxAge(String sex_age, String pay_year, String pay_type) {
        if (M.cmps(sex_age,minAge()) >= 0 && M.cmps(sex_age,maxAge(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge())+"-"+M.edits(maxAge(pay_year))+")");
        return(false);
    }
    public boolean minMaxPm(String premium) {return true;}

    public boolean minMaxSum(String sum_assured, String pay_year) {
        if (M.cmps(sum_assured,minSum()) >= 0 && M.cmps(sum_assured,maxSum(pay_year)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum())+"-"+M.edits(maxSum(pay_year))+")");
        return(false);
    }
    /**
     * String.compareTo is lexicographic, so today must share the fixed-width digit form of
     * issueDate(). Against 99999999, any eight-digit today passes the upper test.
     */
    public boolean validPlan(String today) {
        if (today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return(false);
    }

    public String[] riderType() {return null;}
    public Vector riderType(String pay_type, String sex_age, String pay_year, String sum_assured) {
        return new Vector();
    }
    public Vector rider12To3(String pay_type, String sex_age, String pay_year, String sum_assured) {
        return new Vector();
    }
    public boolean MFMortality() {return true;}
    /**
     * Only the first character is tested, and only '9' passes. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String payMode) {
        return payMode.charAt(0) == '9';
    }

    public String lastError() {return err;}
}
