/*
 * Holds two shared public int arrays of constants: styleableIds with twelve entries and extraIds
 * with two.
 */
package app.common;

public abstract class StyleableIds {
	public static final int[] styleableIds = {
		2130968658,
		2130969195,
		2130969399,
		2130969804,
		2130969805,
		2130969806,
		2130969807,
		2130970051,
		2130970052,
		2130970096,
		2130970265,
		2130970278,
	};
	public static final int[] extraIds = {
		2130969159,
		2130969160,
	};
}
