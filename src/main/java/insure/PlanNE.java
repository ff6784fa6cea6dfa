package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Pricing rules for plan NE; the structure is the same as the other plans, with its own limits and
 * commission table.
 */
class PlanNE implements TLPlan{

  /**
   * Commission by salesman level, e.g. level 1 gives 2500 and level 2 gives 1000; any level of 6
   * or more is clamped to index 6 and gets 400.
   */
  private static final int[] comms1 = {0,2500,1000,800,400,400,400};
  private static final String[] typeOfRider = {M.stou("\u00cd\u00be ")};
  private String err;
  private Mrecord file;
  /**
   * The rate file comes from RpmRate and the error text starts as RpmRate.err; close() closes this
   * same file.
   */
  PlanNE(){
    file = RpmRate.getFile();
    err = RpmRate.err;
  }  /// end of constructor
  /**
   * The code is padded with two spaces to four characters, so rate-file keys built from it keep
   * the same layout as four-letter codes.
   */
  public String code(){return "NE  ";}
  public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00d8\u00b9");}
/**
 * @return the number of premium paying year.
 */ 
  public String pPayYear(){return "07";}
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
    return "07";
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
  public String matureAmount(){return "750";}
/**
 * @return minimum issue age no restriction in sex
 */ 
  public String minAge(){return "15";}
/**
 * @return minimum issue age of male or female
 * @param sex M or F
 */
  public String minAge(String sex){
    return "15";
  }
/**
 * @return maximum issue age of male or female
 * @param sex M or F
 */
  public String maxAge(String sex){
    return "50";
  }
  public String maxAge(String sex,String term){
    return "50";
  }
/**
 * @return minimum sum assured
 */
  public String minSum(){return "000005000";}
/**
 * @return maximum sum assured of male or female
 * @param sex M or F
 */  
  public String maxSum(String sex){
    return "000050000";
  }
/**
 * @return remaining lifetime percent of premium.
 */
  public String lifePay(){return "0140";}
/**
 * @return remaining accidental year percent of premium
 */
  public String accPay(){return "2000";}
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
  public String interestRate(){return "300";}
/**
 * @return certain rate of interest
 */
  public String matureInterest(){return "300";}
/**
 * @return loan interest rate
 */
  public String loanInterest(){return "0500";}
  public String deVoid(){return "Y";}
/**
 * @return may use rider for the plan.
 */
  public String rider(){return "1";}
/**
 * @return available : O
 */
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
/**
 * @return new issue date
 */
  public String issueDate(){return "25510601";}
/**
 * @return last issue date
 */ 
  public String endDate(){return "99999999";}
/**
 * @return salesman commission rate for the given level; levels from 6 up use the level 6 entry
 * @param level salesman level
 * @param year year of commission
 * @param pay payment mode
 */
  public String commissionRate(String level,String year,String pay){
    // Level must parse as an integer, otherwise NumberFormatException is thrown.
    int lvl = Integer.parseInt(level);
    if (lvl>=6) lvl = 6;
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
    // The key is "NE  " with both spaces, then sex, pay mode and age; dropping the spaces would
    // miss every NE row.
    if (file.equal("NE  "+sex+ppaymode+age)){
      found = true;
    }
    else
    if (file.equalGreat("NE  "+sex+ppaymode+"00")){
      String lowAge = file.get("insuredAge");
      if (file.equalLess("NE  "+sex+ppaymode+"99")){
        String highAge = file.get("insuredAge");
        // Ages outside the table are clamped to its ends; a missing age inside the range still
        // gives null.
        if (M.cmps(age,lowAge)<0) age = lowAge;
        else if (M.cmps(age,highAge)>0) age = highAge;
        if (file.equal("NE  "+sex+ppaymode+age)) found = true;
      }
    }
    if (found){
      String oldPM = file.get("premium");
      // The rate is per 10000 of sum assured: 20000 / 10000 = 2.0000, and 2.0000 x 612.50 =
      // 1225.00.
      oldPM = M.multiply(M.divide(sumAssured,"10000",4),oldPM,2);
      // The decimals are cut, not rounded, so 1225.00 becomes 1225.
      oldPM = oldPM.substring(0,oldPM.length()-3);
      return M.setlen(oldPM,9); // not round point
    }
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    // Ages 15 to 50 pass, with both ends inclusive.
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxAge(String age,String sex,String pPayYear){
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
/**
 *Validate Minimum Maximum premium
 */  
  public boolean minMaxPm(String premium){
    return true;
  }
  public boolean minMaxSum(String sum,String sex){
    // Limits 5000 to 50000 are zero-padded to 9 digits and inclusive, so sum should use the same
    // width.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }
  public boolean validPlan(String date){
    // The comparison is between strings, so date must be an 8-digit string like issueDate.
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType(){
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
    // Only pay mode 1 is accepted; an empty mode throws StringIndexOutOfBoundsException.
    if (mode.charAt(0)=='1')
    return true;
    else return false;
  }
  public void close(){
    file.close();
  }
  public String lastError(){
    return err;
  }
}  // end of class PlanNE
