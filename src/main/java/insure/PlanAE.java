package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** Insurance plan (Code AE)
 */
public class PlanAE implements TLPlan {

	private String err;
	/**
	 * Each search in premium moves this shared record, so every read of "insuredAge" or "premium"
	 * must come straight after its own search.
	 */
	private Mrecord file = RpmRate.getFile();
	/////////////////////
	// Commission rates, index is the policy year (years 6+ share the last entry)
	// comms1 for up to 10 pay years, comms2 for up to 15 pay years, comms3 thereafter
	private static final int[] comms1 = { 0, 2500, 1000,800,300,300,300 };  // index 0 unused
	private static final int[] comms2 = { 0, 3000, 1200,1000,300,300,300 };
	private static final int[] comms3 = { 0, 3500, 1500,1000,300,300,300 };
	private static final String[] typeOfRider = new String[] {M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
		M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
		"V01", "V02", "V03",
		M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
		M.stou("\u00b711"), M.stou("\u00b744"), "D01", "D02",
		"G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50","H60" ,"H80" ,"H1K" };

	/** Constructor */
	PlanAE() {
		// Copies any error RpmRate set when opening the file, so lastError() reports it before any
		// check runs.
		err = RpmRate.err;  // all plans should do this, in case the file opens fail
		}
	///////////////////////////////////////  ID information about the plan  /////////////////
	public String code()             {
		return "AE  ";  // Code of this plan
	}
	public String name()             {
		return M.stou("\u00e0\u00a1\u00c9\u00c1\u00ba\u00d3\u00b9\u00d2\u00ad 1(\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");  // Name of this plan
	}
	public String pPayYear()         {
		return "59";   // premiums are paid up to this age
	}
	public String pEndowmentYear()   {
		return "99";       // Maximum age insured can reach in this insurance
	}
	public String payType()          {
		return "1";
	}
	public String endowmentType()    {
		return "1";
	}
	// What is the number of pay years allowed, if age of insured is this much
	public String payYear(String age)         {
		// Pay years are 59 minus age, e.g. age 35 gives 24.
		return M.setlen(M.subnum(pPayYear(),age),2);
	}
	public String endowmentYear(String age)   {
		// Coverage years are 99 minus age, e.g. age 35 gives 64.
		return M.setlen(M.subnum(pEndowmentYear(),age),2);
	}

	public String accident()         {
		return "0";
	}
	public String disable()          {
		return "1";
	}
	public String discount()         {
		return "0";     // Discount on premium rates
	}
	public String matureAmount()     {
		return "000";
	}
	public String minAge()           {
		return "20";     // youngest age to use this plan
	}
	public String minAge(String sex) {
		return "20";         // youngest age to use this plan
	}
	public String maxAge(String sex) {
		return "50";
	}
	public String maxAge(String sex, String term) {
		return "50";
	}
	public String minSum()           {
		return "000050000";  // need 50,000 bahts at least
	}
	public String maxSum(String sex) {
		return "999999999";
	}
	public String lifePay()          {
		return "0100";  // as a percent
	}
	public String accPay()           {
		return "0000";  // as a percent
	}
	public String dividend()         {
		return "1";
	}
	public String surrender()        {
		return "1";
	}
	public String cashAt(String year, String age)         {
		// The result depends only on age: up to 40 gives "2", older gives "1".
		return (M.cmps(age,"40") <=0) ? "2" : "1";
	}
	public String apl()              {
		return "1";           // Auto pays premium by loan
	}
	public String minPremium()       {
		return null;  // default is allow any amount
	}
	public String maxPremium()       {
		return null;  // default is allow any amount
	}
	public String interestRate()     {
		return "450";     // 4.50%
	}
	public String matureInterest()   {
		return "450";
	}
	public String loanInterest()     {
		return "0650";   // % charged for loans (6.50%)
	}
	public String deVoid()           {
		return "Y";
	}
	public String rider()            {
		return "1";           // if 1 riders are allowed
	}
	public String policyType()       {
		return "O";
	}
	public String approvedBy()       {
		return "3";
	}
	public String issueDate()         {
		return "25520901";  // plan is valid ON or AFTER this date (Buddhist era)
	}
	public String endDate()           {
		return "99991231";  // plan is valid ON or BEFORE this date, as 8-digit string
	}
	// Get the commission rate for the given policy year, depending on the payYear
	public String commissionRate(String year, String age, String terms) {
		String aa = payYear(age);
		// A non-numeric year throws NumberFormatException and a negative one throws
		// ArrayIndexOutOfBoundsException. Year 0 reads the unused slot and yields 0.
		int xx = Integer.parseInt(year);
		if (xx >= 6)
			xx = 6;  // years 6+ have same rate
		// The tier depends on pay years, not policy year. Age 50 pays 59-50 = 9 years and gets
		// comms1, age 45 pays 14 and gets comms2, and age 30 pays 29 and gets comms3.
		if (M.cmps(aa,"10") <= 0)
			return M.setlen(M.itoc(comms1[xx]),5);
		else if (M.cmps(aa,"15") <= 0)
			return M.setlen(M.itoc(comms2[xx]),5);
		else
			return M.setlen(M.itoc(comms3[xx]),5);
	}
	public String commissionPeriod() {
		return "01";
	}
	
