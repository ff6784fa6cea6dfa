import insure.CalRiderPremium;
import insure.PlanSpec;
import insure.TLPlan;
import manit.Record;

/**
 * What a policy program does with the library: it gets plan EX (20-year endowment, 10 years of
 * payment), checks an applicant, prices the premium from the rate table and prices two riders
 * of the contract. Run it with -Dinsure.data=example/data, the rates of this example.
 */
public class Quote
{
   public static void main(String[] args)
   {
      TLPlan plan = PlanSpec.getPlan("EX");
      System.out.println("Plan " + plan.code().trim() + ": " + plan.name());
      System.out.println("Pays " + plan.pPayYear() + " years, covers " + plan.pEndowmentYear()
            + " years, ages " + plan.minAge() + "-" + plan.maxAge("M") + ", sum from " + plan.minSum());

      System.out.println("Age 30 accepted: " + plan.minMaxAge("30", "M"));
      System.out.println("Sum 000200000 accepted: " + plan.minMaxSum("000200000", "M"));
      System.out.println("Sale on 25600101 accepted: " + plan.validPlan("25600101"));
      System.out.println("Yearly mode accepted: " + plan.modeOK("1"));
      System.out.println("Age 75 accepted: " + plan.minMaxAge("75", "M") + " (" + plan.lastError() + ")");

      System.out.println("Yearly premium, age 30, sum 200000: " + plan.premium("M", "30", "1", "000200000"));
      System.out.println("Yearly premium, age 18 (priced at the table's lowest age, 20): "
            + plan.premium("M", "18", "1", "000200000"));

      Record contract = CalRiderPremium.getVarRec();
      contract.set("age", "30");
      contract.set("sex", "M");
      contract.set("insureYear", "20");
      contract.set("payYear", "10");
      contract.set("effectiveDate", "25600101");
      contract.set("mode", "1");
      contract.set("occupationType", "1");
      contract.set("planCode", plan.code());
      contract.set("planPA", "1");
      // The rider code of TR3 is Thai text (TIS-620 0xB7 0xC3, then 3); HC is plain.
      String[][] riders = CalRiderPremium.calculate(contract,
            new String[][] { { manit.M.stou("\u00b7\u00c33"), "100000" }, { "HC ", "0" } });
      for (String[] rider : riders)
         System.out.println("Rider " + rider[0] + " sum " + rider[1] + ": premium " + rider[2]);
      plan.close();
   }
}
