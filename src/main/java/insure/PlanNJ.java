/*
 * Defines a plan through TLPlan whose pay and endowment years depend on the term, while most other
 * terms are constant strings. premium finds a row in the record file received from RpmRate at
 * construction, clamping the age to the stored range, and combines its premium field with the
 * caller's rate. payYear(term) also drives cashAt and the choice among three commission tables in
 * commissionRate. Failed checks write a message to err for lastError and leave it untouched when
 * they pass, and close releases the file premium depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNJ implements TLPlan {
  private              Mrecord  file;
  /**
   * The three tables are each indexed by policy year capped at 6; commissionRate chooses between
   * them by the pay-year length from payYear(term).
   */
  private        static int[]   comms1 = {0,2500,1000,800,400,400,400};
  private        static int[]   comms2 = {0,3000,1200,1000,400,400,400};
  private        static int[]   comms3 = {0,3500,1500,1000,400,400,400};
  /**
   * Static and shared by every instance; riderType() returns this array itself rather than a copy.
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
                                                 M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),
                                                 M.stou("\u00b7\u00c33"), M.stou("\u00b711"), M.stou("\u00b744"),
                                                 "D01", "D02", M.stou("\u00a4\u00ba2"),
                                                 "G02", "G04", "G06", "G08","G10",
                                                 "H10", "H15", "H20", "H25","H30","H40","H50","H60", "H80","H1K" };
  /**
   * Initialised from RpmRate.err, then overwritten only by failures; a later successful call does
   * not reset it.
   */
  private                String  err;


   /**
    * Package-private; the file obtained here is the one premium reads and close closes.
    */
   PlanNJ () {
    file = RpmRate.getFile();
    err  = RpmRate.err;
   }

  public String code () { return "NJ  ";  }
  public String name () { return M.stou("\u00e0\u00a1\u00c9\u00c1\u00e0\u00a1\u00c9\u00d5\u00c2\u00b3(\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");  }

  public String pPayYear ()       { return "60"; }
  public String pEndowmentYear () { return "60"; }
  public String payType ()        { return "1";  }
  public String endowmentType ()  { return "1";  }
  /**
   * Derived from "60" and term through M.subnum, then passed to M.setlen with 2; pPayYear() stays
   * at "60" regardless of term.
   */
  public String payYear (String term)       { return M.setlen(M.subnum("60",term),2);  }
  public String endowmentYear (String term) { return M.setlen(M.subnum("60",term),2);  }
  public String accident () { return "0"; }
  public String disable ()  { return "1"; }
  public String discount () { return "0"; }

  public String matureAmount () { return "120"; }
  public String minAge ()              { return "15"; }
  public String minAge (String sex)    { return "15"; }
  public String maxAge (String term)   { return "50"; }
  public String maxAge (String sex, String term) { return "50"; }
  public String minSum ()              { return "000050000"; }
  public String maxSum (String term)   { return "999999999"; }
  public String lifePay () { return "0100"; }
  public String accPay ()  { return "0000"; }
  public String dividend ()  { return "1"; }
  public String surrender () { return "1"; }

  /**
   * Returns "1" when payYear(term) orders below "15" and "2" otherwise; age is not used.
   */
  public String cashAt (String age, String term) {
    String result;

    result = null;
    if (M.cmps(payYear(term),"15")<0)  result = "1";
    else                               result = "2";
    return (result);
  }
  public String apl () { return "1"; }
  public String minPremium () { return null; }
  public String maxPremium () { return null; }  
  public String interestRate ()   { return "450"; }
  public String matureInterest () { return "450"; }
  public String loanInterest ()   { return "0650"; }
  public String deVoid ()      { return "Y"; }
  public String rider ()       { return "1"; }
  public String policyType ()  { return "O"; }
  public String approvedBy ()  { return "3"; }
  public String issueDate ()   { return "25520601"; }
  public String endDate ()     { return "99999999"; }

  public boolean MFMortality () { return true; }
  /**
   * Yields null with err set when no row is found for this sex and term, otherwise the scaled
   * premium passed to M.setlen with 9; stPer and index do not affect it.
   */
  public String  premium (String sex, String age, String term, String rate) {
    String result,re2,stPer,index, pm1,pm2;
    boolean found;

    stPer = "00";
    index = "00";
    found = false;
    // Tries the exact key of plan code, sex, term and age first, so an age inside the stored range
    // needs only one lookup.
    if (file.equal(("NJ  "+sex+term+age))) found = true;
    else if (file.equalGreat("NJ  "+sex+term+"00")) {
      pm1 = file.get("insuredAge");
      if (file.equalLess("NJ  " + sex + term + "99")) {
        pm2 = file.get("insuredAge");
        // Clamps age into that range and retries the exact key; if either bound lookup fails,
        // found stays false.
        if (M.cmps(age,pm1)<0)        age = pm1;
        else if (M.cmps(age,pm2)>0)   age = pm2;
        found = file.equal(("NJ  "+sex+term+age));
      }
    }
    if (found) {
      re2 = file.get("premium");
      // Dividing rate by "10000" first means "10000" leaves the stored premium as is and "5000"
      // applies half of it.
      re2 = M.multiply (M.divide(rate,"10000",4),re2,2);
      // Cuts the last three characters of the product; a product shorter than three characters
      // would make substring throw.
      re2 = re2.substring(0,re2.length()-3);
      result = M.setlen(re2,9);
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NJ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      result = null;
    }
    return (result);
  }




  public String sum  (String sex, String age, String term) { return null; }
  public String  AmtOfCoverage (String amt)     { return (M.setlen( amt,10)); }

  /**
   * Accepts age from minAge() to maxAge(term) inclusive; otherwise err holds a message showing
   * both limits and the result is false.
   */
  public boolean minMaxAge    (String age, String term)  {
    boolean result;

    if (      (M.cmps(age,minAge())>=0)
          &&  (M.cmps(age,maxAge(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                         +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      result=false;
    }
    return (result);
  }

  /**
   * Identical test to the two-argument version; rate is ignored.
   */
  public boolean minMaxAge    (String age, String term, String rate)  {
    boolean result;
    if (      (M.cmps(age,minAge())>=0)
          &&  (M.cmps(age,maxAge(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      result=false;
    }
    return (result);
  }

  public boolean minMaxPm     (String pm)                { return true; }

  /**
   * sum is compared with the nine-digit minSum() and maxSum(term) strings, so it should be given
   * at that width.
   */
  public boolean minMaxSum    (String sum, String term)  {
    boolean result;
    if (      (M.cmps(sum,minSum())>=0)
          &&  (M.cmps(sum,maxSum(term))<=0))       result= true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NJ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                             +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      result=false;
    }
    return (result);
  }

  /**
   * Text comparison with String.compareTo only matches date order when ymd is an eight-digit
   * year-month-day string in the form of issueDate(); the all-nines endDate() sets no real upper
   * limit.
   */
  public boolean validPlan    (String ymd) {
    boolean result;
    if ((ymd.compareTo(issueDate()) >= 0)
         &&   (ymd.compareTo(endDate())<=0))   result = true;
    else {
           err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NJ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                      DateInfo.formatDate(1,issueDate())+
                      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
           result = false;
         }
    return (result);
  }
  /**
   * tCode must parse as a non-negative integer and is capped at 6. payYear(term) at or below "10"
   * selects comms1, at or below "15" comms2, otherwise comms3; for example tCode "1" with a pay
   * year of "12" gives comms2[1] = 3000, and tCode "8" with "20" gives comms3[6] = 400. sex is
   * ignored.
   */
  public String commissionRate (String tCode,String term,String sex){
    String  rate;
    int year;
    rate = payYear(term);
    year=Integer.parseInt(tCode);
    if (year>=6)   year = 6;
    if (M.cmps(rate,"10")<=0)
      return M.setlen(M.itoc(comms1[year]),5);
    else if (M.cmps(rate,"15")<=0)
      return M.setlen(M.itoc(comms2[year]),5);
    else
      return M.setlen(M.itoc(comms3[year]),5);
  }

  public String commissionPeriod () { return "01"; }

 //  =========================================================================
 //   rider
 //  =========================================================================
  public String[] riderType () { return (typeOfRider); }
  /**
   * Always a fresh, empty Vector; none of the arguments are read.
   */
  public Vector riderType (String sex, String age, String term, String rate)  {
    return (new Vector());
  }
  public Vector rider12To3 (String sex, String age, String term, String rate) {
    return (new Vector());
  }

  /**
   * Looks only at the first character, so mod must be non-empty; codes starting with 0, 1, 2 or 4
   * are accepted.
   */
  public boolean modeOK (String mod) { 
	  return  mod.charAt(0)=='0'||
			  mod.charAt(0)=='1'||
			  mod.charAt(0)=='2'||
			  mod.charAt(0)=='4';
  }

  /**
   * Closes the file premium reads, so premium must not run afterwards.
   */
  public void    close ()            { file.close(); }
  public String  lastError ()        { return (err); }

}
