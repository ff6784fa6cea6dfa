package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

/**
 * Fixed-premium plan TE06. No constructor assigns file or err, so both start null and no rate
 * table is read.
 */
class PlanTE06 implements TLPlan {
    private static final String[] typeOfRider  = {/* Rider List for Plan */
        "DD",
        "MA",
        "MC",
        "FE"
    };
    /**
     * Sums match typeOfRider and RC in riderType() by index. Reordering one array without the
     * others pairs codes with the wrong sums.
     */
    private static final String[] riderOIC = {/* sum per rider code */
        "000100000", // "DD" ,
        "000050000", // "MA" ,
        "000050000", // "MC" ,
        "000010000" // "FE" 
     };
    
  private String err; // error message
  private Mrecord file; // rate table

  /** get plan code
 * @return plan code */
  public String code() {
    return "TE06";
  }
  
  /** get plan name 
 * @return plan name */
  public String name() {
    return  M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 200 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00c3\u00d2\u00c2\u00c2\u00e8\u00cd\u00c2");
  }   
  
  
  /** get life premium pay year 
 * @return life premium pay year (2), zero = no pay period */
  public String pPayYear() {
    return "01"; // 1 year
  }
  
  /** get estate premium pay year 
 * @return estate premium pay year (2), zero = no pay period */
  public String pEndowmentYear() {
    return "01";
  }

  /** get premium pay type
 * @return pay type */
  public String payType() {
    return "0";
  }
  
  /** get estate pay type
 * @return pay type */
  public String endowmentType() {
    return "0";
  }
  
  /** get life premium pay year condition  
 * @param sum sum
 * @return estate pay year (2), null = no pay period  */
  public String payYear(String sum) {
    return "01";
  }
  
  /** get estate pay year condition  
 * @param sum sum
 * @return estate pay year (2), null = no pay period */
  public String endowmentYear(String sum) {
    return "01";
  }

  /** get accident flag   
 * @return (1) */
  public String accident() {
    return "0";
  }

  /** get disable flag 
 * @return (1) */
  public String disable() {
    return "0";
  }

  /** premium discount group flag 
 * @return (1) */
  public String discount() {
    return "0";
   }

  /** get mature Amount pay
 * @return (3) */
  public String matureAmount() {
    return "000";
  }
  
  /** get min age of plan
 * @return age (2) */
  public String minAge() {
    return "20";
  }
  
  /** get min age of plan
 * @param card card
 * @return age (2) */
  public String minAge(String card) {
    return "20";
  }
  
  /** check if age is over maximum
 * @param age age
 * @return maximum age  */
  public String maxAge(String age) {
    return "60";
  }

  /**
 * get max age of plan
 * @param age, age 
 * @param year, year payment
*/
  public String maxAge(String age, String year) {
    return "60";
  }
  
  /**
 * get min sum of plan
 * @return sum (9) */
  public String minSum() {
    // The zero limits are not consulted, because minMaxSum accepts any sum.
    return "000000000";
  }

  /** check if sum is over maximum 
 * @param sum sum
 * @return sum (9) */
  public String maxSum(String sum) {
    return "000000000";
  }
  
  /**
 * get life pay
*/
  public String lifePay() {
    return "0000";
  }
  
  /**
 * get accident pay
*/
  public String accPay() {
    return "0000";
  }

  /** get dividend type Zero = None; 1..N 
 * @return (1) */
  public String dividend() {
    return "0";
  }

  /** get flag of surrender period; 0-9 
 * @return (1), 0 = no period */
  public String surrender() {
    return "0";
  }
  
  /** get cash surrender percent  
 * @param n year installment number
 * @param sum sum
 * @return percent string */
  public String cashAt(String n, String sum) {
    return "";
  } 

  /** get flag of supplymental period 
 * @return (1) */
  public String apl() {
    return "0";
  }

  /**
 * get mininum premium (9)
 * @return premium */
  public String minPremium() {
    // Minimum and maximum both equal the fixed premium that premium() returns.
    return "200";
  }
  
  /** check if premium is over maximum
 * @return premium */
  public String maxPremium() {
    return "200";    
  }
  
  /** get interest text  
 * @return interest string (3, 2 period) */
  public String interestRate() {
    return "000";
  }

  /** get mature interest   
 * @return interest string (3, 2 period) */
  public String matureInterest() {
    return "000";
  }

  /** get loan interest (4)*/
  public String loanInterest() {
    return "0000";
  }

  /** 1 = multi Y/N */
  public String deVoid() {
    return "Y";
  }
  
  /** get rider type 
 * O = plan rider ; 1 = multi-rider ; 2 = single-rider ; N = no rider */
  public String rider() {
    return "0";
  }
  
  /** get policy type
 * @return O = word pp.40/1  
         C = word pp.40/1 + disable pp.44
*/
  public String policyType() {
    return "O";    
  }
  
  /** get plan approve by  
 * @return Contract release approved by */
  public String approvedBy() {
    return "3";
  }
  
  /** get plan issue date
 * @return YYYYMMDD; */
  public String issueDate() {
    return "25561101"; 
  }
  
  /** get plan end date  
 * @return YYYYMMDD  */
  public String endDate() {
      return "99999999";  
  }
  
