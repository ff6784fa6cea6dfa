/*
 * Describes one plan through TLPlan, where most methods return fixed setting strings and premium,
 * commissionRate and the range checks compute their answers. premium builds a key from "AI15",
 * sex, pYear and the age held in birth, and looks it up in the record taken from RpmRate. On a
 * miss it moves the age to the lowest or highest table age and looks up again. It then scales the
 * stored rate by sum over 10000. premium and the checks put a message in err on failure, and
 * lastError() returns it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//=========================================
public class  PlanAI15 implements TLPlan {
  /**
   * Commission amounts indexed by the level parsed from hn in commissionRate; index 0 holds 0,
   * index 1 holds 2500, and every level of 6 or more reads the last entry, 300.
   */
  private static final int[] comms1={        0,2500,1000,800,300,300,300};

  /**
   * Rider codes handed back unchanged by riderType() with no arguments; some entries pass through
   * M.stou and others are plain literals.
   */
  private static final String[] typeOfRider={ M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),
                                              M.stou("\u00b7\u00be "),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
                                              M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
                                              M.stou("S60"),M.stou("S80"),M.stou("S1K"),
                                              M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
                                              "V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),
                                              "D01","D02","G02","G04","G06","G08","G10",
                                              "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
  /**
   * Last failure message; premium, both minMaxAge forms, minMaxSum and validPlan overwrite it when
   * they fail, and a later success leaves it as it was.
   */
  private       String  err;
  /**
   * Rate record read only by premium, where each get call follows the lookup whose entry it is
   * meant to read.
   */
  private       Mrecord file;

  //-----------------------------------------
  PlanAI15() {
    // premium calls methods on this record with no null check, so RpmRate.getFile() must give a
    // usable record before premium runs.
    this.file=RpmRate.getFile();
    // err starts with RpmRate.err, so lastError() returns that text until a check here sets its
    // own.
    this.err=RpmRate.err;
  } //constructor

    //-----------------------------------------
  public String code(){return "AI15";}
  //-----------------------------------------
  public String name() {return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65");}
  //-----------------------------------------
  public String pPayYear(){return "15";}
  //-----------------------------------------
  public String pEndowmentYear(){return "90";}
  //-----------------------------------------
  public String payType() {return "0";}
  //-----------------------------------------
  public String endowmentType(){return "1";} 
  //-----------------------------------------
  public String payYear(String age) {return "15";}
  //-----------------------------------------
  public String endowmentYear(String age){return M.setlen(M.subnum("90",age),2);}
  //-----------------------------------------
  public String accident() {return "0";} //-----------------------------------------
  public String disable() {return "1";}
  //-----------------------------------------
  public String discount() {return "0";}
  //-----------------------------------------
  public String matureAmount() {return "000";}
  //-----------------------------------------
  public String minAge() {return "20";}
  //-----------------------------------------
  public String minAge(String code) {return "20";}
  //-----------------------------------------
  public String maxAge(String code) {return "50";}
  //-----------------------------------------
  public String maxAge(String code,String birth){return "50";}
  //-----------------------------------------
  public String minSum() {return "000050000";}
  //-----------------------------------------
  public String maxSum(String code){return "999999999";}
  //-----------------------------------------
  public String minPremium() {return null;}
  //-----------------------------------------
  public String maxPremium() {return null;}
  //-----------------------------------------
  public String lifePay() {return "0100";}
  //-----------------------------------------
  public String accPay() {return "0000";}
  //-----------------------------------------
  public String dividend(){return "1";}
  //-----------------------------------------
  public String surrender() {return "1";}
  //----------------------------------------
  public String cashAt(String sex,String pYear){return "1";}
  //----------------------------------------
  public String apl() {return "1";}
  //-----------------------------------------
  public String interestRate() {return "300";}
  //-----------------------------------------
  public String matureInterest() {return "300";}
  //-----------------------------------------
  public String loanInterest() {return "0500";}
  //-----------------------------------------
  public String deVoid() {return "Y";}
  //-----------------------------------------
  public String rider(){return "1";}
  //-----------------------------------------
  public String policyType(){return "O";}
  //-----------------------------------------
  public String approvedBy(){return "3";}
  //-----------------------------------------
  public String issueDate(){return PlanType.START_PENSION53;}
  //-----------------------------------------
  public String endDate(){return "99999999";}
  //-----------------------------------------
  public String commissionRate(String hn, String pYear, String sType){
    String year=payYear(pYear);
    // Integer.parseInt throws NumberFormatException for a non-numeric hn, and a negative level
    // throws ArrayIndexOutOfBoundsException at the comms1 index.
    int level=Integer.parseInt(hn);
    // Levels above 6 share the top entry; for example hn "9" becomes level 6 and yields 300.
    if(level>=6) level=6;

    // The amount passes through M.itoc and then M.setlen with width 5; for example hn "1" picks
    // 2500.
    return M.setlen(M.itoc(comms1[level]),5);
  } //commissionRate
  //----------------------------------------
  public String commissionPeriod(){return "01";}
    //-----------------------------------------
  public String  AmtOfCoverage(String sum) {return M.setlen(sum,10);}

  //-----------------------------------------
  public Vector  rider12To3(String sex, String birth,String pyear, String sum){
    // A new empty Vector on each call; none of the arguments are read.
    Vector Vec=new Vector();

    return Vec;
  }//rider12To3
  
    //-----------------------------------------
  public String  sum(String sex, String birth,String pyear){
    // Returns null for every input, so callers must handle null here.
    return null;
  }
   //-----------------------------------------
  public Vector  riderType(String sex, String birth,String pyear, String sum){
    Vector Vec=new Vector();

    return Vec;
  }//riderType
  //-----------------------------------------
  public String[] riderType(){
    // The static array itself is returned, not a copy, so every caller and instance shares one
    // array object.
    return typeOfRider;
  }//riderType

  //-----------------------------------------
  public String  premium(String sex, String birth,String pYear, String sum){
    // mPrem and yPrem are reused, first for the lowest and highest insuredAge in the table, then
    // for the stored rate and the scaled premium.
    String  mPrem="00";
    String  filekey;
    String  yPrem="00";
    boolean found=false;

    // The key is plain concatenation with no padding; for example sex "1", pYear "15" and birth
    // "35" give "AI1511535".
    filekey="AI15"+sex+pYear+birth;
    if(!file.equal(filekey)) {
       // clamp the age to the lowest and highest ages in the rate table
       filekey="AI15"+sex+pYear+"00";

       // With suffix "00" and then "99", equalGreat and equalLess find entries at the low and high
       // ends for this sex and pYear; the insuredAge read after each becomes a bound, and if
       // either call fails found stays false.
       if(file.equalGreat(filekey)) {
          mPrem =file.get("insuredAge");
          filekey="AI15"+sex+pYear+"99";
          if(file.equalLess(filekey)) {
             yPrem =file.get("insuredAge");
             // When M.cmps puts birth before the lower bound birth takes that bound, and after the
             // upper bound it takes that one; otherwise birth is kept and the lookup below can
             // still miss.
             if(M.cmps(birth,mPrem) <0) birth=mPrem;
             else
             if(M.cmps(birth,yPrem)  >0) birth=yPrem;
              filekey="AI15"+sex+pYear+birth;
              found=file.equal(filekey);
          }
       }
    } else found=true;

    if(found) {
       mPrem=file.get("premium");
       // sum goes to M.divide with "10000" and 4, and the quotient to M.multiply with the rate and
       // 2.
       yPrem=M.divide(sum,"10000",4);
       yPrem=M.multiply(yPrem,mPrem,2);
       // substring drops the last three characters of the product string, so "1234.56" leaves
       // "1234", before M.setlen with 9.
       mPrem=M.setlen(yPrem.substring(0,yPrem.length()-3),9);
       return mPrem;
    } else {
        // Any failed lookup ends here, so callers must test for null and read lastError().
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
  }//premium

  //--------------------------------------------------------
  public String  lastError(){return err;}
    //--------------------------------------------------------
   public boolean minMaxAge(String birth, String pYear){
      // pYear is passed as maxAge's code argument, which maxAge ignores; the accepted range is
      // minAge() "20" to "50".
      if(M.cmps(birth,this.minAge()) >=0 && M.cmps(birth,this.maxAge(pYear)) <=0){
          return true;
      } else
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(pYear))+")");
       return false;
  } //minMaxAge

  //--------------------------------------------------------
  public boolean minMaxAge(String birth,String pYear, String custType){
      // custType is not read; the result matches the two-argument form.
      if(M.cmps(birth,this.minAge()) >=0 && M.cmps(birth,this.maxAge(pYear)) <=0){
          return true;
      } else
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(pYear))+")");
       return false;
  } //minMaxAge
    
  //----------------------------------------
    public boolean minMaxPm(String custType){
         // Returns true for any custType.
         return true;
    }//minMaxPm
  //----------------------------------------
  public boolean minMaxSum(String sum, String pYear){
     // maxSum(pYear) returns "999999999" whatever pYear is, and minSum() is "000050000".
     if(M.cmps(sum,this.minSum()) >=0 && M.cmps(sum,this.maxSum(pYear)) <=0){
          return true;
      } else
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(pYear))+")");
       return false;
   }
  //--------------------------------------------------------
  public boolean validPlan(String today){
      // String.compareTo compares character by character, so today must share the fixed-width
      // digit form of issueDate() and the eight-character endDate().
      if(today.compareTo(issueDate())>=0
         && today.compareTo(endDate())<=0) return true;
       else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                         +DateInfo.formatDate(1,issueDate())
                         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                         +DateInfo.formatDate(1,this.endDate()));
         return false;
       }
   }
  //----------------------------------------------------------------------
  public boolean MFMortality(){return true;}
  //----------------------------------------------------------------------
    public boolean modeOK(String mode){
      // Only the first character of mode is checked: '0', '1', '2' or '4' pass and '3' fails; an
      // empty mode throws StringIndexOutOfBoundsException.
      return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'
                                ||mode.charAt(0)=='4');
  }
} //PlanAI15
//==========================================================
