/*
 * Supplies the fixed parameters of plan TX1 as fixed-width strings for the TLPlan interface, and
 * lists its riders. The callers get a few real decisions from it: an age check, a date window
 * check and a commission rate chosen by age. The two checks store a message in err when they fail,
 * and lastError returns it. riderType(plan, mode, kind, form) checks its arguments, then builds
 * one Rtemp row per rider from TX1sl or TX1cl, chosen by plan. On bad input it returns a Vector
 * holding a single null element.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTX1 implements TLPlan {
	// common table
	private static final int[] comms1 = { 0, 1000, 1000, 1000, 1000, 1000,1000};
	/**
	 * Returned as this same array instance by riderType() on every call.
	 */
	private static final String[] typeOfRider = {"DD ","MC ","MA","HB ","FE "};
	/**
	 * Laid out as [form][rider][0 = sum, 1 = premium], with riders in the order of the local
	 * ridercType in riderType. Row 0 is all zeros, and riderType rejects form 0, so only rows 1 to
	 * 3 are read. Each row is a multiple of row 1: form "2", rider 3 gives sum "000000400" and
	 * premium "000000500", twice the row 1 values.
	 */
	private static final String[][][]  TX1sl={
			{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
			{{"000100000","000000100"},{"000050000","000000000"},{"000100000","000000000"},{"000000200","000000250"},{"000020000","000000150"}},
			{{"000200000","000000200"},{"000100000","000000000"},{"000200000","000000000"},{"000000400","000000500"},{"000040000","000000300"}},
			{{"000300000","000000300"},{"000150000","000000000"},{"000300000","000000000"},{"000000600","000000750"},{"000060000","000000450"}}
	};
		
	/**
	 * Has the same layout as TX1sl and is used for plan 'C'. Rider columns 1 and 2 are zero in
	 * every row.
	 */
	private static final String[][][]  TX1cl={
		{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
		{{"000100000","000000100"},{"000000000","000000000"},{"000000000","000000000"},{"000000200","000000250"},{"000020000","000000150"}},
		{{"000200000","000000200"},{"000000000","000000000"},{"000000000","000000000"},{"000000400","000000500"},{"000040000","000000300"}},
		{{"000300000","000000300"},{"000000000","000000000"},{"000000000","000000000"},{"000000600","000000750"},{"000060000","000000450"}}
	};	
	
	String[] ridercType = { "DD ","WI1 ","WI2 ","HB","FE"};
	/**
	 * Is null until minMaxAge or validPlan fails. A later success does not reset it, so lastError
	 * can still return an earlier message.
	 */
	private String err;

	public PlanTX1() {
		
	}
	public String code() {
		return "TX1 ";
	}
	public String name() {
		return manit.M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e4\u00c1\u00e2\u00a4\u00c3\u00ce\u00cd\u00ca\u00be\u00d4\u00b7\u00cd\u00c5\u00e1\u00a4\u00c3\u00ec");
	}
	public String pPayYear() {
		return "01";
	}
	public String pEndowmentYear() {
		return "01";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String payType) {
		return "01";
	}
	public String endowmentYear(String date) {
		return "01";
	}
	public String accident() {
		return "1";
	}
	public String disable() {
		return "1";
	}
	public String discount() {
		return "0";
	}
	public String matureAmount() {
		return "000";
	}
	/**
	 * Callers that need a number use the form overload, which returns "06".
	 */
	public String minAge() {
		return null;
	}
	public String minAge(String form) {
		return "06";
	}
	public String maxAge(String endYear) {
		return "60";
	}
	public String maxAge(String endYear, String form) {
		return "60";
	}
	public String minSum() {
		return "000000000";
	}
	public String maxSum(String form) {
		return "000000000";
	}
	public String lifePay() {
		return "0000";
	}
	public String accPay() {
		return "0100";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "0";
	}
	public String cashAt(String period, String years) {
		return "0";
	};
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "000";
	}
	public String matureInterest() {
		return "000";
	}
	public String loanInterest() {
		return "0000";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "O";
	}
	public String approvedBy() {
		return "1";
	}
	public String issueDate() {
		return "25531126";
	}
	public String endDate() {
		return "99999999";
	}
	public String commissionRate(String age, String pPayYear, String payType) {
	
		// A non-numeric age throws NumberFormatException, and a negative one indexes outside
		// comms1. The pPayYear and payType arguments are not read.
		int a = Integer.parseInt(age);
		// Caps the index at the last slot of comms1. For example, age "45" becomes 6 and the rate
		// is 1000.
		if(a>=6) a=6;
		return M.setlen(M.itoc(comms1[a]),5);
	}
	public String commissionPeriod() {
		return "99";
	}
	public String premium(String age, String form, String line, String riderType) {
		return "000000000";
	}
	public String sum(String premium, String form, String line) {
		return null;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age, String mode) {
		return false;
	}
	/**
	 * Passes when M.cmps returns at least 0 against minAge(form) and at most 0 against
	 * maxAge(endYear, form), which are "06" and "60" whatever the arguments. On failure it puts
	 * both bounds into the stored message.
	 */
	public boolean minMaxAge(String age, String endYear, String form) {
		if(M.cmps(age,minAge(form))>=0 && M.cmps(age, maxAge(endYear,form))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge(form)) +
			"-" +
			M.edits(maxAge(endYear,form))+
			")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum, String form) {
		return true;
	}
	public boolean validPlan(String date) {
		// Uses plain lexicographic String.compareTo, which matches numeric order only when date
		// has the same length as the bounds. The endDate bound is all nines, so the second test
		// only rejects strings that sort above it. A null date throws NullPointerException.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * The result holds one row per rider, or a single null element when the input is rejected. An
	 * empty plan or mode throws on charAt(0) before any check runs.
	 */
	public Vector riderType(String plan,String mode, String kind, String form) {
		// This local array hides the field of the same name, so the 'S' branch reads these codes.
		String[] ridercType = { "DD ","MC","MA","HB ","FE "};
		String[] ridercName = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
									 "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
									 "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
									 "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
									 "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
									 };
		String[] ridercName2 = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
				 				"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
				 				"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
				 				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
				 				"\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
				 				};
		String[] ridercCode = { "DD ","WI1","WI2","HB","FE"};
		String[] colIndex = {"riderType","riderName","sum","premium"};
		int[] colWidth = {3,120,9,9};
		// Prints the form and the table length on every call, even when the input is then
		// rejected.
		System.out.println("PlanPA...."+form+" "+TX1sl.length);
		Vector<Object> ret = new Vector<Object>();
		// Accepts only plan 'C' or 'S' and mode '1' or '2'. The form is rejected when M.itis(form,
		// '0') holds, or when M.cmps puts it at or above M.itoc(4), the row count of TX1sl. TX1cl
		// is indexed with the same form, so it must keep the same number of rows.
		if((plan.charAt(0)!='C' && plan.charAt(0) !='S')
			|| (mode.charAt(0)!='1' && mode.charAt(0)!='2')
			|| M.itis(form,'0')
			|| M.cmps(form,M.itoc(TX1sl.length))>=0) {
			ret.addElement(null);
			return ret;
		}
		// Uses the same 6 to 60 bounds as minAge(form) and maxAge, applied here to kind.
		if(M.ctoi(kind)<6 || M.ctoi(kind)>60) { 
			ret.addElement(null);
			return ret;
		}
		// The column widths follow colIndex. The 9-wide sum and premium columns fit the
		// 9-character table strings.
		Rtemp r = new Rtemp(colIndex,colWidth);
		switch(plan.charAt(0)) {
		case 'C':
			// Plan 'C' takes its codes from ridercCode and its names from ridercName2. These names
			// are stored as they are, while the 'S' branch passes its names through M.stou.
			for(int i=0;i<ridercCode.length;i++) {
				r.set("riderType",ridercCode[i]);
				r.set("riderName",ridercName2[i]);
				// Modes '1' and '2' read the same table cells here and in the 'S' branch, so the
				// mode only decides whether the input is accepted.
				switch(mode.charAt(0)) {
				case '1':
					r.set("sum",TX1cl[M.ctoi(form)][i][0]);
					r.set("premium", TX1cl[M.ctoi(form)][i][1]);
					break;
				case '2':
					r.set("sum",TX1cl[M.ctoi(form)][i][0]);
					r.set("premium", TX1cl[M.ctoi(form)][i][1]);
					break;		
				}
				// The single Rtemp r is reused on every pass, and the element added is r.copy()
				// rather than r itself.
				ret.addElement(r.copy());
			}
			break;
		case 'S':
			for(int i=0;i<ridercType.length;i++) {
				r.set("riderType",ridercType[i]);
				r.set("riderName",M.stou(ridercName[i]));
				switch(mode.charAt(0)) {
				case '1':
					r.set("sum",TX1sl[M.ctoi(form)][i][0]);
					r.set("premium", TX1sl[M.ctoi(form)][i][1]);
					break;
				case '2':
					r.set("sum",TX1sl[M.ctoi(form)][i][0]);
					r.set("premium", TX1sl[M.ctoi(form)][i][1]);
					break;		
				}
				ret.addElement(r.copy());
			}
			break;
		// Only reachable when the first character of plan is neither 'C' nor 'S', which the check
		// at the start already rejects.
		default:
			ret.addElement(null);
			break;
		}
		return ret;
	}
	/**
	 * Always returns an empty Vector, whatever the arguments.
	 */
	public Vector rider12To3(String plan,String mode, String kind, String form) {		
		Vector<Object> ret= new Vector<Object>();
		return ret;
	}

	public boolean MFMortality() {
		return true;
	}
	public boolean modeOK(String mode) {
		// Accepts only mode '1', while riderType also accepts '2'. An empty mode throws on
		// charAt(0).
		return (mode.charAt(0)=='1');
	}
	public String lastError() {
		return err;
	}
}
