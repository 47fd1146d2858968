package l.i.a.a;

import com.naver.maps.map.NaverMap;

/** Stand-in for Naver Maps' OnMapReadyCallback under its obfuscated name l.i.a.a.q_2. */
public interface q_2 {
    void e(NaverMap naverMap);
}
