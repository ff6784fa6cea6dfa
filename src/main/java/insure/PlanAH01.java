/*
 * Describes one plan to callers through the TLPlan interface. Most methods return fixed code
 * strings, while premium looks up a rate record and scales it by the sum assured. The rate record
 * and the starting error text come from RpmRate when the object is built. The checks minMaxAge,
 * minMaxSum and validPlan, and premium when no rate is found, store a message in err instead of
 * throwing, and a caller that gets false or null reads it through lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

 class PlanAH01 implements TLPlan {
   /**
    * Rate record obtained from RpmRate. Each lookup in premium moves its position, so a field read
    * afterwards belongs to the last record found.
    */
   private Mrecord file;
   /**
    * Holds the latest failure message. No method resets it on success, so lastError can return
    * text from an earlier failed call.
    */
   private String err;

   PlanAH01() {
     file = RpmRate.getFile();
     err = RpmRate.err;
   }

   public String code() { return "AH01"; }

   public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60"); }

   public String pPayYear() { return "01";  }

   public String pEndowmentYear() {  return "90";    }

   public String payType() {  return "1";  }

   public String endowmentType() {  return "1";  }

   public String payYear(String term) {
     // Subtracts the term from 90 and sizes the result to two characters. For term 30 the result
     // is 60, and endowmentYear gives the same value.
     return M.setlen(M.subnum("90", term), 2);
   }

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

   public String lifePay() {  return "0100";     }

   public String accPay() {  return "0000";     }

   public String dividend() {  return "1";     }

   public String surrender() {  return "1";    }

   public String cashAt(String year, String term) {  return "0";    }

   public String apl() {  return "0";    }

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

   public String commissionRate(String year, String term, String mode) {
     // Two-digit year strings compare in numeric order. Year 01 therefore earns 00100, and year 02
     // onward earns 00000.
     if ( M.cmps(year, "01") > 0 )  return "00000";
     else return "00100";
   }

   public String commissionPeriod() {  return "01";  }

   /**
    * The key is the plan code, sex and term, and the exact age is tried first. On a miss, the
    * records found by equalGreat on key+00 and equalLess on key+99 supply the low and high
    * insuredAge. An age outside that range moves to the nearer end before a second exact lookup.
    * An age inside the range that has no record of its own still fails.
    */
   public String premium(String sex, String age, String term, String sum) {
     String  key, ageLow, ageHigh, prem;
     boolean hasRec = false;
     key = "AH01"+sex+term;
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
        // The rate is per 10000 of sum. A sum of 100000 gives 10.0000, and a rate of 12.50 gives
        // 125.00. After the decimals are cut (not rounded), 3000 is added, giving 3125.
        prem = M.multiply(M.divide(sum,"10000",4), prem, 2);
        // drop the decimal point and the two decimals before adding the fixed part
        return M.setlen(M.addnum(prem.substring(0, prem.length() -3), "3000"),9);
     }
     else {
        // Returns null, so callers must test for null before using the premium.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
     }
   }

   public String sum(String sex, String age, String term) {  return null;   }

  public String AmtOfCoverage(String sum) {return M.setlen(sum, 10); }

   /**
    * Both bounds are inclusive and compared as strings, so age needs the same two-digit width as
    * 20 and 55. Age 19 fails and 55 passes.
    */
   public boolean minMaxAge(String age, String term) {
     if ( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
           M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
        return false;
     }
   }

   public boolean minMaxAge(String age, String term, String mode) {
     if ( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
           M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
        return false;
     }
   }

   public boolean minMaxPm(String premium) {  return  true; }

   public boolean minMaxSum(String sum, String term) {
     // The sum must lie between 50000 and 999999999 inclusive. It is compared as a string, so it
     // needs the nine-digit width of minSum.
     if ( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0 )
	return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
        return false;
     }
   }

   public boolean validPlan(String date) {
     // String order matches date order only when date has the same eight-digit width as endDate
     // and issueDate.
     if ( date.compareTo(issueDate()) >= 0 &&  date.compareTo(endDate() )<= 0 )
        return true;
     else  {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
           " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())  );
        return false;
     }
   }

   public String[] riderType() { return null; }

   public Vector riderType(String sex, String age, String term, String sum) {
      return new Vector();
   }

   public Vector rider12To3(String sex, String age, String term, String sum) {
      return new Vector();
   }

   public boolean MFMortality()   {   return true;    }

   /**
    * Only modes whose first character is 9 are accepted. An empty mode throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) { return mode.charAt(0)=='9';  }

   public String lastError() { return err;  }
}
