package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// Plan and Rate for PF plan

class PlanPF implements TLPlan {

    private String err;
    /**
     * The rate file is taken from RpmRate when the plan is built; premium lookups and close both
     * act on this one handle.
     */
    private Mrecord file = RpmRate.getFile();

    PlanPF() {

        // err starts with whatever RpmRate.err holds at construction, so lastError can return a
        // message before any check has run.
        err = RpmRate.err;
    }

    // plan code
    public String code() { return "PF  "; }

    // plan name
    public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

    // max pay year
    public String pPayYear() { return "20"; }

    // max endowment year
    public String pEndowmentYear() { return "20"; }

    // pay type
    public String payType() { return "0"; }

    // endowment period type
    public String endowmentType() { return "0"; }

    // pay year for pay mode
    public String payYear(String mode) { return "20"; }

    // endowment year for pay mode
    public String endowmentYear(String mode) { return "20"; }

    // support accident benefit
    public String accident() { return "1"; }

    // support disability benefit
    public String disable() { return "1"; }

    // amount of discount for senior citizen
    public String discount() { return "0"; }

    // percent of maturity benefit
    public String matureAmount() { return "100"; }

    // minimum issue age
    public String minAge() { return "20"; }

    // minimum issue age for pay mode
    public String minAge(String mode) { return "20"; }

    // maximum issue age for pay mode
    public String maxAge(String mode) { return "60"; }

    // maximum issue age for pay mode and endowance of first year
    public String maxAge(String mode, String endowance) { return "60"; }

    // minimum sum assured
    public String minSum() { return "000050000"; }

    // maximum sum assured
    public String maxSum(String mode) {
        // Pay modes at or below "05" are capped at a sum of 500000; every other mode allows up to
        // 999999999.
        if (M.cmps(mode, "05") <= 0)
            return "000500000";
        else
            return "999999999";
    }

    // life pay factor
    public String lifePay() { return "1000"; }

    // accident pay factor
    public String accPay() { return "0100"; }

    // is dividend allowed for this plan
    public String dividend() { return "1"; }

    // is surrender value allowed for this plan
    public String surrender() { return "1"; }

    // cash surrender value index
    public String cashAt(String age, String policyYear) { return "2"; }

    // is this offer automatic premium loan
    public String apl() { return "1"; }

    // minimum premium
    public String minPremium() { return null; }

    // maximum premium
    public String maxPremium() { return null; }

    // minimum interest rate
    public String interestRate() { return "600"; }

    // minimum mature accumulated interest rate
    public String matureInterest() { return "600"; }

    // maximum loan interest rate
    public String loanInterest() { return "0800"; }

    // de void policy rules (M/N/Y)
    public String deVoid() { return "Y"; }

    // rider type (0/1)
    public String rider() { return "1"; }

    // plan maintained by (M/N/O/T)
    public String policyType() { return "O"; }

    // plan approved by (number)
    public String approvedBy() { return "1"; }

    // first available issue date
    public String issueDate() { return "25440801"; }

    // last available issue date
    public String endDate() { return "25460131"; }

    //commission rate by agent work year
    static private final int[] commissionRates =
            { 0, 4000, 2000, 1000, 400, 400, 400};

    public String commissionRate(String workYear, String mode, String plan) {
        // Integer.parseInt accepts leading zeros, so "02" gives 2 and a PF rate of 2000;
        // non-numeric input throws NumberFormatException.
        int i = Integer.parseInt(workYear);
        // work years from 6 on share the last rate
        if (i >=6) i = 6;
        // Work year 0 picks the leading 0 entry; a negative year is not clamped and throws
        // ArrayIndexOutOfBoundsException.
        return M.setlen(M.itoc(commissionRates[i]) ,5);
    }

    //commission payment period
    public String commissionPeriod() { return "01"; }

