/*
 * Describes the AM60 plan for the TLPlan interface. Most methods return fixed plan settings as
 * strings, while commissionRate, premium and the minMax and validPlan checks compute results.
 * Premiums come from a rate record shared through RpmRate, keyed by plan code, sex, mode and age,
 * with out-of-table ages clamped to the first or last row. Failed checks and lookups store a
 * message in err, which lastError returns; passing calls leave any earlier message in place, so
 * lastError is only meaningful after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM60 implements TLPlan {
	// commission rates by policy year, chosen by the remaining payment years
	private static final int comms1[] = {0,1000,500,300,300,300,300};
	/**
	 * Each array is indexed by policy year: index 0 gives 0, indexes 1 to 5 cover the first five
	 * years, and index 6 serves year 6 and every later year.
	 */
	private static final int comms2[] = {0,1500,600,400,300,300,300};
	private static final int comms3[] = {0,2500,1000,800,300,300,300};

	/**
	 * Rider codes offered with this plan, built once at class load; riderType() returns this same
	 * array, so writing into it changes it for every instance.
	 */
	private static final String []typeOfRider={M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
		M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
		M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
		M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
		"V01","V02","V03",
		M.stou("\u00c3\u00be "),
		M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",
		"G02","G04","G06","G08","G10",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};

	/**
	 * Set by each failing check or premium lookup and never cleared by a passing one.
	 */
	private String err;
	/**
	 * Shared rate record: premium moves its position with equal, equalGreat and equalLess, so the
	 * current row after a call is the one that call's last lookup reached.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanAM60() {
		 err = RpmRate.err;				// start with the error left by RpmRate
	}

	public String code() { return "AM60";}
	public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 (1)");}
	public String pPayYear() { return "60";}
	public String pEndowmentYear() { return "90";}
	public String payType()       { return "1";}
	public String endowmentType() { return "1";}
	/**
	 * Payment years left from entry age to 60, e.g. age 52 gives 08; commissionRate picks its
	 * table from this value.
	 */
	public String payYear(String age)       { return M.setlen(M.subnum(pPayYear(),age),2);}
	public String endowmentYear(String age) { return M.setlen(M.subnum(pEndowmentYear(),age),2);}

	public String accident() { return "0";}
	public String disable() { return "1";}
	public String discount() { return "0";}
	public String matureAmount()  { return "000";}
	public String minAge()        { return "20";}
	public String minAge(String sex)  { return "20";}
	public String maxAge(String sex)  { return "55";}
	public String maxAge(String sex,String mode)  { return "55";}

	public String minSum()        { return "000050000";}
	public String maxSum(String sex)        { return "999999999";}
	public String lifePay() { return "0100";}
	public String accPay() { return "0000";}
	public String dividend() { return "1";}
	public String surrender() { return "1";}
	/**
	 * Ages 46 and over give "1", younger ages "2".
	 */
	public String cashAt(String sex,String age)  { return  (M.ctoi(age)>=46)? "1":"2"; }
	public String apl() { return  "1";}
	public String minPremium() { return null;}
	public String maxPremium() { return null;}
	public String interestRate() {return  "300";}
	public String matureInterest() {return  "300";}
	public String loanInterest() {return  "0500";}
	public String deVoid() {return  "Y";}
	public String rider() {return  "1";}

	public String policyType() {return  "O";}
	public String approvedBy() {return  "3";}
	public String issueDate() {return  PlanType.START_PENSION54;}
	public String endDate() {return  "99999999";}
	
/**
 * @param year
 * @param age
 * @param mode
 * @return commission rate, 5 characters
 */
	public String commissionRate(String year,String age,String mode) {
		// The table is chosen by years left to pay, not by the year argument: age 52 leaves 08
		// years, so comms1 applies and year 3 yields comms1[3] = 300.
		String polYear = payYear(age);
		int myear = Integer.parseInt(year);
		// Years past 6 share the index 6 rate; a non-numeric year makes Integer.parseInt throw
		// NumberFormatException.
		if (myear >= 6 ) myear = 6;                                  // year over 6 fix at 6
		if (M.cmps(polYear,"9") <=0) return M.setlen(M.itoc(comms1[myear]),5);              // 0-9 years
		if (M.cmps(polYear,"14") <=0) return M.setlen(M.itoc(comms2[myear]),5);             // 10-14 years
		return M.setlen(M.itoc(comms3[myear]),5);                    // 15 years and over
	}
	public String commissionPeriod() {return "01";}

