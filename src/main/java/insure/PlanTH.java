/*
 * Describes one fixed insurance plan behind the TLPlan interface. Most methods return constant
 * values such as ages, sums, years, rates and dates. premium looks up a rate record in the Mrecord
 * handle taken from RpmRate when the object is built. minMaxAge, minMaxSum and validPlan compare
 * their input against those constants. On failure they store a message in err, which callers read
 * back through lastError; premium also sets err when no rate record matches.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTH implements TLPlan
{	private Mrecord file;
	/**
	 * Starts as RpmRate.err and changes only on a failed check or a failed premium lookup. A
	 * successful call leaves any earlier message in place, so lastError reports the latest
	 * failure, not the latest call.
	 */
	private String err;

	/**
	 * Indexed by policy year in commissionRate. Index 0 yields 0, and indices 4 to 6 all yield
	 * 400; index 6 also covers every later year because of the cap.
	 */
	private static final int commissionRates[]= { 0, 4000, 2000, 1000, 400, 400, 400 };
	private static final String typeOfRider[] = 
		{ M.stou("\u00cd01"),M.stou("\u00a6\u00a81"), M.stou("\u00cd02") ,M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "), } ;

	PlanTH()
	{	file=RpmRate.getFile();
		err =RpmRate.err;
	}

	/**
	 * The four characters, trailing spaces included, match the key prefix that premium builds.
	 * premium writes that literal itself rather than calling this method, so both must change
	 * together.
	 */
	public String code()
		{ return "TH  "; }

	public String name()
		{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }

	// fixed values for whole plan
	public String pPayYear()
		{ return  "19"; }

	public String pEndowmentYear()
		{ return  "19"; }

	public String payType()
		{ return "0"; }

	public String endowmentType()
		{ return "0"; }

	public String payYear(String year)
		{ return  "19"; }

	public String endowmentYear(String year)
		{ return  "19"; }

	// fixed values for this plans
	public String accident()
		{ return "0"; }
	
	public String disable()
		{ return "1"; }
	
	public String discount()
		{ return "0"; }
	
	public String matureAmount()
		{ return "000"; }

	public String minAge()
		{ return "20"; }

	public String minAge(String e)
		{ return "20"; }

	public String maxAge(String yy)
		{ return "60"; }

	public String maxAge(String e,String gr)
		{ return "60"; }

	public String minSum()
		{ return "000200000"; }

	public String maxSum(String e)
		{ return "999999999"; }

	public String lifePay()
		{ return "0100"; }
	
	public String accPay()
		{ return  "0000"; }

	public String dividend()
		{ return  "0"; }
	
	public String surrender()
		{ return  "0"; }
	
	public String cashAt(String n,String m)
		{ return  ""; }
	
	public String apl()
		{ return  "0"; }
	
	
	public String minPremium()
		{ return null; }

	public String maxPremium()
		{ return null; }

	public String interestRate()
		{ return "400"; }

	public String matureInterest()
		{ return "400"; }

	public String loanInterest()
		{ return "0000"; }
	
	public String deVoid()
		{ return "Y"; }
	

	public String rider()
		{ return "1"; }
	
	public String policyType()
		{ return "O" ; }
	
	public String approvedBy()
		{ return "1"; }
	
	public String issueDate()
		{ return "25460201"; }
	
	public String endDate()
		{ return "25540731"; }

	public String commissionRate(String y,String t1,String t2)
	{   int	n =Integer.parseInt(y);
		if(n>=6) n=6;
		return M.setlen(M.itoc(commissionRates[n]),5);
	}
	
	public String commissionPeriod()
	{   return "01";
	}

	/**
	 * Looks up a rate keyed by plan code, ag, sx and sm. If no exact record exists, the records
	 * reached by equalGreat with suffix "00" and by equalLess with suffix "99" give the bounds
	 * fullRec and partRec, both read from the insuredAge field. sm is then moved into that range
	 * and the exact lookup is retried.
	 */
	public String premium(String ag,String sm,String sx,String pm)
	{   String fullRec="00";
		String partRec="00";
		boolean found=false;

		if (file.equal("TH  "+ag+sx+sm)) found=true;
		else if (file.equalGreat("TH  "+ag+sx+"00"))
		{ 	fullRec=file.get("insuredAge");
			if (file.equalLess("TH  "+ag+sx+"99"))
			{ partRec=file.get("insuredAge");
				// At most one bound applies: an sm below fullRec is raised to it, otherwise an sm
				// above partRec is lowered to it. An sm already between them is kept, and the
				// retry can still fail if that key has no record.
				if (M.cmps(sm,fullRec)<0) sm=fullRec;
				else 
				if (M.cmps(sm,partRec)>0) sm=partRec;
				found=file.equal("TH  "+ag+sx+sm);
			}
		}
		if (found)
		{   String rate=file.get("premium"); /* base 10000 */
			// pm is divided by "10000" to four places, then multiplied by the stored rate to two
			// places.
			String p=M.multiply(M.divide(pm,"10000",4),rate,2);
			// Drops the last three characters of p before M.setlen with width 9. If p were shorter
			// than three characters, substring would throw.
			return M.setlen(p.substring(0,p.length()-3),9);
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		// Reached only after a failed lookup has set err, so a null result means the reason is in
		// lastError.
		return null;
	}

	public String sum(String p ,String ag,String sx)
	{   
		return null;
	}



	/***********************************************************
	 * return Amount of Coverage : DDDDDDDDDD
	 ***********************************************************/
	public String AmtOfCoverage(String sx)
	{ 
		return M.setlen(sx,10);
	}


	public boolean minMaxAge( String a ,String e )
	{
		// An inclusive check on the M.cmps results. maxAge returns the same value whatever its
		// argument, so e does not move the upper bound.
		if (M.cmps(a,minAge())>=0 && M.cmps(a,maxAge(e))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge())+ "-"+ M.edits(maxAge(e))+ ")");
		return false;
	}

	public boolean minMaxAge( String a ,String ee, String gg )
	{
		// Same inclusive bounds as the two-argument form; gg plays no part in the result.
		if (M.cmps(a,minAge())>=0 && M.cmps(a,maxAge(ee))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge())+ "-"+ M.edits(maxAge(ee))+ ")");
		return false;
	}

	public boolean minMaxPm( String p )
	{
		return true;
	}

	public boolean minMaxSum(String s,String le )
	{
		// Both bounds are fixed strings. The failure message embeds them through M.edits so the
		// caller sees the allowed range.
		if (M.cmps(s,minSum())>=0 && M.cmps(s,maxSum(le))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum())+ "-"+ M.edits(maxSum(le))+ ")");
		return false;
	}

	public boolean validPlan(String d)
	{
		// Uses plain String.compareTo, so d must have the same eight-digit layout as issueDate and
		// endDate for text order to match date order. Both ends are inclusive.
		if (d.compareTo(issueDate())>=0 && d.compareTo(endDate())<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+  DateInfo.formatDate(1,issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+  DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType()
		{ return typeOfRider; }

	public Vector   riderType(String r, String a, String age, String p )
	{

		return new Vector();
	}

	public Vector   rider12To3(String r, String a, String ag, String ed)
	{
		return new Vector();
	}

	public boolean MFMortality()
		{ return true; }
	
	public boolean modeOK(String mode)
		{ return mode.charAt(0)=='1'; }
	
	public void close()
		{ file.close(); }

	public String lastError()
		{ return err; }
}
