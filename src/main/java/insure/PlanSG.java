/*
 * Defines one plan, code "SG  ", for the TLPlan interface: mostly fixed attribute strings, plus
 * range checks, a commission table and a premium looked up in the rate record. Only the two maxAge
 * overloads and commissionRate change with the issue date, and commissionRate also changes with
 * the year. premium reads the record that RpmRate.getFile() supplies when the instance is built,
 * so every lookup must come before close(). Each failed check stores a message in err for
 * lastError(). A later success leaves that message in place, so read it right after a false or
 * null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * The constructor has package access, so instances are built only from inside the insure package.
 */
public class PlanSG implements TLPlan {
	/**
	 * Commission per policy year, read at indexes 1 to 6, with index 0 holding zero. comms1
	 * applies to issue dates before "25461101" and comms2 to later ones. The two tables differ
	 * only in year 1 (3500 against 3000).
	 */
	private static final int[] comms1 = { 0, 3500, 1500, 1000, 400, 400, 400 };
	private static final int[] comms2 = { 0, 3000, 1500, 1000, 400, 400, 400 };
	/**
	 * Rider codes handed back as they are by riderType(). Each is written as three characters;
	 * some pass through M.stou and some are plain literals.
	 */
	private static final String[] typeOfRider = {
		 M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02")
		,M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be ")
		,M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015")
		,M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030")
		,M.stou("\u00c040"), M.stou("\u00be09"), M.stou("\u00be12")
		,M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28")
		,M.stou("\u00be35"), M.stou("\u00be45"), M.stou("S10")
		,M.stou("S15"), M.stou("S20"), M.stou("S25")
		,M.stou("S30"), M.stou("S40"), M.stou("S50")
		,M.stou("S60"), M.stou("S80"), M.stou("S1K")
		,M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3")
		,M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6")
		,M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01"
		,"V02", "V03", M.stou("\u00c3\u00be ")
		,M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"), M.stou("\u00a9\u00be2")
		,M.stou("\u00a9\u00be3"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33")
		,M.stou("\u00b711"), M.stou("\u00b744"), "D01"
		,"D02", M.stou("\u00a4\u00ba2"),"G02"
		,"G04","G06", "G08"
		,"G10","H10", "H15"
		,"H20", "H25", "H30"
		,"H40", "H50", "H60"
		,"H80", "H1K"
	};
	/**
	 * Set once from RpmRate at construction. premium looks rows up in it and close() closes it.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Starts as RpmRate.err and is later only overwritten by a failing check, never cleared.
	 */
	private String err;

	PlanSG() { err = RpmRate.err;}

	/**
	 * Every getter from here to endDate returns a constant whatever its arguments, except the two
	 * maxAge overloads.
	 */
	public String code() { return "SG  "; }
	public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 300  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
	public String pPayYear() { return "20"; }
	public String pEndowmentYear() { return "20";}
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String insuredBirthDate) { return "20"; }
	public String endowmentYear(String insuredBirthDate) { return "20"; }
	public String accident() { return "1"; }
	public String disable(){ return "1";}
	public String discount() { return "0"; }
	public String matureAmount() { return "180"; }
	public String minAge() { return "00"; }
	public String minAge(String issueDate) { return "00"; }
	/**
	 * The result depends only on issueDate: "65" when M.cmps(issueDate,"25460331") is zero or
	 * less, otherwise "70". The two-argument overload gives the same answer.
	 */
	public String maxAge(String issueDate) { 
		if(M.cmps(issueDate,"25460331") <= 0) return "65" ;
		else return "70";
	}
	public String maxAge(String issueDate,String insuredBirthDate) {
		if(M.cmps(issueDate,"25460331") <= 0) return "65" ;
		else return "70";
	}

