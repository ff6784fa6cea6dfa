/*
 * Supplies the fixed parameters of plan GA11 through the TLPlan interface and prices it from a
 * rate table record. Apart from the plan code, issue date and a premium ceiling, its values and
 * logic are the same as those of the GA10 class. The validators test age, sum, start date and
 * payment mode against constant bounds and record a message in err on failure. premium seeks the
 * table by plan, sex, term and age, clamping an out-of-range age to the stored extremes, and
 * scales the base rate by a factor given in ten-thousandths.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGA11 implements TLPlan {
    final private static int [] comms1 = {0, 1000, 400, 250 };
    final private static int [] comms2 = {0, 1500, 600, 400};
    private String err;
    /**
     * Rate table record fetched once per instance. Lookups in premium reposition it, and the
     * fields read afterwards come from the last record matched.
     */
    private Mrecord file = RpmRate.getFile();

    PlanGA11 () {
	// The message RpmRate holds at construction is the initial value of lastError.
	err = RpmRate.err;
    }

    public String code () {
	return "GA11";
    }

    public String name () {
	return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 55");
    }

    public String pPayYear() {
	return "55";
    }

    public String pEndowmentYear() {
	return "90";
    }

    public String payType () {
	return "1";
    }

    public String endowmentType () {
	return "1";
    }
    public String payYear (String  age) {
	// Two-character count of paying years up to age 55; an entry age of 25 gives 30.
	return M.setlen(M.subnum("55",age),2);
    }
    
    public String endowmentYear (String age) {
	// Years to age 90; an entry age of 25 gives 65.
	return M.setlen(M.subnum("90",age),2);
    }

    public String accident () {
	return "0";
    }

    public String disable () {
	return "1";
    }

    public String discount () {
	return "0";
    }

    public String matureAmount () {
	return "000";
    }

    public String minAge () {
	return "20";
    }

    public String minAge (String sex) {
	return "20";
    }

    public String maxAge (String sex) {
	return "50"; // age limit = 50
    }

    public String maxAge (String sex,String term) {
	return "50"; // age limit = 50
    }

    public String minSum () {
	return "000050000";
    }

    public String maxSum (String sex) {
	return "999999999";
    }

    public String lifePay () {
	return "0105";
    }

    public String accPay () {
	return "0000";
    }

    public String dividend () {
	return "0";
    }

    public String surrender () {
	return "1";
    }

    public String cashAt (String sex,String age) {
	// Parsed as an integer, so 41 and above give "1" and 40 or below give "2".
	if(  M.ctoi(age) >=41){
	    return "1";
	}
	return "2";
    }

    public String apl () {
	return "1";
    }
    public String minPremium () {
	return null;
    }
    public String maxPremium () {
	// The upper premium bound is zero-padded to nine digits, whereas minPremium has no bound and
	// returns null.
	return  "005000000";
    }
    public String interestRate (){
	return "275";
    }

    public String matureInterest (){
	return "275";
    }


    public String loanInterest(){
	return "0475";
    }

    public String deVoid(){
	return "Y";
    }

    public String rider(){
	return "1";
    }

    public String policyType (){
	return "O";
    }

    public String approvedBy () {
	return "3";
    }

    public String issueDate(){
	return "25571103";
    }

    public String endDate () {
	return "99999999";
    }

    public String commissionRate(String unuse, String unuse1, String unuse2) { // no commission is paid
	return M.setlen("0",5);
    }

    public String commissionPeriod () {
	return "01";
    }

    public String premium (String sex, String age, String term, String factor) {
	String agel = "00", agem = "00";
	String dkey;
	boolean foundKey = false;

	// An exact key for plan, sex, term and a two-digit age is tried first.
	dkey = "GA11" + sex + term + age;
	if (!file.equal(dkey)) {
	    // clamp the age into the range found in the rate table
	    if (file.equalGreat("GA11" + sex + term + "00")) {
		agel = file.get("insuredAge");
		if (file.equalLess("GA11" + sex + term + "99")) {
		    agem = file.get("insuredAge");
		    if (M.cmps(age, agel) < 0)
			age = agel;
		    else if (M.cmps(age, agem) > 0)
			age = agem;
		    dkey = "GA11" + sex + term + age;
		    // Even after clamping, the key must exist exactly; otherwise the method falls through
		    // to the error branch.
		    foundKey = file.equal(dkey);
		}
	    }
	} else
	    foundKey = true;

	if (foundKey) {
	    // Valid only because the preceding equal left the cursor on the matched record.
	    String basePrem = file.get("premium");
	    // A factor of 10000 is 1.0000, so the base rate passes unchanged. With factor 12500 and a
	    // base of 400, the product is 500.00, which the truncation below turns into 500.
	    String factorCalcPrem = M.multiply(M.divide(factor, "10000", 4), basePrem, 2);
	    // drop the decimal part
            return M.setlen(factorCalcPrem.substring(0,factorCalcPrem.length()-3),9);
	} else {
	    // Null goes back to the caller with the reason left in err.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}
    }

    public String sum (String sex,String age, String term){
	return null;
    }

    public String AmtOfCoverage(String sum) {
	// Sets the sum to a width of ten characters.
	return M.setlen(sum,10);
    }

    public boolean minMaxAge(String age,String sex) {
	// Accepts ages from 20 to 50, both ends included, using the sex-free minAge.
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	    return false;
   	}
    }

    public boolean minMaxAge(String age,String sex,String term) {
	// The extra term argument plays no part in the check.
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	    return false;
   	}
    }

    public boolean minMaxPm(String pm) {
	return true;
    }

    public boolean minMaxSum(String sum,String sex) {
	// Both limits are inclusive; the lower one is 50,000 written as nine zero-padded digits.
	if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
	    return false;
	}
    }

    public boolean validPlan(String date) { // date = YYYYMMDD
	// The date must come on or after the issue date; with the all-nines end date there is no
	// practical upper limit. Only eight-digit dates compare correctly as strings.
	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
	    return false;
	}
    }

    public boolean modeOK(String mode) {
	// Checks the first character only, so 3 and anything outside 0, 1, 2 and 4 is rejected; an
	// empty mode throws StringIndexOutOfBoundsException.
	return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }
    public String [] riderType() {
	return null;
    }
    public Vector riderType (String sex,String term,String age,String sum) {
	return new Vector();
    }
    public Vector rider12To3(String sex,String term,String age,String sum) {
        return new Vector();
    }
    public boolean MFMortality () {
	return true;
    }
    public String lastError () {
	return err;
    }
}
