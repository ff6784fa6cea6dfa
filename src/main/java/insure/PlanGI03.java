/*
 * Defines plan GI03 through the TLPlan methods. Fixed strings give its terms, its age range of 20
 * to 70, a narrow sum range and premium limits. premium fits the issue age to two characters,
 * finds or clamps a rate record in the RpmRate file, and scales that rate by the sum insured.
 * commissionRate reads a falling per-year table. Failed checks and lookups leave a message in err
 * for lastError and return false or null. close ends use of the rate file, so it must come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//---------------------------------------------------------------------------
class PlanGI03 implements TLPlan {
/**
 * Rate file from RpmRate. premium moves it between records and reads the insuredAge and premium
 * fields, and close closes it.
 */
private Mrecord file;
/**
 * Error text returned by lastError. It is set from RpmRate.err once, then replaced by each failing
 * check or lookup, and never cleared when a call succeeds.
 */
private String err;
/**
 * Commission by policy year: year 1 is 1000, year 2 is 400, year 3 is 250, years 4 and 5 are 100,
 * and index 6, used from year 6 on, is 0.
 */
static final private int[] comms1 = {0,1000, 400,250,100,100,0};
//---------------------------------------------------------------------------
PlanGI03() {
  file = RpmRate.getFile();
  // This copies the current RpmRate.err reference, so later changes to RpmRate.err do not reach
  // this object.
  err = RpmRate.err;
}
//---------------------------------------------------------------------------
public String code() {
  // The same four characters start every rate key in premium, where they are written as a literal.
  return "GI03";
}
//---------------------------------------------------------------------------
public String name() {
  return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 11/5");
}
//---------------------------------------------------------------------------
public String pPayYear() {
  return "05";
}
//---------------------------------------------------------------------------
public String pEndowmentYear() {
  return "11";
}
//---------------------------------------------------------------------------
public String payType() {
  return "0";
}
//---------------------------------------------------------------------------
public String endowmentType() {
  return "0";
}
//---------------------------------------------------------------------------
public String payYear(String policyYear) {
  // Returns 05 whatever policyYear is passed.
  return "05";
}
//---------------------------------------------------------------------------
public String endowmentYear(String policyYear) {
  // Returns 11 whatever policyYear is passed.
  return "11";
}
//---------------------------------------------------------------------------
public String accident() {
  return "0";
}
//---------------------------------------------------------------------------
public String disable() {
  return "0";
}
//---------------------------------------------------------------------------
public String discount() {
  return "0";
}
//---------------------------------------------------------------------------
public String matureAmount() {
  return "500";
}
//---------------------------------------------------------------------------
public String minAge() {
  // The lower age bound that minMaxAge enforces and that appears in its range message.
  return "20";
}
//---------------------------------------------------------------------------
public String minAge(String sex) {
  return "20";
}
//---------------------------------------------------------------------------
public String maxAge(String sex) {
  return "70";
}
//---------------------------------------------------------------------------
public String maxAge(String sex, String term) {
  return "70";
}
//---------------------------------------------------------------------------
public String minSum() {
  // Lower end of the accepted sum. minMaxSum compares nine-character strings with M.cmps, so sums
  // must be zero-padded the same way.
  return "000030151";
}
//---------------------------------------------------------------------------
public String maxSum(String term) {
  // Upper end of the accepted sum, so 000050252 passes and 000050253 fails.
  return "000050252";
}
//---------------------------------------------------------------------------
public String lifePay() {
 return "0100";
}
//---------------------------------------------------------------------------
public String accPay() {
 return "0000";
}
//---------------------------------------------------------------------------
public String dividend() {
  return "0";
}
//---------------------------------------------------------------------------
public String surrender() {
  return "1";
}
//---------------------------------------------------------------------------
public String cashAt(String policyYear, String term) {
  return "1";
}
//---------------------------------------------------------------------------
public String apl() {
  return "0";
}
//---------------------------------------------------------------------------
public String minPremium() {

  // Premium limits are declared here, but minMaxPm does not compare against them.
  return "000030000";
}
//---------------------------------------------------------------------------
public String maxPremium() {

  return "000050000";
}
//---------------------------------------------------------------------------
public String interestRate() {
  return "450";
}
//---------------------------------------------------------------------------
public String matureInterest() {
  return "450";
}
//---------------------------------------------------------------------------
public String loanInterest() {
  return "0650";
}
//---------------------------------------------------------------------------
public String deVoid() {
  return "Y";
}
//---------------------------------------------------------------------------
public String rider() {
  return "0";
}
//---------------------------------------------------------------------------
public String policyType() {
  return "O";
}
//---------------------------------------------------------------------------
public String approvedBy() {
  return "3";
}
//---------------------------------------------------------------------------
public String issueDate() {
  // First accepted issue date for validPlan, written in the same eight-character form as the dates
  // it is compared with.
  return "25550301";
}
//---------------------------------------------------------------------------
public String endDate() {
  // All nines, so no eight-digit date can be rejected for being too late.
  return "99999999";
}
//---------------------------------------------------------------------------
public String commissionRate(String policyYear, String age, String term) {
  // years from the 6th on share the last rate
  int year = Integer.parseInt(policyYear);
  // Year 1 reads 1000 and year 4 reads 100. Year 7 is cut to 6 and reads 0. A negative year would
  // throw ArrayIndexOutOfBoundsException.
  year = (year >= 6) ? 6 : year;
  // The table value becomes a string via M.itoc and is fitted to five characters.
  return M.setlen(M.itoc(comms1[year]),5);
}
//---------------------------------------------------------------------------
public String commissionPeriod() {
  return "01";
}
//---------------------------------------------------------------------------
public Vector rider12To3(String sex, String age, String term, String sum) {
  return new Vector();
}
//---------------------------------------------------------------------------
public Vector riderType(String sex, String age, String term, String sum) {
  return new Vector();
}
//----------------------------------------------------------------------------
public String[] riderType() {
  return null;
}
//---------------------------------------------------------------
public String premium(String sex,String issueAge,
							String term,String sumi) {
  String spare1 = "00";
  String spare2 = "00";
  // b becomes true only once an exact rate record for this sex, term and age has been found.
  boolean b = false;
  // The age is fitted to two characters so that the key has the same layout as the 00 and 99 bound
  // keys used below.
  issueAge = M.setlen(issueAge,2);
  // The first try is an exact lookup on plan code, sex, term and age.
  if (file.equal("GI03"+sex+term+issueAge)) b = true;
  else if (file.equalGreat("GI03"+sex+term+"00")) {
    // clamp the age into the range found in the rate file
    String smi = file.get("insuredAge");
    // sAge takes insuredAge from the record that equalLess reaches from age 99. Without such a
    // record, the method falls to the error path.
    if (file.equalLess("GI03"+sex+term+"99")) {
      String sAge = file.get("insuredAge");
      // With bounds 20 and 55, an age of 18 is raised to 20 and an age of 60 is lowered to 55. An
      // age inside the bounds stays as it is.
      if (M.cmps(issueAge,smi) < 0) issueAge = smi;
      else if (M.cmps(issueAge,sAge) > 0) issueAge = sAge;
      // The retry is exact, so an inside age with no record of its own still fails.
      b = file.equal("GI03"+sex+term+issueAge);
    }
  }
  if (b) {
    // Premium rate per 10000 of sum insured, read from the matched record.
    String smi = file.get("premium");
	// A sum of 40000 becomes 4.0000.
	sumi = M.divide(sumi, "10000",4);
    // With a rate of 1250, the product 4.0000 × 1250 gives 5000.00.
    String s = M.multiply(sumi,smi,2);
    // Dropping the last three characters removes the point and the two decimals of that product,
    // so 5000.00 becomes 5000 with the fraction truncated.
    s = s.substring(0,s.length()-3);
    // Fitted to nine characters to match the width of the other amounts.
    s = M.setlen(s,9);
	return s;
  }
  // Neither lookup matched: the message is stored in err and null is returned, and callers must
  // check for null.
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}
//---------------------------------------------------------------------------
public String sum(String sex,String issueAge,String amt) {
  // No reverse calculation from amount to sum exists here; the result is null for any input.
  return null;
}
//---------------------------------------------------------------------------
public String AmtOfCoverage(String cit) {
  // Only sets cit to ten characters.
  return M.setlen(cit,10);
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term) {
  // Comparisons are done by M.cmps on strings. The term is handed to the one-argument maxAge,
  // which returns 70 regardless. Ages below 20 fail here.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");

    return false;
  }
  // An age sorting above 70 gets the same message built from both bounds.
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+

	  "-"+M.edits(maxAge(term))+")");
    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term,String sum) {
  // Identical to the two-argument form; sum is ignored.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
		"-"+M.edits(maxAge(term))+")");

    return false;
  }
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    "-"+M.edits(maxAge(term))+")");

    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxPm(String pm) {
  // Returns true for every premium.
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxSum(String sum,String term) {
  // A sum of 000030150 sorts below minSum and fails here with a message showing both bounds.
  if (M.cmps(sum,minSum()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    "-"+M.edits(maxSum(term))+")");

    return false;
  }
  // A sum above 000050252 fails with the same message.
  if (M.cmps(sum,maxSum(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    "-"+M.edits(maxSum(term))+")");

    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean validPlan(String issueDate) {
  // Dates are compared with String.compareTo, character by character. 25550228 sorts before
  // 25550301 and is rejected, while 25550301 itself passes.
  if (issueDate.compareTo(issueDate()) < 0 ||
      issueDate.compareTo(endDate()) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));


    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean MFMortality() {
  return true;
}
//---------------------------------------------------------------------------
public boolean modeOK(String payMode) {
  // Accepts only a mode starting with 1. An empty string throws StringIndexOutOfBoundsException.
  return (payMode.charAt(0) == '1');
}
//---------------------------------------------------------------------------
public void close() {
  // After this, premium has no open rate file to use.
  file.close();
}
//---------------------------------------------------------------------------
public String lastError() {
  // Gives the latest failure message, or the RpmRate.err value taken at construction if nothing
  // has failed.
  return err;
}
//---------------------------------------------------------------------------
}
