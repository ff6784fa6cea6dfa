/*
 * Holds plan AJ behind the TLPlan interface. It pairs constant parameters with a commission rate
 * that depends only on companyCode and a premium read from the RpmRate record set. The premium
 * lookup is keyed by code(), sex, sum assured and age; it clamps a missing age to the table's
 * bounds, scales the rate by occCode and adds a fixed 3000. Failed checks and lookups store a
 * message in err, which lastError() returns until the next failure overwrites it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAJ implements TLPlan {
  private String err;
  private Mrecord file = RpmRate.getFile();
  PlanAJ() { err = RpmRate.err; }
  /**
   * Padded with two spaces to four characters, so in premium's key the sex, sum and age fields sit
   * at the same offsets as after a four-letter code such as AI65.
   */
  public String code() { return "AJ  "; }
  public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 1"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "90"; }
  public String payType() { return "1"; }
  public String endowmentType() { return "1"; }
  public String payYear( final String ageStr ) {
    return M.setlen( M.subnum( pEndowmentYear(), ageStr ), 2 );
    }
  public String endowmentYear( final String ageStr ) {
    return M.setlen( M.subnum( pEndowmentYear(), ageStr ), 2 );
    }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  /**
   * Entry ages run from 55 to 65, tested in minMaxAge.
   */
  public String minAge() { return "55"; }
  public String minAge( final String ageStr ) { return minAge(); }
  public String maxAge( final String ageStr ) { return "65"; }
  public String maxAge( final String ageStr, final String salesDate ) { return maxAge(ageStr); }
  public String minSum() { return "000050000"; }
  public String maxSum( final String payYear ) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt( final String payYear, final String policyYear ) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "300"; }
  public String matureInterest() { return "300"; }
  public String loanInterest() { return "0500"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return PlanType.START_PENSION53; }
  public String endDate() { return "99999999"; }
  /**
   * Only companyCode matters. A value ranking above "01" under M.cmps gets "00000", while "01" or
   * below gets "00100". sumAssure and mode are ignored.
   */
  public String commissionRate( final String companyCode, final String sumAssure, final String mode ) {
    if( M.cmps(companyCode,"01") > 0 ) return "00000";
    return "00100";
    }
  public String commissionPeriod() { return "01"; }
  /**
   * Uses the same key lookup and age clamping as PlanAI65. When no exact or clamped row is found,
   * it sets err and returns null.
   */
  public String premium( final String sexCode, final String ageStr, final String sumAssured, final String occCode ) {
    // found1 and found2 keep "00" unless both boundary lookups succeed, and they are only compared
    // after that.
    String found1 = "00", found2 = "00", found = ageStr;
    boolean ok = false;
    if( !file.equal( code()+sexCode+sumAssured+ageStr ) ) {
      // no exact age row: clamp the age into the table's lowest/highest age
      if( file.equalGreat( code()+sexCode+sumAssured+"00" ) ) {
        found1 = file.get("insuredAge");
        if( file.equalLess( code()+sexCode+sumAssured+"99" ) ) {
          found2 = file.get("insuredAge");
          if( M.cmps(found,found1) < 0 ) found = found1;
          else if( M.cmps(found,found2) > 0 ) found = found2;
          ok = file.equal( code()+sexCode+sumAssured+found );
          }
        }
      }
    else ok = true;

    if( ok ) {
      String prem = file.get("premium");
      // occCode is divided by 10000 to four places and multiplied by the table rate to two places.
      String premium = M.multiply(M.divide(occCode,"10000",4),prem,2);
      // The three trailing characters are cut before the fixed 3000 is added, so the addition
      // applies to the truncated amount.
      premium = premium.substring(0,premium.length()-3);
      premium = M.addnum(premium,"3000");
      return M.setlen( premium, 9 );
      }

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AJ  :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }
  /**
   * Returns null for any input, so this plan derives no sum from a premium.
   */
  public String sum( final String payYearStr, final String policyMonthStr, final String premiumStr ) { return null; }
  public String AmtOfCoverage( final String sumAssured ) { return M.setlen( sumAssured, 10 ); }
  /**
   * maxAge ignores salesDate, so ages from 55 to 65 pass as ranked by M.cmps. The three-argument
   * form below ignores sumAssured as well.
   */
  public boolean minMaxAge( final String ageStr, final String salesDate ) {
    if( M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(salesDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AJ   : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge())+"-"+M.edits(maxAge(salesDate))+")");
    return false;
    }
  public boolean minMaxAge( final String ageStr, final String salesDate, final String sumAssured ) {
    if( M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(salesDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AJ   : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge())+"-"+M.edits(maxAge(salesDate))+")");
    return false;
    }
  public boolean minMaxPm( final String premiumStr ) { return true; }
  /**
   * The first argument is checked against 000050000 and maxSum, which is 999999999 for any payYr.
   */
  public boolean minMaxSum( final String premiumStr, final String payYr ) {
    if( M.cmps(premiumStr,minSum()) >= 0 && M.cmps(premiumStr,maxSum(payYr)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AJ   : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minSum())+"-"+M.edits(maxSum(payYr))+")");
    return false;
    }
  /**
   * Lexicographic String.compareTo, so salesDate must share the width and layout of issueDate()
   * and "99999999" for the range test to follow date order.
   */
  public boolean validPlan( final String salesDate ) {
    if( salesDate.compareTo(issueDate()) >= 0 && salesDate.compareTo(endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AJ   : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1, issueDate() ) +
      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1, endDate() ));
    return false;
    }
  /**
   * Returns null rather than an array, unlike PlanAI65, so callers must test for null before
   * iterating.
   */
  public String[] riderType() { return null; }
  public Vector riderType( final String ageStr, final String sumAssured, final String sumInsure, final String submitDate ) { return new Vector(); }
  public Vector rider12To3( final String ageStr, final String sumAssured, final String sumInsure, final String submitDate ) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Only a mode starting with 9 is accepted. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK( final String modeStr ) { return modeStr.charAt(0)=='9'; }
  public String lastError() { return err; }
}
