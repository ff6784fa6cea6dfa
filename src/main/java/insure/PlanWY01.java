/*
 * Describes a plan whose payment years are always "01", through the TLPlan methods. Fixed getters
 * give its terms. premium scales a per-10,000 rate from the RpmRate record file by the sum and
 * subtracts a discount from Insure.planDiscount at larger sums. Failed range checks store a
 * message in err for lastError. The file is obtained in the constructor and must stay open until
 * close, because premium reads it on each call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWY01 implements TLPlan {
	/**
	 * Copied from RpmRate.err at construction; overwritten only by a failed check or lookup and
	 * never cleared on success.
	 */
	private String err; //error message after getting a rate
	private Mrecord file;
	PlanWY01() {
   		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	public String code() { return "WY01";}
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(1)"); }
   public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "99";}
	public String payType() {return "0";}
	public String endowmentType() {return "1";}
	public String payYear(String age) {return "01";}
	/**
	 * Unlike the WX99 plan's endowmentYear, this result is not passed through M.setlen: age "30"
	 * gives "69", at whatever width M.subnum returns.
	 */
	public String endowmentYear(String age) {return M.subnum("99",age);}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "1";}
	public String matureAmount() {return "100";}
	public String minAge() {return "00";}
	public String minAge(String mode) {return "00";}
	public String maxAge(String term) {return "70";}
	public String maxAge(String mode,String term) {return "70";}
	public String minSum() {return "000050000";}
	public String maxSum(String age) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}	
	public String apl() {return "0";}
	public String cashAt(String pyear,String pp) {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "400";}
	public String matureInterest() {return "400";}
	public String loanInterest() {return "0600";}
	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
  	public String approvedBy() {return "3";}
  	public String issueDate() {return "25571001";}
  	public String endDate() {return "99999999";}
	/**
	 * Modes above "01" earn "000", and mode "01" or lower earns "00400"; the two results differ in
	 * width. pyear and ppay are ignored.
	 */
	public String commissionRate(String mode,String pyear,String ppay) {
		if(M.cmps(mode,"01")>0) {
			return "000";
		}
		return "00400";
	} 	
	public String commissionPeriod() {return "01";}  
	/**
	 * Looks up "WY01"+sex+age+no. On a miss, no is clamped between the insuredAge values of the
	 * rows found from "00" and "99", and the key is tried again.
	 */
	public String premium(String sex, String no, String age, String ts) {
		String func, exact = "00", smaller = "00";
		boolean ok = false;
		func = "WY01"+sex+age+no;
		if (file.equal(func))
			ok = true;
		else {
			if (file.equalGreat("WY01"+sex+age+"00")) {
				exact = file.get("insuredAge");
				if (file.equalLess("WY01"+sex+age+"99")) {
					smaller = file.get("insuredAge");
					if (M.cmps(no,exact) < 0)
						no = exact;
					else if (M.cmps(no,smaller) > 0)
						no = smaller;
					func = "WY01"+sex+age+no;
					ok = file.equal(func);
				}
			}
		}
		if (ok) {
			String prem = file.get("premium");
			// Per 10,000 of sum: ts "100000" with rate "950.00" gives 10.0000 × 950.00 = 9500.00.
			// Below 500000 this returns 9500 once the last three characters are dropped.
			prem = M.multiply(M.divide(ts,"10000",4),prem,2);
			String beforePrem = M.setlen(prem.substring(0,prem.length()-3),9);
			String plcode = code();
		    String disct = Insure.planDiscount((int[][])null, ts, plcode, age);
		    System.out.println("before prem > > > > >  : "+beforePrem);
		    System.out.println("discount > > > > >  : "+disct);
	
		    // At or above 500000 the discount is subtracted before the decimals are cut.
		    // beforePrem and the println calls only trace values.
		    if (M.cmps(ts, "500000") < 0) {
				return M.setlen(prem.substring(0,prem.length()-3),9);
			 } else {
				String afterDis = M.subnum(prem, disct);
				System.out.println("after prem > > > > >  : "+afterDis);
				return M.setlen(afterDis.substring(0,afterDis.length()-3),9);
			 }
		    
		}
		// Reached when neither key is found; err is set and null is returned.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String no, String age, String pr) {
		return null;
	}
	public String AmtOfCoverage(String pr) {
		return M.setlen(pr,10);
	}
	/**
	 * Inclusive age range "00" to "70"; mode reaches maxAge only as its term argument.
	 */
	public boolean minMaxAge(String age, String mode) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(mode)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
			return false;
		}
		return true;
	}	
	public boolean minMaxAge(String age,String ppay,String mode) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(ppay)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(ppay))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String pm) {
		return true;
	}
	/**
	 * The minimum sum here is "000050000". mode goes to maxSum's age parameter and does not change
	 * the result.
	 */
	public boolean minMaxSum(String sum, String mode) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(mode)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String date) {
		// Character-by-character compareTo on eight-character date strings; an all-nines endDate()
		// sets no practical upper limit.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	
	/**
	 * Returns null rather than an empty array, so callers must check before iterating.
	 */
	public String[] riderType() {
		return null;
	}
	
	public Vector riderType(String ppay, String age, String ts, String period) {
		return new Vector();
	}
	public Vector rider12To3(String ppay, String age, String ts, String period) {
		return new Vector();
	}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String mode) {
		// Only modes starting with '9' are accepted; an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}
  	/**
  	 * Call after the last premium call, because premium reads file each time.
  	 */
  	public void close() {
  		file.close();
  	}
  	public String lastError() {
   	return err;
  	}
}
