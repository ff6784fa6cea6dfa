/*
 * Resolves a rider code to a RiderPlan object, building it by reflection on first request and
 * keeping it in a static cache. riderType first scans the cache, then finds the code's position in
 * riderGroup and checks it with isRiderType. It then loads the class named by "insure.Rider" plus
 * the riderAlias entry at that same position. The cache Vector is static, so every caller shares
 * the instances it holds.
 */
package insure;

import java.util.Vector;

import manit.M;

public class RiderSpec {
	static final long serialVersionUID = 25550720001L;

	public static void main(String[] args) {
		// Quick check that prints true when no plan could be resolved for the code "D03".
		RiderPlan obj = riderType("D03");
		System.out.println("Test Rider Spec : " + (obj == null));
	}
	/**
	 * Parallel to riderAlias: the entry at index i selects the class named by riderAlias[i], so
	 * both arrays must keep the same order. The first entry M.match accepts wins, so a code listed
	 * twice always resolves to its earlier slot.
	 */
	public static String[] riderGroup = {
		M.stou("Íº0"),	M.stou("Íº1"),	M.stou("Íº2"),	M.stou("Íº3"),	M.stou("Í01"),	M.stou("Í02"),	M.stou("Í03"),	M.stou("µÍ1"),	M.stou("µÍ2"),	M.stou("Í¾ "),	
		M.stou("Í¾1"),	M.stou("Í¾2"),	M.stou("Í¾3"),	M.stou("Í¾4"),	M.stou("ÍÍÍ"),	M.stou("·¾ "),	M.stou("µ·¾"),	M.stou("·¾1"),	M.stou("·ª "),	M.stou("·· "),	
		M.stou("···"),	M.stou("\u00a6\u00a80"),	M.stou("\u00a6\u00a81"),	M.stou("\u00a6\u00a82"),	M.stou("µ¦1"),	M.stou("µ¦2"),	M.stou("\u00c007"),	M.stou("\u00c010"),	M.stou("\u00c015"),	M.stou("\u00c020"),	
		M.stou("\u00c025"),	M.stou("\u00c030"),	M.stou("\u00c040"),	M.stou("Ê03"),	M.stou("Ê05"),	M.stou("Ê07"),	M.stou("Ê09"),	M.stou("Ê12"),	M.stou("Ê15"),	M.stou("¾09"),	
		M.stou("¾12"),	M.stou("¾17"),	M.stou("¾22"),	M.stou("¾28"),	M.stou("¾35"),	M.stou("¾45"),	M.stou("S10"),	M.stou("S12"),	M.stou("S15"),	M.stou("S18"),	
		M.stou("S20"),	M.stou("S24"),	M.stou("S25"),	M.stou("S30"),	M.stou("S32"),	M.stou("S40"),	M.stou("S50"),	M.stou("S60"),	M.stou("S80"),	M.stou("S1K"),	
		M.stou("T10"),	M.stou("T15"),	M.stou("T20"),	M.stou("T25"),	M.stou("T30"),	M.stou("T40"),	M.stou("T50"),	M.stou("Ç¾1"),	M.stou("Ç¾2"),	M.stou("Ç¾3"),	
		M.stou("Ç¾4"),	M.stou("Ç¾5"),	M.stou("Ç¾6"),	M.stou("Ç¾7"),	M.stou("Ç¾8"),	M.stou("Ã¾ "),	M.stou("µÃ¾"),	M.stou("ÊÃ "),	M.stou("ÊÃ1"),	M.stou("µÊÃ"),	
		M.stou("©¾ "),	M.stou("©¾1"),	M.stou("©¾2"),	M.stou("©¾3"),	M.stou("·Ã "),	M.stou("·Ã1"),	M.stou("·Ã2"),	M.stou("·Ã3"),	M.stou("·11"),	M.stou("·44"),	
		"D01",	"D02",	"D03",	"D04",	"D05",	"D06",	"D07",	M.stou("¤º "),	M.stou("¤º1"),	M.stou("¤º2"),	"BB ",	"C01",	"C02",	"C03",	"CL", "CD", "DD ",	"FE ", "HB ",	"MA ", "MC ", "ME ", "WI1", "HA", "HI ", "HC ", "DM ", "AD ", "SK ", "TM ",	"C11", "C12", "C00", "D08", "HD ", "V01", "V02", "V03", "PP", "G02", "G04", "G06", "G08", "G10", M.stou("Í¾5"), "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"
	};
	/**
	 * Class-name suffixes appended to "insure.Rider"; for example the alias "Sr" loads
	 * insure.RiderSr.
	 */
	public static String[] riderAlias = {
		"Ac0",	"Ac1",	"Ac2",	"Ac3",	"Ac01",	"Ac02",	"Ac03",	"TAc01",	"TAc02",	"Ap",	
		"Ap1",	"Ap2",	"Ap3",	"Ap4",	"Aaa",	"Tp",	"TTp",	"Tp1",	"Tc",	"Tt",	
		"Ttt",	"Kg0",	"Kg1",	"Kg2",	"TKg1",	"TKg2",	"Xp07",	"Xp10",	"Xp15",	"Xp20",	
		"Xp25",	"Xp30",	"Xp40",	"Sp03",	"Sp05",	"Sp07",	"Sp09",	"Sp12",	"Sp15",	"Spp09",	
		"Spp12",	"Spp17",	"Spp22",	"Spp28",	"Spp35",	"Spp45",	"S10",	"S12",	"S15",	"S18",	
		"S20",	"S24",	"S25",	"S30",	"S32",	"S40",	"S50",	"S60",	"S80",	"S1K",	
		"T10",	"T15",	"T20",	"T25",	"T30",	"T40",	"T50",	"Vp1",	"Vp2",	"Vp3",	
		"Vp4",	"Vp5",	"Vp6",	"Vp7",	"Vp8",	"Rp",	"TRp",	"Sr",	"Sr1",	"TSr1",	
		"Jp",	"Jp1",	"Jp2",	"Jp3",	"Tr",	"Tr1",	"Tr2",	"TR3",	"Tr11",	"Tr44",	
		"D01",	"D02",	"D03",	"D04",	"D05",	"D06",	"D07",	"Kb",	"Kb1",	"Kb2","BB",	"C01","C02","C03","CL","CD","DD","FE", "HB",	"MA", "MC", "ME", "WI1", "HA", "HI", "HC", "DM", "AD", "SK", "TM",	"C11", "C12", "C00", "D08", "HD", "V01", "V02", "V03", "PP", "G02", "G04", "G06", "G08", "G10", "Ap5",	"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"
	};

