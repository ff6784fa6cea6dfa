/*
 * Maps plan codes to TLPlan objects and lists the known codes in four groups. planCodes picks a
 * group by a letter. getPlan first searches the static plans cache for an entry whose trimmed
 * code() equals the trimmed request. On a miss it builds insure.Plan followed by the trimmed code
 * through reflection and appends the result to the cache. Cached plans are shared by every caller
 * until resetPlan empties the cache. A code that fails to load yields null and is not cached, so
 * each later request tries the load again.
 */
package insure;

import java.util.Vector;

public class PlanSpec
{
   final static long serialVersionUID = 25550720001L;
   /**
    * The group planCodes returns for 'I', in the order written here. getPlan turns an entry such
    * as "10" into the class name insure.Plan10.
    */
   static String[] icodes = { "10", "12", "15", "41", "50", "52", "53", "54",
         "55", "56", "57", "59", "80", "82", "85", "MA", "MB", "MC", "MD",
         "ME", "MF", "MG", "MH", "GME", "DN", "DN2", "21", "22", "23", "24",
         "26", "27", "28" };

   /**
    * The group returned for 'U'. Like the other lists it is handed out as the array itself, so a
    * change made to it is seen by later callers.
    */
   static String[] ucodes = { "UEA", "UWA", "UZA" };

   /**
    * The group returned for 'M'. Its entries run to four characters, and getPlan appends them
    * unchanged to insure.Plan.
    */
   static String[] mcodes = { "ML21", "ML22", "ML23", "ML24", "ML25", "ML26",
         "ML27", "ML28", "OD01", "OD02", "OD03", "OD04", "OD05", "OD06" };

