/*
 * Describes one fixed plan through the TLPlan methods, and most of those methods return constant
 * strings. premium, commissionRate, cashAt and the minMax and validPlan checks compute their
 * answers from their arguments. premium looks up a row in the record from RpmRate.getFile, keyed
 * by code(), sex, pay term and age. If that age has no row, it falls back to the nearest age the
 * table holds. Failures write a message into err instead of throwing, and the caller reads it
 * through lastError after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM50 implements TLPlan
{
  /**
   * Last failure message: starts as RpmRate.err, is overwritten by whichever check or lookup fails
   * next, and no success ever clears it.
   */
  private String err;
  /**
   * premium moves this record with equal, equalGreat and equalLess, then reads fields from
   * whatever row the last lookup left current, so each lookup must come before its get.
   */
  private Mrecord file = RpmRate.getFile();	
  // commission rates indexed by policy year (capped at 6), chosen by paying term
  private static final int[] comms1 =
  {  0,1000, 500, 300, 300, 300, 300};
  /**
   * Same seven-slot layout as comms1; from policy year 4 onward all three tables give 300.
   */
  private static final int[] comms2 =
  {  0,1500, 600, 400, 300, 300, 300};
  private static final int[] comms3 =
  {  0,2500,1000, 800, 300, 300, 300};
  /**
   * Rider codes handed out by riderType(); the array object itself is returned, so writing into it
   * changes it for every instance.
   */
  private static final String[] typeOfRider =
  { M.stou("\u00cd01"),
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
    "H1K",
  };

  /**
   * Copies RpmRate.err so lastError has a value before any check on this plan runs.
   */
  PlanAM50()
  {
	err = RpmRate.err;
  }

  public String code()
  {
    return "AM50";
  }

  public String name()
  {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 (1)");
  }

  public String pPayYear()
  {
    return "50";
  }

  public String pEndowmentYear()
  {
    return "90";
  }

  public String payType()
  {
    return "1";
  }

  public String endowmentType()
  {
    return "1";
  }

  /**
   * Built from pPayYear() and age, then passed through M.setlen with width 2; commissionRate uses
   * this value to pick its table.
   */
  public String payYear(String age)
  {
    return M.setlen(M.subnum(pPayYear(), age), 2);
  }

  public String endowmentYear(String age)
  {
    return M.setlen(M.subnum(pEndowmentYear(), age), 2);
  }

  public String accident()
  {
    return "0";
  }

  public String disable()
  {
    return "1";
  }

  public String discount()
  {
    return "0";
  }

  public String matureAmount()
  {
    return "000";
  }

  public String minAge()
  {
    return "20";
  }

  public String minAge(String sex)
  {
    return minAge();
  }

  public String maxAge(String sex)
  {
    return "45";
  }

  public String maxAge(String sex, String payType)
  {
    return maxAge(sex);
  }

  public String minSum()
  {
    return "000050000";
  }

  public String maxSum(String sex)
  {
    return "999999999";
  }

  public String lifePay()
  {
    return "0100";
  }

  public String accPay()
  {
    return "0000";
  }

  public String dividend()
  {
    return "1";
  }

  public String surrender()
  {
    return "1";
  }

  /**
   * Age 36 and above gives "1" and anything lower, such as 35, gives "2", comparing the M.ctoi
   * value of age.
   */
  public String cashAt(String sex, String age)
  {
	if (M.ctoi(age) >= 36) {
      return "1";
	} else { 
      return "2";
	}
  }

  public String apl()
  {
    return "1";
  }

  public String minPremium()
  {
    return null;
  }

  public String maxPremium()
  {
    return null;
  }

  public String interestRate()
  {
    return "300";
  }

  public String matureInterest()
  {
    return "300";
  }

  public String loanInterest()
  {
    return "0500";
  }

  public String deVoid()
  {
    return "Y";
  }

  public String rider()
  {
    return "1";
  }

  public String policyType()
  {
    return "O";
  }

  public String approvedBy()
  {
    return "3";
  }

  public String issueDate()
  {
    return PlanType.START_PENSION54;
  }

  public String endDate()
  {
    return "99999999";
  }

  /**
   * Policy year picks the column and payYear(age) picks one of three tables; mode is not read.
   */
  public String commissionRate(String policyYear, String age, String mode)
  {
    String tmp = payYear(age);
	// A non-numeric policyYear makes Integer.parseInt throw NumberFormatException, and a negative
	// year indexes outside the tables, so the year must be 0 or more.
	int year=Integer.parseInt(policyYear);
    // Every year past 6 shares the last slot, so policy year 9 reads index 6 and yields 300.
    if (year >= 6) year = 6;
    // The first test that holds wins: the "9" test selects comms1, then the "14" test selects
    // comms2, otherwise comms3. For policy year 1 these give 1000, 1500 or 2500.
    if (M.cmps(tmp, "9") <= 0) return M.setlen(M.itoc(comms1[year]),5);
    if (M.cmps(tmp, "14") <= 0) return M.setlen(M.itoc(comms2[year]),5);
    return M.setlen(M.itoc(comms3[year]),5);
  }

  public String commissionPeriod()
  {
    return "01";
  }

  /**
   * Returns null and sets err when no usable row exists for code()+sex+payYear and the age or a
   * clamped age.
   */
  public String premium(String sex, String age, String payYear, String amount)
  {
	String tmpPayYr="00";
	String tmpAge="00";
    boolean ok = false;
	if (file.equal(code()+sex+payYear+age) ) 
	{
		ok = true;
	}
    else if (file.equalGreat(code()+sex+payYear+"00")) 
	{
		// clamp the age to the range present in the rate table
		String minAge = file.get("insuredAge");
    	// The "00" lookup supplies the lowest stored age and the "99" lookup the highest; both
    	// must succeed before clamping.
    	if (file.equalLess(code()+sex+payYear+"99")) 
		{
			String maxAge = file.get("insuredAge");
            // An age below the lowest uses the lowest, one above the highest uses the highest, and
            // the chosen age is looked up again as an exact key.
            if (M.cmps(age, minAge) < 0) { tmpAge = minAge; }
            else if (M.cmps(age, maxAge) > 0) { tmpAge = maxAge; }
			else tmpAge = age;
	        ok = file.equal(code()+sex+payYear+tmpAge);
		}
	}
	if (ok) {
		String b = file.get("premium");
        // Scales the stored rate by amount over 10000 through M.divide and M.multiply at the
        // precisions shown.
        b = M.multiply(M.divide(amount,"10000",4), b, 2);
        // Drops the last three characters of the product before M.setlen fixes the width at 9.
        b = b.substring(0,b.length()-3);
        return M.setlen(b, 9);
	} else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM50:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return null;
	}
  }

  public String sum(String code, String age, String sex)
  {
    return null;
  }

  public String AmtOfCoverage(String amount)
  {
    return M.setlen(amount, 10);
  }

  /**
   * Inclusive check on both ends; the failure message embeds both bounds through M.edits.
   */
  public boolean minMaxAge(String age, String sex)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err =   M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM50 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge())
          + "-" + M.edits(maxAge(sex)) + ")");
	return false;
  }

  /**
   * Upper bound comes from maxAge(sex, payType), which here just returns maxAge(sex).
   */
  public boolean minMaxAge(String age, String sex, String payType)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex, payType)) <= 0) return true;
    err =   M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM50 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge())
          + "-" + M.edits(maxAge(sex)) + ")");
	return false;
  }

  public boolean minMaxPm(String pm)
  {
    return true;
  }

  /**
   * Inclusive check of sum against minSum() and maxSum(sex); the failure message embeds both
   * bounds.
   */
  public boolean minMaxSum(String sum, String sex)
  {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
    err =   M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM50 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum())
          + "-" + M.edits(maxSum(sex)) + ")");
	return false;
  }

  public boolean validPlan(String date) // in ymd
  {
    // compareTo works character by character, so date needs the same eight-character layout as
    // issueDate(). With endDate() "99999999", any such date from the start passes.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
    err =   M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM50 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1, endDate()));
	return false;
  }

  public String[] riderType()
  {
    return(typeOfRider);
  }

  /**
   * Always a new empty Vector, whatever the arguments.
   */
  public Vector riderType(String name, String age, String sex, String amount)
  {
    return (new Vector());
  }

  public Vector rider12To3(String name, String age, String sex, String amount)
  {
    return (new Vector());
  }
  
  public boolean MFMortality()
  {
  	return(true);
  }

  /**
   * Judges only the first character, so "3" is rejected; an empty mode makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
    return mode.charAt(0) == '0' || mode.charAt(0) == '1' 
    || mode.charAt(0) == '2' || mode.charAt(0) == '4';
  }

  /**
   * A success never resets err, so this can return an older message or the copied RpmRate.err.
   */
  public String lastError()
  {
    return(err);
  }
}
