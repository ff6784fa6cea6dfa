/*
 * Describes one main plan with fixed rule values and prices it from the rate file given by
 * RpmRate.getFile(). premium builds a key from the plan code, payYear, sex and age and tries it
 * directly. On a miss it reads the ages at the two ends of the table for that payYear and sex,
 * moves the age to the nearer end, and retries. The checks (minMaxAge, minMaxSum, validPlan) and
 * premium share err: each failure writes a message there for lastError, and success leaves it
 * untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanZY implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err ;
    /**
     * Set once per instance; every premium call and close work on this same object.
     */
    private Mrecord file = RpmRate.getFile() ;
    PlanZY() {
        // Copies the reference held in RpmRate.err at construction, so later changes to
        // RpmRate.err are not seen here; lastError returns this value until a failed check
        // replaces it.
        err = RpmRate.err ;
    }
    public String code() {  return "ZY  " ; }       // รหัส
    public String name() {  return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 19") ;  }         // ชื่อ
    public String pPayYear() {       return "01" ;  }
    public String pEndowmentYear() { return "10" ;  }
    public String payType() {       return "0" ;   }  // ประเภทการจ่ายเบี้ย
    public String endowmentType() { return "0" ; }    // ประเภทเงินครบกำหนด
    public String payYear(String age) {
        return "01" ;
    }
    public String endowmentYear(String age) {
        return "10" ;
    }
    public String accident() {      return "0" ;   }  // โทษอุบัติเหตุ
    public String disable() {       return "0" ;   }  // โทษทุพลภาพ
    public String discount() {      return "1" ;   }  // ส่วนลด
    public String matureAmount() {  return "103" ; }  // จำนวนผลประโยชน์ครบกำหนด
    public String minAge(){         return "00" ;  }  // อายุน้อยสุด
    public String minAge(String sex) {         return "00" ;  }  // อายุน้อยสุด
    public String maxAge(String sex){          return "70" ;  }  // อายุมากสุด
    public String maxAge(String age, String sex){          return "70" ;  }  // อายุมากสุด
    public String minSum() {
        return "000500000" ;
    }                     // ทุนประกัน น้อยสุด
    public String maxSum(String sex){     return "999999999" ; }  // ทุนประกัน มากสุด
    public String lifePay() {       return "0100" ;}  // ยกเว้นเบี้ย กรณีเสียชีวิต
    public String accPay() {        return "0000" ;}  // ยกเว้นเบี้ย กรณีเสียชีวิตเนื่องจากอุบัติเหตุ
    public String dividend() {      return "0" ;   }  // เงินปันผล
    public String surrender() { return "1" ;   }  // เวนคืน
    public String cashAt(String policyYear, String sex){return "0";
    }                           // เงินค่าเวนคืน
    public String apl() {           return "0"  ;  }  // APL
    public String minPremium() {
        return null ;
    }
    public String maxPremium(){
        return null ;
    }
    public String interestRate() {
        return "400" ;
    }
    public String matureInterest() {
        return "400" ;
    }
    public String loanInterest() {
        return "0600" ;
    }
    public String deVoid() {  return "Y"  ;  }
    public String rider() {   return "0" ;   }
    public String policyType() {    return "O" ;  }  // policyTyep
    public String approvedBy() {    return "3"  ;  }
    public String issueDate() {return "25570901" ; }
    public String endDate() {       return "99999999"; }
    /**
     * Only payYear decides the rate: years that M.cmps ranks above "01" get "00000", the rest get
     * "00050", and age and sex are never read.
     */
    public String commissionRate(String payYear, String age, String sex) {
        if ( M.cmps(payYear, "01") > 0 )
            return "00000" ;
        else
            return "00050" ;
    }
    public String commissionPeriod() { return "01" ; } // ระยะเวลาได้คอมมิสชั่น
    public String premium(String payYear, String age, String sex, String sumAssured) {
        // Keys are plain concatenations, e.g. payYear "01", sex "1", age "35" give "ZY  01135"; k2
        // and k3 put "00" and "99" in the age place as the low and high probes for that payYear
        // and sex.
        String k1 = "ZY  " + payYear + sex + age ;
        String k2 = "ZY  " + payYear + sex + "00" ;
        String k3 = "ZY  " + payYear + sex + "99" ;
        String premstr = "00" ;
        String billing = "00" ;
        boolean fd = false ;
        // An exact hit uses the age as given; the fallback below runs only on a miss.
        if (file.equal(k1))
            fd = true ;
        else if (file.equalGreat(k2)) {
            // The insuredAge read after equalGreat on k2 becomes the lower clamp bound, and the
            // one read after equalLess on k3 the upper; if either call fails, fd stays false and
            // the error branch runs.
            String minAge2 = file.get("insuredAge") ;
            if (file.equalLess(k3)) {
                String maxAge2 = file.get("insuredAge") ;
                // clamp the age into the range found in the rate table
                String ageWork = age ;
                if ( M.cmps(ageWork, minAge2) < 0 )
                    ageWork = minAge2 ;
                else if ( M.cmps(ageWork, maxAge2) > 0 )
                    ageWork = maxAge2 ;
                age = ageWork ;
                k1 = "ZY  " + payYear + sex + ageWork ;
                // The rebuilt key must still match exactly; if no record exists at the clamped
                // age, fd stays false.
                fd = file.equal(k1);
            }
        }
        if (fd) {
            premstr = file.get("premium") ;
            // Both return paths below drop the last three characters of this string, so it must be
            // at least three characters long or substring throws StringIndexOutOfBoundsException.
            premstr = M.multiply( M.divide(sumAssured, "10000", 4), premstr, 2 ) ;
            billing = M.setlen( premstr.substring(0, premstr.length() - 3), 9 ) ;
            // Passes a null table, the sum assured and code() to Insure.planDiscount; the result
            // is subtracted only for sums that pass the check below.
            String discount = Insure.planDiscount( (int[][]) null, sumAssured, code() ) ;
            System.out.println( "before prem > > > > >  : " + billing ) ;
            System.out.println( "discount > > > > >  : " + discount ) ;
            // Sums that M.cmps ranks below "500000" return here, cut and padded the same way as
            // the discounted path, with no discount.
            if (M.cmps(sumAssured, "500000") < 0) {
                premstr = premstr.substring(0, premstr.length() - 3);
                return M.setlen(premstr, 9);
            }
            premstr = M.subnum(premstr, discount) ;
            System.out.println( "after prem > > > > >  : " + premstr ) ;
            premstr = premstr.substring(0, premstr.length() - 3) ;
            return M.setlen(premstr, 9) ;

        }
        else
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
        return null ;
    }   // premium( , , , )
    public String sum(String payYear, String age, String sex) {
        return null ;
    }
    public String AmtOfCoverage(String sumAssured) {

        return M.setlen(sumAssured,10);
    }
    public boolean minMaxAge(String age, String sex){
        // Bounds come from minAge() "00" and maxAge(sex) "70", so sex does not change the range;
        // M.edits formats both bounds for the message.
        if ( (M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex)) > 0) ) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits( minAge() ) + "-" + M.edits( maxAge(sex) ) + ")") ;
            return false ;
        }
        else
            return true ;
    }
    /**
     * Same test and message as the two-argument form; payYear does not change the result.
     */
    public boolean minMaxAge(String age, String sex, String payYear) {
        if ( (M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex)) > 0) ) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits( minAge() ) + "-" + M.edits( maxAge(sex) ) + ")") ;
            return false ;
        }
        else
            return true ;
    }
    public boolean minMaxPm(String p) { return true ; }
    /**
     * Both bounds are fixed nine-character strings, so sex does not change the accepted range.
     */
    public boolean minMaxSum(String s, String sex) {
        if ( (M.cmps(s, minSum()) < 0) ||
                (M.cmps(s,maxSum(sex)) > 0) ) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits( minSum() ) + "-" + M.edits( maxSum(sex) ) + ")") ;
            return false ;
        }
        else
            return true ;
    }
    public boolean validPlan(String date) {
        // Plain String.compareTo, so date must be an eight-digit string in the same form as
        // issueDate, e.g. "25570831" sorts before "25570901" and is rejected; a null date throws
        // NullPointerException.
        if ( date.compareTo( issueDate() ) < 0 || date.compareTo( endDate() ) > 0 ) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate()) +
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate())) ;
            return false ;
        }
        else
            return true ;
    }
    /**
     * This overload returns null, while the four-argument riderType and rider12To3 return a new
     * empty Vector that callers can iterate without a null check.
     */
    public String[] riderType() {
        return null ;
    }
    public Vector riderType(String payYear, String age, String sex, String sumAssured) {
        return new Vector() ;
    }
    public Vector rider12To3(String sex, String age, String payYear, String sumAssured) {
        return new Vector() ;
    }
    public boolean MFMortality() {
        return true ;
    }
    /**
     * Only modes whose first character is '9' pass; an empty string makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '9') ;
    }
    /**
     * premium reads file, so close belongs after the last premium call.
     */
    public void close() {
        file.close() ;
    }
    /**
     * A successful call never clears err, so the message is meaningful only right after a call
     * returned false or null.
     */
    public String lastError() {
        return err ;
    }
}
