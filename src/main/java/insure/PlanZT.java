/*
 * Describes the ZT plan through TLPlan. Fixed strings give its six-year terms, its age and sum
 * limits and an open-ended sale window. premium looks up a per-unit rate in the shared rate file
 * using plan code, sex, term and age as the key. When the exact age is missing, it clamps the age
 * to the youngest or oldest stored age for that sex and term before retrying. The checks and
 * premium report failures only through the err field read by lastError, and close releases the
 * rate file after pricing is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZT implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	private String err;
	/**
	 * premium reads this record and close closes it, so close should come after the last premium
	 * call.
	 */
	private Mrecord file=RpmRate.getFile();
	PlanZT() {
		err = RpmRate.err;
	}
	/**
	 * Padded to four characters so it lines up with the "ZT  " prefix of the rate keys built in
	 * premium.
	 */
	public String code() { return "ZT  "; }
	public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 12"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "06"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	/**
	 * Premiums are paid for six years and cover six years whatever age is passed.
	 */
	public String payYear(String age) { return "06"; }
	public String endowmentYear(String age) { return "06"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "00"; }
	/**
	 * The min and max age overloads ignore their parameters, giving a fixed range of "00" to "75".
	 */
	public String minAge(String policyYear) { return "00"; }
	public String maxAge(String policyYear) { return "75"; }
	public String maxAge(String policyYear, String date) { return "75"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String term) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	/**
	 * Unlike ZS, this plan returns "0" for dividend while keeping "1" for surrender.
	 */
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String term, String cpt) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0600"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25530801"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String cpt, String term, String sex) {
		 return M.cmps(cpt, "01")>0 ? "00000" : "00100";
	}
	public String commissionPeriod() { return "01"; }
	
	/**
	 * The key is the plan prefix followed by sex, term and age. Each part must already have the
	 * width stored in the file, or the exact lookup misses and the clamping path runs.
	 */
	public String premium(String sex, String age, String term, String sumAssured) {
		String maxAge="00",minAge="00";
		boolean e=false;
		if (!file.equal("ZT  "+sex+term+age)) {
			// no exact rate: clamp the age to the ages present in the rate table
			if (file.equalGreat("ZT  "+sex+term+"00")) {
				// The first record at or after age "00" gives the youngest age stored for this sex
				// and term.
				minAge=file.get("insuredAge");
				if (file.equalLess("ZT  "+sex+term+"99")) {
					// The last record at or before age "99" gives the oldest such age.
					maxAge=file.get("insuredAge");
					// Below the youngest age the youngest rate is used, and above the oldest age
					// the oldest rate is used. An age that falls in a gap stays unchanged and
					// fails the retry.
					if (M.cmps(age, minAge)<0) age=minAge;
					else if (M.cmps(age, maxAge)>0) age=maxAge;
					e=file.equal("ZT  "+sex+term+age);
				}
			}
		}
		else e=true;
		if (e) {
			// Read only after a lookup succeeded, so the record holds the matching rate.
			String rate=file.get("premium");
			// The rate applies per 10000 of sumAssured. Cutting three characters from the product
			// removes a point and two decimals when M.multiply returns two, for example 7000.00
			// becoming 7000.
			String r=M.multiply(M.divide(sumAssured,"10000",4),rate,2);
			return M.setlen(r.substring(0,r.length()-3),9); 
		}
		// Returning null here tells the caller no premium exists for these inputs; lastError gives
		// the reason.
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String sex, String length, String sumAsurProp) {
		return null;
	}
	
	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured,10);
	}
	
	public boolean minMaxAge(String age,String sex) { 
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex))+")");
		return false;
	} 
	
	public boolean minMaxAge(String age, String term, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(term))+")");
		return false;
	}
	
	public boolean minMaxPm(String premium) {
		return true;
	}
	
	public boolean minMaxSum(String sumAssured, String term) {
		// Sums from minSum up to maxSum pass for every term, because maxSum ignores term.
		if (M.cmps(sumAssured, minSum()) >= 0 && M.cmps(sumAssured, maxSum(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(term))+")");
		return false;
	}
	
	public boolean validPlan(String date) { 
		// Inclusive range check on eight-digit strings; the all-nines endDate leaves the plan open
		// with no closing date.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	public String[] riderType() {
		return null;
	}
	
	public Vector riderType(String code, String sex, String age, String term) {
		Vector v = new Vector();
		return v;
	}
	
	public Vector rider12To3(String sex, String sumAssured, String ratePm, String premium) {
		Vector v = new Vector();
		return v; 
	}
	
	public boolean MFMortality() {
		return true;
	}
	
	public boolean modeOK(String mode) {
		// Only a mode beginning with '9' is valid; an empty mode throws.
		return mode.charAt(0)=='9';
	}
	
	public void close() { file.close(); }
	
	public String lastError() {
		// Holds the last failure message, or RpmRate.err if no check or lookup has failed.
		return err;
	}
}
