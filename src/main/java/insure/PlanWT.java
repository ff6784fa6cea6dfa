/*
 * Defines one fixed plan for the TLPlan interface: most methods return constant codes, limits and
 * rates, while premium looks up a rate row in the record file from RpmRate.getFile() and scales it
 * by the sum insured. The check methods minMaxAge, minMaxSum and validPlan compare their inputs
 * with those constants. On failure they store a message in err, which lastError() returns. premium
 * reports a missing rate row the same way, through err and a null result. close() closes the
 * record file that premium reads, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanWT implements TLPlan {
    /**
     * Holds the last error text. It starts as RpmRate.err at construction and is replaced only by
     * a failing check or a failed premium lookup. A success never clears it, so lastError() may
     * return an older message after a later check passes.
     */
    private String err;
    /**
     * The record file that premium searches and reads, taken from RpmRate.getFile() when the
     * instance is created.
     */
    private Mrecord file = RpmRate.getFile();

    PlanWT() {
        err = RpmRate.err;
    } //end constructor

    /**
     * Four-character code with two trailing spaces; premium builds its lookup keys from the same
     * literal prefix, so the two must stay in step.
     */
    public String code() { return "WT  "; }

/**
 * ชื่อกรมธรรม์
 */
    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 95/1");
    } //end method

/**
 * ระยะเวลาชำระเบี้ยประกันภัย
 */
    public String pPayYear() { return "01"; }

/**
 * ระยะเวลาสิ้นสุดความคุ้มครอง
 */
    public String pEndowmentYear() { return "95"; }

/**
 * ลักษณะการชำระเบี้ยประกันภัย
 */
    public String payType() { return "0"; }

/**
 * ลักษณะเงินคุ้มครอง
 */
    public String endowmentType() { return "1"; }

/**
 * ระยะเวลาชำระเบี้ยประกันภัย
 */
    public String payYear(String age) { return "01"; }

/**
 * ระยะเวลาสิ้นสุดความคุ้มครอง
 */
    public String endowmentYear(String age) {
        // Passes the fixed pEndowmentYear() value "95" and the given age to M.subnum.
        return M.subnum(pEndowmentYear(), age);
    } //end method

/**
 * ระยะเวลารับ Rider อุบัติเหตุ
 */
    public String accident() { return "0"; }

/**
 * ระยะเวลารับ Rider ทพ.
 */
    public String disable() { return "0"; }

/**
 * ระยะเวลารับสวนลด Rider
 */
    public String discount() { return "0"; }

/**
 * ระยะเวลารับเงินคุ้มครอง
 */
    public String matureAmount() { return "100"; }

/**
 * อายุต่ำสุดที่รับประกันภัยได้
 */
    public String minAge() { return "00"; }
    /**
     * Ignores effDate, so the lower age bound is the same for every date.
     */
    public String minAge(String effDate) { return minAge(); }

/**
 * อายุสูงสุดที่รับประกันภัยได้
 */
    public String maxAge(String effDate) { return "75"; }

/**
 * อายุสูงสุดที่รับประกันภัยได้
 */
	public String maxAge(String a1, String a2) { return "75"; }

/**
 * ทุนขั้นต่ำ
 */
    public String minSum() { return "000050000"; }

/**
 * ทุนสูงสุด
 */
    public String maxSum(String key) {
        // A result of zero or less from M.cmps(key, "14") selects the capped limit and anything
        // else the nine-nines one; minMaxSum passes its pYear as key, so the sum ceiling depends
        // on that value.
        if (M.cmps(key, "14") <= 0) {
            return "001000000"; //ไม่เกิน 1,000,000 บาท
        } else {
            return "999999999"; //ไม่จำกัด
        } //end if
    } //end method

/**
 * ระยะเวลาชำระเงิน จำนวนปี สำหรับบำนาญตลอดชีวิต
 */
    public String lifePay() { return "0100"; }

/**
 * ระยะเวลาชำระเงิน จำนวนปี กรณีเสียชีวิตด้วยอุบัติเหตุ
 */
    public String accPay() { return "0000"; }

/**
 * ระยะเวลารับเงินปันผล
 */
    public String dividend() { return "0"; }

/**
 * ระยะเวลากำหนดให้รับสิทธิ์ขอกู้
 */
    public String surrender() {
        return "1";
    } //end method


    /**
     * Returns "1" for every age and name.
     */
    public String cashAt(String age, String name) { return "1"; }

