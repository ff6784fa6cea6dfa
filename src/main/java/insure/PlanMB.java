/*
 * Supplies a second fixed plan through TLPlan, built like PlanMA but with 20-year pay and
 * endowment terms, a maximum age of "55" and a first commission entry of 4000. Constant getters
 * describe the plan, and sum reads the record file from RsumRate.getFile() using keys that start
 * with this plan's code. Failures in sum, minMaxAge, minMaxPm and validPlan store a message in
 * err, which starts as RsumRate.err and is read back through lastError. close releases the file
 * that sum depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanMB implements TLPlan {
	/**
	 * The record file used by sum and closed by close(); it is obtained when each instance is
	 * created.
	 */
	private Mrecord file = RsumRate.getFile();
	/**
	 * Indexed by the number parsed from commissionRate's gender argument. Everything from 6 upward
	 * maps to the last entry, so "1" reads 4000 and "7" reads 1000.
	 */
	private static final int[] comms1 = {0, 4000, 2000, 1000, 1000, 1000, 1000};

	/**
	 * Keeps the last failure message. Nothing resets it on success, so read it only right after a
	 * call has returned false or null.
	 */
	private String err;

	PlanMB() {
		err = RsumRate.err;
	}

	public String code() { return "MB  "; }
	public String name() { return M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00ca\u00d4\u00b9 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
	public String pPayYear() { return "20"; }
	public String pEndowmentYear() { return "20"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String term) { return "20"; }
	public String endowmentYear(String term) { return "20"; }
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "200"; }
	public String minAge() { return "05"; }
	public String minAge(String gender) { return "05"; }
	public String maxAge(String gender) { return "55"; }
	public String maxAge(String gender, String term) { return "55"; }
	public String minSum() { return null; }
	public String maxSum(String gender) { return null; }
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0100"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String gender, String terms) { return "2"; }
	public String apl() { return "0"; }
	public String minPremium() { return "0100"; }
	public String maxPremium() { return "1000"; }
	public String interestRate() { return "600"; }
	public String matureInterest() { return "600"; }
	public String loanInterest() { return "1000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "I"; }
	public String approvedBy() { return "2"; }
	public String issueDate() { return "25450101"; }
	public String endDate() { return "25460131"; }
	public String commissionRate(String gender, String term, String mode) {
		// Term and mode are ignored. A value that does not parse throws NumberFormatException, and
		// a negative one throws ArrayIndexOutOfBoundsException.
		int t = Integer.parseInt(gender);
		if (t >= 6) t = 6;
		// Example: "3" selects 1000, which then passes through M.itoc and M.setlen with width 5.
		return M.setlen(M.itoc(comms1[t]), 5);
	}
	public String commissionPeriod() { return "12"; }
	public String premium(String sum, String gender, String paid, String term) {
		return null;
	}
	public String sum(String sex, String age, String term) {
		String nx = "00", eq = "00";
		boolean found = false;
		// The plan code, sex, term and age are concatenated with no separator. The age must match
		// the two-digit form used by the "00" and "99" bound keys.
		String key = "MB  "+sex+term+age;
		if (file.equal(key)) { found = true; }
		else if (file.equalGreat("MB  "+sex+term+"00")) {
			nx = file.get("insuredAge");
			if (file.equalLess("MB  "+sex+term+"99")) {
				eq = file.get("insuredAge");
				// clamp the age to the lowest/highest age in the table
				if (M.cmps(age, nx) < 0) { age = nx; }
				else if (M.cmps(age, eq) > 0) { age = eq; }
				// The retry only succeeds when clamping moved age onto an existing edge record.
				// For example, with ages 10 to 50, "60" becomes "50". A gap inside the range still
				// ends in err and null.
				if (file.equal("MB  "+sex+term+age)) { found = true; }
			}
		}
		// Only this path returns a value; every miss reaches the error line below.
		if (found) return file.get("sum");
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); return null;
	}
	public String AmtOfCoverage(String sum){
		String amt = M.setlen(sum,6);
		return amt;
	}
	public boolean minMaxAge(String age, String gender) {
		// Fails when M.cmps places age under "05" or over "55". The message embeds both bounds
		// after M.edits.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge()) + '-' + M.edits(maxAge(gender)) + ')'); return false;
		}
		return true;
	}
	public boolean minMaxAge(String age, String gender, String term) {
		// Term is accepted but unused; the bounds match the two-argument check.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(gender)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge()) + '-' + M.edits(maxAge(gender)) + ')'); return false;
		}
		return true;
	}
	public boolean minMaxPm(String sum) {
		// The checked value must fall between minPremium() "0100" and maxPremium() "1000" by
		// M.cmps.
		if (M.cmps(sum, minPremium()) < 0 || M.cmps(sum, maxPremium()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minPremium()) + '-' + M.edits(maxPremium()) + ')'); return false;
		}
		return true;
	}
	public boolean minMaxSum(String sum, String gender) { return true; }
	public boolean validPlan(String date) {
		// Both bounds are inclusive under String.compareTo on eight-digit strings. "25450101"
		// itself passes, and "25460131" passes, but "25460132" does not.
		if (date.compareTo(issueDate()) < 0 ||
			date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType() { return null; }
	public Vector riderType(String sex, String age, String term, String sum) {return new Vector(); }
	public Vector rider12To3(String sex, String age, String term, String sum) {return new Vector(); }

	public boolean MFMortality() { return true; }
	/**
	 * Accepts only a mode whose first character is '0'. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mod) { return mod.charAt(0) == '0'; }

	/**
	 * Closes the record file that sum reads, so it should follow the last sum call.
	 */
	public void close() { file.close(); }

	public String lastError() { return err; }
}
