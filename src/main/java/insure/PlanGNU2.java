/*
 * Holds the fixed settings and checks for the plan with code "GNU2" and prices it from the same
 * shared rate file through the same TLPlan methods. Compared with "GNU ", it pads the age to two
 * characters before the rate lookup, has no effective end date, and spreads commission over legs 1
 * to 5. Its age limit rises rather than falls after a cutoff. Failed checks and lookups leave
 * their message in err for lastError. close ends use of the shared rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGNU2 implements TLPlan {
	public String code(){return "GNU2";}
	public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 11/5");}
	public String pPayYear(){return "05";}
    public String pEndowmentYear(){return "11";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String oage){
      return "05";
    }
    public String endowmentYear(String oage){
      return "11";
    }
    public String accident(){return "0";}
    public String disable(){return "0";}
    public String discount(){return "0";}
    public String matureAmount(){return "500";}
    public String minAge(){return "00";}
    public String minAge(String payyear){return "00";}
    public String maxAge(String pdate){
    	// pdate at or after "25551119" by string comparison gives "75", earlier gives "70"; the
    	// payyear form below gives the same result.
    	return M.cmps(pdate,"25551119")>=0?"75":"70";
    }
    public String maxAge(String pdate,String payyear){
    	return M.cmps(pdate,"25551119")>=0?"75":"70";
    }
    public String minSum(){return "000020000";}
    public String maxSum(String fromCode){return "999999999";}
    public String lifePay(){return "0500";}
    public String accPay(){return "0000";}
	public String dividend(){return "1";}
	public String surrender(){return "1";}
	public String cashAt(String ncr,String pm){return "1";}
	public String apl(){return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "450";}
	public String matureInterest(){return "450";}
	public String loanInterest(){return "0650";}
	public String deVoid(){return "Y";}
	public String rider(){return "0";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25540701";}
	public String endDate(){return "99999999";}
	/**
	 * Legs 1 to 5 carry rates 1000, 400, 250, 100, 100; leg 0 and legs 6 and up pay 0.
	 */
	private static final int [] comms1={0, 1000, 400, 250, 100, 100, 0};
	public String commissionRate(String comLeg,String comClass,String pmode){
		int cmlg = Integer.parseInt(comLeg);
		// comLeg "7" is cut to 6 and reads 0; a non-numeric comLeg throws NumberFormatException.
		if(cmlg>=6) cmlg=6;
		return M.setlen(M.itoc(comms1[cmlg]),5);
	}
	public String commissionPeriod(){return "01";}
	/**
	 * The key is "GNU2" + sex + payYear + age; on a miss, the stored age range under that prefix
	 * bounds the age before a second exact lookup.
	 */
	public  String premium(String sex,String oage,String payYear,String major){
		String code="GNU2"+sex+payYear, ifa="00", oi="00";
		// The age is fitted to width 2 before it joins the key, so it lines up with keys probed as
		// code+"00" and code+"99".
		oage = M.setlen(oage,2);
		boolean found=false;
		if(file.equal(code+oage)) found=true;
		else {
			if(file.equalGreat(code+"00")){
				ifa = file.get("insuredAge");
				if(file.equalLess(code+"99")){
					oi = file.get("insuredAge");
					// clamp the age into the range present in the rate table
					oage = M.cmps(oage,ifa)<0?ifa:M.cmps(oage,oi)>0?oi:oage;
					// Exact lookup with the clamped age; it fails only if that age row is also
					// absent.
					found = file.equal(code+oage);
				}
			}
		}
		if(found) {
			String pp=file.get("premium");
			// For example, major "50000" and rate "30.00" give 5 × 30.00. If that comes back as
			// "150.00", the next line cuts it to "150" and fits it to width 9.
			pp=M.multiply(M.divide(major,"10000",4),pp,2);
			return M.setlen(pp.substring(0,pp.length()-3),9);
		}
		// No row was found even after clamping, so err gets the message and the caller receives
		// null.
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public  String   sum(String sex,String oage,String premium){
		return null;
	}
	/**
	 * Initialized before the constructor body runs, so it is set before err is copied.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;
	PlanGNU2(){
		// err starts from RpmRate.err, so lastError may report a rate-file message before any
		// check.
		err = RpmRate.err;
	}
	public String AmtOfCoverage(String oage){
        return M.setlen(oage,10);
    }
	public boolean minMaxAge(String oage,String pdate){
		// String comparison of ages; "00" up to the maxAge result pass, for two-character ages.
		if(M.cmps(oage,minAge())>=0 && M.cmps(oage,maxAge(pdate))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pdate))+")");
		return false;
	}
	public boolean minMaxAge(String oage,String pdate,String payyear){
		if(M.cmps(oage,minAge())>=0 && M.cmps(oage,maxAge(pdate))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pdate))+")");
		return false;
	}
    public boolean minMaxPm(String major){
    	return true;
    }
    public boolean minMaxSum(String sum,String fromCode){
		// Nine-digit sums from "000020000" to "999999999" pass by string comparison.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(fromCode))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(fromCode))+")");
		return false;
    }
    public boolean validPlan(String date){
    	// With endDate "99999999", any eight-character date from "25540701" on passes; earlier
    	// dates fail.
    	if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
    		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    		return false;
    	} else return true;
    }
    public String[] riderType(){
    	return null;
    }
	/**
	 * Empty Vector rather than null, unlike riderType().
	 */
	public Vector riderType(String oage,String sex,String payYear,String major){
    	return new Vector();
    }
	public Vector rider12To3(String oage,String sex,String payYear,String major){
        return new Vector();
    }
	public boolean MFMortality(){return true;}
	/**
	 * Accepts only modes starting with '1'; an empty pmode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String pmode){return pmode.charAt(0)=='1';}
	public void close(){file.close();}
	/**
	 * Returns the newest stored message, which a later passing check leaves in place.
	 */
	public String lastError(){
		return err;
	}
}
