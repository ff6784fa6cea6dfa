/*
 * Supplies the AG15 plan's parameters to callers of insure.TLPlan. Most methods return fixed
 * strings, while commissionRate, premium and the range checks compute from their inputs. premium
 * looks up the rate table in the file record by plan code, sex, term and age, then scales the
 * table premium by rate. premium, minMaxAge, minMaxSum and validPlan signal failure with null or
 * false and store a message in err for lastError. A later success leaves that message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG15 implements insure.TLPlan
{
   /**
    * Index 0 is reached only for policy year 0 and gives 0. For example, year 1 gives 2500 and
    * year 3 gives 800.
    */
   private static final int[] comms1 = {0, 2500, 1000,800,300,300,300}; // ค่าคอมมิชชั่นตามปีกรมธรรม์ (ปีที่ 6 ขึ้นไปใช้ค่าเดียวกัน)
   /**
    * riderType() hands out this array itself, so writing into the returned array changes it for
    * every instance.
    */
   private static final String[] typeOfRider={
      M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00be09"),
      M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),
      M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
      M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),
      M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),
      M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02","G02","G04",
      "G06","G08","G10","H10","H15","H20","H25","H30","H40",
      "H50","H60","H80","H1K"};
   /**
    * Filled by the constructor from RpmRate.err and overwritten by each failing check. A success
    * never resets it.
    */
   private String err; // สำหรับเก็บ Error Message

   /**
    * Taken from RpmRate at construction. premium repositions this record and then reads fields
    * from where its last lookup stopped.
    */
   private Mrecord file = RpmRate.getFile();
   /**
   * เป็น Constructor สำหรับสร้าง object
   */
   PlanAG15() { err = RpmRate.err; }

   public String code() { return "AG15"; }
   public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55"); }
   public String pPayYear() { return "15"; }
   public String pEndowmentYear() { return "90"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "1"; }
   public String payYear(String age) { return "15"; }
   public String endowmentYear(String payYear)
   {
      return M.setlen(M.subnum("90", payYear),2);
   }
   public String accident() { return "0"; }
   public String disable() { return "1"; }
   public String discount() { return "0"; }
   public String matureAmount() { return "000"; }
   public String minAge() {return "20";}
   public String minAge(String payYear) {return "20";}
   public String maxAge(String payYear) {return "40";}
   public String maxAge(String payYear, String age) {return "40";}
   public String minSum() {return "000050000";}
   public String maxSum(String payYear) {return "999999999";}
   public String lifePay() {return "0100";}
   public String accPay() {return "0000";}
   public String dividend() {return "1";}
   public String surrender() {return "1";}
   public String cashAt(String year, String age) {return "1";}
   public String apl() {return "1";}
   public String minPremium() {return null;}
   public String maxPremium() {return null;}
   public String interestRate() {return "300";}
   public String matureInterest() {return "300";}
   public String loanInterest() {return "0500";}
   public String deVoid() {return "Y";}
   public String rider() {return "1";}
   public String policyType() {return "O";}
   public String approvedBy() {return "3";}
   /**
    * validPlan uses this as the earliest accepted plan date.
    */
   public String issueDate() {return PlanType.START_PENSION53;}
   /**
    * validPlan compares this as a string, so any eight-digit date at or after issueDate passes the
    * upper bound.
    */
   public String endDate() {return "99999999";}
