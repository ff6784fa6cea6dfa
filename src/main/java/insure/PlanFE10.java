/*
 * Defines one insurance plan for the TLPlan interface. Most methods return fixed codes, limits and
 * rates as strings. premium looks up a rate in the record file from RpmRate and scales it by the
 * sum insured. The record handle and the starting error text both come from RpmRate when the
 * object is built. minMaxAge, minMaxSum and validPlan return false and premium returns null after
 * storing a message that lastError hands back. close releases the record file, so it must come
 * after every premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE10 implements TLPlan
{  static final long serialVersionUID = 25550720001L;
   /**
    * Commission per policy year, indexed directly by the parsed year: index 0 gives 0, year 1
    * gives 2500, year 2 gives 1000, and year 6 and later all share the last entry.
    */
   private static final int[] comms =
                               {  0,          2500,         
                                  1000,       800,
                                  300, 300, 300};

   /**
    * Last error message, shared by every check. A passing check never clears it, so it is only
    * meaningful after a false or null result.
    */
   private String err;
   /**
    * Each instance holds its own handle from RpmRate.getFile(), positioned by premium's lookups
    * and released by close.
    */
   private Mrecord file = RpmRate.getFile();
   /**
    * Rider codes offered with this plan. riderType returns this static array itself, so a caller
    * that changes an element changes it for every instance.
    */
   private static final String typeOfRider[] =
   {   M.stou("Í01"),M.stou("¦¨1"),
       M.stou("Í02"),M.stou("¦¨2"),
       M.stou("Í03"),
       M.stou("·¾ "),
       M.stou("¾09"),M.stou("¾12"),M.stou("¾17"),M.stou("¾22"),M.stou("¾28"),M.stou("¾35"),M.stou("¾45"),
       M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
                 M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
       M.stou("Ç¾3"),
       M.stou("Ç¾4"),
       M.stou("Ç¾5"),
       M.stou("Ç¾6"),
       M.stou("Ç¾7"),
       M.stou("Ç¾8"),
       M.stou("Ã¾ "),
       M.stou("ÊÃ1"),
       M.stou("©¾2"),M.stou("©¾3"),
       M.stou("·Ã2"),M.stou("·Ã3"),
       M.stou("·11"),
       M.stou("·44"),
       "D01","D02",
       M.stou("¤º2"),
       "V01","V02","V03",
       "G02","G04","G06","G08","G10",
       "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};

   PlanFE10()
   {  err = RpmRate.err;
   }

   public String code()
   {  return "FE10";
   }

   public String name()
   {  return M.stou("·ÕáÍÅá¾Å¹ 25/10");
   }

   public String pPayYear()
   {  return "10";
   }

   public String pEndowmentYear()
   {  return "25";
   }

   public String payType()
   {  return "0";
   }

   public String endowmentType()
   {  return "0";
   }

   public String payYear(String climb)
   {  return "10";
   }

   public String endowmentYear(String climb)
   {  return "25";
   }

   public String accident()
   {  return "0";
   }

   public String disable()
   {  return "0";
   }

   public String discount()
   {  return "1";
   }

   public String matureAmount()
   {  return "150";
   }

   public String minAge()
   {  return "0";
   }

   public String minAge(String sex)
   {  return "0";
   }

   public String maxAge(String sex)
   {  return "70";
   }

   public String maxAge(String sex, String premium)
   {  return "70";
   }

   public String minSum()
   {  return "000050000";
   }

   public String maxSum(String sex)
   {  return "999999999";
   }

   public String lifePay()
   {  return "0100";
   }

   public String accPay()
   {  return "0000";
   }

   public String dividend()
   {  return "0";
   }

   public String surrender()
   {  return "1";
   }

   public String cashAt(String year, String month)
   {  return "1";
   }

   public String apl()
   {  return "1";
   }

   public String minPremium()
   {  return null;
   }

   public String maxPremium()
   {  return null;
   }

   public String interestRate()
   {  return "450";
   }

   public String matureInterest()
   {  return "450";
   }

   public String loanInterest()
   {  return "0650";
   }

   public String deVoid()
   {  return "Y";
   }

   public String rider()
   {  return "1";
   }

   public String policyType()
   {  return "O";
   }

   public String approvedBy()
   {  return "3";
   }

   public String issueDate()
   {  return "25531201";
   }

   public String endDate()
   {  return "99999999";
   }

   /**
    * Year must parse as a decimal integer. For example, "9" is capped to 6 and yields the value
    * 300 formatted by M.setlen to width 5.
    */
   public String commissionRate(String year, String sex, String month)
   {  int yr = Integer.parseInt(year);
      if (yr >= 6) yr = 6;
      return M.setlen(M.itoc(comms[yr]),5);
   }

   public String commissionPeriod()
   {  return "01";
   }

   public String premium(String sex, String age, String month, String sum)
   {  String insuredAge="00",insuredMonth="00";
      final String key = "FE10";
      boolean normalPremium = false;
      // The record key is the plan code followed by sex, month and age exactly as passed, so the
      // age must match the width stored in the table.
      if (!file.equal(key+sex+month+age))
      {  // clamp the age into the range of the rate table
         // Ages are two characters, so "00" positions on the lowest age present for this sex and
         // month.
         if (file.equalGreat(key+sex+month+"00"))
         {  insuredAge = file.get("insuredAge");
            // Likewise, "99" positions on the highest age, which gives the upper bound for
            // clamping.
            if (file.equalLess(key+sex+month+"99"))
            {  String maxInsuredAge = file.get("insuredAge");
               // Only an age below or above the table range is moved to the nearest end. For
               // example, if the table spans 01 to 65, "70" becomes "65". An age inside the range
               // that still has no record fails the lookup below.
               if (M.cmps(age,insuredAge) < 0) age = insuredAge;
               else if (M.cmps(age,maxInsuredAge) > 0) age = maxInsuredAge;
               normalPremium = file.equal(key+sex+month+age);
            }
         }
      }
      else normalPremium = true;
      // The rate is read from whichever record the last successful equal left current.
      if (normalPremium)
      {  String premium = "";
         premium = file.get("premium");
         // The rate is applied per 10000 of sum. The product is then cut by three characters from
         // the end and set to width 9.
         sum = M.divide(sum,"10000",4);
         sum = M.multiply(sum,premium,2);
         sum = sum.substring(0,sum.length() - 3);
         return M.setlen(sum,9);
      }
      // Reached when no record matches even after clamping, or when the table has no rows for this
      // sex and month.
      err = M.stou("áºº»ÃÐ¡Ñ¹ FE10:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
      return null;
   }


   public String sum(String sex, String age, String month)
   {  return null;
   }

   public String AmtOfCoverage(String sum)
   {  return M.setlen(sum,3);
   }

   /**
    * The age is compared as a string against "0" and "70" with M.cmps. The premium argument in the
    * overload below does not affect the result.
    */
   public boolean minMaxAge(String age, String sex)
   {  if (((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(sex)) <= 0)))
         return true;
      else err = M.stou("áºº»ÃÐ¡Ñ¹ FE10 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                                M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
   }

   public boolean minMaxAge(String age, String sex, String premium)
   {  if (((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(sex)) <= 0)))
         return true;
      else err = M.stou("áºº»ÃÐ¡Ñ¹ FE10 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                                M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
   }

   public boolean minMaxPm(String premium)
   {  return true;
   }

   /**
    * The sum is checked against the fixed string bounds; on failure the message shows both bounds
    * through M.edits.
    */
   public boolean minMaxSum(String sum, String sex)
   {  if ((M.cmps(sum,minSum()) >= 0) &&
          (M.cmps(sum,maxSum(sex)) <= 0))
         return true;
      else err = M.stou("áºº»ÃÐ¡Ñ¹ FE10 : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+
                                M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
   }


   /**
    * Lexicographic String comparison, so the date must use the same eight-character form as
    * issueDate. For example, "25540115" passes because it sorts after "25531201".
    */
   public boolean validPlan(String date)
   {  if ((date.compareTo(issueDate()) >= 0) &&
           (date.compareTo(endDate()) <= 0))
         return true;
      else err = M.stou("áºº»ÃÐ¡Ñ¹ FE10 : àÃÔèÁ¢ÒÂ  "+DateInfo.formatDate(1,issueDate())+
                        " ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  "+DateInfo.formatDate(1,endDate()));
      return false;
   }

   public String[] riderType()
   {  return typeOfRider;
   }

   public Vector riderType(String sex, String age, String month, String sum)
   {  return new Vector();
   }

   public Vector rider12To3(String sex, String age, String month, String sum)
   {  return new Vector();
   }

   public boolean MFMortality()
   {  return true;
   }

   /**
    * Only the first character is tested, and only 0, 1, 2 and 4 are accepted. An empty string
    * throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String dividend)
   {  return((dividend.charAt(0) =='0') || (dividend.charAt(0) =='1')||
              (dividend.charAt(0) =='2') || (dividend.charAt(0) =='4'));
   }

   /**
    * Closes the handle taken in the field initializer; premium cannot look up rates afterwards.
    */
   public void close()
   {  file.close();
   }

   public String lastError()
   {  return err;
   }
}
