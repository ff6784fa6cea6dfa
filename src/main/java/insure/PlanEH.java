/*
 * Describes one plan, keyed by the code "EH  ", to callers of the TLPlan interface. Most methods
 * return fixed strings for the plan's terms, limits and flags. premium looks up a rate record, and
 * the minMax and validPlan checks compare input against those fixed limits. The constructor takes
 * a record handle and a starting error text from RpmRate; premium is the only method that reads
 * the handle, and close releases it. A failed check or lookup stores a message in err instead of
 * throwing, and callers read it through lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEH implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Holds the last failure message. It starts as RpmRate.err and is overwritten by premium,
	 * minMaxAge, minMaxSum and validPlan when they reject input. A success never resets it, so
	 * lastError can return an older message.
	 */
	private String err;
    // commission rates by rank; rank 6 and above use the last entry
    private static final int[] comms1 = {
    			   0,
    			 400,
    			 200,
    			   0,
    			   0,
    			   0,
    			   0,
    	} ;

	/**
	 * Rate record used only by premium, which positions it with equal, equalGreat or equalLess and
	 * then reads fields from it with get.
	 */
	private Mrecord file;

	/**
	 * file is assigned only here, so an instance must be built before premium can run.
	 */
	PlanEH() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	/**
	 * The same four characters, including the two trailing spaces, begin every key that premium
	 * builds.
	 */
	public String code()       { return "EH  "; }
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	public String pPayYear() {
		return "02";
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
	 * The age argument is ignored; the result always matches pPayYear().
	 */
	public String payYear (String age) {
		return "02";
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
		return "140";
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
	public String issueDate() {
		// Lower bound for validPlan, which compares it as a plain string.
		return "25471001";
	}
	public String endDate() {
		return "25521231";
	}

	/**
	 * Uses the rank in pcy as an index into comms1, capped at 6, the last entry; plan and calcAge
	 * are ignored. For example, pcy "1" picks 400, "2" picks 200, and "9" is capped to 6 and picks
	 * 0. pcy must parse as a non-negative integer: Integer.parseInt throws NumberFormatException
	 * otherwise, and a negative rank throws ArrayIndexOutOfBoundsException.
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
	 * Returns the premium for the given rate, or null with err set when no rate record matches.
	 * The key joins code, plan, sex and calcAge with no separators, so each argument must already
	 * be in the exact form the records are keyed by.
	 */
	public String premium(String plan, String calcAge, String sex, String rate) {
      String fileRec = "EH  " + plan + sex + calcAge;
      String min = "00";
      String max = "00";
      boolean pmFound = false;
      if (file.equal(fileRec)) { 
  	    pmFound = true;
      }
      // no exact rate: clamp the age into the table's age range
      else if (file.equalGreat("EH  " + plan + sex + "00")) {
        	// The record found from the age "00" key supplies min, and the one found from the age
        	// "99" key supplies max.
        	min = file.get("insuredAge");
			if (file.equalLess("EH  " + plan + sex + "99")) {
	        	max = file.get("insuredAge");
	        	// An age below min is replaced by min, and one above max by max. For example, with
	        	// min "20" and max "60", a calcAge of "15" becomes "20" and the exact lookup is
	        	// retried. An in-range age that has no record is retried unchanged and still
	        	// fails.
	        	if (M.cmps(calcAge, min) < 0) calcAge = min;
	        	else if (M.cmps(calcAge, max) > 0) calcAge = max;
	        	pmFound = file.equal("EH  " + plan + sex + calcAge);
			}
       }
       if (pmFound) {
       		// No other lookup runs between the successful equal and this get, so the premium comes
       		// from the matched record.
       		String savePm = file.get("premium");
       		// rate goes through M.divide with "10000" and then M.multiply with the stored premium.
       		// The last three characters of that result are dropped before M.setlen with width 9.
       		String actPm = M.multiply(M.divide(rate,"10000",4),savePm,2);
       		actPm = M.setlen(actPm.substring(0,actPm.length()-3),9);
       		return actPm;
       } 
       // Reached when neither the exact key nor the clamped retry matched.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       return null;
	}
	/**
	 * Always returns null for this plan, so callers must handle a missing sum.
	 */
	public String sum(String plan, String calcAge, String sex) {
		return null;
	}
	
	public String AmtOfCoverage(String amtOfCoverage){
		return M.setlen(amtOfCoverage,10);
	}


	/**
	 * The test rejects only ages that compare below minAge() or above maxAge(plan), so both limits
	 * are accepted. Both limits are fixed, so plan changes nothing.
	 */
	public boolean minMaxAge(String age, String plan) {
  	  if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
          	M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
	      return false;
   	   }
   	   return true;
    }
	/**
	 * Performs the same test and sets the same message as the two-argument form; mode is not used.
	 */
	public boolean minMaxAge(String age, String plan, String mode) {
	  	  if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) > 0) {
	          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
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
	 * Accepts sums from minSum() to maxSum(plan), both ends included. Otherwise it stores a
	 * message naming both limits.
	 */
	public boolean minMaxSum(String sum, String plan) {
  	  if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(plan)) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
          	M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
	      return false;
   	   }
   	   return true;
	}
	/**
	 * Uses String.compareTo, so the ordering is character by character. Dates order correctly only
	 * when date has the same digit layout and length as issueDate() and endDate(). Both ends are
	 * included.
	 */
	public boolean validPlan(String date) {
  	  if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()) );
	      return false;
   	   }
   	   return true;
	}

	/**
	 * This form returns null, while the other riderType and rider12To3 return empty vectors, so
	 * callers must null-check this one.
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
	   * Only the first character of mode is examined, so "0" and "0X" both pass and "3" fails. An
	   * empty mode throws StringIndexOutOfBoundsException, and a null one throws
	   * NullPointerException.
	   */
	  public boolean modeOK(String mode) {
		  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	  }

	  /**
	   * Closes the record taken in the constructor; premium must not be called after this.
	   */
	  public void close() { file.close(); }
	  public String lastError() { return err; }

}
