/*
 * Describes the plan coded "TE1 " (with a trailing space): its constant attributes, its age, sum
 * and date checks, and its premium looked up from a rate record. The constructor gets the record
 * and a starting error text from RpmRate, and close() closes that same record, so premium calls
 * must come first. Each failing check or lookup stores a message in err and returns false or null,
 * and lastError() reports it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTE1 implements TLPlan {
	/**
	 * Commission per policy year. commissionRate caps the year at 6, so index 6 covers every year
	 * from the sixth on.
	 */
	private static final int comms1[] = {0,3000,1200,1000,400,400,400};

	/**
	 * riderType() hands out this shared static array itself rather than a copy.
	 */
	private static final String typeOfRider[] = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be ")};

	/**
	 * The last failure message. It is never reset, so lastError() can return a message from an
	 * earlier call.
	 */
	private String err;
	/**
	 * The rate record read by premium and closed by close().
	 */
	private Mrecord file;

	PlanTE1() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "TE1 ";
	}

	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}

	/**
	 * Each of these returns a constant and ignores any arguments.
	 */
	public String pPayYear() { return "05"; }
	public String pEndowmentYear() { return "05"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String funcYear) { return "05"; }
	public String endowmentYear(String funcYear) { return "05"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "000"; }
	public String minAge() { return "20"; }
	public String minAge(String rider) { return "20"; }
	public String maxAge(String rider) { return "60"; }
	public String maxAge(String rider,String topUp) { return "60"; }
	public String minSum() { return "000200000"; }
	public String maxSum(String topUp) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "0"; }
	public String cashAt(String policyYear,String policyMonth) { return ""; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "1"; }
	/**
	 * Checked as text against eDate in validPlan, together with the all-nines endDate.
	 */
	public String issueDate() { return "25540801"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String policyYear,String paidUp,String coupon) {
		// For example, "1" gives 3000, "2" gives 1200, and "9" is capped to 6, which gives 400.
		// Year 0 gives 0. Non-numeric text throws NumberFormatException, and a negative year
		// throws ArrayIndexOutOfBoundsException.
		int year = Integer.parseInt(policyYear);
		if(year >= 6) year = 6;
		return M.setlen(M.itoc(comms1[year]), 5);
	}
	public String commissionPeriod() { return "01"; }

	public String premium(String sum,String age,String sex,String occp) {
		String insureLowerAge = "00";
		String insureHigherAge = "00";
		boolean fd;
		// The key is the code "TE1 " with its trailing space, then sum, sex and age joined as
		// passed. An exact match uses that row's premium.
		if(file.equal("TE1 "+sum+sex+age)) fd = true;
		else {
			fd = false;
			// no exact age row: clamp the age to the youngest/oldest rate in the table
			if(file.equalGreat("TE1 "+sum+sex+"00")) {
				// insuredAge is read from the first row found from age "00" up, and then from the
				// last row found from "99" down. Together they give the ages an out-of-range age
				// is moved to.
				insureLowerAge = file.get("insuredAge");
				if(file.equalLess("TE1 "+sum+sex+"99")) {
					insureHigherAge = file.get("insuredAge");
					// An age between the two ends is left unchanged even if no row matches it, so
					// that lookup fails.
					if(M.cmps(age,insureLowerAge)<0) age=insureLowerAge;
					else if(M.cmps(age,insureHigherAge)>0) age=insureHigherAge;
					fd = file.equal("TE1 "+sum+sex+age);
				}
			}
		}
		if(fd) {
			String rate = file.get("premium");
			// The rate is combined with occp divided by "10000". Cutting the last three characters
			// turns a product such as "5000.00" into "5000" before M.setlen.
			String pm = M.multiply(M.divide(occp,"10000",4),rate,2);
			return M.setlen (pm.substring(0,pm.length()-3), 9);
		} else {
			// Null return: callers should check for it and read lastError().
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sum,String age,String sex) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

	public boolean minMaxAge(String age,String rider) {
		// The bounds are inclusive and fixed, so the rider argument does not change the result.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(rider))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge())+"-"+M.edits(maxAge(rider))+")");
			return false;
		}
	}
	/**
	 * The same test as the two-argument form; sex is not read.
	 */
	public boolean minMaxAge(String age,String rider,String sex) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(rider))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge())+"-"+M.edits(maxAge(rider))+")");
			return false;
		}
	}
	/**
	 * Always true, because the premium argument is ignored.
	 */
	public boolean minMaxPm(String premium) { return true; }
	public boolean minMaxSum(String sum,String topUp) {
		// The bounds are inclusive, and maxSum ignores topUp.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(topUp))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum())+"-"+M.edits(maxSum(topUp))+")");
			return false;
		}
	}

	public boolean validPlan(String eDate) {
		// Uses String.compareTo, so eDate must be an eight-digit string in the same form as
		// issueDate().
		if(eDate.compareTo(issueDate())>=0 && eDate.compareTo(endDate())<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() { return typeOfRider; }

	/**
	 * Returns a new empty Vector on each call, as rider12To3 does.
	 */
	public Vector riderType(String sum, String sex, String planCode, String age)
	{
		return new Vector();
	}

	public Vector rider12To3(String planCode,String sum,String mainSex,String age) {return new Vector();}

	public boolean MFMortality() { return true; }
	/**
	 * Accepts only a mode that starts with '1'.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }
	public void close() { file.close(); }
	public String lastError(){ return err; }
}