  /**  get plan commission
 * @param ag agent
 * @param sumStr sum
 * @param yr year
 * @return plan commission rate in string */
  public String commissionRate(String ag, String sumStr, String yr) {
      // No commission: rate "0" and period "00" whatever the agent, sum or year.
      return "0";               // no commission
  } 
  
  /** get plan commission period
 * @return commission period in string (2 no.)*/
  public String commissionPeriod() {
      return "00";               // no commission
  } 
  
  /** get premium; fixed for this plan
 * @param age
 * @param year
 * @param payType
 * @param premPack Premium pack
 * @return premium string */
  public String premium(String age, String year, String payType, String premPack) {
      // All arguments are ignored, so every policy gets the same premium of "200".
      return "200";
  }
  
  /** get sum assured string
 * @param age
 * @param sumStr
 * @param typ
 * @return  sum Assured string */
  public String sum(String age, String sumStr, String typ) {
	return null;
  }
  
  /** for data_purify; Amount Of Coverage
 * @param premium premium
 * @return amout */
  public String AmtOfCoverage(String premium) {
    return  M.setlen(premium, 10);   
  }
  
  /** check if it is in the acceptable range of age to the plan
 * @param age
 * @param payType
 * @return true/false */
  public boolean minMaxAge(String age, String payType) {
      return M.cmps(age, minAge()) <=0 ;
  }

  /** check if it is in the acceptable range of age to the plan
 * @param age age
 * @param year year 
 * @param payType payment type
 * @return true/false */
  public boolean minMaxAge(String age, String year, String payType) {
    return M.cmps(age, minAge()) <=0 ;
  }

  /** check premium against the fixed plan premium.
 * @param premium premium
 * @return true/false */
  public boolean minMaxPm(String premium) {
  	return M.cmps(premium, "200") !=0 ;	
  }

  /** check if sum insured is over min/max bounds.
 * @param sum  sum insured premium
 * @param term  period
 * @return true/false */
  public boolean minMaxSum(String sum, String term) {
    return true; // no sum limit
  }

  /** check if the current date is after issue date and before end date of this plan.
 * @param currDate
 * @return true/false */
  public boolean validPlan(String currDate) {
      System.out.println("issueDate="+issueDate()+"    buyDate="+currDate+"    endDate()"+endDate());
      // String order matches date order only for 8-digit YYYYMMDD values. "99999999" as the end
      // date leaves the plan open.
      if (currDate.compareTo(issueDate()) >= 0 && currDate.compareTo(endDate()) <= 0)
          return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE06: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
	              + DateInfo.formatDate(1, endDate()));
      return false;
  }

  /** get rider list of this plan
 * @return  riderType string array (typeOfRider) */
  public String[] riderType() {
    return typeOfRider;
  }

  /** get rider list with sums for this plan
 * @return rider records (riderType, riderName, sum, premium) */
  public Vector riderType(String age, String year, String payType, String riderr) {
      Vector list = new Vector();
      
	  // Each code carries a trailing space to fill the 3-character riderType field. The order must
	  // match typeOfRider and riderOIC.
	  String[] RC = new String[]{	/* Rider Code */
	    "DD ",
	    "MA ",
	    "MC ",
	    "FE "
	  };
	  
	  String[] RN =  new String[]{ /* Rider Name */ 
	    "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
	    "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
	    "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
	    "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
	  };
	  
	  String[] fields = {"riderType", "riderName", "sum", "premium"};
	  // Widths fit the stored data: 3 for the padded code, 9 for the sum and premium strings.
	  int[] lengths = {3, 100, 9, 9};
	  // one record buffer, copied into the list per rider
	  Rtemp rtemp = new Rtemp(fields, lengths);
	// RN and riderOIC need at least RC.length entries. The arguments are ignored, so the same four
	// records come back every call. Example: the first record is "DD " with sum "000100000".
	for (int i=0 ; i<RC.length; i++) {
	    rtemp.set("riderType", RC[i]);
	    rtemp.set("riderName", RN[i]);
	    rtemp.set("sum",riderOIC[i]);
	    rtemp.set("premium", M.clears('0', 9));
	    list.addElement(rtemp.copy());
	}
	
    return list;
  }
  
  /**
 * get rider list for plan level 1 to 3 ; not implement yet / only plan for
 * rider
*/
  public Vector rider12To3(String ag, String sum, String typ, String term) {
      Vector list = new Vector();
    return list;
  }

  /**
 * MF may not implement mortality(?)
 * @return true */
  public boolean MFMortality() {
    return true;
  }

  /**
 * check payment mode
 * 
 * @param typ,
 *            mode 1 = monthly installment (direct cr.) 3 = quaterly
 *            installment (direct cr.) 6 = half-year installment (direct cr.) 1 =
 *            yearly installment (direct cr.) X = payer anuity 5 = sigle premium
 *            (direct cr.)savings)
 * @return true = ok / false is not ok
 */
  public boolean modeOK(String typ) {
    // Only the first character is tested, so "12" also passes, and an empty typ throws.
    return (typ.charAt(0) == '1');
  }

  /** close the files */
  public void close() {
    // this plan never opens a rate table
    if (file != null)
      file.close();
  }

  /** get last error message
 * @return error message */
  public String lastError() {
    // Null unless validPlan has failed, since no other method here sets err.
    return err;
  }
}
//--------------------------------------- end of PlanTE06.java ----------------------------------- //
