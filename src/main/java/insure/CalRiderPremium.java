/*
 * Computes rider premiums and endowment years for a contract held in a Record whose fields are
 * laid out by getVarRec. The calculate overloads build a private instance that copies the record's
 * fields into strings, then call getPremium once per rider. getPremium looks up the rider's
 * RiderPlan through RiderSpec.riderType, settles an age and a payment date, clamps the entry age
 * to the plan's bounds, derives the endowment year and then picks one of several riderPrem
 * argument lists by rider type. The endowmentYear overloads make the same per-type argument choice
 * on their own, and originEndowmentYear passes their result to RiderType.getVIPEndowmentYear.
 */
package insure;

import manit.Layout;
import manit.M;
import manit.Record;

public class CalRiderPremium {
    static final long serialVersionUID = 25550720001L;
    private String age, sex;
    private String kbAge, kbSex, ins, pay, eff, mode, occ, spouse, child, dueDate, planCode, firstPayDate, planPA;

    /**
     * Callers fill this record with contract values before passing it to calculate or
     * endowmentYear; the field names declared here must match the names that the constructor and
     * endowmentYear(Record, String) read.
     */
    public static Record getVarRec() {
        Layout recordLayout = new Layout();
        recordLayout.field("age", 'N', 2);
        recordLayout.field("sex", 'T', 1);
        recordLayout.field("parentAge", 'N', 2);
        recordLayout.field("parentSex", 'T', 1);

        recordLayout.field("insureYear", 'N', 2);
        recordLayout.field("payYear", 'N', 2);
        recordLayout.field("effectiveDate", 'T', 8);
        recordLayout.field("mode", 'T', 1);
        recordLayout.field("occupationType", 'T', 1);

        recordLayout.field("spouse", 'N', 2);
        recordLayout.field("children", 'N', 2);
        recordLayout.field("dueDate", 'T', 8);
        recordLayout.field("planCode", 'T', 4);
        recordLayout.field("firstPayDate", 'T', 8);
        recordLayout.field("planPA", 'T', 1);

        Record varRec = new Record();
        varRec.setLayout(recordLayout);
        varRec.setBuffer();
        // The constructor and the isKj2 branch use M.itis against '0' to decide whether dueDate
        // and firstPayDate are set, so this initial set('0') is what those checks see for fields
        // the caller never filled.
        varRec.set('0');

        return varRec;
    }

    /**
     * String-argument form: computes endowmentYear from the given values and returns what
     * RiderType.getVIPEndowmentYear makes of it together with eff and age.
     */
    public static String originEndowmentYear(String rType, String ins, String pay, String age, String kbAge, String eff, String planCode) {

        return RiderType.getVIPEndowmentYear(rType, eff, age, endowmentYear(rType, ins, pay, age, kbAge, eff, planCode));
    }

    /**
     * Picks the RiderPlan.endowmentYear arguments by rider type. isKb passes kbAge in second
     * place, isSr passes ins with "I" as the last argument, and every other type passes ins with
     * "1". Unlike the Record overload, this one has no null check on rplan and no isKj2 branch.
     */
    public static String endowmentYear(String rType, String ins, String pay, String age, String kbAge, String eff, String planCode) {
        RiderPlan rplan = null;
        System.out.println("riderType : " + rType);
        rplan = RiderSpec.riderType(rType);
        String endYear;
        if (RiderType.isKb(rType)) {
            endYear = rplan.endowmentYear(age, kbAge, pay, eff, "1");
        } else if (RiderType.isSr(rType)) {
            endYear = rplan.endowmentYear(age, ins, pay, eff, "I");
        } else if (RiderType.isTt(rType)) {
            // isTt returns ins at once, before the life-pay cap below.
            return ins;
        } else {
            endYear = rplan.endowmentYear(age, ins, pay, eff, "1");
        }
        // When RiderType.isPayEqualToLifePay holds for this plan and rider, and M.cmps ranks
        // endYear above pay, pay is returned in place of endYear.
        if (RiderType.isPayEqualToLifePay(planCode, rType) && M.cmps(endYear, pay) > 0) {
            return pay;
        }
        return endYear;
    }

    /**
     * Record form of originEndowmentYear; reads effectiveDate and age from the contract for the
     * getVIPEndowmentYear call.
     */
    public static String originEndowmentYear(Record contract, String rType) {
        String endYear = endowmentYear(contract, rType);
        return RiderType.getVIPEndowmentYear(rType, contract.get("effectiveDate"), contract.get("age"), endYear);
    }

