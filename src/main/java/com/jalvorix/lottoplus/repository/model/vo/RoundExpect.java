/*
 * Holds the expected and accumulated amounts for one round and turns them into display text,
 * falling back to a time-dependent message when no accumulated amount is known.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import android.content.Context;

import com.jalvorix.lottoplus.R;

import java.text.DecimalFormat;
import java.util.Calendar;

import l.g.b.e.y.AppUtils;

public class RoundExpect {

    public int id;
    public long expect;
    public long accum;
    public String date;

    public RoundExpect(int id, long expect, long accum, String date) {
        this.id = id;
        this.expect = expect;
        this.accum = accum;
        this.date = date;
    }

    public String getExpectString() {
        // Same layout as the other amount strings: grouped digits, then the toEokUnits
        // approximation only when expect is positive.
        DecimalFormat df = new DecimalFormat("#,###");
        StringBuilder sb = (new StringBuilder())
                .append(df.format(expect)).append("원");
        if (expect > 0l) {
            sb.append(" (약 ").append(AppUtils.toEokUnits(expect)).append("억원)");
        }
        return sb.toString();
    }

    public String getAccumString() {
        DecimalFormat df = new DecimalFormat("#,###");
        StringBuilder sb = (new StringBuilder());
        // A zero or negative accum prints the fixed 0원 text rather than the actual value.
        if (accum > 0l) {
            sb.append(df.format(accum)).append("원");
            sb.append(" (약 ").append(AppUtils.toEokUnits(accum)).append("억원)");
        } else {
            sb.append("0원");
        }
        return sb.toString();
    }

    public String getAccumShortString() {
        // Shorter form without the exact figure; this is what the normal summary embeds.
        StringBuilder sb = (new StringBuilder());
        if (accum > 0l) {
            sb.append("약 ").append(AppUtils.toEokUnits(accum)).append("억원");
        } else {
            sb.append("0원");
        }
        return sb.toString();
    }

    public String getSummaryString(Context context) {
        if (accum > 0l) {
            // Reached only with a positive accum, so the embedded short string always carries the
            // toEokUnits figure.
            return String.format(context.getString(R.string.round_expect_summary_normal), getAccumShortString());
        }

        boolean isPrepare = false;
        // Calendar.getInstance uses the device's default time zone, so the day test below follows
        // local time, and AppUtils.nextDrawTime() must return epoch milliseconds to compare with
        // getTimeInMillis.
        Calendar cal = Calendar.getInstance();
        // Without an accum, the "prepare" text is shown on any day but Friday, or on Friday once
        // the time reaches AppUtils.nextDrawTime(). Otherwise the "counting" text is shown.
        if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY
                || cal.getTimeInMillis() >= AppUtils.nextDrawTime()) {
            isPrepare = true;
        }
        if (isPrepare) {
            return context.getString(R.string.round_expect_summary_prepare);
        }
        return context.getString(R.string.round_expect_summary_counting);
    }

    @Override
    public String toString() {
        return "RoundExpect{" +
                "id=" + id +
                ", expect='" + expect + '\'' +
                ", accum='" + accum + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
