/*
 * Supplies the fixed terms of plan "TU1 " through the TLPlan interface: nearly every method
 * returns a constant, and premium looks up rates in the record file taken from RpmRate at
 * construction, using keys that begin "TF1 ". Failed lookups and failed checks (minMaxAge,
 * minMaxSum, validPlan) leave a message in err and return null or false. lastError reports that
 * message. close() shuts the rate file, so it must come after the final premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTU1 implements TLPlan {
    /**
     * commissionRate indexes this table by policy year, capped at 6; slot 0 is year 0 and slot 6
     * covers year six onward.
     */
    private static final int[]    comms1 = {0,3000,1200,1000,400,400,400};
    private static final String[] typeOfRider = {M.stou("\u00c3\u00be ")};
    /**
     * Rate file obtained from RpmRate.getFile(); premium reads from it and close() closes it.
     */
    private Mrecord   file;
    /**
     * Initialised from RpmRate.err and replaced only when a lookup or check fails; read back
     * through lastError.
     */
    private String    err;

    PlanTU1() {
        file = RpmRate.getFile();
        err  = RpmRate.err;
    }

    public String code()           { return "TU1 "; }

    public String name()           { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00c3\u00d2\u00c2\u00e4\u00b4\u00e9"); }

    public String pPayYear()       { return "10"; }

    public String pEndowmentYear() { return "10"; }

    public String payType()        { return "0"; }

    public String endowmentType()  { return "0"; }

    public String payYear(String paymentType) { return "10";  }

    public String endowmentYear(String payYear) { return "10"; } 

    public String accident()       { return "0"; }
  
    public String disable()        { return "0"; }

    public String discount()       { return "0"; }

    public String matureAmount()   { return "000"; }

    public String minAge()         { return "20"; }

    public String minAge(String pay_year) { return "20"; }

    public String maxAge(String pay_year) { return "60"; }

    /**
     * Delegates without using paymentType, and maxAge ignores pay_year, so this always yields
     * "60".
     */
    public String maxAge(String pay_year, String paymentType) { return maxAge(pay_year); }

    /**
     * Inclusive bounds for minMaxSum; maxSum does not use ageEmp.
     */
    public String minSum()         { return "000300000"; }

    public String maxSum(String ageEmp)     { return "001000000"; }

    public String lifePay()        { return "0000"; }

    public String accPay()         { return "0000"; }

    public String dividend()       { return "0"; }

    public String surrender ()     { return "0"; }

    public String cashAt(String pay_year, String policyYear) { return ""; }

    public String apl()            { return "0"; }

    /**
     * With both premium bounds null and minMaxPm always true, premiums are never limited.
     */
    public String minPremium()     { return null; }

    public String maxPremium()     { return null; }

    public String interestRate()   { return "400"; }

    public String matureInterest() { return "400"; }

    public String loanInterest()   { return "0600"; }

    public String deVoid()         { return "Y"; }

    public String rider()          { return "1"; }

    public String policyType()     { return "O"; }

    public String approvedBy()     { return "3"; }
    
    public String issueDate()      { return "25511215"; }
    
    // Never expire
    public String endDate()        { return "99999999"; }

    /**
     * A non-numeric years throws NumberFormatException, and a negative one throws
     * ArrayIndexOutOfBoundsException. Example: years "3" gives comms1[3] = 1000, and years "7" is
     * capped to 6, giving 400. sex and mode play no part.
     */
    public String commissionRate(String years, String sex, String mode) {
        int i = Integer.parseInt(years);
        if (i >= 6) i = 6;
        return M.setlen(M.itoc(comms1[i]),5);
    }

    public String commissionPeriod() { return "01"; }

    /**
     * Tries the exact key "TF1 " + code + sex + insuredAge first. On a miss, it reads the lowest
     * and highest stored ages for code and sex, clamps insuredAge to them and retries. A hit
     * divides period by 10000, multiplies by the record's premium field, removes the last three
     * characters and sets width 9; a miss sets err and returns null.
     */
    public String premium(String code, String insuredAge, String sex, String period) {
        boolean  found = false;
        String   firstAge = "00";  // lowest age in the rate table
        String   lastAge = "00";   // highest age in the rate table

        if (file.equal("TF1 "+code+sex+insuredAge))   found = true;
        else if (file.equalGreat("TF1 "+code+sex+firstAge)) {  // no exact rate, look up the age range
            firstAge = file.get("insuredAge");  // first age of the range
            // Searching at age "99" lands on the highest age stored for this code and sex.
            if (file.equalLess("TF1 "+code+sex+"99")) {
                lastAge = file.get("insuredAge");   // last age of the range
                if (M.cmps(insuredAge, firstAge) < 0)       // clamp the age into the range
                    insuredAge = firstAge;
                else if(M.cmps(insuredAge, lastAge) > 0)
                    insuredAge = lastAge;
                // An in-range age lacking its own record still fails, since only ages outside the
                // range are moved.
                found = file.equal("TF1 "+code+sex+insuredAge);
            }
        }
        if (found) {
        	String premiumRate = file.get("premium");
        	String amount = M.divide(period,"10000",4);
        	amount = M.multiply(amount,premiumRate, 2);
        	// Needs a product of at least three characters, otherwise substring throws
        	// StringIndexOutOfBoundsException.
        	amount = amount.substring(0,amount.length()-3);
            return M.setlen(amount,9);
        }
        // Only reached when both the exact and the clamped lookups miss.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }


    /**
     * Returns null for every input; no sum is computed from a premium.
     */
    public String sum(String insuredAge, String premiumAmt, String policyDate) {
        return null;
    }

    /**
     * The coverage equals premiumAmt, only given width 10 by M.setlen.
     */
    public String AmtOfCoverage(String premiumAmt) {
        return M.setlen(premiumAmt,10);
    }

    /**
     * maxAge receives sex and ignores it, so ages from "20" to "60" inclusive pass. Any other age
     * stores a message with both bounds in err and returns false.
     */
    public boolean minMaxAge(String insuredAge,String sex) {
        if (M.cmps(insuredAge,minAge())<0 || M.cmps(insuredAge,maxAge(sex))>0)  {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }

    /**
     * Ignores payType and behaves exactly like the two-argument overload.
     */
    public boolean minMaxAge(String insuredAge,String sex,String payType) {
        if (M.cmps(insuredAge,minAge())<0 || M.cmps(insuredAge,maxAge(sex))>0)  {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premiumAmt) {
        return  true;
    }

    /**
     * premiumAmt must lie between minSum() and maxSum(ageEmp) inclusive; otherwise err names both
     * bounds and false is returned.
     */
    public boolean minMaxSum(String premiumAmt,String ageEmp) {
        if (M.cmps(premiumAmt,minSum())<0 || M.cmps(premiumAmt,maxSum(ageEmp))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minSum())+"-"+M.edits(maxSum(ageEmp))+")");
            return false;
        }
        return true;
    }

    /**
     * Uses String.compareTo, so policyDate needs the same eight-digit layout for string order to
     * match date order. No eight-digit string exceeds "99999999", so in practice only the
     * issueDate() lower bound can reject a date.
     */
    public boolean validPlan(String policyDate)  {
        if (policyDate.compareTo(issueDate()) < 0 || policyDate.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU1: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                        + DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    /**
     * Hands out the single static array itself on each call.
     */
    public String[] riderType() {    // rider types available for this plan
        return typeOfRider;
    }

    /**
     * Always a fresh empty Vector, as rider12To3 also returns.
     */
    public Vector riderType(String insureAge, String sex, String premiumAmt, String ageEmp) {
        return new Vector();
    }

    public Vector rider12To3(String insureAge, String sex, String premiumAmt, String ageEmp) {
        return new Vector();
    }

    public boolean MFMortality() { return true; }

    /**
     * True only when mode starts with '1'; an empty mode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '1');
    }

    public void close() {
        file.close();
    }

    /**
     * Successful calls never reset err, so the value may come from an older failure or still be
     * the RpmRate.err it started with.
     */
    public String lastError() {
        return err;
    }

}
