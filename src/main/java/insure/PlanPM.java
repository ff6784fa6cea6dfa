/*
 * Defines plan code "PM  " for TLPlan: a 20-year pay and endowment term, ages 20 to 60, a minimum
 * sum of 50,000 in nine-digit form, plus the rider codes and a commission table. premium reads a
 * record keyed by plan code, sex, rate code and age from the RpmRate file, moves the age to the
 * table's range when no exact record exists, and scales the rate by the sum assured. Failed checks
 * and lookups store a message in err for lastError, and a later success does not clear it. close
 * must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPM implements TLPlan {
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),
		M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
		M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),
		M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
		M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),
		M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),
		M.stou("\u00be35"),M.stou("\u00be45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
		M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),
		M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
		"V01","V02","V03",
		M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
			M.stou("\u00b711"), M.stou("\u00b744"),
		"D01","D02",
		"G02","G04","G06","G08","G10",
		"H10","H15","H20","H25","H30",
		"H40","H50","H60","H80","H1K"};
	/**
	 * Commission by rate code, higher than PL's in the first two years: rate code 1 gives 4000, 2
	 * gives 2000, and 6 or more uses 400.
	 */
	private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
	private Mrecord file;
	private String err;

	/**
	 * Package-private; the rate file and starting error text come from RpmRate, which must be
	 * ready first.
	 */
	PlanPM() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code() { return "PM  "; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
	public String pPayYear() { return "20";}
	public String pEndowmentYear() { return "20"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0";}
	public String payYear(String s) { return "20"; }
	public String endowmentYear(String s) { return "20"; }
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "20"; }
	public String minAge(String sex) { return "20"; }
	public String maxAge(String sex) { return "60"; }
	public String maxAge(String sex,String plan) { return "60"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String sex) { return "999999999"; }
	public String lifePay() { return "1000";	}
	public String accPay() { return "0100";	}
	public String dividend() { return "1";	}
	public String surrender() { return "1";	}
	/**
	 * Returns "2" for every sex and age, unlike PL, which switches to "1" above an age limit.
	 */
	public String cashAt(String sex,String age) {
		return "2";
	}
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400";	}
	public String matureInterest() { return "400";	}
	public String loanInterest() { return "0600";	}
	public String deVoid() { return "Y";	}
	public String rider() { return "1";	}
	public String policyType() { return "O";	}
	public String approvedBy() {	return "1";	}
	public String issueDate() { return "25460201"; }
	public String endDate() { return "99999999"; }
	/**
	 * Example: rateCode "01" gives 4000, and "12" is capped to 6 and gives 400. A non-numeric
	 * rateCode makes Integer.parseInt throw NumberFormatException.
	 */
	public String commissionRate(String rateCode,String payPeriod,String planLength) {
		int yr = Integer.parseInt(rateCode);
		if(yr >= 6) yr = 6;
		return M.setlen(M.itoc(comms1[yr]),5);
	}
	public String commissionPeriod() {	return "01";	}
	/**
	 * Sex, rateCode and age go straight into the key, so they must match the widths stored in the
	 * rate file; only the "PM  " prefix differs from PL's lookup.
	 */
	public String premium(String sex,String age,String rateCode,String sumAssured) {
		boolean fnd = false;
		String k1 = "PM  "+sex+rateCode+age;
		String age1="00",age2="00";
		if(file.equal(k1)) fnd = true;
		else {
			// clamp the age to the lowest and highest ages in the rate table
			k1 = "PM  "+sex+rateCode+"00";
			// The bounds come from the records nearest the "00" and "99" keys. An age outside them
			// is moved to the nearer bound, while an age inside them with no record of its own
			// still fails.
			if(file.equalGreat(k1)) {
			    age1 = file.get("insuredAge");
			    k1 = "PM  "+sex+rateCode+"99";
			    if(file.equalLess(k1)) {
			        age2 = file.get("insuredAge");
				    if(M.cmps(age,age1) < 0) age = age1;
				    else if(M.cmps(age, age2) > 0) age = age2;
					k1 = "PM  "+sex+rateCode+age;
					if(file.equal(k1)) fnd = true;
			    }
			}
		}
		if(fnd) {
			String rate = file.get("premium");
			// Example: sumAssured 250000 and rate 38.5 give 25.0000 × 38.5 = 962.50, which becomes
			// 962 after the last three characters are cut.
			String ss1 = M.multiply(M.divide(sumAssured,"10000",4),rate,2);
			String ssx = ss1.substring(0,ss1.length()-3);	// drop the decimal point and two decimals
			return M.setlen(ssx,9);
		} else {
			// Returns null here; the caller learns the reason only through lastError().
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PM:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String s1,String s2,String s3) { return null; }
	/**
	 * Example: prem 962 gives 9620 before M.setlen with length 10.
	 */
	public String AmtOfCoverage(String prem) { return M.setlen(M.multiply(prem,"10",0),10); }
	/**
	 * Bounds 20 and 60 both pass, for either sex.
	 */
	public boolean minMaxAge(String age,String sex) {
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	/**
	 * plan is ignored; the check matches the two-argument form.
	 */
	public boolean minMaxAge(String age,String sex,String plan) {
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) { return true; }
	/**
	 * sum must be nine zero-padded digits to compare correctly with the limits.
	 */
	public boolean minMaxSum(String sum,String sex) {
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PM : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+ "-" + M.edits(maxSum(sex))+")");
		return false;
	}
	/**
	 * Dates are compared as eight-character strings, so a shorter or differently formatted date
	 * does not order correctly.
	 */
	public boolean validPlan(String date) {
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	/**
	 * Returns a fresh empty Vector whatever the arguments, as rider12To3 also does.
	 */
	public Vector riderType(String date, String plan, String type, String sex){
		Vector r = new Vector();
		return r; 
	}
	public Vector rider12To3(String issueDate, String plan,
							  String cpmsType, String rider12) {
		Vector r = new Vector();
		return r;
	}
	public boolean MFMortality() { return true; }
	/**
	 * Accepts a mode whose first character is 0, 1, 2 or 4; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '0' ||
				mode.charAt(0) == '1' ||
				mode.charAt(0) == '2' ||
				mode.charAt(0) == '4');
	}
	/**
	 * Closes the file that premium reads, so it must come after the last premium call.
	 */
	public void close() { file.close(); }
	/**
	 * Holds the last failure message, or the RpmRate.err text when nothing has failed yet.
	 */
	public String lastError() { return err; }
}
