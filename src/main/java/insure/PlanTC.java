/*
 * Describes the TC plan to TLPlan. It mirrors the TB plan, but with 15-year pay and endowment
 * terms and higher first- and second-year commission rates. Fixed limits come from constant
 * getters. premium reads the rate record obtained from RpmRate, keyed by "TC  " plus sex, term and
 * age. Failed checks and failed lookups leave a message in err for lastError. close closes that
 * record and should follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTC implements TLPlan {
  /**
   * Indexed by policy year through commissionRate, with every year from 6 up sharing index 6;
   * index 0 is 0.
   */
  private static final int[] comms1 = {0,3500,1500,1000,400,400,400};
  
  private String err;
  /**
   * Opened once per instance and closed only by close.
   */
  private Mrecord file = RpmRate.getFile();;
  // RIDER types
  private static final String[] typeOfRider={ M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),M.stou("\u00cd03"), M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ") };
  
  /**
   * lastError returns this inherited RpmRate.err value until a check of this plan fails.
   */
  PlanTC() { err = RpmRate.err; }
  public String code(){ return "TC  "; }
  public String name(){ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
  public String pPayYear(){ return "15"; }
  public String pEndowmentYear(){ return "15"; }
  public String payType(){ return "0"; }
  public String endowmentType(){ return "0"; }
  public String payYear(String ss){ return "15"; }
  public String endowmentYear(String ss){ return "15"; }
  public String accident(){ return "0"; }
  public String disable(){ return "1"; }
  public String discount(){ return "0"; }
  public String matureAmount(){  return "000"; }
  public String minAge(){ return "20"; }
  public String minAge(String ss){ return "20"; }
  public String maxAge(String ss){ return "60"; }
  public String maxAge(String ss, String r){ return "60"; }
  public String minSum(){ return "000200000"; }
  public String maxSum(String ss){ return "999999999"; }
  public String lifePay(){ return "0100"; }
  public String accPay(){ return "0000"; }
  public String dividend(){ return "0"; }
  public String surrender(){ return "0"; }
  public String cashAt(String ss, String year){ return ""; }
  public String apl(){ return "0"; }
  public String minPremium(){ return null; }
  public String maxPremium(){ return null; }
  public String interestRate(){ return "600"; }
  public String matureInterest(){ return "600"; }
  public String loanInterest(){ return "0000"; }
  public String deVoid(){ return "Y"; }
  public String rider(){ return "1"; }
  public String policyType(){ return "O"; }
  public String approvedBy(){ return "1"; }
  public String issueDate(){ return "25440801"; }
  public String endDate(){ return "25460131"; }
  public String commissionRate(String policy, String payPeriod, String pPayPeriod){ 
    // Example: policy "1" gives 3500, "2" gives 1500, and "10" is capped to 6 and gives 400. A
    // negative or non-numeric policy throws.
    int k = Integer.parseInt(policy);
    if (k >= 6) k = 6;
    return M.setlen(M.itoc(comms1[k]),5); 
  }
  public String commissionPeriod(){ return "01"; }
  
  public String premium(String sex, String age, String term, String cost){
    boolean fnd=false;
    // ss is reused, first as the lowest age found and then as the rate and the result, while plan
    // holds the highest age.
    String ss="00", plan="00";
    if (file.equal("TC  "+sex+term+age) ) fnd=true;
    else { 
      // The smallest age suffix "00" and largest "99" bracket every age record for this sex and
      // term, which gives the range used to clamp age.
      if ( file.equalGreat("TC  "+sex+term+"00") ) {
        ss = file.get("insuredAge"); // min age
        if ( file.equalLess("TC  "+sex+term+"99") ) { // max age
          plan = file.get("insuredAge");
          if (M.cmps(age,ss)<0) age=ss;
          else if (M.cmps(age,plan)>0) age=plan;
          // If the clamped age still has no record, fnd stays false and the method falls through
          // to the error.
          fnd = file.equal("TC  "+sex+term+age);
        }
      }
    }
    
    if ( fnd ) {
      ss=file.get("premium");
      ss = M.multiply(M.divide(cost,"10000",4),ss,2);
      // Removes the last three characters of the M.multiply result before M.setlen with 9.
      ss = ss.substring(0, ss.length()-3);
      return M.setlen(ss, 9);
    }
    // Also reached when the file holds no record at all for this sex and term.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  
  
  /**
   * No reverse calculation for this plan: always null.
   */
  public String sum(String ss, String age, String prm){ return null; }
  public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
  public boolean minMaxAge(String age, String ss){
    String mn=minAge();
    // An age equal to either limit is accepted; age and limits must be strings of comparable form
    // for cmps.
    if (M.cmps(age,mn)<0 || M.cmps(age,maxAge(ss))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ss))+")");
      return false;
    }
    return true;
  }
  /**
   * prr is ignored; the behaviour matches the two-argument version.
   */
  public boolean minMaxAge(String age, String ss, String prr){
    String mn=minAge();
    if (M.cmps(age,mn)<0 || M.cmps(age,maxAge(ss))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ss))+")");
      return false;
    }
    return true;
  }
  public boolean minMaxPm(String prm){ return true; }
  public boolean minMaxSum(String sum, String ss){
    // Accepts sums from "000200000" to "999999999" inclusive.
    if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(ss))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(ss))+")");
      return false;
    }
    return true;
  }
  public boolean validPlan(String date){ 
    // String comparison, inclusive of issueDate and endDate; outside that span, err receives a
    // message including both dates, formatted by DateInfo.
    if ( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;  
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * Returns the static array itself, not a copy.
   */
  public String[] riderType(){ return typeOfRider;  }
  /**
   * Always a fresh empty Vector; the arguments are not used.
   */
  public Vector riderType(String ss, String age, String term, String cost){
    Vector rt = new Vector();
    return rt;
  }
  public Vector rider12To3(String ss, String age, String term, String cost){
    Vector rt = new Vector();
    return rt;
  }
  public boolean MFMortality(){ return true; }  

  public boolean modeOK(String mode){
    // A null mode throws NullPointerException and an empty one throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4'); 
  }
  
  public void close(){ file.close(); }
  /**
   * Holds the message from the most recent failure, or the value copied from RpmRate.err at
   * construction.
   */
  public String lastError(){ return err; }
  
} // end PlanTC
