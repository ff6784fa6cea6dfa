/*
 * Describes the TB plan to the TLPlan interface: most methods return fixed strings for terms,
 * ages, sums, rates and dates, and premium looks up a rate record in the file obtained from
 * RpmRate when the object is built. The checks minMaxAge, minMaxSum and validPlan compare inputs
 * against those fixed limits and, on failure, store a message in err. premium also stores a
 * message when no record is found, and lastError hands back whichever message was written last.
 * close closes the rate record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTB implements TLPlan {
  private String err;
  /**
   * Rate record taken from RpmRate at construction; premium reads it and close closes it, so
   * premium must not run after close.
   */
  private Mrecord file = RpmRate.getFile();
  
  // commission rate by policy year, capped at year 6
  private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
  
  /**
   * err starts as whatever RpmRate.err holds at construction, so lastError can return that value
   * before any check of this plan has failed.
   */
  PlanTB() { err = RpmRate.err; }
  @Override
  public String code() { return "TB  "; }
  @Override
  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
  @Override
  public String pPayYear() { return "10"; }
  @Override
  public String pEndowmentYear(){ return "10"; }
  @Override
  public String payType() { return "0"; }
  @Override
  public String endowmentType() { return "0"; }
  @Override
  public String payYear(String sex){ return "10"; }
  @Override
  public String endowmentYear(String sex){ return "10"; }
  @Override
  public String accident() { return "0"; }
  @Override
  public String disable() { return "1"; }
  @Override
  public String discount(){ return "0"; }
  @Override
  public String matureAmount() { return "000"; }
  @Override
  public String minAge() { return "20"; }
  @Override
  public String minAge(String ss){ return "20"; }
  @Override
  public String maxAge(String ss){ return "60"; }
  @Override
  public String maxAge(String ss, String r){ return "60"; }
  @Override
  public String minSum(){ return "000200000"; }
  @Override
  public String maxSum(String k){ return "999999999"; }
  @Override
  public String lifePay(){ return "0100"; }
  @Override
  public String accPay() { return "0000"; }
  @Override
  public String dividend(){ return "0"; }
  @Override
  public String surrender(){ return "0"; }
  @Override
  public String cashAt(String ss, String y){ return ""; }
  @Override
  public String apl(){ return "0"; }
  @Override
  public String minPremium() { return null; }
  @Override
  public String maxPremium() { return null; }
  @Override
  public String interestRate() { return "600"; }
  @Override
 public String matureInterest() { return "600"; }
  @Override
  public String loanInterest() { return "0000"; }
  @Override
  public String deVoid() { return "Y"; }
  @Override
  public String rider() { return "1"; }
  @Override
  public String policyType() { return "O"; }
  @Override
  public String approvedBy() { return "1"; }
  @Override
  public String issueDate() { return "25440801"; }
  @Override
  public String endDate() { return "25460131"; }
  @Override
  public String commissionRate(String policy, String payPeriod, String pPayPeriod){ 
    // policy must parse as an int: a non-number throws NumberFormatException and a negative value
    // indexes outside comms1. Example: "3" gives 1000, while "9" is capped to 6 and gives 400.
    // payPeriod and pPayPeriod are not used.
    int k = Integer.parseInt(policy);
    if (k >= 6) k = 6;
    return M.setlen(M.itoc(comms1[k]),5); 
  }
  @Override
  public String commissionPeriod(){ return "01"; }
  @Override
  public String premium(String ss, String age, String sumr, String cost){
    // ts and plan are reused: first as the lowest and highest ages found in the file, then as the
    // rate and the result.
    boolean fnd=false;
    String ts="00", plan="00";
    // The key joins plan code, ss, sumr and age with no separators, so the length of each part
    // decides where the next one starts.
    if (file.equal("TB  "+ss+sumr+age) ) fnd=true;
    else {
      // clamp the age into the range found in the rate file
      if ( file.equalGreat("TB  "+ss+sumr+"00") ) {
        ts = file.get("insuredAge");
        if ( file.equalLess("TB  "+ss+sumr+"99") ) { // max age
          plan = file.get("insuredAge");
          // An age inside the found range that has no record of its own stays unchanged, so the
          // lookup below fails and the method returns null.
          if (M.cmps(age,ts) < 0) age = ts;
          else if (M.cmps(age,plan)> 0) age = plan;
          fnd = file.equal("TB  "+ss+sumr+age);
        }
      }
    }
    
    if ( fnd ) {
      ts = file.get("premium");
      // cost is passed to M.divide with "10000" and 4, and that result to M.multiply with the rate
      // and 2. The last three characters of the product are dropped before M.setlen with 9.
      plan = M.multiply(M.divide(cost,"10000",4),ts,2);
      plan = plan.substring(0, plan.length()-3);
      return M.setlen(plan, 9);
    }
    // Reached when neither the exact age nor the clamped age has a record, including when no
    // record exists for this ss and sumr. Callers must check for null and then read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  
  @Override
  public String sum(String ss, String age, String prem){ return null; }
  @Override
  public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
  @Override
  public boolean minMaxAge(String age, String ss){
    String mn=minAge();
    if (M.cmps(age, mn) < 0 || M.cmps(age, maxAge(ss)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ss))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxAge(String age, String ss, String prr){
    String mn=minAge();
    if (M.cmps(age, mn) < 0 || M.cmps(age, maxAge(ss)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ss))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxPm(String prm){ return true; } // no premium limits for this plan
  @Override
  public boolean minMaxSum(String sum, String ss){
    // Inclusive range from minSum to maxSum; ss only reaches maxSum, which ignores it.
    if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(ss))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(ss))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean validPlan(String date){ 
    // Uses plain String.compareTo, inclusive at both ends, so date must have the same eight-digit
    // form as issueDate and endDate. A null date throws NullPointerException.
    if ( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;  
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * One array is shared by all instances, and riderType() returns it directly, so a caller that
   * writes into it changes it for every TB object.
   */
  private static final String[] typeOfRider={ M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),
    M.stou("\u00a6\u00a82"),M.stou("\u00cd03"), M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ") };
  @Override
  public String[] riderType(){ return typeOfRider; }
  @Override
  public Vector riderType(String ss, String age, String pp, String rate){ return new Vector(); }
  @Override
  public Vector rider12To3(String ss, String age, String pp, String rate){ return new Vector(); }
  @Override
  public boolean MFMortality(){ return true; }  
  @Override
  public boolean modeOK(String mode){
    // Only the first character is checked: modes starting with 0, 1, 2 or 4 pass, "3" fails, and
    // an empty string throws StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4'); 
  }
  @Override
  public void close(){ file.close(); }
  @Override
  public String lastError(){ return err; }
} // end PlanTB
