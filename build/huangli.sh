#!/usr/bin/env bash
# Makes src/main/assets/huangli.db: table HL_s with a row for each day of lunar year 2026, keyed as
# CalenderFragment builds its keys (正月初一, 正月11日, ..., 11月…, 12月…), its 宜, 忌 and 冲 from
# cn.6tail:lunar. Run once after `mvn test` has fetched that library.
set -euo pipefail
cd "$(dirname "$0")/.."
cat > /tmp/Huangli.java <<'JAVA'
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;

public class Huangli {
    public static void main(String[] args) {
        int year = Integer.parseInt(args[0]);
        for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
            for (int day = 1; month.getYear() == year && day <= month.getDayCount(); day++) {
                Lunar lunar = Lunar.fromYmd(year, month.getMonth(), day);
                String key = lunar.getMonthInChinese().replace("冬", "11").replace("腊", "12") + "月"
                        + (day > 10 ? day + "日" : lunar.getDayInChinese());
                System.out.println(String.join("\t", key, String.join(" ", lunar.getDayYi()),
                        String.join(" ", lunar.getDayJi()), lunar.getDayChongDesc()));
            }
        }
    }
}
JAVA
java -cp ~/.m2/repository/cn/6tail/lunar/1.6.3/lunar-1.6.3.jar /tmp/Huangli.java 2026 > /tmp/huangli.tsv
rm -f src/main/assets/huangli.db
python3 - <<'PY'
import sqlite3
db = sqlite3.connect("src/main/assets/huangli.db")
db.execute("create table HL_s (nToDay text, Yi text, Ji text, Chong text)")
db.executemany("insert into HL_s values (?, ?, ?, ?)", (l.rstrip("\n").split("\t") for l in open("/tmp/huangli.tsv", encoding="utf-8")))
db.commit()
PY
