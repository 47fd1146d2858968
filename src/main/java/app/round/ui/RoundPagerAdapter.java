package app.round.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import k.l.a.q_2;

/**
 * The page count follows the public fragments list, which callers fill directly.
 */
public class RoundPagerAdapter extends q_2 {
    public List<Fragment> fragments = new ArrayList<>();

    public RoundPagerAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
