/*
 * Holds one public, shared int array of eighteen constant values, and the class declares nothing
 * else.
 */
package app.attrs2;

public abstract class AttrIds {
	public static final int[] attrIds = {
		2130969990,
		2130969991,
		2130969995,
		2130969996,
		2130969997,
		2130969998,
		2130969999,
		2130970000,
		2130970020,
		2130970033,
		2130970036,
		2130970037,
		2130970038,
		2130970039,
		2130970040,
		2130970041,
		2130970042,
		2130970045,
	};
}
