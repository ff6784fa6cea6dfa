/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed plan
 * parameters as fixed-width digit strings. premium() looks up a rate row in the Mrecord taken from
 * RpmRate and scales it by the payment mode. minMaxAge, minMaxSum and validPlan compare inputs
 * against the fixed limits and, on failure, store a message in err, which lastError() then
 * returns. premium() reads from the same record until close() closes it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR implements TLPlan
{
	/**
	 * Rider labels returned by riderType(). That method hands out this static array itself, so a
	 * caller that changes an element changes it for every instance.
	 */
	private static final String[]	typeOfRider = {
		M.stou("\u00ca\u00c3 "),	// rider  1
		M.stou("\u00c3\u00be "),	// rider  2
	};
	/**
	 * Rate record searched by premium() and closed by close().
	 */
	private Mrecord	file;
	/**
	 * Holds the last failure message. It starts as RpmRate.err and is overwritten by each failing
	 * check, but a passing check never clears it.
	 */
	private String	err;
	PlanTR()
	{
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code()
	{
		return "TR  ";
	}
	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
	}
	public String pPayYear()
	{
		return "05";
	}
	public String pEndowmentYear()
	{
		return "05";
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "0";
	}
	public String payYear(String istype)
	{
		return "05";
	}
	public String endowmentYear(String istype)
	{
		return "05";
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
	public String maxAge(String year)
	{
		return "60";
	}
	public String maxAge(String sex, String year)
	{
		return "60";
	}
	/**
	 * minSum and maxSum are the same nine-digit value, so minMaxSum accepts only a sum that
	 * compares equal to 000010000.
	 */
	public String minSum()
	{
		return "000010000";
	}
	public String maxSum(String year)
	{
		return "000010000";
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
		return "0";
	}
	public String cashAt(String sex, String year)
	{
		return "";
	}
	public String apl()
	{
		return "0";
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
		return "400";
	}
	public String matureInterest()
	{
		return "400";
	}
	public String loanInterest()
	{
		return "0000";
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
	/**
	 * issueDate and endDate bound the first window in validPlan. Both are eight-digit strings
	 * compared character by character, so an input date must have the same width to order
	 * correctly.
	 */
	public String issueDate()
	{
		return "25510401";
	}
	public String endDate()
	{
		return "25530731";
	}
	/**
	 * Commission rates for indexes 0 to 6. commissionRate clamps its index to 6, so the last entry
	 * covers every higher value.
	 */
	static final private int[]	comms1 = {
		0,3000,1200,1000,400,400,400
	};
	/**
	 * Parses the first argument, age, as the index. For example "3" selects 1000, which M.itoc and
	 * M.setlen turn into a 5-character string, and "9" clamps to 6 and selects 400. A non-numeric
	 * string makes Integer.parseInt throw, and a negative value indexes outside the array.
	 */
	public String commissionRate(String age, String sex, String year)
	{
		// year 6 and later all use the last rate
		int	yr = Integer.parseInt(age);
		if (yr >= 6)
		{
			yr = 6;
		}
		return M.setlen(M.itoc(comms1[yr]), 5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	public String premium(String sex, String age, String plan, String mode)
	{
		String itera, iterb;
		itera = "00";
		iterb = "00";
		boolean	found = false;
		// An exact match on the given age is tried first. The age is clamped to the table's range
		// only when that lookup fails.
		if (file.equal("TE  " + sex + plan + age))
		{
			found = true;
		}
		else if (file.equalGreat("TE  " + sex + plan + "00"))
		{
			// clamp the age into the range covered by the rate table
			String minim = file.get("insuredAge");
			// The row found from age 00 gives minim and the row found from age 99 gives maxim.
			// With a table covering 20 to 60, age 15 becomes 20 and age 70 becomes 60. An in-range
			// age that has no row still fails the retry below.
			if (file.equalLess("TE  " + sex + plan + "99"))
			{
				String maxim = file.get("insuredAge");
				if (M.cmps(age, minim) < 0)
				{
					age = minim;
				}
				else if (M.cmps(age, maxim) > 0)
				{
					age = maxim;
				}
				if (file.equal("TE  " + sex + plan + age))
				{
					found = true;
				}
			}
		}
		if (found)
		{
			String rate = file.get("premium");
			// The premium is mode/10000 times the rate. Mode 10000 gives 1.0000, and times a rate
			// of 250 that gives 250.00. Dropping the last three characters keeps 250, which
			// M.setlen then fixes to 9 characters.
			String str = M.divide(mode, "10000", 4);
			str = M.multiply(str, rate, 2);
			str = str.substring(0, str.length()-3);
			str = M.setlen(str, 9);
			return str;
		}
		// Reached when neither the exact age nor the clamped age has a row; the caller gets null
		// and must read lastError().
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String sex, String age, String plan)
	{
		return null;
	}
	public String AmtOfCoverage(String interval)
	{
		return M.setlen(interval, 10);
	}
	public boolean minMaxAge(String age, String year)
	{
		// Compares age as a string with M.cmps against the limits 20 and 60, both inclusive. The
		// year argument does not change maxAge here.
		if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(year))<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+
			M.edits(maxAge(year)) + ")");
		return false;
	}
	public boolean minMaxAge(String age, String plan, String pm)
	{
		// Same check as the two-argument version. plan fills maxAge's year parameter, and pm does
		// not affect the result.
		if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(plan))<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+
			M.edits(maxAge(plan)) + ")");
		return false;
	}
	public boolean minMaxPm(String pm)
	{
		return true;
	}
	public boolean minMaxSum(String sum, String plan)
	{
		if ((M.cmps(sum, minSum())>=0) && (M.cmps(sum, maxSum(plan))<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			 M.edits(minSum()) +"-"+ M.edits(maxSum(plan)) + ")");
		return false;
	}
	public boolean validPlan(String issuedate)
	{
		// Accepts an issue date inside either of two inclusive windows. A null issuedate throws
		// from compareTo.
		if ((issuedate.compareTo(issueDate())>=0) &&
			(issuedate.compareTo(endDate())<=0))
		{
			return true;
		}
		// additional accepted issue period
		if ((issuedate.compareTo("25530810") >= 0) &&
			(issuedate.compareTo("25530816") <= 0))
		{
			return true;
		}
		// The message quotes only the first window's bounds, each formatted by
		// DateInfo.formatDate.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	/**
	 * No riders are computed for this plan; each call returns a new empty Vector.
	 */
	public Vector riderType(String sex, String age, String plan, String mode) {
		return new Vector();
	}
	public Vector rider12To3(String sex, String age, String plan, String mode)
	{
		return new Vector();
	}
	public boolean MFMortality()	// Male and Female have equal mortality rates ?
	{
		return true;
	}
	/**
	 * An empty pay string makes charAt(0) throw StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String pay)
	{
		return (pay.charAt(0) == '1');	// mode = 1 is only allow
	}
	public void close()
	{
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