	/**
	 * Cache of plans created so far, searched linearly; this class only ever appends to it.
	 */
	static Vector v = new Vector();
	/**
	 * A cache hit is matched against each cached plan's own riderType() result, not the code that
	 * created it. So a plan whose riderType() differs from its lookup code is built and appended
	 * again on every request.
	 */
	public static RiderPlan riderType(String str) {
	    int i,size;
	    RiderPlan obj=null;
	    for(i=0,size=v.size(); i < size; i++) {
	        obj = (RiderPlan)v.elementAt(i);
	        if (M.cmps(str,obj.riderType())==0) break;
	        else obj = (RiderPlan)v.elementAt(i);
	    }
	    // i is below size only when the loop broke on a match.
	    if (i < size) return obj;


        try {
            // When nothing matches, i ends at riderGroup.length.
            for(i=0; i <riderGroup.length; i++) {
                if (M.match(str.length(), str, 0, riderGroup[i], 0)) break;
            }

            // Must run before riderAlias[i] is read, because with no match i equals
            // riderGroup.length.
            if (!isRiderType(str)) return null;
            // The named class needs an accessible no-argument constructor and must implement
            // RiderPlan; a failed cast falls to the generic catch below.
            obj = (RiderPlan) Class.forName("insure.Rider"+riderAlias[i]).newInstance();
        } catch (ClassNotFoundException e) {
	        System.out.println("Class Not Found");
	        return null;
	    } catch (InstantiationException e) {
	        System.out.println("Instantiation");
	        return null;
	    } catch (IllegalAccessException e) {
	        System.out.println("Illegal Access");
	        return null;
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	    // Every failure returns null above and is not cached.
	    v.addElement(obj);
	    return obj;
    }
    /**
     * Repeats the same first-match scan as riderType and reports whether it stopped before the
     * end.
     */
    public static boolean isRiderType(String type) {
        int i;
        for(i=0; i <riderGroup.length; i++) {
            if (M.match(type.length(),type,0,riderGroup[i], 0)) break;
        }
        if (i==riderGroup.length) return false;
        else return true;
    }

}
