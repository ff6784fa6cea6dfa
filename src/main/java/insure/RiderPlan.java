/*
 * Declares what a caller can ask of one rider: its names, issue and end dates, age, parent-age and
 * sum limits, premiums, endowment years, commission rate and the checks on sale, void and cancel.
 * RiderSpec.riderType finds the class for a rider code and returns it through this interface, so
 * every rider is priced and checked through the same calls; RiderTest, for one, calls
 * riderEndowment on a rider it got this way.
 */
package insure;

/**
 * The terms and premium rules of one rider. RiderSpec.riderType loads the class insure.Rider +
 * alias and hands it to the caller as a RiderPlan.
 */
public interface RiderPlan
{
   public String riderType();
   public String abbName();
   public String fullName();
   public String issueDate();
   public String endDate(String fDate, String term);
   public String minAge();
   public String maxAge(String prem);
   public String minParentAge();
   public String maxParentAge();
   public String maxSum(String prem);
   public boolean adjustPrem();
   public String riderPrem(String age, String term, String mode, String plan, String amt, String prem);
   public String riderPrem(String age, String term, String mode, String plan, String oAmt, String oPrem, String amt, String prem);
   public String endowmentYear(String age, String year, String pAge, String pYear, String prem);
   public boolean riderEndowment(String age, String year, String pAge, String pYear, String eYear, String prem, String amt);
   public String commissionRate(String mode, String yOfRider, String prem, String oPrem);
   public boolean validRiderSum();
   public boolean validRider(String fromDate, String term);
   public boolean validSales();
   public boolean canVoid();
   public boolean canCancel();
   public boolean ageRange(String age, String year);
   public String lastError();
}
