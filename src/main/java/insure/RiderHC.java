/*
 * Reads a rider premium from the file given by Rpremiumpackage.getFile(), keyed by rider code,
 * plan, pay year, sex and a one-character value. The eight-argument riderPrem forwards into the
 * six-argument one by position. riderEndowment tests a policy year against the fixed term from
 * endowmentYear. ageRange uses ageIdx to tell whether two derived ages fall on different sides of
 * an rpAge limit. err starts as a copy of Rpremiumpackage.err and changes only when validRider
 * fails.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC implements RiderPlan {
    private String err ;
    private Mrecord file = Rpremiumpackage.getFile() ;
    public RiderHC() { err = Rpremiumpackage.err ;   }
    public String riderType() { return M.stou("HC ") ;   }
    public String abbName() {   return M.stou("HC ") ;   }
    public String fullName() {  return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)") ;   }
    public String issueDate() { return "25560715" ; }
    public String endDate(String issueDate, String sex) {  return "99999999" ; }
    public String minAge() {    return "16" ;   }
    public String maxAge(String sex) {    return "60" ;   }
    public String minParentAge() {  return null ;   }
    public String maxParentAge() {  return null ;   }
    public String maxSum(String sumAssured){ return "000100000" ; }
    public boolean adjustPrem() {   return true  ;   }
    public String riderPrem(String sex, String payType, String payYear, String plan,String age, String sumInsuredCode) {
        // Only values one character long after trimming reach the file: "35" returns null, while
        // "3" builds a key such as "HC  " + plan + payYear + sex + "3".
        if (age.trim().length() > 1) return null ;
        String keyRider = "HC  " + plan + payYear + sex + age ;
        System.out.println( "KEY : " + keyRider ) ;
        // A missing key gives null without touching err, so lastError holds no message for it.
        if (file.equal(keyRider))
            return file.get("premium") ;
        else
            return null ;
    }
    public String riderPrem(String sex, String insuredAge, String
            endowmentAge, String riderCode, String mainCode, String mainSumA, String riderSumA, String policyDate) {
        // Arguments shift by position: insuredAge becomes payType, endowmentAge payYear, riderCode
        // plan, riderSumA the keyed age and policyDate sumInsuredCode; the target never reads
        // payType or sumInsuredCode.
        return riderPrem(sex, insuredAge, endowmentAge, riderCode, riderSumA, policyDate) ;  }
    public String endowmentYear(String insuredAge, String endowmentYear, String sex, String riderType, String payYear) { return "03" ;  }
    public boolean riderEndowment(String insuredAge, String sex, String
            endowmentYear, String riderCode, String policyYear, String mainCode, String mode) { return M.cmps( policyYear, endowmentYear(insuredAge, endowmentYear, riderCode, mainCode, mode) ) <= 0 ;  }
    public String commissionRate(String age, String riderCode, String riderSum, String maxSumInsured) {
        // Only age "01" can yield "000", and only when Insure.forbiddenBranch returns 1 for
        // riderCode and maxSumInsured; every other case returns riderSum.
        if (M.cmps(age, "01") == 0) {
            if (Insure.forbiddenBranch(riderCode, maxSumInsured) == 1) {
                    return "000";
            } else {
                return riderSum;
            }
        } else
            return riderSum;
    }
    public boolean validRiderSum() {   return true ;   }
    public boolean validRider(String issueDate, String sex) {
        if (issueDate.compareTo(issueDate()) < 0 ||
                issueDate.compareTo(endDate(issueDate,sex)) > 0) {
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1,issueDate()) +
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(issueDate,sex))) ; return false ; }
        else
            return true ;
    }
    public boolean validSales() {   return true ;   }
    public boolean canVoid() {  return true ;   }
    public boolean canCancel() { return false ;   }
    public boolean ageRange(String age, String riderSumA ) {
        // Two ages are derived through M.addnum and M.dec, and the result is true only when ageIdx
        // puts them in different bands.
        String endowmentAge = M.dec( M.addnum(age, riderSumA, 0) ) ;
        String oldAge = M.dec(endowmentAge) ;
        if (ageIdx(endowmentAge) != ageIdx(oldAge) ) {
            return true ;
        } else
            return false ;
    }
    private static final int[] rpAge = {39,55} ;
    /**
     * Returns 0 when M.cmps ranks the age at or below 39 and 1 at or below 55; otherwise the loop
     * ends with i at rpAge.length, 2, so i - 1 also gives 1.
     */
    public int ageIdx( String age ) {
        int i = 0 ;
        for (i = 0 ; i < rpAge.length ; i++)
            if (M.cmps(age, M.itoc(rpAge[i])) <= 0)
                return i ;
        return i - 1 ;
    }
    public	String	lastError() { return err ; }
}