    // premium of sendCode and diff rate
    public String premium(String sendCode, String EntryAge, String payMode, String rate) {
        String rPremium;
        String myCustomerKey;
        String strPremium;
        String key;
        // sure is set only after an equal lookup on a full key succeeds, so the premium below is
        // always read from an exactly matched record.
        boolean sure = false;

        // first, find the exactly match
        key = "PF  " + sendCode + payMode + EntryAge;
        // The key fields are joined with no separator, so sendCode, payMode and EntryAge must
        // arrive at the fixed widths the file uses; "PF  " keeps its two spaces to fill the plan
        // code width.
        if (file.equal(key))
            sure = true;
        else
        {
            // Fallback: the records for this sendCode and payMode are bracketed by seeking up from
            // age "00" and down from "99".
            myCustomerKey = "PF  " + sendCode + payMode + "00";             // Search lowest customer age
            if (file.equalGreat(myCustomerKey))
            {
                String myCustomerKeyL = file.get("insuredAge");             // Save minimum customer age
                myCustomerKey = "PF  " + sendCode + payMode + "99";         // Search highest customer age
                if (file.equalLess(myCustomerKey))
                {
                    String myCustomerKeyH = file.get("insuredAge");         // Save maximum customer age

                    // An age inside the range that has no record of its own is left unchanged, so
                    // the retry below fails and premium returns null.
                    if (M.cmps(EntryAge,myCustomerKeyL) < 0)                // If customer age < minimum age in file
                        EntryAge = myCustomerKeyL;                          // then set customer age = minimum age in file
                    else if (M.cmps(EntryAge,myCustomerKeyH) > 0)           // If customer age > maximum age in file
                        EntryAge = myCustomerKeyH;                          // then set customer age = maximum age in file

                    key = "PF  " + sendCode + payMode + EntryAge;

                    if (file.equal(key))
                    {
                        sure = true;
                    }
                }
            }
        }

        if (sure)
        {
            rPremium = file.get("premium");                     // Get file premium
            strPremium = M.divide(rate, "10000", 4);            // Calculate premium rate
            strPremium = M.multiply(strPremium, rPremium, 2);   // Calculate premium
            // The last three characters of the product are dropped before it is resized to 9.
            strPremium = strPremium.substring(0,strPremium.length() - 3);
            return M.setlen(strPremium,9);                      // Resize premium
        }
        else
        {
            // On any failed lookup err is replaced and null is returned, so callers must check for
            // null before using the premium.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    // sum assured for level premium charge
    public String sum(String age, String premium, String payMode) { return null; }

    // amount of coverage for level sum assured charge
    public String AmtOfCoverage(String sum) { return M.setlen(M.multiply(sum,"10",0),10); }

    // check age for valid sum assured
    public boolean minMaxAge(String age, String payMode) {
        // Both bounds are inclusive; the limits come from minAge() and maxAge(payMode), so
        // minAge(mode) plays no part here.
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payMode)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(payMode)) + ")");
        return false;
    }

    // check age for valid premium
    public boolean minMaxAge(String age, String payMode, String sum) {
        // sum is not consulted; this overload applies the same age check as the two-argument one.
        if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(payMode)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(payMode) ) + ")");
        return false;
    }

    // check pay mode for valid premium
    public boolean minMaxPm(String payMode) {
        // Every pay mode passes here; modeOK is the check that restricts modes.
        return true;
    }

    // check sum for valid premium
    public boolean minMaxSum(String sum, String payMode) {
        // Both bounds are inclusive, and the upper bound depends on payMode through maxSum.
        if (M.cmps(sum,minSum()) >= 0 &&  M.cmps(sum,maxSum(payMode)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minSum()) + "-" + M.edits(maxSum(payMode) ) + ")");
        return false;
    }

    // validate that the date lies within the plan's issue period
    public boolean validPlan(String curDate) {
        // String.compareTo orders by characters, so this matches date order only when curDate has
        // the same eight-digit form as issueDate and endDate; both ends are inclusive and a null
        // curDate throws NullPointerException.
        if (curDate.compareTo(issueDate()) >= 0 && curDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                DateInfo.formatDate(1,endDate()));
        // err is only written on failure; a passing check leaves any earlier message in lastError.
        return false;
    }

    // get a list of rider's types that this main plan can support
    private static final String[] typeOfRider =
            { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
                    M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
                    M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31") };

    /**
     * Returns the static array itself, so a caller writing into it changes the list for every PF
     * instance.
     */
    public String[] riderType() { return typeOfRider;  }

    // get a list of rider's types for specific main plan
    public Vector riderType(String sendCode, String EntryAge, String payMode, String sum) {
        // Each call returns a new, empty Vector whatever the inputs.
        Vector vct = new Vector();

        return(vct);
    }

    // get a list of rider's id from 12to3 file
    public Vector rider12To3(String sendCode, String EntryAge, String payMode, String sum) {
        // Each call returns a new, empty Vector whatever the inputs.
        Vector vct = new Vector();

        return(vct);
    }

    // support special mortality
    public boolean MFMortality() { return true; }

    // pay modes allowed for this plan
    public boolean modeOK(String mode) {
        // Only the first character is tested, so "0" and "05" pass alike and a leading '3' is
        // rejected; an empty mode throws StringIndexOutOfBoundsException.
        return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2'
                || mode.charAt(0) == '4');
    }

    // close files
    public void close() { file.close(); }

    // last error
    public String lastError() {  return err; }
}
