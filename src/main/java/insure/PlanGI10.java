/*
 * Holds plan GI10's fixed parameters, premium lookup and eligibility checks. The premium comes
 * from the rate record, keyed by sex, pay period and age. Any failed check or lookup overwrites
 * err, which lastError returns. A passing check leaves err unchanged. premium reads fields
 * wherever its last lookup left the record, so close must come after all lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGI10 implements TLPlan {

    // =================================================
    // variables

    private String err;
    /**
     * Rate record taken once per plan object. premium positions it by key and then reads its
     * insuredAge and premium fields.
     */
    private Mrecord file = RpmRate.getFile();

    // =================================================
    // construtor

    PlanGI10() {
	// Starts with whatever error RpmRate already holds, which lastError reports until a check here
	// fails.
	err = RpmRate.err;
    }

    // =================================================
    // policy parameter

    public String code() {return "GI10";}
    public String name() {return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 5/2");}
    public String pPayYear() {return "02";}
    public String pEndowmentYear() {return "05";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String policyYear) {return "02";}
    public String endowmentYear(String policyYear) {return "05";}
    public String accident() {return "0";}
    public String disable() {return "0";}
    public String discount() {return "0";}
    public String matureAmount() {return "200";}

    public String minAge() {return "00";}
    public String minAge(String sex) {return "00";}
    public String maxAge(String sex) {return "70";}
    public String maxAge(String sex, String age) {return "70";}
    public String minSum() {return "000050000";}
    public String maxSum(String sex) {return "999999999";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0000";}
    public String dividend() {return "0";}
    public String surrender() {return "1";}
    public String cashAt(String policyYear, String duration) {return "1";}
    public String apl() {return "0";}
    public String minPremium() {return null;}  // null = no minimum
    public String maxPremium() {return null;}  // null = no maximum
    public String interestRate() {return "450";}
    public String matureInterest() {return "400";}
    public String loanInterest() {return "0650";}
    public String deVoid() {return "Y";}
    public String rider() {return "0";}
    public String policyType() {return "O";}
    public String approvedBy() {return "3";}
    public String issueDate() {return "25560522";}    // yyyymmdd
    public String endDate() {return "25560630";}

    // commission
    public String commissionRate(String policyYear, String sex, String term) {return "00000";}
    public String commissionPeriod() {return "01";}

    /**
     * Tries an exact row first. Failing that, clamps the age into the youngest and oldest ages
     * stored for this sex and pay period and looks up again.
     */
    public String premium(String sex, String age, String payPeriod, String sumAssured) {
	boolean ok = false;
	String code = "00";
	String a = "00";
	// Fixes the age at two characters so the key lines up with the 00 and 99 suffixes used below.
	age = M.setlen(age, 2);
	if(file.equal("GI10" + sex + payPeriod + age)) {
	    ok = true;
	}
	else {
	    // no exact age entry: clamp the age to the table's range
	    code = "GI10" + sex + payPeriod + "00";
	    // First row at or after the key ending 00 gives the youngest stored age.
	    ok = file.equalGreat(code);
	    if(ok) {
		String min = file.get("insuredAge");
		code = "GI10" + sex + payPeriod + "99";
		// Last row at or before the key ending 99 gives the oldest stored age.
		ok = file.equalLess(code);
		if(ok) {
		    String max = file.get("insuredAge");
		    // With a table from 01 to 70, age 75 becomes 70 and 00 becomes 01. An in-range age
		    // with no row of its own stays the same, and the final equal fails.
		    if(M.cmps(age, min) < 0) {
			a = min;
		    }
		    else if(M.cmps(age, max) > 0) {
			a = max;
		    }
		    else a = age;
		    code = "GI10" + sex + payPeriod + a;
		    ok = file.equal(code);
		}
	    }

	}
	if(ok) {
	    String rate = file.get("premium");
	    // The rate is per 10000 of sum assured. A sum of 250000 gives 25 units, and a rate of
	    // 12.50 gives 312.50.
	    String amt = M.divide(sumAssured, "10000", 4);
	    amt = M.multiply(amt, rate, 2);
	    // Cuts the last three characters, the point and two decimals, so 312.50 keeps 312.
	    amt = M.setlen(amt.substring(0, amt.length() - 3), 9);
	    return amt;
	}
	else {
	    // Callers must check for null, and read the reason from lastError.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
	    return null;
	}
    }

    public String sum(String sex, String age, String premium) {
	return null;
    }

    /**
     * Coverage is the sum assured resized to ten characters.
     */
    public String AmtOfCoverage(String sumAssured){
	String covered = M.setlen(sumAssured, 10);
	return covered;
    }

    // =================================================
    // policy rule

    public boolean minMaxAge(String age, String sex) {
	if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	    return false;
	}
	else return true;
    }

    public boolean minMaxAge(String age, String sex, String payPeriod) {
	if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	    return false;
	}
	else return true;
    }

    public boolean minMaxPm(String pm) {
	return true;
    }

    public boolean minMaxSum(String sum, String sex) {
	if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
	    return false;
	}
	else return true;
    }

    /**
     * Comparing strings works because every yyyymmdd date has eight digits. Both end dates are
     * accepted.
     */
    public boolean validPlan(String date) {
	if(date.compareTo(issueDate()) < 0 ||
	   date.compareTo(endDate()) > 0) {
           err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
	   return false;
        }
	else return true;
    }

    public String [] riderType() {
	return null;
    }

    /**
     * return vector of rider types. can return an empty vector.
     */
    public Vector riderType(String sex, String age, String payPeriod, String sumAssured) {
	// Returns a fresh empty Vector, never null, unlike riderType() above.
	Vector v = new Vector();
	return v;
    }

    public Vector rider12To3(String sex, String age, String payPeriod, String sumAssured) {
	Vector v = new Vector();
	return v;
    }

    public boolean MFMortality()  {return true;}

    public boolean modeOK(String mode) {
    	// An empty mode throws StringIndexOutOfBoundsException.
    	return mode.charAt(0) == '1';
    }

    // =================================================
    // close file

    public void close() {
	// premium relies on this record, so call close last.
	file.close();
    }

    public String lastError() {return err;}

}
