/*
 * Defines the AM01 plan for callers that work through TLPlan, mostly as fixed strings for ages,
 * sums, rates, rights and dates. premium looks up a row in the Mrecord obtained from RpmRate and
 * scales it by the caller's rate. minMaxAge, minMaxSum and validPlan test inputs against the fixed
 * limits. Each failed check or failed lookup stores a message in err, and lastError returns
 * whatever was stored last, so callers should read it right after a call returns false or null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanAM01 implements TLPlan {
	private String err;
	private Mrecord file;

	PlanAM01() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() { return "AM01"; } //ชื่อย่อของผลิตภัณฑ์
	public String  name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)"); }
	public String pPayYear() { return  "01"; } //จำนวนปีผ่อนชำระ
  public String pEndowmentYear() { return "90"; }
	public String payType() {   return "1"; } //รูปแบบจ่าย
	public String endowmentType() {	 return "1"; }
	public String  payYear(String age) { return M.setlen(M.subnum("90",age),2); }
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
	public String  cashAt(String year,String age) { return "0"; }
	public String  apl() { return "0"; }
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
	
	/**
	 * There are only two outcomes: when M.cmps ranks year after "01" the result is "00000",
	 * otherwise "00100". payYear and payMode never affect the result.
	 */
	public String	commissionRate(String  year,String payYear,String payMode)  {
		if ( M.cmps(year,"01") > 0 ) return "00000";
		return "00100";
	}
	
	public String	commissionPeriod()
	{
		return "01";
	}
	/**
	 * The row key is "AM01" + sex + payYear + age, so sex and payYear must match the widths used
	 * in the stored keys. Age is appended in the same position as the "00" and "99" suffixes used
	 * for the fallback search.
	 */
	public String premium(String sex,String age,String payYear,String rate) {
		String
		planCode = "AM01",
				premiumCode = planCode+sex+payYear;
		boolean found=false;
		String minInsuredAge="00",maxInsuredAge="00";
		// found is set by the assignment inside the condition. On a miss, the rows reached from
		// the "00" end and the "99" end of the same prefix supply the lowest and highest
		// insuredAge, and an age outside that span is moved to the nearer end before one more
		// lookup. An age inside the span that has no row is not moved, so the retry misses again
		// and control reaches the error message.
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
			// The rate is divided by "10000" to 4 places and multiplied by the table premium to 2
			// places. If the product were "12345.67", the substring below drops the last three
			// characters and keeps "12345". A product shorter than three characters would make
			// substring throw StringIndexOutOfBoundsException.
			res=M.multiply(M.divide(rate , "10000", 4) ,premiumRate,2);
			// AM01 combines the truncated value with the constant "3000" through M.addnum before
			// padding to width 9; PlanAM05 follows the same steps without this one.
			res=M.addnum(res.substring(0,res.length()-3),"3000");
			return M.setlen(res,9);
		}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
		return false;
	}
	public boolean minMaxAge(String age,String payYear,String endowYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String amount,String payYear) {
		if (M.cmps(amount,minSum()) >= 0 && M.cmps(amount,maxSum(payYear)) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
		return false;
	}
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return null; }
	public Vector riderType(String sex,String age,String payYear,String rate) {
		return new Vector();
	}
	public Vector rider12To3(String sex,String age,String payYear,String rate) {
		return new Vector();
	}
	public boolean MFMortality()  {
		return true;
	}
	/**
	 * Only the first character is examined, so any mode starting with '9' passes. An empty string
	 * throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)  {
		return mode.charAt(0)=='9';
	}
	/**
	 * Returns the last message written by a failed check or premium lookup, or the value copied
	 * from RpmRate.err if nothing has failed since construction. Successful calls never reset it.
	 */
	public String lastError()  { return err; }

}
