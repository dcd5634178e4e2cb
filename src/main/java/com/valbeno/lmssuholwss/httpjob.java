package com.valbeno.lmssuholwss;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request. httputils2service runs it off the main thread; when it ends, jobdone(job) is
 * raised on the target module on the main thread, with _success, _errormessage and _getstring().
 */
public class httpjob {
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _method = "";
public String _url = "";
public String _body = null;
public String _reply = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
_jobname = _name;
_target = _targetmodule;
return "";
}
/**
 * GET of the link with the name/value pairs URL-encoded into its query.
 */
public String  _download2(String _link,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder(_link);
for (int _i = 0; _i < _parameters.length; _i = _i + 2) {
_sb.append(_i == 0 ? "?" : "&").append(java.net.URLEncoder.encode(_parameters[_i],"UTF-8")).append("=").append(java.net.URLEncoder.encode(_parameters[_i + 1],"UTF-8"));
}
_method = "GET";
_url = _sb.toString();
httputils2service._submitjob(this);
return "";
}
/**
 * POST of the text as a form body.
 */
public String  _poststring(String _link,String _text) throws Exception{
_method = "POST";
_url = _link;
_body = _text;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _reply;
}
}
