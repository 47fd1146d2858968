/*
 * Models one line of up to six numbers plus a bonus, kept in a TreeSet so the numbers stay unique
 * and ascending. The factories fill the set from given values or from random draws in 1 to 45, the
 * numbered getters read positions in that sorted order for display with a colour per range of ten,
 * and getRank scores this line against a drawn line.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import android.content.Context;
import android.text.TextUtils;

import com.jalvorix.lottoplus.R;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class Lotto {
    public SortedSet<Integer> numbers = new TreeSet<>();
    public int bonus;

    public Lotto() {
    }

    public Lotto(int num[], int bonus) {
        // Values of 0 or less are skipped and duplicates collapse, so {3, 0, 7, 3} gives numbers
        // [3, 7].
        for (int n : num) {
            if (n > 0) {
                numbers.add(n);
            }
        }
        this.bonus = bonus;
    }

    public static Lotto createFrom(Set<Integer> nums) {
        Lotto lotto = new Lotto();
        // The bonus is left at 0.
        lotto.numbers.addAll(nums);
        return lotto;
    }

    public static Lotto createWithNumbers() {
        Lotto lotto = new Lotto();
        Random random = new Random();
        int loop = 99999;
        // Draws until six distinct values are held; repeats do not grow the set, and the 99999 cap
        // bounds the loop.
        for (int i = 0; i < loop; i++) {
            int nextNum = random.nextInt(45) + 1;
            lotto.numbers.add(nextNum);
            if (lotto.numbers.size() == 6) {
                break;
            }
        }
        return lotto;
    }

    public static Lotto createWithNumbers(Set<Integer> prependNums, Set<Integer> exceptNums) {
        Lotto lotto = new Lotto();
        // Given numbers go in first and are not checked against exceptNums; if they already hold
        // six or more, no draw happens and all are kept. If exceptNums leaves too few choices, the
        // cap ends the loop with fewer than six.
        lotto.numbers.addAll(prependNums);
        Random random = new Random();
        int max = 99999;
        for (int i = 0; i < max && lotto.numbers.size() < 6; i++) {
            int nextNum = random.nextInt(45) + 1;
            if (!exceptNums.contains(nextNum)) {
                lotto.numbers.add(nextNum);
            }
        }
        return lotto;
    }

    private int getNumColorId(String num) {
        if (!TextUtils.isEmpty(num)) {
            // A string that is not a whole number makes this throw NumberFormatException; values
            // of 10 or less, including 0, take the first colour, each later ten the next, and
            // anything above 40 the last.
            int parsedNum = new Integer(num);
            if (parsedNum <= 10) {
                return R.color.lottoBallColor10;
            } else if (parsedNum <= 20) {
                return R.color.lottoBallColor20;
            } else if (parsedNum <= 30) {
                return R.color.lottoBallColor30;
            } else if (parsedNum <= 40) {
                return R.color.lottoBallColor40;
            } else {
                return R.color.lottoBallColor45;
            }
        }
        return R.color.textColorLight;
    }

    public String getNum1() {
        if (numbers.size() > 0) {
            // toArray follows the sorted order, so for numbers [3, 12, 45] getNum2 returns "12"
            // while getNum4 returns null, whose colour falls back to textColorLight.
            return String.valueOf(numbers.toArray()[0]);
        }
        return null;
    }

    public int getNum1Color(Context context) {
        return context.getColor(getNumColorId(getNum1()));
    }

    public String getNum2() {
        if (numbers.size() > 1) {
            return String.valueOf(numbers.toArray()[1]);
        }
        return null;
    }

    public int getNum2Color(Context context) {
        return context.getColor(getNumColorId(getNum2()));
    }

    public String getNum3() {
        if (numbers.size() > 2) {
            return String.valueOf(numbers.toArray()[2]);
        }
        return null;
    }

    public int getNum3Color(Context context) {
        return context.getColor(getNumColorId(getNum3()));
    }

    public String getNum4() {
        if (numbers.size() > 3) {
            return String.valueOf(numbers.toArray()[3]);
        }
        return null;
    }

    public int getNum4Color(Context context) {
        return context.getColor(getNumColorId(getNum4()));
    }

    public String getNum5() {
        if (numbers.size() > 4) {
            return String.valueOf(numbers.toArray()[4]);
        }
        return null;
    }

    public int getNum5Color(Context context) {
        return context.getColor(getNumColorId(getNum5()));
    }

    public String getNum6() {
        if (numbers.size() > 5) {
            return String.valueOf(numbers.toArray()[5]);
        }
        return null;
    }

    public int getNum6Color(Context context) {
        return context.getColor(getNumColorId(getNum6()));
    }

    public String getBonusNum() {
        // Always gives a digit string, so an unset bonus of 0 is shown as "0" and coloured as the
        // lowest range.
        return bonus + "";
    }

    public int getBonusNumColor(Context context) {
        return context.getColor(getNumColorId(getBonusNum()));
    }

    public int getRank(Lotto other) {
        if (other == null) {
            return -1;
        }
        if (other.numbers.size() != 6) {
            return -1;
        }
        // Intersects a copy so numbers stays untouched. Example: this [1, 2, 3, 4, 5, 7] against
        // [1, 2, 3, 4, 5, 6] with bonus 7 matches five, and since 7 is in this line the rank is 2.
        Set<Integer> set = new HashSet<>(numbers);
        set.retainAll(other.numbers);
        int matchedCount = set.size();
        switch (matchedCount) {
            case 6:
                return 1;
            case 5:
                if (this.numbers.contains(other.bonus)) {
                    return 2;
                }
                return 3;
            case 4:
                return 4;
            case 3:
                return 5;
        }
        // Two or fewer matches give 0.
        return 0;
    }

    public String getResultString(Lotto other) {
        int rank = getRank(other);
        switch (rank) {
            case 1:
                return "1등";
            case 2:
                return "2등";
            case 3:
                return "3등";
            case 4:
                return "4등";
            case 5:
                return "5등";
            case 0:
                return "낙첨";
        }
        // Rank -1, from a null other line or one without exactly six numbers, falls through to
        // this default label.
        return "미추첨";
    }

    @Override
    public String toString() {
        return "Lotto{" +
                "numbers=" + numbers +
                ", bonus=" + bonus +
                '}';
    }
}
