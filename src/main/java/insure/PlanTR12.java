/*
 * Supplies the fixed parameters of plan TR12 through TLPlan, mostly as constant fixed-width
 * strings, and prices it from a rate record. premium looks up a key made of the plan code followed
 * by ss, sb and sa in the Mrecord obtained from RmpmRate.getFile(). Without an exact hit, it
 * clamps sa into the bounds read from the table and retries, then scales the stored premium by ia.
 * The range checks and a failed premium lookup write a message into err, which lastError exposes.
 * close closes the record and must follow every premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanTR12 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Fetched once per instance; premium reads it and close closes it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Static one-element array, returned without copying by riderType().
   */
  private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};
  PlanTR12()
  {
    // err begins with RmpmRate.err's value at construction and keeps it until a check here fails.
    err = RmpmRate.err;
  }
  public String code()
  {
    return "TR12";
  }
  public String name()
  {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }
  public String pPayYear()
  {
    return "01";
  }
  public String pEndowmentYear()
  {
    return "12";
  }
  public String payType()
  {
    return "0";
  }
  public String endowmentType()
  {
    return "0";
  }
  public String payYear(String birth)
  {
    return "01";
  }
  public String endowmentYear(String birth)
  {
    return "12";
  }
  public String accident()
  {
    return "0";
  }
  public String disable()
  {
    return "1";
  }
  public String discount()
  {
    return "0";
  }
  public String matureAmount()
  {
    return "0";
  }
  public String minAge()
  {
    return "15";
  }
  public String minAge(String birth)
  {
    return "15";
  }
  public String maxAge(String sex)
  {
    // The ceiling depends only on the endowment term, and sex is not consulted. For TR12,
    // pEndowmentYear yields 12, which is not below 5, so the else branch combines "65" and 12
    // through M.subnum and sets width 2 with M.setlen.
    int eyear = M.ctoi(pEndowmentYear());
    if(eyear < 5)
      return "60";
    else
      return M.setlen(M.subnum("65",M.itoc(eyear)),2);
  }
  public String maxAge(String ss, String sex)
  {
    // Identical to the one-argument form; ss and sex are unused.
    int eyear = M.ctoi(pEndowmentYear());
    if(eyear < 5)
      return "60";
    else
      return M.setlen(M.subnum("65",M.itoc(eyear)),2);
  }
  public String minSum()
  {
    return("000100000");
  }
  public String maxSum(String amt)
  {
    return "999999999";
  }
  public String lifePay()
  {
    return "0100";
  }
  public String accPay()
  {
    return "0000";
  }
  public String dividend()
  {
    return "0";
  }
  public String surrender()
  {
    return "1";
  }
  public String cashAt(String year, String birth)
  {
    return "1";
  }
  public String apl()
  {
    return "0";
  }
  public String minPremium()
  {
    return(null);
  }
  public String maxPremium()
  {
    return(null);
  }
  public String interestRate()
  {
    return "200";
  }
  public String matureInterest()
  {
    return "000";
  }
  public String loanInterest()
  {
    return "000";
  }
  public String deVoid()
  {
    return "Y";
  }
  public String rider()
  {
    return "1";
  }
  public String policyType()
  {
    return "O";
  }
  public String approvedBy()
  {
    return "3";
  }
  public String issueDate()
  {
    return "25550926";
  }
  public String endDate()
  {
    return "99999999";
  }
  public String commissionRate(String ss, String sa, String sb)
  {
    return "01500";
  }
  public String commissionPeriod()
  {
    return "01";
  }
  public String premium(String ss, String sa, String sb, String ia)
  {
    boolean found;
    String pre = "00";
    String post = "00";
    // An exact key made of the plan code, ss, sb and sa needs no clamping.
    if (file.equal("TR12" + ss + sb + sa))
      {
        found = true;
      }
    else if (file.equalGreat("TR12" + ss + sb + "00"))
      {
        // The insuredAge read after the "00" probe is the lower bound post, and the one after the
        // "99" probe is the upper bound pre. A failed probe leaves found false.
        post = file.get("insuredAge"); // starting point
        if (file.equalLess("TR12" + ss + sb + "99"))
          {
            pre = file.get("insuredAge"); // ending point
            // Clamps sa into the post-to-pre range. For example, with post "20", pre "60" and sa
            // "70", the retry uses "60".
            if (M.cmps(sa , post) < 0)
              sa = post;
            else
            if (M.cmps(sa , pre) > 0)
              sa = pre;
            // If the clamped key is absent, found is false and the error branch runs.
            found = file.equal("TR12" + ss + sb + sa);
          } else
            found = false;
      } else
        found = false;
    if (found == true)
      {
        // Reads the record left by the successful lookup, so no other file call may intervene.
        ss = M.endot(file.get("premium"),1);
        ss = M.multiply(M.divide(ia,"10000",4),ss,2);
        // Removes the final three characters, so a product written as 880.25 becomes 880. Fewer
        // than three characters would throw StringIndexOutOfBoundsException.
        ss = ss.substring(0,ss.length()-3);
        // Nine characters wide, like minSum and maxSum.
        return(M.setlen(ss,9));
      } else
      {
        // Reached on every lookup miss; the null return must be checked, with the reason in
        // lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return(null);
      }
  }
  public String sum(String ss, String sa, String ia)
  {
    return null;
  }
  public String AmtOfCoverage(String pm)
  {
    return M.setlen(pm,10);
  }
  public boolean minMaxAge(String age,String max)
  {
    // Accepts ages from minAge up to maxAge(max) inclusive by M.cmps; max does not change the
    // ceiling.
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(max)) <= 0)
      {
        return true;
      } else
      {
        // The message shows both age bounds through M.edits.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(max))+")");
        return false;
      }
  }
  public boolean minMaxAge(String age,String max,String pre)
  {
    // Behaves like the two-argument form; pre is not read.
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(max)) <= 0)
      {
        return true;
      } else
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(max))+")");
        return false;
      }
  }
  public boolean minMaxPm(String pm)
  {
    return true;
  }
  public boolean minMaxSum(String pre,String sum)
  {
    // Checks the first argument against minSum and maxSum(sum); maxSum gives one fixed ceiling.
    if(M.cmps(pre,minSum()) >= 0 && M.cmps(pre,maxSum(sum)) <= 0)
      {
        return true;
      } else
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sum))+")");
        return false;
      }
  }
  public boolean validPlan(String date)
  {
    // This is a string comparison, which matches numeric order for eight-digit dates of equal
    // width. The all-nines endDate therefore caps nothing of that width.
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      {
        return true;
      } else
      {
        // The message shows both bounds through DateInfo.formatDate with style 1.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
      }
  }
  public String[] riderType()
  {
    return typeOfRider;
  }
    /**
     * Returns a new empty Vector each call, ignoring the arguments.
     */
    public Vector riderType(String issueage, String sex, String premium, String adaType) {
    return new Vector();
  }
    public Vector rider12To3(String issueage, String sex, String premium,
	       String fp) {
	   // Returns a new empty Vector each call, ignoring the arguments.
	   return new Vector();
       }
    public boolean MFMortality() {return true;}// use male female same
    public boolean modeOK(String mo)
  {
    // Accepts only modes starting with '9'. An empty string throws StringIndexOutOfBoundsException
    // and null throws NullPointerException.
    return (mo.charAt(0) == '9');
  }
  public void close()
  {
    // premium depends on the record, so this is the final call.
    file.close();
  }
  public String lastError()
  {
    // Last message set; a successful check does not clear it.
    return err;
  }
}
