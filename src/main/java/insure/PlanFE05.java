/*
 * Describes the FE05 plan for the TLPlan contract, with five pay years and twenty-five endowment
 * years. Most members return fixed strings, while premium, commissionRate and the range and date
 * checks work from their arguments. The constructor takes an Mrecord from RpmRate.getFile(), and
 * premium keys into it by code, gender, term and age. Every failing check or lookup leaves a
 * message in err for lastError, and success never clears it. close releases the record and so
 * should follow any premium calls.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE05 implements TLPlan {

	/**
	 * Commission by rank index, with ranks beyond the last slot all paid the last value, 300.
	 */
	private static final int comms[] = {0,2000,800,500,300,300,300};
	
	private String err;
	private Mrecord file;

	/**
	 * err starts as RpmRate.err, so lastError may report that text before this plan has failed
	 * anything.
	 */
	PlanFE05() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() { return "FE05"; }
	public String name() { return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 25/05");}
	public String pPayYear() { return "05"; }
	public String pEndowmentYear() { return "25"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String s) { return "05"; }
	public String endowmentYear(String s) { return "25"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "1"; }
	public String matureAmount() { return "150"; }
	public String minAge() { return "0"; }
	public String minAge(String s) { return "0"; }
	public String maxAge(String s) { return "70"; }
	public String maxAge(String s, String t) { return "70"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String s) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String a, String t) { return "1"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25531201"; }
	public String endDate() { return "99999999"; }
	/**
	 * region and unit play no part. Example: rank "3" gives 500 and rank "12" clamps to 6 and
	 * gives 300, each passed to M.setlen with 5. A non-numeric rank throws NumberFormatException,
	 * and a negative one throws ArrayIndexOutOfBoundsException.
	 */
	public String commissionRate(String rank, String region, String unit) {
		int r = Integer.parseInt(rank);
		if(r >= comms.length) r=comms.length-1;
		return M.setlen(M.itoc(comms[r]), 5);
	}
	public String commissionPeriod() { return "01"; }

	/**
	 * Key example: gender "2", term "05" and age "40" give "FE0520540". If that row is absent, the
	 * rows reached by equalGreat at age "00" and equalLess at age "99" give the lowest and highest
	 * stored ages. The age is pulled to whichever end it passes and the lookup is retried, while a
	 * gap inside the range still fails.
	 */
	public String premium(String gender, String age, String term, String plan) {
		String year2 = "00", age2 = "00";
		boolean find = false;
		String key = "FE05"+gender+term+age;
		if(file.equal(key)) { find = true; }
		else if(file.equalGreat(key = "FE05"+gender+term+"00")) {
			age2 = file.get("insuredAge");					//Get Lowest Age
			if(file.equalLess(key = "FE05"+gender+term+"99")) {	
				String age9 = file.get("insuredAge");		//Get Highest Age
				if(M.cmps(age, age2) < 0) age = age2;
				else if(M.cmps(age, age9) > 0) age = age9;
				find = file.equal("FE05"+gender+term+age);
			}
		}
		// The result is the table premium times plan/10000, where the division is kept to four
		// places and the product to two. The last three characters of the product are trimmed
		// before M.setlen with 9.
		if(find) {
			 String premium = file.get("premium");
			 String rate = M.multiply(M.divide(plan, "10000", 4), premium, 2);
			 return M.setlen(rate.substring(0, rate.length()-3), 9);
		}
		// Both lookups missed, so the caller gets null and err describes the failure.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String gender, String term, String premium) { return null; }

	public String AmtOfCoverage(String s) { return M.setlen(s, 3); }

	/**
	 * The age must fall within minAge() "0" and maxAge(gender) "70" by M.cmps. The bounds are
	 * echoed in the message through M.edits.
	 */
	public boolean minMaxAge(String age, String gender) {
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
			return false;
		}
		return true;
	}

	/**
	 * term is accepted but unused, so this behaves exactly like the two-argument check.
	 */
	public boolean minMaxAge(String age, String gender, String term){	
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
			return false;
		}	
		return true;
	}

	public boolean minMaxPm(String premium) { return true; }

	/**
	 * The bounds are 000050000 and 999999999, which are zero-padded to nine digits. gender does
	 * not change maxSum here.
	 */
	public boolean minMaxSum(String sum, String gender) {
		if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(gender))+")");
			return false;
		}
		return true;
	}

	/**
	 * The lexicographic compareTo only orders dates correctly when date has the same eight-digit
	 * layout as issueDate(). A date such as "25531115" fails and puts both formatted bounds into
	 * err.
	 */
	public boolean validPlan(String date) {
		if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	/**
	 * Every caller receives the same static array rather than a copy.
	 */
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String s0, String s1, String s2, String s3) { return new Vector(); }
	public Vector rider12To3(String s0, String s1, String s2, String s3) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Accepts a mode when its first character is 0, 1, 2 or 4. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String modePay) { return modePay.charAt(0)=='0' || modePay.charAt(0)=='1' || modePay.charAt(0)=='2' || modePay.charAt(0)=='4'; }
	/**
	 * Closes the Mrecord taken from RpmRate.getFile(), which premium needs.
	 */
	public void close() { file.close(); }       
	public String lastError() { return err; }

	//order and dyno rider
	private static final String [] typeOfRider = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "), M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"),
		M.stou("\u00be35"), M.stou("\u00be45"),
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
		M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
		M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
		M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
		"V01", "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"),
		M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"), M.stou("\u00a4\u00ba2"),
		"G02", "G04", "G06", "G08", "G10",
		"H10", "H15", "H20", "H25", "H30",
		"H40", "H50", "H60", "H80", "H1K"
	};

}
