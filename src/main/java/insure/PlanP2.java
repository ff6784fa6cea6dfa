/*
 * Supplies the fixed terms of plan P2 through the TLPlan interface and prices it from a rate
 * record. The constructor takes that record from RpmRate.getFile and the starting error text from
 * RpmRate.err. premium finds a row keyed by the plan code, a 0, the gender and the age, then
 * combines the coverage with the row's premium field and a discount from Insure.planDiscount. The
 * checks for age, sum and plan date return false after writing a message into err, which lastError
 * returns. A caller should read lastError only after a false or null result, and call close last
 * because premium reads the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanP2 implements TLPlan
{
	/**
	 * Most recent failure message. It starts as RpmRate.err and is overwritten, never cleared, by
	 * each failing check or lookup.
	 */
	private String err;
	/**
	 * Each get in premium reads right after an equal, equalGreat or equalLess call, so those calls
	 * must stay paired with the reads that follow them.
	 */
	private Mrecord file;

	PlanP2()
	{
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code()
	{
		return "P2  ";
	}

	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear()
	{
		return "60";
	}

	public String pEndowmentYear()
	{
		return "99";
	}

	public String payType()
	{
		return "1";
	}

	public String endowmentType()
	{
		return "1";
	}

	public String payYear(String pYea)
	{
		// Remaining pay years come from M.subnum of the fixed 60 and pYea, set to two characters.
		return M.setlen(M.subnum("60", pYea), 2);
	}

	public String endowmentYear(String pYea)
	{
		return M.setlen(M.subnum("99", pYea), 2);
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
		return "1";
	}

	public String matureAmount()
	{
		return "100";
	}

	public String minAge()
	{
		return "15";
	}

	public String minAge(String Yea)
	{
		return "15";
	}

	public String maxAge(String Yea)
	{
		return "50";
	}

	public String maxAge(String Yea, String gender)
	{
		return "50";
	}

	public String minSum()
	{
		return "000200000";
	}

	public String maxSum(String Yea)
	{
		// A Yea at or under "05" by M.cmps gets the lower cap 000500000. Every later year falls
		// through to 999999999.
		if (M.cmps(Yea, "05") <= 0)
		{
			return "000500000";
		}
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

	public String cashAt(String pay, String end)
	{
		return "3";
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
		return "25270801";
	}

	public String endDate()
	{
		return "25441231";
	}

	/**
	 * Commission tables are indexed by the count parsed in commissionRate, and index 6 serves
	 * every count of 6 or more. comms1 applies to eff values that sort before the cut-off text,
	 * and comms2 applies from then on.
	 */
	static private final int[] comms1 =
	{0, 5000, 1600, 600, 600, 600, 300};
	static private final int[] comms2 =
	{0, 4000, 2500, 1000, 600, 600, 300};

	public String commissionRate(String uncc, String endc, String eff)
	{
		// Integer.parseInt throws NumberFormatException unless uncc is a plain integer.
		int unc = Integer.parseInt(uncc);
		// For example, uncc "09" becomes 6 and yields 300 from either table. "02" yields 1600
		// before the cut-off and 2500 after it.
		if (unc >= 6)
		{
			unc = 6;
		}
		// eff is compared as plain text, so it must share the cut-off's fixed-width digit layout
		// for the order to follow the numbers.
		if (eff.compareTo("25400101") < 0)
		{
			return M.setlen(M.itoc(comms1[unc]), 5);
		}
		return M.setlen(M.itoc(comms2[unc]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	 * This table goes whole to Insure.planDiscount, which reads its layout.
	 */
	static private final int[][] pmDiscount =
	{
	{7, 100, 50, 0, 20},
	{10, 150, 70, 0, 30},
	{16, 200, 100, 0, 50}};

	public String premium(String Yea, String age, String gender, String coverage)
	{
		String pre, dis;
		String sage = "00";
		String eage = "00";
		boolean found = false;
		// First try an exact row for this age. Gender "1" and age "30" give the key "P2  0130".
		if (file.equal("P2  0" + gender + age))
		{
			found = true;
		}
		else if (file.equalGreat("P2  0" + gender + "00"))
		{
			// If there is no exact row, the insuredAge read after equalGreat on the 00 key becomes
			// sage, the lower bound.
			sage = file.get("insuredAge");
			if (file.equalLess("P2  0" + gender + "99"))
			{
				// The insuredAge read after equalLess on the 99 key becomes eage, the upper bound.
				eage = file.get("insuredAge");
				// clamp the age into the range the rate table covers
				if (M.cmps(age, sage) < 0)
				{
					age = sage;
				}
				else if (M.cmps(age, eage) > 0)
				{
					age = eage;
				}
				// Retry with the clamped age. found stays false if that row is missing too.
				found = file.equal("P2  0" + gender + age);
			}
		}

		// This branch is also reached when equalGreat or equalLess fails, and premium then returns
		// null with err set.
		if (!found)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

		// The coverage goes through M.divide by 10000 at scale 4, then M.multiply by this row's
		// rate at scale 2, then M.subnum of the discount.
		String rate = file.get("premium");
		pre = M.divide(coverage, "10000", 4);
		pre = M.multiply(pre, rate, 2);
		dis = Insure.planDiscount(pmDiscount, coverage, gender);
		pre = M.subnum(pre, dis, 2);
		// Keeps all but the last three characters, so "480.00" becomes "480", before M.setlen
		// makes it nine wide.
		pre = pre.substring(0, pre.length() - 3);
		return M.setlen(pre, 9);
	}

	public String sum(String premium, String age, String gender)
	{
		return null;
	}

	public String AmtOfCoverage(String coverage)
	{
		return M.setlen(coverage, 10);
	}

	public boolean minMaxAge(String age, String Yea)
	{
		// Both bounds count as passing. The year-free minAge() is used for the lower bound, so the
		// shown constants allow 15 through 50 for any Yea.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(Yea)) <= 0)
		{
			return true;
		}
		// err is set before returning false, so lastError describes this failure. Both limits pass
		// through M.edits for the message.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" +
			M.edits(maxAge(Yea)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String Yea, String gender)
	{
		// gender is accepted but unused, so this behaves exactly like the two-argument form.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(Yea)) <= 0)
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" +
			M.edits(maxAge(Yea)) + ")");
		return false;
	}

	public boolean minMaxPm(String cov)
	{
		// Always passes, which fits minPremium and maxPremium returning null.
		return true;
	}

	public boolean minMaxSum(String sum, String Yea)
	{
		// Inclusive range from minSum to maxSum(Yea), so the upper limit follows the year rule in
		// maxSum.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(Yea)) <= 0)
		{
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" +
			M.edits(maxSum(Yea)) + ")");
		return false;
	}

	public boolean validPlan(String date)
	{
		// Inclusive text comparison, so date must use the same eight-digit layout as issueDate and
		// endDate.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	/**
	 * Built once at class load, with each entry converted through M.stou.
	 */
	static private final String[] typeOfRider =
	{
	M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
	M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
	M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
	M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),
	M.stou("\u00b7\u00be "),
	M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"), M.stou("\u00ca12"), M.stou("\u00ca15"),
	M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
	M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
	M.stou("\u00c3\u00be "),
	M.stou("\u00b7\u00c3 ")};

	public String[] riderType()
	{
		// Returns the shared array itself, so writing into it changes the list for every later
		// call and every instance.
		return typeOfRider;
	}

	public Vector riderType(String Yea, String age, String gender, String coverage)
	{
		// Each call returns a new empty Vector, so a caller may add to it without affecting other
		// calls.
		return new Vector();
	}

	public Vector rider12To3(String Yea, String covs, String prms, String ncc)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return false;
	}

	public boolean modeOK(String mode)
	{
		// Only the first character is checked: modes starting with 1, 2 or 4 pass. An empty mode
		// makes charAt throw StringIndexOutOfBoundsException.
		return mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}

	public void close()
	{
		// premium reads this record, so call close only after the last premium lookup.
		file.close();
	}

	public String lastError()
	{
		// Returns the last message set. If nothing has failed yet, it returns the value copied
		// from RpmRate.err. A later success does not clear it.
		return err;
	}
}
