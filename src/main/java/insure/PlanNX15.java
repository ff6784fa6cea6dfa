package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNX15 implements TLPlan {
  // อัตราคอมมิชชั่นตามปีกรมธรรม์
  private static final int[] comms1 = {0, 3000, 1200, 1000, 400, 400, 400};

  /**
   * ชนิดของความคุ้มครองเพิ่มเติม
   */
  private static final String[] typeOfRider = {M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                  M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
                  M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
                  M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"),
                  M.stou("S80"), M.stou("S1K"),
                  M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"),
                  M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),
                  "V01", "V02", "V03",
                  M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"), M.stou("\u00a9\u00be2"), M.stou("\u00a9\u00be3"),
                  M.stou("\u00b711"), M.stou("\u00b744"), "D01", "D02", M.stou("\u00a4\u00ba2"),
                  "G02", "G04", "G06", "G08", "G10",
                  "H10", "H15", "H20", "H25", "H30", "H40","H50","H60","H80","H1K"
  };

  private String err;
  /**
   * Record handle from RpmRate. premium() moves its position with each lookup, and close() closes
   * it.
   */
  private Mrecord file = RpmRate.getFile();

  PlanNX15() {
    // The RpmRate error text is copied once at construction; later changes there are not seen.
    err = RpmRate.err;
  }

  /**
   * รหัสของ Plan
   * @return String
   */
  public String code() {
    return "NX15";
  }

  /**
   * ชื่อของ Plan เป็นภาษาไทย
   * @return String
   */
  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 80/15");
  }

  /**
   * จำนวนปีที่ชำระ
   * @return String
   */
  public String pPayYear() {
    return "15";
  }

  /**
   * ระยะสิ้นสุดสัญญาเสมือน
   * @return String
   */
  public String pEndowmentYear() {
    return "80";
  }

  /**
   * ประเภทการชำระเบี้ย
   * @return String
   */
  public String payType() {
    return "0";
  }

  /**
   * ประเภทของ Plan
   * @return String
   */
  public String endowmentType() {
    return "1";
  }

  /**
   * จำนวนปีชำระ
   * @param age String
   * @return String
   */
  public String payYear(String age) {
    return "15";
  }

  /**
   * จำนวนปีสิ้นสุดสัญญาเสมือน
   * @param age String
   * @return String
   */
  public String endowmentYear(String age) {
    // Years left to the age-80 end point: age 35 gives 80 - 35 = 45, set to two characters.
    return M.setlen(M.subnum("80", age),2);
  }

  /**
   * ความคุ้มครองอุบัติเหตุ
   * @return String
   */
  public String accident() {
    return "1";
  }

  /**
   * ความคุ้มครองทุพพลภาพ
   * @return String
   */
  public String disable() {
    return "1";
  }

  /**
   * ความคุ้มครองการลดหย่อนภาษี
   * @return String
   */
  public String discount() {
    return "0";
  }

  /**
   * ร้อยละของทุนประกันที่จ่าย ณ ตอนครบกำหนด
   * @return String
   */
  public String matureAmount() {
    return "150";
  }

  /**
   * อายุต่ำสุด
   * @return String
   */
  public String minAge() {
    return "00";
  }

  /**
   * อายุต่ำสุดของเพศ
   * @param sex String
   * @return String
   */
  public String minAge(String sex) {
    return "00";
  }

  /**
   * อายุสูงสุดของเพศ
   * @param sex String
   * @return String
   */
  public String maxAge(String sex) {
    return "65";
  }

  /**
   * อายุสูงสุดของเพศ และ อัตราพิเศษ
   * @param sex String
   * @param term String
   * @return String
   */
  public String maxAge(String sex, String term) {
    return "65";
  }

  /**
   * ทุนประกันต่ำสุด
   * @return String
   */
  public String minSum() {
    return "000050000";
  }

  /**
   * ทุนประกันสูงสุดของเพศ
   * @param sex String
   * @return String
   */
  public String maxSum(String sex) {
    return "999999999";
  }

  /**
   * ค่าคงที่ชนิดชำระตลอดชีพ
   * @return String
   */
  public String lifePay() {
    return "0100";
  }

  /**
   *ค่าคงที่ตามระยะ
   * @return String
   */
  public String accPay() {
    return "0100";
  }

  /**
   *ค่าคงที่สำหรับคำนวณเงินปันผล
   * @return String
   */
  public String dividend() {
    return "1";
  }

  /**
   *ค่าคงที่สำหรับการสิ้นสุดสัญญา
   * @return String
   */
  public String surrender() {
    return "1";
  }

  /**
   * ค่าคงที่สำหรับการคำนวณเงินสด
   * @param policyYear String
   * @param term String
   * @return String
   */
  public String cashAt(String policyYear, String term) {
    return "2";
  }

  /**
   * ค่าคงที่สำหรับเปิดข้อมูลกู้เงิน(อนุญาต/ไม่อนุญาต)
   * @return String
   */
  public String apl() {
    return "1";
  }

  /**
   * เบี้ยต่ำสุดของ Plan
   * @return String
   */
  public String minPremium() {
    return null;
  }

  /**
   * เบี้ยสูงสุด Plan
   * @return String
   */
  public String maxPremium() {
    return null;
  }

  /**
   * อัตราดอกเบี้ย Surrender
   * @return String
   */
  public String interestRate() {
    return "450";
  }

  /**
   * Mature Interest Rate
   */
  public String matureInterest() {
    return "450";
  }

  /**
   * อัตราดอกเบี้ยเงินกู้
   * @return String
   */
  public String loanInterest() {
    return "0650";
  }

  /**
   * ป้องกันทุนประกันโมฆะ : Y - ป้องกัน , N - ไม่ป้องกัน
   * @return String
   */
  public String deVoid() {
    return "Y";
  }

  /**
   * เปิดข้อมูลส่วนที่ 12
   * @return String
   */
  public String rider() {
    return "1";
  }

  /**
   * รูปแบบกรมธรรม์
   * @return String
   */
  public String policyType() {
    return "O";
  }

  /**
   * วงเงินของบริษัทที่รับพิจารณาได้
   * @return String
   */
  public String approvedBy() {
    return "3";
  }

  /**
   * วันเริ่มบังคับใช้
   * @return String
   */
  public String issueDate() {
    return "25540701";
  }

  /**
   * วันสิ้นสุดบังคับใช้
   * @return String
   */
  public String endDate() {
    return "99999999";
  }

  /**
   * อัตราคอมมิชชั่น
   * @param policyYear String
   * @param sex String
   * @param term String
   * @return String
   */
  public String commissionRate(String policyYear, String sex, String term) {
    int policy = Integer.parseInt(policyYear);
    // ปีที่ 6 ขึ้นไปใช้อัตราเดียวกัน
    if (policy >= 6) policy = 6;
    return M.setlen(M.itoc(comms1[policy]), 5);
  }

  /**
   *<p>ระยะเวลาในการจ่ายค่าคอม</p>
   * @return String *
   */
  public String commissionPeriod() {
    return "01";
  }

  /**
   * คำนวณเบี้ยประกัน (ต่อปี)
   * @param sex String : เพศผู้เอาประกัน
   * @param age String : อายุถัดไปผู้เอาประกัน, 00 - nn
   * @param term String : Type ของ Plan
   * @param sumInsured String : ทุนเอาประกัน
   * @return String : จำนวนเงินเบี้ย 9 หลัก
   */
  public String premium(String sex,String age, String term ,String sumInsured) {

    String smin = "00",smex = "00", rate="";
    boolean found = false;

    // find boundery: clamp age to the range of the rate table
    if (file.equal("NX15"+sex+term+age)){ // in range
      found = true;
    }else if(file.equalGreat("NX15"+sex+term+"00")){
      smin = file.get("insuredAge");
      if (file.equalLess("NX15"+sex+term+"99")) {
        smex = file.get("insuredAge");
        if (M.cmps(age, smin) < 0) age = smin;
        else
        if (M.cmps(age, smex) > 0) age = smex;
        found = file.equal("NX15"+sex+term+age);
      }
    }
    if (found) {
      rate = file.get("premium");
      // Rates are per 10,000 of sum insured. Example: sum "000100000" gives 10.0000, and a rate of
      // 25.50 gives 255.00, returned as 255 set to 9 characters.
      rate = M.multiply(M.divide(sumInsured,"10000", 4),rate, 2);
      // M.multiply is asked for two decimals, so the last three characters are the point and the
      // decimals. Dropping them truncates the premium to whole units instead of rounding.
      rate = rate.substring(0, rate.length()-3);
      return M.setlen(rate,9);
    }else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /**
   * <p>this is extra method</p>
   * @param sex String
   * @param age String
   * @param term String
   * @return String
   */
  public String sum(String sex, String age, String term) {
    return null;
  }

  /**
   * คำนวณความคุ้มครอง
   * @param amount String
   * @return String
   */
  public String AmtOfCoverage(String amount) {
    return M.setlen(amount,10);
  }

  /**
   * ตรวจสอบอายุของผู้เอาประกัน
   * @param age String
   * @param sex String
   * @return boolean
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                       M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  /**
   * term is not used, so this behaves the same as the two-argument check.
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                       M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  /**
   *<p>ตรวจสอบเบี้ยประกันภัย</p>
   * @param premium String
   * @return boolean
   */
  public boolean minMaxPm(String premium) {
    // minPremium and maxPremium are null, so no premium bound is checked.
    return true;
  }

  /**
   * ตรวจสอบทุนประกัน
   * @param sum String
   * @param sex String
   * @return boolean
   */
  public boolean minMaxSum(String sum, String sex) {
    // sum is compared with the 9-character bounds, so it should use the same width, e.g.
    // "000050000".
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                       M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
  }

  /**
   *<p>ตรวจสอบระหว่างวัน</p>
   * @param date String Date format YYYYMMDD
   * @return boolean
   */
  public boolean validPlan(String date) {
    // Plain string comparison works because both dates are fixed 8-digit YYYYMMDD. An end date of
    // all nines leaves the plan open. A null date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NX15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                 DateInfo.formatDate(1, issueDate()) +
                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                 DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  /**
   *<p>ประเภทของ Rider</p>
   */
  public String[] riderType() {
    // The static array itself is returned, so a caller that writes into it changes the rider list
    // for every instance.
    return typeOfRider;
  }

  /**
   *<p>ประเภทของ Rider</p>
   *@param sex String Sex of insured
   *@param age String Age of insured, Example('30')
   *@param sumInsur String SumInsured
   */
  public Vector riderType(String sex, String age,
                          String term, String sumInsur) {
    return new Vector();
  }

  /**
   *<p>ประเภทของ Rider ส่วนที่ 1-3</p>
   *@param sex String Sex of insured
   *@param age String Age of insured, Example('30')
   *@param sumInsur String SumInsured
   */
  public Vector rider12To3(String sex, String age,
                           String term, String sumInsur) {
    return new Vector();
  }

  /**
   *  <p>MF or 80</p>
   *
   * @return boolean
   */
  public boolean MFMortality() {
    return true;
  }

  /**
   *<p>โหมดการชำระเบี้ยของ Plan</p>
   *@param mode String รับเฉพาะโหมด 0, 1, 2 และ 4
   */
  public boolean modeOK(String mode){
    // Only the first character is checked, so "0" and "05" are both accepted. An empty string
    // throws StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }

  /**
   * <p>close database file</p>
   */
  public void close() {
    file.close();
  }

  /**
   * รายการ Error สุดท้าย
   * @return String
   */
  public String lastError() {
    return err;
  }

}
