package com.valbeno.lmssuholwss;

/**
 * The process's start-up module: activities find it by reflection and have it run the process
 * globals of every module once, before their own globals.
 */
public class main {
private static boolean processGlobalsRun = false;
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		global._process_globals();
		dashboardplus._process_globals();
		mrlist._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
