package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//--------------------------------------------------------------------------

class PlanP1 implements TLPlan {
  /**
   * Indexed 0 to 6 by commissionRate; both tables must keep seven entries because the index is
   * capped at 6.
   */
  private static final    int[] comms1 = {0,5000,1600,600,600,600,300};
  private static final    int[] comms2 = {0,4000,2500,1000,600,600,300};
  private static final    int[][] pmDiscount = { {7,100,50,0,20},
                                                 {10,150,70,0,30},
                                                 {16,200,100,0,50}};
  private static final   String[] typeOfRider = {
  M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
  M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
  M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
  M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
  M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),
                M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15") ,
  M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),
                  M.stou("\u00c025"),M.stou("\u00c030"),
  M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")
   };

  private Mrecord file;
  private String  err;

//----------------------------------------------------------------------
  PlanP1() {
    // err starts as RpmRate.err; it is set only on failure, so lastError shows the most recent
    // failed check.
    file = RpmRate.getFile();
    err  = RpmRate.err;
  }

/**
 * <p> สัญลักษณ์แทนกรมธรรม์
 * @return String ..... สัญลักษณ์ >= 4
 */
  public String code() {
    return "P1  ";
  }
/**
 * <p> ชื่อกรมธรรม์
 * @return String..ชื่อกรมธรรม์
 */
  public String name() {
    return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }
/**
 * <p> ปี-เดือน จำนวนปีที่ต้องส่งเบี้ย (Investment Plan)
 * @return String..ปี (Plans code='pPayYear')
 */
  public String pPayYear() {
    return "20";
  }
  
  /**
 * <p> ปี-เดือน จำนวนปีรับคืน (Investment Plan)
 * @return String..ปี
 */
  public String pEndowmentYear() {
    return "99";
  }
  /**
 * <p> รูปแบบวิธีการส่งเบี้ย
 */
 public String payType() {
    return "0";
  }

 public String endowmentType() {
    return "1";
  }
 /**
 * <p> จำนวนปีที่ต้องส่งเบี้ย (Term Plan)
 * @return String..จำนวนปี
 */
  public String payYear(String age) {
    return "20";
  }
  /**
 * <p> จำนวนปีที่รับคืน (Term Plan)
 * @return String..ระยะเวลาที่ได้รับคืน
 */
 public String endowmentYear(String age) {
  // Runs to age 99: age 30 gives 69.
  return M.setlen(M.subnum("99",age),2);
 } 
/**
 * <p> คุ้มครองอุบัติเหตุ (0=ไม่ , 1=คุ้มครอง)
 * @return String.. ตัวเลข  (Plans code="accident")
 */
  public String accident() {
    return "1";
  }
  /**
 * <p> คุ้มครองทุพลภาพ (0=ไม่ , 1=คุ้มครอง)
 * @return String.. ตัวเลข  (Plans code="disable")
 */
  public String disable() {
    return "1";
  }
/**
 * <p> ส่วนลดเบี้ยประกัน
 * @return String..ตัวเลข=1(Plans code='discount')
 */
  public String discount() {
    return "1";
  }
/**
 * <p> จำนวนเงินครบสัญญา
 * @return String..ตัวเลข=100(Plans code='matureAmount')
 */
  public String matureAmount() {
    return "100";
  }
/**
 * <p> อายุต่ำสุด
 * @return String..อายุต่ำสุด (Plans code='minAge')
 */
  public String minAge() {
    return "15";
  }
  /**
 * <p> อายุต่ำสุด
 * @param ขนาดระยะเวลาชำระเบี้ย
 * @return String...อายุต่ำสุด (Plans code='minAge')
 */
  public String minAge(String year) {
    return "15";
  }
/**
 * <p> อายุสูงสุด
 * @param ระยะเวลาเอาประกัน
 * @return String...อายุสูงสุด
 */
  public String maxAge(String year) {
    return "55";
  }
/**
 * <p> อายุสูงสุด
 * @param อายุเอาประกัน
 * @param ระยะเวลาเอาประกัน
 * @return String..อายุสูงสุด
 */
  public String maxAge(String age,String year) {
    return "55";
  }
/**
 * <p> ทุนประกันต่ำสุด
 * @return String..ทุนประกันต่ำสุด (Plans code='minSum')
 */
  public String minSum() {
    return "000200000";
  }
/**
 * <p> ทุนประกันสูงสุด
 * @param ขนาดระยะเวลาชำระเบี้ย
 * @return String..ทุนประกันสูงสุด
 */
  public String maxSum(String year) {
    // Year up to 05 caps the sum at 000500000; longer years allow 999999999. Year 03 gives
    // 000500000, year 10 gives 999999999.
    if (M.cmps(year, "05") <= 0) {
      return "000500000";
    }
    else {
      return "999999999";
    }
  }
