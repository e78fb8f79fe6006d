/*
 * Global switches: DEBUG turns on SDK logging, and REPORT_URL is the base address for click
 * reports.
 */
package com.mbridge.msdk;

public class MBridgeConstans {
	public static boolean DEBUG;
	public static String REPORT_URL;
}
