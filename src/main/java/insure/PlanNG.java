/*
 * Describes the plan coded "NG  " through the TLPlan interface, with fifteen-year pay and
 * endowment terms. Most methods return fixed strings. premium reads a rate row from the record
 * supplied by RpmRate.getFile and scales it by the basic sum. maxSum is the one limit that depends
 * on its input, since it varies with term, and minMaxSum applies that cap. Failed checks store a
 * message in err, which lastError returns. The record opened in the constructor serves every
 * premium call until close releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNG implements TLPlan
{
   /**
    * Commission by policy year, read by commissionRate. Index 6 serves year 6 and every later
    * year. For example, year 1 gives 3500, year 3 gives 1000 and year 12 is clamped to 6, giving
    * 400.
    */
   private static final int [] comms1 =
     new int [] {0,3500,1500,1000,400,400,400};
   /**
    * Rider codes returned by riderType(). The static array is one object shared by all instances,
    * so a caller writing into it changes it for every caller.
    */
   private static final String [] typeOfRider =
   {
       M.stou("Í01") , M.stou("¦¨1") , M.stou("Í02") ,
       M.stou("¦¨2") , M.stou("Í03") , M.stou("·¾ ") , M.stou("¾09") ,
       M.stou("¾12") , M.stou("¾17") , M.stou("¾22") , M.stou("¾28") ,
       M.stou("¾35") , M.stou("¾45") , M.stou("S10") , M.stou("S15") , M.stou("S20") ,
       M.stou("S25") , M.stou("S30") , M.stou("S40") , M.stou("S50") , M.stou("S60") ,
       M.stou("S80") , M.stou("S1K") , M.stou("Ç¾1") , M.stou("Ç¾2") , M.stou("Ç¾3") ,
       M.stou("Ç¾4") , M.stou("Ç¾5") , M.stou("Ç¾6") , M.stou("Ç¾7") , M.stou("Ç¾8") ,
       "V01"       , "V02"       , "V03"       , M.stou("Ã¾ ") , M.stou("ÊÃ ") ,
       M.stou("ÊÃ1") , M.stou("©¾2") , M.stou("©¾3") ,
       M.stou("·Ã2") , M.stou("·Ã3") , M.stou("·11") , M.stou("·44") ,
       "D01"       , "D02"       , M.stou("¤º2") , "G02"       , "G04"       ,
       "G06"       , "G08"       , "G10"       , "H10"       , "H15"       ,
       "H20"       , "H25"       , "H30"       , "H40"       , "H50"       ,
       "H60"       , "H80"       , "H1K"
   };
   /**
    * Seeded from RpmRate.err and overwritten only when a lookup or check fails. A later successful
    * check leaves an older message in place for lastError to return.
    */
   private String err;
   /**
    * Rate record positioned by premium through equal, equalGreat and equalLess, and read through
    * its insuredAge and premium fields.
    */
   private Mrecord file;
   PlanNG ()
   {
      file = RpmRate.getFile();
      err  = RpmRate.err;
   }
   public String code()
   {
      return "NG  ";
   }
   public String name()
   {
      return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 1 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
   }
   public String pPayYear()
   {
      return "15";
   }
   public String pEndowmentYear()
   {
      return "15";
   }
   public String payType()
   {
       return "0";
   }
   public String endowmentType()
   {
       return "0";
   }
   public String payYear(String gender)
   {
      return "15";
   }
   public String endowmentYear(String gender)
   {
      return "15";
   }
   public String accident()
   {
      return "1";
   }
   public String disable()
   {
      return "1";
   }
   public String discount()
   {
      return "0";
   }
   public String matureAmount()
   {
      return "100";   // 100%
   }
   public String minAge()
   {
      return "00";
   }
   public String minAge(String gender)
   {
      return "00";
   }
   public String maxAge(String gender)
   {
      return "70";
   }
   public String maxAge(String gender,String term)
   {
      return "70";
   }
   public String minSum()
   {
      return "000050000";
   }
   /**
    * The cap is chosen by M.cmps against "05". A term of "03" is not above "05" and gets
    * "000500000", while "10" gets "999999999".
    */
   public String maxSum(String term)
   {
      // Terms of 5 years and below ("5" or "05") cap the sum at 500000.
      if(M.cmps(term,"05")<=0)
          return "000500000";
      else
          return "999999999";
   }
   public String lifePay()
   {
      return "0100";    // 100%
   }
   public String accPay()
   {
      return "0100";
   }
   public String dividend()
   {
      return "1";
   }
   public String surrender()
   {
      return "1";
   }
   public String cashAt(String gender,String policyYears)
   {
      return "2";
   }
   public String apl()
   {
      return "1";
   }
   public String minPremium()
   {
      return null;
   }
   public String maxPremium()
   {
      return null;
   }
   public String interestRate()
   {
      return "400";
   }
   public String matureInterest()
   {
      return "400";
   }
   public String loanInterest()
   {
      return "0600";
   }
   public String deVoid()
   {
      return "Y";
   }
   public String rider()
   {
      return "1";
   }
   public String policyType()
   {
      return "O";
   }
   public String approvedBy()
   {
      return "3";
   }
   public String issueDate()
   {
      return "25520401";
   }
   public String endDate()
   {
      return "99999999";
   }
   /**
    * Integer.parseInt rejects a non-numeric policyYears with NumberFormatException. gender and
    * term play no part. The chosen entry goes through M.itoc and then M.setlen with width 5.
    */
   public String commissionRate(String policyYears,String gender,String term)
   {
      int year = Integer.parseInt(policyYears);
      if(year>=6) year=6;
      return M.setlen(M.itoc(comms1[year]),5);
   }
   public String commissionPeriod()
   {
      return "01";
   }
   /**
    * The key is the code, gender, term and age concatenated as given, so each piece must match the
    * stored key widths. On a hit, basicSum and "10000" go to M.divide, and that result and the
    * row's premium field go to M.multiply. The product loses its last three characters and is set
    * to width 9.
    */
   public String premium(String gender,String age,String term,String basicSum)
   {
      String minKey = "00";
      String maxKey = "00";
      boolean isFound = false;
      // fall back to the nearest age available in the rate table
      if(!file.equal("NG  "+gender+term+age))
      {
         // For a missing age, the insuredAge reached by equalGreat from age "00" gives the lowest
         // stored age for this gender and term. The one reached by equalLess from "99" gives the
         // highest.
         if(file.equalGreat("NG  "+gender+term+minKey))
         {
             minKey = file.get("insuredAge");
             if(file.equalLess("NG  "+gender+term+"99"))
             {
                 maxKey = file.get("insuredAge");
                 // Only an age outside the stored range is moved, to the nearer bound. A gap
                 // inside the range stays unfilled, so the second lookup fails and null is
                 // returned.
                 if(M.cmps(age,minKey)<0)
                 {
                     age = minKey;
                 }
                 else if(M.cmps(age,maxKey)>0)
                 {
                     age = maxKey;
                 }
                 isFound = file.equal("NG  "+gender+term+age);
             }
         }
      }
      else isFound = true;
      if(isFound)
      {
         String premium = file.get("premium");
         String premin  = M.multiply(M.divide(basicSum,"10000",4),premium,2);
         return M.setlen(premin.substring(0,premin.length()-3),9);
      }
      // Set when no row matches, either directly or after clamping; the method then returns null.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
   public String sum(String gender,String age,String term)
   {
      return null;
   }
   public String AmtOfCoverage(String premium)
   {
      return M.setlen(premium,10);
   }
   /**
    * term goes to maxAge(String), which ignores it, so the bounds are always "00" and "70".
    */
   public boolean minMaxAge(String age,String term)
   {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0)
          return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(term))+")");
      return false;
   }
   /**
    * Same outcome as the two-argument form, because maxAge(gender) also returns "70".
    */
   public boolean minMaxAge(String age,String gender,String term)
   {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(gender))<=0)
          return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(gender))+")");
      return false;
   }
   public boolean minMaxPm(String premium)
   {
      return true;
   }
   /**
    * Unlike the age checks, the upper bound here changes with term through maxSum. A short term is
    * capped at "000500000", and the message quotes whichever cap applied.
    */
   public boolean minMaxSum(String basicSum,String term)
   {
      if(M.cmps(basicSum,minSum())>=0 && M.cmps(basicSum,maxSum(term))<=0)
          return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(term))+")");
      return false;
   }
   /**
    * String.compareTo orders the dates, so date must share the eight-character layout of
    * issueDate. "25520401" passes and "25520331" does not.
    */
   public boolean validPlan(String date)
   {
      if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
         return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            + DateInfo.formatDate(1,issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            + DateInfo.formatDate(1,endDate()));
      return false;
   }
   public String [] riderType()
   {
      return typeOfRider;
   }
   /**
    * Both per-case rider lists are always empty for this plan.
    */
   public Vector riderType(String gender,String age,String term,String sum)
   {
      return new Vector();
   }
   public Vector rider12To3(String gender,String age,String term,String sum)
   {
      return new Vector();
   }
   public boolean MFMortality()
   {
      return true;
   }
   /**
    * Only the first character is examined, so any longer string starting with 0, 1, 2 or 4 is
    * accepted. An empty string throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode)
   {
      return mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
             mode.charAt(0)=='2' || mode.charAt(0)=='4';
   }
   /**
    * Releases the record premium reads, so it belongs after the last premium call.
    */
   public void close()
   {
      file.close();
   }
   public String lastError()
   {
      return err;
   }
}
