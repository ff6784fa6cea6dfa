/*
 * Implements TLPlan for the TA plan: fixed answers for most properties, a year-indexed commission
 * table, a rider code list, and a premium lookup with an age fallback. premium builds a key from
 * plan code, sex, payYear and age. When that exact record is missing, it uses equalGreat with age
 * 00 and equalLess with age 99 to read two insuredAge values. It then moves an out-of-span age to
 * the nearer one and retries. As in PlanT5, failures return null or false and leave a message in
 * err for lastError, and close releases the record file taken from RpmRate.getFile().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTA implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Seven entries: index 0 for year 0, indices 1 to 5 for those years, and index 6 for year 6
	 * and every later year once commissionRate caps the year.
	 */
	private static final int comms1[] = { 0,3000,1200,1000,400,400,400 };    // year 1,2,3,4,5, 6 and later
	/**
	 * Seven codes built once when the class loads. riderType returns this same array, so a caller
	 * that writes into the result changes it for every PlanTA.
	 */
	private static final String typeOfRider[] =
	{
	   M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
	   M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
	   M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
	   M.stou("\u00c3\u00be ")
	};
	private String err;
	/**
	 * Obtained per instance from RpmRate; premium reads from it and close releases it.
	 */
	private Mrecord file= RpmRate.getFile();


	PlanTA()
	{
		err = RpmRate.err;
	}

	public String code()
	{
		return "TA  ";
	}

	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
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

	public String payYear(String age)
	{
		return "05";
	}

	public String endowmentYear(String age)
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

	public String maxAge(String payYear)
	{
		return "60";
	}

	public String maxAge(String sex,String payYear)
	{
		return "60";
	}

	public String minSum()
	{
                return "000200000";
	}

	public String maxSum(String payYear)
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
		return "0";
	}

	public String cashAt(String policyYear,String sum)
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
		return "600";
	}

	public String matureInterest()
	{
		return "600";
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
		return "1";
	}

	public String issueDate()
	{
		return "25440801";
	}

	public String endDate()
	{
		return "25460131";
	}

	public String commissionRate(String year,String age,String sex)
	{
		// year must parse as an int, or NumberFormatException escapes. A negative year passes the
		// cap below and fails as an array index.
		int nYear = Integer.parseInt(year);
		// Years above 6 share the last entry: year 10 becomes 6 and gives 400, and year 2 gives
		// 1200. M.itoc and M.setlen with width 5 then format the value.
		nYear = (nYear>=6) ? 6 : nYear;
                return M.setlen(M.itoc(comms1[nYear]),5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex,String age,String payYear,String sum)
	{
		String rate;
		String age1 = "00", age2 = "00";
                boolean found = false;
                // Unlike PlanT5, the key carries sex and puts age last. That lets the fallback
                // below search one sex and term by fixing the age part to 00 or 99.
                if (!file.equal("TA  "+sex+payYear+age))
                {
                     	// clamp the age to the range present in the rate table
                     	if (file.equalGreat("TA  "+sex+payYear+"00"))
                        {
                                // age1 is the insuredAge of the record equalGreat finds from age
                                // 00, and age2 that of the record equalLess finds from age 99. The
                                // clamp treats them as the lowest and highest ages for this sex
                                // and term.
                                age1 = file.get("insuredAge");
                                if (file.equalLess("TA  "+sex+payYear+"99"))
                                {
                                        age2 = file.get("insuredAge");
                                	// With age1 20 and age2 60, an age of 70 that compares above
                                	// age2 is priced at 60. An age inside the span that has no
                                	// record of its own is left unchanged, so the retry fails.
                                	if (M.cmps(age,age1)<0)
                                                age = age1;
				          else if (M.cmps(age,age2)>0)
                                                age = age2;
                                        // found stays false if either range lookup fails. The
                                        // retry uses the possibly moved age, and the caller's own
                                        // string is untouched because only the local reference was
                                        // reassigned.
                                        found = file.equal("TA  "+sex+payYear+age);
                                }
                        }
                }
                else found = true;
                if (found)
                {
                        rate = file.get("premium");
                        // Same steps as PlanT5 without the discount: sum and 10000 through
                        // M.divide, then the rate through M.multiply, then the last three
                        // characters cut before padding to 9.
                        rate = M.multiply(M.divide(sum,"10000",4), rate, 2);
                        return M.setlen(rate.substring(0,rate.length()-3),9);
                }
                else
		{
			// Reached when no exact record exists and the fallback could not find one, with the
			// same message for every cause.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	// how much sum for a premium is not used
	public String sum(String sex,String age,String payYear)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age,String payYear)
	{
		// Bounds are minAge and maxAge(payYear), both inclusive. Sex is ignored here and in the
		// overload below.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payYear))<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
			return false;
		}
	}

	public boolean minMaxAge(String age,String payYear,String sex)
	{
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payYear))<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
			return false;
		}
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String payYear)
	{
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(payYear))<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
			return false;
		}
	}

	public boolean validPlan(String date)
	{	// use range of date to compare if necessary
		// Equal-length digit strings compare numerically under String.compareTo, so both ends are
		// inclusive; a null date throws NullPointerException.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String sex,String age,String payYear,String sum)
	{
		return new Vector();
	}

	public Vector rider12To3(String sex,String age,String payYear,String sum)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Mode 0 is accepted here as well as 1, 2 and 4, a wider set than PlanT5 allows. Only the
		// first character counts, and an empty mode throws.
		return mode.charAt(0)=='0' || mode.charAt(0)=='1'
                       || mode.charAt(0)=='2' || mode.charAt(0)=='4';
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
