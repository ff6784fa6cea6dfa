package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//--------------------------------------------------------------------------

class PlanOD06 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  private static final    String[] typeOfRider = {M.stou("\u00b7\u00b7\u00b7")};

  private Mrecord file;
  private String  err;

//----------------------------------------------------------------------
  PlanOD06() {
    // err starts as a copy of RmpmRate.err; assigning err later changes only this object's field,
    // never RmpmRate.err.
    file = RmpmRate.getFile();
    err  = RmpmRate.err;
  }

/**
 * <p> สัญลักษณ์แทนกรมธรรม์
 * @return String ..... สัญลักษณ์ >= 4
 */
  public String code() {
    return "OD06";
  }
/**
 * <p> ชื่อกรมธรรม์
 * @return String..ชื่อกรมธรรม์
 */
  public String name() {
  return M.stou("Credit Life Product 5 (Life+TPD)");
  }
/**
 * <p> ปี-เดือน จำนวนปีที่ต้องส่งเบี้ย (Investment Plan)
 * @return String..ปี (Plans code='pPayYear')
 */
  public String pPayYear() {
    return "01";
  }
  
  /**
 * <p> ปี-เดือน จำนวนปีรับคืน (Investment Plan)
 * @return String..ปี
 */
  public String pEndowmentYear() {
    return "00";
  }
  /**
 * <p> รูปแบบวิธีการส่งเบี้ย
 */
 public String payType() {
    return "0";
  }

 public String endowmentType() {
    return "0";
  }
 /**
 * <p> จำนวนปีที่ต้องส่งเบี้ย (Term Plan)
 * @return String..จำนวนปี
 */
  public String payYear(String age) {
    return "01";
  }
  /**
 * <p> จำนวนปีที่รับคืน (Term Plan)
 * @return String..ระยะเวลาที่ได้รับคืน
 */
 public String endowmentYear(String age) {
  // Fixed at 03 whatever the age, while payYear stays 01.
  return "03";
 } 
