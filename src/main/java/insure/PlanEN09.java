/*
 * Describes a second TLPlan plan in the same way. Fixed getters supply its terms, premium scales a
 * rate record from the file given by RpmRate.getFile(), and the age, sum and date checks report
 * failures through err and lastError(). It differs in a smaller commission table, no rider list
 * and a single allowed mode. err is never reset, so it describes the latest failure only. close()
 * releases the shared file after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanEN09 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;

  /**
   * Years from 4 upward use the last entry, 100; index 0 yields 0.
   */
  private static final int [] comms1 = { 0,800,400,200,100 };

  /**
   * Read by premium and closed by close(); obtained once per instance.
   */
  private Mrecord file = RpmRate.getFile();
  private String err;

  PlanEN09() { err = RpmRate.err; }
  /**
   * The getters from here to endDate() return fixed-width constants; minSum() here is "000020000".
   */
  public String code() { return "EN09"; }
  public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 10/5"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "10"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0";}
  public String payYear(String i) { return "05"; }
  public String endowmentYear(String i) { return "10";}
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "500"; }
  public String minAge() { return "00"; }
  public String minAge(String term) { return "00"; }
  public String maxAge(String term) { return "70"; }
  public String maxAge(String term,String pppay) { return "70"; }
  public String minSum() { return "000020000"; }
  public String maxSum(String term) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt(String term,String i) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "0"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  public String issueDate() { return "25551102"; }
  public String endDate() { return "99999999"; }
  /**
   * Example: year "2" yields comms1[2] = 400, and year "9" is clamped to index 4 and yields 100.
   * Non-numeric input throws NumberFormatException.
   */
  public String commissionRate(String year,String code1,String code2)
  { int yr = Integer.parseInt(year); if (yr >= comms1.length) yr = comms1.length - 1; return M.setlen(M.itoc(comms1[yr]),5); }
  public String commissionPeriod() { return "01"; }
  /**
   * The key is "EN09" plus sex, pppay and a two-character age, concatenated without padding.
   */
  public String premium(String sex,String age,String pppay,String sum)
  {
    String agem = "00";
    String aged = "00";
    boolean found = false;

    String query = "EN09"+sex+pppay+age;
    if (file.equal(query)) found = true;
    else if (file.equalGreat("EN09"+sex+pppay+"00"))
      { agem = file.get("insuredAge");
        if (file.equalLess("EN09"+sex+pppay+"99"))
          { aged = file.get("insuredAge");
            // clamp age to the range found in the rate table
            if (M.cmps(age,agem) < 0) age = agem;
            else if (M.cmps(age,aged) > 0) age = aged;
            query = "EN09"+sex+pppay+age;
            // An age still missing after clamping leaves found false.
            if (file.equal(query)) found = true;
          }
      }
    if (found)
      { String prm = file.get("premium");
        // The same scaling as the other plan: M.divide by "10000" at scale 4, then M.multiply by
        // the table premium at scale 2. The last three characters are cut before M.setlen sizes
        // the result to 9.
        sum = M.divide(sum,"10000",4);
        sum = M.multiply(sum,prm,2);
        return M.setlen(sum.substring(0,sum.length()-3),9);
      }

    // Set both when no bound record exists and when the clamped age is absent.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String age,String sex,String pppay) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

  /**
   * pppay is passed as the term of maxAge, so the upper bound here is always "70".
   */
  public boolean minMaxAge(String age,String pppay)
  { if (M.cmps(age,minAge()) >= 0)
      if (M.cmps(age,maxAge(pppay)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pppay))+")");
    return false; }
  public boolean minMaxAge(String age,String pppay,String i)
  { if (M.cmps(age,minAge()) >= 0)
      if (M.cmps(age,maxAge(pppay)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pppay))+")");
    return false; }
  public boolean minMaxPm(String pm) { return true; }
  /**
   * Sums from minSum() to maxSum(pm) pass; otherwise both bounds go into the message.
   */
  public boolean minMaxSum(String sum,String pm)
  { if (M.cmps(sum,minSum()) >= 0)
      if (M.cmps(sum,maxSum(pm)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(pm))+")");
    return false; }

  /**
   * Lexicographic comparison, so date must share the eight-digit form of the bounds.
   */
  public boolean validPlan(String date)
  { if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0)) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false; }

  /**
   * Unlike the shared array in the other plan, callers get null here and must check for it.
   */
  public String[] riderType() { return null; }
  public Vector riderType(String age,String sex,String pm1,String pm2) { return new Vector(); }
  public Vector rider12To3(String age,String sex,String pm1,String ROP)
  { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Only a first character of '1' is accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { if (mode.charAt(0) == '1') return true;
    return false; }
  /**
   * premium must not run after this call.
   */
  public void close() { file.close(); }
  /**
   * Returns the last stored message, which a later success does not clear.
   */
  public String lastError() { return err; }
}
