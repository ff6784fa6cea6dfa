package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Holds the fixed rules of plan EN19; it differs from EN18 in commission rates, endowment years,
 * mature amount and minimum sum.
 */
public class PlanEN19 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	private static final int[] comms1 = { 0, 100, 50, 0, 0, 0, 0 };
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanEN19() {
		// lastError() returns the RpmRate error until one of this plan's checks replaces it.
		err = RpmRate.err;
	}

	// Plan code
	public String code() {
		return "EN19";
	}

	//  Plan name
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d54 10/2");
	}

	//  Primary Premium payment year
	public String pPayYear() {
		return "02";
	}

	//  Primary Endowment sum yearS
	public String pEndowmentYear() {
		return "10";
	}

	//  Primary payment type: R = rapid , #### = # years 0 = same as present plan (pPayYear())
	public String payType() {
		return "0";
	}

	//  Primary Pay sum type: R = rapid , #### = # years 0 = same as present plan (pEndowmentYear())
	public String endowmentType() {
		return "0";
	}

	//  Premium payment year:  Male  as same as pPayYear()  (0 = '02')
	public String payYear(String sex) {
		return "02";
	}

	//  Endowment sum year:  Male  as same as pEndowmentYear()
	public String endowmentYear(String sex) {
		return "10";
	}

	//  Accident death =1 (200%), 0 = 100%
	public String accident() {
		return "0";
	}

	//  disability = 0,  no disability cover
	public String disable() {
		return "0";
	}

	//  discount =0,normal
	// = n percent 
	public String discount() {
		return "1";
	}

	//  Mature value x100 for invesment return calculate
	public String matureAmount() {
		return "226";
	}

	//  Min & Max age allowed.
	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "70";
	}

	public String maxAge(String sex, String term) {
		return "70";
	}

	//  Min & Max Sum allowed
	public String minSum() {
		// Sums from 100000 up to 499999 pass this minimum, yet premium() gives them no discount.
		return "000100000";
	} //100,000

	//Return Max sum assured for plan in BATH
	//@sex - insured sex
	public String maxSum(String sex) {
		return "999999999";
	}

	//  Dates sum
	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	//  Dividend year, this may not be the same as endowmentYear() for some plan
	// or   "999" never
	public String dividend() {
		return "0";
	}

	//  Surrender - 1 = can surrender =0, can't surrender
	public String surrender() {
		return "1";
	}

	//  Cash value return  1= have (values at least 1% value) , 0 = not return
	//  If not 0 , then this defines total cashs return (x 1000)
	public String cashAt(String year, String sex) {
		return "1";
	}

	//  APL available =1 
	public String apl() {
		return "0";
	}

	//  Minimum premium sum Bath
	public String minPremium() {
		return null;
	}

	//  Maximum premium sum BATH
	public String maxPremium() {
		return null;
	}

	// Dividend interest rate, must bigger than 1..x100
	public String interestRate() {
		// These rates are x100, so 450 is 4.50 and the loan rate 0650 is 6.50.
		return "450";
	}

	// Mature interst rate x100
	public String matureInterest() {
		return "450";
	}

	// Loan interset rate  x100
	public String loanInterest() {
		return "0650";
	}

	// Auto void status, this mean have insured credit
	public String deVoid() {
		return "Y";
	}

	// Rider 0 = no rider
	public String rider() {
		return "0";
	}

	// Plan type: O=ordinary
	public String policyType() {
		return "O";
	}

	// Approved plan - department name
	public String approvedBy() {
		return "";
	}

	// Issue date
	public String issueDate() {
		return "99999999";
	}

	// Expire date when plan approval will be ended.
	public String endDate() {
		return "99999999";
	}

	//  Commision Percent by policy year, years from 6 on use the last rate
	public String commissionRate(String years, String sex, String term) {
		// Non-numeric years throw NumberFormatException and negative years fall outside comms1.
		int x = Integer.parseInt(years);
		// Clamping keeps the index within comms1 (0..6): year 1 gives 100, year 2 gives 50, later
		// years 0.
		if (x >= 6) {
			x = 6;
		}
		return M.setlen(M.itoc(comms1[x]), 5);
	}

	//  Commision upto (1)  or follow to ending (0, quantum)
	public String commissionPeriod() {
		return "01";
	}

	//   Return Premium for plan in BATH
	//    age = 2 byte
	public String premium(String sex, String age, String term, String sum) {
		String err_age = "00";
		String err_term = "00";
		String premium = "";
		boolean rt = false;

		// The exact key is tried first; on a miss the age is clamped to the lowest and highest
		// ages stored for this sex and term.
		if (file.equal("EN19" + sex + term + age)) {
			rt = true;
		} else if (file.equalGreat("EN19" + sex + term + err_age)) {
			err_age = file.get("insuredAge");
			// The last record at or below age "99" is the highest stored age; err_term receives
			// that age.
			if (file.equalLess("EN19" + sex + term + "99")) {
				err_term = file.get("insuredAge");
				// check for min age
				if (M.cmps(age, err_age) < 0) {
					age = err_age;
				} else {
					// check for max age
					if (M.cmps(age, err_term) > 0) {
						age = err_term;
					}
				}
				// The retry with the clamped age decides rt, so file.get below reads the record
				// just matched.
				rt = file.equal("EN19" + sex + term + age);
			}
		}
		if (rt) {
			// calculate premium here
			String base_rt = file.get("premium");
			// The rate is per 10,000 of sum: sum 200000 gives factor 20.0000, and rate 1500 then
			// gives 30000.00.
			String r = M.divide(sum, "10000", 4); // calculate factor
			// precomputed premium
			String s = M.multiply(r, base_rt, 2);
			// With scale 2, the last three characters are taken as the point and two decimals.
			String before_prem = M.setlen(s.substring(0, s.length() - 3), 9);
			premium = s;
			String discount = Insure.planDiscount((int[][]) null, sum, code());
			System.out.println("before prem > > > > >  : " + before_prem);
			System.out.println("discount > > > > >  : " + discount);
			// Sums below 500000 return without the discount, cut to whole baht in 9 characters.
			if (M.cmps(sum, "500000") < 0) {
				premium =
					M.setlen(premium.substring(0, premium.length() - 3), 9);
				return premium;
			}
			// The discount is taken off the two-decimal amount, before it is cut to whole baht.
			premium = M.subnum(premium, discount);
			System.out.println("after prem > > > > >  : " + premium);

			premium = M.setlen(premium.substring(0, premium.length() - 3), 9);
			return premium;
		} else {
			// A null premium means no rate record matched, even after clamping, and err holds the
			// message.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	//   Return sum insured for plan in BATH
	// age = 3 digit
	public String sum(String sex, String age, String term) {
		return null;
	}

	// Sum of Coverage = 10  digits
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10); // sum coverage as primary sum not include rider
	}

	//   Return true if @age is min to max age allowed for insured in this plan
	//     @sex = insured sex
	//     age = 2 byte, sex = 1 byte
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive (00..70), and a failure sets err before returning false.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	// age = 2 bytes, sex = char(M/F)
	public boolean minMaxAge(String age, String sex, String term) {
		// The term is not used, so this check is the same as the two-argument form.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	//   Return true if @mode (year related) is possible for this plan
	public boolean minMaxPm(String mode) {
		return true;
	}

	//   Return true if @sums is min to max sum allowed for insured in this plan
	//    @sex =  insured sex
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
		return true;
	}

	//   Return true if this plan is still valid for use in @date (YYYYMMDD)
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+ DateInfo.formatDate(1, issueDate())
						+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
						+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	//   Return possible rider type.  (F=Fix(same as sum), M = modify by time, N=none)
	public String[] riderType() {
		return null;
	}

	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}

	// true = MFMortality, false = PMortality
	public boolean MFMortality() {
		return true;
	}

	//   Return true if @mode is possible for this  plan
	public boolean modeOK(String mode) {
		// Only modes whose first character is '1' are accepted, and an empty mode throws.
		return (mode.charAt(0) == '1');
	}

	//  clean up , close file
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