/**
 * <p> คุ้มครองอุบัติเหตุ (0=ไม่ , 1=คุ้มครอง)
 * @return String.. ตัวเลข  (Plans code="accident")
 */
  public String accident() {
    return "0";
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
 * @return String..ตัวเลข=0(Plans code='discount')
 */
  public String discount() {
    return "0";
  }
/**
 * <p> จำนวนเงินครบสัญญา
 * @return String..ตัวเลข=0(Plans code='matureAmount')
 */
  public String matureAmount() {
    return "0";
  }
/**
 * <p> อายุต่ำสุด
 * @return String..อายุต่ำสุด (Plans code='minAge')
 */
  public String minAge() {
    return "20";
  }
  /**
 * <p> อายุต่ำสุด
 * @param ขนาดระยะเวลาชำระเบี้ย
 * @return String...อายุต่ำสุด (Plans code='minAge')
 */
  public String minAge(String year) {
    return "20";
  }
/**
 * <p> อายุสูงสุด
 * @param ระยะเวลาเอาประกัน
 * @return String...อายุสูงสุด
 */
  public String maxAge(String year) {
    return "60";
  }
/**
 * <p> อายุสูงสุด
 * @param อายุเอาประกัน
 * @param ระยะเวลาเอาประกัน
 * @return String..อายุสูงสุด
 */
  public String maxAge(String age,String year) {
    return "60";
  }
/**
 * <p> ทุนประกันต่ำสุด
 * @return String..ทุนประกันต่ำสุด (Plans code='minSum')
 */
  public String minSum() {
    // Kept nine digits wide with leading zeros, the same width as the sums minMaxSum compares it
    // with.
    return "000200000";
  }
/**
 * <p> ทุนประกันสูงสุด
 * @param ขนาดระยะเวลาชำระเบี้ย
 * @return String..ทุนประกันสูงสุด
 */
  public String maxSum(String year) {
    return "007000000";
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
      return "0000";
  }
/**
 * <p> เงินปันผล
 * @return String..(Plans code='dividend')
 */
  public String dividend() {
    return "0";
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
 * @return String.. ตัวเลข=0  
 */
  public String cashAt(String year, String age) {
    return "0";
  }
/**
 * <p> ให้กู้ APL
 * @return String..(Plans code='apl')
 */
  public String apl() {
    return "0";
  }
/**
 * <p> เบี้ยประกันภัยต่ำสุด
 * @return String..null
 */
  public String minPremium() {
    // Returns null instead of a bound; minMaxPm accepts every sum for this plan.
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
 * @return String.......5 %
 */
  public String interestRate() {
    // Two implied decimals: 500 reads as 5.00, matching the 5 % in the doc above.
    return "500";
  }
  
/**
 * <p> อัตราดอกเบี้ยเงินครบสัญญา (Investment Plan)
 * @return String.(000)
 */
  public String matureInterest() {
    return "000";
  }
/**
 * <p> อัตราดอกเบี้ยเงินกู้ (Plans code='loanInterest')
 * @return String.(000)
 */
  public String loanInterest() {
    return "000";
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
 * @return String..ตัวอักษร = M
 */
  public String policyType() { 
    return "M";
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
 * @return String.. 25571219(Plans code='issueDate')
 */
   public String issueDate() {
      return "25571219";
   }
   
/**
 * <p> วันสิ้นสุดการขาย
 * @return String.. 99999999(Plans code='endDate')
 */
   public String endDate() {
       return "99999999";  
    }
/**
 * <p>อัตราส่วนค่านายหน้า
 * @param ปีที่ผ่อนส่งเบี้ย
 * @param  x...ไม่ใช้
 * @param วันที่
 * @return String..อัตราค่านายหน้า
 */
  public String commissionRate(String year, String age, String date) {
    return "00000";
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
 * @return String..null
 */
  public String premium(String year,String age,String gender,String sum) {
    // No rate lookup for this plan; callers get null and must not parse it.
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
  // Both bounds are inclusive and year does not change them here: 20 and 60 pass, 19 and 61 fail.
  if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0) return true;

  // err is set only on failure and never cleared on success, so lastError reports the latest
  // failed check, not the latest call.
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
  // Same range and same message as minMaxAge(age, year).
  if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
    // Inclusive on both ends and independent of year: 000200000 and 007000000 both pass.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(year)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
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
  // compareTo is lexical, so effDate must be in the same eight-digit form as issueDate() and
  // endDate(), and null throws. Both ends are inclusive; with endDate() at 99999999 every
  // eight-digit effDate from issueDate() on passes.
  if (effDate.compareTo(issueDate()) >= 0 &&
      effDate.compareTo(endDate()) <= 0) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
        DateInfo.formatDate(1,issueDate())+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
        DateInfo.formatDate(1,endDate()));

  return false;
}
/**
 * <p> สัญญาเพิ่ม  
 * @return String[].. ประเภทสัญญาเพิ่ม
 */
  public String[] riderType() {
    // Returns the static array itself, so writing into it changes it for every PlanOD06.
    return typeOfRider;
  }
/**
 * <p> สัญญาเพิ่ม
 * @return Vector..ว่าง
 */
  public Vector riderType( String rider,String age,String date,String sum) {
    // A new empty Vector on each call, so a caller may fill it without affecting other calls.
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
   return true;
  }
/**
 * <p> ตรวจสอบงวดการชำระเบี้ย
 */
  public boolean modeOK(String mode) {
      // Only modes whose first character is 9 pass; an empty string throws
      // StringIndexOutOfBoundsException.
      return mode.charAt(0)=='9';
  }
/**
 * <p> ปิดไฟล์
 */
  public void close() {
    // Closes the record taken from RmpmRate.getFile() in the constructor; no method in this class
    // reads it.
    file.close();
  }
/**
 * <p> ข้อความผิดพลาด
 */
  public String lastError() {
    return err;
  }
  
}
