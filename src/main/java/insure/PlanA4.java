/*
 * Supplies the fixed parameters and checks for plan code A4 through the TLPlan methods, and prices
 * a premium from a rate record keyed by plan code, a literal 0, sex and age. Most methods return
 * constant strings. The checking methods minMaxAge, minMaxSum and validPlan store a message in err
 * before returning false, and lastError hands that message back. err starts from RpmRate.err, and
 * file comes from RpmRate.getFile when the object is built. premium is the only method that reads
 * file and close closes it, so close belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanA4 implements TLPlan {   

  /**
   * Commission figures for payment periods 0 to 6; commissionRate clamps larger periods to the
   * last entry.
   */
  private static final int[] comms1 = {0,2000,800,600,600,600,300};
  /**
   * Used only as the table argument to Insure.planDiscount in premium.
   */
  private static final int[][] pmDiscount = {{8,100,50,0,20},{12,150,70,0,30},{16,200,100,0,50}};
   /**
    * riderType() returns this same static array each time, so a caller that writes into it changes
    * it for every instance.
    */
   private static final String[] typeOfRider = {
      M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"),
      M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")
      };
  /**
   * Last failure message. It is set on failure and never cleared on success, so lastError can
   * return a message from an earlier failed call.
   */
  private String err;
  /**
   * Obtained once per instance; premium reads it and close closes it.
   */
  private Mrecord file = RpmRate.getFile();
  
  PlanA4(){
    // Until a check here fails, lastError returns whatever RpmRate.err held at construction.
    err = RpmRate.err;
  }

  public String code(){
    return "A4  ";
  }
  
  public String name(){
    return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }
  
  public String pPayYear(){
    return "10";
  }
  
  public String pEndowmentYear(){
    return "10";
  }

  public String payType(){
    return "0";
  }

  public String endowmentType(){
    return "0";
  }

  public String payYear(String age){
    return "10";
  }

  public String endowmentYear(String age){
    return "10";
  }

  public String accident(){
    return "1";
  }

  public String disable(){
    return "1";
  }

  public String discount(){
    return "1";
  }

  public String matureAmount(){
    return "100";
  }

  public String minAge(){
    return "05";
  }

  public String minAge(String sex){
    return "05";
  }

  public String maxAge(String sex){
    return "60";
  }

  public String maxAge(String sex, String ptc){
    return "60";
  }

  public String minSum(){
    return "000010000";
  }
  
  public String maxSum(String age){
    // A M.cmps result of zero or below against minAge() selects the child cap: age "05" gives
    // 000500000, and age "30" falls through to 999999999.
    if(M.cmps(age,minAge())<=0) return "000500000"; // limit sum for child
    return "999999999";
  }

  public String lifePay(){
    return "0400";
  }
  
  public String accPay(){
    return "0100";
  }

  public String dividend(){
    return "0";
  }

  public String surrender() {
    return "1";
  }
  
  public String cashAt(String age, String ptc) {
    return "2";
  }
  
  public String apl(){
    return "1";
  }
  
  public String minPremium(){
    return null;
  }
    
  public String maxPremium(){
    return null;
  }

  public String interestRate(){
    return "600";
  }
  
  public String matureInterest(){
    return "600";
  }
  
  public String loanInterest(){
    return "0800";
  }

  public String deVoid(){
    return "Y";
  }

  public String rider(){
    return "1";
  }

  public String policyType(){
    return "O";
  }

  public String approvedBy(){
    return "1";
  }

  public String issueDate(){
    return "25200301";
  }

  public String endDate(){
    return "25350831";
  }

  public String commissionRate(String pmt, String sex, String age){
    // parseInt throws NumberFormatException for non-numeric pmt, and a negative period is not
    // clamped, so the comms1 index would throw.
    int period = Integer.parseInt(pmt) ;
    // Periods of 6 and above share the last entry: pmt "9" gives period 6 and comms1[6] = 300,
    // while pmt "1" gives 2000.
    if(period >= 6)  period = 6 ;
    return M.setlen(M.itoc(comms1[period]),5) ;
  }

  public String commissionPeriod(){
    return "01";
  }
  
  public String premium(String pType, String age, String sex, String sum){
    String iage = "00"; // lowest age in the rate table
    String nage = "00"; // highest age in the rate table
    boolean found = false;
    // An exact hit on code, 0, sex and age needs no clamping.
    if(file.equal("A4  0"+sex+age)){
      found = true;
    } else if( file.equalGreat("A4  0"+sex+"00")) {
      // If there is no exact record, lookups at age 00 and age 99 for this sex give the table's
      // age bounds, as the inline comments name them.
      iage = file.get("insuredAge"); // fetch insured's age
      // clamp the age into the range of the rate table
      if( file.equalLess("A4  0"+sex+"99")){
        nage = file.get("insuredAge"); // fetch insured's age
        // An age past either bound is replaced by that bound and looked up again. If that lookup
        // misses, or equalLess fails, found stays false.
        if(M.cmps(age,iage) < 0) age = iage;
        else if(M.cmps(age,nage)>0) age = nage;
        found = file.equal("A4  0"+sex+age);
      }
    }
    if( found){
      // The stored rate is combined with sum through M.divide by 10000, M.multiply and M.subnum
      // with Insure.planDiscount(pmDiscount, sum, sex).
      String prem = file.get("premium");
      prem = M.subnum(M.multiply(M.divide(sum, "10000", 4), prem, 2),
             Insure.planDiscount(pmDiscount, sum, sex),2);
      // Three trailing characters are cut off before M.setlen to width 9; a result shorter than
      // three characters would make substring throw.
      return M.setlen(prem.substring(0,prem.length()-3),9);
    }
    // The caller gets null and must read this message through lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  
  public String sum(String sex, String ptc, String prem){
    return null;
  }
    
  public String AmtOfCoverage(String prem){
    // Coverage is prem through M.multiply with factor 04 and scale 0, then M.setlen to width 10.
    return M.setlen(M.multiply(prem,"04",0),10);
  }

  public boolean minMaxAge(String age, String sex){
    // Both overloads apply the same bounds: sex only feeds maxAge, ptc is ignored, and the lower
    // bound is minAge() without sex.
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxAge(String age, String sex, String ptc){
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }
  
  public boolean minMaxPm(String prem){
    return true;
  }

  public boolean minMaxSum(String sum, String age){
    // The upper bound comes from maxSum(age), so a sum that passes for an adult can fail at the
    // child cap.
    if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minSum())+"-"+ M.edits(maxSum(age))+")");
    return false;
  }

  public boolean validPlan(String dd){
    // String.compareTo is lexicographic, so dd must be eight digits in the same form as the
    // bounds. A dd equal to either bound passes, and a null dd throws NullPointerException.
    if( dd.compareTo(issueDate())>= 0 && dd.compareTo(endDate())<= 0)return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                +DateInfo.formatDate(1,endDate()));
    return false;
  }
  
  public String[] riderType(){
    return typeOfRider;
  }

  public Vector riderType(String sex, String ptc, String sum, String age){
    // Each call returns a new empty Vector, so callers may modify the result.
    return new Vector();
  }

  public Vector rider12To3(String sex, String ptc, String sum, String age){
    return new Vector();
  }

  public boolean MFMortality(){
    return false;
  }
  
  public boolean modeOK(String ptc){
         // Only the first character of ptc is tested. 1, 2 and 4 pass, anything else fails without
         // setting err, and an empty ptc throws StringIndexOutOfBoundsException.
         if(ptc.charAt(0)=='1') return true;
    else if(ptc.charAt(0)=='2') return true;
    else if(ptc.charAt(0)=='4') return true;
    else return false;
  }

  public void close(){
    // premium depends on file, so this must be the last call made on the plan.
    file.close();
  }
  
  public String lastError(){
    return err;
  }

}
