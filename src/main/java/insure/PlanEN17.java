/*
 * Holds the fixed settings and checks for the EN17 plan behind TLPlan. Most members return
 * constant strings. premium finds a rate row in the Mrecord from RpmRate.getFile() by plan code,
 * sex, pay years and issue age, clamping the age to the table's range. It scales that rate by the
 * sum assured and, for sums of 500000 or more, subtracts a discount from Insure.planDiscount.
 * Failed lookups and checks put a message in err for lastError, and successes do not clear it.
 * close() closes the shared record, so it must follow any premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN17 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	//---------- commissionRate(level 1)
	private static final int comms1[] = {0,100,50,0,0,0,0};
	
	private String err;
	/**
	 * One record handle, opened when the object is built, serves premium until close() releases
	 * it.
	 */
	private Mrecord file = RpmRate.getFile(); //stable record
	//-------------------------------------------------
	PlanEN17() {
		// Seeds err with RpmRate's current error text, which lastError returns until a check here
		// replaces it.
		err = RpmRate.err;
	}
	public String code() {
		return "EN17";
	}
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d55 5/2");
	}
	public String pPayYear() {
		return "02";
	}
	public String pEndowmentYear() {
		return "05";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "02";
	}
	public String endowmentYear(String age) {
		return "05";
	}
	public String accident() {
		return "0";
	}
	public String disable() {
		return "0";
	}
	public String discount() {
		return "1";
	}
	public String matureAmount() {
		return "200";
	}
	public String minAge() {
		return "00";
	}
	public String minAge(String sex) {
		return "00";
	}
	public String maxAge(String sex) {
		return "70";
	}
	public String maxAge(String sex, String payYear) {
		return "70";
	}
	public String minSum() {
		return "000500000";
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
		return "1";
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
		return "";
	}
    public  String issueDate() {
		return "99999999";
	}
    public  String endDate() {
		return "99999999";
	}
    //----------------------- require Commission Rate ------------------------

    //commissionRate
	public String commissionRate(String level, String sex, String payYear) {
		// A non-numeric level throws NumberFormatException and a negative one fails the array
		// index. Anything above 6 reads comms1[6], so level 8 gives 0, the same as level 3.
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
		if( file.equal("EN17"+sex+payYear+issueAge)) //find in between <<<<
		    eq=true;
		else if(file.equalGreat("EN17"+sex+payYear+"00")) { //start of >>>>
		    // The insuredAge of the row reached with equalGreat on the "00" key serves as the
		    // lowest age for this sex and payYear.
		    openAge = file.get("insuredAge");
			if(file.equalLess("EN17"+sex+payYear+"99")) { //end of <<<<
			    // The row reached with equalLess on the "99" key serves as the highest age.
			    endAge = file.get("insuredAge");
				// Clamps only ages outside the range: with rows for 20 to 60, an age of 10 is
				// priced at 20. A missing age inside the range still fails the retry.
				if(M.cmps(issueAge,openAge)<0) issueAge=openAge;
				else if(M.cmps(issueAge,endAge)>0) issueAge=endAge;
			    eq=file.equal("EN17"+sex+payYear+issueAge);
			}
		}
		// eq stays false if the exact lookup misses and either bound lookup or the retry also
		// misses, and then the result is null.
		if(!eq) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN17:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		String stmp = file.get("premium");
		// premium = (sum/10000) x prem
		String prem = M.multiply(M.divide(sumAssured,"10000",4),stmp,2);
		// The last three characters of the product are cut off before M.setlen with width 9;
		// substring throws if the product is shorter than three characters.
		String tmp_prem = M.setlen(prem.substring(0,prem.length()-3),9);
		
		//+++++++++++++++++++ calculate du discount ++++++++++++++++++++++++++//
		String discount = Insure.planDiscount(null,sumAssured,this.code());
		System.out.println("before prem > > > > >  : "+tmp_prem);
		System.out.println("discount > > > > >  : "+discount);
		
		//maybe check insure amount < 500,000
		int cmp = M.cmps(sumAssured, "500000");
		// Below 500000 the discount is printed but not applied, and the premium is built the same
		// way as tmp_prem.
		if( cmp < 0){
			return M.setlen(prem.substring(0,prem.length()-3),9);
		}else{ // calculate prem - du
			// The discount is subtracted from the product before it is trimmed. The result is then
			// cut the same way as in the other branch, so the discount must be on the same scale
			// as prem.
			prem =  M.subnum(prem,discount);
			System.out.println("after prem > > > > >  : "+prem);
			return M.setlen(prem.substring(0,prem.length()-3),9);
		}
	}
	public String sum(String sex, String issueAge, String payYear) {
		return null;
	}
	public String AmtOfCoverage(String prem){
		return M.setlen(prem,10);
	}	
	public boolean minMaxAge(String age, String sex) {
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age, String sex, String payYear) {
		// payYear plays no part, so this check works the same as the two-argument version.
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(sex)) <=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) {
		// premium at this period have not min max
		return true;
	}
    public boolean minMaxSum(String sum, String sex) {
    	// Both bounds are inclusive. Here minSum() equals the discount threshold that premium
    	// uses.
    	if(M.cmps(sum, minSum()) >=0 && M.cmps(sum, maxSum(sex)) <=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN17 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
    }
	//------------------------------ check valid plan for issue date ----------
	public boolean validPlan(String issueDate) {
		// Both ends are inclusive and are compared as plain strings, which orders eight-character
		// date strings by date.
		if(issueDate.compareTo(issueDate()) >= 0 &&
		   issueDate.compareTo(endDate())   <= 0)
		   return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN17 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
		// A mode is accepted only when its first character is '1', and an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1';
	}
	public void close() {
		// Releases the record that premium reads from, so premium must not be called after this.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
