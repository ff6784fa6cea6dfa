/*
 * Defines plan GI02 for the rest of the insure package through the TLPlan methods. Most methods
 * return fixed codes, limits and dates as strings. premium looks up a rate record in the Mrecord
 * that RpmRate supplies when the object is built, and commissionRate reads a per-year table. The
 * checks minMaxAge, minMaxSum and validPlan, and premium itself, report failure by returning false
 * or null and storing a message in err, so a caller should read lastError right after a failed
 * call. close closes the rate file, so it must come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//---------------------------------------------------------------------------
class PlanGI02 implements TLPlan {
/**
 * Rate file handle taken from RpmRate in the constructor. premium positions it by key and reads
 * its insuredAge and premium fields, and close closes it.
 */
private Mrecord file;
/**
 * Last error message. It starts as RpmRate.err and is overwritten by each failing check or lookup.
 * Nothing resets it on success, so lastError can still return an earlier message after a later
 * call succeeds.
 */
private String err;
/**
 * Commission indexed directly by policy year. Index 0 is used for year 0, indices 1 to 5 for those
 * years, and index 6 for every year from the sixth on.
 */
static final private int[] comms1 = {0,400,200,0,0,0,0};
//---------------------------------------------------------------------------
PlanGI02() {
  file = RpmRate.getFile();
  // Both fields are assigned once here, so a later reassignment of RpmRate.err is not seen by this
  // object.
  err = RpmRate.err;
}
//---------------------------------------------------------------------------
public String code() {
  // Matches the literal GI02 prefix that premium builds into its rate keys.
  return "GI02";
}
//---------------------------------------------------------------------------
public String name() {
  return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d52 10/2");
}
//---------------------------------------------------------------------------
public String pPayYear() {
  return "02";
}
//---------------------------------------------------------------------------
public String pEndowmentYear() {
  return "10";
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
  // Ignores policyYear and returns the same value as pPayYear.
  return "02";
}
//---------------------------------------------------------------------------
public String endowmentYear(String policyYear) {
  // Ignores policyYear and returns the same value as pEndowmentYear.
  return "10";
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
  return "200";
}
//---------------------------------------------------------------------------
public String minAge() {
  return "00";
}
//---------------------------------------------------------------------------
public String minAge(String sex) {
  return "00";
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
  // Zero-padded to nine characters so that M.cmps in minMaxSum compares it against sums of the
  // same width.
  return "000020000";
}