	public String premium(String sex, String age, String term, String sumInsured) {
		// First try to get premium with given age
		String pmEntireSum = "00";
		String saveAge = "00";
		boolean yes = false;
		// The key is code() with its two trailing spaces, then sex, term and age, so table keys
		// must use the same widths.
		if (file.equal(code()+sex+term+age)) {   // here is what we want
			yes = true;
		} else {
			// When the exact age is missing, find the lowest age on file for this sex and term,
			// then the highest, and clamp age into that range, so 18 becomes the lowest age. An
			// age inside the range that is still missing leaves yes false.
			if (file.equalGreat(code()+sex+term+"00")) {  // guess we can't find exact age
				saveAge = file.get("insuredAge");
				if (file.equalLess(code()+sex+term+"99")) {
					String largeAge = file.get("insuredAge");
					if (M.cmps(age,saveAge) < 0) // below the lowest age in the table
						age = saveAge;
					else if (M.cmps(age,largeAge) > 0)  //  use higher age
						age = largeAge;
					yes = file.equal(code()+sex+term+age);  // see if can find with new age
				}
			}
		}
		if (yes) { // found it, rate is premium per 10,000 bahts of sum
			// actual rate
			pmEntireSum = file.get("premium");
			// Multiply by sumInsured divided by 10,000
			String pm = M.multiply(M.divide(sumInsured,"10000",4),pmEntireSum, 2);
			// Cutting three characters drops the point and two decimals, so this relies on
			// multiply keeping scale 2. Fractions are truncated, not rounded.
			return M.setlen(pm.substring(0,pm.length()-3), 9);// whole bahts, decimals cut off
		}
		else {
			// Callers get null and must read lastError() for the reason.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		return null;
	}
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public String sum(String age, String sex, String x) {return null;}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	///////////////////////////////////  Policy Check Functions ///////////////////////////
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, so ages 20 and 50 pass.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}
	/**
	 * term is not used, so the limits are the same as in the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String pm) {
		return true;  // premium is not checked for this plan
	}
	public boolean minMaxSum(String sum, String sex) {
		// The bounds are 9-digit strings, from 50,000 up to 999,999,999, and both ends are
		// inclusive.
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
	}
	public boolean validPlan(String date) {
		// Lexicographic comparison, so date must be an 8-digit string in the same era as
		// issueDate(). Both ends are inclusive.
		if ((date.compareTo(issueDate())) >= 0 && (date.compareTo(endDate())) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())
			+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
    // Plan info for riders
	public String[] riderType() {
		// Returns the shared static array itself, so a caller changing an entry changes it for
		// every instance.
		return typeOfRider;
	}
	public Vector riderType(String code,String age,String term,String mm) {return new Vector(); }  // not needed, return empty
	public Vector rider12To3(String code,String rider1,String age,String sex) {return new Vector(); }
	//////////////////////////////////////////////////////////////////////////////////////////////
	public boolean MFMortality() {
		return true;
	}
	// Check if payment mode is OK for plan
	public boolean modeOK(String mode) {
		// Only modes starting with 0, 1, 2 or 4 pass, and an empty string throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '0') || (mode.charAt(0) == '1') || mode.charAt(0) == '2' || mode.charAt(0)== '4';
	}
	public String lastError() {
		return err;
	}
}
