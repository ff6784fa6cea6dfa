/*
 * Supplies the fixed terms of plan EN26 through TLPlan, and checks age, sum assured, issue date
 * and pay mode against constant bounds. premium reads the rate from the Mrecord obtained from
 * RpmRate.getFile() under the key code, sex, term, age. When that age has no record, it falls back
 * to the nearest age on file for the same sex and term. It then scales the rate per 10000 of sum
 * assured and subtracts a discount from Insure.planDiscount when the amount is large enough.
 * Failures store a message in err for lastError, and close must come after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN26 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission percentages by h_term: 1 gives 100, 2 and 3 give 50, and 0 or any term from 4 up
	 * gives 0 once capped at 6.
	 */
	private static final int comms1[] = { 0, 100, 50, 50, 0, 0, 0 }; 

	/**
	 * Begins as RpmRate.err; failed validations and failed rate lookups replace it.
	 */
	private String err;
    private Mrecord file = RpmRate.getFile();
    
    PlanEN26() {
        err = RpmRate.err;
    }
    
    /* Plan specific information
     */
    public String 	code()           { return "EN26"; }
	public String 	name()           { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d55 10/3"); }
	public String 	pPayYear()       { return "03";     }
	public String 	pEndowmentYear() { return "10";     }
	public String 	payType()        { return "0";      }
	public String 	endowmentType()  { return "0";      }
	public String   payYear(String h_term)             { return "03";     }
	public String   endowmentYear(String h_term)       { return "10";}
	public String   accident()       { return "0";      }
	public String   disable()        { return "0";      }
	public String 	discount()       { return "1";      }
	public String 	matureAmount()   { return "365";}
	public String 	minAge()         { return "00";      }
	public String 	minAge(String sex)  { return "00";      }
	public String 	maxAge(String sex)  { return "70";      }	
	public String 	maxAge(String sex, String term)  { return "70";      }
	/**
	 * A sum assured below 000500000 fails minMaxSum.
	 */
	public String 	minSum()         { return "000500000";}	
	public String 	maxSum(String h_term)  { return "999999999";}	
	public String	lifePay()        { return "0100";  }
	public String	accPay()         { return "0000";  }
	public String	dividend()       { return "0";     }
	public String	surrender()      { return "1";     }
	public String	cashAt(String h_term, String term)    { return "1";     }
	public String	apl()            { return "0";     }
	public String	minPremium()     { return null;    }
	public String	maxPremium()     { return null;    }
	public String	interestRate()   { return "450";    }
	public String	matureInterest() { return "450";    }	
	public String	loanInterest()   { return "0650";   }
	public String	deVoid()         { return "Y";       }
	public String	rider()          { return "0";       }
	public String	policyType()     { return "O";       }
	public String	approvedBy()     { return "";      }
	public String	issueDate()      { return "99999999"; }
	public String	endDate()        { return "99999999";  }
	/**
	 * A non-numeric h_term makes parseInt throw, and a negative one indexes outside comms1. For
	 * example, h_term "02" reads comms1[2] = 50, which M.setlen fixes to 5 characters.
	 */
	public String 	commissionRate(String h_term, String days, String term)   { 
		int length = Integer.parseInt(h_term);
		if( length > 6 ) length = 6;
		return M.setlen(M.itoc(comms1[length]),5); 
	}
	public String 	commissionPeriod() { return "01"; }
  /**
   * Return annual premuim rate.
   * Data is retrieved from rpm rate file
   */
	public String premium(String sex, String age, String h_term, String amount) {
		boolean found = false;
		String minAge = "00";
		String maxAge = "00";
		String key = "EN26"+sex+h_term+age;

        // An exact match on code, sex, term and age needs no clamping.
        if( file.equal(key) )
            found = true;
        else
        if( file.equalGreat("EN26"+sex+h_term+"00") ) {
            // When that key is absent, the record at or after age "00" gives the lowest age stored
            // for this sex and term.
            minAge = file.get("insuredAge");                // get minimum age
			// The record at or before age "99" gives the highest stored age.
			if( file.equalLess("EN26"+sex+h_term+"99") ) {
                maxAge = file.get("insuredAge");            // get maximum age from file
	            if( M.cmps(age, minAge)<0)      age = minAge;  // set to min age
	            else if( M.cmps(age,maxAge)>0)  age = maxAge;  // set to max age
				// The lookup is repeated with the clamped age, for example age 75 drops to 70 if
				// 70 is the highest age on file.
				found = file.equal("EN26"+sex+h_term+age);
			}
        }
		String result = null;
        
		if( found ) {
			String rate = file.get("premium");
			// Sum assured divided by 10000 to 4 places; for example, 800000 gives 80.0000.
			String numMult = M.divide(amount,"10000",4);
			String premBeforeDiscount = M.multiply(numMult,rate,2);
			result = M.setlen(premBeforeDiscount.substring(0, premBeforeDiscount.length()-3),9);   // drop the decimal part
				// The discount is computed from the amount and plan code even on the path that
				// returns without using it.
				String discount = Insure.planDiscount((int[][])null, amount , this.code());
				System.out.println("before prem > > > > >  : " + result);
				System.out.println("discount > > > > >  : " + discount);

				 // Amounts ranked below 500000 by M.cmps get the undiscounted premium.
				 if (M.cmps(amount,"500000") < 0 ){
					result = M.setlen(premBeforeDiscount.substring(0, premBeforeDiscount.length()-3),9);    // no discount below 500000
					return result ; 
			     }
					
				
				result = M.subnum(premBeforeDiscount, discount);

				System.out.println("after prem > > > > >  : " + result);

				result = M.setlen(result.substring(0, result.length()-3),9);   // drop the decimal part

		}else  
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

		// null here means no rate record was found, even after age clamping.
		return result;
	} 
    /**
     * Not supported for this plan; always returns null.
     */
    public String sum(String sex, String age, String h_term) {
        return null;
    }

	/**
	 * The coverage is the input fixed to 10 characters by M.setlen.
	 */
	public String AmtOfCoverage(String pp) {
		String amt=M.setlen(pp ,10) ;
		return amt ;
	}
   
    /**
     * Validate if age within the range.
     */
    public boolean minMaxAge(String age, String h_term){
        // The inclusive bounds are the constants "00" and "70", whatever h_term is.
        if( M.cmps(age, minAge())>=0 && M.cmps(age,maxAge(h_term))<=0 ) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			  + M.edits(minAge()) + "-"+M.edits(maxAge(h_term))+")");
        return false;
    }
    /**
     * Validate if age within the range.
     */
    public boolean minMaxAge(String age, String h_term, String sex){
        // Gives the same result as the two-argument form, because sex is not used.
        if( M.cmps(age, minAge())>=0 && M.cmps(age,maxAge(h_term))<=0 ) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			  + M.edits(minAge()) + "-"+M.edits(maxAge(h_term))+")");
        return false;
    }
    /**
     * Validate payment mode
     */
    public boolean minMaxPm(String payMode) {
    	// Accepts every pay mode; modeOK does the real mode check.
    	return true;
    }

    /**
     * Validate if sum assured within the range
     */
    public boolean minMaxSum(String sum, String h_term) {
       // Inclusive bounds 000500000 and 999999999, compared with M.cmps.
       if( M.cmps(sum, minSum()) >=0 && M.cmps(sum, maxSum(h_term)) <=0)  return true;
	   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(h_term))+")");
	   return false;
    }
    /**
     * Validate if today's date within the range
     */
    public boolean validPlan(String today) {
		// The string comparison needs today in the same fixed-width digit form as issueDate and
		// endDate.
		if(today.compareTo(issueDate())>=0 && today.compareTo(endDate())<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() { return null; }
	public Vector riderType(String sex, String age, String h_term, String sum) { return new Vector(); }
	public Vector rider12To3(String sex, String age, String h_term, String sum) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * True only when the first character is '1'; an empty mode throws.
	 */
	public boolean modeOK(String x) { return  x.charAt(0)=='1'; }
	/**
	 * Call once premium lookups are done.
	 */
	public void close() { file.close(); }
	/**
	 * Returns the latest failure message, or RpmRate.err if nothing has failed yet.
	 */
	public String lastError() { return err; }
}
