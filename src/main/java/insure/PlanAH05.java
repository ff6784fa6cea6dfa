/*
 * Supplies the TLPlan values of one plan, mostly as fixed strings. premium finds a rate record in
 * the RpmRate file by plan code, sex, term and age, then scales the rate by the sum assured.
 * commissionRate reads a per-year table. riderType hands out a fixed array of rider codes. Failed
 * checks and a missing rate leave a message in err for lastError instead of throwing; a later
 * success does not clear it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH05 implements TLPlan {
   private Mrecord file;
   private String err;
   /**
    * Rider codes returned by riderType. The method hands out this array itself, so a caller that
    * writes into it changes what every later caller sees.
    */
   private final static String[] typeOfRider =
	{ M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
          M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
          M.stou("\u00cd03"), 
          M.stou("\u00b7\u00be "),
          M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"),
          M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"),
	  M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
	  M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"),
	  M.stou("S1K"), 
	  M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"),
          M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), "V01", "V02", "V03", 
	  M.stou("\u00c3\u00be "), 
	  M.stou("\u00ca\u00c31"), 
	  "G02", "G04", "G06", "G08", "G10",
	  "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};

   PlanAH05() {   file = RpmRate.getFile();
     err = RpmRate.err;   }

   public String code() { return "AH05"; }

   public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60"); }

   public String pPayYear() { return "05";  }

   public String pEndowmentYear() {  return "90";    }

   public String payType() {  return "0";  }

   public String endowmentType() {  return "1";  }

   /**
    * Fixed at 05 for any term, while endowmentYear still depends on term: term 30 gives 60.
    */
   public String payYear(String term) { return "05";  }

   public String endowmentYear(String term) {
     return M.setlen(M.subnum("90", term), 2);
   }

   public String accident() {  return "0";   }

   public String disable() {   return "1";      }

   public String discount() {   return "0";      }

   public String matureAmount() {  return "000";     }

   public String minAge() {  return "20";     }

   public String minAge(String term) {  return "20";     }

   public String maxAge(String term) {  return "55";     }

   public String maxAge(String term, String sex) {  return "55";     }

   public String minSum() {  return "000050000";    }

   public String maxSum(String term) {   return "999999999";    }

   public String lifePay() {  return"0100";   }

   public String accPay() {  return "0000";     }

   public String dividend() {  return "1";     }

   public String surrender() {  return "1";    }

   /**
    * Unlike PlanAH01, this plan reports 1 for cashAt and apl, whatever the year or term.
    */
   public String cashAt(String year, String term) {  return "1";    }

   public String apl() {  return "1";    }

   public String minPremium() {  return null;            }

   public String maxPremium() {  return null;             }

   public String interestRate() {  return "300";       }

   public String matureInterest() {  return "300";       }

   public String loanInterest() {  return "0500";       }

   public String deVoid() {  return "Y";       }

   public String rider() {  return "1";      }

   public String policyType() {  return "O";  }

   public String approvedBy() {  return "3";     }

   public String issueDate() {  return PlanType.START_PENSION53;  }

   public String endDate() {  return "99999999";  }

   /**
    * Indexed directly by policy year. Slot 0 holds 0, and slot 6 serves every year from 6 on.
    */
   private final static int[] comms1 =
	{ 0, 1000, 500, 300, 300, 300, 300};

   public String commissionRate(String year, String term, String mode) {
     payYear(term);
     // Year must parse as an integer. Non-numeric text throws NumberFormatException, and a
     // negative year throws ArrayIndexOutOfBoundsException. Year 1 yields 1000 and year 4 yields
     // 300, each sized to five characters.
     int  y = Integer.parseInt(year);
     // years from the 6th on share the last rate
     if ( y >= 6 ) y = 6;
     return M.setlen(M.itoc(comms1[y]), 5);
   }

   public String commissionPeriod() {  return "01";  }

   /**
    * The key is the plan code, sex and term, and the exact age is tried first. If that fails, the
    * insuredAge values at equalGreat on key+00 and equalLess on key+99 bound the stored ages. An
    * age outside them is pulled to the nearer bound and looked up again. An age inside the bounds
    * with no record still fails.
    */
   public String premium(String sex, String age, String term, String sum) {
     String  key, ageLow, ageHigh, prem;
     boolean hasRec = false;
     key = "AH05"+sex+term;
     if ( file.equal(key+age) ) hasRec = true;
     else if ( file.equalGreat(key+"00") ) {
       ageLow = file.get("insuredAge");
       if ( file.equalLess(key+"99")) {
         ageHigh = file.get("insuredAge");
         if ( M.cmps(age, ageLow) <0)     age = ageLow;
         else  if ( M.cmps(age, ageHigh) >0) age = ageHigh;
         hasRec = file.equal(key+age);
       }
     }
     if ( hasRec ) {
        prem = file.get("premium");
        // The rate is per 10000 of sum. A sum of 200000 gives 20.0000, and a rate of 40.25 gives
        // 805.00. The next line cuts the decimals, leaving 805, with no fixed amount added as in
        // PlanAH01.
        prem = M.multiply(M.divide(sum,"10000",4), prem, 2);
        return M.setlen(prem.substring(0, prem.length() -3),9);
     }
     else {
        // Returns null with the reason left in err, so the caller reads it through lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
     }
   }

     public String sum(String sex, String age, String term) {  return null;   }

  public String AmtOfCoverage(String sum) {return M.setlen(sum, 10); }

   public boolean minMaxAge(String age, String term) {
     // Both bounds are inclusive string comparisons against 20 and 55, so age needs two digits.
     // Age 7 written as one digit sorts after 55 and fails.
     if ( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
           M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
        return false;
     }
   }

   /**
    * Same check as the two-argument form; mode does not affect the result.
    */
   public boolean minMaxAge(String age, String term, String mode) {
     if ( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
           M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
        return false;
     }
   }

   public boolean minMaxPm(String premium) {  return  true; }

   public boolean minMaxSum(String sum, String term) {
     // The sum must lie from 50000 to 999999999 inclusive. It is compared as a string, so it needs
     // the nine-digit width of minSum.
     if ( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
        return false;
     }
   }

   public boolean validPlan(String date) {
     // Lexicographic compareTo gives date order only for digit strings of the same eight-character
     // width as endDate and issueDate.
     if ( date.compareTo(issueDate()) >= 0 &&  date.compareTo(endDate() )<= 0 )
        return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
           " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())  );
        return false;
     }
   }

   public String[] riderType() { return typeOfRider; }

   public Vector riderType(String sex, String age, String term, String sum) {
      return new Vector();
   }

   public Vector rider12To3(String sex, String age, String term, String sum) {
      return new Vector();
   }

   public boolean MFMortality()   {   return true;    }

   /**
    * Accepts modes starting with 0, 1, 2 or 4 and rejects every other first character, including
    * 9. An empty mode throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) {
      return mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
		mode.charAt(0)=='2' || mode.charAt(0)=='4';
   }

   /**
    * Returns the latest failure message, or the text taken from RpmRate at construction if no
    * check has failed yet.
    */
   public String lastError() { return err;  }
}
