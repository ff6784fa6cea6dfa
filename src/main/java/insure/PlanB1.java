/*
 * Describes a closed insurance plan through TLPlan, with fixed pay and endowment periods that do
 * not depend on age. premium() reads a rate from the record given by RpmRate.getFile(), always
 * under gender "0", clamping the age to the stored range. It then subtracts a discount that
 * Insure.planDiscount works out from pmDiscount, the sum assured and the pay mode. One commission
 * table serves every age. riderType() hands out a fixed list of rider labels, close() closes the
 * rate record, and failed checks leave a message for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanB1 implements TLPlan {
	private String err;
	private Mrecord file = RpmRate.getFile();
	/**
	 * Indexed by policy year; commissionRate() sends year 6 and every later year to the last
	 * entry.
	 */
	private final static int[] comms1 = { 0, 3000, 1200, 600, 600, 600, 300 };

	/**
	 * Passed unchanged to Insure.planDiscount along with the sum assured and pay mode; the meaning
	 * of each row and column is fixed by that method.
	 */
	private final static int[][] pmDiscount = { { 8, 100, 50, 0, 20 }, { 12, 150, 70, 0, 30 }, { 16, 200, 100, 0, 50 } };

	/**
	 * Returned directly by riderType(), so every caller gets this same array instance and a change
	 * made by one caller is seen by all.
	 */
	private final static String[] typeOfRider = { M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
			M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
			M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "),
			M.stou("\u00b7\u00c3 ") };

	PlanB1() {
		err = RpmRate.err;
	}

	@Override
	public String code() {
		// Padded with two spaces to four characters, the same prefix premium() uses in its
		// rate-table keys.
		return "B1  ";
	}

	@Override
	public String name() {
		return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	@Override
	public String pPayYear() {
		return "15";
	}

	@Override
	public String pEndowmentYear() {
		return "15";
	}

	@Override
	public String payType() { // 0 จ่ายเบี้ยระบุ ,1 จ่ายเบี้ยระยะเวลา
		return "0";
	}

	@Override
	public String endowmentType() { // 0 ตลอดชีพ , 1 ระยะเวลา
		return "0";
	}

	/**
	 * The age is ignored; paying and endowment both last 15 years for every insured.
	 */
	@Override
	public String payYear(String age) {
		return "15";
	}

	@Override
	public String endowmentYear(String age) {
		return "15";
	}

	@Override
	public String accident() {
		return "1";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "1";
	}

	@Override
	public String matureAmount() {
		return "100";
	}

	@Override
	public String minAge() {
		return "05";
	}

	@Override
	public String minAge(String gender) {
		return minAge();
	}

	@Override
	public String maxAge(String gender) {
		return "55";
	}

	@Override
	public String maxAge(String age, String gender) {
		return maxAge(gender);
	}

	@Override
	public String minSum() {
		return "000020000";
	}

	@Override
	public String maxSum(String gender) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0100";
	}

	@Override
	public String dividend() {
		return "0"; // 0ไม่ได้รับปันผล , 1 ได้รับปันผล
	}

	@Override
	public String surrender() {
		return "1"; // 4สูญไม่ถอน 3 กันสำรอง 5ถอนและสูญ 1ไม่ถอนและไม่สูญ
	}

	/**
	 * Every age and policy year returns "2".
	 */
	@Override
	public String cashAt(String age, String policyYear) {
		return "2"; // 1 คืนทันที ,2มี เงื่อนไข (กำไร) ต้องเพิ่มเข้า Reserve Fund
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
		return "600";
	}

	@Override
	public String matureInterest() {
		return "600";
	}

	@Override
	public String loanInterest() {
		return "0800";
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
		return "1";
	}

	@Override
	public String issueDate() {
		return "25200301";
	}

	@Override
	public String endDate() {
		return "25350831";
	}

	/**
	 * Plan commission rate at policyYear, insured age
	 * 
	 * @return commission rate in %
	 */
	@Override
	public String commissionRate(String policyYear, String age, String payMode) {
		// Unlike plans that band by paying years, this uses only the policy year. For example,
		// year 2 gives 1200 and year 9 gives 300. A non-numeric or negative year throws.
		int pyr = Integer.parseInt(policyYear);
		if (pyr >= 6)
			pyr = 6;
		return M.setlen(M.itoc(comms1[pyr]), 5);
	}

	@Override
	public String commissionPeriod() { // 1,2,3
		return "01";
	}

	/**
	 * Find premium per 10000 baht for age and payMode, less the plan discount.
	 * Premium = (sum assured / 10000) * rate - discount
	 * 
	 * @param payMode
	 *            payment mode 1,2,4
	 * @return premium or null if in error. In error case, useful information,
	 *         lastError(), can be retrieved.
	 */
	@Override
	public String premium(String gender, String age, String payMode, String sumAssured) {
		String key, private_premium10000 = "00", acti_premium10000 = "00";
		boolean found = false;
		// The gender argument is not part of the key, so both genders get the same rate.
		key = "B1  0" + payMode + age; // rate table is keyed with gender 0 only
		if (!file.equal(key)) {
			// When there is no exact row, equalGreat from "00" finds the lowest stored age and
			// equalLess from "99" finds the highest. The age is clamped between them and the exact
			// lookup is retried. A gap inside the range still leaves found false.
			key = "B1  0" + payMode + "00";
			if (file.equalGreat(key)) {
				// nearest age
				String minInsAge = file.get("insuredAge");
				key = "B1  0" + payMode + "99";
				if (file.equalLess(key)) {
					String maxInsAge = file.get("insuredAge");
					if (M.cmps(age, minInsAge) < 0)
						age = minInsAge;
					else if (M.cmps(age, maxInsAge) > 0)
						age = maxInsAge;
					key = "B1  0" + payMode + age;
					found = file.equal(key);
				}
			}
		} else
			found = true;
		if (found) {
			String rate = file.get("premium");
			// The sum assured is expressed in units of 10000, for example 50000 gives 5.0000, and
			// multiplied by the rate at scale 2.
			String sum = M.divide(sumAssured, "10000", 4);
			String premium = M.multiply(sum, rate, 2);
			// The discount is subtracted before trimming, so the cut to whole units applies to the
			// net figure.
			premium = M.subnum(premium, Insure.planDiscount(pmDiscount, sumAssured, payMode), 2);
			// The last three characters are dropped, and the width is then set to 9 as with other
			// premium strings.
			return M.setlen(premium.substring(0, premium.length() - 3), 9);
		}
		// Sets the error text and returns null when no rate row matches even after clamping.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		// The age must fall between "05" and "55" by M.cmps. Both overloads apply the same check,
		// and payMode is ignored.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String age, String gender, String payMode) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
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
		// Bounds are minSum() and maxSum(gender) as nine-digit strings, so the caller should pad
		// sumAssured to match.
		if (M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean validPlan(String date) {
		// Compares strings with compareTo, so date must use the same fixed-width digit layout as
		// issueDate() and endDate() for the range test to hold.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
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
		return false;
	}

	/**
	 * Only the first character is tested: "1", "2" and "4" pass, while "0" and "3" fail. An empty
	 * string throws StringIndexOutOfBoundsException.
	 */
	@Override
	public boolean modeOK(String payMode) {
		// no yearly mode 0 = yearly , 1=half year , 2= quarter, 4 = monthly
		return payMode.charAt(0) == '1' || payMode.charAt(0) == '2' || payMode.charAt(0) == '4';
	}

	/**
	 * Closes the rate record this object got from RpmRate.getFile(). It is not part of TLPlan, so
	 * callers need a PlanB1 reference, and premium() should not be called on this object
	 * afterward.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Holds the message from the latest failed check, or the RpmRate.err value copied in the
	 * constructor. A successful call does not reset it.
	 */
	@Override
	public String lastError() {
		return err;
	}

}
