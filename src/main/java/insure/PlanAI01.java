package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * AI01 plan: same structure as AH60, but with a flat 3000 added to each premium, issue ages 20 to
 * 60 and pay mode 9 only.
 */
class PlanAI01 implements TLPlan
{
	/**
	 * Starts as RpmRate.err, so lastError returns that value until a check here fails and replaces
	 * it.
	 */
	private String err ;			// message if something is invalid
	private Mrecord file = RpmRate.getFile();	// unique copy of rates
	
	PlanAI01( )
		{ err = RpmRate.err; }
	
		public String code( )			// plan code
			{ return "AI01"; }	
		
		public String name( )			// plan name in THAI
			{ return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65"); }
		
		public String pPayYear()		// premium payup
			{ return "01"; }
		
		public String pEndowmentYear()		// endowment period
			{ return "90"; }
			
		public String payType()			// type of premium
			{ return "1"; }
		
		public String endowmentType()		// endowment indicator
			{ return "1"; }
			
		/**
		 * Derived from pEndowmentYear, not pPayYear, so payYear and endowmentYear return the same
		 * value; e.g. term "30" gives "60".
		 */
		public String payYear(String term)	// premium payup
			{ return M.setlen(M.subnum(pEndowmentYear(), term), 2);}
		
		public String endowmentYear(String term)	// endowment period
			{ return M.setlen(M.subnum(pEndowmentYear(), term), 2);}
		
		public String accident()		// accident indicator
			{ return "0"; }
		
		public String disable()			// disable indicator
			{ return "1"; }
				
		public String discount()		/* run over limit */
			{ return "0"; }
				
		public String matureAmount()		/* maturity benefit amount */
			{ return "000"; }
					
		public String minAge()	 			/* minimum issue age */
			{ return "20"; }

		public String minAge(String scode)	 	/* minimum issue age */
			{ return "20"; }
			
		public String maxAge(String scode)	 	/* maximum issue age */
			{ return "60"; }
			
		public String maxAge(String scode, String matureAge)	/* maximum issue age */
			{ return "60"; }
			
		public String minSum()			/* minimum sum assured */
			{ return "000050000"; }
		
		public String maxSum(String scode)			/* maximum sum assured */
			{ return "999999999"; }
		
		public String lifePay() 		/* life premium cost */	
			{ return "0100"; }
			
		public String accPay() 			/* accident premium cost */
			{ return "0000"; }
			
		public String dividend() 		/* eligible for dividend */
			{ return "1"; }
					
		public String surrender() 		/* eligible for surrender */
			{ return "1"; }
			
		public String cashAt(String risk, String term)		/* eligible for sell risk */
			{ return "0"; }
			
		public String apl() 			/* eligible for Automatic Premium Loan */
			{ return "0"; }
					
		public String minPremium()
			{ return null; }
			
		public String maxPremium()
			{ return null; }
		
		public String interestRate()		/* Reserve interest rate for the plan */
			{ return "300"; }
					
		public String matureInterest()		/* Reserve interest rate at maturity for the plan */
			{ return "300"; }
			
		public String loanInterest()		/* loan interest rate */
			{ return "0500"; }
			
		public String deVoid() 			/* is it before statement deadline rule applicable? */
			{ return "Y"; }
		
		public String rider()			/* Rider allowed */
			{ return "1"; }
		
		public String policyType()		/* policy type indicator */
			{ return "O"; }
		
		public String approvedBy()		/* authority indicator */
			{ return "3"; }
		
		public String issueDate()		/* issue date indicator */
			{ return PlanType.START_PENSION53; }
			
		public String endDate()			/* end date indicator */
			{ return "99999999"; }

		/**
		 * 100 when year compares at or below "01", 0 after that; term and PM do not affect it.
		 */
		public String commissionRate(String year, String term, String PM)	/* commission Rate */
			{ if (M.cmps(year, "01") > 0)
				return "00000";
			else
				return "00100";
			}
			
		public String commissionPeriod()	/* commission Period */
			{ return "01"; }
			
		/**
		 * Same lookup and age clamping as AH60, on keys starting "AI01"; returns null and sets err
		 * when no row is found.
		 */
		public String premium(String sex, String age, String term, String sumassure)
		{
			String rate = "00";
			String amt  = "00";
			boolean found = false;
			
			// Key parts are joined with no separators, so sex, term and age must already have the
			// widths the rate file uses.
			if (file.equal("AI01" + sex + term + age))
				found = true;
			
			// age not in the table: clamp it to the lowest/highest age listed
			else if (file.equalGreat("AI01" + sex + term + "00")) 
			{
				String minage = file.get("insuredAge");
			
				if (file.equalLess("AI01" + sex + term + "99")) 
				{
					String maxage = file.get("insuredAge");
			
					if (M.cmps(age, minage) < 0)
						age = minage;
					else if (M.cmps(age, maxage) > 0)
					age = maxage;
				
					// Read again after clamping so "premium" comes from the chosen age's row, not
					// the highest-age row.
					found = file.equal("AI01" + sex + term + age);
				}
			}
			if (found) 
			{
				String premrate = file.get("premium");
				// Per 10,000 of sum assured; e.g. 100000 at rate 123.45 gives 10.0000 times
				// 123.45, which is 1234.50.
				String premium = M.multiply(M.divide(sumassure, "10000", 4), premrate, 2);
				// Truncated to 1234, then 3000 is added to give 4234, set to width 9.
				return M.setlen(M.addnum(premium.substring(0, premium.length()-3), "3000"), 9);
			}
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
			
		public String sum(String age, String term, String premium) { return null; }
			
		public String AmtOfCoverage(String sumassure)	/* amount of coverage */
			{ return M.setlen(sumassure, 10); }
		
		public boolean minMaxAge(String age, String scode) 	/* T give error message if out of minimum and maximum age */
			{
				if ( (M.cmps(age, minAge()) >= 0) &&
					 (M.cmps(age, maxAge(scode)) <= 0))
					return true;
				else 
				{
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minAge()) + "-" + M.edits(maxAge(scode)) + ")");
					return false ; 
				}
			}
			
