package com.necer.painter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for NCalendar's InnerPainter (com.necer.painter.InnerPainter), which is not served: it
 * holds the days, as yyyy-MM-dd, that the calendar marks with a dot.
 */
public class InnerPainter {

    public final Set<String> points = new HashSet<>();
    private final Runnable redraw;

    public InnerPainter(Runnable redraw) {
        this.redraw = redraw;
    }

    public void setPointList(List<String> list) {
        points.clear();
        points.addAll(list);
        redraw.run();
    }
}
