/*
 * Holds plan GI11's fixed parameters, commission rates, premium lookup and eligibility checks. The
 * premium comes from the rate record, keyed by sex, pay period and age, then a discount is taken
 * off from 200000 sum assured up. Any failed check or lookup overwrites err, which lastError
 * returns. A passing check leaves err unchanged. premium reads fields wherever its last lookup
 * left the record, so close must come after all lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGI11 implements TLPlan {

    // =================================================
    // variables

    static final long serialVersionUID = 25550720001L;
    private String err;
    /**
     * Rate record taken once per plan object. premium positions it by key and then reads its
     * insuredAge and premium fields.
     */
    private Mrecord file = RpmRate.getFile();

    // =================================================
    // private static fields

    private static final int [] comms1 = {0, 50, 25};

    // =================================================
    // construtor

    PlanGI11() {
	// Starts with whatever error RpmRate already holds, which lastError reports until a check here
	// fails.
	err = RpmRate.err;
    }

    // =================================================
    // policy parameter

    public String code() {return "GI11";}
    public String name() {return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 3/2");}
    public String pPayYear() {return "02";}
    public String pEndowmentYear() {return "03";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String policyYear) {return "02";}
    public String endowmentYear(String policyYear) {return "03";}
    public String accident() {return "0";}
    public String disable() {return "0";}
    public String discount() {return "0";}
    public String matureAmount() {return "200";}

    public String minAge() {return "00";}
    public String minAge(String sex) {return "00";}
    public String maxAge(String sex) {return "80";}
    public String maxAge(String sex, String age) {return "80";}
    public String minSum() {return "000050000";}
    public String maxSum(String sex) {return "100000000";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0000";}
    public String dividend() {return "0";}
    public String surrender() {return "1";}
    public String cashAt(String policyYear, String duration) {return "1";}
    public String apl() {return "0";}
    public String minPremium() {return null;}  // null = no minimum
    public String maxPremium() {return null;}  // null = no maximum
    public String interestRate() {return "450";}
    public String matureInterest() {return "450";}
    public String loanInterest() {return "0650";}
    public String deVoid() {return "Y";}
    public String rider() {return "0";}
    public String policyType() {return "O";}
    public String approvedBy() {return "3";}
    public String issueDate() {return "25560808";}    // yyyymmdd
    public String endDate() {return "99999999";}

    // commission
    public String commissionRate(String policyYear, String sex, String term) {
	// A policyYear that is not a number throws NumberFormatException.
	int i = Integer.parseInt(policyYear);
	// Index 0 holds 0, so years from 3 on reuse it. For example, year 01 gives 50, 02 gives 25 and
	// 05 gives 0.
	if(i >= comms1.length)
	    i = 0;    // year 3 - 99: no commission
	// The rate comes back padded to five characters, so year 01 yields 50 at that width.
	return M.setlen(M.itoc(comms1[i]), 5);
    }
    public String commissionPeriod() {return "01";}

    public String premium(String sex, String age, String payPeriod, String sumAssured) {
	boolean ok = false;
	String code = "00";
	String a = "00";
	// Unlike GI10, the age goes into the key as given, so it must already have two characters to
	// match a row.
	if(file.equal("GI11" + sex + payPeriod + age)) {
	    ok = true;
	}
	else {
	    // no exact age entry: clamp the age to the table's range
	    code = "GI11" + sex + payPeriod + "00";
	    // First row at or after the key ending 00 gives the youngest stored age. The row at or
	    // before the key ending 99 gives the oldest.
	    ok = file.equalGreat(code);
	    if(ok) {
		String min = file.get("insuredAge");
		code = "GI11" + sex + payPeriod + "99";
		ok = file.equalLess(code);
		if(ok) {
		    String max = file.get("insuredAge");
		    // With a table from 01 to 80, age 85 becomes 80. An in-range age with no row of its
		    // own stays the same, and the final equal fails.
		    if(M.cmps(age, min) < 0) {
			a = min;
		    }
		    else if(M.cmps(age, max) > 0) {
			a = max;
		    }
		    else a = age;
		    code = "GI11" + sex + payPeriod + a;
		    ok = file.equal(code);
		}
	    }

	}
	if(ok) {
	    String rate = file.get("premium");
	    // The rate is per 10000 of sum assured. A sum of 300000 gives 30 units, and a rate of
	    // 10.00 gives 300.00.
	    String amt = M.divide(sumAssured, "10000", 4);
	    amt = M.multiply(amt, rate, 2);
	    // Cuts the point and two decimals and pads to nine characters. This is the undiscounted
	    // premium.
	    String prem = M.setlen(amt.substring(0, amt.length() - 3), 9);

	    // The discount comes from Insure.planDiscount for this plan code and sum, with no table
	    // passed.
	    String discAmt = Insure.planDiscount((int[][]) null, sumAssured, code());
	    System.out.println("before prem > > > > >  : " + prem);
	    System.out.println("discount > > > > >  : " + discAmt);

	    // the discount applies only from a sum assured of 200000
	    if(M.cmps(sumAssured, "200000") < 0) {
		// Below 200000 the premium stays undiscounted, e.g. 150000 keeps the full amount.
		prem = M.setlen(amt.substring(0, amt.length() - 3), 9);
	    } else {
		// Subtracts the discount from the unrounded amount, before the decimals are cut. So 300.00
		// less a discount of 15.50 gives 284.50, then 284.
		amt = M.subnum(amt, discAmt);
		System.out.println("after prem > > > > >  : " + amt);
		prem = M.setlen(amt.substring(0, amt.length() - 3), 9);
	    }

	    return prem;
	}
	else {
	    // Callers must check for null, and read the reason from lastError.
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
	    return null;
	}
    }

    public String sum(String sex, String age, String premium) {
	return null;
    }

    public String AmtOfCoverage(String sumAssured){
	// Coverage is the sum assured resized to ten characters.
	String covered = M.setlen(sumAssured, 10);
	return covered;
    }
    // =================================================
    // policy rule

    public boolean minMaxAge(String age, String sex) {
	// Age bounds run from 00 to 80 for every sex, and the error shows both bounds.
	if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	    return false;
	}
	else return true;
    }

    public boolean minMaxAge(String age, String sex, String payPeriod) {
	// payPeriod plays no part, so this applies the same bounds as the two-argument check.
	if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	    return false;
	}
	else return true;
    }

    public boolean minMaxPm(String pm) {
	return true;
    }

    public boolean minMaxSum(String sum, String sex) {
	// The sum assured must lie from 50000 to 100000000, and the error message shows both bounds.
	if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4" +
	" (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
	    return false;
	}
	else return true;
    }

    public boolean validPlan(String date) {
	// Comparing strings works because every yyyymmdd date has eight digits. endDate of all nines
	// leaves sales open after issueDate.
	if(date.compareTo(issueDate()) < 0 ||
	   date.compareTo(endDate()) > 0) {
           err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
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
        // Only modes starting with 1 pass. An empty mode throws StringIndexOutOfBoundsException.
        if(mode.charAt(0) == '1') return true;
        else return false;
    }

    // =================================================
    // purpose : close file

    public void close() {
	// premium relies on this record, so call close last.
	file.close();
    }

    /**
     * Returns the latest failure message, or the one taken from RpmRate.
     */
    public String lastError() {return err;}

}
