/*
 * Describes one fixed insurance plan, like the DS3 class but with a 15-year pay term. Most methods
 * return constant strings for terms, age and sum limits, interest, commission and dates. premium
 * finds a per-10,000 rate in the Mrecord from RpmRate.getFile() under the key TBNAME + sex + plan
 * + two-digit age, clamping out-of-range ages to the lowest or highest row, then scales it by the
 * sum. The check methods store a failure message in err, and lastError returns it. close releases
 * the record file after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDS4 implements TLPlan {

	/**
	 * This four-character prefix is both the plan code and the start of every premium lookup key,
	 * so changing its width breaks the lookups.
	 */
	private static final String TBNAME = "DS4 ";
	/**
	 * Commission by policy year: year 1 pays 2500, year 2 pays 1000, and year 6 onward uses the
	 * final 400.
	 */
	private static final int[] comms1 = {0, 2500, 1000, 800, 400, 400, 400};
	private static final String[] typeOfRider = {"D07"};

	/**
	 * Only failures write this field, so a success leaves the previous message in place.
	 */
	private String err = null;
	private Mrecord file = RpmRate.getFile();

	PlanDS4() {
		// Carries RpmRate's message at construction into lastError.
		err = RpmRate.err;
	}

	public String code() {
		return TBNAME;
	}

	public String name() {
		return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec (Smart Senior)");
	}

	public String pPayYear() {
		return "15";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String att) {
		return "15";
	}

	public String endowmentYear(String att) {
		// Coverage term runs to 90, for example entry age "70" gives "20".
		return M.setlen(M.subnum("90", att), 2);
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
		return "100";
	}

	public String minAge() {
		return "50";
	}

	public String minAge(String att) {
		return "50";
	}

	public String maxAge(String att) {
		return "75";
	}

	public String maxAge(String att, String att1) {
		return "75";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String att) {
		return "000300000";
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

	public String cashAt(String sex, String age) {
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
		return "25560527";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String period, String payType, String plan) {
		// Throws NumberFormatException on non-numeric input; a negative value falls outside
		// comms1.
		int year = Integer.parseInt(period);
		// Any year past 6, such as 20, maps to index 6.
		if (year >= 6) {
			year = 6;
		}
		return M.setlen(M.itoc(comms1[year]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String plan, String sum) {
		String terms = "00", rate = "00";
		boolean premiumOK = false;

// หาว่า  sex  แผน age ตรงกับที่กำหนดไว้หรือไม่ //
		if (file.equal(TBNAME + sex + plan + age))
			premiumOK = true;
// ไม่ตรงกับที่กำหนดไว้ ให้ปรับ age ให้อยู่ในช่วงอายุของตาราง //
		else if (file.equalGreat(TBNAME + sex + plan + "00")) {
			// The first row at or after age "00" gives the lowest tabled age for this sex and
			// plan.
			String lowAge = file.get("insuredAge");
			// The last row at or before "99" gives the highest age; this works only because ages
			// are two-digit key suffixes.
			if (file.equalLess(TBNAME + sex + plan + "99")) {
				String highAge = file.get("insuredAge");
				// If ages 50 to 75 are tabled, "78" is lifted down to "75" and "49" up to "50"
				// before the exact lookup repeats.
				if (M.cmps(age, lowAge) < 0) {
					age = lowAge;
				} else if (M.cmps(age, highAge) > 0) {
					age = highAge;
				}
				premiumOK = file.equal(TBNAME + sex + plan + age);
			}
		}

		if (premiumOK) {

// พบค่าเบี้ยประกัน
			terms = file.get("premium");
			sum = M.divide(sum, "10000", 4); // อัตราเบี้ยต่อทุนประกัน 10,000
			sum = M.multiply(sum, terms, 2);
			// For example, sum "000200000" becomes 20.0000, and times a rate of 420.00 gives
			// 8400.00. Cutting three characters removes ".00", so 8400 is returned at nine
			// characters.
			return M.setlen(sum.substring(0, sum.length() - 3), 9);

		} else {

// เมื่อเกิดข้อผิดพลาด
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sex, String plan, String age) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String sex, String plan) {
		// The age is passed in the first argument and checked against 50 to 75; plan is ignored by
		// maxAge.
		if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(plan)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
		return false;
	}

	/**
	 * Identical to the two-argument check; payType plays no part.
	 */
	public boolean minMaxAge(String sex, String plan, String payType) {
		if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(plan)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
		return false;
	}

	public boolean minMaxPm(String p) {
		return true;
	}

	public boolean minMaxSum(String sum, String plan) {
		// M.cmps compares sum with the nine-digit limits, so sum should use the same zero-padded
		// width.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(plan)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(plan)) + ")");
		return false;
	}

	public boolean validPlan(String date) {
		// The character comparison matches date order only for eight-digit strings like issueDate,
		// and a null date throws NullPointerException.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		// The shared static array is handed out directly, not a copy.
		return typeOfRider;
	}

	public Vector riderType(String age, String payType, String plan, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String age, String payType, String plan, String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// The first character must be 0, 1, 2 or 4; an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0'
				|| mode.charAt(0) == '1'
				|| mode.charAt(0) == '2'
				|| mode.charAt(0) == '4';
	}

	public void close() {
		// premium reads from this file, so call close only after the last lookup.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
