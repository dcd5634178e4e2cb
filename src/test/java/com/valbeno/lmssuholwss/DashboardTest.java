package com.valbeno.lmssuholwss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import appserver.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Before
	public void freshProcess() throws Exception {
		Harness.freshProcess();
	}

	@Test
	public void opensWithTitleDateMenuAndCards() throws Exception {
		Harness.write("baseurl", "http://127.0.0.1:9/api/");
		Harness.write("notifications.json", "[]");
		ActivityController<dashboardplus> c = Robolectric.buildActivity(dashboardplus.class).setup();
		Harness.idle();
		dashboardplus d = c.get();
		assertEquals("http://127.0.0.1:9/api/", global._baseurl);
		assertFalse(Harness.file("notifications.json").exists());
		Toolbar bar = d._actionbar.getObject();
		assertSame(bar, d.findViewById(bar.getId()));
		assertEquals("Northwind Trading", bar.getTitle());
		assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), bar.getSubtitle());
		assertNotNull(bar.getNavigationIcon());
		Menu m = bar.getMenu();
		assertEquals("Date", m.getItem(0).getTitle());
		assertEquals("Change Printer", m.getItem(1).getTitle());
		assertNotNull(m.getItem(0).getIcon());
		assertNotNull(m.getItem(1).getIcon());
		String[] captions = { "Cash Order", "Credit Order", "Cash List", "Credit List", "Notifications" };
		for (int i = 0; i < 5; i++) {
			TextView label = (TextView) d._lblbutton[i].getObject();
			assertEquals((char) d._dbutton[i].image + "\n\n" + captions[i], label.getText().toString());
			assertEquals(d._dbutton[i].textcolor, label.getCurrentTextColor());
			assertNotNull(d._pnlbutton[i].getObject().getBackground());
			assertTrue(d._pnlbutton[i].getObject().getParent().getParent() instanceof ScrollView);
			assertEquals(d._pnlbutton[i % 2].getLeft(), d._pnlbutton[i].getLeft());
		}
		assertTrue(d._pnlbutton[1].getLeft() > d._pnlbutton[0].getLeft());
		global._editingmode = true;
		c.pause().resume();
		Harness.idle();
		assertFalse(global._editingmode);
		assertEquals("false", global._editinglock);
	}

	@Test
	public void upArrowClosesTheDashboard() {
		dashboardplus d = Harness.dashboard();
		shadowOf(d).clickMenuItem(android.R.id.home);
		assertTrue(d.isFinishing());
	}

	@Test
	public void cardTapsOpenTheirScreens() {
		dashboardplus d = Harness.dashboard();
		Object[][] cards = { { "Cash Order", addproducts.class, "CASH" }, { "Credit Order", addproducts.class, "CREDIT" },
				{ "Cash List", mrlist.class, "CASH" }, { "Credit List", mrlist.class, "CREDIT" },
				{ "Notifications", notifications.class, null } };
		for (Object[] card : cards) {
			global._editingmode = true;
			global._editinglock = "true";
			global._showskipbutton = true;
			global._selectedmr.status = "APR";
			Harness.tap(d, (String) card[0]);
			Intent i = shadowOf(d).getNextStartedActivity();
			assertEquals(((Class<?>) card[1]).getName(), i.getComponent().getClassName());
			assertNotNull(Robolectric.buildActivity((Class<? extends android.app.Activity>) card[1], i).setup().get());
			if (card[2] != null)
				assertEquals(card[2], global._customertype);
			boolean order = card[1] == addproducts.class;
			assertEquals(!order, global._editingmode);
			assertEquals(order ? "false" : "true", global._editinglock);
			assertEquals(order ? "NA" : "APR", global._selectedmr.status);
			assertEquals(card[1] != notifications.class, global._showskipbutton);
		}
	}

	@Test
	public void dateMenuStoresAndShowsThePickedDate() throws Exception {
		dashboardplus d = Harness.dashboard();
		Toolbar bar = d._actionbar.getObject();
		int[][] picks = { { 2026, 3, 5 }, { 2026, 11, 28 } };
		String[][] shown = { { "2026-03-05", "05-03-2026" }, { "2026-11-28", "28-11-2026" } };
		for (int k = 0; k < 2; k++) {
			Harness.clickMenu(bar, "Date");
			DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
			if (k == 1)
				assertEquals(2, picker.getDatePicker().getMonth());
			picker.updateDate(picks[k][0], picks[k][1] - 1, picks[k][2]);
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Harness.idle();
			assertEquals(shown[k][0], new String(java.nio.file.Files.readAllBytes(Harness.file("selecteddate").toPath())));
			assertEquals(shown[k][1], bar.getSubtitle());
			assertEquals(shown[k][0], global._getselecteddate(null));
		}
	}

	private static BluetoothAdapter bluetooth(boolean on) {
		BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
		shadowOf(a).setEnabled(on);
		shadowOf(a).setBondedDevices(new HashSet<>(Arrays.asList(a.getRemoteDevice("00:11:22:33:44:55"),
				a.getRemoteDevice("66:77:88:99:AA:BB"))));
		return a;
	}

	@Test
	public void startupQuestionPicksStoresAndConnectsThePrinter() throws Exception {
		bluetooth(true);
		ActivityController<dashboardplus> c = Robolectric.buildActivity(dashboardplus.class).setup();
		Harness.idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please select the default printer", shadowOf(ask).getMessage());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Harness.idle();
		AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(ask, pick);
		String second = pick.getListView().getAdapter().getItem(1).toString();
		shadowOf(pick).clickOnItem(1);
		Harness.idle();
		String mac = new String(java.nio.file.Files.readAllBytes(Harness.file("printermac.txt").toPath()));
		assertTrue(second.endsWith(mac));
		assertTrue(dashboardplus._printer1._isconnected());
		c.pause();
		assertFalse(dashboardplus._printer1._isconnected());
	}

	@Test
	public void noQuestionOnceAPrinterIsStored() throws Exception {
		bluetooth(true);
		Harness.write("printermac.txt", "00:11:22:33:44:55");
		Harness.dashboard();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void changePrinterWithBluetoothOffOpensBluetoothSettings() {
		bluetooth(false);
		dashboardplus d = Harness.dashboard();
		Toolbar bar = d._actionbar.getObject();
		Harness.clickMenu(bar, "Change Printer");
		AlertDialog msg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please enable Bluetooth to connect to printer", shadowOf(msg).getMessage());
		assertNull(shadowOf(d).getNextStartedActivity());
		msg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Harness.idle();
		assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(d).getNextStartedActivity().getAction());
	}

	@Test
	public void notificationsDownloadSetsTheBadge() throws Exception {
		AppServer server = Harness.server();
		dashboardplus d = Harness.dashboard();
		dashboardplus._downloadnotifications();
		Harness.waitUntil(() -> Harness.file("notifications.json").exists());
		assertTrue(new String(java.nio.file.Files.readAllBytes(Harness.file("notifications.json").toPath())).contains("Sugar offer"));
		assertEquals(2, global._unreadnotificationcount);
		TextView badge = d._targetbadger._badge;
		assertSame(d._pnlbutton[4].getObject(), badge.getParent());
		assertEquals("2", badge.getText().toString());
		assertEquals(android.view.View.VISIBLE, badge.getVisibility());
		global._userid = "3";
		Harness.file("notifications.json").delete();
		dashboardplus._downloadnotifications();
		Harness.waitUntil(() -> Harness.file("notifications.json").exists());
		assertEquals(android.view.View.GONE, badge.getVisibility());
		server.stop();
		dashboardplus._downloadnotifications();
		Harness.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
	}
}
