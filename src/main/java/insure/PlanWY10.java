/*
 * Describes the ten-year-payment plan WY10 through TLPlan. Limits, rates and flags are constant
 * strings, and the premium comes from a rate row in the RpmRate record file scaled by the sum
 * assured. Each validation that fails returns false and stores a message in err, read back by
 * lastError(). premium() also reports a missing rate that way, by returning null. Commissions and
 * rider codes come from the two static tables, and close() releases the record file the instance
 * took at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY10 implements TLPlan
{
    /**
     * Commission by policy year: 3000 in year 1, 1500 in year 2, 1000 in year 3, and 400 from year
     * 4 on, since years beyond 6 are clamped to index 6.
     */
    private static final int[] comms1= { 0,3000,1500,1000,400,400,400};

    /**
     * Rider codes returned by riderType(). This list holds more entries than the WY05 table.
     */
    private static final String[] typeOfRider=
    {
            M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
            M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),
            M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
            M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),
            M.stou("S1K"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),
            M.stou("\u00c7\u00be8"),"V01","V02","V03", M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32")
            ,M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),
            "D01","D02",M.stou("\u00a4\u00ba2"), "G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20",
            "H25", "H30", "H40", "H50", "H60", "H80", "H1K"
    };
    /**
     * Last failure message. It starts from RpmRate.err and is replaced whenever a check or lookup
     * fails.
     */
    private String err;
    /**
     * Rate file shared by the premium() lookups. Its current record is what file.get reads.
     */
    private Mrecord file= RpmRate.getFile();

    PlanWY10() { err=RpmRate.err; }

    @Override
    public String	pPayYear() 				{ return "10";}
    @Override
    public String 	pEndowmentYear() 		{ return "99";}
    @Override
    public String	payType() 				{ return "0";}
    @Override
    public String	endowmentType() 		{ return "1";}
    @Override
    public String 	payYear(String age) 	{ return "10"; };
    /**
     * The term is 99 minus the age, set to two characters. For example, age "45" gives "54".
     */
    @Override
    public String 	endowmentYear(String age) 	{ return M.setlen(M.subnum("99", age) ,2);  };
    @Override
    public String	accident() 				{ return "1"; }
    @Override
    public String	disable() 				{ return "1"; };
    @Override
    public String	discount() 				{ return "1"; };
    @Override
    public String	matureAmount() 			{ return "100";};
    @Override
    public String	code() 					{ return "WY10";	}
    @Override
    public String	name() 					{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(1)"); };
    @Override
    public String	minAge() 				{ return "00";}
    @Override
    public String	minAge(String sex) 		{ return "00"; }
    @Override
    public String	maxAge(String sex) 		{ return "70"; }
    @Override
    public String	maxAge(String sex,String payYear) { return "70"; }
    @Override
    public String	minSum() 				{ return "000100000";  }
    @Override
    public String	maxSum(String sex) 		{ return "999999999"; }
    @Override
    public String 	lifePay() 				{ return "0100"; };
    @Override
    public String 	accPay() 				{ return "0100"; };
    @Override
    public String	dividend() 				{ return "0"; }
    @Override
    public String	surrender() 			{ return "1"; }
    /**
     * payYear(age) always returns "10", and "10" compares at or below both "51" and "54". The
     * result is therefore "2" for every age and sex.
     */
    @Override
    public String	cashAt(String sex,String age)
    {
        String payYear=payYear(age);
        String s=null;
        if (sex.equals("M"))
        {
            if (M.cmps(payYear,"51")<=0) s="2";
            else if (M.cmps(payYear,"70")<=0) s="1";
        }
        else
        {
            if (M.cmps(payYear,"54")<=0) s="2";
            else if (M.cmps(payYear,"70")<=0) s="1";
        }
        return s;
    }
    @Override
    public String apl() { return "1"; }
    @Override
    public String minPremium() 			{ return null;  }
    @Override
    public String maxPremium() 			{ return null;  }
    @Override
    public String interestRate() 		{ return "500"; }
    @Override
    public String matureInterest() 		{ return "500"; }
    @Override
    public String loanInterest() 		{ return "0700";}
    @Override
    public String deVoid() 				{ return "Y"; }
    @Override
    public String rider() 				{ return "1"; }
    @Override
    public String policyType() 			{ return "O"; }
    @Override
    public String approvedBy()			{ return "3"; }
    @Override
    public String issueDate() 			{ return "25571001"; }
    @Override
    public String endDate() 			{ return "99999999"; }
    /**
     * Year "1" gives 3000, and year "12" is clamped to 6 and gives 400. The amount is then
     * formatted to five characters, and a non-numeric year makes parseInt throw.
     */
    @Override
    public String commissionRate(String year,String sex,String month)
    {
        int t=Integer.parseInt(year); if (t>=6) t=6;
        return M.setlen(M.itoc(comms1[t]),5);
    }
    @Override
    public String commissionPeriod() 	{ return "01"; }
    /**
     * The lookup key is "WY10" followed by payYear, sex and age, so these must be written exactly
     * as the rate file stores them.
     */
    @Override
    public String premium(String payYear,String age,String sex,String amount)
    {
        String sumIns=null;
        String keyFrom="00",keyTo="00";
        boolean found=false;
        // an age outside the rate table is clamped to its lowest or highest age
        if (file.equal("WY10"+payYear+sex+age)) { found=true; }
        else if (file.equalGreat("WY10"+payYear+sex+"00"))
        {
            // After equalGreat on age "00", the current record is the lowest stored age for this
            // plan, pay years and sex.
            keyFrom=file.get("insuredAge");
            // equalLess on "99" gives the highest stored age. The age is clamped into that range
            // and the exact key looked up once more.
            if (file.equalLess("WY10"+payYear+sex+"99"))
            {
                keyTo=file.get("insuredAge");
                if (M.cmps(age,keyFrom)<0) age=keyFrom;
                else if (M.cmps(age,keyTo)>0) age=keyTo;
                found=file.equal("WY10"+payYear+sex+age);
            }
        }
        if (found)
        {
            String prem=file.get("premium");
            // amount / 10000 is kept to four places and multiplied by the rate to two places. For
            // example, "1000000" at rate 120 gives 100.0000 × 120 = 12000.00.
            sumIns=M.multiply(M.divide(amount,"10000",4),prem,2);
            // Cutting the last three characters removes the two-place fraction. This padded value
            // is used only for the printout.
            String pre = M.setlen(sumIns.substring(0,sumIns.length()-3),9);
            String dis  = Insure.planDiscount(null,amount,code(),sex);
            System.out.println("before prem > > > > >  : "+pre);
            System.out.println("discount > > > > >  : "+dis);
            // Sums under 500000 return here without subtracting the plan discount.
            if (M.cmps(amount,"500000")<0) return M.setlen(sumIns.substring(0,sumIns.length()-3),9);
            // For larger sums, the discount is taken off before the fraction is removed, so it can
            // lower the whole-number part.
            sumIns = M.subnum(sumIns,dis);
            System.out.println("after prem > > > > >  : "+sumIns);
            return M.setlen(sumIns.substring(0,sumIns.length()-3),9);

        }
        // No rate row was found for the key or for the clamped age. The result is null and the
        // reason is left in err.
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    @Override
    public String sum(String payYear,String age,String amount){ return null; }
    @Override
    public String AmtOfCoverage(String amount) {return M.setlen(amount,10);}
    /**
     * The age is valid from "00" to "70" inclusive, compared with M.cmps. An out-of-range age sets
     * err with both limits shown.
     */
    @Override
    public boolean minMaxAge (String age,String sex)
    {
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)  return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Uses the same limits as the two-argument check, and the pay years do not change them.
     */
    @Override
    public boolean minMaxAge (String age,String sex,String payYear)
    {
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)  return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Every payment mode passes this check. modeOK is the test that looks at the mode character.
     */
    @Override
    public boolean minMaxPm(String payMode)
    {
        return true;
    }
    /**
     * Accepts sums from "000100000" to "999999999". A failure records the edited limits in err.
     */
    @Override
    public boolean minMaxSum (String sum,String sex)
    {
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0)  return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }
    /**
     * Compares d with String.compareTo against issueDate() and endDate(), inclusive. The result is
     * correct only when d has the same eight-character layout.
     */
    @Override
    public boolean validPlan  (String d)
    {
        if (d.compareTo(issueDate())>=0 && d.compareTo(endDate())<=0) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(8,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(8,endDate()));
        return false;
    }

    /**
     * Hands out the shared static rider array directly, so changing it affects every WY10
     * instance.
     */
    @Override
    public String[] riderType() { return typeOfRider; }
    /**
     * Returns a fresh empty Vector, whatever the pay years, age, sex or sum.
     */
    @Override
    public Vector    riderType(String pY,String a,String s,String sum) { return new Vector(); }
    @Override
    public Vector rider12To3(String pY,String a,String s,String sum) { return new Vector(); }
    @Override
    public boolean MFMortality() { return true; }

    /**
     * Only modes starting with 0, 1, 2 or 4 pass. A null or empty mode throws before any test.
     */
    @Override
    public boolean modeOK(String mode)
    {
        return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }
    /**
     * Closes the rate file, so premium() cannot be used on this instance afterwards.
     */
    public void close()
    {
        file.close();
    }
    @Override
    public String lastError() { return err; }
}
