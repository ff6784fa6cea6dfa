/*
 * Defines one rider plan's fixed rules: its codes and names, start-date window, age limits, sum
 * cap, commission and premium. Premiums come from age-band rate tables scaled by a payment-mode
 * factor, with ageIdx choosing the band for both riderPrem and ageRange. validRider stores a
 * message in err when it refuses a start date.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderSr implements RiderPlan {
    /**
     * Set only when validRider fails and never cleared, so lastError may return an earlier
     * failure's message.
     */
    private String err;
    public String riderType() {
		return M.stou("\u00ca\u00c3 ");
	}
	public String abbName() {
		return M.stou("\u00ca\u00c3 ");
	}
	public String fullName() {
		return M.stou("\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a8\u00d2\u00a1\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7(\u00ca\u00c3.)\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d1\u00ba\u00a2\u00d6\u00e9\u00b9\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");

	}
	public String issueDate() {
		return "25490101";
		
	}
	/**
	 * Ignores both arguments; every caller gets the same end bound.
	 */
	public String endDate(String fDate,String term) {
	    return "25530731";
	    
		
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
	  * Upper age bound of each band. amtRate12 and amtRate3 are read at the same index, and each
	  * amtRate3 entry is 1.3 times its amtRate12 entry, e.g. 200 and 260.
	  */
	 private static final int[] rpAge = {29,39,49,59,64};
	 private static final int[] amtRate12 = {200,300,500,800,1200};
	 private static final int[] amtRate3 = {260,390,650,1040,1560};
	 /**
	  * Indexed by M.ctoi(mode); riderPrem returns the all-zero premium before this lookup when
	  * mode starts with '3' or a character above '4'.
	  */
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
	 	if (mode.charAt(0)=='3' || mode.charAt(0) > '4') 
	 	    return "000000000";
	 	// Plans starting '1' or '2' use amtRate12; any other plan uses the higher amtRate3.
	 	if (plan.charAt(0)=='1' || plan.charAt(0)=='2') 
	 	    s = M.itoc(amtRate12[ageIdx(age)]);
        else 
	 	    s = M.itoc(amtRate3[ageIdx(age)]);
	 	r = M.multiply(s,
	 				M.endot(M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3),2),1);
	 	// round on the single decimal digit, then drop it
	 	t = r.substring(r.length()-1,r.length());
	 	// Keeping all but the last two characters discards the decimal digit and the character in
	 	// front of it. A digit of 5 or more sends the kept part through M.inc.
	 	r = M.setlen(r.substring(0,r.length()-2),9);
	 	if (t.charAt(0) >= '5') r = M.inc(r);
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
	 	return riderPrem(age,term,mode,plan,amt,prem);
	 }
	 
	public String endowmentYear(String age,String year,
								String pAge,String pYear,String prem) { 
		String s;
		if ("ISC".indexOf(prem)<0) return "00";
		// Each cap replaces year only when M.cmps finds it smaller. The first is M.subnum of 65
		// and age; then 'S' adds M.subnum of 65 and pAge, and 'C' adds M.subnum of 18 and pAge,
		// while 'I' gets only the first.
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
		if (M.cmps(mode,"01")==0) return "01500";
		else return prem;
	}
	public boolean validRiderSum() {
		return true;
	}
	public boolean validRider(String fromDate,String term) {
		// String.compareTo on these equal-length digit strings orders them as their numbers would,
		// so dates equal to either bound pass.
		if (fromDate.compareTo(issueDate()) < 0 || 
			fromDate.compareTo(endDate(fromDate,term)) > 0){
			// A short fixed run of start dates outside the window is still accepted, without
			// setting err.
			if (fromDate.compareTo("25530810") >= 0 && 
				fromDate.compareTo("25530816") <= 0) return true;
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(fromDate,term)));
			return false;
		}
		else return true;	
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
	    if (ageIdx(s2) != ageIdx(s3)) return true;
	    else return false;
	}
	public int ageIdx(String age) {
	    int i;
	    for(i=0; i < rpAge.length; i++) {
	        if (M.cmps(age,M.itoc(rpAge[i])) <= 0) break;
	    }
	    // An age past every bound is clamped to the last band, index 4.
	    if (i == rpAge.length) i--;
	    return i;
	}
	
	public String lastError() {
		return err;
	}
}
