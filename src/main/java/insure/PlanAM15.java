/*
 * Supplies the fixed parameters of plan AM15 through the TLPlan interface and prices it from the
 * rate file that RpmRate provides. Nearly every accessor is a constant. premium looks up the
 * Mrecord by plan code, sex, pay years and age, and clamps the age to the table's range when no
 * exact record exists. The checks minMaxAge, minMaxSum and validPlan, and a failed premium lookup,
 * each write a message to err and report failure, and the caller reads that message through
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM15 implements TLPlan
{
    /**
     * Commission amounts chosen by the parsed age argument of commissionRate. Index 0 gives zero,
     * and any value of 6 or more uses index 6, which is 300.
     */
    private static final int comms1[] = { 0, 2500, 1000, 800, 300, 300, 300};
    /**
     * Rider code list returned by reference from riderType(), so changes made by one caller are
     * seen by every other caller.
     */
    private static final String typeOfRider[] = {
            M.stou("Í01"),M.stou("¦¨1"),M.stou("Í02"),M.stou("¦¨2"),M.stou("Í03"),M.stou("·¾ "),
            M.stou("¾09"),M.stou("¾12"),M.stou("¾17"),M.stou("¾22"),M.stou("¾28"),M.stou("¾35"),M.stou("¾45"),
            M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
            M.stou("Ç¾3"),M.stou("Ç¾4"),M.stou("Ç¾5"),M.stou("Ç¾6"),M.stou("Ç¾7"),M.stou("Ç¾8"),"V01","V02","V03",
            M.stou("Ã¾ "),M.stou("ÊÃ1"),M.stou("·Ã2"),M.stou("·Ã3"),M.stou("·11"),M.stou("·44"),"D01","D02","G02","G04","G06","G08","G10",
            "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
    /**
     * Shared cursor over the rate file. premium repositions it with each lookup and then reads
     * insuredAge or premium from the current record.
     */
    private Mrecord file;
    /**
     * Initialised from RpmRate.err. It is overwritten only on failure, so a later success leaves
     * the old message in place.
     */
    private String err;
    PlanAM15()
    {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    public String code()          { return "AM15";        }
    public String name()          { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 (1)"); }
    public String pPayYear()      { return "15";          }
    public String pEndowmentYear(){ return "90";          }
    public String payType()       { return "0";           }
    public String endowmentType() { return "1";           }
    public String payYear( String payYear) { return "15"; }
    /**
     * Built from the fixed 90 and the entry age as two characters, so an entry age of 40 gives 50.
     */
    public String endowmentYear( String age) { return M.setlen(M.subnum(pEndowmentYear(),age),2); }
    public String accident()      { return "0";           }
    public String disable()       { return "1";           }
    public String discount()      { return "0";           }
    public String matureAmount()  { return "000";         }
    public String minAge()        { return "20";          }
    public String minAge( String option)   { return minAge(); }
    /**
     * The maximum entry age is 45 for every option and pay year, and it is the upper bound checked
     * in minMaxAge.
     */
    public String maxAge( String option)   { return "45"; }
    public String maxAge( String option, String payYear) { return "45"; }
    public String minSum()        { return "000050000";   }
    public String maxSum( String option)      { return "999999999";   }
    public String lifePay()       { return "0100";        }
    public String accPay()        { return "0000";        }
    public String dividend()      { return "1";           }
    public String surrender()     { return "1";           }
    public String cashAt( String year, String option) { return "2"; }
    public String apl()           { return "1";           }
    public String minPremium()    { return null;          }
    public String maxPremium()    { return null;          }
    public String interestRate()  { return "300";         }
    public String matureInterest(){ return "300";         }
    public String loanInterest()  { return "0500";        }
    public String deVoid()        { return "Y";           }
    public String rider()         { return "1";           }
    public String policyType()    { return "O";           }
    public String approvedBy()    { return "3";           }
    /**
     * The earliest date validPlan accepts; together with endDate's 99999999, later dates are not
     * limited.
     */
    public String issueDate()     { return PlanType.START_PENSION54; }
    public String endDate()       { return "99999999";    }
    /**
     * Non-numeric age throws NumberFormatException, and a negative one indexes outside comms1. For
     * example, 2 yields 1000, while 9 is clamped to 6 and yields 300, sized to five characters.
     */
    public String commissionRate( String age, String payYear, String option)
    {  payYear(payYear);
       int i = Integer.parseInt(age);
       if (i >= 6) i = 6;
       String rate = M.setlen(M.itoc(comms1[i]),5);
       return rate;
    }
    public String commissionPeriod() { return "01"; }
    // Looks up the rate by exact age; otherwise clamps the age to the table's range and retries
    public String premium( String sex, String age, String payYear, String sum)
    {  String minAge="00"; String maxAge="00"; boolean chk=false;
       // The exact key is AM15 followed directly by sex, payYear and age, so each part must be
       // given at the width stored in the file.
       if (file.equal("AM15"+sex+payYear+age)) chk=true;
       else if (file.equalGreat("AM15"+sex+payYear+"00"))
       {  minAge=file.get("insuredAge");
          // equalGreat from age 00 has set the lowest table age, and equalLess from age 99 now
          // finds the highest age for the same sex and pay year.
          if (file.equalLess("AM15"+sex+payYear+"99"))
          {  maxAge=file.get("insuredAge");
             // For a table covering 20 to 45, age 17 is priced as 20 and age 47 as 45. Ages inside
             // the range are never altered, even when missing from the table.
             if (M.cmps(age,minAge)<0) age=minAge;
             else if (M.cmps(age,maxAge)>0) age=maxAge;
             // This is an exact-key retry, so a range read taken from a neighbouring sex or pay
             // year group simply leads to failure.
             chk = file.equal("AM15"+sex+payYear+age);
          }
       }
       if (chk)
       {  String prem = file.get("premium");
          // The rate is per 10000 of sum. A sum of 250000 gives 25.0000, and times a rate of
          // 800.00 that is 20000.00.
          prem = M.multiply(M.divide(sum,"10000",4),prem,2);
          // Cutting three characters off 20000.00 leaves 20000, which is then set to nine
          // characters.
          return M.setlen(prem.substring(0,prem.length()-3),9);
       }
       // Both lookups missed, so the message is stored for lastError and null signals the failure.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       return null;
    }
    /**
     * There is no reverse calculation of sum for this plan; null is always returned.
     */
    public String sum( String sex, String age, String payYear) { return null; }
    /**
     * Coverage equals the sum, resized to ten characters.
     */
    public String AmtOfCoverage( String sum) { return M.setlen(sum,10); }
    /**
     * Inclusive range from 20 to 45. Ages 20 and 45 pass, while 19 and 46 fail and store a message
     * with both limits formatted by M.edits.
     */
    public boolean minMaxAge(String age, String option)
    {  if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(option))<=0)) return true;
       else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(option))+")");
       return false;
    }
    /**
     * The payYear argument does not alter the limits, which are the same as in the two-argument
     * overload.
     */
    public boolean minMaxAge(String age, String option, String payYear)
    {  if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(option))<=0)) return true;
       else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(option))+")");
       return false;
    }
    /**
     * Always passes, consistent with minPremium and maxPremium being null.
     */
    public boolean minMaxPm( String pm) { return true; }
    /**
     * Valid sums run from 000050000 to 999999999 inclusive; anything else stores a message naming
     * both limits.
     */
    public boolean minMaxSum(String sum, String option)
    {  if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(option))<=0))
          return true;
       else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(option))+")");
       return false;
    }
    /**
     * Lexicographic String.compareTo, so the date needs the same fixed-width layout as the start
     * date and the 99999999 end date.
     */
    public boolean validPlan(String date)
    {  if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0)) return true;
       else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AM15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
       return false;
    }
    public String []riderType() { return typeOfRider; }
    /**
     * Always a new empty Vector; the arguments are not used to select riders.
     */
    public Vector riderType( String sex, String age, String payYear, String sum) { return new Vector(); }
    public Vector rider12To3( String sex, String age, String payYear, String sum) { return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Only the first character is tested, and it must be 0, 1, 2 or 4. Empty input throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public   boolean modeOK( String mode)
    {  return ( (mode.charAt(0) == '0') || (mode.charAt(0) == '1') ||
                (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));
    }
    /**
     * Gives the most recent failure message, or the initial RpmRate.err if no check or lookup has
     * failed.
     */
    public   String lastError() { return err; }
}
