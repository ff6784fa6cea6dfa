/*
 * Carries the same premium tables, age bands and endowment caps as RiderSr under its own codes,
 * with a later start-date window. ageIdx picks the band, and riderPrem scales that band's rate by
 * the mode factor and rounds it. validRider is stricter, refusing a fixed run of dates that
 * RiderSr lets through.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderSr1 implements RiderPlan {
    /**
     * Holds the text of the last refused start date; successful checks leave it as it was.
     */
    private String err;
    public String riderType() {
		return M.stou("ÊÃ1");
	}
	public String abbName() {
		return M.stou("ÊÃ1");
	}
	public String fullName() {
		return M.stou("\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a8\u00d2\u00a1\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7(\u00ca\u00c3.)\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d1\u00ba\u00a2\u00d6\u00e9\u00b9\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");

	}
	public String issueDate() {
		return "25530801";
		
	}
	/**
	 * Fixed upper bound; fDate and term are not used.
	 */
	public String endDate(String fDate,String term) {
	    return "25580731";
	}
	public String minAge() {
		return "20";
	}
	public String maxAge(String prem) { 
		return "64";
	}
	public String minParentAge() {
		return null;
	}
	public String maxParentAge() {
		return null;	
	}
	 
	 public String maxSum(String prem) {
		return "00003000";
    }
	 
	public boolean adjustPrem() {
		return true;
	}
	 
	 /**
	  * Band bounds for ageIdx. An age that M.cmps puts at or below the first bound prices at
	  * amtRate12[0] = 200 or amtRate3[0] = 260, depending on plan.
	  */
	 private static final int[] rpAge = {29,39,49,59,64};
	 private static final int[] amtRate12 = {200,300,500,800,1200};
	 private static final int[] amtRate3 = {260,390,650,1040,1560};
	 private static final int[] pmFact = {9,100,52,0,27};
	 public String riderPrem(String age,
	 						String term,
	 						String mode,
	 						String plan,
	 						String amt,
	 						String prem) {
	 	String s;
	 	String r;
	 	String t;
	 	// A first mode character of '3' or above '4' short-circuits to the nine-character zero
	 	// premium.
	 	if (mode.charAt(0)=='3' || mode.charAt(0) > '4') 
	 	    return "000000000";
	 	if (plan.charAt(0)=='1' || plan.charAt(0)=='2') 
	 	    s = M.itoc(amtRate12[ageIdx(age)]);
        else 
	 	    s = M.itoc(amtRate3[ageIdx(age)]);
	 	// The age-band rate is multiplied by the pmFact entry for this mode, keeping the single
	 	// decimal digit that the rounding step below inspects.
	 	r = M.multiply(s,
	 				M.endot(M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3),2),1);
	 	// round on the single decimal digit, then drop it
	 	t = r.substring(r.length()-1,r.length());
	 	r = M.setlen(r.substring(0,r.length()-2),9);
	 	if (t.charAt(0) >= '5') r = M.inc(r);
	 	// The rounded rate is multiplied by amt and set to the same nine-character width as the
	 	// zero result.
	 	return M.setlen(M.multiply(amt,r,0),9);
	}
	 
	 public String riderPrem(String age,
	 						String term,
	 						String mode,
	 						String plan,
	 						String oAmt,
	 						String oPrem,
	 						String amt,
	 						String prem) {
	 	// oAmt and oPrem play no part; only the new amt is priced.
	 	return riderPrem(age,term,mode,plan,amt,prem);
	 }
	 
	public String endowmentYear(String age,String year,
								String pAge,String pYear,String prem) { 
		String s;
		// Only a prem found inside "ISC" has endowment years. 'I' gets just the age cap, while 'S'
		// and 'C' also get a parent-age cap.
		if ("ISC".indexOf(prem)<0) return "00";
		s = M.subnum("65",age,0);
		if (M.cmps(s,year) < 0) year = s;
		if (prem.charAt(0)=='S' || prem.charAt(0)=='C') {
		   if (prem.charAt(0)=='S') s = M.subnum("65",pAge,0);
		   else s = M.subnum("18",pAge,0);
           if (M.cmps(year,s) >=0 ) year = s;
		}
		return M.setlen(year,2);
	}
	
	public boolean riderEndowment(String age,String year,
								String pAge,String pYear,String eYear,String prem,String amt) {
		if (M.cmps(eYear,endowmentYear(age,pAge,pYear,prem,amt)) <=0) return true;
		else return false;
	}
	public String commissionRate(String mode,
								String yOfRider,String prem,
								String oPrem) {
		// Mode "01" gets a fixed rate; other modes pass prem through.
		if (M.cmps(mode,"01")==0) return "01500";
		else return prem;
	}
	public boolean validRiderSum() {
		return true;
	}
	public boolean validRider(String fromDate,String term) {
		// Outside the window, the message names both bounds through DateInfo.formatDate; dates
		// equal to a bound pass.
		if (fromDate.compareTo(issueDate()) < 0 || 
			fromDate.compareTo(endDate(fromDate,term)) > 0){
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c31 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(fromDate,term)));
			return false;
		}
		// Checked after the window test. These days lie inside this plan's window but are
		// rejected, while RiderSr accepts them.
		if (fromDate.compareTo("25530810") >= 0 && 
			fromDate.compareTo("25530816") <= 0) {
			err = "Sr1 : not accepted " + DateInfo.formatDate(1, "25530810") + " - " + DateInfo.formatDate(1, "25530816");
			return false;
		}
		return true;	
	}
	public boolean validSales() {
	    return true;
	}
	public boolean canVoid() {
		return true;
	}
	public boolean canCancel() {
	    return false;
	}
	public boolean ageRange(String age,String year) {
	    String s2,s3;
	    s2 = M.dec(M.addnum(age,year,0));
	    s3 = M.dec(s2);
	    // True when s2 and s3 fall in different rpAge bands, so riderPrem would pick different
	    // rates for them.
	    if (ageIdx(s2) != ageIdx(s3)) return true;
	    else return false;
	}
	public int ageIdx(String age) {
	    int i;
	    for(i=0; i < rpAge.length; i++) {
	        if (M.cmps(age,M.itoc(rpAge[i])) <= 0) break;
	    }
	    // Ages beyond the final bound stay in band 4 rather than indexing past the tables.
	    if (i == rpAge.length) i--;
	    return i;
	}
	
	public String lastError() {
		return err;
	}
}
