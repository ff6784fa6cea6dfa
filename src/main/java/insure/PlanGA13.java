/*
 * Describes the GA13 plan to the insure package through TLPlan. The payment period is fixed at
 * "05" whatever the age, and the cover period is built from 90 and the age. premium reads a rate
 * row from the Mrecord supplied by RpmRate, keyed by "GA13", category, pay and age, and scales its
 * premium field by the sum assured. An age outside the table's range is first moved onto its
 * nearer end. Failed checks and lookups leave a message in err for lastError and return false or
 * null. A later success does not clear that message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGA13 implements TLPlan
{	
	private static final int[] comms1	=	{0,1000,500,300,300,300,300};
	private Mrecord file;
	private String err;
	PlanGA13()
	{	file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code()
	{	return "GA13";
	}
	public String name()
	{	return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)");
	}
	
	public String pPayYear()
	{  return "05";
	}

	public String pEndowmentYear()
	{  return "90";
	}

	public String payType()
	{  return "0";
	}

	public String endowmentType()
	{  return "1";
	}

	public String payYear(String age)
	{
		// Fixed at "05" for every age, matching pPayYear, while endowmentYear still depends on the
		// age.
		return "05";
	}

	public String endowmentYear(String age)
	{
		return M.setlen(M.subnum("90",age),2);
	}

        public String accident()
	{  	return "0";
	}

        public String disable()
	{  	return "1";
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
	{  return "000050000";
	}

	public String maxSum(String category)
	{  return "999999999";
	}

	public String lifePay()
	{	return "0100";
	}

	public String accPay()
	{	return "0000";
	}

	public String dividend()
	{	return "1";
	}

	public String surrender()
	{	return "1";
	}

	public String cashAt(String category,String age)
	{
		return "1";
	}

	public String apl()
	{	return "1";
	}

	public String minPremium()
	{	return null;
	}

	public String maxPremium()
	{	return null;
	}

	public String interestRate()
	{  	return "300";
	}

	public String matureInterest()
	{  	return "300";
	}

	public String loanInterest()
	{  	return "0500";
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
	{  	return "25571024";
	}

	public String endDate()
	{  	return "99999999";
	}

	public String commissionRate(String category,String age,String year)
	{
		return M.setlen(M.itoc(0),5);
	}
	public String commissionPeriod()
	{	return "01";
	}
	
	
	/**
	 * The third argument fills the key slot between category and age, so a caller must pass it in
	 * the form the table stores. An exact miss triggers the bound search below.
	 */
	public String premium(String category,String age,String pay,String sumassured)
	{	String basic = category+pay+age;
		String entry,last,req;
		String x1="00",x2="00";
		boolean flag = false;
		if (file.equal("GA13"+basic))
		{	flag = true;
		}
		else
		{	if (file.equalGreat("GA13"+category+pay+"00"))
			{  	entry = file.get("insuredAge");
				// The bounds come from the row found from age 00 upward and the row found from 99
				// downward. If a category and pay pair has no rows, flag stays false and the
				// not-found message is set.
				if (file.equalLess("GA13"+category+pay+"99"))
				{  	last = file.get("insuredAge");
   					// clamp the age into the range covered by the rate table
   					if (M.cmps(age,entry) < 0) age=entry;
    				else
    				if (M.cmps(age, last) > 0) age= last;
    				// An age inside the entry-to-last range that has no row of its own still
    				// misses here.
    				basic = category+pay+age;
    				if (file.equal("GA13"+basic))
    				{	flag = true;
    				}
   				}
			}
		}
		if (flag)
		{	req = file.get("premium");
			sumassured = M.divide(sumassured,"10000",4);
			req = M.multiply(sumassured,req,2);
			// Drops the final three characters of the M.multiply result. A result shorter than
			// that would make substring throw StringIndexOutOfBoundsException.
			req = req.substring(0,req.length()-3);
		    return  M.setlen(req,9);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
    }

	public String sum(String category,String  age,String pay)
	{	return null;
	}

        public String AmtOfCoverage(String amt)
	{	return M.setlen(amt,10);
	}

	public boolean minMaxAge(String age,String category)
	{	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(category))+")");
		    return false;
		}
		return true;
	}

	/**
	 * basic is not consulted; the test and the message match the two-argument form.
	 */
	public boolean minMaxAge(String age,String category,String basic)
	{	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(category))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium)
	{	return true;
	}
	public boolean minMaxSum(String sum,String category)
	{	if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(category))>0)
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minSum())+"-"+M.edits(maxSum(category))+")");
			return false;
		}
		return true;
	}
	/**
	 * String.compareTo orders the dates, so date must use the eight-character form of issueDate
	 * and endDate.
	 */
	public boolean validPlan(String date)
	{	if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * A single rider label, built once for the class. riderType returns this same array instance
	 * on every call, so writing into one of its elements changes it for all later callers.
	 */
	private static final String[] typeOfRider={M.stou("\u00b7\u00be ")};
	public String[] riderType()
	{	return typeOfRider;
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
	 * Accepts a mode whose first character is 0, 1, 2 or 4. A null mode throws
	 * NullPointerException and an empty one throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{	return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	public String lastError()
	{	return err;
	}
}
