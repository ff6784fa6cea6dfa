package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import manit.M;

/** Premiums and sums read from the rate tables, with the plan discounts. */
class PremiumTest
{
   private static final String NO_PREMIUM = M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

   @Test
   void premiumFromEachRateTable()
   {
      // RpmRate: 100000 at 45.50 per 10000
      assertEquals("000000455", PlanSpec.getPlan("SQ").premium("10", "02", "M", "000100000"));
      // RmpmRate: rates with one implied decimal, 123.4 per 10000
      assertEquals("000001234", PlanSpec.getPlan("TR11").premium("M", "30", "10", "000100000"));
      // Rpremiumpackage: the premium as stored
      assertEquals("1500", PlanSpec.getPlan("TE03").premium("35", "000100000", "1", "01"));
   }

   @Test
   void ageIsClampedIntoTheTableAndAMissingRowIsAnError()
   {
      TLPlan sq = PlanSpec.getPlan("SQ");
      assertEquals("000000400", sq.premium("10", "00", "M", "000100000"));
      assertEquals("000000600", sq.premium("10", "09", "M", "000100000"));
      assertNull(sq.premium("10", "03", "M", "000100000"));
      assertTrue(sq.lastError().endsWith("SQ:  " + NO_PREMIUM), sq.lastError());
      assertNull(sq.premium("20", "02", "M", "000100000"));
   }

   @Test
   void tableDiscountTakesTheBandOfTheSumAndTheColumnOfTheMode()
   {
      TLPlan p1 = PlanSpec.getPlan("P1");
      // 10 units of 10000 at 30.00: 300, less 70 half-yearly or 150 yearly (band of 10 units)
      assertEquals("000000230", p1.premium("01", "30", "2", "000100000"));
      assertEquals("000000150", p1.premium("01", "30", "1", "000100000"));
      // 9 units lie in the band of 7: 270 less 50
      assertEquals("000000220", p1.premium("01", "30", "2", "000090000"));
      // 5 units lie below the first band: no discount
      assertEquals("000000150", p1.premium("01", "30", "2", "000050000"));
   }

   @Test
   void planCodeDiscountAppliesFromFiveHundredThousand()
   {
      TLPlan en17 = PlanSpec.getPlan("EN17");
      assertEquals("000004000", en17.premium("M", "30", "10", "000400000"));
      assertEquals("000004880", en17.premium("M", "30", "10", "000500000"));
   }

   @Test
   void sumFromTheSumTable()
   {
      assertEquals("000050000", PlanSpec.getPlan("MA").sum("M", "30", "15"));
      assertEquals("000123456", PlanSpec.getPlan("ET").premium("01", "30", "1", "10000"));
      assertNull(PlanSpec.getPlan("MA").sum("F", "30", "15"));
   }
}
