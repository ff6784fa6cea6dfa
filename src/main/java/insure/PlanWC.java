/*
 * Supplies the fixed parameters and rule checks for the plan with code "WC  " behind the TLPlan
 * interface, so callers can query it like any other plan. Most methods return constant fixed-width
 * strings. The ones that compute something are premium, which looks up a rate per 10000 of sum
 * insured in the shared rate record and scales it by the sum insured, the range checks minMaxAge,
 * minMaxSum and validPlan, and commissionRate. A failing check or lookup stores a message in err,
 * which lastError returns, and a success leaves any earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * The class is package-private, so only code in the insure package can create it.
 */
class PlanWC implements TLPlan
{
   //***************
   //*--Class Var.*
   //***************
   private static final int comms1[]={0,4000,2000,1000,400,400,400};
   /**
    * Rider codes offered with this plan. riderType() returns this static array itself, not a copy,
    * so a caller that writes into it changes the list for every instance.
    */
   private final static String[] typeOfRider={ M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
                                               M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                                               M.stou("\u00cd03"),
                                               M.stou("\u00b7\u00be "),
                                               M.stou("\u00c007"),
                                               M.stou("\u00c010"),
                                               M.stou("\u00c015"),
                                               M.stou("\u00c020"),
                                               M.stou("\u00c025"),
                                               M.stou("\u00c030"),
                                               M.stou("\u00c7\u00be1"),
                                               M.stou("\u00c7\u00be2"),
                                               M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1")
                                            };

//**************************
//*--Class Member Variable*
//**************************
   private String err;        //---Error Message
   /**
    * Rate record obtained from RpmRate in the constructor. premium moves its position with equal,
    * equalGreat and equalLess and then reads fields from whichever row it lands on.
    */
   private Mrecord file;
   //*-- CONTRUCTOR Section  --*
   //--------------------------   
   PlanWC() { file = RpmRate.getFile(); err = RpmRate.err;} 

   //*-- Class Function Section Plan[code] --*
   //--------------------------------------
   public String  code() { return "WC  "; }

   //---Plan Name
   public String  name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}

   //-- Endowment Variable Section [Endowmentvar] --*
   public String  pPayYear()       { return  "90"; }
   public String  pEndowmentYear() { return  "90"; }
   public String  payType()        { return "1";  }
   public String  endowmentType()  { return "1";  }
   /**
    * M.subnum takes the issue age from 90, so age 30 gives 60, and setlen keeps two characters.
    */
   public String  payYear(String age) 
    { return M.setlen(M.subnum("90",age),2); } // years up to age 90
   /**
    * Uses the same formula as payYear, so payment and coverage both run to age 90.
    */
   public String  endowmentYear(String age) 
    { return M.setlen(M.subnum("90",age),2); } // years up to age 90

   //-- Attach Section --*
   public String  accident(){   return "1";   }      //Case Of Accident
   public String  disable() {   return "1"; }       //Case Of Disable

// Discount Section
  public  String  discount() { return "0";}

