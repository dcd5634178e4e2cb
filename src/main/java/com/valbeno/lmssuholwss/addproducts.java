package com.valbeno.lmssuholwss;

/**
 * The order editing screen opened for a new or a selected order; its own content is not part of
 * this source. _singleitemtype is one product line of an order.
 */
public class addproducts extends androidx.appcompat.app.AppCompatActivity {
public static Class<?> getObject() {
	return addproducts.class;
}
public static class _singleitemtype{
public boolean IsInitialized;
public String gradeid;
public String gradename;
public String productid;
public String productname;
public String qty;
public String unitid;
public String unitname;
public String remark;
public String price;
public String taxpercent;
public String reqqty;
public String recqty;
public void Initialize() {
IsInitialized = true;
gradeid = "";
gradename = "";
productid = "";
productname = "";
qty = "";
unitid = "";
unitname = "";
remark = "";
price = "";
taxpercent = "";
reqqty = "";
recqty = "";
}
@Override
		public String toString() {
			return anywheresoftware.b4a.BA.TypeToString(this, false);
		}}
}
