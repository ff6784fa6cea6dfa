/*
 * Describes the plan with code "EE  " through TLPlan, mostly with fixed answers. Pay and endowment
 * years stay at five and ten whatever the entry age, there are no riders, and commission depends
 * only on the period. premium reads a row from the RpmRate record file keyed by plan code, sex,
 * term and age, and falls back to the file's age bounds on a miss. The age, sum and date checks
 * compare strings with String.compareTo, so inputs must be zero-padded to the widths of the
 * bounds.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;


class PlanEE  implements TLPlan {

    /**
     * Indexed by the commission period capped at 6: period 1 pays 1000, periods 2 and up pay 400,
     * and period 0 pays 0.
     */
    private static final int comms1[]= {0,1000,400,400,400,400,400};
    /**
     * Rate record file from RpmRate, positioned by premium and closed by close().
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is replaced only when a check or lookup fails; lastError() returns
     * whatever was set last.
     */
    private String err;

    PlanEE() {
        file  = RpmRate.getFile();
        err   = RpmRate.err;
    }
    public String code() {return "EE  ";}
    public String name() {return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    public String pPayYear() {return "05";}
	public String pEndowmentYear() {return "10";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    /**
     * Fixed at "05" for every entry age, matching pPayYear(); endowmentYear likewise always
     * returns "10".
     */
    public String payYear(String entAge) {
        return "05";
    }

    public String endowmentYear(String entAge) {
        return "10";
    }

    public String accident()      {return "1";}
    public String disable()       {return "0";}
    public String discount()      {return "0";}
    public String matureAmount()  {return "100";}
    public String minAge()        {return "15";}
    public String minAge(String se)     {return "15";}
    /**
     * Entry ages run from "15" to "65", and neither the sex argument nor the second argument
     * changes them.
     */
    public String maxAge(String se)     {return "65";}
    public String maxAge(String se,String cd){return "65";}
    public String minSum()        {return "000050000";}
    /**
     * The sum bounds are nine-digit zero-padded strings because minMaxSum compares them with
     * String.compareTo.
     */
    public String maxSum(String se)     {return "000500000";}
    public String lifePay()       {return "0100";}
    public String accPay()        {return "0200";}
    public String dividend()      {return "1";}
    public String surrender()     {return "1";}
    public String cashAt(String aeGe,String aeTyp){return "2";}
    public String apl()           {return "1";}
    public String minPremium()    {return null;}
    public String maxPremium()    {return null;}
    public String interestRate()  {
        return "500";
    }
    public String matureInterest() {
        return "500";
    }
    public String loanInterest() {
        return "0700";
    }
    public String deVoid() {
        return "Y";
    }
    public String rider() {return "0";}
    public String policyType() {return "O";}
    public String approvedBy() {return "1";}
    /**
     * endDate "99999999" is at or above any eight-digit date, so validPlan rejects only dates
     * before issueDate().
     */
    public String issueDate() {return "25450401";}
    public String endDate()   {return "99999999";}
    /**
     * age and sex are ignored. For example, mPeriod "03" parses to 3 and gives 400, and "09" is
     * capped to 6 and also gives 400. A non-numeric period throws NumberFormatException and a
     * negative one indexes outside comms1.
     */
    public String commissionRate(String mPeriod,String age, String sex){
        int  period = Integer.parseInt(mPeriod);
        period = period>=6?6:period;

        return M.setlen(M.itoc(comms1[period]),5);
	}
    public String commissionPeriod() {return "01";}

    /**
     * Failure has two routes: a missing lower or upper bound lookup, or a retried key that still
     * has no row, as happens for an in-range age absent from the file. Either route sets err and
     * returns null.
     */
    public String premium(String sex, String age, String term, String rate) {
        String age0  = "00";
        String age9  = "99";
        boolean ok   = false;
        String  code =code()+sex+term+age;

        if(!file.equal(code)) {
            // no exact row: clamp the age to the lowest/highest age in the table and retry
            code =code()+sex+term+age0;
            if(file.equalGreat(code)) {
                age0 = file.get("insuredAge");
                code =code()+sex+term+age9;
                if(file.equalLess(code)) {
                    age9 = file.get("insuredAge");
                    if(M.cmps(age,age0) <0)    {age = age0;}
                    else
                    if(M.cmps(age,age9) >0)    {age = age9;}
                    code = code()+sex+term+age;
                    ok = file.equal(code);
                }
            }
        }
        else {
            ok = true;
        }
        if(ok) {
            // The premium field comes from the row matched by the last successful equal and is
            // scaled by rate through M.divide and M.multiply. The last three characters of the
            // product are removed before the result is sized to nine.
            String num = file.get("premium");

            String num2= M.divide(rate,"10000",4);
            String num3= M.multiply(num2,num,2);
            String num4 = M.setlen(num3.substring(0,num3.length()-3),9);
            return num4;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    public String sum(String sex,String age,String prem) {
        return null;
    }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }
    /**
     * String.compareTo works character by character, so age must be two digits like the bounds.
     * "09" falls below "15", while an unpadded "9" sorts above "65" and is rejected as too old.
     */
    public boolean minMaxAge(String age,String sex) {
        if(age.compareTo(minAge())<0 ||
           age.compareTo(maxAge(sex))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }

    /**
     * Same test as the two-argument form; cover is unused.
     */
    public boolean minMaxAge(String age,String sex,String cover) {
        if(age.compareTo(minAge())<0 ||
           age.compareTo(maxAge(sex))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * For example, "000600000" sorts above "000500000" and fails, while "000050000" equals the
     * minimum and passes. age does not affect maxSum.
     */
    public boolean minMaxSum(String sum , String age) {
        if(sum.compareTo(minSum())<0 ||
           sum.compareTo(maxSum(age))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
            return false;
        }
        return true;
    }

    /**
     * Both dates are inclusive, and a null reqDate throws NullPointerException.
     */
    public boolean validPlan(String reqDate) {
        if(reqDate.compareTo(issueDate()) < 0 ||
           reqDate.compareTo(endDate())   > 0 )    {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2" +
                         "  "+DateInfo.formatDate(1,issueDate())+
                         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9" +
                         "  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    /**
     * Returns null rather than an empty array, so callers must null-check before reading rider
     * types.
     */
    public String[] riderType() {return null;}
    public Vector riderType(String sex, String age, String term,String rate) {
        return new Vector();
    }
    public Vector rider12To3(String sex, String age, String term,String rate) {
       return new Vector();
    }

    public boolean MFMortality() {return true;}
    /**
     * Only the first character counts: '0', '1', '2' and '4' pass, '3' fails, and an empty mode
     * throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return(mode.charAt(0)=='0' ||
               mode.charAt(0)=='1' ||
               mode.charAt(0)=='2' ||
               mode.charAt(0)=='4');
    }
    /**
     * Closes the rate file that premium reads, so it belongs after the last premium call.
     */
    public void   close()     { file.close(); }
    public String lastError() {return err;}
}
