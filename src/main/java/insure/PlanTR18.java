/*
 * Gives plan TR18, an 18-year term, its constant limits and a table-driven premium through TLPlan.
 * Most answers are fixed strings. premium keys into the rate record obtained from RmpmRate and
 * scales the stored rate by the sum. Failed checks and failed premium lookups leave a message in
 * err for lastError. close shuts the shared record and should follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR18 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String			err;
    /**
     * premium repositions this record on every lookup before reading insuredAge and premium from
     * it.
     */
    private Mrecord			file = RmpmRate.getFile();
    /**
     * The same static array is returned to all callers, so changing its contents affects every
     * instance.
     */
    private static final String[]  	typeOfRider = { M.stou("\u00b7\u00b7 ") }; 
   
	PlanTR18() {
		// Until a failed check overwrites it, lastError returns the RmpmRate.err value copied
		// here.
		err = RmpmRate.err;
	}

	public String code() {
		return "TR18";
	}
	
	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}
	
	public String pPayYear() {
		return "01";
	}
	
	public String pEndowmentYear() {
		return "18";
	}
	
	public String payType() {
		return "0";
	}
	
	public String endowmentType() {
		return "0";
	}
	
	public String payYear(String sex) {
		return "01";
	}
	
	public String endowmentYear(String sex) {
		return "18";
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
	
	public String minAge(String sex) {
		return "15";
	}
	
	// Entry age limit: 65 less the endowment term, or 60 for terms under 5 years
	public String maxAge(String sex) {
		// With pEndowmentYear fixed at "18", y is 18 and the result is 65 - 18 = 47; the y < 5
		// branch is never taken here.
		int y = M.ctoi(pEndowmentYear());
		if (y < 5) return "60";
		else return M.setlen( M.subnum("65", M.itoc(y)), 2 );
	}
	
	/**
	 * The term parameter plays no part, so the result equals maxAge(sex).
	 */
	public String maxAge(String sex, String term) {
		int y = M.ctoi(pEndowmentYear());
		if (y < 5) return "60";
		else return M.setlen( M.subnum("65", M.itoc(y)), 2 );
	}
	
	public String minSum() {
		// minMaxSum compares sums against these nine-digit strings with M.cmps, so inputs need the
		// same zero-padded width.
		return "000100000";
	}
	
	public String maxSum(String sex) {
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
	
	public String cashAt(String year, String sex) {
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
	
	public String policyType() { return "O"; }

	public String approvedBy() { return "3"; };

	/**
	 * validPlan orders dates with String.compareTo, so a date must be an eight-digit string of the
	 * same form for the comparison to follow the calendar.
	 */
	public String issueDate() {
		return "25550926";
	}
	
	public String endDate() {
	    // All nines sorts after any eight-digit date, so no practical end limit applies.
	    return "99999999";
	}
	
	public String commissionRate(String sex, String age, String term) {
		return "01500";
	}
	
	public String commissionPeriod() {
		return "01";
	}
	
	public String premium(String sex, String age, String term, String sum) {
        String 		key, xAge, lastAge, premium;
        String 		xBPI = "00", xHPI = "00";
        boolean 	found = false;
        
        // For sex s, term t and age a the lookup key is "TR18"+s+t+a.
        key = "TR18" + sex + term;
        // When the exact age is present, its row is used and no clamping happens.
        if( file.equal( key + age ) ) found = true;
        else if( file.equalGreat( key + "00" ) ) {
			// age not in the rate table: clamp it to the table's lowest and highest age
			xAge = file.get( "insuredAge" );
			// The boundary rows give the youngest and oldest ages stored for this sex and term,
			// and an out-of-range age is moved to the nearer one. An in-range age without its own
			// row stays unchanged and fails the retry below.
			if( file.equalLess( key + "99" ) ) {
				lastAge = file.get( "insuredAge" );
				if( M.cmps( age, xAge ) < 0 ) age = xAge;
				else if( M.cmps( age, lastAge ) > 0 ) age = lastAge;
				// If either boundary search fails, found remains false and the error branch runs.
				found = file.equal( key + age );
			}
		}
		if( found ) {
	        premium		= file.get( "premium" );
	        
	        premium		= M.endot(premium, 1);      
	        // Dividing the sum by 10000 applies the rate per 10000 of sum; for a sum of 000500000
	        // the rate is multiplied by 50.
	        premium		= M.multiply( M.divide(sum, "10000", 4), premium, 2 );
	        // Dropping the last three characters removes the tail of the scale-2 result before it
	        // is padded to nine characters.
	        premium		=  premium.substring( 0, premium.length()-3 );
	        return M.setlen( premium, 9);
		}
		else {
			// A null return signals that no rate was found; the reason is in lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	
	public String sum(String sex, String age, String term) {		
		return null;
	}

	public String AmtOfCoverage(String amount){
		return M.setlen(amount,10);
	}
	
	public boolean minMaxAge(String age, String sex) {
		// String comparison assumes two-digit ages; for TR18 the accepted range is 15 to 47.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}
	
	public boolean minMaxAge(String age, String sex, String term) {
		// term is not consulted, so this behaves exactly like minMaxAge(age, sex).
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}
	
	public boolean minMaxPm(String premium) {
		// Every premium is accepted, matching the null minPremium and maxPremium.
		return true;
	}
	
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
	}
	
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	public String[] riderType() {
		return typeOfRider;
	}
	
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}	
	
	public Vector rider12To3(String sex, String age, String term, String sum) {
		// A fresh empty Vector is returned on each call, never null.
		return new Vector(); 
	}
	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// A mode passes only if it starts with '9'. Empty input throws
		// StringIndexOutOfBoundsException and null throws NullPointerException.
		return mode.charAt( 0 ) == '9' ;
	}
	public void close() {
		// No premium lookups can follow on this instance once the record is closed.
		file.close();
	}
	
	/**
	 * The message persists until the next failure, since successful checks leave err alone.
	 */
	public String lastError() { return err; }
}
