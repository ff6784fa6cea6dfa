/*
 * Holds the insurance rider text used elsewhere as plain public static String fields, with no
 * methods and no logic. There are four kinds: ab- abbreviation codes, f- and isF- full descriptive
 * names, a few plan prefixes, and r- short labels. Each field is a non-final static, so any code
 * in the program can reassign it, and every reader then sees the new value. Several fields in
 * different groups hold equal strings, so a value cannot be traced back to the one field it came
 * from.
 */
package insure;

/**
 * Used only through its static fields; nothing here creates an instance or keeps per-object state.
 */
public class RiderName {
    
    //Rider abbreviation codes

    //Accident
    public static String abAcc1 = "อบ1";
    /**
     * abAcc1 and abAcc01 hold different strings, so an equals check against one never matches the
     * other.
     */
    public static String abAcc01 = "อ01";
    /**
     * Same value as rTAcc1 further down, so comparing input against either field gives the same
     * result.
     */
    public static String abTAcc01 = "ตอ1";
    
    public static String abAcc2 = "อบ2";
    public static String abAcc02 = "อ02";
    public static String abTAcc02 = "ตอ2";
    
    public static String abAcc3 = "อบ3";
    public static String abAcc03 = "อ03";

    /**
     * The ab- codes are not fixed-width: this one is two characters, most are three, and abSp12,
     * abSp15 and abSp20 are four. Code that slices or pads codes cannot assume a single length.
     */
    public static String abAp = "อพ";
    public static String abAp1 = "อพ1";
    public static String abAp3 = "อพ3";
    public static String abAp4 = "อพ4";

    public static String abKj1 = "ฆจ1";
    public static String abTKj1 = "ตฆ1";
    public static String abKj2 = "ฆจ2";
    public static String abTKj2 = "ตฆ2";

    public static String abTr = "ทร";
    public static String abTr1 = "ทร1";
    public static String abTr2 = "ทร2";
    
    public static String abTr11 = "ท11";
    public static String abTr44 = "ท44";

    public static String abTt = "ทท";

    public static String abJp = "ฉพ";
    public static String abJp1 = "ฉพ1";
    public static String abJp2 = "ฉพ2";

    public static String abKb = "คบ";
    public static String abKb1 = "คบ1";
    public static String abKb2 = "คบ2";

    public static String abTc = "ทช";
    
    public static String abTp = "ทพ ";
    public static String abTTp = "ตทพ";
    
    /**
     * These seven codes carry the same numeric suffixes as the abSp3 to abSp20 fields below,
     * written in a different form. A lookup for one form does not find the other.
     */
    public static String abSp3x = "ส03";
    public static String abSp5x = "ส05";
    public static String abSp7x = "ส07";
    public static String abSp9x = "ส09";
    public static String abSp12x = "ส12";
    public static String abSp15x = "ส15";
    public static String abSp20x = "ส20";
    public static String abSp3 = "สภ3";
    public static String abSp5 = "สภ5";
    public static String abSp7 = "สภ7";
    
    public static String abTr3 = "ทร3";
    /**
     * Uses a Latin letter, unlike the Thai-prefixed codes around it, so matching is
     * script-sensitive.
     */
    public static String abD03 = "D03";
    
    public static String abSp9 = "สภ9";
    /**
     * Four characters, against three for abSp3, abSp5 and abSp7.
     */
    public static String abSp12 = "สภ12";
    public static String abSp15 = "สภ15"; 
    public static String abSp20 = "สภ20";
    
    public static String abP07 = "ภ07";
    public static String abP10 = "ภ10";
    public static String abP15 = "ภ15";
    public static String abP20 = "ภ20";
    public static String abP25 = "ภ25";
    public static String abP30 = "ภ30";
    public static String abP40 = "ภ40";
    
    public static String abPP09 = "พ09";
    public static String abPP12 = "พ12";
    public static String abPP17 = "พ17";
    public static String abPP22 = "พ22";
    public static String abPP28 = "พ28";
    public static String abPP35 = "พ35";
    public static String abPP45 = "พ45";
    
