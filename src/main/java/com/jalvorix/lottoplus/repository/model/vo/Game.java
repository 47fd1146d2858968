/*
 * Describes one saved game: a type from the three TYPE_ constants, the round it targets and its
 * lines of numbers, and formats its creation time, title and round date for display. createGame is
 * the factory that stamps created with the current time.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import android.content.Context;

import com.jalvorix.lottoplus.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import l.g.b.e.y.AppUtils;

public class Game {
    public static final int TYPE_REAL = 0;
    public static final int TYPE_MANUAL = 1;
    public static final int TYPE_AUTO = 2;

    public int id;
    public int type;
    public String url;
    public int round;
    public List<Lotto> lottoList = new ArrayList<>();
    public long roundDate;
    public long created;

    public Game() {
    }

    public String getCreatedString() {
        final String format = "yyyy-MM-dd HH:mm";
        // Returns an empty string when created is 0 or negative, and null if formatting throws;
        // the pattern uses the default time zone.
        if (created > 0l) {
            try {
                return (new SimpleDateFormat(format)).format(new Date(created));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return "";
    }

    public static Game createGame(int type) {
        Game game = new Game();
        game.type = type;
        game.created = System.currentTimeMillis();
        return game;
    }

    public String getGameTitle(Context context) {
        switch (type) {
            case TYPE_REAL:
                // Only the real type puts round into its label through String.format; an unknown
                // type falls through to an empty string.
                return String.format(context.getString(R.string.game_type_label_real), round);
            case TYPE_MANUAL:
                return context.getString(R.string.game_type_label_manual);
            case TYPE_AUTO:
                return context.getString(R.string.game_type_label_auto);
        }
        return "";
    }

    public String getRoundDateString() {
        // A roundDate of 0 gives an empty string, and any positive value gives the AppUtils date
        // wrapped in parentheses.
        return roundDate > 0l ? "(" + AppUtils.formatDate(roundDate) + ")" : "";
    }

    public boolean isFutureGame() {
        return round > AppUtils.latestRound();
    }

    @Override
    public String toString() {
        return "Game{" +
                "id=" + id +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", round=" + round +
                ", lottoList=" + lottoList +
                ", roundDate=" + roundDate +
                ", created=" + created +
                '}';
    }
}
