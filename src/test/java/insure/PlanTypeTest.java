/*
 * Checks how PlanType groups plan codes by letter and the lookups built on those codes: package
 * names, codes and choices, pension rates, performance, agent plans and tax deduction.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import manit.M;

/** The plan-code groups and the helpers built on them. */
class PlanTypeTest
{
   @Test
   void planGroupsAndHelpers()
   {
      // Groups are single letters: MA is I, TX P, 90 W, UEA U, ML21 M, and SQ, even padded, O.
      assertEquals('I', PlanType.planType("MA"));
      assertEquals('P', PlanType.planType("TX"));
      assertEquals('W', PlanType.planType("90"));
      assertEquals('U', PlanType.planType("UEA"));
      assertEquals('M', PlanType.planType("ML21"));
      assertEquals('O', PlanType.planType("SQ  "));
      assertTrue(PlanType.isYRT("TW "));
      assertTrue(PlanType.isPackagePlan("TP "));
      assertEquals("Silver", PlanType.getPackageName("S"));
      assertEquals("G", PlanType.getPackageCode("Gold"));
      assertEquals(M.stou("\u00ca\u00be 1,200"), PlanType.getPackageDesc("TP", "2"));
      assertArrayEquals(new String[] { "1", "2", "3" }, PlanType.getPackageChoice("TP", "30", "1"));
      assertEquals("120", PlanType.getPensionRate("AK"));
      assertEquals("150", PlanType.getPensionRate("AM05"));
      assertEquals("30", PlanType.calculatePerformance("NM"));
      assertEquals("NG", PlanType.toAgentPlan("GNG"));
      assertTrue(PlanType.isTLThanaPitak("TR05"));
   }

   @Test
   void taxDeductionOutsideTheTermWindow()
   {
      // EK at age 44 is refused on 25530101 but accepted at 45, or at 44 on 25510101.
      assertFalse(PlanType.isTaxDeductible("EK", "M", "44", "25530101"));
      assertTrue(PlanType.isTaxDeductible("EK", "M", "45", "25530101"));
      assertTrue(PlanType.isTaxDeductible("EK", "M", "44", "25510101"));
   }
}
