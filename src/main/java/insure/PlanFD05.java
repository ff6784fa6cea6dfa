/*
 * Supplies the fixed parameters of the FD05 plan as constant strings and works out its premium
 * from a rate record obtained through RpmRate. premium builds a key from the plan code, sex, pay
 * type and issue age. It moves an out-of-range age to the table's nearest end and scales the
 * stored rate by sumInsured over 10000. The range and date checks and a failed premium lookup
 * write a message into err, which lastError returns. Nothing resets err on success, so read it
 * only right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD05 implements TLPlan {

  /**
   * Indexed by issue age once commissionRate caps it at 6: age 1 maps to 2000, age 3 to 500, and
   * every age from 4 up maps to 300.
   */
  private static final int []comms={
                                     0,2000,800,500,300,300,300
  };

   /**
    * Starts as RpmRate.err at construction and is overwritten by each failing check; it is never
    * cleared.
    */
   private String err;
  private Mrecord file=RpmRate.getFile();
  PlanFD05() {
    err=RpmRate.err;
  }
  public String code() {
    return("FD05");
  }
  public String name() {
    return(M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 22/05"));
  }
  public String pPayYear() {
    return("05");
  }
  public String pEndowmentYear() {
    return("22");
  }
  public String payType() {
    return("0");
  }
  public String endowmentType() {
    return("0");
  }
  public String payYear(String age) {
    return("05");
  }
  public String endowmentYear(String age) {
    return("22");
  }
  public String accident() {
    return("0");
  }
  public String disable() {
    return("0");
  }
  public String discount() {
    return("1");
  }
  public String matureAmount() {
    return("150");
  }
  public String minAge() {
     return("0");
  }
  public String minAge(String payType) {
    return("0");
  }
  public String maxAge(String payType) {
    return("70");
  }
  public String maxAge(String payType,String pYear) {
    return("70");
  }
  public String minSum() {
    return("000050000");
  }
  public String maxSum(String payType) {
    return("999999999");
  }
  public String lifePay() {
    return("0100");
  }
  public String accPay() {
    return("0000");
  }
  public String dividend() {
    return("0");
  }
  public String surrender() {
    return("1");
  }
  public String cashAt(String year,String unit) {
    return("1");
  }
  public String apl() {
    return("1");
  }
  public String minPremium() {
    return(null);
  }
  public String maxPremium() {
    return(null);
  }
  public String interestRate() {
    return("450");
  }
  public String matureInterest() {
    return("450");
  }
  public String loanInterest() {
    return("0650");
  }
  public String deVoid() {
    return("Y");
  }
  public String rider() {
    return("1");
  }
  public String policyType() {
    return("O");
  }
  public String approvedBy() {
    return("3");
  }
  public String issueDate() {
    return("25531201");
  }
  public String endDate() {
    return("99999999");
  }
  public String commissionRate(String age,String year,String unit) {
  // Non-numeric age throws NumberFormatException, and a negative age throws
  // ArrayIndexOutOfBoundsException at comms[i], since only the upper end is capped.
  int i= Integer.parseInt(age);
    // Age 45 becomes 6, giving comms[6] = 300 before M.itoc and M.setlen with width 5; year and
    // unit play no part.
    if ( i >= 6 ) i=6;
    return(M.setlen(M.itoc(comms[i]), 5));
  }
  public String commissionPeriod() {
    return("01");
  }

  public String premium(String sex,String issueAge,String payType,String sumInsured) {
  String s="00",g="00";
  boolean found=false;


    // An exact hit skips the clamping. The key is FD05, sex, pay type and issueAge joined with no
    // separator, so issueAge must match the width of the table's ages.
    if ( file.equal("FD05"+sex+payType+issueAge) ) {
     found=true;
    } else {
      // clamp the age to the lowest/highest age in the rate table
      if ( file.equalGreat("FD05"+sex+payType+"00") ) {

        // str is taken as the lowest table age for this sex and pay type, read from the row
        // equalGreat finds for age "00".
        String str=file.get("insuredAge");
        if ( file.equalLess("FD05"+sex+payType+"99") ) {

          // str2 is taken as the highest age, read from the row equalLess finds for age "99"; if
          // either probe fails, found stays false.
          String str2=file.get("insuredAge");
          // Only out-of-range ages are moved. With table ages "05" to "65", an issueAge of "70"
          // becomes "65". An in-range age with no row of its own is retried unchanged and fails
          // again.
          if ( M.cmps(issueAge,str) < 0 ) {
            issueAge=str;
          } else if ( M.cmps(issueAge,str2) > 0 ) {
            issueAge=str2;
          }
          found=file.equal("FD05"+sex+payType+issueAge);
        }
      }
    }

    if ( found ) {
      s = file.get("premium");
      // The stored rate applies per 10000 of sum insured: sumInsured is divided by "10000" at
      // scale 4, then multiplied by the rate at scale 2.
      s=M.multiply(M.divide(sumInsured,"10000",4),s,2);
      // Drops the last three characters of the product before it is fitted to nine characters.
      s=s.substring(0,s.length()-3);
      s=M.setlen(s, 9);
    } else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      s=null;
    }
    return(s);
  }

  public String sum(String sex,String issuage, String age) {
    return(null);
  }
  public String AmtOfCoverage(String sum) {
    return(M.setlen(sum, 3));
  }

  public boolean minMaxAge(String issueAge,String payType) {
    // Both bounds are inclusive, as M.cmps orders them, and the failure message embeds minAge()
    // and maxAge(payType).
    if ( M.cmps(issueAge,minAge()) >= 0  &&  M.cmps(issueAge,maxAge(payType)) <= 0 ) {
      return(true);
    } else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
      return(false);
    }
  }
  /**
   * pYear is not consulted, so this overload answers the same as the two-argument form.
   */
  public boolean minMaxAge(String issueAge,String payType,String pYear) {
    if ( M.cmps(issueAge,minAge()) >= 0  &&  M.cmps(issueAge,maxAge(payType)) <= 0 ) {
      return(true);
    } else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
      return(false);
    }
  }
  public boolean minMaxPm(String subCode) {
    return(true);
  }
  public boolean minMaxSum(String sumInsured, String payType) {
    if ( M.cmps(sumInsured,minSum()) >= 0  &&  M.cmps(sumInsured,maxSum(payType)) <= 0 )
      return(true);
    else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payType))+")");
      return(false);
    }
  }

  public boolean validPlan(String date) {
	// String.compareTo orders equal-length digit strings the same as their numeric values. date
	// must therefore have the width and layout of issueDate() and endDate(), and both ends are
	// inclusive.
	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
	    return(true);
	else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FD05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return(false);
    }
  }

  private static final String [] typeOfRider = {
                                                M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
                                                M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
                                                M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
                                                "V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),M.stou("\u00a4\u00ba2"),
                                                "G02","G04","G06","G08","G10",
                                                "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
                                               };
  /**
   * Hands out the static array itself rather than a copy, so a change made by any caller is seen
   * by every PlanFD05 instance.
   */
  public String [] riderType() {
    return(typeOfRider);
  }
  public Vector riderType(String riderCode,String issueAge, String sumInsured,String payType) {
    return(new Vector());
  }

  public Vector rider12To3(String code,String age,String pType,String pYear) {
    return(new Vector());
  }
  public boolean MFMortality() {
    return(true);
  }

  /**
   * Only the first character of pMode is examined: a leading 0, 1, 2 or 4 passes and 3 fails. An
   * empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String pMode) {
    if ( pMode.charAt(0) == '0' ||
         pMode.charAt(0) == '1' ||
         pMode.charAt(0) == '2' ||
         pMode.charAt(0) == '4' ) return(true);
    return(false);
  }

  /**
   * premium reads from this record, so close must come after the last premium call.
   */
  public void close() {
   file.close();
  }
  public String lastError() {
    return(err);
  }
}
