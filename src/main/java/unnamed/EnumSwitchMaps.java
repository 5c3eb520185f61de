/*
 * Builds three lookup tables that map ordinal positions to small case numbers. Their sizes come
 * from the length of FormatUtil.values(3) or FormatUtil.values(5), and slots never assigned stay
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {

	/**
	 * Each write sits in its own try, so a NoSuchFieldError skips only that slot. The array must
	 * be longer than the index written, or class initialization fails.
	 */
	public static final int[] ordinalMapOfThree = new int[FormatUtil.values(3).length];
	public static final int[] ordinalMapOfFive;
	public static final int[] secondOrdinalMapOfFive;


	static
	{
		try {

			ordinalMapOfThree[2] = 1;

		} 
		catch (NoSuchFieldError ignored)
		{
		}

		try {

			ordinalMapOfThree[1] = 2;
		} 
		catch (NoSuchFieldError ignored)
		{
		}

		// Maps slots 1 to 4 to themselves; slot 0 stays 0.
		ordinalMapOfFive = new int[FormatUtil.values(5).length];
		try {
			ordinalMapOfFive[1] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			ordinalMapOfFive[2] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			ordinalMapOfFive[3] = 3;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			ordinalMapOfFive[4] = 4;
		}
		catch (NoSuchFieldError ignored)
		{
		}

		// Maps 0 to 1, 1 to 2, 4 to 3 and 3 to 4, and leaves slot 2 at 0.
		secondOrdinalMapOfFive = new int[FormatUtil.values(5).length];
		try {
			secondOrdinalMapOfFive[0] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			secondOrdinalMapOfFive[1] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			secondOrdinalMapOfFive[4] = 3;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try {
			secondOrdinalMapOfFive[3] = 4;
		}
		catch (NoSuchFieldError ignored)
		{
		}
	}

}
