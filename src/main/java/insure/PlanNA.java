/*
 * Describes a fixed seven-year-pay, fourteen-year-endowment plan through the TLPlan methods,
 * mostly as constant strings. Commission is chosen from three tables according to the date. The
 * premium is read from the Mrecord obtained from RpmRate.getFile(), using a key that includes sex,
 * and is scaled by sum with no discount. Each failed check writes its message to err, which
 * lastError() returns. close() closes the record, so it must come after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNA implements TLPlan {
	/**
	 * Used for dates before the first cutoff. It is indexed by the term capped at 6, so entry 6
	 * covers every later year.
	 */
	private static final int[] comms1 = { 0, 2000, 800, 500, 400, 400, 400 };
	/**
	 * Used for dates from the first cutoff up to the second.
	 */
	private static final int[] comms2 = { 0, 1500, 800, 500, 400, 400, 400 };
	/**
	 * Used for dates from the second cutoff on.
	 */
	private static final int[] comms3 = { 0, 1500, 600, 400, 400, 400, 400 };
	/**
	 * riderType() hands out this same instance, so a change made by one caller is seen by all.
	 */
	private static final String[] typeOfRider = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),
		M.stou("\u00be09"), M.stou("\u00be12"),M.stou("\u00be17"), M.stou("\u00be22"),
		M.stou("\u00be28"), M.stou("\u00be35"),M.stou("\u00be45"),
		M.stou("S10"), M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("\u00c7\u00be1"),
		M.stou("\u00c7\u00be2"),
		M.stou("\u00c7\u00be3"),
		M.stou("\u00c7\u00be4"),
		M.stou("\u00c7\u00be5"),
		M.stou("\u00c7\u00be6"),
		M.stou("\u00c7\u00be7"),
		M.stou("\u00c7\u00be8"),
		"V01", "V02", "V03",
		M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"),
		M.stou("\u00a4\u00ba2"),
		"G02","G04", "G06", "G08", "G10",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};
	/**
	 * Changed only by a failed lookup or check and never cleared. A successful call therefore
	 * leaves any earlier message in place.
	 */
	private String err;
	/**
	 * Positioned by premium() through equal, equalGreat and equalLess. Rate fields are read from
	 * whichever row it lands on.
	 */
	private Mrecord file = RpmRate.getFile(); // shared file

	PlanNA() {
		err = RpmRate.err;
	} // same last error as RpmRate

	public String code() {
		return "NA  ";
	}
	public String name() {
		return M.stou("\u00e0\u00a1\u00c9\u00c1\u00b7\u00c7\u00d5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	public String pPayYear() {
		return "07"; // fixed 7 yr
	}
	public String pEndowmentYear() {
		return "14";
	}
	public String payType() {
		return "0"; // yearly
	}
	public String endowmentType() {
		return "0"; // death or disability
	}
	/**
	 * Fixed at seven years whatever the age, unlike plans that derive it from age.
	 */
	public String payYear(String age) {
		return "07";
	}
	public String endowmentYear(String age) {
		return "14";
	}
	public String accident() {
		return "0"; // no benefit
	}
	public String disable() {
		return "1"; // include disable benefit
	}
	public String discount() {
		return "0"; // no discount
	}
	public String matureAmount() {
		return "120";
	}
	public String minAge() {
		return "00";
	}
	public String minAge(String sex) {
		return "00";
	}
	/**
	 * Every term gets the same bound, so term is ignored.
	 */
	public String maxAge(String term) {
		return "70";
	}
	public String maxAge(String sex, String term) {
		return "70";
	}
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String term) {
		return "999999999";
	}
	public String lifePay() {
		return "0120";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {
		return "1"; // participation
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String term, String sum) {
		return "1"; // cash after 1 year
	}
	public String apl() {
		return "1"; // auto pay premium loan
	}
	public String minPremium() {
		return null; // no minimum
	}
	public String maxPremium() {
		return null; // no maximum
	}
	public String interestRate() { // assume rate 5%
		return "500";
	}
	public String matureInterest() {
		return "500";
	}
	public String loanInterest() {
		return "0700";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "1"; // include rider
	}
	public String policyType() {
		return "O"; // ordinary life plan
	}
	public String approvedBy() {
		return "3";
	}
	public String issueDate() {
		return "25491002";
	}
	public String endDate() {
		return "99999999";
	}
	/**
	 * The two cutoffs are checked in order, so a date falls into exactly one table. For example,
	 * term "01" gives 2000, 1500 or 1500 depending on the period, and term "09" is capped to index
	 * 6 and gives 400.
	 */
	public String commissionRate(String term, String sex, String date) {
		int r = Integer.parseInt(term);
		if (r >= 6)
			r = 6;
		if (date.compareTo("25530101") < 0)
			return M.setlen(M.itoc(comms1[r]), 5);
		else {
			if (date.compareTo("25531001") < 0)
				return M.setlen(M.itoc(comms2[r]), 5);
			else
				return M.setlen(M.itoc(comms3[r]), 5);
		}
	}
	public String commissionPeriod() {
		return "01"; // 1 year
	}
	/**
	 * Looks up the exact row for sex, term and age. Otherwise it clamps the age to the lowest and
	 * highest ages on file for that sex and term, and retries. It returns null and sets err when
	 * no row matches.
	 */
	public String premium(String sex, String age, String term, String sum) {
		// Sex is part of the key, so each sex has its own rows, and sex must be exactly the width
		// stored in the file.
		String key = "NA  " + sex + term + age;
		boolean ok = false;
		String cage, minage, maxage;
		minage = maxage = "00";

		if (file.equal(key)) {
			ok = true;
		} else {
			// The first row at or after age "00" for this sex and term gives the lowest age
			// present.
			if (file.equalGreat("NA  " + sex + term + "00")) {
				minage = file.get("insuredAge");
				// The last row at or before age "99" gives the highest age present.
				if (file.equalLess("NA  " + sex + term + "99")) {
					maxage = file.get("insuredAge");
					cage = age;
					// With ages 00 to 60 on file, age "65" is read at "60". An age in range with
					// no row still fails the lookup below.
					if (M.cmps(cage, minage) < 0) {
						cage = minage;
					} else if (M.cmps(cage, maxage) > 0) {
						cage = maxage;
					}
					key = "NA  " + sex + term + cage;
					ok = file.equal(key);
				}
			}
		}
		// Callers must check for null and then call lastError().
		if (!ok) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		String prem = file.get("premium"); // premium per 10,000

		// For example, sum 50000 gives 5.0000, and with a rate of 1200 the result is 6000.00.
		String savg = M.divide(sum, "10000", 4);
		prem = M.multiply(savg, prem, 2);
		// Truncates the two decimals and the point, so 6000.99 becomes 6000.
		prem = prem.substring(0, prem.length() - 3); // drop the decimal part
		return M.setlen(prem, 9);
	}

	public String sum(String sex, String age, String term) {
		return null;
	}
	public String AmtOfCoverage(String amount){
        return  M.setlen(amount, 10);
    }
	/**
	 * The bounds "00" to "70" are inclusive. Age must be two digits for the string compare.
	 */
	public boolean minMaxAge(String age, String term) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(term)) <= 0)
			return true;
		else {
			err = M
			.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(term))
					+ ")");
			return false;
		}
	}
	/**
	 * sex is ignored. The check matches the two-argument form.
	 */
	public boolean minMaxAge(String age, String term,String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(term)) <= 0)
			return true;
		else {
			err = M
			.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(term))
					+ ")");
			return false;
		}
	}
	/**
	 * Always passes, matching minPremium() and maxPremium() returning null.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * sum must be nine zero-padded digits. The lowest accepted value is "000050000", and there is
	 * effectively no upper bound.
	 */
	public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(term)) <= 0)
			return true;
		else {
			err = M
			.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum())
					+ "-"
					+ M.edits(maxSum(term)) + ")");
			return false;
		}
	}
	/**
	 * The date is compared as a string between the issue and end values, inclusive, so it must use
	 * the same 8-character form.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M
			.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider;
	}
	/**
	 * Returns a new empty Vector on each call.
	 */
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}
	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true; // (use unisex rate)
	}
	/**
	 * Tests only the first character, so "0", "1", "2" or "4" passes. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
				|| mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}
	/**
	 * After this call premium() can no longer read rates through this record.
	 */
	public void close() {
		file.close(); // remember to close the database
	}
	public String lastError() {
		return err;
	}
}
