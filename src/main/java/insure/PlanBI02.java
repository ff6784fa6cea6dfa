/*
 * Supplies the fixed terms, limits and dates of an endowment plan through TLPlan and prices it
 * from the RpmRate record file. premium finds a rate per 10,000 of sum insured, clamping the age
 * to the stored range as needed. For sums insured of 200000 or more, it then subtracts a discount
 * from Insure.planDiscount. Failed checks and failed rate lookups leave a message in err for
 * lastError, and close releases the file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanBI02 implements TLPlan {

	final static long serialVersionUID = 25550720001L;

	/**
	 * Begins as RpmRate.err and is replaced only when a check or lookup fails. Successful calls
	 * never clear it, so lastError may report an older failure.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanBI02() {
		err = RpmRate.err;
	}

	/**
	 * Commission per grade. Grades 3 and up, and any grade past the end of the table, earn 0.
	 */
	static private final int[] comms1 =                { 0,200,100,0,0 };

	public String code() {
		return "BI02";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/2");
	}

	public String pPayYear() {
		return "02";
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
		return "02";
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
		return "1";
	}

	public String matureAmount() {
		return "200";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "65";
	}

	public String maxAge(String sex, String payYear) {
		return "65";
	}

	public String minSum() {
		return "000020000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}

	public String lifePay() {
		return "0110";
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
		return "650";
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
		return "25571001";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * Grade "1" gives 200, "2" gives 100, and any grade from 3 up gives 0, each padded to five
	 * characters. A non-numeric grade throws NumberFormatException; period and extra are ignored.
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
	 * Looks up the key made of the plan code, sex, pay years and two-digit age. On a miss, the age
	 * is clamped to the lowest or highest stored age and tried again. Ages 30 to 50 stored turns
	 * "25" into "30" and "55" into "50", but a missing age inside the range still fails with err
	 * set and null returned.
	 */
	public String premium(String sex, String age, String payYear, String sumInsured) {
		String insAge = "00";
		String endAge = "00";
		boolean result = false;
		if ( !file.equal(code()+sex+payYear+age)) {
			// age not in the rate table: clamp it to the table's age range
			if (file.equalGreat(code()+sex+payYear+"00")) {
				insAge = file.get("insuredAge");   // get low Age
				// Finds the highest stored age by searching downward from "99". The record moves,
				// so insAge must be captured first.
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
			// The sum is divided into units of 10,000 (to four places) and multiplied by the rate
			// to two places. For "300000" that is 30 units times the rate.
			String prem = M.multiply( M.divide(sumInsured,"10000",4), rate, 2);
			// The undiscounted premium: the product without its last three characters, padded to
			// nine.
			String basePrem = M.setlen( prem.substring(0, prem.length() - 3) ,9);

			// หาค่า discount
			String s = Insure.planDiscount(  (int[][])null, sumInsured, this.code(), payYear );

			// Writes the premium before and after discount to standard output on each call.
			System.out.println("before prem > > > > >  : " + basePrem);
			System.out.println("discount > > > > >  : " + s);
			// Sums below 200000 keep the undiscounted premium, so "150000" returns basePrem
			// whatever s is.
			if (M.cmps(sumInsured,"200000") < 0) {          // ทุนน้อยกว่า 200000 ให้ ข้ามไป
				return basePrem;
			}

			// The discount comes off the two-place product, not off basePrem. The result is then
			// truncated and padded the same way as basePrem.
			String prem1 = M.subnum(prem,s);
			System.out.println("after prem > > > > >  : " + prem1);
			return M.setlen( prem1.substring(0, prem1.length() - 3) ,9);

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

	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;

		}
	}

	/**
	 * payYear does not change the bounds; this behaves like the two-argument check.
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
	 * Compares the fixed-width date strings directly, so effectiveDate has to be in the same
	 * eight-digit form.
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
	 * Only modes whose first character is '1' pass; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '1');
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