/**
 * ระยะเวลา พักเบี้ย
 */
    public String apl() { return "0"; }

/**
 * เบี้ยต่ำสุด
 */
    public String minPremium() {
        // Returns null, as maxPremium does; minMaxPm consults neither of them.
        return null;
    } //end method

/**
 * เบี้ยสูงสุด
 */
    public String maxPremium() { return null; }

/**
 * อัตราดอกเบี้ยที่ใช้
 */
    public String interestRate() { return "375"; }

/**
 * อัตราดอกเบี้ยรับเงินครบสัญญา
 */
    public String matureInterest() { return "375"; }

/**
 * อัตราดอกเบี้ยเงินกู้
 */
    public String loanInterest() { return "0575"; }

    public String deVoid() { return "Y"; }

/**
 * รหัสตารางอัตราเบี้ยประกันภัย Rider อนุสัญญาฯ
 */
    public String rider() { return "0"; }

    public String policyType() { return "O"; }

    public String approvedBy() { return "3"; }

/**
 * วันเริ่มใช้บังคับ
 */
    public String issueDate() { return "25531201"; }

/**
 * วันเลิกใช้บังคับ
 */
    public String endDate() { return "25570930"; }

/**
 * อัตราค่านายหน้า % ของเบี้ยปีแรก
 */
    public String commissionRate(String pYear, String age, String term) {
        // A pYear that M.cmps ranks above "01" gets "000", and any other gets "00500"; age and
        // term never affect the result.
        if (M.cmps(pYear, "01") > 0) {
            return "000";
        } else {
            return "00500";
        } //end if
    } //end method

/**
 * ระยะเวลาที่จ่ายค่านายหน้า
 */
    public String commissionPeriod() { return "01"; }

/**
 * เบี้ยรายปี
 */
    public String premium(String ansex, String anage, String deadLine, String atoi) {
        // gage and tage00 later hold the lowest and highest insuredAge read from the table; tage00
        // starts as "00" because it first serves as the age part of the low probe key.
        String gage = "00";
        String tage00 = "00";
        String key;
// ไล่หาอายุว่าถูกต้องหรือไม่ ถ้าอายุใน File ไม่มี ให้ปรับอายุเป็น อายุ ต่ำสุดหรือสูงสุด
        boolean found = false;
        // Keys are "WT  " + sex + deadLine + age; for example ansex "1", deadLine "20" and anage
        // "35" give "WT  12035". The exact key is tried first.
        key = "WT  " + ansex + deadLine + anage;
        if (file.equal(key)) {
        	found = true;
        } else {
        	key = "WT  " + ansex + deadLine + tage00;
        	// Without an exact row, the age is clamped instead. The insuredAge read after
        	// equalGreat on age "00" becomes the lower age, and the one read after equalLess on
        	// age "99" becomes the upper age.
        	if (file.equalGreat(key)) {
        		gage = file.get("insuredAge"); //อายุต่ำสุดในตาราง
        		key = "WT  " + ansex + deadLine + "99";
        		if (file.equalLess(key)) {
                	tage00 = file.get("insuredAge"); //อายุสูงสุดในตาราง
                	//ตรวจสอบว่าอายุอยู่ในช่วงที่ถูกต้อง (ต่ำสุด หรือสูงสุด) หรือไม่
                	if (M.cmps(anage, gage) < 0) {
                		anage = gage; //ต่ำกว่าอายุต่ำสุด ให้ใช้อายุต่ำสุด
                	} else if (M.cmps(anage, tage00) > 0) {
                		anage = tage00; //สูงกว่าอายุสูงสุด ให้ใช้อายุสูงสุด
                	} //end if

                	// With table ages "20" to "60", anage "15" becomes "20" and "70" becomes "60"
                	// before the retry. An age already inside the range is retried with the same
                	// key that failed first.
                	key = "WT  " + ansex + deadLine + anage;
        			if (file.equal(key)) {
        				found = true;
        	        } //end if
                } //end if
        	} //end if
        } //end if

        if (found) {
            // Reads the premium field only after an equal call on the final key has succeeded.
            String prm = file.get("premium");
            // atoi goes through M.divide with "10000" and scale 4, and that result through
            // M.multiply with the table premium and scale 2.
            prm = M.multiply(M.divide(atoi, "10000", 4), prm, 2);
            // Drops the last three characters of the product before M.setlen with width 9; a
            // product shorter than three characters would make substring throw
            // StringIndexOutOfBoundsException.
            return M.setlen(prm.substring(0, prm.length() - 3), 9);
        } else {
            // When no row matches even after clamping, err gets this fixed message and null is
            // returned, so callers need lastError() to learn why.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        } //end if
    } //end method

/**
 * ราคาทุน
 */
    public String sum(String ainsex, String anage, String atoi) { return null; }

//============================================================================
    public boolean modeOK(String modeq) {
        // Accepts only modes whose first character is '9'; an empty string makes charAt throw
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return modeq.charAt(0) == '9';
    }

/**
 * จำนวนเงินคุ้มครอง สำหรับ Rider
 */
    public String AmtOfCoverage(String thb) { return M.setlen(thb, 10); }

/**
 * ตรวจสอบอายุว่าถูกต้องหรือไม่
 */
    public boolean minMaxAge(String atoi, String pYear) {
        // Both bounds are inclusive. They come from minAge() and maxAge(pYear), and that maxAge
        // ignores its argument, so the upper bound is always "75". The error message is built from
        // the same two calls, so it shows the bounds that were applied.
        if (M.cmps(atoi, minAge()) >= 0 &&
            M.cmps(atoi, maxAge(pYear)) <= 0)
        {
            return true;
        } else { //ผิดพลาดอายุ
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(pYear)) + ")"
            );
            return false;
        } //end if
    } //end method

