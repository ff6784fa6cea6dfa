/*
 * Defines plan GI04 through the TLPlan methods, mostly as fixed strings: ages 00 to 70, a minimum
 * sum with no practical maximum, and premium limits. premium fits the issue age to two characters,
 * looks up or clamps to a rate record in the RpmRate file, and multiplies that rate by the sum in
 * units of 10000. Unlike the table-driven plans, commission is zero for every year. Checks and
 * lookups that fail store a message for lastError and return false or null. close must follow the
 * last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//---------------------------------------------------------------------------
class PlanGI04 implements TLPlan {
/**
 * Rate file obtained from RpmRate. premium positions it and reads insuredAge and premium, and
 * close closes it.
 */
private Mrecord file;
/**
 * Message returned by lastError. It is copied from RpmRate.err at construction and replaced by
 * each failure, with no reset on success.
 */
private String err;

//---------------------------------------------------------------------------
PlanGI04() {
  file = RpmRate.getFile();
  // The reference is copied once, so later reassignments of RpmRate.err are not reflected here.
  err = RpmRate.err;
}
//---------------------------------------------------------------------------
public String code() {
  // Also written as a literal at the start of every rate key built by premium.
  return "GI04";
}
//---------------------------------------------------------------------------
public String name() {
  return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(2)");
}
//---------------------------------------------------------------------------
public String pPayYear() {
  return "05";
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
  // policyYear is not used; the value is always 05.
  return "05";
}
//---------------------------------------------------------------------------
public String endowmentYear(String policyYear) {
  // policyYear is not used; the value is always 10.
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
  return "500";
}
//---------------------------------------------------------------------------
public String minAge() {
  // Lower bound of 00, so minMaxAge rejects only ages that sort below 00 under M.cmps.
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
  // Nine-character lower sum limit, compared as a string in minMaxSum.
  return "000020000";
}
//---------------------------------------------------------------------------
public String maxSum(String term) {
  // All nines, so only a nine-character sum sorting above it would fail the upper check.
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

  // Five-character premium limits that minMaxPm does not check.
  return "00970";
}
//---------------------------------------------------------------------------
public String maxPremium() {

  return "00980";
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
  // Earliest accepted issue date. validPlan compares it with String.compareTo, so the dates passed
  // in need the same eight-character form.
  return "25550301";
}
//---------------------------------------------------------------------------
public String endDate() {
  // All nines, so the upper date check cannot reject an eight-digit date.
  return "99999999";
}
//---------------------------------------------------------------------------
public String commissionRate(String policyYear, String age, String term) {
  // Zero commission for any policy year, age and term, with no table behind it.
  return "00000";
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
  // b becomes true only when an exact record for this sex, term and age is found.
  boolean b = false;
  // Fitting the age to two characters gives the key the same width as the 00 and 99 bound keys.
  issueAge = M.setlen(issueAge,2);
  // Exact lookup first, keyed by plan code, sex, term and two-character age.
  if (file.equal("GI04"+sex+term+issueAge)) b = true;
  else if (file.equalGreat("GI04"+sex+term+"00")) {
    // clamp the age into the range found in the rate file
    String smi = file.get("insuredAge");
    // sAge is read from the record that equalLess reaches from age 99. If none is found, b stays
    // false.
    if (file.equalLess("GI04"+sex+term+"99")) {
      String sAge = file.get("insuredAge");
      // With bounds 00 and 65, an age of 68 is lowered to 65 and nothing is raised. An age between
      // the bounds is kept.
      if (M.cmps(issueAge,smi) < 0) issueAge = smi;
      else if (M.cmps(issueAge,sAge) > 0) issueAge = sAge;
      // The clamped age still needs its own exact record before b can become true.
      b = file.equal("GI04"+sex+term+issueAge);
    }
  }
  if (b) {
    // Rate per 10000 of sum insured, taken from the matched record.
    String smi = file.get("premium");
	// A sum of 100000 becomes 10.0000, kept to four decimals.
	sumi = M.divide(sumi, "10000",4);
    // With a rate of 980, the product 10.0000 × 980 gives 9800.00.
    String s = M.multiply(sumi,smi,2);
    // Removing the last three characters of a two-decimal product drops the point and the
    // fraction, so 9800.00 becomes 9800 without rounding.
    s = s.substring(0,s.length()-3);
    // The result is fitted to nine characters.
    s = M.setlen(s,9);
	return s;
  }
  // Both lookups failed, so the message goes into err and null is returned. Callers must check for
  // null and read lastError.
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}
//---------------------------------------------------------------------------
public String sum(String sex,String issueAge,String amt) {
  // There is no calculation from amount to sum; the method returns null for any input.
  return null;
}
//---------------------------------------------------------------------------
public String AmtOfCoverage(String cit) {
  // Just fits cit to ten characters.
  return M.setlen(cit,10);
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term) {
  // Ages are compared by M.cmps on strings. The term is passed to the one-argument maxAge, which
  // gives 70 for any input. A failure here stores the range message.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");

    return false;
  }
  // An age sorting above 70 fails with the same range message.
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+

	  "-"+M.edits(maxAge(term))+")");
    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxAge(String issueAge,String term,String sum) {
  // Same as the two-argument check; sum is unused.
  if (M.cmps(issueAge,minAge()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
		"-"+M.edits(maxAge(term))+")");

    return false;
  }
  if (M.cmps(issueAge,maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
    "-"+M.edits(maxAge(term))+")");

    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxPm(String pm) {
  // Every premium is accepted.
  return true;
}
//---------------------------------------------------------------------------
public boolean minMaxSum(String sum,String term) {
  // 000019999 sorts below minSum and fails, while 000020000 passes.
  if (M.cmps(sum,minSum()) < 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    "-"+M.edits(maxSum(term))+")");

    return false;
  }
  // Fails only for a sum sorting above all nines.
  if (M.cmps(sum,maxSum(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
    "-"+M.edits(maxSum(term))+")");

    return false;
  }
  return true;
}
//---------------------------------------------------------------------------
public boolean validPlan(String issueDate) {
  // String.compareTo is character by character, so 25550228 is rejected as earlier than 25550301,
  // while any later eight-digit date passes.
  if (issueDate.compareTo(issueDate()) < 0 ||
      issueDate.compareTo(endDate()) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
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
  // Only a first character of 1 passes. An empty string throws StringIndexOutOfBoundsException.
  return (payMode.charAt(0) == '1');
}
//---------------------------------------------------------------------------
public void close() {
  // Closes the rate file that premium reads from.
  file.close();
}
//---------------------------------------------------------------------------
public String lastError() {
  // Latest failure message, or the RpmRate.err value copied at construction if no call has failed.
  return err;
}
//---------------------------------------------------------------------------
}