//---------------------------------------------------------------------------
public String maxSum(String term) {
  // All nines, so the upper sum check in minMaxSum can only reject a nine-character sum that sorts
  // above this.
  return "999999999";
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
  return "1";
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

  // This plan sets no premium limits. Callers that read minPremium or maxPremium must allow for
  // null.
  return null;
}
//---------------------------------------------------------------------------
public String maxPremium() {

  return null;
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
  // Earliest accepted issue date. validPlan compares it with String.compareTo, so it must keep the
  // same eight-character form as the dates passed in.
  return "25541215";
}
//---------------------------------------------------------------------------
public String endDate() {
  // All nines, so no eight-digit issue date sorts after it and the upper bound in validPlan never
  // rejects one.
  return "99999999";
}
//---------------------------------------------------------------------------
public String commissionRate(String policyYear, String age, String term) {
  // years from the 6th on share the last rate
  int year = Integer.parseInt(policyYear);
  // Policy year 9 is cut to 6 and reads comms1[6], which is 0. Year 2 reads 200. A negative year
  // would index outside the array and throw.
  year = (year >= 6) ? 6 : year;
  // The table value is turned into a string by M.itoc and fitted to five characters by M.setlen.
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
  // b becomes true only when the file is positioned on an exact record for this sex, term and age.
  boolean b = false;
  String smi;
  String sAge;
  // The key is the plan code, sex, term and age joined together. GI02 uses issueAge as passed,
  // without fitting it to the two characters of the 00 and 99 bounds below.
  if (file.equal("GI02"+sex+term+issueAge)) b = true;
  else if (file.equalGreat("GI02"+sex+term+"00")) {
    // clamp the age into the range found in the rate file
    smi = file.get("insuredAge");
    // The upper bound sAge comes from the record that equalLess reaches from the age-99 key.
    // Without that record, b stays false.
    if (file.equalLess("GI02"+sex+term+"99")) {
      sAge = file.get("insuredAge");
      // If the bounds are 20 and 60, an age of 15 becomes 20 and an age of 65 becomes 60. An age
      // between them is left unchanged.
      if (M.cmps(issueAge,smi) < 0) issueAge = smi;
      else if (M.cmps(issueAge,sAge) > 0) issueAge = sAge;
      // Only this exact match can set b, so a clamped age with no record of its own still ends in
      // the error path.
      b = file.equal("GI02"+sex+term+issueAge);
    }
  }
  if (b) {
    // The rate read here is applied per 10000 of sum insured.
    smi = file.get("premium");
	// A sum of 200000 becomes 20.0000, which is kept to four decimals before multiplying.
	sumi = M.divide(sumi, "10000",4);
    // With a rate of 350, the product 20.0000 × 350 gives 7000.00 to two decimals.
    String s = M.multiply(sumi,smi,2);

    // For a two-decimal product, the last three characters are the point and the fraction. 7000.00
    // becomes 7000, truncated rather than rounded.
    s = s.substring(0,s.length()-3);
    // Fitted to nine characters, the same width as the sum strings.
    s = M.setlen(s,9);
    return s;
  }
  // Reached when neither the exact nor the clamped lookup matched. The message goes into err and
  // null is returned, so callers must test for null before using the premium.
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}
//---------------------------------------------------------------------------
public String sum(String sex,String issueAge,String amt) {
  // No sum is derived from an amount for this plan; null is returned for every input.
  return null;
}
//---------------------------------------------------------------------------
public String AmtOfCoverage(String cit) {
  // Only fits cit to ten characters with M.setlen.
  return M.setlen(cit,10);
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term) {
  // Ages are compared as strings with M.cmps. The term goes to the one-argument maxAge, which
  // returns 70 whatever it receives. Both failures store the same range message built from minAge
  // and maxAge.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    		 "-"+M.edits(maxAge(term))+")");
    return false;
  }
  // An age sorting above 70 fails here with the same message as the lower check.
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    		 "-"+M.edits(maxAge(term))+")");
    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term,String sum) {
  // Same checks as the two-argument form; sum is not used.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    		 "-"+M.edits(maxAge(term))+")");
    return false;
  }
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    		 "-"+M.edits(maxAge(term))+")");
    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxPm(String pm) {
  // Accepts every premium; minPremium and maxPremium are not consulted.
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxSum(String sum,String term) {
  // The sum must lie from minSum to maxSum inclusive under M.cmps. Because maxSum is all nines,
  // 000019999 fails here but 000020000 passes.
  if (M.cmps(sum,minSum()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    		 "-"+M.edits(maxSum(term))+")");
    return false;
  }
  if (M.cmps(sum,maxSum(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    		 "-"+M.edits(maxSum(term))+")");
    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean validPlan(String issueDate) {
  // String.compareTo compares character by character. For example, 25541130 sorts before 25541215
  // and is rejected with the message naming both bounds, while 25541215 itself passes.
  if (issueDate.compareTo(issueDate()) < 0 ||
      issueDate.compareTo(endDate()) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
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
  // Only a mode whose first character is 1 is accepted. An empty string throws
  // StringIndexOutOfBoundsException.
  return (payMode.charAt(0) == '1');
}
//---------------------------------------------------------------------------
public void close() {
  // Closes the rate file; premium cannot look anything up afterwards.
  file.close();
}
//---------------------------------------------------------------------------
public String lastError() {
  // Returns the message from the latest failure, or the RpmRate.err value copied at construction
  // if no call has failed.
  return err;
}
//---------------------------------------------------------------------------
}
