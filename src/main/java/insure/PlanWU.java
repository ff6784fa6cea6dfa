/*
 * Supplies the fixed parameters of plan WU through the TLPlan methods and prices it from a rate
 * record taken from RpmRate in the constructor. Most methods return constant fixed-width strings.
 * premium looks up a row keyed by plan code, sex, term and age, falls back to the nearest age held
 * for that sex and term, and scales that row's premium by the sum. The checks return false and
 * leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWU implements TLPlan
  {
	private Mrecord file;
	/**
	 * Starts as RpmRate.err and is overwritten only by failing checks or a missed premium lookup;
	 * a successful call never resets it, so lastError can still show an earlier failure.
	 */
	private String err;

	PlanWU()
	  {
		file = RpmRate.getFile();
		err = RpmRate.err;
	  }

	public String code()
	  { return "WU  "; }

	public String name()
	  { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 90/20"); }

	public String pPayYear()
	  { return "20"; }

	public String pEndowmentYear()
	  { return "90"; }

	public String payType()
	  { return "0"; }

	public String endowmentType()
	  { return "1"; }

	public String payYear(String term)
	  { return "20"; }

	public String endowmentYear(String term)
	  { return M.setlen(M.subnum("90", term), 2); }

	public String accident()
	  { return "1"; }

	public String disable()
	  { return "1"; }

	public String discount()
	  { return "0"; }

	public String matureAmount()
	  { return "110"; }

	public String minAge()
	  { return "00"; }

	public String minAge(String term)
	  { return "00"; }

	public String maxAge(String term)
	  { return "70"; }

	public String maxAge(String issue, String end)
	  { return "70"; }

	public String minSum()
	  { return "000100000"; }

	public String maxSum(String sex)
	  { return "999999999"; }

	public String lifePay()
	  { return "0100"; }

	public String accPay()
	  { return "0000"; }

	public String dividend()
	  { return "0"; }

	public String surrender()
	  { return "1"; }

	public String cashAt(String year, String term)
	  { return "2"; }

	public String apl()
	  { return "0"; }

	public String minPremium()
	  { return null; }

	public String maxPremium()
	  { return null; }

	public String interestRate()
	  { return "350"; }
	public String matureInterest()
	  { return "350"; }
	public String loanInterest()
	  { return "000"; }

	public String deVoid()
	  { return "Y"; }

	public String rider()
	  { return "1"; }

	public String policyType()
	  { return "O"; }

	public String approvedBy()
	  { return "1"; }

	public String issueDate()
	  { return "25551102"; }

	public String endDate()
	  { return "99999999"; }

	/**
	 * Commission per policy year, indexed by the year number. Any year past 4 reuses the last
	 * entry.
	 */
	private final static int[] comms1
		= { 0, 3000, 1200, 800, 400 };

	/**
	 * Example: year "02" parses to 2 and gives 1200, and year "09" is capped at index 4 and gives
	 * 400. Age and term are not used. year must parse as a non-negative integer, because parseInt
	 * throws on other text and a negative index is out of range.
	 */
	public String commissionRate(String year, String age, String term)
	  {
		int y = Integer.parseInt(year);
		if (y >= comms1.length)
		  y = comms1.length - 1;
		return M.setlen(M.itoc(comms1[y]), 5);
	  }

	public String commissionPeriod()
	  {
		return "01";
	  }

	/**
	 * The key is the four-character plan code followed by sex, term and age as given, so term and
	 * age must already have the widths used in the rate table. An exact match is tried first; only
	 * then is the age moved to the table's range and retried.
	 */
	public String premium(String sex, String age, String term, String sum)
	  {
		String keyAge = "00";
		String keyTerm = "00";

		boolean found = false;
		if (file.equal("WU  "+sex+term+age))
		  found = true;
		else if (file.equalGreat("WU  "+sex+term+"00"))
		  {
			// clamp the age into the range of the rate table for this sex and term
			String min = file.get("insuredAge");
			if (file.equalLess("WU  "+sex+term+"99"))
			  {
				String max = file.get("insuredAge");
				if (M.cmps(age, min) < 0)
				  age = min;
				else if (M.cmps(age, max) > 0)
				  age = max;
				// An age already inside the range but missing from the table is left unchanged, so
				// this retry repeats the failed lookup and falls through to the error branch.
				found = file.equal("WU  "+sex+term+age);
			  }
		  }
		if (found)
		  {
		  String pp = file.get("premium");
		  // The sum is set against the literal 10000 and combined with the row's premium field.
		  // The whole-unit result comes from cutting trailing characters in the next step, not
		  // from rounding.
		  pp = M.multiply(M.divide(sum, "10000", 4), pp, 2);
		  pp = pp.substring(0, pp.length()-3);	// truncate to whole Baht
		  return M.setlen(pp, 9);
		}
			else
			  {
			// Also reached when the table holds no row at all for this sex and term. Callers must
			// handle the null and read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WU : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		  }
	  }

	public String sum(String sex, String age, String term)
	  {
		return null;
	  }

	public String AmtOfCoverage(String sum)
	  {
		return M.setlen(sum, 10);
	  }

	/**
	 * The bounds come from minAge() and maxAge(term), and both are constant, so term does not
	 * change the outcome. The stored message quotes the allowed range.
	 */
	public boolean minMaxAge(String age, String term)
	  {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
		  return true;

		err = M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
		return false;
	  }

	public boolean minMaxAge(String age, String term, String sex)
	  {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
		  return true;

		err = M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
		return false;
	  }

	public boolean minMaxPm(String pm)
	  {
		return true;
	  }

	public boolean minMaxSum(String sum, String sex)
	  {
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0)
		  {
		  err = M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WU : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		  return false;
		}
		return true;
	  }

	/**
	 * compareTo orders the strings by character, which matches date order only when date has the
	 * same eight-digit layout as issueDate and endDate. Both ends are inclusive.
	 */
	public boolean validPlan(String date)
	  {
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
		  {
		  err = M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ DateInfo.formatDate(1, endDate()));
		  return false;
		}
		return true;
	  }

	/**
	 * A shared static array that riderType() returns as-is, so a caller that writes into it
	 * changes the list for every PlanWU.
	 */
	private final static String[] typeOfRider =
	  {
		M.stou("\u00b5\u00cd1"), M.stou("\u00b5\u00a61"), M.stou("\u00b5\u00cd2"), M.stou("\u00b5\u00a62"),
		M.stou("\u00b5\u00b7\u00be"), M.stou("\u00b5\u00c3\u00be"), M.stou("\u00b5\u00ca\u00c3"), "D04", "D05",
		"T10", "T15", "T20", "T25", "T30", "T40", "T50"
	  };

	public String[] riderType()
	  {
		return typeOfRider;
	  }

	public Vector riderType(String sex, String age, String term, String sum)
	  { return new Vector(); }

	public Vector rider12To3(String sex, String age, String term, String sum)
	  { return new Vector(); }

	public boolean MFMortality()
	  {
		return true;
	  }

	/**
	 * Only the first character of mode is examined, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	  {
		return mode.charAt(0) == '0' || mode.charAt(0) == '1'
		  || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	  }

	public void close()	{ file.close(); }
	public String lastError()	{ return err; }

	static final long serialVersionUID = 25550720001L;
  }
