/*
 * Describes the insurance plan with code "ED  " to callers through TLPlan, mostly as fixed strings
 * for limits, rates and flags. premium reads a rate row from the RpmRate record file, keyed by
 * plan code, sex, term and age, and scales its premium field by the given rate. The pay years used
 * by commissionRate are derived from the entry age, and commissionRate uses them to pick one of
 * three commission tables. The validation methods return false and leave a message in err for
 * lastError(); a passing check never clears an earlier message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;


class PlanED  implements TLPlan {
    /**
     * Serialization version constant; nothing in this class reads it.
     */
    static final long serialVersionUID = 25550720001L;

    /**
     * Commission tables are indexed by the commission period after commissionRate caps it at 6,
     * and index 0 yields 0. Every table pays 400 from period 4 onward and 1000 at period 3. comms1
     * serves the shortest pay terms, comms2 the middle ones and comms3 the rest.
     */
    private static final int comms1[]= {0,3000,1200,1000,400,400,400};
    private static final int comms2[]= {0,3500,1500,1000,400,400,400};    
    private static final int comms3[]= {0,4000,2000,1000,400,400,400};
    /**
     * Seventeen rider codes that riderType() returns as this very array, so a caller writing into
     * it changes it for every PlanED instance.
     */
    private static final String typeOfRider[] = {
        M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),
        M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
        M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1")
     };

    /**
     * Rate record file taken from RpmRate; premium positions it with equal, equalGreat and
     * equalLess, and close() closes it.
     */
    private Mrecord file;
    /**
     * Holds RpmRate.err at construction, is overwritten by each failing check or lookup, and is
     * not reset by a passing one, so lastError() can report an older failure.
     */
    private String err;

    PlanED() {
        file  = RpmRate.getFile();
        err   = RpmRate.err;
    }
    public String code() {return "ED  ";}
    public String name() {return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00e0\u00a1\u00c9\u00d5\u00c2\u00b3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    public String pPayYear() {return "60";}
	public String pEndowmentYear() {return "60";}
    public String payType() {return "1";}
    public String endowmentType() {return "1";}
    /**
     * Pay years come from M.subnum on "60" and the entry age, sized to two characters.
     * endowmentYear computes the same way, so the two always agree for a given age.
     */
    public String payYear(String entAge) {
        String r = M.subnum("60",entAge);
        return M.setlen(r,2);
    }

    public String endowmentYear(String entAge) {
        String r = M.subnum("60",entAge);
        return M.setlen(r,2);
    }

    public String accident()      {return "1";}
    public String disable()       {return "1";}
    public String discount()      {return "0";}
    public String matureAmount()  {return "100";}
    public String minAge()        {return "15";}
    public String minAge(String se)     {return "15";}
    public String maxAge(String se)     {return "50";}
    public String maxAge(String se,String cd){return "50";}

    /**
     * Sum bounds are nine-character strings checked by minMaxSum; maxSum ignores its argument.
     */
    public String minSum()        {return "000050000";}
    public String maxSum(String se)     {return "999999999";}
    public String lifePay()       {return "0100";}
    public String accPay()        {return "0100";}
    public String dividend()      {return "1";}
    public String surrender()     {return "1";}
    public String cashAt(String aeGe,String aeTyp){return "2";}
    public String apl()           {return "1";}
    public String minPremium()    {return null;}
    public String maxPremium()    {return null;}
    public String interestRate()  {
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
    public String rider() {return "1";}
    public String policyType() {return "O";}
    public String approvedBy() {return "3";}
    public String issueDate() {return "25440801";}
    public String endDate()   {return "25460131";}


    /**
     * The age goes through payYear, so the table choice depends on entry age. comms1 is used when
     * M.cmps of the pay years against "10" is not positive, comms2 when it is not positive against
     * "15", and comms3 otherwise. For example, mPeriod "08" parses to 8, is capped to 6 and gives
     * 400 from any table, while "01" gives 3000, 3500 or 4000. A non-numeric period throws
     * NumberFormatException and a negative one indexes outside the arrays; sex is unused.
     */
    public String commissionRate(String mPeriod,String age, String sex){
        String pay  = payYear(age);
        int  period = Integer.parseInt(mPeriod);
        period = period>=6?6:period;

        if(M.cmps(pay,"10") <= 0) {
            return M.setlen(M.itoc(comms1[period]),5);
        }
        if( M.cmps(pay,"15") <= 0) {
            return M.setlen(M.itoc(comms2[period]),5);
        }
        return M.setlen(M.itoc(comms3[period]),5);
	}

    public String commissionPeriod() {return "01";}

    /**
     * The key is the four-character plan code followed by sex, term and age, so each part must
     * match the widths stored in the rate file. The fallback succeeds only if both bound lookups
     * succeed and the retried key then exists. An age inside the bounds that has no row of its own
     * therefore still fails.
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
                    // Only an age outside age0..age9 is moved; an in-range age keeps its value, so
                    // the retry repeats the original key.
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
            // Reads the premium field of the row matched by the last successful equal. The rate
            // goes through M.divide with "10000" and 4, and then through M.multiply with this
            // premium and 2. The last three characters of the product are cut off before the
            // result is sized to nine.
            String num = file.get("premium");
            String num2= M.divide(rate,"10000",4);
            String num3= M.multiply(num2,num,2);
            String num4 = M.setlen(num3.substring(0,num3.length()-3),9);
            return num4;
        }
        else {
            // Failure sets err and returns null, so callers must check for null before using the
            // premium.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    /**
     * No calculation from premium back to sum; always null.
     */
    public String sum(String sex,String age,String prem) {
        return null;
    }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }
    /**
     * The age must lie within minAge() and maxAge(sex) as judged by M.cmps, and the message embeds
     * both bounds. sex changes nothing because maxAge ignores it.
     */
    public boolean minMaxAge(String age,String sex) {
        if(M.cmps(age,minAge())<0 ||
           M.cmps(age,maxAge(sex))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }
    /**
     * Same check as the two-argument form; cover is not used.
     */
    public boolean minMaxAge(String age,String sex,String cover) {
        if(M.cmps(age,minAge())<0 ||
           M.cmps(age,maxAge(sex))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        return true;
    }

    /**
     * No premium limits apply to this plan; always true.
     */
    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * sum is compared with minSum() and maxSum(age) through M.cmps; age does not alter the upper
     * bound.
     */
    public boolean minMaxSum(String sum , String age) {
        if(M.cmps(sum,minSum())<0 ||
           M.cmps(sum,maxSum(age))>0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                         M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
            return false;
        }
        return true;
    }

    /**
     * reqDate is compared character by character with the eight-digit issue and end dates, so it
     * must have the same width and field order. Both ends are inclusive, and a null reqDate throws
     * NullPointerException.
     */
    public boolean validPlan(String reqDate) {
        if(reqDate.compareTo(issueDate()) < 0 ||
           reqDate.compareTo(endDate())   > 0 )    {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2" +
                         "  "+DateInfo.formatDate(1,issueDate())+
                         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9" +
                         "  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * A new empty Vector on each call; all arguments are ignored.
     */
    public Vector riderType(String sex, String age, String term,String rate) {
        return new Vector();
    }
    public Vector rider12To3(String sex, String age, String term,String rate) {
       return new Vector();
    }
    public boolean MFMortality() {return true;}
    /**
     * Only the first character is tested, so "1X" passes. '0', '1', '2' and '4' are accepted, '3'
     * is not, and an empty mode throws StringIndexOutOfBoundsException.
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
