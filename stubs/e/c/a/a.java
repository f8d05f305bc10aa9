package e.c.a;

/**
 * Stand-in for an unidentified library switch that App.onCreate turns on with a(true) before the
 * other libraries start. Its library is not known, so it only keeps the flag.
 */
public class a {

    private static boolean enabled;

    public static void a(boolean on) {
        enabled = on;
    }
}
