package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanER implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Indexed by policy year: slot 0 is unused, and slot 6 is reused for all later years.
	 */
	private static final int[] comms1 = { 0, 4000, 2000, 1000, 400, 400, 400 }; // ร้อยละ
	/**
	 * riderType() hands out this same array, so a caller that writes into it changes the list for
	 * every later call.
	 */
	private static final String[] typeOfRider = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"),
			M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c007"),
			M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
			M.stou("\u00c040"), M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"),
			M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"), M.stou("S10"), M.stou("S15"), M.stou("S20"),
			M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
			M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"),
			M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01",
			"V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"),
			M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"),
			M.stou("\u00b711"), M.stou("\u00b744"), "D01", "D02", M.stou("\u00a4\u00ba2"), "G02", "G04", "G06", "G08",
			"G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", };
	private String err;
	private Mrecord file;

	PlanER() {
		// close() closes this record handle, and premium() looks rates up through it.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	//** Plan fixed values **//

	// Product code
	@Override
	public String code() {
		// Kept at four characters because premium() builds record keys as code + sex + term + age.
		return "ER  ";
	}

	// Product name
	@Override
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec25/25 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}

	// Year for premium payment
	@Override
	public String pPayYear() {
		return "25";
	}

	// Year for endowment payment
	@Override
	public String pEndowmentYear() {
		return "25";
	}

	// 0 = fixed year, 1 = up to age
	@Override
	public String payType() {
		return "0";
	}

	// 0 = fixed year, 1 = up to age
	@Override
	public String endowmentType() {
		return "0";
	}

	// Year for premium payment
	@Override
	public String payYear(String sex) {
		return "25";
	}

	// Year for endowment payment
	@Override
	public String endowmentYear(String sex) {
		return "25";
	}

	// Establish accident rider rate
	@Override
	public String accident() {
		return "1";
	}

	// Establish disability rider rate
	@Override
	public String disable() {
		return "1";
	}

	// discount for whole plan equivalent to %(000.00), #is '-'
	@Override
	public String discount() {
		return "0";
	}

	// maturity amount % (100,200)
	@Override
	public String matureAmount() {
		return "100";
	}

	@Override
	public String minAge() {
		return "00";
	}

	// insured age min/max
	@Override
	public String minAge(String sex) {
		return "00";
	}

	@Override
	public String maxAge(String sex) {
		return "65";
	}

	@Override
	public String maxAge(String sex, String age) {
		return "65";
	}

	// sum insured min/max
	@Override
	public String minSum() {
		return "000050000";
	}

	@Override
	public String maxSum(String sex) {
		return "999999999";
	}

	// life age for premium pay for over-age 65
	// 0100 = not avail.
	// have 4 digits for usual age, 4 digits for accident
	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0000";
	}

	// dividend start X year from [not used YY] [30= no dividend]
	// 10 = 'Y' 20==>'1'
	@Override
	public String dividend() {
		return "0";
	}

	// surrender for this [Use '1'=allow, '2'= no]
	@Override
	public String surrender() {
		return "1";
	}

	// surrender cash % of PV, 0=no, 1=1 year
	@Override
	public String cashAt(String year, String sex) {
		return "2";
	}

	// apl 0=no, 1=auto apl
	@Override
	public String apl() {
		return "1";
	}

	// min premium allowed, null if not avail.
	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}

	// interest rate for this product
	@Override
	public String interestRate() {
		return "400";
	}

	// 4 digits maturity interest rate
	@Override
	public String matureInterest() {
		return "400";
	}

	// 4 digits loan interest rate
	@Override
	public String loanInterest() {
		return "0600";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	// Rider 1=allowed, 2=not allowed
	@Override
	public String rider() {
		return "1";
	}

	// Policy type
	@Override
	public String policyType() {
		return "O";
	}

	// 1 == branch, 2 == area, 3 == 07
	// authority code for approving this product and amount
	@Override
	public String approvedBy() {
		return "3";
	}

	// Valid period issue date and end date
	@Override
	public String issueDate() {
		return "25460601";
	}

	@Override
	public String endDate() {
		return "99999999";
	}

	// % of commission rate for which year m/f term rate(4 digits)
	@Override
	public String commissionRate(String year, String sex, String term) {
		// Year 0 maps to 0 and every year from 6 on takes the year-6 entry; a negative year would
		// index outside comms1, and a non-numeric year throws NumberFormatException.
		int iyear = Integer.parseInt(year);
		if (iyear >= 6) {
			iyear = 6;
		}
		return (M.setlen(M.itoc(comms1[iyear]), 5));
	}

	// year in which commission start . 01 is the first year
	@Override
	public String commissionPeriod() {
		return "01";
	}

	// ** Per insured and per sum insured values **//
	@Override
	public String premium(String sex, String age, String term, String rate) {
		String k0 = "00", k1 = "00";
		String aPremium, aKey, premium;
		boolean pass = false;

		// Ages must be padded like the stored keys, because both the key lookup and M.cmps compare
		// strings.
		aKey = code() + sex + term + age;
		// If there is no exact row, the age is clamped to the youngest and oldest ages stored for
		// this sex and term, then looked up again.
		if (!file.equal(aKey)) {
			aKey = code() + sex + term + k0;
			// Starting from age "00" lands on the first stored age; seeking back from "99" below
			// finds the last one.
			if (file.equalGreat(aKey)) { // have at least 1 record
				k0 = file.get("insuredAge"); // the youngest age for this plan

				aKey = code() + sex + term + "99";
				if (file.equalLess(aKey)) {
					k1 = file.get("insuredAge"); // the oldest age for this plan
					// set age to correct bound
					if (M.cmps(age, k0) < 0)
						age = k0;
					else if (M.cmps(age, k1) > 0)
						age = k1;

					aKey = code() + sex + term + age;
					pass = file.equal(aKey);
				}
			}
		} else
			pass = true;

		if (pass == true) {
			aPremium = file.get("premium");
			// The rate is scaled by 10000: for example, rate 5000 gives 0.5000, so a stored
			// premium of 1234 becomes "617.00".
			premium = M.multiply(M.divide(rate, "10000", 4), aPremium, 2);
			// Dropping the last three characters removes the point and the cents, so the amount is
			// truncated, not rounded ("617.00" becomes "617").
			premium = M.setlen(premium.substring(0, premium.length() - 3), 9);
			return premium;
		} else {
			// lastError() reads this message; callers must check for the null return.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ER:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	@Override
	public String sum(String age, String sex, String term) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

	/*
		* Check insure AGE
		*/
	@Override
	public boolean minMaxAge(String age, String sex) {
		// The limits are "00" and "65" as strings, so age must be two digits wide; "7" would sort
		// above "65".
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ER : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String age, String sex, String term) {
		// term is not used, so this check is the same as the two-argument form.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ER : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String sex) {
		// This is a string comparison against nine-digit bounds, so sum must be zero-padded to
		// nine digits.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ER: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minSum()) + "-" + M.edits(maxSum(sex))
					+ ")");
			return false;
		}
		return true;
	}

	// Is this plan RGP is valid by date
	@Override
	public boolean validPlan(String date) {
		// This is a lexical comparison, so date must use the same eight-digit form as issueDate();
		// an end date of all nines sets no upper limit.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ER : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
							+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	// ** per Rider values **//
	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String sex, String age, String term, String rate) {
		// This plan supplies no rider rows; each call returns a new empty Vector.
		Vector ve = new Vector();
		return ve;
	}

	@Override
	public Vector rider12To3(String sex, String age, String term, String rate) {
		Vector ve = new Vector();
		return ve;
	}

	// ** Is This plan valid for male and female ?
	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// Only the first character is checked, and an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
			return true;
		else
			return false;
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}

}
