/*
 * Supplies the parameters of plan "SP  " to callers of TLPlan, mostly as fixed strings. Compared
 * with PlanSN, this plan returns "0" for accident and disable, allows ages "00" to "60", sets a
 * lower minimum sum and uses one maximum sum for every term. premium() reads the record from
 * RpmRate.getFile(), clamping age to the range stored for the term and sex. Failed checks and
 * lookups leave a message in err for lastError(). close() ends use of the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSP implements TLPlan {

    // commission rate table for SP
    // year   commission rate
    //  1        20%          commission period
    //  2         8%             1st period
    //  3         5%
    //  4-10      3%
    //  >10       0%

    private static final int[] comms1 = {0, 2000, 800, 500, 300, 0};


    /**
     * Rider codes for this plan. riderType() returns this static array itself, so any change a
     * caller makes is seen by every PlanSP.
     */
    private static final String[] typeOfRider = { M.stou("Í01"), M.stou("¦¨1"),
    M.stou("Í02"), M.stou("¦¨2"), M.stou("Í03"), M.stou("·¾ "), M.stou("À07"),
    M.stou("À10"), M.stou("À15"), M.stou("À20"), M.stou("À25"), M.stou("À30"),
    M.stou("À40"), M.stou("¾09"), M.stou("¾12"), M.stou("¾17"), M.stou("¾22"),
    M.stou("¾28"), M.stou("¾35"), M.stou("¾45"), M.stou("S10"), M.stou("S15"),
    M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
    M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("Ç¾1"), M.stou("Ç¾2"),
    M.stou("Ç¾3"), M.stou("Ç¾4"), M.stou("Ç¾5"), M.stou("Ç¾6"), M.stou("Ç¾7"),
    M.stou("Ç¾8"), "V01", "V02", "V03", M.stou("Ã¾ "), M.stou("ÊÃ "),
    M.stou("ÊÃ1"), M.stou("©¾2"), M.stou("©¾3"), M.stou("·Ã2"), M.stou("·Ã3"),
    M.stou("·11"), M.stou("·44"), "D01", "D02", M.stou("¤º2"), "G02", "G04",
    "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60",
    "H80", "H1K"};

    /**
     * Holds RpmRate.err from construction until a failing check or lookup overwrites it. Passing
     * checks leave it unchanged, so lastError() may report an earlier failure.
     */
    private String err;
    /**
     * Record fetched from RpmRate for premium lookups and closed by close().
     */
    private Mrecord file = RpmRate.getFile();

    PlanSP() {
        err = RpmRate.err;
    }

    @Override
    public String code() {
	return "SP  ";
    }

    @Override
    public String name() {
	String x = M.stou("·Ø¹·ÇÕ 400");
	return x;
    }

    @Override
    public String pPayYear() {
	return "10";
    }

    @Override
    public String pEndowmentYear() {
	return "15";
    }

    @Override
    public String payType() {
	return "0";
    }

    @Override
    public String endowmentType() {
	return "0";
    }

    @Override
    public String payYear(String term) {
	return "10";
    }

    @Override
    public String endowmentYear(String term) {
	return "15";
    }

    @Override
    public String accident() {
	return "0";
    }

    @Override
    public String disable() {
	return "0";
    }

    @Override
    public String discount() {
	return "0";
    }

    @Override
    public String matureAmount() {
	return "350";
    }

    @Override
    public String minAge() {
	return "00";
    }

    @Override
    public String minAge(String term) {
	return "00";
    }

    @Override
    public String maxAge(String term) {
	return "60";
    }

    @Override
    public String maxAge(String term, String sex) {
	return "60";
    }

    @Override
    public String minSum() {
	return "000050000";
    }

    /**
     * The maximum does not depend on term, so minMaxSum applies 999999999 for every term.
     */
    @Override
    public String maxSum(String term) {
	return "999999999";
    }

    @Override
    public String lifePay() {
	return "0100";
    }

    @Override
    public String accPay() {
	return "0000";
    }

    @Override
    public String dividend() {
	return "0";
    }

    @Override
    public String surrender() {
	return "1";
    }

    @Override
    public String cashAt(String year, String term) {
	return "1";
    }

    @Override
    public String apl() {
	return "1";
    }

    @Override
    public String minPremium() {
	return null;
    }

    @Override
    public String maxPremium() {
	return null;
    }

    @Override
    public String interestRate() {
	return "400";
    }

    @Override
    public String matureInterest() {
	return "400";
    }

    @Override
    public String loanInterest() {
	return "0600";
    }

    @Override
    public String deVoid() {
	return "Y";
    }

    @Override
    public String rider() {
	return "1";
    }

    @Override
    public String policyType() {
	return "O";
    }

    @Override
    public String approvedBy() {
	return "3";
    }

    @Override
    public String issueDate() {
	return "25530801";
    }

    @Override
    public String endDate() {
	return "99999999";
    }

    @Override
    public String commissionRate(String year, String term, String mode) {
	// year must parse as an int, and a negative value indexes outside comms1. term and mode do not
	// change the result.
	int i = Integer.parseInt(year);
        // For example, year 7 becomes index 4 and gives 300, year 12 becomes index 5 and gives 0,
        // and year 3 stays at index 3 and gives 500.
        if (i >= 4 && i <= 10)
		i = 4;
	else if (i > 10)
            i = 5;
	return M.setlen(M.itoc(comms1[i]), 5);
    }

    @Override
    public String commissionPeriod() {
	return "01";
    }

    @Override
    public String premium(String term, String age, String sex, String rate) {
	String ageLow = "00", ageHigh = "00";
	boolean ready;

	ready = false;
	// Age must match the two-character form used in the key, since the bounds below are searched
	// with "00" and "99".
	if (file.equal("SP  " + term + sex + age)) {
	    ready = true;
	} else if (file.equalGreat("SP  " + term + sex + "00")) {
	    ageLow = file.get("insuredAge");
	    if (file.equalLess("SP  " + term + sex + "99")) {
		ageHigh = file.get("insuredAge");
		if (M.cmps(age, ageLow) < 0) {
		    age = ageLow;
		} else if (M.cmps(age, ageHigh) > 0) {
		    age = ageHigh;
		}
		ready = file.equal("SP  " + term + sex + age);
	    }
	}
	if (ready) {
	    // rate is combined with "10000" through M.divide and the result with the table premium
	    // through M.multiply. substring then drops the last three characters, for example "850.00"
	    // becomes "850", before M.setlen with 9.
	    String x = file.get("premium");
	    x = M.multiply(M.divide(rate, "10000", 4), x, 2);
	    return M.setlen(x.substring(0, x.length() - 3), 9);
	} else {
	    // Sets err and returns null whenever neither the exact nor the clamped key is found.
	    err = M.stou("áºº»ÃÐ¡Ñ¹ SP:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
	    return null;
	}

    }

    @Override
    public String sum(String year, String term, String amount) {
	return null;
    }

    @Override
    public String AmtOfCoverage(String amount) {
	return  M.setlen(amount, 10);
    }

    @Override
    public boolean minMaxAge(String age, String term) {
	// Both bounds come from minAge() and maxAge(term), so the same range "00" to "60" applies to
	// every term.
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
	    return true;
	} else {
            err = M.stou("áºº»ÃÐ¡Ñ¹ SP : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                    M.edits(minAge()) +"-"+ M.edits(maxAge(term))+ ")");
	    return false;
	}
    }

    @Override
    public boolean minMaxAge(String age, String term, String sex) {
	// sex is ignored, so this matches the two-argument check exactly.
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
	    return true;
	} else {
            err = M.stou("áºº»ÃÐ¡Ñ¹ SP : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                    M.edits(minAge()) +"-"+ M.edits(maxAge(term))+ ")");
	    return false;
	}
    }

    @Override
    public boolean minMaxPm(String premium) {
	return true;
    }

    @Override
    public boolean minMaxSum(String sum, String term) {
	if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0) {
	    return true;
	} else {
            err =  M.stou("áºº»ÃÐ¡Ñ¹ SP : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                    M.edits(minSum()) +"-"+ M.edits(maxSum(term))+ ")");
	    return false;
	}
    }

    @Override
    public boolean validPlan(String date) {
	// Plain string comparison against issueDate() and endDate() works only when date has the same
	// fixed-width digit form.
	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
	    return true;
	} else {
            err = M.stou("áºº»ÃÐ¡Ñ¹ SP : àÃÔèÁ¢ÒÂ  "+
                    DateInfo.formatDate(1, issueDate()) +" ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  "+
                    DateInfo.formatDate(1, endDate()));
	    return false;
	}
    }

    /**
     * Returns the shared static array, not a copy.
     */
    @Override
    public String[] riderType() {
	return typeOfRider;
    }

    @Override
    public Vector riderType(String year, String term, String age, String sex) {
	return new Vector();
    }

    @Override
    public Vector rider12To3(String year, String term, String age, String sex) {
	return new Vector();
    }

    @Override
    public boolean MFMortality() {
	return true;
    }

    /**
     * Only the first character is tested, so an empty mode throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String mode) {
	//mode: '0', '1', '2', '4'
	return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
             || mode.charAt(0) == '2' || mode.charAt(0) == '4' ) ;
    }

    /**
     * premium() depends on this record, so close only after all lookups.
     */
    public void close() {

	file.close();
    }

    @Override
    public String lastError() {

	return err;
    }
}
