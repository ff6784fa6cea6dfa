/*
 * Answers the TLPlan questions for one plan with ten-year pay and endowment terms. Most methods
 * return fixed padded strings, while commissionRate, premium, the range checks and validPlan
 * compute their results. The constructor takes a rate record handle and a starting error text from
 * RpmRate. premium positions that handle by plan code, med, sex and age, then scales the table
 * rate by the sum assured. Each failed check leaves a message in err for lastError, and close
 * releases the handle, so it must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** กรมธรรม์สะสมทรัพย์  10 ปีไม่มีเงินปันผล */
public class PlanEN implements TLPlan
{
   /**
    * Rate table handle used by every premium lookup; equal, equalGreat and equalLess each move its
    * position, so a lookup always leaves it on a different record than before.
    */
   private Mrecord file;
   /**
    * Message from the most recent failed check or lookup; successful calls never clear it, so
    * lastError can return an older message and callers should go by return values first.
    */
   private String err;
   
   /**
    * Package-private, so instances are made from within insure; both fields are read from RpmRate
    * once, here.
    */
   PlanEN( )
   {
      file = RpmRate.getFile();
      err = RpmRate.err;
   }
   
    /* อัตราค่าบำเหน็จ */
    private static final int comms1[] = { 0, 3000, 1200, 1000, 400, 400, 400 };

