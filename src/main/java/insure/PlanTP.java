/*
 * Describes one fixed insurance plan through the TLPlan methods: almost every method returns a
 * constant string, and only the commission lookup and the age, sum and date checks compute
 * anything. Each check compares its input with the plan's own constant bounds. On failure it
 * stores a message in err, which lastError later returns, while a passing check leaves err as it
 * was. Construction takes a record file from RpmRate.getFile() and copies RpmRate.err into err;
 * close() releases that file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTP implements TLPlan
{	
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission amounts indexed by the numeric sumRate code; index 0 gives 0, and every code of 6
	 * or more shares the last entry.
	 */
	private static final int comms1[] =
					{	0, 3000, 1200, 1000, 400, 400, 400 };
	private static final String typeOfRider[] = {
		M.stou("\u00be09"),
		M.stou("\u00be12"),
		M.stou("\u00be17"),
		M.stou("\u00c3\u00be ")
	};
	private String err;
	/**
	 * Taken from RpmRate when the instance is created, before the constructor body runs, and
	 * released only by close().
	 */
	private Mrecord file = RpmRate.getFile();

	PlanTP()
	{
		// Starts with whatever message RpmRate last left, so lastError can return it before any
		// check here has failed.
		err = RpmRate.err;
	}

	public String code() { return "TP  "; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c5\u00d9\u00a1\u00a1\u00b5\u00d1\u00ad\u00ad\u00d9"); }

	// protected parameter
	public String pPayYear()		{ return "05"; }
	public String pEndowmentYear() { return "05"; }
	public String payType() { return "0";};
	public String endowmentType() { return "0";};

	public String payYear(String typeOfPlan) { return "05"; } // yearOfPayment
	public String endowmentYear(String typeOfPlan) { return "05"; } // endowmentYear

	// policy parameter
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }

	// return of premium parameter
	public String matureAmount() { return "000"; }
	public String minAge()		  { return "45"; }
	public String minAge(String sex) { return "45"; }
	public String maxAge(String sex)  { return "65"; }
	public String maxAge(String sex, String caller) { return "65"; }
	/**
	 * minSum and maxSum are the same value, so minMaxSum accepts only a sum that compares equal to
	 * it.
	 */
	public String minSum() { return "000010000"; }
	public String maxSum(String sex) { return "000010000"; }

	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }

	public String dividend() { return "0"; }
	public String surrender() { return "0"; }
	public String cashAt(String kindOfPlan, String year) { return ""; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "400"; }

	public String matureInterest(){ return "400"; }
	public String loanInterest(){ return "0000"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25500301"; }
	public String endDate() { return "25540722"; }

	// rate for agent's commission
	public String commissionRate(String sumRate, String sex, String age)
	{
		// A non-numeric code throws NumberFormatException and a negative one an
		// ArrayIndexOutOfBoundsException, since only the upper end is clamped. Example: "02" gives
		// comms1[2] = 1200, while "09" is clamped to 6 and gives 400; either amount then goes
		// through M.itoc and M.setlen to a length of five.
		int i=Integer.parseInt(sumRate);

		if (i>=6) i=6;  // clamp index to the last table entry

		return (M.setlen(M.itoc(comms1[i]),5));
	}

	public String commissionPeriod()
	{
		return ("01");
	}

	// Method =======================================================
	public String premium(String sum, String sex, String age, String typeOfPlan)
	{
		return ("000000000");
	}

	public String sum(String pm, String sex, String age)
	{
		return (null);
	}

	public String AmtOfCoverage(String sum)
	{
		return (M.setlen(sum,10));
	}

	public boolean minMaxAge (String age, String sex) // **
	{
		// Both bounds are inclusive, so an age equal to minAge() or maxAge(sex) passes; the
		// failure message embeds both bounds through M.edits.
		if (M.cmps(age, minAge()) >= 0 &&
		    M.cmps(age, maxAge(sex)) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+
				M.edits(maxAge(sex))+")");
			return (false);
		}
	}

	public boolean minMaxAge (String age, String sex, String caller) // **
	{
		// Same test as the two-argument form; caller does not change the bounds.
		if (M.cmps(age, minAge()) >= 0 &&
		    M.cmps(age, maxAge(sex)) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+
				M.edits(maxAge(sex))+")");
			return (false);
		}
	}

	public boolean minMaxPm (String pm)
	{
		return true;
	}

	public boolean minMaxSum (String s, String sex)
	{
		if (M.cmps(s, minSum()) >= 0 &&
		    M.cmps(s, maxSum(sex)) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minSum())+"-"+
				M.edits(maxSum(sex))+")");
			return (false);
		}
	}

	public boolean validPlan (String date)
	{
		// String comparison orders these values correctly only because both sides are eight-digit
		// strings of the same fixed width; a date of another length would be compared character by
		// character.
		if (date.compareTo(issueDate()) >= 0 &&
		    date.compareTo(endDate()) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
			return (false);
		}
	}

	public String[] riderType()
	{
		return (typeOfRider);
	}

	public Vector riderType(String selectType, String sex,
		String age, String caller)
	{
		// no support for rider type here
		return (new Vector());
	}

	public Vector rider12To3(String sex,
		String age, String typeOfPlan, String kindOfRider)
	{
		// no support for rider type here
		return (new Vector());
	}

	public boolean MFMortality()
	{
		return (true);
	}

	public boolean modeOK(String s)
	{
		// Only a mode whose first character is '1' is accepted; an empty string throws
		// StringIndexOutOfBoundsException.
		return (s.charAt(0) == '1');
	}

	public void close()
	{
		// Releases the file taken at construction; nothing here reopens it or resets the field.
		file.close();
	}

	public String lastError()
	{
		return (err);
	}
}
