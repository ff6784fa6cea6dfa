/*
 * Supplies the fixed parameters of the plan coded "ND  " through TLPlan. The two trailing spaces
 * make the code four characters, like "NC01". Its premium comes from a per-10000 rate read from
 * the record file that RpmRate gives the constructor. The checks on age, sum and sale date return
 * false and leave a message in err for lastError. premium sets err and returns null when no rate
 * fits. The plan reports no riders, and close closes the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanND implements TLPlan {

static final long serialVersionUID = 25550720001L;

/**
 * Commission by the t index of commissionRate: 2000 at 1, 800 at 2 and 400 from index 3 on.
 */
private static final int[] comms1 = {0,2000,800,400,400,400,400};

private String err;
private Mrecord file;

PlanND()
{
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public String  code() { return "ND  "; }
public String  name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 15\u00bb\u00d5)"); }
public String  pPayYear() {return "15";}         // payment years
public String  pEndowmentYear() { return "15";}  // endowment years
public String  payType() { return "0"; }
public String  endowmentType() { return "0"; }
public String  payYear(String p) { return "15";}
public String  endowmentYear(String e) { return "15";}
public String  accident() { return "0"; }
public String  disable() { return "0"; }
public String  discount() { return "0"; }
public String  matureAmount() { return "100"; }
public String  minAge() { return "00"; }
public String  minAge(String p) { return "00"; }
public String  maxAge(String p) { return "65"; }
public String  maxAge(String p, String s) { return "65"; }
public String  minSum() { return "000050000"; }
public String  maxSum(String p) { return "000500000"; }
public String  lifePay() { return "0100"; }
public String  accPay() { return "0000"; }
public String  dividend() { return "1"; }
public String  surrender() { return "1"; }
public String  cashAt(String p, String s) { return "1";}
public String  apl() { return "0"; }
public String  minPremium() { return null; }
public String  maxPremium() { return null; }
public String  interestRate() { return "350"; } 
public String  matureInterest() { return "350"; } 
public String  loanInterest() { return "0000"; } 
public String  deVoid() { return "Y"; } 
public String  rider() { return "0"; } 
public String  policyType() { return "O"; }
public String  approvedBy() { return "1"; }
public String  issueDate() { return "25510501"; }
public String  endDate()   { return "25550903"; }
public String  commissionRate(String t, String s, String vr)
{ 
	int x = Integer.parseInt(t);
	// Values of t above 6 are clamped to the last slot, so "10" yields 400 like "3". t must parse
	// as an integer.
	if (x > 6) x = 6;
	return M.setlen(M.itoc(comms1[x]),5);
}
public String  commissionPeriod() { return "01"; }

public String  premium(String p, String age, String sex, String sumIns)
{
	String lowAge = "00";
	String highAge = "00";
	boolean found = false;
	// The two spaces in "ND  " are part of the lookup key and must stay.
	if (!file.equal("ND  "+p+sex+age)) {
		// age not in the rate table: clamp it to the table's lowest/highest age
		if (file.equalGreat("ND  "+p+sex+"00")) {
			String minRateAge = file.get("insuredAge");
			if (file.equalLess("ND  "+p+sex+"99")) {
				String maxRateAge = file.get("insuredAge");
				if (M.cmps(age,minRateAge) < 0)
					age = minRateAge;
				else if (M.cmps(age,maxRateAge) > 0)
					age = maxRateAge;
				found = file.equal("ND  "+p+sex+age);
			}
		}
	} else
		found = true;
	if (found) {
		String prem = file.get("premium");
		// Truncates rather than rounds. For "150000" and rate "612": 15.0000 times 612 gives
		// 9180.00, which is returned as "9180" sized to 9.
		String rt = M.multiply(M.divide(sumIns,"10000",4),prem,2);
		return M.setlen(rt.substring(0,rt.length()-3),9);
	}

	// Only reached without a usable rate, leaving null for the caller and the message in err.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}
public String  sum(String premium, String p, String sex) { return null; }
public String  AmtOfCoverage(String sumIns)
{
	// Sized to 10 characters, unlike the 9-character sum bounds.
	return M.setlen(sumIns,10);
}
public boolean minMaxAge(String age, String p) 
{
	// Inclusive ages "00" to "65", the same for every p.
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(p)) <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(p)) + ")"); 
	return false;
}

/**
 * s is ignored, so this behaves exactly like minMaxAge(age, p).
 */
public boolean minMaxAge(String age, String p, String s) 
{
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(p)) <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(p)) + ")"); 
	return false;
}

/**
 * Any pm passes, and minPremium and maxPremium return null.
 */
public boolean minMaxPm(String pm) { return true; }
public boolean minMaxSum(String sumIns, String p) 
{ 
	// Inclusive sum range from minSum to maxSum, whatever p is.
	if (M.cmps(sumIns,minSum()) >= 0 && M.cmps(sumIns,maxSum(p)) <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum()) + "-" + M.edits(maxSum(p)) + ")");
	return false;
}

public boolean validPlan(String todayDate)
{
	// Lexicographic comparison of eight-digit dates allows sales from "25510501" through
	// "25550903" inclusive. That last day is also the first day of NC01's window.
	if (todayDate.compareTo(issueDate()) >= 0 &&
		todayDate.compareTo(endDate())   <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
		  DateInfo.formatDate(1,issueDate()) +
		  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
		  DateInfo.formatDate(1,endDate()));
	return false;
}
/**
 * Returns null rather than an empty array, so callers must check for null. rider() also returns
 * "0".
 */
public String[] riderType() {return null;}

public Vector riderType(String p, String po, String sex, String sumIns)
{
	// Both Vector methods return a new empty Vector on each call.
	Vector v = new Vector();
	return v;
}

public Vector rider12To3(String p, String po, String sex, String sumIns)
{
	Vector v = new Vector();
	return v;
}
public boolean MFMortality() {return true;}

public boolean modeOK(String s)
{
	// Modes starting with 3 or any other character fail. An empty s throws
	// StringIndexOutOfBoundsException.
	return s.charAt(0) == '0' || s.charAt(0) == '1' ||
		   s.charAt(0) == '2' || s.charAt(0) == '4';
}

/**
 * After this, premium can no longer read rates through file.
 */
public void close() { file.close(); }
public String lastError() { return err; }
}
