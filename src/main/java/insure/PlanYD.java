/*
 * Describes one insurance plan to TLPlan callers. Most methods return fixed, fixed-width strings,
 * while premium() looks up a rate row in the record file obtained from RpmRate and scales it by
 * the discount. premium() returns null on failure, and the check methods minMaxSum and validPlan
 * return false; each of these leaves a message in err for lastError(). Passing calls never reset
 * err, so it is only meaningful right after a failure. The constructor takes the file handle once
 * and close() releases it, so close() must be the last call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// Plan YD: premium rates are read from the shared RpmRate file
class PlanYD implements TLPlan
{
	/**
	 * Starts as a copy of RpmRate.err taken at construction and is overwritten by each failing
	 * check.
	 */
	private String
		err;
	/**
	 * Lookups such as equal, equalGreat and equalLess position this record, and get() reads fields
	 * of whichever row was found last, so every read must follow its own lookup.
	 */
	private Mrecord
		file;

	/**
	 * Commission amounts are indexed by dful, capped at 6. comms1 applies before the cutoff in
	 * commissionRate and comms2 from then on; index 0 yields 0.
	 */
	private static final int[]
		comms1 = {0, 1500, 600, 400, 300, 300, 300},
		comms2 = {0,  500, 500, 300, 300, 300, 300};

	PlanYD() {
		file = RpmRate.getFile();
		err  = RpmRate.err;
	}

	public String		code()			{ return "YD  "; }
	public String		name()			{ return M.stou("\u00cd\u00d5\u00ab\u00d5 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec \u00be\u00c5\u00d1\u00ca"); }
	public String		pPayYear()		{ return "90"; }
	public String		pEndowmentYear(){ return "90"; }
	public String		payType() 		{ return "1"; }
	public String		endowmentType()	{ return "1"; }
	/**
	 * The pay term and the endowment term are both computed by M.subnum from "90" and the entry
	 * age, then set to two characters.
	 */
	public String		payYear(String age){ return M.setlen(M.subnum("90", age), 2); }
	public String		endowmentYear(String age){return M.setlen(M.subnum("90", age), 2); }
	public String		accident()		{ return "0"; }
	public String		disable()		{ return "0"; }
	public String		discount()		{ return "0"; }
	public String		matureAmount()	{ return "150"; }
	public String		minAge()		{ return "50"; }
	public String		minAge(String sex){ return "50"; }
	public String		maxAge(String sex){ return "75"; }
	public String		maxAge(String sex, String cls) { return "75"; }
	/**
	 * Sums are zero-padded to nine characters, so the plain string comparison in minMaxSum orders
	 * them numerically.
	 */
	public String		minSum()		{ return "000050000"; }
	public String		maxSum(String sex){ return "000300000"; }
	public String		lifePay()		{ return "0100"; }
	public String		accPay()		{ return "0000"; }
	public String		dividend()		{ return "0"; }
	public String		surrender()		{ return "1"; }
	public String		cashAt(String policyAge, String paidPeriod) { return "1"; }
	public String		apl()			{ return "0"; }
	public String		minPremium()	{ return null; }
	public String		maxPremium()	{ return null; }
	public String		interestRate()	{ return "300"; }
	public String		matureInterest(){ return "300"; }
	public String		loanInterest()	{ return "0500"; }
	public String		deVoid()		{ return "Y"; }
	public String		rider()			{ return "0"; }
	public String		policyType()	{ return "O"; }
	public String		approvedBy()	{ return "3"; }
	public String		issueDate()		{ return "25560402"; }
	public String		endDate()		{ return "99999999"; }

	/**
	 * Picks a commission amount from dful and filler. For example, dful "3" with filler before the
	 * cutoff gives comms1[3] = 400, and dful "9" is capped to index 6 and gives 300.
	 */
	public String commissionRate(String dful, String pay, String filler)
	{
		// A non-numeric dful throws NumberFormatException, and a negative one fails on the array
		// index.
		int idx = Integer.parseInt(dful);
		if(idx >= 6) idx = 6;
		// filler and the cutoff are both eight-digit strings, so compareTo orders them the same
		// way as their numeric values.
		if(filler.compareTo("25570501") < 0)
			return M.setlen(M.itoc(comms1[idx]), 5);
		return M.setlen(M.itoc(comms2[idx]), 5);
	}
	public String		commissionPeriod()	 { return "01"; }
	public String premium(String sex,String term,String age,String discount)
	{
		String
			ageBegin = "00",
			ageEnd   = "00";
		boolean
			ok = false;

		// A rate key is the four-character plan code, then sex, term and a two-digit age; an exact
		// row is used as it stands.
		if(file.equal("YD  " + sex + term + age))
			ok = true;
		else {
			// no exact row: clamp the age to the range of the rate table
			if(file.equalGreat("YD  " + sex + term + "00")){
				ageBegin = file.get("insuredAge");
				if(file.equalLess("YD  " + sex + term + "99")){
					ageEnd   = file.get("insuredAge");
					if(M.cmps(age, ageBegin) < 0)
						age = ageBegin;
					else
					if(M.cmps(age, ageEnd) > 0)
						age = ageEnd;
					// An age inside the range with no row of its own is left unchanged, so this
					// lookup fails again and ok stays false.
					ok = file.equal("YD  " + sex + term + age);
				}
			}
		}
		if(ok){
			String setPm = file.get("premium");
			// The discount is divided by 10000 to a four-place rate, so a discount of 10000 leaves
			// the table premium as it is.
			String rate = M.divide(discount, "10000", 4);
			String prPm = M.multiply(rate, setPm, 2);
			// drop the decimal part
			return M.setlen(prPm.substring(0, prPm.length() - 3), 9);
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

		// Only reached after a failed lookup, with err already set.
		return null;
	}
	public String sum(String sex,String term,String age) { return null; }
	public String AmtOfCoverage(String premium){ return M.setlen(premium, 10); }
	public boolean minMaxAge(String sex, String age){
		if(M.cmps(sex, minAge()) >= 0 &&
		   M.cmps(sex, maxAge(age)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
		return false;
	}
	public boolean minMaxAge(String sex, String age, String dful){
		if(M.cmps(sex, minAge()) >= 0 &&
		   M.cmps(sex, maxAge(age)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm){ return true; }
	/**
	 * Inclusive range check against the padded limits, with err set when the sum falls outside.
	 */
	public boolean minMaxSum(String sum, String age )
	{
		if(M.cmps(sum, minSum()) >= 0 &&
		   M.cmps(sum, maxSum(age)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
		return false;
	}
	/**
	 * Inclusive check of filler against the issue and end strings; an end of all nines sets no
	 * upper limit for eight-digit values.
	 */
	public boolean validPlan(String filler){
		if(filler.compareTo(issueDate()) >= 0 &&
		   filler.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[]		riderType()		{ return null; }
	public Vector riderType(String f0, String f1, String f2, String f3)
	{
		return new Vector();
	}
	public Vector rider12To3(String f0, String f1, String f2, String f3) { return new Vector(); }
	/**
	 * Only the first character is tested, and an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean	modeOK(String mode){
		return mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	public void close(){ file.close(); }
	public String lastError() { return err; }
	public boolean           MFMortality()    { return true; }
}
