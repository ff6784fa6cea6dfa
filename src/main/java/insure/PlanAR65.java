/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed strings,
 * and a few derive values from the insured age. premium() looks up a rate in the record from
 * RpmRate.getFile(), keyed by plan code, gender, pay mode and age, and moves the age into the
 * table's range when there is no exact match. commissionRate() picks one of three yearly tables by
 * the number of paying years left. The range checks and premium() write a message into err on
 * failure, and lastError() returns it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAR65 implements TLPlan {
	private String err;
	/**
	 * Rate record taken from RpmRate.getFile() when the object is built; each equal, equalGreat or
	 * equalLess call in premium() repositions it before file.get reads a field.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Commission tables are indexed by policy year; index 6 also serves every later year, because
	 * commissionRate() caps the index at 6. Index 0 gives 0.
	 */
	private final static int[] comms1 = { 0, 1000, 500, 300, 300, 300, 300 };
	private final static int[] comms2 = { 0, 1500, 600, 400, 300, 300, 300 };
	private final static int[] comms3 = { 0, 2500, 1000, 800, 300, 300, 300 };

	PlanAR65() {
		// err starts as whatever RpmRate.err holds at construction, so lastError() can return that
		// value before any check has failed here.
		err = RpmRate.err;
	}

	@Override
	public String code() {
		return "AR65";
	}

	@Override
	public String name() {
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 65 ");
	}

	@Override
	public String pPayYear() {
		return "65";
	}

	@Override
	public String pEndowmentYear() {
		return "90";
	}

	@Override
	public String payType() { // 0 จ่ายเบี้ยระบุ ,1 จ่ายเบี้ยระยะเวลา
		return "1";
	}

	@Override
	public String endowmentType() { // 0 ตลอดชีพ , 1 ระยะเวลา
		return "1";
	}

	/**
	 * Years of paying left: "65" minus the age, set to two characters; for example, age 30 gives
	 * "35".
	 */
	@Override
	public String payYear(String age) {
		return M.setlen(M.subnum("65", age), 2);
	}

	/**
	 * Same derivation against "90": age 30 gives "60".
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
	public String minAge(String gender) {
		return minAge();
	}

	@Override
	public String maxAge(String gender) {
		return "60";
	}

	@Override
	public String maxAge(String age, String gender) {
		return maxAge(gender);
	}

	@Override
	public String minSum() {
		return "000050000";
	}

	@Override
	public String maxSum(String gender) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0105";
	}

	@Override
	public String accPay() {
		return "0000";
	}

	@Override
	public String dividend() {
		return "1"; // 0ไม่ได้รับปันผล , 1 ได้รับปันผล
	}

	@Override
	public String surrender() {
		return "1"; // 4สูญไม่ถอน 3 กันสำรอง 5ถอนและสูญ 1ไม่ถอนและไม่สูญ
	}

	/**
	 * Only the policy year is used and the age is ignored: year 51 or later returns "1", and for
	 * example year 50 returns "2".
	 */
	@Override
	public String cashAt(String age, String policyYear) { // 1 คืนทันที ,2มี
															// เงื่อนไข (กำไร)
		if (M.ctoi(policyYear) >= 51)
			return "1";
		return "2"; // ต้องเพิ่มเข้า Reserve Fund 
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
		return "275";
	}

	@Override
	public String matureInterest() {
		return "275";
	}

	@Override
	public String loanInterest() {
		return "0475";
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

	@Override
	public String issueDate() {
		return "25570317";
	}

	@Override
	public String endDate() {
		return "99999999";
	}

	/**
	 * Plan commission rate at policyYear, insured age 
	 * 
	 * @return commission rate in %
	 */
	@Override
	public String commissionRate(String policyYear, String age, String payMode) {
		// Within the allowed ages of 20 to 60, this runs from 45 down to 05.
		String payYr = payYear(age);
		// Integer.parseInt throws NumberFormatException on a non-numeric year, and a negative year
		// fails the array index, so callers must pass a year of 0 or more.
		int pyr = Integer.parseInt(policyYear);
		if (pyr >= 6)
			pyr = 6;
		// The bands are tested in order, so the first match wins: up to 9 uses comms1, up to 14
		// uses comms2, otherwise comms3. For example, age 60 gives payYear "05", which is the
		// comms1 band, so policy year 1 gives 1000.
		if (M.cmps(payYr, "9") <= 0)
			return M.setlen(M.itoc(comms1[pyr]), 5);
		else if (M.cmps(payYr, "14") <= 0)
			return M.setlen(M.itoc(comms2[pyr]), 5);
		return M.setlen(M.itoc(comms3[pyr]), 5);
	}

	@Override
	public String commissionPeriod() { // 1,2,3
		return "01";
	}

	/**
	 * Find premium per 10000 baht for gender, age and payMode. Premium =
	 * (sum assured / 10000) * rate
	 * 
	 * @param payMode
	 *            payment mode 0,1,2,4
	 * @return premium or null if in error. In error case, useful information,
	 *         lastError(), can be retrieved.
	 */
	@Override
	public String premium(String gender, String age, String payMode, String sumAssured) {
		String key, private_premium10000 = "00", acti_premium10000 = "00";
		boolean found = false;
		// The first try is an exact key of plan code, gender, pay mode and age.
		key = "AR65" + gender + payMode + age;
		if (!file.equal(key)) {
			// With no exact row, equalGreat from age "00" finds the lowest age stored for this
			// gender and mode, and equalLess from "99" finds the highest. The age is then clamped
			// between them and looked up again. An age inside the range that has no row still ends
			// with found false.
			key = "AR65" + gender + payMode + "00";
			if (file.equalGreat(key)) {
				// nearest age
				String minInsAge = file.get("insuredAge");
				key = "AR65" + gender + payMode + "99";
				if (file.equalLess(key)) {
					String maxInsAge = file.get("insuredAge");
					if (M.cmps(age, minInsAge) < 0) {
						age = minInsAge;
					} else if (M.cmps(age, maxInsAge) > 0)
						age = maxInsAge;
					key = "AR65" + gender + payMode + age;
					found = file.equal(key);
				}
			}
		} else
			found = true;
		if (found) {
			String rate = file.get("premium");
			// The rate applies per 10000 of sum assured: 100000 becomes 10.0000 units, which are
			// multiplied by the rate.
			String premium = M.multiply(M.divide(sumAssured, "10000", 4), rate, 2);
			// The last three characters of the product string are cut off before the width is set
			// to 9.
			return M.setlen(premium.substring(0, premium.length() - 3), 9);
		}
		// Reached when the record has no row for this gender and mode, or the clamped age is still
		// missing; callers get null and must read lastError().
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AR65:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	@Override
	public String sum(String gender, String age, String payMode) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

	@Override
	public boolean minMaxAge(String age, String gender) {
		// The bounds compare as strings through M.cmps against minAge() "20" and maxAge(gender)
		// "60". On failure the message includes both bounds.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AR65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String age, String gender, String payMode) {
		// This overload ignores payMode and applies the same age bounds as the two-argument
		// version.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AR65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sumAssured, String gender) {
		// The sum must lie between minSum() and maxSum(gender), both as nine-digit strings, so
		// sumAssured should be padded to the same width.
		if (M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AR65 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean validPlan(String date) {
		// String.compareTo orders correctly only when date has the same fixed-width digit layout
		// as issueDate() and endDate().
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AR65 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return null;
	}

	@Override
	public Vector riderType(String gender, String age, String payMode, String sumAssured) {
		return new Vector();
	}

	@Override
	public Vector rider12To3(String gender, String age, String payMode, String sumAssured) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only the first character is checked, so "0", "1", "2" and "4" pass and "3" fails. An empty
	 * string throws StringIndexOutOfBoundsException.
	 */
	@Override
	public boolean modeOK(String payMode) {
		// 0= yearly , 1=half year , 2= quarter, 4 = monthly
		return payMode.charAt(0) == '0' || payMode.charAt(0) == '1' ||
				payMode.charAt(0) == '2' || payMode.charAt(0) == '4';
	}

	@Override
	public String lastError() {
		// Returns the message from the latest failed check, or the value copied from RpmRate.err.
		// A later successful check does not clear it.
		return err;
	}

}
