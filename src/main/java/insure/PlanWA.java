/*
 * Supplies the fixed parameters of the WA plan through the TLPlan methods and looks up its premium
 * in the rate file obtained from RpmRate. Most methods return constant strings. The methods with
 * logic are premium, the minMax checks, validPlan, commissionRate and modeOK, and each failure
 * among the first three writes a message into err. lastError keeps returning that message until
 * another failure overwrites it, since a success never clears it. The rate file is taken in the
 * constructor and released by close, so premium must be called before close. The per-age rider
 * lists are always empty and sum always returns null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWA implements TLPlan {
    /**
     * commissionRate indexes this table by commission year after capping the year at 6, so index 0
     * is reached only when cYear is "0".
     */
    private static final int comms1[] = { 0, 4000, 2000, 1000, 400, 400, 400 };
    /**
     * riderType() returns this static array itself, so a caller that writes into it changes the
     * list for every PlanWA.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
        M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"),
        M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "),
	M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1") };

    /**
     * Only premium reads this file, and its get calls read fields of the record that the preceding
     * lookup landed on.
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is replaced by the message of each failed check or lookup; it is
     * never reset on success.
     */
    private String  err;

    /**
     * Each PlanWA keeps whatever file RpmRate.getFile hands out at construction, and close()
     * releases it.
     */
    PlanWA() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "WA  ";
    }

    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }

    public String pPayYear() {
        return "20";
    }

    public String pEndowmentYear() {
        return "90";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "1";
    }

    public String payYear(String sAge) {
        return "20";
    }

    public String endowmentYear (String sAge) {
	// Unlike payYear, which is fixed at 20 for every age, the endowment term depends on the age
	// and is derived from the same "90" that pEndowmentYear reports, held to two characters.
	return M.setlen(M.subnum("90", sAge), 2);
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "100";
    }

    public String minAge() {
        return "15";
    }

    public String minAge(String term) {
        return "15";
    }

    public String maxAge(String term) {
        return "65";
    }

    public String maxAge(String term, String pPayBenefit) {
        return "65";
    }

    public String minSum() {
        return "000200000";
    }

    public String maxSum(String payment) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String year, String term) {
        return "2";
    }

    public String apl() {
        return "1";
    }
    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "600";
    }

    public String matureInterest() {
        return "600";
    }

    public String loanInterest() {
        return "0800";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25440801";
    }

    public String endDate() {
        return "25460131";
    }

	/**
	 * Years 6 and above all use the last entry: cYear "3" gives comms1[3] = 1000, while "6" and
	 * "12" both give 400. agentType and term are ignored. A negative year throws
	 * ArrayIndexOutOfBoundsException and a non-numeric one throws NumberFormatException.
	 */
	public String commissionRate(String cYear, String agentType, String term) {
		int yr = Integer.parseInt(cYear);
		if (yr >= 6) yr = 6;
		return M.setlen(M.itoc(comms1[yr]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * The key joins the plan code, sex, age and term with no separators, in that order, which
	 * differs from the parameter order. Each part must therefore already have the fixed width the
	 * rate file uses.
	 */
	public String premium(String sex, String term, String age, String mode) {
	    String sAge = "00", eAge = "00";
	    boolean found;
	    // An exact match is used directly; otherwise the code probes keys ending in "00" and "99"
	    // under the same sex and age to find the first and last stored insuredAge values.
	    if (file.equal("WA  "+sex+age+term)) found = true;
	    else
		if (file.equalGreat("WA  "+sex+age+"00")) {
		    // no exact rate: clamp to the first/last age in the table
		    sAge = file.get("insuredAge");
		    // sAge is read before this second lookup moves the file, so it still holds the lower
		    // bound. term is then raised to sAge or lowered to eAge and the exact lookup is
		    // retried, so a term below the first stored value is replaced by that first value.
		    if (file.equalLess("WA  "+sex+age+"99")) {
                    eAge = file.get("insuredAge");
			if (M.cmps(term, sAge) < 0) term = sAge;
			else if (M.cmps(term, eAge) > 0) term = eAge;
			found = file.equal("WA  "+sex+age+term);
		    }
		    else found = false;
		} else
		    found = false;
	    // found is false when either probe fails or the retried key still has no record, and that
	    // leads to the error below.
	    if (found) {
		String premium = (String)file.get("premium");
		// The stored rate is scaled by mode over "10000". The substring then drops the last three
		// characters of the product before it is fixed to nine characters.
		String divisor = M.divide(mode, "10000", 4);
		String premiumM = M.multiply(divisor, premium, 2);
		premiumM = M.setlen(premiumM.substring(0, premiumM.length()-3), 9);
		return premiumM;
	    }
	    // This is the only failure path. err is set and null is returned, so callers must test for
	    // null before using the premium.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}

    public String sum(String premium, String term, String mode) {
        return null;
    }

	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

    /**
     * Both overloads accept the inclusive range from minAge() to maxAge(payment), which is 15 to
     * 65 whatever payment holds. The message is built from those same calls, so it follows any
     * change to the bounds.
     */
    public boolean minMaxAge(String iAge, String payment) {
        if (M.cmps(iAge, minAge())>=0 && M.cmps(iAge, maxAge(payment))<=0) return true;
        err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  M.edits(minAge()) + "-" + M.edits(maxAge(payment)) + ")");
        return false;
    }

    /**
     * pPayBenefit is not used, so this gives the same answer as the two-argument form.
     */
    public boolean minMaxAge(String iAge, String payment, String pPayBenefit) {
        if (M.cmps(iAge, minAge())>=0 && M.cmps(iAge, maxAge(payment))<=0) return true;
        err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  M.edits(minAge()) + "-" + M.edits(maxAge(payment)) + ")");
        return false;
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * The range is inclusive at both ends and payment does not change maxSum. On failure, err
     * receives a message carrying both bounds.
     */
    public boolean minMaxSum(String sum, String payment) {
        if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(payment))<=0) return true;
        err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  M.edits(minSum()) + "-" + M.edits(maxSum(payment)) + ")");
        return false;
    }

    /**
     * String.compareTo orders these values character by character, so the inclusive check is right
     * only when today has the same width and field order as issueDate() and endDate(). A null
     * today throws NullPointerException.
     */
    public boolean validPlan(String today) {
        if (today.compareTo(issueDate())>=0 && today.compareTo(endDate())<=0) return true;
        err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * A new empty Vector is returned on each call, so callers can add to it without affecting
     * later calls.
     */
    public Vector riderType(String sex, String iAge, String payYear, String endowYear) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String iAge, String payYear, String endowYear) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is checked, so any string starting with 0, 1, 2 or 4 passes. An
     * empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    /**
     * After this call, premium must not run, because its lookups go through this file.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }

}
