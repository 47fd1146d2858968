package l.d.a;

/**
 * Stand-in for recyclerview-fastscroll's SectionTitleProvider under the obfuscated name l.d.a.i_2:
 * a(position) is getSectionTitle, shown in the FastScroller's bubble.
 */
public interface i_2 {
    String a(int position);
}