    /**
     * These use a Latin S, while abSp15x and its neighbours use a Thai letter before the same
     * digits. For example, abS8015 and abSp15x both end in 15 but are never equal.
     */
    public static String abS8010 = "S10";
    public static String abS8015 = "S15";
    public static String abS8020 = "S20";
    public static String abS8025 = "S25";
    public static String abS8030 = "S30";
    public static String abS8040 = "S40";
    public static String abS8050 = "S50";
    
    //วีไอพี
    public static String abVIP1 = "วพ1";
    public static String abVIP2 = "วพ2";
    public static String abVIP3 = "วพ3";
    public static String abVIP4 = "วพ4";
    public static String abVIP5 = "วพ5";
    
    public static String abRp = "รพ";
    
    /**
     * abHI and abHA hold the same strings as rHI and rHA.
     */
    public static String abHI = "HI";
    public static String abHA = "HA";
    
    //Life
    public static String abLife = "ชว";
    
    public static String abSr = "สร";
    public static String abSr1 = "สร1";
    
    
    //Rider full names
    public static String fLife = "สัญญาประกันชีวิต";
    public static String fTOP = "เบี้ยประกันภัยส่วนออมเพิ่มเติม";
    
    public static String fAp = "ประกันอุบัติเหตุ (อพ.) การเสียชีวิตและการสูญเสียอวัยวะ";
    
    public static String fAcc1 = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ (อ.1)";
    /**
     * Each isF- field sits beside the f- field with the matching suffix, for example isFacc1
     * beside fAcc1, and holds a different full name for the same rider.
     */
    public static String isFacc1 = "ตะกาฟุลอุบัติเหตุ การเสียชีวิต และการสูญเสียอวัยวะ (ตอ1)";
    
    public static String fAcc2 = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ และทุพพลภาพ (อ.2)";
    public static String isFacc2 = "ตะกาฟุลอุบัติเหตุ การเสียชีวิต สูญเสียอวัยวะ และทุพพลภาพ (ตอ2)";
    