/**
 * <p> สัญญาประกันคงชีพ
 * @return String..(Plans code="lifePay")  ตัวเลข(ปปเด)
 */
  public String lifePay() {
    return "0100"; 
  }
/**
 * <p> สัญญาเพิ่มคงชีพ
 * @return String..(Plans code="accPay")  ตัวเลข(ปปเด)
 */
  public String accPay() {
      return "0100";
  }
/**
 * <p> เงินปันผล
 * @return String..(Plans code='dividend')
 */
  public String dividend() {
    return "1";
  }
/**
 * <p> เงินสิ้นสัญญา
 * @return String..(Plans code='surrender')
 */
  public String surrender() {
    return "1";
  }
/**
 * <p> เงินสด (Plans code='cash')
 * @param  x...ไม่ใช้
 * @return String.. ตัวเลข=3  
 */
  public String cashAt(String year, String age) {
    return "3";
  }
/**
 * <p> ให้กู้ APL
 * @return String..(Plans code='apl')
 */
  public String apl() {
    return "1";
  }
/**
 * <p> เบี้ยประกันภัยต่ำสุด
 * @return String..null
 */
  public String minPremium() {
    return null;
  }
/**
 * <p> เบี้ยประกันภัยสูงสุด
 * @return String..null
 */
  public String maxPremium() {
    return null;
  }
  
/**
 * <p> อัตราดอกเบี้ย (Investment Plan)
 * @return String.......6 %
 */
  public String interestRate() {
    return "600";
  }
  
/**
 * <p> อัตราดอกเบี้ยเงินครบสัญญา (Investment Plan)
 * @return String....6%
 */
  public String matureInterest() {
    return "600";
  }
/**
 * <p> อัตราดอกเบี้ยเงินกู้ (Plans code='loanInterest')
 * @return String...8%
 */
  public String loanInterest() {
    return "0800";
  }
/**
 * <p> เงินเวนคืน (Plans code='deVoid')
 * @return String..ตัวหนังสือ=Y  
 */  
  public String deVoid() {
    return  "Y";
  }
/**
 *  <p> สัญญาเพิ่ม 
 * @return String..ตัวเลข = 1:เพิ่มสัญญา(Plans code='rider')
 */
  public String rider() {
    return "1";
  }
/**
 * <p> ประเภทกรมธรรม์
 * @return String..ตัวอักษร = O
 */
  public String policyType() { 
    return "O";
  }
/**
 * <p> อนุมัติโดย
 * @return String..ตัวเลข = 3
 */
  public String approvedBy() {
    return "3";
  }
/**
 * <p> วันเริ่มขาย
 * @return String.. 25270801(Plans code='issueDate')
 */
   public String issueDate() {
      return "25270801";
   }
   
/**
 * <p> วันสิ้นสุดการขาย
 * @return String.. 25441231(Plans code='endDate')
 */
   public String endDate() {
       return "25441231";
    }
/**
 * <p>อัตราส่วนค่านายหน้า
 * @param ปีที่ผ่อนส่งเบี้ย
 * @param  x...ไม่ใช้
 * @param วันที่
 * @return String..อัตราค่านายหน้า
 */
  public String commissionRate(String age, String year, String date) {
    // The first argument picks the table entry and must parse as an int of 0 or more; anything
    // else throws.
    int age2 = Integer.parseInt(age);
    // Every value from 6 upward uses the last entry, 300.
    if (age2>=6) age2 = 6;

    // Lexical comparison, so date must share the literal's eight-digit form. Earlier dates use
    // comms1, the rest comms2: first argument 2 gives 1600 or 2500, set to five characters.
    if (date.compareTo("25400101")<0)
      return M.setlen(M.itoc(comms1[age2]),5);
    else
      return M.setlen(M.itoc(comms2[age2]),5);
  }
/**
 * <p> ระยะเวลาจ่ายค่านายหน้า
 * @return String... ตัวเลข=1
 */
  public String commissionPeriod() {
      return "01";
    }
/**
 * <p> เบี้ยประกันภัย
 * @param ปีเริ่ม
 * @param ช่วงอายุ
 * @param เพศ
 * @param ทุนประกัน
 * @return String..เบี้ยประกัน (9 หลัก) หรือ null
 */
