/*
 * Describes one whole-life plan through the TLPlan methods, mostly as fixed-width strings. Every
 * value is a constant except three. The pay and endowment years come from age. The commission
 * comes from term and date. The premium comes from a rate row read from the Mrecord taken from
 * RpmRate.getFile(). Each check method stores a message in err on failure, and lastError() returns
 * it. close() closes the record, so premium() must run before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanN3 implements TLPlan {
    /**
     * Indexed by the term parsed as an int and capped at 6, so entry 6 covers every year from 6
     * on. This table is used for dates before the cutoff in commissionRate.
     */
    private static final int[] comms1 = {0,5000,1600, 600, 600, 600, 300, };
    /**
     * Used for dates from the commissionRate cutoff on. It has the same layout as comms1.
     */
    private static final int[] comms2 = {0,4000,2500,1000, 600, 600, 300, };
    /**
     * Read only by premium(), which passes it with sum and term to Insure.planDiscount to get the
     * amount subtracted from the premium.
     */
    private static final int[][] pmDiscount = new int[][] {{ 7,100,50,  0,20},
                                                            {10, 150, 70, 0, 30},{16, 200, 100,0,50}};
    /**
     * riderType() returns this same array instance, so a caller that writes into it changes the
     * result for every later caller.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
        M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
        M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
        M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
        M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15"),
        M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
        M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")
    };

    /**
     * Starts as RpmRate.err and is overwritten only when a lookup or check fails. It is never
     * cleared on success, so lastError() can still report an earlier failure.
     */
    private String err;
    /**
     * Set during field initialisation, before the constructor body runs. premium() moves its
     * position with equal, equalGreat and equalLess, then reads fields from the current row.
     */
    private Mrecord file = RpmRate.getFile();

    PlanN3() {
        err = RpmRate.err;
    }
    public String code() {
        return "N3  ";
    }
    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }
    public String pPayYear() {
        return "99"; // 99=>whole life
    }
    public String pEndowmentYear() {
        return "99";
    }
    public String payType() {
        return "1"; // fixed payment
    }
    public String endowmentType() {
        return "1"; // whole life
    }
    /**
     * Pays to age 99, so age "35" gives 64 years, cut or padded to two characters by M.setlen.
     */
    public String payYear(String age) {
        return M.setlen(M.subnum("99",age),2);
    }
    /**
     * Same rule as payYear(), so the endowment ends at the same age the payments stop.
     */
    public String endowmentYear(String age) {
        return M.setlen(M.subnum("99",age),2);
    }
    public String accident() {
        return "1"; // include accident benefit
    }
    public String disable() {
        return "1"; // include disable benefit
    }
    public String discount() {
        return "1"; // include discount
    }
    public String matureAmount() {
        return "100";
    }
    public String minAge() {
        return "15";
    }
    public String minAge(String sex) {
        return "15";
    }
    public String maxAge(String term) {
        return "55";
    }
    public String maxAge(String sex,String term) {
        return "55";
    }
    public String minSum() {
        return "000200000";
    }
    /**
     * Compared with M.cmps, so term must be two zero-padded digits. For example, "03" caps the sum
     * at 500,000 and "10" leaves it effectively unlimited.
     */
    public String maxSum(String term) {
        if(M.cmps(term,"05")<=0)
            return "000500000";
        else
            return "999999999";
    }
    public String lifePay() {
        return "0100";
    }
    public String accPay() {
        return "0100";
    }
    public String dividend() {
        return "0"; // non participation
    }
    public String surrender() {
        return "1";
    }
    public String cashAt(String term,String sum) {
        return "3"; // cash after 3 year
    }
    public String apl() {
        return "1"; // auto pay premium loan
    }
    public String minPremium() {
        return null; // no minimum
    }
    public String maxPremium() {
        return null; // no maximum
    }
    public String interestRate() {  // assume rate 6%
        return "600";
    }
    public String matureInterest() {
        return "600";
    }
    public String loanInterest() {
        return "0800";
    }
    public String deVoid() {
        return "Y";
    }
    public String rider() {
        return "1"; // include rider
    }
    public String policyType() {
        return "O"; // ordinary life plan
    }
    public String approvedBy() {
        return "3";
    }
    public String issueDate() {
        return "25270801";
    }
    public String endDate() {
        return "25441231";
    }
    /**
     * The date is compared as a plain string, so it must have the same 8-character layout as the
     * cutoff. For example, term "02" before the cutoff gives 1600, and term "12" is capped to
     * index 6 and gives 300. A term above 6 never reaches past the end of the table.
     */
    public String commissionRate(String term,String sex,String date) {
        int  r = Integer.parseInt(term);
        if(r>=6) r=6;
        if(date.compareTo("25400101")<0)
            return M.setlen(M.itoc(comms1[r]),5);
        else
            return M.setlen(M.itoc(comms2[r]),5);
    }
    public String commissionPeriod() {
        return "01"; // 1 year
    }
    /**
     * Tries the exact row for term and age. Failing that, it reads the lowest and highest ages on
     * file for the term, clamps the age into that range and retries. The rate is then scaled by
     * sum and reduced by the plan discount. It returns null with err set when no row is found.
     */
    public String premium(String sex,String age,
       String term,String sum) {
        // The key is code, then "0", then term, then age. The slot that PlanNA fills with sex is
        // always "0" here, so both sexes read the same row.
        String key = "N3  "+"0"+term+age;
        boolean ok = false;
        String cage,minage,maxage;
        // Both values are overwritten before they are read. They are set here only so the
        // variables are definitely assigned.
        minage = maxage = "00";

        if(file.equal(key)) {
            ok = true;
        }
        else {
            // The first row at or after age "00" for this term gives the lowest age on file.
            if(file.equalGreat("N3  "+"0"+term+"00")) {
                minage = file.get("insuredAge");
                // The last row at or before age "99" gives the highest age on file.
                if(file.equalLess("N3  "+"0"+term+"99")) {
                    maxage = file.get("insuredAge");
                    cage = age;
                    // With ages 20 to 60 on file, age "15" becomes "20" and "65" becomes "60". An
                    // age inside the range with no row of its own still fails the lookup below.
                    if(M.cmps(cage,minage)<0) cage = minage;
                    else if(M.cmps(cage,maxage)>0) cage = maxage;
                    key = "N3  0"+term+cage;
                    ok = file.equal(key);
                }
            }
        }
        // Callers must test for null and then read lastError() for the reason.
        if(!ok) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
        String prem = file.get("premium");
        // The rate is per 10,000 of sum. For example, sum 200000 and rate 1500 give 20.0000 × 1500
        // = 30000.00, and then the discount is subtracted at two decimals.
        String savg = M.divide(sum,"10000",4);
        prem = M.multiply(savg,prem,2);
        prem = M.subnum(prem,Insure.planDiscount(pmDiscount,sum,term),2);
        // Relies on the two-decimal result above. Removing the point and two digits truncates
        // rather than rounds, so 29950.75 becomes 29950.
        prem = prem.substring(0,prem.length()-3); // drop the decimal part
        return M.setlen(prem,9);
    }
    public String sum(String sex,String age,
       String term) {
        return null;
    }
    public String AmtOfCoverage(String amount){
        return  M.setlen(amount, 10);
    }

    /**
     * Both bounds are inclusive and compared as strings, so age must be two digits. The message
     * shows the edited bounds "15-55".
     */
    public boolean minMaxAge(String age,String term) {
        if(M.cmps(age,minAge())>=0&&
           M.cmps(age,maxAge(term))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                            M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false;
        }
    }
    /**
     * sex is ignored. The check is the same as the two-argument form.
     */
    public boolean minMaxAge(String age,String term,String sex) {
        if(M.cmps(age,minAge())>=0&&
           M.cmps(age,maxAge(term))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                            M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false;
        }
    }
    /**
     * Always passes, in line with minPremium() and maxPremium() returning null.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * sum must be nine zero-padded digits for the string compare. For example, "000600000" fails
     * for term "05" but passes for "06".
     */
    public boolean minMaxSum(String sum,String term) {
        if(M.cmps(sum,minSum())>=0&&
           M.cmps(sum,maxSum(term))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                            M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
            return false;
        }
    }
    /**
     * The date is compared lexicographically against both ends, inclusively, so it must match the
     * 8-character form of issueDate().
     */
    public boolean validPlan(String date) {
        if(date.compareTo(issueDate())>=0&&
           date.compareTo(endDate())<=0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                    DateInfo.formatDate(1, endDate()));
            return false;
        }
    }
    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * Returns a new empty Vector on each call.
     */
    public Vector riderType(String sex,String age,
        String term,String sum) {
        return new Vector();
    }
    public Vector rider12To3(String sex,String age,
        String term,String sum) {
        return new Vector();
    }

    public boolean MFMortality() {
        return false;
    }
    /**
     * Only the first character is tested, so "1", "2" or "4" passes. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0)=='1'||
                mode.charAt(0)=='2'||mode.charAt(0)=='4');
    }
    /**
     * After this call premium() can no longer read rates through this record.
     */
    public void close() {
        file.close(); // remember to close the database
    }
    public String lastError() {
        return err;
    }
}
