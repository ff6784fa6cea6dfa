/*
 * Describes the plan coded "NC01" through the TLPlan interface. Most methods return fixed plan
 * parameters as digit strings, while premium reads a per-10000 rate from the record file that the
 * constructor takes from RpmRate and scales it by the sum insured. The checks minMaxAge, minMaxSum
 * and validPlan return false on failure and leave a message in err, which lastError returns. err
 * starts as RpmRate.err. close closes the same record file that premium reads on every call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanNC01 implements TLPlan {

static final long serialVersionUID = 25550720001L;

/**
 * Commission rates indexed by the numeric t of commissionRate: 0 at index 0, and any index past
 * the end reuses the last entry.
 */
private static final int[] comms1 = {0,1500,600,400,400};

/**
 * Sixteen rider codes, returned as-is by riderType(). The same array instance is handed out on
 * every call, so a caller that changes an element changes it for all later callers.
 */
private static final String[] typeOfRider = 
	{M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a62"),
	 M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),"D04","D05",
	 "T10","T15","T20","T25","T30","T40","T50"};
private String err;
private Mrecord file;

PlanNC01()
{
	// This handle serves every rate lookup in premium and is closed by close.
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public String  code() { return "NC01"; }
public String  name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 10\u00bb\u00d5)"); }
public String  pPayYear() {return "10";}         // payment years
public String  pEndowmentYear() { return "10";}  // endowment years
public String  payType() { return "0"; }
public String  endowmentType() { return "0"; }
public String  payYear(String p) { return "10";}
public String  endowmentYear(String e) { return "10";}
public String  accident() { return "0"; }
public String  disable() { return "0"; }
public String  discount() { return "0"; }
public String  matureAmount() { return "100"; }
public String  minAge() { return "00"; }
public String  minAge(String p) { return "00"; }
public String  maxAge(String p) { return "70"; }
public String  maxAge(String p, String s) { return "70"; }
public String  minSum() { return "000050000"; }
public String  maxSum(String p) { return "001000000"; }
public String  lifePay() { return "0100"; }
public String  accPay() { return "0000"; }
public String  dividend() { return "0"; }
public String  surrender() { return "1"; }
public String  cashAt(String p, String s) { return "1";}
public String  apl() { return "0"; }
public String  minPremium() { return null; }
public String  maxPremium() { return null; }
public String  interestRate() { return "350"; } 
public String  matureInterest() { return "000"; } 
public String  loanInterest() { return "0000"; } 
public String  deVoid() { return "Y"; } 
public String  rider() { return "1"; } 
public String  policyType() { return "O"; }
public String  approvedBy() { return "1"; }
public String  issueDate() { return "25550903"; }
public String  endDate()   { return "99999999"; }
/**
 * For example, t "1" gives 1500, and t "9" is clamped to index 4 and gives 400, the same as "3".
 * Integer.parseInt throws NumberFormatException for a t that is not an integer.
 */
public String  commissionRate(String t, String s, String vr)
{ 
	int x = Integer.parseInt(t);
	if (x >= comms1.length) x = comms1.length - 1;
	return M.setlen(M.itoc(comms1[x]),5);
}
public String  commissionPeriod() { return "01"; }

/**
 * The key joins code, p, sex and age without separators, so each part must already have the width
 * used in the rate file.
 */
public String  premium(String p, String age, String sex, String sumIns)
{ 
	String lowAge = "00";
	String highAge = "00";
	boolean found = false;
	if (!file.equal("NC01"+p+sex+age)) {
		// age not in the rate table: clamp it to the table's lowest/highest age
		if (file.equalGreat("NC01"+p+sex+"00")) {
			String minRateAge = file.get("insuredAge");
			if (file.equalLess("NC01"+p+sex+"99")) {
				String maxRateAge = file.get("insuredAge");
				if (M.cmps(age,minRateAge) < 0)
					age = minRateAge;
				else if (M.cmps(age,maxRateAge) > 0)
					age = maxRateAge;
				found = file.equal("NC01"+p+sex+age);
			}
		}
	} else
		found = true;
	if (found) {	
		String prem = file.get("premium");
		// The rate is per 10000 of sum. For sumIns "200000" and rate "350": 20.0000 times 350
		// gives 7000.00, and dropping the last three characters truncates this to "7000", which is
		// then sized to 9.
		String rt = M.multiply(M.divide(sumIns,"10000",4),prem,2);
		return M.setlen(rt.substring(0,rt.length()-3),9);
	}	
	// Reached when no rate matched even after clamping. Callers must check for null before using
	// the premium.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}
/**
 * No reverse calculation from premium to sum exists for this plan, and callers always get null.
 */
public String  sum(String premium, String p, String sex) { return null; }
public String  AmtOfCoverage(String sumIns)
{
	// Sized to 10 characters, one wider than the 9-character sums from minSum and maxSum.
	return M.setlen(sumIns,10);
}
public boolean minMaxAge(String age, String p) 
{
	// Bounds are inclusive, so ages "00" through "70" pass for every p.
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(p)) <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(p)) + ")"); 
	return false;
}

/**
 * sex is not used, so the result matches the two-argument form.
 */
public boolean minMaxAge(String age, String p, String sex) 
{
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(p)) <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(p)) + ")"); 
	return false;
}

public boolean minMaxPm(String pm) { return true; }
public boolean minMaxSum(String sumIns, String p) 
{ 
	// Inclusive range from minSum to maxSum, the same for every p.
	if (M.cmps(sumIns,minSum()) >= 0 && M.cmps(sumIns,maxSum(p)) <= 0) 
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum()) + "-" + M.edits(maxSum(p)) + ")");
	return false;
}

public boolean validPlan(String todayDate)
{
	// String.compareTo is lexicographic, which follows date order only for eight-digit dates like
	// these. For example, "25551001" passes and "25550902" fails. The all-nines endDate leaves the
	// plan without a closing date.
	if (todayDate.compareTo(issueDate()) >= 0 &&
		todayDate.compareTo(endDate())   <= 0)
		return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
		  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	return false;
}
public String[] riderType() {return typeOfRider;}
/**
 * Returns a new empty Vector on each call, even though rider() reports "1".
 */
public Vector riderType(String p, String po, String sex, String sumIns)
{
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
	// Only a leading 0, 1, 2 or 4 passes. An empty s throws StringIndexOutOfBoundsException.
	return s.charAt(0) == '0' || s.charAt(0) == '1' ||
		   s.charAt(0) == '2' || s.charAt(0) == '4';
}

public void close() { file.close(); }
public String lastError() { return err; }
}
