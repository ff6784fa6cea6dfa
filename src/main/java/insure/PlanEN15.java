/*
 * Holds the fixed settings and checks for the EN15 plan behind the TLPlan interface. Most methods
 * return constant strings, and a few validate input or compute a value. premium looks up a rate
 * row in the Mrecord taken from RpmRate.getFile() when the object is built. The key is the plan
 * code, sex, pay years and issue age, and the rate is then scaled by the sum assured. premium and
 * the check methods put a message in err when they fail, and lastError returns it; a later success
 * leaves it in place. close() closes the shared record, so premium must run before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEN15 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	//---------- accumulating commissionRate(level 1)
	private static final int comms1[] = {0,100,50,25,0,0,0};

	private String err;
	/**
	 * The same record handle is kept for the whole life of the object and shared by premium and
	 * close.
	 */
	private Mrecord file = RpmRate.getFile(); //stable record
	//-----------------------
	PlanEN15() {
		// Starts from whatever error text RpmRate held at construction, so lastError can return it
		// before any check here has failed.
		err = RpmRate.err;
	}
	
	public String code() {
		return "EN15";
	}
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 3 10/3");
	}
	public String pPayYear() {
		return "03";
	}
	public String pEndowmentYear() {
		return "10";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "03";
	}
	public String endowmentYear(String age) {
		return "10";
	}
	public String accident() {
		return "0";
	}
	public String disable() {
		return "0";
	}
	public String discount() {
		return "0";
	}
	public String matureAmount() {
		return "310";
	}
	public String minAge() {
		return "00";
	}
	public String minAge(String sex) {
		return "00";
	}
	public String maxAge(String sex) {
		return "80";
	}
	public String maxAge(String sex, String payYear) {
		return "80";
	}
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String sex) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String age,String sex) {
		return "1";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "450";
	}
	public String matureInterest() {
		return "450";
	}
	public String loanInterest() {
		return "0650";
	}
	public String deVoid() {
		return "Y";
	}
    public  String rider() {
		return "0";
	}
	public String policyType() {
		return "O";
	}
    public  String approvedBy() {
		return "3";
	}
    public  String issueDate() {
		return "25560901";
	}
    public  String endDate() {
		return "99999999";
	}
    //----------------------- require Commission Rate ------------------------

    //commissionRate
	public String commissionRate(String level, String sex, String payYear) {
		// level must parse as an int, or NumberFormatException is thrown, and a negative level
		// would fail the array index below. Levels above 6 are capped at 6, so level 9 reads
		// comms1[6], which is 0, and level 3 reads 25.
		int lv = Integer.parseInt(level);
		if(lv>=6) lv=6;
		return M.setlen(M.itoc(comms1[lv]),5);
	}
	public String commissionPeriod() {
		return "01";
	}

    //---------------------  premium calculate
	public String premium(String sex, String issueAge, String payYear, String sumAssured) {
		String openAge="00", endAge="00";
		boolean eq=false;
		//find rate
		if( file.equal("EN15"+sex+payYear+issueAge)) //find in between <<<<
		    eq=true;
		else if(file.equalGreat("EN15"+sex+payYear+"00")) { //start of >>>>
		    // With no exact row, the insuredAge of the row reached by equalGreat on the "00" key
		    // is taken as the lowest age for this sex and payYear.
		    openAge = file.get("insuredAge");
			if(file.equalLess("EN15"+sex+payYear+"99")) { //end of <<<<
			    // In the same way, the row reached by equalLess on the "99" key gives the highest
			    // age.
			    endAge = file.get("insuredAge");
				// Ages outside the range are clamped to its nearest end: with rows for 20 to 60,
				// an age of 15 is priced as 20 and 70 as 60. An age inside the range that has no
				// row of its own still finds no match on the retry.
				if(M.cmps(issueAge,openAge)<0) issueAge=openAge;
				else if(M.cmps(issueAge,endAge)>0) issueAge=endAge;
			    eq=file.equal("EN15"+sex+payYear+issueAge);
			}
		}
		// eq stays false when the exact lookup misses and either bound lookup or the retry also
		// misses, and then the result is null.
		if(!eq) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		String stmp = file.get("premium");
		// premium = (sum/10000) x prem
		String prem = M.multiply(M.divide(sumAssured,"10000",4),stmp,2);
		// The last three characters of the product are cut off before M.setlen is applied with
		// width 9. substring throws if the product has fewer than three characters.
		String tmp_prem = M.setlen(prem.substring(0,prem.length()-3),9);
		return tmp_prem;
	}
	public String sum(String sex, String issueAge, String payYear) {
		return null;
	}
	public String AmtOfCoverage(String prem){
		return M.setlen(prem,10);
	}	
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, and both are written into the failure message.
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age, String sex, String payYear) {
		// payYear is ignored, so this check works the same as the two-argument version.
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(sex)) <=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) {
		// premium at this period have not min max
		return true;
	}
    public boolean minMaxSum(String sum, String sex) {
    	// The bounds come from minSum() and maxSum(sex), and sex does not change either of them
    	// here.
    	if(M.cmps(sum, minSum()) >=0 && M.cmps(sum, maxSum(sex)) <=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
    }
	//------------------------------ check valid plan for issue date ----------
	public boolean validPlan(String issueDate) {
		// This uses plain String ordering with both ends inclusive, which matches date order only
		// when the argument has the same eight-character form as issueDate() and endDate().
		if(issueDate.compareTo(issueDate()) >= 0 &&
		   issueDate.compareTo(endDate())   <= 0)
		   return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1,issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() {return null;}
	public Vector riderType(String sex, String age, String payYear, String sumAssured) {
		return new Vector();
	}
	public Vector rider12To3(String sex, String age, String payYear, String sumAssured) {
		return new Vector();
	}
	public boolean MFMortality() {
	   return true;
	}
	public boolean modeOK(String mode) {
		// Only modes whose first character is '1' are accepted, and an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1';
	}
	public void close() {
		// Closes the record that premium reads, so no premium call may follow this one.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
