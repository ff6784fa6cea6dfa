/*
 * Gives plan EN22 its fixed TLPlan parameters, a 3-year payment and 5-year endowment period, and
 * prices it from the rate file. premium looks up a rate record for code, sex, term and issue age,
 * clamping the age to the nearest stored one when needed. It multiplies the rate by the sum
 * assured in units of 10000 and subtracts the Insure discount for larger sums. Every failed check
 * or lookup leaves a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN22 implements TLPlan  {
	static final long serialVersionUID = 25550720001L ;


	private String err ;
	/**
	 * Shared position in the rate file. Each equal, equalGreat or equalLess call in premium moves
	 * it, and get reads from the record found last.
	 */
	private Mrecord file = RpmRate.getFile() ;
	/**
	 * Indexed by term: terms 1, 2 and 3 pay 100, 50 and 50, terms 0 and 4 to 5 pay 0, and any term
	 * from 6 up uses index 6.
	 */
	private static final int comms1[] = { 0, 100, 50, 50, 0, 0, 0} ;

	/**
	 * err begins as RpmRate.err, and lastError reports it until a check here overwrites it.
	 */
	PlanEN22() { err = RpmRate.err ; }

	public String code() { return "EN22" ; } 

	public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d55 5/3") ; } 

    public String pPayYear() { return "03" ; } 

    public String pEndowmentYear() { return "05" ; } 

    public String payType() { return "0" ; } 

    public String endowmentType() { return "0" ; } 

    public String payYear( String term )
	{ return "03" ; } 

	public String endowmentYear( String term )
	{ return "05" ; } 

	public String accident() { return "0" ; } 

	public String disable() { return "0" ; } 

	public String discount() { return "1" ; } // "0" = No disc., "1" = Yes

	public String matureAmount() { return "300" ; }

	public String minAge() { return "00" ; } 

	public String minAge( String term ) { return "00" ; } 

	public String maxAge( String term ) { return "70" ; } 

	public String maxAge( String sex, String term ) { return "70" ; } 

	public String minSum() { return "000500000" ; } 

	public String maxSum( String term ) { return "999999999" ; } 

	public String lifePay() { return "0100" ; } 

	public String accPay() { return "0000" ; } 

	public String dividend() { return "0" ; } 

	public String surrender() { return "1" ; } 

	public String cashAt( String month, String term ) { return "1" ; } 

	public String apl() { return "0" ; } 

	public String minPremium() { return null ; } 

	public String maxPremium() { return null ; } 

	public String interestRate() { return "450" ; } 

	public String matureInterest() { return "450" ; } 

	public String loanInterest() { return "0650" ; } 

	public String deVoid() { return "Y" ; } 

	public String rider() { return "0" ; } 

	public String policyType() { return "O" ; } 

	public String approvedBy() { return "" ; }

	public String issueDate() { return "99999999" ; }

	public String endDate() { return "99999999" ; }

	/**
	 * Example: term "3" gives comms1[3] = 50, formatted by M.itoc and set to length 5 by M.setlen.
	 * Term "12" is clamped to 6 and gives 0. A term that is not a number makes Integer.parseInt
	 * throw.
	 */
	public String commissionRate( String term, String commYear, String na_ )
		{ int i = Integer.parseInt(term) ; 
		  if(i>=6) i = 6 ;
		  int rate = comms1[i] ;
		  return M.setlen(M.itoc(rate), 5) ;
		} // commissionRate(..)

	public String commissionPeriod() { return "01" ; } 

	/**
	 * Result is a length-9 premium string, or null with err set when no rate record is found.
	 */
	public String premium( String sex, String issueAge, String term, String sumAssured ) {
		String lowAge = "00" ;
		String highAge = "00" ;
		boolean gotIt = false ;
		if( file.equal("EN22" + sex + term + issueAge) ) gotIt = true ;
		else if( file.equalGreat("EN22" + sex + term + "00") ) {
			lowAge = file.get("insuredAge") ;
			if(file.equalLess("EN22" + sex + term + "99") ) {
				highAge = file.get("insuredAge") ;
				if( M.cmps(issueAge, lowAge) < 0 ) issueAge = lowAge ;
				else if( M.cmps(issueAge, highAge) > 0 ) issueAge = highAge ;
				gotIt = file.equal("EN22" + sex + term + issueAge) ;
			}
		}
		if( gotIt ) {
			String premium = file.get("premium") ;
			// The rate covers 10000 of sum assured. For example, 600000 with rate 120.00 gives
			// volume 60.0000 and answer 7200.00.
			String volume = M.divide(sumAssured, "10000", 4)  ;
			String answer = M.multiply(volume, premium, 2) ;
			
			// Drops the decimal point and two places for the pre-discount figure, which is used
			// only in the log line.
			String bDec = answer.substring(0, answer.length()-3 ) ;
			String bI = M.setlen(bDec, 9) ;
			//ลดอัตรา	
			String di = Insure.planDiscount((int[][]) null, sumAssured, this.code() );
			System.out.println( "before prem > > > > >  : "+bI);
			System.out.println( "discount > > > > >  : "+di);

			if(M.cmps(sumAssured, "500000")>=0)
			{
				answer = M.subnum(answer,di);
				System.out.println( "after prem > > > > >  : "+answer);
			}
			
			// The cents are cut after the discount, not rounded, then the value is set to length
			// 9.
			String sb = answer.substring(0, answer.length()-3 ) ;
			answer = M.setlen(sb, 9) ;
			//ไม่ Round up
			return answer ;
		}
		// The message for a missing rate goes to err, and the null return signals the caller to
		// check lastError.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN22:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
		return null ;
	} // premium(..)

	/**
	 * This plan derives no sum from a premium and returns null.
	 */
	public String sum( String sex, String issueAge, String term ) {
		return null ;
	} // sum(..)

	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured, 10 ) ; 
	}

	/**
	 * Ages 00 to 70 inclusive pass by M.cmps. Any other age stores a message quoting both limits
	 * through M.edits.
	 */
	public boolean minMaxAge( String age, String term ) {
		if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(term) ) <= 0 ) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(term))+")") ;
		return false ;
	}

	public boolean minMaxAge( String age, String term, String brate ) {
		if( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(term) ) <= 0 ) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(term))+")") ;
		return false ;
	}

	public boolean minMaxPm( String pm ) {
		return true ;
	}

	/**
	 * Limits come from minSum and maxSum and are compared with M.cmps. On failure, err quotes both
	 * limits.
	 */
	public boolean minMaxSum( String sum, String term ) {
		if( M.cmps(sum, minSum() ) >= 0 && M.cmps(sum, maxSum(term)) <= 0 ) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN22 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minSum())+"-"+M.edits(maxSum(term))+")") ;
		return false ;
	}

	public boolean validPlan( String date ) 
	{
		// Uses String.compareTo on both ends. Since issueDate and endDate are both 99999999, an
		// eight-digit date must equal it to pass.
		if( date.compareTo( issueDate() ) >= 0 && date.compareTo( endDate() ) <= 0 ) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN22 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())+
									" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())) ;
		return false ;
	} // validPlan(..)

	public String[] riderType() { return null ; }
	public Vector riderType( String sex, String age, String mode, String issueDate ) { 
		return new Vector<>() ; 
	}

	public Vector rider12To3( String sex, String age, String mode, String issueDate) { 
		return new Vector<>() ; 
	}
	
	public boolean MFMortality() {
		return true ; }

	/**
	 * Accepts only a mode starting with '1'. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK( String mode ) {
		return mode.charAt(0) == '1' ; }

	public void close() { file.close() ; }

	public String lastError() { return err ; }
}