		public boolean minMaxAge(String age, String scode, String matageTHlife) 	/* T give error message if out of minimum and maximum age */
			{
				
				// Inclusive range 20 to 60; matageTHlife is not used.
				if ( (M.cmps(age, minAge()) >= 0) &&
					 (M.cmps(age, maxAge(scode)) <= 0))
					return true;
				else 
				{
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
							M.edits(minAge()) + "-" + M.edits(maxAge(scode)) + ")"); 
					return false ; }
			}
		
		public boolean minMaxPm(String pm) 
			{ return true; }
			
		public boolean minMaxSum(String sumassure, String scode) /* Check out of minimum and maximum sum */
			{
				if ( (M.cmps(sumassure, minSum()) >= 0) &&
					 (M.cmps(sumassure , maxSum(scode)) <= 0) )
					return true; 
				else { 
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minSum()) + "-" + M.edits(maxSum(scode)) + ")"); 
					return false; }
			}
			
		public boolean validPlan(String d) 	/* is plan valid at the date? */
			{ 
				// Plain String comparison, so d must have the same fixed-width digit form as
				// issueDate and endDate. A null d throws NullPointerException.
				if ((d.compareTo(this.issueDate()) >= 0) &&
					(d.compareTo(this.endDate()) <= 0) )
					return true;
				else {
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AI01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
						DateInfo.formatDate(1, this.issueDate())+
						" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
						DateInfo.formatDate(1, this.endDate())); 
					return false;
						}
			}
		/**
		 * Returns null, not an empty array; callers must check for null.
		 */
		public String[] riderType() 		/* build Rider table */
			{ return null; }
			
		/**
		 * Always empty for this plan, as is rider12To3.
		 */
		public Vector riderType(String riderCode, String age, String term, String riderEndowment)			/* build Rider table */
			{ 
				Vector out = new Vector();
				return out;
			}
						
		public Vector rider12To3(String nQty, String lPremium, String term, String nRiderOpt)
			{ 
				Vector out = new Vector();
				return out;
			}
			
		public boolean MFMortality()		/* T = Male and Female have same Mortality */
			{ return true; }

		/**
		 * Only pay mode '9' is accepted, read from the first character; an empty string throws
		 * StringIndexOutOfBoundsException.
		 */
		public boolean modeOK(String payMode)		/* allow Pay Mode */
			{ return 	( payMode.charAt(0) == '9' )
						; }
			
		public String lastError()
			{ return err; }
}
