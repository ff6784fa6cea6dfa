package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan NB. Every limit and flag is a fixed string; only premium() reads the rate file, and only
 * commissionRate() and cashAt() depend on their arguments.
 */
public class PlanNB implements TLPlan {
	private String err;
	private Mrecord file = RpmRate.getFile();

	/**
	 * Constructor for PlanNB
	 */
	PlanNB(){ err = RpmRate.err; }

	/**
	 * Method code
	 * @see insure.TLPlan#code()
	 */
	public String code(){ return "NB  "; }

	/**
	 * Method name
	 * @see insure.TLPlan#name()
	 */
	public String name(){ return M.stou("\u00e0\u00a1\u00c9\u00c1\u00ba\u00d3\u00e0\u00cb\u00b9\u00e7\u00a8  (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

	/**
	 * Method pPayYear
	 * @see insure.TLPlan#pPayYear()
	 */
	public String pPayYear(){ return "60"; }

	/**
	 * Method pEndowmentYear
	 * @see insure.TLPlan#pEndowmentYear()
	 */
	public String pEndowmentYear(){ return "60"; }

	/**
	 * Method payType
	 * @see insure.TLPlan#payType()
	 */
	public String payType(){ return "1"; }

	/**
	 * Method endowmentType
	 * @see insure.TLPlan#endowmentType()
	 */
	public String endowmentType(){ return "1"; }

	/**
	 * Method payYear
	 * @see insure.TLPlan#payYear(String)
	 */
	public String payYear(String term){ return M.setlen(M.subnum("60", term), 2); }

	/**
	 * Method endowmentYear
	 * @see insure.TLPlan#endowmentYear(String)
	 */
	public String endowmentYear(String term){ return M.setlen(M.subnum("60", term), 2); }

	/**
	 * Method accident
	 * @see insure.TLPlan#accident()
	 */
	public String accident(){ return "0"; }

	/**
	 * Method disable
	 * @see insure.TLPlan#disable()
	 */
	public String disable(){ return "1"; }

	/**
	 * Method discount
	 * @see insure.TLPlan#discount()
	 */
	public String discount() {return "0"; }

	/**
	 * Method matureAmount
	 * @see insure.TLPlan#matureAmount()
	 */
	public String matureAmount(){ return "110"; }

	/**
	 * Method minAge
	 * @see insure.TLPlan#minAge()
	 */
	public String minAge(){ return "15"; }

	/**
	 * Method minAge
	 * @see insure.TLPlan#minAge(String)
	 */
	public String minAge(String age){ return "15"; }

	/**
	 * Method maxAge
	 * @see insure.TLPlan#maxAge(String)
	 */
	public String maxAge(String age){ return "50"; }

	/**
	 * Method maxAge
	 * @see insure.TLPlan#maxAge(String, String)
	 */
	public String maxAge(String age, String term){ return "50"; }

	/**
	 * Method minSum
	 * @see insure.TLPlan#minSum()
	 */
	public String minSum(){ return "000050000"; }

	/**
	 * Method maxSum
	 * @see insure.TLPlan#maxSum(String)
	 */
	public String maxSum(String amount){ return "999999999"; }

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
	public String cashAt(String sex, String term){
		// The answer depends on payYear(term), not on term directly. A sex of exactly "M" uses
		// threshold "17"; every other value uses "18". A null sex throws NullPointerException.
		String cs = null;
		String t = payYear(term);
		if( sex.equals("M") )
			if( M.cmps(t, "17") < 0 ) cs = "1";
			else cs = "2";
		else if( M.cmps(t, "18") < 0 ) cs = "1";
		else cs = "2";
		return cs;
	}

	/**
	 * Method apl
	 * @see insure.TLPlan#apl()
	 */
	public String apl(){ return "1"; }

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
	public String interestRate(){ return "500"; }

	/**
	 * Method matureInterest
	 * @see insure.TLPlan#matureInterest()
	 */
	public String matureInterest(){ return "500"; }

	/**
	 * Method loanInterest
	 * @see insure.TLPlan#loanInterest()
	 */
	public String loanInterest(){ return "0700"; }

	/**
	 * Method deVoid
	 * @see insure.TLPlan#deVoid()
	 */
	public String deVoid(){ return "Y"; }

	/**
	 * Method rider
	 * @see insure.TLPlan#rider()
	 */
	public String rider(){ return "1"; }

	/**
	 * Method policyType
	 * @see insure.TLPlan#policyType()
	 */
	public String policyType(){ return "O"; }

	/**
	 * Method approvedBy
	 * @see insure.TLPlan#approvedBy()
	 */
	public String approvedBy(){ return "3"; }

	/**
	 * Method issueDate
	 * @see insure.TLPlan#issueDate()
	 */
	public String issueDate(){ return "25520601"; }

	/**
	 * Method endDate
	 * @see insure.TLPlan#endDate()
	 */
	public String endDate(){ return "99991231"; }

	/**
	 * Method commissionRate
	 * @see insure.TLPlan#commissionRate(String, String, String)
	 */
	public String commissionRate(
		String policyYear,
		String term,
		String issue){
		// The brackets below test the value from payYear(term), not the raw term.
		String t = payYear(term);
		// policyYear must be a non-empty decimal integer, or parseInt throws
		// NumberFormatException. A negative value would index outside the table.
		int y = Integer.parseInt(policyYear);
		// Years past the table reuse its last entry. Policy year 9 gives y = 6, which is the 400
		// rate. Year 0 gives 0.
		if( y >= comms1.length ) y = comms1.length - 1;
		// This is a plain String comparison, so issue must use the same eight-digit form as the
		// cutoff to sort by date. The cutoff itself belongs to the later tables.
		if( issue.compareTo("25520902") < 0 ){
			// The brackets are t <= "10", t <= "15", and everything above. Each bracket uses the
			// table of the same rank in the early or late set.
			if( M.cmps(t, "10") <= 0 )
				return M.setlen(M.itoc(comms1[y]), 5);
			else if( M.cmps(t, "15") <= 0 )
				return M.setlen(M.itoc(comms2[y]), 5);
			else
				return M.setlen(M.itoc(comms3[y]), 5);
		}else{
			if( M.cmps(t, "10") <= 0 )
				return M.setlen(M.itoc(comms4[y]), 5);
			else if( M.cmps(t, "15") <= 0 )
				return M.setlen(M.itoc(comms5[y]), 5);
			else
				return M.setlen(M.itoc(comms6[y]), 5);
		}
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
	public String premium(String module, String sex, String term0, String amount){
		// defTerm is declared here and read nowhere below.
		String defSex = "00", defTerm = "00", pmstr, age;
		boolean ok;

		ok = false;
		// The key is the four-character code, then module, then term0, then the two-character
		// value passed as sex. An exact hit skips the fallback.
		if( file.equal("NB  "+module+term0+sex ) ) ok = true;
		else{
			// Fallback: the first record at or after value "00" gives the lowest value stored for
			// this module and term0.
			if( file.equalGreat("NB  "+module+term0+defSex) ){ // if no table, found min age
				// ageL must be read now, because equalLess moves the file to another record.
				String ageL = file.get("insuredAge");
				// The last record at or before "99" gives the highest stored value.
				if( file.equalLess("NB  "+module+term0+"99") ){
					String ageH = file.get("insuredAge"); // found max age
					// sex is clamped into [ageL, ageH]. With stored values 15..50, "10" looks up
					// 15 and "60" looks up 50.
					if( M.cmps(sex, ageL)< 0 ) age = ageL; // min entry age
					else if( M.cmps(sex, ageH) > 0 ) age = ageH; // max entry age
					else age = sex; // entry age is between min and max age
					// ok stays false if the clamped key still has no record.
					ok = file.equal("NB  "+module+term0+age); // get base premium
				}
			}
		}
		if( ok ){
			pmstr = file.get("premium");
			// The stored premium is a rate per 10,000 of amount. Amount 100000 with a rate of
			// 25.50 gives 10.0000 × 25.50 = 255.00.
			pmstr = M.multiply(M.divide(amount, "10000", 4), pmstr, 2);
			// This relies on the product ending in a point and two decimals. Cutting three
			// characters turns 255.00 into 255.
			pmstr = pmstr.substring(0, pmstr.length()-3);	// no satang !
			return M.setlen(pmstr, 9);
		}

		// On failure err is set and null is returned, so callers must check for null before using
		// the premium.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	/**
	 * Method sum
	 * @see insure.TLPlan#sum(String, String, String)
	 */
	public String sum(String module, String term, String premiumPerTerm){
		// This plan never derives a sum from a premium.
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
		// Both bounds are inclusive. maxAge ignores its argument here, so the upper bound is
		// always "50".
		String tmp = minAge(); // minimum age
		if( M.cmps(sex, tmp) >= 0 ){
			tmp = maxAge(term); // maximum age
			if( M.cmps(sex, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}


	/**
	 * Method minMaxAge
	 * @see insure.TLPlan#minMaxAge(String, String, String)
	 */
	public boolean minMaxAge(String sex, String term, String rider){
		String tmp = minAge(); // minimum age
		if( M.cmps(sex, tmp) >= 0 ){
			tmp = maxAge(term); // maximum age
			if( M.cmps(sex, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}

	/**
	 * Method minMaxPm
	 * @see insure.TLPlan#minMaxPm(String)
	 */
	public boolean minMaxPm(String premium){
		return true;
	}

	/**
	 * Method minMaxSum
	 * @see insure.TLPlan#minMaxSum(String, String)
	 */
	public boolean minMaxSum(String amount, String type){
		String tmp = minSum(); // minimum amount
		if( M.cmps(amount, tmp) >= 0 ){
			tmp = maxSum(type); // maximum amount
			if( M.cmps(amount, tmp) <= 0 ) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1, endDate()));
		return false;
	}

	/**
	 * Method riderType
	 * @see insure.TLPlan#riderType()
	 */
	public String[] riderType(){ return typeOfRider; }

	/**
	 * Method riderType
	 * @see insure.TLPlan#riderType(String, String, String, String)
	 */
	public Vector riderType(String mode, String term, String period, String age){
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
	 * riderType() hands out this shared array itself. A caller that writes into it changes it for
	 * every NB instance.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"),
		M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
		M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"),
		M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
		 M.stou("\u00be45"), M.stou("S10"), M.stou("S15"),
		 M.stou("S20"), M.stou("S25"), M.stou("S30"),
		 M.stou("S40"), M.stou("S50"), M.stou("S60"),
		 M.stou("S80"), M.stou("S1K"), M.stou("\u00c7\u00be1"),
		 M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"),
		 M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"),
		 M.stou("\u00c7\u00be8"), "V01", "V02", "V03",
		  M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"),
		  M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"),
		  M.stou("\u00b744"), "D01", "D02", M.stou("\u00a4\u00ba2"),
		 "G02", "G04", "G06", "G08", "G10",
		 "H10", "H15", "H20", "H25", "H30",
		 "H40", "H50", "H60", "H80", "H1K"
	};

	/**
	 * Each table is indexed by policy year, where entry 0 is year 0 and the last entry covers
	 * every later year. All six tables must keep the same length, because the clamp in
	 * commissionRate uses comms1.length.
	 */
	private static final int[] comms1 = {0, 2500, 1000, 800, 400, 400, 400} ,
							   comms2 = {0, 3000, 1200, 1000, 400, 400, 400} ,
							   comms3 = {0, 3500, 1500, 1000, 400, 400, 400};
	// rates for policies issued from 25520902 on
	private static final int[] comms4 = {0, 2000, 1000, 800, 400, 400, 400} ,
							   comms5 = {0, 2500, 1200, 1000, 400, 400, 400} ,
							   comms6 = {0, 3000, 1500, 1000, 400, 400, 400};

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
		// Only the first character is checked. 0, 1, 2 and 4 pass and 3 fails. An empty mode
		// throws StringIndexOutOfBoundsException.
		return	(mode.charAt(0) == '0') ||
				(mode.charAt(0) == '1') ||
				(mode.charAt(0) == '2') ||
				(mode.charAt(0) == '4');
	}

}
