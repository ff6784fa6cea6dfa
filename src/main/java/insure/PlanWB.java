/*
 * Supplies the fixed parameters of the WB plan and finds its premium in the rate file obtained
 * from RpmRate, with the same layout as the WA plan. Here the pay period as well as the endowment
 * period depend on the insured age, and the maximum entry age is 50. premium builds its key from
 * sex, term and age and, when no exact record exists, clamps the age into the range stored for
 * that term. Failed lookups and checks leave a message in err for lastError. The file must stay
 * open, that is close() must not have run, while premium is used.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWB implements TLPlan {
    /**
     * Indexed by commission year after commissionRate caps it at 6, so years 6 and later share the
     * final entry.
     */
    private static final int comms1[] = { 0, 4000, 2000, 1000, 400, 400, 400 };
    /**
     * riderType() hands out this shared static array itself, so a caller that writes into it
     * alters it for all PlanWB objects.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
        M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"),
        M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "),
	M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1") };
    /**
     * Only premium reads it, and each get reads from the record that the lookup just before it
     * landed on.
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is replaced on each failure; a later success does not clear it.
     */
    private String err;

    /**
     * The file taken here is the one premium searches and close() releases.
     */
    PlanWB() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "WB  ";
    }

    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }

    public String pPayYear() {
        return "60";
    }

    public String pEndowmentYear() {
        return "90";
    }

    public String payType() {
        return "1";
    }

    public String endowmentType() { return "1"; }
    public String payYear(String sAge) {
	// Unlike the fixed "20" of the WA plan, the pay years are derived from "60", the value
	// pPayYear reports, and the age, held to two characters.
	return M.setlen(M.subnum("60",sAge),2);
    }
    public String endowmentYear (String sAge) {
	// Derived the same way from "90", the value pEndowmentYear reports.
	return M.setlen(M.subnum("90",sAge),2);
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
        return "50";
    }

    public String maxAge(String term, String pPayBenefit) {
        return "50";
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
	 * cYear "2" gives comms1[2] = 2000, and "7" is capped to 6, giving 400. agentType and term
	 * play no part. A negative or non-numeric cYear throws an exception instead of returning.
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
	 * Parameters arrive as sex, age, term, but the key is built as sex, term, age, with each part
	 * at the fixed width the rate file expects.
	 */
	public String premium(String sex, String age, String term, String mode) {
            String sAge = "00", eAge = "00";
            boolean found;
            // Without an exact record, the "00" and "99" probes under the same sex and term find
            // the lowest and highest stored insuredAge.
            if (file.equal("WB  "+sex+term+age)) found = true;
            else
		if (file.equalGreat("WB  "+sex+term+"00")) {
		    // no exact rate: clamp the age to the first/last age in the table
		    sAge = file.get("insuredAge");
		    // sAge is captured before this lookup moves the file. age is then clamped, for example
		    // an age above the last stored value becomes that last value, and the exact key is
		    // tried once more.
		    if (file.equalLess("WB  "+sex+term+"99")) {
                    eAge = file.get("insuredAge");
			if (M.cmps(age, sAge) < 0) age = sAge;
			else if (M.cmps(age, eAge) > 0) age = eAge;
			found = file.equal("WB  "+sex+term+age);
		    }
		    else found = false;
		} else
		    found = false;
            // found is false when a probe fails or the clamped key is still absent.
            if (found) {
                String premium = (String) file.get("premium");
                // mode over "10000" scales the stored rate. The last three characters of the
                // product are cut off before it is fixed to nine characters.
                String divisor = M.divide(mode, "10000", 4);
                String premiumM = M.multiply(divisor, premium, 2);
		premiumM = M.setlen(premiumM.substring(0, premiumM.length()-3), 9);

                return premiumM;
            }
            // On this path null is returned and err explains why, so callers must check for null.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
	}

    public String sum(String premium, String term, String mode) {
        return null;
    }

	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

    /**
     * The range is inclusive from minAge() to maxAge(payment), which is 15 to 50 for any payment.
     * The message quotes both bounds through the same calls.
     */
    public boolean minMaxAge(String iAge, String payment) {
        if (M.cmps(iAge, minAge()) >= 0 && M.cmps(iAge, maxAge(payment)) <= 0) {
            return true;
	}
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+  M.edits(minAge()) + "-" + M.edits(maxAge(payment)) + ")");
        return false;
    }

    /**
     * pPayBenefit is ignored, so this overload behaves exactly like the two-argument one.
     */
    public boolean minMaxAge(String iAge, String payment, String pPayBenefit) {
        if (M.cmps(iAge, minAge()) >= 0 && M.cmps(iAge, maxAge(payment)) <= 0) {
            return true;
	}
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+  M.edits(minAge()) + "-" + M.edits(maxAge(payment)) + ")");
        return false;
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * The bounds are minSum() and maxSum(payment), both inclusive. maxSum does not vary with
     * payment.
     */
    public boolean minMaxSum(String sum, String payment) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(payment)) <= 0) {
            return true;
	}
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+  M.edits(minSum()) + "-" + M.edits(maxSum(payment)) + ")");
        return false;
    }

    /**
     * compareTo compares character by character, so today must share the width and field order of
     * issueDate() and endDate() for this inclusive window to be right. A null today throws
     * NullPointerException.
     */
    public boolean validPlan(String today) {
        if (today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0) {
            return true;
	}
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
		+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Each call builds a new empty Vector, so nothing is shared between callers.
     */
    public Vector riderType(String sex, String iAge, String payYear, String endowYear) {
        return new Vector();
    }

    /**
     * Each call returns a new empty Vector, as the four-argument riderType does.
     */
    public Vector rider12To3(String sex, String iAge, String payYear, String endowYear) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character decides the result. An empty mode throws
     * StringIndexOutOfBoundsException and a null mode throws NullPointerException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0)=='0' || mode.charAt(0)=='1'
                ||  mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    /**
     * premium depends on this file, so it must not be called after close.
     */
    public void close() {
        file.close();
    }

    /**
     * This may report an earlier failure even when the last call succeeded, because err is only
     * ever overwritten by failures.
     */
    public String lastError() {
        return err;
    }

}
