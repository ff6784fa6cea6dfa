/*
 * Checks that rider codes reach their classes through RiderSpec, that CalRiderPremium prices a
 * contract's riders and gives their endowment years, and that RiderType groups rider codes and
 * gives their names and expenses. The contract helper builds a fresh Record on each call, so a
 * test that changes spouse or children affects no other test.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import manit.M;
import manit.Record;

/** Rider lookup, rider premiums of a contract, rider-code groups and names. */
class RiderTest
{
   /**
    * Rider codes made from TIS-620 bytes with M.stou; they are three characters each, with SR
    * padded by a blank.
    */
   private static final String TR3 = M.stou("\u00b7\u00c33"), SR = M.stou("\u00ca\u00c3 ");

   private static Record contract()
   {
      Record contract = CalRiderPremium.getVarRec();
      contract.set("age", "30");
      contract.set("sex", "M");
      contract.set("insureYear", "20");
      contract.set("payYear", "10");
      contract.set("effectiveDate", "25600101");
      contract.set("mode", "1");
      contract.set("occupationType", "1");
      // With spouse and children at 99 the SR premium is the single 000000600; setting them to 30
      // and 05 raises it.
      contract.set("spouse", "99");
      contract.set("children", "99");
      contract.set("planCode", "EX");
      contract.set("planPA", "1");
      return contract;
   }

   @Test
   void riderCodesReachTheirClasses()
   {
      assertEquals(RiderTR3.class, RiderSpec.riderType(TR3).getClass());
      assertEquals(RiderHC.class, RiderSpec.riderType("HC ").getClass());
      assertEquals(RiderHD.class, RiderSpec.riderType("HD ").getClass());
      assertEquals(RiderSr.class, RiderSpec.riderType(SR).getClass());
      assertEquals(RiderSr1.class, RiderSpec.riderType(M.stou("\u00ca\u00c31")).getClass());
      assertEquals(RiderAaa.class, RiderSpec.riderType(M.stou("\u00cd\u00cd\u00cd")).getClass());
      assertEquals(RiderAc03.class, RiderSpec.riderType(M.stou("\u00cd03")).getClass());
      assertTrue(RiderSpec.isRiderType("HI"));
      assertFalse(RiderSpec.isRiderType("ZZZ"));
      // An unknown code is not a rider type, and riderType gives null for it rather than throwing.
      assertNull(RiderSpec.riderType("ZZZ"));
   }

   @Test
   void quickCheckFindsNoClassForD03()
   {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // The quick check prints to System.out, so its output is captured here, and the finally
      // restores the stream even if main throws.
      System.setOut(new PrintStream(printed, true));
      try {
         RiderSpec.main(new String[0]);
      }
      finally {
         System.setOut(out);
      }
      assertTrue(printed.toString().contains("Class Not Found"));
      assertTrue(printed.toString().contains("Test Rider Spec : true"));
   }

   @Test
   void ridersOfAContractArePriced()
   {
      Record contract = contract();
      // 100000 at 25.80 per 10000, for the term letter A (10 years)
      assertEquals("000000258", CalRiderPremium.calculate(contract, TR3, "100000"));
      String[][] priced = CalRiderPremium.calculate(contract, new String[][] { { TR3, "100000" }, { "HC ", "0" } });
      // The array form returns code, sum and premium for each rider in input order; HC's 1850
      // comes back without padding.
      assertArrayEquals(new String[] { "HC ", "0", "1850" }, priced[1]);
      assertEquals("000000258", priced[0][2]);
      assertEquals("10", CalRiderPremium.endowmentYear(contract, TR3));
      assertEquals("10", CalRiderPremium.originEndowmentYear(contract, TR3));
      assertEquals("10", CalRiderPremium.endowmentYear(TR3, "20", "10", "30", "00", "25600101", "EX"));
      assertEquals("00", CalRiderPremium.endowmentYear(contract, "ZZZ"));
   }

   @Test
   void riderPastItsTermIsFree()
   {
      // A fourth argument past the rider's term gives 0: year 11 for TR3's 10 years, and year 04
      // for HC's 03.
      assertEquals("0", CalRiderPremium.calculate(contract(), TR3, "100000", "11"));
      assertEquals("03", CalRiderPremium.endowmentYear(contract(), "HC "));
      assertEquals("0", CalRiderPremium.calculate(contract(), "HC ", "0", "04"));
      RiderPlan aaa = RiderSpec.riderType(M.stou("\u00cd\u00cd\u00cd"));
      // The endowment check passes for year 20 and fails for 21 when the other arguments stay the
      // same.
      assertTrue(aaa.riderEndowment("30", "M", "20", "X", "20", "EX", "1"));
      assertFalse(aaa.riderEndowment("30", "M", "20", "X", "21", "EX", "1"));
   }

   @Test
   void spouseCoverDoublesTheSrPremium()
   {
      Record contract = contract();
      assertEquals("000000600", CalRiderPremium.calculate(contract, SR, "2"));
      contract.set("spouse", "30");
      // The spouse doubles the premium and setting children as well triples it, and these results
      // lose the nine-digit padding.
      assertEquals("1200", CalRiderPremium.calculate(contract, SR, "2"));
      contract.set("children", "05");
      assertEquals("1800", CalRiderPremium.calculate(contract, SR, "2"));
   }

   @Test
   void riderGroupsAndNames()
   {
      assertEquals(RiderName.abRp, M.stou("\u00c3\u00be"));
      assertTrue(RiderType.isTr3(TR3) && RiderType.isAnyTr(TR3) && !RiderType.isTr(TR3));
      assertTrue(RiderType.isSr(M.stou("\u00ca\u00c3")));
      assertEquals(RiderName.fTR3, RiderType.getFullName(TR3));
      assertEquals(RiderName.rSr, RiderType.getShortName(SR));
      String vp3 = M.stou("\u00c7\u00be3");
      // The same vp3 code gives the first year (35) for 25550101 and the second (40) for 25560401.
      assertEquals("35", RiderType.getVIPEndowmentYear(vp3, "25550101", "35", "40"));
      assertEquals("40", RiderType.getVIPEndowmentYear(vp3, "25560401", "35", "40"));
      // allRiderType holds as many codes as the rider order, PA and DMPA together.
      assertEquals(RiderType.getRiderOrder().size() + RiderType.PA.length + RiderType.DMPA.length,
            RiderType.allRiderType().length);
      assertTrue(RiderType.isPayEqualToLifePay("GE03", "HC "));
      assertTrue(RiderType.isPayEqualToLifePay("EX", "D06"));
      assertFalse(RiderType.isPayEqualToLifePay("EX", "HC "));
      assertEquals("1500", RiderType.getRoomExpense("S15"));
      assertEquals("4000", RiderType.getRoomExpense("G04"));
      assertEquals("10000", RiderType.getRoomExpense("S1K"));
   }
}
