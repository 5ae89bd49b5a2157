package app.theme.attrs;

/**
 * Attribute resource id arrays used when reading styled attributes.
 */
public abstract class ThemeAttrs {
	/**
	 * Both arrays stay ascending, and styled-attribute results are indexed by array position.
	 */
	public static final int[] styleableIds = new int[] { 
		2130903685,
		2130904154
	};

	public static final int[] overlayAttrIds = new int[] {
		16842931,
		2130903698,
		2130903699,
		2130903700,
		2130903749,
		2130903759, 
		2130903760
	};
}
