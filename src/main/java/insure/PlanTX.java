/*
 * Describes one fixed plan, coded TX, through the TLPlan interface: most methods return constant
 * codes, limits and rates, while a few check an age, a start date or a payment mode. The central
 * method is the four-argument riderType, which checks its inputs and then builds one record per
 * row of the TX table, taking sum and premium strings from the tier chosen by PP. The err field is
 * the only mutable state: minMaxAge and validPlan write it when they fail, so lastError has
 * meaning only right after one of them has returned false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTX implements TLPlan {

   /**
    * Indexed as TX[tier][row][field]: four tiers chosen by PP, five rows read by the same index i
    * as the rider code arrays, and field 0 is the sum and field 1 the premium, each a nine-digit
    * string. Tier 0 holds only zeros; tiers 2 and 3 share sums but differ in premiums, for example
    * the fourth row's premium goes 152, 305, 457 across tiers 1 to 3.
    */
   private static final String TX[][][] = { {
      {"000000000",
       "000000000"},

      {"000000000",
       "000000000"},

      {"000000000",
       "000000000"},

      {"000000000",
       "000000000"},

      {"000000000",
       "000000000"}
      },

      {
      {"000100000",
       "000000218"},

      {"000050000",
       "000000000"},

      {"000100000",
       "000000000"},

      {"000000200",
       "000000152"},

      {"000020000",
       "000000130"}
      },

      {
      {"000100000",
       "000000435"},

      {"000050000",
       "000000000"},

      {"000100000",
       "000000000"},

      {"000000200",
       "000000305"},

      {"000020000",
       "000000260"}
      },

      {
      {"000100000",
       "000000435"},

      {"000050000",
       "000000000"},

      {"000100000",
       "000000000"},

      {"000000200",
       "000000457"},

      {"000020000",
       "000000390"}
      }
   };

   /**
    * Holds the message from the last failed minMaxAge or validPlan call; nothing resets it after a
    * success, so a stale message can remain.
    */
   private String err;

   /**
    * Codes are padded to three characters, the width of the riderType column; the no-argument
    * riderType hands out this same static array, so writing into it changes it for every caller.
    */
   private static final String typeOfRider[] = { "DD ", "MC ", "MA ", "HB ", "FE " };

   public PlanTX() {

   }

   public String code() {
      return "TX  ";
   }

   public String name() {
      return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e4\u00c1\u00e2\u00a4\u00c3\u00ce\u00cd\u00ca\u00be\u00d4\u00b7\u00cd\u00c5\u00e1\u00a4\u00c3\u00ec");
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

   public String payYear(String pY) {
      return "01";
   }

   public String endowmentYear(String pY) {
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
    * The no-argument form returns null, unlike minAge(String), which returns the real lower bound.
    */
   public String minAge() {
      return null;
   }

   public String minAge(String pY) {
      // Returns "06" whatever the argument; riderType hard-codes the same lower bound of 6, so the
      // two must be changed together.
      return "06";
   }

   /**
    * Both maxAge overloads end in the constant "60", ignoring plan year and start date; riderType
    * repeats this bound as 60.
    */
   public String maxAge(String pY) {
      return maxAge(pY, null);
   }

   public String maxAge(String pY, String startDate) {
      return "60";
   }

   public String minSum() {
      return "000000000";
   }

   public String maxSum(String premium) {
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

   public String cashAt(String riprem, String year) {
      return "0";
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
      return "25530924";
   } // 24 sep 2010

   public String endDate() {
      return "25530926";
   } // 26 sep 2010

   /**
    * Commission rates indexed by plan id: entry 0 is zero and entries 1 to 6 are all 1000.
    */
   private static final int comms1[] = new int[] { 0, 1000, 1000, 1000, 1000, 1000, 1000 };

   public String commissionRate(String planId, String payYear, String no) {
      // Integer.parseInt throws NumberFormatException for a non-numeric id, and a negative id gets
      // past the cap below and throws ArrayIndexOutOfBoundsException on the array read.
      int x = Integer.parseInt(planId);
      // Ids above 6 share the last entry, so planId "09" gives x 9, then 6, then rate 1000;
      // payYear and no never affect the result.
      if (x >= 6) {
         x = 6;
      }
      return M.setlen(M.itoc(comms1[x]), 5);
   }

   public String commissionPeriod() {
      return "99";
   }

   public String premium(String age, String plan, String sum, String payF) {
      return "000000000";
   }

   public String sum(String age, String plan, String payF) {
      return null;
   }

   public String AmtOfCoverage(String sum) {
      return M.setlen(sum, 10);
   }

   /**
    * Returns false for every input, so only the three-argument form below can accept an age.
    */
   public boolean minMaxAge(String age, String plan) {
      return false;
   }

   /**
    * When the age lies outside the bounds from minAge and maxAge, err gets a message quoting both
    * bounds and the method returns false.
    */
   public boolean minMaxAge(String age, String planId, String startDate) {
      if (M.cmps(age, minAge(startDate)) < 0 || M.cmps(age, maxAge(planId, startDate)) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge(startDate)) + "-" + M.edits(maxAge(planId, startDate)) + ")");
         return false;
      } else {
         return true;
      }
   }

   /**
    * Premium and sum are accepted without any check.
    */
   public boolean minMaxPm(String pm) {
      return true;
   }

   public boolean minMaxSum(String sum, String pm) {
      return true;
   }

   /**
    * String.compareTo compares character by character, so startDate must use the same eight-digit
    * form as issueDate and endDate; both ends are inclusive and a null startDate throws
    * NullPointerException. On failure err gets a message with both dates passed through
    * DateInfo.formatDate.
    */
   public boolean validPlan(String startDate) {
      if (startDate.compareTo(issueDate()) < 0 || startDate.compareTo(endDate()) > 0) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
         return false;
      } else {
         return true;
      }
   }

   public String[] riderType() {
      return typeOfRider;
   }

   public boolean MFMortality() {
      return true;
   }

   public Vector rider12To3(String plan, String age, String sumrc, String PP) {
      return new Vector();
   }

   /**
    * Builds rider rows for one request: bht selects the code and name arrays, sumrc must start
    * with '1' or '2', PP selects the TX tier and age must lie between 6 and 60. A rejected request
    * returns a Vector with one null element, not an empty Vector, so callers must test the first
    * element; an accepted one returns five records. An empty bht or sumrc throws
    * StringIndexOutOfBoundsException at charAt(0).
    */
   public Vector riderType(String bht, String age, String sumrc, String PP) {
   	// Codes and names for the 'S' branch, read by index i alongside TX rows.
   	String ridCodes[] = new String[] { "DD ", "MC", "MA ", "HB ", "FE " };
      String ridNames[] = new String[] {
      		"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
      		"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
      		"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
      		"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
      		"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
      		"\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
      };
   	
   	// Codes and names for the 'C' branch; rd entries go into tmp as they stand, whereas the 'S'
   	// branch passes its names through M.stou first.
   	String rdes[] = new String[] { "DD ", "MC ", "MA ", "HB", "FE" }; 
      String rd[] = new String[] {
      		"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
      		"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
      		"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)",
      		"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
      		"\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
      };
      		
      // Field names and widths given to Rtemp: 3 for the code, 120 for the name and 9 each for sum
      // and premium, the length of every TX string.
      String rm[] = new String[] { "riderType", "riderName", "sum", "premium" };
      int im[] = new int[] { 3, 120, 9, 9 };
		
      System.out.println("PlanPA...."+PP+" "+TX.length);

      Vector vx = new Vector();
      // PP picks the first index of TX, so it is tested against TX.length here before any TX read
      // below.
      if ((bht.charAt(0) != 'C'
      			&& bht.charAt(0) != 'S')
      			|| (sumrc.charAt(0) != '1'
							&& sumrc.charAt(0) != '2')
							|| M.itis(PP, '0') || M.cmps(PP, M.itoc(TX.length)) >= 0 ) {
         vx.addElement(null);
         return vx;
      }
      // These bounds repeat the values returned by minAge and maxAge.
      if (M.ctoi(age) < 6 || M.ctoi(age) > 60) {
         vx.addElement(null);
         return vx;
      }

      // One record is reused for every row, and all four fields are set again each time before
      // tmp.copy() is added, so no row keeps a value from the previous one.
      Rtemp tmp = new Rtemp(rm, im);

      switch (bht.charAt(0)) {
         case 'C':
            // Row i pairs rdes[i] and rd[i] with TX row i of the chosen tier; for example, when
            // M.ctoi(PP) is 2 and i is 4, sum is "000020000" and premium "000000260".
            for (int i = 0; i < rdes.length; i++) {
               tmp.set("riderType", rdes[i]);
               tmp.set("riderName", rd[i]);
               // Both sumrc cases read the same TX cells, so the choice between '1' and '2' does
               // not change the amounts.
               switch (sumrc.charAt(0)) {
                  case '1':
                     tmp.set("sum", TX[M.ctoi(PP)][i][0]);
                     tmp.set("premium", TX[M.ctoi(PP)][i][1]);
                     break;
                  case '2':
                     tmp.set("sum", TX[M.ctoi(PP)][i][0]);
                     tmp.set("premium", TX[M.ctoi(PP)][i][1]);
                     break;
               }
               vx.addElement(tmp.copy());
            }
            break;
         case 'S':
            // Same row building as the 'C' branch, using ridCodes and ridNames.
            for (int i = 0; i < ridCodes.length; i++) {
               tmp.set("riderType", ridCodes[i]);
               tmp.set("riderName", M.stou(ridNames[i]));
               switch (sumrc.charAt(0)) {
                  case '1':
                     tmp.set("sum", TX[M.ctoi(PP)][i][0]);
                     tmp.set("premium", TX[M.ctoi(PP)][i][1]);
                     break;
                  case '2':
                     tmp.set("sum", TX[M.ctoi(PP)][i][0]);
                     tmp.set("premium", TX[M.ctoi(PP)][i][1]);
                     break;
               }
               vx.addElement(tmp.copy());
            }
            break;
         // Not reached after the bht test above, which lets only 'C' and 'S' through; it would add
         // the same single-null marker.
         default:
            vx.addElement(null);
            break;
      }

      return vx;
   }
   
   /**
    * Only modes whose first character is '1' are accepted; an empty string throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mm) {
      return mm.charAt(0) == '1';
   }

   public String lastError() {
      return err;
   }

}
