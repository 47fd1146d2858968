package l.g.b.e.y;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/** The latest-round date arithmetic: one draw every Saturday at 20:45 Korean time from round 1. */
public class AppUtilsTest {

    private static long kst(int year, int month, int day, int hour, int minute, int second) {
        return ZonedDateTime.of(year, month, day, hour, minute, second, 0, ZoneId.of("Asia/Seoul"))
                .toInstant().toEpochMilli();
    }

    @Test
    public void latestRoundAndNextDrawTurnAtSaturdayEvening() {
        // Round 1 on Saturday 2002-12-07 20:45; round 1255 on Saturday 2026-12-19 20:45.
        assertEquals(1, AppUtils.latestRound(kst(2002, 12, 7, 20, 45, 0)));
        assertEquals(1254, AppUtils.latestRound(kst(2026, 12, 17, 12, 0, 0)));
        assertEquals(1254, AppUtils.latestRound(kst(2026, 12, 19, 20, 44, 59)));
        assertEquals(kst(2026, 12, 19, 20, 45, 0), AppUtils.nextDrawTime(kst(2026, 12, 19, 20, 44, 59)));
        assertEquals(1255, AppUtils.latestRound(kst(2026, 12, 19, 20, 45, 1)));
        assertEquals(kst(2026, 12, 26, 20, 45, 0), AppUtils.nextDrawTime(kst(2026, 12, 19, 20, 45, 1)));
        // A Saturday morning still belongs to the week before.
        assertEquals(1254, AppUtils.latestRound(kst(2026, 12, 19, 9, 0, 0)));
    }
}