    /**
     * Compared with the string overload, this returns "00" when RiderSpec has no plan for the
     * type. Most branches pass the record's mode where that overload passes a fixed "1", and it
     * adds an isKj2 branch.
     */
    public static String endowmentYear(Record contract, String rType) {
        RiderPlan rplan = null;
        String endYear;

        rplan = RiderSpec.riderType(rType);
        // An unknown rider type yields "00" here instead of failing on rplan below.
        if (rplan == null) {
            return "00";
        }
        if (RiderType.isKb(rType)) {
            endYear = rplan.endowmentYear(contract.get("age")
                    , contract.get("parentAge")
                    , contract.get("payYear")
                    , contract.get("effectiveDate")
                    , contract.get("mode")
            );
        } else if (RiderType.isSr(rType)) {
            endYear = rplan.endowmentYear(contract.get("age")
                    , contract.get("insureYear")
                    , contract.get("payYear")
                    , contract.get("effectiveDate")
                    , "I"
            );
        } else if (RiderType.isKj2(rType)) {
            // A dueDate that M.itis reports as all blanks or all '0' counts as unset and is
            // replaced by effectiveDate. The write goes into the caller's record, so later reads
            // of dueDate see the substituted value.
            if (M.itis(contract.get("dueDate"), ' ')
                    || M.itis(contract.get("dueDate"), '0')) {
                contract.set("dueDate", contract.get("effectiveDate"));
            }
            endYear = rplan.endowmentYear(contract.get("age")
                    , contract.get("insureYear")
                    , contract.get("payYear")
                    , contract.get("dueDate")
                    , contract.get("mode")
            );
        } else {
            endYear = rplan.endowmentYear(contract.get("age")
                    , contract.get("insureYear")
                    , contract.get("payYear")
                    , contract.get("effectiveDate")
                    , contract.get("mode")
            );
        }
        // Same life-pay cap as the string overload, using the record's planCode and payYear.
        if (RiderType.isPayEqualToLifePay(contract.get("planCode"), rType) && M.cmps(endYear, contract.get("payYear")) > 0) {
            return contract.get("payYear");
        }
        return endYear;
    }

    /**
     * Premium for policy year "01".
     */
    public static String calculate(Record contract, String rtype, String sa) {
        return calculate(contract, rtype, sa, "01");
    }

    /**
     * A fresh instance is built from the record on every call, so any record changes made between
     * calls are picked up.
     */
    public static String calculate(Record contract, String rtype, String sa, String atYear) {
        CalRiderPremium work;
        work = new CalRiderPremium(contract);
        System.out.println("method calculate");
        return work.getPremium(rtype, sa, atYear);

    }

    public static String[][] calculate(Record contract, String[][] rtype) {
        return calculate(contract, rtype, "01");
    }

    /**
     * Returns a new table with one row per input row: the rider type and sum copied from columns 0
     * and 1, and the premium in column 2. A single instance serves every row, so all riders are
     * priced against the same contract snapshot. Each input row needs at least two entries.
     */
    public static String[][] calculate(Record contract, String[][] rtype, String atYear) {
        String[][] work;
        CalRiderPremium inssal = new CalRiderPremium(contract);
        work = new String[rtype.length][];
        for (int i = 0; i < work.length; i++) {
            work[i] = new String[3];
            work[i][0] = rtype[i][0];
            work[i][1] = rtype[i][1];
            work[i][2] = "0";

            work[i][2] = inssal.getPremium(rtype[i][0], rtype[i][1], atYear);
        }
        return work;
    }

    /**
     * Copies the contract fields into strings; age is the only field passed through M.setlen, to
     * width 2.
     */
    private CalRiderPremium(Record contract) {
        this.age = M.setlen(contract.get("age"), 2);
        this.sex = contract.get("sex");
        this.kbAge = contract.get("parentAge");
        this.kbSex = contract.get("parentSex");

        this.ins = contract.get("insureYear");
        this.pay = contract.get("payYear");
        this.eff = contract.get("effectiveDate");
        this.mode = contract.get("mode");
        this.occ = contract.get("occupationType");

        this.spouse = contract.get("spouse");
        this.child = contract.get("children");
        this.dueDate = contract.get("dueDate");
        this.planCode = contract.get("planCode");
        this.firstPayDate = contract.get("firstPayDate");

        this.planPA = contract.get("planPA");

        // When M.itis reports firstPayDate as all '0', it falls back to the effective date; the
        // isS80 first-year branch of getPremium reads it as its payment date.
        if (M.itis(firstPayDate, '0')) {
            firstPayDate = eff;
        }
    }

