package com.valbeno.lmssuholwss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MrlistTest {
	private AppServer server;

	@Before
	public void start() throws Exception {
		Harness.freshProcess();
		server = Harness.server();
		Harness.write("selecteddate", "2026-03-05");
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Row n's texts: main text, date, status. */
	private static String[] row(int n) {
		ViewGroup p = (ViewGroup) mrlist.mostCurrent._pnlrow[n].getObject();
		assertSame(mrlist.mostCurrent._scroll.getPanel().getObject(), p.getParent());
		return new String[] { ((TextView) p.getChildAt(1)).getText().toString(), ((TextView) p.getChildAt(2)).getText().toString(),
				((TextView) p.getChildAt(3)).getText().toString() };
	}

	private String get(String path) throws Exception {
		try (InputStream in = new URL(server.url() + path).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void cashListShowsTheDaysOrders() {
		dashboardplus d = Harness.dashboard();
		Harness.tap(d, "Cash List");
		mrlist m = Harness.open(mrlist.class, shadowOf(d).getNextStartedActivity());
		ProgressDialog p = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading Order List...", shadowOf(p).getMessage());
		Harness.waitUntil(() -> !p.isShowing());
		assertEquals("CASH Order List", m._actionbar.getObject().getTitle());
		assertEquals("05-03-2026", m._actionbar.getObject().getSubtitle());
		assertEquals(4, mrlist._mrcount);
		String[] status = { "Cash Received", "Completed", "Changed", "Created" };
		int[] colour = { 0xff2196f3, 0xff4caf50, 0xfff04350, 0xffff6f00 };
		for (int i = 0; i < 4; i++) {
			String[] r = row(i);
			assertEquals("CO-10" + (i + 1) + "\n2026-03-05", r[0]);
			assertEquals("2026-03-05", r[1]);
			assertEquals(status[i], r[2]);
			ViewGroup panel = (ViewGroup) m._pnlrow[i].getObject();
			assertEquals(colour[i], ((TextView) panel.getChildAt(3)).getCurrentTextColor());
			assertNotNull(((ImageView) panel.getChildAt(0)).getDrawable());
		}
		assertEquals(8, m._scroll.getPanel().getNumberOfViews());
	}

	@Test
	public void staffModeShowsTotalsAndPricesAndCreditShowsLocations() throws Exception {
		Harness.write("staffmode", "");
		dashboardplus d = Harness.dashboard();
		mrlist m = Harness.list(d, "Cash List");
		assertEquals("CO-101\nNorth Store\nTotal: 250.00", row(0)[0]);
		assertEquals("10.10", mrlist._mr[1].product[0].price);
		assertEquals("0", mrlist._mr[1].product[1].price);
		assertEquals("0", mrlist._mr[1].product[1].qty);
		assertEquals("NA", mrlist._mr[1].product[0].gradename);
		assertEquals("", mrlist._mr[0].customervehicleno);
		assertTrue(m._pnlrow[0].getHeight() > 0);
		assertTrue(m._pnlrow[1].getTop() >= m._pnlrow[0].getTop() + m._pnlrow[0].getHeight());
		m.finish();
		mrlist c = Harness.list(d, "Credit List");
		assertEquals("CREDIT Order List", c._actionbar.getObject().getTitle());
		assertEquals(1, mrlist._mrcount);
		assertEquals("CR-201\nWest Traders\nDepot Lane", row(0)[0]);
		assertEquals("Confirm", row(0)[2]);
	}

	@Test
	public void failedDownloadsShowTheErrorAndCloseTheDialog() throws Exception {
		Harness.write("baseurl", server.url() + "gone/");
		dashboardplus d = Harness.dashboard();
		Harness.list(d, "Cash List");
		assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
		assertFalse(Harness.dialogShowing());
		server.stop();
		Harness.write("baseurl", server.url());
		Harness.list(d, "Cash List");
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
		assertFalse(Harness.dialogShowing());
	}

	@Test
	public void refreshDownloadsAgain() throws Exception {
		mrlist m = Harness.list(Harness.dashboard(), "Cash List");
		HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "mr_recieved.php").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write("tag=MRrecieved&mr_id=101&remarks=".getBytes(StandardCharsets.UTF_8));
		assertEquals("success", new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		m._sv.getObject().setQuery("nort", false);
		android.app.Dialog before = ShadowDialog.getLatestDialog();
		Harness.clickMenu(m._actionbar.getObject(), "Refresh");
		assertNotSame(before, ShadowDialog.getLatestDialog());
		Harness.waitUntil(() -> !Harness.dialogShowing());
		assertEquals(4, mrlist._mrcount);
		assertEquals("Completed", row(0)[2]);
		m._pnlrow[1].getObject().performClick();
		assertEquals("CO-102", global._selectedmr.mrno);
		m._sv.getObject().setQuery("south", false);
		assertEquals(1, mrlist._mrcount);
		assertEquals("CO-102\n2026-03-05", row(0)[0]);
	}

	@Test
	public void rowTapOpensTheOrder() {
		mrlist m = Harness.list(Harness.dashboard(), "Cash List");
		String[] lock = { "false", "true" };
		for (int i = 0; i < 2; i++) {
			m._pnlrow[i].getObject().performClick();
			assertSame(mrlist._mr[i], global._selectedmr);
			assertEquals(i, global._selectedmrindex);
			assertTrue(global._editingmode);
			assertEquals(lock[i], global._editinglock);
			assertEquals(addproducts.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void searchFiltersByCustomerName() {
		mrlist m = Harness.list(Harness.dashboard(), "Cash List");
		android.widget.SearchView sv = m._sv.getObject();
		assertSame(sv, m._si.getObject().getActionView());
		sv.setQuery("NORth", false);
		assertEquals(2, mrlist._mrcount);
		assertEquals("CO-103\n2026-03-05", row(1)[0]);
		sv.setQuery("no", false);
		assertEquals(2, mrlist._mrcount);
		assertEquals(4, m._scroll.getPanel().getNumberOfViews());
		m._pnlrow[1].getObject().performClick();
		assertEquals("CO-103", global._selectedmr.mrno);
		sv.setQuery("", false);
		assertEquals(4, mrlist._mrcount);
		assertEquals("CO-102\n2026-03-05", row(1)[0]);
	}

	@Test
	public void upClosesAndResumeReloadsOnlyAfterAnEdit() {
		dashboardplus d = Harness.dashboard();
		Harness.tap(d, "Cash List");
		ActivityController<mrlist> c = Robolectric.buildActivity(mrlist.class, shadowOf(d).getNextStartedActivity()).setup();
		Harness.waitUntil(() -> !Harness.dialogShowing());
		android.app.Dialog before = ShadowDialog.getLatestDialog();
		c.pause().resume();
		Harness.idle();
		assertSame(before, ShadowDialog.getLatestDialog());
		c.pause();
		global._editingperformed = true;
		c.resume();
		Harness.idle();
		assertNotSame(before, ShadowDialog.getLatestDialog());
		Harness.waitUntil(() -> !Harness.dialogShowing());
		shadowOf(c.get()).clickMenuItem(android.R.id.home);
		assertTrue(c.get().isFinishing());
	}

	/** Long-presses row n and answers the confirm box with the remarks, or No. */
	private static void confirm(mrlist m, int n, String remarks) {
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Confirm you have received CO-101 ordered on 2026-03-05?", shadowOf(box).getMessage());
			if (remarks == null) {
				box.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
				return;
			}
			((EditText) find(box.getWindow().getDecorView(), EditText.class)).setText(remarks);
			box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		assertTrue(m._pnlrow[n].getObject().performLongClick());
		Harness.idle();
	}

	private static View find(View v, Class<?> c) {
		if (c.isInstance(v))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), c);
			if (f != null)
				return f;
		}
		return null;
	}

	@Test
	public void longPressConfirmsDelivery() throws Exception {
		mrlist m = Harness.list(Harness.dashboard(), "Cash List");
		confirm(m, 0, null);
		assertFalse(Harness.dialogShowing());
		assertTrue(get("mr/order/list?userId=1&modeName=CASH&order_date=2026-03-05").contains("\"APR\""));
		confirm(m, 0, "left at gate & signed");
		assertEquals("Confirming delivery of 101", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		Harness.waitUntil(() -> !Harness.dialogShowing());
		assertEquals(4, mrlist._mrcount);
		assertEquals("CO-101\n2026-03-05", row(0)[0]);
		assertEquals("Completed", row(0)[2]);
		assertTrue(get("mr/order/list?userId=1&modeName=CASH&order_date=2026-03-05").contains("\"received_remarks\":\"left at gate & signed\""));
	}

	@Test
	public void confirmingAnUnknownOrderShowsTheReply() {
		mrlist m = Harness.list(Harness.dashboard(), "Cash List");
		mrlist._mr[0].mrid = "999";
		confirm(m, 0, "x");
		Harness.waitUntil(() -> !Harness.dialogShowing());
		assertEquals("Error: failed: no order 999", ShadowToast.getTextOfLatestToast());
		assertEquals("Cash Received", row(0)[2]);
	}
}
