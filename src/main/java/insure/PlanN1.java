/*
 * Supplies the fixed rules of plan N1 through TLPlan. Most methods return constant limits, terms
 * and flags. premium() prices a policy from the rate record that RpmRate provides. The checks
 * (premium, minMaxAge, minMaxSum, validPlan) signal failure by returning null or false and leave a
 * message in err for lastError(), so read lastError() straight after a failed call. The record
 * stays open for the life of the object until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanN1 implements TLPlan {
	/** commission rate by policy year */
	private final static int comms1[] = { 0, 5000, 1600, 600, 600, 600, 300 };
	/** commission rate from 25400101 */
	private final static int comms2[] = { 0, 4000, 2500, 1000, 600, 600, 300 };
	/** PM discount rate */
	private final static int pmDiscount[][] = { 
		{7,100,50,0,20}, {10,150,70,0,30}, {16,200,100,0,50}  
	};
	/** type of rider */
	private final static String typeOfRider[] = { 
		M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), 
		M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), 
		M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), 
		M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
		M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"), M.stou("\u00ca12"), M.stou("\u00ca15"),
		M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
		M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
		M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")
	};
	
	/**
	 * Message from the latest failed check. Success paths never reset it, so it may still hold an
	 * older failure.
	 */
	private String err;
	/**
	 * Rate record shared with premium(), which moves its current position on every call through
	 * equal, equalGreat and equalLess.
	 */
	private Mrecord file;
	
	/**
	 * Takes the rate record and its error text from RpmRate when constructed, so err starts out
	 * holding RpmRate's message.
	 */
	PlanN1() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	public String code(){ return "N1  "; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
	public String pPayYear(){ return "20"; }
	public String pEndowmentYear() { return "99"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "1"; }
	public String payYear(String age){ return "20"; }
	/**
	 * The endowment term runs to age 99: age 30 gives 99 - 30 = 69, fitted to two characters.
	 */
	public String endowmentYear(String age){ return M.setlen(M.subnum("99",age),2); }
	public String accident(){ return "1"; }
	public String disable(){ return "1"; }
	public String discount(){ return "1"; }
	public String matureAmount(){ return "100"; }
	public String minAge(){ return "15"; }
	public String minAge(String year){ return "15"; }
	public String maxAge(String year){ return "55"; }
	public String maxAge(String year, String period){ return "55"; }
	public String minSum(){ return "000200000"; }
	/**
	 * Years up to 05 cap the sum at 000500000; later years allow up to 999999999. All three values
	 * are two- or nine-digit zero-padded strings compared as text.
	 */
	public String maxSum(String year){
		if (M.cmps(year,"05")<=0) return "000500000"; else return "999999999";
	}
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0100"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "1"; }
	public String cashAt(String year, String period){ return "3"; }
	public String apl(){ return "1"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
	public String interestRate(){ return "600"; }
	public String matureInterest(){ return "600"; }
	public String loanInterest(){ return "0800"; }
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return "25270801"; }
	public String endDate(){ return "25441231"; }
	public String commissionPeriod(){ return "01"; }
	/**
	 * Picks the commission rate for a policy year, choosing comms1 before the cutover date
	 * constant and comms2 from it on. For example, year "03" gives 600 before and 1000 after,
	 * formatted to five characters.
	 */
	public String commissionRate(String year, String period, String date){
		int i = Integer.parseInt(year);
		// Year 6 and every later year share the last slot, so year "10" gives 300 from either
		// table.
		if (i >= 6) i = 6;
		// Eight-digit date strings of equal width sort the same as text and as numbers, which is
		// why plain compareTo works here and in validPlan().
		if (date.compareTo("25400101")<0)
			return M.setlen(M.itoc(comms1[i]),5);
		else
			return M.setlen(M.itoc(comms2[i]),5);
	}
	/**
	 * Premium for a sum at a pay term: the table premium per 10000 of sum, minus the pmDiscount
	 * amount, with the fraction dropped. If no row exists for the exact age, the age is clamped
	 * into the range tabled for that term. policy is not used.
	 */
	public String premium(String policy, String age, String payYear, String sum){
		String agemin = "00";
		String agemax = "00";
		boolean ok = false;
		// Key layout is the plan code with its padding, then "0", then the pay term, then the age.
		if (file.equal("N1  0"+payYear+age)) {
			ok = true;
		}
		else
		if (file.equalGreat("N1  0"+payYear+"00")) {
			// No exact row, so the record at or after age 00 for this term supplies the lowest
			// tabled age.
			agemin = file.get("insuredAge");
			// The record at or before age 99 supplies the highest tabled age.
			if (file.equalLess("N1  0"+payYear+"99")) {
				agemax = file.get("insuredAge");
				// clamp the age to the range found in the rate table
				if (M.cmps(age,agemin) < 0) 
					age = agemin;
				else
				if (M.cmps(age,agemax) > 0)
					age = agemax;
				// Retries with the clamped age. ok stays false if that row is also absent, which
				// leads to the error branch.
				ok = file.equal("N1  0"+payYear+age);
			}
		}
		if (ok) {
			String premium = file.get("premium");
			// A sum of 000200000 becomes 20 units of 10000, which are then multiplied by the table
			// premium; a premium of 30.00 would give 600.00.
			String premiumSum = M.multiply(M.divide(sum,"10000",4),premium,2);
			// The discount depends on sum and pay term. The whole pmDiscount table is passed to
			// Insure.planDiscount, which decides how its rows are read.
			String premiumDiscount = Insure.planDiscount(pmDiscount,sum,payYear);
			String ret = M.subnum(premiumSum,premiumDiscount,2);
			// Removes the last three characters of the two-decimal result and fits what remains to
			// nine characters.
			return M.setlen(ret.substring(0,ret.length()-3),9);
		}
		else {
			// When no rate row matches, sets err and returns null, so callers must test for null
			// before using the premium.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	/**
	 * This plan cannot derive a sum from a premium; the method always returns null.
	 */
	public String sum(String age, String year, String premium){
		return null;
	}
	public String AmtOfCoverage(String sum){ return M.setlen(sum,10); }
	/**
	 * Accepts ages 15 to 55 inclusive; year does not change either limit. On failure, err states
	 * the allowed range.
	 */
	public boolean minMaxAge(String age, String year){
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0)
			return true;
		err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
							.append(M.edits(minAge()))
							.append("-")
							.append(M.edits(maxAge(year)))
							.append(")")
							.toString());
		return false;
	}
	/**
	 * Same test as the two-argument form; payYear is not consulted.
	 */
	public boolean minMaxAge(String age, String year, String payYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0)
			return true;
		err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
							.append(M.edits(minAge()))
							.append("-")
							.append(M.edits(maxAge(year)))
							.append(")")
							.toString());
		return false;
	}
	public boolean minMaxPm(String premium){ return true; }
	/**
	 * The sum must lie between minSum() and maxSum(year) inclusive, so any year after 05 raises
	 * the upper bound.
	 */
	public boolean minMaxSum(String sum, String year){
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(year)) <= 0)
			return true;
		err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
							.append(M.edits(minSum()))
							.append("-")
							.append(M.edits(maxSum(year)))
							.append(")")
							.toString());
		return false;
	}
	/**
	 * The plan is valid only for dates from issueDate() through endDate() inclusive. Otherwise err
	 * names both bounds.
	 */
	public boolean validPlan(String date){
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) 
			return true;
		err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
						.append(DateInfo.formatDate(1,issueDate()))
						.append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ")
						.append(DateInfo.formatDate(1,endDate()))
						.toString());
		return false;
	}
	/**
	 * Returns the static array itself, so anything written into it is seen by every instance.
	 */
	public String[] riderType() {
		return typeOfRider;
	}
	/**
	 * No riders are built for this plan; both rider queries return a new empty Vector.
	 */
	public Vector riderType(String policy, String type, String term, String sum) {
		return new Vector();
	}
	public Vector rider12To3(String policy, String age, String period, String sum) {
		return new Vector();
	}
	public boolean MFMortality(){ return false; }
	/**
	 * Accepts only modes whose first character is 1, 2 or 4. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){
		return mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	/**
	 * Closes the record obtained from RpmRate in the constructor.
	 */
	public void close(){
		file.close();
	}
	public String lastError(){ return err; }
}
