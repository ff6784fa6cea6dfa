/*
 * Supplies one plan's fixed terms, limits and flags to callers through the TLPlan methods, mostly
 * as constant strings. premium finds a rate in the file from RpmRate by plan code, sex, term and
 * age, clamping the age into the range the file holds for that sex and term, then scales it by the
 * sum insured. commissionRate reads a single per-year table regardless of inception date. Checks
 * that fail return false, and a failed rate lookup returns null; in both cases err holds the
 * message lastError returns, and close releases the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan SF: 20 payment years, 20 endowment years.
 */
public class PlanSF implements TLPlan {

    // commission per policy year, index 6 covers year 6 and later
    private static final int[] comms1 = { 0, 3500, 1500, 1000, 400, 400, 400 };

    /**
     * Rider codes for this plan, created once at class load; most go through M.stou and the V, D,
     * G and H codes are plain literals. riderType() returns this array itself, so changes a caller
     * makes to it are seen by all instances.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
        M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
        M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),
        M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040"),
        M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),
        M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
        M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),
        M.stou("S80"),M.stou("S1K"), M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),
        M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
        "V01","V02","V03",
        M.stou("\u00c3\u00be "),
        M.stou("\u00ca\u00c3 "),
        M.stou("\u00ca\u00c31"),
        M.stou("\u00a9\u00be2"),
        M.stou("\u00a9\u00be3"),
        M.stou("\u00b7\u00c32"),
        M.stou("\u00b7\u00c33"),
        M.stou("\u00b711"),M.stou("\u00b744"),
    
        "D01","D02",M.stou("\u00a4\u00ba2"),
        "G02","G04","G06","G08",
        "G10","H10","H15","H20",
        "H25","H30","H40","H50",
        "H60","H80","H1K",
    };

    /**
     * Last failure message; successful checks do not clear it, so read lastError directly after a
     * false or null result.
     */
    private String err;
    /**
     * Rate file fetched per instance from RpmRate.getFile(); premium() repositions it and reads
     * the current record, and close() releases it.
     */
    private Mrecord file = RpmRate.getFile();

    PlanSF()
    {
        // Carries over any error RpmRate recorded, so a failure to obtain the rate file is visible
        // through lastError from the start.
        err = RpmRate.err;
    }

    public String code() { return "SF  "; }
    public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 200  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
    public String pPayYear() {return "20";}                
    public String pEndowmentYear() {return "20";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String age) {return "20";}
    public String endowmentYear(String age) {return "20";}
    public String accident() {return "1";}
    public String disable() {return "1";}
    public String discount() {return "0";}
    public String matureAmount() {return "120";}
    public String minAge() {return "00";}
    public String minAge(String date) {return "00";}
    /**
     * Dates up to and including the fixed cutoff cap the age at 65, later dates at 70.
     */
    public String maxAge(String date) { return (M.cmps(date,"25460331")<=0 ? "65":"70"); } 
    public String maxAge(String date,String scode) { return (M.cmps(date,"25460331")<=0 ? "65":"70"); }
    public String minSum() {return "000050000";}
    public String maxSum(String date) {return "999999999";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0100";}
    public String dividend() {return "1";}
    public String surrender() {return "1";} 
    public String cashAt(String year,String ext)
    {   
        return "2";
    }
    public String apl() {return "1";}
    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() { return "400"; }
    public String matureInterest() { return "400"; }
    public String loanInterest() { return "0600"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() {return "3";}
    public String issueDate() {return "25460201";}
    public String endDate() {return "99999999";}

    /**
     * Policy years of 6 and above share index 6, and year 0 gives 0. Example: year "2" gives
     * comms1[2] = 1500, year "12" gives 400, each fitted to width 5 by M.setlen; inception does
     * not change the table here.
     */
    public String commissionRate(String year,String mode,String inception)
    {  
        int y = Integer.parseInt(year);
        if (y >=6) y = 6;
        return  M.setlen(M.itoc(comms1[y]),5); 
    }

    public String commissionPeriod() { return "01"; }

    /**
     * Tries the exact key first, then finds the lowest and highest ages on file for this sex and
     * term with equalGreat on 00 and equalLess on 99, clamps the age between them and looks up
     * again. The premium field must be read after the final successful equal, since each call
     * moves the record.
     */
    public String premium(String sex,String age, String term, String amount)  
    {
        String scode = "00"; // highest insured age on file
        String inAge = "00"; // lowest insured age on file
        boolean ok = false;
        // The key joins the four-character plan code with sex, term and age as given, so these
        // must already match the file's key widths.
        if (file.equal("SF  "+sex+term+age)) // exact rate found
            ok = true;
        else if (file.equalGreat("SF  "+sex+term+"00"))
        {
            inAge = file.get("insuredAge"); // first age for this sex and term
            if (file.equalLess("SF  "+sex+term+"99"))
            {
                scode = file.get("insuredAge"); // last age for this sex and term
                // clamp the age into the rated range
                if (M.cmps(age,inAge)<0) age = inAge;
                else if (M.cmps(age,scode)>0) age = scode;
                ok = file.equal("SF  "+sex+term+age);
            }
        }
        if (ok)
        {
            String arate = file.get("premium");
            String prem = M.multiply(M.divide(amount,"10000",4),arate,2); // rate is per 10000 of sum
            // Drops the last three characters of the two-decimal product, removing point and
            // fraction without rounding. Example: sum 200000 at rate 38.25 gives 20.0000 × 38.25 =
            // 765.00, returned as 765 fitted to width 9.
            return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        else 
        {
            // Any path that found no rate record ends here, returning null with the reason stored
            // for lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SF:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    public String sum(String sex,String age, String term) { return null; }

    public String AmtOfCoverage(String amount)
    {
        // Passes the sum back fitted to width 10 by M.setlen.
        return M.setlen(amount,10);
    }

    public boolean minMaxAge(String age, String date)
    {
        // Inclusive range whose upper end follows the date through maxAge; the failure message
        // includes both bounds formatted by M.edits.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(date))<=0) return true;
        else {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");return false;}
    }

    public boolean minMaxAge(String age, String date,String scode)
    {
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(date))<=0) return true;
        else {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");return false;}
    }

    public boolean minMaxPm(String prem)
    {
        // Accepts every premium, in line with minPremium and maxPremium being null.
        return true;
    }
    
    public boolean minMaxSum(String sum, String date)
    {
        // All-digit sums compare by value, so "40000" and "000040000" both fail the minimum.
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(date))<=0) return true;
        else {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(date))+")");return false;}
    }

    public boolean validPlan(String date)
    {
        // Accepts dates from issueDate through endDate inclusive by string comparison; since
        // endDate is all nines, every date from issueDate onward passes. Both ends appear in the
        // message via DateInfo.formatDate.
        if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
        else {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())); return false; }
    } 

    public String[] riderType() { return typeOfRider; }
    public Vector riderType(String sex,String age,String term, String value)
    {
        // A new empty Vector each call, so this plan yields no age- or sum-dependent riders.
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String amount)
    {
        return new Vector();
    }

    public boolean MFMortality() { return true; }

    public boolean modeOK(String mode)
    {
        // Looks only at the first character: 0, 1, 2 and 4 are accepted, others such as 3 are
        // rejected, and an empty mode throws StringIndexOutOfBoundsException.
        return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    /**
     * Closes this instance's rate file once the plan object is finished with.
     */
    public void close() { file.close(); }    

    public String lastError() { return err; } 
}
