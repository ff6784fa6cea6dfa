/*
 * Describes the endowment plan EN12 through the TLPlan accessors. Most methods return fixed
 * strings for terms, limits, rates and flags. premium looks up a per-age rate row in the record
 * obtained from RpmRate in the constructor. The validation methods (minMaxAge, minMaxSum and
 * validPlan) return false and store a message in err, which callers read back through lastError;
 * premium also sets err and returns null when no row matches. close() closes that record, so rate
 * lookups must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN12 implements TLPlan {
	/*
	 * PlanEN12: 10 payment years, endowment to age 85, issued from 25560402
	 */	
	private static final int[] comms1 =
		//				 0    1     2    3    4     5      6
		{	0,	 2000,	800, 500, 300, 300, 300	};
	
	/**
	 * Rider codes returned as they are by riderType(). The same static array object goes to every
	 * caller, so a write by one caller changes it for all later callers and all instances.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
		M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),		
		"V01","V02","V03",
		M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be3"),
		"D01","D02",
		M.stou("\u00a4\u00ba2"),
		"G02","G04","G06","G08","G10",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};
	
	
	/**
	 * Starts as RpmRate.err at construction and is overwritten by each failing check or lookup. A
	 * passing check leaves the previous message in place, so lastError can return an older
	 * message.
	 */
	private String err;
	/**
	 * Rate record taken from RpmRate.getFile(); premium searches it and close() closes it.
	 */
	private Mrecord file;
	
	PlanEN12() {
		this.file = RpmRate.getFile();	
		this.err = RpmRate.err;
	}
	
	@Override  
	public String code() {
		return "EN12";
	}

	@Override  
	public String name() {
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 85/10");
	}
	
	@Override  
	public String pPayYear() {
		return "10";
	}
	
	@Override  
	public String pEndowmentYear() {
		return "85";
	}
	
	@Override  
	public String payType() {
		return "0";
	}

	@Override  
	public String endowmentType() {
		return "1";
	}
	
	@Override  
	public String payYear(String policyYear) {
		return "10";
	}	
	
	@Override  
	public String endowmentYear(String payYear) {
		// The only term accessor whose result depends on its argument. The value comes from
		// M.subnum applied to "85" and payYear, then goes through M.setlen with 2.
		return M.setlen(M.subnum("85",payYear), 2);
	}
	
	@Override  
	public String accident() {
		return "1";
	}	
	
	@Override  
	public String disable() {
		return "1";
	}	
	
	@Override  
	public String discount() {
		return "0";
	}
	
	@Override  
	public String matureAmount() {
		return "110";
	}
	
	@Override  
	public String minAge() {
		return "00";
	}
	
	@Override  
	public String minAge(String sex) {
		return "00"; 
	}
	
	@Override  
	public String maxAge(String sex) {
		// Sex is ignored. Both maxAge overloads return the same upper bound that minMaxAge checks
		// against.
		return "60"; 
	}
	
	@Override  
	public String maxAge(String sex, String term) {  
		return "60"; 
	}

	@Override  
	public String minSum() {
		return "000100000";
	}
	
	@Override  
	public String maxSum(String sex) {
		return "999999999";
	}
	
	@Override  
	public String lifePay() {
		return "0100";
	}
	
	@Override  
	public String accPay() {
		return "0100";
	}

	@Override  
	public String dividend() {
		return "1";
	}
	
	@Override  
	public String surrender() {
		return "1";
	}
	
	@Override  
	public String cashAt(String year, String amount) {
		return "1";
	}
	
	@Override  
	public String apl() {
		return "1";
	}
	
	@Override  
	public String minPremium() {
		return null;
	}
	
	@Override  
	public String maxPremium() {
		return null;
	}
	
	@Override  
	public String interestRate() {
		return "450";
	}
	
	@Override  
	public String matureInterest() {  
		return "450";
	}
	
	@Override  
	public String loanInterest() {
		return "0650";
	}
	
	@Override  
	public String deVoid() {
		return "Y";
	}
	
	@Override  
	public String rider() {
		return "1";
	}
	
	@Override  
	public String policyType() {
		return "O";
	}
	
	@Override  
	public String approvedBy() {
		return "3";
	}
	
	@Override  
	public String issueDate() {
		return "25560402";
	}
	
	@Override  
	public String endDate() {
		return "99999999";
	}
	
	@Override  
	public String commissionRate(String pPayYear, String coverage, String livesNo) {
		// Integer.parseInt throws NumberFormatException on non-numeric input, and a negative year
		// indexes outside comms1. coverage and livesNo are not used. Example: "09" parses to 9, is
		// capped to 6 and gives comms1[6] = 300.
		int yy = Integer.parseInt(pPayYear);
		if (yy >= 6) yy = 6;
		return M.setlen(M.itoc(comms1[yy]),5);
	}

	@Override  
	public String commissionPeriod() {
		return "01";
	}
	
	@Override  
	public String premium(String sex, String entryAge, String term, String amount) {
		String	StartAge = "00", 
			Endage = "00";
		boolean flag = false;
		// The lookup key is the plan code followed by sex, term and entryAge with no separators.
		// For example, sex "1", term "10" and age "35" give "EN1211035".
		if (!file.equal("EN12"+sex+term+entryAge)) {
			// no exact rate: clamp the age to the range found in the rate file
			if (file.equalGreat("EN12"+sex+term+"00")) {
				StartAge = file.get("insuredAge");
				if (file.equalLess("EN12"+sex+term+"99")) {
					Endage = file.get("insuredAge");
					if (M.cmps(entryAge,StartAge) < 0) entryAge = StartAge;
					else if (M.cmps(entryAge,Endage) > 0) entryAge = Endage;
					flag = file.equal("EN12"+sex+term+entryAge);
				}
			}
		} else flag = true;
		
		if (flag) {
			String vs = file.get("premium");
			// The premium column is combined with amount through M.divide by "10000" (4 places)
			// and M.multiply (2 places). The last three characters of the result are cut off
			// before M.setlen with 9.
			vs = M.multiply(M.divide(amount, "10000",4), vs,2);
			return M.setlen(vs.substring(0, vs.length()-3),9);
		} else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		// Reached only when flag is false, after err has been set.
		return null;
	}

	@Override  
	public String sum(String sex, String entryAge, String term) {
		return null;
	}

	@Override  
	public String AmtOfCoverage(String sa) {
		return M.setlen(sa,10);
	}	

	@Override  
	public boolean minMaxAge(String age, String sex) {
		// The bounds come from minAge() and maxAge(sex), and the same bounds are embedded in the
		// stored message.
		if  ( M.cmps(age, minAge()) < 0 ||	M.cmps(age, this.maxAge(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;
	}	

	@Override  
	public boolean minMaxAge(String age, String sex, String pterm) {
		// pterm is not used, so this overload applies exactly the two-argument check.
		if  ( M.cmps(age, minAge()) < 0 ||	M.cmps(age, this.maxAge(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;
	}	

	@Override  
	public boolean minMaxPm(String pm) {
		// Premiums have no limits for this plan, in line with minPremium and maxPremium returning
		// null.
		return true;
	}
	
	@Override  
	public boolean minMaxSum(String sum, String sex) {
		if  ( M.cmps(sum, this.minSum()) < 0 || M.cmps(sum, this.maxSum(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(sex))+")");
			return false;
		}	
		return true;
	}

	@Override  
	public boolean validPlan(String date) {
		// String.compareTo compares character by character. This works as a range test only for
		// dates in the same fixed eight-digit form as issueDate() and endDate().
		if  (date.compareTo(this.issueDate()) < 0 ||	date.compareTo(this.endDate()) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,this.endDate()));
			return false;
		}	
		return true;
	}	
	
	@Override  
	public String[] riderType() {
		return typeOfRider;
	}

	@Override  
	public Vector riderType(String sex, String entryAge, String pterm, String piece) {
		// Always returns a new empty Vector, so this query offers no rider even though riderType()
		// lists codes.
		return new Vector();
	}
	
	@Override  
	public Vector rider12To3(String sex, String entryAge, String pterm, String piece) {
		Vector rdrs = new Vector();
		return rdrs;
	}
	
	@Override  
	public boolean MFMortality() {
		return true;  
	}
	
	@Override  
	public boolean modeOK(String mode) {
		// Only the first character is checked, so "13" passes as mode 1. An empty string makes
		// charAt(0) throw StringIndexOutOfBoundsException.
		return  mode.charAt(0) == '0' || 
				mode.charAt(0) == '1' || 
				mode.charAt(0) == '2' || 
				mode.charAt(0) == '4';  
	}

	public void close() {
		// Closes the record obtained in the constructor. premium reads file, so it belongs before
		// this call.
		file.close(); 
	}	
	
	@Override  
	public String lastError() {
		return err;
	}	

}// end of PlanEN12
