/*
 * Checks that PlanSpec.getPlan builds, caches and resets plans, lists codes by group, and gives
 * null for an unknown code.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The plan catalogue and each plan's terms. */
class PlanCatalogueTest
{
   @Test
   void getPlanLoadsCachesAndResets()
   {
      TLPlan sq = PlanSpec.getPlan("SQ");
      assertEquals("SQ  ", sq.code());
      // The code comes back padded to four characters, and the short and the padded code reach the
      // same cached object.
      assertSame(sq, PlanSpec.getPlan("SQ  "));
      TLPlan tb = PlanSpec.getPlan("TB");
      assertEquals("10", tb.pPayYear());
      assertEquals("20", tb.minAge());
      assertEquals("000200000", tb.minSum());
      assertEquals("25440801", tb.issueDate());
      assertEquals("600", tb.interestRate());
      PlanSpec.getPlan("TW").close();
      PlanSpec.getPlan("TW1").close();
      // resetPlan drops the cached plans, so SQ is built anew; TW and TW1 are closed before it.
      PlanSpec.resetPlan();
      assertNotSame(sq, PlanSpec.getPlan("SQ"));
      assertTrue(Arrays.asList(PlanSpec.planCodes('I')).contains("MA"));
      assertTrue(Arrays.asList(PlanSpec.planCodes('O')).contains("SQ"));
   }

   @Test
   void unknownPlanCodeGivesNull()
   {
      assertNull(PlanSpec.getPlan("QQ"));
   }
}
