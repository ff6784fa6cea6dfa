/*
 * Holds the fixed settings and checks for the plan with code "GNU ", returned as constant
 * fixed-width strings through TLPlan, and prices it from a shared rate file. premium builds a key
 * from the code, sex, pay years and age, reads a row from the Mrecord taken from RpmRate, and
 * scales its rate by major/10000. The checks minMaxAge, minMaxSum and validPlan, and a failed
 * premium lookup, write a message into err, which lastError returns. A passing check leaves err as
 * it was. close shuts the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGNU implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	public String code(){return "GNU ";}
	public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(1)");}
	public String pPayYear(){return "05";}
    public String pEndowmentYear(){return "10";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String oage){
      return "05";
    }
    public String endowmentYear(String oage){
      return "10";
    }
    public String accident(){return "0";}
    public String disable(){return "0";}
    public String discount(){return "0";}
    public String matureAmount(){return "500";}
    public String minAge(){return "00";}
    public String minAge(String payyear){return "00";}
    /**
     * The purchase date is compared as a string against the cutoff "25540801": that date or later
     * gives "70", anything earlier gives "80".
     */
    public String maxAge(String pdate){
    	return M.cmps(pdate,"25540801")>=0?"70":"80";
    }
    /**
     * Same rule as the one-argument form; payyear does not change the result.
     */
    public String maxAge(String pdate,String payyear){
    	return M.cmps(pdate,"25540801")>=0?"70":"80";
    }
    public String minSum(){return "000020000";}
    public String maxSum(String fromCode){return "999999999";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
	public String dividend(){return "1";}
	public String surrender(){return "1";}
	public String cashAt(String ncr,String pm){return "1";}
	public String apl(){return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "400";}
	public String matureInterest(){return "400";}
	public String loanInterest(){return "0600";}
	public String deVoid(){return "Y";}
	public String rider(){return "0";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25540401";}
	public String endDate(){return "25550331";}
	/**
	 * Indexed by commission leg 0 to 6; only legs 1 and 2 carry a nonzero rate (400 and 200).
	 */
	private static final int [] comms1={0, 400, 200, 0, 0, 0, 0};
	public String commissionRate(String comLeg,String comClass,String pmode){
		int cmlg = Integer.parseInt(comLeg);
		// Legs 6 and above share the last slot, so comLeg "9" reads comms1[6] = 0; a non-numeric
		// comLeg makes parseInt throw NumberFormatException.
		if(cmlg>=6) cmlg=6;
		return M.setlen(M.itoc(comms1[cmlg]),5);
	}
	public String commissionPeriod(){return "01";}
	/**
	 * The key is "GNU " + sex + payYear + oage, with oage used as given, so it must have the width
	 * of the stored ages. If the exact key is missing, the "00" and "99" probes read the lowest
	 * and highest ages stored under that prefix, and the age is pulled into that range before a
	 * second exact lookup.
	 */
	public  String premium(String sex,String oage,String payYear,String major){
		String code="GNU "+sex+payYear, ifa="00", oi="00";
		boolean found=false;
		if(file.equal(code+oage)) found=true;
		else {
			if(file.equalGreat(code+"00")){
				ifa = file.get("insuredAge");
				if(file.equalLess(code+"99")){
					oi = file.get("insuredAge");
					// clamp the age into the range present in the rate table
					oage = M.cmps(oage,ifa)<0?ifa:M.cmps(oage,oi)>0?oi:oage;
					found = file.equal(code+oage);
				}
			}
		}
		if(found) {
			String pp=file.get("premium");
			// The table rate is scaled by major/10000 (four decimals) and kept to two decimals.
			// For example, major "100000" and rate "25.50" give 10 × 25.50. If that comes back as
			// "255.00", cutting the last three characters leaves "255", which is then fitted to
			// width 9.
			pp=M.multiply(M.divide(major,"10000",4),pp,2);
			return M.setlen(pp.substring(0,pp.length()-3),9);
		}
		// Reached when no row matches even after clamping; the message goes to err and the caller
		// gets null.
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public  String   sum(String sex,String oage,String premium){
		return null;
	}
	/**
	 * Field initializers run before the constructor body, so the rate file is obtained before err
	 * is copied.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;
	PlanGNU(){
		// err starts as whatever RpmRate.err holds, so lastError can report a rate-file message
		// before any check has run.
		err = RpmRate.err;
	}
	public String AmtOfCoverage(String oage){
        return M.setlen(oage,10);
    }
	public boolean minMaxAge(String oage,String pdate){
		// Ages compare as strings, so the bounds hold numerically only while oage has the same
		// two-character width as "00" and the maxAge result.
		if(M.cmps(oage,minAge())>=0 && M.cmps(oage,maxAge(pdate))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pdate))+")");
		return false;
	}
	public boolean minMaxAge(String oage,String pdate,String payyear){
		// Same test and message as the two-argument form; payyear has no effect.
		if(M.cmps(oage,minAge())>=0 && M.cmps(oage,maxAge(pdate))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pdate))+")");
		return false;
	}
    public boolean minMaxPm(String major){
    	return true;
    }
    public boolean minMaxSum(String sum,String fromCode){
		// sum passes between "000020000" and "999999999" by string comparison, so it must be nine
		// digits wide like the bounds.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(fromCode))<=0) return true;
		err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(fromCode))+")");
		return false;
    }
    public boolean validPlan(String date){
    	// String.compareTo is lexicographic: dates from "25540401" to "25550331" inclusive pass
    	// when date has the same eight-character form.
    	if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
    		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    		return false;
    	} else return true;
    }
    /**
     * Gives null here, while the two overloads below give an empty Vector.
     */
    public String[] riderType(){
    	return null;
    }
	public Vector riderType(String oage,String sex,String payYear,String major){
    	return new Vector();
    }
	public Vector rider12To3(String oage,String sex,String payYear,String major){
        return new Vector();
    }
	public boolean MFMortality(){return true;}
	/**
	 * Only modes whose first character is '1' pass; an empty pmode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String pmode){return pmode.charAt(0)=='1';}
	/**
	 * Closes the rate file that premium reads, so call it once pricing is finished.
	 */
	public void close(){file.close();}
	/**
	 * Returns the newest stored message; successful checks do not clear it.
	 */
	public String lastError(){
		return err;
	}
}
