package app.round.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import k.l.a.j_2;
import k.l.a.q_2;

/**
 * The page count follows the public fragments list, which callers fill directly.
 */
public class RoundPagerAdapter extends q_2 {
    public List<Fragment> fragments = new ArrayList<>();

    public RoundPagerAdapter(j_2 fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
