/*
 * Tests Lotto ranking and ball colours against one fixed draw, 3 11 24 31 38 45 with bonus 7; rank
 * builds a line with bonus 0 and ranks it against that draw.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottoTest {
    private final Lotto draw = new Lotto(new int[]{3, 11, 24, 31, 38, 45}, 7);

    private int rank(int... numbers) {
        return new Lotto(numbers, 0).getRank(draw);
    }

    @Test
    public void ranksALineAgainstTheDraw() {
        assertEquals(1, rank(3, 11, 24, 31, 38, 45));
        // Five matches plus the bonus 7 rank 2; the same five with a non-bonus number rank 3, four
        // matches rank 4, three rank 5 and two rank 0.
        assertEquals(2, rank(3, 11, 24, 31, 38, 7));
        assertEquals(3, rank(3, 11, 24, 31, 38, 1));
        assertEquals(4, rank(3, 11, 24, 31, 1, 2));
        assertEquals(5, rank(3, 11, 24, 1, 2, 4));
        assertEquals(0, rank(3, 11, 1, 2, 4, 5));
        assertEquals("낙첨", new Lotto(new int[]{1, 2, 4, 5, 6, 8}, 0).getResultString(draw));
    }

    @Test
    public void aDrawWithoutSixNumbersIsNotRanked() {
        Lotto line = new Lotto(new int[]{3, 11, 24, 31, 38, 45}, 0);
        assertEquals(-1, line.getRank(null));
        // A null draw, or a draw holding zeros in place of numbers, yields rank -1 and its own
        // result text.
        assertEquals(-1, line.getRank(new Lotto(new int[]{3, 11, 24, 0, 0, 0}, 0)));
        assertEquals("미추첨", line.getResultString(null));
    }

    @Test
    public void ballsAreColouredByNumberRange() {
        Context context = RuntimeEnvironment.getApplication();
        // num1 is 3, num2 is 11 and num6 is 45, one ball from each of three number ranges.
        assertEquals(Color.parseColor("#FBC400"), draw.getNum1Color(context));
        assertEquals(Color.parseColor("#69C8F2"), draw.getNum2Color(context));
        assertEquals(Color.parseColor("#B0D840"), draw.getNum6Color(context));
    }
}
