/*
 * Gives TLPlan callers the fixed terms of the plan coded "EI  ", in the same shape as PlanEH. Its
 * constants differ: a four-year pay term, a mature amount of 130, and a commission table that pays
 * ranks 1 through 4. premium looks up the rate record held in file, clamping the age into the
 * stored range when the exact key is absent. Range and date checks report failure through err,
 * which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEI implements TLPlan {
    /**
     * Starts as RpmRate.err and is replaced whenever premium or a check fails. Successful calls
     * leave it untouched, so it may hold an earlier message.
     */
    private String err;
    // commission rates by rank; rank 6 and above use the last entry
    private static final int[] comms1 = {
    			   0,
    			 800,
    			 400,
    			 300,
    			 100,
    			   0,
    			   0,
    	} ;

	/**
	 * Read only by premium and released by close.
	 */
	private Mrecord file;

	PlanEI() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	/**
	 * premium uses this value, trailing spaces included, as the first part of each lookup key.
	 */
	public String code()       { return "EI  "; }
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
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
	/**
	 * The age argument has no effect; the result is the same as pPayYear().
	 */
	public String payYear (String age) {
		return "04";
	}
	public String endowmentYear(String plan) {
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
		return "130";
	}
	public String minAge() {
		return "00";
	}
	public String minAge(String plan) {
		return "00";
	}
	public String maxAge(String plan) { // maximum age to buy this plan
		return "70";
	}
	public String maxAge(String plan, String calcAge) { // maximum age to buy this plan
		return "70";
	}
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String plan) {
		return "999999999";
	}
	public String lifePay() { // life endowment
		return "0100";
	}
	public String accPay() { // accident benefit
		return "0000";
	}
	public String dividend() { // dividend
		return "1";
	}
    public String surrender() { // surrender allowed
    	return "1"; 
    }
    public String cashAt(String plan, String prevYear) { // expected cash surrender value
    	return "1";
    }
	public String apl() { // automatic premium loan
		return "1";
	}
	public String minPremium() { // minimum premium per 1000
		return null;
	}
	public String maxPremium() { // maximum premium per 1000
		return null;
	}
	public String interestRate() { // interest ช่วงออมทรัพย์
		return "500";
	}
	public String matureInterest() { // interest at maturity
		return "500";
	}
	public String loanInterest() {  // loan interest
		return "0700";
	}
	public String deVoid() { // void allowed
		return "Y";
	}
	public String rider() {
		return "0";
	}
	public String policyType() { // 0 ORDINARY 1 WOP ปกติ, 2 WOP ผิดปกติ
		return "O";
	}
	public String approvedBy() { // department code who give out
		return "3";
	}
	/**
	 * validPlan compares this as a string, so the dates it receives must share this width and
	 * digit layout.
	 */
	public String issueDate() {
		return "25471001";
	}
	public String endDate() {
		return "25521231";
	}
	/**
	 * Caps the rank parsed from pcy at 6 and returns that entry of comms1; plan and calcAge play
	 * no part. For example, "3" gives 300, "4" gives 100, and "7" is capped to 6 and gives 0. A
	 * non-numeric pcy throws NumberFormatException, and a negative one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String commissionRate (String pcy, String plan, String calcAge) {
		int rankType = Integer.parseInt(pcy);
		if(rankType >= 6) rankType = 6;
		return M.setlen(M.itoc(comms1[rankType]), 5);
	}
	public String commissionPeriod() {
		return "01";
	}
	/**
	 * Builds the key from code, plan, sex and calcAge with nothing between them and tries an exact
	 * match first. On failure it returns null and leaves the reason in err.
	 */
	public String premium(String plan, String calcAge, String sex, String rate) {
      String fileRec = "EI  " + plan + sex + calcAge;
      String min = "00";
      String max = "00";
      boolean pmFound = false;
      if (file.equal(fileRec)) { 
  	    pmFound = true;
      }
      // no exact rate: clamp the age into the table's age range
      else if (file.equalGreat("EI  " + plan + sex + "00")) {
        	// min and max are the insuredAge fields of the records found from the "00" and "99"
        	// age keys.
        	min = file.get("insuredAge");
			if (file.equalLess("EI  " + plan + sex + "99")) {
	        	max = file.get("insuredAge");
	        	// calcAge is pulled into [min, max] before the retry. For example, with max "65",
	        	// a calcAge of "70" becomes "65". An age inside the range with no record of its
	        	// own still fails.
	        	if (M.cmps(calcAge, min) < 0) calcAge = min;
	        	else if (M.cmps(calcAge, max) > 0) calcAge = max;
	        	pmFound = file.equal("EI  " + plan + sex + calcAge);
			}
       }
       if (pmFound) {
       		// This get follows the matching equal directly, so it reads the premium of the matched
       		// record.
       		String savePm = file.get("premium");
       		// rate is passed with "10000" to M.divide, and that result goes with the stored
       		// premium to M.multiply. The final three characters are cut off before M.setlen with
       		// width 9.
       		String actPm = M.multiply(M.divide(rate,"10000",4),savePm,2);
       		actPm = M.setlen(actPm.substring(0,actPm.length()-3),9);
       		return actPm;       		
       } 
       // Reached when neither the exact key nor the clamped retry matched.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       return null;
	}
	/**
	 * Always returns null here.
	 */
	public String sum(String plan, String calcAge, String sex) {
		return null;
	}
	
	public String AmtOfCoverage(String amtOfCoverage){
		return M.setlen(amtOfCoverage,10);

	}
	  
	
	/**
	 * Ages equal to either limit pass. Because minAge() and maxAge(plan) are constants, plan does
	 * not affect the outcome.
	 */
	public boolean minMaxAge(String age, String plan) {
  	  if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
          	M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
	      return false;
   	   }
   	   return true;
    }
	/**
	 * mode is ignored; the check and the message are identical to the two-argument version.
	 */
	public boolean minMaxAge(String age, String plan, String mode) {
	  	  if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) > 0) {
	          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
	          	M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
		      return false;
	   	   }
	   	   return true;
    }
	public boolean minMaxPm(String pm) {
		// any premium amount is accepted
   	   return true;
    }
	/**
	 * The sum must lie between minSum() and maxSum(plan), both included. Otherwise err names the
	 * allowed range.
	 */
	public boolean minMaxSum(String sum, String plan) {
  	  if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(plan)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
          	M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
	      return false;
   	   }
   	   return true;
	}
	/**
	 * The range is compared with String.compareTo, which works only for date strings laid out like
	 * issueDate() and endDate(). A date equal to either bound passes.
	 */
	public boolean validPlan(String date) {
  	  if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()) );
	      return false;
   	   }
   	   return true;
	}

	/**
	 * Returns null, unlike the Vector-returning rider methods below, which return empty vectors.
	 */
	public String[] riderType(){
		return null;
	}
	public Vector riderType(String basePlan, String calcAge, String sex ,String deductible){
	  	return new Vector();
		     					
	}
	
	public Vector rider12To3(String basePlan, String sex, String calcAge, String medclPln){
		return new Vector();

	}
	
	  public boolean MFMortality() {
		  return true;
	  }
	  /**
	   * Only the first character counts, so modes starting with 0, 1, 2 or 4 pass. An empty string
	   * throws StringIndexOutOfBoundsException, and null throws NullPointerException.
	   */
	  public boolean modeOK(String mode) {
		  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	  }

	  /**
	   * After this, premium cannot use file.
	   */
	  public void close() { file.close(); }
	  public String lastError() { return err; }

}
