/*
 * Prices a rider from a small table held in the class, indexed by sex and mode. The result is the
 * base rate plus half of it, in whole units, times a count derived from the annual sum and 5000.
 * The eight-argument riderPrem forwards into the six-argument one, riderEndowment tests a policy
 * year against endowmentYear, and only validRider writes err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderAc03 implements RiderPlan {
    private String err ;
    /**
     * riderPrem picks the row by M.ctoi(sex) and the column by M.ctoi(mode); row 3 and column 0
     * hold only zeros.
     */
    private static final int[][] acRate = {
            {  0, 22, 31, 40 },
            {  0,240,340,440 },
            {  0,125,177,229 },
            {  0,  0,  0,  0 },
            {  0, 65, 92,119 }
    }  ;
    public String riderType() { return M.stou("\u00cd03") ;   }
    public String abbName() {   return M.stou("\u00cd03") ;   }
    public String fullName() {  return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8") ;   }
    public String issueDate() { return "25430401" ; }
    public String endDate(String issueDate, String sex) {  return "99999999" ; }
    public String minAge() {    return "05" ;   }
    public String maxAge(String sex) {    return "64" ;   }
    public String minParentAge() {  return null ;   }
    public String maxParentAge() {  return null ;   }
    public String maxSum(String premium) {
        return M.setlen( M.multiply(premium,"0.10",0),9) ;   }
    public boolean adjustPrem() {   return false ;   }
    public String riderPrem(String vary1, String vary2, String sex, String
            mode, String annual, String monthly) {
        String pm1 = "000000000" ,  pm2 = "000000000" ;
        String sa ;
        // A sex whose first character is '3' or above '4', or a mode whose first character is
        // above '3', skips the table and gets the nine zeros of the final return.
        if ( sex.charAt(0) != '3' && sex.charAt(0) <= '4' &&
                mode.charAt(0) <= '3' )  {
            pm1 = M.itoc(acRate[ M.ctoi(sex) ][ M.ctoi(mode) ]) ;
            sa = annual ;
            sa = M.subnum( sa, "5000" ) ;
            sa = M.divide( sa, "5000", 0) ;
            // base rate plus half the base rate for each further 5000 above the first
            return M.setlen( M.addnum( M.addnum( pm1, pm2 ),
                    M.ltoc( (long) (M.ctoi(pm1) / 2) * M.ctoi(sa) ) ), 9) ;
        }
        return "000000000" ;
    }
    /**
     * annual receives riderSumA and monthly receives policyDate; the six-argument form never reads
     * vary1, vary2 or monthly.
     */
    public String riderPrem(String vary1, String vary2, String sex, String
            mode, String mopCode, String mainSumA, String riderSumA, String policyDate) {
        return riderPrem(vary1, vary2, sex, mode, riderSumA, policyDate) ;
    }
    public String endowmentYear(String insuredAge, String endowmentYear, String
            sex, String riderCode, String mainCode) {
        // "65" less the insured age through M.subnum, replaced by endowmentYear unless M.cmps
        // ranks it lower; riderEndowment uses this as its cutoff.
        String theYear =  M.subnum( "65", insuredAge, 0 ) ;
        theYear = ( M.cmps(theYear,endowmentYear) < 0 ) ? theYear : endowmentYear ;
        return M.setlen( theYear, 2) ;
    }
    public boolean riderEndowment(String insuredAge, String sex, String
            endowmentYear , String riderCode, String policyYear, String mainCode,
                                  String mode) {
        return M.cmps( policyYear, endowmentYear(insuredAge, endowmentYear,
                riderCode, mainCode, mode) ) <= 0 ;
    }
    public boolean ageRange(String insuredAge, String endowmentAge) {
        return false ;   }
    public String commissionRate(String mopGroup, String mode, String rate,
                                 String riderCode) {
        // Only mopGroup "01" gets the fixed "01500"; every other group gets the given rate back,
        // and mode and riderCode are never read.
        if (M.cmps(mopGroup, "01") == 0) {
            return "01500" ;  }
        else {
            return rate ; }
    }
    public boolean validRiderSum() {   return true ;   }
    public boolean validRider(String issueDate, String sex) {
        // With endDate fixed at "99999999", only issue dates whose string sorts before "25430401"
        // fail and set err.
        if (issueDate.compareTo(issueDate()) < 0 ||
                issueDate.compareTo(endDate(issueDate,sex)) > 0)
        {
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1,issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(issueDate,sex)) ) ;
            return false ; }
        else
            return true ;
    }
    public boolean validSales() {return true ; }
    public boolean canVoid() {  return true ;   }
    public boolean canCancel() { return true ;  }
    public String lastError() { return err ; }
}
