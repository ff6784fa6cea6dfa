/*
 * Implements TLPlan for the T5 plan, mostly as fixed string answers, with the real work in premium
 * and three range checks. premium looks up a rate record in the Mrecord that RpmRate.getFile()
 * supplies at construction. It combines that rate with the sum, subtracts a discount that
 * Insure.planDiscount derives from pmDiscount, and pads the result. premium and the checks report
 * failure only by returning null or false and storing a message in err. Callers should read
 * lastError right after such a return, since a later failure overwrites the message and a success
 * leaves old text in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanT5 implements TLPlan
{
	/**
	 * Three rows of five numbers, read only by Insure.planDiscount inside premium, so changes to
	 * their layout must match what that method expects.
	 */
	private static final int pmDiscount[][] =
	{
		{ 8,100,50,0,20},
		{12,150,70,0,30},
		{16,200,100,0,50}
	};

	private String err;
	/**
	 * Each instance gets its own record file from RpmRate when it is constructed; premium reads
	 * from it and close releases it.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanT5()
	{
		// Starts with whatever RpmRate.err held, and lastError returns that value until premium or
		// a failed check replaces it.
		err = RpmRate.err;
	}

	public String code()
	{
		return "T5  ";
	}

	public String name()
	{
		return M.stou("\u00b8\u00b9\u00a1\u00d2\u00b9\u00b5\u00ec 5");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "10";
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
		return "01";
	}

	public String endowmentYear(String age)
	{
		return "10";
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
            	return "100";
	}

	public String minAge()
	{
		return "00";
	}

	public String minAge(String sex)
	{
		return "00";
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
                return "000050000";
	}

	public String maxSum(String payYear)
	{
                // A payment term whose cmps result against 05 is zero or below gets the lower cap,
                // and any other term gets the all-nines cap; minMaxSum uses this value as its
                // upper bound.
                if (M.cmps(payYear,"05")<=0)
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

	public String cashAt(String policyYear,String sum)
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
		return "0";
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
		return "25200301";
	}

	public String endDate()
	{
		return "25350831";
	}

	public String commissionRate(String year,String age,String sex)
	{
                return "00000";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex,String age,String payYear,String sum)
	{
                // The key is the plan code, then a literal 0 in the slot where PlanTA puts sex,
                // then age and payYear. So sex never changes the T5 rate, and an age or term with
                // no exact key goes straight to the else branch.
                if (file.equal("T5  "+"0"+age+payYear))
                {
                        String rate = file.get("premium");
                        // Steps run in order: sum and 10000 through M.divide, that result and the
                        // table rate through M.multiply, then M.subnum with the
                        // Insure.planDiscount amount for pmDiscount, sum and payYear. The discount
                        // therefore enters last.
                        String amount = M.divide(sum,"10000",4);
                        amount = M.multiply(amount, rate, 2);
                        amount = M.subnum(amount, Insure.planDiscount(pmDiscount,sum,payYear), 2);
                        // Dropping the last three characters before padding to 9 turns a value
                        // such as 1234.56 into 1234. A result shorter than three characters would
                        // make substring throw.
                        return M.setlen(amount.substring(0,amount.length()-3),9);
                }
                else
		{
			// A missing rate record gives null with the message in err. No nearest-age fallback is
			// tried here, unlike PlanTA.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		// Bounds are minAge and maxAge(payYear), both inclusive, and sex is not consulted. The
		// overload below repeats this check and ignores its sex argument.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payYear))<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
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
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
			return false;
		}
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String payYear)
	{
		// Inclusive bounds from minSum and maxSum, so the accepted ceiling depends on payYear; the
		// message quotes both bounds for the same payYear.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(payYear))<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
			return false;
		}
	}

	public boolean validPlan(String date)
	{	// use range of date to compare if necessary
		// String.compareTo compares character by character, which orders equal-length eight-digit
		// values numerically, so both ends are inclusive. A null date throws NullPointerException
		// instead of setting err.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

	public String[] riderType()
	{
		return null;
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
		return false;
	}

	public boolean modeOK(String mode)
	{
		// Only the first character is checked, so any mode starting with 1, 2 or 4 passes whatever
		// follows. An empty mode throws StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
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
