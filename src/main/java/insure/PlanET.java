/*
 * Supplies the fixed parameters of the ET plan through the TLPlan methods and prices it from the
 * rate record taken from RsumRate when the object is built. The validation methods return false
 * and leave a message in err, which lastError returns; err starts as RsumRate.err. premium builds
 * a key from code(), the policy year, a factor drawn from mode and sum insured, and the age,
 * falling back to the nearest stored age. Commission comes from one of two level tables chosen by
 * issue date, and close belongs after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanET implements TLPlan {
	/**
	 * Commission amounts indexed by agent level; commissionRate sends any level above 6 to the
	 * last entry.
	 */
	private static final int comms1[] = new int[] {		// Before effective date 17/02/2552
		 	0,    2000, 800, 400, 300,  300,
		    300
	};
	/**
	 * Used from the cut-over issue date on; it differs from comms1 only at level 3, which is 500
	 * instead of 400.
	 */
	private static final int comms2[] = new int[] {		// From effective date 17/02/2552
			 0,	  2000, 800, 500,  300,  300,
			300
		};	
	private String err;
    /**
     * Rate record read by every premium call and released by close.
     */
    private Mrecord file  = RsumRate.getFile();

    PlanET() {
        // lastError reports RsumRate's error until a check in this class replaces it.
        err = RsumRate.err;
    }
    public String code() {
        return "ET  ";
    }
    public String name() {
        return M.stou("\u00e1\u00b7\u00a1\u00aa\u00ec\u00c3\u00d5\u00e0\u00b7\u00d4\u00c3\u00ec\u00b9 (Tax Return)");
    }
    public String pPayYear() {
        return "10";
    }
    public String pEndowmentYear() {
        return "10";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "0";
    }
    /**
     * The age is ignored, so every age pays for the same 10 years.
     */
    public String payYear(String age) {
        return "10";
    }
    public String endowmentYear(String age) {
        return "10";
    }
    public String accident() {
        return "0";
    }
    public String disable() {
        return "0";
    }
    public String discount() {
        return "0";
    }
    public String matureAmount() {
        return "100";
    }
    public String minAge() {
        return "20";
    }
    public String minAge(String policyYear) {
        return "20";
    }
    public String maxAge(String policyYear) {
        return "70";
    }
    public String maxAge(String policyYear, String sex) {
        return "70";
    }
    /**
     * minAge and maxAge ignore their arguments here, so the bounds are 20 and 70 for every policy
     * year and mode. On failure err gets a message quoting both bounds and false is returned, as
     * in the two-argument overload.
     */
    public boolean minMaxAge(String age, String policyYear, String mode){
    	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(policyYear))<=0)
    		return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
    	return false;
    }
    /**
     * No sum-insured limits apply; minMaxSum always returns true, so these nulls are never
     * compared.
     */
    public String minSum() {
        return null;
    }
    public String maxSum(String policyYear) {
        return null;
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
    public String cashAt(String year, String age) {
        return "1";
    }
    public String apl() {
        return "1";
    }
    /**
     * Bounds used by minMaxPm, which sets err when a premium falls outside them.
     */
    public String minPremium() {
        return "00010000";
    }
    public String maxPremium() {
        return "00050000";
    }
    public String interestRate() {
        return "400";
    }
    public String matureInterest() {
        return "400";
    }
    public String loanInterest() {
        return "0600";
    }
    public String deVoid() {
        return "Y";
    }
    public String rider() {
        return "0";
    }
    public String policyType() {
        return "O";
    }
    public String approvedBy() {
        return "3";
    }
    public String issueDate() {
        return "25460801";
    }
    public String endDate() {
        return "99999999";
    }
    /**
     * The agent level is parsed as an int, so a non-numeric value throws NumberFormatException,
     * and levels past the table end use the last entry (level 9 reads index 6, giving 300). The
     * issue date is compared as a string with the cut-over, which follows calendar order for
     * fixed-width year-month-day strings; level 3 gives 400 before it and 500 from it on.
     */
    public String commissionRate(String agentLevel, String commmissionClass, String issueDate) {
    	int year = Integer.parseInt(agentLevel);
    	if (year >= comms1.length) year = comms1.length-1;
    	if(issueDate.compareTo("25520217")<0)
    		return M.setlen(M.itoc(comms1[year]), 5);
    	else
    		return M.setlen(M.itoc(comms2[year]), 5);
    }
    public String commissionPeriod() {
    	return "01";
    }
    public String premium(String policyYear, String age, String mode, String sumInsure) {
    	System.out.println("This is ET");
    	// The first character of mode picks a three-digit factor: '1' gives 100, '2' gives 052,
    	// '4' gives 027, '0' gives 009, and any other character gives 000. modeOK admits only
    	// those four characters.
    	String s1=(mode.charAt(0)=='1')?"100":(mode.charAt(0)=='2')?"052":(mode.charAt(0)=='4')?"027":(mode.charAt(0)=='0')?"009":"000";
    	// s2, combined from the sum insured and the mode factor and fitted to nine characters,
    	// forms the part of the rate key between policy year and age.
    	String s2=M.setlen(M.divide(M.multiply(sumInsure,"100",0),s1,0),9);
    	System.out.println("ET Factor = "+policyYear+" "+age+" "+mode+" "+s2);
    	boolean f1 = false;
    	String ma1="00",ma2="00";
    	// On an exact miss, the age is moved to the lowest or highest stored age under the same
    	// prefix and the lookup is retried once, so an age outside the stored range is priced from
    	// the edge row.
    	if(!file.equal(code()+policyYear+s2+age)) {
			// clamp the age into the range found in the rate file
			if(file.equalGreat(code()+policyYear+s2+"00")) {
				ma1 = file.get("insuredAge");
				if(file.equalLess(code()+policyYear+s2+"99")) {
					ma2 = file.get("insuredAge");
					if(M.cmps(age,ma1)<0) age = ma1;
					else if(M.cmps(age,ma2)>0) age = ma2;
					// An age inside the stored range that still has no exact row stays unchanged,
					// so f1 stays false.
					f1 = file.equal(code()+policyYear+s2+age);
				}
			}
		} else f1=true;
    	// The result is the found row's stored sum field, fitted to nine characters.
    	if(f1) return M.setlen(file.get("sum"), 9);
    	else {
    		System.out.println("ERror ET");
    		// On a miss null is returned and err carries the message for lastError.
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    		return null;
    	}
    }
    public String sum(String issueTotal, String age, String mode) {
        return null;
    }
    public String AmtOfCoverage(String premium){
		return M.setlen(premium, 10);
	}	
    public boolean minMaxAge(String age, String policyYear){
    	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(policyYear))<=0)
    		return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
    	return false;
    }
    public boolean minMaxPm(String premium){
    	if(M.cmps(premium,minPremium())>=0&&M.cmps(premium,maxPremium())<=0)
    		return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
    	return false;
    }
    public boolean minMaxSum(String sumInsure, String policyYear){
    	return true;
    }
    public boolean validPlan(String date) {
        // Dates are fixed-width strings compared lexicographically, which matches calendar order;
        // with endDate all nines, only dates before issueDate fail.
        if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
			return false;
		}
    	return true;
    }
    public String[] riderType() {
        return null;
    }
    public Vector riderType(String riskIssueDate, String age, String policyYear, String workDesc) {
    	return new Vector();
    }
    public Vector rider12To3(String riskIssueDate, String age, String policyYear, String workDesc){
    	return new Vector();
	}
    public boolean MFMortality(){
    	return true;
    }
    /**
     * Only the first character is checked, so an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){
    	if (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4')
            return true;
    	return false;
    }
    /**
     * premium reads file on every call, so this must come after the last premium.
     */
    public void close() {
        file.close();
    }
    public String lastError() {
        return err;
    }    
}
