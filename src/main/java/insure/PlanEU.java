/*
 * Supplies the fixed parameters of the EU plan and prices it from the rate record taken from
 * RpmRate when the object is built. The validation methods set err and return false on failure,
 * and lastError returns the latest message; err starts as RpmRate.err. premium finds a stored rate
 * by code(), expiryDate, mode and age, moves an out-of-range age to the stored edge as the ET plan
 * does, and scales the rate by the sum insured. Unlike ET, the sum insured is range-checked, the
 * premium is not, and commission uses a single level table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEU implements TLPlan {
	/**
	 * Commission by agent level; levels 5 and above yield 0.
	 */
	private static final int comms1[] = new int[] {
		 0,    800, 400, 300, 100,     0, 
		 0
	};
	private String err;
    /**
     * Rate record read by every premium call and released by close.
     */
    private Mrecord file  = RpmRate.getFile();

    PlanEU() {
        // lastError reports RpmRate's error until a check in this class replaces it.
        err = RpmRate.err;
    }
    public String code() {
        return "EU  ";
    }
    public String name() {
        return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 120 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
    }
    public String pPayYear() {
        return "04";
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
    public String payYear(String age) {
        return "04";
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
        return "120";
    }
    /**
     * With a minimum of 00 and a maximum of 70, any age up to 70 passes, whatever the policy year.
     */
    public String minAge() {
        return "00";
    }
    public String minAge(String policyYear) {
        return "00";
    }
    public String maxAge(String policyYear) {
        return "70";
    }
    public String maxAge(String policyYear, String sex) {
        return "70";
    }
    /**
     * Bounds for minMaxSum; the maximum is all nines, so in practice only the minimum restricts.
     */
    public String minSum() {
        return "000050000";
    }
    public String maxSum(String policyYear) {
        return "999999999";
    }
    public String lifePay() {
        return "0100";
    }
    public String accPay() {
        return "0000";
    }
    public String dividend() {
        return "1";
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
     * No premium limits; minMaxPm always returns true, so these nulls are never compared.
     */
    public String minPremium() {
        return null;
    }
    public String maxPremium() {
        return null;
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
        return "25470301";
    }
    public String endDate() {
        return "99999999";
    }
    /**
     * Levels past the table end use the last entry, with no date split and issueDate ignored;
     * level 2 gives 400, and level 8 reads index 6, giving 0.
     */
    public String commissionRate(String agentLevel, String commmissionClass, String issueDate) {
    	int year = Integer.parseInt(agentLevel);
    	if (year >= comms1.length) year = comms1.length-1;
    	return M.setlen(M.itoc(comms1[year]), 5);
    }
    public String commissionPeriod() {
    	return "01";
    }
    /**
     * Unlike ET, the whole mode string goes into the key unchanged, so two modes that share a
     * first character still reach different rows.
     */
    public String premium(String expiryDate, String age, String mode, String sumInsure) {
		boolean f1 = false;
    	String ma1="00",ma2="00";
    	if(!file.equal(code()+expiryDate+mode+age)) {
			// clamp the age into the range found in the rate file
			if(file.equalGreat(code()+expiryDate+mode+"00")) {
				ma1 = file.get("insuredAge");
				if(file.equalLess(code()+expiryDate+mode+"99")) {
					ma2 = file.get("insuredAge");
					if(M.cmps(age,ma1)<0) age = ma1;
					else if(M.cmps(age,ma2)>0) age = ma2;
					f1 = file.equal(code()+expiryDate+mode+age);
				}
			}
		} else f1=true;
    	if(f1) {
    		String pm=file.get("premium");	// อัตรา premium / 10,000
    		pm=M.multiply(M.divide(sumInsure,"10000",4),pm,2);
    		// Drops the last three characters of pm before fitting it to nine characters; if pm is
    		// shorter than three characters, substring throws StringIndexOutOfBoundsException.
    		return M.setlen(pm.substring(0,pm.length()-3), 9);
    	}
    	else {
    		// On a miss null is returned and err carries the message for lastError.
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EU:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    		return null;
    	}
    }
    public String sum(String issueTotal, String age, String mode) {
        return null;
    }
    public String AmtOfCoverage(String premium){
		return M.setlen(premium, 10);
	}	
    /**
     * Both overloads apply the same 00 to 70 check, and this one and the next ignore the policy
     * year and mode.
     */
    public boolean minMaxAge(String age, String policyYear){
    	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(policyYear))<=0)
    		return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
    	return false;	
    }
    public boolean minMaxAge(String age, String policyYear, String mode){
    	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(policyYear))<=0)
    		return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
    	return false;	
    }
    public boolean minMaxPm(String premium){
    	return true;
    }
    public boolean minMaxSum(String sumInsure, String policyYear){
    	// The sum insured must lie between minSum and maxSum; on failure err quotes both bounds.
    	if(M.cmps(sumInsure,minSum())>=0&&M.cmps(sumInsure,maxSum(policyYear))<=0) return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EU : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(policyYear))+")");
    	return false;
    }
    public boolean validPlan(String date) {
        // Dates are fixed-width strings, so lexicographic order is calendar order, and only dates
        // before issueDate fail.
        if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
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
     * Only the first character is checked here, while premium keys on the full mode string, so a
     * mode passing this check can still miss the rate file.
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
