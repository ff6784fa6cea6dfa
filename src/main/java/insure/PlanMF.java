/*
 * Describes a fixed twenty-year plan under code "MF  ", answering most TLPlan queries with
 * constant strings. The constructor takes the record file and starting error text from RsumRate.
 * sum() looks up that file by plan code, sex, a four-digit amount key and age; if that misses, it
 * clamps the age into the range stored for that amount and tries once more. sum() and the
 * validation methods put a message in err when they fail, and lastError() returns it, so callers
 * check the boolean or null result first and then read lastError(). close() closes the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** Plan MF, sums looked up in the RsumRate file. ***/
class PlanMF	implements TLPlan
{// index = policy year, years from 6 on use the last entry
 /**
  * Used when the date passed to commissionRate sorts before the cutoff literal, so year 1 pays
  * 3000 and year 2 pays 1500.
  */
 private final static int comms1[]= {0,3000,1500, 1000,1000,1000,1000};// before 25560701
 /**
  * Same layout as comms1 with lower first- and second-year figures, used for dates at or after the
  * cutoff.
  */
 private final static int comms2[]= {0,2500,1000, 1000,1000,1000,1000};// from 25560701
    private Mrecord file;
    private String err;
    /**
     * err starts with the value RsumRate.err has at construction, and lastError() returns that
     * until a check here overwrites it.
     */
    PlanMF()				{file=RsumRate.getFile();err=RsumRate.err;}
    public String  code()		{return ("MF  ");}
    public String  name()		{return (M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 20/20"));}
    public String  pPayYear()	{return ("20");}
    public String  pEndowmentYear()	{return ("20");}
    public String  payType()	{return ("0");}
    public String  endowmentType()	{return ("0");}
    public String  payYear(String age)	{return ("20");}
    public String  endowmentYear(String age)	{return ("20");}
    public String  accident()	{return ("1");}
    public String  disable()	{return ("1");}
    public String  discount()	{return ("0");}
    public String  matureAmount(){return ("500");}
    public String  minAge()	{return ("05" );}		// hard
    public String  minAge(String sex)	{return ("05" );}		// hard
    public String  maxAge(String sex)	{return ( "55");}	// hard
    public String  maxAge(String sex,String term){return ( "55");}	// hard
    public String  minSum()	{return null;} // not use
    public String  maxSum(String sex)	{return null;} // not use
    public String  lifePay()	{return ("0100");}// hard
    public String  accPay()	{return ("0100");}// hard
    public String  dividend()	{return ("0");}
    public String  surrender()	{return ("1");}
    public String  cashAt(String year,String term)	{return ("2");}// hard
    public String  apl()	{return ("0");}
    public String  minPremium()	{return ("0300");}
    public String  maxPremium()	{return ("1000");}
    public String  interestRate()	{return ("500");}// hard
    public String  matureInterest()	{return ("500");}// hard
    public String  loanInterest()	{return ("0900");}
    public String  deVoid()	{return ("Y");}
    public String  rider()	{return ("0");	}
    public String  policyType()	{return ("I");  }
    public String  approvedBy()	{return ("2");  }
    public String  issueDate()	{return ("25510101");}
    public String  endDate()	{return ("99999999");}
    public String  commissionRate(String year,String sex,String date)	{// sex is not used
    // Years of 6 and over share slot 6, so year "9" reads index 6 while year "2" reads index 2; a
    // non-numeric year throws NumberFormatException.
    int y=	Integer.parseInt(year) >= 6 ? 6	:	Integer.parseInt(year);
    // M.cmps against the cutoff picks the table: with year 2, an earlier date gives 1500 from
    // comms1 and any other date gives 1000 from comms2; the number is turned into text and sized
    // to five characters.
    if(M.cmps(date,"25560701") 	< 	0	)	return (	M.setlen(M.itoc(comms1[y]),5));
    return (M.setlen(M.itoc(comms2[y]),5));
    }

    public String  commissionPeriod()	{return ("12");}
    public String  premium(String sex,String age,String amount,String term)	{return null;}

    /**
     * Returns the sum field of the matching RsumRate record, or null with err set when no record
     * fits even after the age is clamped.
     */
    public String  sum(String sex,String age,String amount)	{
	System.out.println("sum mf 1 "+sex+" "+ age+" "+ amount);

    String   category = "00";String   amt_rgl ="00";
    String sAm="";
    // Only the last two characters are tested, so an amount shorter than two characters throws
    // StringIndexOutOfBoundsException.
    if(!M.itis(amount.substring(amount.length()-2),'0')){// amounts not ending in 00 are keyed with 80 added
    amount=M.addnum(amount ,"80");
    }

	    sAm=M.setlen(amount,4);// 4-digit amount key
	    System.out.println("sum mf 2 "+"MF  "+sex+sAm+age );

	// Moving to the last record only feeds the log line; its result does not affect the lookups
	// below, and each of them positions the file again.
	if(file.last()){
	System.out.println("PLAN = "+file.get("planCode") );		
	}
    boolean retry=false;
    // The key is the four-character plan code, sex, amount key and age; an exact hit skips the
    // clamping branch.
    if(file.equal("MF  " + sex + sAm +  age)) retry=true;
    else {
	System.out.println("sum mf 3 ");
	    // The first record at or after age 00 for this sex and amount key supplies aMin.
	    if(file.equalGreat("MF  " + sex + sAm +  "00")) {// smallest age
		System.out.println("sum mf 4");
		    String aMin = file.get("insuredAge");

		// The last record at or before age 99 supplies aMax; with stored ages 20 to 50, a
		// requested age of 10 becomes 20 and 60 becomes 50 before the retry, while an age inside
		// that range but missing from the file still misses.
		if(file.equalLess("MF  " + sex + sAm +  "99")) {// largest age
		    String aMax = file.get("insuredAge");
		    if(M.cmps(age, aMin)<0)age=aMin;
		    else if(M.cmps(age, aMax)>0)age=aMax;
		    System.out.println("sum mf 5");
		    if(file.equal("MF  " + sex + sAm +  age)) retry=true;
		}
	    }
	}
    // retry is set only after a successful equal(), so the file sits on the matching record when
    // get reads its sum.
    if(retry){
    System.out.println("sum mf 6");
	return (file.get("sum"));
    }
System.out.println("sum mf 7");
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")  ;	return null;
    }

    public String  AmtOfCoverage(String amount){ return (M.setlen(amount, 6)); } // pads the amount to 6 digits

    public boolean minMaxAge	(String age,String sex){
	// Both bounds are inclusive, and M.cmps compares the age text against the two-digit strings
	// from minAge() and maxAge().
	if(M.cmps(age, minAge()    )>=0 && M.cmps(age, maxAge(sex) )<=0)return true;
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
    }

    /**
     * term is ignored, so this gives the same result and message as the two-argument form.
     */
    public boolean minMaxAge	(String age,String sex,String term) {
	if(M.cmps(age, minAge()    )>=0 && M.cmps(age, maxAge(sex) )<=0)return true;
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
    }

    public boolean minMaxPm		(String pm)  {
	// The premium text must fall between minPremium() and maxPremium(), bounds included, as judged
	// by M.cmps.
	if(   M.cmps(pm, minPremium()    ) >=0&& M.cmps(pm, maxPremium()    ) <=0  ) return true;
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    +M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
	return false;}
    public boolean minMaxSum(String sum,String term) {return true;}

    public boolean validPlan	(String date){
	// String.compareTo is lexicographic, so date must be an eight-digit string in the same form as
	// issueDate(); the all-nines endDate() leaves no upper limit in practice.
	if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 ) return true;
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()))  ;
	return false;
    }


    /**
     * The plan has no rider types and returns null here, while rider12To3 builds a new empty
     * Vector on each call.
     */
    public String[] riderType()  { return null;}
    public Vector riderType(String ab, String cde, String abc, String EXES)  { return null;}

    public Vector rider12To3(String sex, String ss,String s ,String ee)  {
		Vector re=new Vector();
        return re;
	}

	public boolean MFMortality()  {
		return true;
	}
	
    /**
     * Only a mode whose first character is '0' is accepted; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)  {
	if((mode.charAt(0)=='0') )return true;
	return false;	
    } 
    /**
     * Closes the RsumRate file this object got in its constructor.
     */
    public void close(){file.close();}
    public String  lastError()	{return err;}
}
