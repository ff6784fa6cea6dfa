/*
 * Describes one insurance plan through the TLPlan interface: fixed attributes, a year-based
 * commission table and a premium read from a rate table. The constructor takes a record handle and
 * an initial error text from RpmRate. premium positions that handle on a row keyed by plan code,
 * sex, term and age, and scales the row's premium by the sum. minMaxAge, minMaxSum, validPlan and
 * premium store a failure message in err for lastError. close releases the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanBE01 implements TLPlan {
	public String approvedBy()					{ return "1"; }
	static final long serialVersionUID= 25550720001L;

	/**
	 * Starts as RpmRate.err copied at construction and is replaced only by a later failure.
	 */
	private String err;
	/**
	 * riderType returns this static array itself, so a change made by one caller is seen by every
	 * later caller; it holds sixteen entries, seven built with M.stou and nine plain codes.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a62"),
						     M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),
						     "D04","D05","T10","T15","T20","T25","T30","T40","T50"};

	/**
	 * Commission per policy year, indexed by the year number; index 0 gives 0 and years past index
	 * 4 reuse the last entry.
	 */
	private static final int[] comms1= {0, 3000, 1200, 800, 400};	

	private Mrecord file;

	PlanBE01() { file = RpmRate.getFile(); err = RpmRate.err; }

	public String code() 				{ return "BE01"; }
	public String name()				{ return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 20/20"); }
	public String pPayYear()			{ return "20"; }
	public String pEndowmentYear()			{ return "20"; }
	public String payType()				{ return "0"; }
	public String endowmentType() 		{ return "0"; }   
	public String payYear(String sex) 		{ return "20"; }
	public String endowmentYear(String sex)		{ return "20"; }   
	
	public String accident() 			{ return "1"; }
	public String disable() 			{ return "1"; }
	public String discount() 			{ return "0"; }
	public String matureAmount() 		{ return "110"; }

	/**
	 * Both minAge forms give 00 and both maxAge forms give 70, with their arguments ignored.
	 */
	public String minAge() 				{ return "00"; }
	public String minAge(String p)			{ return "00"; }
	public String maxAge(String p)			{ return "70"; }
	public String maxAge(String p, String s)		{ return "70"; }
	public String minSum() 				{ return "000050000"; }
	/**
	 * Nine-character, zero-padded bounds that minMaxSum checks a sum against through cmps.
	 */
	public String maxSum(String p)			{ return "003000000"; }
	public String lifePay() 			{ return "0100"; }
	
	public String accPay() 				{ return "0000"; }
	public String dividend() 			{ return "0"; }
	public String surrender() 			{ return "1"; }
	public String cashAt(String y,String a)		{ return "2"; }
	public String apl() 				{ return "0"; }  
	public String minPremium() 			{ return null; }
	public String maxPremium() 			{ return null; }
	public String interestRate() 		{ return "350"; }
	public String matureInterest() 		{ return "400"; }
	public String loanInterest() 		{ return "0000"; }
	public String deVoid() 				{ return "Y"; }
	public String rider() 				{ return "1"; }
	
	public String policyType() 			{ return "O"; }
	public String issueDate()			{ return "25570401"; }
	public String endDate()				{ return "99999999"; }
	/**
	 * p is parsed as an int, and a non-numeric p throws NumberFormatException. E.g. "02" gives
	 * comms1[2] = 1200, and "07" is clamped to index 4, giving 400, before setlen sets the width
	 * to five.
	 */
	public String commissionRate(String p,String q,String r){ int cNo= Integer.parseInt(p);
							      	  if (cNo >= comms1.length) cNo= comms1.length - 1;
								  return M.setlen(M.itoc(comms1[cNo]) ,5); }   
	public String commissionPeriod() 	{ return "01"; }

	/**
	 * Key is BE01 + sex + endower + yy, e.g. "BE01" + "2" + "20" + "35" = "BE0122035". With no
	 * exact row, equalGreat on ...00 and equalLess on ...99 supply the stored age bounds from
	 * insuredAge. yy is replaced by the lower bound when below it or the upper when above it, then
	 * the lookup is repeated.
	 */
	public String premium(String sex,String yy,String endower,String sum)
	{
		String age= "00";
		String payy= "00";
		boolean ok= false;
		if (file.equal("BE01" + sex + endower + yy))   ok= true;
		else if (file.equalGreat("BE01"+sex+endower+"00")) { // bet min,max
				age= file.get("insuredAge");
				if (file.equalLess("BE01"+sex+endower+"99")) {
					payy= file.get("insuredAge");
					if (M.cmps(yy, age) < 0) yy= age;
					else if (M.cmps(yy, payy) > 0) yy= payy;
					ok= file.equal("BE01"+sex+endower+yy);
				}
			} //else if
		// Null return with err set; callers read lastError for the reason.
		if (!ok) { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
				   return null;
		}
		// The premium field is used as read, with no further conversion before scaling by sum and
		// 10000.
		String premium = file.get("premium");
		premium = M.multiply(M.divide(sum, "10000", 4), premium, 2);
		// Drops the last three characters of the product, so the product must be at least three
		// characters long, or substring throws; setlen then sets the width to nine.
		premium = M.setlen(premium.substring(0, premium.length()-3), 9);
		return premium;
	}
	/**
	 * sum is not derived from premium here; it always returns null, and minMaxPm accepts any sum.
	 */
	public String sum(String sex,String age,String payy) 		{ return null; }
	public String AmtOfCoverage(String sum)			{ return M.setlen(sum,10); }
	/**
	 * Inclusive range 00 to 70 from minAge() and maxAge(p); a failure stores a message holding
	 * both limits.
	 */
	public boolean minMaxAge(String yy,String p)			{ if((M.cmps(yy,minAge())>=0) && (M.cmps(yy,maxAge(p))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minAge())+"-"+M.edits(maxAge(p))+")"); return false; }
									}
	/**
	 * e goes to maxAge and p is unused, though maxAge ignores its argument.
	 */
	public boolean minMaxAge(String yy,String e, String p)		{ if((M.cmps(yy,minAge())>=0) && (M.cmps(yy,maxAge(e))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minAge())+"-"+M.edits(maxAge(e))+")"); return false; }
									}
	public boolean minMaxPm(String sum)				{ return true; }
	/**
	 * pg is passed on to maxSum, which ignores it, so the range is 000050000 to 003000000.
	 */
	public boolean minMaxSum(String sum, String pg)			{ if((M.cmps(sum, minSum())>=0) && (M.cmps(sum,maxSum(pg))<=0)) return true;
										  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
												 +M.edits(minSum())+"-"+M.edits(maxSum(pg))+")"); return false; }
									}
	/**
	 * date must be non-null and eight digits. Any such date from "25570401" on passes, since none
	 * compares above "99999999".
	 */
	public boolean validPlan(String date) { 
		if (date.compareTo(issueDate()) >= 0 &&
			date.compareTo(endDate())  <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public boolean MFMortality() { return true; }
	
	public String[] riderType() { return typeOfRider; }
	/**
	 * These return a fresh empty Vector on every call.
	 */
	public Vector riderType(String pc,String yy, String e,String p) { return new Vector(); }
	public Vector rider12To3(String pc,String yy,String e,String p)	{ return new Vector(); }
	/**
	 * Only modes starting with '1' are accepted; an empty m throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String m) { return (m.charAt(0) == '1'); }
	/**
	 * Closes the record obtained from RpmRate in the constructor.
	 */
	public void close() { file.close(); }
	public String lastError() { return err; }
}
