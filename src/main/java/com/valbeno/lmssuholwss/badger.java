package com.valbeno.lmssuholwss;

import anywheresoftware.b4a.BA;

/**
 * A small round count label at the top-right corner of a view, hidden while the count is 0.
 */
public class badger {
public BA _ba = null;
public android.widget.TextView _badge = null;
public String  _initialize(BA _b) throws Exception{
_ba = _b;
return "";
}
public String  _setbadge(anywheresoftware.b4a.objects.B4XViewWrapper _view,int _count) throws Exception{
int _size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24));
if (_badge == null || _badge.getParent() != _view.getObject()) { 
_badge = new android.widget.TextView(_ba.context());
android.graphics.drawable.GradientDrawable _round = new android.graphics.drawable.GradientDrawable();
_round.setShape(android.graphics.drawable.GradientDrawable.OVAL);
_round.setColor(0xffd50000);
_badge.setBackground(_round);
_badge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_badge.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_badge.setTextSize((float) (12));
((android.view.ViewGroup) _view.getObject()).addView(_badge,new anywheresoftware.b4a.BALayout.LayoutParams(_view.getWidth()-_size,0,_size,_size));
 };
_badge.setText(BA.NumberToString(_count));
_badge.setVisibility(_count > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
return "";
}
}
