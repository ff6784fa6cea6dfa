/*
 * Describes one fixed insurance plan to the rest of the program through TLPlan. Nearly every
 * method returns a constant code, limit or date as a fixed-width string. premium reads the rate
 * table through the record handle fetched from RmpmRate.getFile at construction, and close
 * releases it. When a validation or a premium lookup fails, err gets a message and the method
 * returns false or null, so callers read lastError immediately afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
*  Single-payment plan TR20, 20-year term.
*/
class PlanTR20 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;						// error message
    /**
     * premium depends on get reading whichever record the most recent equal, equalGreat or
     * equalLess call on this handle found.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * Returned unchanged by riderType(); every caller gets this same one-element array.
     */
    private static final String typeOfRider[] =
    {M.stou("\u00b7\u00b7 "), };
    
    PlanTR20() {
        // Until a check in this class fails, lastError reports RmpmRate's message.
        err = RmpmRate.err;
    }
    
    public String code() {
        return "TR20";
    }
    
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }
    
    public String pPayYear() {
        return "01";
    }
    
    public String pEndowmentYear() {
        return "20";
    }
    
    public String payType() {
        return "0";
    }
    
    public String endowmentType() {
        return "0";
    }
    
    public String payYear(String oper) {
        return "01";
    }
    
    public String endowmentYear(String oper) {
        return "20";
    }
    
    public String accident() {
        return "0";
    }
    
    public String disable() {
        return "1";
    }
    
    public String discount() {
        return "0";
    }
    
    public String matureAmount() {
        return "0";
    }
    
    public String minAge() {
        return "15";
    }
    
    public String minAge(String r) {
        return "15";
    }
    
    public String maxAge(String r) {
        // With pEndowmentYear fixed at "20", age is 20, the under-5 branch never runs and the
        // final line always decides; r is unused.
        int age = M.ctoi(pEndowmentYear());
        
        if (age < 5) {
            return "60";
        }
        return M.setlen(M.subnum("65", M.itoc(age)), 2);
    }
    
    /**
     * Identical to maxAge(String); sex and r are ignored.
     */
    public String maxAge(String r, String sex) {
        int age = M.ctoi(pEndowmentYear());
        
        if (age < 5) {
            return "60";
        }
        return M.setlen(M.subnum("65", M.itoc(age)), 2);
    }
    
    public String minSum() {
        return "000100000";
    }
    
    public String maxSum(String r) {
        return "999999999";
    }
    
    public String lifePay() {
        return "0100";
    }
    
    public String accPay() {
        return "0000";
    }
    
    public String dividend() {
        return "0";
    }
    
    public String surrender() {
        return "1";
    }
    
    public String cashAt(String t, String cp) {
        return "1";
    }
    
    public String apl() {
        return "0";
    }
    
    public String minPremium() {
        return null;
    }
    
    public String maxPremium() {
        return null;
    }
    
    public String interestRate() {
        return "200";
    }
    
    public String matureInterest() {
        return "000";
    }
    
    public String loanInterest() {
        return "000";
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
        return "25550926";
    }
    
    public String endDate() {
        return "99999999";
    }
    
    public String commissionRate(String y, String t, String m) {
        return "01500";
    }
    
    public String commissionPeriod() {
        return "01";
    }
    
    /**
     * Finds the rate for plan, sex, term and age. If the exact key is missing, the age is pulled
     * inside the lowest and highest stored ages for that sex and term before one retry. A hit is
     * scaled by pr over 10000; a miss sets err and yields null.
     */
    public String premium(String sex, String issAge, String numYear, String pr) {
        String kPrem;
        String prem = "00";
        String issuedAge = "00";
        boolean bFound = false;
        
        // Concatenation only: sex "1", numYear "20" and issAge "40" give "TR2012040".
        kPrem = "TR20" + sex + numYear + issAge;
        if (file.equal(kPrem)) {
            bFound = true;
        }
        else {					// not found, clamp the age into the table's range
            kPrem = "TR20" + sex + numYear + "00";
            if (file.equalGreat(kPrem)) {		// see beginning of sex + numYear
                // Here prem stores the lowest stored age rather than a premium; it is replaced
                // before the premium is read.
                prem = file.get("insuredAge");
                kPrem = "TR20" + sex + numYear + "99";
                if (file.equalLess(kPrem)) {	// see end of sex + numYear
                    issuedAge = file.get("insuredAge");
                    // Example: with stored ages 15 to 45, "12" becomes "15" and "60" becomes "45".
                    // An age inside the range but absent from the table stays as it is, so the
                    // retry misses.
                    if (M.cmps(issAge, prem) < 0) {
                        issAge = prem;
                    }
                    else if (M.cmps(issAge, issuedAge) > 0) {
                        issAge = issuedAge;
                    }
                    kPrem = "TR20" + sex + numYear + issAge;
                    // bFound depends on this retry alone; if either probe fails it stays false and
                    // control reaches the error.
                    bFound = file.equal(kPrem);
                }
            }
        }
        if (bFound) {
            // Takes the premium field of the matched record and multiplies it by pr divided by
            // "10000", with 4 places for the division and 2 for the product.
            prem = M.endot(file.get("premium"), 1);
            prem = M.multiply(M.divide(pr, "10000", 4), prem, 2);
            // The last three characters of the product are cut off before M.setlen is applied with
            // width 9; a product shorter than three characters would make substring throw.
            return M.setlen(prem.substring(0, prem.length() - 3), 9);
        }
        // Every unsuccessful path ends here, and the message stays in err until another failing
        // check overwrites it.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    
    public String sum(String prem, String issAge, String sex) {
        return null;
    }
    
    public String AmtOfCoverage(String prem) {
        return M.setlen(prem, 10);
    }
    
    public boolean minMaxAge(String age, String year) {
        // Fails for an age below minAge() or above maxAge(year), and puts both limits into the
        // message through M.edits. year does not change maxAge's result.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(year)) > 0) {
            err = M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(year)) + ")");
            return false;
        }
        return true;
    }
    
    public boolean minMaxAge(String age, String year, String m) {
        // The extra m argument is unused; the test is the same as the two-argument form.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(year)) > 0) {
            err = M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(year)) + ")");
            return false;
        }
        return true;
    }
    
    public boolean minMaxPm(String prem) {
        // Accepts any premium, in line with minPremium and maxPremium returning null.
        return true;
    }
    
    public boolean minMaxSum(String prem, String year) {
        // The prem argument is checked against minSum and maxSum; maxSum ignores year.
        if (M.cmps(prem, minSum()) < 0 || M.cmps(prem, maxSum(year)) > 0) {
            err = M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(year)) + ")");
            return false;
        }
        return true;
    }
    
    public boolean validPlan(String RpmpFileDate) {
        // Equal-length digit strings compare in date order under compareTo. The all-nines endDate
        // means the upper test only rejects a string that sorts above it, such as one longer than
        // eight nines.
        if (RpmpFileDate.compareTo(issueDate()) < 0
                    || RpmpFileDate.compareTo(endDate()) > 0) {
            err = M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }
    
    public String[] riderType() {
        return typeOfRider;
    }
    
    public Vector riderType(String sex, String age, String numYear, String premiumRate) {
        return new Vector();
    }
    
    public Vector rider12To3(String sex, String issAge, String numYear, String pr) {
        return new Vector();
    }
    
    public boolean MFMortality() {
        return true;
    }
    
    public boolean modeOK(String mode) {
        // Accepts only a mode starting with '9'; an empty string or null throws.
        return mode.charAt(0) == '9';
    }
    
    public void close() {
        // Releases the handle premium reads through, so it should follow the last premium call.
        file.close();
    }
    
    public String lastError() {
        // err is never cleared on success, so this can be an earlier failure or the initial
        // RmpmRate.err value.
        return err;
    }
}
