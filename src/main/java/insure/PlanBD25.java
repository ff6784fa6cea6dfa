/*
 * Describes one insurance plan through the TLPlan interface: most attributes are fixed strings,
 * and the premium comes from a rate table. The constructor takes a record handle and an initial
 * error text from RmpmRate. premium positions that handle on the rate row keyed by plan code, sex,
 * term and age, then scales the row's premium by the sum. When premium, minMaxAge, minMaxSum or
 * validPlan fails, it stores a message in err, which lastError returns until the next failure
 * replaces it. close closes the same handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanBD25 implements TLPlan {
	public String approvedBy()				{ return "3"; }

	/**
	 * Starts as RmpmRate.err copied at construction; in this class it is only overwritten on a
	 * failure, never cleared after a success.
	 */
	private String err;
	private Mrecord file;
	
	PlanBD25() { file = RmpmRate.getFile(); err = RmpmRate.err; }

	public String code() 				{ return "BD25"; }
	public String name()				{ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear()			{ return "01"; }
	public String pEndowmentYear()			{ return "25"; }
	public String payType()				{ return "0"; }
	public String endowmentType() 		{ return "0"; }   
	public String payYear(String sex) 		{ return "25"; }
	public String endowmentYear(String sex)		{ return "25"; }   
	
	public String accident() 			{ return "0"; }
	public String disable() 			{ return "1"; }
	public String discount() 			{ return "0"; }
	public String matureAmount()		{ return "0"; }

	/**
	 * The no-argument form gives 15 and is the lower bound both minMaxAge overloads use; the
	 * one-argument form gives 00 and is not consulted here.
	 */
	public String minAge() 				{ return "15"; }
	public String minAge(String p)			{ return "00"; }
	/**
	 * p is ignored. x comes from the constant "25" that endowmentYear returns for any argument,
	 * and "60" is kept for x below 5; otherwise "65" and x go through subnum and the result is set
	 * to two characters.
	 */
	public String maxAge(String p)			{ int x= M.ctoi(endowmentYear(""));
										  if (x < 5) return "60";
										  return M.setlen(M.subnum("65", M.itoc(x)), 2); }
	/**
	 * Same computation as the one-argument form, with p and e both ignored.
	 */
	public String maxAge(String p, String e)		{ int x= M.ctoi(endowmentYear(""));
										  if (x < 5) return "60";
										  return M.setlen(M.subnum("65", M.itoc(x)), 2); }
	/**
	 * Both sum bounds are nine-character, zero-padded strings, and minMaxSum checks a sum against
	 * them through cmps.
	 */
	public String minSum() 				{ return "000050000"; }
	public String maxSum(String p)			{ return "999999999"; }
	public String lifePay() 			{ return "0100"; }
	
	public String accPay() 				{ return "0000"; }
	public String dividend() 			{ return "0"; }
	public String surrender() 			{ return "1"; }
	public String cashAt(String y,String a)		{ return "0"; }
	public String apl() 				{ return "0"; }  
	public String minPremium() 			{ return null; }
	public String maxPremium() 			{ return null; }
	public String interestRate() 		{ return "500"; }
	public String matureInterest() 		{ return "000"; }
	public String loanInterest() 		{ return "000"; }
	public String deVoid() 				{ return "Y"; }
	public String rider() 				{ return "1"; }
	
	public String policyType() 			{ return "O"; }
	/**
	 * validPlan compares dates against these eight-digit strings with String.compareTo, so a date
	 * passed in needs the same eight-digit form.
	 */
	public String issueDate()			{ return "25521101"; }
	public String endDate()				{ return "25540731"; }
	/**
	 * Flat commission of 02500 whatever year or other arguments are given.
	 */
	public String commissionRate(String p,String q,String r){ return "02500"; }   
	public String commissionPeriod() 	{ return "01"; }

	/**
	 * Looks up key BD25 + sex + endower + yy, e.g. sex "1", endower "25", yy "30" gives
	 * "BD2512530". If that row is missing, the rows reached by equalGreat on the ...00 key and
	 * equalLess on the ...99 key supply age and payy from insuredAge. yy becomes age when it
	 * compares below it, or payy when above, and the key is tried again.
	 */
	public String premium(String sex,String yy,String endower,String sum)
	{
		String age= "00";
		String payy = "00";
		boolean ok = false;
		if (file.equal("BD25" + sex + endower + yy))   ok = true;
		else if (file.equalGreat("BD25"+sex+endower+"00")) { // bet min,max
				age = file.get("insuredAge");
				// Both bounds must be reached; if either positioning fails, ok stays false and
				// null is returned.
				if (file.equalLess("BD25"+sex+endower+"99")) {
					payy = file.get("insuredAge");
					// payy holds the highest stored age here, not a payment year; a yy already
					// inside the range is left unchanged and may still miss.
					if (M.cmps(yy, age) < 0) yy = age;
					else if (M.cmps(yy, payy) > 0) yy = payy;
					ok = file.equal("BD25"+sex+endower+yy);
				}
			} //else if
		// Callers get null and must read lastError for the reason.
		if (!ok) { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
				   return null;
		}
		String premium = M.endot(file.get("premium"), 1);
		premium = M.multiply(M.divide(sum, "10000", 4), premium, 2);
		// The last three characters of the product are cut before setlen sets the width to nine; a
		// product shorter than three characters would make substring throw.
		premium = M.setlen(premium.substring(0, premium.length()-3), 9);
		return premium;
	}
	/**
	 * No sum-from-premium calculation is offered: sum returns null, and minPremium, maxPremium and
	 * minMaxPm set no premium limits.
	 */
	public String sum(String sex,String age,String payy) 		{ return null; }
	public String AmtOfCoverage(String sum)			{ return M.setlen(sum,10); }
	/**
	 * Accepts yy from minAge() (15) up to maxAge(p), inclusive at both ends; otherwise err gets a
	 * message with both limits passed through edits.
	 */
	public boolean minMaxAge(String yy,String p)			{ if((M.cmps(yy,minAge())>=0) && (M.cmps(yy,maxAge(p))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minAge())+"-"+M.edits(maxAge(p))+")"); return false; }
									}
	/**
	 * e is passed as the maxAge argument and p is unused; maxAge ignores its argument either way.
	 */
	public boolean minMaxAge(String yy,String e, String p)		{ if((M.cmps(yy,minAge())>=0) && (M.cmps(yy,maxAge(e))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minAge())+"-"+M.edits(maxAge(e))+")"); return false; }
									}
	public boolean minMaxPm(String sum)				{ return true; }
	/**
	 * maxSum ignores pg, so the upper bound is always 999999999; a failure records both limits in
	 * err.
	 */
	public boolean minMaxSum(String sum, String pg)			{ if((M.cmps(sum, minSum())>=0) && (M.cmps(sum, maxSum(pg))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minSum())+"-"+M.edits(maxSum(pg))+")"); return false; }
									}
	/**
	 * date must be non-null. Both ends are inclusive: "25530115" passes because it compares
	 * neither below "25521101" nor above "25540731".
	 */
	public boolean validPlan(String date) { 
		if (date.compareTo(issueDate()) >= 0 &&
			date.compareTo(endDate())  <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	public boolean MFMortality() { return true; }
	
	/**
	 * Static array returned as is by riderType, so a caller writing into it changes it for every
	 * later caller.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};
	public String[] riderType() { return typeOfRider; }
	/**
	 * Each call returns a new empty Vector, so these lookups list no riders.
	 */
	public Vector riderType(String pc,String yy, String e,String p) { return new Vector(); }
	public Vector rider12To3(String pc,String yy,String e,String p)	{ return new Vector(); }
	/**
	 * Only modes whose first character is '9' pass; an empty m throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String m) { return (m.charAt(0) == '9'); }   
	/**
	 * Closes the record taken from RmpmRate in the constructor.
	 */
	public void close() { file.close(); }
	public String lastError() { return err; }
}
