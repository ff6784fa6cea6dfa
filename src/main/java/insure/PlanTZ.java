/*
 * Describes a single-premium plan with code "TZ" that carries riders, through the TLPlan
 * interface. Most methods return fixed-width constant strings that a caller reads one field at a
 * time. minMaxAge and validPlan compare their inputs with those constants and, on failure, store a
 * message in err that lastError() returns. riderType(table, ...) checks the select digit and
 * passes both coverage tables to getPArider, which turns each of the five columns of the chosen
 * row into an Rtemp record of type, name, sum and premium. err is the only state that changes
 * after construction.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTZ implements TLPlan {
  //                                      0  1  2  3  4  5   6
  private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000, 1000}; // rate ค่าตอบแทน

  /**
   * Holds the same five codes, in the same order, as atyper in getPArider. Each code is padded to
   * three characters to fit the riderType field width of 3.
   */
  private static final String[] typeOfRider = { "DD ", "ME ", "MC ", "MA ", "BB " };
  /**
   * The select digit (0 to 3) picks the row and the columns follow the rider order of atyper. Each
   * cell is a {sum, premium} pair of nine-digit strings, matching the 9-character Rtemp fields,
   * and row 0 is all zeros.
   */
  private static final String[][][] TZs = {
    {  {"000000000","000000000"},  { "000000000","000000000"},  {"000000000","000000000"},  {"000000000","000000000"}, {"000000000","000000000"}  },
    {  {"000100000","000000195"},  { "000060000","000001965"},  {"000050000","000000000"},  {"000100000","000000000"}, {"000060000","000000840"}  },
    {  {"000200000","000000415"},  { "000080000","000002465"},  {"000100000","000000000"},  {"000200000","000000000"}, {"000080000","000001120"}  },
    {  {"000300000","000000635"},  { "000100000","000002965"},  {"000150000","000000000"},  {"000300000","000000000"}, {"000100000","000001400"}  }
  };

  /**
   * Read only for table 'C'. Its values equal TZs cell for cell, so the 'C' and 'S' paths differ
   * only in the type and name arrays that getPArider pairs with them.
   */
  private static final String[][][] TZc = {
    {  {"000000000","000000000"},  { "000000000","000000000"},  {"000000000","000000000"},  {"000000000","000000000"}, {"000000000","000000000"}  },
    {  {"000100000","000000195"},  { "000060000","000001965"},  {"000050000","000000000"},  {"000100000","000000000"}, {"000060000","000000840"}  },
    {  {"000200000","000000415"},  { "000080000","000002465"},  {"000100000","000000000"},  {"000200000","000000000"}, {"000080000","000001120"}  },
    {  {"000300000","000000635"},  { "000100000","000002965"},  {"000150000","000000000"},  {"000300000","000000000"}, {"000100000","000001400"}  }
  };

  /**
   * Starts empty, so lastError() returns "" until a validation fails. Each later failure
   * overwrites it, and a passing check leaves the old message in place.
   */
  private String err = "";
  private String noPlan3 = "02";

  PlanTZ() {
  }

  @Override
  public String code() {// 1
    return "TZ  ";
  }

  @Override
  public String name() {// 2
    return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00c3\u00a1\u00e0\u00a1\u00b9 \u00e2\u00ba\u00b9 \u00e1\u00cd\u00b4\u00c7\u00d2\u00b9\u00ab\u00ec (\u00c5\u00d9\u00a1\u00a1\u00b5\u00d1\u00ad\u00ad\u00d9)");
  }

  @Override
  public String pPayYear() {// 6
    return "01"; // ระยะเวลาชำระเบี้ย 01 ปี
  }

  @Override
  public String pEndowmentYear() {// 7
    return "01";
  }

  @Override
  public String payType() {// 8
    return "0"; // ชนิดการชำระเบี้ย 0 ปีเดียว
  }

  @Override
  public String endowmentType() {// 9
    return "0";
  }

  @Override
  public String payYear(String tranType) {// 10
    return "01";
  }

  @Override
  public String endowmentYear(String tranType) {// 11
    return "01";
  }

  @Override
  public String accident() {// 12
    return "1";
  }

  @Override
  public String disable() {// 13
    return "1";
  }

  @Override
  public String discount() {// 14
    return "0";
  }

  @Override
  public String matureAmount() {// 15
    return "000"; // ต้องตรวจสอบอีกที
  }

  @Override
  public String minAge() {// 16
    return "40";
  }

  @Override
  public String minAge(String tranType) {// 16
    // Only transaction types starting with 1, 2 or 3 have a minimum ("00"). Any other leading
    // character gives null, and an empty tranType throws StringIndexOutOfBoundsException.
    switch (tranType.charAt(0)) {
      case '1':
      case '2':
      case '3':
        return "00";
    }
    return null;
  }

  @Override
  public String maxAge(String tranType) {// 17
    return "75";
  }

  @Override
  public String maxAge(String tranType, String policyDate) {// 17
    return "75";
  }

  @Override
  public String minSum() {// 18
    return "000000000";
  }

  @Override
  public String maxSum(String policyDate) {// 19
    return "000000000";
  }

  @Override
  public String lifePay() {// 20
    return "0000";
  }

  @Override
  public String accPay() {// 21
    return "0100";
  }

  @Override
  public String dividend() {// 22
    return "0";
  }

  @Override
  public String surrender() {// 23
    return "0";
  }

  @Override
  public String cashAt(String nowDate, String installDate) {// 24
    return "0";
  }

  @Override
  public String apl() {// 25
    return "0";
  }

  @Override
  public String minPremium() {// 26
    return null;
  }

  @Override
  public String maxPremium() {// 27
    return null;
  }

  @Override
  public String interestRate() {// 28
    return "000";
  }

  @Override
  public String matureInterest() {// 29
    return "000";
  }

  @Override
  public String loanInterest() {// 30
    return "0000";
  }

  @Override
  public String deVoid() {// 31
    return "Y";
  }

  @Override
  public String rider() {// 32
    return "1";
  }

  @Override
  public String policyType() {// 33 P=ปกติ U=ควบ B=B/N G=G/R O=Health
    return "O";
  }

  @Override
  public String approvedBy() {// 34 1=อก. 2=สทฉ. 3=ปค. ลำดับการให้อาจอนุมัติ อักษร อก สทฉ ปค
    return "1";
  }

  @Override
  public String issueDate() {// 35
    // validPlan compares this string and endDate() with the policy date through String.compareTo.
    // All three must be eight-digit strings with the same field order for the check to follow date
    // order, and the all-nines endDate lets any later eight-digit date pass.
    return "25540801";
  }

  @Override
  public String endDate() {// 35
    return "99999999";
  }

  @Override
  public String commissionRate(String sex, String tranType, String polDate) {
    // The first parameter is read as an integer index into comms1. Values of 6 or more are capped
    // to 6, a negative value throws ArrayIndexOutOfBoundsException, and non-digits throw
    // NumberFormatException.
    int year = Integer.parseInt(sex);
    if (year >= 6) {
      year = 6;
    }
    return M.setlen(M.itoc(comms1[year]),5);
  }

  @Override
  public String commissionPeriod() {
    return "99";
  }

  @Override
  public String premium(String mode, String age, String sum, String mfMode) {
    // Returns nine zeros whatever the inputs.
    return "000000000";
  }

  @Override
  public String sum(String prem, String age, String mfMode) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  @Override
  public boolean minMaxAge(String age, String policyDate) { // 36
    // The bounds come from minAge() and maxAge(policyDate), which are 40 and 75 here. An age
    // outside them fills err with a message built from both bounds through M.edits and returns
    // false.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(policyDate)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
              + "-" + M.edits(maxAge(policyDate)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String policyDate, String insuType) { // 36
    // Uses the tranType overloads instead, so for types 1 to 3 minAge(insuType) gives a lower
    // bound of "00" rather than the "40" of the two-argument form.
    if (M.cmps(age, minAge(insuType)) < 0 || M.cmps(age, maxAge(policyDate, insuType)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge(insuType))
              + "-" + M.edits(maxAge(policyDate, insuType)) + ")");
      return false;
    }
    return true;
  }

  @Override
  public boolean minMaxPm(String prem) { // 37
    return true;
  }

  @Override
  public boolean minMaxSum(String sum, String age) { // 38
    return true;
  }

  @Override
  public boolean validPlan(String polDate) { // 37
    // Compares plain strings, so e.g. a policy date earlier than issueDate() fails, and the
    // message shows both limits through DateInfo.formatDate.
    if (polDate.compareTo(issueDate()) < 0 || polDate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TZ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
              + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  @Override
  public String[] riderType() {
    return typeOfRider;
  }

  @Override
  public Vector riderType(String table, String insereDate, String sex, String select) {
    Vector planR = new Vector();
    // Only tables whose first character is C or S produce rider rows. Any other table yields a
    // one-element Vector holding null, and an empty table string throws.
    if (table.charAt(0)=='C'||table.charAt(0)=='S') {
      // Only select values from "1" up to below TZs.length (4) reach the tables. "0", or any
      // value of 4 or more, gives a one-element Vector holding null rather than an empty one.
      if (select.charAt(0)=='0'||M.ctoi(select)>=TZs.length) {
        planR.addElement(null);
        return planR;
      }
      System.out.println("TZ GET RITZR : "+table+" "+select);
      // Both tables are passed so that getPArider can choose by table. For example, table "S" with
      // select "2" yields five records whose sums and premiums come from TZs[2].
      planR = getPArider(table, select, TZc,TZs);
      return planR;
    }
    else planR.addElement(null);
    return planR;
  }

  // Builds one rider record per rider type; table 'C' reads sum/premium from planC, table 'S' from planS.
  public Vector getPArider(String table, String select, String[][][] planC,String[][][] planS) {
    // Type codes and names for table 'S', one per column of TZs and in its order.
    String[] atyper = {"DD ","ME ", "MC ", "MA ","BB "};
    String[] anamr = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
            "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7"
            ,"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
            "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2" ,"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"};
    // Type codes for table 'C'. The same five table columns are read, but they are labelled with
    // this list in order.
    String[] atype = {"DD ","WI1","WI2","ME ","BB "};
    String[] anam = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)","\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7","\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"
            ,"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
            "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)" };

    // Field widths line up with the data: three-character type codes, nine-digit sums and
    // premiums, and up to 100 characters for names.
    String[] fname = {"riderType","riderName","sum" ,"premium"};
    int[] fsize = {3,100,9,9};
    Vector rider= new Vector();
    // One Rtemp is refilled on every pass, and a copy() of it is what each loop appends to rider.
    Rtemp trt = new Rtemp(fname,fsize);

    switch (table.charAt(0)) {
      case 'C':
        for (int j=0;j<atype.length;j++) {
            trt.set("riderType",atype[j]);
            trt.set("riderName",anam[j]);
            // M.ctoi(select) picks the row and j the column. select must be 0 to 3, because a
            // value of 4 or more indexes past the table; riderType enforces 1 to 3 before calling.
            trt.set("sum",planC[M.ctoi(select)][j][0]);
            trt.set("premium",planC[M.ctoi(select)][j][1]);
            rider.addElement(trt.copy());
        }
        break;
      case 'S':
        for (int l=0;l<atyper.length;l++) {
            trt.set("riderType",atyper[l]);
            trt.set("riderName",anamr[l]);
            trt.set("sum",planS[M.ctoi(select)][l][0]);
            trt.set("premium",planS[M.ctoi(select)][l][1]);
            rider.addElement(trt.copy());
        }
        break;
      default:
          // Reached only when the method is called directly with a table not starting with C or S,
          // since riderType turns those away first.
          rider.addElement(null);
          break;
    }
    return rider;
  }


  @Override
  public Vector rider12To3(String riderType, String sex, String table, String insertDate) {
    return null;
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  @Override
  public boolean modeOK(String mfMode) { // 37
    // Accepts only mode 1. Any other first character fails, and an empty mode throws
    // StringIndexOutOfBoundsException.
    return (mfMode.charAt(0) == '1');
  }

  @Override
  public void close() {
  }

  @Override
  public String lastError() {
    return err;
  }
}