   /**
    * The group returned for any letter other than I, U and M, including lowercase ones. Entries of
    * two to four characters are mixed, and blank lines only group them for reading. The order is
    * not sorted (EN21 comes before EN19, for example), and planCodes keeps it. The entry "SQ"
    * loads PlanSQ, whose code() "SQ  " matches it after trimming.
    */
   static String[] ocodes = {
         "02",
         "03",
         "04",
         "05",
         "06",
         "07",
         "08",
         "17",
         "18",
         "19",
         "20",
         "25",
         "30",
         "33",
         "35",
         "36",
         "37",
         "38",
         "40",
         "45",
         "46",
         "47",
         "48",
         "49",
         "60",
         "61",
         "62",
         "63",
         "64",
         "65",
         "66",
         "67",
         "71",
         "72",
         "73",
         "74",
         "75",
         "76",
         "77",
         "78",
         "79",
         "87",
         "88",
         "89",
         "90",
         "99",
         "A1",
         "A2",
         "A3",
         "A4",
         "A5",
         "AA",
         "AB",
         "AC",
         "AD",
         "AE",
         "AF",

         "AG01",
         "AG05",
         "AG10",
         "AG15",
         "AG50",
         "AG55",

         "AH01",
         "AH05",
         "AH10",
         "AH15",
         "AH50",
         "AH55",
         "AH60",

         "AI01",
         "AI05",
         "AI10",
         "AI15",
         "AI50",
         "AI55",
         "AI60",
         "AI65",

         "AL55",
         "AP55",

         "AN65",
         "AR65",

         "AM01",
         "AM05",
         "AM10",
         "AM15",
         "AM50",
         "AM55",
         "AM60",

         "AQ60",

         "AJ",
         "AK",

         "B1",
         "B2",
         "B3",
         "B4",
         "B5",

         "BI01",
         "BE01",
         "BW01",
         "BI02",

         "BL03",
         "BL04",
         "BL05",
         "BL06",
         "BL07",
         "BL08",
         "BL09",
         "BL10",
         "BL11",
         "BL12",
         "BL13",
         "BL14",
         "BL15",
         "BL16",
         "BL17",
         "BL18",
         "BL19",
         "BL20",
         "BL25",

         "BD03",
         "BD04",
         "BD05",
         "BD06",
         "BD07",
         "BD08",
         "BD09",
         "BD10",
         "BD11",
         "BD12",
         "BD13",
         "BD14",
         "BD15",
         "BD16",
         "BD17",
         "BD18",
         "BD19",
         "BD20",
         "BD25",

         "BR03",
         "BR04",
         "BR05",
         "BR06",
         "BR07",
         "BR08",
         "BR09",
         "BR10",
         "BR11",
         "BR12",
         "BR13",
         "BR14",
         "BR15",
         "BR16",
         "BR17",
         "BR18",
         "BR19",
         "BR20",
         "BR25",

         "LB03",
         "LB04",
         "LB05",
         "LB06",
         "LB07",
         "LB08",
         "LB09",
         "LB10",
         "LB11",
         "LB12",
         "LB13",
         "LB14",
         "LB15",
         "LB16",
         "LB17",
         "LB18",
         "LB19",
         "LB20",
         "LB25",

         "LC03",
         "LC04",
         "LC05",
         "LC06",
         "LC07",
         "LC08",
         "LC09",
         "LC10",
         "LC11",
         "LC12",
         "LC13",
         "LC14",
         "LC15",
         "LC16",
         "LC17",
         "LC18",
         "LC19",
         "LC20",
         "LC25",

         "LD03",
         "LD04",
         "LD05",
         "LD06",
         "LD07",
         "LD08",
         "LD09",
         "LD10",
         "LD11",
         "LD12",
         "LD13",
         "LD14",
         "LD15",
         "LD16",
         "LD17",
         "LD18",
         "LD19",
         "LD20",
         "LD25",

         "C1",
         "C2",
         "C3",
         "C4",
         "C5",
         "CE1",
         "CE2",

         "DA",
         "DB",
         "DC",
         "DC2",
         "DC3",
         "DC4",
         "DC5",
         "DD",
         "DE",
         "DE2",
         "DE3",
         "DE4",
         "DF",
         "DG",
         "DG2",
         "DG3",
         "DG4",
         "DG5",
         "DG6",
         "DG7",
         "DH",
         "DJ",
         "DK",
         "DL",
         "DP",
         "DQ",
         "DQ2",
         "DS",
         "DS2",
         "DS3",
         "DS4",
         "DT",
         "DU1",
         "DU2",
         "DU3",
         "DU4",
         "DP2",
         "DZ",
         "DU5",

         "EA",
         "EB",
         "EC",
         "ED",
         "EE",
         "EF",
         "EG",
         "EH",
         "EI",
         "EJ",
         "EK",
         "EL",
         "EM",
         "EN",
         "EN01",
         "EN02",
         "EN03",
         "EN04",
         "EN05",
         "EN06",
         "EN07",
         "EN08",
         "EN09",
         "EN10",
         "EN11",
         "EN12",
         "EN13",
         "EN14",
         "EN15",
         "EN16",
         "EN21",
         "EN23",
         "EN19",
         "EN17",
         "EN22",
         "EN24",
         "EN20",
         "EN25",
         "EN26",
         "EN18",
         "EN27",
         "EN28",
         "EN29",
         "EN30",
         "EP",
         "EQ",
         "ER",
         "ES",
         "ET",
         "EU",
         "EV",
         "EW",
         "EX",
         "EY",
         "EZ",

         "FA05",
         "FA10",
         "FA15",
         "FB05",
         "FB10",
         "FB15",
         "FB18",
         "FC05",
         "FC10",
         "FC15",
         "FC20",
         "FD05",
         "FD10",
         "FD15",
         "FD20",
         "FD22",
         "FE05",
         "FE10",
         "FE15",
         "FE20",
         "FE25",

         "N1",
         "N2",
         "N3",
         "NA",
         "NB",
         "NC",
         "ND",
         "NC01",
         "ND01",
         "NE",
         "NF",
         "NG",
         "NH",
         "NJ",
         "NL",
         "NM",
         "NQ",
         "NX05",
         "NX10",
         "NX15",

         "P1",
         "P2",
         "P3",
         "PA",
         "PB",
         "PC",
         "PD",
         "PE",
         "PF",
         "PG",
         "PH",
         "PJ",
         "PK",
         "PL",
         "PM",

         "SA",
         "SB",
         "SC",
         "SD",
         "SE",
         "SF",
         "SG",
         "SH",
         "SJ",
         "SK",
         "SL",
         "SM",
         "SN",
         "SP",
         "SQ",
         "T5",
         "TA",
         "TB",
         "TC",
         "TD",
         "TE",
         "TF",
         "TG",
         "TH",
         "TJ",
         "TK",
         "TL",
         "TM",
         "TN",
         "TP",
         "TP1",
         "TQ",
         "TR",
         "TR1",
         "TS",
         "TU",
         "TW",
         "TX",
         "TX1",
         "TY",
         "TZ",
         "TE1",
         "TF1",
         "TG1",
         "TH1",
         "TR2",
         "TS1",
         "TU1",
         "TW1",

         "TE01",
         "TE02",
         "TE03",
         "TE04",
         "TE05",
         "TE06",
         "TE07",
         "TE08",

         "WA",
         "WB",
         "WC",
         "WD",
         "WE",
         "WF",
         "WG",
         "WH",
         "WJ",
         "WK",
         "WL",
         "WM",
         "WN",
         "WP",
         "WQ",
         "WR",
         "WS",
         "WT",
         "WU",

         "WX01",
         "WX05",
         "WX10",
         "WX20",
         "WZ",
         "WX60",
         "WX99",
         "WY01",
         "WY05",
         "WY10",
         "WY20",
         "WY60",
         "WY99",

         "YA",
         "YB",
         "YC",
         "YD",
         "YE",
         "YF",
         "ZA",
         "ZB",
         "ZC",
         "ZD",
         "ZE",
         "ZF",
         "ZG",
         "ZH",
         "ZJ",
         "ZK",
         "ZL",
         "ZM",
         "ZN",
         "ZP",
         "ZQ",
         "ZR",
         "ZR2",
         "ZR3",
         "ZS",
         "ZT",
         "ZV",

         "BEK",
         "BPH",
         "BNK",
         "BNP",
         "BWD",
         "BWQ",
         "BZN",
         "BEV",
         "BTV",

         "TR05",
         "TR06",
         "TR07",
         "TR08",
         "TR09",
         "TR10",
         "TR11",
         "TR12",
         "TR13",
         "TR14",
         "TR15",
         "TR16",
         "TR17",
         "TR18",
         "TR19",
         "TR20",

         "GNG",
         "GNN",
         "GNS",
         "GZT",
         "GZS",
         "GYB",
         "GNT",
         "GNU",
         "GDT",
         "GAG5",
         "GNY",
         "GNZ",
         "GNW",
         "GW01",
         "GW02",
         "GW03",
         "GW04",
         "GW05",
         "GW06",
         "GW07",
         "GW08",
         "GW09",
         "GW10",
         "GW11",
         "GNV",
         "GNU2",

         "GI01",
         "GI03",
         "GI04",
         "GI05",

         "GE01",
         "GE02",
         "GE03",
         "GE04",
         "GE05",
         "GE06",
         "GE07",
         "GE08",
         "GE10",

         "GA01",
         "GA02",
         "GA03",
         "GA04",
         "GA05",
         "GA06",
         "GA08",
         "GA10",
         "GA11",
         "GA12",
         "GA13",
         "GA14",

         "GI02",
         "GI06",
         "GI07",
         "GI08",
         "GI09",
         "GI10",
         "GI11",
         "GI12",
         "GI13",
         "GI14",
         "GI15",
         "GI16",
         "GI17",
         "GI18",

         "GT01",
         "GT02",
         "GT03", };

