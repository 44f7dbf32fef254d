package com.torrerex.util;

import org.apache.poi.hssf.util.HSSFColor.HSSFColorPredefined;

/**
 * Helpers for writing Excel (HSSF) workbooks.
 */
public class HSSFUtil {

	/**
	 * HSSF workbooks use a fixed palette, so a colour is written as the index of the closest
	 * palette entry.
	 */
	public static class HSSFColorManager {

		/**
		 * @param hex a colour as six hex digits without "#", e.g. "FF0000"
		 * @return the palette index (a Short) of the predefined colour nearest in RGB
		 */
		public static short getNearestColor(String hex) {
			int rgb = Integer.parseInt(hex, 16);
			int r = (rgb >> 16) & 0xFF;
			int g = (rgb >> 8) & 0xFF;
			int b = rgb & 0xFF;
			short nearest = HSSFColorPredefined.AUTOMATIC.getIndex();
			long best = Long.MAX_VALUE;
			for (HSSFColorPredefined color : HSSFColorPredefined.values()) {
				short[] triplet = color.getTriplet();
				long dr = triplet[0] - r;
				long dg = triplet[1] - g;
				long db = triplet[2] - b;
				long distance = dr * dr + dg * dg + db * db;
				if (distance < best) {
					best = distance;
					nearest = color.getIndex();
				}
			}
			return nearest;
		}
	}
}
