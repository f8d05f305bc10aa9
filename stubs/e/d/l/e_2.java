package e.d.l;

/**
 * Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration.DateChangeBehavior), which is
 * not served: what checked the day that a listener hears of.
 */
public enum e_2 {
    INITIALIZE,
    CLICK,
    PAGE
}
