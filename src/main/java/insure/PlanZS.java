/*
 * Describes the ZS plan through TLPlan: the plan's terms come back as constant strings, and the
 * premium is priced from a per-unit rate read out of the shared rate file. premium builds a key
 * from the padded plan code, sex, term and age. If that key is absent, it clamps the age into the
 * range of ages stored for that sex and term and tries again. minMaxAge, minMaxSum, validPlan and
 * a failed premium lookup all write the shared err field that lastError returns. close releases
 * the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZS implements TLPlan {
	private String err;
	/**
	 * The record handle comes from RpmRate.getFile when the plan is built; premium positions and
	 * reads it, and close closes it.
	 */
	private Mrecord file=RpmRate.getFile();
	PlanZS() {
		err = RpmRate.err;
	}
	/**
	 * The two trailing spaces make the code four characters, matching the prefix premium puts in
	 * front of every rate key.
	 */
	public String code() { return "ZS  "; }
	public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 14"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "10"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	/**
	 * payYear and endowmentYear return "10" for any age, while pPayYear returns "01".
	 */
	public String payYear(String age) { return "10"; }
	public String endowmentYear(String age) { return "10"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "00"; }
	public String minAge(String age) { return "00"; }
	public String maxAge(String age) { return "75"; }
	public String maxAge(String age, String term) { return "75"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String term) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1"; }
	public String cashAt(String term, String cpt) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25520801"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String cpt, String term, String sex) {
		 return M.cmps(cpt, "01")>0 ? "00000" : "00100";
	}
	public String commissionPeriod() { return "01"; }
	public String premium(String sex, String age, String term, String faceAmount) {
		// These locals shadow the minAge and maxAge methods and hold the youngest and oldest ages
		// found in the table for this sex and term.
		String maxAge="00",minAge="00";
		boolean e=false;
		// A hit on the exact key sex+term+age uses that record directly and skips the clamping
		// below.
		if (!file.equal("ZS  "+sex+term+age)) {
			// no exact rate: clamp the age to the ages present in the rate table
			if (file.equalGreat("ZS  "+sex+term+"00")) {
				// Positioning at or after age "00" yields the lowest stored age for the key
				// prefix.
				minAge=file.get("insuredAge");
				if (file.equalLess("ZS  "+sex+term+"99")) {
					// Positioning at or before age "99" yields the highest stored age, so
					// minAge..maxAge spans what the table holds.
					maxAge=file.get("insuredAge");
					// With stored ages 20 to 60, age "15" becomes "20" and "70" becomes "60". An
					// age inside the range but missing from the table stays as given, so the retry
					// below fails and e stays false.
					if (M.cmps(age, minAge)<0) age=minAge;
					else if (M.cmps(age, maxAge)>0) age=maxAge;
					e=file.equal("ZS  "+sex+term+age);
				}
			}
		}
		else e=true;
		if (e) {
			// The rate comes from the record the successful lookup left positioned.
			String rate=file.get("premium");
			// The sum is passed to M.divide with divisor 10000 and the result to M.multiply with
			// the rate, so the rate is per 10000 of face amount. For example, if 200000 gives
			// 20.0000 and a rate of 350.00 gives 7000.00, then cutting the last three characters
			// leaves "7000" for M.setlen.
			String r=M.multiply(M.divide(faceAmount,"10000",4),rate,2);
			return M.setlen(r.substring(0,r.length()-3),9); 
		}
		// No rate was found even after clamping; callers must test for null before using the
		// premium.
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String sex, String length, String sumAsurProp) {
		return null;
	}
	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured,10);
	}
	public boolean minMaxAge(String age,String sex) { 
		// maxAge ignores its argument, so ages from "00" to "75" pass for any sex passed in.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex))+")");
		return false;
	} 
	public boolean minMaxAge(String age, String term, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(term))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sumAssured, String term) {
		// An out-of-range sum records the allowed bounds, formatted by M.edits, in err.
		if (M.cmps(sumAssured, minSum()) >= 0 && M.cmps(sumAssured, maxSum(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(term))+")");
		return false;
	}
	public boolean validPlan(String date) { 
		// endDate is all nines, so any eight-digit date at or after issueDate passes and the plan
		// has no closing date.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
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
		// Accepts only modes starting with '9'; an empty string throws.
		return mode.charAt(0)=='9';
	}
	/**
	 * After this, premium can no longer rely on the record handle.
	 */
	public void close() { file.close(); }
	public String lastError() {
		return err;
	}
}
