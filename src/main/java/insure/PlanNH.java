/*
 * Defines a plan's fixed terms through TLPlan: most methods return constant strings, and premium
 * looks up a row in the record file taken from RpmRate at construction and combines its premium
 * field with the caller's rate. The checks minMaxAge, minMaxSum and validPlan compare inputs with
 * those constants and, on failure, store a message in err, which lastError returns. A passing
 * check leaves err as it was, so lastError can still show an older message. commissionRate picks a
 * value from a per-year table, and close releases the record file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNH implements TLPlan {
  private              Mrecord  file;
  /**
   * Commission per policy year, indexed by commissionRate: index 0 yields 0, and every year from 6
   * upward shares the last entry.
   */
  private        static int[]   comms1 = {0,4000,2000,1000,400,400,400};
  /**
   * Built once when the class loads and shared by every instance; riderType() hands out this same
   * array, so a caller that writes into it changes it for all later callers.
   */
  private        static String[] typeOfRider = { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
                                                 M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
                                                 M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
                                                 M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"),M.stou("\u00be22"),
                                                 M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
                                                 M.stou("S10"), M.stou("S15"), M.stou("S20"),M.stou("S25"),
                                                 M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"),M.stou("S80"),M.stou("S1K"),
                                                 M.stou("\u00c7\u00be1"),
                                                 M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"),
                                                 M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
                                                 "V01","V02","V03",
                                                 M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"),
                                                 M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"),
                                                 M.stou("\u00b711"), M.stou("\u00b744"),
                                                 "D01", "D02", M.stou("\u00a4\u00ba2"),
                                                 "G02", "G04", "G06", "G08","G10",
                                                 "H10", "H15", "H20", "H25","H30","H40","H50","H60", "H80","H1K" };
  /**
   * Begins as RpmRate.err and is replaced only by a failing check or a failed premium lookup,
   * never cleared on success.
   */
  private                String  err;


   /**
    * Package-private, so only classes in insure create plans; premium and close both act on the
    * record file obtained here.
    */
   PlanNH () {
    file = RpmRate.getFile();
    err  = RpmRate.err;
   }

  public String code () { return "NH  ";  }
  public String name () { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 1 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");  }

  public String pPayYear ()       { return "20"; }
  public String pEndowmentYear () { return "20"; }
  public String payType ()        { return "0";  }
  public String endowmentType ()  { return "0";  }
  public String payYear (String term)       { return "20";  }
  public String endowmentYear (String term) { return "20";  }
  public String accident () { return "1"; }
  public String disable ()  { return "1"; }
  public String discount () { return "0"; }

  public String matureAmount () { return "100"; }
  public String minAge ()              { return "00"; }
  public String minAge (String sex)    { return "00"; }
  public String maxAge (String term)   { return "70"; }
  public String maxAge (String sex, String term) { return "70"; }
  public String minSum ()              { return "000050000"; }
  public String maxSum (String term)   { return "999999999"; }
  public String lifePay () { return "0100"; }
  public String accPay ()  { return "0100"; }
  public String dividend ()  { return "1"; }
  public String surrender () { return "1"; }

  public String cashAt (String age, String term) { return "2"; }
  public String apl () { return "1"; }
  public String minPremium () { return null; }
  public String maxPremium () { return null; }  
  public String interestRate ()   { return "400"; }
  public String matureInterest () { return "400"; }
  public String loanInterest ()   { return "0600"; }
  public String deVoid ()      { return "Y"; }
  public String rider ()       { return "1"; }
  public String policyType ()  { return "O"; }
  public String approvedBy ()  { return "3"; }
  public String issueDate ()   { return "25520401"; }
  public String endDate ()     { return "99999999"; }

  public boolean MFMortality () { return true; }
  /**
   * Returns null and sets err when no row matches, otherwise a result passed through M.setlen with
   * 9; stPer and index play no part in the result.
   */
  public String  premium (String sex, String age, String term, String rate) {
    String result,re2,stPer,index, pm1,pm2;
    boolean found;

    stPer = "00";
    index = "00";
    found = false;
    // The key is the plan code, sex, term and age joined, so each must already have the width the
    // stored keys use.
    if (file.equal(("NH  "+sex+term+age))) found = true;
    else if (file.equalGreat("NH  "+sex+term+"00")) {
      pm1 = file.get("insuredAge");
      if (file.equalLess("NH  " + sex + term + "99")) {
        pm2 = file.get("insuredAge");
        // The age is clamped between those two values, so an age below the stored range uses the
        // first row and one above it the last; found is true only if the retried exact key exists.
        if (M.cmps(age,pm1)<0)        age = pm1;
        else if (M.cmps(age,pm2)>0)   age = pm2;
        found = file.equal(("NH  "+sex+term+age));
      }
    }
    if (found) {
      re2 = file.get("premium");
      // The rate is divided by "10000" before multiplying, so a rate of "10000" applies the stored
      // premium unchanged.
      re2 = M.multiply (M.divide(rate,"10000",4),re2,2);
      // Drops the last three characters of the product, which requires that string to be at least
      // three characters long or substring throws.
      re2 = re2.substring(0,re2.length()-3);
      result = M.setlen(re2,9);
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      result = null;
    }
    return (result);
  }
  public String sum  (String sex, String age, String term) { return null; }
  public String  AmtOfCoverage (String amt)     { return (M.setlen( amt,10)); }

  /**
   * Passes when age lies between minAge() and maxAge(term) inclusive; on failure err gets a
   * message that includes both bounds.
   */
  public boolean minMaxAge    (String age, String term)  {
    boolean result;

    if (      (M.cmps(age,minAge())>=0)
          &&  (M.cmps(age,maxAge(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                         +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      result=false;
    }
    return (result);
  }

  /**
   * Same test as the two-argument form; rate is not used.
   */
  public boolean minMaxAge    (String age, String term, String rate)  {
    boolean result;
    if (      (M.cmps(age,minAge())>=0)
          &&  (M.cmps(age,maxAge(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      result=false;
    }
    return (result);
  }

  public boolean minMaxPm     (String pm)                { return true; }

  /**
   * Bounds are the nine-digit strings from minSum() and maxSum(term), so sum should have the same
   * width for M.cmps to order it as intended.
   */
  public boolean minMaxSum    (String sum, String term)  {
    boolean result;
    if (      (M.cmps(sum,minSum())>=0)
          &&  (M.cmps(sum,maxSum(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                             +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      result=false;
    }
    return (result);
  }

  /**
   * Uses String.compareTo, so ymd must be an eight-digit year-month-day string in the same form as
   * issueDate() for text order to match date order; endDate() of all nines leaves no upper limit
   * in practice.
   */
  public boolean validPlan    (String ymd) {
    boolean result;
    if ((ymd.compareTo(issueDate()) >= 0)
         &&   (ymd.compareTo(endDate())<=0))   result = true;
    else {
           err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                      DateInfo.formatDate(1,issueDate())+
                      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
           result = false;
         }
    return (result);
  }
  /**
   * tCode must parse as a non-negative integer: Integer.parseInt throws on non-digits, and a
   * negative value falls outside comms1. For example "3" gives comms1[3] = 1000, and "9" is capped
   * to 6, giving 400. term and sex are ignored.
   */
  public String commissionRate (String tCode,String term,String sex){
    int year;
    year = Integer.parseInt(tCode);
    if (year>=6)   year = 6;
    return M.setlen(M.itoc(comms1[year]),5);
  }
  public String commissionPeriod () { return "01"; }

 //  =========================================================================
 //   rider
 //  =========================================================================
  public String[] riderType () {
     return typeOfRider;
  }
  /**
   * Each call returns a new, empty Vector whatever the arguments.
   */
  public Vector riderType (String sex, String age,String term,String rate)  { 
    return (new Vector()); 
  }

  public Vector rider12To3 (String sex, String age, String term, String rate) {return (new Vector());  }
                                                                                  
  /**
   * Only the first character is checked, so mode must be non-empty or charAt throws; "0", "1", "2"
   * and "4" pass.
   */
  public boolean modeOK (String mode) { 
	  return mode.charAt(0)=='0'||
			  mode.charAt(0)=='1'||
			  mode.charAt(0)=='2'||
			  mode.charAt(0)=='4';
  }

  /**
   * premium uses the same file, so it must not be called after close.
   */
  public void    close ()            { file.close(); }
  public String  lastError ()        { return (err); }
}
