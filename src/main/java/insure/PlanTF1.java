/*
 * Describes the insurance plan coded "TF1 " through the TLPlan interface. Its age, sum, commission
 * and premium rules match the TF plan; it differs in its code, the plan code inside its error
 * texts, and its sale window, which opens at issueDate and has no practical end. premium reads a
 * rate row from the Mrecord obtained from RpmRate, clamping the age to the table's bounds when no
 * exact row exists. Failed checks store a message in err for lastError, and close() ends use of
 * the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTF1 implements TLPlan
{
   /**
    * Handle used for premium lookups and closed by close(); each lookup moves it, and premium then
    * reads fields from the record it reached.
    */
   private Mrecord file=RpmRate.getFile();
   /**
    * Initialised from RpmRate.err and overwritten only when a check or lookup here fails.
    */
   private String err;
   /**
    * Indexed by policy year after clamping, so year six and every later year share the last entry.
    */
   private static final int[] comms1={0,3000,1200,1000,400,400,400};;
   private final static String[] typeOfRider={
         M.stou("\u00cd01"),
         M.stou("\u00a6\u00a81"),
         M.stou("\u00cd02"),
         M.stou("\u00a6\u00a82"),
         M.stou("\u00cd03"),
         M.stou("\u00b7\u00be "),
         M.stou("\u00c3\u00be ")
      };

   PlanTF1() {err=RpmRate.err;}

   /**
    * Four characters wide, so the key parts that premium appends after it keep fixed positions.
    */
   public String  code()       { return "TF1 ";}
   public String  name()       { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
   public String  pPayYear()   { return "10";}
   public String  pEndowmentYear() { return "10";}
   public String  payType()    { return "0";}
   public String  endowmentType() {return "0";}
   public String  payYear(String Age)           { return "10";}
   public String  endowmentYear(String Age)     { return "10";}
   public String  accident()   { return "0"; }
   public String  disable()    { return "1"; }
   public String  discount()   { return "0";}
   public String  matureAmount(){ return "000";}
   public String  minAge()     { return "20";}
   public String  minAge(String term) { return "20";}
   public String  maxAge(String term) { return "60"; }
   public String  maxAge(String pp,String rider)    { return "60"; }
   /**
    * Nine digits, matching maxSum's width, because minMaxSum compares sum strings against both
    * limits.
    */
   public String  minSum()     { return "000200000";}
   public String  maxSum(String rider)    { return "999999999"; }
   public String  lifePay()    { return "0100"; }
   public String  accPay()     { return "0000"; }
   public String  dividend()   { return "0";}
   public String  surrender()  { return "0"; }
   public String  cashAt(String year, String mode) { return "";}
   public String  apl()        { return "0";}
   public String  minPremium() { return null; }
   public String  maxPremium() { return null; }
   public String  interestRate()    { return "400"; }
   public String  matureInterest()  { return "400"; }
   public String  loanInterest()    { return "0000"; }
   public String  deVoid()     { return "Y"; }
   public String  rider()      { return "1"; }
   public String  policyType() { return "O"; }
   public String  approvedBy() { return "1"; }
   public String  issueDate()  { return "25540801"; }
   /**
    * All nines, so validPlan never rejects an eight-digit date for falling after the window.
    */
   public String  endDate()    { return "99999999"; }
   /**
    * For example, year "1" returns 3000, and year "7" is clamped to 6 and returns 400. apl and
    * other are not read. A bad year string throws NumberFormatException.
    */
   public String  commissionRate(String year,String apl,String other) {
      int i=Integer.parseInt(year);
      if (i >=6) i=6;
      return M.setlen(M.itoc(comms1[i]),5);
   }
   public String  commissionPeriod() { return "01"; }
   public String  premium(String sex,String age,String term,String sumInsured) {
      final String DIVISOR="10000";
      String xd;
      final String LAGE="00";
      final String HAGE="99";
      boolean ok=false;
      // An exact key hit skips the bound search entirely.
      if (!file.equal(code()+sex+term+age)) {
         // clamp the age to the range found in the rate table
         if(file.equalGreat(code()+sex+term+LAGE)) {
            // The lowest age for this code, sex and term comes from the record reached from the
            // "00" key, and the highest from the record reached from "99".
            String ageLow=file.get("insuredAge");
            if(file.equalLess(code()+sex+term+HAGE)) {
               String ageHigh=file.get("insuredAge");
               // Moves only out-of-range ages to the nearest bound. For example, age "65" in a
               // 20-to-60 table becomes "60". A gap inside the range still leaves ok false.
               if (M.cmps(age,ageLow) < 0) age=ageLow;
               else if (M.cmps(age,ageHigh ) > 0) age=ageHigh;
               ok=file.equal(code()+sex+term+age);
            }
         }
      }
      else ok=true;
      if(ok) {
         xd=file.get("premium");
         // Scales the rate by the sum insured over DIVISOR, with four decimals on the division and
         // two on the product.
         String p=M.multiply(M.divide(sumInsured,DIVISOR,4),xd,2);
         // Removes the final three characters of the product, then fits the result to nine
         // characters.
         return M.setlen(p.substring(0,p.length()-3),9);
      }
      // Covers every path where no row was found, including a failed bound lookup. Callers must
      // check for null and read lastError.
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
   public String  sum(String year,String intType,String premium)    { return null; }

   public String  AmtOfCoverage(String premium) { return M.setlen(premium,10); }
   /**
    * Both ends are inclusive. rider is passed where maxAge expects a term, and maxAge returns "60"
    * regardless.
    */
   public boolean minMaxAge(String age, String rider) {
      if (M.cmps(age ,minAge()) >= 0
       && M.cmps(age ,maxAge(rider)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(rider))+")");
         return false;
      }
   }
   /**
    * pp is passed to the one-argument maxAge; rider is unused.
    */
   public boolean minMaxAge(String age, String pp,String rider) {
      if (M.cmps(age ,minAge()) >= 0
       && M.cmps(age ,maxAge(pp)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(pp))+")");
         return false;
      }
   }
   public boolean minMaxPm(String pm)  { return true; }  /* no limit on premium */
   /**
    * The sum must lie between the two nine-digit limits inclusive; otherwise err quotes both
    * limits.
    */
   public boolean minMaxSum(String sum,String rider) {
      if (M.cmps(sum ,minSum()) >= 0
       && M.cmps(sum, maxSum(rider)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(rider))+")") ;
         return false;
      }
   }
   public boolean validPlan(String date) {
      boolean ok=true;
      // Plain string ordering with both bounds inclusive, which holds only for dates in the same
      // eight-digit layout. A null date throws.
      if (date.compareTo(issueDate()) < 0
       || date.compareTo(endDate()) > 0) {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate(1,issueDate())+
            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate(1,endDate()));
         ok=false;
      }
      return ok;
   }

   /**
    * Returns the shared static array itself on each call.
    */
   public String[] riderType() { return typeOfRider;}

   /**
    * Always returns a new empty Vector, and none of the arguments are read.
    */
   public Vector riderType(String year,String escalate,String sumInsured,String rider) {
      return new Vector();
   }
   public Vector rider12To3(String year,String escalate,String sumInsured,String rider) {
      return new Vector();
   }
   public boolean MFMortality()  { return true;}
   /* only mode 1 is accepted */
   public boolean modeOK(String mode)                    { 
      // Checks only the first character, so any mode starting with '1' passes. An empty string
      // throws.
      if(mode.charAt(0)=='1') return true;
      else                    return false;
   }
   public void    close()        { file.close(); }
   /**
    * Returns the latest failure message, or the value copied from RpmRate.err if no check here has
    * failed.
    */
   public String  lastError()    { return err; }
}
/****** END OF CLASS *****/
