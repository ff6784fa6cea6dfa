/*
 * Describes one insurance plan through TLPlan, and most of its answers are fixed strings. premium
 * looks up a rate record in the Mrecord from RpmRate, keyed by plan code, sex, pay year and age,
 * and scales the rate by the insured amount. When no exact record exists, it first moves the age
 * into the range the table holds. Failed checks and failed lookups leave a message in err for
 * lastError to report. close closes the record, and premium needs the record open.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// ======================================================
public class PlanEQ implements TLPlan {
  // variables
  private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
  /**
   * One static array of rider codes, shared by all instances and returned as-is by riderType().
   * Entries are either M.stou conversions or literals.
   */
  private static final String[] typeOfRider =
      new String[] {
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
    M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
    M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),
    M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
    M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
    M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),         "V01",         "V02",         "V03",M.stou("\u00c3\u00be "),
    M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"),M.stou("\u00b744"),         "D01",         "D02",M.stou("\u00a4\u00ba2"),         "G02",
            "G04",         "G06",         "G08",         "G10",         "H10",         "H15",
            "H20",         "H25",         "H30",         "H40",         "H50",         "H60",
            "H80",         "H1K"
  };
  /**
   * The rate record premium reads, obtained from RpmRate at construction and closed by close().
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Initialised from RpmRate.err and replaced on every failure. Successful calls do not reset it.
   */
  private String err;

  // constructor
  PlanEQ() {
    err = RpmRate.err;
  }
  
  public String code() {
    // Padded with two spaces to four characters, the same prefix premium uses when building rate
    // keys.
    return "EQ  ";
  }

  public String name() {
    return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec20/20 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }

  public String pPayYear() {
    return "20";
  }

  public String pEndowmentYear() {
    return "20";
  }
  
  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "20";
  }
  
  public String endowmentYear(String age) {
    return "20";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "100";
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
    return "000050000";
  }
  
  public String maxSum(String age) {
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

  public String cashAt(String payYear, String age) {
    return "2";
  }

  public String apl() {
    return "1";
  }

  public String minPremium(){
	   return null;
	}

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "400";
  }

  public String matureInterest() {
    return "400";
  }

  public String loanInterest() {
    return "0600";
  }
  
  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25460601";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate
      (String payYear, String paidUpYear, String mode) {
    // payYear indexes comms1, and values of 6 and above all read the last entry: "1" gives 4000,
    // "2" gives 2000 and "7" gives 400, set to width 5 by M.setlen. Integer.parseInt throws
    // NumberFormatException for non-numeric input. paidUpYear and mode play no part.
    int payY = Integer.parseInt(payYear);
    if (payY>=6) payY=6;
    return M.setlen(M.itoc(comms1[payY]),5);
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String payYear, String amount) {
	  boolean found = false;
	  String maxAge = "00";
	  String minAge = "00";
	  // The age is concatenated directly, so it must match the table's two-digit form.
	  if(!file.equal("EQ  "+sex+payYear+age)) {
		// no exact rate: clamp the age into the range covered by the rate table
		if(file.equalGreat("EQ  "+sex+payYear+"00")) {
	    	minAge = file.get("insuredAge");
			if(file.equalLess("EQ  "+sex+payYear+"99")) {
		      	maxAge = file.get("insuredAge");
				// With insuredAge bounds of 20 and 60, an age of 15 is retried as 20 and 65 as 60.
				// A missing age inside the range is not rescued.
				if(M.cmps(age,minAge)<0) age = minAge;
				else if(M.cmps(age,maxAge)>0) age = maxAge;
				if(file.equal("EQ  "+sex+payYear+age)) {
					found = true;
				}
			}
	    }
	  } else found = true;
	  if(found){
		  String prem = file.get("premium");
		  // Amount divided by 10000 to four places, times the rate to two places. For example,
		  // 250000 becomes 25, and 25 times rate 300 is 7500.00.
		  prem = M.multiply(M.divide(amount,"10000",4),prem,2);
		  // The last three characters of the two-place result are the point and the decimals, so
		  // 7500.00 becomes 7500 before M.setlen fixes the width at 9.
		  return M.setlen(prem.substring(0,prem.length()-3),9);
	  }
	  // Reached if a range lookup fails or the adjusted age has no record. premium then returns
	  // null, and lastError gives the reason.
	  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	  return null ;
	}

  public String sum(String sex, String age, String payIn) {
	  return null;
  }
  
  public String AmtOfCoverage(String amt){
	  return M.setlen(amt,10);
  }

  public boolean minMaxAge(String age, String payYear) {
    // Inclusive string comparison via M.cmps against "00" and "70", so "70" passes and "71" fails.
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payYear))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
    return false;
  }

  public boolean minMaxAge(String age, String payYear, String sex) {
	    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payYear))<=0) return true;
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	            +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
	    return false;
	  }
  
  public boolean minMaxPm(String pm){
	  return true;
  }
  
  /**
   * Accepts amounts from 000050000 through 999999999 inclusive. maxSum ignores age, so every age
   * gets the same range.
   */
  public boolean minMaxSum(String faceAmount, String age) {
    if (M.cmps(faceAmount,minSum())>=0 &&
        M.cmps(faceAmount,maxSum(age))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EQ: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }

  public boolean validPlan(String date){
    // Lexicographic compareTo works as date order only for eight-digit dates in the same form.
    // With endDate 99999999, every such date from issueDate onward passes.
    if (date.compareTo(issueDate())>=0 &&
        date.compareTo(endDate())<=0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  
  public String[] riderType() {
	    return typeOfRider;
	  }
  
  public Vector riderType(String sex, String age, String payYear, String fAmount){
	  return new Vector();
  }
  
  public Vector rider12To3(String sex, String age, String payYear, String fAmount){
	  return new Vector();
  }
  
  public boolean MFMortality(){
    return true;
  }
  
  public boolean modeOK(String mode){
    // Accepts modes whose first character is 0, 1, 2 or 4. An empty mode makes charAt throw
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
  }

  public void close() {
    file.close();
  }

  public String lastError() {
    // Gives the message from the latest failure, or the RpmRate.err value assigned at construction
    // if no call has failed.
    return err;
  }
}
// ******************************************************