    /**
     * Rider codes returned as-is by riderType(); the array is static, so every instance and every
     * caller shares the same array object.
     */
    private static final String typeOfRider[] =
    { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
      M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c040"),
      M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
      M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
      M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
      "V01", "V02", "V03",
      M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"), M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"), M.stou("\u00b744"),
      "D01", "D02", M.stou("\u00a4\u00ba2"),
      "G02", "G04", "G06", "G08","G10",  "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"  };

    /**
     * Four characters, space-padded, because it forms the start of every rate key in premium; a
     * different length would shift the med, sex and age parts of the key.
     */
    public String code() { return "EN  ";}
    public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec10/10 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }

    public String pPayYear() {return "10";}
    public String pEndowmentYear() {return "10";}
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String dum) { return "10"; }
    public String endowmentYear(String dum) { return "10"; }

    public String accident() { return "1"; }
    public String disable() { return "1";}
    public String discount() { return "0";}

    public String matureAmount() { return "100"; }
    public String minAge() { return "00"; }
    public String minAge( String sex ) { return "00"; }
    /**
     * Both maxAge forms ignore their arguments and give 70 for any sex.
     */
    public String maxAge( String sex ) { return "70"; }
    public String maxAge( String sex, String dum ) { return "70"; }

    /**
     * Zero-padded nine-digit strings, the form minMaxSum compares sums against.
     */
    public String minSum()  { return "000050000";}
    public String maxSum( String sex ) { return "999999999"; }

    public String lifePay()   { return  "0100"; }
    public String accPay()    { return  "0000"; }
    public String dividend()  { return  "0"; }
    public String surrender() { return "1"; }
    public String cashAt( String yr, String sex ) { return "1"; }
    public String apl()     { return "1"; }
    public String minPremium() { return null; };
    public String maxPremium() { return null; };
    public String interestRate() { return "400"; }
    public String matureInterest() { return "400"; }	// ดอกเบี้ยตอนครบกำหนดสัญญา
    public String loanInterest() { return  "0600"; }
    public String deVoid()  { return "Y"; }
    public String rider()   { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25460601"; }   // เริ่มใช้แบบนี้
    public String endDate()   { return "99999999"; }
    /**
     * term picks an entry of comms1: years 1 to 5 map directly and any later year reads index 6,
     * so term "1" gives 3000 and term "9" gives 400. Term 0 gives 0, a negative term throws
     * ArrayIndexOutOfBoundsException and non-numeric text throws NumberFormatException. The other
     * two arguments are ignored and the rate is fitted to five characters with M.setlen.
     */
    public String commissionRate( String term, String policyType, String dum ) {
         int gr = Integer.parseInt( term );  // ตั้งแต่ปีที่ 6 ใช้อัตราเดียวกัน
         if(gr >= 6) gr = 6;
         return M.setlen(M.itoc(comms1[gr]), 5);
    }
    public String commissionPeriod() { return "01"; }

    /**
     * Tries the exact key first, then clamps age into the age range the table holds for this code,
     * med and sex and tries again. It returns the premium for total_sa as nine characters, or null
     * with err set. age must be two digits so the key lines up with the "00" and "99" bounds used
     * below.
     */
    public String premium(String med, String age, String sex, String total_sa )
    {
       String ageno, sano;
       String ratekey;
       boolean ok = false;

       ageno = "00";
       sano = "00";		// ไม่ใช้แล้ว
       
       ratekey = code()+med+sex+age;
       if( file.equal(ratekey) ) ok=true;  // พบอัตราตามอายุนี้โดยตรง
       else if( file.equalGreat(code()+med+sex+"00" )) // เอา record keyที่ใหญ่กว่า age 00 มา
       {
          // minage is read from the record equalGreat reached and age2 from the record equalLess
          // reached. An age outside them is replaced by the nearer bound, so with a table holding
          // ages 05 to 60, age 03 is looked up as 05 and age 65 as 60. If equalGreat fails, no
          // retry happens and the result is null.
          String minage = file.get("insuredAge");
          String age2=null;
          if( file.equalLess(code()+med+sex+"99" ))	// เอา record keyที่เล็กกว่า age 99 มา
          {
             age2 = file.get("insuredAge");
          	 if( M.cmps(age,minage) < 0 ) age = minage;	// อายุต่ำกว่า min ใช้อายุ min
             else if( M.cmps(age,age2) > 0 ) age = age2;	// อายุสูงกว่า age2 ใช้อายุ age2
             ratekey = code()+med+sex+age;
             // A clamped age that falls in a gap of the table still finds no record, leaving ok
             // false.
             if( file.equal(ratekey) ) ok=true;  // ลองหาเบ้ยประกัน
          }
        }
        
        String rr;
      	if(ok) {
            rr = file.get("premium");
            
            // เบี้ยในตารางเป็นอัตราต่อทุน 10000
            sex = M.multiply(M.divide(total_sa,"10000",4), rr, 2 );
            // sex is reused to hold the product: total_sa divided by 10000 to four places, times
            // rr, kept to two places. For total_sa 100000 and rr 350.00 that gives 3500.00;
            // cutting the last three characters removes the point and decimals, leaving 3500,
            // which is fitted to nine characters.
            return M.setlen(sex.substring(0,sex.length()-3),9);
         }
         else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
         // Reached only when no rate record matched, with err already set by the else branch.
         return null;
    }

    /**
     * No sum is derived for this plan; the result is always null.
     */
    public String sum( String age, String sex, String mode ) { return null; }
    public String AmtOfCoverage( String coverage ) {
        // Fits the coverage text to ten characters with M.setlen; the value itself is not checked.
        return M.setlen(coverage,10);
    }

    
    /**
     * Passes when age lies from minAge() to maxAge(sex) by M.cmps; on failure err carries both
     * bounds formatted with M.edits.
     */
    public boolean minMaxAge(String age, String sex )
    {
       if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0 ) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
       return false;
    }
    /**
     * Same check as the two-argument form; total_sa has no effect.
     */
    public boolean minMaxAge(String age, String sex, String total_sa ) {
       if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0 ) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
       return false;
    }
    /**
     * Premium limits are not enforced: minPremium and maxPremium return null and this accepts any
     * value.
     */
    public boolean minMaxPm(String pm) { return true; }

    /**
     * Accepts sums from minSum() to maxSum(sex) by M.cmps; on failure err names both bounds.
     */
    public boolean minMaxSum( String sum, String sex ) {
       if( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0 ) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
       return false;
    }

    /**
     * String.compareTo is lexicographic, so date must use the same eight-digit form as
     * issueDate(). With endDate() all nines, any such date from issueDate() on passes.
     */
    public boolean validPlan( String date ) {
       if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 ) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                    DateInfo.formatDate(1,endDate()));
       return false;
    }

    public String[] riderType(){ return typeOfRider; }
    /**
     * A new empty Vector on each call, whatever the arguments; rider12To3 behaves the same.
     */
    public Vector riderType( String age, String sex, String sumAssure, String premium )
    { return new Vector(); }

    public Vector rider12To3( String age, String sex, String sumAssure, String premium )
    {	return new Vector();
    }
    
    public boolean MFMortality() { return true; }
    /**
     * Judges mode by its first character only, accepting 0, 1, 2 or 4; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK( String mode ) { return (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||mode.charAt(0)=='2' ||
    		mode.charAt(0)=='4' ); }
    /**
     * Closes the handle from the constructor; premium relies on it, so call this last.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
}
