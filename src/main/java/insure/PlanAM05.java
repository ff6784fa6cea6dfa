/*
 * Defines the AM05 plan for TLPlan callers, mostly as fixed strings: pPayYear and payYear both
 * give "05", the age limits are "20" and "55", and cashAt and apl return "1". Commission comes
 * from the comms1 table indexed by policy year. premium looks up a row in the Mrecord from RpmRate
 * and clamps the age to the table's range when no exact row exists. Failed checks and lookups
 * leave text in err for lastError, and riderType exposes the fixed typeOfRider list.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM05 implements TLPlan {
	/**
	 * Commission is indexed by policy year: index 0 is 0, year 1 is 1000, year 2 is 500, and years
	 * 3 and later are 300. commissionRate caps the index at 6, so the array must keep at least
	 * seven entries.
	 */
	private static final int comms1 []=new int[] { 0,1000, 500, 300, 300, 300, 300 };
	/**
	 * This static array is returned as-is by riderType, so every caller and every PlanAM05
	 * instance gets the same array object, and a change made through one is visible to all.
	 */
	private static final String typeOfRider[]={
		M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"),
		M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),
		M.stou("\u00be09"),
		M.stou("\u00be12"),
		M.stou("\u00be17"),
		M.stou("\u00be22"),
		M.stou("\u00be28"),
		M.stou("\u00be35"),
		M.stou("\u00be45"),
		M.stou("S10"),
		M.stou("S15"),
		M.stou("S20"),
		M.stou("S25"),
		M.stou("S30"),
		M.stou("S40"),
		M.stou("S50"),
		M.stou("S60"),
		M.stou("S80"),
		M.stou("S1K"),
		M.stou("\u00c7\u00be3"),
		M.stou("\u00c7\u00be4"),
		M.stou("\u00c7\u00be5"),
		M.stou("\u00c7\u00be6"),
		M.stou("\u00c7\u00be7"),
		M.stou("\u00c7\u00be8"),
		"V01",
		"V02",
		"V03",
		M.stou("\u00c3\u00be "),
		M.stou("\u00ca\u00c31"),
		"G02",
		"G04",
		"G06",
		"G08",
		"G10",
		"H10",
		"H15",
		"H20",
		"H25",
		"H30",
		"H40",
		"H50",
		"H60",
		"H80",
		"H1K"
		};

	private String err;
	private Mrecord file;

	/**
	 * err starts as whatever RpmRate.err held at construction, not null. It is replaced only by a
	 * later failing check or lookup; successful calls never clear it.
	 */
	PlanAM05() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() { return "AM05"; } //ชื่อย่อของผลิตภัณฑ์
	public String  name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)"); }
	public String pPayYear() { return  "05"; } //จำนวนปีผ่อนชำระ
  public String pEndowmentYear() { return "90"; }
	public String payType() {   return "0"; } //รูปแบบจ่าย
	public String endowmentType() {	 return "1"; }
	public String  payYear(String age) { return "05"; }
	public String  endowmentYear(String payYear) { return M.setlen(M.subnum("90",payYear),2); }
	public String  accident() { return "0"; }
	public String  disable() { return "1"; }
	public String  discount() { return "0"; }
	public String  matureAmount() { return "000"; }
	public String  minAge() {
		return   "20";
	}
	public String  minAge(String payYear) {
		return   "20";
	}
	public String  maxAge(String payYear) {
		return   "55";
	}
	public String  maxAge(String payYear,String endowYear) {
		return   "55";
	}
	public String  minSum() {
		return   "000050000";
	}
	public String  maxSum(String payYear) {
		return   "999999999";
	}
	public String  lifePay() {
		return   "0100";
	}
	public String  accPay() {
		return   "0000";
	}
	public String  dividend() { return "1"; } //สิทธิปันผล
	public String  surrender() { return "1"; } //สิทธิขอคืน/เงินกู้
	public String  cashAt(String year,String age) { return "1"; }
	public String  apl() { return "1"; }
	public String  minPremium() { return null; } //เบี้ยขั้นต่ำ
	public String   maxPremium() { return null; }
	public String   interestRate() { return "300"; } //อัตราดอกเบี้ย
	public String   matureInterest() { return "300"; } //อัตราดอกเบี้ยทุนครบ
	public String   loanInterest() { return "0500"; } //อัตราดอกเบี้ยเงินกู้
	public String  deVoid() { return "Y"; }
	public String  rider() { return "1"; } //ควบสัญญาเพิ่ม ได้
	public String policyType() { return "O"; } //ประเภท กธ.
	public String approvedBy() { return "3"; } //ผู้อนุมัติกธ.
	public String issueDate() { return PlanType.START_PENSION54; } //วันที่เริ่มขาย
	public String endDate() { return "99999999"; }
	
	public String	commissionRate(String  year,String payYear,String payMode)  {
		payYear(payYear);
		// For year "02", parseInt gives 2 and comms1[2] is 500, which is then formatted to width 5
		// through M.itoc and M.setlen. A non-numeric year throws NumberFormatException. A negative
		// year fails the array index, because only the upper end is capped.
		int y = Integer.parseInt(year);
		if ( y >= 6 ) y = 6; //ปีที่ 6 ขึ้นไปใช้อัตราเดียวกัน
		return M.setlen(M.itoc(comms1[y]),5);
	}
	
	public String	commissionPeriod()
	{
		return "01";
	}
	/**
	 * Uses the same key layout and age fallback as AM01, with "AM05" + sex + payYear + age as the
	 * key. An age inside the table's span that has no row still ends in the error branch.
	 */
	public String premium(String sex,String age,String payYear,String rate) {
		String
		planCode = "AM05",
				premiumCode = planCode+sex+payYear;
		boolean found=false;
		String minInsuredAge="00",maxInsuredAge="00";
		if (!(found=file.equal(premiumCode+age))) {
			//ไม่พบอายุในตาราง ให้ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
			if (file.equalGreat(premiumCode+"00")) {
				minInsuredAge=file.get("insuredAge");
				if (file.equalLess(premiumCode+"99")) {
					maxInsuredAge = file.get("insuredAge");
					if (M.cmps(age,minInsuredAge) < 0)
						age=minInsuredAge;
					else if (M.cmps(age,maxInsuredAge) >0)
						age=maxInsuredAge;
					found=file.equal(premiumCode+age);
				}
			}
		} else found=true;
		if (found) {
			String res;
			String premiumRate=file.get("premium");
			res=M.multiply(M.divide(rate , "10000", 4) ,premiumRate,2);
			// The product of rate/10000 and the table premium has its last three characters
			// dropped and is padded to width 9. No constant is added here, unlike AM01.
			return M.setlen(res.substring(0,res.length()-3),9);
		}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String sex,String age,String payYear) {
		return null;
	}
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount,10);
	}
	public boolean minMaxAge(String age,String payYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
		return false;
	}
	public boolean minMaxAge(String age,String payYear,String endowYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String amount,String payYear) {
		if (M.cmps(amount,minSum()) >= 0 && M.cmps(amount,maxSum(payYear)) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
		return false;
	}
	/**
	 * Dates are compared as plain strings, so the input needs the same fixed-width digit form as
	 * issueDate for the order to follow the calendar. "99999999" sorts after any eight-digit date.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String sex,String age,String payYear,String rate) { return new Vector();}
	public Vector rider12To3(String sex,String age,String payYear,String rate) {
		return new Vector();
	}
	public boolean MFMortality()  {
		return true;
	}
	/**
	 * Only the first character counts: modes starting with '0', '1', '2' or '4' pass and all
	 * others fail. An empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)  {
		return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2'
		|| mode.charAt(0)=='4' ;
	}
	public String lastError()  { return err; }

}
