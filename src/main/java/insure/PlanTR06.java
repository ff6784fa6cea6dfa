/*
 * Describes one rate plan behind the TLPlan interface. Most methods return fixed strings for plan
 * parameters. premium() looks its rate up in the Mrecord obtained from RmpmRate. premium(),
 * minMaxAge, minMaxSum and validPlan report failure by returning null or false and leaving a
 * message in err, which lastError() hands back; err starts as RmpmRate.err. The rate record is
 * fetched once per instance at construction and used by premium() until close() releases it, so
 * close() belongs after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR06 implements TLPlan {

	static final long serialVersionUID = 25550720001L;

	/**
	 * Last failure message. Each failing check or lookup overwrites it, and success never clears
	 * it, so an old message can outlive later successful calls.
	 */
	private String err;

	/**
	 * Rate record read only by premium(). Each instance takes its reference from
	 * RmpmRate.getFile() when built and gives it up through close().
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Static and returned as-is by riderType(), so every instance and caller shares this one
	 * array.
	 */
	private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };

	PlanTR06() {
		// Picks up whatever error text RmpmRate holds at construction, so lastError() can be
		// non-null before any method here fails.
		err = RmpmRate.err;
	}

	public String code() {
		return "TR06";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");

	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "06";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String paymentType) {
		return "01";
	}

	public String endowmentYear(String paymentType) {
		return pEndowmentYear();
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "0";
	}

	public String minAge() {
		return "15";
	}

	public String minAge(String paymentType) {
		return "15";
	}

	public String maxAge(String paymentType) {
		// The limit depends on pEndowmentYear(). Terms below 5 get the fixed "60". Longer terms
		// get a value built from "65" and the term, passed through M.setlen with width 2.
		int x = M.ctoi(pEndowmentYear());
		if (x < 5)
			return "60";
		return M.setlen(M.subnum("65", M.itoc(x)), 2);
	}

	public String maxAge(String paymentType, String rpu) {
		// Same rule as the one-argument overload; neither paymentType nor rpu changes the result.
		int x = M.ctoi(pEndowmentYear());
		if (x < 5)
			return "60";
		return M.setlen(M.subnum("65", M.itoc(x)), 2);
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String paymentType) {
		return "999999999";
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

	public String cashAt(String paymentType, String rpu) {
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
		return "200";
	}

	public String matureInterest() {
		return "000";
	}

	public String loanInterest() {
		return "000";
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
		return "25550926";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String paymentMode,
			String nlp, String paymentType) {
		return "01000";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String paymentType, String sIssueAge,
			String paymentMode, String sumInsure) {
		String oEndot = "00";
		String oIndot = "00";
		boolean fin = false;
		// The key is plan code + paymentType + paymentMode + issue age. An exact match is tried
		// first, and the age range of this code, type and mode is probed only when it fails.
		if (file.equal("TR06" + paymentType + paymentMode + sIssueAge)) {
			fin = true;
		} else if (file.equalGreat("TR06" + paymentType + paymentMode + "00")) {
			// clamp the age to the youngest/oldest age in the rate table
			String youngAge = file.get("insuredAge");
			// The "99" suffix probes the upper end of the range. If this probe fails, fin stays
			// false and the error branch runs.
			if (file
					.equalLess("TR06" + paymentType + paymentMode + "99")) {
				String oldAge = file.get("insuredAge");
				if (M.cmps(sIssueAge, youngAge) < 0) {
					sIssueAge = youngAge;
				} else if (M.cmps(sIssueAge, oldAge) > 0) {
					sIssueAge = oldAge;
				}
				// An age between the two bounds that has no row of its own is left unchanged, so
				// this second lookup also fails and null is returned.
				fin = file.equal("TR06" + paymentType + paymentMode
						+ sIssueAge);
			}
		}
		if (fin) {
			oIndot = file.get("premium");
			// The rate used below comes from the record's premium field through M.endot with
			// argument 1; oIndot only holds that raw field.
			oEndot = M.endot(oIndot, 1);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

		String rt = M.multiply(M.divide(sumInsure, "10000", 4), oEndot, 2);
		// The last three characters of the product are cut off before the width-9 M.setlen call; a
		// product shorter than three characters makes substring throw.
		rt = rt.substring(0, rt.length() - 3);
		return M.setlen(rt, 9);
	}

	public String sum(String paymentType, String sIssueAge, String premium) {
		// No reverse calculation from premium to sum exists here; callers always get null.
		return null;
	}

	public String AmtOfCoverage(String age) {
		// Uses no plan data and only passes the given age through M.setlen with width 10.
		return M.setlen(age, 10);
	}

	public boolean minMaxAge(String sIssueAge, String paymentType) {
		// Both bounds are inclusive. paymentType only feeds maxAge, which ignores it.
		if (M.cmps(sIssueAge, minAge()) >= 0
				&& M.cmps(sIssueAge, maxAge(paymentType)) <= 0)
			return true;

		// The message carries both limits after M.edits, so the allowed range is shown with the
		// failure.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(paymentType))
				+ ")");
		return false;
	}

	public boolean minMaxAge(String sIssueAge, String paymentType,
			String paymentMode) {
		// paymentMode is unused; the outcome matches the two-argument overload.
		if (M.cmps(sIssueAge, minAge()) >= 0
				&& M.cmps(sIssueAge, maxAge(paymentType)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(paymentType))
				+ ")");
		return false;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	public boolean minMaxSum(String sumInsure, String paymentType) {
		// Inclusive check against the fixed nine-character minSum and maxSum; maxSum ignores
		// paymentType.
		if (M.cmps(sumInsure, minSum()) >= 0
				&& M.cmps(sumInsure, maxSum(paymentType)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(paymentType))
				+ ")");
		return false;
	}

	public boolean validPlan(String calcDate) {
		// String.compareTo orders text character by character, so calcDate needs the same
		// fixed-width digit layout as issueDate() for this range test to hold. Both ends are
		// inclusive, and a null calcDate throws.
		if (calcDate.compareTo(issueDate()) < 0
				|| calcDate.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		// Returns the shared static array itself, so writing into it changes it for every
		// instance.
		return typeOfRider;
	}

	public Vector riderType(String paymentType, String sIssueAge,
			String paymentMode, String sumInsure) {
		// Always a new empty Vector; the arguments are not read.
		return new Vector();
	}

	public Vector rider12To3(String paymentType, String sIssueAge,
			String paymentMode, String riderPremium) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Accepts a mode only when its first character is '9'. An empty string throws
		// StringIndexOutOfBoundsException and null throws NullPointerException.
		return mode.charAt(0) == '9';
	}

	public void close() {
		// Releases the rate record that premium() reads, so call this only once the instance is
		// finished with.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
