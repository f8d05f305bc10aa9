package e.d.k;

/**
 * Stand-in for NCalendar's Lunar (com.necer.entity.Lunar), which is not served: b is the lunar day
 * of the month, f its name (初一), g the month's name (一月 … 十月, 冬月, 腊月), h the year's zodiac
 * animal, i the year's stem and branch.
 */
public class b {
    public int b;
    public String f;
    public String g;
    public String h;
    public String i;
}
