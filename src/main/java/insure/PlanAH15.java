/*
 * Defines plan AH15 in the same way as AH10. Fixed parameters come back as strings, and premium
 * reads a rate row from the RpmRate record and scales it by the amount passed in. The differences
 * from AH10 are a 15-year payment period, a maximum age of 45 and a larger commission schedule.
 * Failed checks return false or null and store a message in err, which lastError returns. The
 * constructor takes the record and the starting err from RpmRate.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH15 implements TLPlan {

	/**
	 * Commission by policy year: 2500, 1000, 800, 300, 300 for years 1 to 5, and 300 for year 6
	 * and every later year after clamping. Index 0 is 0.
	 */
	private static final int[] comms1 = {0,2500, 1000, 800, 300, 300, 300};
	
	/**
	 * Rider codes for this plan, returned as the array itself by riderType().
	 */
	private static final String[] typeOfRider = {
		M.stou("Í01"),
		M.stou("¦¨1"),
		M.stou("Í02"),
		M.stou("¦¨2"),
		M.stou("Í03"),
		M.stou("·¾ "),
		M.stou("¾09"),
		M.stou("¾12"),
		M.stou("¾17"),
		M.stou("¾22"),
		M.stou("¾28"),
		M.stou("¾35"),
		M.stou("¾45"),
		M.stou("S10"),
		M.stou("S15"),
		M.stou("S20"),
		M.stou("S25"),
		M.stou("S30"),
		M.stou("S40"),
		M.stou("S50"),
		M.stou("S60"),
		M.stou("S80"),
		M.stou("S1K"),
		M.stou("Ç¾3"),
		M.stou("Ç¾4"),
		M.stou("Ç¾5"),
		M.stou("Ç¾6"),
		M.stou("Ç¾7"),
		M.stou("Ç¾8"),
		"V01",
		"V02",
		"V03",
		M.stou("Ã¾ "),
		M.stou("ÊÃ1"),
		M.stou("·Ã2"),
		M.stou("·Ã3"),
		M.stou("·11"),
		M.stou("·44"),
		"D01",
		"D02",
		"G02",
		"G04",
		"G06",
		"G08",
		"G10",
		"H10",
		"H15",
		"H20",
		"H25",
		"H30",
		"H40",
		"H50",
		"H60",
		"H80",
		"H1K",
	};
	
	/**
	 * Initialised from RpmRate.err, so before any failure lastError reports whatever RpmRate held
	 * at construction.
	 */
	private String err;

	/**
	 * Rate table used only by premium, which moves it with equal, equalGreat and equalLess.
	 */
	private Mrecord file;

	PlanAH15()
	{
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public	String code()		{	return "AH15";	}
	public	String name()		{	return M.stou("·ÃÑ¾ÂìºÓ¹Ò­ 60");	}
	public	String pPayYear()		{	return "15";	}
	public	String pEndowmentYear()	{	return "90";	}
	public	String payType()		{	return "0";		}
	public	String endowmentType()	{	return "1";		}
	public	String payYear(String term){return "15";		}
	/**
	 * The endowment length is worked out from 90 and the entry age, then fitted to two characters.
	 */
	public	String endowmentYear(String age)	{	return M.setlen(M.subnum("90", age), 2);	}
	public	String accident()		{	return	"0";	}
	public	String disable()		{	return	"1";	}
	public	String discount()		{	return	"0";	}
	public	String matureAmount()	{	return	"000";	}
	public	String minAge()		{	return	"20";	}
	public	String minAge(String plan){	return	"20";	}
	public	String maxAge(String plan)	{		return	"45";	}
	public	String maxAge(String plan, String term)	{		return	"45";	}
	public	String minSum()		{			return	"000050000";	}
	public	String maxSum(String term) { return "999999999"; }
	public	String lifePay()	{	return	"0100";	}
	public	String accPay()		{	return	"0000";	}
	public	String dividend()		{	return	"1";	}
	public	String surrender()		{	return	"1";	}
	public	String cashAt(String age, String term) {	return	"1";	}
	public	String apl()			{	return "1";				}	
	public	String minPremium()		{	return null;			}
	public	String maxPremium()		{	return null;			}
	public	String interestRate()	{	return "300";			}
	public	String matureInterest(){	return "300";			}
	public	String loanInterest()	{	return "0500";			}
	public	String deVoid()			{	return "Y";				}
	public	String rider()			{	return "1";				}
	public	String policyType()		{	return "O";				}
	public	String approvedBy()		{	return "3";				}
	public	String issueDate()		{	return PlanType.START_PENSION53;	}
	public	String endDate()		{	return "99999999";	}
			
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}
	/**
	 * year must parse to a non-negative int. For example, "3" gives 800 and "12" is clamped to 6
	 * and gives 300.
	 */
	public String commissionRate(String year,String term, String underwrite)
	{
		payYear(term);
		int y = Integer.parseInt(year);
		if( y >=6)
			y = 6;
		return M.setlen(M.itoc(comms1[y]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}
	/**
	 * The lookup key joins "AH15", mf, term and age with no separators.
	 */
	public String premium(String mf, String age, String term, String amount )
	{
		boolean found = false;
		String midAge = "00";
		String toAge = "00";
		if (file.equal("AH15" + mf + term + age))
		{
			found = true;
		}
		else
		{
			// clamp the age to the lowest/highest age present in the rate table
			if (file.equalGreat("AH15" + mf + term + "00"))
			{
				midAge = file.get("insuredAge");
				if (file.equalLess("AH15" + mf + term + "99"))
				{
					// Bounds are read from the insuredAge field of whichever row each search lands
					// on.
					toAge = file.get("insuredAge");
					if (M.cmps(age, midAge) < 0)
						age = midAge;
					else if (M.cmps(age, toAge) > 0)
						age = toAge;
					found = file.equal("AH15" + mf + term + age);
				}
			}
		}
		if (found)
		{
			String prm = file.get("premium");
			// amount / 10000 with four decimals, times the stored rate, kept to two decimals:
			// 150000 with a rate of 300 gives 15 × 300 = 4500.
			String pm = M.multiply(M.divide(amount, "10000", 4), prm, 2);
			// Removes the last three characters, the decimal part, and sizes the whole-number
			// premium to nine characters.
			return M.setlen(pm.substring(0, pm.length() - 3), 9);
		}
		else
			err = M.stou("áºº»ÃÐ¡Ñ¹ AH15:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
			// Returns null only after the lookup failed; a successful lookup returned above.
			return null;
	}
	public String sum(String mf, String age, String term )
	{
		return null;
	}

	/**
	 * Valid ages run from 20 to 45 inclusive for every term.
	 */
	public	boolean minMaxAge(String age, String term )
	{
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0 )
		{
			err = M.stou("áºº»ÃÐ¡Ñ¹ AH15 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")" );
			return false;
		}
		return true;
	}

	/**
	 * The extra sex argument is ignored; the bounds match the two-argument overload.
	 */
	public	boolean minMaxAge(String age, String term, String sex)
	{
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0)
		{
			err = M.stou("áºº»ÃÐ¡Ñ¹ AH15 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
		return true;
	}
	public	boolean minMaxPm(String pm)
	{
		return true;
	}
	
	/**
	 * sum must lie between 000050000 and 999999999 for any term; otherwise err holds both bounds.
	 */
	public boolean minMaxSum(String sum, String term)
	{
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(term)) > 0)
		{
			err = M.stou("áºº»ÃÐ¡Ñ¹ AH15 : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")" );
			return false;
		}
		return true;
	}

	/**
	 * The argument is treated as a date string and must fall between issueDate() and endDate()
	 * inclusive, by String.compareTo.
	 */
	public	boolean validPlan(String paymentMode) 
	{
		if(paymentMode.compareTo(issueDate()) >= 0 && paymentMode.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("áºº»ÃÐ¡Ñ¹ AH15 : àÃÔèÁ¢ÒÂ  "+DateInfo.formatDate(1,issueDate())+" ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}
	
	public Vector riderType(String mf, String age, String term, String sum)
	{
		Vector v = new Vector();
		return v;
	}
	/**
	 * Returns an empty Vector for any input.
	 */
	public Vector rider12To3(String mf, String age, String term, String sum)
	{
		Vector v = new Vector();
		return v;	
	}

	public boolean MFMortality()
	{	return true;	}

	/**
	 * Only the first character is checked: 0, 1, 2 and 4 pass. An empty mode throws.
	 */
	public boolean modeOK(String mode)
	{
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
				|| mode.charAt(0) == '2' || mode.charAt(0) == '4');		
	}
	
	/**
	 * Returns the most recent failure message, or the value copied from RpmRate if nothing has
	 * failed.
	 */
	public String	lastError() { return err; }
}
