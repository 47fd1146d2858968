package l.i.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.naver.maps.map.NaverMap;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Naver Maps' MapView under its obfuscated name l.i.a.a.j_2: a blank view; n is its map, e the callbacks waiting for it. */
public class j_2 extends FrameLayout {
    public NaverMap n;
    public final List<q_2> e = new ArrayList<>();

    public j_2(Context context) {
        super(context);
    }
}
