package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan NC. Payment and endowment are both fixed at 10 whatever the term, and there are no riders.
 */
class PlanNC implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	private String err;
	private Mrecord file = RpmRate.getFile();

	/**
	 * Constructor for PlanNC
	 */
	PlanNC(){
		err = RpmRate.err;
	}

	/**
	 * Method code
	 * @see insure.TLPlan#code()
	 */
	public String code(){ return "NC  "; }

	/**
	 * Method name
	 * @see insure.TLPlan#name()
	 */
	public String name(){ return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 10\u00bb\u00d5)"); }

	/**
	 * Method pPayYear
	 * @see insure.TLPlan#pPayYear()
	 */
	public String pPayYear(){ return "10"; }

	/**
	 * Method pEndowmentYear
	 * @see insure.TLPlan#pEndowmentYear()
	 */
	public String pEndowmentYear(){ return "10"; }

	/**
	 * These flags are "0" here, where NB returns "1".
	 */
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }

	/**
	 * Method payYear
	 * @see insure.TLPlan#payYear(String)
	 */
	public String payYear(String term){ return "10"; }


	/**
	 * Method endowmentYear
	 * @see insure.TLPlan#endowmentYear(String)
	 */
	public String endowmentYear(String term){ return "10"; }

	/**
	 * Method accident
	 * @see insure.TLPlan#accident()
	 */
	public String accident(){ return "0"; }

	/**
	 * Method disable
	 * @see insure.TLPlan#disable()
	 */
	public String disable(){ return "0"; }

	/**
	 * Method discount
	 * @see insure.TLPlan#discount()
	 */
	public String discount() {return "0"; }

	/**
	 * Method matureAmount
	 * @see insure.TLPlan#matureAmount()
	 */
	public String matureAmount(){ return "100"; }

	/**
	 * Method minAge
	 * @see insure.TLPlan#minAge()
	 */
	public String minAge(){ return "00"; }

	/**
	 * Method minAge
	 * @see insure.TLPlan#minAge(String)
	 */
	public String minAge(String age){ return "00"; }

	/**
	 * Method maxAge
	 * @see insure.TLPlan#maxAge(String)
	 */
	public String maxAge(String age){ return "65"; }

	/**
	 * Method maxAge
	 * @see insure.TLPlan#maxAge(String, String)
	 */
	public String maxAge(String age, String term){ return "65"; }

	/**
	 * Method minSum
	 * @see insure.TLPlan#minSum()
	 */
	public String minSum(){ return "000050000"; }

	/**
	 * Method maxSum
	 * @see insure.TLPlan#maxSum(String)
	 */
	public String maxSum(String amount) {return "000500000"; }

	/**
	 * Method lifePay
	 * @see insure.TLPlan#lifePay()
	 */
	public String lifePay(){ return "0100"; }

	/**
	 * Method accPay
	 * @see insure.TLPlan#accPay()
	 */
	public String accPay(){ return "0000"; }

	/**
	 * Method dividend
	 * @see insure.TLPlan#dividend()
	 */
	public String dividend(){ return "1"; }

	/**
	 * Method surrender
	 * @see insure.TLPlan#surrender()
	 */
	public String surrender(){ return "1"; }

	/**
	 * Method cashAt
	 * @see insure.TLPlan#cashAt(String, String)
	 */
	public String cashAt(String sex, String term){ return "1"; }

	/**
	 * Method apl
	 * @see insure.TLPlan#apl()
	 */
	public String apl(){ return "0"; }

	/**
	 * Method minPremium
	 * @see insure.TLPlan#minPremium()
	 */
	public String minPremium(){ return null; }

	/**
	 * Method maxPremium
	 * @see insure.TLPlan#maxPremium()
	 */
	public String maxPremium(){ return null; }

	/**
	 * Method interestRate
	 * @see insure.TLPlan#interestRate()
	 */
	public String interestRate(){ return "350"; }

	/**
	 * Method matureInterest
	 * @see insure.TLPlan#matureInterest()
	 */
	public String matureInterest(){ return "350"; }

	/**
	 * Method loanInterest
	 * @see insure.TLPlan#loanInterest()
	 */
	public String loanInterest(){ return "0000"; }

	/**
	 * Method deVoid
	 * @see insure.TLPlan#deVoid()
	 */
	public String deVoid(){ return "Y"; }

	/**
	 * Method rider
	 * @see insure.TLPlan#rider()
	 */
	public String rider(){ return "0"; }

	/**
	 * Method policyType
	 * @see insure.TLPlan#policyType()
	 */
	public String policyType(){ return "O"; }

	/**
	 * Method approvedBy
	 * @see insure.TLPlan#approvedBy()
	 */
	public String approvedBy(){ return "1"; }

	/**
	 * Method issueDate
	 * @see insure.TLPlan#issueDate()
	 */
	public String issueDate(){ return "25510501"; }

	/**
	 * Method endDate
	 * @see insure.TLPlan#endDate()
	 */
	public String endDate(){ return "25550903"; }

	/**
	 * Method commissionRate
	 * @see insure.TLPlan#commissionRate(String, String, String)
	 */
	public String commissionRate(String policyYear, String term, String issue) {
		// Term and issue are ignored, so there is a single table for every term and issue date.
		// policyYear must be a non-negative decimal integer.
		int y = Integer.parseInt(policyYear);
		if( y >= comms1.length ) y = comms1.length - 1;
		// Year 3 and every later year yield 400. Year 1 yields 1500.
		return M.setlen(M.itoc(comms1[y]), 5);
	}

	/**
	 * Method commissionPeriod()
	 * @see insure.TLPlan#commissionPeriod()
	 */
	public String commissionPeriod(){ return "01"; }

	/**
	 * Method premium
	 * @see insure.TLPlan#premium(String, String, String, String)
	 */
	public String premium(String module, String sex, String term0, String amount) {
		// defTerm is unused here as well.
		String defSex = "00", defTerm = "00", pmstr, age;
		boolean ok;

		ok = false;
		// An exact key is the code, then module, then term0, then the two-character sex value.
		if( file.equal("NC  "+module+term0+sex ) ) ok = true;
		else{
			// Without an exact record, the lowest stored value for this module and term0 is
			// located first.
			if( file.equalGreat("NC  "+module+term0+defSex) ){ // if no table, found min age
				// This must be read before equalLess repositions the file.
				String ageL = file.get("insuredAge");
				// This finds the highest stored value for the same module and term0.
				if( file.equalLess("NC  "+module+term0+"99") ){
					String ageH = file.get("insuredAge"); // found max age
					// Out-of-range values are pulled to the nearest stored edge before the exact
					// lookup is retried.
					if( M.cmps(sex, ageL)< 0 ) age = ageL; // min entry age
					else if( M.cmps(sex, ageH) > 0 ) age = ageH; // max entry age
					else age = sex; // entry age is between min and max age
					ok = file.equal("NC  "+module+term0+age); // get base premium
				}
			}
		}
		if( ok ){
			pmstr = file.get("premium");
			// The rate is per 10,000 of amount. Amount 50000 with a rate of 120.00 gives 5.0000 ×
			// 120.00 = 600.00.
			pmstr = M.multiply(M.divide(amount, "10000", 4), pmstr, 2);
			// Dropping the last three characters leaves whole units, so 600.00 becomes 600.
			pmstr = pmstr.substring(0, pmstr.length()-3);	// no satang !
			return M.setlen(pmstr, 9);
		}

		// Callers receive null and must read lastError() for the reason.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	/**
	 * Method sum
	 * @see insure.TLPlan#sum(String, String, String)
	 */
	public String sum(String module, String term, String premiumPerTerm){
		// null means a sum cannot be computed from a premium for this plan.
		return null; // N/A
	}

	/**
	 * Method AmtOfCoverage
	 * @see insure.TLPlan#AmtOfCoverage(String)
	 */
	public String AmtOfCoverage(String ammount){ return M.setlen(ammount, 10); }

	/**
	 * Method minMaxAge
	 * @see insure.TLPlan#minMaxAge(String, String)
	 */
	public boolean minMaxAge(String sex, String term){
		// The inclusive range is "00" to "65". maxAge ignores term.
		String tmp = minAge(); // minimum age
		if( M.cmps(sex, tmp) >= 0 ){
			tmp = maxAge(term); // maximum age
			if( M.cmps(sex, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}


	/**
	 * Method minMaxAge
	 * @see insure.TLPlan#minMaxAge(String, String, String)
	 */
	public boolean minMaxAge(String sex, String term, String typeOfRider){
		String tmp = minAge(); // minimum age
		if( M.cmps(sex, tmp) >= 0 ){
			tmp = maxAge(term); // maximum age
			if( M.cmps(sex, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}

	/**
	 * Method minMaxPm
	 * @see insure.TLPlan#minMaxPm(String)
	 */
	public boolean minMaxPm(String premium){	return true; }

	/**
	 * Method minMaxSum
	 * @see insure.TLPlan#minMaxSum(String, String)
	 */
	public boolean minMaxSum(String amount, String type){
		// Sums are accepted only from minSum to maxSum inclusive. Here maxSum caps them at
		// 000500000, unlike NB.
		String tmp = minSum(); // minimum amount
		if( M.cmps(amount, tmp) >= 0 ){
			tmp = maxSum(type); // maximum amount
			if( M.cmps(amount, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minSum())+"-"+M.edits(maxSum(type))+")");
		return false;
	}

	/**
	 * Method validPlan
	 * @see insure.TLPlan#validPlan(String)
	 */
	public boolean validPlan(String date){
		 // valid code date
		if( (date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0) ) return true;
		// The plan window is inclusive at both ends, and endDate closes it. The date string must
		// share the eight-digit form of issueDate for compareTo to order it.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1, endDate()));
		return false;
	}

	/**
	 * Method riderType
	 * @see insure.TLPlan#riderType()
	 */
	public String[] riderType(){ return null; }

	/**
	 * Method riderType
	 * @see insure.TLPlan#riderType(String, String, String, String)
	 */
	public Vector riderType(String mode, String term, String period, String age){
		// riderType() with no arguments returns null for this plan, not an empty array, so callers
		// must check for null.
		return new Vector(); // not support rider
	}

	/**
	 * Method rider12To3
	 * @see insure.TLPlan#rider12To3(String, String, String, String)
	 */
	public Vector rider12To3(String mode, String term, String unit, String position){
		return new Vector(); // not support rider
	}

	/**
	 * Entry 0 is year 0, and the last entry is reused for every later policy year.
	 */
	private static final int[] comms1 = {0, 1500, 600, 400, 400, 400, 400};

	/**
	 * Method MFMortality
	 * @see insure.TLPlan#MFMortality()
	 */
	public boolean MFMortality(){ return true; }

	/**
	 * Closes the rate file.
	 */
	public void close(){ file.close(); }

	/**
	 * Method lastError
	 * @see insure.TLPlan#lastError()
	 */
	public String lastError(){ return err; }

	/**
	 * Method modeOK
	 * @see insure.TLPlan#modeOK(String)
	 */
	public boolean modeOK(String mode){
		// Only the first character of mode is read. An empty mode throws
		// StringIndexOutOfBoundsException.
		return	(mode.charAt(0) == '0') ||
				(mode.charAt(0) == '1') ||
				(mode.charAt(0) == '2') ||
				(mode.charAt(0) == '4');
	}
}
