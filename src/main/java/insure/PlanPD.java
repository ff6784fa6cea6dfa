/*
 * Describes the PD plan through the TLPlan interface. Nearly all members return fixed strings;
 * premium, commissionRate, AmtOfCoverage and the validation methods compute from their inputs.
 * Premiums come from the rate record that RpmRate supplies when the object is constructed,
 * searched by "PD  " plus term, mode and issue age, and close() closes that record. Failed
 * validations and failed lookups write a message to err, which lastError exposes; successful ones
 * do not reset it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanPD implements TLPlan
{
	/**
	 * Per-year commission table; commissionRate caps the year at 6, so the last entry covers year
	 * 6 onward.
	 */
	private static final int[] comms1    = {0, 3000, 1200, 1000, 400, 400, 400};
  /**
   * Returned by reference from riderType(), so every PlanPD instance and every caller sees the
   * same array contents.
   */
  private static final String[] typeOfRider = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                                                M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"),
                                                M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
                                                M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c31") };
  /**
   * Holds RpmRate.err from construction until a validation or a premium lookup fails and replaces
   * it.
   */
  private String err;
  /**
   * Obtained from RpmRate.getFile() as the object is initialised; the lookups in premium read it,
   * and close() closes it.
   */
  private Mrecord file = RpmRate.getFile();

  PlanPD() { err = RpmRate.err; }

  public String	code() { return "PD  "; }

  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

  public String pPayYear() { return "10"; }

  public String pEndowmentYear() { return "10"; }

  public String payType() { return "0"; }

  public String endowmentType() { return "0"; }

  public String payYear(String buf) { return "10"; }

  public String endowmentYear(String buf) { return "10"; }

  public String accident() { return "1"; }

  public String disable() { return "1"; }

  public String discount() { return "0"; }

  public String matureAmount() { return "100"; }

  public String minAge() { return "20"; }

  public String minAge(String sex) { return "20"; }

  public String maxAge(String sex) { return "60"; }

  public String maxAge(String sex, String term) { return "60"; }

  public String minSum() { return "000050000"; }

  /**
   * A sex code at or below "05" is capped at 000500000; higher codes may go to 999999999.
   */
  public String maxSum(String sex) { if (M.cmps(sex, "05") <= 0) return "000500000"; return "999999999"; }

  public String lifePay() { return "1000"; }

  public String accPay() { return "0100"; }

  public String dividend() { return "1"; }

  public String surrender() { return "1"; }

  public String cashAt(String year, String sex) { return "2"; }

  public String apl() { return "1"; }

  public String minPremium() { return null; }

  public String maxPremium() { return null; }

  public String interestRate() { return "600"; }

  public String matureInterest() { return "600"; }

  public String loanInterest() { return "0800"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }

  public String policyType() { return "O"; }

  public String approvedBy() { return "1"; }

  public String issueDate() { return "25440801"; }

  public String endDate() { return "25460131"; }

  /**
   * Example: year "1" returns comms1[1] = 3000, and year "12" is capped to 6 and returns 400. A
   * year that is not an integer makes parseInt throw, and a negative year falls outside the array.
   */
  public String commissionRate(String year, String sex, String modePlan)
  {
  	int a;
  
  	a = Integer.parseInt(year);
    if (a >= 6) a = 6;
    return M.setlen(M.itoc(comms1[a]), 5);
  }

  public String commissionPeriod() { return "01"; }

  /**
   * Without an exact row, the range of ages stored for this term and mode is found, issue is
   * pulled onto the nearer end if it lies outside that range, and the exact lookup is repeated.
   * Gaps inside the range are not filled, so such an age, like a term and mode with no rows, ends
   * in null with err set.
   */
  public String premium(String term, String issue, String mode, String sumAssured)
  {
    // key1 holds the "00" low-age search key; key2 is first the "99" high-age search key and later
    // the top age read from the table.
    String p, issu, key1 = "00", key2 = "00";
    boolean b = false;
		
		if (file.equal("PD  "+term+mode+issue)) b = true;
		else if (file.equalGreat("PD  "+term+mode+key1))
		{
      issu = file.get("insuredAge");
			// The "99" search gives the upper age bound, mirroring the "00" search that gave the
			// lower one.
			if (file.equalLess("PD  "+term+mode+(key2 = "99")))
			{
      	key2 = file.get("insuredAge");
		  	// clamp the issue age into the range found in the rate table
		  	if (M.cmps(issue, issu) < 0) issue = issu;
		  	else if (M.cmps(issue, key2) > 0) issue = key2;
		  	b = file.equal("PD  "+term+mode+issue);
		  }
		}
		if (b)
		{
      p = file.get("premium");
      // Rates are per 10000 assured. With sum 200000 and rate 800, the factor is 20 and the
      // product 16000.00; dropping the last three characters gives 16000, which is set to width 9.
      issu = M.multiply(M.divide(sumAssured, "10000", 4), p, 2);
      return M.setlen(issu.substring(0, issu.length() - 3), 9);
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); 
		return null;
  }

  public String sum(String term, String mode, String issue) { return null; }

  /**
   * Multiplies percentPremium by 10 with no decimals, so 15 yields 150, in a width of 10.
   */
  public String AmtOfCoverage(String percentPremium) { return M.setlen(M.multiply(percentPremium, "10", 0), 10); }

  /**
   * The 20–60 range is inclusive at both ends; outside it, err receives a message that includes
   * the edited bounds.
   */
  public boolean minMaxAge(String age, String sex)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * Same check as the two-argument form; term plays no part.
   */
  public boolean minMaxAge(String age, String sex, String term)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * Always passes, as no premium limits are defined: minPremium and maxPremium return null.
   */
  public boolean minMaxPm(String pm) { return true; }

  /**
   * The minimum is fixed at 000050000, while the maximum follows maxSum(sex).
   */
  public boolean minMaxSum(String sumAssured, String sex)
  {
    if (M.cmps(sumAssured, minSum()) >= 0 && M.cmps(sumAssured, maxSum(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }

  /**
   * Plain string ordering against issueDate and endDate is correct only if date has the same
   * eight-digit layout; both limits are inclusive.
   */
  public boolean validPlan(String date)
  {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String plan, String issue, String term, String face) { return new Vector(); }

  /**
   * Like the four-argument riderType, this returns a fresh empty Vector whatever the arguments
   * are.
   */
  public Vector rider12To3(String plan, String issue, String term, String face) { return new Vector(); }

  public boolean MFMortality() { return true; }

  /**
   * Accepts a mode whose first character is 0, 1, 2 or 4; any other, such as 3, is refused. An
   * empty buf makes charAt throw.
   */
  public boolean modeOK(String buf) { return (buf.charAt(0) == '0' || buf.charAt(0) == '1' || buf.charAt(0) == '2' || buf.charAt(0) == '4'); }

  public void close() { file.close(); }

  /**
   * Gives the newest failure message, or the initial RpmRate.err copy if no check has failed since
   * construction.
   */
  public String lastError() { return err; }
}
