/*
 * Describes one fixed plan, coded "ME  ", through the TLPlan interface. Most methods return
 * constant strings. sum reads an amount from the rate record obtained from RsumRate.getFile() when
 * the object is built, after first rewriting the year part of the key. The age, premium and date
 * checks compare caller input with the constants. Every failure writes a message into err, which
 * starts as RsumRate.err and is returned by lastError until it is overwritten.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanME implements TLPlan {

    /**
     * Commission per payment mode. Mode 1 pays 2500 here, and modes 2 through 6 pay 1000.
     */
    private static final int[] comms1={0,2500,1000,1000,1000,1000,1000};
    private String err;
    private Mrecord file=RsumRate.getFile();
    PlanME() { err=RsumRate.err; }
    public String code()			
	       { return "ME  "; }
    public String name() {
	return M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 15/15"); }
    public String pPayYear()
         { return "15"; }
    public String pEndowmentYear()
         { return "15"; }
    public String payType()
         { return "0"; }
    public String endowmentType()
         { return "0"; }
    public String payYear(String premium)
         { return "15"; }
    public String endowmentYear(String premium)
	 { return "15"; }
    public String accident()
	 { return "1"; }
    public String disable()
	 { return "1"; }
    public String discount()
	 { return "0"; }
    public String matureAmount()
	 { return "400"; }
    public String minAge()
	 { return "05"; }
    public String minAge(String premium)
	 { return "05"; }
    public String maxAge(String premium)
	 { return "60"; }
    public String maxAge(String premium, String payType1)
	 { return "60"; }
    public String minSum()
	 { return null; }
    public String maxSum(String premium)
	 { return null; }
    public String lifePay()
	 { return "0100"; }
    public String accPay()
	 { return "0100"; }
    public String dividend()
	 { return "0"; }
    public String surrender()
         { return "1"; }
    public String cashAt(String year, String cashType)
	 { return "2"; }
    public String apl()
	 { return "0"; }
    public String minPremium()
	 { return "0300"; }
    public String maxPremium()
	 { return "1000"; }
    public String interestRate()
	 { return "500"; }
    public String matureInterest()
	 { return "500"; }
    public String loanInterest()
	 { return "0900"; }
    public String deVoid()
	 { return "Y"; }
    public String rider()
	 { return "0"; }
    public String policyType()
	 { return "I"; }
    public String approvedBy()
	 { return "2"; }
    public String issueDate()
	 { return "25510101"; }
    public String endDate()
	 { return "99999999"; }
    public String commissionRate(String modePay, String year,String payTy){
        // Mode "1" gives comms1[1]=2500, and any mode of 6 or more reads comms1[6]. A negative or
        // non-numeric mode throws instead of returning a rate.
        int t=Integer.parseInt(modePay);
	if(t>=6) t=6;
	return M.setlen(M.itoc(comms1[t]),5);
    }
    public String commissionPeriod(){ return "12"; }
    public String premium(String planCode, String age, String sum, String payTy)
	 { return null; }
    /**
     * The key is the code prefix, payType, the adjusted year and age. The year must have at least
     * two characters, or the substring call throws.
     */
    public String sum(String payType, String age, String year)
	 { String retsum=null;
	   boolean ready=false;
	   String tempAge;
	   
		// a year not ending in "00" is shifted by 80 before the lookup
		if(!M.itis(year.substring(year.length()-2), '0'))
			year=M.addnum(year, "80");
		year=M.setlen(year, 4);
		String key="ME  "+payType+year+age;
		
		// An exact match is used directly. Otherwise equalGreat with age "00" and equalLess with
		// age "99" give the bounds that the age is clamped to.
		if(file.equal(key))
		{
		  ready=true;
		}
		else if(file.equalGreat("ME  "+payType+year+"00"))
		{
               // clamp the age into the range present in the rate table
               tempAge=file.get("insuredAge");
               if(file.equalLess("ME  "+payType+year+"99"))
               {
				String temp=file.get("insuredAge");
				// With stored ages 05 to 60, an age of "02" is raised to "05" and "70" is lowered
				// to "60" before the second lookup.
				if(M.cmps(age,tempAge)<0)
					age=tempAge;
				else if(M.cmps(age,temp)>0)
					age=temp;

                ready=file.equal("ME  "+payType+year+age);
                }
		}
	   // On a miss, sum returns null and err gets the lookup message. Check for null before using
	   // the amount.
	   if(ready)
		 { retsum=file.get("sum");
		 }
	   else
		 { err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		 }
	   return retsum;
	 }
    public String AmtOfCoverage(String amt)
	 { return M.setlen(amt,6); }
    /**
     * The bounds are inclusive: "05" and "60" pass, while "04" and "61" fail. payType1 only
     * reaches maxAge, which ignores it.
     */
    public boolean minMaxAge(String age, String payType1)
	 { boolean ret=true;
	   if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(payType1))>0)
	     { ret=false;
	       err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				  M.edits(minAge())+"-"+M.edits(maxAge(payType1))+")");
	     }
	   return ret;
	 }
    /**
     * Same check as the two-argument form; the extra p argument is not read.
     */
    public boolean minMaxAge(String age, String payType1, String p)
    { boolean ret=true;
	   if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(payType1))>0)
	     { ret=false;
	       err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				  M.edits(minAge())+"-"+M.edits(maxAge(payType1))+")");
	     }
	   return ret;
    }
    public boolean minMaxPm(String pm) {
		boolean ret=true;
		// Accepts "0300" through "1000" inclusive and puts both limits into the error text.
		if(M.cmps(pm,minPremium())<0||M.cmps(pm,maxPremium())>0)
		{ ret=false;
		  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minPremium())+"-"+M.edits(maxPremium())+")"); }
		return ret;
    }
	
    public boolean minMaxSum(String sssi,String f){
		return true;
    }
	
    public boolean validPlan(String date)
	 { boolean ret=false;
	   // The date is compared with String.compareTo against "25510101" and "99999999", so its
	   // format must match theirs. A null date throws.
	   if(date.compareTo(issueDate())>=0&&date.compareTo(endDate())<=0)
	     { ret=true; }
	   else
	     { err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
		    DateInfo.formatDate(1,issueDate())+
		    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
		    DateInfo.formatDate(1,endDate())); }
	   return ret;
	 }
    public String[] riderType() { return null; }

  public Vector riderType(String payType,String Srider,
			  String Sage,String Sno){
    return null;
  }
  
  public Vector rider12To3( String payType,String Srider,String Sage,String Sno)  {
    return new Vector();
  }
	
    
    public boolean MFMortality(){ return true; }
    /**
     * Only modes that start with '0' are allowed; an empty string throws.
     */
    public boolean modeOK(String modePay){
        return modePay.charAt(0)=='0';
	 }
    /**
     * This releases the record that sum reads, so call it only after all lookups.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
	 
}