    public static String fKj1 = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.1)";
    public static String isFkj1 = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ1)";
    
    public static String fKj2 = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.2)";
    public static String isFkj2 = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ2)";
    
    public static String fRP = "ค่ารักษาพยาบาลรายวัน (รพ.) เบี้ยประกันปรับขึ้นตามอายุ วันละ";
    public static String isFRp = "ตะกาฟุลค่ารักษาพยาบาลรายวัน (ตรพ.) เงินสมทบปรับขึ้นตามอายุ วันละ";

    public static String fTT = "การจ่ายผลประโยชน์กรณีทุพพลภาพสิ้นเชิงถาวร (ทท.)";
    public static String fJP = "เฉพาะกาล (ฉพ.)";
    
    public static String TLFkb = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.)";
    /**
     * Starts with the whole text of TLFkb and adds a space and one more word. A startsWith test on
     * TLFkb therefore matches both fields, while equals separates them.
     */
    public static String fKB = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.) เวลา";
    
    public static String fTP = "การยกเว้นเบี้ยประกันกรณีทุพพลภาพถาวรสิ้นเชิง (ทพ.)";
    public static String isFTP = "การยกเว้นเงินสมทบตะกาฟุล กรณีทุพพลภาพถาวรสิ้นเชิง (ตทพ)";
    
    public static String fTC = "คุ้มครองการและยกเว้นเบี้ยประกันกรณีทุพพลภาพ (ทช.)";
    public static String fTR = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ทร.)";
    
    public static String fTR11="คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ท.11)";
    public static String isFTR11 = "ตะกาฟุลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ตทร.)";
 
    public static String fVIP = "การประกันสุขภาพ (วพ.) วีไอพีพิเศษ เบี้ยประกันปรับตามอายุ";
    public static String fVIP6 = "การประกันสุขภาพ (วพ.) วีไอพี 6 เท่า เบี้ยประกันปรับตามอายุ";
    public static String fVIPD = "การประกันสุขภาพ (วพ.5) วีไอพี แบบมีความรับผิดชอบส่วนแรก";
    
    public static String fSP = "การประกันสุขภาพ (สภ.) เบี้ยประกันปรับตามอายุ";
    public static String fSPP = "การประกันสุขภาพพลัส (สพ.) เบี้ยประกันปรับตามอายุ";
    
    public static String fS80 = "การประกันสุขภาพ 80 เบี้ยประกันปรับตามอายุ";
    public static String isFS80 = "ตะกาฟุล การประกันสุขภาพ 80 (ตสพ.)";
    public static String fS280 = "การประกันสุขภาพ 80 (สพ.2) เบี้ยประกันปรับตามอายุ";
    
    
    /**
     * The code in parentheses at the end of this name is the same string as rTR3, not rTR11 or
     * rTR44.
     */
    public static String fTR3 = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ทร.44)";
    public static String fTR44 = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ท.44)";
    public static String isFTR44 = "ตะกาฟุลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ตทร.44)";
    
    public static String fAcc3 = "ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ (อ.3)";
    
    public static String fSr = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.) เบี้ยประกันปรับตามอายุ";
    public static String fSr1 = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.1) เบี้ยประกันปรับตามอายุ";
    public static String isFSr1 = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (ตสร.) เงินสมทบปรับตามอายุ";
    
    public static String fHI = "เงินชดเชยค่ารักษาพยาบาลรายวัน ";
    public static String fHA = "การชดเชยค่ารักษาพยาบาลรายวัน(วันละ)";
    public static String fHD = "สัญญาชดเชยค่ารักษาพยาบาล";
    public static String fD08 = "สัญญาโรคร้ายแรง";
    
    public static String fDD ="การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพ";
    public static String fDM ="การเสียชีวิต การสูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง";
    public static String fME = "การรักษาพยาบาล";
    public static String fMC = "การขับขี่หรือโดยสารจักรยานยนต์";  
    public static String fMA ="การถูกฆาตกรรม ลอบทำร้าย";
    
    public static String fBB = "กระดูกแตกหัก";
    public static String fWI1 = "ทุพพลภาพชั่วคราวสิ้นเชิง";
    public static String fTRWCI = "คุ้มครองการเสียชีวิต ทุพพลภาพและโรคร้ายแรงตลอดชีพ";
    
    
    /**
     * SP, SPP and S80 hold the same values as rSP, rSPP and rS80, so either set can be used for
     * matching.
     */
    public static String SV = "สมาร์ท วีไอพี";
    public static String VIP ="วพ.แผน";
    public static String SP="สภ.";
    public static String SPP="สพ.";
    public static String S80 ="สพ80";
    
    //Rider short labels
    public static String rAcc = "อ.";
    public static String rAcc1 = "อ.1";
    public static String rTAcc1 = "ตอ1";
    public static String rAcc2 = "อ.2";
    public static String rTAcc2 = "ตอ2";
    public static String rAcc3 = "อ.3";
    public static String rKJ = "ฆจ.";
    public static String rTKJ = "ตฆจ";
    public static String rJP = "ฉพ.";
    public static String rTT = "ทท.";
    public static String rTR = "ทร.";
    
    public static String rTR3 = "ทร.44";
    
    public static String rTR11 = "ท.11";
    public static String rTRWCI = "ทร.ตลอดชีพ";
    public static String rTR44 = "ท.44";
             
    public static String rKB = "คบ.";
    public static String rVP = "วพ.";
    public static String rVP6 = "วพ.6เท่า";
    public static String rVPD = "วพ.5";
    public static String rSP = "สภ.";
    public static String rRp = "รพ.";
    public static String rHI = "HI";
    public static String rHA = "HA";
    public static String rHD = "HD";
    public static String rHC = "HC";
    
    public static String rD08 = "D08";
    public static String rSPP = "สพ.";
    public static String rS80 = "สพ80";
    public static String rSP2 = "สพ.2";
    public static String rAp = "อพ.";
    public static String rSr = "สร.";
    public static String rSr1 = "สร.1";
    
    /**
     * Equals rHA, rHC and rHD joined with slashes in that order. Splitting on the slash gives back
     * the three separate labels.
     */
    public static String rH = "HA/HC/HD";
    /**
     * Ends with rSPG inside parentheses, following the same pattern as the other full names.
     */
    public static String fSPG = "สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันภัยตามอายุ";
    public static String rSPG = "สพ.โกลด์";
    
}