/**
 * @param sex
 * @param age
 * @param mode
 * @param rate sum insured; the table premium is scaled by rate/10000
 * @return premium, or null when no rate is found
 */
	public String premium(String sex,String age,String mode,String rate) {
		boolean ok=false;
		String year="00",month="00";

		if (!file.equal("AM60" + sex + mode + age)) {
			// no exact row: clamp the age into the range held in the rate file
			if (file.equalGreat("AM60" + sex + mode + "00")) {
				// equalGreat from sex+mode+"00" lands on the youngest stored age for this sex and
				// mode, which becomes the lower bound.
				String ageMin=file.get("insuredAge");
				// equalLess from "99" lands on the oldest row; with rows for ages 20 to 55, age 18
				// becomes 20 and age 60 becomes 55 before the retry.
				if (file.equalLess("AM60" + sex + mode + "99")) {
					String ageMax=file.get("insuredAge");
					if (M.cmps(age,ageMin) <0) age=ageMin;
					else if (M.cmps(age,ageMax) >0) age=ageMax;
					// ok stays false if no row exists for this sex and mode, or if the in-range
					// age has no row.
					ok = file.equal("AM60" + sex + mode + age);
				}
			}
		}
		else ok=true;
		if (ok)  {
			String found2=file.get("premium");
			// Scales the per-10000 table premium by the sum insured: a sum of 100000 gives
			// 10.0000, and a table premium of 1234.50 then gives 12345.00.
			String calPM = M.multiply(M.divide(rate,"10000",4),found2,2);
			// Dropping the last three characters removes the point and two decimals, so 12345.00
			// becomes 12345; the amount is truncated, not rounded.
			return M.setlen(calPM.substring(0,calPM.length() - 3),9);

		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM60:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String sex,String age, String mode) {return null;}
	public String AmtOfCoverage(String sumRPM) {return  M.setlen(sumRPM,10);}
	public boolean minMaxAge(String age,String sex){
		if (M.cmps(age,minAge()) <0 || M.cmps(age,maxAge(sex)) >0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM60 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age,String sex,String mode){return minMaxAge(age,sex);}

	public boolean minMaxPm(String premium){return  true;}
	/**
	 * check if the sum insured is in range for this Plan.
	 * @param sumRPM
	 * @param sex
	 * @return true- in range false- out of range lastError will be set.
	 */
	public boolean minMaxSum(String sumRPM,String sex){
		if (M.cmps(sumRPM,minSum()) <0 || M.cmps(sumRPM,maxSum(sex)) >0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM60 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
		return true;
	}
	/**
	 * check if issue date is valid in plan
	 * @return true if valid else false
	 */
	public boolean validPlan(String issueDate){
		// String.compareTo orders the dates as fixed-width digit strings: dates before
		// START_PENSION54 fail, and 99999999 sets no practical upper limit.
		if (issueDate.compareTo(issueDate()) <0 || issueDate.compareTo(endDate()) >0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM60 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType() {return typeOfRider;}
	public Vector riderType(String sex,String age,String mode,String premium) {
		// Returns a new empty Vector on every call, whatever the sex, age, mode or premium.
		Vector rider = new Vector();
		return rider;
	}
	public Vector rider12To3(String sex,String age,String mode,String premium) {

		Vector rider = new Vector();
		return rider;
	}
	public boolean MFMortality(){return true;}
	/**
	 * Only the first character is tested, so modes starting with 0, 1, 2 or 4 pass and 3 fails; an
	 * empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {return(mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');}
	public String lastError() {return err;}
}
