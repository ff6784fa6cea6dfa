/*
 * Supplies the fixed terms of one insurance plan through the TLPlan interface. Most methods return
 * constant fixed-width digit strings, and several ignore their arguments. premium is the only
 * method that reads data: it looks up a rate record in the rate file taken from RpmRate, keyed by
 * plan code, gender, term and age, and scales that rate by the package amount. minMaxAge,
 * minMaxSum, validPlan and a failed premium lookup store a message in err, which lastError
 * returns. The file is obtained when the object is built and closed by close, so premium calls
 * must come before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanSA implements TLPlan
{
	/**
	 * Rider codes shared by every instance; riderType() returns this same array, not a copy.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), 
		M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
		M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"), 
		M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be1"), M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1") 
	};

	/**
	 * Commission by policy year: index 0 is 0, years 1 to 5 use their own entry, and year 6 or
	 * later uses the last entry.
	 */
	private static final int[] comms1 = new int[] { 0, 4000, 2000, 1000, 400, 400, 400 };
	
	/**
	 * Message from the latest failed check; a later success does not clear it.
	 */
	private String err;
	/**
	 * Rate file handle used by the lookups in premium, whose equal, equalGreat and equalLess calls
	 * each reposition it.
	 */
	private Mrecord file = RpmRate.getFile();
	
	PlanSA()
	{
		// Starts with whatever message RpmRate.err held when this instance was made.
		err = RpmRate.err;
	}
	
	public String code()
	{
		return "SA  ";
	}
	
	public String name()
	{
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 150 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear()
	{
		return "20";
	}
	
	public String pEndowmentYear()
	{
		return "20";
	}
	
	public String payType()
	{
		return "0";
	}
	
	public String endowmentType()
	{
		return "0";
	}
	
	public String payYear(String pyear)
	{
		return "20";
	}
	
	public String endowmentYear(String year)
	{
		return "20";
	}
	
	public String accident()
	{
		return "1";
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
		return "110";
	}
	
	public String minAge()
	{
		return "00";
	}

	public String minAge(String mode)
	{
		return "00";
	}
	
	public String maxAge(String mode)
	{
		return "65";
	}
	
	public String maxAge(String mode, String rider)
	{
		return "65";
	}

	public String minSum ()
	{
		return "000050000";
	}
	
	/**
	 * Sum ceiling depends on a two-digit value compared as a string: "05" or lower gives
	 * 000500000, and "10" gives 999999999.
	 */
	public String maxSum(String endy)
	{
		if (M.cmps(endy,"05") <= 0)
			return "000500000";
		else
			return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}
	
	public String accPay()
	{
		return "0100";
	}
	
	public String dividend()
	{
		return "1";
	}
	
	public String surrender()
	{
		return "1";
	}
	public String cashAt(String year, String pyear)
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
		return "25440801";
	}
	public String endDate()
	{
		return "25460131";
	}
	
	public String commissionRate (String year, String plan, String type)
	{
		// year is parsed as an integer, so a non-numeric value throws NumberFormatException and a
		// negative one overruns the array. Example: "03" gives 1000 and "09" is capped to index 6,
		// giving 400. plan and type are ignored.
		int idx;
		
		idx = Integer.parseInt(year);
		if (idx >= 6)
			idx = 6;
		return M.setlen(M.itoc(comms1[idx]), 5);
	}
	
	public String commissionPeriod()
	{
		return "01";
	}
	
	/**
	 * Tries an exact key first. Otherwise it reads the insuredAge of the records reached from age
	 * "00" and from age "99" for the same gender and term, clamps the age between them, and
	 * retries the exact key. found stays false if either positioning call fails.
	 */
	public String premium (String gender, String age, String term, String package_)
	{
		boolean found = false;
		String minAge = "00", maxAge = "00";
	
		if (file.equal("SA  " + gender + term + age) == true)
			found = true;
		else if (file.equalGreat("SA  "+gender+term+"00") == true)
		{
			// no exact rate: clamp the age into the table's age range
			minAge = file.get("insuredAge");
			if (file.equalLess("SA  "+gender+term+"99") == true)
			{
				maxAge = file.get("insuredAge");
				if (M.cmps(age,minAge) < 0)
					age = minAge;
				else if (M.cmps(age, maxAge) > 0)
					age = maxAge;
				found = file.equal("SA  "+gender+term+age);
			}
		}
		if (found == true)
		{
			String rate = file.get("premium");
			// Rate is per 10000 of package: a package of 100000 gives 10.0000, and times a rate of
			// 35 that is 350.00. The last three characters, the point and two decimals, are then
			// cut, leaving 350.
			String p = M.multiply(M.divide(package_,"10000",4),rate,2);
			rate = p.substring(0,p.length()-3);
			return M.setlen(rate,9);
		}
		else
		{
			// Callers must treat null as failure and read lastError for the reason.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	
	/**
	 * Always null, since this plan derives no sum from a premium rate.
	 */
	public String sum (String pmrate, String minSum, String maxSum)
	{
		return null;
	}


	public String AmtOfCoverage(String pm)
	{
		return M.setlen(pm,10);
	}
	
	/**
	 * Both limits are two-digit strings compared with M.cmps, so age should be two digits as well.
	 * mode does not change the limits here, and "66" fails.
	 */
	public boolean minMaxAge (String age, String mode)
	{
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mode)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"+M.edits(maxAge(mode)) + ")") ;
		return false;
	}
	
	/**
	 * benefit is ignored, so the check is the same as the two-argument form.
	 */
	public boolean minMaxAge (String age, String mode, String benefit)
	{
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mode)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"+M.edits(maxAge(mode)) + ")") ;
		return false;
	}
	
	public boolean minMaxPm (String pm)
	{
		return true;
	}

	/**
	 * sum is compared as a string with nine-digit limits, so it must be zero-padded to nine
	 * digits. mode is passed to maxSum as its threshold value.
	 */
	public boolean minMaxSum (String sum, String mode)
	{
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(mode)) <= 0)
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-"+M.edits(maxSum(mode)) + ")") ;
			return false;
		}
	}

	public boolean validPlan(String date)
	{
		// Inclusive range check by String.compareTo, so date must use the same eight-digit form as
		// issueDate and endDate.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
		return false;
		}
	}

	public String [] riderType ()
	{
		return typeOfRider ;
	}

	public Vector riderType (String age, String sex, String sum, String plan)
	{
		return new Vector();
	}
	
	public Vector rider12To3 (String age, String sex, String sum, String plan)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK (String mode)
	{
		// Only the first character is checked, so an empty mode throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' );
	}
	public void close()
	{
		// Closes the rate file; premium must not be called afterwards.
		file.close();
	}
	
	public String lastError()
	{
		return err;
	}

}
