/*
 * Supplies the fixed parameters and rules for plan code "PL  " through the TLPlan methods, and
 * prices the plan from a rate record file taken from RpmRate at construction. Most methods return
 * constant strings. premium looks up a record keyed by plan code, sex, rate code and age, moves
 * the age to the table's range when no exact record exists, and scales the record's rate by the
 * sum assured. The checks minMaxAge, minMaxSum and validPlan, and premium, store a message in err
 * on failure, which lastError returns; a later success leaves that message in place. close
 * releases the file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL implements TLPlan {
	/**
	 * Rider codes returned unchanged by riderType(); the array is static, so every instance shares
	 * this one array.
	 */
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
	 * Commission rates indexed by rate code: index 0 gives 0, and any rate code of 6 or more uses
	 * the last entry.
	 */
	private static final int[] comms1 = {0,3500,1500,1000,400,400,400};
	private Mrecord file;
	private String err;

	/**
	 * Package-private; takes the rate file and the starting error text from RpmRate, so RpmRate
	 * must be ready before a plan is built.
	 */
	PlanPL() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code() { return "PL  "; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
	public String pPayYear() { return "15";}
	public String pEndowmentYear() { return "15"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0";}
	public String payYear(String s) { return "15"; }
	public String endowmentYear(String s) { return "15"; }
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
	 * Returns "2" for men aged up to 34 and women up to 33, and "1" above those ages; a first sex
	 * character other than 'M' or 'F' leaves ct null. Example: sex "F" with age "34" gives "1",
	 * while sex "M" with age "34" gives "2".
	 */
	public String cashAt(String sex,String age) {
		String ct = null;
		int ag = M.ctoi(age);
		switch(sex.charAt(0)) {
		case 'M':
			ct = ag <= 34 ? "2" : "1";
			break;
		case 'F':
			ct = ag <= 33 ? "2" : "1";
			break;
		}
		return ct;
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
	 * Only rateCode is used. It must parse as an int or Integer.parseInt throws
	 * NumberFormatException, and a negative value indexes outside comms1. Example: rateCode "03"
	 * gives 1000, and rateCode "08" is capped to 6 and gives 400, before M.setlen with length 5.
	 */
	public String commissionRate(String rateCode,String payPeriod,String planLength) {
		int yr = Integer.parseInt(rateCode);
		if(yr >= 6) yr = 6;
		return M.setlen(M.itoc(comms1[yr]),5);
	}
	public String commissionPeriod() {	return "01";	}
	/**
	 * The key is plan code, sex, rateCode and age joined together, so each part must have the
	 * width the rate file uses; age is two characters, like the "00" and "99" bounds below.
	 */
	public String premium(String sex,String age,String rateCode,String sumAssured) {
		boolean fnd = false;
		String k1 = "PL  "+sex+rateCode+age;
		String age1="00",age2="00";
		if(file.equal(k1)) fnd = true;
		else {
			// clamp the age to the lowest and highest ages in the rate table
			k1 = "PL  "+sex+rateCode+"00";
			// age1 comes from the record found from the "00" key upward and age2 from the one
			// found from the "99" key downward. An age outside them is moved to the nearer bound.
			// An age between them that has no record of its own is left unchanged, so the retried
			// key fails and fnd stays false.
			if(file.equalGreat(k1)) {
			    age1 = file.get("insuredAge");
			    k1 = "PL  "+sex+rateCode+"99";
			    if(file.equalLess(k1)) {
			        age2 = file.get("insuredAge");
			        if(M.cmps(age,age1) < 0) age = age1;
                    else if(M.cmps(age, age2) > 0) age = age2;
                    k1 = "PL  "+sex+rateCode+age;
                    if(file.equal(k1)) fnd = true;
			     }
			}
		}
		if(fnd) {
			String rate = file.get("premium");
			// The rate is per 10,000 of sum assured. Example: sumAssured 100000 and rate 45 give
			// 10.0000 × 45 = 450.00, which is cut to 450 before M.setlen with length 9; a fraction
			// such as .99 is dropped, not rounded.
			String ss1 = M.multiply(M.divide(sumAssured,"10000",4),rate,2);
			String ssx = ss1.substring(0,ss1.length()-3);	// drop the decimal point and two decimals
			return M.setlen(ssx,9);
		} else {
			// Failure returns null, so callers must check the result and read lastError() for the
			// reason.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String s1,String s2,String s3) { return null; }
	/**
	 * Multiplies prem by 10 with no decimals. Example: prem 450 gives 4500, which is passed to
	 * M.setlen with length 10.
	 */
	public String AmtOfCoverage(String prem) { return M.setlen(M.multiply(prem,"10",0),10); }
	/**
	 * Age limits come from minAge() and maxAge(sex), here 20 and 60 for both sexes, and both
	 * bounds pass. On failure err holds a message that quotes the two limits.
	 */
	public boolean minMaxAge(String age,String sex) {
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	/**
	 * Same check as the two-argument form; plan is not used.
	 */
	public boolean minMaxAge(String age,String sex,String plan) {
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) { return true; }
	/**
	 * The sum is compared with the nine-character limits from minSum() and maxSum(), so it is
	 * expected in the same zero-padded nine-digit form.
	 */
	public boolean minMaxSum(String sum,String sex) {
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+ "-" + M.edits(maxSum(sex))+")");
		return false;
	}
	/**
	 * Compares the date as a string with String.compareTo, so it must have the same
	 * eight-character form as issueDate() for the order to hold. endDate() of all nines leaves no
	 * practical upper bound.
	 */
	public boolean validPlan(String date) {
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	/**
	 * Ignores its arguments and returns a new empty Vector on every call; rider12To3 below does
	 * the same.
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
	 * Only the first character of mode is checked: 0, 1, 2 and 4 pass and anything else, such as
	 * 3, fails. An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '0' ||
				mode.charAt(0) == '1' ||
				mode.charAt(0) == '2' ||
				mode.charAt(0) == '4');
	}
	/**
	 * Closes the file obtained in the constructor; premium reads that file, so call close only
	 * after the last premium.
	 */
	public void close() { file.close(); }
	/**
	 * Returns the most recent message set by a failed check or premium lookup, or the text copied
	 * from RpmRate.err if nothing has failed yet.
	 */
	public String lastError() { return err; }
}
