/*
 * Supplies plan EN06's terms to callers of TLPlan: most methods return fixed strings, while
 * commissionRate, premium and the age, sum and date checks compute or validate. premium() reads
 * rate records through the Mrecord obtained from RpmRate.getFile() when the object is built, keyed
 * by plan code, pay type, pay year and age. Each failed check or lookup writes a message to err
 * for lastError(). close() closes that record handle, so it belongs after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEN06 implements TLPlan  {

  static final long serialVersionUID = 25550720001L;
  /**
   * Commission figures indexed by policy year; index 0 is also the fallback for any year of 4 or
   * more, giving 0 there.
   */
  private static final int comms1[] = { 0, 100, 50, 50 };

  public String code( ) {
    return "EN06";
  }
  public String name( ) {
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 6/3");
  }

  public String pPayYear( ) {
    return "03";
  }
  public String pEndowmentYear( ) {
    return "06";
  }
  public String payType( ) {
    return "0";
  }
  public String endowmentType( ) {
    return "0";
  }
  public String payYear( String plyLifeYear ) {
    return "03";
  }
  public String endowmentYear( String plyLifeYear ) {
    return "06";
  }
  public String accident( ) {
    return "0";
  }
  public String disable( ) {
    return "0";
  }
  public String discount( ) {
    return "0";
  }
  public String matureAmount( ) {
    return "300";
  }
  public String minAge( ) {
    return "00";
  }
  public String minAge( String payType ) {
    return "00";
  }
  public String maxAge( String payType ) {
    return "70";
  }
  public String maxAge( String payType, String payYear ) {
    return "70";
  }
  public String minSum( ) {
    return "000020000";
  }
  public String maxSum( String payType ) {
    return "999999999";
  }
  public String lifePay( ) {
    return "0100";
  }
  public String accPay( ) {
    return "0000";
  }
  public String dividend( ) {
    return "0";
  }
  public String surrender( ) {
    return "1";
  }
  public String cashAt( String polYear, String insuredAge ) {
    return "1";
  }
  public String apl( ) {
    return "0";
  }
  public String minPremium( ) {
    return null;
  }
  public String maxPremium( ) {
    return null;
  }
  public String interestRate( ) {
    return "450";
  }
  public String matureInterest( ) {
    return "450";
  }
  public String loanInterest( ) {
    return "0650";
  }
  public String deVoid( ) {
    return "Y";
  }
  public String rider( ) {
    return "0";
  }
  public String policyType( ) {
    return "O";
  }
  public String approvedBy( ) {
    return "3";
  }
  public String issueDate( ) {
    return "25551217";
  }
  public String endDate( ) {
    return "99999999";
  }
  /**
   * Example: polYear "03" parses to 3 and gives comms1[3] = 50; "10" falls back to index 0 and
   * gives 0. Non-numeric input throws NumberFormatException, and a negative year indexes outside
   * the array.
   */
  public String commissionRate( String polYear, String payType, String plyLifeYear ) {
    int ny = Integer.parseInt( polYear );
    if ( ny >= comms1.length ) ny = 0;
    return M.setlen( M.itoc( comms1[ ny ] ), 5 );
  }
  public String commissionPeriod( ) {
    return "01";
  }

  /**
   * Finds the rate record for this plan, pay type, pay year and age, then scales its premium field
   * by the coverage amount; on failure it sets err and returns null.
   */
  public String premium( String payType, String insuredAge, String payYear, String amtOfCoverage ) {
String payTypeX = "00";
String payYearX = "00";
boolean found = false;
    // The parts are concatenated as given, so an age passed as "5" rather than "05" produces a
    // different key and misses.
    if ( file.equal(code() + payType + payYear + insuredAge) ) found = true;
    else {
      // clamp the age to the lowest and highest age present in the rate table
      if ( file.equalGreat(code() + payType + payYear + "00") ) {
        // payTypeX and payYearX hold insuredAge values, not pay data: this one from the
        // "00"-suffix lookup, payYearX from the "99"-suffix lookup.
        payTypeX = file.get("insuredAge");
        if ( file.equalLess(code() + payType + payYear + "99") ) {
          payYearX = file.get("insuredAge");
          // An age inside the two bounds is left unchanged, so if that exact age has no record the
          // retry below still fails.
          if ( M.cmps(insuredAge,payTypeX) < 0 ) insuredAge = payTypeX;
          else if ( M.cmps(insuredAge,payYearX) > 0 ) insuredAge = payYearX;
          found = file.equal(code() + payType + payYear + insuredAge);
        }
      }
    }
    if ( found ) {
      String s = file.get("premium");
      s = M.multiply( M.divide(amtOfCoverage,"10000",4), s, 2 );
      // Drops the last three characters of the product, then passes the rest to M.setlen with
      // width 9.
      return M.setlen( s.substring(0, s.length()-3), 9 );
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum( String payType, String insuredAge, String polYear ) {
    return null;
  }
  public String AmtOfCoverage( String Premium ) {
    return M.setlen( Premium, 10 );
  }

  /**
   * minAge() and maxAge(payType) are constants, so payType never changes the result; the
   * three-argument overload also ignores payYear.
   */
  public boolean minMaxAge( String insuredAge, String payType ) {
    if ( M.cmps(insuredAge,minAge()) >= 0 && M.cmps(insuredAge,maxAge(payType)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
    return false;
  }
  public boolean minMaxAge( String insuredAge, String payType, String payYear ) {
    if ( M.cmps(insuredAge,minAge()) >= 0 && M.cmps(insuredAge,maxAge(payType)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
    return false;
  }
  public boolean minMaxPm( String payMode ) {
    return true;
  }
  public boolean minMaxSum( String sumInsured, String payType ) {
    if ( M.cmps(sumInsured,minSum()) >= 0 && M.cmps(sumInsured,maxSum(payType)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payType))+")");
    return false;
  }
  public boolean validPlan( String date ) {
    // Compares by character through String.compareTo, so the date needs the eight-digit layout of
    // issueDate().
    if ( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType( ) {
    return null;
  }
  public Vector riderType( String payType, String insuredAge, String payYear, String amtOfCoverage ) {
    return new Vector();
  }
  public Vector rider12To3( String payType, String insuredAge, String payYear, String toAge ) {
    return new Vector();
  }
  public boolean MFMortality( ) {
    return true;
  }

  /**
   * Only a first character of '1' passes; an empty payMode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK( String payMode ) {
    return payMode.charAt(0) == '1';
  }

  /**
   * Initialised from RpmRate.err and overwritten only on failure, so it can hold a message from an
   * earlier call.
   */
  private String    err;
  private Mrecord   file = RpmRate.getFile();

  PlanEN06( ) {
    err = RpmRate.err;
  }
  public void close( ) {
    file.close();
  }
  public String lastError( ) {
    return this.err;
  }


}
