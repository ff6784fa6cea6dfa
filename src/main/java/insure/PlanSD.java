/*
 * Describes another TLPlan insurance plan, with rate rows keyed by code "SD  " in the file from
 * RpmRate.getFile(). Constant getters give the plan's fixed terms, limits and flags. premium()
 * turns a sum insured into a premium through a rate-table lookup with age clamping. Failing
 * lookups and checks return null or false and store a message in err for lastError(). The file
 * stays open from construction until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanSD implements TLPlan  {
    /**
     * Commission amount per policy year; index 0 serves year 0 and index 6 serves year 6 and
     * later, matching the cap in commissionRate().
     */
    private static final int COMMS1[] = {0, 350*10,  150*10,  100*10,  400, 400, 400};
    /**
     * Rider codes returned directly by riderType(); the array is static and shared, so an edit by
     * one caller is seen by all.
     */
    private static final String typeOfRider[] = {
        M.stou("Í01"), M.stou("¦¨1"), M.stou("Í02"),
        M.stou("¦¨2"), M.stou("Í03"), M.stou("·¾ "),
        M.stou("À07"), M.stou("À10"), M.stou("À15"),
        M.stou("À20"), M.stou("À25"), M.stou("À30"),
        M.stou("Ç¾1"), M.stou("Ç¾2"), M.stou("Ã¾ "),
        M.stou("©¾1"), M.stou("·Ã1"), M.stou("¤º1") };

    /**
     * Holds the latest failure message; it starts from RpmRate.err and is replaced by each failing
     * lookup or check.
     */
    private String err;
    /**
     * Rate file fetched when the object is constructed; premium() reads it until close() is
     * called.
     */
    private Mrecord file = RpmRate.getFile();

    PlanSD() { err = RpmRate.err; }

    // policy's detail
    public String code()            { return "SD  ";}
    public String name()            { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 400 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
    public String pPayYear()        { return "20";   }
    public String pEndowmentYear()  { return "20";   }
    public String payType()         { return "0";    }
    public String endowmentType()   { return "0";    }
    public String payYear(String term)  { return "20"; }
    public String endowmentYear(String term)  { return "20"; }

    public String accident()        { return "1";    }
    public String disable()         { return "1";    }
    public String discount()        { return "0";    }

    public String matureAmount()    { return "280";  }

    // limitation of ages, sums
    public String minAge()          { return "00";   }
    public String minAge(String sex){ return "00";   }
    public String maxAge(String sex) { return "65";  }
    public String maxAge(String sex, String term)  { return  "65"; }
    public String minSum()           { return "000050000"; }
    public String maxSum(String term) {
        // Terms at or below "05" are limited to 500000; every other term allows up to 999999999.
        return (M.cmps(term,"05")<=0 ? "000500000" : "999999999");
    }
    public String lifePay()         { return "0100"; }
    public String accPay()          { return "0100"; }
    public String dividend()        { return "1";    }
    public String surrender()       { return "1";    }
    public String cashAt(String age, String sex)
                                    { return "2";    }
    public String apl()             { return "1";    }
    public String minPremium()      { return null;   }
    public String maxPremium()      { return null;   }

    public String interestRate()    { return "600";  }
    public String matureInterest()  { return "600";  }

    public String loanInterest()    { return "0800";  }
    public String deVoid()          { return "Y";    }
    public String rider()           { return "1";    }
    public String policyType()      { return "O";    }
    public String approvedBy()      { return "3";    }
    public String issueDate()       { return "25440801"; }
    public String endDate()         { return "25460131"; }

    public String commissionRate(String year, String age, String term)
    {
        // Integer.parseInt throws NumberFormatException on a non-numeric year. Example: year "1"
        // gives 350*10 = 3500, and year "12" is capped to 6 and gives 400.
        int n = Integer.parseInt(year);
        if (n>=6) n = 6;
        return M.setlen(M.itoc(COMMS1[n]), 5);
    }
    public String commissionPeriod()    { return "01"; }
    public String premium(String sex, String age, String term, String sum)
    {
        //  row-key = cd + sex + term + age
        String   minAge = "00", maxAge = "00";
        // True only once a row for the final key is found; the premium is computed only in that
        // case.
        boolean ok     = false;
        // Deduce premium from the file
        if (file.equal("SD  "+sex+term+age))
            ok = true;
        else
        if (file.equalGreat("SD  "+sex+term+"00")) {
            // Without an exact row, the key ending in "00" gives the lowest insuredAge on file for
            // this sex and term, and the key ending in "99" gives the highest.
            minAge = file.get("insuredAge");
            if (file.equalLess("SD  "+sex+term+"99")) {
                maxAge = file.get("insuredAge");
                // age outside the table: use the lowest or highest age on file
                if (M.cmps(age,minAge)<0)
                    age = minAge;
                else
                if (M.cmps(age,maxAge)>0)
                    age = maxAge;
                // The clamped age is looked up exactly again; a miss leaves ok false and leads to
                // the error below. Example: age "05" with a lowest age of "10" is retried as "10".
                ok = file.equal("SD  "+sex+term+age);
            }
        }
        if (ok) {
            // premium = sum / 10000 * rate
            String rate = file.get("premium");
            // Sum is divided by 10000 to 4 places and multiplied by the rate to 2 places; cutting
            // three characters removes the point and two decimals. Example: sum 200000 gives 20,
            // and a rate of 30.25 gives 605.00, kept as "605".
            sum = M.multiply(M.divide(sum,"10000",4), rate,2);
            sum = sum.substring(0,sum.length()-3);
            return M.setlen(sum,9);
        }
        // No row matches even after clamping, so err gets the message and the caller receives
        // null.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    public String sum(String sex, String age, String premium) {
        return null;
    }
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

    // validate user's input
    public boolean minMaxAge(String age, String sex) {
        // Age strings are compared with the two-character bounds. Example: "65" passes, because
        // both ends are inclusive, while "66" fails.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
            return true;
        // The message includes the allowed range, formatted with M.edits.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    public boolean minMaxAge(String age, String sex, String term) {
        // Uses the same bounds and message as the two-argument minMaxAge.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    public boolean minMaxSum(String sum, String sex)
    {
        // Sum must be at least minSum() and at most maxSum(); on failure the message includes both
        // bounds.
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }
    public boolean validPlan(String date)        {
        // The string comparison tracks date order only when date uses the same eight-digit form as
        // issueDate() and endDate(); both limits are inclusive.
        if (date.compareTo(issueDate()) >= 0 &&
             date.compareTo(endDate()) <= 0)
            return true;
        else {
            // Both window limits are shown to the user through DateInfo.formatDate with style 1.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    /////////////////// rider's method ////////////////////
    public String[]  riderType() { return typeOfRider; }
    public Vector riderType(String plan, String age, String term, String sum) {
        return new Vector();
    }
    public Vector rider12To3(String plan, String age, String term, String sum) {
        return new Vector();
    }

    ////////////////// Mortality's method /////////////////
    public boolean MFMortality()    { return true;    }

    public boolean modeOK(String mode) {
        // Only the first character counts, so modes starting with 0, 1, 2 or 4 are accepted; an
        // empty mode throws StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '0' ||
            mode.charAt(0) == '1' ||
            mode.charAt(0) == '2' ||
            mode.charAt(0) == '4' )
            return true;
        return false;
    }

    /**
     * Closes the rate file, after which premium() cannot read rates.
     */
    public void close()         { file.close();   }
    /**
     * Returns the message from the latest failing call, or the initial RpmRate.err value if
     * nothing has failed.
     */
    public String lastError()   { return err;     }

}
