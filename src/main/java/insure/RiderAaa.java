/*
 * Describes a rider with fixed limits and a premium that does not depend on any input; no rate
 * file is read. validRider is the only check, and the only method that writes err, which stays
 * null until that check first fails. riderEndowment uses endowmentYear to decide whether a policy
 * year is still inside the rider's term.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderAaa implements RiderPlan {
    private String err ;
    public String riderType() { return M.stou("\u00cd\u00cd\u00cd") ;   }
    public String abbName() {   return M.stou("\u00cd\u00cd\u00cd") ;   }
    public String fullName() {  return M.stou("MRTA - \u00cd\u00cd\u00cd") ;   }
    public String issueDate() { return "25540901" ; }
    public String endDate(String issueDate, String sex) {  return "99999999" ; }
    public String minAge() {    return "00" ;   } // อายุต่ำสุด
    public String maxAge(String sex) {    return "65" ;   } // อายุสูงสุด
    public String minParentAge() {  return "00" ;   } // อายุน้อยสุด ของพ่อแม่/ผู้ปกครอง
    public String maxParentAge() {  return "99" ;   }
    public String maxSum(String mainSumA) {    return "999999999" ; }
    public boolean adjustPrem() {   return false ;   }
    /**
     * Every argument is ignored and the same M.clears('0', 9) value comes back.
     */
    public String riderPrem(String sex, String age, String ageCode, String
            riderCode, String mop, String mainSumA) {
        return  M.clears('0', 9) ;
    } // method  adjustPrem() == false
    /**
     * Forwards by position, so riderSumA lands in the age slot and policyDate in the mainSumA
     * slot; the target ignores them all, so the result is unchanged.
     */
    public String riderPrem(String sex, String age, String ageCode, String
            riderCode, String mop, String mainSumA, String riderSumA, String
            policyDate) {
        return riderPrem(sex, riderSumA, ageCode, riderCode, mop, policyDate) ;
    }
    public String endowmentYear(String insuredAge, String endowmentYear, String
            sex, String riderCode, String mainCode) {
        return M.setlen(endowmentYear, 2) ;
    }
    public boolean riderEndowment(String insuredAge, String sex,
                                  String endowmentYear , String riderCode, String policyYear,
                                  String mainCode, String mode) {
        // Since endowmentYear reads only its endowmentYear argument, the values passed in its sex,
        // riderCode and mainCode slots have no effect on this result.
        return M.cmps( policyYear, endowmentYear(insuredAge, endowmentYear, riderCode,
                mainCode, mode) ) <= 0 ;
    } //  ถึงวันครบกำหนด rider ไหม
    public boolean ageRange(String insuredAge, String endowmentAge) { return
            false ;   }
    /**
     * The chassie argument is returned unchanged; payYear, mode and riderCode are not read.
     */
    public String commissionRate(String payYear, String mode, String chassie, String riderCode) {
        return chassie ;
    }

    public boolean validRiderSum() {   return true ;   }  // ทุนของเรา อยู่ใน range ไหม
    public boolean validRider(String issueDate, String sex) {
        // Plain String.compareTo on eight-digit strings; with endDate fixed at "99999999", only
        // dates before "25540901" set err, and a null issueDate throws NullPointerException.
        if (issueDate.compareTo(issueDate()) < 0 ||
                issueDate.compareTo(endDate(issueDate,sex)) > 0)
        {
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00cd\u00cd : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1,issueDate()) +
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                    DateInfo.formatDate(1,endDate(issueDate,sex))) ;
            return false ; }
        else
            return true ;
    }
    public boolean validSales() {   return true ;   }
    public boolean canVoid() {  return true ;   }
    public boolean canCancel() { return false ; }
    public String lastError() { return err ; }
}
