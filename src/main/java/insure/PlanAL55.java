/*
 * Supplies the fixed parameters of plan AL55 through the TLPlan methods: ages 20 to 50, a pay term
 * to age 55, an endowment term to age 90, and a start date taken from PlanType.START_PENSION54.
 * premium reads a rate per 10000 from the shared rate record by code, sex, untilAge and age, and
 * falls back to the nearest age on file when the exact age has no rate. Failed lookups and range
 * checks leave a message in err for lastError. Successful calls leave err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAL55 implements TLPlan {
	private String err;
	/**
	 * Commission tables indexed by policy year. Index 0 holds 0, and index 6 also covers every
	 * later year. comms3 sets this plan apart from PlanAK in its first three years, at 2500, 1000
	 * and 800 against 2000, 800 and 500.
	 */
	private static final int[] comms1 = {0 , 10*100, 5*100, 3*100, 3*100, 3*100, 3*100} ;
	private static final int[] comms2 = {0 , 15*100, 6*100, 4*100, 3*100, 3*100, 3*100} ;
	private static final int[] comms3 = {0 , 25*100, 10*100, 8*100, 3*100, 3*100, 3*100} ;
	
	/**
	 * Rate record taken from RpmRate. Every search in premium moves it, so each file.get reads the
	 * entry found by the search just before it.
	 */
	private Mrecord file ;

	/**
	 * err starts with RpmRate.err, which lastError returns until a failed check replaces it.
	 */
	PlanAL55() {
		file = RpmRate.getFile();
		err = RpmRate.err ;
	}
	public String code()  { return "AL55" ; } 
	public String name()  { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55(1)") ; } 
	public String pPayYear()  { return "55" ; } 
	public String pEndowmentYear()  { return "90" ; } 
	public String payType()  { return "1" ; } 
	public String endowmentType()  { return "1" ; } 
	/**
	 * Uses pPayYear() rather than a literal, so changing pPayYear also changes the pay term that
	 * commissionRate relies on.
	 */
	public String payYear(String IAge)  { return M.setlen(M.subnum(pPayYear(),IAge),2) ; } 
	public String endowmentYear(String IAge)  { return M.setlen(M.subnum("90",IAge),2) ; } 
	public String accident()  { return "0" ; } 
	public String disable()  { return "1" ; } 
	public String discount()  { return "0" ; } 
	public String matureAmount()  { return "000" ; } 
	public String minAge()  { return "20" ; }
	public String minAge(String IAge)  { return "20" ; }
	public String maxAge(String IAge)  { return "50" ; }
	public String maxAge(String IAge, String sex)  { return "50" ; }
	public String minSum()  { return "000050000" ; }
	public String maxSum(String s)  { return "999999999" ; } 
	public String lifePay()  { return "0100" ; }
	public String accPay()  { return "0000" ; }
	public String dividend()  { return "1" ; }
	public String surrender()  { return "1" ; }
	/**
	 * The cut-off is age 41 here, against 46 in PlanAK. IAge "41" gives "1" and "40" gives "2",
	 * and nYear is never read.
	 */
	public String cashAt(String nYear, String IAge)  {
		if (M.ctoi(IAge) >= 41)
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
	/**
	 * The start date comes from PlanType, so validPlan follows any change to that constant.
	 */
	public String issueDate()  { return PlanType.START_PENSION54 ; }
	public String endDate()  { return "99999999" ; }
	/**
	 * The bounds are "9" and "14" rather than PlanAK's "10" and "15". nYear "1" gives 1000, 1500
	 * or 2500, and any year from 6 up is clamped to index 6, which gives 300. A non-numeric nYear
	 * throws NumberFormatException. IAge decides the table only through payYear.
	 */
	public String commissionRate(String nYear, String IAge, String sex) {
		String npay = payYear(IAge);
		int n = Integer.parseInt(nYear);
		if (n >= 6) n = 6;
		if (M.cmps(npay,"9") <= 0) return M.setlen(M.itoc(comms1[n]),5);
		if (M.cmps(npay,"14") <= 0) return M.setlen(M.itoc(comms2[n]),5);
		else return M.setlen(M.itoc(comms3[n]),5);
		}
	public String commissionPeriod()  { return "01" ; } 

	public String premium(String sex, String IAge, String untilAge, String amt) {
		String year = "00" ; 
		String kword = "00" ;
		boolean found = false;
		// The exact key is tried first. When it is missing, the age is clamped into the range
		// stored for the same code, sex and untilAge, and one more exact search decides found.
		if (file.equal(code()+sex+untilAge+IAge)) found = true;
		else {
			 // clamp the age to the range of rates on file for this sex and term
			 if (file.equalGreat(code()+sex+untilAge+"00")) {
				 	// The lowest age is read at the first entry from the "00" key upward, and the
				 	// highest at the last entry from the "99" key downward. An age inside that
				 	// range with no entry of its own stays missing.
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
			// amt over 10000, at four places, times the premium field at two places gives the
			// premium. The last three characters are then dropped and the value is set to length
			// 9.
			String pm = M.multiply(M.divide(amt,"10000",4),basic,2);
			pm = pm.substring(0,pm.length()-3);
			return M.setlen(pm,9);
		} 

		// Reached only when both the direct search and the clamped search fail. premium then
		// returns null, so callers must test for null before using it.
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AL55:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ; 
		return null ;
	}
 	public String sum(String sex, String IAge, String URate) {
		return null ;
	}
	public String AmtOfCoverage(String paid)  {
		return M.setlen(paid, 10);
	}
	public boolean minMaxAge(String Age, String sex) {
		// maxAge(sex) calls the one-argument overload, which returns "50" for any argument. The
		// age must lie between "20" and "50" inclusive by M.cmps.
		if ( (M.cmps(Age, minAge()) >= 0) && (M.cmps(Age, maxAge(sex)) <= 0)) return true ;
		else  { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AL55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex)) + ")") ; 
				return false ; }
	}
	public boolean minMaxAge(String Age, String sex, String option) {
		// option is ignored, so this behaves exactly like the two-argument check, including its
		// error message.
		if ( (M.cmps(Age, minAge()) >= 0) && (M.cmps(Age, maxAge(sex)) <= 0)) return true ;
		else  { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AL55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex)) + ")") ; 
				return false ; }
	}
	public boolean minMaxPm(String basic)  {
		return true ;
	}
	public boolean minMaxSum(String paid, String sex) {
		// The bounds are inclusive and compared by M.cmps with the nine-character strings from
		// minSum and maxSum. The message quotes both limits after M.edits.
		if ( (M.cmps(paid, minSum()) >= 0) && (M.cmps(paid, maxSum(sex)) <= 0)) return true ;
		else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AL55 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex)) + ")") ; 
				return false ; }
	}

	public boolean validPlan(String today) {
		// The date check compares strings with compareTo, so today must have the same
		// eight-character layout as the issue and end dates. A shorter or differently ordered date
		// compares in the wrong order.
		if ( (today.compareTo(issueDate()) >= 0) &&  (today.compareTo(endDate()) <= 0))
			return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AL55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())) ; 
			return false ; }
	}
	/**
	 * A longer rider list than PlanAK's. It is created once per class load and handed back
	 * unchanged by riderType().
	 */
	private static final String[] typeOfRider = {
			M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
			M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
			M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4") ,M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
			M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01","V02","V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),
			M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01",
			"D02","G02","G04","G06","G08","G10",
			"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"} ;
	public String[]	riderType() 
	{ return typeOfRider ;}

	public Vector riderType(String rCode, String IAge, String URate, String sex) 
	{ return new Vector() ; }

	public Vector rider12To3(String sex, String IAge, String URate, String main)
			{ return new Vector() ; }

	public boolean MFMortality() { return true ; }
	public boolean modeOK(String mode) { 
		// An empty mode throws on charAt(0). Otherwise only the first character counts, and '0',
		// '1', '2' and '4' are the accepted modes.
		return    ((mode.charAt(0) == '0') || 
			      (mode.charAt(0) == '1') || 
				  (mode.charAt(0) == '2') ||
		          (mode.charAt(0) == '4'));
	}

	public String lastError()
	{ 
	   // Holds the most recent failure message, or the value copied from RpmRate.err if nothing
	   // has failed since construction.
	   return err ;
	}
}
