/*
 * Describes one plan, coded EN23, to the rest of the program through the TLPlan methods. Most
 * methods return fixed strings for the plan's terms, such as pay and endowment years, age and sum
 * limits, interest and commission. The constructor takes a rate record and starting error text
 * from RpmRate. premium looks up a rate row in that record by a key built from plan code, sex,
 * term and age, and close() closes that record. Failing checks return false or null and leave a
 * message in err, which lastError hands back; passing checks leave err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN23 implements TLPlan
{
    static final long serialVersionUID = 25550720001L;               
    /**
     * Commission by policy year after commissionRate caps the index: year 0 gives 0, year 1 gives
     * 100, years 2 and 3 give 50, and years 4 to 6 give 0.
     */
    private static final int[] comms1 = { 0,100,50,50,0,0,0 } ;

    /**
     * Starts as RpmRate.err and is overwritten by each failing check or failed premium lookup; no
     * method clears it on success.
     */
    private String err ;
    /**
     * Rate record from RpmRate.getFile(), searched by premium and closed by close().
     */
    private Mrecord file ;

    PlanEN23()
    {
        file = RpmRate.getFile() ;
        err  = RpmRate.err ;
    }
    public String code()
    {
        return("EN23") ;
    }
    public String name()
    {
        return(M.stou("\u00b8\u00b9\u00b7\u00c7\u00d54 7/3")) ;
    }
    public String pPayYear()
    {
        return("03") ;
    }
    public String pEndowmentYear()
    {
        return("07") ;
    }
    public String payType()
    {
        return("0") ;
    }
    public String endowmentType()
    {
        return("0") ;
    }
    public String payYear(String code)
    {
        return("03") ;
    }
    public String endowmentYear(String code)
    {
        return("07") ;
    }
    public String accident()
    {
        return("0") ;
    }
    public String disable()
    {
        return("0") ;
    }
    public String discount()
    {
        return("1") ;
    }
    public String matureAmount()
    {
        return("300") ;
    }
    public String minAge()
    {
        return("00") ;
    }
    public String minAge(String plancode)
    {
        return("00") ;
    }
    public String maxAge(String plancode)
    {
        return("70") ;
    }
    public String maxAge(String sex, String plancode)
    {
        return("70") ;
    }
    public String minSum()
    {
        // Nine-digit zero-padded lower bound for minMaxSum, which also shows it through M.edits in
        // its error text.
        return("000100000") ;
    }
    public String maxSum(String plancode)
    {
        return("999999999") ;
    }
    public String lifePay()
    {
        return("0100") ;
    }
    public String accPay()
    {
        return("0000") ;
    }
    public String dividend()
    {
        return("0") ;
    }
    public String surrender()
    {
        return("1") ;
    }
    public String cashAt(String year, String plancode)
    {
        return("1") ;
    }
    public String apl()
    {
        return("0") ;
    }
    public String minPremium()
    {
        // minMaxPm does not read this or maxPremium, so the null bounds are never used in this
        // class.
        return(null) ;
    }
    public String maxPremium()
    {
        return(null) ;
    }
    public String interestRate()
    {
        return("450") ;
    }
    public String matureInterest()
    {
        return("450") ;
    }
    public String loanInterest()
    {
        return("0650") ;
    }
    public String deVoid()
    {
        return("Y") ;
    }
    public String rider()
    {
        return("0") ;
    }
    public String policyType()
    {
        return("O") ;
    }
    public String approvedBy()
    {
        return("") ;
    }
    public String issueDate()
    {
        // issueDate and endDate give the bounds that validPlan checks a date against.
        return("99999999") ;
    }
    public String endDate()
    {
        return("99999999") ;
    }
    public String commissionRate(String year, String planCode, String riderCode)
    {
        // Non-numeric year throws NumberFormatException, and a negative year indexes outside
        // comms1; planCode and riderCode are not used.
        int yr = Integer.parseInt(year) ;
        // Commission not exceed 5 yr
        if (yr >= 6) yr = 6 ;
        return(M.setlen(M.itoc(comms1[yr]), 5)) ;
    }
    public String commissionPeriod()
    {
        return("01") ;
    }
    public String premium(String sex, String age, String term, String amount)
    {
        // The key is plan code, sex, term and age joined with no separators, so term and age must
        // have the same widths as the stored keys; sex "1", term "07", age "35" give "EN2310735".
        String key = "EN23" + sex + term + age ;
        String sAge ;
        String eAge ;

        boolean fOK = false ;
        if (file.equal(key)) {
            fOK = true ;
        } else {
            // On a miss, keys with age "00" and "99" are passed to equalGreat and equalLess, and
            // the insuredAge read after each becomes sAge and eAge.
            key  = "EN23" + sex + term + "00" ;
            if (!file.equalGreat(key)) fOK = false ;
            else {
                sAge = file.get("insuredAge") ;
                key  = "EN23" + sex + term + "99" ;
                if (!file.equalLess(key)) fOK = false ;
                else {
                    // File is present, but does not have the 
                    // right age, set the the Min/Max age.
                    eAge = file.get("insuredAge") ;
                    // age becomes sAge or eAge as M.cmps decides, then the rebuilt key gets one
                    // more exact lookup; if that misses, fOK is false and the error path runs.
                    if (M.cmps(age,sAge) < 0) age = sAge ;
                    else if (M.cmps(age,eAge) > 0) age = eAge ;
                    // Check if the age is valid
                    key = "EN23" + sex + term + age ;
                    fOK = file.equal(key) ;
                }
            }
        }
        if (fOK) {
            // Prem per 10,000 Unit
            String rprem = file.get("premium") ;
            String prem  = M.multiply(M.divide(amount, "10000", 4), rprem, 2) ;
            // sRet only feeds the print below; each return rebuilds its text from prem.
            String sRet  = M.setlen(prem.substring(0, prem.length() - 3), 9) ;
            // Discount premium as amount insured 
            String disStr  = Insure.planDiscount((int[][])null, amount,code()) ;
            System.out.println("before prem > > > > >  : " + sRet) ;
            System.out.println("discount > > > > >  : " + disStr) ;
            
            if (M.cmps(amount,"500000") < 0){//no discount premium
            	// substring drops the last three characters of prem before M.setlen to width 9, so
            	// a prem of "1234.56" would give "1234"; a prem shorter than three characters
            	// makes substring throw.
            	return(M.setlen(prem.substring(0, prem.length() - 3), 9)) ;
           }
            
            // For the remaining amounts the discount is taken off with M.subnum before the same
            // trimming.
            prem = M.subnum(prem,disStr) ;
            System.out.println("after prem > > > > >  : " + prem) ;
            return(M.setlen(prem.substring(0, prem.length() - 3), 9)) ;
        }
        // Reached when no row matched; premium returns null and the caller gets the reason through
        // lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")  ;
        return(null) ;
    }
    /**
     * Always null; no sum is looked up by sex, age and term.
     */
    public String sum(String sex, String age, String term)
    {
        return(null) ;
    }
    public String AmtOfCoverage(String amount)
    {
        return(M.setlen(amount, 10)) ;
    }
    // Check if the age is within the allowed insured range.
    public boolean minMaxAge(String age, String plancode)
    {
        // Bounds are minAge() and maxAge(plancode), fixed at "00" and "70"; the failure message
        // shows both through M.edits.
        if  (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plancode)) <= 0)  {
            return(true) ;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
                    M.edits(minAge()) + "-" + M.edits(maxAge(plancode)) + ")") ;
        return(false) ;
    }
    // Check if the age is within the allowed insured range.
    public boolean minMaxAge(String age, String plancode, String riderCode)
    {
        // riderCode is not read, so this overload answers the same as the two-argument one.
        if  (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plancode)) <= 0)  {
            return(true) ;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
                    M.edits(minAge()) + "-" + M.edits(maxAge(plancode)) + ")") ;
        return(false) ;
    }
    // check if the premium is in the allowed min/max range.
    public boolean minMaxPm(String amount)
    {
        // Accepts every amount.
        return(true) ;
    }
    // check if the sum assured if is in the allowed min/max range.
    public boolean minMaxSum(String amount, String plancode)
    {
        // Bounds are minSum() and maxSum(plancode), "000100000" and "999999999".
        if  (M.cmps(amount, minSum()) >= 0 && M.cmps(amount, maxSum(plancode)) <= 0)  {
            return(true) ;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
                    M.edits(minSum()) + "-" + M.edits(maxSum(plancode)) + ")") ;
        return(false) ;
    }
    // Check if the issue date is between the valid valid period.
    public boolean validPlan(String date)
    {
        // String.compareTo orders text character by character, which matches numeric order only
        // for digit strings of equal length; a null date throws NullPointerException.
        if  (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)  {
            return(true) ;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + 
                    DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + 
                    DateInfo.formatDate(1,endDate())) ;
        return(false) ;
    }
    public String[] riderType()
    {
        // Returns null while the four-argument overload returns an empty Vector, so callers get
        // two kinds of empty result.
        return(null) ;
    }
    public Vector riderType(String sex, String age, String term ,String sumInsure)
    {
        Vector vtemp = new Vector() ;
        return(vtemp) ;
    }
    public Vector rider12To3(String sex,String age,String term,String sumInsure)
    {
        Vector vtemp = new Vector() ;
        return(vtemp) ;
    }
    public boolean MFMortality()
    {
        return(true) ;
    }
    public boolean modeOK(String mode) 
    {
        // Only a mode whose first character is '1' passes; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return(mode.charAt(0) == '1') ;
    }    
    public void close() 
    {
        // premium reads the same record, so premium lookups belong before this call.
        file.close() ;
    }
    public String lastError()
    {
        // Gives the text from the latest failing call, or RpmRate.err as taken at construction if
        // none has failed.
        return(err) ;
    }
}
