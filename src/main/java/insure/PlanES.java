package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanES implements TLPlan {
	/**
	 * Indexed by policy year: slot 0 is unused, and slot 6 covers all later years.
	 */
	private static final int[] comms1 = { 0, 4000, 2000, 1000, 400, 400, 400 }; // ร้อยละ
	/**
	 * riderType() returns this shared array itself, so changes made by a caller persist for every
	 * later call.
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

	PlanES() {
		// close() closes this record handle, and premium() reads its rate rows.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	//** Plan fixed values **//

	// Product code
	@Override
	public String code() {
		// The trailing spaces keep the code four characters wide, because it prefixes every rate
		// key in premium().
		return "ES  ";
	}

	// Product name
	@Override
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec30/30 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}

	// Year for premium payment
	@Override
	public String pPayYear() {
		return "30";
	}

	// Year for endowment payment
	@Override
	public String pEndowmentYear() {
		return "30";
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
		return "30";
	}

	// Year for endowment payment
	@Override
	public String endowmentYear(String sex) {
		return "30";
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
		return "60";
	}

	@Override
	public String maxAge(String sex, String age) {
		return "60";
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
		// Year 0 gives 0 and years from 6 on give the year-6 rate; negative or non-numeric years
		// throw.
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

		// age is compared as a string against the stored keys, so it needs the same zero padding.
		aKey = code() + sex + term + age;
		// If there is no exact row, the age is clamped to the lowest and highest stored ages for
		// this sex and term, then looked up again.
		if (!file.equal(aKey)) {
			aKey = code() + sex + term + k0;
			// A seek from "00" finds the youngest stored age; a seek back from "99" finds the
			// oldest.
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
			// For example, rate 10000 gives a factor of 1.0000, so a stored premium of 850 becomes
			// "850.00".
			premium = M.multiply(M.divide(rate, "10000", 4), aPremium, 2);
			// Cutting the final three characters truncates the cents ("850.00" becomes "850")
			// before the value is fitted to nine characters.
			premium = M.setlen(premium.substring(0, premium.length() - 3), 9);
			return premium;
		} else {
			// The null return must be checked, and the reason is then available from lastError().
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ES:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		// Bounds are "00" and "60"; age must be two digits wide or the string comparison misorders
		// it.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ES : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String age, String sex, String term) {
		// term is ignored here, so the result always matches the two-argument check.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ES : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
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
		// sum must be a nine-digit zero-padded string to compare correctly with minSum() and
		// maxSum().
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ES: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 " + "(" + M.edits(minSum()) + "-" + M.edits(maxSum(sex))
					+ ")");
			return false;
		}
		return true;
	}

	// Is this plan RGP is valid by date
	@Override
	public boolean validPlan(String date) {
		// Dates compare as strings, so they must be eight digits in the same order as issueDate().
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ES : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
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
		// No rider rows are offered for this plan; a new empty Vector is returned every time.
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
		// Only the first character matters; an empty mode throws rather than returning false.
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
