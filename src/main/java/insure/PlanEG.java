package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//     หัวข้อ  : แบบประกัน EG
class PlanEG implements TLPlan
{
//           ค่าคอมมิสชั่นตามปีที่ (ตั้งแต่ปีที่ 6 ใช้ค่าเดียวกัน)
//           ----------------------------------
//           ปีที่ :       1      2      3       4       5       6
//           ----------------------------------
//              ร้อยละ :       2000   800    400     400     400    400
//           ก่อน 25520217 ใช้ comms1, ตั้งแต่นั้นใช้ comms2
//           ==========================================================
  private static final int comms1[] =  new int[]
    {0,     2000, 800,   400,    400,   400,    400};
  /**
   * Differs from comms1 only in year 3 (500 against 400). commissionRate() chooses between the two
   * by date.
   */
  private static final int comms2[] =  new int[]
    {0,     2000, 800,  500,    400,   400,    400};
    
  /**
   * Each instance takes its own rate file from RpmRate.getFile(). premium() reads from it and
   * close() closes it, so close() belongs at the end of the plan's use.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Holds the latest error text. Failed checks overwrite it and nothing clears it, so a check that
   * passes leaves an older message in place.
   */
  private String err;
  
  PlanEG()
  {
    // Starting from RpmRate.err lets lastError() report a rate-file problem before any check on
    // this plan has run.
    err = RpmRate.err;
  };
  
//                        Interface
//----------------------------------------------------------
//  ความหมาย : คืน code ของ TL plan
//  หมายเหตุ : ความยาวคืน  4 characters
  public String code()
  {
    // The two trailing spaces make the code 4 characters. premium() builds its file keys with the
    // same "EG  " prefix, so the two must change together.
    return "EG  ";
  };
//----------------------------------------------------------
//  ความหมาย : คืน ชื่อ ของ TL plan
  public String name()
  {
    return M.stou(
    "\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3"+" (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  };
//----------------------------------------------------------
//  ความหมาย : คืน  ระยะเวลาชำระเบี้ยประกันภัย(ดีฟอลท)
//  หมายเหตุ : ยาว 2
  public String pPayYear()
  {
    return "10";
  };
//----------------------------------------------------------
//  ความหมาย : คืน  ระยะเวลาคุ้มครอง(ดีฟอลท)
//  หมายเหตุ : ยาว 2
  public String pEndowmentYear()
  {
    return "20";
  };
//----------------------------------------------------------
//  ความหมาย : คืน pay type
//  หมายเหตุ : ยาว 1 (0=ระยะเวลา, 1=ถึงอายุ, 2=ถึงอายุสิ้นชีวิต)
  public String payType()
  {
    return "0";
  };
//----------------------------------------------------------
//  ความหมาย : คืน endowment type
//  หมายเหตุ : ยาว 1 (0=ระยะเวลา, 1=ถึงอายุ)
  public String endowmentType()
  {
    return "0";
  };
//----------------------------------------------------------
//  ความหมาย : คืน  ระยะเวลาชำระเบี้ยประกันภัยของแบบ
//  หมายเหตุ : ยาว 2
  public String payYear(String sex)
  {
    // sex is ignored, and the value matches the default from pPayYear().
    return "10";
  };
//----------------------------------------------------------
//  ความหมาย : คืน  ระยะเวลาคุ้มครองของแบบ
//  หมายเหตุ : ยาว 2
  public String endowmentYear(String sex)
  {
    // sex is ignored, and the value matches the default from pEndowmentYear().
    return "20";
  };
//----------------------------------------------------------
//  ความหมาย : ต้องคุ้มครองอุบัติเหตุ หรือเปล่า?
//  การคืนค่า : "1"=ใช้, "0"=ไม่ใช้
//  หมายเหตุ : ยาว 1
  public String accident()
  {
    return "1";
  };
//----------------------------------------------------------
//  ความหมาย : ต้องคุ้มครอง อ.ช. หรือเปล่า?
//  การคืนค่า : "1"=ใช้, "0"=ไม่ใช้
//  หมายเหตุ : ยาว 1
  public String disable()
  {
    return "0";
  };
//----------------------------------------------------------
//  ความหมาย : มีส่วนลด หรือเปล่า?
//  การคืนค่า : "1"=มี, "0"=ไม่มี
//  หมายเหตุ : ยาว 1
  public String discount()
  {
    return "0";
  };
//----------------------------------------------------------
//  ความหมาย : คืน อัตราเพิ่มจำนวนเงินเอาประกัน
//  หมายเหตุ : ยาว 3 (100=100%)
  public String matureAmount()
  {
    return "100";
  };
//----------------------------------------------------------
//  ความหมาย : คืน TL plan อายุต่ำสุดที่รับได้
//  หมายเหตุ : ยาว 2
  public String minAge()
  {
    return "15";
  };
//----------------------------------------------------------
//  ความหมาย : รับได้สุดต่ำตามเพศ
//  หมายเหตุ : ยาว 2
  public String minAge(String sex)
  {
    return "15";
  };
//----------------------------------------------------------
//  ความหมาย : รับได้สุดสูงตามเพศ
//  หมายเหตุ : ยาว 2
  public String maxAge(String sex)
  {
    return "55";
  };
//----------------------------------------------------------
//  ความหมาย : รับได้สุดสูงตามเพศ + ระยะเวลา
//  หมายเหตุ : ยาว 2
  public String maxAge(String sex,String term)
  {
    // sex and term are ignored. The upper age here is 55, and minMaxAge() checks against it.
    return "55";
  }
//----------------------------------------------------------
//  ความหมาย : รับได้สุดต่ำ
//  หมายเหตุ : ยาว 9
  public String minSum()
  {
    // Zero-padded to 9 digits, the same width as maxSum(), because minMaxSum() compares a sum
    // against both.
    return "000050000";
  };  
//----------------------------------------------------------
//  ความหมาย : รับได้สุดสูง
//  หมายเหตุ : ยาว 9
  public String maxSum(String sex)
  {
    return "999999999";
  };
//----------------------------------------------------------
//  ความหมาย : ระยะเวลาชำระเบี้ยประกันภัยเบี้ยสุทธิ
//  หมายเหตุ : ยาว 4
  public String lifePay()
  {
    return "0100";
  };
//----------------------------------------------------------
//  ความหมาย : ระยะเวลาชำระเบี้ยเพิ่มสำหรับอุบัติเหตุ
//  หมายเหตุ : ยาว 4
  public String accPay()
  {
    return "0200";
  };
//----------------------------------------------------------
//  ความหมาย : เงินปันผล ?
//  null = ไม่มี, "1" = มี
  public String dividend()
  {
    return "1";
  };
//----------------------------------------------------------
//  ความหมาย : เวนคืน ?
//  null = ไม่มี, "1" = มี
  public String surrender()
  {
    return "1";
  };
//---------------------------------------------------------
//  ความหมาย  : ใช้อัตรา cashAt 1 หรือ 2
//  หมายเหตุ   : ข้อมูลที่ส่ง เงินต่องวด & ระยะเวลา
//           : "1" = cashAt rate ฉบับที่ 1
//           : "2" = cashAt rate ฉบับที่ 2
  public String cashAt(String mp,String term)
  {
    return "2";
  };
//---------------------------------------------------------
//  ความหมาย  : คุ้มครอง apl ?
//  หมายเหตุ   : null = ไม่มี, "1" = มี
  public String apl()
  {
    return "1";
  };
//---------------------------------------------------------
//  ความหมาย  : คืนเบี้ยต่ำสุด
//  หมายเหตุ   : ยาว 9, null=ไม่มี
  public String minPremium()
  {
    // null means no premium limit. minMaxPm() below returns true without using it.
    return null;
  };
//---------------------------------------------------------
//  ความหมาย  : คืนเบี้ยสูงสุด
//  หมายเหตุ   : ยาว 9, null=ไม่มี
  public String maxPremium()
  {
    return null;
  };
//---------------------------------------------------------
//  ความหมาย  :  คืน interest rate (apl)
//  หมายเหตุ   : ยาว 3, null=ไม่มี
  public String interestRate()
  {
    return "500";
  };
//---------------------------------------------------------
//  ความหมาย  :  คืน interest rate ตอนครบกำหนด
//  หมายเหตุ   : ยาว 3, null=ไม่มี
  public String matureInterest()
  {
    return "500";
  };
//---------------------------------------------------------
//  ความหมาย  :  คืน loan interest rate
//  หมายเหตุ  : ยาว 4
  public String loanInterest()
  {
    return "0700";
  };
//---------------------------------------------------------
//  ความหมาย  :  de-void อัตโนมัติ ?
//  หมายเหตุ  : "Y" = อัตโนมัติ
//            : "N" = manual
  public String deVoid()
  {
    return "Y";
  };
//---------------------------------------------------------
//  ความหมาย  : rider ต้อง important ?
//  หมายเหตุ  : "1" = important; "0" non-important
//          : null = no rider
  public String rider()
  {
    return "0";
  };
//---------------------------------------------------------
//  ความหมาย  : ประเภทกรมธรรม์
  public String policyType()
  {
    return "O";
  };
//---------------------------------------------------------
//  ความหมาย  : ผู้อนุมัติ
  public String approvedBy()
  {
    return "1";
  };
//----------------------------------------------------------
//  ความหมาย : Plan start issue date     
//  ผลลัพธ์ : yyyymmdd
  public String issueDate()
  {
    return "25450401";
  };
//----------------------------------------------------------
//  ความหมาย : Plan end issue date
//  ผลลัพธ์ :  yyyymmdd
  public String endDate()
  {
    return "99999999";
  };
//----------------------------------------------------------
//  ความหมาย : ค่าคอมมิสชั่น เป็น %ของเบี้ย
//  หมายเหตุ : ยาว 5 decimal 2 
  public String commissionRate(String age,String sex,String date)
  {
    // age is used as the policy year that indexes the commission tables. A non-numeric value
    // throws NumberFormatException and a negative one throws ArrayIndexOutOfBoundsException.
    int a = Integer.parseInt(age);
    // Year 6 and later share the last entry, and index 0 holds 0. With two implied decimals, "1"
    // gives 2000 (20.00 percent).
    if(a >= 6)
      a = 6;
    // Dates before 25520217 use comms1, and that date and later use comms2, compared as 8-digit
    // strings. Year "3" gives 400 on 25520216 but 500 on 25520217. Other years give the same value
    // either way.
    if(date.compareTo("25520217") < 0)
      return M.setlen(M.itoc(comms1[a]),5);
    else
      return M.setlen(M.itoc(comms2[a]),5);
  };
//----------------------------------------------------------
//  ความหมาย : ระยะเวลา ที่จ่าย Commission %
//  หมายเหตุ : ยาว 2
  public String commissionPeriod()
  {
    return "01";
  };
//----------------------------------------------------------
//  ความหมาย : คืน premium ตามทุน mp (ต่อ 10000)
//  พารามิเตอร์ : sex, age, termination, mp
//  หมายเหตุ   : null ถ้าไม่เจอ
  public String premium(String sex,String age, String term,String mp)
  {
    // These stay "00" unless the band search below reads real ages.
    String age1 = "00",age2 ="00";

    // EG  [sex,term,age]
    // age sub-typing
    boolean found = false;
    // The key is the plan code, sex, term and age joined together, so each part must keep a fixed
    // width for the key to line up with the file.
    if( !file.equal("EG  "+sex+term+age) )
    {
      // age-band sub-typing
      if( file.equalGreat("EG  "+sex+term+"00") )
      {
        age1 = (String)file.get("insuredAge");
        if( file.equalLess("EG  "+sex+term+"99") )
        {
          age2 = (String)file.get("insuredAge");
          // min-max age
          if( M.cmps(age,age1) < 0 )
            age = age1;
          else
          if( M.cmps(age,age2) > 0 )
            age = age2;
          // An age outside the band is moved to the nearer end and looked up again. An age inside
          // the band that has no row is left as it is and ends up not found.
          if( file.equal("EG  "+ sex+term+age) )
            found = true;
        }
      }
    }
    else
      found = true;

    // found is true only when the last lookup hit, so the record read next belongs to the key that
    // matched.
    if(found)
    {
      // compute
      String pm = (String) file.get("premium");
      // Rates are per 10000 of sum. For example, mp 50000 gives a multiplier of 5.
      String mult = M.divide(mp,"10000",4);
      pm = M.multiply(mult,pm,2);
      // With a scale of 2, the three characters cut here are taken as the point and two decimals,
      // which keeps whole units. A multiplier of 5 and a rate of 300 give 1500.00, returned as
      // 1500 in a 9-character field.
      return M.setlen(pm.substring(0,pm.length()-3),9);
    }  
    // Reached when no row matches, even after the age was moved to the band edge.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  };
//----------------------------------------------------------
//  ความหมาย : คำนวณ  ทุน เมื่อทราบ เบี้ย
//  พารามิเตอร์ : premium, sex, termination
//  หมายเหตุ   : null ถ้าไม่มี
  public String sum(String mp, String sex, String term)
  {
    // Always null, so this plan offers no sum worked out from a premium.
    return null;
  };
//----------------------------------------------------------
//  ความหมาย : AmtOfCoverage
//----------------------------------------------------------
  public String AmtOfCoverage(String sum)
  {
    return M.setlen(sum,10);
  };
//---------------------------------------This is the Interface
//  ความหมาย : อายุต่ำสุดสูงสุดสำหรับ   TL Plan นี้เท่านั้น
//  พารามิเตอร์ : age, sex
//  ผลลัพธ์   : true or false..
//            : ถ้าเป็น false จะตั้งค่า err
  public boolean minMaxAge(String age,String sex)
  {
    // Both bounds are inclusive. The message below is built from the same minAge() and maxAge(sex)
    // calls, so the text always shows the range that was checked.
    if(M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(sex)) <= 0)
      return true;
    err = M.stou(
    "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+
      "-"+M.edits(maxAge(sex))+")");
    return false;
  };
//--------------------------------------- This is the Interface
//  ความหมาย : อายุต่ำสุดสูงสุดสำหรับ   Termination เดียวกัน
//  พารามิเตอร์ : age, sex, term
//  ผลลัพธ์   : true or false..
//            : ถ้าเป็น false จะตั้งค่า err
  public boolean minMaxAge(String age,String sex,String term)
  {
    // term is not used, so this gives the same answer as the two-argument form.
    if(M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(sex)) <= 0)
      return true;
    err = M.stou(
    "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+
      "-"+M.edits(maxAge(sex))+")");
    return false;
  };
//----------------------------------------minMaxPm  THIS IS THE INTERFACE
//  ความหมาย : premium ต่ำสุด สูงสุด
//  หมายเหตุ  : true or false
  public boolean minMaxPm(String mode)
  {
    // Always true, matching minPremium() and maxPremium() both being null.
    return true;
  };
//--------------------------------------- This is the Interface
//  ความหมาย : ทุนต่ำสุดสูงสุด
//  พารามิเตอร์ : sum, sex
//  ผลลัพธ์   : true or false..
//            : ถ้าเป็น false จะตั้งค่า err
  public boolean minMaxSum(String sum, String sex)
  {
    // The sum must lie in the inclusive range from minSum() to maxSum(sex), both 9-character
    // values.
    if(M.cmps(sum,minSum()) >= 0 &&
       M.cmps(sum,maxSum(sex)) <= 0)
      return true;
    err = M.stou(
    "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minSum())+
      "-"+M.edits(maxSum(sex))+")");
    return false; 
  };
//----------------------------------------------------------
//  ความหมาย : วันที่อยู่ในช่วงที่ใช้แบบนี้ได้หรือไม่
//  ผลลัพธ์ :  == false ใช้ไม่ได้ (ตั้งค่า err)
  public boolean validPlan(String date)
  {
    // String.compareTo orders 8-digit yyyymmdd strings by date, so a date of another length or
    // layout compares wrongly. Both ends are inclusive. endDate() "99999999" sorts after any
    // 8-digit date, so no real date is too late. A null date throws NullPointerException.
    if(date.compareTo(issueDate()) >= 0 &&
       date.compareTo(endDate()) <= 0      )
      return true;
    err = M.stou(
    "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2"+
    "  "+DateInfo.formatDate(1,issueDate())+
    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
    DateInfo.formatDate(1,endDate()));
    return false;
  };
//----------------------------------------------------------
//  ความหมาย : ประเภท rider
//  ผลลัพธ์ : null เสมอ
  public String[] riderType()
  {
    // This form returns null, while the four-argument riderType() returns an empty Vector.
    return null;
  };
//----------------------------------------------------------
//  ความหมาย : compute riders forms
//  ผลลัพธ์ : ว่างเสมอ
  public Vector riderType(String sex,String age, String term,String mp)
  {
    return new Vector();
  };
//----------------------------------------------------------
//  ความหมาย : compute riders 12To3
  public Vector rider12To3(String sex, String age, String term, String riderType)
  {
    return new Vector();  
  };
//----------------------------------------------------------
//  ความหมาย :  ใช้ mf table หรือ amort table ในการ compute ทุน
//            :  true= mf
  public boolean MFMortality()
  {
    return true;
  };
//---------------------------------------  THIS IS THE INTERFACE
//  ความหมาย : legal modes
  public boolean modeOK(String mode)
  {
    // Only the first character is checked, so "4x" passes, while '3' and anything else fail. An
    // empty string throws StringIndexOutOfBoundsException.
    return 
    (mode.charAt(0)=='0' || 
     mode.charAt(0)=='1' ||
     mode.charAt(0)=='2' ||
     mode.charAt(0)=='4');
  };
//---------------------------------------  THIS IS THE INTERFACE
//  ความหมาย : ปิดไฟล์อัตราเบี้ย
  public void close()
  {
    // Closes the file taken when the object was created. premium() relies on that file.
    file.close();
  };
//---------------------------------------  THIS IS THE INTERFACE
//  ความหมาย : err ล่าสุด
  public String lastError()
  {
    // May still hold RpmRate.err from construction if no check has failed since.
    return err;
  };
};
