/*
 * Defines the FC05 plan: it answers fixed plan terms (pay and endowment periods, age and sum
 * limits, rates, dates), works out a premium from a rate file, and runs checks that store a
 * message in err when they fail. premium builds a key from the plan code, pay years, market and
 * age, reads the matching rate record and scales its premium by the amount in units of 10000. The
 * checks (minMaxAge, minMaxSum, validPlan) return false, and premium returns null, after setting
 * err, so callers read lastError after any failure. The rate file belongs to this instance and
 * close releases it, so close comes after every premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC05 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission figures indexed by policy year: index 0 is 0, and years beyond 6 reuse index 6.
   */
  private static final int [] comms   =  { 0,
                                              2000, 800, 500,    300, 300, 300};
  private String err ;
  /**
   * Rate record source taken from RpmRate when the instance is built; every premium call on this
   * instance reads through it.
   */
  private Mrecord file = RpmRate.getFile() ;
  /**
   * A single static array shared by all instances; riderType() returns it directly, so a caller
   * that writes into it changes what every later caller sees.
   */
  private final static String[] typeOfRider = new String[] {
                                              M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                                              M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
                                              M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
                                              M.stou("S10"), M.stou("S15"), M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
                                              M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
                                              "V01", "V02", "V03",
                                              M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c31"),
                                              M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),
                                              M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10",
                                              "H10", "H15", "H20","H25","H30","H40","H50","H60","H80","H1K"
                                                  } ;
  PlanFC05() {
	  // err starts as RpmRate.err and changes only when a check or premium fails.
	  err = RpmRate.err;
  }

  public String code()            { return "FC05" ; }
  public String name(){ return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 20/05") ; }
  public String pPayYear(){ return "05" ; }
  public String pEndowmentYear(){ return "20" ; }
  public String payType(){ return "0" ; }
  public String endowmentType(){ return "0" ; }
  public String payYear(String age){ return "05" ; }
  public String endowmentYear(String age){ return "20" ; }
  public String accident(){ return "0" ; }
  public String disable(){ return "0" ; }
  public String discount(){ return "1" ; }
  public String matureAmount(){ return "150" ; }
  public String minAge(){ return "0" ; }
  public String minAge(String mkt){ return "0" ; }
  public String maxAge(String mkt){ return "70" ; }
  public String maxAge(String mkt,String sex){ return "70" ; }
  /**
   * minSum and maxSum are nine-digit strings that minMaxSum compares with the coverage amount
   * through M.cmps.
   */
  public String minSum(){ return "000050000" ; }
  public String maxSum(String mkt){ return "999999999" ; }
  public String lifePay(){ return "0100" ; }
  public String accPay(){ return "0000" ; }
  public String dividend(){ return "0" ; }
  public String surrender(){ return "1" ; }
  public String cashAt(String pdf,String year){ return "1" ; }
  public String apl(){ return "1" ; }
  public String minPremium(){ return null ; }
  public String maxPremium(){ return null ; }
  public String interestRate(){ return "450" ; }
  public String matureInterest(){ return "450" ; }
  public String loanInterest(){ return "0650" ; }
  public String deVoid(){ return "Y" ; }
  public String rider(){ return "1" ; }
  public String policyType(){ return "O" ; }
  public String approvedBy(){ return "3" ; }
  /**
   * issueDate and endDate bound the inception dates that validPlan accepts.
   */
  public String issueDate(){ return "25531201" ; }
  public String endDate() { return "99999999" ; }
  public String commissionRate(String years,String mkt,String code){
    // years must parse as an int, or Integer.parseInt throws NumberFormatException.
    int year = Integer.parseInt(years) ;
    // Year 6 and later share the last entry: years "9" gives comms[6] = 300, while years "2" gives
    // 800.
    if (year >= 6) year =6 ;
    return M.setlen(M.itoc(comms[year]),5);
  }
  public String commissionPeriod(){return "01" ;}
  /**
   * Returns the scaled premium, or null with err set when no rate row can be found for the key.
   */
  public String premium(String pPayYear,String age,String mkt,String amt)
  {
    String f,l ;
    f = l =  "00" ;
    String pr ;
    boolean found = false ;
    // An exact hit on plan code, pay years, market and age skips the clamping and goes straight to
    // found.
    if(!file.equal("FC05"+pPayYear+mkt+age))
		{
		f = "00" ;
		// clamp the age to the range present in the rate table
		if(file.equalGreat("FC05"+pPayYear+mkt+f)){
			 // The record reached from age "00" gives f and the one reached from "99" gives l;
			 // these serve as the low and high ages for this plan, pay years and market.
			 f = file.get("insuredAge");
	     l =  "99" ;
       if(file.equalLess("FC05"+pPayYear+mkt+l)){
         l = file.get("insuredAge") ;
         // An age below f becomes f and one above l becomes l, and then the exact lookup is
         // retried. An age inside the range that has no row stays not found.
         if(M.cmps(age,f) < 0)     age = f ;
         else if (M.cmps(age,l) > 0)  age = l ;
         found = file.equal("FC05"+pPayYear+mkt+age) ;
       }
		  }
		}
	  else{
      found = true ;
    }
	if(found){
       // Reads premium from the record made current by the successful equal call, so no other
       // lookup may come between the two.
       pr = file.get("premium");
	    }
	else{
     		// Reached when nothing matched even after clamping, or when either range bound could
     		// not be read.
     		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		    return null ;
	}

	 // The table rate is per 10000 of amount: amt 100000 gives 10 units, so the premium is ten
	 // times the rate before trimming.
	 String units = M.divide(amt,"10000",4);
	 pr = M.multiply(units,pr,2) ;
	 // Drops the last three characters of the product, then fits the result to 9 characters.
	 pr = M.setlen(pr.substring(0,pr.length()-3),9) ;
	 return pr;
  }
  public String sum(String mkt,String prem,String disc) { return null ; }
 public String AmtOfCoverage(String amt)
  {
  	amt = M.setlen(amt,3) ;
    return amt ;
  }
  public boolean minMaxAge(String age,String mkt)
  {
    // On failure, the message carries both the minAge and maxAge limits for the market.
    if(M.cmps(age,minAge()) < 0 ||
      M.cmps(age,maxAge(mkt)) > 0)
    {
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    	      +M.edits(minAge())+"-"+M.edits(maxAge(mkt))+")");
      return false ;
    }
   return true ;
  }
  /**
   * sex is unused; this overload runs the same check as the two-argument version.
   */
  public boolean minMaxAge(String age,String mkt,String sex)
  {
    if(M.cmps(age,minAge()) < 0 ||
      M.cmps(age,maxAge(mkt)) > 0)
    {
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    	    + M.edits(minAge())+"-"+M.edits(maxAge(mkt))+")");
      return false ;
    }
   return true ;
  }
  public boolean minMaxPm(String mkt) {
    return true ;
  }
  public boolean minMaxSum(String amtOfCoverage,String mkt)
  {
    // A coverage amount outside minSum..maxSum sets err with both limits and fails.
    if( M.cmps(amtOfCoverage,minSum()) < 0 ||
     M.cmps(amtOfCoverage,maxSum(mkt)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+M.edits(minSum())+"-"+M.edits(maxSum(mkt))+")");
			return false ;
		}
    return true ;
	}
  public boolean validPlan(String inceptionDate)
	{
	  // Uses plain String.compareTo, so the order holds only if inceptionDate has the same
	  // eight-digit layout as issueDate.
	  if(inceptionDate.compareTo(issueDate()) < 0 ||
	      inceptionDate.compareTo(endDate()) > 0 )
		{
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FC05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
							+DateInfo.formatDate(1,issueDate())
        		        +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            	        +DateInfo.formatDate(1,endDate()));
			return false ;
		}
	  return true ;
	 }
  /**
   * Message from the latest failed check or premium lookup, or RpmRate.err if nothing has failed
   * yet.
   */
  public String lastError() { return err ; }
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String age,String mkt,String sex,String sumAssure) {
    return new Vector();
  }
  //---------------------------------------------------------------------
  public Vector rider12To3(String age,String mkt,String sex,String sumAssure) {
     return new Vector();
  }
  public boolean MFMortality() { return true; }  //is man and female have diff mort rate
  //--------------------------------------------
  public boolean  modeOK(String mode) {
    // Only modes whose first character is 0, 1, 2 or 4 pass; an empty string makes charAt throw
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }
  /**
   * Releases the rate file; premium must not run on this instance afterwards.
   */
  public void close() { file.close();}
}