public String premium(String year, String age, String gender, String sum) {
  String fyFyAA = "00";
  String lyFyAA = "00";
  boolean found = false;
  //ค้นหาอัตราเบี้ยตามเพศ อายุ
  if (file.equal("P1  0" + gender + age)) {
    found = true;
  }
  else if (file.equalGreat("P1  0" + gender + lyFyAA)) {
    String minAge = file.get("insuredAge");
    if (file.equalLess("P1  0" + gender + "99")) {
      String maxAge = file.get("insuredAge");
      if (M.cmps(age, minAge) < 0) {
        // Only the local copy of age changes; the caller's value is untouched.
        age = minAge;
      }
      else if (M.cmps(age, maxAge) > 0) {
        age = maxAge;
      }
      // Only the clamped age is retried; an age inside the table's range with no row of its own
      // leaves found false and falls through to the error.
      found = file.equal("P1  0" + gender + age);
    }
  }

  if (found) {
    //พบแบบกรมธรรม์และอายุ
    String rate = file.get("premium");
    // Rates apply per 10000 of sum, so divide first, keeping four decimals. For sum 200000 and
    // rate 30: 20.0000 × 30 = 600.00 before the discount.
    String premium = M.divide(sum, "10000", 4);
    premium = M.multiply(premium, rate, 2);
    // Subtracts what Insure.planDiscount yields from pmDiscount for this sum and gender, keeping
    // two decimals.
    premium = M.subnum(premium, Insure.planDiscount(pmDiscount, sum, gender), 2);
    // Drops the last three characters and fits the rest to nine; with two decimals this cuts the
    // fraction without rounding.
    premium = M.setlen(premium.substring(0, premium.length() - 3), 9);
    return premium;
  }
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}
  public String sum(String year, String age, String gender) {
    return null; 
  }

/**
 * <p> ขนาดทุนประกันภัย
 * @param ระยะเวลาเอาประกัน
 * @return String..ตัวเลข 
 */
  public String AmtOfCoverage(String year) {
    return M.setlen(year,10);
  }
/**
 * <p> ช่วงอายุคุ้มครอง
 * @param อายุเอาประกันภัย
 * @param ประเภท(ช่วง)
 * @return boolean
 */
public boolean minMaxAge(String age, String year) {
  if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+ M.edits(maxAge(year))+")");

  return false;
}
/**
 * <p> ช่วงอายุ
 * @param อายุเอาประกันภัย
 * @param ประเภท(ช่วง)
 * @param รายการฯ
 * @return boolean
 */
public boolean minMaxAge(String age, String year, String get_code_from) {
  if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                     M.edits(minAge())+
                                "-"+M.edits(maxAge(year))+")");

  return false;
}
  
  public boolean minMaxPm(String sum) {
     return true;
  }
/**
 * <p> ทุนประกันขั้นสูง-ต่ำ
 * @param จำนวนทุน
 * @param ขนาดระยะเวลาชำระเบี้ย
 * @return boolean
 */
  public boolean minMaxSum(String sum, String year) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(year)) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minSum()) + "-" +
        M.edits(maxSum(year)) + ")");
    return false;
  }
/**
 * <p> ตรวจสอบแบบกรมธรรม์
 * @param  วันเริ่มคุ้มครอง
 * @return boolean
 */
public boolean validPlan(String effDate) {
  // effDate is compared as text in the same eight-digit form as issueDate() and endDate(); both
  // ends are inclusive.
  if (effDate.compareTo(issueDate()) >= 0 &&
      effDate.compareTo(endDate()) <= 0) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
        DateInfo.formatDate(1,issueDate())+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
        DateInfo.formatDate(1,endDate()));

  return false;
}
/**
 * <p> สัญญาเพิ่ม  
 * @return String[].. ประเภทสัญญาเพิ่ม
 */
  public String[] riderType() {
    // Returns the static array itself, so writing into it changes it for every PlanP1.
    return typeOfRider;
  }
/**
 * <p> สัญญาเพิ่ม
 * @return Vector..ว่าง
 */
  public Vector riderType( String rider,String age,String date,String sum) {
    return new Vector();
  }
/**
 * <p> อัตราเบี้ยสัญญาเพิ่ม
 * @return Vector..ว่าง
 */
public Vector rider12To3( String rider, String age,String date,String sum) {
  return new Vector();
}

  public boolean MFMortality() {
   return false;
  }
/**
 * <p> ตรวจสอบงวดการชำระเบี้ย
 */
  public boolean modeOK(String mode) {
      // Accepts modes starting with 1, 2 or 4; an empty string throws
      // StringIndexOutOfBoundsException.
      return mode.charAt(0)=='1'||mode.charAt(0)=='2' || mode.charAt(0)=='4';
  }
/**
 * <p> ปิดไฟล์
 */
  public void close() {
    // premium reads this file, so close only after the last premium call.
    file.close();
  }
/**
 * <p> ข้อความผิดพลาด
 */
  public String lastError() {
    return err;
  }
  
}
