/*
 * Builds a fixed menu of six navigation options when the view model is created and publishes it
 * through navigators. The store field is left for NavigateSheetFragment to fill. Each Navigator's
 * type selects its branch in NavigateSheetFragment.navigate, and param, where set, is the format
 * string that branch fills with store fields.
 */
package app.navigate.ui;

import android.app.Application;

import com.jalvorix.lottoplus.repository.model.vo.Navigator;
import com.jalvorix.lottoplus.repository.model.vo.Store;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;


public class NavigatorViewModel extends AndroidViewModel {
    public MutableLiveData<List<Navigator>> navigators = new MutableLiveData<>();
    public Store store;

    public NavigatorViewModel(Application application) {
        super(application);

        // Entries are added in type order 0 to 5, which is also their order on screen.
        List<Navigator> items = new ArrayList<>();

        // 주소 복사하기
        Navigator copyClipboard = new Navigator();
        // This entry has no package or param, because its branch only copies the address.
        copyClipboard.type = 0;
        copyClipboard.name = "주소복사";
        copyClipboard.logo = "https://lh3.googleusercontent.com/5a_MuJ4F2sw8Rx7MSSKFkYkdY4jc1IN7XEKqKaIC_NL2iaGgBvrvQbGYIggjLifR9XQl=s180-rw";
        items.add(copyClipboard);

        // 구글맵
        Navigator google = new Navigator();
        google.type = 1;
        google.name = "구글맵";
        google.packageName = "com.google.android.apps.maps";
        google.logo = "https://lh3.googleusercontent.com/-SpWCqjW5WLr_kLvVXhZN6xmk1ax67umPVqSfXgVxqcgCCwWesGgtbcIB5FRbBp58A=s180-rw";
        google.param = "google.navigation:q=%s";
        items.add(google);

        // 네이버맵
        Navigator naver = new Navigator();
        naver.type = 2;
        naver.name = "네이버맵";
        naver.packageName = "com.nhn.android.nmap";
        naver.logo = "https://lh3.googleusercontent.com/yB6ePH3QA0EMU8qTqM5tOPtpZ8bZeIYhb9Oi2RHOy9YvK5fdxIlbN1H46QtdHNC_1g=s180-rw";
        // Two %f and then one %s, which navigate fills with latitude, longitude and name.
        naver.param = "navermaps://?menu=location&pinType=place&lat=%f&lng=%f&title=%s";
        items.add(naver);

        // T맵
        Navigator tmap = new Navigator();
        tmap.type = 3;
        tmap.name = "T맵";
        tmap.packageName = "com.skt.tmap.ku";
        tmap.logo = "https://lh3.googleusercontent.com/w7SvTakxVxmJUn3J-BhYeu2a_2OEXOdDtWxcxUMyGccugocTPNwhz89oRSFJ25jHBnk=s180-rw";
        tmap.param = "geo:%f,%f?q=%s";
        items.add(tmap);

        // 카카오내비
        Navigator kakao = new Navigator();
        // There is no param, because its branch in navigate builds its request from store fields
        // rather than from a format string.
        kakao.type = 4;
        kakao.name = "카카오내비";
        kakao.packageName = "com.locnall.KimGiSa";
        kakao.logo = "https://lh3.googleusercontent.com/tmKbM_kM31bRZoU1SkKw2LB30CFdm-MZYP0XBxlJzhYuJfbulrMi_P88VOxuZszXhPk=s180-rw";
        items.add(kakao);

        // 맵피
        Navigator mappy = new Navigator();
        mappy.type = 5;
        mappy.name = "맵피";
        mappy.packageName = "com.mnsoft.mappyobn";
        mappy.logo = "https://lh3.googleusercontent.com/mjAd1fr9br9KEh588JrOAxKDdEzKXOgXFB7HhZMaK3kF2ByZSSQmTB-u7DCJgE5SVkQ=s180-rw";
        // With the point fixed at 0,0, only the query in q picks the place; navigate passes just
        // fullAddress.
        mappy.param = "geo:0,0?q=%s";
        items.add(mappy);

        // postValue delivers the list to observers later on the main thread, so they see it only
        // after the constructor returns.
        navigators.postValue(items);
    }
}
