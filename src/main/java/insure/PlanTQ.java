/*
 * Describes a second fixed plan whose parameters are constants and which also offers a fixed set
 * of riders priced from static tables. riderType(typeOfPlan, age, sex, selectType) is the entry
 * point: it checks the plan kind, selection and age, then hands the four rate tables to
 * getPArider. getPArider builds one Rtemp record per rider with its code, name, sum and premium.
 * Age checking goes through the three-argument minMaxAge, since the two-argument form always
 * fails; failed checks leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

class PlanTQ implements TLPlan
{
	/**
	 * Commission amount per sumPremiumRate code: 0 for code 0 and 1000 for every code from 1 up,
	 * with codes above 6 clamped to the last entry.
	 */
	private static final int comms1[] =
					{	0, 1000, 1000, 1000, 1000, 1000, 1000 };
	/**
	 * Returned as-is by riderType(); these are the same five codes that getPArider lists for S
	 * plans.
	 */
	private static final String typeOfRider[] =
			{
				"DD ",
				"ME ",
				"MC ",
				"MA ",
				"BB "
		};

	// rider rates indexed by selection, rider and {sum, premium}
	private static final String TQ1s[][][] =
		{
			new String[][]
			{
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"}
			},

			new String[][]
			{
				{"000500000","000001195"},
				{"000040000","000001465"},
				{"000250000","000000000"},
				{"000250000","000000000"},
				{"000050000","000000700"}
			},

			new String[][]
			{
				{"000700000","000001792"},
				{"000050000","000001828"},
				{"000350000","000000000"},
				{"000350000","000000000"},
				{"000060000","000000840"}
			},

			new String[][]
			{
				{"001000000","000002390"},
				{"000060000","000002190"},
				{"000500000","000000000"},
				{"000500000","000000000"},
				{"000070000","000000980"}
			}
		};

	/**
	 * Same shape as TQ1s: the first index is the selection 0 to 3, the second the rider row in
	 * top9rt order, the third 0 for sum and 1 for premium; selection 0 holds only zeros.
	 */
	private static final String TQ0s[][][] =
		{
			new String[][]
			{
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"}
			},

			new String[][]
			{
				{"000500000","000000110"},
				{"000040000","000000130"},
				{"000250000","000000000"},
				{"000250000","000000000"},
				{"000040000","000000060"}
			},

			new String[][]
			{
				{"000700000","000000160"},
				{"000050000","000000160"},
				{"000350000","000000000"},
				{"000350000","000000000"},
				{"000060000","000000080"}
			},

			new String[][]
			{
				{"001000000","000000215"},
				{"000060000","000000197"},
				{"000500000","000000000"},
				{"000500000","000000000"},
				{"000070000","000000088"}
			}
		};

	/**
	 * Rows follow rider123rt order (DD, WI1, WI2, ME, BB), unlike the S tables. The WI1 and WI2
	 * rows hold only zeros, and the ME and BB rows repeat the amounts TQ1s gives its ME and BB
	 * rows.
	 */
	private static final String TQ1c[][][] =
		{
			new String[][]
			{
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"}
			},

			new String[][]
			{
				{"000500000","000001195"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000040000","000001465"},
				{"000050000","000000700"}
			},

			new String[][]
			{
				{"000700000","000001792"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000050000","000001828"},
				{"000060000","000000840"}
			},

			new String[][]
			{
				{"001000000","000002390"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000060000","000002190"},
				{"000070000","000000980"}
			}
		};

	/**
	 * Counterpart of TQ1c in rider123rt order, read by getPArider when mode is "0".
	 */
	private static final String TQ0c[][][] =
		{
			new String[][]
			{
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000000000","000000000"}
			},

			new String[][]
			{
				{"000500000","000000110"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000040000","000000130"},
				{"000050000","000000060"}
			},

			new String[][]
			{
				{"000700000","000000160"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000050000","000000160"},
				{"000060000","00000080"}
			},

			new String[][]
			{
				{"001000000","000000215"},
				{"000000000","000000000"},
				{"000000000","000000000"},
				{"000060000","000000197"},
				{"000070000","000000088"}
			}
		};

	/**
	 * Holds the last failure message from minMaxAge or validPlan; it is null until one of them
	 * fails and is never cleared by a later success.
	 */
	private String err;

	public String code() { return "TQ  "; }
	public String name() { return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00c3\u00a1\u00e0\u00a1\u00b9 \u00e2\u00ba\u00b9"); }

	// protected parameter
	public String pPayYear()		{ return "01"; }
	public String pEndowmentYear() { return "01"; }
	public String payType() { return "0";};
	public String endowmentType() { return "0";};

	public String payYear(String typeOfPlan) { return "01"; }
	public String endowmentYear(String typeOfPlan) { return "01"; }

	// policy parameter
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }

	// return of premium parameter
	public String matureAmount() { return "000"; }
	public String minAge() { return "45"; }
	/**
	 * Only a caller code starting with '1' or '2' gets a minimum age; any other code returns null,
	 * and an empty string throws StringIndexOutOfBoundsException.
	 */
	public String minAge(String caller)
	{
		switch(caller.charAt(0))
		{
			case '1':
			case '2':
			return ("45");
		}
		return (null);
	}
	/**
	 * Both maxAge forms ignore their arguments, so every route has the same upper bound.
	 */
	public String maxAge(String sex)  { return "75"; }
	public String maxAge(String sex, String typeOfPlan) { return "75"; }
	public String minSum() { return "000000000"; }
	public String maxSum(String sex) { return "000000000"; }

	public String lifePay() { return "0000"; }
	public String accPay() { return "0100"; }

	public String dividend() { return "0"; }
	public String surrender() { return "0"; }

	public String cashAt(String kindOfPlan, String year) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "000"; }

	public String matureInterest(){ return "000"; }
	public String loanInterest(){ return "0000"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "1"; }
	public String issueDate() { return "25500501"; }
	public String endDate() { return "99999999"; }

	// rate for agent's commission
	public String commissionRate(String sumPremiumRate, String sex,
						String typeOfPlan)
	{
		// Example: "00" gives 0, "03" gives 1000, and "12" is clamped to index 6, also 1000; a
		// non-numeric or negative code throws.
		int i=Integer.parseInt(sumPremiumRate);

		if (i>=6) i=6;

		return (M.setlen(M.itoc(comms1[i]),5));
	}

	public String commissionPeriod() { return "99"; }

	// method
	public String premium(String sum, String sex, String age,
		String typeOfPlan)
	{
		// Always nine zeros, whatever the inputs.
		return ("000000000");
	}
	
	public String sum(String pm, String sex, String age)
	{
		return (null);
	}

	public String AmtOfCoverage(String sum)
	{
		return (M.setlen(sum,10));
	}

	public boolean minMaxAge (String age, String sex) 
	{
		// err is not set here, so lastError still reports whatever the previous failing check
		// left.
		return (false); // force to call minmaxage with endType
	}

	public boolean minMaxAge (String age, String sex, String endType) // **
	{

		// endType chooses the minimum age through minAge(caller). The bounds are inclusive, and
		// the message reports the same two bounds that were tested.
		if (M.cmps(age, minAge(endType)) >= 0 &&
		    M.cmps(age, maxAge(sex,endType)) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge(endType))+"-"+
				M.edits(maxAge(sex,endType))+")");
			return (false);
		}
	}

	public boolean minMaxPm (String pm)
	{
		return true; // no restrict
	}

	public boolean minMaxSum (String s, String sex)
	{
		return true; // no restrict
	}

	public boolean validPlan (String date)
	{
		// Both sides are eight-digit strings of fixed width, so plain string comparison orders
		// them; endDate is all nines, which leaves only the lower bound in effect for dates of
		// that width.
		if (date.compareTo(issueDate()) >= 0 &&
		    date.compareTo(endDate()) <= 0)
		{
			return (true);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
			return (false);
		}
	}

	public String[] riderType()
	{
		return (typeOfRider);
	}

	public Vector riderType(String typeOfPlan, String age,
		String sex, String selectType)
	{
		// The test reads the first character of typeOfPlan and selectType, so empty strings throw
		// StringIndexOutOfBoundsException. Requiring M.ctoi(selectType) below TQ1s.length keeps
		// the selection index that getPArider uses below four.
		Vector riderType = new Vector();

		// only C and S plans with a selection inside the rate tables get riders
		if ((typeOfPlan.charAt(0) == 'C' ||
			typeOfPlan.charAt(0) == 'S') &&
			selectType.charAt(0) != '0' &&
			M.ctoi(selectType) < TQ1s.length)
		{
			// Only the upper age bound is checked, taken from maxAge, which ignores its argument.
			// An age above it yields the empty Vector, whereas an unsupported plan or selection
			// yields a Vector holding one null.
			if (M.cmps(age,maxAge("1")) > 0)
			{
				return (riderType); // too old: no riders
			}

			// Argument order matters: TQ1c and TQ0c fill the cash1 and cash0 slots used for C
			// plans, and TQ1s and TQ0s fill the death1 and death0 slots used for S plans.
			return (getPArider(typeOfPlan, sex, selectType,
						TQ1c, TQ0c, TQ1s, TQ0s));
		}
		else
		{
			riderType.addElement(null);
			return (riderType);
		}
	}

	public boolean MFMortality()
	{
		return (true);
	}

	public boolean modeOK(String s)
	{
		// Accepts a first character of '0' or '1', where PlanTP accepts only '1'.
		return (s.charAt(0) == '1' ||
				s.charAt(0) == '0'); 
	}

	public void close()
	{
	}

	public String lastError()
	{
		return (err);
	}

	public Vector getPArider(String typeOfPlan, String sex, String selectType,
		String cash1[][][], String cash0[][][], String death1[][][],String death0[][][])
	{
		// Rider codes and names for S plans; row i pairs with row i of the death tables.
		String top9rt[] =
		{
			"DD ",
			"ME ",
			"MC ",
			"MA ",
			"BB "
		};

		String top9rg[] =
		{
			"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
			"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
			"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
			"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
			"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
		};

		// Rider codes and names for C plans, row for row with the cash tables; the first and last
		// codes match top9rt, while the middle three differ.
		String rider123rt[] =
		{
			"DD ",
			"WI1",
			"WI2",
			"ME ",
			"BB "
		};

		String rider123rg[] =
		{
			"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
			"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
			"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
			"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
			"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
		};

		String rtColumn[] = {"riderType","riderName","sum","premium"};
		// Lengths line up with rtColumn by index, matching the three-character codes and the
		// nine-digit amounts.
		int rtType[] = {3,100,9,9};

		// rate set: "0" uses the second tables, "1" the first ones
		String mode = "1";

		Vector rider = new Vector();

		Rtemp temp = new Rtemp(rtColumn,rtType);


		switch (typeOfPlan.charAt(0))
		{
			case 'C':
			{
				for (int i=0;i<rider123rt.length;i++)
				{
					temp.set("riderType",rider123rt[i]);
					temp.set("riderName",rider123rg[i]);

					// With mode set to "1", each row comes from cash1, which is TQ1c as riderType
					// passes it. Example: selectType "2" gives a DD row with sum "000700000" and
					// premium "000001792", and WI1 and WI2 rows of zeros.
					switch (mode.charAt(0))
					{
					case '0':
						temp.set("sum",cash0[M.ctoi(selectType)][i][0]);
						temp.set("premium",cash0[M.ctoi(selectType)][i][1]);
						break;
					case '1':
						temp.set("sum",cash1[M.ctoi(selectType)][i][0]);
						temp.set("premium",cash1[M.ctoi(selectType)][i][1]);
						break;
					}
					// The same temp is reset on each pass, and the Vector receives temp.copy()
					// taken right after all four fields are set.
					rider.addElement(temp.copy());
				}
				break;
			}

			case 'S':
			{
				for (int i=0;i<top9rt.length;i++)
				{
					temp.set("riderType",top9rt[i]);
					temp.set("riderName",top9rg[i]);

					// S plans read the death tables instead, with mode "1" selecting death1
					// (TQ1s). Example: selectType "3" gives an ME row with sum "000060000" and
					// premium "000002190".
					switch (mode.charAt(0))
					{
					case '0':
						temp.set("sum",death0[M.ctoi(selectType)][i][0]);
						temp.set("premium",death0[M.ctoi(selectType)][i][1]);
						break;
					case '1':
						temp.set("sum",death1[M.ctoi(selectType)][i][0]);
						temp.set("premium",death1[M.ctoi(selectType)][i][1]);
						break;
					}
					rider.addElement(temp.copy());
				}
				break;
			}

			// Reached through riderType only when another plan kind is passed directly to
			// getPArider, since riderType admits only C and S.
			default:
			{
				rider.addElement(null); // null for no rider
				break;
			}
		}
		return (rider);
	}


	public Vector rider12To3(String sex,
		String age, String typeOfPlan, String kindOfRider)
	{
		// Returns null, where PlanTP's version returns an empty Vector.
		return (null);
	}
}
