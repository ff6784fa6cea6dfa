/*
 * Defines the TN plan as fixed answers to the TLPlan queries and serves its rider schedule from
 * age-banded tables. Most plan attributes are constant strings. The check methods test age against
 * minAge(sex) and maxAge(payYear, sex), and issue date against issueDate() and endDate(); on
 * failure they store a message in err, which lastError returns. A rider lookup starts in
 * riderType(isMain, age, sex, payYear), which rejects bad input and picks one of four table pairs
 * by age. getPArider then reads row payYear of the 'C' or 'S' table and returns one Rtemp record
 * per rider slot in a Vector.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTN implements TLPlan {
  /**
   * Commission rates indexed by policy year, with commissionRate clamping any year of 6 or more to
   * index 6; year 0 gives 0 and years 1 to 6 give 1000.
   */
  private static final int[]
    comms1={           0, // 0
                    1000, // 1
                    1000, // 2
                    1000, // 3
                    1000, // 4
                    1000, // 5
                    1000  // 6
    };
  /**
   * Same five codes as the local typeOfRider in getPArider; riderType() hands out this static
   * array itself, so a caller that writes into it changes it for every later caller.
   */
  private static final String[]
    typeOfRider={"DD ", "ME ", "MC ", "MA ", "BB"};

  // rider tables indexed by [payYear][rider][sum, premium]
  private static final String TN6012s[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000040000","000001030"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000080000","000001200"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
    { "000060000","000001390"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
     { "000120000","000001800"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000080000","000001750"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000160000","000002400"}
  }
  };

  /**
   * A 'C' table holds the same numbers as its 'S' partner but in different slots, matching
   * typeOfRidercompl in getPArider: the 'S' pair at slot 1 (code "ME ") sits at slot 3 here, which
   * is also "ME " in that list. Slot 3's plain 100000 sum in the 'S' table is not carried over.
   */
  private static final String TN6012c[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000040000","000001030"},
    //[rtype 4]
    { "000080000","000001200"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
    { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000060000","000001390"},
    //[rtype 4]
     { "000120000","000001800"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
    { "000000000","000000000"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000080000","000001750"},
    //[rtype 4]
    { "000160000","000002400"}
  }
  };
  /**
   * Used for ages 61 to 65; sums match the up-to-60 table while premiums rise, e.g. row 1 slot 4
   * goes from 1200 to 1328.
   */
  private static final String TN6512s[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000040000","000001142"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000080000","000001328"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
    { "000060000","000001543"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
     { "000120000","000001992"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000080000","000001944"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000160000","000002656"}
  }
  };

  /**
   * 'C' layout for ages 61 to 65, with the slot-1 values of TN6512s moved to slot 3.
   */
  private static final String TN6512c[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000040000","000001142"},
    //[rtype 4]
    { "000080000","000001328"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
     { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000060000","000001543"},
    //[rtype 4]
     { "000120000","000001992"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000080000","000001944"},
    //[rtype 4]
    { "000160000","000002656"}
  }
  };

/**
 * Used for ages 66 to 70; in row 3, slot 1 costs 2312 for sum 80000 against 1750 in the up-to-60
 * table.
 */
private static final String TN7012s[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000040000","000001361"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000080000","000001584"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
    { "000060000","000001835"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
     { "000120000","000002375"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000080000","000002312"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000160000","000003168"}
  }
  };

  /**
   * 'C' layout for ages 66 to 70, arranged like TN6012c.
   */
  private static final String TN7012c[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000040000","000001361"},
    //[rtype 4]
    { "000080000","000001584"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
     { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000060000","000001835"},
    //[rtype 4]
     { "000120000","000002375"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000080000","000002312"},
    //[rtype 4]
    { "000160000","000003168"}
  }
  };


/**
 * Used for ages 71 to 75, the highest band riderType accepts; row 3 slot 4 charges 4192 for sum
 * 160000.
 */
private static final String TN7512s[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000040000","000001905"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000080000","000002095"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
    { "000060000","000002572"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
     { "000120000","000003143"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000080000","000003238"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000100000","000000000"},
    //[rtype 4]
    { "000160000","000004192"}
  }
  };

  /**
   * 'C' layout for ages 71 to 75, arranged like TN6012c.
   */
  private static final String TN7512c[][][]=
  {
    {
     //[rtype 0]
    { "000000000","000000000"},
     //[rtype 1]
    { "000000000","000000000"},
     //[rtype 2]
     { "000000000","000000000"},
     //[rtype 3]
     { "000000000","000000000"},
     //[rtype 4]
     { "000000000","000000000"}
  },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000040000","000001905"},
    //[rtype 4]
    { "000080000","000002095"}
  },
  {
    //[rtype 0]
    { "000100000","000000000"},
    //[rtype 1]
     { "000000000","000000000"},
    //[rtype 2]
     { "000000000","000000000"},
    //[rtype 3]
    { "000060000","000002572"},
    //[rtype 4]
     { "000120000","000003143"}
   },
   {
    //[rtype 0]
   { "000100000","000000000"},
    //[rtype 1]
   { "000000000","000000000"},
    //[rtype 2]
    { "000000000","000000000"},
    //[rtype 3]
    { "000080000","000003238"},
    //[rtype 4]
    { "000160000","000004192"}
  }
  };

  /**
   * The code is padded to four characters with trailing spaces.
   */
  public String code() { return "TN  "; }
  public String name() { return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00b9\u00e1\u00a4\u00c3\u00ec\u00c5\u00d9\u00a1\u00a1\u00b5\u00d1\u00ad\u00ad\u00d9"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "01"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "01"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  /**
   * The no-argument form gives null; minMaxAge uses the sex-specific form, which gives "50" for
   * either sex.
   */
  public String minAge() { return null; }
  public String minAge(String sex) { return "50"; }
  /**
   * "75" matches the age cap that riderType applies before any table lookup.
   */
  public String maxAge(String payYear) { return  "75"; }
  public String maxAge(String payYear,String sex){ return "75"; }
  public String minSum() { return "000000000"; }
  public String maxSum(String age) { return "000000000"; }
  public String lifePay() { return "0000"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }
  public String cashAt(String payYear,String sex){ return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "000"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  /**
   * validPlan compares issue dates against this as an eight-character digit string.
   */
  public String issueDate() { return "25500301"; }
  public String endDate() { return "99999999"; }
  /**
   * mode and amount do not affect the result. A non-numeric year makes Integer.parseInt throw
   * NumberFormatException, and a negative one fails the array index.
   */
  public String commissionRate(String year,String mode,String amount){
    int period=Integer.parseInt(year);
    // Years beyond 6 share the last entry, e.g. year "09" parses to 9, is clamped to 6 and yields
    // comms1[6] = 1000.
    if(period>=6)
      period=6;
    return M.setlen(M.itoc(comms1[period]),5);
  }
  public String commissionPeriod() { return "99"; }
  /**
   * Every argument combination gives a zero premium; rider premiums come from the tables through
   * riderType instead.
   */
  public String premium(String age,String sex,String payYear,String mode) { return "000000000"; }
  public String sum(String age,String sex,String mode) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
  /**
   * The two-argument form always rejects; only the form that also takes sex can pass.
   */
  public boolean minMaxAge(String age,String payYear){ return false; }
  /**
   * Holds the message from the latest failed check; it stays null until one fails, and a later
   * success does not reset it.
   */
  private String err;
  /**
   * Passes when M.cmps orders age at or after minAge(sex) and at or before maxAge(payYear, sex).
   */
  public boolean minMaxAge(String age,String payYear,String sex){
    if(M.cmps(age,minAge(sex))>=0 && M.cmps(age,maxAge(payYear,sex))<=0)
      return true;
    // The message ends with the accepted range built from the same two bounds as the check.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge(sex))+"-"+M.edits(maxAge(payYear,sex))+")");
    return false;
  }
  /**
   * Premium and sum checks accept every input for this plan.
   */
  public boolean minMaxPm(String premium){ return true; }
  public boolean minMaxSum(String uSum,String premium){ return true; }

  /**
   * Only modes whose first character is '1' are accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
    return mode.charAt(0)=='1';
  }

  /**
   * String.compareTo works character by character, so the range test orders dates correctly only
   * when issDate has the same eight-digit form as issueDate() and endDate(); with endDate() all
   * nines, any such date from issueDate() onward passes.
   */
  public boolean validPlan(String issDate){
    if(issDate.compareTo(issueDate())>=0 &&
       issDate.compareTo(endDate())<=0)
      return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

//**************************[right plan]**********************************************************//

  public String[] riderType(){ return typeOfRider; }
  /**
   * Always true for this plan.
   */
  public boolean MFMortality(){return true;}

  /**
   * Returns a Vector with a single null element for every input.
   */
  public Vector rider12To3(String age,String sex,String payYear,String sum){
    Vector res = new Vector();
    res.addElement(null);
    return res;
}

  /**
   * Returns a one-null Vector when isMain is not 'C' or 'S', sex is not '1' or '2', payYear starts
   * with '0', payYear is numerically at or above the table length 4, or age is over 75.
   * Otherwise payYear "1" to "3" selects a table row; row 0 is all zeros.
   */
  public Vector riderType(String isMain,String age,String sex,String payYear){
    // res carries the one-null rejection result; ret carries the table result and is returned
    // directly.
    Vector res = new Vector();
    Vector ret;
    int iAge=M.ctoi(age);
    // All eight tables have four rows, so checking payYear against TN6012s.length bounds every
    // table. For example, payYear "4" is rejected and "3" reaches row 3. No lower age bound is
    // applied here, so an age below minAge(sex) still reads the up-to-60 tables.
    if((isMain.charAt(0)!='C' && isMain.charAt(0)!='S')||
       ( sex.charAt(0)!='1' && sex.charAt(0)!='2')||
       (( sex.charAt(0)=='1' || sex.charAt(0)=='2') &&
        (payYear.charAt(0)=='0' || M.ctoi(payYear)>=TN6012s.length))
        || iAge>75){
      res.addElement(null);
    }else{
      // Bands are inclusive at the top: age 60 uses TN6012, 61 uses TN6512, and 75 uses TN7512.
      if(iAge<=60){
        //age up to 60
        ret=getPArider(isMain,sex,payYear,TN6012c,TN6012s);
      }
      else if(iAge<=65) {
        //age 61-65
        ret=getPArider(isMain,sex,payYear,TN6512c,TN6512s);
      }
      else if(iAge<=70) {
        //age 66-70
        ret=getPArider(isMain,sex,payYear,TN7012c,TN7012s);
      } else {
        //age 71-75
        ret=getPArider(isMain,sex,payYear,TN7512c,TN7512s);
      }
      // Returns early so the caller gets getPArider's list and not res.
      return ret;
    }
    return res;
}

 /**
  * Builds one record per slot of row payYear from RcPa when isMain starts with 'C' or RsPa when it
  * starts with 'S'. For example, "S", age 63 and payYear "2" give TN6512s[2], whose "ME " record
  * has sum 000060000 and premium 000001543. payYear is not range-checked here, so direct callers
  * must keep it within 1 to 3.
  */
 public Vector getPArider(String isMain,String sex,String payYear,String RcPa[][][],String RsPa[][][]){

   // Shadows the static field; lLibility takes its length from this local, giving five 'S'
   // records.
   final String[] typeOfRider={"DD ", "ME ", "MC ", "MA ", "BB"};
   final String[] nameOfRider={
    "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
    "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
    "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
    "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
    "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
   };
  // Slot order here fixes how each 'C' table row is read: slot j of RcPa[payYear] is reported
  // under typeOfRidercompl[j] and nameOfRidercomp[j].
  final String[] typeOfRidercompl={"DD ", "WI1", "WI2", "ME ", "BB "};
  final String[] nameOfRidercomp={
      "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
      "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
      "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
      "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
      "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
    };
  int j;
  // Both code lists have five entries, matching the five slots in every table row.
  int lScale = typeOfRidercompl.length;
  int lLibility=typeOfRider.length;

  // Field widths 3, 100, 9 and 9 fit the three-character rider codes and the nine-digit sum and
  // premium strings.
  String [] names={"riderType","riderName","sum","premium"};
  int [] size={3,100,9,9};
  Vector rlist = new Vector();
  // A single Rtemp is filled repeatedly, and each loop pass adds the result of copy() taken after
  // all four fields are set.
  Rtemp rt = new Rtemp(names,size);

  switch(isMain.charAt(0)){
    case 'C':
       for(j=0;j<lScale;j++){
          rt.set("riderType",typeOfRidercompl[j]);
          rt.set("riderName",nameOfRidercomp[j]);
          // Column 0 of a slot is the sum and column 1 is the premium.
          rt.set("sum",RcPa[M.ctoi(payYear)][j][0]);
          rt.set("premium",RcPa[M.ctoi(payYear)][j][1]);
          rlist.addElement(rt.copy());
       }
    break;

    // 'S' rows use the plain rider codes, so slot 1 of RsPa is reported as "ME ".
    case 'S':
       for(j=0;j<lLibility;j++){
          rt.set("riderType",typeOfRider[j]);
          rt.set("riderName",nameOfRider[j]);
          rt.set("sum",RsPa[M.ctoi(payYear)][j][0]);
          rt.set("premium",RsPa[M.ctoi(payYear)][j][1]);
          rlist.addElement(rt.copy());
      }
    break;
  // riderType only calls with 'C' or 'S', so this one-null result is seen only by direct callers
  // passing any other first character.
  default :
    rlist.addElement(null);
  break;
  }
    // The list holds five records for 'C' or 'S' and otherwise a single null.
    return rlist;
    }

  /**
   * Returns null if no check has failed yet, or else the most recent failure message, even after a
   * later check has passed.
   */
  public String lastError(){ return err; }

}
