/*
 * Implements TLPlan for plan code "NQ  ". Most methods return fixed strings describing terms,
 * limits, interest figures and flags. Real work happens in premium, which finds a rate row through
 * an Mrecord handle from RpmRate and scales its premium; in commissionRate, which reads a per-year
 * table; and in the range and date checks. Failures leave their message in err for lastError. The
 * handle is fetched in the constructor, moved by each premium call and closed by close(), so
 * premium calls must come before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanNQ implements TLPlan {
  /**
   * Eight commission entries indexed by policy year. Index 0 holds 0, and commissionRate clamps
   * larger years to the last index.
   */
  private static  final int [] comms1={0,800,400,200,100,100,100,0};
   /**
    * The message lastError returns. It starts as RpmRate.err and changes only when a check or
    * lookup fails, so it may still describe an earlier failure after a later success.
    */
   private String err;
   /**
    * The handle premium uses for its lookups. Every equal, equalGreat or equalLess call moves it,
    * and get reads the record it is currently on.
    */
   private Mrecord file;
   PlanNQ() {
      file = RpmRate.getFile();
      err = RpmRate.err;
   }
   public String code() {
      return "NQ  ";
   }
   public String name() {
      return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 15/6");
   }
   public String pPayYear() { return "06"; }
   public String pEndowmentYear() { return "15"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "0"; }
   public String payYear(String age) { return "06"; }
   public String endowmentYear(String age) { return "15"; }
   public String accident() { return "0"; }
   public String disable() { return "0"; }
   public String discount() { return "0"; }
   public String matureAmount() {
      return "600";
   }
   public String minAge() { return "00"; }
   public String minAge(String sex) {
      return "00";
   }
   public String maxAge(String sex) {
      return "70";
   }
   public String maxAge(String sex, String payType) {
      return "70";
   }
   public String minSum() {
      return "000020000";
   }
   public String maxSum(String sex) { return "999999999"; }
   public String lifePay() { return "0100"; }
   public String accPay() { return "0000"; }
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   public String apl() { return "0"; }
   public String cashAt(String year,String rate){
     return "1";
   }
   public String minPremium() { return null; }
   public String maxPremium() {
      return null;
   }
   public String interestRate() {
      return "450";
   }
   public String matureInterest() { return "450"; }
   public String loanInterest() { return "0650"; }  //ดอกเบี้ยเงินกู้

   public String deVoid() { return "Y"; }  //Void flag
   public String rider() { return "0"; }
   public String policyType() {
      return "O";
   }
   public String approvedBy() {
      return "3";
   }
   public String issueDate() { return "25530801"; }
   public String endDate() { return "99999999"; }
   public String commissionRate(String policyYear,String sex, String age) {
        // Integer.parseInt throws NumberFormatException on a non-numeric year, and a year of "00"
        // reads index 0 and gives 0.
        int typeIdx=Integer.parseInt(policyYear);
        // Year 7 and later all read index 7: "01" gives 800, "06" gives 100, and "07" and later
        // all give 0.
        typeIdx=(typeIdx>=comms1.length)?comms1.length-1:typeIdx;
        return M.setlen(M.itoc(comms1[typeIdx]),5);
   }
   public String commissionPeriod() {
      return "01";
   }
   public String premium(String sex, String age, String payType, String averageRate) {
      boolean found=false;
      String newAge="00";
      String minAge="00",maxAge="00";
      // The key concatenates code, sex, payType and age; for example, "NQ  " + "M" + "0" + "20"
      // gives "NQ  M020". A match positions file on the row read below.
      if (!file.equal("NQ  " + sex + payType + age)) {
        // no exact row: clamp the age to the table's range and look again
        if (file.equalGreat("NQ  " + sex + payType + "00")) {
          minAge = file.get("insuredAge");
          // A key ending in "99", searched downward, gives the highest stored age.
          if (file.equalLess("NQ  " + sex + payType + "99")) {
            maxAge = file.get("insuredAge");
            newAge = age;
            // Worked case: with stored ages "00" to "65", age "68" becomes "65". An in-range age
            // that has no row keeps its value and fails the retry.
            if (M.cmps(age, minAge) < 0) {
              newAge = minAge;
            }
            else if (M.cmps(age, maxAge) >0) {
              newAge = maxAge;
            }
            // This retry must come after the min and max reads, because those moved file. It
            // re-positions file on the row whose premium is read.
            found=file.equal("NQ  " + sex + payType + newAge);
          }
        }
      }
      else found=true;
      if(found){
        String minPreimum=file.get("premium");
        // The row's premium is multiplied by averageRate divided by "10000" at four decimals, and
        // the product is kept at two decimals. The result is stored back into the age parameter.
        age=M.multiply(M.divide(averageRate,"10000",4),minPreimum,2);
        // Cutting the final three characters drops the point and both decimals; for example,
        // "980.40" becomes "980" before it is set to nine characters.
        age=M.setlen(age.substring(0,age.length()-3),9);
        return age;
      }
      // Both the exact and the clamped lookups missed. The method returns null and leaves this
      // message for lastError.
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
   public String sum(String sex,String age, String term) {
      return null;
   }
   /**
    * The coverage is the given premium string, set to ten characters.
    */
   public String AmtOfCoverage(String premium) { return M.setlen(premium, 10); }
   public boolean minMaxAge(String age,String sex) {
      boolean ok = false;
      // The bounds are "00" and "70" for every sex, compared as two-digit strings; for example,
      // "69" passes and "75" fails.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
         ok = true;
      }
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      }
      return ok;
   }
   /**
    * payType is not consulted, so the result and error text match the two-argument check.
    */
   public boolean minMaxAge(String age,String sex,String payType) {
      boolean ok = false;
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
         ok = true;
      }
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      }
      return ok;
   }
   public boolean MFMortality(){
      return true;
   }
   /**
    * Always passes; no premium range applies, consistent with minPremium and maxPremium returning
    * null.
    */
   public boolean minMaxPm(String premium) {
      boolean ok = true;
      return ok;
   }
   public boolean minMaxSum(String sum,String sex) {
      boolean ok = false;
      // The comparison uses nine-digit zero-padded bounds, so "000020000" passes and "000009999"
      // fails.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) {
         ok = true;
      }
      else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      }
      return ok;
   }
   public boolean validPlan(String date) {
      boolean ok = false;
      // Character-by-character compareTo orders the dates correctly only when the input has eight
      // digits, like both bounds. The all-nines end date leaves no upper cut-off in practice.
      if (date.compareTo(issueDate()) >= 0 &&
          date.compareTo(endDate()) <= 0) {
         ok = true;
      }
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
               DateInfo.formatDate(1, issueDate()) +
               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
               DateInfo.formatDate(1, endDate()));
      }
      return ok;
   }
   public String[] riderType() {
    return null;
   }
   /**
    * Hands back an empty Vector instead of null, as rider12To3 does.
    */
   public Vector riderType(String sex, String payType, String age, String averageRate) {
		 Vector r=new Vector();
     return r;
   }
	 public Vector rider12To3(String sex, String payType, String age, String averageRate) {
     Vector r=new Vector();
     return r;
   }
   public boolean modeOK(String mode) {
    // Accepts only modes whose first character is '1'. An empty string throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='1');
   }
   public void close() {
      // Closes the handle premium reads from, so premium cannot be used meaningfully afterwards.
      file.close();
   }
   public String lastError() {
      return err;
   }
}
