/*
 * Checks how package plans list their riders, how PlanType gives the rider sums of a package and
 * of fixed riders, and how setComboPackage fills a combo box with a package's choices.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import manit.M;
import utility.cfile.Rtemp;

/** The riders of the package plans and the package choices on a combo box. */
class PackageTest
{
   @Test
   void packagePlanListsItsRiders()
   {
      // Each row is an Rtemp with riderType, sum and premium fields as padded strings; TK with
      // type C gives five rows, DD first at sum 001000000 and premium 000001500.
      Vector rows = PlanSpec.getPlan("TK").riderType("C", "TK", "1", "01");
      assertEquals(5, rows.size());
      Rtemp first = (Rtemp) rows.get(0), second = (Rtemp) rows.get(1);
      assertEquals("DD ", first.get("riderType"));
      assertEquals("001000000", first.get("sum"));
      assertEquals("000001500", first.get("premium"));
      assertEquals("WI1", second.get("riderType"));
      // a refused plan type gives one null row
      assertNull(PlanSpec.getPlan("TK").riderType("X", "TK", "1", "01").get(0));
      // so does a selection past the tables
      assertNull(PlanSpec.getPlan("TN").riderType("C", "30", "1", "10").get(0));
      assertNull(PlanSpec.getPlan("TQ").riderType("C", "30", "1", "10").get(0));
   }

   @Test
   void packageAndFixedRiderSums()
   {
      // Each pair is a rider name and its sum: GE03 option B starts with LIFE at 300000 and has
      // RP[0], trimmed, at 2000 fourth.
      String[][] ge03 = PlanType.getPackageRider("GE03", "B");
      assertArrayEquals(new String[] { RiderType.LIFE, "300000" }, ge03[0]);
      assertArrayEquals(new String[] { RiderType.RP[0].trim(), "2000" }, ge03[3]);
      // The two-argument form returns rows, or null for GE03; the three-argument form returns a
      // single sum.
      assertEquals("2000000", PlanType.getFixRiderSum("NE", "100000")[0][1]);
      assertEquals("5000", PlanType.getFixRiderSum("YE", "D06", "5000"));
      assertNull(PlanType.getFixRiderSum("GE03", "200000"));
   }

   @Test
   void comboListsTheUndefinedChoiceThenThePackages()
   {
      JComboBox box = new JComboBox();
      // Each call replaces the box's items: TP gives four, the first starting with 0 :, and SQ
      // leaves only one.
      PlanType.setComboPackage(box, "TP", "30", "1", "25600101");
      assertEquals(4, box.getItemCount());
      assertTrue(box.getItemAt(0).toString().startsWith("0 : "));
      // An item is the choice, " : ", a fixed label and the choice again; TS adds the name Silver
      // after each code.
      assertEquals("2 : " + M.stou("\u00e1\u00bc\u00b9 ") + "2", box.getItemAt(2));
      // a package code adds its name, while GE03's option letters do not
      PlanType.setComboPackage(box, "TS", "30", "1", "25600101");
      assertEquals("S : Silver : " + M.stou("\u00e1\u00bc\u00b9 ") + "S : Silver", box.getItemAt(1));
      PlanType.setComboPackage(box, "GE03", "30", "1", "25600101");
      assertEquals("C : " + M.stou("\u00e1\u00bc\u00b9 ") + "C", box.getItemAt(3));
      PlanType.setComboPackage(box, "SQ", "30", "1");
      assertEquals(1, box.getItemCount());
   }
}
