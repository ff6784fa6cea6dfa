/*
 * Supplies the GA12 plan's fixed terms, limits and rates through TLPlan, mostly as padded string
 * constants, and computes a premium from a shared rate table. premium looks up a row in the
 * Mrecord taken from RpmRate, keyed by "GA12", category, year and age, and scales that row's
 * premium field by the sum assured. The minMax checks, validPlan and a failed lookup write a
 * message into err and return false or null. Callers then read that message through lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGA12 implements TLPlan
{	
	private static final int[] comms1	=	{0,1000,400,250};
	private static final int[] comms2	=	{0,1500,600,400};
	/**
	 * Rate table taken from RpmRate at construction. premium positions it with equal, equalGreat
	 * and equalLess and then reads insuredAge or premium with get, so each read depends on the
	 * call just before it.
	 */
	private Mrecord file;
	private String err;
	PlanGA12()
	{	file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code()
	{	return "GA12";
	}
	public String name()
	{	return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 60");
	}
	
	public String pPayYear()
	{  return "60";
	}

	public String pEndowmentYear()
	{  return "90";
	}

	public String payType()
	{  return "1";
	}

	public String endowmentType()
	{  return "1";
	}

	public String payYear(String age)
	{  	return M.setlen(M.subnum("60",age),2);
	}

	public String endowmentYear(String age)
	{	return M.setlen(M.subnum("90",age),2);
	}

	public String accident()
	{	return "0";
	}

	public String disable()
	{	return "1";
	}

	public String discount()
	{  	return "0";
	}

	public String matureAmount()
	{	return "000";
	}

	public String minAge()
	{  return "20";
	}

	public String minAge(String category)
	{  return "20";
	}

	public String maxAge(String category)
	{  return "55";
	}

	public String maxAge(String category,String basic)
	{  return "55";
	}

	public String minSum()
	{  	return "000050000";
	}

	public String maxSum(String category)
	{  	return "999999999";
	}

	public String lifePay()
	{	return "0105";
	}

	public String accPay()
	{	return "0000";
	}

	public String dividend()
	{	return "0";
	}

	public String surrender()
	{	return "1";
	}

	/**
	 * The age goes through M.ctoi and is compared as a number: 46 or more yields "1", anything
	 * lower yields "2". The category plays no part.
	 */
	public String cashAt(String category,String age)
	{	if (M.ctoi(age) >= 46)
		{  return "1";
		}
		return "2";
	}

	public String apl()
	{	return "1";
	}

	public String minPremium()
	{	return null;
	}

	public String maxPremium()
	{	return "005000000";
	}

	public String interestRate()
	{  	return "275";
	}

	public String matureInterest()
	{  	return "275";
	}

	public String loanInterest()
	{  	return "0475";
	}

	public String deVoid()
	{	return "Y";
	}

	public String rider()
	{	return "1";
	}

	public String policyType()
	{  	return "O";
	}

	public String approvedBy()
	{	return "3";
	}

	public String issueDate()
	{  	return "25571103";
	}

	public String endDate()
	{  	return "99999999";
	}

	public String commissionRate(String category,String age,String year)
	{
		return M.setlen("0",5);
	}
	public String commissionPeriod()
	{	return "01";
	}

	/**
	 * Table keys are "GA12" followed by category, year and age in that order. Each argument must
	 * therefore already be in the form the table stores, and the fallback builds its age bounds as
	 * "00" and "99".
	 */
	public String premium(String category,String age,String year,String sumassured)
	{	String basic = category+year+age;
		String entry,last,req;
		String x1="00",x2="00";
		boolean flag = false;
		if (file.equal("GA12"+basic))
		{	flag = true;
		}
		else
		{	if (file.equalGreat("GA12"+category+year+"00"))
			{  	entry = file.get("insuredAge");
				// After the search from age 00 upward gave entry, this search from 99 downward
				// gives the last age for the same category and year. If either bound lookup fails,
				// flag stays false and the error branch runs.
				if (file.equalLess("GA12"+category+year+"99"))
				{  	last = file.get("insuredAge");
   					// clamp the age into the range covered by the rate table
   					if (M.cmps(age,entry) < 0) age=entry;
    				else
    				if (M.cmps(age, last) > 0) age= last;
    				// Rebuild the key with the clamped age. An age between entry and last can
    				// still miss when the table has no row for it.
    				basic = category+year+age;
    				if (file.equal("GA12"+basic))
    				{	flag = true;
    				}
   				}
			}
		}
		if (flag)
		{	req = file.get("premium");
			sumassured = M.divide(sumassured,"10000",4);
			req = M.multiply(sumassured,req,2);
			// Cuts the last three characters of the M.multiply result, so a result reading
			// 12345.67 becomes 12345. A result shorter than three characters would throw
			// StringIndexOutOfBoundsException.
			req = req.substring(0,req.length()-3);
		    return  M.setlen(req,9);
		}
		else
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		    return null;
		}
   	}

	public String sum(String category,String age,String year)
	{	return null;
	}

        public String AmtOfCoverage(String amt)
	{	return M.setlen(amt,10);
	}

	public boolean minMaxAge(String age,String category)
	{	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(category))+")");
		    return false;
		}
		return true;
	}

	public boolean minMaxAge(String age,String category,String year)
	{	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(category))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium)
	{	return true;
	}
	public boolean minMaxSum(String sum,String category)
	{	if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minSum())+"-"+M.edits(maxSum(category))+")");
			return false;
		}
		return true;
	}
	/**
	 * Dates are ordered with String.compareTo. The date must use the same eight-character form as
	 * issueDate and endDate for text order to match date order.
	 */
	public boolean validPlan(String date)
	{	if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType()
	{	return null;
	}

	public Vector	riderType(String category, String age, String year,String roomClass)
	{	return new Vector();
	}

	public Vector rider12To3(String category,String age,String year,String roomClass)
	{
		return new Vector();
	}


	public boolean MFMortality()
	{	return true;
	}	

	/**
	 * Only the first character counts: 0, 1, 2 or 4 pass, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{	return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	public String lastError()
	{	return err;
	}
}
