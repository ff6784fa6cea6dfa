/*
 * Defines the WY20 plan for the TLPlan interface. Most methods return constant plan parameters as
 * fixed-width strings, while premium, commissionRate and the validation methods compute their
 * results. premium reads a rate from the Mrecord obtained through RpmRate.getFile when the object
 * is built, keyed by plan code, sex, pay period and age, and scales it by the sum assured. The
 * validators and premium share the err field, which starts as RpmRate.err and is overwritten by
 * each failing check, so callers read lastError right after a false or null result. close releases
 * the record file that premium needs, so it comes after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY20 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Commission figures indexed by the pay-period year in commissionRate. Index 0 gives 0, and
	 * every year from 6 upward shares the last entry, 400.
	 */
	private static final int[] comms1 = {0,3000,1500,1000,400,400,400};
	/**
	 * Rider codes handed out by riderType(). Entries built through M.stou are converted when the
	 * class loads, and the plain ASCII ones are used as written.
	 */
	private static final String[] typeOfRider = {
			M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),
			M.stou("\u00b7\u00be "),
			M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040"),
			M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
			M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
			M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
			"V01","V02","V03",
			M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),
			"D01","D02","D03",
			M.stou("\u00a4\u00ba2"),
			"G02","G04","G06","G08","G10",
			"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	}; 
	
	/**
	 * Latest error text, read through lastError. It is only ever replaced and never cleared, so a
	 * passing check leaves an older message in place.
	 */
	private String err;
	
	/**
	 * Rate file taken once per instance and used by every premium call until close.
	 */
	private Mrecord file = RpmRate.getFile();
	
	/**
	 * Copies RpmRate.err at construction, so lastError reports whatever that field held until this
	 * plan records an error of its own.
	 */
	PlanWY20() { err = RpmRate.err; }
	
	public String code() 			{ return "WY20"; }
	public String name() 			{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(1)"); }
	public String pPayYear() 		{ return "20"; }
	public String pEndowmentYear()	{ return "99"; }
	public String payType() 		{ return "0"; }
	public String endowmentType() 	{ return "1"; }
	public String payYear(String pp) 	{ return "20"; }
	/**
	 * Counts down from 99 by the pay period, e.g. pp "20" gives 99 − 20 = 79, fixed to two
	 * characters by M.setlen.
	 */
	public String endowmentYear(String pp) { return M.setlen(M.subnum("99",pp),2); }
	public String accident() 		{ return "1"; }
	public String disable() 		{ return "1"; }
	public String discount() 		{ return "1"; }
	public String matureAmount() 	{ return "100"; }
	public String minAge() 			{ return "00"; }
	public String minAge(String pp)	{ return "00"; }
	public String maxAge(String pp) { return "70"; }
	public String maxAge(String ap, String sex) 	{ return "70"; }
	public String minSum() 			{ return "000100000"; }
	public String maxSum(String sex) 			{ return "999999999"; }
	public String lifePay() 		{ return "0100"; }
	public String accPay() 			{ return "0000"; }
	public String dividend()		{ return "0"; }
	public String surrender() 		{ return "1"; }
	public String cashAt(String pp, String ap) { return "2"; }
	public String apl() 			{ return "1"; }
	public String minPremium() 		{ return null; }
	public String maxPremium() 		{ return null; }
	public String interestRate() 	{ return "500"; }
	public String matureInterest() 	{ return "500"; }
	public String loanInterest()	{ return "0700"; }
	public String deVoid()			{ return "Y"; }
	public String rider()			{ return "1"; }
	public String policyType()		{ return "O"; }
	public String approvedBy()		{ return "3"; }
	public String issueDate()		{ return "25571001"; }
	public String endDate()			{ return "99999999"; }

	/**
	 * pp is parsed as an int, so a non-numeric pp throws NumberFormatException. pp "3" picks
	 * comms1[3] = 1000, and pp "9" is capped to 6 and picks 400, each fixed to five characters. A
	 * negative pp falls outside the array and throws.
	 */
	public String commissionRate(String pp, String ap, String pt) {
		int iPay = Integer.parseInt(pp);
		if (iPay >= 6) iPay = 6;
		return M.setlen(M.itoc(comms1[iPay]),5);
	}
	public String commissionPeriod() { return "01"; }

	/**
	 * Returns the premium as a nine-character string, or null with err set when no rate record
	 * matches.
	 */
	public String premium(String sex, String ap, String pp, String sum) {
		boolean found = false;
		String key,age = "00";
		// First try: an exact row for this code, sex, pay period and age.
		key = code()+sex+pp+ap;
		if (file.equal(key)) found = true;
		else {
			// clamp the age to the range present in the rate table
			key = code()+sex+pp+"00";
			// The "00" and "99" age keys bracket the table, so the lowest and highest stored
			// insuredAge become the clamp bounds. If either lookup fails, found stays false.
			if (file.equalGreat(key)) {
				String min = file.get("insuredAge");
				key = code()+sex+pp+"99";
				if (file.equalLess(key)) {
					String max = file.get("insuredAge");
					if (M.cmps(ap,min)<0) ap = min;
					else if (M.cmps(ap,max)>0) ap = max;
					// The clamped age is looked up again; an in-range age that has no row of its
					// own still leaves found false.
					key = code()+sex+pp+ap;
					if (file.equal(key)) found = true;
				}
			}
			
		}
		if (found) {
			String pm = file.get("premium");
			String rawPrem, discount, disc = null;
			// Scales the sum to units of 10000 at four decimals, then multiplies by the rate at
			// two decimals, e.g. sum 200000 becomes 20.0000, and a rate of 35 gives 700.00.
			rawPrem = M.multiply(M.divide(sum,"10000",4),pm,2);
			// Dropping the last three characters removes the point and two decimals, so 700.00
			// becomes 700 before M.setlen fixes it at nine characters. temp only feeds the
			// printout below.
			String temp = M.setlen(rawPrem.substring(0,rawPrem.length()-3),9);
			// The discount is looked up for every sum but only subtracted in the else branch.
			discount = Insure.planDiscount(null, sum, this.code(), pp);
			System.out.println("before prem > > > > >  : " + temp);
			System.out.println("discount > > > > >  : " +discount);
			// Sums below 500000 by M.cmps get the undiscounted premium.
			if(M.cmps(sum,"500000")<0){
				return M.setlen(rawPrem.substring(0,rawPrem.length()-3),9);
			}else{
			// The discount is taken off the two-decimal raw premium first, and the decimals are
			// cut afterwards the same way as above.
			disc = M.subnum(rawPrem, discount);
			System.out.println("after prem > > > > >  : " + disc);
			return M.setlen(disc.substring(0,disc.length()-3),9);
			}
		}
		// Reached when neither the exact key nor the clamped key matched a record.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY20 : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String sex, String ap, String pp) {
		return null;
	}

	/**
	 * Fixes the coverage amount at ten characters through M.setlen, with no check on its content.
	 */
	public String AmtOfCoverage(String amtString) {
		return M.setlen(amtString, 10);
	}

	public boolean minMaxAge(String ap, String sex) {
		// Accepts ages from "00" to "70" by M.cmps. maxAge is called with sex here, which makes no
		// difference since every maxAge overload returns "70".
		if (M.cmps(ap,minAge())<0 || M.cmps(ap,maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	
	/**
	 * Same bounds as the two-argument form; pp plays no part in the check.
	 */
	public boolean minMaxAge(String ap, String sex, String pp) {
		if (M.cmps(ap,minAge())<0 || M.cmps(ap,maxAge(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}
	
	public boolean minMaxSum(String sum, String sex) {
		// Rejects sums outside "000100000" to "999999999", putting both bounds, formatted by
		// M.edits, into the error text.
		if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(sex))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String effDate) {
		// Compares as plain strings, so effDate must use the same fixed-width digit layout as
		// issueDate() and endDate() for the range test to order correctly.
		if ((effDate.compareTo(issueDate())>=0) && (effDate.compareTo(endDate())<=0)) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Returns the static array itself, so a caller that writes into it changes the list for every
	 * instance.
	 */
	public String[] riderType() { return typeOfRider; }
	
	/**
	 * Yields a new empty Vector on each call, as rider12To3 does, so neither supplies rider
	 * entries.
	 */
	public Vector riderType(String sex, String ap, String pp, String sum) {
			return new Vector();
	}
	public Vector rider12To3(String sex, String ap, String pp, String sum) {
			return new Vector();
	}

	public boolean MFMortality() { 
		return true;
	}
	public boolean modeOK(String m) {
		// Only modes whose first character is 0, 1, 2 or 4 pass; an empty string throws
		// StringIndexOutOfBoundsException.
		return m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4';
	}
	
	/**
	 * Closes the Mrecord taken at construction; any premium call after this works on a closed
	 * file.
	 */
	public void close() {
		file.close();
	}

	public String lastError() { return err; }

}
