/*
 * Defines insurance plan AH55 for TLPlan callers, with the same structure as AH50 but with 55
 * paying years and a top issue age of 50. Constant getters return fixed-width plan values, and
 * payYear and endowmentYear derive terms by subtracting the issue age from 55 and 90. premium
 * reads a per-10000 rate from the RpmRate record, clamping the age to the ages found in the table.
 * Failed lookups and range checks leave a message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH55 implements TLPlan {
 
 /**
  * Commission by policy year: index 0 yields 0, indexes 1 to 5 are the early years, and index 6
  * serves year 6 and all later years; the three arrays differ by paying years left.
  */
 private static final int[] comms1 = { 0, 1000, 500, 300, 300, 300, 300 };
 private static final int[] comms2 = { 0, 1500, 600, 400, 300, 300, 300 };
 private static final int[] comms3 = { 0, 2500, 1000, 800, 300, 300, 300 };
 
 /**
  * Rider codes that riderType() returns as-is; the array is built once at class load.
  */
 private static final String[] typeOfRider
	= new String[] { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
										M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"),
										M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
										M.stou("\u00be45"), M.stou("S10"), M.stou("S15"),
										M.stou("S20"), M.stou("S25"), M.stou("S30"),
										M.stou("S40"), M.stou("S50"), M.stou("S60"),
										M.stou("S80"), M.stou("S1K"), M.stou("\u00c7\u00be3"),
										M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
										M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01","V02","V03",
										M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"), 
										M.stou("\u00b744"), "D01","D02","G02","G04","G06","G08","G10",
										"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K" }  ;
 
 /**
  * Error text, starting as RpmRate.err and replaced by each failing premium lookup or validation.
  */
 private String err;
 /**
  * Rate record from RpmRate; premium() moves its position on every call and reads the premium and
  * insuredAge fields of the current row.
  */
 private Mrecord file;
 
 /**
  * Package-private constructor that captures the rate record and initial error text from RpmRate.
  */
 PlanAH55() {
   file = RpmRate.getFile();
   err = RpmRate.err;
 }
	public String code() { return "AH55"; }
	public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60"); }
	public String pPayYear() { return "55"; }
	public String pEndowmentYear() { return "90"; }
	public String payType() { return "1"; }
	public String endowmentType() { return "1"; }
	/**
	 * Paying years are 55 minus the issue age, two characters wide; age 30 gives 25 and the oldest
	 * issue age, 50, gives 5.
	 */
	public String payYear(String issueAge) { 
	  return M.setlen(M.subnum(pPayYear(),issueAge),2); 
	}  
	/**
	 * Endowment term is 90 minus the issue age, so age 50 gives 40.
	 */
	public String endowmentYear(String issueAge) { 
	  return M.setlen(M.subnum(pEndowmentYear(),issueAge),2); 
	}  
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "000"; }
	public String minAge() { return "20"; }
	public String minAge(String gender) { return "20"; }
	public String maxAge(String gender) { return "50"; }
	public String maxAge(String gender, String occup) { return "50"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String gender) { return "999999999"; } 
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1"; }
	public String cashAt(String year, String stamp) { return "1"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "300"; }
	public String matureInterest() { return "300"; }
	public String loanInterest() { return "0500"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return PlanType.START_PENSION53; }
	public String endDate() { return "99999999"; }

	
	/**
	 * Paying years left, e.g. anbr 45 giving 10, are tested against "9" and then "14" with M.cmps;
	 * the first limit met selects comms1 or comms2, otherwise comms3.
	 */
	public String commissionRate(String year,String anbr,String sex) {
	  String paying = payYear(anbr);
	  // A non-numeric year makes parseInt throw, and a negative one would index outside the
	  // arrays.
	  int yy = Integer.parseInt(year);
	  // From year 6 on the rate no longer changes, so year 8 uses index 6.
	  if(yy>=6) yy=6;
	  if(M.cmps(paying,"9")<=0) return M.setlen(M.itoc(comms1[yy]),5);
	  if(M.cmps(paying,"14")<=0) return M.setlen(M.itoc(comms2[yy]),5);
	  // Else PayYear >= 15
	  return M.setlen(M.itoc(comms3[yy]),5);
	}
	public String commissionPeriod() { return "01"; }

	public String premium(String sex,String anbr,String paying,String amount) {
	   boolean okay = false;
	   String suffix1 = "00", suffix2 = "99";
	   // 1. Look for plan, sex, payperiod, and actual age
	   String entry = code()+sex+paying+anbr;
	   // The key is plan code, sex, paying years and age run together, so each piece needs the
	   // same width as in the rate file.
	   if(file.equal(entry)) okay=true;
	   else {
	     // Otherwise clamp the age to the lowest and highest ages in the table
	     entry = code()+sex+paying+suffix1;
	     // Keys ending in age "00" and "99" locate the first and last rows for this plan, sex and
	     // paying period, whose insuredAge values bound the allowed age.
	     if(file.equalGreat(entry)) {
	       String age0 = file.get("insuredAge");
	       entry = code()+sex+paying+suffix2;
	       if(file.equalLess(entry)) {
	         String age99 = file.get("insuredAge");
	         // An age below or above the bounds is moved to the nearest bound; an in-range age
	         // with no row still fails.
	         if(M.cmps(anbr,age0) < 0) anbr = age0;
	         else if(M.cmps(anbr,age99) > 0) anbr = age99;
	         entry = code()+sex+paying+anbr;
	         if(file.equal(entry)) okay=true;     
	       }     
	     }  
	   }  
	   // File pointer should be at the correct entry.
	   if(okay) {
	     String premium = file.get("premium");
	     // Rate is per 10000 of sum: amount 50000 / 10000 = 5.0000, and with rate 300 that gives
	     // 1500.00.
	     premium = M.multiply(M.divide(amount,"10000",4),premium,2);
	     // Dropping three characters cuts the decimals without rounding, so 1500.75 becomes 1500.
	     premium = premium.substring(0,premium.length()-3); // Drop the decimal point and decimals
	     premium = M.setlen(premium,9);
	     return premium;
	   }
	   else { 
	     // Only the error is recorded here; the method then returns null, and callers learn why
	     // through lastError().
	     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH55:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	   }
	   return null;
	}	
	public String sum(String tLife,String tAcc,String tMaturity) { return null; }
	public String AmtOfCoverage(String t) {
	   return M.setlen(t,10);
	}
	/**
	 * Age must lie between minAge() 20 and maxAge(sex) 50, compared as strings with M.cmps, so
	 * anbr must have the same two-character width.
	 */
	public boolean minMaxAge(String anbr,String sex) {
	   boolean okay = M.cmps(anbr,minAge()) >= 0 && M.cmps(anbr,maxAge(sex)) <= 0;
	   if(!okay) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	                    + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); 
	   return okay;
	}
	/**
	 * Same limits as the two-argument check; occup is ignored.
	 */
	public boolean minMaxAge(String anbr, String sex, String occup) { 
	   boolean okay = M.cmps(anbr,minAge()) >= 0 && M.cmps(anbr,maxAge(sex)) <= 0;
	   if(!okay) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	                    + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); 
	   return okay;	         
	}
	public boolean minMaxPm(String t)  {
	  return true;
	}
 
	public boolean minMaxSum(String t,String sex) {
	   // String comparison against 000050000 and 999999999, so t must be zero-padded to nine
	   // digits, e.g. 000080000.
	   boolean okay = M.cmps(t,minSum()) >= 0 && M.cmps(t,maxSum(sex)) <= 0;
	   if(!okay) err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH55 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	                   + M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	   return okay;
	}

	
	public boolean validPlan(String date) {
	   // Dates are compared with String.compareTo, so they need the 8-character layout of
	   // endDate(); with 99999999 as the end, only the issue date limits validity.
	   if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
	   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
	         +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())); 
	   return false;
	}
	public String[] riderType() {
 	  // Hands out the shared static array, not a copy, so a caller's change affects every later
 	  // caller.
 	  return typeOfRider;
	}
	/**
	 * Always an empty, newly created Vector, whatever the inputs.
	 */
	public Vector riderType(String sex,String anbr,String paying,String amount) {
	  Vector v = new Vector();
	  return v;
	}
	public Vector rider12To3(String sex,String anbr,String paying,String amount) {
	  Vector v = new Vector();
	  return v;
	}
	public boolean MFMortality() { return true; }
	public boolean modeOK(String mode) {
	   // Only the first character of mode is tested, and only 0, 1, 2 or 4 pass; an empty string
	   // throws StringIndexOutOfBoundsException.
	   return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
	       || mode.charAt(0) == '2'
		   || mode.charAt(0) == '4');
	}
	/**
	 * Returns the latest failure message, which successful calls leave in place.
	 */
	public String lastError() { return err; }
}
