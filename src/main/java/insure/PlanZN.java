/*
 * Defines a six-year lump-sum plan whose getters return its fixed limits, rates and sale window as
 * strings. premium() finds a rate in the Mrecord from RpmRate.getFile() and scales it by mode. The
 * range checks and a failed lookup store a message in err, which lastError() returns. Because a
 * success never clears err, an old message can outlive the failure that set it. The record is used
 * by premium() and released by close(), so close() comes last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZN implements TLPlan {
  private String err;
  private Mrecord file = RpmRate.getFile();

  /**
   * Until something here fails, lastError() reports the RpmRate.err value copied here.
   */
  PlanZN() { err = RpmRate.err; }
  public String code() { return "ZN  "; }
  public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 9");}
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "06"; }
  public String payType() { return "0";}//lumpsum
	public String endowmentType() { return  "0";}
  public String payYear(String age) { return "06"; }
  public String endowmentYear(String age) { return "06"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "100"; }   /* maturity amount */
  public String  minAge() { return "00"; } // insured age
  public String  minAge(String term) { return "00"; } // insured age
  public String maxAge(String term) { return "75"; }
  public String maxAge(String term, String plan) { return "75"; }
  public String minSum() { return "000050000"; }
  public String maxSum(String term) { return "999999999"; }
  public String lifePay() { return  "0100";} 
  public String accPay() { return "0000";}
  public String dividend() { return "0"; }
  public String surrender() { return "1"; } // surrender benefit
  public String cashAt(String year, String az) { return "0";}
  public String apl() { return "0"; }
  public String minPremium() { return null; } // annualizeed premium
  public String maxPremium() { return null; } // annualizeed premium
  public String interestRate() { return "450"; } 
  public String matureInterest() { return "450"; } 
  public String loanInterest() { return "0650"; } 
  public String deVoid() { return   "Y"; } 
  public String rider() { return "0";} 
  public String policyType() { return  "O";}
  public String approvedBy() { return  "3";}
  public String issueDate() { return  "25471101";}
  /**
   * Unlike an open-ended plan, this end date is checked, and validPlan accepts only dates from
   * issueDate() to endDate() with both ends included.
   */
  public String endDate() { return  "25520804";}
  public String commissionRate(String year, String mode, String ical) { // first year only, lower after 2551.12.31
     // Only year "01" pays; later years get "00000".
     if (M.cmps(year,"01") > 0) return "00000";
     // An ical equal to the cutoff still gets "00200", and later dates get "00100".
     if (M.cmps(ical,"25511231") <= 0) return "00200";
     return "00100"; }
  public String commissionPeriod() { return "01"; }
  /**
   * Builds its key as code plus sex, term and two-character age. It returns null and sets err when
   * neither the exact nor the clamped lookup matches.
   */
  public String premium(String sex, String age, String term, String mode) {
		String amount = null, account="00";
		boolean gotit=false;
    if(file.equal("ZN  "+ sex + term + age)) { // class + sex + term + age
    	amount = file.get("premium");
    	gotit = true;
    } else  { // exact age not in table, clamp to the table's age range
      // Searching from age "00" finds the youngest stored age for this sex and term, and lowAge is
      // read from that record.
      if (file.equalGreat("ZN  "+ sex + term + account)) { // class + sex + term + 00
      	String lowAge = file.get("insuredAge");
        if (file.equalLess("ZN  "+ sex + term + "99")) {// insuredAge
          String highAge = file.get("insuredAge");
          // For stored ages 05 to 65, a request for 02 becomes 05 and one for 70 becomes 65. Ages
          // already inside the range are left as they are, and the lookup is retried.
          if (M.cmps(age,lowAge) < 0) age = lowAge;
          else if (M.cmps(age, highAge) > 0) age = highAge;
	        if (file.equal("ZN  "+ sex + term + age)) { // class + sex + term + age
    	      amount = file.get("premium");
    	      gotit = true;
        	}
	      }
      }
		}
   	if (gotit) {
      // The scaled amount replaces the raw rate read from the record.
      amount = M.multiply(M.divide(mode, "10000", 4), amount, 2); // mode / 10000 * rate
      // Removes the final three characters, then sets the length to nine; fewer than three
      // characters would make substring throw.
      return M.setlen(amount.substring(0,amount.length()-3),9); // drop decimals
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
	}
  public String sum(String sex, String age, String term) { return null; }
  public String AmtOfCoverage(String  amount) {
		return M.setlen(amount,10);
  }

  /**
   * The test is inclusive at both ends. On failure, err carries a message built with both bounds.
   */
  public boolean minMaxAge(String age, String term) {
  	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
  		return true;
  	err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
											+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
  	return false;
  }
  /**
   * The plan argument does not alter the result; it matches the two-argument form.
   */
  public boolean minMaxAge(String age, String term, String plan) {
  	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
  		return true;
  	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
											+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
  	return false;
  }
  public boolean minMaxPm(String pm) {
    return true;
  }
  /**
   * Accepts sum between minSum() and maxSum(term) inclusive; otherwise err quotes both limits.
   */
  public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0)
		  return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
		return false;
	}
  /**
   * Compares with String.compareTo, which orders these dates correctly only as equal-length digit
   * strings. A null date throws NullPointerException.
   */
  public boolean validPlan(String date) {
  	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
  		return true;
  	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
  									+ DateInfo.formatDate(1,issueDate())
  									+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " 
  									+ DateInfo.formatDate(1, endDate()));
		return false;
  }  
  /**
   * Returns null here but empty Vectors from the overloads below, so each caller must check the
   * form it receives.
   */
  public String[] riderType() { return null; }
  public Vector riderType(String sex, String age, String term, String mode) { return new Vector(); }
  public Vector rider12To3(String sex, String age, String term, String mode) { return new Vector(); }
  public boolean MFMortality() { return true; } // compute mortality by sex and age
  /**
   * The first character of mode must be '9'; an empty string makes charAt throw.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '9' ? true:false); } // support annualized premium
  /**
   * Closes the record obtained at construction; premium() relies on it staying open.
   */
  public void close() {
    file.close();
  }
  public String lastError() { return err; }
}