   /**
    * Cache of loaded plans, a raw Vector holding TLPlan objects in load order. getPlan scans it
    * from the start, so lookup time grows with the number of plans loaded.
    */
   static Vector plans = new Vector();

   public static void resetPlan()
   {
      // Removes the cached plans without calling close() on them. The next getPlan for each code
      // builds a new instance and runs its constructor again; for PlanSQ that means taking a
      // handle from RpmRate.getFile again.
      plans.removeAllElements();
   }

   public static String[] planCodes(char c)
   {
      // The letter is compared case-sensitively, so for example 'i' or 'O' returns ocodes.
      if (c == 'I')
         return icodes;
      else if (c == 'U')
         return ucodes;
      else if (c == 'M') return mcodes;
      else
         return ocodes;
   }

   public static TLPlan getPlan(String code)
   {
      // A null code throws NullPointerException at trim(). Matching trims both sides, so "SQ", "
      // SQ" and "SQ  " all find the same cached plan.
      int i, size;
      TLPlan plan = null;

      size = plans.size();
      // The loop leaves i below size only when it breaks on a match, which the check after the
      // loop relies on.
      for (i = 0; i < size; i++) {
         plan = (TLPlan) plans.elementAt(i);
         if (code.trim().compareTo(plan.code().trim()) == 0) break;
         plan = (TLPlan) plans.elementAt(i);
      }
      if (i < size) return plan;
      plan = null;
      // not cached yet: load the plan class by its code
      try {
         // Needs a class named insure.Plan plus the trimmed code that implements TLPlan and has a
         // no-argument constructor this class can reach. PlanSQ's package-private constructor
         // qualifies because both classes are in insure. A class that exists but is not a TLPlan
         // throws ClassCastException, which the last catch also turns into null.
         plan = (TLPlan) Class.forName("insure.Plan" + code.trim())
               .newInstance();
      }
      catch (ClassNotFoundException e) {
         // Every failure returns null without touching the cache: a missing class, one that cannot
         // be instantiated or reached, or a constructor that throws an Exception.
         return null;
      }
      catch (InstantiationException e) {
         return null;
      }
      catch (IllegalAccessException e) {
         return null;
      }
      catch (Exception e) {
         return null;
      }
      // Stored under the plan's own code(), so a later request hits it only if that code, trimmed,
      // equals the requested code, trimmed.
      plans.addElement(plan);
      return plan;
   }
}
