/*
 * Holds the fixed terms of plan FA10 (ten paying years, fifteen endowment years, ages 0 to 70, a
 * sum floor of 000050000) and answers the TLPlan methods mostly with constant strings. Only two
 * values are derived: a commission amount looked up in a table indexed by the age argument, and a
 * premium read from the rate record. The rate record comes from RpmRate when the object is built;
 * premium() reads it and close() closes it. Each failing check or lookup stores a message in err,
 * which lastError() returns; success never clears it, so the message is meaningful only right
 * after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//==================================================================================
public class PlanFA10 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Amounts for indexes 0 to 6. Index 0 yields 0, and entry 6 also serves every age above 6.
   */
  private static final int[] comms = { 0, 2500, 1000, 800, 300, 300, 300 };
  /**
   * Starts as RpmRate.err at construction. Only a failing validation or a failed premium lookup
   * overwrites it, so an old message survives later successful calls.
   */
  private String err;
  /**
   * Obtained once per instance by the field initialiser, before the constructor body runs.
   */
  private Mrecord file = RpmRate.getFile();

/*************** PlanFA10 *********************************/
  PlanFA10() {     err = RpmRate.err; }

/*************** Plan Information *************************/
//--------------- Code ---------------------------
  public String code() { return("FA10"); }

//--------------- Name ---------------------------
  public String name() { return(M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 15/10")); }
  public String pPayYear() { return("10"); }
  public String pEndowmentYear() { return("15");}

//--------------- Pay type ---------------------------
  public String payType() { return("0"); }
  public String endowmentType() { return("0");}

//--------------- Pay year ---------------------------
  public String payYear(String date) { return("10"); }
  public String endowmentYear(String date) { return("15");}

//--------------- Accident ---------------------------
  public String	accident() { return("0"); }

//--------------- Disable ---------------------------
  public String	disable()  { return("0"); }

//--------------- Discount ---------------------------
  public String discount() { return("1"); }

//--------------- Mature Amount ---------------------------
  public String matureAmount() { return("150");}

//--------------- Min-Max Age ---------------------------
  public String minAge()     { return("0"); }
  public String minAge(String sex) { return("0"); }
  public String maxAge(String sex) { return("70"); }
  public String maxAge(String sex, String term) { return("70"); }

//--------------- Min-Max Sum ---------------------------
  public String minSum()  			{ return("000050000"); }
  public String maxSum(String sex) { return("999999999"); }
  public String lifePay() { return("0100"); }
  public String accPay()  { return("0000"); }
  public String dividend(){ return("0"); }
  public String surrender(){ return("1"); }

//--------------- Cash value ---------------------------
  public String cashAt(String year,String sex) { return("1");  }
  public String apl()     { return("1");  }

//--------------- Min-Max premium ---------------------------
  public String minPremium() { return(null);  }
  public String maxPremium() { return(null);  }

//--------------- InterestRate ---------------------------
    public String interestRate()  { return("450"); }
    public String matureInterest(){ return("450"); }
    public String loanInterest()  { return("0650"); }

//-------------- devoid -----------------------------------------
  public String deVoid()   { return("Y"); }

//-------------- rider ------------------------------------------
  public String rider()  { return("1"); }

//----------------- Policy type -----------------------------
  public String policyType() { return("O"); }

//----------------- approved by -----------------------------
  public String approvedBy() { return("3"); }

//----------------- Issue date -----------------------------
  public String issueDate() { return("25531201"); }
  public String endDate()   { return("99999999"); }

//-------------- Agent Commission Rate --------------------
  public String commissionRate(String age, String sex, String term) {
    // A blank or non-numeric argument makes parseInt throw NumberFormatException. A negative value
    // passes the cap below and then throws ArrayIndexOutOfBoundsException on the array read.
    int ageNo = Integer.parseInt(age);
    // The cap keeps the index inside the array. For example, "03" reads comms[3] = 800, while "09"
    // becomes 6 and reads 300.
    if(ageNo >= 6) { ageNo = 6; }
    return(M.setlen(M.itoc(comms[ageNo]), 5));
  }
  public String commissionPeriod() { return("01"); }

//---------------- Calculate Premium / unit -----------------
  public String premium(String sex, String age, String font,String py) {
    // agex and sumx receive the lowest and highest insuredAge values found for this sex and font.
    // Despite its name, sumx holds an age, not a sum.
    String agex, sumx; 
    agex = sumx = "00";
    boolean isFound = false;
    // The key is "FA10" followed directly by sex, font and age with no separator, so each part
    // must already have the width used in the rate file. An exact hit skips the clamping branch
    // entirely.
    if(file.equal("FA10"+sex+font+age)) { isFound = true; }
    else if(file.equalGreat("FA10"+sex+font+"00")) {
      // Read right after the lookup keyed with the "00" suffix; it becomes the lower bound used
      // for clamping.
      agex = file.get("insuredAge");
        // A second lookup keyed with the "99" suffix supplies the upper bound. If either range
        // lookup fails, isFound stays false and the error path below runs.
        if(file.equalLess("FA10"+sex+font+"99")) { 
          sumx = file.get("insuredAge");
          // clamp the age into the range found in the rate table
          if(M.cmps(age, agex) < 0) { age = agex; }
          else if(M.cmps(age, sumx) > 0) { age = sumx; }
          // Retries with the clamped age. For example, an age of "75" against a table whose
          // highest age is "70" is priced at the "70" row.
          if(file.equal("FA10"+sex+font+age)) { isFound = true; }
        }
     }
     if(isFound) {
        // Read after the last successful equal() call, which used either the original age or the
        // clamped one.
        String premium = file.get("premium");
        // py is combined with the constant "10000" and then with the row's premium, producing a
        // string whose tail the next line trims.
        String x = M.multiply(M.divide(py, "10000", 4), premium, 2);
        // Removing the last three characters turns a product string such as "250.00" into "250". A
        // product shorter than three characters would make substring throw.
        return(M.setlen(x.substring(0, x.length()-3), 9));
     }
     // Reached when no row matches even after clamping, or when a range lookup fails. The caller
     // receives null and should read lastError().
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FA10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     return(null); 
  }

//---------------- Calculate Sum / premium ------------------
  public String sum(String age, String font, String py) { return(null); }

// Plan Coverage
  public String AmtOfCoverage(String acc) {
    // acc is passed to setlen with width 3 and is not otherwise checked.
    return(M.setlen(acc, 3));
  }

/************** Validate *************************************/
//---------------- Min Max Age ------------------------------
  public boolean minMaxAge(String age, String planCode) {
	  // Given the >= 0 and <= 0 tests, an age equal to either bound passes. The second argument is
	  // handed to maxAge, which returns "70" whatever it receives.
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(planCode))<=0) {
		  return true;
	  } else {
      // The message ends with the range built from minAge() and maxAge(planCode), so it follows
      // any change to those methods.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FA10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-" +
    		  M.edits(maxAge(planCode))+")");
        return(false);
	  }
  }
  /**
   * ageLimit is ignored; the test and the message are the same as in the two-argument overload.
   */
  public boolean minMaxAge(String age, String planCode, String ageLimit) {
    if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(planCode))<=0) {
      return(true);
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FA10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-" +
          M.edits(maxAge(planCode))+")");
    return(false);
  }
  /**
   * Premium limits are not enforced for this plan, matching minPremium() and maxPremium()
   * returning null.
   */
  public boolean minMaxPm(String premium ) {
  return(true);
 }