	/**
	 * Both sum bounds are nine characters wide, the same width premium pads its result to.
	 */
	public String minSum() { return "000050000"; }
	public String maxSum(String issueDate) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0100"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1";}
	public String cashAt(String curYear,String payType) {
		return "2";
	}
	public String apl() { return "1";}
	/**
	 * Neither premium bound is set, so both getters return null and minMaxPm accepts anything.
	 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0600"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3";}
	/**
	 * validPlan accepts issue dates from this value through endDate(), both ends included.
	 */
	public String issueDate() { return "25460201";}
	public String endDate() { return "99999999";}
	/**
	 * payYear must parse as an int of 0 or more: a negative value indexes below the array, and a
	 * non-number throws NumberFormatException. Example: payYear "1" with issue date "25461001"
	 * gives comms1[1] = 3500; payYear "9" is cut to 6 and gives 400 from either table. The result
	 * is set to width 5.
	 */
	public String commissionRate(String payYear,String paySumable,String issueDate) {
		int id = Integer.parseInt(payYear);
		if (id >=6) id = 6;  // years from 6 on share the last rate
		if (issueDate.compareTo("25461101")< 0) return M.setlen(M.itoc(comms1[id]),5);
		else return M.setlen(M.itoc(comms2[id]),5);
	}
	public String commissionPeriod() { return "01"; }

	/**
	 * The lookup key is code() + issueDate + insuredSex + insuredAge, for example "SG  " +
	 * "25460201" + sex + "35". If the exact key misses, the insuredAge values read after
	 * equalGreat on age "00" and equalLess on age "99" become the bounds, and the key is retried
	 * once.
	 */
	public String premium(String issueDate,String insuredAge,String insuredSex,String sumInsured) {
		String dateTo = "00";
		String ageFrom = "00";
		String ageTo = "00";
		boolean valid = false;
		// clamp the age to the range found in the rate table
		if(file.equal(code()+issueDate+insuredSex+insuredAge)) {
			valid = true;
		}else { 
			if(file.equalGreat(code()+issueDate+insuredSex+ageFrom)) {
				ageFrom = file.get("insuredAge");
				if(file.equalLess(code()+issueDate+insuredSex+"99")) {
					ageTo = file.get("insuredAge");
					// Only the local insuredAge changes. An age already between the bounds is kept
					// as it is, so if the table has no row for it the retry misses too and the
					// result is null.
					if(M.cmps(insuredAge,ageFrom) < 0) insuredAge = ageFrom;
					else if(M.cmps(insuredAge,ageTo) > 0) insuredAge = ageTo;
					valid = file.equal(code()+issueDate+insuredSex+insuredAge);
				}
			}
		}
		if(valid) { 
			// Read only after the last successful file.equal, whose row supplies the premium
			// field.
			String premium = file.get("premium");
			// sumInsured goes through M.divide with "10000" and 4, then through M.multiply with
			// the rate and 2. The substring drops the last three characters before the width is
			// set to 9.
			String net = M.multiply(M.divide(sumInsured,"10000",4),premium,2);
			return M.setlen(net.substring(0,net.length() - 3),9);
		}else {
			// Also reached when equalGreat or equalLess fails, for example when there are no rows
			// for that date and sex.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
 
	/**
	 * Always null; this plan derives no sum.
	 */
	public String sum(String issueDate,String insuredAge ,String insuredSex) {
		return null;
	}
	/**
	 * No table lookup: the amount passed in is set to width 10, one wider than premium's result.
	 */
	public String AmtOfCoverage(String noCalSum) {
		return M.setlen(noCalSum,10);
	}
	/**
	 * The first argument is tested against minAge() and maxAge(issueDate). The failure message
	 * shows both bounds after M.edits.
	 */
	public boolean minMaxAge(String insuredBirthDate,String issueDate) {
		if (M.cmps(insuredBirthDate,minAge()) < 0 ||M.cmps(insuredBirthDate,maxAge(issueDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
			return false;
		}
		else return true;
	}
	/**
	 * Here the first argument is tested, and the second one picks the upper bound through maxAge.
	 */
	public boolean minMaxAge(String issueDate,String insuredBirthDate,String insuredSex) {
		if (M.cmps(issueDate,minAge()) < 0 ||M.cmps(issueDate,maxAge(insuredBirthDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(insuredBirthDate)) + ")");
			return false;
		}
		else return true;
	}

	public boolean minMaxPm(String pm) { return true; }
	/**
	 * sum should come in the same nine-character zero-padded form as minSum() and maxSum().
	 */
	public boolean minMaxSum(String sum,String paySumable) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(paySumable)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(paySumable)) + ")");
			return false;
		}
		else return true;
	}
	/**
	 * Uses String.compareTo, so issueDate should be eight digits like the bounds. Against
	 * endDate() "99999999", such a date can never fail the upper test.
	 */
	public boolean validPlan(String issueDate) {
		if(issueDate.compareTo(issueDate()) < 0 || issueDate.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ 		DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ 		DateInfo.formatDate(1,endDate()));
			return false;
		}
		else return true;
	}
	 
	/**
	 * Hands back the static array itself, not a copy, so a change made by a caller is seen by
	 * every instance.
	 */
	public String[] riderType() { //rider type
		return typeOfRider;
	}
	/**
	 * Builds a new empty Vector on every call; rider12To3 does the same.
	 */
	public Vector riderType(String full3year,String payableSum, String insuredAge, String insuredSex) {
		Vector vt = new Vector();
		return vt;
	}
	public Vector rider12To3(String full3year,String insuredAge, String insuredSex,String userInputSex) {
		Vector vt = new Vector();
		return vt;
	}
	public boolean MFMortality() { return true; }
	/**
	 * Only the first character is tested, so "40" passes and "3" fails. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {//0,1,2,4
		return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
	}

	/**
	 * premium must not be called after this, since it reads the record closed here.
	 */
	public void close() { file.close();}
	/**
	 * Gives the message from the latest failure, or RpmRate.err as it was at construction if no
	 * check has failed yet.
	 */
	public String lastError() { return err;}
}
