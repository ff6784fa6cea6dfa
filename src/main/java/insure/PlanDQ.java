/*
 * Supplies the fixed parameters of plan "DQ  " to TLPlan callers as constant strings: terms, age
 * and sum limits, interest figures and flags. premium() is the only method that reads data. It
 * looks up a rate row in the Mrecord taken from RpmRate, keyed by plan code, gender, pay term and
 * age. premium() and the validators report failure by storing a message in err and returning null
 * or false, and lastError() exposes that message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDQ implements TLPlan {
    /**
     * One rider type; riderType() returns this same static array on every call.
     */
    private static final String[] typeOfRider={M.stou("\u00b7\u00be ")};
    /**
     * Starts as the RpmRate.err value read in the constructor and changes only on failure, so a
     * successful call leaves an earlier message in place.
     */
    private String err;
    /**
     * Rate record read by premium() and closed by close(); each instance fetches it when its
     * fields are initialised.
     */
    private Mrecord file=RpmRate.getFile();

    PlanDQ() {
        err=RpmRate.err;
    }

    public String code() {
        // Four characters including trailing spaces, the same prefix premium() puts at the start
        // of its lookup keys.
        return "DQ  ";
    }

    public String name() {
        return M.stou("\u00ca\u00d8\u00a2\u00b7\u00c7\u00d51 15/10");
    }
    public String pPayYear() {
        return "10";
    }

    public String pEndowmentYear() {
        return "15";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "10";
    }

    public String endowmentYear(String age) {
        return "15";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "1";
    }
    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "200";
    }
    public String minAge() {
        return "0";
    }

    public String minAge(String payYear) {
        return "0";
    }

    public String maxAge(String payYear) {
        return "60";
    }

    public String maxAge(String payType,String payYear) {
        return "60";
    }

    public String minSum() {
        // Nine-digit zero-padded bounds, the same width sum() returns; sum()'s largest amount
        // equals maxSum and its smallest non-zero amount is above minSum.
        return "000030000";
    }

    public String maxSum(String payYear) {
        return "000400000";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String cashPeriod,String CashAmount) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "400";
    }

    public String matureInterest() {
        return "200";
    }
    public String loanInterest() {
        return "0600";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() { //return "0" if can't have any rider else "1"
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25530501";
    }

    public String endDate() {
        // All nines, so any eight-digit date sorts at or before it and the plan has no effective
        // end.
        return "99999999";
    }

    public String commissionRate(String year,String age,String entryAge) {
        return "00000";
    }

    public String commissionPeriod() {
        return "00";
    }

    /**
     * Key is "DQ  " + gender + payYear + age; age should be two characters to line up with the
     * "00" and "99" probes below.
     */
    public String premium(String gender,String payYear,String age,String sumInsured) { //annual premium rate
        boolean can_;
        String lOW = "00",hIGH = "00";
        can_=false;
        // An exact hit leaves file on the wanted row, so premium is read from it directly.
        if (!file.equal("DQ  "+gender+payYear+age)) {
            // no exact row: clamp the age into the table's lowest/highest age
            if (file.equalGreat("DQ  "+gender+payYear+"00")) {
                // The row reached by the "00" probe supplies the lowest age for this gender and
                // pay term; the "99" probe supplies the highest.
                lOW=file.get("insuredAge");
                if (file.equalLess("DQ  "+gender+payYear+"99")) {
                    hIGH=file.get("insuredAge");

                    // Example: with lOW "05" and hIGH "60", age "65" is not below lOW but is above
                    // hIGH, so it becomes "60" and the exact lookup is retried; an in-range age
                    // with no row of its own stays unchanged and the retry fails.
                    if (M.cmps(age,lOW)<0)
                        age=lOW;
                    else
                        if (M.cmps(age,hIGH)>0)
                            age=hIGH;

                    can_=file.equal("DQ  "+gender+payYear+age);
                }
            }
        } else
            can_=true;

        if (can_) {
            String rate=file.get("premium");
            // The row's premium rate is combined with sumInsured and the constant "10000" through
            // M.divide and M.multiply at the given scales.
            String prem=M.multiply(M.divide(sumInsured,"10000",4),rate,2);
            // Drops the last three characters of the product, then M.setlen fixes the width at
            // nine.
            return M.setlen(prem.substring(0,prem.length()-3),9);
        } else {
            // Also reached when either bounding probe finds nothing for this gender and pay term.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String sum(String gender,String age,String plan_sum) {
    String sum;
        sum="000000000";
        // Indexes 1 to 11 select rising amounts, e.g. "3" gives "000100000"; 0 and any value
        // outside the cases keep the zero default.
        switch (M.ctoi(plan_sum)) {
            case 0:
                break;
            case 1:
                sum="000050000";
                break;
            case 2:
                sum="000070000";
                break;
            case 3:
                sum="000100000";
                break;
            case 4:
                sum="000120000";
                break;
            case 5:
                sum="000150000";
                break;
            case 6:
                sum="000170000";
                break;
            case 7:
                sum="000200000";
                break;
            case 8:
                sum="000250000";
                break;
            case 9:
                sum="000300000";
                break;
            case 10:
                sum="000350000";
                break;
            case 11:
                sum="000400000";
                break;
        }
        return sum;
    }

    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured,10);
    }

    public boolean minMaxAge(String age,String payYear) {
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
        }
        return true;
    }

    /**
     * planSum is ignored; same check as the two-argument form.
     */
    public boolean minMaxAge(String age,String payYear,String planSum) {
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {
        
        return true;
    }

    public boolean minMaxSum(String amtInsured,String payYear) {
        if (M.cmps(amtInsured,minSum())<0 || M.cmps(amtInsured,maxSum(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
            return false;
        }
          return true;
    }

    /**
     * Plain String ordering, so date must use the same eight-digit form as issueDate and endDate
     * for the range test to hold.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate(1,endDate()));

            return false;
        }
        return true;

    }

    public String [] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String age,String cardID,String occup,String weight) {
        return new Vector();
    }

    public Vector rider12To3(String plan2,String plan3,String plan4,String plan5) {
        return new Vector();
    }
    public boolean MFMortality() {
        return true;
    }
    /**
     * Passes only modes whose first character is 0, 1, 2 or 4; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }
    public void close() { file.close(); }
    public String lastError() { return err; }
}
