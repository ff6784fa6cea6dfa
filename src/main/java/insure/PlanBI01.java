/*
 * Describes one endowment plan to the rating code through the TLPlan interface. Most methods
 * return fixed, zero-padded strings for the plan's terms, limits and dates. premium looks up a
 * rate per 10,000 of sum insured in the record file from RpmRate and scales it by the sum insured.
 * The checks (minMaxAge, minMaxSum, validPlan) and premium leave a message in err on failure,
 * which callers read back through lastError. premium reads from the file, so close belongs after
 * the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBI01 implements TLPlan {

	final static long serialVersionUID = 25550720001L;

	/**
	 * Starts as RpmRate.err when the plan is built and is overwritten by each failing check or
	 * lookup. A passing check leaves it unchanged, so lastError can still show an earlier failure.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanBI01() {
		err = RpmRate.err;
	}

	/**
	 * Commission per agent grade, indexed by the grade number; grades past the end reuse the last
	 * entry.
	 */
	static private final int[] comms1 =                { 0,800,400,200,100 };

	public String code() {
		return "BI01";
	}

	public String name() {
		return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 10/5");
	}

	public String pPayYear() {
		return "05";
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
		return "05";
	}

	public String endowmentYear(String age) {
		return "10";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "500";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "70";
	}

	public String maxAge(String sex, String payYear) {
		return "70";
	}

	public String minSum() {
		return "000020000";
	}

	public String maxSum(String sex) {
		return "010000000";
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

	public String cashAt(String year, String period) {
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
		return "450";
	}

	public String matureInterest() {
		return "450";
	}

	public String loanInterest() {
		return "000";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "1";
	}

	public String issueDate() {
		return "25570401";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * grade is parsed as an int, so a non-numeric grade throws NumberFormatException. For example
	 * grade "2" gives 400, and grade "9" is capped to index 4 and gives 100; the result is padded
	 * to five characters. period and extra are not used.
	 */
	public String commissionRate(String grade, String period, String extra) {
		int gr = Integer.parseInt(grade);
		if (gr >= comms1.length) gr = comms1.length - 1;
        return M.setlen(M.itoc(comms1[gr]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Rate keys are the plan code, sex, pay years and a two-digit age joined together. When the
	 * exact key is missing, the age is clamped to the lowest and highest ages stored for that sex
	 * and pay years and looked up again. With ages 20 to 60 stored, age "15" is priced as "20" and
	 * "65" as "60". An age inside that range with no row of its own still fails, setting err and
	 * returning null.
	 */
	public String premium(String sex, String age, String payYear, String sumInsured) {
		String insAge = "00";
		String endAge = "00";
		boolean result = false;
		if ( !file.equal(code()+sex+payYear+age)) {
			// age not in the rate table: clamp it to the table's age range
			if (file.equalGreat(code()+sex+payYear+"00")) {
				insAge = file.get("insuredAge");   // get low Age
				// Lands on the last key at or below age "99", the highest stored age. This moves
				// the record, so insAge has to be read before this call.
				if (file.equalLess(code()+sex+payYear+"99")) {
					endAge = file.get("insuredAge");   // get High Age
					if ( M.cmps(age,insAge) < 0 ) age = insAge;
					else if ( M.cmps(age,endAge) > 0 ) age = endAge;
					result = file.equal(code()+sex+payYear+age);
				}
			}
		}
		else result = true;
		if (result) {
			String rate = file.get("premium");
			// The rate is per 10,000 of sum insured: "500000" gives 50 units, times the rate, kept
			// to two places. The last three characters of that product are cut off before padding
			// to nine.
			String prem = M.multiply( M.divide(sumInsured,"10000",4), rate, 2);
			return M.setlen( prem.substring(0, prem.length() - 3) ,9);
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sex, String age, String payYear) {     
		return null;
	}

	public String AmtOfCoverage(String AmtOfCoverage){
		return M.setlen(AmtOfCoverage, 10);
	}

	/**
	 * Both bounds are inclusive, from minAge() through maxAge(sex).
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;

		}
	}

	/**
	 * payYear plays no part in the bounds; the result matches the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String payYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}

	public boolean minMaxPm(String p) {
		return true;
	}

	public boolean minMaxSum(String sumInsured, String sex) {
		if (M.cmps(sumInsured,minSum()) >= 0 && M.cmps(sumInsured,maxSum(sex)) <= 0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
	}

	/**
	 * A plain string comparison of eight-digit dates, which orders correctly only when
	 * effectiveDate uses the same fixed-width format.
	 */
	public boolean validPlan(String effectiveDate) {
		if (effectiveDate.compareTo(issueDate()) >= 0 && effectiveDate.compareTo(endDate()) <= 0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return null;
	}

	public Vector riderType(String sex, String age, String payYear, String sumInsured) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String paln, String sumInsured) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Accepts only modes starting with '1'; an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '1');
	}

	/**
	 * Closes the rate file that premium reads.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
