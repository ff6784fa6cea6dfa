/*
 * Checks the commission rates that plans give by policy year, and the adjustments that PlanType
 * and RiderType make to a rate, all as five-digit strings.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Commission rates of the plans and riders and their adjustments. */
class CommissionTest
{
   @Test
   void planRateByPolicyYear()
   {
      TLPlan tb = PlanSpec.getPlan("TB");
      // TB pays 01200 in year 2 and 00400 in year 9.
      assertEquals("01200", tb.commissionRate("2", "10", "10"));
      assertEquals("00400", tb.commissionRate("9", "10", "10"));
      assertEquals("01", tb.commissionPeriod());
   }

   @Test
   void yearsPastAShortTableKeepItsLastRateOrNothingAfterThePayYears()
   {
      // Each year asked lies past the plan's table: BE01 and ND01 repeat their last rate, while
      // EN05 and NQ give 00000.
      assertEquals("00400", PlanSpec.getPlan("BE01").commissionRate("05", "", ""));
      assertEquals("00000", PlanSpec.getPlan("EN05").commissionRate("04", "", ""));
      assertEquals("00000", PlanSpec.getPlan("NQ").commissionRate("07", "", ""));
      assertEquals("00400", PlanSpec.getPlan("ND01").commissionRate("05", "", ""));
   }

   @Test
   void planAdjustmentAddsFiveHundredFromFiveHundredThousand()
   {
      assertEquals("03500", PlanType.planAdjustCommission("01", "30", "20", "000500000", "WY20"));
      assertEquals("03000", PlanType.planAdjustCommission("01", "30", "20", "000400000", "WY20"));
   }

   @Test
   void forbiddenBranchPaysNoFirstYearRiderCommission()
   {
      // With branch BKK the HC rate of year 01 drops to 00000; branch CNX, or HD in year 02, keeps
      // 01500.
      assertEquals("00000", RiderType.riderAdjustCommission("01", "BKK", "01500", "01", "30", "HC "));
      assertEquals("01500", RiderType.riderAdjustCommission("01", "CNX", "01500", "01", "30", "HC "));
      assertEquals("01500", RiderType.riderAdjustCommission("02", "BKK", "01500", "01", "30", "HD "));
   }
}