/**
 * ตรวจสอบอายุว่าถูกต้องหรือไม่
 */
	public boolean minMaxAge(String atoi, String pYear, String dLine) {
        // Uses the same test and message as minMaxAge(atoi, pYear), so the result depends only on
        // atoi.
        if (M.cmps(atoi, minAge()) >= 0 &&
            M.cmps(atoi, maxAge(pYear)) <= 0)
        {
            return true;
        } else { //ผิดพลาดอายุ
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(pYear)) + ")"
            );
            return false;
        } //end if
    } //end method

/**
 * ตรวจสอบจำนวนเงินเบี้ยรายปีว่าถูกต้องหรือไม่
 */
	public boolean minMaxPm(String atoi) {
        // Accepts every premium and leaves err unchanged.
        return true;
    } //end method

/**
 * ตรวจสอบทุนประกันภัยว่าถูกต้องหรือไม่
 */
	public boolean minMaxSum(String atoi, String pYear) {
        // The lower bound minSum() and the upper bound maxSum(pYear) are both inclusive, so the
        // cap that pYear selects in maxSum decides which sums pass.
        if (M.cmps(atoi, minSum()) >= 0 &&
            M.cmps(atoi, maxSum(pYear)) <= 0)
        {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minSum()) + "-" + M.edits(maxSum(pYear)) + ")"
            );
            return false;
        } //end if
    } //end method

/**
 * ตรวจสอบว่าวันที่มีผลอยู่ในช่วงวันใช้บังคับของแบบ
 */
    public boolean validPlan(String effDate) {
    	// String.compareTo orders these fixed-width digit strings like numbers only when effDate
    	// has the same eight-digit layout; both ends of the range are accepted.
    	String issDate = issueDate();
    	String edDate = endDate();
    		if (effDate.compareTo(issDate) >= 0 && effDate.compareTo(edDate) <= 0) {
    			return true;
    		}
        // Outside the range, err gets a message quoting both limits through DateInfo.formatDate
        // with style 1, and false is returned.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                     DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                     DateInfo.formatDate(1, endDate())
        );
        return false;
    } //end method

/**
 * rider
 */
    public String[] riderType() {
        // Returns null rather than an empty array, so callers that iterate the result have to
        // check for null.
        return null;
    } //end method

/**
 * rider
 */
    public Vector riderType(String asex, String anage, String adl, String atoi) {
        // Returns a new empty Vector on each call, whatever the arguments.
        return new Vector();
    } //end method

/**
 * rider 12-3
 */
    public Vector rider12To3(String asex, String anage, String adl, String atoi) {
        // Also returns a new empty Vector for any arguments.
        return new Vector();
    } //end method

/**
 * อัตราตารางมรณะ
 */
    public boolean MFMortality() { return true; }

/**
 * close record file
 */
    public void close() { file.close(); }

/**
 * return error message
 */
    public String lastError() { return err; }
}