//---------------- Min Max Sum ------------------------------
  public boolean minMaxSum(String sum, String sex) {
    // The range runs from minSum() "000050000" to maxSum(sex), which is "999999999" for every sex,
    // with both ends allowed.
    if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(sex))<=0) {
      return(true);
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FA10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-" +
          M.edits(maxSum(sex))+")");
    return(false);
  }

//--------------- Valid Plan -------------------------------
  public boolean validPlan(String date) {
    // Plain String.compareTo is used, so the date must be eight digits for character order to
    // match date order. For example, "25540115" passes and "25531130" fails.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return(true);
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FA10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
    return(false);
  }

//---------------- riders ---------------------
 private static final String[] typeOfRider = {
	M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
    M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
    M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
    M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"),
    M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
    M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
    M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
    M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
    "V01", "V02",  "V03",
    M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"),
    M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"),
    M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"), M.stou("\u00b744"),
    "D01", "D02", M.stou("\u00a4\u00ba2"),
    "G02", "G04", "G06", "G08", "G10",
    "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"
    };

 /**
  * Returns the static array itself, not a copy, so a caller writing into it changes the list for
  * every instance.
  */
 public String[] riderType() { return(typeOfRider); }
 /**
  * Each call returns a new empty Vector, regardless of the arguments.
  */
 public Vector riderType(String age, String sex, String term, String sum) { return(new Vector()); }
 public Vector rider12To3(String age, String sex, String term, String sum) { return(new Vector()); }

  public boolean MFMortality() { return(true); }

//----------------------- mode pay   -------------------------
  public boolean modeOK(String mode) {
    // Only the first character is checked, so "1x" is accepted and "3" is not. An empty string
    // throws StringIndexOutOfBoundsException.
    if(mode.charAt(0) == '0' 		 || mode.charAt(0) == '1' ||
       mode.charAt(0) == '2'         || mode.charAt(0) == '4')       { return(true);}
    return(false);
  }

  /**
   * Closes the record that premium() reads.
   */
  public void close() { file.close(); }

/*************** Error Handle *****************************/
  public String lastError()  { return(err); }

}
//==================================================================================
