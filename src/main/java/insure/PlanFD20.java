/*
 * Describes the FD20 plan through the TLPlan methods: most return fixed strings (20 paying years,
 * 22 endowment years, ages 0 to 70, minimum sum 000050000), while premium() looks up rates in the
 * Mrecord returned by RpmRate.getFile(). The range, date and premium checks signal failure with
 * false or null and store a message in err, which lastError() returns, so callers should check it
 * right after such a result. Commission is read from a per-year table capped at its last entry,
 * and close() closes the rate file that premium() reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD20 implements TLPlan { 

  /**
   * Commission by policy year: index 0 is unused (0), years 1 to 3 get 3500, 1400 and 1000, and
   * year 6 onward gets 300.
   */
  private static final int comms[]={0, 3500, 1400, 1000, 300, 300, 300 };
  /**
   * Starts as RpmRate.err and is replaced by each failed check; later successful checks leave it
   * unchanged.
   */
  private String err;
  private Mrecord file = RpmRate.getFile();
 private static final String[] typeOfRider={
    M.stou("Í01"),M.stou("¦¨1"),M.stou("Í02"),M.stou("¦¨2"),M.stou("Í03"),M.stou("·¾ "),M.stou("¾09"),
    M.stou("¾12"),M.stou("¾17"),M.stou("¾22"),M.stou("¾28"),M.stou("¾35"),M.stou("¾45"),
    M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
    M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("Ç¾3"),M.stou("Ç¾4"),M.stou("Ç¾5"),M.stou("Ç¾6"),
    M.stou("Ç¾7"),M.stou("Ç¾8"), "V01","V02","V03",M.stou("Ã¾ "),M.stou("ÊÃ1"),M.stou("©¾2"),M.stou("©¾3"),
    M.stou("·Ã2"),M.stou("·Ã3"),M.stou("·11"),M.stou("·44"),
    "D01","D02",M.stou("¤º2"),
    "G02","G04","G06","G08","G10",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
    
  /**
   * Copies RpmRate.err so that a failure recorded before construction is visible through
   * lastError().
   */
  PlanFD20() { err=RpmRate.err;
  }

  public String code() { return "FD20";
  }
  public String name() { return M.stou("·ÕáÍÅá¾Å¹ 22/20");
  }
  public String pPayYear() { return "20";
  }
  public String pEndowmentYear() { return "22";
  }
  public String payType() { return "0";
  }
  public String endowmentType() { return "0";
  }
  public String payYear(String sex) { return "20";
  }
  public String endowmentYear(String sex) { return "22";
  }
  public String accident() { return "0";
  }
  public String disable() { return "0";
  }
  public String discount() { return "1";
  }
  public String matureAmount() { return "150";
  }
  public String minAge() { return "0";
  }
  public String minAge(String sex) { return "0";
  }
  public String maxAge(String sex) { return "70";
  }
  public String maxAge(String sex,String term) { return "70";
  }
  public String minSum() { return "000050000";
  }
  public String maxSum(String term) { return "999999999";
  }
  public String lifePay() { return "0100";
  }
  public String accPay() { return "0000";
  }
  public String dividend() { return "0";
  }
  public String surrender() { return "1";
  }
  public String cashAt(String sex,String term) { return "1";
  }
  public String apl() { return "1";
  }
  public String minPremium() { return null;
  }
  public String maxPremium() { return null;
  }
  public String interestRate() { return "450";
  }
  public String matureInterest() { return "450";
  }
  public String loanInterest() { return "0650";
  }
  public String deVoid(){ return "Y";
  }  
  public String rider(){ return "1";
  }
  public String policyType(){ return "O";
  }
  public String approvedBy(){ return "3";
  }
  public String issueDate(){ return "25531201";
  }
  public String endDate(){ return "99999999";
  }
  public String commissionRate(String term,String sex,String ptype){
   // A non-numeric term throws NumberFormatException, and a negative term throws
   // ArrayIndexOutOfBoundsException on the lookup.
   int t=Integer.parseInt(term);
   // Years 6 and beyond share the last slot, so term "20" reads comms[6] and gives 300.
   if(t>=6) t=6;
   return M.setlen(M.itoc(comms[t]),5);
  }
 public String commissionPeriod(){ return "01";
 }
 public String premium(String age,String term,String sex,String amt) { 

  String age1=null;
  String age2=null;
  boolean found=false;
  // The key joins plan code, age, sex and term, so each part must match the padding used in the
  // rate file.
  if(file.equal("FD20" + age+sex+term)) {
      found=true;
  }
  else {
   // no exact rate: clamp to the lowest/highest insured age present in the rate table
   if(file.equalGreat("FD20" + age+sex+"00")) {
    // The first record at or after term "00" supplies the lower bound.
    age1=file.get("insuredAge");
    if(file.equalLess("FD20"+age+sex+"99")) {
     // The last record at or before term "99" supplies the upper bound.
     age2=file.get("insuredAge");
     // The comparison is on strings, so equal-width values are needed for the clamp to follow
     // numeric order.
     if(M.cmps(term,age1)<0) term=age1;
     else if(M.cmps(term,age2)>0) term=age2;
     // An exact lookup with the clamped term decides found; a miss falls through to the error
     // message.
     found=file.equal("FD20"+age+sex+term);
    }
   }
  }
  if(found) {
   String premium=file.get("premium");
   // Rates are per 10000 of sum: amt "200000" gives 20, and 20 times a rate of 180 gives 3600.00.
   String sum=M.multiply(M.divide(amt,"10000",4),premium,2);
   // Dropping three characters removes ".00"-style decimals, so 3600.00 becomes 3600, fitted to
   // width 9.
   return M.setlen(sum.substring(0,sum.length()-3),9);
  }
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
 }
 /**
  * No reverse calculation from premium to sum exists for this plan.
  */
 public String sum(String age,String term,String prem){ return null;
 }
 public String AmtOfCoverage(String term){
	    return M.setlen(term,3);
	 }
 public boolean minMaxAge(String age,String sex){
  if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(sex))<=0) return true;
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
       M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
  return false;
 }
 /**
  * The term argument goes to maxAge's sex parameter, which has no effect because maxAge returns
  * "70" regardless.
  */
 public boolean minMaxAge(String age,String term,String prem){
  if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(term))<=0) return true;
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
  M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
  return false;
 }
 /**
  * Every premium passes, consistent with the null premium limits.
  */
 public boolean minMaxPm(String pm){
  return true;
 }
 public boolean minMaxSum(String sum,String term){
  if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(term))<=0) return true;
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
  M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
  return false;
 }
 public boolean validPlan(String date){
  // The bounds are inclusive, and lexicographic order matches date order only for same-format
  // digit strings. A null date throws NullPointerException.
  if(date.compareTo(issueDate())>=0&&date.compareTo(endDate())<=0) return true;
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +DateInfo.formatDate(1,issueDate())+
             " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
  return false;
  }
 /**
  * The static array itself is handed out on every call.
  */
 public String[] riderType(){ return typeOfRider;}
 public Vector riderType(String term,String sex,String ptype,String amt){
  return new Vector();
 }
 public Vector rider12To3(String term,String sex,String ptype,String irider){
  return new Vector();
 }
 public boolean MFMortality(){ return true;
 }
 /**
  * Accepts modes starting with 0, 1, 2 or 4. An empty string throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode){ return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||
                                             mode.charAt(0)=='2'||mode.charAt(0)=='4');
 }
 /**
  * After this call, premium() can no longer read rates.
  */
 public void close(){ file.close();
}
 public String lastError(){ return err;
 }
}
