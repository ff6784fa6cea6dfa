package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The application checks and the messages that lastError gives. */
class ApplicationCheckTest
{
   @Test
   void refusedAgeSumDateAndModeEachSayWhy()
   {
      TLPlan tb = PlanSpec.getPlan("TB");
      assertTrue(tb.minMaxAge("20", "M"));
      assertFalse(tb.minMaxAge("61", "M"));
      assertTrue(tb.lastError().endsWith("(20-60)"), tb.lastError());
      assertTrue(tb.minMaxSum("000200000", "M"));
      assertFalse(tb.minMaxSum("000199999", "M"));
      assertTrue(tb.lastError().endsWith("(200000-999999999)"), tb.lastError());
      assertTrue(tb.validPlan("25460131"));
      assertFalse(tb.validPlan("25460201"));
      assertTrue(tb.lastError().contains("01/08/2544") && tb.lastError().endsWith("31/01/2546"), tb.lastError());
      assertTrue(tb.modeOK("4"));
      assertFalse(tb.modeOK("9"));
   }

   @Test
   void agesAndSumsCompareByValue()
   {
      // Terms of 5 years or less cap NG's sum at 500000, however the term is written.
      TLPlan ng = PlanSpec.getPlan("NG");
      assertEquals(ng.maxSum("05"), ng.maxSum("5"));
      assertFalse(PlanSpec.getPlan("SE").minMaxSum("40000", "25500101"));
   }
}