    /**
     * Returns the premium for one rider in policy year atYear, "0" once that year is past the
     * cut-off, or M.clears('0', 9) for Ap riders past the pay years. The order of steps matters:
     * payd must be settled before maxAge(payd), the age must be clamped before endowmentYear, and
     * the cut-off checks run before any type-specific riderPrem call.
     */
    private String getPremium(String rtype, String sa, String atYear) {
        System.out.println("CalRiderPremium   riderType= " + rtype + "  riderSum=" + sa + "  atYear=" + atYear);
        RiderPlan rplan = RiderSpec.riderType(rtype);
        String paType = rtype;
        sa = M.setlen(sa, 9);

        // cage is built from age and atYear - 1 through M.addnum and M.subnum, then set to width
        // 2, so it moves with the policy year. cage2 below stays at the stored age, clamped to the
        // plan's range. The YRT cut-off and several riderPrem calls use cage.
        String cage = M.setlen(M.addnum(age, M.subnum(atYear, "1")), 2);
        String payd = "0";
        // Payment date: isRp, isAnySP and isAcc2 riders use eff, except isS80 riders, which take
        // firstPayDate in year 1 and dueDate afterwards. Every other rider replaces the first four
        // characters of eff with a value derived from them and atYear - 1, then keeps the rest, so
        // eff must hold at least four characters.
        if (RiderType.isRp(rtype) || RiderType.isAnySP(rtype) || RiderType.isAcc2(rtype)) {
            if (RiderType.isS80(rtype)) {
                if (M.ctoi(atYear) == 1) {
                    payd = firstPayDate;
                } else {
                    payd = dueDate;
                }
            } else {
                payd = eff;
            }
        } else {
            payd = M.setlen(M.addnum(eff.substring(0, 4), M.subnum(atYear, "1")), 4) + eff.substring(4);
        }
        System.out.println("payd=" + payd);

        // A rider type whose first three characters M.match against this encoded constant
        // overrides payd again, with dueDate, or with eff when dueDate is all '0'. Because it runs
        // after the general choice, it takes precedence over it.
        if (M.match(3, rtype, 0, M.stou("\u00a6\u00a82"), 0)) {
            if (M.itis(dueDate, '0')) {
                payd = eff;
            } else {
                payd = dueDate;
            }
        }
        System.out.println("test ----- 1 " + rplan);
        // entry age clamped into the rider's allowed age range
        String cage2 = age;
        System.out.println("cage : " + cage2);
        // maxAge takes payd, which is why the payment date is settled first. A null bound leaves
        // that side unclamped.
        String maxYear = rplan.maxAge(payd);
        System.out.println("maxAge : " + maxYear);
        String minYear = rplan.minAge();
        System.out.println("minAge : " + minYear);
        if (minYear != null && M.cmps(cage2, minYear) < 0) {
            cage2 = minYear;
        }
        if (maxYear != null && M.cmps(cage2, maxYear) > 0) {
            cage2 = maxYear;
        }
        System.out.println("test ----- 2");
        // isKb riders price on kbAge and kbSex instead of the insured's values, and they return
        // before the cut-off checks below.
        if (RiderType.isKb(rtype)) {
            String eyear1 = rplan.endowmentYear(cage2, kbAge, pay, eff, "I");
            return rplan.riderPrem(kbAge, eyear1, mode, kbSex, sa, payd);
        }

        System.out.println("test ----- 3");
        // Uses the clamped age and payd, with "I" as the last argument for every type that reaches
        // this point.
        String endYear = rplan.endowmentYear(cage2, ins, pay, payd, "I");

        if (RiderType.isPayEqualToLifePay(planCode, rtype) && M.cmps(endYear, pay) > 0) {
            endYear = pay;
        }
        // Cut-off: on YRT plans the premium is "0" once M.cmps ranks cage above maxYear. On other
        // plans it is "0" once atYear ranks above endYear.
        if (PlanType.isYRT(planCode)) {
            if (M.cmps(cage, maxYear) > 0) {
                return "0";
            }
        } else {
            if (M.cmps(atYear, endYear) > 0) {
                return "0";
            }
        }

        System.out.println("test ----- 4 " + paType);

        // From here each group passes a different argument list to riderPrem. The first matching
        // test wins, so a type that satisfies several predicates is priced by the earliest group.
        if (RiderType.isAnySP(paType) ||
                RiderType.isVip(paType) ||
                RiderType.isVipDeduct(paType) ||
                RiderType.isSmartVip(paType) ||
                RiderType.isSPGold(paType)) {
            // These types pass occ and sex and no sum, on cage.
            return rplan.riderPrem(cage, endYear, mode, occ, sex, payd);
        }
        if (RiderType.isAnyTr(paType) ||
                RiderType.isJp(paType) ||
                RiderType.isTrWCI(paType) ||
                RiderType.isFixRider(paType)) {
            System.out.println("type : " + paType);
            // Priced on the clamped age cage2, with sex and sa.
            return rplan.riderPrem(cage2, endYear, mode, sex, sa, payd);
        }
        if (RiderType.isRp(paType)) {
            // Islamic Rp riders pass sex where the other Rp riders pass occ.
            if (RiderType.isIslam(paType)) {
                System.out.println("Cal Rider TRP");
                return rplan.riderPrem(cage, endYear, mode, sex, sa, payd);
            } else
                return rplan.riderPrem(cage, endYear, mode, occ, sa, payd);
        }
        // Ap riders end after the pay years instead of endYear, and they pass sa and planCode
        // where most types pass endYear and occ.
        if (RiderType.isAp1(paType) || RiderType.isAp2(paType) ||
                RiderType.isAp3(paType) || RiderType.isAp4(paType)) {
            // A year past pay returns the M.clears('0', 9) result instead of "0".
            if (M.cmps(atYear, pay) > 0) {
                return M.clears('0', 9);
            }
            return rplan.riderPrem(cage2, sa, mode, planCode, sex, payd);
        }
        if (RiderType.isTt(paType)) {
            return rplan.riderPrem(cage2, sa, mode, planCode, sex, payd);
        }
        // A spouse or child counts as covered when M.itis does not report the field as all '9' and
        // atYear does not rank above the endowment year computed with that field in the pay
        // position and "S" or "C" as the last argument.
        if (RiderType.isSr(paType)) {
            String srPrem = rplan.riderPrem(cage, endYear, mode, occ, sa, payd);
            // premium is doubled for a covered spouse or children, tripled for both
            boolean withSpouse = false;
            boolean withChild = false;
            if (!M.itis(spouse, '9') && M.cmps(atYear, rplan.endowmentYear(cage2, ins, spouse, payd, "S")) <= 0) {
                withSpouse = true;
            }
            if (!M.itis(child, '9') && M.cmps(atYear, rplan.endowmentYear(cage2, ins, child, payd, "C")) <= 0) {
                withChild = true;
            }
            if (withSpouse && withChild) {
                return M.multiply(srPrem, "3", 0);
            }
            if (!withSpouse && !withChild) {
                return srPrem;
            }
            return M.multiply(srPrem, "2", 0);
        }
        // Ab0 riders pass kbSex in second place, where other types pass an endowment year.
        if (RiderType.isAb0(paType)) {
            return rplan.riderPrem(cage2, kbSex, mode, occ, sa, payd);
        }

        // For the rider type equal to this encoded constant, a children value of "44" replaces
        // endYear before the remaining tests.
        if (paType.compareTo(M.stou("\u00cd\u00ba2")) == 0) {
            if (child.compareTo("44") == 0) {
                endYear = child;
            }
        }

        // Non-YRT cancer riders skip this and fall through to the later tests.
        if (RiderType.isCancer(paType)) {
            if (PlanType.isYRT(planCode)) {
                return rplan.riderPrem(cage, endYear, mode, occ, sa, payd);
            }
        }
        // The codes are compared after trim, so trailing blanks in the type do not matter; these
        // types pass planPA where others pass sa.
        if (paType.trim().compareTo("C00") == 0 ||
                paType.trim().compareTo("HA") == 0 ||
                paType.trim().compareTo("HC") == 0 ||
                paType.trim().compareTo("D08") == 0 ||
                paType.trim().compareTo("HD") == 0 ||
                RiderType.isAp5(paType)) {
            return rplan.riderPrem(cage2, endYear, mode, sex, planPA, payd);
        }
        if (RiderType.isHI(paType)) {
            return rplan.riderPrem(cage, endYear, mode, occ, sa, payd);
        }

        System.out.println("===============Cal==" + paType + ":" + cage2 + " " + endYear + " " + mode + " " + occ + " " + sa + " " + payd);

        // Default pricing: clamped age, endYear, occ and sa.
        return rplan.riderPrem(cage2, endYear, mode, occ, sa, payd);
    }
}
