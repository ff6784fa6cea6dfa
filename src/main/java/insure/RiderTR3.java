/*
 * Defines a rider whose premium is read from an external rate record instead of built-in tables.
 * The constructor takes that record and its error text from RpmRate. riderPrem then builds a
 * lookup key from term, plan, mode and age, and scales the stored premium by the sum. Start dates
 * are checked against a window with no practical end, and the endowment term is capped by pAge, by
 * 60 less age, and by 21.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * <B>RiderTR3</B>
 * <P>
 * A class to implement rider plan specification
 * for RiderTR3
 * <UL>
 * <LI> riderType TR3
 * <LI> abbName TR3
 * <LI> issue date 25540801
 * <LI> end date 9999999
 * <LI> minAge 20
 * <LI> MaxAge 60
 */
public class RiderTR3 implements RiderPlan {
    private String err;
    Mrecord file;
    
    /**
     * err starts as RpmRate.err, so lastError reports that text until validRider replaces it.
     */
    public RiderTR3(){
    	file = RpmRate.getFile();
    	err = RpmRate.err;
    }
    
	@Override
	public String riderType() {
		return M.stou("TR3 ");
	}
	@Override
	public String abbName() {
		return M.stou("TR3 ");
	}
	@Override
	public String fullName() {
		return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5 (TR3) ");

	}
	@Override
	public String issueDate() {
		return "25540801";
	}
	
	@Override
	public String endDate(String fDate,String term) {
	    // Seven characters against eight-character start dates: compareTo places any date whose
	    // first digit is below 9 before it, so the window does not close in practice.
	    return "9999999";
	}
	@Override
	public String minAge() {
		return "20";
	}
	@Override
	public String maxAge(String prem) { 
		return "60";
	}
	@Override
	public String minParentAge() {
		return null;
	}
	@Override
	public String maxParentAge() {
		return null;	
	}
	@Override 
	public String maxSum(String prem) {
		return "001000000";
    }
	 
	@Override
	public boolean adjustPrem() {
		return false;
	}
	 
	@Override
	public String riderPrem(String age,
	 						String term,
	 						String mode,
	 						String plan,
	 						String amt,
	 						String prem) {
	 	String r;
	 	char   c;		
	 	age = M.setlen(age,2);
	 	// term is encoded as a single letter in the rate key
	 	c	= (char)(M.ctoi(term)+55);
	 	term = "TR3"+c;
	 	r	= term+plan+mode+age;
	 	// Printed to standard output on every premium request.
	 	System.out.println("KEY SP = "+r);
	 	if(file.equal(r)){
	 		// Divides amt by 10000 with scale 4, multiplies by the record's premium field with
	 		// scale 2, then cuts the last three characters with no rounding step.
	 		r = M.divide(amt, "10000", 4);
	 		r = M.multiply(r, file.get("premium"), 2);
	 		r = M.setlen(r.substring(0,r.length()-3),9);
	 		return r;
	 	}else{
	 		// An unmatched key is not treated as an error: err is left untouched and the fill from
	 		// M.clears is returned.
	 		return M.clears('0', 9);
	 	}
	}
	 
	@Override
	public String riderPrem(String age,
	 						String term,
	 						String mode,
	 						String plan,
	 						String oAmt,
	 						String oPrem,
	 						String amt,
	 						String prem) {
	 	return riderPrem(age,term,mode,plan,amt,prem);
	 }
	 
	@Override
	public String endowmentYear(String age,String year,
								String pAge,String pYear,String prem) { 
		String s;
		// Three successive caps, each applied when year compares at or above it: pAge, then
		// M.subnum of 60 and age, then 21.
		if (M.cmps(year,pAge) >= 0) year = pAge;
		s = M.subnum("60",age);
		if (M.cmps(year,s) >= 0) year = s;
		if (M.cmps(year,"21") >= 0) year = "21";
		return M.setlen(year,2);
	}
	
	@Override
	public boolean riderEndowment(String age,String year,
								String pAge,String pYear,String eYear,String prem,String amt) {
		if (M.cmps(eYear,endowmentYear(age,pAge,pYear,prem,amt)) <=0) return true;
		else return false;
	}
	@Override
	public String commissionRate(String mode,
								String yOfRider,String prem,
								String oPrem) {
		// Every mode and year pays commission at prem unchanged.
		return prem;
	}
	@Override
	public boolean validRiderSum() {
		return true;
	}
	@Override
	public boolean validRider(String fromDate,String term) {
		if (fromDate.compareTo(issueDate()) < 0 || 
			fromDate.compareTo(endDate(fromDate,term)) > 0){
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(fromDate,term)));
			return false;
		}
		else return true;	
	}
	@Override
	public boolean validSales() {
	    return true;
	}
	@Override
	public boolean canVoid() {
		return true;
	}
	@Override
	public boolean canCancel() {
	    return false;
	}
	@Override
	public boolean ageRange(String age,String year) {
		// Never reports a band change, unlike the table-based riders.
		return false;
	}
	@Override
	public String lastError() {
		return err;
	}
}