/**
* @return Commission ต่อปี ในกรมธรรม์นี้
*/
   public String commissionRate( String policyYear, String payYear, String channel )
   {
      payYear( payYear );
      // Integer.parseInt throws NumberFormatException unless policyYear is integer text such as
      // "2".
      int yearIndex = Integer.parseInt( policyYear );
      // Worked example: "2" gives 1000, "5" gives 300, and "20" is capped to index 6 and gives
      // 300.
      yearIndex = yearIndex>=6 ? 6 : yearIndex;
      return M.setlen( M.itoc( comms1[yearIndex] ), 5 );
   }
   public String commissionPeriod()
   {
      return "01";
   }
   public String premium(String sex, String age, String term, String rate)
   {
      String code = "AG15"; //Codeประกัน
      String chh  = "00"; // อายุต่ำสุดในตาราง
      String c90  = "00"; // อายุสูงสุดในตาราง
      boolean isluy=false; //true= พบเบี้ยในตาราง

      // The exact key is tried first. The age range of the table is only searched when this lookup
      // fails.
      if( file.equal(code+sex+term+age) )
         isluy = true;
      else if ( file.equalGreat( code+sex+term+"00" ) ) {
         // chh is the insuredAge found after positioning from the key with age "00", taken as the
         // lowest table age for this sex and term.
         chh = file.get("insuredAge");
         if ( file.equalLess( code+sex+term+"99" ) ) {
            // c90 is read after positioning from the key with age "99", taken as the highest table
            // age.
            c90 = file.get("insuredAge");
            // ปรับอายุให้อยู่ในช่วงอายุของตาราง
            if (M.cmps(age,chh)<0) age = chh;
            else
               if (M.cmps(age,c90)>0) age =c90;
            // Retry with the clamped age. With a table from 20 to 50, an age of "15" would be
            // looked up as "20" and "58" as "50".
            isluy = file.equal(code+sex+term+age);
         }
      }
      // If either positioning call fails, isluy stays false and no clamping happens.
      if ( isluy ) {
         // Reads from the record left current by the successful exact lookup.
         String premium = file.get("premium");
         premium = M.multiply( M.divide( rate, "10000", 4 ), premium, 2 ); // เบี้ยในตารางคิดต่อทุน 10000
         // substring drops the last three characters, which the existing note treats as the
         // decimal part.
         return (M.setlen( premium.substring(0,premium.length()-3),9 ) ); //ตัดทศนิยมออก
      } else {
         // null tells the caller the premium was not found, and err explains it.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
         return null;
      }
   }
   /**
    * No sum is derived for this plan; callers always get null.
    */
   public String sum(String sex, String age, String payYear) { return null; }
   public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
   /**
    * Inclusive bounds from minAge and maxAge: ages 20 through 40 pass for any payYear.
    */
   public boolean minMaxAge(String age, String payYear)
   {
      if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0 )
         return true;
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
         return false;
      }
   }
   /**
    * Same inclusive 20 to 40 check as the two-argument version.
    */
   public boolean minMaxAge(String age, String payYear, String mf)
   {
      if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0 )
         return true;
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
         return false;
      }
   }
   /**
    * Accepts any premium. minPremium and maxPremium return null, so no premium limit applies.
    */
   public boolean minMaxPm(String pm) { return true; }
   /**
    * Inclusive check from 000050000 through 999999999, both nine-digit strings.
    */
   public boolean minMaxSum(String sum, String payYear)
   {
      if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(payYear)) <= 0 )
         return true;
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
         return false;
      }
   }
   public boolean validPlan(String planDate)
   {
      // String.compareTo orders by date only when planDate has the same fixed-width digit form as
      // "99999999". A null planDate throws NullPointerException.
      if ( planDate.compareTo(issueDate())>=0 && planDate.compareTo(endDate())<=0 )
         return true;
      else {
         // The message shows both bounds through DateInfo.formatDate and stays in err until the
         // next failure.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AG15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
         return false;
      }
   }
   public String[] riderType() { return typeOfRider; }
   /**
    * Callers always receive a new, empty Vector.
    */
   public Vector riderType(String sex, String age, String payYear, String sum)
   {
      return new Vector();
   }
   /**
    * Also returns a fresh empty Vector each time.
    */
   public Vector rider12To3(String sex, String age, String payYear, String sum)
   {
      return new Vector();
   }
   public boolean MFMortality() { return true; }
   /**
    * Only the first character matters: 0, 1, 2 or 4 pass, and any other fails. An empty string
    * throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode)
   {
      return ( mode.charAt(0)=='0' || mode.charAt(0)=='1'
                || mode.charAt(0)=='2' || mode.charAt(0)=='4'  );
   }
   /**
    * The message may come from an earlier call, since success never clears err.
    */
   public String lastError() {return err;}

}
