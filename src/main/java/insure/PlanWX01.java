/*
 * Describes plan WX01 through the TLPlan methods, mostly as constant strings, and prices it from a
 * rate record taken from RpmRate in the constructor. premium finds a row by plan code, sex, term
 * and age, clamping the age to the ages held for that sex and term. It then obtains a plan
 * discount from Insure.planDiscount and subtracts it only when the sum passes the 500000
 * comparison. The checks leave their message in err for lastError and do not touch it on success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWX01 implements TLPlan
  {
	private Mrecord file;
	private String err;

	PlanWX01()
	  {
		file = RpmRate.getFile();
		err = RpmRate.err;
	  }

	public String code()
	  { return "WX01"; }

	public String name()
	  { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)"); }

	public String pPayYear()
	  { return "01"; }

	public String pEndowmentYear()
	  { return "99"; }

	public String payType()
	  { return "0"; }

	public String endowmentType()
	  { return "1"; }

	public String payYear(String term)
	  { return "01"; }

	public String endowmentYear(String term)
    {
        return M.subnum("99", term);
    }

	public String accident()
	  { return "0"; }

	public String disable()
	  { return "0"; }

	public String discount()
	  { return "1"; }

	public String matureAmount()
	  { return "100"; }

	public String minAge()
	  { return "00"; }

	public String minAge(String term)
	  { return "00"; }

	public String maxAge(String term)
	  { return "70"; }

	public String maxAge(String issue, String end)
	  { return "70"; }

	public String minSum()
	  { return "000050000"; }

	public String maxSum(String sex)
	  { return "999999999"; }

	public String lifePay()
	  { return "0100"; }

	public String accPay()
	  { return "0000"; }

	public String dividend()
	  { return "0"; }

	public String surrender()
	  { return "1"; }

	/**
	 * The same value is returned for every year and term.
	 */
	public String cashAt(String year, String term)
	  { 
          return "0";
        }

	public String apl()
	  { return "0"; }

	public String minPremium()
	  { return null; }

	public String maxPremium()
	  { return null; }

	public String interestRate()
	  { return "400"; }
	public String matureInterest()
	  { return "400"; }
	public String loanInterest()
	  { return "0600"; }


	public String deVoid()
	  { return "Y"; }

	public String rider()
	  { return "0"; }

	public String policyType()
	  { return "O"; }

	public String approvedBy()
	  { return "3"; }

	public String issueDate()
	  { return "25571001"; }

	public String endDate()
	  { return "99999999"; }

	/**
	 * Only the first policy year earns commission. Every year beyond "01" gets the zero string,
	 * and age and term are ignored.
	 */
	public String commissionRate(String year, String age, String term)
	  {
		if (M.cmps(year, "01") > 0)
		  return "000";
		return "00400";
	  }

	public String commissionPeriod()
	  {
		return "01";
	  }

	
	/**
	 * The key layout matches PlanWU's: plan code, sex, term and age, so term and age must already
	 * have the table's widths. An exact match is tried before the age is clamped and retried.
	 */
	public String premium(String sex, String age, String term, String sum)
	  {
          boolean found = false;
          String keyAge = "00";
          String keyTerm = "00";
          
          if (file.equal("WX01"+sex+term+age)){
              found = true;
          }else{
              if (file.equalGreat("WX01"+sex+term+"00")){
                  // clamp the age into the range of the rate table for this sex and term
                  String min = file.get("insuredAge");
                  if (file.equalLess("WX01"+sex+term+"99")){
                      String max = file.get("insuredAge");
                      if (M.cmps(age, min) < 0)
                        age = min;
                      else if (M.cmps(age, max) > 0)
                        age = max;
                      // An in-range age that has no row stays unchanged, so this retry fails again
                      // and ends in the error branch.
                      found = file.equal("WX01"+sex+term+age);
                  }
              }
          }
          
        if (found)
		  {
		  String pp = file.get("premium");
		  pp = M.multiply(M.divide(sum, "10000", 4), pp, 2);
          // Keeps the value from before truncation so the discount is subtracted from the
          // full-precision premium. Truncating first would drop the fractional part before the
          // subtraction.
          String pp1 = pp;              // ของเดิม
          pp = pp.substring(0, pp.length()-3);
          
          //ส่วนลดของแผน
		  String discount = Insure.planDiscount((int[][])null, sum, code(),term);
          // These println calls write to standard output on every successful pricing, before and
          // after any discount.
          System.out.println("before prem > > > > >  : "+M.setlen(pp, 9));
          System.out.println("discount > > > > >  : "+discount);
 		  
          // Below the threshold the discount is only printed, and the truncated undiscounted
          // premium is returned. At or above it, the discount comes off pp1 and the result is cut
          // to whole units again.
          if(M.cmps(sum, "500000") >= 0){
 		    pp1 = M.subnum(pp1, discount);
 		    System.out.println("after prem > > > > >  : "+pp1);
 		    pp = pp1.substring(0, pp1.length()-3);
          }
		  return M.setlen(pp, 9);
		}
			else
			  {
			// Also reached when no row exists at all for this sex and term. Callers must handle
			// the null and read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		  }
	  }      

	public String sum(String sex, String age, String term)
	  {
		return null;
	  }

    public String AmtOfCoverage(String sum){
        return M.setlen(sum, 10);
    }
    
	/**
	 * Both bounds are constant, so term does not affect the result. The stored message quotes the
	 * allowed range.
	 */
	public boolean minMaxAge(String age, String term)
	  {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
		  return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
		return false;
	  }

	/**
	 * Same check as the two-argument form, and sex is not used.
	 */
	public boolean minMaxAge(String age, String term, String sex)
	  {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
		  return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
		return false;
	  }

	public boolean minMaxPm(String pm)
	  {
		return true;
	  }

	/**
	 * The upper bound comes from maxSum, which ignores sex, so the check depends only on sum.
	 */
	public boolean minMaxSum(String sum, String sex)
	  {
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0)
		  {
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		  return false;
		}
		return true;
	  }

	/**
	 * compareTo orders by character, so this matches date order only when date uses the same
	 * eight-digit layout as issueDate and endDate. Both ends are inclusive.
	 */
	public boolean validPlan(String date)
	  {
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
		  {
		  err = M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ DateInfo.formatDate(1, endDate()));
		  return false;
		}
		return true;
	  }

	/**
	 * Returns null rather than an empty array, so callers must check before iterating.
	 */
	public String[] riderType()
	  {
		return null;
	  }

	public Vector riderType(String sex, String age, String term, String sum)
	  {return new Vector();}

	public Vector rider12To3(String sex, String age, String term, String sum){
        return new Vector();
    }

	public boolean MFMortality()
	  {
		return true;
	  }
	
	public boolean modeOK(String mode)
	  {
		// Accepts only a mode whose first character is '9'. An empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	  }

	public void close()	{ file.close(); }
	public String lastError()	{ return err; }
  }
