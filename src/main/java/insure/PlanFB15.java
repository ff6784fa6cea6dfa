/*
 * Describes one fixed insurance plan through TLPlan, with most methods returning constant codes,
 * limits and rates as fixed-width strings. Only premium, commissionRate, the min/max checks and
 * validPlan compute anything. premium looks up a rate per 10000 of sum in the record obtained by
 * the constructor and scales it by the sum. Each failing check stores a message in err, which
 * lastError returns. close releases the record, so it should be the last call on an instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB15 implements TLPlan {
 private String err;
 /**
  * Rate record from RpmRate.getFile(). premium positions it by key and reads fields from the
  * record found by its last equal call.
  */
 private Mrecord file;
 /**
  * Commission rates indexed by policy year. Year 0 yields 0, and years 6 and above share the last
  * entry.
  */
 private final static int[] comms={
	0,3000,1200,800,300,300,300};


 /**
  * Package-private, so instances are created from within package insure.
  */
 PlanFB15()
 {
 file = RpmRate.getFile();
 // err starts as RpmRate.err, so lastError can report that message before any check of this plan
 // has failed.
 err = RpmRate.err;
 } // constructor

  public String code()
 { return "FB15"; }
 public String name()
 {return  M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 18/15"); }
 public String pPayYear() // print year pay
 { return "15"; }
 public String pEndowmentYear()
 { return "18"; }
 public String payType()
 { return "0"; }
 public String endowmentType()
 { return "0"; }
 public String payYear(String age)
 { return "15"; }
 public String endowmentYear(String age) // endowment year
 { return "18"; }
 public String accident()
 { return "0"; }
 public String disable()
 { return "0"; }
 public String discount()
 { return "1"; } 
 public String matureAmount()
 { return "150"; }
 public String minAge()
 { return "0"; }
 public String minAge(String sex)
 { return "0"; }
 public String maxAge(String sex)
 { return "70"; }
 public String maxAge(String sex,String mode)
 { return "70"; }
 /**
  * Nine characters wide, the same width premium gives its result through M.setlen.
  */
 public String minSum() { return "000050000"; }
 /**
  * The term argument does not change the limit.
  */
 public String maxSum(String term) { return "999999999"; }
 public String lifePay() { return "0100"; } // 1.00%
 public String accPay() { return "0000"; }
 public String dividend() { return "0"; }
 public String surrender() { return "1"; }
 public String cashAt(String period,String payYear) //get %acc at period 
 { 
  return "1";
 }
 public String apl() 
 { 
  return "1"; 
 }
 public String minPremium()
 { 
  return null; // return null if no minPremium
 }
 public String maxPremium() 
 { 
  return null; // return null if no maxPremium
 }
 public String interestRate()
 { return "450"; }
 public String matureInterest()
 { return "450"; } // 4.5%
 public String loanInterest()
 { return "0650"; } // 6.50%
 public String deVoid()
 {return "Y"; }
 public String rider()
 {
 return "1";
 }
 public String policyType()
 {
 return "O";
 }
 public String approvedBy()
 { return "3"; }
 public String issueDate() 
 { return "25531201"; }
 public String endDate()
 { return "99999999"; } // end plan
 public String commissionRate(String year,String freq,String payYear)
  {
  // years past the table use the last rate
  int i = Integer.parseInt(year);
  // For example, year "2" gives 1200 and year "9" is cut to index 6, giving 300. A non-numeric
  // year makes Integer.parseInt throw NumberFormatException, and freq and payYear do not affect
  // the rate.
  if(i >= comms.length-1) i = comms.length-1;
  return M.setlen(M.itoc(comms[i]),5);
  }
 public String commissionPeriod() // in year
  { return "01"; }

 // -- String sum(String sex,String age,String pm) ------
 public String sum(String sex,String age,String pm) 
 { 
  // No sum is derived from a premium for this plan, so callers get null.
  return null;
 }

 // -- String premium(String sex,String age,String payYear,String sum)--
  public String premium(String sex,String age,String payYear,String sum)
 {
  // assume all number is validate
  String price;
  String newsum;
  String pm;
  String oldage;
  String largeage;
  // The key is the plan code, sex, payYear and age joined as text, so age has to match the stored
  // key text exactly: "05" and "5" build different keys.
  String keyObject="FB15"+sex+payYear+age;
  boolean found=false;

  // an age outside the rate table is clamped to its smallest or largest age
  if (file.equal(keyObject))
    found=true;
  else
  {
    // The ages read after equalGreat on the "00" key and after equalLess on the "99" key serve as
    // the lowest and highest stored ages for this sex and payYear. If either call fails, found
    // stays false.
    keyObject="FB15"+sex+payYear+"00";
    if (file.equalGreat(keyObject))
    {
      oldage=file.get("insuredAge");
      keyObject="FB15"+sex+payYear+"99";
      if (file.equalLess(keyObject))
      {
        largeage=file.get("insuredAge");
        // If stored ages run 01 to 65, age "70" becomes "65" and "00" becomes "01". An in-range
        // age with no record of its own still fails the final equal.
        if(M.cmps(age,oldage)<0) age=oldage;
        else if(M.cmps(age,largeage)>0) age=largeage;
        keyObject="FB15"+sex+payYear+age;
        found=file.equal(keyObject);
      }
    }
  }

  // get premium
  if (found)
  {
   price = file.get("premium");
   // The premium is sum / 10000 × price, with scale arguments 4 and 2. For example, sum 100000 and
   // price 512 give 10 × 512 = 5120.
   newsum = M.multiply(M.divide(sum,"10000",4),price,2);
   // Dropping three characters relies on the product ending in a point and two decimals, so
   // "5120.00" becomes "5120" before M.setlen fits it to nine characters. Decimals are cut off,
   // not rounded.
   pm = M.setlen(
    newsum.substring(0,newsum.length()-3),9);
   // The premium is returned through the local sum variable.
   sum = pm;
  }
  else
  {
    // On a miss, err gets a plan-specific message and null is returned, so callers must test for
    // null and read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  return sum;
 }

  public String AmtOfCoverage(String benefit) {
  // Fits the benefit text to three characters with M.setlen.
  return M.setlen(benefit,3);
 }

 // -- boolean minMaxAge(String age,String sex) ---------
 public boolean minMaxAge(String age,String sex)
 { 
 // Bounds come from minAge() and maxAge(sex), which are 0 and 70 for any sex. The message quotes
 // them through M.edits, so changing those methods changes both the check and the message.
 if (M.cmps(age,minAge()) < 0 ||
	  M.cmps(age,maxAge(sex)) > 0)
	 {
	 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	 return false;
	 }
 return true;
 }// minMaxAge

 // -- boolean minMaxAge(String age,String sex,String pm)
  public boolean minMaxAge(
  String age,String sex,String pm)
 { 
 // Same check and message as the two-argument form; pm has no effect.
 if (M.cmps(age,minAge()) < 0 ||
	  M.cmps(age,maxAge(sex)) > 0)
	 {
	 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	 return false;
	 }
 return true;
 } // minMaxAge

 // -- boolean minMaxPm(String pm) ---------------------
 public boolean minMaxPm(String pm) { return true; }// minMaxPm

 // -- boolean minMaxSum(String sum,String pm)----------
 // disallow if min > sum > max
 public boolean minMaxSum(String sum,String pm)
 { 
 // For example, "000040000" fails against the minimum "000050000". The stored message quotes both
 // bounds.
 if (M.cmps(sum,minSum()) < 0 || 
	  M.cmps(sum,maxSum(pm)) > 0)
	 {
	 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	 M.edits(minSum())+"-"+M.edits(maxSum(pm))+")");
	 return false;
	 }
 return true;
 } // minMaxSum

  // -- boolean validPlan(String date)-----------------  
 public boolean validPlan(String date)
 {
  // Dates are compared as plain strings, so date must use the same eight-digit form as issueDate.
  // An endDate of all nines accepts any such date from issueDate on.
  if(date.compareTo(issueDate()) < 0 ||
      date.compareTo(endDate()) > 0)
      {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
       DateInfo.formatDate(1,issueDate())+
       " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
       DateInfo.formatDate(1,endDate()));
       return false;
      }
  return true;
 } // validPlan

 // -- rider ---------------------------------------------
 private static final String[] typeOfRider =
 { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
   M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
   M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
   M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",
   M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),
   "D01","D02",M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10",
   "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K" };

 // -- String [] riderType() -------------------------- 
 public String[] riderType()
 {
 // Returns the shared static array itself, so a caller that writes into it changes the list for
 // every instance.
 return typeOfRider;
 }

 // -- Vector riderType(sex,age,pm,sum) ------------------
 public Vector riderType(String sex,String age,
  String payYear,String sum)
 {
 // A new empty Vector is returned for any arguments.
 return new Vector<String>(); 
 } // end riderType

 // -- Vector rider12To3(sex,age,pm,sum) -----------------
 public Vector rider12To3(String sex,String age,
  String pm,String sum)
  {
  // Also empty for any arguments.
  return new Vector<String>(); 
  } // end rider12To3

 public boolean MFMortality()
 { return true; }

 public boolean modeOK(String mode) {
	// Only the first character is tested: "0", "1", "2" and "4" pass, "3" fails, and "12" passes.
	// An empty mode throws StringIndexOutOfBoundsException.
	return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || 
	    mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}


 // -- clean up ------------------------------------------
 public void close()
 { 
 // Closes the record premium reads, so premium should not be called after this.
 file.close();
 }

 // -- public String lastError() -------------------------- 
 public String lastError()
 {
 // A later successful check does not clear err, so this can return the message of an earlier
 // failure.
 return err;
 }
} // end class
