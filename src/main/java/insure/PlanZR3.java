/*
 * Describes the ZR3 plan through the TLPlan interface. Most members return fixed strings for the
 * terms, the age and sum limits, interest and the sale window. The check methods minMaxAge,
 * minMaxSum and validPlan compare caller values against those constants. They share the err field:
 * it starts as RpmRate.err and is replaced only when a check fails, so lastError explains the most
 * recent failure and is not cleared by later successful checks. premium needs no table here
 * because it returns the caller's rate as the premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZR3 implements TLPlan {
	private String err;
	private Mrecord file=RpmRate.getFile();
	PlanZR3() {
		// Until a check fails, lastError reports whatever RpmRate.err held when the plan was
		// built.
		err = RpmRate.err;
	}
	/**
	 * The trailing space keeps the code four characters wide, the same width as the "ZS  " and "ZT
	 * " prefixes the other plans use in their rate keys.
	 */
	public String code() { return "ZR3 "; }
	public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec SET50(3)(\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00aa\u00b9\u00d4\u00b4\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7\u00b4\u00d1\u00aa\u00b9\u00d5 SET50)"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "05"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	/**
	 * The age argument is ignored, so the plan pays one year and runs five whatever the insured's
	 * age.
	 */
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "05"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "00"; }
	public String minAge(String age) { return "00"; }
	/**
	 * Both overloads ignore their arguments, so the upper age bound is the same whichever string
	 * the checks pass in.
	 */
	public String maxAge(String age) { return "65"; }
	public String maxAge(String age, String term) { return "65"; }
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
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0600"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "1"; }
	/**
	 * issueDate and endDate are inclusive bounds that validPlan compares against and also formats
	 * into its error text.
	 */
	public String issueDate() { return "25510701"; }
	public String endDate() { return "25510730"; }
	public String commissionRate(String cpt, String term, String sex) {
		 // When M.cmps(cpt, "01") is positive the rate is "00000", otherwise "00100", so only the
		 // first commission period earns commission.
		 return M.cmps(cpt, "01")>0 ? "00000" : "00100";
	}
	public String commissionPeriod() { return "01"; }
	public String premium(String sex, String age,String term, String rate) { 
		// The rate argument is returned unchanged, with no lookup and no scaling by sex, age or
		// term.
		return rate; 
	}
	public String sum(String sex, String age, String sumAsur) {
		return null; 
	}
	public String AmtOfCoverage(String sumAssure) {
		return M.setlen(sumAssure,10);
	}
	public boolean minMaxAge(String age,String sex) { 
		// maxAge(sex) ignores sex, so an age passes when it lies between "00" and "65" by M.cmps;
		// the failure message embeds both bounds via M.edits.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex))+")");
		return false;
	} 
	public boolean minMaxAge(String age, String term, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(term))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sumAssured, String term) {
		// maxSum ignores term, so every term shares the same minimum and maximum; a rejected sum
		// leaves err naming the allowed range.
		if (M.cmps(sumAssured, minSum()) >= 0 && M.cmps(sumAssured, maxSum(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(term))+")");
		return false;
	}
	public boolean validPlan(String date) { 
		// String.compareTo orders these fixed-width digit strings the same way their numeric
		// values order, so both bounds are inclusive; a date of a different width would compare
		// wrongly, and a null date throws.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8" +
				"\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	public String[] riderType() {
		return null;
	}
	
	public Vector riderType(String code, String sex, String age, String term) {
		return new Vector();
	}
	
	public Vector rider12To3(String sex, String sumAssured, String ratePm, String premium) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only a mode whose first character is '9' is accepted; an empty mode string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='9';
	}

	public void close() {
	}
	/**
	 * Returns the message of the most recent failed check, or RpmRate.err if none has failed.
	 */
	public String lastError() {
		return err;
	}
}
