package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Pricing rules for plan ND01; every method returns a fixed string or looks a rate up in the
 * shared RpmRate file, and lastError reports the last failed check.
 */
class PlanND01 implements TLPlan {
	
  static final long serialVersionUID = 25550720001L;	
  /**
   * Commission table indexed by salesman level; index 0 is unused, level 1 gets 2000 and levels 3
   * and 4 get 400.
   */
  private static final int[] comms1 = {0,2000,800,400,400};
  private static final String[] typeOfRider = {M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a62"),M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),"D04","D05","T10","T15","T20","T25","T30","T40","T50"};
  private String err;
  private Mrecord file;
  /**
   * The rate file comes from RpmRate and the error text starts as RpmRate.err; close() closes this
   * same file.
   */
  PlanND01(){
    file = RpmRate.getFile();
    err = RpmRate.err;
  }  /// end of constructor
  public String code(){return "ND01";}
  public String name(){return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 15\u00bb\u00d5)");}  
/**
 * @return the number of premium paying year.
 */ 
  public String pPayYear(){return "15";}
  public String pEndowmentYear(){return "15";}
/**
 * @return Type of premium paying e.g. fixedYear
 */
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
/**
 * @return pPayYear
 * @param age Issue age of insured.
 */
  public String payYear(String age){
    return "15";
  }
  public String endowmentYear(String age){
    return "15";
  }
  public String accident(){return "0";}
  public String disable(){return "0";}
  public String discount(){return "0";}
/**
 * @return percent of policy amount
 */  
  public String matureAmount(){return "100";}
/**
 * @return minimum issue age no restriction in sex
 */ 
  public String minAge(){return "00";}
/**
 * @return minimum issue age of male or female
 * @param sex M or F
 */
  public String minAge(String sex){
    return "00";
  }
/**
 * @return maximum issue age of male or female
 * @param sex M or F
 */
  public String maxAge(String sex){
    return "70";
  }
  public String maxAge(String sex,String term){
    return "70";
  }
/**
 * @return minimum sum assured
 */
  public String minSum(){return "000050000";}
/**
 * @return maximum sum assured of male or female
 * @param sex M or F
 */  
  public String maxSum(String sex){
    return "001000000";
  }
/**
 * @return remaining lifetime percent of premium.
 */
  public String lifePay(){return "0100";}
/**
 * @return remaining accidental year percent of premium
 */
  public String accPay(){return "0000";}
/**
 * @return percent of dividend
 */
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  public String cashAt(String policyYear,String term){return "2";}
/**
 * @return percentage of policy value
 */  
  public String apl(){return "0";}
/**
 * @return minimum premium per year.
 */
  public String minPremium(){return null;}
/**
 * @return maximum premium per year.
 */
  public String maxPremium(){return null;}
/**
 * @return which rate of interest
 */
  public String interestRate(){return "350";}
/**
 * @return certain rate of interest
 */
  public String matureInterest(){return "000";}
/**
 * @return loan interest rate
 */
  public String loanInterest(){return "0000";}
  public String deVoid(){return "Y";}
/**
 * @return may use rider for the plan.
 */
  public String rider(){return "1";}
/**
 * @return available : O
 */
  public String policyType(){return "O";}
  public String approvedBy(){return "1";}
/**
 * @return new issue date
 */
  public String issueDate(){return "25550903";}
/**
 * @return last issue date
 */ 
  public String endDate(){return "99999999";}
/**
 * @return salesman commission rate for the given level; levels from 4 up use the level 4 entry
 * @param level salesman level
 * @param year year of commission
 * @param pay payment mode
 */
  public String commissionRate(String level,String year,String pay){
    // Level must parse as an integer, otherwise NumberFormatException is thrown.
    int lvl = Integer.parseInt(level);
    if (lvl>=comms1.length) lvl = comms1.length - 1;
    // The table entry is returned as text of width 5, e.g. level 2 gives 800 set to length 5.
    return M.setlen(M.itoc(comms1[lvl]),5);
  }
  public String commissionPeriod(){
    return "01";
  }
/**
 * @return premium from sumAssured, sex, age and pay mode, or null if no rate is found;
 *         an age outside the rate table is moved to the nearest age in the table
 * @param  sex F - female , M - male
 * @param  age age of insured
 * @param  ppaymode pay mode
 * @param  sumAssured sum insured amount
 */
  public String premium(String sex,String age,String ppaymode,String sumAssured){
    String nSex = "00", nAge = "00";
    boolean found = false;
    // Rate keys are the plan code, sex, pay mode and age joined with no separator, so age must
    // have the same width as the stored keys, e.g. "ND01" + "M" + "1" + "35".
    if (file.equal("ND01"+sex+ppaymode+age)){
      found = true;
    }
    else
    if (file.equalGreat("ND01"+sex+ppaymode+"00")){
      String lowAge = file.get("insuredAge");
      if (file.equalLess("ND01"+sex+ppaymode+"99")){
        String highAge = file.get("insuredAge");
        // An age below the table uses the lowest age and one above uses the highest; an age inside
        // the range with no row of its own still fails.
        if (M.cmps(age,lowAge)<0) age = lowAge;
        else if (M.cmps(age,highAge)>0) age = highAge;
        if (file.equal("ND01"+sex+ppaymode+age)) found = true;
      }
    }
    if (found){
      String oldPM = file.get("premium");
      // The rate is per 10000 of sum assured: 150000 / 10000 = 15.0000, and 15.0000 x 320 =
      // 4800.00.
      oldPM = M.multiply(M.divide(sumAssured,"10000",4),oldPM,2);
      // Cutting the last three characters drops the point and both decimals, so 4800.00 becomes
      // 4800 and 4800.75 also becomes 4800, never rounding up.
      oldPM = oldPM.substring(0,oldPM.length()-3);
      return M.setlen(oldPM,9); // not round point
    }
    else{
      // Only this failure path sets err; a successful lookup leaves the previous message in place.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String sex,String age,String premium){
    return null;
  }
/**
 * @return amount of coverage padded to 10 characters.
 * @param amt amount of coverage
 */
  public String AmtOfCoverage(String amt){
  	return M.setlen(amt,10);
  }
/**
 *Validate Minimum Maximum age for entering plan.
 */  
  public boolean minMaxAge(String age,String sex){
    // Both limits are inclusive, so ages "00" and "70" pass.
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxAge(String age,String sex,String pPayYear){
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
/**
 *Validate Minimum Maximum premium
 */  
  public boolean minMaxPm(String premium){
    return true;
  }
  public boolean minMaxSum(String sum,String sex){
    // Limits are zero-padded to 9 digits and inclusive, so 50000 up to 1000000 passes when sum is
    // given in the same 9-digit form.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }
  public boolean validPlan(String date){
    // Dates are 8-digit strings compared with String.compareTo, which puts them in order only when
    // date has the same 8-digit form; an endDate of all nines accepts any such date.
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType(){
    // This is the class-wide array itself, so a change made by a caller is seen by every PlanND01.
    return typeOfRider;
  }
  public Vector riderType(String sex,String age,String appPY,String sumAssure){
    return new Vector();
  }
  public Vector rider12To3(String sex,String age,String appPY,String sumAssure){
    return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  public boolean modeOK(String mode){
    // Only the first character is checked, and only 0, 1, 2 and 4 pass; an empty mode throws
    // StringIndexOutOfBoundsException.
    if ((mode.charAt(0)=='0')
       || (mode.charAt(0)=='1')
       || (mode.charAt(0)=='2')
       || (mode.charAt(0)=='4')
    )
    return true;
    else return false;
  }
  public void close(){
    file.close();
  }
  public String lastError(){
    return err;
  }
}  // end of class PlanND01
