package com.necer.enumeration;

/**
 * Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration.DateChangeBehavior), which is
 * not served: what checked the day that a listener hears of.
 */
public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE
}
