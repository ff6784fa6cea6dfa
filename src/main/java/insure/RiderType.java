/*
 * Sorts rider codes into named groups held as static string arrays, and answers membership,
 * ordering, display-name, room-expense and commission questions from those groups. Every group
 * predicate ends in inThisGroup, which trims both the code and each entry before comparing.
 * Because of that, entries padded with a trailing space still match bare codes. Several groups
 * overlap, so getFullName and getShortName depend on the order of their checks: an earlier branch
 * claims a shared code, and inside a branch isIslam picks the variant name. The ordering helpers
 * flatten chosen group lists into Vectors, in the order the groups are listed.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.text.ThaiConsonant;

public class RiderType {
	static final long serialVersionUID=25550720001L;
	public static String START_TR53 = "25531126";
	public static String START_TR55 = "25550903";
	public static String EXPAND_VIP_DATE = "25560401";
	/**
	 * Only codes in this group are affected by EXPAND_VIP_DATE, through isExpandVIP and
	 * getVIPEndowmentYear.
	 */
	public static String[] EXPAND_VIP_TYPE = {M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5")};
	public static final String[] TP = {M.stou("\u00b7\u00be "),M.stou("\u00b5\u00b7\u00be")};
	public static final String[] TC = {M.stou("\u00b7\u00aa ")};
	public static final String[] ACC0 = {M.stou("\u00cd\u00ba0")};
	public static final String[] ACC1 = {M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00b5\u00cd1")};
	public static final String[] ACC2 = {M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00b5\u00cd2")};
	public static final String[] ACC3 = {M.stou("\u00cd\u00ba3"),M.stou("\u00cd03")};
	public static final String[] KJ1 = {M.stou("\u00a6\u00a81"),M.stou("\u00b5\u00a61")};
	public static final String[] KJ2 = {M.stou("\u00a6\u00a82"),M.stou("\u00b5\u00a62")};
	/**
	 * TR and TR3 share members with TR5311, TR5408 and ISLAM_TR5511, and the naming methods use
	 * these to pick a name inside the TR branch; for example D01 is in both TR and TR5408.
	 */
	public static final String[] TR = {M.stou("\u00b7\u00c3 "),M.stou("\u00b7\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b711"),
			                                  "D01", "D04"};
	public static final String[] TR3 = {M.stou("\u00b7\u00c33"),M.stou("\u00b744"),"D02","D05"};
	public static final String[] TRW = {"D03"};
	public static final String[] TR5311 = {M.stou("\u00b711"),M.stou("\u00b744")};
	public static final String[] TR5408 = {"D01","D02"};
	public static final String[] TR5508 = {"D03"};
	public static final String[] ISLAM_TR5511 = {"D04","D05"};
	public static final String[] SENIOR_TR = {"D06","D07"};
	public static final String[] CANCER = {"C00","C01","C02","C03","C11","C12"};
	public static final String[] JP = {M.stou("\u00a9\u00be "), M.stou("\u00a9\u00be1"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3")};
	public static final String[] KB = {M.stou("\u00a4\u00ba "), M.stou("\u00a4\u00ba1"),M.stou("\u00a4\u00ba2")};
	public static final String[] RP = {M.stou("\u00c3\u00be "),M.stou("\u00b5\u00c3\u00be")};
	public static final String[] SP = {M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15") };
	public static final String[] NSP = {M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040")};
	public static final String[] SPP = {M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),"S10","S12","S15",
		"S18","S20","S24","S25","S30","S32","S40","S50","S60","S80","S1K","T10","T15","T20","T25","T30","T40","T50",};
	/**
	 * S80 is the part of SPP made of plain string codes, and getFullName tests it before isSPPlus,
	 * so these codes take the S80 name rather than the SPP name.
	 */
	public static final String[] S80 = {"S10","S12","S15","S18","S20","S24","S25","S30","S32","S40","S50","S60","S80","S1K","T10","T15","T20","T25","T30","T40","T50",};
	/**
	 * VIP holds every VP5 and VP6 entry, so the VP6 checks in the naming methods must run before
	 * the VIP check to be reachable.
	 */
	public static final String[] VIP = {M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8")};
	public static final String[] VP5 = {M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2")};
	public static final String[] VP6 = {M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8")};
	public static final String[] VPD = {M.stou("\u00c7\u00be5")};
	public static final String[] SR = {M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b5\u00ca\u00c3")};
	/**
	 * HB and DD appear in both PA and DMPA, so allRiderType lists them twice.
	 */
	public static final String[] PA = {"DD","MA","TM","SK","ME","MC","WI1","BB","HB","FE"};
	/**
	 * DMPA also contains C01, C02 and C03, which are CANCER codes as well.
	 */
	public static final String[] DMPA = {"AD","HB","DD","ME","CL","CD","MC","MA","BB",M.stou("\u00a4\u00ba2"),"SK","TM","FE","C01","C02","C03","PP"};
	public static final String[] AP = {M.stou("\u00cd\u00be ")};
	public static final String[] AP1 = {M.stou("\u00cd\u00be1"),M.stou("\u00cd\u00cd\u00cd")};
	public static final String[] AP2 = {M.stou("\u00cd\u00be2")};
	public static final String[] AP3 = {M.stou("\u00cd\u00be3")};
	public static final String[] AP4 = {M.stou("\u00cd\u00be4")};
	public static final String[] TT = {M.stou("\u00b7\u00b7 "),M.stou("\u00b7\u00b7\u00b7")};
	public static final String[] HI = {"HI"};
	public static final String[] HA = {"HA"};
	public static final String[] HC = {"HC"};
	public static final String[] HD = {"HD"};
	public static final String[] IND = {M.stou("\u00cd01"),M.stou("\u00c3\u00be"),M.stou("\u00cd\u00ba1"),M.stou("\u00b7\u00aa")};
	/**
	 * isLife trims both sides, so the trailing space here has no effect on matching.
	 */
	public static final String LIFE = ThaiConsonant.ELEPHANT + ThaiConsonant.RING + " ";
	public static final String[] TOPUP = {"TOF","TO1"};
	public static final String[] MRTA = {M.stou("\u00b7\u00b7\u00b7"),M.stou("\u00cd\u00cd\u00cd")};



	public static final String[] ISLAM_RIDER = {
		M.stou("\u00b5\u00b7\u00be"),  M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00a61"),
			M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a62"),
			M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),
			"D04","D05",
			"T10","T15","T20","T25","T30","T40","T50",
	};
	/**
	 * Each row pairs two codes: islamRider returns the first column when given the second, and
	 * normalRider does the reverse.
	 */
	public static final String[][] ISLAM_NORMAL = {
		  {M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b7\u00be ")},
		  {M.stou("\u00b5\u00cd1"),M.stou("\u00cd01")},
		  {M.stou("\u00b5\u00cd2"),M.stou("\u00cd02")},
		  {M.stou("\u00b5\u00a61"),M.stou("\u00a6\u00a81")},
		  {M.stou("\u00b5\u00a62"),M.stou("\u00a6\u00a82")},
		  {M.stou("\u00b5\u00ca\u00c3"),M.stou("\u00ca\u00c31")},
		  {M.stou("D04"),M.stou("D01")},
      {M.stou("D05"),M.stou("D02")},
			{M.stou("T10"),M.stou("S10")},
			{M.stou("T15"),M.stou("S15")},
			{M.stou("T20"),M.stou("S20")},
			{M.stou("T25"),M.stou("S25")},
			{M.stou("T30"),M.stou("S30")},
			{M.stou("T40"),M.stou("S40")},
			{M.stou("T50"),M.stou("S50")},
			{M.stou("\u00b5\u00c3\u00be"),M.stou("\u00c3\u00be ")},
	};
	public static final String[] LIFE_PACKAGE =
	{M.stou("\u00cd\u00be1"),M.stou("\u00cd\u00be2"),M.stou("\u00cd\u00be3"),M.stou("\u00cd\u00be4"),
	 "C01","C02","C03","C11","C12","C00",
	 "HA","HC","HD","D06","D07","D08",M.stou("\u00cd\u00be5")};
	public static final String[] FIX_RIDER_SUM = {"D06","D07"};
	public static final String[] TR_REFUND = {"D08"};
	public static final String[] SV = {"V01","V02","V03"};
	public static final String[] SPG = {"G02","G04","G06","G08","G10"};
	/**
	 * Each HO_RIDER entry is built from the same argument as a VP6 entry.
	 */
	public static final String[] HO_RIDER = {M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8")};
	public static final String[] COMM_RIDER = {"S10","S15","S20","S25","S30","S40","S50","S60","S80","S1K",
											   "G02","G04","G06","G08","G10",
											   M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),
											   M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
											   M.stou("\u00cd03"),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b5\u00ca\u00c3") };
	public static final String[] BANK_S80 = {"S12","S18","S24","S32" };
	public static final String[] AP5 = {M.stou("\u00cd\u00be5")};
	public static final String[] SP2 = {"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
	/**
	 * The plan argument is not consulted, so the answer depends on code alone.
	 */
	public static boolean isBankS80(String code,String plan) {
			if(inThisGroup(BANK_S80,code)) return true;
		return false;
	}
	public static boolean isExpandVIP(String code,String eftdate) {
	// true from the expand VIP effective date on
		if(inThisGroup(EXPAND_VIP_TYPE,code)) return M.cmps(eftdate,EXPAND_VIP_DATE) >=0;
		return false;
	}
	/**
	 * Only for EXPAND_VIP_TYPE codes that isExpandVIP rejects is endow limited, to the value
	 * M.subnum derives from "70" and issAge, and only when endow compares greater under M.cmps.
	 * Every other code or date returns endow unchanged.
	 */
	public static String getVIPEndowmentYear(String code,String eftDate,String issAge,String endow) {
		if(inThisGroup(EXPAND_VIP_TYPE,code)&& !RiderType.isExpandVIP(code,eftDate))
		{
			String maxEnd = M.subnum("70",issAge);
			if(M.cmps(endow,maxEnd)>0)
			return maxEnd;
			else
			return endow;
			}
		return endow;
		}
	public static boolean isLifePackage(String code) { return inThisGroup(LIFE_PACKAGE,code); }
	public static boolean isTopUp(String code) {return inThisGroup(TOPUP,code); }
	public static boolean isMRTA(String code) {return inThisGroup(MRTA,code); }
	/**
	 * The C00 guard matters because C00 is in CANCER and would otherwise return true through
	 * isCancer. The guard compares the raw code, while the group checks that follow trim it.
	 */
	public static boolean isAdjustPremium(String code) {
		if(code.compareTo("C00")==0||code.compareTo("HA")==0) return false;
		return isRp(code)||
			   isAnySP(code)||
			   isVip(code)||
			   isSr(code)||
			   isVipDeduct(code)||
			   isSmartVip(code)||
			   isHI(code)||
			   isVip5(code)||
			   isCancer(code)||
			   isSPGold(code);
	}
	/**
	 * The array is sized for the flattened getRiderOrder list plus all of PA and all of DMPA, and
	 * v and c mark where the PA and DMPA blocks start. For example, with n ordered codes, PA fills
	 * slots n to n+9 and DMPA starts at n+10. Codes repeated across blocks are kept.
	 */
	public static String[] allRiderType() {
		Vector vrd = getRiderOrder();
		String[] rd = new String[vrd.size()+PA.length+DMPA.length];
		for(int i = 0 ; i<vrd.size();i++) { rd[i]=vrd.get(i).toString();}
		int v=vrd.size();
		for(int i = 0 ; i<PA.length ;i++) {
			rd[v+i] = PA[i];
			}
		int c=vrd.size()+PA.length;
		for(int i=0;i<DMPA.length;i++) {
			rd[c+i] = DMPA[i];
			}
		return rd;
		}
	/**
	 * Unlike getRiderOrder, each Vector element is a whole group array rather than one code. The
	 * group list here also leaves out AP4 and SENIOR_TR and puts HI before SR.
	 */
	public static Vector loadRider() {
		Vector<String[]> vc = new Vector<String[]>();
		String[][]riders ={ACC0,ACC1,KJ1,ACC2,KJ2,ACC3,AP,AP1,AP2,AP3,AP5,TP,TC,TT,SP,NSP,SPP,SP2,
				    VIP ,VPD,SV,RP,HI,SR,JP,TR,TR3,TR5508,KB,CANCER,HA,HC,HD,TR_REFUND,SPG };
		for (int i=0;i<riders.length;i++) {
			vc.add(riders[i]);
			}
		return vc; }
	/**
	 * The result lists codes group by group, in the order of this list, and within a group in
	 * array order. allRiderType builds on this order.
	 */
	public static Vector getRiderOrder() {
		Vector rv = new Vector();
		String[][]riders ={ACC0,ACC1,KJ1,ACC2,KJ2,ACC3,AP,AP1,AP2,AP3,AP4,AP5,TP,TC,TT,SP,NSP,SPP,SP2,VIP ,VPD,SV,RP,
					   SR,HI,HC,HD,JP,TR,TR3,TR5508,KB,CANCER,HA,SENIOR_TR,TR_REFUND,SPG };
		for (int i = 0;i<riders.length;i++) {
			for(int k=0;k<riders[i].length;k++) {
				rv.addElement(riders[i][k]);
				}
			}
		return rv;
		}
	/**
	 * Copies IND into a new Vector in array order, so the caller can change the Vector without
	 * touching the array.
	 */
	public static Vector getINDRider() {
		Vector rv = new Vector();
		for(int k=0;k<IND.length;k++) {
			rv.addElement(IND[k]);
			}
		return rv;
		}

	/**
	 * Same copying pattern as getINDRider, applied to PA.
	 */
	public static Vector getPARiderOrder() {
		Vector rv = new Vector();
		for(int k=0;k<PA.length;k++) {
			rv.addElement(PA[k]);
			}
		return rv;
		}
	/**
	 * Same copying pattern applied to DMPA, whose order differs from PA.
	 */
	public static Vector getDMPARiderOrder() {
		Vector rv = new Vector();
		for(int k=0;k<DMPA.length;k++) {
			rv.addElement(DMPA[k]);
			}
		return rv;
		}
	public static String getTPName() {return TP[0]; }
	public static String getTCName() {return TC[0]; }
	public static boolean isCancer(String code) { return inThisGroup(CANCER,code);}
	public static boolean isHA(String code) {return inThisGroup(HA,code);}
	public static boolean isAb0(String code) {
			return inThisGroup(ACC0,code);
			}
	public static boolean isAp(String code) {
			return inThisGroup(AP,code);
			}
	public static boolean isAp1(String code) {
			return inThisGroup(AP1,code);
			}
	public static boolean isAp2(String code) {
			return inThisGroup(AP2,code);
			}
	public static boolean isAp3(String code) {
			return inThisGroup(AP3,code);
			}
	public static boolean isAp4(String code) {
			return inThisGroup(AP4,code);
			}
	public static boolean isAp5(String code) {
			return inThisGroup(AP5,code);
			}
	public static boolean isTt(String code) {
			return inThisGroup(TT,code);
	}
	public static boolean isPARider(String code) {
			return inThisGroup(PA,code);
			}
	public static boolean isDMPARider(String code) {
			return inThisGroup(DMPA,code);
			}
	/**
	 * Both sides are trimmed, so a code given with or without the trailing space of LIFE matches.
	 */
	public static boolean isLife(String code) {
		return code.trim().compareTo(LIFE.trim())==0;
    }
    public static boolean isIslam(String code) {
			return inThisGroup(ISLAM_RIDER,code);
			}
	public static boolean isAcc1(String code) {
			return inThisGroup(ACC1,code);
			}
	public static boolean isAcc2(String code) {
			return inThisGroup(ACC2,code);
			}
	public static boolean isAcc3(String code) {
			return inThisGroup(ACC3,code);
			}
	public static boolean isAnyAcc(String code) {
			return isAcc1(code)||isAcc2(code)||isAcc3(code);
			}
	public static boolean isKj1(String code) {
		return inThisGroup(KJ1,code);
		}
	public static boolean isKj2(String code) {
		return inThisGroup(KJ2,code);
		}
	public static boolean isTr5408(String code) {
		return inThisGroup(TR5408,code);
		}
	public static boolean isTr5311(String code) {
		return inThisGroup(TR5311,code);
		}
	/**
	 * This tests the TRW group, the same test as isTrWCI, and TR5508 holds the same single code
	 * D03.
	 */
	public static boolean isTr5508(String code) {
		return inThisGroup(TRW,code);
		}
	public static boolean isTr(String code) {
		return inThisGroup(TR,code);
		}
	public static boolean isTr3(String code) {
		return inThisGroup(TR3,code);
		}
	public static boolean isTrWCI(String code) {
		return inThisGroup(TRW,code);
		}
	public static boolean isIslamTr(String code) {
		return inThisGroup(ISLAM_TR5511,code);
		}
	/**
	 * isAnyTr combines TR, TR3 and the Islamic TR group but not TRW, so D03 does not count here.
	 */
	public static boolean isAnyTr(String code) {
		return isTr(code)||isTr3(code)||isIslamTr(code);
		}
	public static boolean isJp(String code) {
		return inThisGroup(JP,code);
		}
	public static boolean isTp(String code) {
		return inThisGroup(TP,code);
		}
	public static boolean isTc(String code) {
		return inThisGroup(TC,code);
		}
	public static boolean isKb(String code) {
		return inThisGroup(KB,code);
		}
	public static boolean isRp(String code) {
		return inThisGroup(RP,code);
		}
	public static boolean isHI(String code) {
		return inThisGroup(HI,code);
		}
	public static boolean isHC(String code) {
		return inThisGroup(HC,code);
		}
	public static boolean isHD(String code) {
		return inThisGroup(HD,code);
	}
	public static boolean isSr(String code) {
		return inThisGroup(SR,code);
		}
	/**
	 * isSP covers SP and NSP, isSPPlus covers SPP and SP2, and isAnySP is their union, which
	 * isAdjustPremium and getRoomExpense use.
	 */
	public static boolean isSP(String code) {
		return inThisGroup(SP,code)||inThisGroup(NSP,code);
		}
	public static boolean isSPPlus(String code) {
		return inThisGroup(SPP,code)||inThisGroup(SP2,code); }
		public static boolean isS80(String code) {
			return inThisGroup(S80,code);
		}
	public static boolean isAnySP(String code) {
		return isSP(code)||isSPPlus(code); }
	public static boolean isVip(String code) {
		return inThisGroup(VIP,code);
		}
	public static boolean isVip5(String code) {
		return inThisGroup(VP5,code);
		}
	public static boolean isVip6(String code) {
		return inThisGroup(VP6,code);
		}
	public static boolean isVipDeduct(String code) {
		return inThisGroup(VPD,code);
		}
	public static boolean isSmartVip(String code) {
		return inThisGroup(SV,code);
		}
	public static boolean isSPGold(String code) {
		return inThisGroup(SPG,code); }
	public static boolean isSP2(String code) {
		return inThisGroup(SP2,code);
		}
	public static boolean isIndRider(String code) {
		return inThisGroup(IND,code);
		}
	public static boolean isFixRider(String code) {
		return inThisGroup(RiderType.FIX_RIDER_SUM,code);
		}
	public static boolean isTrRefund(String code) {
		return inThisGroup(TR_REFUND,code);
		}
	public static boolean isCommRider(String code) {
		return inThisGroup(COMM_RIDER,code);
		}
	public static boolean isHORider(String code) {
		return inThisGroup(HO_RIDER,code);
		}
		/**
		 * Checks run VIP, smart VIP, the SP families and then SP Gold, and the first that matches
		 * decides the result. The code is trimmed first, so suffix tests see its real last
		 * character.
		 */
		public static String getRoomExpense(String code) {
				code = code.trim();
				// A VIP code is priced by its last character: 1 or 3 gives 2000, 2 or 4 gives
				// 4000, 6 gives 6000, 7 gives 8000 and 8 gives 10000.
				if(isVip(code)) {
					if(code.endsWith("1")||code.endsWith("3"))
					return "2000";
					if(code.endsWith("2")||code.endsWith("4"))
					return "4000";
					if(code.endsWith("6"))
					return "6000";
					if(code.endsWith("7"))
					return "8000";
					if(code.endsWith("8"))
					return "10000";
					}
				if(isSmartVip(code)) {
					if(code.equals("V01"))
					return "10000";
					if(code.equals("V02"))
					return "10000";
					if(code.equals("V03"))
					return "10000";
					}
				// For SP-family codes, the text after the first character goes through M.edits and
				// then gets "00" appended; for example S20 yields the M.edits form of "20"
				// followed by "00". S1K and H1K are handled first because their suffix contains a
				// letter.
				if(isAnySP(code)) {
					if(code.equals("S1K")||code.equals("H1K"))
					return "10000";
					return M.edits(code.substring(1))+"00";
					}
				// SP Gold codes append "000" instead, so G04 yields the M.edits form of "04"
				// followed by "000".
				if(isSPGold(code))
				return M.edits(code.substring(1))+"000";
				// Any code in none of these groups, including the VPD code, which is not in VIP,
				// gets "0".
				return "0";
				}
		/**
		 * The loop returns at the first match, and an empty group returns false. A null code
		 * throws NullPointerException at trim.
		 */
		public static boolean inThisGroup(String[] group, String code) {
			code = code.trim();
			for(int i = 0;i<group.length;i++) {
				if(code.compareTo(group[i].trim())==0) {
					return true; }
					}
			return false; }
		/**
		 * Same as getFullName, except that the KB full name is swapped for RiderName.TLFkb.
		 */
		public static String getTLFullName(String code) {
			code = getFullName(code);
			if(code.compareTo(RiderName.fKB)==0) return RiderName.TLFkb;
			return code;
			}
		public static String getFullName(String code) {
			return getFullName(false,code); }
		/**
		 * The name comes from a fixed chain: the two MRTA codes, then cancer codes, then PA-style
		 * codes by exact text, then the group predicates. The first match wins, and a code that
		 * matches nothing comes back unchanged. thaiOnly only changes the result for the LIFE
		 * code.
		 */
		public static String getFullName(boolean thaiOnly,String code) {
			if(code.compareTo(MRTA[0])==0)
			return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7");
			else
			if(code.compareTo(MRTA[1])==0)
			return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00a1\u00c5\u00d8\u00e8\u00c1 \u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00e1\u00c5\u00d0\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00cf");
			// C00, C01 and C11 share one name, while C03, C02 and C12 each get their own. These
			// checks and the MRTA checks compare the raw code, but the PA-style checks trim it.
			if (code.compareTo("C00")==0||code.compareTo("C01")==0||code.compareTo("C11")==0) {
			return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00b7\u00d8\u00a1\u00aa\u00b9\u00d4\u00b4\u00b7\u00d8\u00a1\u00c3\u00d0\u00c2\u00d0(\u00c2\u00a1\u00e0\u00c7\u00e9\u00b9\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00bc\u00d4\u00c7\u00cb\u00b9\u00d1\u00a7)");
			}
			else
			if(code.compareTo("C03")==0) return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00bc\u00d4\u00c7\u00cb\u00b9\u00d1\u00a7");
			if(code.compareTo("C02")==0) return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00e0\u00b5\u00e9\u00d2\u00b9\u00c1(\u00a8\u00e8\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1)");
			if(code.compareTo("C12")==0) return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00b5\u00e8\u00cd\u00c1\u00c5\u00d9\u00a1\u00cb\u00c1\u00d2\u00a1(\u00a8\u00e8\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1)");
		else
		if(code.trim().compareTo("DD")==0)
		return RiderName.fDD;
		else
		if(code.trim().compareTo("DM")==0)
		return RiderName.fDM;
		else
		if(code.trim().compareTo("ME")==0)
		return RiderName.fME;
		else
		if(code.trim().compareTo("MC")==0)
		return RiderName.fMC;
		else
		if(code.trim().compareTo("MA")==0)
		return RiderName.fMA;
		else
		if(code.trim().compareTo("BB")==0)
		return RiderName.fBB;
		else
		if(code.trim().compareTo("WI1")==0)
		return RiderName.fWI1;
		else
		if(code.trim().compareTo("DF")==0)
		return "DF";
		else
		if(code.trim().compareTo("HB")==0)
		return "Hospital Benefit";
		else
		if(code.trim().compareTo("FE")==0)
		return "Funeral Expense";
		// From here the group predicates decide. TR and TR3 codes in TR5311 or TR5408, such as
		// D01, get the fTR11 or fTR44 name before the Islamic check. SR checks isIslam before the
		// ending-in-1 test. The !isSP2 guard sends SP2 codes past the SPP branch to a later branch
		// that gives them fS80. VP6 is checked before VIP, since VIP contains every VP6 code.
		if(isLife(code)) {
			if(thaiOnly) return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00cb\u00c5\u00d1\u00a1\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5");
			else
			return RiderName.fLife; }
		else
		if(isTopUp(code))
		return RiderName.fTOP;
		else
		if (isAcc1(code))
		return isIslam(code)?RiderName.isFacc1:RiderName.fAcc1;
		else
		if (isAcc2(code))
		return isIslam(code)?RiderName.isFacc2:RiderName.fAcc2;
		else
		if (isAcc3(code))
		return RiderName.fAcc3;
		else
		if (isAp1(code)||isAp2(code)||isAp3(code)||isAp4(code)||isAp5(code))
		return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e2\u00b4\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
		else
		if (isKj1(code))
		return isIslam(code)?RiderName.isFkj1:RiderName.fKj1;
		else
		if (isKj2(code))
		return isIslam(code)?RiderName.isFkj2:RiderName.fKj2;
		else
		if (isTp(code))
		return isIslam(code)?RiderName.isFTP:RiderName.fTP;
		else
		if (isRp(code))
		return isIslam(code)?RiderName.isFRp:RiderName.fRP;
		else
		if(isTc(code)) return RiderName.fTC;
		else if (isHI(code))
		return RiderName.fHI;
		else
		if (isJp(code))
		return RiderName.fJP;
		else
		if(isKb(code))
		return RiderName.fKB;
		else
		if (isTr(code))
		return isTr5311(code)||isTr5408(code)?
				RiderName.fTR11:
			(isIslam(code)?RiderName.isFTR11:RiderName.fTR);
		else
		if(isTr3(code))
		return isTr5311(code)||isTr5408(code)?
				RiderName.fTR44:
				(isIslam(code)?RiderName.isFTR44:RiderName.fTR3);
		else
		if(isSr(code))
		return
		 isIslam(code)?RiderName.isFSr1:(code.endsWith("1")?RiderName.fSr1:RiderName.fSr);
		else
		if (isSP(code))
		return RiderName.fSP;
		else
		if (isS80(code))
		return isIslam(code)?RiderName.isFS80:RiderName.fS80;
		else
		if (isSPPlus(code)&&!isSP2(code))
		return RiderName.fSPP;
		else
		if (isSPGold(code))
		return RiderName.fSPG;
		else
		if (isSP2(code))
		return RiderName.fS80;
		else
		if (isVip6(code))
		return RiderName.fVIP6;
		else
		if (isVipDeduct(code))
		return RiderName.fVIPD;
		else
		if (isVip(code))
		return RiderName.fVIP;
		else
		if (isSmartVip(code))
		return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be \u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00c7\u00d5\u00e4\u00cd\u00be\u00d5");
		else
		if (isAp(code))
		return RiderName.fAp;
		else
		if (isTt(code))
		return RiderName.fTT;
		else
		if (isTrWCI(code))
		return RiderName.fTRWCI;
		else
		if (isHD(code))
		return RiderName.fHD;
		else
		if(isTrRefund(code))
		return RiderName.fD08;
		else
		return code; }
		/**
		 * Follows the same first-match chain as getFullName but has no MRTA, cancer, PA, TopUp or
		 * LIFE branches, so those codes come back unchanged. KJ1 and KJ2 share the same short
		 * names, and TRW is checked before SR and the SP groups.
		 */
		public static String getShortName(String code) {
			if (isAcc1(code))
					return
					isIslam(code)?RiderName.rTAcc1:RiderName.rAcc1;
			else
			if (isAcc2(code))
					return isIslam(code)?RiderName.rTAcc2:RiderName.rAcc2;
			else
			if (isAcc3(code))
					return RiderName.rAcc3;
			else
			if (isKj1(code))
					return isIslam(code)?RiderName.rTKJ:RiderName.rKJ;
			else
			if (isKj2(code))
					return isIslam(code)?RiderName.rTKJ:RiderName.rKJ;
			else
			if (isRp(code))
					return RiderName.rRp;
			else
			if (isHI(code))
					return RiderName.rHI;
			else
			if (isJp(code))
					return RiderName.rJP;
			else
			if(isKb(code))
					return RiderName.rKB;
			else
			if (isTr(code))
					return isTr5311(code)||isTr5408(code)?
					RiderName.rTR11:RiderName.rTR;
			else
			if(isTr3(code))
					return isTr5311(code)||isTr5408(code)?
					RiderName.rTR44:RiderName.rTR3;
			else
			if(isTrWCI(code))
			  return RiderName.rTRWCI;
			else
			if(isSr(code))
					return code.endsWith("1")?RiderName.rSr1:RiderName.rSr;
			else
			if (isS80(code))
					return isIslam(code)?M.stou("\u00b5\u00ca\u00be80"):RiderName.rS80;
			else
			if (isSPPlus(code)&&!isSP2(code))
					return RiderName.rSPP;
			else
			if (isSPGold(code))
					return RiderName.rSPG;
			else
			if (isSP2(code))
					return RiderName.rSP2;
			else
			if (isVip6(code))
					return RiderName.rVP6;
			else
			if (isVipDeduct(code))
					return RiderName.rVPD;
			else
			if(isSmartVip(code)) return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00c7\u00d5\u00e4\u00cd\u00be\u00d5");
			else
			if (isVip(code))
					return RiderName.rVP;
			else
			if (isAp(code))
					return RiderName.rAp;
			else
			if (isTt(code))
					return RiderName.rTT;
			else
					return code;
		}
		/**
		 * Finds the row whose second column equals the trimmed code and returns that row's first
		 * entry as stored. If no row matches, it returns the input as given.
		 */
		public static String islamRider(String code) {
			for(int i=0;i<ISLAM_NORMAL.length;i++) {
				if(code.trim().compareTo(ISLAM_NORMAL[i][1].trim())==0) return ISLAM_NORMAL[i][0];
					}
			return code;
		}
		/**
		 * Mirror of islamRider: matches the first column and returns the second, or the input if
		 * nothing matches.
		 */
		public static String normalRider(String code) {
			for(int i=0;i<ISLAM_NORMAL.length;i++) {
				if(code.trim().compareTo(ISLAM_NORMAL[i][0].trim())==0) return ISLAM_NORMAL[i][1];
					}
			return code;
		}
		/**
		 * Flattens the listed groups in order, including the whole of PA. DMPA, SP2, AP4 and AP5
		 * are not in the list, so their codes have no position here.
		 */
		public static Vector orderForUnderwrite() {
			Vector rv = new Vector();
			String[][]riders ={TP,TT,ACC1,KJ1,ACC2,KJ2,ACC3,TR,TR3,JP,KB,SR,VIP ,VPD,SV,SP,NSP,SPP,RP,HI,AP,AP1,AP2,AP3,PA,CANCER,HA,HC };
			for (int i = 0;i<riders.length;i++) {
				for(int k=0;k<riders[i].length;k++) {
					rv.addElement(riders[i][k]);
					}
				}
			return rv;
		}
		/**
		 * True when PlanType.isFollowPayment accepts the plan, or the rider is in TRW or is
		 * exactly D06 or D07. Only the D06 and D07 comparisons are untrimmed.
		 */
		public static boolean isPayEqualToLifePay(String planCode,String riderCode) {
			if(PlanType.isFollowPayment(planCode)||isTrWCI(riderCode)||
			   riderCode.equals("D06") || riderCode.equals("D07")) return true;
			return false;
		}
		/**
		 * This is an exact, untrimmed match, so "D03 " with a trailing space returns false.
		 */
		public static boolean cashValueRider(String code) {
		return code.compareTo("D03")==0;
		}
		public static boolean isRiderCommissionAdjustByAge(String code) {
		return
		isSP2(code);
	}
		/**
		 * Takes the base rate from RiderSpec for the rider's type, then may replace it using sex
		 * and age, and passes the result through M.setlen(comm,5) on every return path. The rate
		 * is also printed to standard output on each call.
		 */
		public static String riderAdjustCommission(String sex,String prodCode,String duration,String payTerm,String adage,String code) {
			String comm = RiderSpec.riderType(code).commissionRate(sex, prodCode,duration,payTerm);
			System.out.println("RiderType.riderAdjustCommission : "+comm+"   insuredAge="+adage);
			// A rate equal to "0" under M.cmps returns at once, so the age rule below never
			// replaces a zero rate.
			if(M.cmps(comm,"0")==0) return M.setlen(comm,5);
			// Only SP2 riders are adjusted, and only when sex is "01": if M.cmps(adage,"6") is not
			// negative the rate becomes 01500, otherwise 01000. Any other sex keeps the RiderSpec
			// rate.
			if(isRiderCommissionAdjustByAge(code)) {
					if(sex.compareTo("01")==0) {
						if(M.cmps(adage,"6")>=0)
						comm = "01500";
						else
						comm = "01000"; }
				System.out.println("Commission : "+comm);
			 }
			return M.setlen(comm,5);
		}
}
