/*
 * Answers the TLPlan queries for plan code "PB  ", a 15-year variant with its own commission
 * scale, and prices it from a rate record obtained from RpmRate. premium first tries the exact key
 * of plan code, sex, pay period and age. If that fails, it reads the lowest and highest ages
 * stored for that sex and period, pulls the age inside them and retries, then scales the rate by
 * the sum insured. Failed checks and lookups leave a message in err for lastError and return false
 * or null. close releases the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanPB implements TLPlan{        
    
    /**
     * Commission per policy year, indexed by the year itself; slot 0 is 0, and slot 6 covers year
     * 6 and every later year.
     */
    private static final int comms1[] = { 0, 3500, 1500, 1000, 400, 400, 400 };
    /**
     * Static rider codes returned as-is by riderType(), so every instance shares them.
     */
    private static final String typeOfRider[] = new String[] {
         M.stou("\u00cd01"),  M.stou("\u00a6\u00a81"),
	 M.stou("\u00cd02"),	 M.stou("\u00a6\u00a82"),
	 M.stou("\u00cd03"),	 M.stou("\u00b7\u00be "),
	 M.stou("\u00c007"),	 M.stou("\u00c010"),
	 M.stou("\u00c015"),	 M.stou("\u00c020"),
	 M.stou("\u00c025"),	 M.stou("\u00c030"),
	 M.stou("\u00c7\u00be1"),	 M.stou("\u00c7\u00be2"),
	 M.stou("\u00c3\u00be "), 	 M.stou("\u00b7\u00c31")
    };

    /**
     * Seeded from RpmRate.err and replaced only on failure, never reset on success.
     */
    private String err;
    /**
     * Rate record whose current row premium moves with equal, equalGreat and equalLess, then reads
     * with get.
     */
    private Mrecord file;

    PlanPB() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {return "PB  ";}
    public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d5 5 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    public String pPayYear() {return "15";}
    public String pEndowmentYear() {return "15";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String insdAge) {return "15";}
    public String endowmentYear(String insdAge) {return "15";}
    public String accident() {return "1";}
    public String disable() {return "1";}
    public String discount() {return "0";}
    public String matureAmount() {return "100";}
    public String minAge() {return "20";}
    public String minAge(String temp) {return "20";}
    public String maxAge(String temp) {return "60";}
    public String maxAge(String temp1, String temp2) {return "60";}
    public String minSum() {return "000050000";}
    
    public String maxSum(String temp) {
        // Upper sum limit: 500000 when the argument compares at or below "05", and 999999999
        // otherwise.
        return M.cmps(temp,"05") <= 0 ? "000500000" : "999999999";
    }
    
    public String lifePay() {return "0500";}
    public String accPay() {return "0100";}
    public String dividend() {return "1";}
    public String surrender() {return "1";}
    
    public String cashAt(String year, String cashVal) {
        return "2";
    }

    public String apl() {return "1";}
    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() {return "600";}
    public String matureInterest() {return "600";}
    public String loanInterest() {return "0800";}
    public String deVoid() {return "Y";}
    public String rider() {return "1";}
    public String policyType() {return "O";}
    public String approvedBy() {return "1";}
    public String issueDate() {return "25440801";}
    public String endDate() {return "25460131";}

    public String commissionRate(String policyYear, String insdAge, 
                                 String payPeriod) {
        
	// The year must parse as a non-negative integer, or Integer.parseInt throws
	// NumberFormatException. Example: "02" gives 1500; "20" is clamped to 6 and gives 400.
	int i = Integer.parseInt(policyYear);
	if (i >= 6) i = 6;
	
        return M.setlen(M.itoc(comms1[i]),5);
    }
    
    public String commissionPeriod() {return "01";}
    
    public String premium(String sex, String insdAge, String payPeriod, 
                          String sumInsur) {
    
	String tempSex = "00", tempAge = "00", temp;
	boolean temp2 = false;

	// no exact rate row: clamp the age into the table's age range and retry
	if (!file.equal("PB  "+sex+payPeriod+insdAge))	{
	    // The lowest age row for this sex and period comes from equalGreat on "00", and the
	    // highest from equalLess on "99".
	    if (file.equalGreat("PB  "+sex+payPeriod+"00"))	{
	        tempAge = file.get("insuredAge");
		if (file.equalLess("PB  "+sex+payPeriod+"99"))	{
	            temp = file.get("insuredAge");
		    // Example: with ages 20 to 60 stored, "61" becomes "60" and "19" becomes "20"; a
		    // missing age inside the range is left as is, so the retry returns false.
		    if (M.cmps(insdAge,tempAge) < 0) insdAge = tempAge;
		    else if (M.cmps(insdAge,temp) > 0) insdAge = temp;
		    temp2 = file.equal("PB  "+sex+payPeriod+insdAge);
		}
	    }
	}	
	else	temp2 = true;

	if (temp2) {
	    temp  = file.get("premium");
	    // Example: sum "000200000" divided by 10000 is 20.0000, and times a rate of 30.25 that
	    // gives 605.00.
	    String amount = M.multiply(M.divide(sumInsur,"10000",4),temp,2);
	    // Cuts off the point and two decimals of the 2-place product without rounding, so 605.00
	    // becomes 605, then sets width 9.
	    return M.setlen(amount.substring(0,amount.length()-3),9);
	}
	// Reached when no row matches even after clamping; the caller receives null.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String insdAge, String premium, String payPeriod) {
        return null;
    }

    public String AmtOfCoverage(String sumInsure) {
        // Five times the sum insured with no decimals, at width 10.
        return M.setlen(M.multiply(sumInsure,"05",0),10);

    }

    public boolean minMaxAge(String age, String payPeriod) {
        // Age must lie from 20 to 60 inclusive; maxAge does not use payPeriod.
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payPeriod))<=0) 
            return true;
        
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
              "-"+M.edits(maxAge(payPeriod))+")");
              
        return false;
    }

    /**
     * Ignores payType and behaves like the two-argument check.
     */
    public boolean minMaxAge(String age, String payPeriod, String payType) {
    
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payPeriod))<=0) 
            return true;
            
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
              "-"+M.edits(maxAge(payPeriod))+")");
            
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String premium) {
    
        // Inclusive range from minSum to maxSum(premium).
        if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(premium))<=0) 
            return true;
            
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
              "-"+M.edits(maxSum(premium))+")");
              
        return false;
    }

    public boolean validPlan(String cDate) {
        // Compares strings, so cDate needs the same eight-digit layout as issueDate and endDate;
        // both ends are inclusive.
        if(cDate.compareTo(issueDate())>=0 && cDate.compareTo(endDate())<=0)
            return true; 
            
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
              " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
              DateInfo.formatDate(1,endDate()));
           return false;
    }

    public String[] riderType() {
        // Hands out the shared static array, not a copy.
        return typeOfRider;
    }
    
    public Vector riderType(String code, String maturityDate, 
                            String insurPeriod, String premium) {
        return new Vector();
    }

    public Vector rider12To3(String code, String birthDate, 
                             String cDate, String maturityDate) {
        return new Vector();
    }

    public boolean MFMortality() {return true;} 	    
    public boolean modeOK(String mode) {
        // Only modes starting with 0, 1, 2 or 4 pass; an empty mode throws
        // StringIndexOutOfBoundsException.
        return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || 
                mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    /**
     * Releases the record that premium reads from.
     */
    public void close() {file.close();}	
    public String lastError() {return err;}

}
