/*
 * Describes the plan coded AH60 to the rest of the insure package through the TLPlan methods. Most
 * methods return fixed strings, while the checks and the premium lookup work on the shared rate
 * record from RpmRate. validPlan, minMaxAge, minMaxSum and premium each store a message in err
 * when they fail and return false or null, and lastError reports that message. premium moves the
 * shared record's position, and commissionRate takes its tier from payYear.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH60  implements TLPlan
{
	static final long serialVersionUID	= 25550720001L;
	
		/**
		 * Commission tables indexed by policy year, with slot 0 at zero; commissionRate picks
		 * comms1, comms2 or comms3 by paying term and reads any year past 6 from slot 6.
		 */
		private static final int[]	comms1 = {0, 1000, 500, 300, 300, 300, 300};
		private static final int[]	comms2 = {0, 1500, 600, 400, 300, 300, 300};
		private static final int[]	comms3 = {0, 2500, 1000, 800, 300, 300, 300};

		/**
		 * riderType() returns this same array object, so a caller that writes into it changes the
		 * list every instance returns.
		 */
		private static final String []	typeOfRider = {
			M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), 
			M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"), M.stou("\u00be35"), M.stou("\u00be45"), 
			M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
			M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), 
			M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"), M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"), 
			"V01", "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c31"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"), M.stou("\u00b711"), M.stou("\u00b744"), "D01", "D02", 
			"G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"
		};
		
		/**
		 * Starts as RpmRate.err and is replaced only when a check or lookup fails. A later success
		 * leaves the old text in place, so lastError is only meaningful right after a false or
		 * null result.
		 */
		private String err ;			// message if something is invalid
		/**
		 * premium repositions this record with equal, equalGreat and equalLess. Its get calls read
		 * whichever record the last positioning call left current.
		 */
		private Mrecord file = RpmRate.getFile();	// unique copy of rates
	
	PlanAH60()
		{ err = RpmRate.err; }
		
		@Override
		public String code( )			// plan code
			{ return "AH60"; }	
		
		@Override
		public String name( )			// plan name in THAI
			{ return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60"); }
		
		@Override
		public String pPayYear()		// premium payup
			{ return "60"; }
		
		@Override
		public String pEndowmentYear()		// endowment period
			{ return "90"; }
			
		@Override
		public String payType()			// type of premium
			{ return "1"; }
		
		@Override
		public String endowmentType()		// endowment indicator
			{ return "1"; }
			
		/**
		 * commissionRate uses this result to choose a commission tier. It comes from M.subnum on
		 * pPayYear's "60" and the term, then M.setlen to width 2.
		 */
		@Override
		public String payYear(String term)	// premium payup
			{ return M.setlen(M.subnum(pPayYear(), term), 2);}
		
		@Override
		public String endowmentYear(String term)	// endowment period
			{ return M.setlen(M.subnum(pEndowmentYear(), term), 2);}
		
		@Override
		public String accident()		// accident indicator
			{ return "0"; }
		
		@Override
		public String disable()			// disable indicator
			{ return "1"; }
				
		@Override
		public String discount()		/* run over limit */
			{ return "0"; }
				
		@Override
		public String matureAmount()		/* maturity benefit amount */
			{ return "000"; }
					
		@Override
		public String minAge()	 			/* minimum issue age */
			{ return "20"; }

		@Override
		public String minAge(String scode)	 	/* minimum issue age */
			{ return "20"; }
			
		@Override
		public String maxAge(String scode)	 	/* maximum issue age */
			{ return "55"; }
			
		@Override
		public String maxAge(String scode, String matureAge)	/* maximum issue age */
			{ return "55"; }
			
		@Override
		public String minSum()			/* minimum sum assured */
			{ return "000050000"; }
		
		@Override
		public String maxSum(String scode)			/* maximum sum assured */
			{ return "999999999"; }
		
		@Override
		public String lifePay() 		/* life premium cost */	
			{ return "0100"; }
			
		@Override
		public String accPay() 			/* accident premium cost */
			{ return "0000"; }
			
		@Override
		public String dividend() 		/* eligible for dividend */
			{ return "1"; }
					
		@Override
		public String surrender() 		/* eligible for surrender */
			{ return "1"; }
			
		@Override
		public String cashAt(String risk, String term)		/* eligible for sell risk */
			{ return "1"; }
			
		@Override
		public String apl() 			/* eligible for Automatic Premium Loan */
			{ return "1"; }
					
		@Override
		public String minPremium()
			{ return null; }
			
		@Override
		public String maxPremium()
			{ return null; }
		
		@Override
		public String interestRate()		/* Reserve interest rate for the plan */
			{ return "300"; }
					
		@Override
		public String matureInterest()		/* Reserve interest rate at maturity for the plan */
			{ return "300"; }
			
		@Override
		public String loanInterest()		/* loan interest rate */
			{ return "0500"; }
			
		@Override
		public String deVoid() 			/* is it before statement deadline rule applicable? */
			{ return "Y"; }
		
		@Override
		public String rider()			/* Rider allowed */
			{ return "1"; }
		
		@Override
		public String policyType()		/* policy type indicator */
			{ return "O"; }
		
		@Override
		public String approvedBy()		/* authority indicator */
			{ return "3"; }
		
		@Override
		public String issueDate()		/* issue date indicator */
			{ return PlanType.START_PENSION53; }
			
		@Override
		public String endDate()			/* end date indicator */
			{ return "99999999"; }

		@Override
		public String commissionRate(String year, String term, String PM)	/* commission Rate */
			{ 
				String actualTerm = payYear(term);
				int yr = Integer.parseInt(year);
				// Years past the table end reuse the last slot: year "09" parses to 9, which is at
				// least 7, so index 6 is read (300 in every table). Year "0" reads the zero slot.
				// A negative year is not clamped and indexes out of bounds, and a non-numeric year
				// makes parseInt throw.
				if (yr >= comms1.length)
					yr = comms1.length-1;
					
				// Tiers are tested in order, so a term at or below "9" never reaches the "14"
				// test; for example, year 1 yields 1000, 1500 or 2500 depending on the tier.
				if (M.cmps(actualTerm, "9" ) <= 0)
					return M.setlen(M.itoc(comms1[yr]), 5);
				else if (M.cmps(actualTerm, "14" ) <= 0)
					return M.setlen(M.itoc(comms2[yr]), 5);
				else
					return M.setlen(M.itoc(comms3[yr]), 5);
			}
			
		@Override
		public String commissionPeriod()	/* commission Period */
			{ return "01"; }
			
		@Override
		public String premium(String sex, String age, String term, String sumassure)
		{
			String rate = "00";
			String amt  = "00";
			boolean found = false;
			
			// The key is built by plain concatenation with no padding, so sex, term and age must
			// arrive in the widths the rate table's keys use.
			if (file.equal("AH60" + sex + term + age))
				found = true;
			
			// age not in the table: clamp it to the lowest/highest age listed
			else if (file.equalGreat("AH60" + sex + term + "00")) 
			{
				// minage comes from the record equalGreat lands on from the "00" key, and maxage
				// from the record equalLess lands on from "99". If either positioning fails, found
				// stays false.
				String minage = file.get("insuredAge");
			
				if (file.equalLess("AH60" + sex + term + "99")) 
				{
					String maxage = file.get("insuredAge");
			
					if (M.cmps(age, minage) < 0)
						age = minage;
					else if (M.cmps(age, maxage) > 0)
					age = maxage;
				
					// Clamping changes only the local age, so an out-of-range age is priced at the
					// nearest listed age and no error is reported to the caller.
					found = file.equal("AH60" + sex + term + age);
				}
			}
			if (found) 
			{
				String premrate = file.get("premium");
				// sumassure goes to M.divide with "10000" at scale 4, and that result goes to
				// M.multiply with the table's premium field at scale 2.
				String premium = M.multiply(M.divide(sumassure, "10000", 4), premrate, 2);
				// The last three characters of the product string are dropped before M.setlen
				// forms the 9-character result. A product shorter than three characters would make
				// substring throw.
				return M.setlen(premium.substring(0, premium.length()-3), 9);
			}
			// Reached when neither the exact key nor a clamped age finds a record, including when
			// the sex and term have no rows at all.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH60:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
			
		/**
		 * Always null, so no sum assured can be derived from a premium for this plan.
		 */
		@Override
		public String sum(String age, String term, String premium) { return null; }
			
		@Override
		public String AmtOfCoverage(String sumassure)	/* amount of coverage */
			{ return M.setlen(sumassure, 10); }
		
		@Override
		public boolean minMaxAge(String age, String scode) 	/* T give error message if out of minimum and maximum age */
			{
				// Both bounds are inclusive. scode has no effect because maxAge ignores it, and
				// the lower bound comes from minAge(), not minAge(scode).
				if ( (M.cmps(age, minAge()) >= 0) &&
					 (M.cmps(age, maxAge(scode)) <= 0))
					return true;
				else 
				{
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH60 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minAge()) + "-" + M.edits(maxAge(scode)) + ")");
					return false ; 
				}
			}
			
		@Override
		public boolean minMaxAge(String age, String scode, String matageTHlife) 	/* T give error message if out of minimum and maximum age */
			{
				// matageTHlife is never read, so this overload gives the same answer and message
				// as the two-argument one.
				if ( (M.cmps(age, minAge()) >= 0) &&
					 (M.cmps(age, maxAge(scode)) <= 0))
					return true;
				else 
				{
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH60 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
							M.edits(minAge()) + "-" + M.edits(maxAge(scode)) + ")"); 
					return false ; }
			}
		
		@Override
		public boolean minMaxPm(String pm) 
			{ return true; }
			
		@Override
		public boolean minMaxSum(String sumassure, String scode) /* Check out of minimum and maximum sum */
			{
				// Inclusive range from minSum to maxSum; scode is passed to maxSum, which ignores
				// it.
				if ( (M.cmps(sumassure, minSum()) >= 0) &&
					 (M.cmps(sumassure , maxSum(scode)) <= 0) )
					return true; 
				else { 
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH60 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minSum()) + "-" + M.edits(maxSum(scode)) + ")"); 
					return false; }
			}
			
		@Override
		public boolean validPlan(String d) 	/* is plan valid at the date? */
			{ 
				// Dates are compared as plain strings, so d must have the same width and field
				// order as issueDate and endDate for the order to be chronological. endDate
				// "99999999" sets no upper limit for such strings.
				if ((d.compareTo(this.issueDate()) >= 0) &&
					(d.compareTo(this.endDate()) <= 0) )
					return true;
				else {
					err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AH60 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
						DateInfo.formatDate(1, this.issueDate())+
						" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
						DateInfo.formatDate(1, this.endDate())); 
					return false;
						}
			}
		@Override
		public String[] riderType() 		/* build Rider table */
			{ return typeOfRider; }
			
		@Override
		public Vector riderType(String riderCode, String age, String term, String riderEndowment)			/* build Rider table */
			{ 
				// Each call returns a new empty Vector, whatever the arguments.
				Vector out = new Vector();
				return out;
			}
						
		@Override
		public Vector rider12To3(String nQty, String lPremium, String term, String nRiderOpt)
			{ 
				// Each call returns a new empty Vector, whatever the arguments.
				Vector out = new Vector();
				return out;
			}
			
		@Override
		public boolean MFMortality()		/* T = Male and Female have same Mortality */
			{ return true; }

		/**
		 * Only the first character is checked: "0", "1", "2" and "4" pass and "3" fails. An empty
		 * string throws StringIndexOutOfBoundsException and null throws NullPointerException.
		 */
		@Override
		public boolean modeOK(String payMode)		/* allow Pay Mode */
			{ return 	( payMode.charAt(0) == '0' ||
						  payMode.charAt(0) == '1' ||
						  payMode.charAt(0) == '2' ||
						  payMode.charAt(0) == '4' )
						; }
			
		@Override
		public String lastError()
			{ return err; }
}
