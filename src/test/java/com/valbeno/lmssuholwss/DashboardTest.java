package com.valbeno.lmssuholwss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Test
	public void opens() throws Exception {
		ActivityController<dashboardplus> c = Robolectric.buildActivity(dashboardplus.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		dashboardplus a = c.get();
		Toolbar t = a._actionbar.getObject();
		System.out.println("title " + t.getTitle() + " / " + t.getSubtitle());
		Menu m = t.getMenu();
		for (int i = 0; i < m.size(); i++) System.out.println("menu " + m.getItem(i).getTitle() + " icon=" + m.getItem(i).getIcon());
		for (int i = 0; i < 5; i++) System.out.println("card " + ((TextView) a._lblbutton[i].getObject()).getText() + " " + a._pnlbutton[i].getLeft() + "," + a._pnlbutton[i].getTop());
	}
}
