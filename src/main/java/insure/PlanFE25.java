/*
 * Presents a second plan through TLPlan, with the same structure as its 25/20 sibling but 25
 * payment years. Attribute getters return fixed strings. premium looks up a rate row in the table
 * handle from RpmRate.getFile() and scales it by the sum. The check methods compare inputs against
 * the plan's own bounds and record a message in err when they fail, and lastError reports that
 * message. close releases the table handle, which premium is the only method to read.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE25 implements TLPlan {

   /**
    * Commission amounts per year. commissionRate clamps to the last index, so years 6 and beyond
    * all get 300.
    */
   private static final int comms[] =
      {0,3500,1400,1000,300,300,300};

   /**
    * Last error message. It starts as RpmRate.err and is replaced only when a check or lookup
    * fails.
    */
   private String err;
   /**
    * Table handle fetched when the instance is built, shared by premium and close.
    */
   private Mrecord file = RpmRate.getFile();

   PlanFE25() {
      err = RpmRate.err;
   }

   @Override
   public String code() {
      return "FE25";
   }

   @Override
   public String name() {
      return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 25/25");
   }

   @Override
   public String pPayYear() {
      return "25";
   }

   @Override
   public String pEndowmentYear() {
      return "25";
   }

   @Override
   public String payType() {
      return "0";
   }

   @Override
   public String endowmentType() {
      return "0";
   }

   /**
    * policyYear is ignored, and the answer equals pPayYear.
    */
   @Override
   public String payYear(String policyYear) {
      return "25";
   }

   @Override
   public String endowmentYear(String policyYear) {
      return "25";
   }

   @Override
   public String accident() {
      return "0";
   }

   @Override
   public String disable() {
      return "0";
   }

   @Override
   public String discount() {
      return "1";
   }

   @Override
   public String matureAmount() {
      return "150";
   }

   @Override
   public String minAge() {
      return "0";
   }

   @Override
   public String minAge(String sex) {
      return "0";
   }

   @Override
   public String maxAge(String sex) {
      return "70";
   }

   /**
    * Gives the same bound for every term.
    */
   @Override
   public String maxAge(String sex, String term) {
      return "70";
   }

   @Override
   public String minSum() {
      return "000050000";
   }

   @Override
   public String maxSum(String sex) {
      return "999999999";
   }

   @Override
   public String lifePay() {
      return "0100";
   }

   @Override
   public String accPay() {
      return "0000";
   }

   @Override
   public String dividend() {
      return "0";
   }

   @Override
   public String surrender() {
      return "1";
   }

   @Override
   public String cashAt(String year, String sex) {
      return "1";
   }

   @Override
   public String apl() {
      return "1";
   }

   @Override
   public String minPremium() {
      return null;
   }

   @Override
   public String maxPremium() {
      return null;
   }

   @Override
   public String interestRate() {
      return "450";
   }

   @Override
   public String matureInterest() {
      return "450";
   }

   @Override
   public String loanInterest() {
      return "0650";
   }

   @Override
   public String deVoid() {
      return "Y";
   }

   @Override
   public String rider() {
      return "1";
   }

   @Override
   public String policyType() {
      return "O";
   }

   @Override
   public String approvedBy() {
      return "3";
   }

   @Override
   public String issueDate() {
      return "25531201";
   }

   @Override
   public String endDate() {
      return "99999999";
   }

   @Override
   public String commissionRate(String years,String sex,String occupation) {
      // Parsing fails with NumberFormatException on non-numeric text, and a negative result is out
      // of the array's range.
      int ix = Integer.parseInt(years);
      // Clamps to comms.length - 1, which is 6 here. For example, "1" gives 3500 and "12" gives
      // 300.
      if(ix >= comms.length - 1) ix = comms.length - 1;
      // The amount is converted by itoc and fitted to five characters.
      return M.setlen(M.itoc(comms[ix]),5);
   }

   @Override
   public String commissionPeriod() {
      return "01";
   }

   @Override
   public String premium(String sex,String age,String term,String sum) {
      Mrecord m = file;
      // Builds the key from code, sex, term and age with no separators, so a direct hit needs the
      // table's field widths.
      String key = "FE25"+sex+term+age;
      boolean found = false;
      // Falls back to the age range for this sex and term only when the direct key is absent.
      if (m.equal(key))
         found = true;
      else if(m.equalGreat("FE25"+sex+term+"00")) {
         // clamp the age into the range present in the rate table
         String min = m.get("insuredAge");
         // The first row at or above the "00" key gave the minimum, and the last row at or below
         // "99" gives the maximum. Ages below or above are moved to that end. For example, age 00
         // with a minimum of 01 is looked up as 01. Ages inside the range without a row are not
         // rescued.
         if (m.equalLess("FE25"+sex+term+"99")) {
            String max = m.get("insuredAge");
            if (M.cmps(age,min) < 0)
               age = min;
            else if (M.cmps(age,max) > 0)
               age = max;
            // A successful equal leaves the cursor here for the premium read that follows.
            found = m.equal("FE25"+sex+term+age);
         }
      }

      if(found) {
         String res = m.get("premium");
         // Premium is quoted per 10000 of sum. A sum of 200000 becomes a factor of 20 at four
         // decimals, and the product is taken at two decimals.
         res = M.multiply(M.divide(sum,"10000",4),res,2);
         // Removes the last three characters, then fits the rest to nine characters.
         return M.setlen(res.substring(0,res.length()-3),9);
      }

      // Covers a missing row after clamping and an empty "00" search alike. The caller gets null
      // and reads lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   @Override
   public String sum(String sex,String age,String term) {
      return null;
   }

   @Override
   public String AmtOfCoverage(String amount) {
      // Width fitting only: the amount is set to three characters by M.setlen.
      return M.setlen(amount,3);
   }

   @Override
   public boolean minMaxAge(String age,String sex) {
      // The bounds come from minAge() and maxAge(sex). M.edits formats them into the failure
      // message.
      if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
   }

   @Override
   public boolean minMaxAge(String age,String sex,String term) {
      // Identical to the two-argument check; term plays no part.
      if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
   }

   @Override
   public boolean minMaxPm(String amount) {
      // Every premium amount passes, since this plan sets no premium limits.
      return true;
   }

   @Override
   public boolean minMaxSum(String amount,String sex) {
      // Checks amount with M.cmps against the nine-character minSum and maxSum. sex reaches
      // maxSum, which does not use it.
      if (M.cmps(amount,minSum()) >= 0 && M.cmps(amount,maxSum(sex)) <= 0)
         return true;
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
         return false;
      }
   }

   @Override
   public boolean validPlan(String date) {
      // Lexical compareTo matches chronological order only for equal-width digit dates. The
      // all-nines endDate makes the upper check pass for any such date.
      if (date.compareTo(issueDate()) >= 0 &&
          date.compareTo(endDate()) <= 0)
         return true;
      else {
         // Both bounds appear in the message through DateInfo.formatDate.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FE25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            + DateInfo.formatDate(1,issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            + DateInfo.formatDate(1,endDate()));
         return false;
      }
   }

   /**
    * Static list of rider codes, mixing M.stou results with literal codes.
    */
   private static final String typeOfRider[] = {M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
               M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
               M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),
               M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),
               M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),
               M.stou("S20"),M.stou("S25"),M.stou("S30"),
               M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),
               M.stou("S1K"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),
               M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
               "V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),
               M.stou("\u00a9\u00be3"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),
               M.stou("\u00b744"),"D01","D02",M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10",
               "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};

   @Override
   public String [] riderType() {
      // Returns the shared static array rather than a copy, so a change by any caller shows in
      // every instance.
      return typeOfRider;
   }

   @Override
   public Vector riderType(String sex,String age,String term,String sum) {
      // Each call yields a new, empty Vector, so no riders are derived from the inputs.
      Vector v = new Vector();
      return v;
   }

   @Override
   public Vector rider12To3(String sex,String age,String term,String sum) {
      return new Vector();
   }

   @Override
   public boolean MFMortality() {
      return true;
   }

   @Override
   public boolean modeOK(String mode){
      // Looks at the first character only and accepts 0, 1, 2 and 4. An empty string throws
      // StringIndexOutOfBoundsException.
      return  mode.charAt(0)=='0' || mode.charAt(0)=='1' 
           || mode.charAt(0)=='2' || mode.charAt(0)=='4' ;
   }

   public void close(){
      // Releases the table handle that premium reads through.
      file.close();
   }

   @Override
   public String lastError() {
      // Reports the most recent failure, which stays in place across later successful calls.
      return err;
   }
}
