/*
 * Describes one fixed insurance plan, coded "TF  ", through the TLPlan interface. Most methods
 * return constant fixed-width strings, while premium, the minMax checks, validPlan and modeOK test
 * what the caller passes in. premium looks up a rate record in the Mrecord taken from RpmRate at
 * construction, keyed by plan code, sex, term and age, and scales that rate by the sum insured.
 * Each failed check or lookup writes a message into err, which lastError returns until a later
 * failure replaces it; a passing check leaves err unchanged. close() releases the record handle,
 * so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTF implements TLPlan
{
   /**
    * Record handle used only by premium, for keyed lookups, and by close; premium reads its fields
    * from whatever record the last lookup reached.
    */
   private Mrecord file=RpmRate.getFile();
   /**
    * Starts as RpmRate.err, so lastError returns that value until a check in this class fails.
    */
   private String err;
   /**
    * Commission by policy year: index 0 is year 0, indexes 1 to 5 are those years, and index 6
    * serves year six and every later year after clamping.
    */
   private static final int[] comms1={0,3000,1200,1000,400,400,400};
   /**
    * Each riderType() call returns this same array instance.
    */
   private final static String[] typeOfRider={
         M.stou("\u00cd01"),
         M.stou("\u00a6\u00a81"),
         M.stou("\u00cd02"),
         M.stou("\u00a6\u00a82"),
         M.stou("\u00cd03"),
         M.stou("\u00b7\u00be "),
         M.stou("\u00c3\u00be ")
      };

   PlanTF() {err=RpmRate.err;}

   /**
    * The two trailing spaces pad the code to four characters, so the sex, term and age that
    * premium appends sit at fixed positions in the key.
    */
   public String  code()       { return "TF  ";}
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
    * Written with nine digits, the same width as maxSum, because minMaxSum compares the sum string
    * against both.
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
   public String  issueDate()  { return "25460201"; }
   public String  endDate()    { return "25540731"; }
   /**
    * Only year is used. For example, year "2" gives comms1[2]=1200, and year "9" is clamped to 6
    * and gives 400. A non-numeric year throws NumberFormatException, and a negative year indexes
    * outside the array.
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
      // First tries the exact key of code, sex, term and age. Only when that misses does it look
      // up the table's age bounds for this sex and term.
      if (!file.equal(code()+sex+term+age)) {
         // clamp the age to the range found in the rate table
         if(file.equalGreat(code()+sex+term+LAGE)) {
            // The record reached from the "00" key supplies the lowest age, and the record reached
            // from the "99" key supplies the highest.
            String ageLow=file.get("insuredAge");
            if(file.equalLess(code()+sex+term+HAGE)) {
               String ageHigh=file.get("insuredAge");
               // Only ages outside the bounds are moved. With a table running from 20 to 60, age
               // "15" is retried as "20". An age inside the range that has no row of its own is
               // retried unchanged and still fails.
               if (M.cmps(age,ageLow) < 0) age=ageLow;
               else if (M.cmps(age,ageHigh ) > 0) age=ageHigh;
               ok=file.equal(code()+sex+term+age);
            }
         }
      }
      else ok=true;
      if(ok) {
         xd=file.get("premium");
         // The table rate is applied per DIVISOR units of the sum insured, keeping four decimals
         // on the quotient and two on the product.
         String p=M.multiply(M.divide(sumInsured,DIVISOR,4),xd,2);
         // Cuts the last three characters off the product string before the width-9 setlen call. A
         // product shorter than three characters would make substring throw.
         return M.setlen(p.substring(0,p.length()-3),9);
      }
      // Reached when no row matches even after clamping, or when either bound lookup fails. The
      // null return signals the failure, and err holds the reason.
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
   public String  sum(String year,String intType,String premium)    { return null; }

   public String  AmtOfCoverage(String premium) { return M.setlen(premium,10); }
   /**
    * Inclusive range check. The rider argument goes to the one-argument maxAge, which ignores it
    * and returns "60", so "20" and "60" pass and "19" fails.
    */
   public boolean minMaxAge(String age, String rider) {
      if (M.cmps(age ,minAge()) >= 0
       && M.cmps(age ,maxAge(rider)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(rider))+")");
         return false;
      }
   }
   /**
    * Same inclusive check as the two-argument form, with pp passed to maxAge; rider is not read.
    */
   public boolean minMaxAge(String age, String pp,String rider) {
      if (M.cmps(age ,minAge()) >= 0
       && M.cmps(age ,maxAge(pp)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(pp))+")");
         return false;
      }
   }
   public boolean minMaxPm(String pm)  { return true; }  /* no limit on premium */
   /**
    * Inclusive bounds. On failure the message includes both limits, passed through M.edits.
    */
   public boolean minMaxSum(String sum,String rider) {
      if (M.cmps(sum ,minSum()) >= 0
       && M.cmps(sum, maxSum(rider)) <= 0) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(rider))+")") ;
         return false;
      }
   }
   public boolean validPlan(String date) {
      boolean ok=true;
      // Compares the date string against both plan dates, with both ends inclusive. The order is
      // only chronological when the date has the same eight-digit layout as issueDate and endDate.
      // A null date throws.
      if (date.compareTo(issueDate()) < 0
       || date.compareTo(endDate()) > 0) {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate(1,issueDate())+
            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate(1,endDate()));
         ok=false;
      }
      return ok;
   }
   public String[] riderType() { return typeOfRider;}

   /**
    * Returns a new empty Vector on every call, so adding to it does not affect the plan.
    */
   public Vector riderType(String year,String plan,String sumInsured,String escalate) {
      return new Vector();
   }
   public Vector rider12To3(String year,String plan,String sumInsured,String escalate) {
      return new Vector();
   }
   public boolean MFMortality()  { return true;}
   /* only mode 1 is accepted */
   public boolean modeOK(String mode)                    { 
      // Only the first character is tested, so "1" and "12" both pass. An empty mode throws
      // StringIndexOutOfBoundsException.
      if(mode.charAt(0)=='1') return true;
      else                    return false;
   }
   /**
    * Closes the handle taken at construction. premium reads from that handle, so call this only
    * after the last premium call.
    */
   public void    close()        { file.close(); }
   public String  lastError()    { return err; }
}
/****** END OF CLASS *****/
