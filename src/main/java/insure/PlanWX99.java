/*
 * Describes one insurance plan through the TLPlan methods. Most methods return fixed plan terms as
 * strings. premium looks up a per-unit rate in the record file from RpmRate, scales it by the sum
 * and subtracts a discount from Insure.planDiscount at larger sums. minMaxAge, minMaxSum and
 * validPlan return false and store a message in err, which lastError reports. The file is obtained
 * in the constructor, read on each premium call and released by close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWX99 implements TLPlan {
	/**
	 * Starts as RpmRate.err and is only overwritten by a failed check or lookup; a later success
	 * does not clear it, so lastError can return an earlier message.
	 */
	private String err; //error message after getting a rate
	private Mrecord file;
	
	PlanWX99()
   {
   	file = RpmRate.getFile();
   	err = RpmRate.err;
   }
	
	public String code() { return "WX99";}
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)"); }
	
	public String pPayYear() {return "99";}
	public String pEndowmentYear() {return "99";}
	public String payType() {return "1";}
	public String endowmentType() {return "1";}
	/**
	 * Years left to 99: age "30" gives M.subnum("99","30") = "69", passed through M.setlen at
	 * width 2.
	 */
	public String payYear(String age) {return M.setlen(M.subnum("99",age),2);}  
	public String endowmentYear(String age) {return M.setlen(M.subnum("99",age),2);}
	public String accident() {return "1";}
	public String disable() {return "1";}
	public String discount() {return "1";}
	public String matureAmount() {return "100";} 
	public String minAge() {return "00";}
	public String minAge(String mode) {return "00";}
	public String maxAge(String term) {return "70";}
	public String maxAge(String mode, String term) {return "70";}
	public String minSum() {return "000100000";}
	public String maxSum(String age) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String apl() {return "1";}
	public String cashAt(String pyear,String pp) {return "2";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "500";}
	public String loanInterest() {return "0700";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
  	public String approvedBy() {return "3";}
  	public String issueDate() {return "25571001";}
  	public String endDate() {return "99999999";}
	/**
	 * Indexed directly by the mode number, from 0 to 6; for example, mode "2" selects 1500.
	 */
	private static final int comms1[] = {0,3000,1500,1000,400,400,400};
	/**
	 * Only mode is used; pyear and ppay are ignored. A non-numeric mode makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public String commissionRate(String mode,String pyear,String ppay) {
		int imode = Integer.parseInt(mode);
		// modes from 6 upward share the last rate
		if (imode >= 6)
			imode = 6;
		return M.setlen(M.itoc(comms1[imode]),5);
	} 	
	public String commissionPeriod() {return "01";}  
	/**
	 * Keys are "WX99"+sex+age+no, so the arguments must have the widths the file's keys use. The
	 * result is the premium with its decimals cut off, or null with err set.
	 */
	public String premium(String sex, String no, String age, String ts) {
		String func, exact = "00", smaller = "00";
		boolean ok = false;
		func = "WX99"+sex+age+no;
		if (file.equal(func))
			ok = true;
		else {
			// On a miss, the insuredAge values of the first row at or after no "00" and of the
			// last row at or before "99" bound no. If they read 05 and 20, no "02" becomes "05"
			// and "30" becomes "20".
			if (file.equalGreat("WX99"+sex+age+"00")) {
				exact = file.get("insuredAge");
				if (file.equalLess("WX99"+sex+age+"99")) {
					smaller = file.get("insuredAge");
					if (M.cmps(no,exact) < 0)
						no = exact;
					else if (M.cmps(no,smaller) > 0)
						no = smaller;
					func = "WX99"+sex+age+no;
					// If the clamped key is still absent, ok stays false and the error path below
					// runs.
					ok = file.equal(func);
				}
			}
		}
		if (ok) {
			String prem = file.get("premium");
			// The rate is per 10,000 of sum: ts "250000" with rate "1200.00" gives 25.0000 ×
			// 1200.00 = 30000.00.
			prem = M.multiply(M.divide(ts,"10000",4),prem,2);
			// Dropping the last three characters removes the point and both decimals, truncating
			// rather than rounding, so 30000.00 becomes 30000. beforePrem is only printed.
			String beforePrem = M.setlen(prem.substring(0,prem.length()-3),9);
			String plcode = code();
		    String disct = Insure.planDiscount((int[][])null, ts, plcode, age);
		    System.out.println("before prem > > > > >  : "+beforePrem);
		    System.out.println("discount > > > > >  : "+disct);
	
		    // Sums below 500000 get no discount. At or above it, the discount is subtracted from
		    // the two-decimal premium, and the decimals are then cut the same way.
		    if (M.cmps(ts, "500000") < 0) {
				return M.setlen(prem.substring(0,prem.length()-3),9);
			 } else {
				String afterDis = M.subnum(prem, disct);
				System.out.println("after prem > > > > >  : "+afterDis);
				return M.setlen(afterDis.substring(0,afterDis.length()-3),9);
			 }		    
		}
		// Reached when neither the exact key nor the clamped key is found, or when no row exists
		// from "00" upward.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX99 : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String no, String age, String pr) {
		return null;
	}
	public String AmtOfCoverage(String pr) {
		return M.setlen(pr,10);
	}
	/**
	 * Inclusive range from minAge() to maxAge(): ages "00" through "70" pass. mode goes to the
	 * one-argument maxAge, whose value does not depend on it.
	 */
	public boolean minMaxAge(String age, String mode) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(mode)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX99 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
			return false;
		}
		return true;
	}	
	/**
	 * Same range check, with ppay passed to maxAge; mode is not used.
	 */
	public boolean minMaxAge(String age,String ppay,String mode) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(ppay)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX99 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(ppay))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String pm) {
		return true;
	}
	/**
	 * mode is passed as maxSum's age argument, which does not change the result; sums from
	 * minSum() to maxSum() inclusive pass.
	 */
	public boolean minMaxSum(String sum, String mode) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(mode)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX99 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String date) {
		// String.compareTo orders the eight-character date strings character by character. An
		// endDate() of all nines admits any date at or after issueDate().
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WX99 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * Built once per class and returned as the same array by riderType(), so all callers share it
	 * and a change to an element is seen by every later caller.
	 */
	private static final String [] typeOfRider = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
		M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),M.stou("\u00c040"),
		M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
		"V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),
		"D01","D02",M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
				};
			
	public String[] riderType() {
		return typeOfRider;
	}
	
	/**
	 * Both rider queries return a new empty Vector whatever the arguments.
	 */
	public Vector riderType(String ppay, String age, String ts, String period) {
		return new Vector();
	}
	public Vector rider12To3(String ppay, String age, String ts, String period) {
		return new Vector();
	}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String mode) {
		// Accepts only modes whose first character is 0, 1, 2 or 4; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
  	/**
  	 * premium reads file on every call, so call close only after the last premium lookup.
  	 */
  	public void close() {
  		file.close();
  	}
  	public String lastError() {
   	return err;
  	}
}
