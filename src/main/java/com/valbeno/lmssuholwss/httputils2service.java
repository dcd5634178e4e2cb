package com.valbeno.lmssuholwss;

import anywheresoftware.b4a.BA;

/**
 * Runs httpjob requests on a background thread and hands each finished job back to the main
 * thread as the jobdone event of its target module.
 */
public class httputils2service {
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
_job._success = false;
try {
java.net.HttpURLConnection _c = (java.net.HttpURLConnection) new java.net.URL(_job._url).openConnection();
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
_c.setRequestMethod(_job._method);
if (_job._body != null) { 
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
_c.getOutputStream().write(_job._body.getBytes("UTF-8"));
 };
int _code = _c.getResponseCode();
java.io.InputStream _in = _code < 400 ? _c.getInputStream() : _c.getErrorStream();
_job._reply = _in == null ? "" : new String(_in.readAllBytes(), "UTF-8");
_job._success = _code < 400;
if (_job._success == false) { 
_job._errormessage = _code + " " + _c.getResponseMessage();
 };
_c.disconnect();
} catch (Exception e) {
_job._errormessage = e.toString();
}
try {
((BA) ((Class<?>) _job._target).getField("processBA").get(null)).raiseEventFromDifferentThread(_job,null,0,"jobdone",false,new Object[] {_job});
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}
}).start();
return "";
}
}
