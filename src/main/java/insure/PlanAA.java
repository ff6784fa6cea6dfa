/*
 * Supplies one plan's fixed attributes, limits and rates through the TLPlan methods. Most methods
 * return constant strings. The rest check an age, sum, request date or payment mode against those
 * constants, pick a commission from three static tables, or look up a premium in the rate record
 * taken from RpmRate. A failed check or lookup overwrites err and returns false or null, and
 * nothing clears err on success, so lastError() describes the latest failure only when read right
 * after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAA implements TLPlan
{
	/**
	 * Commission amounts indexed by policy year, used when the pay-year value is at or below "10".
	 * Index 0 gives 0, and years past the last index reuse the final entry.
	 */
	private static final int[] comms1 =
	{
		0, 3000, 1200, 1000, 300, 300, 300
	};
	/**
	 * Same layout as comms1, chosen when the pay-year value is above "10" and at or below "15".
	 */
	private static final int[] comms2 =
	{
		0, 3500, 1500, 1000, 300, 300, 300
	};
	/**
	 * Same layout, chosen for pay-year values above "15".
	 */
	private static final int[] comms3 =
	{
		0, 4000, 2000, 1000, 300, 300, 300
	};
	/**
	 * Rider codes returned as they are by riderType(); each entry goes through M.stou once, when
	 * the class loads.
	 */
	private static final String[] typeOfRider =
	{
		M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"),
		M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),
		M.stou("\u00c007"),
		M.stou("\u00c010"),
		M.stou("\u00c015"),
		M.stou("\u00c020"),
		M.stou("\u00c025"),
		M.stou("\u00c030"),
		M.stou("\u00c7\u00be1"),
		M.stou("\u00c7\u00be2"),
		M.stou("\u00c3\u00be "),
		M.stou("\u00b7\u00c3 "),
		M.stou("\u00b7\u00c31")
	};
	/**
	 * Message of the latest failed check or lookup; it starts as RpmRate.err and is only ever
	 * replaced, never reset.
	 */
	private String err;
	/**
	 * Rate record obtained from RpmRate.getFile(); premium() repositions it on every call before
	 * reading fields.
	 */
	private Mrecord file;

	PlanAA()
	{
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code()		// plan code
	{
		return "AA  ";
	}

	public String name()
	{
		return M.stou("\u00ba\u00d3\u00b9\u00d2\u00ad (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear()
	{
		return "60";
	}

	public String pEndowmentYear()
	{
		return "99";
	}

	public String payType()
	{
		return "1";
	}

	public String endowmentType()
	{
		return "1";
	}

	public String payYear(String insuredAge)
	{
		// Pay period derived from pPayYear() and the insured age by M.subnum, then set to two
		// characters with M.setlen.
		return M.setlen(M.subnum(pPayYear(), insuredAge), 2);
	}

	public String endowmentYear(String insuredAge)
	{
		return M.setlen(M.subnum(pEndowmentYear(), insuredAge), 2);
	}

	public String accident()
	{
		return "0";
	}

	public String disable()
	{
		return "0";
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
		return "20";
	}

	public String maxAge(String sex)
	{
		return "50";
	}

	public String maxAge(String sex, String insyear)
	{
		return "50";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String age)
	{
		// Ages at or below "05" get the lower cap "000500000"; every other age gets "999999999".
		if (M.cmps(age, "05") <= 0)
			return "000500000";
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
		return "0";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String year, String age)
	{
		return "2";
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
		return "600";
	}

	public String matureInterest()
	{
		return "600";
	}

	public String loanInterest()
	{
		return "0800";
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
		return "25431101";
	}

	public String endDate()
	{
		return "25460131";
	}

	public String commissionRate(String years, String pay, String mode)
	{
		String payy = payYear(pay);
		// Non-numeric years throw NumberFormatException, and negative years throw an index error,
		// because only the upper end is clamped.
		int iyear = Integer.parseInt(years);
		// For example, years "9" becomes index 6 and gives 300 from whichever table is chosen.
		if (iyear >= comms1.length)
			iyear = comms1.length - 1;
		// The tier comes from the value payYear() derives from pay, not from pay itself. A result
		// of "12" skips comms1, and with years "1" it yields 3500 from comms2.
		if (M.cmps(payy, "10") <= 0)
			return M.setlen(M.itoc(comms1[iyear]), 5);
		if (M.cmps(payy, "15") <= 0)
			return M.setlen(M.itoc(comms2[iyear]), 5);
		return M.setlen(M.itoc(comms3[iyear]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String pay, String mode)
	{
		boolean found = false;
		String minAge = "00";
		String maxAge = "00";
		// The row key joins plan code, sex, pay and age in that order, so each part must already
		// have the width the table keys use.
		if (file.equal("AA  " + sex + pay + age))
			found = true;
		else if (file.equalGreat("AA  " + sex + pay + "00"))
		{
			// no exact row: clamp the age into the table's age range
			minAge = file.get("insuredAge");
			// minAge came from the first row found upward from age "00"; maxAge comes from the
			// last row found downward from "99".
			if (file.equalLess("AA  " + sex + pay + "99"))
			{
				maxAge = file.get("insuredAge");
				// For example, age "18" against a table starting at "20" is priced as "20", and an
				// age above the top row is priced as that row.
				if (M.cmps(age, minAge) < 0)
					age = minAge;
				else if (M.cmps(age, maxAge) > 0)
					age = maxAge;
				// found stays false if the clamped age still has no row.
				found = file.equal("AA  " + sex + pay + age);
			}
		}
		if (found)
		{
			String prem = file.get("premium");
			// mode acts as a factor in ten-thousandths: "10000" leaves the premium unchanged and
			// "5000" halves it.
			String ratio = M.divide(mode, "10000", 4);
			String r = M.multiply(ratio, prem, 2);
			// Drops the last three characters of the two-decimal product before fitting it to nine
			// characters with M.setlen.
			return M.setlen(r.substring(0, r.length() - 3), 9);
		}
		// The caller gets null and must read lastError() for the reason.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String prem, String premRate, String sex)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String insuredAge, String insuredYear)
	{
		// Both bounds are inclusive, so ages "20" and "50" pass.
		if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(insuredYear)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge()) + "-" +
				M.edits(maxAge(insuredYear)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String insyear, String sex)
	{
		return minMaxAge(age, insyear);
	}

	public boolean minMaxPm(String prem)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String age)
	{
		// The range runs inclusively from minSum() to maxSum(age), so the upper cap follows the
		// age rule in maxSum.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum()) + "-" +
				M.edits(maxSum(age)) + ")");
		return false;
	}

	public boolean validPlan(String reqDate)
	{
		// String.compareTo orders character by character, so reqDate must have the same
		// eight-digit form as issueDate() and endDate(). Both ends are inclusive, and a null
		// reqDate throws NullPointerException.
		if (reqDate.compareTo(issueDate()) >= 0
			&& reqDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String lastError()
	{
		return err;
	}

	/**
	 * Returns the static array itself, not a copy.
	 */
	public String[] riderType()
	{
		return typeOfRider;
	}

	/**
	 * Each call returns a new empty Vector, whatever the arguments.
	 */
	public Vector riderType(String sex, String insuredAge, String insuredYear, String payMode)
	{
		return new Vector();
	}

	public Vector rider12To3(String sex, String insuredAge, String insuredYear, String payMode)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Only the first character is tested, so "12" passes and "3" fails; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0'
			|| mode.charAt(0) == '1'
			|| mode.charAt(0) == '2'
			|| mode.charAt(0) == '4';
	}

}
