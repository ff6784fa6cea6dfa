/*
 * Supplies the fixed parameters of plan SJ through TLPlan and computes its premium from a rate
 * table. Most methods return constant strings. premium() looks up the Mrecord obtained from
 * RpmRate.getFile() by plan code, sex, sum and age. If the age is outside the table, it is clamped
 * to the table's ends, and the stored premium is scaled by mode. minMaxAge, minMaxSum and
 * validPlan check inputs against the constants and leave a message in err for lastError(). close()
 * closes the rate file, so premium() calls belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanSJ implements TLPlan {

  /**
   * Rate file handle taken at construction. premium() positions it by key and reads fields from
   * the current row, and close() releases it.
   */
  private Mrecord file = RpmRate.getFile();
///////////////////////////////////////////////////////////////////////////
  private static final int comms1[] = {       // commission by year, year 6 and on share the last rate
     0,3500, 1500, 1000, 400,400,400
  };
///////////////////////////////////////////////////////////////////////////

  private static final String[] typeOfRider = {
     M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c007"),
     M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c040"),
     M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"),
     M.stou("\u00be45"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00a9\u00be2"),
     M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00a4\u00ba2"),
  };
/////////////////////////////////////////////////////////////
  
  PlanSJ() {  err = RpmRate.err; }

 //planInfo   @see TLPlan
  
  public String code() { return "SJ  "; }
  public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 470 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); } 

  public String pPayYear() { return "21"; }
  public String pEndowmentYear() { return "42"; }
  public String payType() { return "0"; }

  public String endowmentType() { return "0"; }

  public String payYear(String age) { return "21"; } 
  public String endowmentYear(String age) { return "42"; } 

  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "200"; }

  public String minAge() { return "00"; }
  public String minAge(String planCode) { return "00"; }
  public String maxAge(String planCode) { return "55"; }
  public String maxAge(String planCode,String idate) { return "55"; }
  
  /**
   * Kept as a nine-character zero-padded string, the form minMaxSum hands to M.cmps alongside the
   * caller's sum.
   */
  public String minSum() { return "000050000"; }
  public String maxSum(String rate) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "1"; }
  
  public String surrender() { return "1"; }
  public String cashAt(String type,String year) { return "2"; }
  public String apl() { return "1"; }

  public String minPremium() { return null; }
  public String maxPremium() { return null; }

  public String interestRate() { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0600"; }

  public String deVoid() { return "Y"; }  
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  /**
   * Both bounds are eight-digit strings that validPlan orders with String.compareTo, which ranks
   * equal-length digit strings the same as their numeric values.
   */
  public String issueDate() { return "25460801"; }
  public String endDate() { return "25520831"; }

  /**
   * Parses mode as an int index into comms1, so mode 1 gives 3500 and 5 gives 400; any value from
   * 6 up is clamped to index 6. A non-numeric mode throws NumberFormatException. The rate goes
   * back as text via M.itoc, fitted to length 5 by M.setlen.
   */
  public String commissionRate(String mode,String feetype,String idate) {
     int i = Integer.parseInt(mode) ;
     if (i >= 6) i = 6 ;
     return M.setlen(M.itoc(comms1[i]),5) ;
  }

  public String commissionPeriod() { return "01"; }

///////////////////////////////////////////////////////////////////////////
  public String premium(String sex, String age, String sumPlan, String mode)  { 
     String minAge = "00";
     String maxAge = "00";
     boolean notfound = false;
     // Keys are the four-character code, then sex, sumPlan and age. An exact match leaves the file
     // on the row to price, so the clamping below is skipped.
     if( ! file.equal("SJ  "+sex+sumPlan+age) ) {
        // no exact row: clamp the age to the lowest/highest age in the table
        if( file.equalGreat("SJ  "+sex+sumPlan+"00") ) {
           minAge = file.get("insuredAge");
           if( file.equalLess("SJ  "+sex+sumPlan+"99") ) {
              maxAge = file.get("insuredAge");
              if( M.cmps(age,minAge) < 0 )
                 age = minAge;
              else if( M.cmps(age,maxAge) > 0)
                 age = maxAge;
              // An age inside the range but missing from the table is left unchanged, so this
              // retry fails too and the error branch runs.
              if( file.equal("SJ  "+sex+sumPlan+age) )
                 notfound = true;
           }
        }
     } else
         notfound = true;

     // The flag ends true exactly when one of the lookups matched, so the premium field is read
     // from that matched row.
     if( notfound ) {
         String prem = file.get("premium");
         // Multiplies the table premium by mode/10000 (four decimals) to two decimals; mode 10000
         // gives factor 1 and 5000 gives half.
         String ptot = M.multiply(M.divide(mode,"10000",4),prem,2);
         // Drops the last three characters, which at the two decimals requested removes the
         // fraction, then fits the result to nine characters.
         ptot = M.setlen(ptot.substring(0,ptot.length()-3),9);
         return ptot;
     }
     else {
         // Callers get null here and must read lastError() for the reason.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
         return null;
     }
  }
///////////////////////////////////////////////////////////////////////////

  public String sum(String premium, String age, String rate)  {  return null; }
  
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

  /**
   * Both bounds are inclusive. A passing check does not reset err, so lastError() may still show
   * an earlier message.
   */
  public boolean minMaxAge(String age, String planCode) {
     if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(planCode)) <= 0 )
        return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +
           "-"+M.edits(maxAge(planCode))+")");
     return false;
  }
  
  /**
   * Applies the same inclusive age bounds as the two-argument form, with the same error text.
   */
  public boolean minMaxAge(String age, String planCode, String sumPlan) {
     if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(planCode)) <= 0 )
        return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +
           "-"+M.edits(maxAge(planCode))+")");
     return false;
  }

  public boolean minMaxPm(String price) {   return true; }
  
  /**
   * Sums from minSum() through maxSum() inclusive pass; maxSum returns the same ceiling for any
   * argument.
   */
  public boolean minMaxSum(String sum, String planCode) {
     if( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(planCode)) <= 0 ) 
        return true; 
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) +
           "-"+M.edits(maxSum(planCode))+")");
     return false;
  } 

  /**
   * saleDate must be in the same eight-digit form as issueDate(), since the comparison is purely
   * lexical. On rejection err carries both bounds through DateInfo.formatDate.
   */
  public boolean validPlan(String saleDate) {
     if( saleDate.compareTo(issueDate()) >= 0 && saleDate.compareTo(endDate()) <= 0) return true; 
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())+ 
           " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +  DateInfo.formatDate(1,endDate())) ;
     return false;   
  }

  /**
   * Returns the static array itself, so a caller writing into it changes the list every PlanSJ
   * instance reports.
   */
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String sex, String age,String rider, String prem)  { return new Vector(); }
  public Vector rider12To3(String sex, String age,String rider, String prem)  { return new Vector(); }
  public boolean MFMortality()  { return true; }

  /**
   * Only the first character is checked: 0, 1, 2 or 4 pass, so "3" fails. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)  {
     return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' );
  }

  /**
   * After this, premium() would be working with a closed file.
   */
  public void close() {  file.close(); }
  
  public String lastError() { return err; }
  private String err;

}
