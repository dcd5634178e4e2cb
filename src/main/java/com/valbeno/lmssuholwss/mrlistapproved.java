package com.valbeno.lmssuholwss;

/**
 * A module of the app that is not part of this source; the screens only hold a field of its type.
 */
public class mrlistapproved {
}
