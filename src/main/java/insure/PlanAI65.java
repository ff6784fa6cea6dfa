/*
 * Holds the fixed parameters and calculations of plan AI65 behind the TLPlan interface. Most
 * methods return constant strings. commissionRate, premium, the min/max checks and validPlan
 * compute from their arguments. premium reads a rate row from the record set obtained from
 * RpmRate.getFile(), keyed by code(), sex, sum assured and age, then scales it by occCode. A
 * failed check or lookup stores a message in err for lastError(), and a later success leaves that
 * message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI65 implements TLPlan {
  /**
   * Commission tables read by commissionRate, indexed by the payment term capped at 6. Term 1
   * reads 1000, 1500 or 2500, and any term of 6 or more reads 300 from each table.
   */
  private static final int comms1[] = { 0, 1000, 500, 300, 300, 300, 300 };
  private static final int comms2[] = { 0, 1500, 600, 400, 300, 300, 300 };
  private static final int comms3[] = { 0, 2500, 1000, 800, 300, 300, 300 };
  /**
   * riderType() returns this same static array, so a caller that writes into the result changes it
   * for every PlanAI65 instance.
   */
  private static final String typeOfRider[] = {
    M.stou("\u00cd01"),
    M.stou("\u00a6\u00a81"),
    M.stou("\u00cd02"),
    M.stou("\u00a6\u00a82"),
    M.stou("\u00cd03"),
    M.stou("\u00b7\u00be "),
    M.stou("\u00be09"),
    M.stou("\u00be12"),
    M.stou("\u00be17"),
    M.stou("\u00be22"),
    M.stou("\u00be28"),
    M.stou("\u00be35"),
    M.stou("\u00be45"),
    M.stou("S10"),
    M.stou("S15"),
    M.stou("S20"),
    M.stou("S25"),
    M.stou("S30"),
    M.stou("S40"),
    M.stou("S50"),
    M.stou("S60"),
    M.stou("S80"),
    M.stou("S1K"),
    M.stou("\u00c7\u00be3"),
    M.stou("\u00c7\u00be4"),
    M.stou("\u00c7\u00be5"),
    M.stou("\u00c7\u00be6"),
    M.stou("\u00c7\u00be7"),
    M.stou("\u00c7\u00be8"),
    "V01",
    "V02",
    "V03",
    M.stou("\u00c3\u00be "),
    M.stou("\u00ca\u00c31"),
    M.stou("\u00b7\u00c32"),
    M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"),
    M.stou("\u00b744"),
    "D01",
    "D02",
    "G02",
    "G04",
    "G06",
    "G08",
    "G10",
    "H10",
    "H15",
    "H20",
    "H25",
    "H30",
    "H40",
    "H50",
    "H60",
    "H80",
    "H1K"
  };
  /**
   * Message of the latest failed check or rate lookup. It starts as RpmRate.err and is never
   * cleared by a later success.
   */
  private String err;
  /**
   * Rate record set fetched when each instance is built. premium runs its key lookups on it before
   * reading the insuredAge and premium fields.
   */
  private Mrecord file = RpmRate.getFile();
  PlanAI65() { err = RpmRate.err; }
  public String code() { return "AI65"; }
  public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65"); }
  public String pPayYear() { return "65"; }
  public String pEndowmentYear() { return "90"; }
  public String payType() { return "1"; }
  public String endowmentType() { return "1"; }
  /**
   * Derived from pPayYear() and the age through M.subnum, then held at two characters by M.setlen,
   * so it follows any change to pPayYear().
   */
  public String payYear( final String ageStr ) {
    return M.setlen( M.subnum( pPayYear(), ageStr ), 2 );
    }
  public String endowmentYear( final String ageStr ) {
    return M.setlen( M.subnum( pEndowmentYear(), ageStr ), 2 );
    }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  public String minAge() { return "20"; }
  public String minAge( final String ageStr ) { return minAge(); }
  public String maxAge( final String ageStr ) { return "60"; }
  public String maxAge( final String ageStr, final String salesDate ) { return maxAge(ageStr); }
  public String minSum() { return "000050000"; }
  public String maxSum( final String salesDate ) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt( final String payYear, final String policyYear ) { return "1"; }
  public String apl() { return "1"; }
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
   * The table is chosen by payYear(sumAssured) as ranked by M.cmps: at or below "9" gives comms1,
   * at or below "14" gives comms2, and anything else gives comms3. paymentTerm goes through
   * Integer.parseInt, so a non-numeric term throws NumberFormatException. Terms above 6 are
   * clamped to 6 so the index stays inside the seven-entry arrays. For example, term 9 reads index
   * 6, which is 300 in all three tables.
   */
  public String commissionRate( final String paymentTerm, final String sumAssured, final String mode ) {
    String payYear = payYear(sumAssured);
    int year = Integer.parseInt(paymentTerm);
    if( year >= 6 ) year = 6;
    if( M.cmps( payYear, "9" ) <= 0 ) return M.setlen( M.itoc( comms1[year] ), 5 );
    if( M.cmps( payYear, "14" ) <= 0 ) return M.setlen( M.itoc( comms2[year] ), 5 );
    return M.setlen( M.itoc( comms3[year] ), 5 );
    }
  public String commissionPeriod() { return "01"; }
  public String premium( final String sexCode, final String ageStr, final String sumAssured, final String occCode ) {
    // found1 and found2 start as "00" but are only read after both boundary lookups succeed. If
    // either lookup fails, ok stays false and the error path runs.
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
          // Also fails when the age lies between the table's bounds but has no row of its own,
          // because found is then still ageStr.
          ok = file.equal( code()+sexCode+sumAssured+found );
          }
        }
      }
    else ok = true;

    if( ok ) {
      String prem = file.get("premium");
      // occCode is divided by 10000 to four places and multiplied by the table premium to two
      // places, so it acts as a scaling factor on the rate.
      String premium = M.multiply(M.divide(occCode,"10000",4),prem,2);
      // Drops the last three characters. When the product carries two decimal places, this leaves
      // only the whole-number part before padding to nine characters.
      premium = premium.substring(0,premium.length()-3);
      return M.setlen( premium, 9 );
      }

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI65:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }
  public String sum( final String premiumStr, final String payTermStr, final String ageStr ) { return null; }
  public String AmtOfCoverage( final String sumAssured ) { return M.setlen( sumAssured, 10 ); }
  /**
   * maxAge ignores its argument, so the accepted range is 20 to 60 whatever salesDate holds. The
   * sumAssured overload below applies the same test.
   */
  public boolean minMaxAge( final String ageStr, final String salesDate ) {
    if( M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(salesDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge())+"-"+M.edits(maxAge(salesDate))+")");
    return false;
    }
  public boolean minMaxAge( final String ageStr, final String salesDate, final String sumAssured ) {
    if( M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(salesDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge())+"-"+M.edits(maxAge(salesDate))+")");
    return false;
    }
  public boolean minMaxPm( final String premiumStr ) { return true; }
  /**
   * The first argument is the value tested. maxSum ignores occCode, so the range is always
   * 000050000 to 999999999.
   */
  public boolean minMaxSum( final String premiumStr, final String occCode ) {
    if( M.cmps(premiumStr,minSum()) >= 0 && M.cmps(premiumStr,maxSum(occCode)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI65 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minSum())+"-"+M.edits(maxSum(occCode))+")");
    return false;
    }
  /**
   * String.compareTo orders lexicographically, so this matches date order only when salesDate has
   * the same width and field order as issueDate() and the eight-character endDate().
   */
  public boolean validPlan( final String salesDate ) {
    if( salesDate.compareTo(issueDate()) >= 0 && salesDate.compareTo(endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI65 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1, issueDate() ) +
      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1, endDate() ));
    return false;
    }
  public String[] riderType() {
    return typeOfRider;
    }
  public Vector riderType( final String ageStr, final String sumAssured, final String sumInsure, final String submitDate ) { return new Vector(); }
  public Vector rider12To3( final String ageStr, final String sumAssured, final String sumInsure, final String submitDate ) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Accepts a mode whose first character is 0, 1, 2 or 4. An empty string throws
   * StringIndexOutOfBoundsException from charAt(0).
   */
  public boolean modeOK( final String modeStr ) { return modeStr.charAt(0)=='0'||modeStr.charAt(0)=='1'||modeStr.charAt(0)=='2'||modeStr.charAt(0)=='4'; }
  public String lastError() { return err; }
}
