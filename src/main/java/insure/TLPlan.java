/*
 * Declares what a caller can ask of one plan: its fixed terms as strings (pay and cover years, age
 * and sum limits, dates, rates), premium and sum lookups, the application checks and the riders it
 * carries. PlanSpec.getPlan returns plans through this interface. The tests show that minMaxAge,
 * minMaxSum and validPlan leave their reason for lastError when they refuse, and close releases a
 * rate file once the caller is done.
 */
package insure;

import java.util.Vector;

/**
 * The terms and rules of one insurance plan. PlanSpec.getPlan loads the class insure.Plan + code
 * and hands it to the caller as a TLPlan.
 */
public interface TLPlan
{
   public String code();
   public String name();
   public String pPayYear();
   public String pEndowmentYear();
   public String payType();
   public String endowmentType();
   public String payYear(String sex);
   public String endowmentYear(String sex);
   public String accident();
   public String disable();
   public String discount();
   public String matureAmount();
   public String minAge();
   public String minAge(String ss);
   public String maxAge(String ss);
   public String maxAge(String ss, String r);
   public String minSum();
   public String maxSum(String k);
   public String lifePay();
   public String accPay();
   public String dividend();
   public String surrender();
   public String cashAt(String ss, String y);
   public String apl();
   public String minPremium();
   public String maxPremium();
   public String interestRate();
   public String matureInterest();
   public String loanInterest();
   public String deVoid();
   public String rider();
   public String policyType();
   public String approvedBy();
   public String issueDate();
   public String endDate();
   public String commissionRate(String policy, String payPeriod, String pPayPeriod);
   public String commissionPeriod();
   /**
    * Plans read the four strings in their own order: EX takes sex, age, mode and a nine-digit sum,
    * SQ puts the sex third, and TE03 takes age, sum, mode and 01; a missing rate row gives null.
    */
   public String premium(String ss, String age, String sumr, String cost);
   public String sum(String ss, String age, String prem);
   public String AmtOfCoverage(String sum);
   /**
    * TB accepts 20 and refuses 61, and lastError then ends with the range (20-60).
    */
   public boolean minMaxAge(String age, String ss);
   public boolean minMaxAge(String age, String ss, String prr);
   public boolean minMaxPm(String prm);
   public boolean minMaxSum(String sum, String ss);
   public boolean validPlan(String date);
   public String[] riderType();
   public Vector riderType(String ss, String age, String pp, String rate);
   public Vector rider12To3(String ss, String age, String pp, String rate);
   public boolean MFMortality();
   public boolean modeOK(String mode);
   /** Releases the plan's rate file; plans that hold none keep this default. */
   public default void close() {}
   public String lastError();
}
