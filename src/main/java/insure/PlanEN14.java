/*
 * Answers TLPlan queries for plan EN14, mostly with constant strings. Premiums are computed by
 * looking up rows keyed by plan code, sex, term and entry age in the rate record taken from
 * RpmRate. Failed validations and failed lookups store a message in err for lastError. close()
 * closes the record, so lookups must precede it. The plan offers no riders, and modeOK accepts
 * only payment mode 1.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEN14 implements TLPlan
{
	static final long serialVersionUID =  25550720001L;
	/**
	 * Commission figures indexed by payment year. Only years 1 to 3 pay anything, and every year
	 * from 6 on maps to index 6.
	 */
	private static final int[] comms1 =
	//				 0   1    2   3   4   5    6
	{	0,	100,   50,  25,  0,  0, 0	};
	
	/**
	 * Initialized from RpmRate.err and overwritten only on failure, so lastError may return an
	 * older message after a passing check.
	 */
	private String err;	
	private Mrecord file;

	PlanEN14()
	{
		this.file = RpmRate.getFile();
		this.err = RpmRate.err;
	}

	public String code()
	{
		return "EN14";
	}

	public String name()
	{
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 3S 10/3");
	}

	public String pPayYear()
	{
		return "03";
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

	public String payYear(String policyYear)
	{
		return "03";
	}

	public String endowmentYear(String payYear)
	{
		// Fixed at 10 regardless of payYear.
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
		return "200";
	}

	public String minAge()
	{
		return "00";
	}

	public String minAge(String sex)
	{
		return "00";
	}

	public String maxAge(String sex)
	{
		return "80";
	}

	public String maxAge(String sex, String term)
	{
		return "80";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String sex)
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

	public String cashAt(String year, String amount)
	{
		return "1";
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
		return "450";
	}

	public String matureInterest()
	{
		return "450";
	}

	public String loanInterest()
	{
		return "0650";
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
		return "3";
	}

	public String issueDate()
	{
		return "25560815";
	}

	public String endDate()
	{
		return "99999999";
	}

	public String commissionRate(String pPayYear, String coverage, String livesNo)
	{
		// Example: "02" gives comms1[2] = 50, and "04" or higher gives 0. Non-numeric input throws
		// NumberFormatException, and coverage and livesNo are not used.
		int	yy = Integer.parseInt(pPayYear);
		if (yy >= 6) yy = 6;
		return M.setlen(M.itoc(comms1[yy]),5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String entryAge, String term, String amount)
	{
		String	StartAge = "00", 
				Endage = "00";
		boolean flag = false;
		// The key is "EN14" + sex + term + entryAge concatenated. When the exact row is absent,
		// the rows at age suffixes 00 and 99 give the range that entryAge is clamped into, and the
		// clamped age is looked up once more.
		if (!file.equal("EN14"+sex+term+entryAge)) {
			// no exact rate: clamp the age to the range found in the rate file
			if (file.equalGreat("EN14"+sex+term+"00")) {
				StartAge = file.get("insuredAge");
				if (file.equalLess("EN14"+sex+term+"99")) {
					Endage = file.get("insuredAge");
					if (M.cmps(entryAge,StartAge) < 0) entryAge = StartAge;
					else if (M.cmps(entryAge,Endage) > 0) entryAge = Endage;
					flag = file.equal("EN14"+sex+term+entryAge);
				}
			}
		} else flag = true;
		// flag is true only when one of the lookups matched, and the premium field is read from
		// that matched row.
		if (flag) {
			String vs = file.get("premium");
			vs = M.multiply(M.divide(amount, "10000",4), vs,2);
			// The product string loses its last three characters before M.setlen with 9.
			return M.setlen(vs.substring(0, vs.length()-3),9);
		} else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String sex, String entryAge, String term)
	{
		return null;
	}

	public String AmtOfCoverage(String sa)
	{
		return M.setlen(sa,10);
	}

	public boolean minMaxAge(String age, String sex)
	{
		// Allowed ages run from minAge() "00" to maxAge(sex) "80"; sex has no effect on either
		// bound.
		if  ( M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String sex, String term)
	{
		// term is ignored, so the check is identical to the two-argument overload.
		if  ( M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String pm)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String sex)
	{
		// The limits are minSum() and maxSum(sex), and sex does not change them.
		if  ( M.cmps(sum, this.minSum()) < 0 || M.cmps(sum, this.maxSum(sex)) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(sex))+")");
			return false;
		}	
		return true;
	}

	public boolean validPlan(String date)
	{
		// Lexicographic compareTo, which works as a range test only for eight-digit dates in the
		// same form as issueDate().
		if  (date.compareTo(this.issueDate()) < 0 || date.compareTo(this.endDate()) > 0) {
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,this.endDate()));
			return false;
		}	
		return true;
	}

	public String[] riderType()
	{
		// Returns null rather than an empty array, matching rider() "0". Callers must check for
		// null before iterating.
		return null;
	}

	public Vector riderType(String sex, String entryAge, String pterm, String piece)
	{
		return new Vector();
	}

	public Vector rider12To3(String sex, String entryAge, String pterm, String piece)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Only mode 1 is accepted, judged by the first character alone. An empty mode string
		// throws StringIndexOutOfBoundsException.
		return mode.charAt(0) == '1';
	}

	public void close()
	{
		// Closes the record obtained in the constructor, so premium lookups must come before this
		// call.
		file.close(); 
	}

	public String lastError()
	{
		return err;
	}

}// end of PlanEN14
