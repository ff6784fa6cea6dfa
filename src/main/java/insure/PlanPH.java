/*
 * Defines one fixed plan with a 15-year term behind the plan interface. Most getters return
 * constants, but cashAt depends on sex and age. premium looks rates up in the record file that the
 * constructor takes from RpmRate, keyed by plan code, sex, term and age, and pulls an age outside
 * the table to the nearest stored bound. Failed checks and failed lookups store a message in err
 * for lastError to return. close closes the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPH implements TLPlan {
	/**
	 * Commission by policy year: year 1 gives 3500, year 2 gives 1500, and years 6 and later all
	 * use the last entry, 400.
	 */
	private static final int comms1[]={0,3500,1500,1000,400,400,400};
	/**
	 * Last error text: seeded from RpmRate.err, overwritten by each failing check or lookup, and
	 * kept through later successful calls.
	 */
	private String err;
	/**
	 * Static rider code list shared by all instances; riderType() hands out this same array rather
	 * than a copy.
	 */
	private static final String[] typeOfRider={
		M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),		M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),		M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),	
		M.stou("\u00c030"),M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
		//                                   Ç¾1 Ç¾2     Ç¾3     Ç¾4     Ç¾5     Ç¾6     Ç¾7      Ç¾8    
		M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
		//  V01 V02 V03 Ã¾  ÊÃ  ÊÃ1 ·Ã2 ·Ã3 ·11 ·44 D01 D02
		"V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",
		//     G02   G04  G06  G08  G10
		"G02","G04","G06","G08","G10",
		//     H10  H15  H20  H25  H30  H40  H50  H60  H80  H1K
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};
	/**
	 * Record file from RpmRate.getFile, positioned and read by premium and closed by close.
	 */
	private Mrecord file;
	PlanPH(){
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	public String code(){
		return "PH  ";
	}
	public String name(){
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d55 \u00e0\u00b7\u00e8\u00d2 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}
	public String pPayYear(){
		return "15";
	}
	public String pEndowmentYear(){
		return "15";
	}
	public String payType(){
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String payYear(String inAge){
		return "15";
	}
	public String endowmentYear(String inAge){
		return "15";
	}
	public String accident(){
		return "1";
	}
	public String disable(){
		return "1";
	}
	public String discount(){
		return "0";
	}	
	public String matureAmount(){
		return "100";
	}
	public String minAge(){
		return "20";
	}
	public String minAge(String sex){
		return "20";
	}
	public String maxAge(String sex){
		return "60";
	}
	public String maxAge(String sex,String term){
		return "60";
	}
	public String minSum(){
		return "000050000";
	}
	public String maxSum(String sex){
		return "999999999";
	}
	public String lifePay(){
		return "0500";
	}
	public String accPay(){
		return "0100";
	}
	public String dividend(){
		return "1";
	}
	public String surrender(){
		return "1";	
	}
	public String cashAt(String sex,String oAge){
		// age comes from M.ctoi(oAge). Sex "M" gives "2" up to age 39 and "1" above it; "F" gives
		// "2" up to 41. So at age 40, M gives "1" and F gives "2". Any other first character
		// returns null, and an empty sex throws StringIndexOutOfBoundsException.
		String t=null;
		int age=M.ctoi(oAge);
		switch(sex.charAt(0)){
		case 'M':if (age<=39) t="2"; else t="1"; break;
		case 'F':if (age<=41) t="2"; else t="1"; break;
		}
		return t;
	}	
	public String apl(){
		return "1";
	}
	public String minPremium(){
		return null;
	}
	public String maxPremium(){
		return null;
	}	
	public String interestRate(){
		return "400";
	}
	public String matureInterest(){
		return "400";
	}	
	public String loanInterest(){
		return "0600";
	}
	public String deVoid(){
		return "Y";
	}
	public String rider(){
		return "1";
	}
	public String policyType(){
		return "O";
	}
	public String approvedBy(){
		return "1";
	}
	public String issueDate(){
		return "25460201";
	}
	public String endDate(){
		return "99999999";
	}
	public String commissionRate(String year,String sex,String inAge){        
        // year must parse as an int. Year 2 gives 1500, while 6, 7 or 20 all give 400. Year 0
        // gives 0, and a negative year throws ArrayIndexOutOfBoundsException.
        int yr=Integer.parseInt(year);
		if (yr>=6) yr=6;
		return M.setlen(M.itoc(comms1[yr]),5);
	}
	public String commissionPeriod(){
		return "01";
	}
	/**
	 * Returns null and replaces err when neither the exact key nor the adjusted-age retry can be
	 * positioned.
	 */
	public String premium(String sex,String inAge,String term,String summ){
		boolean found=false;
		String inList="00",inscrip="00",key;        
		// find by sex, term and age; an age outside the table is clamped to its lowest/highest entry
		key="PH  "+sex+term+inAge;		
		// sex "F", term "15" and age "42" give key "PH  F1542"; fields are read from the record
		// this call positions.
		if (file.equal(key)) found=true;
		else{
			// The lowest and highest stored ages for this sex and term come from the records
			// equalGreat and equalLess reach from ages "00" and "99".
			key="PH  "+sex+term+"00";
	        if (file.equalGreat(key)){
                inList=file.get("insuredAge");
                key="PH  "+sex+term+"99";
                if (file.equalLess(key)){
                	inscrip=file.get("insuredAge");
                	// An age below inList or above inscrip is replaced by that bound. Ages
                	// strictly between them are kept, so a gap in the table still ends with found
                	// false.
                	if (M.cmps(inAge,inList)<0) inAge=inList;
                	else if (M.cmps(inAge,inscrip)>0) inAge=inscrip;
                	found=file.equal("PH  "+sex+term+inAge);
                }
	        }                        
		}
		if (found){
			// Sum assured goes through M.divide with "10000" at 4 places, and the result through
			// M.multiply with the table premium at 2. The last three characters are then cut and
			// the rest passed to M.setlen at 9.
			String prem=file.get("premium");
			String rate=M.divide(summ,"10000",4);
			String ret=M.multiply(rate,prem,2);
			ret=ret.substring(0,ret.length()-3);			
			ret=M.setlen(ret,9);			
			return ret;
		}else{
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		return null;
	}
	public String sum(String sex,String inAge,String pm){
		return null;
	}
	public String AmtOfCoverage(String sum){
		// M.multiply receives the sum and "05" at 0 places; M.setlen then takes that result at 10.
		return M.setlen(M.multiply(sum,"05",0),10);
	}
	public boolean minMaxAge(String age,String sex){
		// Rejects when M.cmps puts age outside minAge() to maxAge(sex), i.e. "20" to "60", and
		// writes the range into err.
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0){
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 "+
				"\u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxAge(String age,String sex,String term){
		// The three-argument form runs the same test and ignores term.
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0){
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 "+
				"\u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String pm){
		return true;
	}
	public boolean minMaxSum(String sum,String sex){
		// Compares against minSum "000050000" and maxSum "999999999"; on failure err quotes both
		// through M.edits.
		if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(sex))>0){
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 "+
				"\u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
		return true;
	}	
	public boolean validPlan(String expDate){
		// Accepts expDate from issueDate to endDate inclusive by string order, which matches date
		// order for these eight-digit values.
		if (expDate.compareTo(issueDate())>=0 && expDate.compareTo(endDate())<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType(){
		return typeOfRider;
	}
	public Vector riderType(String enterAge,String sex,String term,String summ){
		// Every call builds a fresh empty Vector; the arguments are not read.
		return new Vector();
	}
	public Vector rider12To3(String enterAge,String oAge,String sex,String inTerm){
		return new Vector();
	}
	public boolean MFMortality(){
		return true;
	}
	public boolean modeOK(String mode){
		// Only mode.charAt(0) is tested: '0', '1', '2' and '4' pass, any other character fails,
		// and an empty string throws.
		return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';		
	}
	public void close(){
		file.close();
	}
	public String lastError(){
		return err;
	}
}