// Default matureAmount    
  public String matureAmount() {return  "100";} 
  
   //--  Auto Age on This Plan --*
   public String  minAge()             { return  "15"; }
   public String  minAge(String date)  { return  "15"; }
   public String  maxAge(String birth) { return  "65"; }
   public String  maxAge(String date, String birth){ return  "65"; }

   //--  Aoto Amount --*
   public String minSum() { return "000200000"; } //default Min Sum 
   /**
    * Sum bounds are nine-digit strings, the same width as the sums that minMaxSum compares against
    * them.
    */
   public String maxSum(String gender) { return "999999999"; } //default Max Sum 

   public String lifePay() { return "0100";  }  
   public String accPay()  { return "0100";  } 

   public String  dividend() {  return "1"; }
   public String  surrender(){  return "1"; }
   public String  cashAt(String paidyear, String gender) { return "2"; }
   public String  apl()      {  return "1"; }

   //-- Auto Value in This Plan
   public String  minPremium()  { return null; }             //Minimum Premium On This Plan
   /**
    * Both premium bounds are null, and minMaxPm does not read them.
    */
   public String  maxPremium()  { return null; }       //Maximum Premium On This Plan

   //--- Interest rates
   public String  interestRate() {   return "600";  }
   public String  matureInterest(){  return "600";  }
   public String  loanInterest() {   return "0800"; }

   public String  deVoid()      { return "Y"; }  
   public String  rider()       { return "1";  }
   public String  policyType()  { return "O";  }
 
   //-- Approved Section --//
   public String  approvedBy() { return "3"; } 

   //*------- Valid From/To -------
   public String  issueDate()   { return  "25440801"; }
   /**
    * validPlan compares these eight-digit strings with String.compareTo. Character order matches
    * date order only because all values have the same length and digit layout.
    */
   public String  endDate()     { return  "25460131"; }
   
   //-------------
   //--- Commission Section [commissionRate] --*
 
   public String  commissionRate(String Year,String Gender,String issueDate)
    { int i=Integer.parseInt(Year); i=(i>=6)?6:i;  // years 6 and later share one rate
     // Year indexes comms1 after clamping, so year 1 gives 4000, year 3 gives 1000 and year 9
     // becomes 6 and gives 400. Gender and issueDate are not used.
     return M.setlen(M.itoc(comms1[i]),5); }
   public String commissionPeriod() { return "01"; }
   
   //*--- Premium Section --*
   public String premium(String gender, String issueAge, String option, String sumInsured)
    {
     // k1 and k2 receive the lowest and highest insuredAge found for this gender and option.
     String k1="00",k2="00";
     String str;
     boolean ok=false;

      // The key is the four-character plan code followed by gender, option and issue age. An exact
      // match means the age has its own rate row.
      if ( file.equal( "WC  "+gender+option+issueAge) ) ok=true;
      else
      { 
         // no exact rate: clamp the age to the table's age range
         if ( file.equalGreat( "WC  "+gender+option+"00") )
         {
            // equalGreat with age "00" lands on the first row at or after the smallest age key, so
            // its insuredAge is taken as the lowest age in the table.
            k1=file.get("insuredAge");
            // equalLess with "99" lands on the last row at or before the largest age key, which
            // gives the highest age.
            if ( file.equalLess( "WC  "+gender+option+"99") ) 
            {
               k2=file.get("insuredAge"); 
               // With rows for ages 20 to 60, age 15 is priced as 20 and age 65 as 60. An age
               // inside the range that has no row stays unchanged, and the lookup below then
               // fails.
               if (M.cmps(issueAge,k1)<0) issueAge=k1;
               else if (M.cmps(issueAge,k2)>0) issueAge=k2;
               ok=file.equal( "WC  "+gender+option+issueAge); }} }

      if ( ok )  
      {  str=file.get("premium"); 
         // The stored premium is per 10000 of sum insured. For example, 200000 / 10000 gives
         // 20.0000, and multiplying by a rate of 12.50 gives 250.00.
         str=M.multiply( M.divide(sumInsured,"10000",4),str,2);
         // Dropping the last three characters removes the decimal point and the two decimals that
         // multiply kept, so 250.00 becomes 250 before setlen fixes the width at 9.
         return M.setlen(str.substring(0,str.length()-3),9); }
     
     // Reached when no row matched, even after clamping. The message is kept for lastError and the
     // caller receives null.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     return null;
    }

   //*------- Function Sum -----------------------
   public String sum(String birthDate,String gender, String premium)
   {
      // No conversion from premium to sum is done for this plan, and null is returned for any
      // input.
      return null;
   }

   /**
    * setlen fixes the sum at ten characters.
    */
   public String   AmtOfCoverage(String sum) { return M.setlen(sum,10);  }   

   //-----------------------------
   // valid Age
   //-----------------------------
    public boolean minMaxAge(String issueAge, String Gender)
    { 
     // Valid issue ages are 15 to 65 inclusive, taken from minAge and maxAge. Gender is passed to
     // maxAge but does not change the result.
     if (M.cmps(issueAge,minAge())<0 || M.cmps(issueAge,maxAge(Gender))>0 )
    {
     // The bounds are built into the message through M.edits, so the message follows any change to
     // minAge or maxAge.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(Gender))+")");
     return false; }
     return true; 
    } 

    /**
     * Runs the same check as the two-argument form. pDate is not used.
     */
    public boolean minMaxAge(String issueAge,String Gender,String pDate) 
    { 
    if (M.cmps(issueAge,minAge())<0 || M.cmps(issueAge,maxAge(Gender))>0)
    {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(Gender))+")");
     return false; }
     return true; 
    }

   //---------------------------------
   // valid Premium
   //---------------------------------
     public boolean minMaxPm(String premium)
   {
     return true; 
   }

    //---------------------------------
    // valid Sum Insured
    // 
   public boolean minMaxSum(String sumInsured,String Gender)   
    {
     // Accepts sums from 000200000 to 999999999 inclusive, as ordered by M.cmps.
     if (M.cmps(sumInsured,minSum())<0 || M.cmps(sumInsured,maxSum(Gender))>0 )
     { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(Gender))+")"); return false; }  
     return true; }
    
   // Valid Start/End Plan
   public boolean validPlan(String issueDate)
    { 
     // Both ends of the range are inclusive. A date equal to issueDate() or endDate() passes.
     if (issueDate.compareTo(issueDate())<0 || issueDate.compareTo(endDate())>0)
     {
     // Both plan dates are formatted with DateInfo.formatDate style 1 before they go into the
     // message.
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
     return false; }
     return true; 
    } 

    //---------------------------------
    // Rider
    // type of Rider
    public String [] riderType() { return typeOfRider; }

    //---------------------------------
    // Rider
    // bennefit of Rider
    public Vector riderType(String type,String issueAge,String Gender,String sum)
    { 
    // Each call returns a new empty Vector, so no rider benefits are computed for this plan.
    return new Vector(); 
    }

    //----------------------------------
    // Rider
    // rider new base 12 to 3
    public Vector rider12To3(String rider,
                             String issueAge,
                             String gender,
                             String sumInsured)
    { 
    // Also returns a new empty Vector each call, whatever the arguments.
    return new Vector();
    }

    /**
     * Returns a constant true for this plan.
     */
    public boolean MFMortality() { return true; }
  
    //-- allowed payment modes
    public boolean modeOK(String mode) { return mode.charAt(0)=='0' ||  mode.charAt(0)=='1' || mode.charAt(0)=='2'  || mode.charAt(0)=='4'; }
    //--
    public void close() { file.close(); } 
    //---
    public String lastError() { return err; }
}
