/*
 * Supplies the parameters of plan "DQ2 " to TLPlan callers, mostly as constant strings. The
 * endowment term, commission rate and premium are computed instead. premium() reads a rate row
 * from the Mrecord taken from RpmRate, keyed by plan code, gender, pay term and age. When there is
 * no exact match, premium() clamps the age to the table's lowest and highest rows. On failure,
 * premium() and the validators store a message in err and return null or false, and lastError()
 * returns it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanDQ2 implements TLPlan {
    /**
     * Two rider types, returned as this same static array by riderType().
     */
    private static final String[] typeOfRider={M.stou("\u00b7\u00be "),M.stou("\u00a4\u00ba2")};
    /**
     * Commission per policy year, indexed directly by commissionRate; entry 0 is zero and entry 6
     * serves every later year.
     */
    private static final int[] comms1={0,2000,800,500,300,300,300};
    private String err;
    private Mrecord file=RpmRate.getFile();

    PlanDQ2() {
        err=RpmRate.err;
    }

    public String code() {
        return "DQ2 ";
    }

    public String name() {
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 85/10");
   }
    public String pPayYear() {
        return "10";
    }

    public String pEndowmentYear() {
        return "85";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "1";
    }

    public String payYear(String age) {
        return "10";
    }

    public String endowmentYear(String age) {
        // Depends on entry age: the constant 85 and age go through M.subnum, then M.setlen pads
        // the result to two characters.
        return M.setlen(M.subnum("85",age),2);
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }
    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "110";
    }
    public String minAge() {
        return "00";
    }

    public String minAge(String payYear) {
        return "00";
    }

    public String maxAge(String payYear) {
        return "60";
    }

    public String maxAge(String payType,String payYear) {
        return "60";
    }

    public String minSum() {
        // Nine-digit zero-padded bounds used by minMaxSum; sum() here returns null, so it offers
        // no amount table to check against.
        return "000100000";
    }

    public String maxSum(String payYear) {
        return "000500000";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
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
        return "450";
    }

    public String matureInterest() {
        return "450";
    }
     public String loanInterest() {
        return "0650";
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
        return "25560402";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * year must parse as a non-negative integer: parseInt throws NumberFormatException on other
     * text, and a negative value indexes outside comms1.
     */
    public String commissionRate(String year,String age,String entryAge) {
        int year_;
        // Caps the index at the last entry; e.g. year "9" becomes 6 and yields 300, while year "2"
        // yields comms1[2], 800, padded to five by M.setlen.
        if ((year_=Integer.parseInt(year))>=6)
            year_=6;
        return M.setlen(M.itoc(comms1[year_]),5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String gender,String payYear,String age,String sumInsured) { //annual premium rate

        boolean can_;
        String lOW = "00",hIGH = "00";
        can_=false;
        // Key is "DQ2 " with its trailing space, matching code(); age should be two characters to
        // align with the "00" and "99" probes.
        if (!file.equal("DQ2 "+gender+payYear+age)) {
            // no exact row: clamp the age into the table's lowest/highest age
            if (file.equalGreat("DQ2 "+gender+payYear+"00")) {
                lOW=file.get("insuredAge");
                if (file.equalLess("DQ2 "+gender+payYear+"99")) {
                    hIGH=file.get("insuredAge");

                    // An age outside lOW..hIGH is replaced by the nearer bound and looked up
                    // again; an in-range age without its own row still fails.
                    if (M.cmps(age,lOW)<0)
                        age=lOW;
                    else
                        if (M.cmps(age,hIGH)>0)
                            age=hIGH;

                    can_=file.equal("DQ2 "+gender+payYear+age);
                }
            }
        } else
            can_=true;

        if (can_) {
            String rate=file.get("premium");
            // The row's premium rate is combined with sumInsured and "10000" through M.divide and
            // M.multiply; the last three characters are then dropped before M.setlen fixes the
            // width at nine.
            String prem=M.multiply(M.divide(sumInsured,"10000",4),rate,2);
            return M.setlen(prem.substring(0,prem.length()-3),9);
        } else {
            // Reached when the retry misses or either bounding probe finds nothing for this gender
            // and pay term.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    /**
     * Returns null, so callers of sum() must cope with no amount.
     */
    public String sum(String gender,String age,String plan_sum) {
        return null;
    }

    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured,10);
    }

    public boolean minMaxAge(String age,String payYear) {
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
        }
        return true;
    }

    /**
     * planSum is ignored; behaves as the two-argument form.
     */
    public boolean minMaxAge(String age,String payYear,String planSum) {
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {

        return true;
    }

    public boolean minMaxSum(String amtInsured,String payYear) {
         if (M.cmps(amtInsured,minSum())<0 || M.cmps(amtInsured,maxSum(payYear))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String date) {
        // Dates compare as plain strings, which orders correctly only when date shares the
        // eight-digit form of issueDate; endDate's nines leave the range open above.
        if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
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
     * Passes only modes whose first character is 0, 1, 2 or 4; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }
    public void close() { file.close(); }
    /**
     * Gives the latest failure message, or the RpmRate.err value read at construction if nothing
     * has failed; success never clears it.
     */
    public String lastError() { return err; }
}
