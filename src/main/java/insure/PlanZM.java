/*
 * Describes one lump-sum plan. Fixed getters return its limits and rates as fixed-width strings,
 * and premium() looks up a rate in the Mrecord that RpmRate.getFile() supplies. minMaxAge,
 * minMaxSum and validPlan return false when a check fails, and premium() returns null when no rate
 * is found. In every such case a message is left in err, which lastError() reports. err is never
 * cleared on success, so it may still hold an older message. premium() reads through file, so it
 * must run before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZM implements TLPlan  {
  private String err ;
  private Mrecord file = RpmRate.getFile();
	static final long serialVersionUID = 25550720001L;

  /**
   * err starts as RpmRate.err, so lastError() returns that value until a check or lookup here
   * fails.
   */
  PlanZM() { err = RpmRate.err; }
  public String code() { return "ZM  "; }
  public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 8 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "12"; }
  public String payType() { return "0";}//lumpsum
  public String endowmentType() { return  "0";}
  public String payYear(String age) { return "12"; }
  public String endowmentYear(String age) { return "12"; }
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
  public String accPay() { return  "0000";}
  public String dividend() { return "1"; }
  public String surrender() { return "1"; } // surrender benefit
  public String cashAt(String year, String az) { return "0";}
  public String apl() { return "0"; }
  public String minPremium() { return null; } // annualizeed premium
  public String maxPremium() { return null; } // annualizeed premium
  public String interestRate() { return  "400";} 
  public String matureInterest() { return "400"; } 
  public String loanInterest() { return "0600"; } 
  public String deVoid() { return   "Y"; } 
  public String rider() { return "0"; } 
  public String policyType() { return  "O";}
  public String approvedBy() { return  "3";}
  public String issueDate() { return  "25470701";}
  /**
   * All nines, so validPlan accepts any eight-digit date at or after issueDate().
   */
  public String endDate() { return  "99999999";}
  public String commissionRate(String year, String mode, String ical) { // first year only, lower after 2551.12.31
          // Any year after "01" earns nothing; for example, year "02" gives "00000" whatever ical
          // holds.
          if (M.cmps(year,"01") > 0) return "00000";
  				// The cutoff is inclusive: an ical equal to it still gets "00300", and anything
  				// later falls through to "00100".
  				if (M.cmps(ical,"25511231") <= 0) return "00300";
  				return "00100"; }
  public String commissionPeriod() { return "01"; }
  /**
   * The lookup key is the four-character code followed by sex, term and age, with no separators.
   * Age must therefore be two characters so that the "00" and "99" probes below bracket it.
   */
  public String premium(String sex, String age, String term, String mode) {
		String amount = null, account="00";
		boolean gotit=false;
    if(file.equal("ZM  "+ sex + term + age)) { // class + sex + term + age
    	amount = file.get("premium");
    	gotit = true;
    } else  { // exact age not in table, clamp to the table's age range
      // account holds "00", the lowest two-character age, so this lands on the first age stored
      // for this sex and term.
      if (file.equalGreat("ZM  "+ sex + term + account)) { // class + sex + term + 00
      	String lowAge = file.get("insuredAge");
        if (file.equalLess("ZM  "+ sex + term + "99")) {// insuredAge
          String highAge = file.get("insuredAge");
          // Clamps age into the stored range. If the table holds ages 01 to 60, a request for 75
          // becomes 60 and one for 00 becomes 01. The exact lookup is then repeated with the
          // clamped age.
          if (M.cmps(age,lowAge) < 0) age = lowAge;
          else if (M.cmps(age, highAge) > 0) age = highAge;
	        if (file.equal("ZM  "+ sex + term + age)) { // class + sex + term + age
    	      amount = file.get("premium");
    	      gotit = true;
        	}
	      }
      }
		}
   	if (gotit) {
      amount = M.multiply(M.divide(mode, "10000", 4), amount, 2); // mode / 10000 * rate
      // Cuts the last three characters off the product before setting the length to nine. An
      // amount shorter than three characters would make substring throw.
      return M.setlen(amount.substring(0,amount.length()-3),9); // drop decimals
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZM:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
	}
  public String sum(String sex, String age, String term) { return null; }
  public String AmtOfCoverage(String  amount) {
		return M.setlen(amount,10);
  }

  /**
   * Both bounds are inclusive. maxAge returns "75" for every term, so term does not change the
   * outcome. On failure, err quotes the two bounds.
   */
  public boolean minMaxAge(String age, String term) {
  	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
  		return true;
  	err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
											+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
  	return false;
  }
  /**
   * Gives the same result as minMaxAge(age, term) for every input.
   */
  public boolean minMaxAge(String age, String term, String plan) {
  	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
  		return true;
  	err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
											+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
  	return false;
  }
  public boolean minMaxPm(String pm) {
    return true;
  }
  public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0)
		  return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZM : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
		return false;
	}
  /**
   * Uses plain String.compareTo, so dates order correctly only as eight-digit strings of equal
   * length. A null date throws NullPointerException.
   */
  public boolean validPlan(String date) {
  	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
  		return true;
  	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
  									+ DateInfo.formatDate(1,issueDate())
  									+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " 
  									+ DateInfo.formatDate(1, endDate()));
		return false;
  }  
  /**
   * Returns null, while both Vector overloads return empty Vectors, so callers have to handle both
   * forms of "no riders".
   */
  public String[] riderType() { return null; }
  public Vector riderType(String sex, String age, String term, String mode) { return new Vector(); }
  public Vector rider12To3(String sex, String age, String term, String mode) { return new Vector(); }
  public boolean MFMortality() { return true; } // compute mortality by sex and age
  /**
   * Accepts a mode only when its first character is '9'; an empty mode makes charAt throw.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '9' ? true:false); } // support annualized premium
  /**
   * Releases the record taken from RpmRate.getFile(); premium() must not be called after this.
   */
  public void close() {
    file.close();
  }
  public String lastError() { return err; }
}
