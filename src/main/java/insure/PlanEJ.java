/*
 * Supplies the fixed terms of the plan coded EJ through the TLPlan interface, and checks and
 * prices applications for it. Most methods return constant fixed-width strings. The few that
 * compute use the date, age and sum strings passed in, plus the rate record handle taken from
 * RpmRate at construction. premium moves that handle by key and reads the base rate from the
 * record it lands on. The check methods store a message in err on failure for lastError to return,
 * and close releases the handle, so no premium lookup should follow it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEJ implements TLPlan{
    /**
     * Commission amounts indexed by the numeric payment mode; index 6 also serves every mode above
     * 6. commissionRate uses this table for dates before its cutoff.
     */
    private static final int comms1[] = 
    	{0,3000,1200,1000,400,400,400};
    /**
     * Used by commissionRate from the cutoff date on; it differs from comms1 only at index 1.
     */
    private static final int comms2[] = 
    	{0,2500,1200,1000,400,400,400};
    /**
     * Rider codes that riderType hands out as this same array instance, so a caller that changes
     * an element changes it for every PlanEJ.
     */
    private static final String typeOfRider[] = {
    	M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),
    	M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),
    	M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),
    	M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
    	M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
    	M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    	M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),
    	M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),
    	M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),"V01","V02","V03",
    	M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",
    	M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25",
    	"H30","H40","H50","H60","H80","H1K"
    };
    
    private Mrecord file;
    private String  err;
    /**
     * Both the record handle and the starting error text come from RpmRate; err is later
     * overwritten only by this instance's checks.
     */
    PlanEJ() {
    	file = RpmRate.getFile();
    	err  = RpmRate.err;
    }
    
    public String code() {return "EJ  ";}
    public String name() {return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
    public String pPayYear() {return "10";}
    public String pEndowmentYear() {return "10";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String insured) {return "10";}
    public String endowmentYear(String benefeciaries){return "10";}
    public String accident() {return "1";}
    public String disable() {return "1";}
    public String discount() {return "0";}
    public String matureAmount() {return "100";}
    public String minAge() {return "00";}
    public String minAge(String date) {return "00";}
    /**
     * The date is compared with the fixed cutoff string: "65" is returned for dates up to and
     * including the cutoff, and "70" for later ones.
     */
    public String maxAge(String date) {
        String og65 = "25460331";
        return (M.cmps(date,og65) <=0) ? "65" : "70";
    }
    /**
     * The extra px argument is ignored, so the result always matches maxAge(date).
     */
    public String maxAge(String date,String px){
        String og65 = "25460331";
        return (M.cmps(date,og65) <=0) ? "65" : "70";    	
    }
    public String minSum() {return "000050000";}
    public String maxSum(String date) {return "999999999";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0100";}
    public String dividend() {return "1";}
    public String surrender() {return "1";}
    public String cashAt(String insuredDate,String policyDate) {
    	           // cash full pay
    	return "1";// at endorsement date
    }
    public String apl() {return "1";}// automatic policy loan
    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() {return "400";}// 4.00 % per year
    public String matureInterest() {return "400";}// 4.00 % per year
    public String loanInterest() {return "0600";}// 6.00 % per year
    public String deVoid() {return "Y"; }// yes
    public String rider() {return "1";}// must have rider
    public String policyType() {return "O";}// common
    public String approvedBy() {return "3";}// personal
    public String issueDate() {return "25460201";}
    public String endDate() {return "99999999";}
    /**
     * The mode is capped at 6 so that it can index the seven-entry tables. For example, mode "1"
     * gives 3000 before the cutoff and 2500 after it, and mode "9" gives 400. A non-numeric mode
     * makes parseInt throw NumberFormatException.
     */
    public String commissionRate(String mode,String agent,String date) {
    	int m = Integer.parseInt(mode);
    	m = (m >= 6) ? 6 : m;
        if (date.compareTo("25520601") < 0)
    		return M.setlen(M.itoc(comms1[m]),5);
    	else
    		return M.setlen(M.itoc(comms2[m]),5);
    }
    public String commissionPeriod() {return "01";}//1 year
    
    /**
     * The parameter named mode is used as the age part of the rate key, and sum is scaled against
     * a base rate held per 10000 of sum.
     */
    public String premium(String sex,String mode,String insured,String sum) {
	String age  = mode;
	String age1 = "00";
	String age2 = "99";
	boolean ok = false;
	// An exact key match means the age has its own row in the rate table.
	if (file.equal("EJ  "+sex+insured+mode)) ok = true;
	else if (file.equalGreat("EJ  "+sex+insured+"00")) {
	    age1 = file.get("insuredAge");
	    if (file.equalLess("EJ  "+sex+insured+"99")) {
		age2 = file.get("insuredAge");
		// clamp to the age range present in the rate table
		if (M.cmps(mode,age1) < 0) age = age1;
		else if (M.cmps(mode,age2) > 0) age = age2;
		// Seeking again with the clamped age leaves the handle on the row that premium reads next.
		ok = file.equal("EJ  "+sex+insured+age);
	    }
	}
	if (ok == true) { 
	    String base = file.get("premium");
	    // For example, sum "100000" and base "350.00" give 10.0000 × 350.00 = 3500.00.
	    String prem = M.multiply(M.divide(sum,"10000",4),base,2);
	    // Dropping the last three characters removes the point and the two decimals asked for
	    // above, so 3500.00 becomes "3500" before it is sized to nine characters.
	    return M.setlen(prem.substring(0,prem.length()-3),9);
	}
	else { 
	    // When no row is found, the message goes into err and null is returned, so callers must
	    // check for null and then read lastError.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EJ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}
    }
    public String sum(String sex,String insured,String palyYear) {
    	return null;
    }

    public String AmtOfCoverage(String premium) {
    	return M.setlen(premium,10);
    }
    /**
     * Uses M.cmps against minAge and maxAge(date), so the upper limit moves with the date. On
     * failure the message quotes both limits.
     */
    public boolean minMaxAge(String age,String date) {
    	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(date)) > 0) {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		   + M.edits(minAge()) +"-"+M.edits(maxAge(date))+")");
    	}
    	else return true;
    	// Reached only after err has been set for an out-of-range age.
    	return false;
    }

    /**
     * Same check as minMaxAge(age, date); px plays no part.
     */
    public boolean minMaxAge(String age,String date,String px){
    	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(date)) > 0) {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		   + M.edits(minAge()) +"-"+M.edits(maxAge(date))+")");
    	}
    	else return true;
    	return false;    }

    public boolean minMaxPm(String pm) {return true;}

    /**
     * Compares the sum, in the form given, with the bounds from minSum and maxSum, and sets err to
     * a message quoting them when it falls outside.
     */
    public boolean minMaxSum(String sum,String date) {
    	if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(date)) > 0) {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EJ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		   + M.edits(minSum()) +"-"+M.edits(maxSum(date))+")");
    	}
    	else return true;
    	return false;
    }
    /**
     * Plain String comparison matches date order only for eight-digit strings of equal width.
     * Because endDate is all nines, in practice only issueDate limits the range.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) < 0 ||
            date.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EJ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " 
                +DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                + DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }
// ** rider
    public String[] riderType() {return typeOfRider; }
    /**
     * Always a new empty Vector, whatever the arguments.
     */
    public Vector   riderType(String sex,String mode,String insured,String sum) {
	return new Vector();}
    public Vector   rider12To3(String sex,String mode,String insured,String payYear) {
	return new Vector();
    }
    public boolean  MFMortality() { return true;}
    /**
     * Only the first character is checked, so "1x" passes, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
    	char c = mode.charAt(0);
    	return (c == '0' || c == '1' || c == '2' || c == '4');
    }
    /**
     * Closes the handle from RpmRate; premium cannot be used on this instance afterwards.
     */
    public void close() {file.close();}
    /**
     * Returns the message from the latest failed check, or the text copied from RpmRate.err if no
     * check has failed.
     */
    public String  lastError() { return err;}
}
