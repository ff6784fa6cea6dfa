/*
 * Describes a plan through the TLPlan interface whose limits are mostly fixed strings, with
 * premiums read from the Mrecord supplied by RmpmRate. premium() finds a row by the TR05 prefix,
 * sex, plan and age, and clamps the age to the table's range when no exact row exists. It then
 * scales the rate by the payment mode. minMaxAge, minMaxSum and validPlan set err on failure for
 * lastError() to return, and close() closes the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR05 implements TLPlan
{
	static final long	serialVersionUID = 25550720001L;
	/**
	 * Single rider label returned by riderType(), which hands out this static array itself rather
	 * than a copy.
	 */
	private static final String[]	typeOfRider = {
		M.stou("\u00b7\u00b7 "),	// rider  1
	};
	private Mrecord	file;
	/**
	 * Starts as RmpmRate.err. Only failing checks overwrite it, so an old message can remain after
	 * later passing calls.
	 */
	private String	err;
	PlanTR05()
	{
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}
	public String code()
	{
		return "TR05";
	}
	public String name()
	{
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}
	public String pPayYear()
	{
		return "01";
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
		return "01";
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
		return "1";
	}
	public String discount()
	{
		return "0";
	}
	public String matureAmount()
	{
		return "0";
	}
	public String minAge()
	{
		return "15";
	}
	public String minAge(String sex)
	{
		return "15";
	}
	/**
	 * Derives the limit from pEndowmentYear, not from the argument. "05" parses to 5, which is not
	 * below 5, so 65 minus 5 gives "60" after M.setlen to 2 characters. A term under 5 would
	 * return "60" directly.
	 */
	public String maxAge(String year)
	{
		int	pyear = M.ctoi(pEndowmentYear());
		if (pyear < 5)
		{
			return "60";
		}
		return M.setlen(M.subnum("65", M.itoc(pyear)), 2);
	}
	/**
	 * Repeats the one-argument calculation; sex and year do not affect it.
	 */
	public String maxAge(String sex, String year)
	{
		int	pyear = M.ctoi(pEndowmentYear());
		if (pyear < 5)
		{
			return "60";
		}
		return M.setlen(M.subnum("65", M.itoc(pyear)), 2);
	}
	/**
	 * minMaxSum accepts sums from 000100000 through 999999999, both inclusive.
	 */
	public String minSum()
	{
		return "000100000";
	}
	public String maxSum(String year)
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
		return "0";
	}
	public String surrender()
	{
		return "1";
	}
	public String cashAt(String sex, String term)
	{
		return "1";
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
		return "200";
	}
	public String matureInterest()
	{
		return "000";
	}
	public String loanInterest()
	{
		return "000";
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
	 * With endDate set to 99999999, validPlan accepts any eight-digit issue date from issueDate
	 * onward.
	 */
	public String issueDate()
	{
		return "25550926";
	}
	public String endDate()
	{
		return "99999999";
	}
	/**
	 * The same rate is returned for every age, sex and year.
	 */
	public String commissionRate(String age, String sex, String year)
	{
		return "01000";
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
		// An exact match on the given age is tried first. The age is clamped only when that lookup
		// fails.
		if (file.equal("TR05" + sex + plan + age))
		{
			found = true;
		}
		else if (file.equalGreat("TR05" + sex + plan + "00"))
		{
			// clamp the age into the range covered by the rate table
			String minim = file.get("insuredAge");
			// minim comes from the row found from age 00 and maxim from the row found from age 99.
			// With a table covering 15 to 60, age 10 becomes 15 and age 65 becomes 60.
			if (file.equalLess("TR05" + sex + plan + "99"))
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
				if (file.equal("TR05" + sex + plan + age))
				{
					found = true;
				}
			}
		}
		if (found)
		{
			// The stored premium passes through M.endot with 1 before scaling. Mode 10000 gives
			// 1.0000, and times a rate of 120 that gives 120.00. It is trimmed to 120 and set to 9
			// characters.
			String rate = M.endot(file.get("premium"), 1);
			String str = M.divide(mode, "10000", 4);
			str = M.multiply(str, rate, 2);
			str = str.substring(0, str.length()-3);
			return M.setlen(str, 9);
		}
		// Reached when no row exists for the exact or the clamped age; the caller gets null and
		// reads lastError().
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		// Inclusive bounds are 15 and the computed maxAge, compared as strings by M.cmps. For
		// example "14" fails and sets err with the range.
		if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(year))<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+
			M.edits(maxAge(year)) + ")");
		return false;
	}
	public boolean minMaxAge(String age, String plan, String pm)
	{
		// Same test as the two-argument version. plan fills maxAge's year parameter, and pm plays
		// no role.
		if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(plan))<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+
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
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			 M.edits(minSum()) +"-"+ M.edits(maxSum(plan)) + ")");
		return false;
	}
	public boolean validPlan(String issuedate)
	{
		// Only one window applies, from issueDate through endDate inclusive. A null issuedate
		// throws from compareTo.
		if ((issuedate.compareTo(issueDate())>=0) &&
			(issuedate.compareTo(endDate())<=0))
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	/**
	 * No riders are computed; each call returns a new empty Vector.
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
		return (pay.charAt(0) == '9');	// mode = 9 is the only allow
	}
	/**
	 * Closes the rate record that premium() reads.
	 */
	public void close()
	{
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
