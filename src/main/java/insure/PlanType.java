/*
 * Sorts insurance plan codes into named groups held in static string arrays, and answers per-plan
 * questions from them: group membership, package choices and labels for a Swing combo box, package
 * riders and fixed rider sums, tax-deductible windows, agent plan mapping, pension age and rate,
 * commission adjustment and a performance figure. Nearly every is-method delegates to the private
 * inThisGroup, which trims both sides and compares exactly, so one code can sit in many groups at
 * once. The arrays are public, static and non-final, and every predicate reads them at call time,
 * so editing one array changes every method built on it. setComboPackage draws its choices from
 * getPackageChoice; getPackageDesc and getPackageRider then take a chosen option.
 */
package insure;

import javax.swing.JComboBox;

import manit.M;

import utility.screen.SCR;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;

/**
 * Every member is static and no instance state exists, so callers use the class name directly and
 * share the same tables across the whole process.
 */
public class PlanType {
	static final public long serialVersionUID=25550720001l;
	
	static public String START_PENSION53="25531126";
	static public String START_PENSION54="25541003";
	
	/**
	 * pkCode and pkName are parallel arrays: the code at index i has the name at index i.
	 * getPackageName and getPackageCode rely on both arrays having the same order and length, so a
	 * new package needs an entry at the same position in each.
	 */
	static public String[] pkCode={"S","G","P","M","C"};
	static public String[] pkName={"Silver","Gold","Platinum",M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2"),M.stou("\u00ba\u00d8\u00b5\u00c3")};
	static public String[] ADC_PLAN={"GME","GNG","GYB"};
	/**
	 * EN15 is listed twice; that is harmless, because the membership scan returns on its first
	 * match.
	 */
	static public String[] ANNUAL_PAY={"EH","EI","EU","EV","EN02","EN03","EN04","EN05","EN06","EN07","EN15",
		"NE","NL","NM","NQ","GNS","GNT","GNU","GI10","GNY","GNU2","GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08",
		"GI09","GI11","GI12","GI13","GI14","GI15","GI17","GI18","GT01","TE01","TE02","TE03","TW","TE04","TE05",
		"EN14","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		"EN28","EN29","EN30","BI02","TE08","BW01", "BE01","BI01"};

	/**
	 * planType returns 'M' for these codes, and isTLMRTA excludes them before it runs its own
	 * pattern tests.
	 */
	static public String[] BANK_MRTA_PLAN={"ML21","ML22","ML23","ML24","ML25","ML26","ML27","ML28",
		"OD01","OD02","OD03","OD04","OD05","OD06"};
	/**
	 * Each code here is also in BANK_MRTA_PLAN, so a plan that passes isBankMRTA_YRT also passes
	 * isBankMRTA.
	 */
	static public String[] BANK_MRTA_YRT={"OD01","OD03","OD05"};
	static public String[] BANK_PLAN={"ZL"};
	/**
	 * Each entry also appears in BANK_MRTA_PLAN.
	 */
	static public String[] BANK_JURISTIC_PLAN={"ML25","ML26","ML27","OD05","OD06"};
	static public String[] BAY={"GA01","GA02","GE05","GI03","GI10","GI14","GNU2","GNV","GNW","GW03"};

	/**
	 * isCancerYRT needs a code in both this array and YRT. Only DG3, DG4, TE01 and TE02 are in
	 * both, so DG5, GT01 and TE03 are cancer plans but not cancer YRT plans.
	 */
	static public String[] CANCER={"DG3","DG4","DG5",
		"GT01","TE01","TE02","TE03"};
	static public String[] CIGNA={"CE1","CE2"};
	/**
	 * Membership is tested only through isCivilPlan.
	 */
	static public String[] CIVIL_PLAN={"NA","NB","NJ","SK","SL","WN","AC","AK","EN01"};
	static public String[] CREDIT_FIRST_YEAR_PLAN={"GAG5","GA03","GA06","GA05","GA08","GA10","GA11","GA12","GE01","GE03","GE04","GE08",
		"GE07","GE06","GE10","GI01","GI06","GI09","GI11","GI12","GI13","GI08","GI07","GNN","GNY","GNZ","GW01","GW02","GW04","GZS", "GT03","ML24","ML28","OD03","OD04","GA01","GA02","GA04","GT02","MG","MH","EN13"};
	
	/**
	 * isCreditShortPayPlan ORs this array with UL_PLAN. UEA, UWA and UZA are listed both here and
	 * in UL_PLAN.
	 */
	static public String[] CREDIT_SHORT_PAY_PLAN={"EN02","EN03","EN04","EN05","EN06","EN07","GA01","GA02","GA03","GA04","GA06","GAG5","GNN",
		"GNS","GNT","GNU","GNY","GNZ","GDT", "GE01","GE02","GE03","GE04","GE08","GE07","GE10","GI01","GI02","GI04","GI05","GI06","UEA","UWA","UZA","GI09","GI10","GI08","GI11",
		"GI12","GI13","GI15","GI17", "GI18","MG","MH","EN13","EN14","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		"EN28","EN29","EN30","ZV","ZX","BI02"};
	static public String[] CSC_PLAN={"ET","NM","TE03","TJ","TY","MH"};

	/**
	 * ZE, ZF and ZG are in this array and in DISABLE_PLAN. Only DISABLE_PLAN changes
	 * isTANARAKPlan, while only this array changes calculatePerformance.
	 */
	static public String[] DEFORM_PLAN={"48","49","ZE","ZF","ZG"};
	static public String[] DISABLE_PLAN={"EE","EF","EG","ZE","ZF","ZG"};
	static public String[] DM_IND_PLAN={"DN","DN2"};
	/**
	 * The other DM arrays that follow are drawn from this list. isFLP30 treats a DM code as FLP30
	 * only when it is absent from DM_PLAN_FLP15.
	 */
	static public String[] DM_PLAN={"DA","DB","DD","DE","DE2","DE3","DE4","DF",
		"DH","DJ","DK","DL","DN","DN2","DP","DQ","DQ2","DS","DS2","DS3","DS4","DT","DC","DC2","DC3","DC4","DC5",
		"DU1","DU2","DU3","DU4","DU5","DP2","DG","DG2","DG3","DG4","DG5","DG6","DG7","DZ"};
	/**
	 * isFixDD is true for these codes as well as for FIX_DD, so adding a code here also changes
	 * isFixDD.
	 */
	static public String[] DM_PA_PLAN={"DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"};
	static public String[] DM_TAX_PLAN={"DA","DD","DG","DH","DJ","DK","DL","DP","DQ","DQ2","DS","DS3","DS4","DT","DU1","DU2","DU3","DU4","DU5","DP2","DZ"};
	static public String[] DM_YRT={"DG2","DG3","DG4"};
	static public String[] EASY_SENIOR={"DS","YD","YE","YF","DS2","DS3","DS4"};
	static public String[] EFF36 = {"EH","EI","EU","EV","TJ","TK","TL","TM","48","49"};
	
	static public String[] ENDOWMENT_PLAN={"EH","EI","EJ","EK","EL",
		"EM","EN","EP","EQ","ER","ES","ET","EU","EV","EW","EX","EY","EZ",
		"BEK","NA","NB","NC","ND","NE","NF","NG","NH","NJ","NX05","NX10","NX15","NC01","ND01",
		 "GNZ","GE04","GE08","EN08","EN10","EN11","EN12","EN14","EN27"};
	static public String[] EVENT_PLAN={"EN02","EN03","EN04","EN05","EN06","EN07","GI07","GI10"};
	static public String[] FIX_DD={"TX1","TY","DC2","DC3","DC4","DC5","TZ","DE2","DE3","DE4","GT02","GT03"};
	static public String[] FOLLOW_PAYMENT = {"GE03","GE04"};
	/**
	 * isReGIOPlan uses this list minus ZA and ZB. GIO_PENSION_G and GIO_ISLAM are tested on their
	 * own and are not built from this array at run time.
	 */
	static public String[] GIO_PLAN = {"NL","NM","NQ","GNN","DZ","DU5","GA10","GA11","GA12","GNS","GNT","GNU","GNU2","GNY","GNR","GZS",
		"GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI15","GI17","GI18","BNK","BNP",
		"BZN","ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZS","ZT","ZV","ZW","ZX","ZY","ZU","DP","DP2",
		"EN02","EN03","EN04","EN05","EN06","EN07","EN09","UZA","EN13","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		"EN28","EN29","EN30","AP55","AQ60","AR65","BI01","BI02","YD","YE","YF"};
	static public String[] GIO_PENSION_G = {"AP55","AQ60","AR65","DU5","GA10","GA11","GA12"};
	static public String[] GIO_ISLAM = {"EN09","BI01"};
	static public String[] GOVERNMENT_PLAN={"21","22","23","24","26","27","28"};
	static public String[] GRATEFUL_PLAN ={"TN","TP","TP1","TZ","DE2"};
	/**
	 * Each code except A1 through C3 also appears in exactly one of X_5 and X_10, which is what
	 * is5Plan and is10Plan test.
	 */
	static public String[] HIGH_PROTECTION_PLAN = {"71","72","73","74","75","76","PA","PB","PC","PD","PE","PF","PG","PH","PJ","BPH","PK","PL","PM","A1","A2","A3","B1","B2","B3","C1","C2","C3"};
	static public String[] HIGH_SAVING_PLAN={"EH","EI","EU","EV","BEV"};
	static public String[] IND_RIDER={"ME","MF","DN","DN2","MG","MH"};
	static public String[] INDUSTRIAL_PLAN={"10","12","15","41","50","52","53","54","55","56","57","80",
		"82","85","DN","DN2","MA","MB","MC","MD","ME","MF","MG","MH","GME"};
	static public String[] INVESTMENT_PLAN={"NL","NM","NQ","GNN","GNS","GNT","GNU","GNU2",
		"GNY","GI01","GI02","GI03","GI04","GI06","GI07","GI08","GI09","GI10","EN09","GI12","GI13","GI14","GI15"};
	static public String[] ISLAM={"NC","ND","NC01","ND01","WU","EN08","EN09","BW01","BI01","BE01"};
	static public String[] ISLAM_MED={"NC01","ND01","EN08","WU","BW01","BE01"};
	static public String[] ISLAM_799={"BE01","BI01","BW01"};
	static public String[] MED_SINGLE_PLAN={"WS","WT","ML21","ML22","ML24","ML25","ML26",
		"ML28","OD01","OD02","OD03","OD04","OD05","OD06","EN10","WX01","WY01","GW04"};
	static public String[] MICRO_PA={"TX","TX1"};
	/**
	 * Used only by isNonHIVPlan. It largely overlaps NON_MED, but the two are kept separately, so
	 * each needs its own edit.
	 */
	static public String[] NON_HIV={"ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3","YB","YC","YD","YE","YF","TR","NC","ND","NE","DZ","MG","MH","DS3","DS4","GYB",
		"BZN","ZS","ZT","ZV","ZW","ZX","ZY","BNK","NL","NM","NQ","GA10","GA11","GA12",
		"GNN","GNS","GNT","GNU","GNU2","GNY","GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10",
		"GI11","GI12","GI13","GI14","GI15","GI17","GI18","CE1","CE2","GZT","GZS","TR1","TW","AG01","AH01","AI01","AJ","TW1","TR2","AM01",
		"TE01","TE02","TE03","TE04","TE05","TE06","GT01",
		"EN02","EN03","EN04","EN05","EN06","EN07","EN09","EN13","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		"EN28","EN29","EN30","DG6","DG7","DC5","DN2","DU5","AP55","AQ60","AR65","BI02","TE08"};

	/**
	 * The entry " ZW" carries a leading space. It still matches plan ZW, because inThisGroup trims
	 * every group entry before comparing.
	 */
	static public String[] NON_MED={"DZ","DS3","DS4","DG6","DG7","DC5","DN2","DU5","ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3","YB","YC","YD","YE","YF","TR","NC","ND","NE","GYB","BZN",
		"MG","MH","ZS","ZT","ZV"," ZW","ZX","ZY","BNK",
		"NL","NM","NQ","GA10","GA11","GA12","GNN","GNS","GNT","GNU","GNU2","GNY","GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10",
		"GI11","GI12","GI13","GI14","GI15","GI17","GI18",
		"TE01","TE02","TE03","TE04","TE05","TE06","GT01","CE1","CE2","GZT","GZS","TR1","TW","AG01","AH01","AI01","AJ","TW1","TR2","AM01",
		"EN02","EN03","EN04","EN05","EN06","EN07","EN09","TP","TP1","UZA","EN13","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		"EN28","EN29","EN30","AP55","AQ60","AR65","BI02","TE08"};
	static public String[] OLD_AGE_PLAN={"90","99"};
	static public String[] OLD_SINGLE_PLAN={"ZA","ZB"};
	static public String[] PA_REFUND =  {"TY","DC4","GT02"};
	static public String[] PENSION_PLAN={"AB","AC","AD","AE","AF"};
	static public String[] PERSONAL_ACCIDENT={"TJ","TK","TL","TM","TN","TQ","TX","TX1",
		"TY","TZ","GT02","TE06","GT03"};
	static public String[] PLAN_2YEAR_COMMS={"ZC","ZD","ZE","ZF","ZG",
		"ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3"};
	static public String[] QUOTA_LIMIT={"GI06","GI13"};
	static public String[] SAVING_PLAN={"SE","SF","SG","SH","SJ","SK","SL","SM","SP","SQ"};
	static public String[] SENIOR={"YA","YB","YC"};
	static public String[] SET={"ZR","ZR2","ZR3"};
	static public String[] SHORT_PAY_PLAN = {"EE","EF","EG","EH","EI","EU","EV",
		"EW","EX","EY","EZ","NA","NE","NL","NM","NQ","GNS","GNN","GNT","GAG5","GNU","GNY","GNZ", "GI01", "GE01","GE03","GE04","GE05","GE08","GI02","GI06","GI13","GI15"};
	/**
	 * isSinglePremiumPlan adds ThanaPitak codes and the ML2 and OD prefixes on top of this array.
	 * isNonMedSingle, isCRSinglePlan and isULSingle read only the array itself.
	 */
	static public String[] SINGLE_PREMIUM_PLAN={"ZA","ZB","ZC","ZD","ZE","ZF","ZG","ZH","ZJ",
		"ZK","ZL","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3","BZN","ZS","ZT","ZV","ZW","ZX","ZY","GZT","GZS","UZA",
		"WS","WT","AG01","AH01","AI01","AJ","DU1","AM01","ML21","ML22","ML24","ML25","ML26","ML28",
		"OD01","OD02","OD03","OD04","OD05","OD06", "EN10","DZ","DU","WX01","WY01","GW04"};
	static public String[] SUM_FROM_PREMIUM={"GNU2","GNV","GNW",
		"GA01","GA02",  "GI03","GE05","GI10","GI14","GW03"};
	/**
	 * calculatePerformance returns "10" for a single-premium plan found here.
	 */
	static public String[] TANARUK_PLAN = {"ZA","ZB","ZC","ZD","ZH",
		"ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZS","ZT","ZV","ZW","ZY","ZX","GZT","GZS","AJ","AG01","AH01","AI01","WS","WT","UZA","AM01",
		"EN10","WX01","WY01","GW04"};
	/**
	 * calculatePerformance checks the 30 list first, then the 20 list, then the 10 list. A code
	 * listed in more than one would get the figure of the first list that holds it.
	 */
	static public String[] TANATAVEE_PLAN_20 = {"NL","EN02","EN03","EN04","EN05",
		"EN06","EN07","EN14","GI11","GI17","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26"};
	static public String[] TANATAVEE_PLAN_30 = {"NM","NQ","EN09"};
	static public String[] TANATAVEE_PLAN_10 = {"EN13","EN28","EN29","EN30","GI18"};
	/**
	 * When a plan is not single premium, calculatePerformance returns "20" for these codes.
	 */
	static public String[] TANAZUP_PLAN = {"EH","EI","EU","EV"};
	static public String[] TERMLIFE_PLAN={"61","62","63","64","TA","TB","TC","TD",
		"TE","TF","TG","TH","TP","TR","TS","TU","DG","DG2","DG3","DG4","DG5","DG6","DG7","TW","TE1","TF1","TG1","TH1","TP1","TR1","TR2","TS1","TU1","TW1","TE01","TE02","TE03","TE04","TE05","GT01","TE07","TE08"};
	static public String[] TLPLAN={"FA05","FA10","FA15","FB05","FB10","FB15","FB18","FC05","FC10",
		"FC15","FC20","FD05","FD10","FD15","FD20","FD22","FE05","FE10","FE15","FE20","FE25"};
	static public String[] UL_PLAN={"UEA","UWA","UZA"};
	static public String[] WHOLELIFE_PLAN={"P1","P2","P3","N1","N2","N3",
		"07","65","66","67","WA","WB","WC","WD","WE","WF","WG","WH","WJ","WK","WL","WM","WN","WP","WQ","WR","BWD","WS","WT","UWA","GW01","GW02",
		"GW11","WX01","WX05","WX10","WX20","WX60","WX99","WY01","WY05","WY10","WY20","WY60","WY99"};
	static public String[] X_5={"71","72","73","PA","PB","PC","PG","PH","PJ","BPH"};
	static public String[] X_10={"74","75","76","PD","PE","PF","PK","PL","PM"};
	/**
	 * isRateTPPlan accepts these codes and also every WHOLELIFE_PLAN code.
	 */
	static public String[] XRATE_TP={"62","TA","TE","TE1","P1","P2","P3",
		"N1","N2","N3","36","37","38","40"};
	static public String[] YRT={"TW","TW1","DG2","DG3","DG4","TE01","TE02","TE07"};
	static public String[] PA_SPOUSE={"DB","DC","DF"};
	/**
	 * Read only through isPrintDepositEndorsement, and only after that method's issue-date gate
	 * passes.
	 */
	static public String[] ENDORSE_0756={"MG","MH","SE","SF","SG","SH","SK","SL","SM","SN","SP","SQ",
		"ZH","ZJ","ZK","ZM","ZS","ZT","ZV","ZW","ZX","ZY",
		"EJ","EK","EL","EM","EW","EX","EY","EZ","NA","NB","NF","NG","NH","NJ","NL","NM","NQ","NX05","NX10","NX15",
	     "EN01","EN02","EN03","EN04","EN05","EN06","EN07","EN10","EN11","EN12","EN13","EN14","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18",
		 "EN28","EN29","EN30","GNS","GNN","GZT","GI01","GI07","GI09","GE06","GNT","GNU","GNY",
		 "GI06","GNZ","GE04","GI08","GNU2","GNV","GNW","GA01","GA02","GI03","GE05","GI10","GI02","GI04","GI05",
		 "GE02","GI11","GI12","GE07","GI13","GI14","GI15","GI17","GI18","GW07","GW08","GE10",
		 "DN2","WD","WE","WF", "BI02", "WY01", "WY05", "WY10", "WY20", "WY60", "WY99","EN27"};
	/**
	 * isPlanNotPrinting returns true for these codes.
	 */
	static public String[] NOT_DEBT={"BTV","DG2","DG3","DG4","DG5",
		"DG6","DG7","DC2","DC3","DC4","DC5","DE","DE2","DE3","DE4","DF","EN08", "EN09",
		"GT01","GT02","GT03","GW03","GW04","GW05", "GW06", "GW07", "GW08", "GW09", "GW10", "GW11","GI18",
        "TE1","TF1","TG1","TH1","TJ","TK","TL","TM","TN","TP1","TQ","TR2","TS1","TU1","TW1","TX1","TY","TZ",
        "TE01","TE02","TE03","TE04","TE05","TE06","TE07", "WU", "BI01", "BE01", "BW01", "BI02", "WX01", "WX05",
		"WX10", "WX20", "WZ", "WX60", "WX99", "WY01", "WY05", "WY10", "WY20", "WY60", "WY99","TE08","EN27",
		"EN28", "EN29", "EN30"};
	static public String[] DAY_CASE={"ME","MF","MH","MG",
			"TW1","TE03","TE05","TE04","DG2","DN","DN2","DG6",
	        "DG5","DG7","TE08"};
	
	/**
	 * planRiskAssessment gives "M" to these codes and to UL_PLAN codes, and "L" to everything
	 * else.
	 */
	static public String[] RISK_ASSESSMENT={"02","03","04","06","17","AA","AB","AC","AD","AF","AG01","AG05","AG10","AG15","AG50","AH01",
		"AH05","AH10","AH15","AH50","AH55","AH60","AI01","AI10","AI15","AI50","AI55","AI60","AI65","AJ","AK","AL55","AM01","AM05","AM15","AM50","AM55","AM60",
		"AN65","AP55","AQ60","AR65","BI01","BNK","BZN","DP","DP2",
		"DU1","DU2","DU3","DU4","DZ","EN02","EN03","EN04","EN05","EN06","EN07","EN09","EN13","EN14","EN15","EN16","EN17","EN18","EN19","EN20","EN21","EN22","EN23","EN24","EN25","EN26",
        "GA01","GA02","GA03","GA04","GA05","GA06","GA07","GA08","GA09","GA10","GA11","GA13","GA14","GAG5","GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI17","GNN","GNR","GNS","GNT","GNU","GNU2","GNV","GNY","GZS","GZT","MG",
		"NL","NM","NQ","SA","SB","SC","SD","SE","SF","SG","SH","SJ","ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZS","ZT","ZU","ZV","ZW","ZX","ZY"};
	
	/**
	 * isPlanCommissionAdjustBySum tests membership here, and planAdjustCommission uses that
	 * result.
	 */
	static public String[] COMMISSION={"WX10","WX20","WZ","WX60","WX99","WY10","WY20","WY60","WY99"};
	/**
	 * These are the same three plans for which isTaxDeductible picks its window by sumInsured
	 * tier.
	 */
	static public String[] TAX_PLAN={"WY20","WY60","WY99"};
	static public String[] DM_PLAN_FLP15={"DG2","DG3","DG4","DG5","DJ","DK","DL","DP","DP2","DQ","DQ2","DS","DS2","DT","DU1","DU2","DU3","DU4","DZ"};
	static public String[] BANK_RIDER_PLAN={"GW03","GNV","GNW","GA01","GA02","GE05"};
	static public String[] INCREASING_SUM = {"EZ","NX05","NX10","NX15","SM","SN","SP","SQ"};
	
	static public boolean isBankRiderPlan(String plan) {return inThisGroup(BANK_RIDER_PLAN,plan);}
	
	static public boolean isEventPlan(String plan) {return inThisGroup(EVENT_PLAN,plan);}
	static public boolean isQuotaLimit(String plan) {return inThisGroup(QUOTA_LIMIT,plan);}
	static public boolean isCancer(String plan) {
		return inThisGroup(CANCER, plan);
	}
	
	/**
	 * True only when the plan is in both CANCER and YRT. DG3 gives true; DG5 gives false because
	 * it is not YRT; TW gives false because it is not a cancer plan.
	 */
	static public boolean isCancerYRT(String plan) {
		return (isCancer(plan) && isYRT(plan));
	}
	
	static public boolean isRateTPPlan(String plan) {
		return isWholeLifePlan(plan)||inThisGroup(XRATE_TP,plan);
	}
	static public boolean is5Plan(String plan) {return inThisGroup(X_5, plan);}
	
	static public boolean isCivilPlan(String plan) {return inThisGroup(CIVIL_PLAN, plan);}
	static public boolean is10Plan(String plan) {return inThisGroup(X_10, plan);}
	/**
	 * Membership in either FIX_DD or DM_PA_PLAN counts. DC2 to DC5 and DE2 to DE4 are in both,
	 * which makes no difference to the result.
	 */
	static public boolean isFixDD(String plan) {return inThisGroup(FIX_DD,plan)||inThisGroup(DM_PA_PLAN,plan);}
	static public boolean isPARefund(String plan) {return inThisGroup(PA_REFUND, plan);}
	static public boolean isPAPlan(String plan) {		return inThisGroup(PERSONAL_ACCIDENT,plan);}
	
	static public boolean isMicroPA(String plan) {return inThisGroup(MICRO_PA,plan);	}
	static public boolean isIndustrialPlan(String plan) {return inThisGroup(INDUSTRIAL_PLAN,plan);}
	static public boolean isWholeLifePlan(String plan) {return inThisGroup(WHOLELIFE_PLAN,plan);	}
	static public boolean isHighProtectionPlan(String plan) {return inThisGroup(HIGH_PROTECTION_PLAN,plan);}
	static public boolean isHighSavingPlan(String plan) {	return inThisGroup(HIGH_SAVING_PLAN,plan);}
	static public boolean isTermPlan(String plan) {		return inThisGroup(TERMLIFE_PLAN,plan);	}
	static public boolean isYRT(String plan) {			return inThisGroup(YRT,plan);		}
	static public boolean isDisablePlan(String plan) {return inThisGroup(DISABLE_PLAN, plan);}
	static public boolean isEasySenior(String plan) {return inThisGroup(EASY_SENIOR, plan);	}
	static public boolean isSeniorPlan(String plan) {return inThisGroup(SENIOR,plan);}
	static public boolean isSinglePremiumPlan(String plan) {
		// The array test handles null by returning false. A null plan still throws
		// NullPointerException at the first startsWith inside isThanaPitak. The prefix tests do
		// not trim, so ML29 is accepted through the ML2 prefix and BL12 through isThanaPitak,
		// while " ML29" with a leading space is rejected.
		return inThisGroup(SINGLE_PREMIUM_PLAN,plan) || isThanaPitak(plan) || isTLThanaPitak(plan) || plan.startsWith("ML2") || plan.startsWith("OD");
	}
	static public boolean isMedSingle(String plan) {
		// TR codes that pass isTLThanaPitak count as med single even though they are not in
		// MED_SINGLE_PLAN.
		return inThisGroup(MED_SINGLE_PLAN,plan) || isTLThanaPitak(plan);
	}
	static public boolean isNonMedSingle(String plan) {
		// Reads only the two arrays and none of the prefix rules in isSinglePremiumPlan. So ML29
		// gives false here although isSinglePremiumPlan("ML29") is true.
		return inThisGroup(SINGLE_PREMIUM_PLAN,plan) && !inThisGroup(MED_SINGLE_PLAN,plan);
	}
	static public boolean isOldSinglePlan(String plan) {
		return inThisGroup(OLD_SINGLE_PLAN,plan);
	}
	/**
	 * Uses the date-gated overload of inThisGroup, so a listed plan counts only when the date test
	 * passes.
	 */
	static public boolean isCRSinglePlan(String plan,String date) {	return inThisGroup(SINGLE_PREMIUM_PLAN,plan,date);}
	static public boolean isEndowmentPlan(String plan) {	return inThisGroup(ENDOWMENT_PLAN,plan); }
	static public boolean isShortPayPlan(String plan) {	return inThisGroup(SHORT_PAY_PLAN,plan);	}
	/**
	 * True for any UL_PLAN code as well as any code in CREDIT_SHORT_PAY_PLAN.
	 */
	static public boolean isCreditShortPayPlan(String plan) {	return (isUL(plan)||inThisGroup(CREDIT_SHORT_PAY_PLAN, plan));}
	static public boolean isCreditFirstYearPlan(String plan) {	return inThisGroup(CREDIT_FIRST_YEAR_PLAN, plan);}
	static public boolean isCRShortPlan(String plan,String date) {	return inThisGroup(SHORT_PAY_PLAN,plan,date);	}
	static public boolean isCSCPlan(String plan) {	return inThisGroup(CSC_PLAN,plan);	}
	static public boolean isSavingPlan(String plan) {	return inThisGroup(SAVING_PLAN,plan);	}
	static public boolean isPensionPlan(String plan) {	return inThisGroup(PENSION_PLAN,plan); }
	static public boolean isBankPlan(String plan) {	return inThisGroup(BANK_PLAN,plan); }
	static public boolean isADCPlan(String plan) {		return inThisGroup(ADC_PLAN,plan);	}
	static public boolean isGratefulPlan(String plan) {	return inThisGroup(GRATEFUL_PLAN,plan);	}
	static public boolean isTanarukPlan(String plan) {	return inThisGroup(TANARUK_PLAN,plan); }
	static public boolean isTanazupPlan(String plan) {	return inThisGroup(TANAZUP_PLAN,plan);	}
	static public boolean isDeformPlan(String plan) {	return inThisGroup(DEFORM_PLAN,plan);	}
	static public boolean isTanataveePlan_10(String plan) {	return inThisGroup(TANATAVEE_PLAN_10,plan);	}
	static public boolean isTanataveePlan_20(String plan) {	return inThisGroup(TANATAVEE_PLAN_20,plan);	}
	static public boolean isTanataveePlan_30(String plan) {	return inThisGroup(TANATAVEE_PLAN_30,plan);	}
	static public boolean isInvestment(String plan) {	return inThisGroup(INVESTMENT_PLAN,plan);	}
	static public boolean isCIGNA(String plan) {	return inThisGroup(CIGNA,plan);		}
	static public boolean isBAYPlan(String plan) {	return inThisGroup(BAY, plan);		}
	static public boolean isGIOPlan(String plan) {	return inThisGroup(GIO_PLAN, plan);		}
	static public boolean isReGIOPlan(String plan) {	
		// ZA and ZB are in GIO_PLAN, but this test rejects them. Unlike isGIOPlan, a null plan
		// throws here at trim instead of returning false.
		if (plan.trim().equals("ZA") || plan.trim().equals("ZB")) return false;
		else return isGIOPlan(plan);		
	}
	static public boolean isGIOPensionG(String plan) {	return inThisGroup(GIO_PENSION_G, plan);		}
	static public boolean isGIOIslam(String plan) {	return inThisGroup(GIO_ISLAM, plan);		}
	
	/**
	 * Scans the group from the start and returns on the first exact, case-sensitive match after
	 * trimming both the plan and the entry. For example, " GI01 " trims to GI01 and matches. A
	 * null plan returns false, and a group with no match also returns false.
	 */
	static private boolean inThisGroup(String[] prGroup,String plan) {
		if(plan==null) return false;
		plan=plan.trim();
		for(int i=0;i<prGroup.length;i++)  if(plan.compareTo(prGroup[i].trim())==0)  return true;
		return false;
	}
	
	// Group membership counts only from the 25480211 date onwards
	static private boolean inThisGroup(String[] prGroup,String plan, String date) {
		// There is no null check, so a null plan throws NullPointerException here, unlike the
		// two-argument overload.
		plan=plan.trim();
		// The date test is repeated for every entry, but it only decides the result once the plan
		// has matched. A matched plan with a failing date keeps scanning and ends up returning
		// false.
		for(int i=0;i<prGroup.length;i++)  if((plan.compareTo(prGroup[i].trim())==0)&&(M.cmps(date, "25480211")>=0))  return true;
		return false;
	}
	
	static public boolean isOldAgePlan(String plan) {	return inThisGroup(OLD_AGE_PLAN,plan); } 
	static public boolean isEff36monthsPlan(String plan) {	return inThisGroup(EFF36,plan); } 
	static public boolean isNonMedPlan(String plan) {	return inThisGroup(NON_MED, plan); }
	static public boolean isNonHIVPlan(String plan) {	return inThisGroup(NON_HIV, plan); }

	/**
	 * Looks at the raw first character without trimming, so " ZC" gives false and an empty plan
	 * throws. ZC gives true, while ZE gives false because it is in DISABLE_PLAN.
	 */
	static public boolean isTANARAKPlan(String plan) {	
		if (plan.charAt(0)=='Z') return !isDisablePlan(plan);
		return false;
    }
	
	static public boolean isDMPlan(String plan) {	
		return inThisGroup(DM_PLAN,plan);	}
	static public boolean isDMPlan_FLP15(String plan) {	return inThisGroup(DM_PLAN_FLP15,plan); }
	static public boolean isDMPAPlan(String plan) {	return inThisGroup(DM_PA_PLAN,plan); }
	static public boolean isTaxMinusPlan(String plan) {	return inThisGroup(DM_TAX_PLAN,plan); }
	static public boolean isDMINDPlan(String plan) {	return inThisGroup(DM_IND_PLAN,plan); }
	static public boolean isAnnualPaymentPlan(String plan) {	
		// True for a code in any one of PERSONAL_ACCIDENT, TERMLIFE_PLAN and ANNUAL_PAY.
		return inThisGroup(PERSONAL_ACCIDENT,plan)||inThisGroup(TERMLIFE_PLAN,plan)||inThisGroup(ANNUAL_PAY,plan); }
	static public boolean isSETPlan(String plan) {	
		return inThisGroup(SET,plan);
    }
	static public boolean isIslamPlan(String plan) {	return inThisGroup(ISLAM,plan); }
	static public boolean isIslamMed(String plan) {	return inThisGroup(ISLAM_MED,plan); }
	static public boolean isIslam799(String plan) {	return inThisGroup(ISLAM_799,plan); }
	
	static public boolean isGovernmentPlan(String plan) {	return inThisGroup(GOVERNMENT_PLAN,plan);	}
	static public boolean isFLP30(String plan) {
		// The FLP15 test runs first and wins. DG2 is in both DM_PLAN and DM_PLAN_FLP15, so it
		// gives false. DA is only in DM_PLAN, so it gives true, and CE1 gives true through CIGNA.
		if (isDMPlan_FLP15(plan)) return false;
		return isDMPlan(plan) || isCIGNA(plan);
	}
	static public boolean isUL(String plan) { return inThisGroup(UL_PLAN,plan); }
	/**
	 * UZA is the only UL code also in SINGLE_PREMIUM_PLAN, so it is the only code for which this
	 * returns true.
	 */
	static public boolean isULSingle(String plan) { return inThisGroup(UL_PLAN,plan) && inThisGroup(SINGLE_PREMIUM_PLAN,plan); }
	static public boolean isTL(String plan) { return inThisGroup(TLPLAN,plan); }
	static public boolean isSumFromPremium(String plan) { return inThisGroup(SUM_FROM_PREMIUM,plan); }
	
	/**
	 * The first test that matches picks the letter. TJ gives 'P', ML21 gives 'M', DN gives 'I'
	 * through INDUSTRIAL_PLAN, and a code in none of the groups, such as WA, gives 'O'.
	 */
	static public char planType(String plan) {
		if(isIndustrialPlan(plan)) return 'I';
		else if(isPAPlan(plan)) return 'P';
		else if(isOldAgePlan(plan)) return 'W';
		else if(isUL(plan)) return 'U';
		else if(isBankMRTA(plan)) return 'M';
		else return 'O';
	}
	
	static public boolean isPlan2YearComms(String plan) {	return inThisGroup(PLAN_2YEAR_COMMS,plan);}
	static public boolean isIndHaveRider(String plan) { return inThisGroup(IND_RIDER,plan); }
	static public boolean  isBankJuristic(String plan) { return inThisGroup(BANK_JURISTIC_PLAN,plan);	}
	
	/**
	 * Uses DateInfo.sysDate() as the date; otherwise the same as the five-argument overload.
	 */
	static public void setComboPackage(JComboBox cbbox,String plan,String age,String term) {	setComboPackage(cbbox,plan,age,term,DateInfo.sysDate()); }
	/**
	 * The list is rebuilt from scratch. Whatever SCR.addUndefine adds comes before the package
	 * choices, and a null choice list leaves only that. Each item reads "choice : label choice".
	 * The pkName suffix is appended only when a T plan's choice equals a package code; other plans
	 * use letters of their own, such as GE03's "C".
	 */
	static public void setComboPackage(JComboBox cbbox,String plan,String age,String term,String date) {
		// The box is cleared first, so calling this again for another plan replaces the old
		// choices instead of adding to them.
		cbbox.removeAllItems();
		SCR.addUndefine(cbbox);
		// A null result, for example from plan TE or a term-3 TS, leaves the loop with no work to
		// do.
		String[] pk=getPackageChoice(plan,age,term,date);
		for(int n=0;pk!=null && n<pk.length;n++) {
			String text=pk[n], name=getPackageName(text);
			// For TS, choice S maps to pkName Silver, which differs from "S", so text becomes "S :
			// Silver". That text then appears twice in the item, once on each side of the label.
			// TJ choice "1" matches no pkCode, so it gets no suffix. An empty plan throws at
			// charAt(0).
			if(plan.charAt(0)=='T' && name.compareTo(text)!=0) text+=" : "+name;
			cbbox.addItem(text+" : "+M.stou("\u00e1\u00bc\u00b9 ")+text);
		}
	}
	
	/**
	 * The checks run in order: option "0" returns an empty string before the plan is read, then TE
	 * returns null, then the fixed G plans, then the T switch, and finally the getPackageName
	 * fallback. An empty option throws at charAt(0) once the first two checks pass.
	 */
	static public String getPackageDesc(String plan,String option) {
	    if (option.compareTo("0")==0) return "";
	    if (plan.compareTo("TE")==0) return null;
	    
	    char opt=option.charAt(0);
	    // In these ternaries the last branch catches every other option character. GE03 with
	    // option A or B picks the first or second text, and any other letter, including C, picks
	    // the third.
	    if (plan.compareTo("GE03")==0) return (M.stou("\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='A')?"1 \u00e1\u00ca\u00b9":(opt=='B')?"3 \u00e1\u00ca\u00b9":"5 \u00e1\u00ca\u00b9")));
	    if (plan.compareTo("GE04")==0) return (M.stou("\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='A')?"5 \u00cb\u00c1\u00d7\u00e8\u00b9":(opt=='B')?"1 \u00e1\u00ca\u00b9":"2 \u00e1\u00ca\u00b9")));
	    if (plan.compareTo("GT01")==0) return (M.stou("\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 "+((opt=='1')?"3 \u00e1\u00ca\u00b9":(opt=='2')?"5 \u00e1\u00ca\u00b9":"1 \u00c5\u00e9\u00d2\u00b9")));
	    if (plan.compareTo("GW01")==0) return (M.stou("\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='A')?"150,000":(opt=='B')?"300,000":"750,000")));
	    if (plan.compareTo("GW02")==0) return (M.stou("\u00aa\u00d5\u00c7\u00d4\u00b5 150,000"));
		
	    String str=null;
	    // A one-character plan starting with T throws at charAt(1). A second letter with no case
	    // leaves str null, so the option falls through to getPackageName.
	    if (plan.charAt(0)=='T'){
	    	switch (plan.charAt(1)){
	    		case 'E': 
	    				// Only the suffixes 01, 02 and 03 build a text. TE04, TE05 and TE08 leave
	    				// str null and end up at getPackageName(option).
	    				if (plan.substring(2).compareTo("01")==0) str="\u00aa\u00d5\u00c7\u00d4\u00b5"+((opt=='1')?"2 \u00cb\u00c1\u00d7\u00e8\u00b9":((opt=='2')?"4 \u00cb\u00c1\u00d7\u00e8\u00b9":(opt=='3')?"5 \u00cb\u00c1\u00d7\u00e8\u00b9":"1 \u00e1\u00ca\u00b9"));
		    			else if (plan.substring(2).compareTo("02")==0) str="\u00aa\u00d5\u00c7\u00d4\u00b5"+((opt=='1')?"2 \u00cb\u00c1\u00d7\u00e8\u00b9":((opt=='2')?"4 \u00cb\u00c1\u00d7\u00e8\u00b9":(opt=='3')?"5 \u00cb\u00c1\u00d7\u00e8\u00b9":"1 \u00e1\u00ca\u00b9"));
		    			else if (plan.substring(2).compareTo("03")==0) str="\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 "+((opt=='1')?"3 \u00e1\u00ca\u00b9":((opt=='2')?"5 \u00e1\u00ca\u00b9":"1 \u00c5\u00e9\u00d2\u00b9"));
	    				break;
	    		case 'J':str="\u00cd\u00ba1 "+((opt=='1')?"2 \u00e1\u00ca\u00b9":((opt=='2')?"3 \u00e1\u00ca\u00b9":(opt=='3')?"4 \u00e1\u00ca\u00b9":(opt=='4')?"5 \u00e1\u00ca\u00b9":"7 \u00e1\u00ca\u00b9"));break;
	    		case 'K':str="\u00cd\u00ba1 "+opt+" \u00c5\u00e9\u00d2\u00b9";break;
	    		case 'L':str="\u00cd\u00ba1 "+(M.ctoi(option)+1)+" \u00e1\u00ca\u00b9";break;
	    		case 'M':str="\u00cd\u00ba1 "+((opt=='1')?"2 \u00e1\u00ca\u00b9":(opt=='2')?"3 \u00e1\u00ca\u00b9":(opt=='3')?"5 \u00e1\u00ca\u00b9":"1 \u00c5\u00e9\u00d2\u00b9");break;
	    		case 'N':str="\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2 "+((opt=='1')?"4 \u00cb\u00c1\u00d7\u00e8\u00b9":(opt=='2')?"6 \u00cb\u00c1\u00d7\u00e8\u00b9":"8 \u00cb\u00c1\u00d7\u00e8\u00b9");break;
	    		case 'P':
	    				// The length check keeps charAt(2) from throwing on TP itself. TP1 gets
	    				// the first set of amounts, and TP or any other TP code gets the second.
	    				if(plan.length()>2 && plan.charAt(2)=='1') str="S "+((opt=='1')?"1000":(opt=='2')?"1,500":"3,000");
	    				else str="\u00ca\u00be "+((opt=='1')?"900":(opt=='2')?"1,200":"1,700");break;
	    		case 'Q':str="\u00cd\u00ba1 "+((opt=='1')?"5 \u00e1\u00ca\u00b9":(opt=='2')?"7 \u00e1\u00ca\u00b9":"1 \u00c5\u00e9\u00d2\u00b9");break;
	    		case 'R':str="\u00c3\u00be "+((opt=='1')?"1,000":(opt=='2')?"2,000":"3,000");break;
	    		case 'S':str="\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='S')?"300,000":"600,000");break;
	    		case 'U':str="\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='S')?"300,000":(opt=='G')?"500,000":"1 \u00c5\u00e9\u00d2\u00b9");break;
	    		case 'W':str="\u00aa\u00d5\u00c7\u00d4\u00b5 "+((opt=='1')?"60,000":(opt=='2')?"80,000":"100,000");break;
	    		case 'X':str="\u00cd\u00ba1 "+((opt=='1')?"1 \u00e1\u00ca\u00b9":(opt=='2')?"2 \u00e1\u00ca\u00b9":"3 \u00e1\u00ca\u00b9");break;
	    		case 'Y':str="\u00cd\u00ba1 "+((opt=='1')?"5 \u00e1\u00ca\u00b9":(opt=='2')?"7 \u00e1\u00ca\u00b9":"1 \u00c5\u00e9\u00d2\u00b9");break;
	    		case 'Z':str="\u00cd\u00ba1 "+((opt=='1')?"1 \u00e1\u00ca\u00b9":(opt=='2')?"2 \u00e1\u00ca\u00b9":"3 \u00e1\u00ca\u00b9");break;
	    	}
	    }
	    // The T-switch texts are built from raw escapes and converted here in one step, while the
	    // fixed-plan branches above convert their strings inline.
	    if (str!=null) return M.stou(str);
	    return getPackageName(option);
	}
	static public String getPackageName(String code) {
		// When no code matches, the input comes back unchanged. setComboPackage relies on this and
		// treats "result equals input" as "no package name".
		for(int i=0;i<pkCode.length;i++) if(pkCode[i].compareTo(code)==0) return pkName[i];
		return code;
	}
	static public String getPackageCode(String name) {
		// The inverse of getPackageName: it looks up a name in pkName and returns the pkCode at
		// the same index. An unknown name is returned as is.
		for(int i=0;i<pkName.length;i++) if(pkName[i].compareTo(name)==0) return pkCode[i];
		return name;
	}
	/**
	 * Trims the plan, then accepts every PERSONAL_ACCIDENT code plus the explicit list. Some
	 * listed codes, such as TX, TY and GT02, are already in PERSONAL_ACCIDENT, and repeating them
	 * does not change the result.
	 */
	static public boolean isPackagePlan(String plan) {
		plan=plan.trim();
		return isPAPlan(plan) ||
			   plan.compareTo("TP") ==0 ||
			   plan.compareTo("TP1")==0 ||
			   plan.compareTo("TR") ==0 ||
			   plan.compareTo("TR1")==0 ||
			   plan.compareTo("TR2")==0 ||
			   plan.compareTo("DC2")==0 ||
			   plan.compareTo("DC3")==0 ||
			   plan.compareTo("DC4")==0 ||
			   plan.compareTo("DC5")==0 ||
			   plan.compareTo("DE") ==0 ||
			   plan.compareTo("DE2")==0 ||
			   plan.compareTo("DE3")==0 ||
			   plan.compareTo("DE4")==0 ||
			   plan.compareTo("DG2")==0 ||
			   plan.compareTo("DG3")==0 ||
			   plan.compareTo("DG4")==0 ||
			   plan.compareTo("DG5")==0 ||
			   plan.compareTo("DG6")==0 ||
			   plan.compareTo("DG7")==0 ||
			   plan.compareTo("DN") ==0 ||
			   plan.compareTo("DN2")==0 ||
			   plan.compareTo("TS") ==0 ||
			   plan.compareTo("TS1")==0 ||
			   plan.compareTo("TU") ==0 ||
			   plan.compareTo("TU1")==0 ||
			   plan.compareTo("TW") ==0 ||
			   plan.compareTo("TW1")==0 ||
			   plan.compareTo("TX") ==0 ||
			   plan.compareTo("TX1")==0 ||
			   plan.compareTo("TE01")==0||
			   plan.compareTo("TE02")==0||
			   plan.compareTo("TE03")==0||
			   plan.compareTo("GT01")==0||
			   plan.compareTo("TY") ==0 ||
			   plan.compareTo("TZ") ==0 ||
			   plan.compareTo("GE03")==0||
			   plan.compareTo("GE04")==0||
			   plan.compareTo("GW01")==0||
			   plan.compareTo("GW02")==0||
 			   plan.compareTo("GT02")==0||
		       plan.compareTo("GT03")==0||
		       plan.compareTo("TE04")==0||
		       plan.compareTo("TE05")==0||
             plan.compareTo("WZ")==0 ||
			   plan.compareTo("TE08")==0;
	}
	
	/**
	 * Uses DateInfo.sysDate() as the date; otherwise the same as the four-argument overload.
	 */
	static public String[] getPackageChoice(String plan,String age,String term) {
		return getPackageChoice(plan,age,term,DateInfo.sysDate());
	}
	
	static public String[] getPackageChoice(String plan,String age,String term,String date) {
		// Returning null for plain TE here matters: without this check, TE would reach the switch,
		// its suffix after two characters would be empty, and it would take the four-choice
		// branch.
		if (plan.compareTo("TE")==0) return null;
		if (plan.compareTo("GE03")==0) return (new String[]{"A","B","C"});
		if (plan.compareTo("GE04")==0) return (new String[]{"A","B","C"});
		if (plan.compareTo("GW01")==0) return (new String[]{"A","B","C"});
		if (plan.compareTo("GW02")==0) return (new String[]{"A"});
		if (plan.compareTo("GT01")==0) return (new String[]{"1","2"});
			// WZ has five choices, and getPackageRider builds one eight-row table for each of
			// them.
			if (plan.compareTo("WZ")==0) return (new String[]{"1","2","3","4","5"});
	    if (plan.charAt(0)=='T'){
	    	switch (plan.charAt(1)){
	    		case 'E':
	    				// TE03, TE04, TE05 and TE08 get choices 1 to 3. Every other TE code, such
	    				// as TE01 or TE02, gets 1 to 4, which matches the four option tables
	    				// getPackageRider has for TE01 and TE02.
	    				if ((plan.substring(2).compareTo("03")==0 || plan.substring(2).compareTo("04")==0 || plan.substring(2).compareTo("05")==0 || plan.substring(2).compareTo("08")==0))
	    					return (new String[]{"1","2","3"});
	    				else
	    					return (new String[]{"1","2","3","4"});
	    		case 'J':
	    				// Term 1 or 2 offers five choices. Any other term, including an unexpected
	    				// value, offers two.
	    				if (term.compareTo("1")==0 || term.compareTo("2")==0)
	    					return (new String[]{"1","2","3","4","5"}); 	
	    				else return (new String[]{"1","2"});
	    		case 'K':
	    				// Several cases return null for term "3", which leaves only the undefined
	    				// entry in setComboPackage.
	    				if (term.compareTo("3")==0) return null; 
	    				return (new String[]{"1","2","3","4","5"}); 	
	    		case 'L':
	    				if (term.compareTo("1")==0 || term.compareTo("2")==0)
	    					return (new String[]{"1","2","3","4","5","6"});
	    				else return (new String[]{"1","2"});
	    		case 'M':
	    				if (term.compareTo("3")==0) return null; 	
	    				// Term 3 and the lower age test both give null. Otherwise the test against
	    				// 25 chooses between four choices and three.
	    				if (M.cmps(age,"06")<0) return null;
	    				if (M.cmps(age,"25")>=0)
	    					return (new String[]{"1","2","3","4"});
	    				else 
	    					return (new String[]{"1","2","3"}); 	
	    						
	    		case 'N':
	    					return (new String[]{"1","2","3"});
	    		case 'P':
	    				return (new String[]{"1","2","3"});
	    		case 'Q':
	    				if (term.compareTo("3")==0) return null; 
	    				return (new String[]{"1","2","3"});
	    		case 'R':
	    					return (new String[]{"1","2","3"});
	    		case 'S':
	    				if (term.compareTo("3")==0) return null;
	    				return (new String[]{"S","G"});
	    		case 'U':
	    				if (term.compareTo("3")==0) return null;
	    				return (new String[]{"S","G","P"});
	    		case 'W':
	    				if (term.compareTo("3")==0) return null; 
	    				return (new String[]{"1","2","3"});
	    		case 'X':
	    				if (term.compareTo("3")==0) return null; 
	                    // TX1 ends in 1 and gets three choices; TX gets a single choice.
	                    if (plan.endsWith("1")) return (new String[]{"1","2","3"});
	    				return (new String[]{"1"}); 	
	    		case 'Y':
	    				if (term.compareTo("3")==0) return null; 
	    				return (new String[]{"1","2","3"});
	    		case 'Z':
	    				if (term.compareTo("3")==0) return null; 
	    				return (new String[]{"1","2","3"});
	    	}
	    	
	    	
	    }
	    	
	    // Reached by any plan outside the fixed list that does not start with T, and by T plans
	    // whose second letter has no case.
	    return null;
	}
	
	static public boolean isTaxDeductible(String plan,String gender,String term,String year) {
		// Passes "0" as sumInsured, which only matters for the WY20, WY60 and WY99 tiers.
		return isTaxDeductible(plan,gender,term,year,"0");
	}
	
	static public boolean isTaxDeductible(String plan,String gender,String term,String year,String sumInsured) {
		// DE2 returns true before the plan is trimmed further or passed to PlanSpec.
		if(plan.trim().compareTo("DE2")==0) return true;
		// Drops the first character, so BEK goes on as EK and BWD as WD, and from here on each
		// uses the rules of its shorter code.
		if (isBAACPlan(plan)) plan=plan.substring(1);
		// A plan whose endowment year from PlanSpec compares below "10" is not deductible, and
		// this test runs before any date or window test.
		if (M.cmps(PlanSpec.getPlan(plan).endowmentYear(term),"10")<0) return false; 
		if (plan.equals("MG")) return false;
		// When M.cmps(year, cutoff) is negative, the plan counts as deductible and skips the
		// exclusion list and the term windows.
		if (M.cmps(year,"25520101")<0) return true;
		String[] excludePlan = {"SF","SG","SH","SJ","EZ","EY","SK","DH"};
		// The local exclusion list is rebuilt on every call and checked by exact match against the
		// plan code after the BAAC prefix is stripped.
		for (int lm=0;lm<excludePlan.length;lm++) if (plan.compareTo(excludePlan[lm])==0) return false;
		String[] policyYear=null;
		// Every call that gets past the exclusion list writes its arguments to standard output.
		System.out.println("param isTaxDeductible === "+plan+":"+gender+":"+term+":"+year+":"+sumInsured );
		// Each branch sets a two-entry window {low, high} chosen by gender. Any gender other than
		// "M" takes the second pair. For example, BEK stripped to EK with gender "M" gets
		// {"00","44"}.
		if (plan.compareTo("EK")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","44"};
			else policyYear=new String[]{"00","52"};
		}
		else if (plan.compareTo("EL")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","60"};
			else policyYear=new String[]{"00","65"};
		}
		else if (plan.compareTo("EM")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"15","44"};
			else policyYear=new String[]{"15","45"};
		}
		else if (plan.compareTo("EX")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","50"};
			else policyYear=new String[]{"00","56"};
		}
		else if (plan.compareTo("SE")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","68"};
			else policyYear=new String[]{"00","70"};
		}
		else if (plan.compareTo("WD")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","36"};
			else policyYear=new String[]{"00","44"};
		}
		else if (plan.compareTo("WE")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","39"};
			else policyYear=new String[]{"00","41"};
		}
		else if (plan.compareTo("WF")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"00","49"};
			else policyYear=new String[]{"00","54"};
		}
		else if (plan.compareTo("NB")==0) {
			if (gender.compareTo("M")==0) policyYear=new String[]{"15","44"};
			else policyYear=new String[]{"15","45"};
		}
		else if (plan.compareTo("AB")==0)  policyYear=new String[]{"20","39"};
		else if (plan.compareTo("AC")==0)  policyYear=new String[]{"20","46"};
		else if (plan.compareTo("WY20")==0) {
			// The window depends on a sumInsured tier as well as gender. There are three tiers,
			// split at 500000 and 1000000, and each has its own male and female high bound.
			if (M.cmps(sumInsured, "500000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","44"};
				else policyYear=new String[]{"00","50"};
			}else if (M.cmps(sumInsured, "1000000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","46"};
				else policyYear=new String[]{"00","52"};
			}else  {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","47"};
				else policyYear=new String[]{"00","52"};
			}
			// The WY plans return here, comparing with <= and >=, so a term equal to a bound
			// counts as deductible. The general test at the end uses strict comparisons instead.
			return M.cmps(term,policyYear[0])<=0 || M.cmps(term,policyYear[1])>=0;
		}
		else if (plan.compareTo("WY60")==0)  {
			if (M.cmps(sumInsured, "500000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","42"};
				else policyYear=new String[]{"00","44"};
			}else if (M.cmps(sumInsured, "1000000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","43"};
				else policyYear=new String[]{"00","44"};
			}else  {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","43"};
				else policyYear=new String[]{"00","45"};
			}
			return M.cmps(term,policyYear[0])<=0 || M.cmps(term,policyYear[1])>=0;
		}
		else if (plan.compareTo("WY99")==0)  {
			if (M.cmps(sumInsured, "500000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","52"};
				else policyYear=new String[]{"00","57"};
			}else if (M.cmps(sumInsured, "1000000")<0) {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","53"};
				else policyYear=new String[]{"00","58"};
			}else  {
				if (gender.compareTo("M")==0) policyYear=new String[]{"00","54"};
				else policyYear=new String[]{"00","58"};
			}
			return M.cmps(term,policyYear[0])<=0 || M.cmps(term,policyYear[1])>=0;
		}
		else return true;
		// Deductible only when M.cmps puts term strictly outside the window on either side. For
		// example, a term that compares equal to 44 is not deductible for male EK.
		return M.cmps(term,policyYear[0])<0 || M.cmps(term,policyYear[1])>0;
	}
	
	/**
	 * The chain is read top to bottom and the first match wins. The many identity lines, such as
	 * GNN mapping to GNN and BNK to BNK, keep those codes away from the final rule, which would
	 * otherwise turn GNN into NN and BNK into NK.
	 */
	static public String toAgentPlan(String plan) {
		String strPlan=plan.trim();
		if(strPlan.compareTo("DH")==0) return "EZ";
		else if(strPlan.compareTo("DU1")==0) return "AH01";
		else if(strPlan.compareTo("DU2")==0) return "AH05";
		else if(strPlan.compareTo("DU3")==0) return "AG05";
		else if(strPlan.compareTo("DU4")==0) return "AI05";
		else if(strPlan.compareTo("DU5")==0 || strPlan.compareTo("GA12")==0 ) return "AQ60";
		else if(strPlan.compareTo("GA10")==0 || strPlan.compareTo("GA11")==0 ) return "AP55";
		else if(strPlan.compareTo("GA08")==0 ) return "AM05";
		else if(strPlan.compareTo("BNK")==0) return "BNK";
		else if(strPlan.compareTo("DG2")==0) return "TW";
		else if(strPlan.compareTo("DN")==0) return "ME";
		else if(strPlan.compareTo("BNP")==0) return "BNP";
		else if(strPlan.compareTo("GNN")==0) return "GNN";
		else if(strPlan.compareTo("GNS")==0) return "GNS";
		else if(strPlan.compareTo("GI02")==0) return "GI02";
		else if(strPlan.compareTo("GNT")==0) return "GNT";
		else if(strPlan.compareTo("GNU")==0) return "GNU";
		else if(strPlan.compareTo("GNU2")==0) return "GNU2";
		else if(strPlan.compareTo("GNV")==0) return "GNV";
		else if(strPlan.compareTo("GNU2")==0) return "GNU2";
		else if(strPlan.compareTo("GNW")==0) return "GNW";
		else if(strPlan.compareTo("GNY")==0) return "GNY";
		else if(strPlan.compareTo("GI01")==0) return "GI01";
		else if(strPlan.compareTo("GNZ")==0) return "GNZ";
		else if(strPlan.compareTo("GE03")==0) return "GE03";
		else if(strPlan.compareTo("GE04")==0) return "GE04";
		else if(strPlan.compareTo("GZT")==0) return "GZT";
		else if(strPlan.compareTo("GAG5")==0) return "AG05";
		else if(strPlan.compareTo("GA01")==0 || strPlan.compareTo("GA06")==0 || strPlan.compareTo("GA08")==0 || strPlan.compareTo("GA13")==0) return "AM05";
		else if(strPlan.compareTo("GA02")==0) return "AM10";
		else if(strPlan.compareTo("GA14")==0) return "AM60";
		else if(strPlan.compareTo("GW01")==0 || strPlan.compareTo("GW02")==0) return "WJ";
		else if ((strPlan.startsWith("G") || strPlan.startsWith("B")) && strPlan.length()==3) return strPlan.substring(1);
		else return strPlan;
	}
	
	/**
	 * Trims before comparing. isTaxDeductible uses it to decide whether to drop the first
	 * character.
	 */
	static public boolean isBAACPlan(String plan) {
		plan=plan.trim();
		return (plan.compareTo("BEK")==0) || (plan.compareTo("BPH")==0) || (plan.compareTo("BWD")==0) || plan.compareTo("BZN")==0;
	}
	
	/**
	 * A new array is built on each call, so a caller that changes it affects nobody else. It holds
	 * the same three codes as ADC_PLAN, in a different order.
	 */
	static public String[] ACSPlan() {
		return (new String[]{"GNG","GYB","GME"});
	}
	
	/**
	 * The prefix tests are case-sensitive and do not trim, so " BL12" with a leading space gives
	 * false while BL12 gives true. TR codes qualify only through isTLThanaPitak.
	 */
	static public boolean isThanaPitak(String plan) { return (plan.startsWith("BL") || plan.startsWith("BD") || plan.startsWith("BR") || plan.startsWith("LB") || plan.startsWith("LC") || plan.startsWith("LD"))|| isTLThanaPitak(plan);}
	/**
	 * Needs the TR prefix, a trimmed length of four, and the two characters after TR accepted by
	 * M.numeric.
	 */
	static public boolean isTLThanaPitak(String plan) { return (plan.startsWith("TR") && plan.trim().length()==4 && M.numeric(plan.substring(2)));}
	
	static public String mortgageInterest(String plan) {
		// The prefixes are tried in order and the first match decides. BD05 gives "0800", LD01
		// gives "1200", and a plan with none of these prefixes gives "0000". The TR branch needs
		// isTLThanaPitak as well.
		return (plan.startsWith("BD"))?"0800":(plan.startsWith("BR"))?"1000":(plan.startsWith("BL"))?"1200":(plan.startsWith("LB"))?"0800":(plan.startsWith("LC"))?"1000":(plan.startsWith("LD"))?"1200":(plan.startsWith("TR") && isTLThanaPitak(plan))?"1000":"0000";
	}
	
	static public boolean canBuyTopUp(String plan) {
		// Only UWA and UEA qualify. UZA, the third UL code, gives false.
		return (plan.compareTo("UWA")==0 || plan.compareTo("UEA")==0);
	}
	
	static public String getPARefundRate(String plan) {
		return (plan.compareTo("TY")==0 || plan.compareTo("GT02")==0)?"100":"100";
	}
	
	
	static public String getPARefundYear(String plan) {
		return (plan.compareTo("TY")==0 || plan.compareTo("GT02")==0)?"03":"03";
	}
	
	static public boolean isBankMRTA(String plan) {	return inThisGroup(BANK_MRTA_PLAN,plan); }
	static public boolean isBankMRTA_YRT(String plan) {	return inThisGroup(BANK_MRTA_YRT,plan); }
	/**
	 * Unlike isTLThanaPitak, this checks the untrimmed length and passes exactly characters 2 and
	 * 3 to M.numeric.
	 */
	static public boolean isAgentMRTA(String plan) { return (plan.startsWith("TR") && plan.length()==4 && M.numeric(plan.substring(2,4))); }
	/**
	 * && binds tighter than ||, so each letter test together with its M.numeric or second-letter
	 * test forms one alternative. ML21 fails because it is bank MRTA, while ML29 passes through
	 * the ML pair. The length-4 check runs first, so charAt(1) and substring(1) cannot go out of
	 * range.
	 */
	static public boolean isTLMRTA(String plan) { return (plan.length()==4 && !isBankMRTA(plan) &&
			(plan.charAt(0)=='M' && M.numeric(plan.substring(1)) || plan.charAt(0)=='F' && M.numeric(plan.substring(1)) || 
			 plan.charAt(0)=='R' && M.numeric(plan.substring(1)) || plan.charAt(0)=='M' && plan.charAt(1)=='L' ||  
			plan.charAt(0)=='N' && plan.charAt(1)=='S' || plan.charAt(0)=='N' && plan.charAt(1)=='T' || 
			plan.equals("A001") || plan.equals("B002") || plan.equals("B101") || plan.equals("B102")));
	}
	
	/**
	 * Mixes prefix tests with an explicit list of GA codes. GAG5 passes through the GAG prefix,
	 * and every DU code passes through the DU prefix.
	 */
	static public boolean isNewPension(String plan) {
		return (plan.startsWith("AG") || plan.startsWith("AH") || plan.startsWith("AI") || plan.startsWith("AJ") || plan.startsWith("DU") || plan.startsWith("GAG") ||  
				plan.startsWith("AK") || plan.startsWith("AL") || plan.startsWith("AP") || plan.startsWith("AM") || plan.startsWith("AN") || plan.startsWith("AR") || plan.startsWith("AQ") || plan.compareTo("GA01")==0 || plan.compareTo("GA02")==0 || plan.compareTo("GA03")==0 || plan.compareTo("GA04")==0 || 
				plan.compareTo("GA05")==0 || plan.compareTo("GA06")==0 || plan.compareTo("GA08")==0 || plan.compareTo("GA10")==0 || plan.compareTo("GA11")==0  || plan.compareTo("GA12")==0 || plan.compareTo("GA13")==0 || plan.compareTo("GA14")==0);
	}
	
	/**
	 * The order matters: AK returns "60" before anything else, and GA03 returns "65" before the GA
	 * codes tested below. DU3 gives "55", DU4 gives "65", and a plan that matches nothing gives
	 * "00".
	 */
	static public String getPensionAge(String plan) {
		if (plan.startsWith("AK")) return "60";
		if (plan.compareTo("GA03")==0) return "65";
		if (plan.startsWith("GAG") || plan.startsWith("AG") || plan.startsWith("AL") || plan.startsWith("AP") || plan.trim().compareTo("DU3")==0|| 
			plan.startsWith("GA04") || plan.startsWith("GA10")|| plan.startsWith("GA11")) return "55";
		if (plan.startsWith("AH")||plan.startsWith("AM")||plan.startsWith("AQ")||plan.compareTo("GA01")==0 || plan.compareTo("GA06")==0 || plan.compareTo("GA08")==0 || plan.compareTo("GA02")==0 
			|| plan.compareTo("GA05")==0 || plan.compareTo("GA12")==0 || plan.compareTo("GA13")==0 || plan.compareTo("GA14")==0 || plan.trim().compareTo("DU1")==0 || plan.trim().compareTo("DU2")==0 || plan.trim().compareTo("DU5")==0) return "60";
		if (plan.startsWith("AI")||plan.startsWith("AN")||plan.startsWith("AR")|| plan.trim().compareTo("DU4")==0)return "65";
		return "00";
	}
	
	static public String getPensionRate(String plan) {
		// AK gives "120" and the listed group gives "150". GA03 and any other isNewPension plan
		// give "100", and everything else gives "00". For example, AP55 gives "150" and AG05 gives
		// "100".
		if (plan.startsWith("AK")) return "120";
		if (plan.startsWith("AL")||plan.startsWith("AP")||plan.startsWith("AM")||plan.startsWith("AQ")|| plan.trim().startsWith("AN")|| plan.trim().startsWith("AR") ||plan.compareTo("GA01")==0 ||
			plan.compareTo("GA02")==0 || plan.compareTo("GA06")==0 || plan.compareTo("GA08")==0 || 
			plan.compareTo("GA10")==0 || plan.compareTo("GA11")==0 || plan.compareTo("GA12")==0 || plan.compareTo("GA13")==0 || plan.compareTo("GA14")==0 || plan.compareTo("DU5")==0) return "150";
		if (plan.compareTo("GA03")==0) return "100";
		if (isNewPension(plan)) return "100";
		return "00";
	}
	
	/**
	 * Returns rows of {rider code, amount}, or null when the plan has no table. Rows that the
	 * chosen option does not fill stay null, because new String[n][] starts with null rows, so
	 * callers must skip null rows.
	 */
	static public String[][] getPackageRider(String plan,String option) {
		String[][] rider=null;
		// Letter options such as "S" or "A" make opt -1, so only the letter-based branches can
		// fill rows for them.
		int opt=M.numeric(option)?M.ctoi(option):-1;
		// An empty option throws here, before the plan is checked.
		char popt=option.charAt(0);
	    if (plan.compareTo("GE03")==0){
	    	rider=new String[4][];
	    	// Option A or B picks the first or second amount, and any other character picks the
	    	// third. So GE03 with option B gives 300000 for life, TP and AP1, and 2000 for RP.
	    	rider[0]=new String[]{RiderType.LIFE,(popt=='A')?"100000":(popt=='B')?"300000":"500000"};
	    	rider[1]=new String[]{RiderType.TP[0].trim(),(popt=='A')?"100000":(popt=='B')?"300000":"500000"};
	    	rider[2]=new String[]{RiderType.AP1[0].trim(),(popt=='A')?"100000":(popt=='B')?"300000":"500000"};
	    	rider[3]=new String[]{RiderType.RP[0].trim(),(popt=='A')?"1000":(popt=='B')?"2000":"3000"};
	    }else	if (plan.compareTo("GE04")==0){
	    	rider=new String[4][];
	    	rider[0]=new String[]{RiderType.LIFE,(popt=='A')?"50000":(popt=='B')?"100000":"200000"};
	    	rider[1]=new String[]{RiderType.TP[0].trim(),(popt=='A')?"50000":(popt=='B')?"100000":"200000"};
	    	rider[2]=new String[]{RiderType.ACC1[1],(popt=='A')?"100000":(popt=='B')?"200000":"400000"};
	    	rider[3]=new String[]{RiderType.RP[0].trim(),(popt=='A')?"500":(popt=='B')?"1000":"2000"};
	    } 
	    // A new if-chain starts here. GE03 and GE04 keep the rows built above because neither
	    // matches any later plan test.
	    if (plan.compareTo("GW01")==0){
	    	rider=new String[6][];
	    	rider[0]=new String[]{RiderType.LIFE,(popt=='A')?"150000":(popt=='B')?"300000":"750000"};
	    	rider[1]=new String[]{RiderType.TP[0].trim(),(popt=='A')?"150000":(popt=='B')?"300000":"750000"};
	    	rider[2]=new String[]{RiderType.ACC1[1].trim(),(popt=='A')?"300000":(popt=='B')?"600000":"1500000"};
	    	rider[3]=new String[]{RiderType.KJ1[0].trim(),(popt=='A')?"300000":(popt=='B')?"600000":"1500000"};
	    	// GW01 with an option other than A, B or C leaves rows 4 and 5 null.
	    	if (popt=='A'){
	    		rider[4]=new String[]{RiderType.SPP[14].trim(),"3000"};
		    	rider[5]=new String[]{RiderType.RP[0].trim(),"600"};
	    	}else if (popt=='B'){
	    		rider[4]=new String[]{RiderType.SPP[16].trim(),"4000"};
		    	rider[5]=new String[]{RiderType.RP[0].trim(),"1000"};
	    	}else if (popt=='C'){
	    		rider[4]=new String[]{RiderType.SPP[14].trim(),"3000"};
		    	rider[5]=new String[]{RiderType.VIP[3].trim(),"4000"};
	    	}
	    }else 	if (plan.compareTo("GW02")==0){
	    	rider=new String[6][];
	    	rider[0]=new String[]{RiderType.LIFE,"150000"};
	    	rider[1]=new String[]{RiderType.TP[0].trim(),"150000"};
	    	rider[2]=new String[]{RiderType.ACC1[1].trim(),"300000"};
	    	rider[3]=new String[]{RiderType.KJ1[0].trim(),"300000"};
	    	rider[4]=new String[]{RiderType.SPP[11].trim(),"2000"};
	    	rider[5]=new String[]{RiderType.RP[0].trim(),"400"};
	    }else if (plan.compareTo("TP")==0) {
	    	rider=new String[3][];
	    	rider[0]=new String[]{RiderType.LIFE,"10000"};
	    	rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"1000"};
	    	// TP options 1 to 3 pick the suffix of the third rider code. Any other option leaves
	    	// row 2 null.
	    	if (opt==1) rider[2]=new String[]{ThaiConsonant.TRAY+"09","0"};
	    	else if (opt==2) rider[2]=new String[]{ThaiConsonant.TRAY+"12","0"};
	    	else if (opt==3) rider[2]=new String[]{ThaiConsonant.TRAY+"17","0"};
	    }else if (plan.compareTo("TP1")==0) {
	    	rider=new String[3][];
	    	rider[0]=new String[]{RiderType.LIFE,"10000"};
	    	rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"1000"};
	    	if (opt==1) rider[2]=new String[]{"H10","0"};
	    	else if (opt==2) rider[2]=new String[]{"H15","0"};	    		
	    	else if (opt==3) rider[2]=new String[]{"H20","0"};
	    	else rider[2]=null;
	    }else	if (plan.compareTo("TR")==0){
	    	rider=new String[3][];
	    	rider[0]=new String[]{RiderType.LIFE,"10000"};
	    	if (opt==1)
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"1000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT,"3"};}
	    	else if (opt==2)
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"2000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT,"4"};}
	    	else if (opt==3) 
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"3000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT,"5"};}
	    	else {rider[1]=null;rider[2]=null;}
		}else if (plan.compareTo("TR1")==0||plan.compareTo("TR2")==0){
	    	rider=new String[3][];
	    	rider[0]=new String[]{RiderType.LIFE,"10000"};
	    	if (opt==1)
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"1000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT+"1","3"};}
	    	else if (opt==2)
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"2000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT+"1","4"};}
	    	else if (opt==3) 
	    	{rider[1]=new String[]{ThaiConsonant.BOAT+ThaiConsonant.TRAY,"3000"};
	    	 rider[2]=new String[]{ThaiConsonant.TIGER+ThaiConsonant.BOAT+"1","5"};}
	    	else {rider[1]=null;rider[2]=null;}
		}else if (plan.compareTo("TS")==0||plan.compareTo("TS1")==0){
	    	rider=new String[2][];
	    	// TS and TU compare the whole option string and ignore opt, so "S " with a trailing
	    	// space matches neither and leaves every row null.
	    	if (option.compareTo("S")==0)
	    	{rider[0]=new String[]{RiderType.LIFE,"300000"};
	    	 rider[1]=new String[]{M.stou("\u00cd01"),"3000000"};}
	    	else if (option.compareTo("G")==0)
	    	{rider[0]=new String[]{RiderType.LIFE,"600000"};
	    	 rider[1]=new String[]{M.stou("\u00cd01"),"6000000"};}
	    	else {rider[0]=null;rider[1]=null;}
		}else if (plan.compareTo("TU")==0||plan.compareTo("TU1")==0){
	    	rider=new String[2][];
	    	if (option.compareTo("S")==0)
	    	{rider[0]=new String[]{RiderType.LIFE,"300000"};
	    	 rider[1]=new String[]{M.stou("\u00c3\u00be"),"1000"};}
	    	else if (option.compareTo("G")==0)
	    	{rider[0]=new String[]{RiderType.LIFE,"500000"};
	    	 rider[1]=new String[]{M.stou("\u00c3\u00be"),"2000"};}
	    	else if (option.compareTo("P")==0)
	    	{rider[0]=new String[]{RiderType.LIFE,"1000000"};
	    	 rider[1]=new String[]{M.stou("\u00c3\u00be"),"3000"};}
	    	else {rider[0]=null;rider[1]=null;}
		}else if (plan.compareTo("TW")==0||plan.compareTo("TW1")==0){
	    	rider=new String[2][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"60000"};
	    	 rider[1]=new String[]{"HI","600"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"80000"};
	    	 rider[1]=new String[]{"HI","800"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"HI","1000"};}
	    	else {rider[0]=null;rider[1]=null;}
		}else if(plan.compareTo("TE01")==0||plan.compareTo("DG3")==0){
	    	rider=new String[4][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"20000"};
	    	 rider[1]=new String[]{"C01","100000"};
	    	 rider[2]=new String[]{"C02","100000"};
	    	 rider[3]=new String[]{"C03","20000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"40000"};
	    	 rider[1]=new String[]{"C01","200000"};
	    	 rider[2]=new String[]{"C02","200000"};
	    	 rider[3]=new String[]{"C03","40000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"50000"};
	    	 rider[1]=new String[]{"C01","250000"};
	    	 rider[2]=new String[]{"C02","250000"};
	    	 rider[3]=new String[]{"C03","50000"};}
	    	else if (opt==4) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"C01","500000"};
	    	 rider[2]=new String[]{"C02","500000"};
	    	 rider[3]=new String[]{"C03","100000"};}
	    	else {rider[0]=null;rider[1]=null;rider[2]=null;rider[3]=null;}
		}else if(plan.compareTo("TE02")==0||plan.compareTo("DG4")==0){
	    	rider=new String[4][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"20000"};
	    	 rider[1]=new String[]{"C11","100000"};
	    	 rider[2]=new String[]{"C12","100000"};
	    	 rider[3]=new String[]{"C03","20000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"40000"};
	    	 rider[1]=new String[]{"C11","200000"};
	    	 rider[2]=new String[]{"C12","200000"};
	    	 rider[3]=new String[]{"C03","40000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"50000"};
	    	 rider[1]=new String[]{"C11","250000"};
	    	 rider[2]=new String[]{"C12","250000"};
	    	 rider[3]=new String[]{"C03","50000"};}
	    	else if (opt==4) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"C11","500000"};
	    	 rider[2]=new String[]{"C12","500000"};
	    	 rider[3]=new String[]{"C03","100000"};}
	    	else {rider[0]=null;rider[1]=null;rider[2]=null;rider[3]=null;}
		}else if(plan.compareTo("TE03")==0||plan.compareTo("DG5")==0||plan.compareTo("GT01")==0){
	    	rider=new String[4][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"C00","300000"};
	    	 rider[2]=new String[]{"C03","30000"};
	    	 rider[3]=new String[]{"HA","1000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"C00","500000"};
	    	 rider[2]=new String[]{"C03","50000"};
	    	 rider[3]=new String[]{"HA","1000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"C00","1000000"};
	    	 rider[2]=new String[]{"C03","100000"};
	    	 rider[3]=new String[]{"HA","1000"};}
	    	else {rider[0]=null;rider[1]=null;rider[2]=null;rider[3]=null;}
		}else if(plan.compareTo("DG6")==0){
	    	rider=new String[2][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"HC","1000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"200000"};
	    	 rider[1]=new String[]{"HC","2000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"300000"};
	    	 rider[1]=new String[]{"HC","3000"};}
		}else if(plan.compareTo("TE04")==0){
			// Prints a marker to standard output on every call for this plan. TE05 and TE08 do the
			// same below.
			System.out.println("TE04");
	    	rider=new String[2][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"HC","1000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"HC","2000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"HC","3000"};}
	    	else {rider[0]=null;rider[1]=null;}
		}else if(plan.compareTo("TE05")==0){
			System.out.println("TE05");
	    	rider=new String[3][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","300000"};
	    	 rider[2]=new String[]{"HD","1000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","500000"};
	    	 rider[2]=new String[]{"HD","1000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","1000000"};
	    	 rider[2]=new String[]{"HD","1000"};}
	    	else {rider[0]=null;rider[1]=null;rider[2]=null;}
		}else if(plan.compareTo("TE08")==0){
			System.out.println("TEST TE08");
	    	rider=new String[4][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","300000"};
	    	 rider[2]=new String[]{"HD","1000"};
	    	 rider[3]=new String[]{M.stou("\u00cd\u00be5"),"500000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","500000"};
	    	 rider[2]=new String[]{"HD","1000"};
	    	 rider[3]=new String[]{M.stou("\u00cd\u00be5"),"500000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","1000000"};
	    	 rider[2]=new String[]{"HD","1000"};
	    	 rider[3]=new String[]{M.stou("\u00cd\u00be5"),"500000"};}
	    	else {rider[0]=null;rider[1]=null;rider[2]=null;rider[3]=null;}
		}else if(plan.compareTo("DG7")==0){
	    	rider=new String[3][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","300000"};
	    	 rider[2]=new String[]{"HD","1000"};}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","500000"};
	    	 rider[2]=new String[]{"HD","1000"};}
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"100000"};
	    	 rider[1]=new String[]{"D08","1000000"};
	    	 rider[2]=new String[]{"HD","1000"};}
		}else if(plan.compareTo("WZ")==0){
	    	// Options 1 to 5 match the WZ choices from getPackageChoice. Options 3 and 4 differ
	    	// only in rows 4 and 5.
	    	rider=new String[8][];
	    	if (opt==1)
	    	{rider[0]=new String[]{RiderType.LIFE,"200000"};
	    	 rider[1]=new String[]{M.stou("\u00b7\u00be "),"200000"};
	    	 rider[2]=new String[]{M.stou("\u00cd02"),"400000"};
	    	 rider[3]=new String[]{M.stou("\u00a6\u00a82"),"400000"};
	    	 rider[4]=new String[]{M.stou("\u00c3\u00be"),"1000"};
	    	 rider[5]=new String[]{M.stou("G02"),"2000"};
	    	 rider[6]=new String[]{M.stou("\u00ca\u00c31"),"10"};
	    	 rider[7]=new String[]{M.stou("D02"),"200000"};
	    	}
	    	else if (opt==2)
	    	{rider[0]=new String[]{RiderType.LIFE,"300000"};
	    	 rider[1]=new String[]{M.stou("\u00b7\u00be "),"300000"};
	    	 rider[2]=new String[]{M.stou("\u00cd02"),"600000"};
	    	 rider[3]=new String[]{M.stou("\u00a6\u00a82"),"600000"};
	    	 rider[4]=new String[]{M.stou("\u00c3\u00be"),"2000"};
	    	 rider[5]=new String[]{M.stou("G02"),"2000"};
	    	 rider[6]=new String[]{M.stou("\u00ca\u00c31"),"10"};
	    	 rider[7]=new String[]{M.stou("D02"),"300000"};
	    	 }
	    	else if (opt==3) 
	    	{rider[0]=new String[]{RiderType.LIFE,"500000"};
	    	 rider[1]=new String[]{M.stou("\u00b7\u00be "),"500000"};
	    	 rider[2]=new String[]{M.stou("\u00cd02"),"1000000"};
	    	 rider[3]=new String[]{M.stou("\u00a6\u00a82"),"1000000"};
	    	 rider[4]=new String[]{M.stou("\u00c3\u00be"),"2500"};
	    	 rider[5]=new String[]{M.stou("G02"),"2000"};
	    	 rider[6]=new String[]{M.stou("\u00ca\u00c31"),"10"};
	    	 rider[7]=new String[]{M.stou("D02"),"500000"};
	    	}
	    	else if (opt==4) 
	    	{rider[0]=new String[]{RiderType.LIFE,"500000"};
	    	 rider[1]=new String[]{M.stou("\u00b7\u00be "),"500000"};
	    	 rider[2]=new String[]{M.stou("\u00cd02"),"1000000"};
	    	 rider[3]=new String[]{M.stou("\u00a6\u00a82"),"1000000"};
	    	 rider[4]=new String[]{M.stou("\u00c3\u00be"),"3000"};
	    	 rider[5]=new String[]{M.stou("G04"),"4000"};
	    	 rider[6]=new String[]{M.stou("\u00ca\u00c31"),"10"};
	    	 rider[7]=new String[]{M.stou("D02"),"500000"};
	    	}
	    	else if (opt==5) 
	    	{rider[0]=new String[]{RiderType.LIFE,"1000000"};
	    	 rider[1]=new String[]{M.stou("\u00b7\u00be "),"1000000"};
	    	 rider[2]=new String[]{M.stou("\u00cd02"),"2000000"};
	    	 rider[3]=new String[]{M.stou("\u00a6\u00a82"),"2000000"};
	    	 rider[4]=new String[]{M.stou("\u00c3\u00be"),"3500"};
	    	 rider[5]=new String[]{M.stou("G06"),"6000"};
	    	 rider[6]=new String[]{M.stou("\u00ca\u00c31"),"10"};
	    	 rider[7]=new String[]{M.stou("D02"),"1000000"};
	    	}
	    	else {rider[1]=null;rider[2]=null;}
		}
	    return rider;
	}
	
	public static boolean isCarePlanA(String plan){
		return (plan.compareTo("AA")==0||plan.compareTo("AB")==0||plan.compareTo("AD")==0);
	}
	
	/**
	 * Each code that returns true here has a branch in getFixRiderSum. A new code needs an entry
	 * in both methods.
	 */
	static public boolean isFixRiderSum(String plan) {
		if (plan.compareTo("NE")==0) return true;
		if (plan.compareTo("GE01")==0)   return true;
		if (plan.compareTo("GE08")==0)   return true;
		if (plan.compareTo("GE10")==0)   return true;
		if (plan.compareTo("GE03")==0)   return true;

		if (plan.compareTo("GI05")==0)   return true;
		if (plan.compareTo("GW01")==0)   return true;
		if (plan.compareTo("GW02")==0)   return true;

		if (plan.compareTo("YE")==0)   return true;
		if (plan.compareTo("YF")==0)   return true;
		if (plan.compareTo("DS3")==0) return true;
		if (plan.compareTo("DS4")==0) return true;
		return false;
	}
	/**
	 * Returns rows of {rider code, amount}. GE03 and GW01 match only exact sums, and any other sum
	 * falls through to null. GW02 returns the same fixed rows whatever the sum.
	 */
	static public String[][] getFixRiderSum(String plan,String sum) {
		if (plan.compareTo("NE")==0) return (new String[][]{{M.stou("\u00cd\u00be"),M.multiply(sum,"20",0)}});
		if (plan.compareTo("GE01")==0)   return (new String[][]{{M.stou("\u00cd\u00be1"),M.multiply(sum,"1",0)}});
		if (plan.compareTo("GE08")==0)   return (new String[][]{{M.stou("\u00cd\u00be3"),M.multiply(sum,"1",0)}});
		if (plan.compareTo("GE10")==0)   return (new String[][]{{M.stou("\u00cd\u00be4"),M.multiply(sum,"1",0)}});   
		if (plan.compareTo("GE03")==0){
			if      (M.cmps(sum, "100000")==0) return (new String[][]{{M.stou("\u00c3\u00be"),"1000"}});
			else if (M.cmps(sum, "300000")==0) return (new String[][]{{M.stou("\u00c3\u00be"),"2000"}});
			else if (M.cmps(sum, "500000")==0) return (new String[][]{{M.stou("\u00c3\u00be"),"3000"}});
		}
		if (plan.compareTo("GW01")==0){
			if      (M.cmps(sum, "150000")==0) return (new String[][]{{M.stou("\u00cd01"),"300000"},{M.stou("\u00a6\u00a81"),"300000"},{M.stou("S30"),"3000"},{M.stou("\u00c3\u00be"),"600"}});
			else if (M.cmps(sum, "300000")==0) return (new String[][]{{M.stou("\u00cd01"),"600000"},{M.stou("\u00a6\u00a81"),"600000"},{M.stou("S40"),"4000"},{M.stou("\u00c3\u00be"),"1000"}});
			else if (M.cmps(sum, "750000")==0) return (new String[][]{{M.stou("\u00cd01"),"1500000"},{M.stou("\u00a6\u00a81"),"1500000"},{M.stou("S30"),"3000"},{M.stou("\u00c7\u00be4"),"4000"}});
		}
		if (plan.compareTo("GW02")==0)   return (new String[][]{{M.stou("\u00cd01"),"300000"},{M.stou("\u00a6\u00a81"),"300000"},{M.stou("S20"),"2000"},{M.stou("\u00c3\u00be"),"600"}});
		if (plan.compareTo("GI05")==0)   return (new String[][]{{M.stou("\u00cd\u00be2"),M.multiply(sum,"1",0)}});
		// YE and DS3 get rider D06, and YF and DS4 get rider D07. Each amount comes from the
		// three-argument overload, which passes sum through for these four plans.
		if (plan.compareTo("YE")==0 || plan.compareTo("DS3")==0) return (new String[][]{{"D06",getFixRiderSum(plan,"D06",sum)}});
		if (plan.compareTo("YF")==0 || plan.compareTo("DS4")==0) return (new String[][]{{"D07",getFixRiderSum(plan,"D07",sum)}});
		return null;
	}
	/**
	 * Gives back sum unchanged for YE, YF, DS3 and DS4, and "0" for any other plan.
	 */
	static public String getFixRiderSum(String plan,String rider,String sum) {
		if (plan.compareTo("YE") == 0 || plan.compareTo("YF") == 0 || plan.compareTo("DS3") == 0 || plan.compareTo("DS4") == 0 )
			return sum;
		return "0";
	}
	static public String getNormalName(String plan) {
		// Each name is shared by a pair of codes. Any other plan gives null.
		if (plan.compareTo("EN08")==0 || plan.compareTo("BE01")==0) return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec");
		else if (plan.compareTo("EN09")==0 || plan.compareTo("BI01")==0) return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 1");
		else if (plan.compareTo("WU")==0 || plan.compareTo("BW01")==0) return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8");
		return null;
	}
	
	static public boolean isFollowPayment(String plan) { return inThisGroup(FOLLOW_PAYMENT,plan); }
	
	static public boolean isWithSpouse(String plan){return inThisGroup(PA_SPOUSE,plan);}
	
	static public boolean isPrintDepositEndorsement(String plan,String polIssueDate) {
		// The issue-date test comes first, so a plan listed in ENDORSE_0756 still gives false when
		// M.cmps puts the date before the cutoff literal.
		if (M.cmps(polIssueDate,"25560701")>=0) return inThisGroup(ENDORSE_0756,plan);
		return false;
	}
	
	static public boolean modeForNewCase(String planCode,String issuedDate,String modePay) {
		// Issues before the cutoff give false for every plan. The equals test runs before
		// charAt(0), so an empty modePay throws only for DG2, DG6 and DG7.
		if (M.cmps(issuedDate,"25570301")>=0){
			if (planCode.equals("DG6") && modePay.charAt(0)=='1') return true;
			// DG7 accepts modes starting with 1, 2 or 4; DG6 and DG2 accept only 1.
			if (planCode.equals("DG7") && (modePay.charAt(0)=='1' || modePay.charAt(0)=='2' || modePay.charAt(0)=='4')) return true;
			if (planCode.equals("DG2") && modePay.charAt(0)=='1') return true;
			return false;
		}else return false;
	}
	static public boolean isPlanNotPrinting(String plan){return inThisGroup(NOT_DEBT,plan);}
	static public boolean isPlanDayCase(String plan){return inThisGroup(DAY_CASE,plan);}
	static public String  planRiskAssessment(String plan){
		// Every UL_PLAN code gives "M" even though none of them appear in RISK_ASSESSMENT.
		return ((inThisGroup(RISK_ASSESSMENT,plan) || inThisGroup(UL_PLAN,plan)))?"M":"L";
	}
	static public boolean isTaxPlanBySum(String plan){	return (inThisGroup(TAX_PLAN,plan));}
	static public boolean isIncreasingSum(String planCode){ return (inThisGroup(INCREASING_SUM,planCode));}
	
	static public boolean isPlanCommissionAdjustBySum(String term,String plan){
		// Only membership in COMMISSION decides the result.
		if (inThisGroup(COMMISSION,plan)) return true;
		return false;
	}
	
	static public String planAdjustCommission(String sex, String age, String terms, String sumInsured, String plan){
		// The base rate comes from PlanSpec for this plan, sex, age and terms.
		String result = PlanSpec.getPlan(plan).commissionRate(sex,age, terms);
		// Prints a fixed test for WX01 on every call. WX01 is not in COMMISSION, so the line
		// printed is "-false".
		System.out.println("-"+isPlanCommissionAdjustBySum("","WX01"));
		// The extra "0500" is added only when three things hold: sex is "01", the plan is in
		// COMMISSION, and sumInsured compares at or above 500000.
		if (isPlanCommissionAdjustBySum(terms,plan) && sex.compareTo("01")==0){
			if (M.cmps(sumInsured,"500000")>=0)
				result = M.addnum(result, "0500");
		}
		
		// The result, adjusted or not, is passed to M.setlen with length 5 before it is returned.
		return M.setlen(result,5);
	}
	
	static public String calculatePerformance(String plan){
		// The three Tanatavee lists are checked first and win over every later rule. For example,
		// EN13 gives "10" through the 10 list.
		if(isTanataveePlan_30(plan)) return "30";
		if(isTanataveePlan_20(plan)) return "20";
		if(isTanataveePlan_10(plan)) return "10";
		
		// A single-premium plan never reaches the Tanazup test. ZE, a deform plan, and WS, a
		// Tanaruk plan, give "10"; ZR gives "5" through SET; ML21 matches none of these and gives
		// "100".
		if(isSinglePremiumPlan(plan)){
			if(isDeformPlan(plan) || isTanarukPlan(plan)) return "10";
			else if (isSETPlan(plan)) return "5";
		}
		else if(isTanazupPlan(plan)) return "20";
		
		return "100";
	}
}
