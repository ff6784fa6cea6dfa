/*
 * Describes the fixed plan coded FB05 through the TLPlan interface. Most methods return constant
 * strings for the plan's terms and limits, a few check an input against those limits, and premium
 * looks up a rate in the rate file and scales it by the face amount. The rate file comes from
 * RpmRate.getFile when the object is built and stays open until close is called. A failing check
 * writes a message into err and returns false or null, so lastError is meaningful right after such
 * a result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB05 implements TLPlan
{
    /**
     * Rate records for this instance. premium moves the file's current position with equal,
     * equalGreat and equalLess, then reads fields from whatever record that leaves current, so the
     * lookup and the reads must stay together.
     */
    private Mrecord file = RpmRate.getFile( );
    /**
     * Commission indexed directly by issue age. Index 6 serves every age of six and over, and age
     * 0 maps to 0.
     */
    private static final int comms[] =
        { 0, 2000, 800, 500, 300, 300, 300 };
    /**
     * Starts as RpmRate.err and is overwritten only by failing checks, never cleared on success,
     * so an older message can remain after a later call passes.
     */
    private String err;
    /**
     * Rider codes offered with this plan, returned unchanged by riderType(). Some are converted
     * through M.stou and the rest are plain literals.
     */
    private static final String typeOfRider[] =
        { M.stou( "Í01" ), M.stou( "¦¨1" ), M.stou( "Í02" ), M.stou( "¦¨2" ),
          M.stou( "Í03" ), M.stou( "·¾ " ), M.stou( "¾09" ), M.stou( "¾12" ),
          M.stou( "¾17" ), M.stou( "¾22" ), M.stou( "¾28" ), M.stou( "¾35" ),
          M.stou( "¾45" ), M.stou( "S10" ), M.stou( "S15" ), M.stou( "S20" ),
          M.stou( "S25" ), M.stou( "S30" ), M.stou( "S40" ), M.stou( "S50" ),
          M.stou( "S60" ), M.stou( "S80" ), M.stou( "S1K" ), M.stou( "Ç¾3" ),
          M.stou( "Ç¾4" ), M.stou( "Ç¾5" ), M.stou( "Ç¾6" ), M.stou( "Ç¾7" ),
          M.stou( "Ç¾8" ), M.stou( "Ã¾ " ), M.stou( "ÊÃ1" ), M.stou( "©¾2" ),
          M.stou( "©¾3" ), M.stou( "·Ã2" ), M.stou( "·Ã3" ), M.stou( "·11" ),
          M.stou( "·44" ), "D01", "D02", M.stou( "¤º2" ), "V01", "V02", "V03",
          "G02", "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25",
          "H30", "H40", "H50", "H60", "H80", "H1K" };

    /**
     * Package-private constructor, so instances are created from within insure. It copies
     * RpmRate's current error text as the starting value of err.
     */
    PlanFB05()
    {
        err = RpmRate.err;
    }

    public String code()
    {
        return "FB05";
    }

    public String name()
    {
        return M.stou( "\u00b7\u00d5\u00e1\u00cd\u00c5\u00e1\u00be\u00c5\u00b9 18/05" );
    }

    public String pPayYear()
    {
        return "05";
    }

    public String pEndowmentYear()
    {
        return "18";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "0";
    }

    public String payYear( String age )
    {
        return "05";
    }

    public String endowmentYear( String age )
    {
        return "18";
    }

    public String accident()
    {
        return "0";
    }

    public String disable()
    {
        return "0";
    }

    public String discount()
    {
        return "1";
    }

    public String matureAmount()
    {
        return "150";
    }

    public String minAge()
    {
        return "0";
    }

    public String minAge( String k )
    {
        return "0";
    }

    public String maxAge( String k )
    {
        return "70";
    }

    public String maxAge( String k, String k1 )
    {
        return "70";
    }

    public String minSum()
    {
        return "000050000";
    }

    public String maxSum( String k )
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
    }

    public String accPay()
    {
        return "0000";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "1";
    }

    public String cashAt( String k, String k1 )
    {
        return "1";
    }

    public String apl()
    {
        return "1";
    }

    public String minPremium()
    {
        return null;
    }

    public String maxPremium()
    {
        return null;
    }

    public String interestRate()
    {
        return "450";
    }

    public String matureInterest()
    {
        return "450";
    }

    public String loanInterest()
    {
        return "0650";
    }

    public String deVoid()
    {
        return "Y";
    }

    public String rider()
    {
        return "1";
    }

    public String policyType()
    {
        return "O";
    }

    public String approvedBy()
    {
        return "3";
    }

    public String issueDate()
    {
        return "25531201";
    }

    public String endDate()
    {
        return "99999999";
    }

    /**
     * Parses issueAge and caps it at 6 before indexing comms; sex and pPayYear play no part. Age 3
     * gives comms[3] = 500, while age 40 is capped and gives comms[6] = 300; either is passed
     * through M.itoc and fitted to 5 characters. issueAge must be a non-negative whole number, or
     * parsing or indexing throws.
     */
    public String commissionRate( String issueAge, String sex, String pPayYear )
    {
        int age = Integer.parseInt( issueAge );
        if( age >= 6 ) age = 6;
        return M.setlen( M.itoc( comms[ age ] ), 5 );
    }

    public String commissionPeriod()
    {
        return "01";
    }

    @ Override
	public String premium( String sex, String age, String term, String faceAmt )
    {
        boolean success = false;
        // Rate keys are plan code, sex, term and age. "00" and "99" take the place of the age to
        // reach the low and high edges of the table for the same sex and term.
        String key1 = "FB05" + sex + term + age;
        String key2 = "FB05" + sex + term + "00";
        String key3 = "FB05" + sex + term + "99";
        // An exact hit leaves the file on the wanted rate record, so the boundary search is
        // skipped.
        if( file.equal( key1 ) ) success = true;
        else if( file.equalGreat( key2 ) )
        {
            // Once equalGreat succeeds, the record it reached is read as the lowest insured age
            // available.
            String min = file.get( "insuredAge" );
            if( file.equalLess( key3 ) )
            {
                String max = file.get( "insuredAge" );
                // not in regid range. change age to boundary
                if( M.cmps( age, min ) < 0 ) age = min;
                else if( M.cmps( age, max ) > 0 ) age = max;
                // Age is pulled into [min, max] before the second exact lookup; with min "00", max
                // "70" and age "75", the lookup uses "70". An age inside the range that has no
                // record of its own still fails here.
                success = file.equal( "FB05" + sex + term + age );
            }
        }
        // Reached when any step finds nothing: no exact record, nothing at or above the low key,
        // nothing at or below the high key, or no record at the clamped age. err is set and the
        // caller gets null.
        if( !success )
        {
            err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" );
            return null;
        }
        String pm = file.get( "premium" );
        // Takes the face amount per 10000 to four decimals, then multiplies by the table rate to
        // two decimals. faceAmt "100000" with rate "25" gives 10 × 25 = 250 to two places.
        String pTemp = M.multiply( M.divide( faceAmt, "10000", 4 ), pm, 2 );
        // Drops the last three characters of the product, so text such as "250.00" becomes "250",
        // then fits it to nine characters with M.setlen.
        String prem =
            M.setlen( pTemp.substring( 0, pTemp.length( ) - 3 ), 9 );
        return prem;
    }

    public String sum( String sex, String age, String pm )
    {
        return null;
    }

    public String AmtOfCoverage( String pm )
    {
        return M.setlen( pm, 3 );
    }

    public boolean minMaxAge( String age, String pPayYear )
    {
        // minAge() and maxAge(pPayYear) give "0" and "70" for every argument. On failure the
        // message shows both bounds through M.edits.
        if( M.cmps( age, minAge() ) < 0 || M.cmps( age, maxAge( pPayYear ) ) > 0 )
        {
            err =
                M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        + M.edits( minAge() )
                        + "-"
                        + M.edits( maxAge( pPayYear ) )
                        + ")" );
            return false;
        }
        return true;
    }

    public boolean minMaxAge( String age1, String age2, String pay )
    {
        // Same test as the two-argument form, with age2 handed to maxAge; for this plan the upper
        // bound is "70" whatever age2 is.
        if( M.cmps( age1, minAge() ) < 0 || M.cmps( age1, maxAge( age2 ) ) > 0 )
        {
            err =
                M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        + M.edits( minAge() )
                        + "-"
                        + M.edits( maxAge( age2 ) )
                        + ")" );
            return false;
        }
        return true;
    }

    public boolean minMaxPm( String pm )
    {
        return true;
    }

    public boolean minMaxSum( String sumAssured, String payType )
    {
        // sumAssured is tested against nine-character bounds, "000050000" and "999999999"; payType
        // does not change the upper bound for this plan.
        if( M.cmps( sumAssured, minSum() ) < 0
                || M.cmps( sumAssured, maxSum( payType ) ) > 0 )
        {
            err =
                M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        + M.edits( minSum() )
                        + "-"
                        + M.edits( maxSum( payType ) )
                        + ")" );
            return false;
        }
        return true;
    }

    public boolean validPlan( String date )
    {
        // String.compareTo orders character by character, so date must use the same eight-digit
        // layout as issueDate() and endDate() for the range test to hold. A date equal to either
        // bound passes.
        if( date.compareTo( issueDate() ) < 0
                || date.compareTo( endDate() ) > 0 )
        {
            err =
                M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 FB05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                        + DateInfo.formatDate( 1, issueDate() )
                        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                        + DateInfo.formatDate( 1, endDate() ) );
            return false;
        }
        return true;
    }

    /**
     * Hands out the shared static array itself, so any write by a caller changes the list for
     * every FB05 instance.
     */
    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * Builds a new empty Vector on every call, whatever the arguments, as rider12To3 does too.
     */
    public Vector riderType( String sex, String age, String h, String option )
    {
        return new Vector( );
    }

    public Vector rider12To3( String sex, String age, String pPayYear,
                              String sumAssured )
    {
        return new Vector( );
    }

    public boolean MFMortality()
    {
        return true;
    }

    public boolean modeOK( String mode )
    {
        // Only the first character of mode counts, and it must be 0, 1, 2 or 4, so "3" is
        // rejected. An empty string throws StringIndexOutOfBoundsException.
        return ( mode.charAt( 0 ) == '0' || mode.charAt( 0 ) == '1'
                || mode.charAt( 0 ) == '2' || mode.charAt( 0 ) == '4' );
    }

    /**
     * Closes the rate file opened in the field initializer. premium reads from that file, so call
     * this only after the last lookup.
     */
    public void close()
    {
        file.close();
    }

    public String lastError()
    {
        // Gives the message from the most recent failing check, or the copy taken from RpmRate if
        // no check has failed yet.
        return err;
    }
}
