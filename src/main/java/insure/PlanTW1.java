/*
 * Defines a plan for TLPlan callers. Almost every attribute is a fixed string, and the computed
 * results come from a premium table lookup, a capped commission index and range checks on age, sum
 * and sale date. Each failed check writes err and returns false or null, and the message lasts
 * until another failure overwrites it. The constructor takes a record from RpmRate.getFile, and
 * close releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTW1 implements TLPlan {

		
	/**
	 * Seven commission amounts, index 0 through 6; commissionRate caps larger plan numbers at 6.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};
    /**
     * Static and shared: riderType() returns this same array to every caller.
     */
    private static final String[] typeOfRider  =
        new String[] {M.stou("HI")};
    /**
     * Written only when a check fails; never reset by a passing call.
     */
    private String err;
    
    public String code() {  //returns 4 digit plan code
        return "TW1 " ;
    }

    public String name() { // returns plan name
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9");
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

    public String payYear(String plan){
        return "01";
    }

    public String endowmentYear(String plan) {
        return "01"; 
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "0";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "000";
    }

    public String minAge() {
        return "18";
    }

    public String minAge(String plan) {
        return "18";
    }

    public String maxAge(String plan) {
        return "55";
    }

    public String maxAge(String plan,String pPayYear ) {
        return "55";
    }

    public String minSum(){
        return "000060000";
    }

    public String maxSum(String agent) {
        return "000100000";
    }

    public String lifePay(){ 
        return "0100";
    }

    public String accPay(){  
        return "0000";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "0";
    }

    public String cashAt(String age,String invDays){
        return "";
    }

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
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0000";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider()      {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25531018";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String plan, String agType,String Year) {
        // Integer.parseInt throws NumberFormatException for non-numeric plan text. Plan "2" reads
        // 1000, plan "8" is capped to index 6 and reads 1000, and plan "0" reads 0.
        int plx = Integer.parseInt(plan);
        if(plx >=6){ plx =6; }
        return M.setlen( M.itoc(comms1[plx]) , 5);
    }

    public String commissionPeriod() {
        return "01";
    }

	/**
	 * The plan argument plays no part in the lookup.
	 */
	public String   premium( String age, String plan, String sex, String sa){
        int mx,cx,sx;
        // Ages comparing above "17" and below "56" get band 0 up to "39" and band 1 beyond;
        // anything else gets -1.
        mx = (M.cmps(age,"17")>0 && M.cmps(age,"56")<0) ?
             ( (M.cmps(age,"18")>=0 &&M.cmps(age,"39")<=0 )?0:1):-1;
        // Exact matches only, without leading zeros, so "000080000" falls to -1.
        cx = M.cmps(sa,"60000") == 0 ? 0: (M.cmps(sa,"80000") == 0 ?1:(M.cmps(sa,"100000") == 0 ?2:-1)) ;
        // sex must be exactly "0" or "1"; null throws NullPointerException.
        sx = sex.compareTo("0")  == 0 ? 0: (sex.compareTo("1") == 0 ?1: -1) ;
        // All three indexes must be valid. For band 1, sum "100000" (cx 2) and sex "0", the rate
        // is pmrate[1][2][0] = 36.
        if(mx >= 0 && cx >= 0 && sx >=0)
            return  M.setlen( M.itoc(pmrate[mx][cx][sx]) ,9) ;
        else {
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return null;  }
    }

	/**
	 * Rows are age bands, middle entries sums in the order premium tests them, inner pairs sex 0
	 * then 1.
	 */
	int [][][]	pmrate={
		{ 	 //age18-39
			{8,128},
			{14,167},
			{20,216}},
		{	 //age40-55
			{18,255},
			{27,350},
			{36,435}}};

    public String    sum(String age, String plan, String mode) {
        return null;
    }

    public String   AmtOfCoverage(String fsa){
        return M.setlen(fsa,10);
    }

    /**
     * The bounds come from minAge and maxAge; plan does not change them.
     */
    public boolean  minMaxAge(String age,String plan) {
        if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(plan)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
             M.edits(minAge()) + "-"+M.edits(maxAge(plan)) + ")");
        return false;  }

    /**
     * The third argument is not read; the result matches the two-argument form.
     */
    public boolean  minMaxAge(String age,String plan,String pl ) {
        if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(plan)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-"+M.edits(maxAge(plan)) + ")");
        return false;    }

    public boolean  minMaxPm(String pm){
         return true;
    }

    public boolean  minMaxSum(String sa,String plan){ 
    	// expect 000110000 format
        if(M.cmps(sa,minSum()) >=  0 && M.cmps(sa,maxSum(plan)) <= 0) 
        	return true;
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minSum()) + "-"+M.edits(maxSum(plan)) + ")");
        return false;
    }

    public boolean  validPlan(String date){
    // Inclusive lexicographic test against issueDate and endDate. Since endDate is all nines, an
    // eight-digit date passes whenever it is not before issueDate.
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
        return true;
        err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
        return false;  }

    public String[]  riderType() { return typeOfRider; }

    /**
     * Every call returns a new empty Vector.
     */
    public Vector   riderType(String plan,String age,String mode,String ag)
    {
        return(new Vector());
    }

	public Vector rider12To3(String fplan,String fage,String fmode,String agtnm){
		return (new Vector());
    }

    public boolean MFMortality() { return true; }

    /**
     * Passes when mode starts with '1'; an empty string throws StringIndexOutOfBoundsException.
     */
    public boolean  modeOK(String mode) { return (mode.charAt(0) == '1'); }

    /**
     * Initialised as each instance is built; close() closes it.
     */
    private Mrecord file = RpmRate.getFile();
    public void close() { file.close(); }

    /**
     * null until the first failed check.
     */
    public String lastError() { return err; }
}
