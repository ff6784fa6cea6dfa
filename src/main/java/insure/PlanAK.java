/*
 * Supplies the fixed parameters of plan AK through the TLPlan methods: ages 20 to 55, a pay term
 * to age 60, an endowment term to age 90, and a minimum sum of 50000. Premiums come from the
 * shared rate record by a key built from code(), sex, untilAge and the insured age. When no rate
 * exists for that age, premium falls back to the nearest age on file. The premium and check
 * methods store a message in err when they fail, and lastError returns it. A successful call does
 * not clear err, so lastError reports the last failure.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAK implements TLPlan{
	private String err;
	/**
	 * Commission tables indexed by policy year, with the year-6 entry also used for every later
	 * year and index 0 holding 0. Each value is a whole number times 100. commissionRate picks
	 * comms1, comms2 or comms3 by the length of the pay term.
	 */
	private static final int[] comms1 = {0 , 10*100, 5*100, 3*100, 3*100, 3*100, 3*100} ;
	private static final int[] comms2 = {0 , 15*100, 6*100, 4*100, 3*100, 3*100, 3*100} ;
	private static final int[] comms3 = {0 , 20*100, 8*100, 5*100, 3*100, 3*100, 3*100} ;
	
	/**
	 * Rate record shared with RpmRate and searched by premium. Each search moves it to a new
	 * entry, and file.get then reads fields from that entry, so every get must follow the matching
	 * search.
	 */
	private Mrecord file ;

	/**
	 * err starts with whatever RpmRate.err holds when the plan is built. lastError therefore
	 * returns that value until a failed check or lookup replaces it.
	 */
	PlanAK() {
		file = RpmRate.getFile();
		err = RpmRate.err ;
	}
	public String code()  { return "AK  " ; } 
	public String name()  { return M.stou("\u00e0\u00a1\u00c9\u00c1\u00ba\u00d3\u00b9\u00d2\u00ad 2") ; } 
	public String pPayYear()  { return "60" ; } 
	public String pEndowmentYear()  { return "90" ; } 
	public String payType()  { return "1" ; } 
	public String endowmentType()  { return "1" ; } 
	/**
	 * Works out the pay term from "60" and the insured age. commissionRate depends on this value
	 * to choose between the tables.
	 */
	public String payYear(String IAge)  { return M.setlen(M.subnum("60",IAge),2) ; } 
	public String endowmentYear(String IAge)  { return M.setlen(M.subnum("90",IAge),2) ; } 
	public String accident()  { return "0" ; } 
	public String disable()  { return "1" ; } 
	public String discount()  { return "0" ; } 
	public String matureAmount()  { return "000" ; } 
	public String minAge()  { return "20" ; }
	public String minAge(String IAge)  { return "20" ; }
	public String maxAge(String IAge)  { return "55" ; }
	public String maxAge(String IAge, String sex)  { return "55" ; }
	public String minSum()  { return "000050000" ; }
	public String maxSum(String sex)  { return "999999999" ; } 
	public String lifePay()  { return "0100" ; } 
	public String accPay()  { return "0000" ; } 
	public String dividend()  { return "1" ; } 
	public String surrender()  { return "1" ; } 
	/**
	 * nYear plays no part in the result. When M.ctoi of IAge is 46 or more the result is "1", and
	 * otherwise it is "2"; for example, "46" gives "1" and "45" gives "2".
	 */
	public String cashAt(String nYear, String IAge) {
		if (M.ctoi(IAge) >= 46)
			return "1" ;
		else
			return "2" ;
		}
	public String apl()  { return "1" ; } 
	public String minPremium()  { return null ; } 
	public String maxPremium()  { return null ; } 
	public String interestRate()  { return "300" ; } 
	public String matureInterest()  { return "300" ; } 
	public String loanInterest()  { return "0500" ; } 
	public String deVoid()  { return "Y" ; } 
	public String rider()  { return "1" ; } 
	public String policyType()  { return "O" ; } 
	public String approvedBy()  { return "3" ; } 
	public String issueDate()  { return "25540801" ; } 
	public String endDate()  { return "99991231" ; } 
	/**
	 * Integer.parseInt throws on a non-numeric nYear. A negative year would fall outside the
	 * arrays, and year 0 gives 0. Years of 6 and up share the last entry: nYear "9" becomes index
	 * 6, which gives 300 from any table. For nYear "2" the result is 500, 600 or 800, depending on
	 * whether npay is at most "10", at most "15" or above that. sex is not used.
	 */
	public String commissionRate(String nYear, String IAge, String sex) {
		String npay = payYear(IAge);
		int n = Integer.parseInt(nYear);
		if (n >= 6) n = 6;
		if (M.cmps(npay,"10") <= 0) return M.setlen(M.itoc(comms1[n]),5);
		if (M.cmps(npay,"15") <= 0) return M.setlen(M.itoc(comms2[n]),5);
		else return M.setlen(M.itoc(comms3[n]),5);
		}
	public String commissionPeriod()  { return "01" ; } 

	public String premium(String sex, String IAge, String untilAge, String amt) {
		String year = "00" ; 
		String kword = "00" ;
		boolean found = false;
		// Tries the exact key first. When that key is missing, IAge is moved to the lowest or
		// highest age stored under the same code, sex and untilAge, and the record is searched
		// again.
		if (file.equal(code()+sex+untilAge+IAge)) found = true;
		else {
			 // clamp the age to the range of rates on file for this sex and term
			 if (file.equalGreat(code()+sex+untilAge+"00")) {
				 	// min is read from the first entry at or above the "00" age key and max from
				 	// the last entry at or below the "99" age key. When IAge lies between them but
				 	// has no entry of its own, it is left unchanged and found stays false.
				 	String min = file.get("insuredAge");
					if (file.equalLess(code()+sex+untilAge+"99")) {
						String max = file.get("insuredAge");
						if (M.cmps(IAge,min) < 0) IAge = min;
						else if (M.cmps(IAge,max) > 0) IAge = max;
						found = file.equal(code()+sex+untilAge+IAge);
					}
			 }
		}
		if(found) {
			String basic = file.get("premium");
			// The premium field is a rate per 10000 of amt. amt is divided by 10000 to four places
			// and multiplied by the rate to two places, then the last three characters of the
			// product are cut off before it is set to length 9.
			String pm = M.multiply(M.divide(amt,"10000",4),basic,2);
			pm = pm.substring(0,pm.length()-3);
			return M.setlen(pm,9);
		} 
		// Sets the error message and returns null. This happens only when neither the exact key
		// nor the clamped key finds a record, so callers must check for null before using the
		// premium.
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AK:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ; 
		return null ;
	}
 	public String sum(String sex, String IAge, String URate) {
		return null ;
	}
	public String AmtOfCoverage(String paid)  {
		return M.setlen(paid, 10);
	}
	public boolean minMaxAge(String Age, String sex) {
		// maxAge(sex) resolves to the one-argument overload, which returns "55" whatever it is
		// passed. The range is inclusive at both ends, and the error message quotes the same two
		// limits.
		if ( (M.cmps(Age, minAge()) >= 0) && (M.cmps(Age, maxAge(sex)) <= 0)) return true ;
		else  { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex)) + ")") ; 
				return false ; }
	}
	public boolean minMaxAge(String Age, String sex, String option) {
		// option does not change the check. The result and the error message are the same as in
		// the two-argument form.
		if ( (M.cmps(Age, minAge()) >= 0) && (M.cmps(Age, maxAge(sex)) <= 0)) return true ;
		else  { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex)) + ")") ; 
				return false ; }
	}
	public boolean minMaxPm(String basic)  {
		return true ;
	}
	public boolean minMaxSum(String paid, String sex) {
		// paid is compared with the nine-character limits from minSum and maxSum, and the bounds
		// are inclusive.
		if ( (M.cmps(paid, minSum()) >= 0) && (M.cmps(paid, maxSum(sex)) <= 0)) return true ;
		else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AK : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex)) + ")") ; 
				return false ; }
	}

	public boolean validPlan(String today) {
		// today is compared with issueDate and endDate by String.compareTo, character by
		// character. It must therefore use the same eight-digit form for the order to hold.
		if ( (today.compareTo(issueDate()) >= 0) &&  (today.compareTo(endDate()) <= 0))
			return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AK : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())) ; 
			return false ; }
	}

	/**
	 * Built once when the class loads. riderType() returns this same array to every caller rather
	 * than a copy.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
		M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4") ,M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
		M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01","V02","V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"),M.stou("D01"),M.stou("D02"),
		"G02","G04","G06","G08","G10",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"} ;
	
	public String[] riderType() 
		{ return typeOfRider ; }

	public Vector riderType(String rCode, String IAge, String URate, String sex) 
		{ return new Vector() ; }

	public Vector rider12To3(String sex, String IAge, String URate, String main)
			{ return new Vector() ; }

	public boolean MFMortality() { return true ; }
	public boolean modeOK(String mode) { 
		// Only the first character of mode is checked, so an empty string throws
		// StringIndexOutOfBoundsException. Modes beginning with '0', '1', '2' or '4' are accepted,
		// and any other first character is refused.
		return    ((mode.charAt(0) == '0') || 
			      (mode.charAt(0) == '1') || 
				  (mode.charAt(0) == '2') ||
		          (mode.charAt(0) == '4'));
	}

	public String lastError()
	{ 
	   // Returns the last message stored by a failed premium lookup or range check, or the RpmRate
	   // value if none has failed yet.
	   return err ;
	}
}
